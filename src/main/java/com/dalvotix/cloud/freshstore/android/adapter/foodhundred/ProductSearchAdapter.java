/*
 * Binds product search results into recycler rows that show the product code and name on one line.
 */
package com.dalvotix.cloud.freshstore.android.adapter.foodhundred;

import android.widget.TextView;

import base.library.android.adapter.CommonRvAdapter;
import base.library.android.adapter.CommonRvViewHolder;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.server.model.response.home.ProductSearch;
import com.dalvotix.cloud.freshstore.util.ShowDataUtils;

public class ProductSearchAdapter extends CommonRvAdapter<ProductSearch> {

    public ProductSearchAdapter(boolean isMultiItem, int layoutResId) {
        super(isMultiItem, layoutResId);
    }

    @Override
    protected void convert(CommonRvViewHolder holder, ProductSearch item, int position) {
        TextView itemProductInfo = holder.getView(R.id.item_product_info);
        // Code and name are joined by a single space; for example, "1001 Milk".
        ShowDataUtils.setTxtData( item.getProductCode() + " " + item.getProductName(),itemProductInfo);
    }
}
