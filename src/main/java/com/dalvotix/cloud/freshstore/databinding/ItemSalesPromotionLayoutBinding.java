package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

/**
 * A view binding class for the layout file item_sales_promotion_layout.xml
 */
public final class ItemSalesPromotionLayoutBinding implements ViewBinding {
    /**
     * The root view of this binding
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llRootProductSale;

    @NonNull
    public final TextView txtProductSaleContent;

    @NonNull
    public final TextView txtProductSaleTitle;

    private ItemSalesPromotionLayoutBinding(@NonNull LinearLayout rootView,
                                            @NonNull LinearLayout llRootProductSale,
                                            @NonNull TextView txtProductSaleContent,
                                            @NonNull TextView txtProductSaleTitle) {
        this.rootView = rootView;
        this.llRootProductSale = llRootProductSale;
        this.txtProductSaleContent = txtProductSaleContent;
        this.txtProductSaleTitle = txtProductSaleTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates a new view binding from the specified layout.
     * @param inflater A layout inflater.
     * @return A view binding of the layout.
     */
    @NonNull
    public static ItemSalesPromotionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new view binding from the specified layout.
     * @param inflater A layout inflater.
     * @param parent The parent of this view.
     * @param attachToParent If true, this layout will be added as a child of the parent.
     * @return A view binding of the layout.
     */
    @NonNull
    public static ItemSalesPromotionLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params; attaching is left
        // false here and done by hand below.
        View view = inflater.inflate(R.layout.item_sales_promotion_layout, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must not be null or this line throws.
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Binds the specified View.
     * @param view The view that contains a view.
     * @return A view binding of the layout.
     */
    @NonNull
    public static ItemSalesPromotionLayoutBinding bind(@NonNull View view) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // The root itself is this view, so it is cast rather than looked up; a different root
            // type fails here with a ClassCastException.
            LinearLayout ll_root_product_sale = (LinearLayout) view;

            // Children are checked in this order, so when several are missing only the first is
            // named.
            id = R.id.txt_product_sale_content;
            TextView txt_product_sale_content = view.findViewById(id);
            if (txt_product_sale_content == null) {
                break missingId;
            }

            id = R.id.txt_product_sale_title;
            TextView txt_product_sale_title = view.findViewById(id);
            if (txt_product_sale_title == null) {
                break missingId;
            }

            // Root and llRootProductSale are the same object, reached through two fields.
            return new ItemSalesPromotionLayoutBinding((LinearLayout) view, ll_root_product_sale, txt_product_sale_content,
                    txt_product_sale_title);
        }
        // id still holds the last ID tried, which is the one that was not found.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
