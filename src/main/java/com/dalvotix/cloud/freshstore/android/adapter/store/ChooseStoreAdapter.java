/*
 * Shows a store-picking list that mixes section headers, stored as String entries, with
 * StoreRespond entries. getAdapterItemViewType gives Strings type 1. onCreateViewHolder shows the
 * divider only for type 1 and attaches the shared click handler only to type 0 rows.
 * onBindViewHolder puts the StoreRespond into the row's root view tag. The click handler reads it
 * back, saves it as JSON, refreshes the store display and then tells the item listener. insert,
 * remove and clear pass the current list to BaseRecyclerAdapter.
 */
package com.dalvotix.cloud.freshstore.android.adapter.store;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.data.calllback.OnRecyclerViewItemClickListener;
import com.dalvotix.cloud.freshstore.util.adapter.BaseRecyclerAdapter;
import com.dalvotix.freshstore.baseui.bean.StoreRespond;
import com.dalvotix.freshstore.baseui.utils.AndroidUtil;
import com.dalvotix.freshstore.baseui.utils.JsonUtil;
import com.dalvotix.freshstore.baseui.utils.UserInfoUtils;

import java.util.List;

public class ChooseStoreAdapter extends BaseRecyclerAdapter<ChooseStoreAdapter.ViewHolder> {
    private String Tag = this.getClass().getName();
    /**
     * Each entry must be a String or a StoreRespond, since onBindViewHolder casts every non-String
     * entry to StoreRespond.
     */
    private List<Object> list;
    private Context mContext;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    /**
     * One handler is shared by all store rows; it relies on the tag set in onBindViewHolder to
     * know which store was tapped.
     */
    private View.OnClickListener onClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CrashTrail.getInstance().onClickEventEnter(v, ChooseStoreAdapter.class);
            // Saving and refreshing happen only when a listener is set, so with no listener the
            // choice is neither stored nor reported.
            if (null != mOnItemClickListener) {
                //注意这里使用getTag方法获取数据
                StoreRespond storeRespond = (StoreRespond) v.getTag();
                //保存到本地
                AndroidUtil.writeString(mContext, "StoreRespond", JsonUtil.getGson().toJson(storeRespond));
                //更新抽屉和标题栏
                UserInfoUtils.refreshStoreRes(mContext);
                // The listener is called last, after the choice is saved under the key
                // "StoreRespond" and UserInfoUtils has refreshed, so it sees the new store already
                // stored.
                mOnItemClickListener.onItemClick(v, storeRespond);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };
    private int smallCardHeight;
    private int largeCardHeight;
    public ChooseStoreAdapter(Context context, List<Object> data) {
        mContext = context;
        this.list = data;
        // Converted from dp to pixels once with the context's density: 150 dp for the large card
        // and 100 dp for the small one.
        this.largeCardHeight = base.library.util.AndroidUtil.dip2px(mContext,150);
        this.smallCardHeight = base.library.util.AndroidUtil.dip2px(mContext,100);
    }



    @Override
    public ViewHolder getViewHolder(View view, int viewType) {
        // Holders made here pass false, so their view fields are not bound and stay null.
        return new ViewHolder(view, false);
    }

    @Override
    public int getAdapterItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public int getAdapterItemViewType(int position) {
        if (list == null || list.size() == 0)
            return 0;

        // For example, ["Nearby", storeA, storeB] gives view types 1, 0, 0.
        if (list.get(position) instanceof String)
            return 1; //灰色的列表头
        return 0;
    }

    public void setData(List<Object> data) {
        this.list = data;
        // Replaces the list reference and redraws every row.
        notifyDataSetChanged();
    }

    @Override public void onBindViewHolder(ViewHolder mHolder, int position, boolean isItem) {
        Object object = list.get(position);

        if (object instanceof String)
            mHolder.infoView.setText((String) object);
        else  {
            StoreRespond storeRespond = (StoreRespond) object;
            // The row text is the store's data ID and description joined by "---".
            mHolder.infoView.setText(storeRespond.getDataId()+"---"+storeRespond.getDataDesc());
            // Only store rows get this tag; header rows never get the click handler, so they need
            // no tag.
            mHolder.rootView.setTag(storeRespond);

        }
    }

    @Override public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        View vHolder = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_choose_store,parent,false);
        ViewHolder holder = new ViewHolder(vHolder, true);
        // The view type fixes the click wiring once, at creation; a holder made for a header stays
        // unclickable whenever it is bound again.
        if (viewType == 1){
            holder.cutLine.setVisibility(View.VISIBLE);
        }else {
            holder.cutLine.setVisibility(View.GONE);

            vHolder.setOnClickListener(onClick);
        }

        return holder;

    }



    public void insert(StoreRespond data, int position) {
        super.insert(list,data, position);
    }

    public void remove(int position) {
        super.remove(list,position);
    }

    public void clear() {
        super.clear(list);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener){
        this.mOnItemClickListener = listener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.rootView)
        public View rootView;
        @BindView(R.id.infoView)
        public TextView infoView;
        @BindView(R.id.cut_line)
        View cutLine;

        public ViewHolder(View view, boolean isItem) {
            super(view);
            // Only holders created by onCreateViewHolder pass true here.
            if(isItem) {
                 // 只有是item时才绑定控件
                ButterKnife.bind(this,view);
            }
        }




    }




}
