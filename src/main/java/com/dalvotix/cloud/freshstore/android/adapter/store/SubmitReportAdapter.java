/*
 * Lists the user's report records on top of BaseRecyclerAdapter, filling each row from a
 * MyReportBean and forwarding row taps to the adapter's own OnItemClickListener. setmLists swaps
 * in a new list together with a type code and refreshes every row; the type decides whether the
 * end-time views are shown. Holders made by onCreateViewHolder are bound with ButterKnife, while
 * those from getViewHolder are not.
 */
package com.dalvotix.cloud.freshstore.android.adapter.store;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import base.library.util.imageLoad.GlideLoad;
import base.library.util.imageLoad.ImageLoadProxy;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.bean.respond.store.MyReportBean;
import com.dalvotix.cloud.freshstore.util.AppUtils;
import com.dalvotix.cloud.freshstore.util.adapter.BaseRecyclerAdapter;
import com.dalvotix.freshstore.baseui.utils.AppUtil;

import java.util.List;

/**
 * 我的报备
 */
public class SubmitReportAdapter extends BaseRecyclerAdapter<SubmitReportAdapter.ViewHolder> {
    private List<MyReportBean> mLists;
    private Context mContext;
    private OnItemClickListener itemClickListener;
    /**
     * Type code from setmLists; only "10" and "20" show the end-time views, and null or empty
     * hides them.
     */
    private String curType;

    public SubmitReportAdapter(Context context, List<MyReportBean> lists) {
        this.mContext = context;
        this.mLists = lists;
    }


    @Override
    public SubmitReportAdapter.ViewHolder getViewHolder(View view, int viewType) {

        // Passing false skips ButterKnife binding, so every view field of this holder stays null.
        return new ViewHolder(view, false);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_report_list, parent, false);
        return new ViewHolder(view, true);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position, boolean isItem) {

        // Reads the row through getAdapterPosition instead of the position argument.
        final MyReportBean bean = mLists.get(viewHolder.getAdapterPosition());
        viewHolder.tv_desc.setText(AppUtils.setText(bean.getProductTitle()));
        viewHolder.tv_title.setText(AppUtils.setText(bean.getProductName()));
        // The total goes through decimalDouble2 and then decimalFormat; appending an empty string
        // turns the result into text.
        viewHolder.tv_price.setText(AppUtil.decimalFormat(AppUtils.decimalDouble2(bean.getPurchaseTotal())) + "");
        viewHolder.tv_end_time.setText(AppUtils.setText(bean.getApplyEndTime()));
        viewHolder.tv_state.setText(AppUtils.setText(bean.getStatusName()));
        viewHolder.tv_state.setVisibility(View.VISIBLE);
        viewHolder.tv_produce_place.setVisibility(View.GONE);
        // Unit shown with a leading slash, e.g. a unit of kg becomes /kg.
        viewHolder.tv_unit.setText("/" + AppUtils.setText(bean.getProductUnit()));
        // Quantity and unit are joined with no separator, so a quantity of 12 and a unit of kg
        // read 12kg.
        viewHolder.tv_num_total.setText(bean.getProductTotalQty() + bean.getProductUnit());
        // Loads the main image through the image proxy, with default_big passed for both fallback
        // drawables.
        ImageLoadProxy.getInstance().loadImage(GlideLoad.getDefault(bean.getMainImageUrl(), viewHolder.img_pic,
                R.mipmap.default_big, R.mipmap.default_big));
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, SubmitReportAdapter.class);
                // Looks up the position at click time, so a row that moved since binding reports
                // its current index; the listener must be set with setItemClickListener before a
                // row is tapped.
                itemClickListener.onItemClick(v, viewHolder.getAdapterPosition());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Both end-time views are set on every bind because holders are recycled between rows.
        if (!TextUtils.isEmpty(curType) && (curType.equals("10") || curType.equals("20"))) {
            viewHolder.submit_end_time.setVisibility(View.VISIBLE);
            viewHolder.tv_end_time.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tv_end_time.setVisibility(View.GONE);
            viewHolder.submit_end_time.setVisibility(View.GONE);
        }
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
        ImageView img_pic;
        @BindView(R.id.tv_produce_place)
        TextView tv_produce_place;
        @BindView(R.id.tv_unit)
        TextView tv_unit;
        @BindView(R.id.tv_num_total)
        TextView tv_num_total;
        @BindView(R.id.submit_end_time)
        TextView submit_end_time;

        /**
         * Only holders built with isItem true get their fields bound.
         */
        public ViewHolder(View view, boolean isItem) {
            super(view);
            if (isItem) {
                ButterKnife.bind(this, view);
            }
        }
    }

    public void setItemClickListener(OnItemClickListener clickListener) {
        this.itemClickListener = clickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }


    @Override
    public int getAdapterItemCount() {
        // Counts mLists directly, so the constructor and setmLists must not be given null.
        return mLists.size();
    }

    /**
     * Replaces list and type together and redraws all rows, since the end-time visibility of every
     * row depends on the type.
     */
    public void setmLists(List<MyReportBean> lists, String type) {
        this.mLists = lists;
        this.curType = type;
        notifyDataSetChanged();
    }
}
