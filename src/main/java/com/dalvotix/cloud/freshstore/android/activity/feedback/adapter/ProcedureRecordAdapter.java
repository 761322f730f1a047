/*
 * Lists the steps of a procedure record on top of BaseRecyclerAdapter, with one
 * item_procedure_record row for each ProcedureListBean. The base class gets the data size from
 * getAdapterItemCount. It also gets two creation hooks: onCreateViewHolder inflates and binds a
 * row, and getViewHolder wraps a given view without binding it. onBindViewHolder copies the bean's
 * fields into the row and hides the audit note when it is empty. It also adjusts the divider
 * margins of the first row and the content margins of the last row. setmLists swaps the list and
 * redraws everything.
 */
package com.dalvotix.cloud.freshstore.android.activity.feedback.adapter;

import android.content.Context;
import android.text.TextUtils;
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
import com.dalvotix.cloud.freshstore.android.activity.feedback.bean.ProcedureListBean;
import com.dalvotix.cloud.freshstore.android.activity.feedback.view.DashView;
import com.dalvotix.cloud.freshstore.util.AppUtils;
import com.dalvotix.cloud.freshstore.util.adapter.BaseRecyclerAdapter;
import com.dalvotix.cloud.freshstore.util.common.DensityUtil;

import java.util.List;

//流程记录列表Adapter
public class ProcedureRecordAdapter extends BaseRecyclerAdapter<ProcedureRecordAdapter.ViewHolder> {
    private Context mContext;
    private int type;
    private OnItemClickListener itemClickListener;
    private List<ProcedureListBean> mLists;

    public ProcedureRecordAdapter(Context context, List<ProcedureListBean> lists){
        this.mContext = context;
        this.mLists = lists;
    }


    @Override
    public com.dalvotix.cloud.freshstore.android.activity.feedback.adapter.ProcedureRecordAdapter.ViewHolder getViewHolder(View convertView, int viewType) {
        // The holder is built with isItem false, so its view fields stay null; only holders from
        // onCreateViewHolder get them bound.
        return new ViewHolder(convertView,false);

    }

    //设置recyclerview的每一个布局
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean hasFooter) {
        View convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_procedure_record, parent, false); //自定义recyclerview的布局文件view
        // Passing true binds every field that onBindViewHolder reads.
        return new ViewHolder(convertView,true);
    }

    //数据的绑定与展示
    @Override
    public void onBindViewHolder(com.dalvotix.cloud.freshstore.android.activity.feedback.adapter.ProcedureRecordAdapter.ViewHolder holder, int position, boolean isItem) {
        ProcedureListBean procedureListBean = mLists.get(position);

        holder.tv_event.setText(AppUtils.setText(procedureListBean.getFactNodeName()));
        holder.tv_date.setText(AppUtils.setText(procedureListBean.getCreateTime()));
        holder.tv_person.setText(AppUtils.setText(procedureListBean.getHandlerName()));
        holder.tv_status.setText(AppUtils.setText(procedureListBean.getActionName()));
        // A null or empty audit note hides the reason line with GONE, so it takes no space;
        // otherwise the line is shown and filled.
        if (!TextUtils.isEmpty(procedureListBean.getAuditNote())){
            holder.tv_reason.setVisibility(View.VISIBLE);
            holder.tv_reason.setText(AppUtils.setText(procedureListBean.getAuditNote()));
        }else {
            holder.tv_reason.setVisibility(View.GONE);
        }

        // Only the first row moves its divider, to margins of 21 left, 6 top and zero right and
        // bottom, each converted through DensityUtil.dip2px with mContext.
        if (position == 0){
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams)holder. view_divider.getLayoutParams();
            layoutParams.setMargins(DensityUtil.dip2px(mContext, 21), DensityUtil.dip2px(mContext, 6),
                    DensityUtil.dip2px(mContext, 0), DensityUtil.dip2px(mContext, 0));
            holder.view_divider.setLayoutParams(layoutParams);
        }

        // The bottom margin of 30 goes only to the last row, and only when getItemCount() is above
        // 5. For example, with 6 rows position 5 gets it, while with 5 rows no row does.
        if (getItemCount() > 5 && position == getItemCount() - 1) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams)holder. rl_content.getLayoutParams();
            layoutParams.setMargins(DensityUtil.dip2px(mContext, 42), DensityUtil.dip2px(mContext, 14),
                    DensityUtil.dip2px(mContext, 20), DensityUtil.dip2px(mContext, 30));
            holder.rl_content.setLayoutParams(layoutParams);
        } else {
            // Every other row gets the same left, top and right margins of 42, 14 and 20 with no
            // bottom margin. This also resets a recycled row that was last used as the padded last
            // row.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams)holder. rl_content.getLayoutParams();
            layoutParams.setMargins(DensityUtil.dip2px(mContext, 42), DensityUtil.dip2px(mContext, 14),
                    DensityUtil.dip2px(mContext, 20), 0);
            holder.rl_content.setLayoutParams(layoutParams);
        }

    }

    public void setItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    //返回数据的监听
    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Replaces the list reference and redraws all rows; getAdapterItemCount then reports the new
     * list's size.
     */
    public void setmLists(List<ProcedureListBean> mLists) {
        this.mLists = mLists;
        notifyDataSetChanged();
    }

    @Override
    public int getAdapterItemCount() {
        return mLists.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.view_divider)
        DashView view_divider;
        @BindView(R.id.tv_event)
        TextView tv_event;
        @BindView(R.id.tv_date)
        TextView tv_date;
        @BindView(R.id.tv_person)
        TextView tv_person;
        @BindView(R.id.tv_status)
        TextView tv_status;
        @BindView(R.id.tv_reason)
        TextView tv_reason;
        @BindView(R.id.rl_content)
        RelativeLayout rl_content;

        /**
         * With isItem false, binding is skipped and all seven view fields stay null.
         */
        public ViewHolder(View view,boolean isItem) {
            super(view);
            if (isItem) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
