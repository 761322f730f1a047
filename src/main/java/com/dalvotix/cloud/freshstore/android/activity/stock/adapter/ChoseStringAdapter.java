/*
 * Shows a list of strings in a RecyclerView, drawing one row orange and the rest dark grey, and
 * passes row taps to an outside listener. The highlighted row is tracked by selectedIdx, which
 * starts at 0. It changes only through setmLists, together with the list itself. A tap reports
 * only the position, so the caller decides whether to pass a new index back through setmLists.
 */
package com.dalvotix.cloud.freshstore.android.activity.stock.adapter;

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

import java.util.List;

public class ChoseStringAdapter extends BaseRecyclerAdapter<ChoseStringAdapter.ViewHolder> {

    private Context mContext;
    private List<String> mLists;
    private int selectedIdx;

    public ChoseStringAdapter(Context mContext, List<String> mLists) {
        this.mContext = mContext;
        this.mLists = mLists;
        selectedIdx = 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_str_name)
        TextView tv_str_name;

        /**
         * Only holders built from an inflated row (isItem true) get their view bound. With false,
         * tv_str_name stays null.
         */
        public ViewHolder(View itemView, boolean isItem) {
            super(itemView);
            if (isItem) {
                ButterKnife.bind(this, itemView);
            }
        }

    }

    @Override
    public ViewHolder getViewHolder(View view, int i) {
        return new ViewHolder(view, false);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i, boolean b) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_choose_string2, viewGroup, false);
        return new ViewHolder(view, true);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int i, boolean b) {

        // The holder's current adapter position, not i, picks both the string and the highlight,
        // so mLists must hold an entry at that position.
        String bean = mLists.get(holder.getAdapterPosition());
        holder.tv_str_name.setText(bean);
        if (selectedIdx == holder.getAdapterPosition()) {
            holder.tv_str_name.setTextColor(Color.parseColor("#F89147"));
        } else {
            holder.tv_str_name.setTextColor(Color.parseColor("#333333"));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CrashTrail.getInstance().onClickEventEnter(view,ChoseStringAdapter.class);
                // The position is read at tap time, so it follows rows that moved since binding. A
                // listener is expected to be set before any row is tapped.
                itemClickListener.onItemClick(view, holder.getAdapterPosition());
                 SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /*定义监听事件*/
    public interface OnItemClickListener {
        void onItemClick(View view, int pos);
    }

    private OnItemClickListener itemClickListener;


    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * For example, setmLists(items, 2) shows items and colours the third row orange after the full
     * refresh.
     */
    public void setmLists(List<String> mLists, int selectedIdx) {
        this.mLists = mLists;
        this.selectedIdx = selectedIdx;
        notifyDataSetChanged();
    }

    @Override
    public int getAdapterItemCount() {
        return mLists.size();
    }
}
