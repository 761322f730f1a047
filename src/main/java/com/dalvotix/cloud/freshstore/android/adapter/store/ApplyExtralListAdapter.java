/*
 * A RecyclerView adapter for purchase-request rows inflated through ApplyExtralItemBinding.
 * setDatas copies the caller's list into an owned one and refreshes every row. Each row shows the
 * request's numbers and names, with null text shown as empty, and shows the extra-cost total only
 * when it is above zero. Only taps on the checkExtralLl area, not the whole row, send the bean and
 * its position to the listener.
 */
package com.dalvotix.cloud.freshstore.android.adapter.store;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvotix.cloud.freshstore.bean.model.ApplyListResponse;
import com.dalvotix.cloud.freshstore.databinding.ApplyExtralItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The purchase requests whose extra costs are entered: request and order numbers, farmer,
 * supplier and the extra amount entered so far. A tap on the extra-cost row asks the listener for
 * that request's costs.
 */
public class ApplyExtralListAdapter extends RecyclerView.Adapter<ApplyExtralListAdapter.ViewHolder> {

    /**
     * Receives the tapped request and its position as it was when the row was bound.
     */
    public interface OnItemClickListener {
        void onItemClick(ApplyListResponse.ResultBean resultBean, int checkIndex);
    }

    private final Context context;
    private final List<ApplyListResponse.ResultBean> datas = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public ApplyExtralListAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setDatas(List<ApplyListResponse.ResultBean> list) {
        datas.clear();
        if (list != null) {
            datas.addAll(list);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the adapter's own context. Passing false for attachToParent leaves adding
        // the row to RecyclerView.
        return new ViewHolder(ApplyExtralItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final ApplyListResponse.ResultBean bean = datas.get(position);
        final int index = position;
        holder.binding.applyIdTv.setText(text(bean.getApplyNo()));
        holder.binding.applyOrderIdTv.setText(text(bean.getApplyOrderNo()));
        holder.binding.farmerNameTv.setText(text(bean.getFarmerName()));
        holder.binding.supperNameTv.setText(text(bean.getSupplierName()));
        // A total of zero or less leaves the field empty instead of showing 0; a positive total is
        // shown through String.valueOf.
        holder.binding.extraPriceTv.setText(bean.totalPrice > 0 ? String.valueOf(bean.totalPrice) : "");
        // The listener field is read at click time, so a listener set after binding still receives
        // the tap, while bean and index stay fixed from this bind.
        holder.binding.checkExtralLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(bean, index);
                }
            }
        });
    }

    /**
     * Turns null into empty text, so every field always receives a string.
     */
    private static String text(String value) {
        return value == null ? "" : value;
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ApplyExtralItemBinding binding;

        ViewHolder(ApplyExtralItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
