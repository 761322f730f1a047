/*
 * Shows ProjectBean search results as single text rows using each bean's valueDesc, and returns
 * the tapped bean to the listener. The listener is called without a null check, so it must be set
 * before the list is tapped. setDatas keeps the caller's list and redraws all rows.
 */
package com.dalvotix.cloud.freshstore.android.activity.territory.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.freshstore.infotool.territory.bean.ProjectBean;

import java.util.List;

public class ProjectSearchAdapter extends RecyclerView.Adapter<ProjectSearchAdapter.ViewHolder> {
    private Context context;
    /**
     * Row i shows element i, and the count follows this list's size.
     */
    private List<ProjectBean> productBeans;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(ProjectBean bean);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public ProjectSearchAdapter(Context context) {
        this.context = context;
    }

    public void setDatas(List<ProjectBean> productBeans) {
        this.productBeans = productBeans;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_search, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ProjectBean bean = productBeans.get(position);

        // Text is set only when valueDesc is non-empty; otherwise setText is not called for this
        // row.
        if (!TextUtils.isEmpty(bean.valueDesc)) {
            holder.tv_content.setText(bean.valueDesc);
        }
        holder.tv_content.setOnClickListener(view -> {
            // The whole bean is passed back, so the caller can read any of its fields.
            onItemClickListener.onItemClick(bean);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

    }

    @Override
    public int getItemCount() {
        // Returns 0 while the list is null or empty.
        return productBeans != null && productBeans.size() > 0 ? productBeans.size() : 0;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_content;

        public ViewHolder(View view) {
            super(view);
            tv_content = (TextView) view.findViewById(R.id.tv_content);
        }
    }

}
