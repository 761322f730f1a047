/*
 * Lists trade stores for the user to choose one. Each row shows the store's location code and
 * name, and the store object is tagged on that text view at bind time. One click listener,
 * attached to each row when it is created, reads the tag back, writes the store as JSON under the
 * key TradeStoreRespond through AndroidUtil.write4string, then passes it to the item-click
 * listener. setData, insert, remove and clear change the list that the row count and bindings
 * read.
 */
package com.dalvotix.cloud.freshstore.android.adapter.trade;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import base.library.util.AndroidUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.bean.respond.trade.TradeStoreRespond;
import com.dalvotix.cloud.freshstore.data.calllback.OnRecyclerViewItemClickListener;
import com.dalvotix.cloud.freshstore.util.adapter.BaseRecyclerAdapter;
import com.dalvotix.freshstore.baseui.utils.JsonUtil;

import java.util.List;

public class TradeStoreChooseAdapter extends BaseRecyclerAdapter<TradeStoreChooseAdapter.ViewHolder> {
    private String Tag = getClass().getName();
    private List<TradeStoreRespond> list;
    private Context mContext;

    public TradeStoreChooseAdapter(Context mContext, List<TradeStoreRespond> mList) {
        this.mContext = mContext;
        this.list = mList;
    }

    /**
     * Static, so it holds no reference to the adapter; views bind only when isItem is true.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.infoView)
        public TextView infoView;
        @BindView(R.id.rootView)
        public View rootView;

        public ViewHolder(View itemView, boolean isItem) {
            super(itemView);
            if (isItem)
                ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_choose_store, parent, false);
        ViewHolder viewHolder = new ViewHolder(view, true);
        // The listener goes on the row once here rather than at each bind; it finds the current
        // store through the tag, which each bind refreshes.
        view.setOnClickListener(onClick);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position, boolean isItem) {
        TradeStoreRespond storeRespond = list.get(position);
        // Text is code, a space, name and a trailing space; code A1 and name North give "A1 North
        // ".
        holder.infoView.setText(storeRespond.getLocationCode() + " " + storeRespond.getLocationName() + " ");
        holder.infoView.setTag(storeRespond);
    }

    // The store is read from the tag of the first child of the row's second child and saved before notifying
    private View.OnClickListener onClick = (v) -> {
        CrashTrail.getInstance().onClickEventEnter(v, TradeStoreChooseAdapter.class);
        // Without a listener the store is neither saved nor reported; only the tracking calls run.
        if (this.mOnItemClickListener != null) {
            ViewGroup group = (ViewGroup) v;
            group = (ViewGroup) group.getChildAt(1);
            View infoView = group.getChildAt(0);
            TradeStoreRespond storeRespond = (TradeStoreRespond) infoView.getTag();
            AndroidUtil.write4string(mContext, "TradeStoreRespond", JsonUtil.getGson().toJson(storeRespond));
            this.mOnItemClickListener.onItemClick(v, storeRespond);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    };

    @Override
    public int getAdapterItemCount() {
        return list != null ? list.size() : 0;
    }

    public void setData(List<TradeStoreRespond> list) {
        // A null list is ignored, so the previous rows stay shown.
        if (list != null) {
            this.list = list;
            notifyDataSetChanged();
        }
    }

    @Override
    public ViewHolder getViewHolder(View view, int viewType) {
        return new TradeStoreChooseAdapter.ViewHolder(view, false);
    }

    public void insert(TradeStoreRespond data, int position) {
        insert(list, data, position);
    }

    public void remove(int position) {
        super.remove(list, position);
    }

    public TradeStoreRespond getItem(int position) {
        // Positions at or past the end give null.
        if (position < list.size()) {
            return list.get(position);
        } else
            return null;
    }

    public void clear() {
        super.clear(list);
    }

    /**
     * Set through setOnItemClickListener; while null, the click handler neither saves nor reports
     * the store.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getAdapterItemViewType(int position) {
        return 0;
    }

}
