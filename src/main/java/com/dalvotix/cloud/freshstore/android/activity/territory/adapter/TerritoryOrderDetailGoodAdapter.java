/*
 * Shows an order's goods grouped by parent product: each adapter item is one list of detail beans.
 * The header comes from the group's first bean. setPriceGood then fills the row's container with
 * one inflated line per bean, covering name or spec, landed price, audited quantity and an
 * optional remark. setList replaces all groups and redraws.
 */
package com.dalvotix.cloud.freshstore.android.activity.territory.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.territory.bean.TerritoryOrderDetailBean;
import com.dalvotix.cloud.freshstore.util.StringUtils;

import java.util.List;

public class TerritoryOrderDetailGoodAdapter extends RecyclerView.Adapter<TerritoryOrderDetailGoodAdapter.ViewHolder> {
    public Context context;
    /**
     * Outer list is one entry per group; inner lists hold the detail lines of that group.
     */
    public List<List<TerritoryOrderDetailBean.DetailsBean>> list;

    public TerritoryOrderDetailGoodAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<List<TerritoryOrderDetailBean.DetailsBean>> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.territory_order_detail_good_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        List<TerritoryOrderDetailBean.DetailsBean> detailsBeanList = list.get(position);
        // A null or empty group is skipped entirely, so neither header nor lines are touched.
        if (detailsBeanList != null && detailsBeanList.size() > 0) {
            TerritoryOrderDetailBean.DetailsBean detailsBean = detailsBeanList.get(0);
            // Header joins parent name and code with a space; all beans in a group are taken to
            // share these, since only the first is read.
            holder.project_name_tv.setText(detailsBean.parentProductName + " " + detailsBean.parentProductCode);
            setPriceGood(detailsBeanList, holder.detail_ll);
        }
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    /**
     * Builds the detail lines for one group in list order; the container is cleared first because
     * holders are recycled across groups.
     */
    private void setPriceGood(List<TerritoryOrderDetailBean.DetailsBean> goodslist, LinearLayout detail_ll) {
        //先清空之前的
        detail_ll.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(context);
        for (int i = 0; i < goodslist.size(); i++) {
            TerritoryOrderDetailBean.DetailsBean detailsBean = goodslist.get(i);
            View view = inflater.inflate(R.layout.territory_good_detail_item, null);
            TextView tvName = view.findViewById(R.id.tvName);
            TextView good_spec_tv = view.findViewById(R.id.good_spec_tv);
            TextView good_price_tv = view.findViewById(R.id.good_price_tv);
            TextView good_number_tv = view.findViewById(R.id.good_number_tv);
            View llDes = view.findViewById(R.id.llDes);
            TextView tvDes = view.findViewById(R.id.tvDes);

            // With no product name, the spec takes the name line and the spec view goes INVISIBLE.
            // INVISIBLE keeps its space, unlike GONE, so line height stays the same.
            if (StringUtils.isEmpty(detailsBean.productName)) {
                good_spec_tv.setVisibility(View.INVISIBLE);
                tvName.setText("规格：" + detailsBean.spec);
            } else {
                good_spec_tv.setVisibility(View.VISIBLE);
                tvName.setText(detailsBean.productName);
                good_spec_tv.setText("规格：" + detailsBean.spec);
            }

            // Price line reads as label, price and unit, e.g. price 3.5 with unit kg gives
            // "到岸价：¥3.5/kg".
            good_price_tv.setText("到岸价：¥" + detailsBean.price + "/" + detailsBean.productUnit);
            good_number_tv.setText("数量：" + detailsBean.auditQty);
            // The remark block is removed with GONE when the remark is empty, so lines without
            // remarks stay compact.
            if (StringUtils.isEmpty(detailsBean.remark)) {
                llDes.setVisibility(View.GONE);
            } else {
                llDes.setVisibility(View.VISIBLE);
                tvDes.setText(detailsBean.remark);
            }
            detail_ll.addView(view);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView project_name_tv;
        public LinearLayout detail_ll;

        public ViewHolder(View itemView) {
            super(itemView);
            project_name_tv = itemView.findViewById(R.id.project_name_tv);
            detail_ll = itemView.findViewById(R.id.detail_ll);

        }
    }
}
