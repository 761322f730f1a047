/*
 * Shows the goods lines of a purchase application as a simple table in a RecyclerView. Position 0
 * is a header row with fixed column titles in grey, and each later position shows one DetailsBean
 * in darker text. Because getItemCount adds one for the header, the data index is always the
 * position minus one.
 */
package com.dalvotix.cloud.freshstore.android.adapter.store;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.bean.model.ApplyDetailResponse;
import com.dalvotix.cloud.freshstore.util.AppUtils;
import com.dalvotix.freshstore.baseui.utils.AppUtil;

import java.util.List;

public class ApplyGoodsItemAdapter extends RecyclerView.Adapter<ApplyGoodsItemAdapter.ViewHolder> {
    private Context context;
    private List<ApplyDetailResponse.DetailsBean> list;

    public ApplyGoodsItemAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<ApplyDetailResponse.DetailsBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.apply_goods_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ApplyGoodsItemAdapter.ViewHolder holder, int position) {
        // The header reuses the item layout. Its colours and the prepayment tag must be reset
        // here, because a recycled holder may last have shown a data row.
        if (position == 0) {
            holder.goods_name.setTextColor(Color.parseColor("#666666"));
            holder.goods_price.setTextColor(Color.parseColor("#666666"));
            holder.goods_num.setTextColor(Color.parseColor("#666666"));
            holder.good_total_tv.setTextColor(Color.parseColor("#666666"));
            holder.goods_name.setText("商品名称");
            holder.goods_price.setText("采购价");
            holder.goods_num.setText("采购数量");
            holder.good_total_tv.setText("金额");
            holder.ad_pay_tv.setVisibility(View.GONE);
            holder.ad_pay_tv.setText(null);
        } else {
            // This is offset by one for the header, so position 1 reads list index 0.
            ApplyDetailResponse.DetailsBean bean = list.get(position - 1);
            holder.goods_name.setTextColor(Color.parseColor("#1a1a1a"));
            holder.goods_price.setTextColor(Color.parseColor("#1a1a1a"));
            holder.goods_num.setTextColor(Color.parseColor("#1a1a1a"));
            holder.good_total_tv.setTextColor(Color.parseColor("#1a1a1a"));
            holder.goods_name.setText(bean.getProductName());
            holder.goods_price.setText("¥" + bean.getPurchasePrice());
            holder.goods_num.setText(bean.getPurchaseCount() + "");
            // The line total is count times price, rounded and formatted by two helpers. For
            // example, count 3 and price 2.5 give 7.5 before formatting.
            holder.good_total_tv.setText("¥" + AppUtil.decimalFormat(AppUtils.decimalDouble2(bean.getPurchaseCount() * bean.getPurchasePrice())));
            // The tag shows only for a positive prepayment. Zero or negative hides it and clears
            // its text, so a recycled row never keeps an old amount.
            if (bean.prepaymentAmount > 0) {
                holder.ad_pay_tv.setVisibility(View.VISIBLE);
                holder.ad_pay_tv.setText("预付款" + bean.prepaymentAmount);
            } else {
                holder.ad_pay_tv.setVisibility(View.GONE);
                holder.ad_pay_tv.setText(null);
            }
        }

    }

    @Override
    public int getItemCount() {
        // A null or empty list yields no rows at all, so the header never appears on its own.
        if (list == null || list.size() < 1) {
            return 0;
        }
        return list.size() + 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView goods_name;
        public TextView goods_price;
        public TextView goods_num;
        public TextView good_total_tv;
        public TextView ad_pay_tv;

        public ViewHolder(View itemView) {
            super(itemView);
            goods_name = itemView.findViewById(R.id.goods_name);
            goods_price = itemView.findViewById(R.id.goods_price);
            goods_num = itemView.findViewById(R.id.goods_num);
            good_total_tv = itemView.findViewById(R.id.good_total_tv);
            ad_pay_tv = itemView.findViewById(R.id.ad_pay_tv);
        }
    }
}
