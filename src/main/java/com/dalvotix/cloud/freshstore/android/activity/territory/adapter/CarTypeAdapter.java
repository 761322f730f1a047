/*
 * Shows a list of ExtBean rows, each a title with a check box, and lets the user toggle each row's
 * check state in place. setDatas supplies the list the adapter reads. onBindViewHolder copies each
 * bean's isCheck into its box, and a tap flips isCheck on that same bean, so the caller's list
 * always holds the current selection. After every toggle the optional OnCheckItemListener is
 * called with no arguments, so the caller has to scan its own list to see what changed.
 */
package com.dalvotix.cloud.freshstore.android.activity.territory.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.freshstore.infotool.territory.bean.ExtBean;

import java.util.List;

public class CarTypeAdapter extends RecyclerView.Adapter<CarTypeAdapter.ViewHolder> {
    /**
     * Held by reference, so toggles write straight into the caller's beans; null until setDatas
     * runs, which getItemCount reports as zero rows.
     */
    private List<ExtBean> list;
    private Context context;

    public CarTypeAdapter(Context context) {
        this.context = context;
    }

    /**
     * Called after every toggle but given no position or bean, so listeners read isCheck from the
     * list they passed in.
     */
    static public interface OnCheckItemListener { // 实现数据的回调
        void onCheckItem();
    }

    private OnCheckItemListener onCheckItemListener;

    public void setOnCheckItemListener(OnCheckItemListener onCheckItemListener) {
        this.onCheckItemListener = onCheckItemListener;
    }

    public void setDatas(List<ExtBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView title_tv;
        public CheckedTextView check_ctv;

        public ViewHolder(View view) {
            super(view);
            title_tv = (TextView) view.findViewById(R.id.title_tv);
            check_ctv = (CheckedTextView) view.findViewById(R.id.check_ctv);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.place_activtity_item, viewGroup, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ExtBean listBean = list.get(position);
        holder.title_tv.setText(listBean.getTitle());
        holder.check_ctv.setChecked(listBean.isCheck);
        // A fresh click listener replaces the old one on each bind, so a recycled row toggles the
        // bean it now shows and not the one it showed before.
        holder.check_ctv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, CarTypeAdapter.class);
                // Flip the model first and then the view, so bean and box agree before the
                // listener is told.
                listBean.isCheck = !listBean.isCheck;
                holder.check_ctv.setChecked(listBean.isCheck);
                if (onCheckItemListener != null) {
                    onCheckItemListener.onCheckItem();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }


    @Override
    public int getItemCount() {
        // A null or empty list gives 0, otherwise its size, so the view stays blank until setDatas
        // is called.
        return list != null && list.size() > 0 ? list.size() : 0;

    }


}
