/*
 * Shows a logistics tracking timeline in a RecyclerView, one row per TrackDto, with the newest
 * entry on top because binding reads the list from its end. The row type decides the connector
 * line, and the bottom row hides it. onCreateViewHolder captures the Context that onBindViewHolder
 * and setTextColor later need for drawables and colors. setTextColor therefore relies on a holder
 * having been created first, or on a caller setting the public mContext. Each title colors the
 * status name and the operator part with separate spans.
 */
package com.dalvotix.cloud.freshstore.android.adapter.store;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.bean.model.TrackDto;
import com.dalvotix.cloud.freshstore.util.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class LogistisTrackingAdapter extends RecyclerView.Adapter<LogistisTrackingAdapter.TrackViewHolder> {

    private List<TrackDto> list = new ArrayList<>();
    public Context mContext;

    public LogistisTrackingAdapter(List<TrackDto> list) {
        this.list = list;
    }

    public List<TrackDto> getList() {
        return list;
    }

    public void setList(List<TrackDto> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public TrackViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        mContext = viewGroup.getContext();
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_logistis_tracking_list, viewGroup, false);

        // Types 0 and 2 get an unchanged holder; only type 1, the bottom row, hides its connector
        // line.
        if (viewType == 0) {
            return new TrackViewHolder(inflate);
        } else if (viewType == 1) {
            TrackViewHolder trackViewHolder = new TrackViewHolder(inflate);
            trackViewHolder.line.setVisibility(View.INVISIBLE);
            return trackViewHolder;
        } else {
            return new TrackViewHolder(inflate);
        }
    }

    @Override
    public void onBindViewHolder(TrackViewHolder holder, int position) {
        // Reverses the order: with 3 items, position 0 shows list index 2 and position 2 shows
        // index 0.
        TrackDto trackDto = list.get(list.size() - 1 - position);
        // The top row, which is the last list entry, gets the current-state icon; every other row
        // gets a grey dot.
        if (position == 0) {
            holder.icon.setBackgroundResource(R.mipmap.icon_now);
        } else {
            Drawable pointColor = ContextCompat.getDrawable(mContext, R.drawable.point_grey);
            holder.icon.setBackground(pointColor);
        }

        String operator = "操作人:" + trackDto.getOperator();
        String statusName = trackDto.getStatusName();
        String trackTitle = statusName + "  " + operator;
        holder.tvTitle.setText(setTextColor(trackTitle, trackDto.getStatusName(), operator));
        // The operate time is turned into a Long and formatted by DateUtils as year-month-day
        // hours:minutes:seconds.
        holder.tvTime.setText(DateUtils.getTimeString(Long.valueOf(trackDto.getOperateTime()), "yyyy-MM-dd HH:mm:ss"));
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is checked first, so a one-item list gets type 0 and keeps its line visible.
        if (position == 0) {
            return 0;
        } else if (position == list.size() - 1) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    public class TrackViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.icon)
        public ImageView icon;
        @BindView(R.id.line)
        public ImageView line;
        @BindView(R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.tv_time)
        public TextView tvTime;

        public TrackViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public SpannableStringBuilder setTextColor(String trackTitle, String name, String content) {
        SpannableStringBuilder style = new SpannableStringBuilder(trackTitle);
        // The status name leads the title, so with status "Shipped" the name span covers
        // characters 0 to 7; the content span starts where the operator text is found.
        int nameStartLength = trackTitle.indexOf(name);
        int nameEndLength = nameStartLength + name.length();
        int contentStartLength = trackTitle.indexOf(content);
        int contentEndLength = nameStartLength + trackTitle.length();
        // SPAN_EXCLUSIVE_INCLUSIVE means text inserted later at a span's end takes its color,
        // while text inserted at its start does not.
        style.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color7)), nameStartLength, nameEndLength, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        style.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color10)), contentStartLength, contentEndLength, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return style;
    }
}
