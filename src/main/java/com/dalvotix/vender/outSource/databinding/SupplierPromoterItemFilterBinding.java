/*
 * Binds a RelativeLayout root and one TextView child, radio1, found by id. The inflate overloads
 * inflate the layout and pass its root to bind, which throws if the child is missing.
 */
package com.dalvotix.vender.outSource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.vender.outSource.R;

public final class SupplierPromoterItemFilterBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView radio1;

    /**
     * Private; bind calls it only after radio1 has been found.
     */
    private SupplierPromoterItemFilterBinding(@NonNull RelativeLayout rootView, @NonNull TextView radio1) {
        this.rootView = rootView;
        this.radio1 = radio1;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SupplierPromoterItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SupplierPromoterItemFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached here, so inflate returns the layout root; attaching is done below only on
        // request.
        View root = inflater.inflate(R.layout.supplier_promoter_item_filter, parent, false);
        // A null parent with attachToParent true throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SupplierPromoterItemFilterBinding bind(@NonNull View rootView) {
        // With a single child there is no labeled block: a missing view throws right here, and id
        // is never reassigned.
        int id = R.id.radio1;
        TextView radio1 = (TextView) rootView.findViewById(id);
        if (radio1 == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // rootView must be a RelativeLayout, or this cast throws ClassCastException.
        return new SupplierPromoterItemFilterBinding((RelativeLayout) rootView, radio1);
    }
}
