/*
 * Shows a list of SignBuyBean entries as single text rows and lets the user drop an entry by
 * tapping it. setDatas hands in the list and refreshes. Each bind labels its row with the code
 * followed directly by the name. It also wires a click that removes that row from the same list,
 * but refuses when only one entry is left.
 */
package com.dalvotix.cloud.freshstore.android.activity.farmer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import base.library.util.ToastUtils;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.farmer.bean.SignBuyBean;

import java.util.List;

public class BuyNameAdapter extends RecyclerView.Adapter<BuyNameAdapter.ViewHolder> {
    private Context context;
    private List<SignBuyBean> list;

    public BuyNameAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so removals made by row clicks show up
     * in the list that was passed in.
     */
    public void setDatas(List<SignBuyBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.buy_name_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Assumes setDatas has been called, since any row to bind means the list is non-null.
        final SignBuyBean bean = list.get(position);
        holder.buy_name_tv.setText(bean.getCode() + bean.getName());

        holder.buy_name_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, BuyNameAdapter.class);
                // Clicks can never take the list below one entry; with one left, a toast is shown
                // and nothing is removed.
                if (list.size() > 1) {
                    list.remove(position);
                    // A full refresh rebinds every row, so each listener captures its shifted
                    // position; for example, removing index 0 of three makes the old index 2
                    // rebind as 1.
                    notifyDataSetChanged();
                } else {
                    ToastUtils.showCustomShortToast("至少选择一个签约采购人");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


    @Override
    public int getItemCount() {
        // A null list, before setDatas is called, counts as zero rows.
        if (null != list && list.size() > 0) {
            return list.size();
        } else {
            return 0;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView buy_name_tv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            buy_name_tv = itemView.findViewById(R.id.buy_name_tv);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
