/*
 * Adapter that shows a list of strings as one text row each, and keeps a single selected index
 * that sets each row's selected state. The constructor starts with index 0, and setmLists swaps in
 * a new list and index together and then redraws every row. Clicks go to the listener given
 * through setItemClickListener, which must be set before a row is tapped because onClick calls it
 * without a null check.
 */
package com.dalvotix.cloud.freshstore.android.activity.abnormal.adapter;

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

import java.util.List;

/**
 * List adapter for a plain list of strings; each row is inflated from item_abnormal_data, shows its
 * string, marks the selected index and reports clicks.
 */
public class AbnormalDataAdapter extends RecyclerView.Adapter<AbnormalDataAdapter.ViewHolder> {
    
    private int type;
    private Context mContext;
    private List<String> mLists;
    /**
     * Index of the row drawn as selected; each bound position is compared with it, so a value
     * outside the list marks no row.
     */
    private int selectedIdx;
    
    public AbnormalDataAdapter(Context mContext, List<String> mLists) {
        this.mContext = mContext;
        this.mLists = mLists;
        this.selectedIdx = 0;
        
    }
    
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_abnormal_data, parent, false);
        // Passing true makes the holder run ButterKnife binding, so tv_week is filled before
        // onBindViewHolder calls setText on it.
        AbnormalDataAdapter.ViewHolder holder = new AbnormalDataAdapter.ViewHolder(view, true);
        return holder;
    }
    
    
    @Override
    public void onBindViewHolder(AbnormalDataAdapter.ViewHolder holder, int position) {
        // The bean is shown in the row's TextView, and the row is marked when it is the selected index.
        String bean = mLists.get(position);
        holder.tv_week.setText(bean);
        holder.itemView.setSelected(position == selectedIdx);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, AbnormalDataAdapter.class);
                // getAdapterPosition reports the row's position at the moment of the tap, not the
                // position captured when the row was bound.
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
        @BindView(R.id.tv_week)
        TextView tv_week;
        
        public ViewHolder(View itemView, boolean isItem) {
            super(itemView);
            // With false, tv_week stays null and binding a row would fail, so onCreateViewHolder
            // always passes true.
            if (isItem) {
                ButterKnife.bind(this, itemView);
            }
        }
        
    }
    
    private OnItemClickListener itemClickListener;
    
    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
    
    
    public interface OnItemClickListener {
        void onItemClick(View v, int pos);
    }
    
    /**
     * Replaces the list reference and the selected index at once; notifyDataSetChanged rebinds
     * every row so the highlight moves with the new data, e.g. setmLists(days, 2) marks the third
     * row.
     */
    public void setmLists(List<String> mLists, int idx) {
        this.mLists = mLists;
        this.selectedIdx = idx;
        notifyDataSetChanged();
    }
}
