/*
 * Shows a grid of menu entries, each a drawable and a label from a MenuItem, and reports taps by
 * position to the OnItemClickListener registered through onClickRecyclerListener. The list given
 * to the constructor is read directly on every bind and count, so changes to it appear only after
 * the caller notifies the adapter.
 */
package com.dalvotix.cloud.freshstore.android.adapter.store;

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
import com.dalvotix.cloud.freshstore.android.listener.OnItemClickListener;

import java.util.List;

public class StoreMyAdapter extends RecyclerView.Adapter<StoreMyAdapter.IconViewHolder> {

    private List<MenuItem> list;
    private OnItemClickListener clickRecylerListener;

    public static class MenuItem {
        /**
         * Drawable resource id, passed straight to setImageResource.
         */
        public int id;
        public String name;

        /**
         * @param id drawable id
         */
        public MenuItem(int id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    public StoreMyAdapter(List<MenuItem> list) {
        this.list = list;
    }

    @Override
    public IconViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycler_grid_item, parent, false);
        IconViewHolder viewHolder = new IconViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(IconViewHolder holder, final int position) {
        holder.meunIcon.setImageResource(list.get(position).id);
        holder.meunName.setText(list.get(position).name);
        // A click handler is attached only when a listener was registered at bind time; rows bound
        // before onClickRecyclerListener is called stay unclickable until they are bound again.
        if(clickRecylerListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CrashTrail.getInstance().onClickEventEnter(v, StoreMyAdapter.class);
                    // Passes the position captured at bind, so the listener receives the index
                    // into list as it was then.
                    clickRecylerListener.setOnClickListener(v, position);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    public void onClickRecyclerListener(OnItemClickListener clickListener) {
        this.clickRecylerListener = clickListener;
    }

    @Override
    public int getItemCount() {
        // A null list yields 0 rows rather than an exception.
        return list != null ? list.size() : 0;
    }

    public class IconViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.meun_icon)
        ImageView meunIcon;
        @BindView(R.id.meun_name)
        TextView meunName;

        public IconViewHolder(View view) {
            super(view);
            // Binding in the constructor fills meunIcon and meunName through the generated binder
            // before any onBindViewHolder call.
            ButterKnife.bind(this, view);
        }
    }
}
