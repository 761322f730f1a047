/*
 * Binds each ResultDTO of an allot order to a row of text fields and decides, per row, which
 * action links are visible from the order-level status and allotType. Each link gets a listener
 * from click(), which reads the holder's current position at tap time and forwards it, with
 * allotType, to one of the four OnItemClickListener methods. The list and status are set from
 * outside, and only setmLists redraws.
 */
package com.dalvotix.cloud.freshstore.android.activity.allot;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.android.activity.allot.bean.netbean.AllotOrderDetailListResp;
import com.dalvotix.cloud.freshstore.databinding.ItemAllotDetailBinding;

import java.util.List;

/**
 * The product lines of an allot order: product, supplier, date, price, applied and audited
 * quantity. Every line can be looked at; while the order is new (status 0) or returned (5) a line
 * can be changed or deleted; an order allotted out (type 2) waiting for the out-store (status 13)
 * has its lines checked (审核).
 */
public class AllotDetailAdapter extends RecyclerView.Adapter<AllotDetailAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemLookClick(View view, int position, int type);

        void onItemDeleteClick(View view, int position, int type);

        void onItemUpdateClick(View view, int position, int type);

        void onItemCheckClick(View view, int position, int type);
    }

    private final Context context;
    private List<AllotOrderDetailListResp.ResultDTO> mLists;
    /**
     * mStatus can change through setmStatus, while allotType is fixed at construction.
     */
    private int mStatus;
    private final int allotType;
    private OnItemClickListener itemClickListener;

    public AllotDetailAdapter(Context context, List<AllotOrderDetailListResp.ResultDTO> lists, int status, int allotType) {
        this.context = context;
        this.mLists = lists;
        this.mStatus = status;
        this.allotType = allotType;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Only stores the status; rows already on screen keep their old link visibility until they are
     * bound again, for example after setmLists.
     */
    public void setmStatus(int status) {
        this.mStatus = status;
    }

    /**
     * The list is kept by reference and may be null, in which case getItemCount reports 0.
     */
    public void setmLists(List<AllotOrderDetailListResp.ResultDTO> lists) {
        this.mLists = lists;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemAllotDetailBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        AllotOrderDetailListResp.ResultDTO data = mLists.get(position);
        ItemAllotDetailBinding b = holder.binding;
        b.tvProduct.setText("商       品：" + data.getProductCode() + "  " + data.getProductName());
        // A null supplier code or name shows as nothing, and the two spaces after the code are
        // added only when a code exists.
        b.tvSupplier.setText("供  应  商：" + (data.getSupplierCode() == null ? "" : data.getSupplierCode() + "  ")
                + (data.getSupplierName() == null ? "" : data.getSupplierName()));
        b.tvDate.setText("调拨日期：" + (data.getAllotDate() == null ? "" : data.getAllotDate()));
        b.tvPrice.setText("协议单价：" + (data.getApplyAgreePrice() == null ? "" : data.getApplyAgreePrice()));
        b.tvSqQty.setText("申请数量：" + (data.getApplyQty() == null ? "" : data.getApplyQty()));
        b.tvShQty.setText("审核数量：" + (data.getAuditQty() == null ? "" : data.getAuditQty()));

        // Lines are editable only while the order status is 0 or 5; visibility is set both ways on
        // every bind because rows are recycled.
        boolean editable = mStatus == 0 || mStatus == 5;
        b.llUpdate.setVisibility(editable ? View.VISIBLE : View.GONE);
        // The check link needs both allotType 2 and status 13; for example, type 2 with status 0
        // shows the edit links but no check link.
        b.tvCheck.setVisibility(allotType == 2 && mStatus == 13 ? View.VISIBLE : View.GONE);

        // Listeners are attached even to hidden links, but a GONE view gets no taps, so the
        // visibility above is what limits the actions.
        b.tvLook.setOnClickListener(click(holder, 0));
        b.tvDelete.setOnClickListener(click(holder, 1));
        b.tvUpdate.setOnClickListener(click(holder, 2));
        b.tvCheck.setOnClickListener(click(holder, 3));
    }

    private View.OnClickListener click(final ViewHolder holder, final int what) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time rather than captured at bind, so a row that has
                // moved since binding reports its current index; NO_POSITION during a pending
                // layout change is skipped.
                int position = holder.getAdapterPosition();
                if (itemClickListener != null && position != RecyclerView.NO_POSITION) {
                    switch (what) {
                        case 0:
                            itemClickListener.onItemLookClick(v, position, allotType);
                            break;
                        case 1:
                            itemClickListener.onItemDeleteClick(v, position, allotType);
                            break;
                        case 2:
                            itemClickListener.onItemUpdateClick(v, position, allotType);
                            break;
                        // Any code other than 0, 1 or 2 goes to onItemCheckClick; onBindViewHolder
                        // passes only 3.
                        default:
                            itemClickListener.onItemCheckClick(v, position, allotType);
                            break;
                    }
                }
                // The tap is reported to the tracking helper even when no listener is set or the
                // position is invalid.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
    }

    @Override
    public int getItemCount() {
        return mLists == null ? 0 : mLists.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemAllotDetailBinding binding;

        ViewHolder(ItemAllotDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
