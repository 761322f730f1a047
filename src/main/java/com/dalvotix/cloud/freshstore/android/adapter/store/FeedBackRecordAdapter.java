/*
 * Lists exception feedback records in a RecyclerView with one row type, showing the product,
 * feedback type, shop name and creation time of each ExceptionFeedbackDto. The adapter holds the
 * caller's list by reference, so setList and clear act on it directly and then redraw every row.
 * Row clicks are passed on, with the bound position, to the OnItemClickListener registered through
 * OnClickRecylerListener.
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
import com.dalvotix.cloud.freshstore.bean.model.ExceptionFeedbackDto;
import com.dalvotix.cloud.freshstore.util.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class FeedBackRecordAdapter extends RecyclerView.Adapter<FeedBackRecordAdapter.ViewHolder> {

    private List<ExceptionFeedbackDto> list = new ArrayList<>();
    private OnItemClickListener listener;

    /**
     * Keeps the given list itself rather than a copy, so clear() also empties the caller's list; a
     * null list gives zero items.
     */
    public FeedBackRecordAdapter(List<ExceptionFeedbackDto> list){
        this.list = list;
    }

    public List<ExceptionFeedbackDto> getList() {
        return list;
    }

    public void setList(List<ExceptionFeedbackDto> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void clear(){

        if(list!=null){
            list.clear();
            notifyDataSetChanged();
        }

    }

    public void OnClickRecylerListener(OnItemClickListener listener){
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_record_feed_back_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // The handler set further down replaces this one, unless the data entry is null; in that
        // case the method returns early and this handler stays.
        if(listener!=null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CrashTrail.getInstance().onClickEventEnter(v, FeedBackRecordAdapter.class);
                    // position is fixed when the row is bound, so the listener gets the index from
                    // that bind.
                    listener.setOnClickListener(v, position);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        ExceptionFeedbackDto data = list.get(position);
        if (data == null) {
            return;
        }
        // Product code and name are joined with two spaces, e.g. "1001" and "Apple" give "1001
        // Apple".
        holder.tvGoodName.setText(data.getProductCode() + "  " +data.getProductName());
        holder.tvType.setText(data.getFeedbackTypeName());
        holder.tvAddress.setText(data.getShopName());
        long mTime = data.getCreatedTime();
        // The creation time is a long that is passed straight to DateUtils for formatting.
        String sTime = DateUtils.getDataStr(mTime, false);
        holder.tvDateTime.setText(sTime);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, FeedBackRecordAdapter.class);
                if(listener!=null){
                    listener.setOnClickListener(v, position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    @Override
    public int getItemCount() {

        // A null list counts as empty instead of failing.
        return  list==null ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_good_name)
        TextView tvGoodName;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_date_time)
        TextView tvDateTime;
        @BindView(R.id.tv_status)
        ImageView tvStatus;

        public ViewHolder(View itemview) {
            super(itemview);
            ButterKnife.bind(this, itemview);
        }
    }

    /**
     * Every row uses the same view type, 0.
     */
    @Override
    public int getItemViewType(int position) {
        return 0;
    }

}
