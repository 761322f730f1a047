/*
 * Shows each goods ProductRecord as a row and inflates its detailInfoList children as nested views
 * inside it; the check state lives on the records themselves. A tap flips isCheck, calls
 * setAllCheck or setAllChilderCheck on the parent record, and then changed() redraws the whole
 * list and notifies the listener. The screen therefore reads the new state from the same record
 * objects this adapter holds.
 */
package com.dalvotix.cloud.freshstore.android.activity.advance_charge.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.bean.request.store.ProductRecord;
import com.dalvotix.cloud.freshstore.databinding.LoadSettlementGoodsItemBinding;
import com.dalvotix.cloud.freshstore.databinding.LoanSettlementChildGoodItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The goods of a loan settlement, each with the farmer's earlier prepayments under it. A goods
 * row's check box (un)checks all its prepayments, a prepayment's box checks that one; after each
 * tap the listener lets the screen recompute the total and the confirm button.
 */
public class LoadSettlementGoodsAdapter extends RecyclerView.Adapter<LoadSettlementGoodsAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick();
    }

    private final Context context;
    /**
     * Never null: setList swaps null for an empty list, so getItemCount and onBindViewHolder need
     * no null check.
     */
    private List<ProductRecord> list = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public LoadSettlementGoodsAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<ProductRecord> list) {
        // The given list is kept by reference, not copied, and notifyDataSetChanged then rebinds
        // every row.
        this.list = list == null ? new ArrayList<ProductRecord>() : list;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LoadSettlementGoodsItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // final so the click listeners below can capture the record; they change this object, not
        // a copy.
        final ProductRecord record = list.get(position);
        holder.binding.nameTv.setText(record.getProductName());
        holder.binding.totalPriceTv.setText("¥" + record.goodPriceAmount());
        // The check box mirrors record.isCheck on every bind, because the state lives in the
        // record and not in the recycled view.
        holder.binding.checkAllCtv.setChecked(record.isCheck);
        holder.binding.checkAllCtv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is flipped first, so setAllCheck already sees the new value when it
                // runs.
                record.isCheck = !record.isCheck;
                record.setAllCheck();
                changed();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Rows are recycled, so child views from an earlier bind are removed before this record's
        // children are inflated; without this, a reused row would stack another record's
        // prepayments.
        holder.binding.goodsAllLl.removeAllViews();
        if (record.detailInfoList != null) {
            for (final ProductRecord child : record.detailInfoList) {
                LoanSettlementChildGoodItemBinding childBinding = LoanSettlementChildGoodItemBinding.inflate(
                        LayoutInflater.from(context), holder.binding.goodsAllLl, true);
                childBinding.useredPriceTv.setText("¥" + child.prepaymentAmount);
                childBinding.useredTimeTv.setText(child.createdTime);
                childBinding.checkAllCtv.setChecked(child.isCheck);
                childBinding.checkAllCtv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        child.isCheck = !child.isCheck;
                        // The child's flag is flipped before setAllChilderCheck runs on the parent
                        // record, so the parent is recomputed from the updated children.
                        record.setAllChilderCheck();
                        changed();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }
    }

    private void changed() {
        // A full redraw rebinds every row, which also rebuilds the nested child views from the
        // updated flags.
        notifyDataSetChanged();
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick();
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final LoadSettlementGoodsItemBinding binding;

        ViewHolder(LoadSettlementGoodsItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
