/*
 * Shows a list of ProductCityBean cities, each with a label and a check box, and toggles each
 * city's isCheck flag on tap. setDatas passes in the caller's list by reference. The beans
 * themselves record the selection, so no separate set of checked items is kept. Each toggle is
 * followed by a no-argument OnCheckItemListener call, leaving the caller to read the flags back
 * from its list.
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
import com.dalvotix.freshstore.infotool.territory.bean.ProductCityBean;

import java.util.ArrayList;

public class CityCheckAdapter extends RecyclerView.Adapter<CityCheckAdapter.ViewHolder> {
    /**
     * Same list object the caller passed to setDatas; checking a row changes the caller's bean
     * directly.
     */
    private ArrayList<ProductCityBean> list;
    private Context context;

    public CityCheckAdapter(Context context) {
        this.context = context;
    }

    /**
     * Fires once per toggle with no details; the listener has to look at isCheck on each bean to
     * rebuild its selection.
     */
    static public interface OnCheckItemListener { // 实现数据的回调
        void onCheckItem();
    }

    private OnCheckItemListener onCheckItemListener;

    public void setOnCheckItemListener(OnCheckItemListener onCheckItemListener) {
        this.onCheckItemListener = onCheckItemListener;
    }

    public void setDatas(ArrayList<ProductCityBean> list) {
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
        ProductCityBean listBean = list.get(position);
        // The row label comes from getPickerViewText rather than a title field.
        holder.title_tv.setText(listBean.getPickerViewText());
        holder.check_ctv.setChecked(listBean.isCheck);
        // Rebuilt on every bind so the captured listBean and holder are the ones for this
        // position, even when the view is recycled.
        holder.check_ctv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, CityCheckAdapter.class);
                // The bean is updated before the box and before the callback, so a listener
                // scanning the list already sees the new state.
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
        // Returns 0 when no list has been set or it is empty, otherwise its size.
        return list != null && list.size() > 0 ? list.size() : 0;

    }


}
