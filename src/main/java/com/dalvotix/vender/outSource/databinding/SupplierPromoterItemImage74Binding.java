/*
 * Binds a RelativeLayout root and one ShapeableImageView child, head, found by id. Both inflate
 * overloads end in bind, which throws if head is missing, so a returned binding always holds a
 * non-null head.
 */
package com.dalvotix.vender.outSource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.dalvotix.vender.outSource.R;

public final class SupplierPromoterItemImage74Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ShapeableImageView head;

    /**
     * Private; bind is the only caller, once head is found.
     */
    private SupplierPromoterItemImage74Binding(@NonNull RelativeLayout rootView,
            @NonNull ShapeableImageView head) {
        this.rootView = rootView;
        this.head = head;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SupplierPromoterItemImage74Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SupplierPromoterItemImage74Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while not attaching gives the root layout params that suit parent, and
        // inflate returns the root itself.
        View root = inflater.inflate(R.layout.supplier_promoter_item_image_74, parent, false);
        // attachToParent true needs a non-null parent, otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SupplierPromoterItemImage74Binding bind(@NonNull View rootView) {
        // One lookup only, so the missing-view error is raised inline without a labeled block.
        int id = R.id.head;
        // A view with this id that is not a ShapeableImageView fails this cast with
        // ClassCastException, not with the missing-view message.
        ShapeableImageView head = (ShapeableImageView) rootView.findViewById(id);
        if (head == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root must be a RelativeLayout for this cast to succeed.
        return new SupplierPromoterItemImage74Binding((RelativeLayout) rootView, head);
    }
}
