/*
 * Binds order summaries into recycler rows that show a title, a colored status chip, the first
 * product, the product type count, the latest handling step and the order number. The title source
 * depends on the logistics mode. The status string is mapped to an OrderCurrStatus value, which
 * picks a background and text color pair for the chip.
 */
package com.dalvotix.cloud.freshstore.android.adapter.foodhundred;

import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import base.library.android.adapter.CommonRvAdapter;
import base.library.android.adapter.CommonRvViewHolder;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.server.model.enums.OrderCurrStatus;
import com.dalvotix.cloud.freshstore.android.server.model.response.home.order_center.Orders;
import com.dalvotix.cloud.freshstore.util.ResourcesUtils;
import com.dalvotix.cloud.freshstore.util.ShowDataUtils;

public class OrderListRvAdapter extends CommonRvAdapter<Orders> {

    public OrderListRvAdapter (int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(CommonRvViewHolder holder, Orders item, int position) {
        TextView txtItemTitle = holder.getView(R.id.txt_item_title);
        TextView txtItemStatus = holder.getView(R.id.txt_item_status);
        TextView txtItemProductName = holder.getView(R.id.txt_item_product_name);
        TextView txtItemProductCount = holder.getView(R.id.txt_item_product_count);
        TextView txtItemTime = holder.getView(R.id.txt_item_time);
        TextView txtItemOrderNo = holder.getView(R.id.txt_item_order_no);
        //title
        String txtTitle=Integer.valueOf(item.getLogisticsMode())== 1?item.getSupplierName():item.getDeliveryCentName();
        ShowDataUtils.setTxtData(txtTitle,txtItemTitle);
        //status and bg
        String orderCurrStatus = item.getOrderCurrStatus();
        // When the status string matches no enum value, the chip's text and background are not set
        // in this bind.
        OrderCurrStatus currStatusEnum = OrderCurrStatus.getCodeByStatus(orderCurrStatus);
        if(currStatusEnum!=null){
            // These defaults apply to every status the switch does not list.
            int textColorResId=R.color.color69;
            int bgColorResId=R.color.color70;
            switch (currStatusEnum){
                case DCORDERDETAIL_STATUS_2:
                    bgColorResId=R.color.color76;
                    textColorResId=R.color.color77;
                    break;
                case DCORDERDETAIL_STATUS_4:
                    bgColorResId=R.color.color71;
                    textColorResId=R.color.color72;
                    break;
                case DCORDERDETAIL_STATUS_5:
                case DCORDERDETAIL_STATUS_6:
                    bgColorResId=R.color.color73;
                    textColorResId=R.color.color74;
                    break;
                case DCORDERDETAIL_STATUS_7:
                    bgColorResId=R.color.color78;
                    textColorResId=R.color.color79;
                    break;
                default:
                    break;
            }
            // A new rounded drawable is built on each bind. The corner radius of 2 is in pixels,
            // not dp.
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setCornerRadius(2);
            gradientDrawable.setColor(ResourcesUtils.getColor(bgColorResId));
            txtItemStatus.setBackground(gradientDrawable);
            ShowDataUtils.setTxtDataWithColor(textColorResId, OrderCurrStatus.getNameByStatusCode(orderCurrStatus),txtItemStatus);
        }
        //product name
        ShowDataUtils.setTxtData(item.getFirstProductCode()+ item.getFirstProductName(),txtItemProductName);
        //nums
        ShowDataUtils.setTxtDataWithFormat(R.string.product_nums_str,txtItemProductCount,item.getProductTypeCount());
        //time
        ShowDataUtils.setTxtData(item.getHandleTime()+ item.getHandleAction(),txtItemTime);
        //orderId
        ShowDataUtils.setTxtDataWithFormat(R.string.product_order_no,txtItemOrderNo,item.getOrderId());
    }
}
