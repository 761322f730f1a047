/*
 * Shows abnormal-order records as RecyclerView rows and reports row taps to a listener supplied by
 * the caller. onCreateViewHolder inflates item_abnormal_list and binds its views through
 * ButterKnife. onBindViewHolder then fills each row from the AbnormalListBean at that position.
 * The list is held by reference, and setmLists swaps it and asks the RecyclerView to rebind every
 * row. setItemClickListener must be called before the first tap, because the click handler calls
 * the listener directly.
 */
package com.dalvotix.cloud.freshstore.android.activity.abnormal.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.abnormal.bean.AbnormalListBean;
import com.dalvotix.cloud.freshstore.util.AppUtils;

import java.util.List;

public class AbnormalListAdapter extends RecyclerView.Adapter<AbnormalListAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Backing data for the rows. getItemCount and onBindViewHolder read it directly, so it must be
     * non-null.
     */
    private List<AbnormalListBean> lists;
    private OnItemClickListener itemClickListener;
    private int type;

    public AbnormalListAdapter(Context context, List<AbnormalListBean> module) {
        this.mContext = context;
        this.lists = module;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_abnormal_list, parent, false);
        // Passing true makes the holder bind its annotated TextView fields. Without it those
        // fields would stay null.
        return new ViewHolder(itemView, true);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final AbnormalListBean data = lists.get(position);
        holder.tv_order_no.setText("异常单号："+data.getApplyOrderNo());
        holder.tv_status.setText(data.getStatusName());
        holder.tv_type.setText("异常类型："+data.getExceptionTypeName());
        holder.tv_create_week.setText("创建周期："+data.getYear()+"年第"+data.getWeek()+"周 ");
        holder.tv_create_day.setText("创建时间： "+data.getCreateTime());
        holder.tv_product_num.setText("商品数量："+ AppUtils.doubleTrans(data.getProductCount()));
        // The completion rate is shown only when the status name is non-empty and exactly equals
        // the fixed processed label. Every other status, including null, hides the view with GONE
        // so it takes no space. Both branches set visibility because holders are recycled, and a
        // row that showed the rate before would otherwise keep it.
        if (!TextUtils.isEmpty(data.getStatusName()) && data.getStatusName().equals("已处理")){
            holder.tv_complete_percent.setText("商品完成率："+ AppUtils.showRate(data.getRate()));
            holder.tv_complete_percent.setVisibility(View.VISIBLE);
        }else {
            holder.tv_complete_percent.setVisibility(View.GONE);
        }

        // A new listener is attached on every bind. It forwards the tapped view and the position
        // captured at bind time, and the CrashTrail and SensorsData calls around it record the
        // click.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, AbnormalListAdapter.class);
                itemClickListener.onItemClick(v, position);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    @Override
    public int getItemCount() {
        return lists.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setmLists(List<AbnormalListBean> mLists) {
        this.lists = mLists;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_order_no)
        TextView tv_order_no;
        @BindView(R.id.tv_status)
        TextView tv_status;
        @BindView(R.id.tv_type)
        TextView tv_type;
        @BindView(R.id.tv_create_week)
        TextView tv_create_week;
        @BindView(R.id.tv_create_day)
        TextView tv_create_day;
        @BindView(R.id.tv_product_num)
        TextView tv_product_num;
        @BindView(R.id.tv_complete_percent)
        TextView tv_complete_percent;

        /**
         * isItem decides whether ButterKnife binds the annotated fields to views found inside
         * view.
         */
        public ViewHolder(View view, boolean isItem) {
            super(view);
            if (isItem) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
