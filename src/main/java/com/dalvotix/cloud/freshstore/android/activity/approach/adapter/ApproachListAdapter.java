/*
 * Binds near-expiry report beans to rows and turns the numeric status into a text label. The type
 * given at construction is fixed: 0 shows the check area on every row, and any other value hides
 * it. A tap on the check area flips the bean's isCheck flag inside the adapter's list and hands
 * that whole list to the listener, so the caller can count or collect the checked beans. A tap
 * elsewhere on the row reports only the position. setDatas resets all rows, so like any adapter
 * notify it belongs on the main thread.
 */
package com.dalvotix.cloud.freshstore.android.activity.approach.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.android.activity.approach.bean.ApproachItemBean;
import com.dalvotix.cloud.freshstore.databinding.ItemApproachBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Near-expiry (临期) reports: product, code, expiry and report dates, reported count and state.
 * On the unsubmitted tab (type 0) each row has a check box for batch submit or delete; a change
 * of a box gives the whole list to the listener, a tap on a row its position.
 */
public class ApproachListAdapter extends RecyclerView.Adapter<ApproachListAdapter.ViewHolder> {

    /**
     * Both callbacks go to the same listener: the first after a row tap, the second after every
     * check toggle.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemClick(List<ApproachItemBean> datas);
    }

    private final Context context;
    private final int type;
    /**
     * Starts empty and is never null, so getItemCount needs no null check.
     */
    private List<ApproachItemBean> datas = new ArrayList<>();
    private OnItemClickListener itemClickListener;

    public ApproachListAdapter(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    public void setDatas(List<ApproachItemBean> datas) {
        // A null list is replaced by a new empty one.
        this.datas = datas == null ? new ArrayList<ApproachItemBean>() : datas;
        notifyDataSetChanged();
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Only codes 0 to 3 have labels; any other code, e.g. 5, shows an empty state text.
     */
    private static String statusName(int status) {
        switch (status) {
            case 0:
                return "未提交";
            case 1:
                return "待处理";
            case 2:
                return "待确认";
            case 3:
                return "已完成";
            default:
                return "";
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemApproachBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        // Final so that the click handlers created below capture the bean bound now; a recycled
        // holder gets new handlers on its next bind.
        final ApproachItemBean bean = datas.get(position);
        holder.binding.tvName.setText(bean.productName);
        holder.binding.tvNo.setText(bean.productCode);
        holder.binding.tvOutDate.setText(bean.overdueDate);
        holder.binding.tvReportDate.setText(bean.commitDate);
        // A null processCount leaves the count blank instead of calling the bean's formatting
        // method.
        holder.binding.tvCount.setText(bean.processCount == null ? "" : bean.setProcessCount());
        holder.binding.tvState.setText(statusName(bean.status));
        holder.binding.checkApplyLl.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        // Set on every bind, so a recycled row shows this bean's flag and not the flag of the bean
        // it showed before.
        holder.binding.checkApplyCtv.setChecked(bean.isCheck);
        holder.binding.checkApplyLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flip changes the bean inside datas itself, so the list given to the listener
                // already holds the new state.
                bean.isCheck = !bean.isCheck;
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(datas);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemApproachBinding binding;

        ViewHolder(ItemApproachBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
