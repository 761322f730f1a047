/*
 * Binds a CardView root and three children, two ImageViews and a TextView, found by id and kept in
 * final fields. An instance comes from the inflate overloads, which inflate the layout and call
 * bind, or from bind directly. bind throws instead of returning a partly filled binding.
 */
package com.dalvotix.vender.outSource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.vender.outSource.R;

/**
 * This binding's root is a CardView, unlike the RelativeLayout roots of the neighbouring bindings.
 */
public final class SupplierPromoterIncludeUploadCardviewBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView img1;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final TextView tv1;

    /**
     * Private; bind is the only caller, and only once all three views are found.
     */
    private SupplierPromoterIncludeUploadCardviewBinding(@NonNull CardView rootView, @NonNull ImageView img1,
            @NonNull ImageView imgClose, @NonNull TextView tv1) {
        this.rootView = rootView;
        this.img1 = img1;
        this.imgClose = imgClose;
        this.tv1 = tv1;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static SupplierPromoterIncludeUploadCardviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SupplierPromoterIncludeUploadCardviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout params for that parent
        // and keeps the return value as the layout root.
        View root = inflater.inflate(R.layout.supplier_promoter_include_upload_cardview, parent, false);
        // attachToParent true with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SupplierPromoterIncludeUploadCardviewBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        // Lookups stop at the first null, leaving its id in id; if img1 is missing, img_close and
        // tv1 are not searched.
        missingId: {
            id = R.id.img1;
            ImageView img1 = (ImageView) rootView.findViewById(id);
            if (img1 == null) {
                break missingId;
            }

            // The id is img_close while the field is imgClose, so the id is not the field name.
            id = R.id.img_close;
            ImageView imgClose = (ImageView) rootView.findViewById(id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = (TextView) rootView.findViewById(id);
            if (tv1 == null) {
                break missingId;
            }

            // The root must be a CardView, otherwise this cast throws ClassCastException.
            return new SupplierPromoterIncludeUploadCardviewBinding((CardView) rootView, img1, imgClose, tv1);
        }
        // Names the first missing id in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
