/*
 * Lists search results as single text rows, showing the code followed directly by the name, and
 * reports the tapped result object to an OnItemClickListener. Any element type implementing ISeach
 * can be shown, since rows rely only on its code and name.
 */
package com.dalvotix.cloud.freshstore.android.activity.farmer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.farmer.bean.ISeach;

import java.util.List;

public class FarmerSearchAdapter extends RecyclerView.Adapter<FarmerSearchAdapter.ViewHolder> {
    private Context context;
    /**
     * Raw list; each element is cast to ISeach on bind, so it must hold only implementations of
     * that interface.
     */
    private List list;
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public FarmerSearchAdapter(Context context) {
        this.context = context;
    }

    public void setDatas(List list) {
        this.list = list;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.framer_search_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final ISeach bean = (ISeach) list.get(position);
        // Code and name are joined with no separator, so code A1 and name X display as A1X.
        holder.code_name_tv.setText(bean.getCode() + bean.getName());

        holder.code_name_tv.setOnClickListener(v -> {
            // Passes the bean itself rather than its position, so the caller gets the exact item
            // that was tapped. The listener must be set before rows can be tapped.
            onItemClickListener.onItemClick(bean);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }


    @Override
    public int getItemCount() {
        // A null list before setDatas yields zero rows.
        if (null != list && list.size() > 0) {
            return list.size();
        } else {
            return 0;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView code_name_tv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            code_name_tv = itemView.findViewById(R.id.code_name_tv);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(ISeach bean);
    }
}
