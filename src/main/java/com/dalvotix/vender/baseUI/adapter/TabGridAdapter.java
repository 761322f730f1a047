/*
 * Renders a list of TabBean entries as RecyclerView tiles, each showing the entry's icon resource
 * and name. Each holder is inflated from the layout in resId, which must contain the ll_tab,
 * tv_tab and img_tab_icon views that ViewHolder looks up. Tapping a tile's ll_tab view first
 * reports the click to the crash-trail helper, then passes the view and bound position to the
 * ItemClickListener, then records it with the Sensors Data tracker. setItemClickListener must
 * therefore be called before the first tap.
 */
package com.dalvotix.vender.baseUI.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.vender.baseUI.R;
import com.dalvotix.vender.baseUI.bean.TabBean;

import java.util.List;

public class TabGridAdapter extends RecyclerView.Adapter<TabGridAdapter.ViewHolder> {

    Context context;
    /**
     * Read only in onCreateViewHolder, so setResId changes only holders created after it is
     * called.
     */
    int resId = R.layout.item_tab_grid;
    ItemClickListener itemClickListener;
    List<TabBean> tabBeanList;

    public void setResId(int resId){
        this.resId = resId;
    }

    public TabGridAdapter(Context context,List<TabBean> tabBeanList) {
        this.context = context;
        this.tabBeanList = tabBeanList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(context).inflate(resId, parent, false);
        ViewHolder viewHolder = new ViewHolder(rootView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The list is stored as passed, so later changes to it show only after the adapter is
        // notified and rebinds.
        holder.imgTabIcon.setImageResource(tabBeanList.get(position).getResId());
        holder.tvTab.setText(tabBeanList.get(position).getTabName());

        // Each bind replaces the previous listener, so a recycled holder reports the position it
        // was last bound to.
        holder.llTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CrashTrail.getInstance().onClickEventEnter(view, TabGridAdapter.class);
                itemClickListener.onClick(view, position);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public int getItemCount() {
        return tabBeanList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout llTab;
        ImageView imgTabIcon;
        TextView tvTab;

        public ViewHolder(View view) {
            super(view);
            // The inferred type is RelativeLayout, so any other view type under ll_tab fails with
            // a ClassCastException.
            llTab = view.findViewById(R.id.ll_tab);
            tvTab = view.findViewById(R.id.tv_tab);
            imgTabIcon = view.findViewById(R.id.img_tab_icon);
        }
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener{
        void onClick(View view, int position);
    }
}
