/*
 * Lists sign-in records as a timeline in a RecyclerView, one row per record with store name,
 * address, date and time. addFootPrints replaces the records and decides once, for the whole list,
 * which rows show the date block. onBindViewHolder then only applies that flag, along with text,
 * colors and first-row spacing.
 */
package com.dalvotix.cloud.freshstore.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import base.library.util.AndroidUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.bean.respond.SignInfo;
import com.dalvotix.cloud.freshstore.util.DateUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class FootPrintAdapter extends RecyclerView
.Adapter<FootPrintAdapter.ViewHolder> {

    private List<SignInfo.SignInfoDtoListBean> footPrints = new ArrayList<>();
    private Context mContext;

    public List<SignInfo.SignInfoDtoListBean> getFootPrints() {
        return footPrints;
    }

    /**
     * Copies the records in, then sets each record's isShowDate by comparing its calendar day with
     * the day of the last record that showed a date. Example: 09:00 and 15:00 on one day, then
     * 08:00 the next day, give VISIBLE, GONE, VISIBLE. Only neighbouring records are compared, so
     * a day whose records are not adjacent shows its date again.
     */
    public void addFootPrints(List<SignInfo.SignInfoDtoListBean> list) {
        footPrints.clear();
        // The beans are shared with the caller's list, so the isShowDate values set below are the
        // ones the adapter binds.
        footPrints.addAll(list);
        long oldSignTime = 0;
        for (int i = 0; i < list.size(); i++) {
            SignInfo.SignInfoDtoListBean bean = list.get(i);
            long currentSignTime = bean.getSignTime();
            // Zero means no date has been shown yet. A record whose sign time is 0 leaves it at
            // zero, so the record after it is treated as the first again.
            if (oldSignTime == 0) {
                bean.isShowDate =View.VISIBLE;
                oldSignTime = currentSignTime;
            } else {
                String oldDate = DateUtils.getTimeString(oldSignTime, "yyyy-MM-dd");
                String currentDate = DateUtils.getTimeString(currentSignTime, "yyyy-MM-dd");
                if (oldDate.equals(currentDate)) {
                    bean.isShowDate =View.GONE;
                } else {
                    bean.isShowDate =View.VISIBLE;
                    oldSignTime = currentSignTime;
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public FootPrintAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent's context is kept for the dip2px and color lookups in onBindViewHolder.
        mContext = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.itme_footprint, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(FootPrintAdapter.ViewHolder holder, final int position) {
        // The first row gets 15dp top padding and no line above it; other rows get the layout's
        // original values back when the holder is recycled.
        if (position == 0) {
            holder.llDate.setPadding(holder.llDate.getPaddingLeft(), AndroidUtil.dip2px(mContext, 15.0F), holder.llDate.getPaddingRight(), holder.llDate.getPaddingBottom());
            holder.topLine.setVisibility(View.INVISIBLE);
        } else {
            holder.llDate.setPadding(holder.llDate.getPaddingLeft(), holder.defaultDateTopPadding, holder.llDate.getPaddingRight(), holder.llDate.getPaddingBottom());
            holder.topLine.setVisibility(holder.defaultTopLineVisibility);
        }
        SignInfo.SignInfoDtoListBean bean = footPrints.get(position);

        try {
            // Date and time text use color1 when DateUtils.IsWhichDay returns true for the sign
            // time with argument 0, and color22 otherwise; a ParseException leaves the colors from
            // the holder's previous bind.
            if (DateUtils.IsWhichDay(DateUtils.getTimeString(Long.valueOf(bean.getSignTime()),
                    "yyyy-MM-dd HH:mm:ss"),0)){
                holder.tvDate.setTextColor(ContextCompat.getColor(mContext,R.color.color1));
                holder.tvTime.setTextColor(ContextCompat.getColor(mContext,R.color.color1));
            }else{
                holder.tvDate.setTextColor(ContextCompat.getColor(mContext,R.color.color22));
                holder.tvTime.setTextColor(ContextCompat.getColor(mContext,R.color.color22));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Applies the flag set in addFootPrints, so the date block is gone on records that share
        // the day of the last shown date.
        holder.llDate.setVisibility(bean.isShowDate);
        AndroidUtil.loadTextViewData(holder.tvStore, bean.getShopName());
        AndroidUtil.loadTextViewData(holder.tvAddress, bean.getShopAddress());
        // The date pattern keeps only month and day, and the time is hours and minutes in 24-hour
        // form.
        AndroidUtil.loadTextViewData(holder.tvDate, DateUtils.getTimeString(Long.valueOf(bean.getSignTime()),"MM\u6708dd\u65e5"));
        AndroidUtil.loadTextViewData(holder.tvTime, DateUtils.getTimeString(Long.valueOf(bean.getSignTime()),"HH:mm"));
    }

    @Override
    public int getItemCount() {
        return footPrints == null ? 0 : footPrints.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        //控件

        @BindView(R.id.iv_date_dot)
        ImageView ivDateDot;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.ll_date)
        LinearLayout llDate;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.iv_location_dot)
        ImageView ivLocationDot;
        @BindView(R.id.tv_store)
        TextView tvStore;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.bottom_line)
        View bottomLine;
        @BindView(R.id.top_line)
        View topLine;

        /**
         * Both values are captured in the constructor, before any bind changes the padding or
         * visibility.
         */
        int defaultDateTopPadding;
        int defaultTopLineVisibility;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            defaultDateTopPadding = llDate.getPaddingTop();
            defaultTopLineVisibility = topLine.getVisibility();
        }
    }
}
