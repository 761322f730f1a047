/*
 * Binds a ConstraintLayout root and nine children: two DotViews, three LinearLayouts and four
 * TextViews. bind finds them once and stores them in final fields. Both inflate overloads inflate
 * the layout and delegate to bind. bind checks the children in the order the fields are declared
 * and throws on the first missing one, so every constructed instance has all nine fields non-null.
 */
package com.dalvotix.vender.outSource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.vender.baseUI.widget.DotView;
import com.dalvotix.vender.outSource.R;

public final class SupplierPromoterIncludeInfoHeadBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final DotView dotView1;

    @NonNull
    public final DotView dotView2;

    @NonNull
    public final LinearLayout llCommit;

    @NonNull
    public final LinearLayout llInfo;

    @NonNull
    public final LinearLayout llUpload;

    @NonNull
    public final TextView tvCommit;

    @NonNull
    public final TextView tvInfo;

    @NonNull
    public final TextView tvUpload;

    @NonNull
    public final TextView tvUploadNumber;

    /**
     * Private, so the only caller is bind, which reaches it only after every lookup has returned
     * non-null.
     */
    private SupplierPromoterIncludeInfoHeadBinding(@NonNull ConstraintLayout rootView, @NonNull DotView dotView1,
            @NonNull DotView dotView2, @NonNull LinearLayout llCommit, @NonNull LinearLayout llInfo,
            @NonNull LinearLayout llUpload, @NonNull TextView tvCommit, @NonNull TextView tvInfo,
            @NonNull TextView tvUpload, @NonNull TextView tvUploadNumber) {
        this.rootView = rootView;
        this.dotView1 = dotView1;
        this.dotView2 = dotView2;
        this.llCommit = llCommit;
        this.llInfo = llInfo;
        this.llUpload = llUpload;
        this.tvCommit = tvCommit;
        this.tvInfo = tvInfo;
        this.tvUpload = tvUpload;
        this.tvUploadNumber = tvUploadNumber;
    }

    /**
     * Overrides ViewBinding.getRoot with the narrower ConstraintLayout type.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SupplierPromoterIncludeInfoHeadBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root stays detached and gets no parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SupplierPromoterIncludeInfoHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so that inflate returns the layout root and not the
        // parent; attaching is done separately just below.
        View root = inflater.inflate(R.layout.supplier_promoter_include_info_head, parent, false);
        // Needs a non-null parent when true; a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SupplierPromoterIncludeInfoHeadBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        // Nine lookups run in sequence, each recording its id first. For example, if the first
        // eight succeed but tvUploadNumber is absent, the break leaves id as R.id.tvUploadNumber
        // and the message names that view.
        missingId: {
            id = R.id.dotView1;
            // findViewById checks rootView and then its descendants. A match of the wrong class
            // fails this cast with ClassCastException, not with the missing-view message.
            DotView dotView1 = (DotView) rootView.findViewById(id);
            if (dotView1 == null) {
                break missingId;
            }

            id = R.id.dotView2;
            DotView dotView2 = (DotView) rootView.findViewById(id);
            if (dotView2 == null) {
                break missingId;
            }

            id = R.id.llCommit;
            LinearLayout llCommit = (LinearLayout) rootView.findViewById(id);
            if (llCommit == null) {
                break missingId;
            }

            id = R.id.llInfo;
            LinearLayout llInfo = (LinearLayout) rootView.findViewById(id);
            if (llInfo == null) {
                break missingId;
            }

            id = R.id.llUpload;
            LinearLayout llUpload = (LinearLayout) rootView.findViewById(id);
            if (llUpload == null) {
                break missingId;
            }

            id = R.id.tvCommit;
            TextView tvCommit = (TextView) rootView.findViewById(id);
            if (tvCommit == null) {
                break missingId;
            }

            id = R.id.tvInfo;
            TextView tvInfo = (TextView) rootView.findViewById(id);
            if (tvInfo == null) {
                break missingId;
            }

            id = R.id.tvUpload;
            TextView tvUpload = (TextView) rootView.findViewById(id);
            if (tvUpload == null) {
                break missingId;
            }

            id = R.id.tvUploadNumber;
            TextView tvUploadNumber = (TextView) rootView.findViewById(id);
            if (tvUploadNumber == null) {
                break missingId;
            }

            // Reached only when all nine views were found; the root must be a ConstraintLayout or
            // this cast throws.
            return new SupplierPromoterIncludeInfoHeadBinding((ConstraintLayout) rootView, dotView1, dotView2,
                    llCommit, llInfo, llUpload, tvCommit, tvInfo, tvUpload, tvUploadNumber);
        }
        // getResourceName gives the readable name of the failing id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
