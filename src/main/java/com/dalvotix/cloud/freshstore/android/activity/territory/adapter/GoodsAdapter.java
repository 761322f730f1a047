/*
 * Lists GoodBean search results as single text rows of product code and name, and passes the
 * tapped bean to an optional OnItemClickListener. setDatas swaps in a new list and redraws all
 * rows. The adapter only reads the beans and never changes them.
 */
package com.dalvotix.cloud.freshstore.android.activity.territory.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.freshstore.infotool.territory.bean.GoodBean;

import java.util.List;

public class GoodsAdapter extends RecyclerView.Adapter<GoodsAdapter.ViewHolder> {
    private List<GoodBean> list;
    private Context context;

    public GoodsAdapter(Context context) {
        this.context = context;
    }

    /**
     * Receives the tapped bean itself, not its position, so the caller needs no lookup into the
     * list.
     */
    static public interface OnItemClickListener { // 实现数据的回调
        void onItemClick(GoodBean goodBean);
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Replaces the whole list and redraws; passing null empties the view through getItemCount.
     */
    public void setDatas(List<GoodBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tv_content;

        public ViewHolder(View view) {
            super(view);
            // tv_content is the only view the row uses; the whole text area takes the tap.
            tv_content = (TextView) view.findViewById(R.id.tv_content);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_search, viewGroup, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GoodBean listBean = list.get(position);
        // Code and name are joined by one space, e.g. code "A01" and name "Apple" show as "A01
        // Apple".
        holder.tv_content.setText(listBean.getProductCode() + " " + listBean.getProductName());
        // Rebuilt per bind so the captured bean matches the row now shown; with no listener set, a
        // tap reaches only the tracking hooks.
        holder.tv_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, GoodsAdapter.class);
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(listBean);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


    @Override
    public int getItemCount() {
        // Returns 0 until a non-empty list is set.
        return list != null && list.size() > 0 ? list.size() : 0;

    }


}
