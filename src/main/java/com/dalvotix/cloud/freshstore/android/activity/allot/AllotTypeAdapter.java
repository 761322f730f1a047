/*
 * Shows a list of GetResearchResp entries as single text rows with getValueDesc() text, drawing
 * the row at selectPotion in the select color and the rest in black. Tapping a row stores its
 * position, notifies the listener, and rebinds every row so that only one row is highlighted.
 * setData replaces the list and refreshes. setSelectPotion changes the index without refreshing,
 * so it only takes effect on the next bind.
 */
package com.dalvotix.cloud.freshstore.android.activity.allot;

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

public class AllotTypeAdapter extends BaseRecyclerAdapter<AllotTypeAdapter.ViewHolder> {

    private Context mContext;
    private List<GetResearchResp> types;
    /**
     * Starts at 0, so the first row is highlighted before any tap.
     */
    int selectPotion = 0;
    private AllotTypeAdapter.OnItemClickListener mOnItemClickListener;

    public AllotTypeAdapter(Context mContext,
                            List<GetResearchResp> types) {
        this.mContext = mContext;
        // Kept by reference, so later changes to the caller's list show up on the next bind.
        this.types = types;
    }

    public void setmOnItemClickListener(AllotTypeAdapter.OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public void setData(List<GetResearchResp> data) {
        this.types = data;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder getViewHolder(View itemView, int itemType) {
        // Built without binding, so its text field stays null. Only holders from
        // onCreateViewHolder get their views bound.
        return new ViewHolder(itemView, false);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isBind) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_text, parent, false);
        return new ViewHolder(view, true);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position, boolean isBind) {
        // Reads the holder's current adapter position rather than the passed position.
        String type = types.get(holder.getAdapterPosition()).getValueDesc();
        holder.text.setText(type);

        // A fresh listener is set on every bind, replacing the one from the holder's previous row.
        holder.text.setOnClickListener(v -> {
            CrashTrail.getInstance().onClickEventEnter(v, AllotTypeAdapter.class);
            selectPotion = holder.getAdapterPosition();

            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, position);
            }
            // Rebinding all rows repaints the old selection. For example, with 4 rows and row 0
            // selected, tapping row 2 sets selectPotion to 2, row 2 turns to the select color, and
            // row 0 turns black.
            notifyDataSetChanged();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        if (holder.getAdapterPosition() == selectPotion){
            holder.text.setTextColor(mContext.getResources().getColor(R.color.reseach_type_text_select));
        }else {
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

        /**
         * bindViews decides whether ButterKnife fills the text field.
         */
        public ViewHolder(View view, boolean bindViews) {
            super(view);
            if (bindViews) {
                ButterKnife.bind(this, view);
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setSelectPotion(int i) {
        selectPotion = i;
    }
}
