/*
 * Renders a goods table for an advance payment in which position 0 is a fixed header row and each
 * later position shows one DetailInfoListBean from the list given to setDatas. Positions are
 * shifted by one, so list item i appears at adapter position i + 1. The count is the list size
 * plus one, or 1 when the list is null, so the header always shows. The type passed with the data
 * decides whether the deducted-amount column is visible on every row, the header included.
 */
package com.dalvotix.cloud.freshstore.android.activity.advancepayment.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.advancepayment.bean.AdavanceAllBean;

import java.util.List;

public class AdavanceGoodAdapter extends RecyclerView.Adapter<AdavanceGoodAdapter.ViewHolder> {

    private List<AdavanceAllBean.DetailInfoListBean> datas;
    private Context context;
    private int type;

    public AdavanceGoodAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the list and the status code together and redraws all rows; type is read only while
     * binding, so a new value shows only after this rebind.
     */
    public void setDatas(List<AdavanceAllBean.DetailInfoListBean> datas, int type) {
        this.datas = datas;
        this.type = type;
        notifyDataSetChanged();
    }

    @Override
    public AdavanceGoodAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.advance_goods_item, parent, false);
        return new AdavanceGoodAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final AdavanceGoodAdapter.ViewHolder holder, int position) {

        // Only status codes 70 and 80 show the deducted column. Visibility is set in both branches
        // because a recycled holder keeps the state from its previous row.
        if (type == 70 || type == 80) {
            //部分抵扣、已抵扣
            holder.adavance_pay_tv.setVisibility(View.VISIBLE);
        } else {
            holder.adavance_pay_tv.setVisibility(View.GONE);
        }
        // Colours and texts are set in both branches, so a recycled header holder does not keep
        // its grey text on a data row. Example: with 3 list items getItemCount returns 4, and
        // position 2 binds datas.get(1).
        if (position == 0) {
            holder.name_tv.setTextColor(Color.parseColor("#666666"));
            holder.pay_price_tv.setTextColor(Color.parseColor("#666666"));
            holder.adavance_pay_tv.setTextColor(Color.parseColor("#666666"));

            holder.name_tv.setText("商品名称");
            holder.pay_price_tv.setText("生鲜预付款");
            holder.adavance_pay_tv.setText("已抵扣金额");
        } else {

            // Position 0 is the header, so the list index is one less than the adapter position.
            AdavanceAllBean.DetailInfoListBean bean = datas.get(position - 1);
            holder.name_tv.setTextColor(Color.parseColor("#1A1A1A"));
            holder.pay_price_tv.setTextColor(Color.parseColor("#1A1A1A"));
            holder.adavance_pay_tv.setTextColor(Color.parseColor("#1A1A1A"));

            holder.name_tv.setText(bean.productName);
            holder.pay_price_tv.setText("¥" + bean.prepaymentAmount);
            holder.adavance_pay_tv.setText("¥" + bean.usedAmount);
        }
    }

    @Override
    public int getItemCount() {
        // A null list still counts the header row, so an empty table shows its column titles.
        return datas != null ? datas.size() + 1 : 1;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView name_tv;
        TextView pay_price_tv;
        TextView adavance_pay_tv;

        public ViewHolder(View view) {
            super(view);
            name_tv = view.findViewById(R.id.name_tv);
            pay_price_tv = view.findViewById(R.id.pay_price_tv);
            adavance_pay_tv = view.findViewById(R.id.adavance_pay_tv);
        }
    }

    public interface OnItemCheckListener {
        void onItemCheck();
    }


}
