/*
 * A RecyclerView adapter that shows notices as three stacked text lines built in code: the title,
 * the content, and the creation time formatted as year-month-day hour:minute in the default
 * locale. It works on the list passed to the constructor, which setData clears and refills in
 * place, so the caller's list changes too. Row taps reach the OnItemClickListener through its
 * setOnClickListener method, with the row view and position.
 */
package com.dalvotix.cloud.freshstore.android.adapter.store;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvotix.cloud.freshstore.android.listener.OnItemClickListener;
import com.dalvotix.cloud.freshstore.bean.respond.notice.NoticeRespond;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The headline notices: title, content and publish time per row; a tap reaches the listener.
 */
public class AnnouncementAdapter extends RecyclerView.Adapter<AnnouncementAdapter.ViewHolder> {
    /**
     * Shared with the constructor's caller. It must not be null, since setData, onBindViewHolder
     * and getItemCount use it directly.
     */
    private final List<NoticeRespond> list;
    private OnItemClickListener onItemClickListener;

    public AnnouncementAdapter(List<NoticeRespond> list) {
        this.list = list;
    }

    public void setOnIvItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * Passing null just empties the list, and the whole list is then redrawn.
     */
    public void setData(List<NoticeRespond> data) {
        list.clear();
        if (data != null) {
            list.addAll(data);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        // Converts 12 dp of padding to pixels, for example 36 px at density 3.
        int pad = (int) (12 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(pad, pad, pad, pad);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView title = new TextView(parent.getContext());
        title.setTextColor(Color.parseColor("#1A1A1A"));
        TextView content = new TextView(parent.getContext());
        content.setTextColor(Color.parseColor("#666666"));
        TextView time = new TextView(parent.getContext());
        time.setTextColor(Color.parseColor("#999999"));
        row.addView(title);
        row.addView(content);
        row.addView(time);
        return new ViewHolder(row, title, content, time);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        NoticeRespond notice = list.get(position);
        holder.title.setText(notice.getTitle());
        holder.content.setText(notice.getContent());
        // Date's constructor reads the value as milliseconds since the epoch, shown in the
        // device's time zone and locale.
        holder.time.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(notice.getCreatedTime())));
        // The listener field is read at click time, so a listener set after binding still receives
        // the taps.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.setOnClickListener(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Keeps direct references to the three text lines, so binding needs no view lookup.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView content;
        final TextView time;

        ViewHolder(View itemView, TextView title, TextView content, TextView time) {
            super(itemView);
            this.title = title;
            this.content = content;
            this.time = time;
        }
    }
}
