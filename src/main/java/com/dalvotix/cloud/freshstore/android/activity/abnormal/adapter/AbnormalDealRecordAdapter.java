/*
 * Adapter that shows audit records, one row per bean with the auditor, time, organization and
 * opinion. The row's content block gets margins by position: the first row has no top gap, the
 * fourth row adds a bottom gap, and all other rows share one spacing. Margins are given in dp and
 * passed through DensityUtil.dip2px before they are set.
 */
package com.dalvotix.cloud.freshstore.android.activity.abnormal.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.abnormal.bean.AbnormalRecordBean;
import com.dalvotix.cloud.freshstore.util.AppUtils;
import com.dalvotix.cloud.freshstore.util.common.DensityUtil;

import java.util.List;

public class AbnormalDealRecordAdapter extends RecyclerView.Adapter<AbnormalDealRecordAdapter.ViewHolder> {
    
    private int type;
    private Context mContext;
    private List<AbnormalRecordBean> lists;
    
    
    public AbnormalDealRecordAdapter(Context mContext, List<AbnormalRecordBean> lists) {
        this.mContext = mContext;
        this.lists = lists;
    }
    
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_deal_record, parent, false);
        AbnormalDealRecordAdapter.ViewHolder holder = new AbnormalDealRecordAdapter.ViewHolder(view, true);
        return holder;
    }
    
    
    @Override
    public void onBindViewHolder(AbnormalDealRecordAdapter.ViewHolder holder, int position) {
        AbnormalRecordBean bean = lists.get(position);
        holder.tv_person.setText(bean.getAuditByName());
        holder.tv_date.setText(bean.getAuditTime());
        // Organization and opinion pass through AppUtils.setText, while name and time are set
        // exactly as the bean returns them.
        holder.tv_group.setText(AppUtils.setText(bean.getPurchaseOrganization()));
        holder.tv_reason.setText(AppUtils.setText(bean.getAuditOpinion()));
        // Every branch sets all four margins, so a recycled holder never carries the previous
        // row's spacing into this one.
        if (position == 0) {    //第一条 42-0-20-0
            ConstraintLayout.LayoutParams params1 = (ConstraintLayout.LayoutParams) holder.rl_content.getLayoutParams();
            params1.setMargins(DensityUtil.dip2px(mContext, 42), DensityUtil.dip2px(mContext, 0), DensityUtil.dip2px(mContext, 20), DensityUtil.dip2px(mContext, 0));
            holder.rl_content.setLayoutParams(params1);
        } else if (position == 3) { //第四条 42-15-20-20
            ConstraintLayout.LayoutParams params1 = (ConstraintLayout.LayoutParams) holder.rl_content.getLayoutParams();
            params1.setMargins(DensityUtil.dip2px(mContext, 42), DensityUtil.dip2px(mContext, 15), DensityUtil.dip2px(mContext, 20), DensityUtil.dip2px(mContext, 20));
            holder.rl_content.setLayoutParams(params1);
        } else {  //其他 42-15-20-0
            ConstraintLayout.LayoutParams params1 = (ConstraintLayout.LayoutParams) holder.rl_content.getLayoutParams();
            params1.setMargins(DensityUtil.dip2px(mContext, 42), DensityUtil.dip2px(mContext, 15), DensityUtil.dip2px(mContext, 20), DensityUtil.dip2px(mContext, 0));
            holder.rl_content.setLayoutParams(params1);
        }
        
        
    }
    
    @Override
    public int getItemCount() {
        return lists.size();
    }
    
    
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_person)
        TextView tv_person;
        @BindView(R.id.tv_date)
        TextView tv_date;
        @BindView(R.id.tv_group)
        TextView tv_group;
        @BindView(R.id.tv_reason)
        TextView tv_reason;
        @BindView(R.id.rl_content)
        RelativeLayout rl_content;
        
        public ViewHolder(View itemView, boolean isItem) {
            super(itemView);
            // onCreateViewHolder always passes true, so rl_content is bound before
            // onBindViewHolder reads its layout params.
            if (isItem) {
                ButterKnife.bind(this, itemView);
            }
        }
        
    }
    
    private OnItemClickListener itemClickListener;
    
    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
    
    public void setType(int type) {
        this.type = type;
    }
    
    public interface OnItemClickListener {
        void onItemClick(View v, int pos);
    }
    
    /**
     * Swaps the record list and rebinds every row, which recomputes each row's position-based
     * margins.
     */
    public void setmLists(List<AbnormalRecordBean> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }
    
    
}
