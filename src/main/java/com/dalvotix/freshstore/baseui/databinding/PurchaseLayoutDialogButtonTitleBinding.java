/*
 * Binds the titled dialog layout: a LinearLayout root with a divider View and TextViews for title,
 * content, cancel and confirm. The inflate overloads create the view detached, add it to the
 * parent only when attachToParent is true, and pass it to bind. bind fetches lineView, tvCancel,
 * tvContent, tvSure and tvTitle in that order. All five are required, and the first missing one
 * stops the chain with a NullPointerException carrying its resource name.
 */
package com.dalvotix.freshstore.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.freshstore.baseui.R;

/**
 * 弹窗
 */
public final class PurchaseLayoutDialogButtonTitleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View lineView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvSure;

    @NonNull
    public final TextView tvTitle;

    private PurchaseLayoutDialogButtonTitleBinding(@NonNull LinearLayout rootView,
            @NonNull View lineView, @NonNull TextView tvCancel, @NonNull TextView tvContent,
            @NonNull TextView tvSure, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.lineView = lineView;
        this.tvCancel = tvCancel;
        this.tvContent = tvContent;
        this.tvSure = tvSure;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PurchaseLayoutDialogButtonTitleBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PurchaseLayoutDialogButtonTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing attach false lets the parent supply layout parameters while keeping the root as
        // the returned view. If attachToParent is true and parent is null, addView throws
        // NullPointerException.
        final View root = inflater.inflate(R.layout.purchase_layout_dialog_button_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PurchaseLayoutDialogButtonTitleBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each nested check either descends to the next lookup or breaks out with id still set to
        // the one just tried. For example, if the first four views are found and tvTitle is not,
        // the message names R.id.tvTitle.
        missingId:
        {
            id = R.id.lineView;
            View lineView = rootView.findViewById(id);
            if (lineView != null) {
                id = R.id.tvCancel;
                TextView tvCancel = rootView.findViewById(id);
                if (tvCancel != null) {
                    id = R.id.tvContent;
                    TextView tvContent = rootView.findViewById(id);
                    if (tvContent != null) {
                        id = R.id.tvSure;
                        TextView tvSure = rootView.findViewById(id);
                        if (tvSure != null) {
                            id = R.id.tvTitle;
                            TextView tvTitle = rootView.findViewById(id);
                            if (tvTitle != null) {
                                // Reached only after all five lookups returned non-null. The root
                                // cast throws ClassCastException if the layout root is not a
                                // LinearLayout.
                                return new PurchaseLayoutDialogButtonTitleBinding((LinearLayout) rootView,
                                        lineView, tvCancel, tvContent, tvSure, tvTitle);
                            }
                            break missingId;
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
