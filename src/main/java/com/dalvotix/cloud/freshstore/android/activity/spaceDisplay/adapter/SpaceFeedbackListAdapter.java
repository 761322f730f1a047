/*
 * Shows a read-only list of feedback entries, each row filled with the entry's type name, creation
 * time and description as given, with no click handling. setmLists swaps in a new list and redraws
 * every row.
 */
package com.dalvotix.cloud.freshstore.android.activity.spaceDisplay.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.spaceDisplay.bean.SpaceFeedbackItem;
import com.dalvotix.cloud.freshstore.util.adapter.BaseRecyclerAdapter;

import java.util.List;

public class SpaceFeedbackListAdapter extends BaseRecyclerAdapter<SpaceFeedbackListAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Held by reference, not copied, and its size() is read directly, so it must not be null.
     */
    private List<SpaceFeedbackItem> mLists;

    public SpaceFeedbackListAdapter(Context mContext, List<SpaceFeedbackItem> mLists) {
        this.mContext = mContext;
        this.mLists = mLists;
    }

    @Override
    public ViewHolder getViewHolder(View itemView, int viewType) {
        // Holders from this path are not view-bound, so their TextViews stay unset;
        // onCreateViewHolder is the path that binds them.
        return new ViewHolder(itemView, false);
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType, boolean allowLoading) {
        final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_space_feedback_content, parent, false);
        return new ViewHolder(itemView, true);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position, boolean allowLoading) {

        // The item is read by getAdapterPosition instead of the position argument; the two agree
        // in an ordinary bind.
        SpaceFeedbackItem item = mLists.get(holder.getAdapterPosition());

        holder.tv_feedback_type.setText(item.getFeedbackTypeName());
        // The time is shown exactly as stored on the item, with no date formatting.
        holder.tv_feedback_time.setText(item.getCreatedTime());
        holder.tv_feedback_content.setText(item.getFeedbackDesc());

    }

    public void setmLists(List<SpaceFeedbackItem> mLists) {
        this.mLists = mLists;
        this.notifyDataSetChanged();
    }


    //--------------------------------viewholder------------------
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_feedback_type)
        TextView tv_feedback_type;

        @BindView(R.id.tv_feedback_time)
        TextView tv_feedback_time;

        @BindView(R.id.tv_feedback_content)
        TextView tv_feedback_content;


        public ViewHolder(View itemView, boolean allowLoading) {
            super(itemView);
            if (allowLoading) {
                ButterKnife.bind(this, itemView);
            }
        }

    }

    @Override
    public int getAdapterItemCount() {
        return mLists.size();
    }
}
