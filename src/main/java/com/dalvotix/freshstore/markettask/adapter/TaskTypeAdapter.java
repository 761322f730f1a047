/*
 * Shows a list of strings as clickable rows in a RecyclerView, drawing the row at selectedIdx in
 * orange and the rest in grey. setData replaces the contents and the selected index, then redraws
 * everything. Tapping a row passes the row view and its current position to the listener set
 * through setItemClickListener, which has to be set before rows can be tapped.
 */
package com.dalvotix.freshstore.markettask.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.freshstore.markettask.R;

import java.util.ArrayList;
import java.util.List;

public class TaskTypeAdapter extends RecyclerView.Adapter<TaskTypeAdapter.ViewHolder> {
    private List<String> mLists = new ArrayList<>();
    private Context mContext;
    private int type;
    /**
     * Row drawn highlighted; it changes only through setData, not when a row is clicked.
     */
    private int selectedIdx;

    public TaskTypeAdapter(Context context) {
        this.mContext = context;
        selectedIdx = 0;
    }

    public void setData(List<String> lists, int idx) {
        // A null or empty list returns early, keeping the old rows and the old selection.
        if (CollectionUtils.isEmpty(lists)) {
            return;
        }
        // idx is not checked against the list, and a value outside 0 to size-1 leaves every row
        // grey.
        this.selectedIdx = idx;
        mLists.clear();
        mLists.addAll(lists);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TaskTypeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_task_type, parent, false);
        return new ViewHolder(view, true);
    }

    @Override
    public void onBindViewHolder(@NonNull TaskTypeAdapter.ViewHolder holder, int position) {
        String name = mLists.get(position);
        holder.tv_type.setText(name);

        // With setData(three names, 1), row 1 is drawn orange and rows 0 and 2 are drawn grey.
        if (selectedIdx == position) {
            holder.tv_type.setTextColor(Color.parseColor("#F77B22"));
        } else {
            holder.tv_type.setTextColor(Color.parseColor("#808080"));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v,TaskTypeAdapter.class);
                // Reads the position at click time rather than using the bound position, because
                // the holder can be rebound or shifted after this listener is set.
                itemClickListener.onItemClick(v, holder.getAdapterPosition());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_type;

        public ViewHolder(@NonNull View itemView, boolean isItem) {
            super(itemView);
            tv_type = itemView.findViewById(R.id.tv_task_type);
        }
    }

    private OnItemClickListener itemClickListener;

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View itemView, int position);
    }
}
