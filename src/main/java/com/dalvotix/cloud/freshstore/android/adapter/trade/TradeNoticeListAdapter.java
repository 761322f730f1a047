/*
 * Lists notices as rows showing author, short time, title, content and address. onBindViewHolder
 * reads the notice at the position and writes each field through AndroidUtil.loadTextViewData,
 * shortening long titles first. The list is held by reference and replaced by setData; insert,
 * remove and clear pass it to the base adapter's helpers. Every row uses view type 0 and one
 * layout.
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

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.bean.respond.notice.NoticeRespond;
import com.dalvotix.cloud.freshstore.util.DateUtils;
import com.dalvotix.cloud.freshstore.util.adapter.BaseRecyclerAdapter;

import java.util.List;

public class TradeNoticeListAdapter extends BaseRecyclerAdapter<TradeNoticeListAdapter.ViewHolder> {

    private List<NoticeRespond> mList;

    public TradeNoticeListAdapter(Context context, List<NoticeRespond> mList) {
        // The context argument is not stored; only the list is kept.
        this.mList = mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_notice, parent, false);
        // Rows made here always bind their views; getViewHolder instead builds holders with
        // binding skipped.
        ViewHolder holder = new ViewHolder(view, true);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position, boolean isItem) {
        NoticeRespond noticeRespond = mList.get(position);
        noticeRespond.getType();
        AndroidUtil.loadTextViewData(holder.nameView, noticeRespond.getCreatedBy());
        // createdTime goes through Long.valueOf and is shown as month-day and hour:minute, with no
        // year.
        AndroidUtil.loadTextViewData(holder.timeView, DateUtils.getTimeString(Long.valueOf(noticeRespond.getCreatedTime()), "MM-dd HH:mm"));

        String title = noticeRespond.getTitle();
        // Titles over 12 characters keep their first 12 plus an ellipsis: a 20-character title
        // shows as 12 characters and "...", 15 in all; titles of 12 or fewer, and null, pass
        // unchanged.
        if (title != null && title.length() > 12) {
            title = title.substring(0, 12) + "...";
        }
        AndroidUtil.loadTextViewData(holder.titleView, title);
        String content = noticeRespond.getContent();
        AndroidUtil.loadTextViewData(holder.contentView, content);
        AndroidUtil.loadTextViewData(holder.addressView, noticeRespond.getAddressName());
    }

    public void setData(List<NoticeRespond> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    @Override
    public int getAdapterItemCount() {
        return mList.size();
    }

    @Override
    public ViewHolder getViewHolder(View view, int viewType) {
        return new ViewHolder(view, false);
    }

    public void insert(NoticeRespond data, int position) {
        insert(mList, data, position);
    }

    public void remove(int position) {
        super.remove(mList, position);
    }

    public NoticeRespond getItem(int position) {
        // Positions at or past the end give null instead of reaching list.get.
        if (position < mList.size()) {
            return mList.get(position);
        } else
            return null;
    }

    public void clear() {
        // Redraws after the base helper empties the list.
        super.clear(mList);
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.nameView)
        TextView nameView;
        @BindView(R.id.timeView)
        TextView timeView;
        @BindView(R.id.titleView)
        TextView titleView;
        @BindView(R.id.contentView)
        TextView contentView;

        @BindView(R.id.addressView)
        TextView addressView;

        public ViewHolder(View itemView, boolean isItem) {
            super(itemView);
            if (isItem) {
                ButterKnife.bind(this, itemView);
            }
        }
    }

    @Override
    public int getAdapterItemViewType(int position) {
        return 0;
    }
}
