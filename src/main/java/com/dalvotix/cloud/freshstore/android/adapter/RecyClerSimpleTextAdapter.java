/*
 * Lists location stores as single text rows, each reading the shop code, a dash and the title, and
 * hands clicks to one external listener. The adapter keeps its own list, which setLocationStores
 * refills. On a click it attaches the tapped store to the view as its tag so the listener can read
 * it with getTag. Each click is also reported to the crash-trail and analytics helpers.
 */
package com.dalvotix.cloud.freshstore.android.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import base.library.util.AndroidUtil;

import butterknife.ButterKnife;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.bean.respond.LocationStore;

import java.util.ArrayList;
import java.util.List;

public class RecyClerSimpleTextAdapter extends RecyclerView.Adapter<RecyClerSimpleTextAdapter.ViewHolder> {
    private View.OnClickListener onClickListener;
    /**
     * Starts empty and is only ever cleared and refilled, never replaced, so getLocationStores
     * returns this same live list.
     */
    private List<LocationStore> locationStores = new ArrayList<>();




    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public List<LocationStore> getLocationStores() {
        return locationStores;
    }

    public void setLocationStores(List<LocationStore> locationStores) {
        // Because the items are copied into the adapter's own list, later changes to the caller's
        // list do not reach the rows until this method is called again.
        this.locationStores.clear();
        this.locationStores.addAll(locationStores);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.simple_list_item_1, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        final LocationStore locationStore = locationStores.get(position);
        // A store with code "A12" and title "North" shows as "A12-North".
        AndroidUtil.loadTextViewData(viewHolder.textView, locationStore.getShopCode() + "-" + locationStore.getTitle());
        viewHolder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CrashTrail.getInstance().onClickEventEnter(view, RecyClerSimpleTextAdapter.class);
                // The tag is set only when a listener exists, and it holds the store of the row
                // that was clicked.
                if (onClickListener != null) {
                    view.setTag(locationStore);
                    onClickListener.onClick(view);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public int getItemCount() {
        return locationStores == null ? 0 : locationStores.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(itemView);
            // The layout's root view is the TextView itself, so the item view is cast directly.
            this.textView = (TextView) itemView;
        }
    }
}
