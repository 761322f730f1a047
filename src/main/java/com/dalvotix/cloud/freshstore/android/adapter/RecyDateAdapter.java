/*
 * Shows a row of dates, each with weekday and day text, where the checked item is drawn with white
 * text and the selected state. check(position) leaves at most one item marked and returns that
 * item's date string. Item clicks go to an OnItemClickListener along with the bound position. The
 * holder's colour change reads the context saved when holders are created, so onCreateViewHolder
 * must run before any holder is checked.
 */
package com.dalvotix.cloud.freshstore.android.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.listener.OnItemClickListener;
import com.dalvotix.cloud.freshstore.bean.respond.DataServerRespond;

import java.util.List;

public class RecyDateAdapter extends RecyclerView.Adapter<RecyDateAdapter.ViewHolder> {

    /**
     * Set in onCreateViewHolder and read by ViewHolder.check to resolve colours.
     */
    private Context mContext;
    private List<DataServerRespond.DateListBean> mList;
    private OnItemClickListener itemClickListener;

    public OnItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public List<DataServerRespond.DateListBean> getmList() {
        return mList;
    }

    public void setmList(List<DataServerRespond.DateListBean> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    /**
     * Clears every flag first, then marks the item at position if it lies within the list. For a
     * list of 7, check(2) marks the third item and returns its date time, while check(9) leaves
     * none marked and returns an empty string. A null list returns an empty string without
     * refreshing.
     */
    public String check(int position) {
        if(mList==null) return "";
        for (DataServerRespond.DateListBean bean : mList) {
            bean.setCheck(false);
        }

        String dateTime = "";
        if (position < getItemCount()) {
            DataServerRespond.DateListBean bean = mList.get(position);
            bean.setCheck(true);
            dateTime = bean.getDateTime();
        }

        // Refreshes all rows because the flags of other items may have changed too.
        notifyDataSetChanged();
        return dateTime;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_recy_date, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final DataServerRespond.DateListBean dateListBean = mList.get(position);

        if (dateListBean == null) return;

        // Both branches are needed on every bind so a recycled holder drops the colours of the
        // item it showed before.
        if (dateListBean.isCheck()) {
            holder.check(true);
        } else {
            holder.check(false);
        }

        // Empty or null week or day text is shown as an empty string.
        holder.tvWeek.setText(TextUtils.isEmpty(dateListBean.getWeek()) ? "" : dateListBean.getWeek());
        holder.tvDate.setText(TextUtils.isEmpty(dateListBean.getDay()) ? "" : dateListBean.getDay());


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, RecyDateAdapter.class);

                if (itemClickListener != null) {
                    // The position is the one captured when this row was bound, not looked up at
                    // click time.
                    itemClickListener.setOnClickListener(v, position);
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList==null ? 0 : mList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_week)
        TextView tvWeek;
        @BindView(R.id.tv_date)
        TextView tvDate;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void check(boolean b) {
            // Checked items get white text and the item view's selected state; unchecked ones use
            // color5 and are deselected.
            if (b) {
                tvWeek.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                tvDate.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                itemView.setSelected(true);
            } else {
                tvWeek.setTextColor(ContextCompat.getColor(mContext, R.color.color5));
                tvDate.setTextColor(ContextCompat.getColor(mContext, R.color.color5));
                itemView.setSelected(false);
            }
        }
    }
}
