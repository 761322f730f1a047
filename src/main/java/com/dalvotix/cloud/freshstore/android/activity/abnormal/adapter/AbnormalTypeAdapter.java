/*
 * Shows a list of type labels in which the entry at selectedIdx is drawn in a highlight colour and
 * the rest are drawn grey. Taps are forwarded to the caller's listener with the holder's current
 * adapter position. The adapter does not move the selection itself, so the caller passes the new
 * index back through setmLists, which replaces the data and redraws all rows.
 */
package com.dalvotix.cloud.freshstore.android.activity.abnormal.adapter;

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

import java.util.List;

public class AbnormalTypeAdapter extends RecyclerView.Adapter<AbnormalTypeAdapter.ViewHolder> {

    private Context mContext;
    private List<String> mLists;
    private OnItemClickListener itemClickListener;
    private int type;
    /**
     * Index of the highlighted entry. It starts at 0, so the first label is highlighted until
     * setmLists says otherwise, and an index outside the list highlights nothing.
     */
    private int selectedIdx;

    public AbnormalTypeAdapter(Context context, List<String> module) {
        this.mContext = context;
        this.mLists = module;
        this.selectedIdx = 0;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_abnormal_type, parent, false);
        return new ViewHolder(itemView, true);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final String data = mLists.get(position);
        holder.tv_type.setText(data);
        // Both colours are set on every bind, because a recycled holder would otherwise keep the
        // colour of the label it showed last.
        if (selectedIdx == position) {
            holder.tv_type.setTextColor(Color.parseColor("#F77B22"));
        } else {
            holder.tv_type.setTextColor(Color.parseColor("#808080"));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, AbnormalTypeAdapter.class);
                // getAdapterPosition is read at tap time, so the reported index follows the
                // holder's current place in the adapter.
                itemClickListener.onItemClick(v,  holder.getAdapterPosition());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setmLists(List<String> mLists, int selectedIdx) {
        this.mLists = mLists;
        this.selectedIdx = selectedIdx;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_type)
        TextView tv_type;

        public ViewHolder(View view, boolean isItem) {
            super(view);
            if (isItem) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
