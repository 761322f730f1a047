/*
 * Shows a list of order summaries as RecyclerView rows and forwards row taps and copy requests to
 * one optional listener. onCreateViewHolder inflates a row, and MyViewHolder binds its view
 * fields. onBindViewHolder then fills those fields from the OrderListBean at the same position in
 * dataList, which updateData can swap for a new list. Click handlers read mItemListener when
 * tapped, so setOnItemListener may be called before or after rows are bound.
 */
package com.dalvotix.cloud.freshstore.android.adapter.store;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import base.library.util.AndroidUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.widget.StraightLineView;
import com.dalvotix.cloud.freshstore.bean.respond.ordercreate.OrderListBean;

import java.util.List;

public class OrderQueryAdapter extends RecyclerView.Adapter<OrderQueryAdapter.MyViewHolder> {


    /**
     * Optional receiver of row and copy clicks. While it is null, taps only reach the
     * click-tracking hooks.
     */
    OnItemListener mItemListener;
    Context mContext;
    /**
     * Held by reference, not copied. It may be null, which getItemCount treats as empty.
     */
    List<OrderListBean> dataList;

    public OrderQueryAdapter(Context context, List<OrderListBean> dataList) {
        this.mContext = context;
        this.dataList = dataList;
    }

    /**
     * Replaces the list reference and redraws every row, since no finer change notification is
     * sent.
     */
    public void updateData(List<OrderListBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so that RecyclerView, not the inflater, adds the row to parent.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_order_query, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The index is within range because getItemCount returns the list size. A null entry
        // leaves the recycled row showing whatever it last held.
        OrderListBean orderListBean = dataList.get(position);
        if (orderListBean != null) {

            String supplierCode = AndroidUtil.getText(orderListBean.getSupplierCode());
            String supplierName = AndroidUtil.getText(orderListBean.getSupplierName());
            // The supplier line is hidden only when both parts are empty. Otherwise they are
            // joined with no separator, e.g. code "S01" and name "Farm" show "S01Farm".
            if (TextUtils.isEmpty(supplierName) && TextUtils.isEmpty(supplierCode)) {
                holder.llSupplier.setVisibility(View.GONE);
            } else {
                // Visibility is set on both branches because holders are recycled, and a row
                // hidden for one order must reappear for the next.
                holder.llSupplier.setVisibility(View.VISIBLE);
                holder.tvSupplierName.setText(supplierCode + supplierName);
            }

            String orderStatusDesc = "";
            if (!TextUtils.isEmpty(orderListBean.getOrderStatusDesc())) {
                orderStatusDesc = orderListBean.getOrderStatusDesc();
            }
            holder.tvOrderStatus.setText(orderStatusDesc);

            String productCode = AndroidUtil.getText(orderListBean.getProductCode());   //订货商品code
            int productCount = orderListBean.getProductCount();     //所有商品数量

            String productName = AndroidUtil.getText(orderListBean.getProductName());  //订货商品名字
            // With more than one product, the first product is followed by a count suffix, e.g.
            // code "A1", name "Milk" and count 3 give "A1 Milk等共3条". A count of 0 or 1 shows only
            // the code and name.
            if (productCount > 1) {
                holder.tvGoods.setText(productCode + " " + productName + "等共" + productCount + "条");
            } else {
                holder.tvGoods.setText(productCode + " " + productName);
            }

            double totalPrice = orderListBean.getTotalPrice();
            // The currency sign is prepended to the formatted order total.
            holder.tvTotalMoney.setText("¥" + AndroidUtil.formatNum(totalPrice));   //订单总金额
            holder.tvTotalNumber.setText(AndroidUtil.formatNum(orderListBean.getTotalPurchaseCount()));
            holder.tvTotalPiece.setText(AndroidUtil.formatNum(orderListBean.getTotalPackCount()));

            /*收货地址*/
            String shopCode = AndroidUtil.getText(orderListBean.getShopCode());
            String shopName = AndroidUtil.getText(orderListBean.getShopName());
            // Same rule as the supplier line: hidden only if shop code and name are both empty,
            // otherwise shown joined without a separator.
            if (TextUtils.isEmpty(shopCode) && TextUtils.isEmpty(shopName)) {
                holder.llReceivingAddress.setVisibility(View.GONE);
            } else {
                holder.llReceivingAddress.setVisibility(View.VISIBLE);
                holder.tvReceivingAddress.setText(shopCode + shopName);
            }

            /*汇总单号*/
            String auditOrderNum = orderListBean.getAuditOrderNum();
            if (!TextUtils.isEmpty(auditOrderNum)) {
                holder.llSummaryBill.setVisibility(View.VISIBLE);
                holder.tvSummaryBill.setText(auditOrderNum);
                // The anonymous listener captures this row's auditOrderNum, so the copy request
                // carries the number shown when the row was bound.
                holder.tvSummaryBillCopy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CrashTrail.getInstance().onClickEventEnter(v, OrderQueryAdapter.class);
                        if (mItemListener != null) {
                            mItemListener.onTextCopy(v, auditOrderNum);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            } else {
                holder.llSummaryBill.setVisibility(View.GONE);
            }

            /*订单编号*/
            String sapOrderId = orderListBean.getSapOrderId();
            if (!TextUtils.isEmpty(sapOrderId)) {
                holder.llSeparateBill.setVisibility(View.VISIBLE);
                holder.tvSeparateBill.setText(sapOrderId);
                // The tap target here is the whole bill layout, and the captured sapOrderId is
                // what onTextCopy receives.
                holder.llSeparateBill.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CrashTrail.getInstance().onClickEventEnter(v, OrderQueryAdapter.class);
                        if (mItemListener != null) {
                            mItemListener.onTextCopy(v, sapOrderId);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            } else {
                holder.llSeparateBill.setVisibility(View.GONE);
            }

            //根布局
            holder.llRootView.setTag(orderListBean);
            holder.llRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CrashTrail.getInstance().onClickEventEnter(v, OrderQueryAdapter.class);
                    if (mItemListener != null) {
                        mItemListener.onItemClick(v);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both yield 0, so onBindViewHolder is never asked for a
        // position.
        if (dataList != null && dataList.size() > 0) {
            return dataList.size();
        }
        return 0;
    }


    /**
     * Declared as an inner class, so each holder keeps a reference to its adapter.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;
        @BindView(R.id.ll_supplier)
        LinearLayout llSupplier;
        @BindView(R.id.tv_supplier_name)
        TextView tvSupplierName;
        @BindView(R.id.tv_order_status)
        TextView tvOrderStatus;
        @BindView(R.id.tv_goods)
        TextView tvGoods;
        @BindView(R.id.line_top)
        StraightLineView lineTop;
        @BindView(R.id.tv_total_money)
        TextView tvTotalMoney;
        @BindView(R.id.tv_total_number)
        TextView tvTotalNumber;
        @BindView(R.id.tv_total_piece)
        TextView tvTotalPiece;
        @BindView(R.id.ll_receiving_address)
        LinearLayout llReceivingAddress;
        @BindView(R.id.tv_receiving_address)
        TextView tvReceivingAddress;
        @BindView(R.id.ll_summary_bill)
        LinearLayout llSummaryBill;
        @BindView(R.id.tv_summary_bill)
        TextView tvSummaryBill;
        @BindView(R.id.tv_summary_bill_copy)
        TextView tvSummaryBillCopy;
        @BindView(R.id.ll_separate_bill)
        LinearLayout llSeparateBill;
        @BindView(R.id.tv_separate_bill)
        TextView tvSeparateBill;
        @BindView(R.id.tv_separate_bill_copy)
        TextView tvSeparateBillCopy;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView through the matching ViewBinding class.
            // Every id must exist in item_order_query.
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemListener(OnItemListener listener) {
        this.mItemListener = listener;
    }

    /**
     * onItemClick gets the root view, tagged with its OrderListBean. onTextCopy gets the tapped
     * view and the order-number text to copy.
     */
    public interface OnItemListener {
        void onItemClick(View view);

        void onTextCopy(View view, String resource);
    }

}
