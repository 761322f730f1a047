/*
 * Lists store notices in a RecyclerView built on BaseRecyclerAdapter, whose hook methods this
 * class fills in. Each notice of type 1 is shown in the price layout and any other type in the
 * general notice layout, with title and content cut to a fixed length and the creation time shown
 * as hour and minute. The held list is replaced by setData and edited through insert, remove and
 * clear, which pass it to the base class helpers. Row taps only go to the crash trail and
 * analytics trackers.
 */
package com.dalvotix.cloud.freshstore.android.adapter.firm;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import base.library.util.AndroidUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.bean.respond.notice.NoticeRespond;
import com.dalvotix.cloud.freshstore.util.DateUtils;
import com.dalvotix.cloud.freshstore.util.adapter.BaseRecyclerAdapter;

import java.util.List;

public class NoticeAdapter extends BaseRecyclerAdapter<NoticeAdapter.ViewHolder> {

    private Context mContext;
    private List<NoticeRespond> mList;

    public NoticeAdapter(Context context, List<NoticeRespond> list) {
        this.mContext = context;
        this.mList = list;
    }

    /**
     * Row holders made here are bound to their views; those from getViewHolder are not.
     */
    @Override
    public NoticeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType,boolean isItem) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_store_notice, parent, false);
        return new ViewHolder(view,true);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position,boolean isItem) {
        // The cast holds only while rootView is the row's top view, laid out directly by the
        // RecyclerView; its height is rewritten in both branches below.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.rootView.getLayoutParams();
        NoticeRespond model = mList.get(position);
        //价格通知
        if (model.getType() == 1) {
            // Both layouts get their visibility set on every bind because a recycled holder may
            // still show the other one.
            holder.priceLayout.setVisibility(View.VISIBLE);
            holder.noticeLayout.setVisibility(View.GONE);
            params.height = AndroidUtil.dip2px(mContext, 65);
            holder.rootView.setLayoutParams(params);
            String title = model.getTitle();
            // Titles over 15 characters keep the first 15 plus an ellipsis, so a 20-character
            // title shows as 18 characters; null is passed through unchanged.
            if(title != null && title.length() > 15) {
                title = title.substring(0, 15) + "...";
            }
            AndroidUtil.loadTextViewData(holder.titleView, title);
            String time = DateUtils.getTimeString(Long.valueOf(model.getCreatedTime()), "HH:mm");
            AndroidUtil.loadTextViewData(holder.timeView, time);
            String name = model.getContent();
            // Content is cut at 18 characters here, and at 24 in the notice layout.
            if(name !=null && name.length()> 18) {
                name = name.substring(0, 18) + "...";
            }
            AndroidUtil.loadTextViewData(holder.nameView, name);
        } else {
            holder.priceLayout.setVisibility(View.GONE);
            holder.noticeLayout.setVisibility(View.VISIBLE);
            params.height = AndroidUtil.dip2px(mContext, 65);
            holder.rootView.setLayoutParams(params);
            String title = model.getTitle();
            // Notice titles are cut at 10 characters, shorter than the 15 used for price notices.
            if(title != null && title.length() > 10) {
                title = title.substring(0, 10) + "...";
            }
            AndroidUtil.loadTextViewData(holder.intoTitleView, title);
            String time = DateUtils.getTimeString(Long.valueOf(model.getCreatedTime()), "HH:mm");
            AndroidUtil.loadTextViewData(holder.infoTimeView, time);
            String content = model.getContent();
            if(content !=null && content.length()> 24) {
                content = content.substring(0, 24) + "...";
            }
            AndroidUtil.loadTextViewData(holder.infoContentView, content);
        }
        // Every row shares one listener, which reads no position and only logs the tap.
        holder.rootView.setOnClickListener(onItemClick);
    }

    public void setData(List<NoticeRespond> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getAdapterItemCount() {
        // Assumes mList is not null; the constructor or setData must have supplied a list.
        return mList.size();
    }

    @Override
    public ViewHolder getViewHolder(View view,int viewType) {
        return new ViewHolder(view,false);
    }

    @Override
    public int getAdapterItemViewType(int position) {
        // A single view type, 0, for every row.
        return 0;
    }

    public void insert(NoticeRespond model, int position) {
        insert(mList, model, position);
    }

    public void remove(int position) {
        remove(mList, position);
    }

    public NoticeRespond getItem(int position) {
        // A position at or past the end yields null, while a negative one reaches mList.get and
        // throws IndexOutOfBoundsException.
        if (position < mList.size()) {
            return mList.get(position);
        }
        return null;
    }

    public void clear() {
        clear(mList);
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rootView)
        FrameLayout rootView;
        @BindView(R.id.priceLayout)
        LinearLayout priceLayout;
        @BindView(R.id.noticeLayout)
        LinearLayout noticeLayout;
        @BindView(R.id.titleView)
        TextView titleView;
        @BindView(R.id.timeView)
        TextView timeView;
        @BindView(R.id.nameView)
        TextView nameView;
        @BindView(R.id.priceView)
        TextView priceView;
        @BindView(R.id.infoTypeView)
        TextView infoTypeView;
        @BindView(R.id.intoTitleView)
        TextView intoTitleView;
        @BindView(R.id.infoTimeView)
        TextView infoTimeView;
        @BindView(R.id.infoContentView)
        TextView infoContentView;

        public ViewHolder(View itemView,boolean isItem) {
            super(itemView);
            // Only row holders bind; holders from getViewHolder keep every view field null.
            if(isItem)
                ButterKnife.bind(this, itemView);
        }
    }

    private View.OnClickListener onItemClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CrashTrail.getInstance().onClickEventEnter(v, NoticeAdapter.class);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

}
