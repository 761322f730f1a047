/*
 * Lists price records in a RecyclerView, one row per record, showing its creation time, product
 * code with a shortened name, purchase price and a rise, fall or steady icon. Each bind stores the
 * record as the tag of the row's first child and attaches one shared click listener. That listener
 * reads the tag back and opens ManagePriceRecordInfoAct with the record in a Bundle. insert,
 * remove, clear and setData change the held list and then redraw every row.
 */
package com.dalvotix.cloud.freshstore.android.adapter.manage;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import base.library.util.AndroidUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.trade.ManagePriceRecordInfoAct;
import com.dalvotix.cloud.freshstore.bean.respond.manage.PriceRecordRespond;
import com.dalvotix.cloud.freshstore.util.DateUtils;
import com.dalvotix.cloud.freshstore.util.Utils;
import com.dalvotix.cloud.freshstore.util.adapter.BaseRecyclerAdapter;
import com.dalvotix.freshstore.baseui.utils.JavaUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ManagePriceRecordAdapter extends BaseRecyclerAdapter<ManagePriceRecordAdapter.ViewHolder> {
    private String Tag = this.getClass().getName();
    private Context mContext;
    private List<PriceRecordRespond> list;

    public ManagePriceRecordAdapter(Context mContext, List<PriceRecordRespond> list) {
        this.mContext = mContext;
        this.list = list;
    }

    /**
     * Returns {dayLabel, timeLabel}, and both entries stay null for a time of zero or less. Whole
     * days are counted by dividing the elapsed seconds by 86400. Up to two days gives a relative
     * label plus the elapsed hours and minutes; anything older gives transferLongToDate's result.
     * Example: 93,780 seconds elapsed gives day 1, hours 26 and minutes (93780 − 93600) / 60 = 3,
     * so the second entry is "26:03".
     */
    public static String[] getRelateDate(long time) {
        String[] date = new String[2];
        if (time > 0) {
            time = time / 1000;
            long nowTime = new Date().getTime() / 1000;
            long dur = nowTime - time;
            int day = (int) (dur / (3600 * 24));
            if (day <= 2) {
                if (day == 0) {
                    date[0] = "今日";
                } else if (day == 1) {
                    date[0] = "昨日";
                } else {
                    date[0] = "前日";
                }

                int houve = (int) ((dur) / (3600));
                String v = houve < 10 ? "0" + houve : "" + houve;
                int min = (int) ((dur - ((houve) * 3600)) / 60);
                String v1 = min < 10 ? "0" + min : "" + min;
                date[1] = v + ":" + v1;
            } else {
                // Multiplying back to milliseconds drops any sub-second part lost in the earlier
                // division.
                date = transferLongToDate(time * 1000);
            }
        }
        return date;
    }

    /**
     * Formats in the default locale and time zone as the 16-character "yyyy-MM-dd HH:mm".
     * Characters 5 to 9 become the month-day part, and everything from 11 becomes the hour-minute
     * part, which skips the separating space.
     */
    public static String[] transferLongToDate(long ms) {
        String[] dates = new String[2];
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date d = new Date(ms);
        format.format(d);
        String date = format.format(d);
        dates[0] = date.substring(5, 10);
        dates[1] = date.substring(11, date.length());
        return dates;
    }

    @Override
    public void onBindViewHolder(ViewHolder vh, int pos, boolean isItem) {
        PriceRecordRespond item = list.get(pos);
        if (item != null && item.getCreatedTime() != null) {
            getRelateDate(item.getCreatedTime().getTime());
            AndroidUtil.loadTextViewData(vh.tvDateTime, DateUtils.getDataStr(item.getCreatedTime().getTime()));
        }
        // info1View is filled only when the product name is non-empty. A 15-character name is cut
        // to its first 12 characters plus "...", while a name of 12 or fewer characters is shown
        // whole.
        if (!JavaUtil.isEmpty(item.getProductName())) {
            String name = item.getProductName();
            if (name != null) {
                int length = name.length();
                if (length > 12) {
                    name = name.substring(0, 12);
                    name = name + "...";
                }
            }
            AndroidUtil.loadTextViewData(vh.info1View, item.getProductCode() + " " + name);
        }
        AndroidUtil.loadTextViewData(vh.info2View, "¥" + AndroidUtil.formatMoney(Double.valueOf(item.getPurchasePrice())));
        // Clearing the icon first stops a recycled row from keeping the previous record's icon
        // when this record's sign is empty or matches none of the cases.
        vh.statusImageView.setImageDrawable(null);
        if (!JavaUtil.isEmpty(item.getRiseFallSign())) {
            // The sign is parsed as a decimal and truncated, so "1.0" counts as 1; any value other
            // than 1, 2 or 3 leaves the image empty.
            int type = (int) Double.valueOf(item.getRiseFallSign()).doubleValue();
            switch (type) {
                case 1:
                    //上涨
                    vh.statusImageView.setImageResource(R.drawable.ic_goup);
                    break;
                case 2:
                    //下跌
                    vh.statusImageView.setImageResource(R.drawable.ic_decline);
                    break;
                case 3:
                    //平稳
                    vh.statusImageView.setImageResource(R.drawable.ic_balance);
                    break;
            }
        }
        ((LinearLayout) (vh.rootView)).getChildAt(0).setTag(item);
        vh.rootView.setOnClickListener(onItemClick);
    }

    @Override
    public int getAdapterItemCount() {
        return list.size();
    }

    @Override
    public int getAdapterItemViewType(int position) {
        return 0;
    }

    @Override
    public ViewHolder getViewHolder(View view, int position) {
        // Holders made here skip field binding, so all their view fields stay null.
        return new ViewHolder(view, false);
    }

    /**
     * The new list must not be null, because getAdapterItemCount reads its size.
     */
    public void setData(List<PriceRecordRespond> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int pos, boolean isItem) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_manage_price_record, parent, false);
        return new ViewHolder(v, true);
    }

    public void insert(PriceRecordRespond item, int pos) {
        insert(list, item, pos);
        notifyDataSetChanged();
    }

    public void remove(int pos) {
        remove(list, pos);
        notifyDataSetChanged();
    }

    /**
     * A position at or past the end yields null instead of throwing.
     */
    public PriceRecordRespond getItem(int pos) {
        if (pos < list.size()) {
            return list.get(pos);
        }
        return null;
    }

    public void clear() {
        clear(list);
        notifyDataSetChanged();
    }

    /**
     * Every row shares this one instance. It gets the record back from the tag set in
     * onBindViewHolder, so the clicked view must be that LinearLayout root.
     */
    private View.OnClickListener onItemClick = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            CrashTrail.getInstance().onClickEventEnter(view, ManagePriceRecordAdapter.class);
            PriceRecordRespond item = (PriceRecordRespond) ((LinearLayout) view).getChildAt(0).getTag();
            Bundle bundle = new Bundle();
            bundle.putParcelable("PriceRecordRespond", item);
            Utils.goToAct(mContext, ManagePriceRecordInfoAct.class, bundle);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    };

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.info1View)
        public TextView info1View;
        @BindView(R.id.info2View)
        public TextView info2View;
        @BindView(R.id.statusImageView)
        public ImageView statusImageView;
        @BindView(R.id.rootView)
        public View rootView;
        @BindView(R.id.tv_date_time)
        public TextView tvDateTime;

        /**
         * Only holders built with isBind true get their fields filled from the item view.
         */
        public ViewHolder(View itemView, boolean isBind) {
            super(itemView);
            if (isBind) {
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
