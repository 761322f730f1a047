/*
 * Shows a list of ProductDetailVOSBean order lines as RecyclerView rows, each with name, prices,
 * ratio and quantities, a detail block that folds open and shut, and a selection check box. The
 * per-row expanded and selected flags are kept on the beans, so row clicks flip a bean and then
 * either rebind every row or report the new selection count through OnCartListener.
 * hideLeftCheckButton is read only when holders are created, so it must be called before rows are
 * first laid out. updateData and setAllCheck both rebind all rows.
 */
package com.dalvotix.cloud.freshstore.android.adapter.store;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import base.library.util.AndroidUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.bean.respond.ordercreate.ProductDetailVOSBean;

import java.util.List;

/**
 * 功能描述:购物车adapter
 */

public class OrderCreateAdapter extends RecyclerView.Adapter<OrderCreateAdapter.MyViewHolder> {
    /**
     * The caller's list itself is kept and its beans are changed in place by clicks and
     * setAllCheck; it may be null, which every method checks for.
     */
    List<ProductDetailVOSBean> mList;
    Context mContext;
    /**
     * Read only in onCreateViewHolder, so holders created before a change keep their check box.
     */
    boolean isHideCheckButton;
    /**
     * One params object, given 15 dp side margins in the constructor, is set on the right content
     * of every row whose check box is hidden.
     */
    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

    /**
     * Optional; while null, a check box click only changes the bean.
     */
    private OnCartListener mCartListener;

    public void hideLeftCheckButton(boolean isHideCheckButton) {
        this.isHideCheckButton = isHideCheckButton;
    }

    public OrderCreateAdapter(Context context, List<ProductDetailVOSBean> list) {
        this.mContext = context;
        this.mList = list;
        params.leftMargin = AndroidUtil.dip2px(mContext, 15);
        params.rightMargin = AndroidUtil.dip2px(mContext, 15);
    }

    /**
     * Replaces the list reference and rebinds everything; a null list makes getItemCount return 0.
     */
    public void updateData(List<ProductDetailVOSBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_order_create, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        // GONE rather than INVISIBLE, so the check box takes no space and the right content, with
        // its margins, spans the row.
        if (isHideCheckButton){
            myViewHolder.llRightContent.setLayoutParams(params);
            myViewHolder.checkBox.setVisibility(View.GONE);
        }
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Guards against a null or empty list before indexing; a null bean leaves the recycled
        // holder showing its previous item's text.
        if (mList == null || mList.size() <= 0) {
            return;
        }
        final ProductDetailVOSBean bean = mList.get(position);
        if (bean == null){
            return;
        }
        // Each label joins a code and a name with no separator, e.g. code "A1" and name "Apple"
        // show "A1Apple".
        String productName = AndroidUtil.getText(bean.getProductCode()) + AndroidUtil.getText(bean.getProductName());
        holder.tvGoodsName.setText(productName);
        // Money values get a leading ¥ and the ratio a trailing %, all passed through formatNum
        // first.
        holder.tvGoodsTotalPrice.setText("¥" + AndroidUtil.formatNum(bean.getTotalPrice()));  // 合计金额
        holder.tvCost.setText("¥" + AndroidUtil.formatNum(bean.getCostPrice())); // 商品成本
        holder.tvPercent.setText(AndroidUtil.formatNum(bean.getBackstageRatio()) + "%");
        holder.tvPriceEnter.setText("¥" + AndroidUtil.formatNum(bean.getContractPrice())); // 进价
        holder.tvNumberPiecePart.setText("" + AndroidUtil.formatNum(bean.getPackCount())); // 件数
        holder.tvNumberPiece.setText("" + AndroidUtil.formatNum(bean.getPackNum())); // 件
        holder.tvNumber.setText("" + AndroidUtil.formatNum(bean.getPurchaseCount()));  // 采购数量

        String shopCode = AndroidUtil.getText(bean.getShopCode()) + AndroidUtil.getText(bean.getShopName()); // 收货地址
        holder.tvReceivingAddress.setText(shopCode);
        String supplierCode = AndroidUtil.getText(bean.getSupplierCode()) + AndroidUtil.getText(bean.getSupplierName());// 供货商
        holder.tvSupplier.setText(supplierCode);
        String deliveryAddress = AndroidUtil.getText(bean.getDeliveryArea()) + AndroidUtil.getText(bean.getDeliveryAreaName());
        holder.tvDistributionRegion.setText(deliveryAddress);  // 配送区域
        String storageLoc = AndroidUtil.getText(bean.getStorageLoc()) + AndroidUtil.getText(bean.getStorageLocName());
        holder.tvInventoryAddress.setText(storageLoc);  // 入库地址 【库存地点】
        String arrivalDate = AndroidUtil.getText(bean.getArrivalDate());
        holder.tvArrivalDate.setText(arrivalDate);  // 到货日期
        String reamrk = AndroidUtil.getText(bean.getDescription());
        holder.tvRemark.setText(reamrk); //  备注

        // Both branches set visibility, label and arrow, because a reused holder still shows the
        // previous item's state.
        if (bean.isExpanded()) {
            holder.llDetail.setVisibility(View.VISIBLE);
            holder.tvExtension.setText("收起");
            holder.ivExtension.setImageResource(R.mipmap.ic_arrow_up);
        } else {
            holder.llDetail.setVisibility(View.GONE);
            holder.tvExtension.setText("展开");
            holder.ivExtension.setImageResource(R.mipmap.ic_arrow_down);
        }

        // Restores the selection from the bean on each bind; setChecked does not trigger the
        // OnClickListener set below.
        holder.checkBox.setChecked(bean.isSelected());

        // Listeners are recreated on each bind and capture the current bean, so a recycled holder
        // acts on the item it now shows.
        holder.tvExtension.setOnClickListener(new View.OnClickListener() {
            @Override
            public void  onClick(View view) {
                CrashTrail.getInstance().onClickEventEnter(view, OrderCreateAdapter.class);
                // After the flag is flipped, rebinding all rows redraws this row's detail block,
                // label and arrow.
                bean.setExpanded(!bean.isExpanded());
                notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CrashTrail.getInstance().onClickEventEnter(view, OrderCreateAdapter.class);
                // The CheckBox has already toggled itself on click, and the bean is flipped to
                // match; no rebind follows. With three beans and two selected, the listener gets
                // onUpdate(false, 2); selecting the third gives onUpdate(true, 3).
                bean.setSelected(!bean.isSelected());
                if (null != mCartListener) {
                    int totalChecked = getSelectOrderCount();
                    mCartListener.onUpdate(checkAllSelected(totalChecked), totalChecked);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * Sets the flag on every non-null bean and rebinds, but does not call the listener, so the
     * caller must update its own totals.
     */
    public void setAllCheck(boolean isCheck) {
        if (mList == null || mList.size() <= 0) {
            return;
        }
        for (ProductDetailVOSBean bean : mList) {
            if (bean != null) {
                bean.setSelected(isCheck);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 获取选中订单数量
     */
    private int getSelectOrderCount() {
        // Walks the whole list on every call and counts beans whose selected flag is set.
        int count = 0;
        if (mList == null || mList.size() <= 0) {
            return count;
        }
        for (ProductDetailVOSBean bean : mList) {
            count += bean.isSelected() ? 1 : 0;
        }
        return count;
    }

    /**
     * 判断整个List是否全部选中
     */
    private boolean checkAllSelected(int selectCount) {
        // True only for a non-empty list whose size equals the count, so an empty list never
        // reports all selected.
        if (mList == null || mList.size() <= 0) {
            return false;
        }
        if (mList.size() == selectCount){
            return true;
        }
        return false;
    }

    @Override
    public int getItemCount() {
        return mList != null && mList.size() > 0 ? mList.size() : 0;
    }

    /**
     * 全选监听器
     */
    public interface OnCartListener {
        /**
         * isChecked is true when every row is selected; orderCount is the number of selected rows.
         */
        void onUpdate(boolean isChecked, int orderCount);
    }

    public void setCartListener(OnCartListener cartListener) {
        this.mCartListener = cartListener;
    }

    /**
     * Fields are package-visible so the binding class can assign them directly.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_right_content)
        LinearLayout llRightContent;
        @BindView(R.id.tv_goods_name)
        TextView tvGoodsName;
        @BindView(R.id.tv_goods_total_price)
        TextView tvGoodsTotalPrice;
        @BindView(R.id.checkBox)
        CheckBox checkBox;
        @BindView(R.id.tv_cost)
        TextView tvCost;
        @BindView(R.id.tv_percent)
        TextView tvPercent;
        @BindView(R.id.tv_price_enter)
        TextView tvPriceEnter;  // 进价
        @BindView(R.id.tv_number_piece_part)
        TextView tvNumberPiecePart;  // 件数
        @BindView(R.id.tv_number_piece)
        TextView tvNumberPiece;  // 件
        @BindView(R.id.tv_number)
        TextView tvNumber;  // 数量
        @BindView(R.id.ll_detail)
        LinearLayout llDetail;
        @BindView(R.id.tv_receiving_address)
        TextView tvReceivingAddress;
        @BindView(R.id.tv_supplier)
        TextView tvSupplier;
        @BindView(R.id.tv_distribution_region)
        TextView tvDistributionRegion;
        @BindView(R.id.tv_inventory_address)
        TextView tvInventoryAddress;
        @BindView(R.id.tv_arrival_date)
        TextView tvArrivalDate;
        @BindView(R.id.tv_remark)
        TextView tvRemark;
        @BindView(R.id.tv_extension)
        TextView tvExtension;
        @BindView(R.id.iv_extension)
        ImageView ivExtension;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills every annotated field before onCreateViewHolder reads llRightContent and
            // checkBox.
            ButterKnife.bind(this, itemView);
        }
    }


}
