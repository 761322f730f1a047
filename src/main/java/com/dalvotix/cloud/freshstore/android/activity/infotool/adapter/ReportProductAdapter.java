/*
 * Shows ProductBean rows from item_product_report in a RecyclerView. The list is given in the
 * constructor or replaced with setmLists, which redraws every row, and getAdapterItemCount reads
 * its size. Binding a row attaches a click listener that reports the click first to the crash
 * trail, then to the OnItemClickListener set through setItemClickListener, then to analytics.
 */
package com.dalvotix.cloud.freshstore.android.activity.infotool.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yh.base.lib.widget.YHShapeableImageView;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.bean.model.store.ProductBean;
import com.dalvotix.cloud.freshstore.util.adapter.BaseRecyclerAdapter;

import java.util.List;

public class ReportProductAdapter extends BaseRecyclerAdapter<ReportProductAdapter.ViewHolder> {

    private Context mContext;
    private List<ProductBean> mLists;
    private int type;

    private OnItemClickListener itemClickListener;

    /**
     * Holders made here skip ButterKnife, so their view fields stay null.
     */
    @Override
    public ViewHolder getViewHolder(View view, int viewType) {
        return new ViewHolder(view, false);
    }

    /**
     * Inflates item_product_report without attaching it and binds all eleven view fields.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean hasItemClickListener) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_report, parent, false);
        return new ViewHolder(view, true);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position, boolean isItem) {

        // position is captured when the row is bound, so a click reports that value even if the
        // row has since moved without a rebind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, ReportProductAdapter.class);
                // There is no null check, so setItemClickListener must be called before any row
                // can be clicked; the third argument is always 0.
                itemClickListener.onItemClick(v, position, 0);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_end_time)
        TextView tv_end_time;
        @BindView(R.id.tv_state)
        TextView tv_state;
        @BindView(R.id.tv_desc)
        TextView tv_desc;
        @BindView(R.id.img_pic)
        YHShapeableImageView img_pic;
        @BindView(R.id.tv_unit)
        TextView tv_unit;
        @BindView(R.id.tv_produce_place)
        TextView tv_produce_place;
        @BindView(R.id.tv_spec)
        TextView tv_spec;
        @BindView(R.id.tv_createtime)
        TextView tvCreateTime;
        @BindView(R.id.tv_spec_num)
        TextView tvSpecNum;

        public ViewHolder(View itemView, boolean isItem) {
            super(itemView);
            if (isItem) {
                ButterKnife.bind(this, itemView);
            }
        }
    }


    /**
     * Keeps the list by reference; it must not be null, since getAdapterItemCount calls size on
     * it.
     */
    public ReportProductAdapter(Context context, List<ProductBean> mLists) {
        this.mContext = context;
        this.mLists = mLists;
    }


    @Override
    public int getAdapterItemCount() {
        return mLists.size();
    }

    public void setmLists(List<ProductBean> discounts) {
        mLists = discounts;
        notifyDataSetChanged();
    }

    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;

    }

    /**
     * Receives the clicked view, its adapter position at bind time, and an int that this adapter
     * always passes as 0.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position, int type);
    }

}
