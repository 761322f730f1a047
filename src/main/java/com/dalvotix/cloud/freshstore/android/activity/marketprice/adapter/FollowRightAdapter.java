/*
 * Fills price rows for followed products: for each MyFollowBean a row shows an average price, an
 * origin average with its change, and a market average with its change. Rows are striped by
 * position parity as in FollowLeftAdapter. Clicks are routed the same way: to ItemClickListener
 * with the negated check flag in edit mode (editType 1), and to ItemClick otherwise. This row has
 * no check image, so the mode only changes how clicks are routed. setmDatas and setType replace
 * the data and the mode, and both rebind every row.
 */
package com.dalvotix.cloud.freshstore.android.activity.marketprice.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.marketprice.bean.MyFollowBean;
import com.dalvotix.freshstore.baseui.utils.AppUtil;

import java.util.List;

/**
 * 右侧Adapter
 */
public class FollowRightAdapter extends RecyclerView.Adapter<FollowRightAdapter.MyViewHolder> {
    /**
     * Held by reference; setmDatas swaps it.
     */
    private List<MyFollowBean> mDatas;
    private int editType;
    private ItemClickListener itemClickListener;
    private ItemClick itemClick;

    public FollowRightAdapter(List<MyFollowBean> myFollowBeans) {
        mDatas = myFollowBeans;
    }

    /**
     * Inflates follow_right_item; the holder caches its five TextViews once.
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.follow_right_item, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    public void setmDatas(List<MyFollowBean> mDatas) {
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }

    /**
     * editType here only decides click routing, and the listener reads it at click time.
     */
    public void setType(int type) {
        editType = type;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        //行间变色
        if (holder.getAdapterPosition() % 2 == 0) {
            holder.itemView.setBackgroundColor(Color.parseColor("#F8F8F8"));
        } else {
            holder.itemView.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }
        // The bean at the holder's current position feeds all five labels.
        MyFollowBean bean = mDatas.get(holder.getAdapterPosition());
        //行情价格/均价
        holder.tvFpPrice.setText("" + AppUtil.decimalFormat2(bean.getFpAveragePrice(), false));
        //产地均价
        holder.tvPlaceAvg.setText("" + AppUtil.decimalFormat2(bean.getPlaceOriginAveragePrice(), false));
        // Three-way sign rule for the origin change: a positive value shows the value and "↑" in
        // the rise colour, and a negative one the value and "↓" in the fall colour. Zero hides the
        // label but keeps its space. For -0.3 the label is the formatted value followed by "↓".
        // Unlike FollowHorizontalAdapter, no space precedes the arrow.
        if (bean.getPlaceUpsAndDowns() > 0d) {
            //涨价
            holder.tvPlaceUpDown.setVisibility(View.VISIBLE);
            holder.tvPlaceUpDown.setTextColor(Color.parseColor("#E12F2F"));
            holder.tvPlaceUpDown.setText(AppUtil.decimalFormat2(bean.getPlaceUpsAndDowns(), false) + "↑");
        } else if (bean.getPlaceUpsAndDowns() < 0d) {
            //降价
            holder.tvPlaceUpDown.setVisibility(View.VISIBLE);
            holder.tvPlaceUpDown.setTextColor(Color.parseColor("#2BBD33"));
            holder.tvPlaceUpDown.setText(AppUtil.decimalFormat2(bean.getPlaceUpsAndDowns(), false) + "↓");
        } else {
            //无涨跌
            holder.tvPlaceUpDown.setVisibility(View.INVISIBLE);
        }
        //市场均价
        holder.tvMarketPrice.setText("" + AppUtil.decimalFormat2(bean.getMarketAveragePrice(), false));
        // The market change follows the same rule on its own, so one row can show an origin rise
        // next to a market fall.
        if (bean.getMarketUpsAndDowns() > 0d) {
            //涨价
            holder.tvMarketUpDown.setVisibility(View.VISIBLE);
            holder.tvMarketUpDown.setTextColor(Color.parseColor("#E12F2F"));
            holder.tvMarketUpDown.setText(AppUtil.decimalFormat2(bean.getMarketUpsAndDowns(), false) + "↑");
        } else if (bean.getMarketUpsAndDowns() < 0d) {
            //降价
            holder.tvMarketUpDown.setVisibility(View.VISIBLE);
            holder.tvMarketUpDown.setTextColor(Color.parseColor("#2BBD33"));
            holder.tvMarketUpDown.setText(AppUtil.decimalFormat2(bean.getMarketUpsAndDowns(), false) + "↓");
        } else {
            //无涨跌
            holder.tvMarketUpDown.setVisibility(View.INVISIBLE);
        }
        //如果行情展示列表为编辑状态
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, FollowRightAdapter.class);
                // editType is read at click time. The captured position indexes mDatas, and
                // negating isCheck gives the state the edit listener is asked to apply.
                if (editType == 1) {
                    itemClickListener.onItemClick(position, v, !mDatas.get(position).isCheck());
                } else {
                    itemClick.onClick(position, v);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void setOnItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    public interface ItemClick {
        void onClick(int position, View view);
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(int position, View v, boolean check);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }


    /**
     * These fields are private, yet the outer adapter reads them, because Java lets a nested class
     * and its enclosing class share private access.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tvFpPrice; // 行情||均价
        private TextView tvPlaceAvg; //均价
        private TextView tvMarketPrice; // 市场均价
        private TextView tvPlaceUpDown; // 均价涨跌幅
        private TextView tvMarketUpDown; // 市场均价涨跌幅


        public MyViewHolder(View itemView) {
            super(itemView);
            tvFpPrice = itemView.findViewById(R.id.tv_fp_price);
            tvPlaceAvg = itemView.findViewById(R.id.tv_place_avg);
            tvPlaceUpDown = itemView.findViewById(R.id.tv_place_up_down);
            tvMarketPrice = itemView.findViewById(R.id.tv_market_price);
            tvMarketUpDown = itemView.findViewById(R.id.tv_market_up_down);
        }
    }
}
