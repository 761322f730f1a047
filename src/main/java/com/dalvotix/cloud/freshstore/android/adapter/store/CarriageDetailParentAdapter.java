/*
 * Lists the signed receipts of a carriage order, one row per CarriageDetailBean. Each row shows
 * creator, driver, phone, tracking code and cost, plus a nested list of that receipt's delivery
 * locations. onBindViewHolder fills the text fields and builds a new CarriageDetailChildAdapter
 * from the bean's items for the nested RecyclerView. The listener given to setOnclickListener is
 * handed to each child adapter as its row is bound. updateData swaps the list and redraws every
 * row.
 */
package com.dalvotix.cloud.freshstore.android.adapter.store;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.library.util.AndroidUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.bean.respond.carriage.CarriageDetailBean;

import java.util.List;

/**
 * 承运GPS陆运费单详情的商品签收单列表
 */
public class CarriageDetailParentAdapter extends RecyclerView.Adapter<CarriageDetailParentAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * This is the reference the caller passed, or the one later given to updateData; null counts
     * as empty.
     */
    private List<CarriageDetailBean> mList;
    /**
     * Each child adapter gets this listener only when its row is bound, so rows already bound keep
     * the old value until they are bound again.
     */
    private View.OnClickListener mOnclickListener;

    public CarriageDetailParentAdapter(Context context, List<CarriageDetailBean> list) {
        mContext = context;
        mList = list;
    }

    public void updateData(List<CarriageDetailBean> list){
        mList = list;
        // A full refresh, so every visible row rebuilds its child adapter.
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.adapter_carriage_detail_parent, parent, false);
        return new MyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        if (mList != null && mList.size() > 0) {
            CarriageDetailBean carriageDetailBean = mList.get(position);
            //设置创建人
            String trackingNum = carriageDetailBean.getCreatedBy();
            holder.tvCreator.setText(TextUtils.isEmpty(trackingNum) ? "" : trackingNum);
            //设置司机姓名
            String driverName = carriageDetailBean.getDriverName();
            holder.tvDriver.setText(TextUtils.isEmpty(driverName) ? "" : driverName);
            //设置司机电话
            String driverPhone = carriageDetailBean.getDriverPhone();
            holder.tvPhone.setText(TextUtils.isEmpty(driverPhone) ? "" : driverPhone);
            //设置运单号
            String shipmentCode = carriageDetailBean.getTrackingCode();
            holder.tvTrackingCode.setText(TextUtils.isEmpty(shipmentCode) ? "" : shipmentCode);
            //设置该签收单的总运费
            String locationPrice = "¥" + AndroidUtil.formatNum(carriageDetailBean.getLocationPrice());
            holder.tvCarriageCost.setText(TextUtils.isEmpty(locationPrice) ? "" : locationPrice);
            //设置列表
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            holder.recyclerView.setLayoutManager(layoutManager);
            CarriageDetailChildAdapter carriageDetailChildAdapter = new CarriageDetailChildAdapter(mContext, carriageDetailBean.getItems());
            holder.recyclerView.setAdapter(carriageDetailChildAdapter);
            // Setting the listener after setAdapter works because the child reads it only when a
            // link is clicked.
            carriageDetailChildAdapter.setOnclickListener(mOnclickListener);//设置签收位置列表的点击响应
            // Only the last receipt hides its divider; with 2 receipts, row 1 hides it and row 0
            // shows it.
            if (position == mList.size() - 1) {//最后一个签收单
                holder.bottomLine.setVisibility(View.INVISIBLE);
            } else {
                holder.bottomLine.setVisibility(View.VISIBLE);
            }

        }

    }

    @Override
    public int getItemCount() {
        return mList != null && mList.size() > 0 ? mList.size() : 0;
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.bottom_line)
        View bottomLine;
        @BindView(R.id.tv_creator)
        TextView tvCreator;
        @BindView(R.id.tv_driver)
        TextView tvDriver;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.tv_tracking_code)
        TextView tvTrackingCode;
        @BindView(R.id.tv_total_cost)
        TextView tvCarriageCost;
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;

        private MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnclickListener(View.OnClickListener onclickListener) {
        this.mOnclickListener = onclickListener;
    }
}
