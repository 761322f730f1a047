/*
 * Lists stock entries in a RecyclerView, one row per StockListBean. Each row shows the code and
 * name, the remaining inventory, the creator and creation date, a selection icon and a cancel
 * button. Three separate listeners of one interface receive the row's bean: one for taps on the
 * row, one for the check icon and one for the cancel button. Selection lives on the beans
 * themselves, so the icon is drawn again from the bean each time a row is rebound.
 */
package com.dalvotix.cloud.freshstore.android.activity.stock.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.stock.bean.StockListBean;
import com.dalvotix.cloud.freshstore.util.adapter.BaseRecyclerAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class StockListAdapter extends BaseRecyclerAdapter<StockListAdapter.ViewHolder> {

    private Activity mContext;
    private List<StockListBean> mLists;

    public StockListAdapter(Activity mContext, List<StockListBean> mLists) {
        this.mContext = mContext;
        this.mLists = mLists;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.iv_check1)
        ImageView iv_check1;
        @BindView(R.id.tv_stock_name)
        TextView tv_stock_name;
        @BindView(R.id.tv_stock_left)
        TextView tv_stock_left;
        @BindView(R.id.tv_create_info)
        TextView tv_create_info;

        @BindView(R.id.btn_cancel)
        Button btn_cancel;


        public ViewHolder(View itemView, boolean isItem) {
            super(itemView);
            if (isItem) {
                ButterKnife.bind(this, itemView);
            }
        }

    }

    @Override
    public ViewHolder getViewHolder(View view, int i) {
        return new ViewHolder(view, false);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i, boolean b) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_stock_list, viewGroup, false);
        return new ViewHolder(view, true);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int i, boolean b) {

        final StockListBean bean = mLists.get(holder.getAdapterPosition());
        // createdTime is read as epoch milliseconds, and the date prints as year/month/day with
        // digits fixed by the US locale.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd", Locale.US);


        holder.tv_create_info.setText("创建：" + bean.getCreatedName() + "  " + sdf.format(new Date(bean.getCreatedTime())));
        holder.tv_stock_name.setText(bean.getProductCode() + " " + bean.getProductName());
        holder.tv_stock_left.setText("库存：" + bean.getInventoryCount());


        // The icon must be set on every bind, because recycled holders keep the drawable of the
        // bean they showed before.
        holder.iv_check1.setImageResource(bean.isSelected() ? R.drawable.btn_check1 : R.drawable.btn_radio2);
        holder.iv_check1.setOnClickListener(v -> {
            // Toggling the bean in place and redrawing only this icon avoids a full refresh. The
            // check listener then sees the bean with its new flag.
            bean.setSelected(!bean.isSelected());
            holder.iv_check1.setImageResource(bean.isSelected() ? R.drawable.btn_check1 : R.drawable.btn_radio2);
            itemCheckListener.onItemClick(v, bean);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);

        });

        // Row taps and cancel taps pass the same bean captured at bind time. Each listener is
        // expected to be set before the row is tapped.
        holder.itemView.setOnClickListener(v -> {
            itemClickListener.onItemClick(v, bean);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });


        holder.btn_cancel.setOnClickListener(v -> {
            itemCancelListener.onItemClick(v, bean);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }


    public interface OnItemClickListener {
        void onItemClick(View view, StockListBean bean);
    }

    private OnItemClickListener itemClickListener;
    private OnItemClickListener itemCheckListener;
    private OnItemClickListener itemCancelListener;


    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setItemCheckListener(OnItemClickListener itemCheckListener) {
        this.itemCheckListener = itemCheckListener;
    }

    public void setCancelListener(OnItemClickListener itemCancelListener) {
        this.itemCancelListener = itemCancelListener;
    }

    /**
     * Swaps in a new list and redraws every row. The adapter keeps this reference, so later
     * changes to the list need another refresh before they show.
     */
    public void setmLists(List<StockListBean> mLists) {
        this.mLists = mLists;
        notifyDataSetChanged();
    }

    @Override
    public int getAdapterItemCount() {
        return mLists.size();
    }
}
