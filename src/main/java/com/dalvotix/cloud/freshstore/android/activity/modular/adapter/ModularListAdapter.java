/*
 * Shows a list of ModularShopDiagram entries as rows with a name, a check mark and a task status
 * badge, and passes row taps to a listener. Holders from onCreateViewHolder inflate item_modular
 * and bind their views; holders from getViewHolder leave the views unbound. onBindViewHolder
 * indexes mLists by adapter position, so the list given to the constructor or to setmLists must be
 * the one on screen. A click listener must be set before any row is tapped, because the click
 * handler calls it without a null check.
 */
package com.dalvotix.cloud.freshstore.android.activity.modular.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.modular.bean.ModularShopDiagram;
import com.dalvotix.cloud.freshstore.util.adapter.BaseRecyclerAdapter;

import java.util.List;

public class ModularListAdapter extends BaseRecyclerAdapter<ModularListAdapter.ViewHolder> {
    private Context mContext;
    private OnItemClickListener itemClickListener;
    /**
     * Row data, held by reference; setmLists swaps the whole list rather than copying entries into
     * it.
     */
    private List<ModularShopDiagram> mLists;
    private int type;

    public ModularListAdapter(Context mContext, List<ModularShopDiagram> mLists) {
        this.mContext = mContext;
        this.mLists = mLists;
    }

    @Override
    public ViewHolder getViewHolder(final View view,int i) {
        return new ViewHolder(view,false);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        // attachToRoot is false so RecyclerView can add the row itself while the parent still
        // supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_modular, parent, false);
        final ViewHolder holder = new ViewHolder(view,true);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position,boolean isItem) {
            // Indexes the list by the holder's current adapter position, while the click handler
            // below reports the position argument captured at bind time.
            ModularShopDiagram data=mLists.get(holder.getAdapterPosition());
            holder.tv_modular_name.setText(data.getSpaceDisplayName());
            // Type 1 gives an orange name and shows the check mark; any other type gives a dark
            // grey name and hides the check.
            if (data.getType()==1){
                holder.tv_modular_name.setTextColor(Color.parseColor("#F89147"));
                holder.img_check.setVisibility(View.VISIBLE);
            }else {
                holder.img_check.setVisibility(View.GONE);
                holder.tv_modular_name.setTextColor(Color.parseColor("#333333"));
            }
        // A null status hides the badge. Each known status below makes the badge visible again,
        // which matters because recycled rows keep whatever visibility they had before.
        if (data.getTaskStatus() == null) {
            holder.tv_modular_status.setVisibility(View.GONE);
        } else if (data.getTaskStatus() != null) {
            // Statuses 0, 1, 2 and 3 each set their own text, text colour and background, and only
            // 2 uses the orange style. Any other non-null value changes nothing, so the badge
            // keeps its recycled state.
            if (data.getTaskStatus()==1){
                holder.tv_modular_status.setVisibility(View.VISIBLE);
                holder.tv_modular_status.setText("待执行");
                holder.tv_modular_status.setTextColor(Color.parseColor("#332F2F"));
                holder.tv_modular_status.setBackgroundResource(R.drawable.bg_modular_status_grey);
            }else if (data.getTaskStatus()==2){
                holder.tv_modular_status.setVisibility(View.VISIBLE);
                holder.tv_modular_status.setText("已执行");
                holder.tv_modular_status.setTextColor(Color.parseColor("#F77B22"));
                holder.tv_modular_status.setBackgroundResource(R.drawable.bg_modular_status_org);
            }else if (data.getTaskStatus()==3){
                holder.tv_modular_status.setVisibility(View.VISIBLE);
                holder.tv_modular_status.setText("已取消");
                holder.tv_modular_status.setTextColor(Color.parseColor("#332F2F"));
                holder.tv_modular_status.setBackgroundResource(R.drawable.bg_modular_status_grey);
            }else if (data.getTaskStatus()==0){
                holder.tv_modular_status.setVisibility(View.VISIBLE);
                holder.tv_modular_status.setText("待发布");
                holder.tv_modular_status.setTextColor(Color.parseColor("#332F2F"));
                holder.tv_modular_status.setBackgroundResource(R.drawable.bg_modular_status_grey);
            }
        }
            // A fresh listener replaces the old one on every bind. The crash-trail call runs
            // before the item listener and the analytics call runs after it.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CrashTrail.getInstance().onClickEventEnter(view, ModularListAdapter.class);
                    itemClickListener.onItemClick(view,position);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });

    }

    @Override
    public int getAdapterItemCount() {
        return mLists.size();
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }



    public void setType(int type) {
        this.type = type;
    }

    public void setmLists(List<ModularShopDiagram> mLists) {
        this.mLists = mLists;
        // The caller gives no finer change information, so every row is redrawn.
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_modular_name)
        TextView tv_modular_name;
        @BindView(R.id.img_check)
        ImageView img_check;
        @BindView(R.id.tv_modular_status)
        TextView tv_modular_status;

        /**
         * When isItem is false the annotated fields are never bound, which makes the holder
         * unusable for onBindViewHolder.
         */
        public ViewHolder(View itemView, boolean isItem) {
            super(itemView);
            if (isItem){
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
