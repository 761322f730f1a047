/*
 * Shows product search results as one text row each and passes the tapped row's ProductSearch to a
 * registered listener. setDatas stores the list and redraws every row; until then getItemCount
 * returns 0, so onBindViewHolder never reads a null list. The click handler calls the listener
 * without a null check, so setOnItemClickListener has to run before rows can be tapped.
 */
package com.dalvotix.cloud.freshstore.android.activity.approach.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.server.model.response.home.ProductSearch;

import java.util.List;

public class ApproachSearchAdapterNew extends RecyclerView.Adapter<ApproachSearchAdapterNew.ViewHolder> {


    private Context context;

    private List<ProductSearch> list;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(ProductSearch productSearch);
    }

    public ApproachSearchAdapterNew(Context context) {
        this.context = context;

    }

    /**
     * Holds the caller's list object itself; notifyDataSetChanged then rebinds every visible row.
     */
    public void setDatas(List<ProductSearch> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_search, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final ProductSearch productSearch = list.get(position);
        // A row gets text only when both code and name are non-empty, e.g. code A01 and name Apple
        // give "A01 Apple".
        if (!TextUtils.isEmpty(productSearch.getProductName())
                && !TextUtils.isEmpty(productSearch.getProductCode())) {
            holder.tv_content.setText(productSearch.getProductCode()+" "+productSearch.getProductName());
        }
        // A new listener is attached on each bind and captures this position's item, so a recycled
        // row reports the item it currently shows.
        holder.tv_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, ApproachSearchAdapterNew.class);
                onItemClickListener.onItemClick(productSearch);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give zero rows.
        return (list != null && list.size() > 0) ? list.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tv_content;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_content = itemView.findViewById(R.id.tv_content);
        }
    }
}
