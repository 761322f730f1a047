/*
 * Shows a list of PlaceBean rows, each with a place title, an editable price and a delete control.
 * The price field is filled from getDesc, but edits are stored in the bean's price field, so the
 * list passed to setDatas collects the typed prices. Delete removes the bean from that same list
 * and redraws, so the caller's list shrinks as well. The holder keeps its current watcher so each
 * bind can swap it out before reusing the field.
 */
package com.dalvotix.cloud.freshstore.android.activity.territory.adapter;

import android.content.Context;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.territory.bean.TextChangeImpl;
import com.dalvotix.freshstore.infotool.territory.bean.PlaceBean;

import java.util.List;

/**
 * Description: 起送明细
 */
public class MOQListAdapter extends RecyclerView.Adapter<MOQListAdapter.ViewHolder> {
    private List<PlaceBean> list;
    private Context context;

    public MOQListAdapter(Context context) {
        this.context = context;
    }
    /**
     * Stores the caller's list itself; both price edits and deletes change it in place.
     */
    public void setDatas(List<PlaceBean> list) {
        this.list = list; notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView place_tv;
        public EditText price_et;
        public LinearLayout layout_right;
        /**
         * The watcher attached to price_et by the last bind, or null before the first one.
         */
        public TextChangeImpl priceWatcher;

        public ViewHolder(View view) {
            super(view);
            place_tv = (TextView) view.findViewById(R.id.place_tv);
            price_et = (EditText) view.findViewById(R.id.price_et);
            layout_right = (LinearLayout) view.findViewById(R.id.layout_right);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.moq_list_item, viewGroup, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PlaceBean placeBean = list.get(position);
        holder.place_tv.setText(placeBean.getTitle());
        if (holder.priceWatcher != null) {
            holder.price_et.removeTextChangedListener(holder.priceWatcher);
        }
        // Runs while no watcher is attached, so showing getDesc does not overwrite
        // placeBean.price; the new watcher only sees later edits.
        holder.price_et.setText(placeBean.getDesc());
        // The previous watcher is removed before each bind, so a recycled field only writes to
        // the bean it currently shows.
        holder.priceWatcher = new TextChangeImpl() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                placeBean.price = s.toString();
            }
        };
        holder.price_et.addTextChangedListener(holder.priceWatcher);

        // Removes by object rather than by the captured position, so the right bean goes even if
        // earlier rows were deleted after this row was bound.
        holder.layout_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { // 删除
                CrashTrail.getInstance().onClickEventEnter(v, MOQListAdapter.class);
                // With an empty list nothing is removed. After a removal, notifyDataSetChanged
                // rebinds all rows so positions and watchers line up again.
                if(list.size()>0){
                    list.remove(placeBean);
                    notifyDataSetChanged();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
    @Override
    public int getItemCount() {
        // Returns 0 for a null or empty list, otherwise its size.
        return list != null && list.size() > 0 ? list.size() : 0;

    }



}
