/*
 * Binds order detail responses into a two-level expandable list, where each group row is an order
 * and its children are that order's products, taken from a map keyed by the order id. Group rows
 * show the status and handle time, the order code, the product type count and the creation time,
 * plus an arrow whose rotation follows the expansion state. A tap on the logistics tracking text
 * sends the order id and the first product's trace id to the registered listener. Child rows show
 * the product name with its count in front. setOnShowProductDetailListener must be called before
 * any tracking tap, because the click handler calls the listener directly.
 */
package com.dalvotix.cloud.freshstore.android.adapter.foodhundred;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.adapter.store.CommonExpandableListAdapter;
import com.dalvotix.cloud.freshstore.android.server.model.response.home.OrderDetailsResponseModle;
import com.dalvotix.cloud.freshstore.util.EmptyUtils;

import java.util.List;
import java.util.Map;

public class OrderDetailExpandableAdapter extends CommonExpandableListAdapter<OrderDetailsResponseModle, OrderDetailsResponseModle.ProductListBean> {
    private boolean isShow = false;
    //事件监听
    private OnShowProductDetailListener onShowProductDetailListener;

    public void setOnShowProductDetailListener(OnShowProductDetailListener onShowProductDetailListener) {
        this.onShowProductDetailListener = onShowProductDetailListener;
    }
    public OrderDetailExpandableAdapter(Context context, List<OrderDetailsResponseModle> groupData, Map<String, List<OrderDetailsResponseModle.ProductListBean>> dataSet) {
        super(context, groupData, dataSet);
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every group's order id must have an entry in dataSet. A group with no entry makes the
        // lookup return null, and calling size on it fails.
        return dataSet.get(groupData.get(groupPosition).getOrderId()).size();
    }

    @Override
    public OrderDetailsResponseModle.ProductListBean getChild(int groupPosition, int childPosition) {
        // Uses the same order id lookup as getChildrenCount, so childPosition must be below the
        // size of that order's product list.
        return dataSet.get(groupData.get(groupPosition).getOrderId()).get(childPosition);
    }

    @Override
    protected int getGroupLayoutId() {
        return R.layout.item_order_detail_group_food;
    }

    @Override
    protected void groupConvertView(int groupPosition, boolean isExpanded, View convertView, OrderDetailsResponseModle responseBean) {
        TextView txtLogisTracking = (TextView) getViewById(convertView, R.id.txt_logistics_tracking);//物流追踪
        TextView txtOrderNums = (TextView) getViewById(convertView, R.id.txt_order_nums);//商品数量

        ImageView ivShowDetailsTip = (ImageView) getViewById(convertView, R.id.iv_show_details_tip);
        TextView txtTitle = (TextView) getViewById(convertView, R.id.txt_title);
        // The arrow points up (0 degrees) when the group is expanded and is flipped to 180 degrees
        // when it is collapsed.
        if (isExpanded){
            ivShowDetailsTip.setRotation(0f);
        } else {
            ivShowDetailsTip.setRotation(180f);
        }
        // Plain string concatenation, so a null status or handle time shows up as the text "null".
        txtTitle.setText( responseBean.getOrderCurrStat() + " " + responseBean.getHandleTime());
        TextView txtOrderCode = (TextView) getViewById(convertView, R.id.txt_order_code);
        // When the order id is empty, the order code view's text is left as it was.
        if (!TextUtils.isEmpty(responseBean.getOrderId())){
            txtOrderCode.setText(String.format(context.getString(R.string.txt_order_code_str),responseBean.getOrderId()));
        }
        txtOrderNums.setText(String.format(context.getString(R.string.product_nums_str),responseBean.getProductTypeCount()));
        TextView txtOrderTime = (TextView) getViewById(convertView, R.id.txt_order_time);
        if (!TextUtils.isEmpty(responseBean.getOrderCreateTime())){
            txtOrderTime.setText(String.format(context.getString(R.string.txt_order_time_str),responseBean.getOrderCreateTime()));
        }
        // A new listener is set on every bind, so the click always uses the responseBean of the
        // group currently shown in this recycled view.
        txtLogisTracking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, OrderDetailExpandableAdapter.class);
                //物流追踪
                List<OrderDetailsResponseModle.ProductListBean> productListBeans = responseBean.getProductList();
                if (EmptyUtils.isNotEmpty(productListBeans)){
                    // Only the first product's trace id is passed on; the other products in the
                    // order are ignored for tracking.
                    OrderDetailsResponseModle.ProductListBean productListBean = productListBeans.get(0);
                    if(EmptyUtils.isNotEmpty(productListBean)){
                        onShowProductDetailListener.onLogisticsTracking(responseBean.getOrderId(),productListBean.getTraceId());
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected int getChildLayoutId() {
        return R.layout.item_order_details_child;
    }

    @Override
    protected void childConvertView(int groupPosition, int childPosition, boolean isLastChild, View convertView, OrderDetailsResponseModle.ProductListBean productListBeans) {
        ImageView ivGray = (ImageView) getViewById(convertView, R.id.iv_gray);//隔断线
        TextView txtProductName = (TextView) getViewById(convertView, R.id.txt_product_name);//商品名称
        // The separator is made visible for the first child of each group; this method never hides
        // it for later children.
        if (childPosition == 0){
            ivGray.setVisibility(View.VISIBLE);
        }
        // The count comes before the name; for example, a count of 2 and the name Apple give
        // "(2份)Apple".
        txtProductName.setText("("+ productListBeans.getProductCount() + "份)"+  productListBeans.getProductName());
    }

    /**
     * Implemented by the hosting screen to open logistics tracking for an order and its trace id.
     */
    public interface OnShowProductDetailListener {
        void onLogisticsTracking(String orderId,String traceId);
    }
}
