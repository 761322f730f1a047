/*
 * Lists PriceBean entries as a spec line and a price line, each row with a select area and a
 * delete area. A tap on the select area hands that bean to the optional listener. A tap on the
 * delete area removes the bean from the list given to setDatas, which also shrinks the caller's
 * list, and then redraws all rows.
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
import com.dalvotix.freshstore.infotool.territory.bean.PriceBean;

import java.util.List;

/**
 * 价格选择adapter
 */

public class PriceAddListAdapter extends RecyclerView.Adapter<PriceAddListAdapter.ViewHolder> {
    private Context context;
    private List<PriceBean> list;
    private String unitStr;
    /**
     * Optional; a null listener makes selection taps do nothing beyond tracking.
     */
    private PriceAddListAdapter.OnCheckItemListener onCheckItemListener;

    public interface OnCheckItemListener {
        void onCheckItem(PriceBean bean);
    }

    public void setOnCheckItemListener(PriceAddListAdapter.OnCheckItemListener onCheckItemListener) {
        this.onCheckItemListener = onCheckItemListener;
    }

    public PriceAddListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces both the list and unit together and redraws every row.
     */
    public void setDatas(List<PriceBean> list, String unitStr) {
        this.list = list;
        this.unitStr = unitStr;
        notifyDataSetChanged();
    }

    @Override
    public PriceAddListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.price_add_list_item, parent, false);
        return new PriceAddListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PriceAddListAdapter.ViewHolder holder, int position) {
        final PriceBean listBean = list.get(position);
        // Spec line is a fixed label plus the title; the price line prefixes the desc with a yuan
        // sign, e.g. desc "12.50" shows "¥12.50".
        holder.type_tv.setText("规格： " + listBean.getTitle());
        holder.price_tv.setText("¥" + listBean.getDesc());

        holder.check_price_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CrashTrail.getInstance().onClickEventEnter(view, PriceAddListAdapter.class);
                if (onCheckItemListener != null) {
                    // The bean captured at bind time is passed, so the caller gets the object
                    // itself, not a position.
                    onCheckItemListener.onCheckItem(listBean);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        holder.layout_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CrashTrail.getInstance().onClickEventEnter(view, PriceAddListAdapter.class);
                // Removes by object rather than by index, so it stays correct even after earlier
                // deletions shift positions; List.remove(Object) drops the first element equal to
                // the bean.
                list.remove(listBean);
                // A full refresh is used, so every visible row is rebound after a deletion.
                notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns 0 while no list has been set.
        return list != null && list.size() > 0 ? list.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView type_tv;
        public TextView price_tv;
        public RelativeLayout check_price_rl;
        public LinearLayout layout_right;

        public ViewHolder(View view) {
            super(view);
            type_tv = (TextView) view.findViewById(R.id.type_tv);
            price_tv = (TextView) view.findViewById(R.id.price_tv);
            check_price_rl = (RelativeLayout) view.findViewById(R.id.check_price_rl);
            layout_right = (LinearLayout) view.findViewById(R.id.layout_right);
        }
    }
}
