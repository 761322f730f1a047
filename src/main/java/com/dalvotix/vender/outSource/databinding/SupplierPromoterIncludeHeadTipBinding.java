/*
 * Binds a LinearLayout root and two TextViews found inside it. The llHeadTip field is not looked
 * up: it is the root view itself, so llHeadTip and getRoot() return the same object. Instances
 * come from the inflate overloads, which delegate to bind, or from bind directly.
 */
package com.dalvotix.vender.outSource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.vender.outSource.R;

public final class SupplierPromoterIncludeHeadTipBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llHeadTip;

    @NonNull
    public final TextView tipClick;

    @NonNull
    public final TextView tipInfo;

    /**
     * Private; bind passes the root in twice, once as rootView and once as llHeadTip.
     */
    private SupplierPromoterIncludeHeadTipBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llHeadTip,
            @NonNull TextView tipClick, @NonNull TextView tipInfo) {
        this.rootView = rootView;
        this.llHeadTip = llHeadTip;
        this.tipClick = tipClick;
        this.tipInfo = tipInfo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SupplierPromoterIncludeHeadTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SupplierPromoterIncludeHeadTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout params that suit the
        // parent; the attach step below adds it by hand.
        View root = inflater.inflate(R.layout.supplier_promoter_include_head_tip, parent, false);
        // A null parent with attachToParent true throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SupplierPromoterIncludeHeadTipBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        // Only tipClick and tipInfo can land on the error path. If tipClick is missing, id stays
        // R.id.tipClick and tipInfo is never searched.
        missingId: {
            // There is no findViewById and no null check here. A root of another type fails this
            // cast with ClassCastException, not with the missing-view message.
            LinearLayout llHeadTip = (LinearLayout) rootView;

            id = R.id.tipClick;
            TextView tipClick = (TextView) rootView.findViewById(id);
            if (tipClick == null) {
                break missingId;
            }

            id = R.id.tipInfo;
            TextView tipInfo = (TextView) rootView.findViewById(id);
            if (tipInfo == null) {
                break missingId;
            }

            // Both casts act on the same rootView, so the first field and the second field hold
            // one object.
            return new SupplierPromoterIncludeHeadTipBinding((LinearLayout) rootView, llHeadTip, tipClick, tipInfo);
        }
        // The message reports the id left in id, which is the first child found missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
