/*
 * Shows a list of strings, one TextView per row, with one row index drawn in a highlight color and
 * the rest in a dark default color. The selected index starts at 0 and is replaced together with
 * the list through setmLists, which then redraws every row. A row click goes to the registered
 * OnItemClickListener with the holder's current adapter position. The adapter itself never moves
 * the selection on click, so the caller has to call setmLists to move the highlight.
 */
package com.dalvotix.cloud.freshstore.android.activity.spaceDisplay.adapter;

import android.content.Context;
import android.graphics.Color;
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
import com.dalvotix.cloud.freshstore.util.adapter.BaseRecyclerAdapter;
import com.dalvotix.freshstore.baseui.utils.CollectionUtils;

import java.util.List;

public class ChoseStringAdapter extends BaseRecyclerAdapter<ChoseStringAdapter.ViewHolder> {
    private Context mContext;
    private List<String> mLists;
    private OnItemClickListener itemClickListener;
    /**
     * Row index drawn in the highlight color; an index outside the list highlights no row.
     */
    private int selectedIdx;

    public ChoseStringAdapter(Context mContext, List<String> mLists) {
        this.mContext = mContext;
        this.mLists = mLists;
        selectedIdx = 0;
    }

    @Override
    public ViewHolder getViewHolder(View itemView, int viewType) {
        // Holders built here skip view binding (allowLoading false), so their tv_str_name stays
        // unset; only holders from onCreateViewHolder get bound fields.
        return new ViewHolder(itemView, false);
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType, boolean allowLoading) {
        final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choose_string, parent, false);
        return new ViewHolder(itemView, true);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position, boolean allowLoading) {
        // Returns without binding when position is outside mLists, so the holder keeps its
        // previous text and color.
        if (!CollectionUtils.isIndexInsideOfBounds(mLists, position)) {
            return;
        }
        String str = mLists.get(position);
        holder.tv_str_name.setText(str);

        // Both branches set a color because a recycled holder keeps the color of the row it showed
        // before.
        if(selectedIdx == position){
            holder.tv_str_name.setTextColor(Color.parseColor("#F89147"));
        }else{
            holder.tv_str_name.setTextColor(Color.parseColor("#333333"));
        }
        //-----------------------------------事件--------------------------------------

        holder.itemView.setOnClickListener(view -> {
            CrashTrail.getInstance().onClickEventEnter(view, ChoseStringAdapter.class);
            // getAdapterPosition is read when the click happens, not at bind time, so the reported
            // index follows later inserts or moves.
            itemClickListener.onItemClick(view, holder.getAdapterPosition());
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setmLists(List<String> mLists, int selectedIdx) {
        this.mLists = mLists;
        this.selectedIdx = selectedIdx;
        this.notifyDataSetChanged();
    }


    //--------------------------------viewholder------------------
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_str_name)
        TextView tv_str_name;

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

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }
}
