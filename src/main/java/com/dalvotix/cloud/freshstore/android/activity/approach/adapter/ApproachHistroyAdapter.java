/*
 * Shows a list of plain strings, one text row each, and reports taps through an optional listener.
 * The list is held by reference: setDatas swaps it and redraws every row, and a null list yields
 * no rows. Each bind attaches a fresh click handler that asks the holder for its current position
 * at tap time. The handler calls the listener only if one is set, and always records the click for
 * analytics.
 */
package com.dalvotix.cloud.freshstore.android.activity.approach.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.databinding.ItemApproachHistroyBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The earlier search words of the near-expiry search; a tap searches that word again.
 */
public class ApproachHistroyAdapter extends RecyclerView.Adapter<ApproachHistroyAdapter.ViewHolder> {

    /**
     * Receives the tapped row view and its adapter position, which is read at tap time.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private final Context context;
    private List<String> datas;
    private OnItemClickListener itemClickListener;

    public ApproachHistroyAdapter(Context context, ArrayList<String> datas) {
        this.context = context;
        // The given list is kept, not copied, so later changes to it appear only after setDatas or
        // a notify call.
        this.datas = datas;
    }

    public void setDatas(List<String> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemApproachHistroyBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        holder.binding.tvContent.setText(datas.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    // getAdapterPosition is read when the row is tapped rather than when it was
                    // bound, so it stays right after rows are inserted above; it is -1
                    // (NO_POSITION) if the row was removed but not yet laid out.
                    itemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so setDatas(null) clears the rows.
        return datas == null ? 0 : datas.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemApproachHistroyBinding binding;

        ViewHolder(ItemApproachHistroyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
