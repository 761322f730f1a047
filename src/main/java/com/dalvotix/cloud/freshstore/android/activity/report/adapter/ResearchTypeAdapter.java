/*
 * Shows research types as a single-selection text list. Each row shows a GetResearchResp's value
 * description, and tapping a row records it as selected, notifies the listener and redraws, so
 * only the selected row gets the highlight color. The selection lives in selectPotion, which the
 * click handler, the color check in onBindViewHolder and setSelectPotion all share. setData swaps
 * the list and redraws.
 */
package com.dalvotix.cloud.freshstore.android.activity.report.adapter;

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
import com.dalvotix.cloud.freshstore.android.activity.marketresearch.bean.GetResearchResp;
import com.dalvotix.cloud.freshstore.util.adapter.BaseRecyclerAdapter;

import java.util.List;

public class ResearchTypeAdapter extends BaseRecyclerAdapter<ResearchTypeAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Adapter position of the highlighted row; it starts at 0, so the first row is highlighted
     * until another one is chosen.
     */
    int selectPotion = 0;
    private List<GetResearchResp> types;

    public void setmOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    private OnItemClickListener mOnItemClickListener;
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public ResearchTypeAdapter(Context mContext, List<GetResearchResp> types) {
        this.mContext = mContext;
        this.types = types;
    }

    public void setData(List<GetResearchResp> types){
        this.types = types;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder getViewHolder(View view, int i) {
        // Holders made here skip ButterKnife binding, so their text field stays null; only holders
        // from onCreateViewHolder are bound.
        return new ViewHolder(view,false);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_text, parent, false);
        return new ViewHolder(view,true);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position, boolean isItem) {
        // Reads the item at the holder's current adapter position rather than at the position
        // argument.
        String text = types.get(holder.getAdapterPosition()).getValueDesc();
        holder.text.setText(text);
        holder.text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, ResearchTypeAdapter.class);
                selectPotion = holder.getAdapterPosition();
                if(null != mOnItemClickListener){
                    mOnItemClickListener.onItemClick(v,position);
                }
                // The full redraw is what moves the highlight: every visible row rebinds and
                // compares its position with the new selectPotion.
                notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The color is set in both branches because a recycled holder keeps whatever color its
        // previous row had.
        if (holder.getAdapterPosition() == selectPotion) {
            holder.text.setTextColor(mContext.getResources().getColor(R.color.reseach_type_text_select));
        } else {
            holder.text.setTextColor(mContext.getResources().getColor(R.color.black));
        }
    }

    @Override
    public int getAdapterItemCount() {
        return types.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text)
        TextView text;

        public ViewHolder(View view, boolean isdBind) {
            super(view);
            if (isdBind) {
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * Changes the highlighted row without redrawing; the new color appears only at the next bind
     * or notifyDataSetChanged.
     */
    public void setSelectPotion(int selectPotion){
        this.selectPotion = selectPotion;
    }
}
