/*
 * Lists submitted reports as cards showing order number, region, status, purchase totals, optional
 * audited totals and a horizontal strip of product images. Each bind reads the bean at the
 * holder's adapter position and chooses status text and color from the status and audit-status
 * codes. It then shows or hides the audit fields and attaches a fresh PicAdapter to the row's
 * inner list. Row taps go to the listener set with setItemClickListener, and setmLists swaps the
 * list, stores curType and redraws.
 */
package com.dalvotix.cloud.freshstore.android.activity.report.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.report.bean.MyReportNewBean;
import com.dalvotix.cloud.freshstore.util.AppUtils;
import com.dalvotix.cloud.freshstore.util.adapter.BaseRecyclerAdapter;
import com.dalvotix.cloud.freshstore.widget.HorizontalRecyclerView;

import java.util.List;

public class SubmitReportNewAdapter extends BaseRecyclerAdapter<SubmitReportNewAdapter.ViewHolder> {
    private Context mContext;
    private List<MyReportNewBean> mLists;
    private OnItemClickListener itemClickListener;
    private String curType;

    public SubmitReportNewAdapter(Context context, List<MyReportNewBean> lists) {
        this.mContext = context;
        this.mLists = lists;
    }


    @Override
    public ViewHolder getViewHolder(View view, int i) {
        // Holders created through getViewHolder are not bound, so every view field stays null.
        return new ViewHolder(view,false);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_report_list_new, parent, false);
        return new ViewHolder(view,true);
    }

    @Override
    public void onBindViewHolder(ViewHolder holderOne, int position, boolean isItem) {
        final ViewHolder holder = holderOne;
        MyReportNewBean bean = mLists.get(holder.getAdapterPosition());
        holder.tvOrder.setText("报单号：" + bean.getIntentionOrderNo());
        holder.tvRegion.setText(bean.getLocationCode() + bean.getLocationName());

        // Status 20 shows the audit-status name instead of the general status name. Audit status
        // 10 and 20 get distinct colors, and any other audit status leaves the current text color
        // as it is.
        if (bean.getStatus() == 20) {
            holder.tvStatus.setText(AppUtils.setText(bean.getAuditStatusName()));
            if (bean.getAuditStatus() == 10) {
                holder.tvStatus.setTextColor(ContextCompat.getColor(holder.tvStatus.getContext(), R.color.color_FA2E03));
            } else if (bean.getAuditStatus() == 20) {
                holder.tvStatus.setTextColor(ContextCompat.getColor(holder.tvStatus.getContext(), R.color.color_F77B22));
            }
        } else {
            holder.tvStatus.setText(AppUtils.setText(bean.getStatusName()));
            holder.tvStatus.setTextColor(ContextCompat.getColor(holder.tvStatus.getContext(), R.color.color_F77B22));
        }

        // Audit totals are shown only for audit status 20, whatever the status branch above chose;
        // e.g. status 10 with audit status 20 shows the general status name and still reveals the
        // audit rows.
        if (bean.getAuditStatus() == 20) {
            holder.tvAuditTotalAmount.setVisibility(View.VISIBLE);
            holder.tvAuditTotalAmountNumber.setVisibility(View.VISIBLE);
            holder.tvAuditTotalQty.setVisibility(View.VISIBLE);
            holder.tvAuditTotalQtyNumber.setVisibility(View.VISIBLE);
        } else {
            holder.tvAuditTotalAmount.setVisibility(View.GONE);
            holder.tvAuditTotalAmountNumber.setVisibility(View.GONE);
            holder.tvAuditTotalQty.setVisibility(View.GONE);
            holder.tvAuditTotalQtyNumber.setVisibility(View.GONE);


        }
        // Values are concatenated in their default string form, with no rounding or number
        // formatting applied here.
        holder.tvAmount.setText("¥" + bean.getPurchaseTotal());
        holder.tvCount.setText(bean.getProductTotalQty()+"");
        holder.tvAuditTotalAmountNumber.setText("¥"  +bean.getAuditTotalAmount());
        holder.tvAuditTotalQtyNumber.setText(bean.getAuditTotalQty()+"");
        // A new layout manager and PicAdapter are created on every bind, so the image strip shows
        // this bean's image URLs even when the holder is recycled.
        LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        holder.picHorizontalRv.setLayoutManager(manager);
        PicAdapter adapter = new PicAdapter(mContext, bean.getMainImageUrls());
        holder.picHorizontalRv.setAdapter(adapter);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, SubmitReportNewAdapter.class);
                // The position is read at click time rather than captured at bind time, so it
                // follows the row if items move.
                itemClickListener.onItemClick(v, holder.getAdapterPosition());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_order)
        TextView tvOrder;//单号

        @BindView(R.id.tv_region)
        TextView tvRegion;//地区

        @BindView(R.id.tv_amount)
        TextView tvAmount;//总金额

        @BindView(R.id.tv_count)
        TextView tvCount;//总数量

        @BindView(R.id.tv_status)
        TextView tvStatus;//状态

        @BindView(R.id.tvAuditTotalAmount)
        TextView tvAuditTotalAmount;//审核金额标题

        @BindView(R.id.tvAuditTotalAmountNumber)
        TextView tvAuditTotalAmountNumber;//审核金额

        @BindView(R.id.tvAuditTotalQty)
        TextView tvAuditTotalQty;//审核数量标题

        @BindView(R.id.tvAuditTotalQtyNumber)
        TextView tvAuditTotalQtyNumber;//审核数量

        @BindView(R.id.pic_hr)
        HorizontalRecyclerView picHorizontalRv;//横向list

        public ViewHolder(View view,boolean isdBind) {
            super(view);
            if(isdBind){
                ButterKnife.bind(this, view);
            }
        }
    }

    @Override
    public int getAdapterItemCount() {
        return mLists.size();
    }


    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Replaces the list reference and curType together, then redraws all rows.
     */
    public void setmLists(List<MyReportNewBean> mLists, String curType) {
        this.mLists = mLists;
        this.curType = curType;
        notifyDataSetChanged();
    }
}
