/*
 * Lists ThreeListBean entries with a title, a price and a spec line, each row offering a select
 * area and a delete area. Selecting passes the bean to the optional listener, which decides what a
 * choice means. Deleting takes the bean out of the list supplied through setDatas, the same object
 * the caller holds, and then rebinds everything. Data, listener and unit are all supplied after
 * construction.
 */
package com.dalvotix.cloud.freshstore.android.activity.territory.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.freshstore.infotool.territory.bean.ThreeListBean;

import java.util.List;

/**
 * 价格选择adapter
 */

public class PriceTypeListAdapter extends RecyclerView.Adapter<PriceTypeListAdapter.ViewHolder> {
    private Context context;
    private List<ThreeListBean> list;
    private String unitStr;
    /**
     * Optional; when null, a tap on the select area is only tracked.
     */
    private OnCheckItemListener onCheckItemListener;

    public interface OnCheckItemListener {
        void onCheckItem(ThreeListBean bean);
    }

    public void setOnCheckItemListener(OnCheckItemListener onCheckItemListener) {
        this.onCheckItemListener = onCheckItemListener;
    }

    public PriceTypeListAdapter(Context context) {
        this.context = context;
    }

    /**
     * List and unit are replaced together, followed by a full redraw.
     */
    public void setDatas(List<ThreeListBean> list, String unitStr) {
        this.list = list;
        this.unitStr = unitStr;
        notifyDataSetChanged();
    }

    @Override
    public PriceTypeListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.pirce_type_add_item, parent, false);
        return new PriceTypeListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PriceTypeListAdapter.ViewHolder holder, int position) {
        final ThreeListBean listBean = list.get(position);
        // Title is shown as is, desc gets a yuan prefix, and type is shown after a fixed spec
        // label, e.g. type "500g" shows "规格：500g".
        holder.type_tv.setText(listBean.getTitle());
        holder.price_tv.setText("¥" + listBean.getDesc());
        holder.spec_tv.setText("规格：" + listBean.getType());

        holder.check_price_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CrashTrail.getInstance().onClickEventEnter(view, PriceTypeListAdapter.class);
                if (onCheckItemListener != null) {
                    // The bean captured at bind time is passed back to the caller.
                    onCheckItemListener.onCheckItem(listBean);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        holder.layout_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CrashTrail.getInstance().onClickEventEnter(view, PriceTypeListAdapter.class);
                // Deleting by object means a stale position cannot remove the wrong row; the first
                // element equal to the bean is dropped from the shared list.
                list.remove(listBean);
                // Rebinds all rows so positions and views match the shortened list.
                notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns 0 when the list is null or empty.
        return list != null && list.size() > 0 ? list.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView type_tv;
        public TextView price_tv;
        public RelativeLayout check_price_rl;
        public TextView spec_tv;
        public LinearLayout layout_right;

        public ViewHolder(View view) {
            super(view);
            type_tv = (TextView) view.findViewById(R.id.type_tv);
            price_tv = (TextView) view.findViewById(R.id.price_tv);
            check_price_rl = (RelativeLayout) view.findViewById(R.id.check_price_rl);
            spec_tv = (TextView) view.findViewById(R.id.spec_tv);
            layout_right = (LinearLayout) view.findViewById(R.id.layout_right);
        }
    }
}
