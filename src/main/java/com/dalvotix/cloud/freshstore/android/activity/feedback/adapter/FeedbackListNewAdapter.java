/*
 * Shows feedback records in a RecyclerView, with one item_feedback_list_new row for each
 * FeedBackListBean. Rows are created with bound holders and then filled from the bean at the same
 * index. The flag set by setType only changes the label on the time line. A click on a row goes,
 * with the row position, to the listener set through setItemClickListener. setmLists swaps the
 * backing list and redraws every row.
 */
package com.dalvotix.cloud.freshstore.android.activity.feedback.adapter;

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
import com.dalvotix.cloud.freshstore.android.activity.feedback.bean.FeedBackListBean;

import java.util.List;

public class FeedbackListNewAdapter extends RecyclerView.Adapter<FeedbackListNewAdapter.ViewHolder>{
    private Context mContext;
    /**
     * Chooses the time label: 0 shows a save time and any other value shows a submit time. It
     * stays 0 until setType is called.
     */
    private int type;
    private OnItemClickListener itemClickListener;
    private List<FeedBackListBean> lists;

    public FeedbackListNewAdapter(Context context, List<FeedBackListBean> lists){
        this.mContext = context;
        this.lists = lists;
    }

    //设置recyclerview的每一个布局
    @Override
    public FeedbackListNewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_feedback_list_new, parent, false); //自定义recyclerview的布局文件view
        // Passing true makes the holder bind its views, so every field that onBindViewHolder reads
        // is set.
        return new ViewHolder(convertView,true);
    }

    //数据的绑定与展示
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        FeedBackListBean feedBackListBean = lists.get(position);
        holder.tv_product.setText(feedBackListBean.getProductCode()+" "+feedBackListBean.getProductName());
        if (type == 0) {
            holder.tv_submit_time.setText("保存时间："+feedBackListBean.getApplyTime());
        } else {
            holder.tv_submit_time.setText("提交时间："+feedBackListBean.getApplyTime());
        }
        holder.tv_feedback_type.setText("反馈类型："+feedBackListBean.getFeedbackTypeName());
        // A null or empty order number shows a dash placeholder instead of a blank.
        String applyOrderNo = TextUtils.isEmpty(feedBackListBean.applyOrderNo) ? "— —" : feedBackListBean.applyOrderNo;
        holder.tv_no.setText("反馈单号："+applyOrderNo);
        holder.tv_num.setText("反馈数量："+ feedBackListBean.applyCount);
        holder.tv_status.setText(feedBackListBean.getFeedbackStatusName());
        // Each bind sets a new listener that replaces the one from the row's previous use, and it
        // reports the position captured at this bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, FeedbackListNewAdapter.class);
                itemClickListener.onItemClick(v,position); //此处返回点击事件的 view与 条目位置
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    //返回数量
    @Override
    public int getItemCount() {
        // The row count follows the current list, so the list must not be null.
        return lists.size();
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
     * Replaces the list reference itself, not its contents, and redraws all rows because no finer
     * change notice is sent.
     */
    public void setmLists(List<FeedBackListBean> mLists) {
        this.lists = mLists;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_product)
        TextView tv_product;
        @BindView(R.id.tv_feedback_type)
        TextView tv_feedback_type;
        @BindView(R.id.tv_submit_time)
        TextView tv_submit_time;
        @BindView(R.id.tv_status)
        TextView tv_status;
        @BindView(R.id.tv_no)
        TextView tv_no;
        @BindView(R.id.tv_num)
        TextView tv_num;

        /**
         * With isItem false, view binding is skipped and all six TextView fields stay null.
         */
        public ViewHolder(View view,boolean isItem) {
            super(view);
            if (isItem) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
