/*
 * Lists places as title rows with a checkable mark whose state comes from each PlaceBean's isCheck
 * flag. A tap on the mark flips the flag on the bean itself, so the selection lives in the
 * caller's list. The adapter updates that one view in place and then notifies the optional
 * listener. The callback carries no argument, so the listener has to read the beans to learn what
 * is selected.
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
import com.dalvotix.freshstore.infotool.territory.bean.PlaceBean;

import java.util.List;

/**
 * 地点 选择 adapter
 */
public class PlaceActivityAdapter extends RecyclerView.Adapter<PlaceActivityAdapter.ViewHolder> {
    private Context context;
    private List<PlaceBean> list;
    /**
     * Optional; when null, taps still toggle the bean but nobody is told.
     */
    private OnCheckItemListener onCheckItemListener;

    public interface OnCheckItemListener {
        void onCheckItem();
    }

    public void setOnCheckItemListener(OnCheckItemListener onCheckItemListener) {
        this.onCheckItemListener = onCheckItemListener;
    }

    public PlaceActivityAdapter(Context context) {
        this.context = context;
    }

    public void setDatas(List<PlaceBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public PlaceActivityAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.place_activtity_item, parent, false);
        return new PlaceActivityAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PlaceActivityAdapter.ViewHolder holder, int i) {
        final PlaceBean listBean = list.get(i);
        holder.title_tv.setText(listBean.getTitle());
        // Set on every bind because recycled holders would otherwise show another row's state.
        holder.check_ctv.setChecked(listBean.isCheck);
        holder.check_ctv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, PlaceActivityAdapter.class);
                listBean.isCheck = !listBean.isCheck;
                // Updates only this view rather than calling notify, which leaves the rest of the
                // list untouched.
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
        // Returns 0 when the list is null or empty.
        return list != null && list.size() > 0 ? list.size() : 0;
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
}
