/*
 * Holds references to the item_order_details_child layout, whose root LinearLayout is itself one
 * of the exposed views, plus one image and three text views. inflate builds the layout and passes
 * its root to bind. bind finds iv_gray, takes the root itself as rootLayout, then finds the three
 * text views, throwing a NullPointerException naming the first missing ID.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

@SuppressWarnings("WeakerAccess")
public final class ItemOrderDetailsChildBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivGray;

    /**
     * The same object as rootView, because bind passes the single cast root as both constructor
     * arguments; either reference gives the row's outer layout.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView txtProductCount;

    @NonNull
    public final TextView txtProductName;

    @NonNull
    public final TextView txtStockIn;

    private ItemOrderDetailsChildBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView ivGray,
            @NonNull LinearLayout rootLayout,
            @NonNull TextView txtProductCount,
            @NonNull TextView txtProductName,
            @NonNull TextView txtStockIn
    ) {
        this.rootView = rootView;
        this.ivGray = ivGray;
        this.rootLayout = rootLayout;
        this.txtProductCount = txtProductCount;
        this.txtProductName = txtProductName;
        this.txtStockIn = txtStockIn;
    }

    /**
     * Returns the same LinearLayout that the rootLayout field holds.
     */
    @Override
    @SuppressWarnings({"NullableProblems", "NullabilityAnnotations"})
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOrderDetailsChildBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrderDetailsChildBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is forced to false so the inflater returns the layout's root for bind, and
        // the add happens below only when attachToParent is true.
        View root = inflater.inflate(R.layout.item_order_details_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ItemOrderDetailsChildBinding bind(View view) {
        int viewId = R.id.iv_gray;
        @Nullable final ImageView ivGray = view.findViewById(viewId);
        // The root is cast only after iv_gray is found. A root that is not a LinearLayout
        // therefore raises a ClassCastException here, not the missing-view error.
        if (ivGray != null)  {
            // The root view itself is the root_layout view
            final LinearLayout rootLayout = (LinearLayout) view;
            viewId = R.id.txt_product_count;
            @Nullable final TextView txtProductCount = view.findViewById(viewId);
            if (txtProductCount != null)  {
                viewId = R.id.txt_product_name;
                @Nullable final TextView txtProductName = view.findViewById(viewId);
                if (txtProductName != null)  {
                    viewId = R.id.txt_stock_in;
                    @Nullable final TextView txtStockIn = view.findViewById(viewId);
                    if (txtStockIn != null)  {
                        // rootLayout fills both the rootView and rootLayout parameters, so the two
                        // fields refer to one view.
                        return new ItemOrderDetailsChildBinding(
                                rootLayout,
                                ivGray,
                                rootLayout,
                                txtProductCount,
                                txtProductName,
                                txtStockIn
                        );
                    }
                }
            }
        }

        // viewId is never set to a root_layout ID, so this message can name only iv_gray,
        // txt_product_count, txt_product_name or txt_stock_in.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(viewId));
    }
}
