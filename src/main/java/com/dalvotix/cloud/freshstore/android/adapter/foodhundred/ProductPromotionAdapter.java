/*
 * Binds each promotion entry of a product's details into a list row that shows its title and its
 * content.
 */
package com.dalvotix.cloud.freshstore.android.adapter.foodhundred;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.common.adapter.CommonViewHolder;
import com.dalvotix.cloud.freshstore.android.server.model.response.home.ProductDetailsResponseModel;
import com.dalvotix.cloud.freshstore.util.ShowDataUtils;

import java.util.List;

public class ProductPromotionAdapter extends CommonAdapter<ProductDetailsResponseModel.PromotionInfoBean> {

    public ProductPromotionAdapter(Context context, List<ProductDetailsResponseModel.PromotionInfoBean> dates, int layoutId) {
        super(context, dates, layoutId);
    }

    @Override
    protected void convertView(int position, View view, ProductDetailsResponseModel.PromotionInfoBean promotionInfoBean) {
        TextView productSaleTitle = (TextView) CommonViewHolder.get(view, R.id.txt_product_sale_title);
        TextView productSaleContent = (TextView) CommonViewHolder.get(view, R.id.txt_product_sale_content);
        // The title is placed into the straight_down_txt_tag_str format string rather than shown
        // as it is.
        ShowDataUtils.setTxtDataWithFormat(R.string.straight_down_txt_tag_str, productSaleTitle, promotionInfoBean.getTitle());
        ShowDataUtils.setTxtData(promotionInfoBean.getContent(),productSaleContent);
    }
}
