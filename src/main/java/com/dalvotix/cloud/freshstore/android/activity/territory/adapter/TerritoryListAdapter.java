/*
 * Shows a RecyclerView list of territory products, one TerritoryListBean per row. setList replaces
 * the data and redraws. Binding fills name, optional code, origin, a price range, unit, image, end
 * time and status name. A tap opens the success-detail screen for that bean's possession order
 * number.
 */
package com.dalvotix.cloud.freshstore.android.activity.territory.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yh.base.lib.widget.YHShapeableImageView;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.territory.TerritorySuccessDetailActivity;
import com.dalvotix.cloud.freshstore.android.activity.territory.bean.TerritoryListBean;

import java.util.List;

public class TerritoryListAdapter extends RecyclerView.Adapter<TerritoryListAdapter.ViewHolder> {
    public Context context;
    public List<TerritoryListBean> list;

    public TerritoryListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the reference without copying and redraws every row; a null list shows nothing.
     */
    public void setList(List<TerritoryListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public TerritoryListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.territory_list_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(TerritoryListAdapter.ViewHolder holder, int position) {
        // Reads by adapter position, so the list must not shrink without setList being called
        // again.
        TerritoryListBean bean = list.get(position);
        holder.good_name_tv.setText(bean.getProductName());
        // An empty or null code hides the view with GONE, so it takes no space; the text is set
        // only when shown.
        if (!TextUtils.isEmpty(bean.getProductCode())) {
            holder.good_code_tv.setText(bean.getProductCode());
            holder.good_code_tv.setVisibility(View.VISIBLE);
        } else {
            holder.good_code_tv.setVisibility(View.GONE);
        }
        holder.good_desc_tv.setText(bean.getProductTitle());
        // Origin is prefixed with a fixed label; a null provenance would show as the text "null".
        holder.place_orgin_tv.setText("产地：" + bean.getProvenance());
        // Price is shown as a range, e.g. min 12.5 and max 18 become "¥12.5~18"; the unit follows
        // as "/kg"-style text.
        holder.good_price_tv.setText("¥" + bean.getMinPrice() + "~" + bean.getMaxPrice());
        holder.goods_image_iv.load(bean.getMainImageUrl());
        holder.goods_unit_tv.setText("/" + bean.getUnit());
        holder.good_time_tv.setText(bean.getApplyEndTime());
        holder.good_type_tv.setText(bean.statusName);
        // The listener is reset on every bind and captures this row's bean, so a recycled view
        // always opens the order it currently shows. The click is also reported to the Sensors
        // analytics helper.
        holder.territory_good_item_ll.setOnClickListener(view -> {
            TerritorySuccessDetailActivity.gotoTerritorySuccessDetailActivity(context, bean.getPossessionOrderNo());
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    /**
     * Looks up each child view once per created item, so binding does no findViewById calls.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout territory_good_item_ll;
        public YHShapeableImageView goods_image_iv;
        public TextView good_code_tv, good_type_tv, place_orgin_tv, good_desc_tv, good_time_tv, goods_unit_tv, good_name_tv, good_price_tv;

        public ViewHolder(View itemView) {
            super(itemView);
            territory_good_item_ll = itemView.findViewById(R.id.territory_good_item_ll);
            goods_image_iv = itemView.findViewById(R.id.goods_image_iv);
            good_code_tv = itemView.findViewById(R.id.good_code_tv);
            good_name_tv = itemView.findViewById(R.id.good_name_tv);
            good_type_tv = itemView.findViewById(R.id.good_type_tv);
            good_desc_tv = itemView.findViewById(R.id.good_desc_tv);
            good_price_tv = itemView.findViewById(R.id.good_price_tv);
            good_time_tv = itemView.findViewById(R.id.good_time_tv);
            goods_unit_tv = itemView.findViewById(R.id.goods_unit_tv);
            place_orgin_tv = itemView.findViewById(R.id.place_orgin_tv);
        }
    }
}
