/*
 * Shows one row per ProductRecord in a RecyclerView. setList swaps in the records and redraws all
 * rows. onCreateViewHolder inflates a row binding that the ViewHolder keeps, and onBindViewHolder
 * fills that row's text views from the record at the same position, so getItemCount must match the
 * size of the list that setList stored.
 */
package com.dalvotix.cloud.freshstore.android.activity.advance_charge.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvotix.cloud.freshstore.bean.request.store.ProductRecord;
import com.dalvotix.cloud.freshstore.databinding.LoanSettlementGoodItemBinding;
import com.dalvotix.cloud.freshstore.util.AppUtils;
import com.dalvotix.freshstore.baseui.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The goods settled in this loan settlement: name, count, price, amount, and the prepayment
 * checked against it.
 */
public class LoanSettlementAdapter extends RecyclerView.Adapter<LoanSettlementAdapter.ViewHolder> {

    private final Context context;
    private List<ProductRecord> list = new ArrayList<>();

    public LoanSettlementAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<ProductRecord> list) {
        // A null list becomes an empty one, so getItemCount and onBindViewHolder never read null.
        // A non-null list is kept as the same object, not copied, so later edits to it show only
        // after another notify.
        this.list = list == null ? new ArrayList<ProductRecord>() : list;
        // Redraws every row, because the whole list may have changed.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false lets the row's layout params apply, and
        // leaves attaching the row to RecyclerView itself.
        return new ViewHolder(LoanSettlementGoodItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ProductRecord record = list.get(position);
        holder.binding.goodNameTv.setText(record.getProductName());
        holder.binding.goodNumberTv.setText(String.valueOf(record.getPurchaseCount()));
        // Price and amount get a ¥ prefix exactly as the record returns them. Only the prepayment
        // passes through the two number helpers first.
        holder.binding.goodPriceTv.setText("¥" + record.getPurchasePrice());
        holder.binding.goodTotalTv.setText("¥" + record.goodPriceAmount());
        holder.binding.adPayTv.setText("¥" + AppUtil.decimalFormat(AppUtils.decimalDouble2(record.getAllPrepaymentAmount())));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final LoanSettlementGoodItemBinding binding;

        ViewHolder(LoanSettlementGoodItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
