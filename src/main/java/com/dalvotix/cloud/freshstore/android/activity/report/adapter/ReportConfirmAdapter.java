/*
 * Renders a list of purchase-order items as RecyclerView rows with two layouts: a header row
 * showing one item's product name, and a content row showing name, specification, price, freight,
 * quantity, subtotal, remark and parent product name. The list arrives through setmLists, which
 * triggers a full redraw. onCreateViewHolder picks the layout by view type, and onBindViewHolder
 * picks how to fill it by holder class, both reading the same list by position.
 * getAdapterItemCount reads the list directly, so setmLists has to be called before the adapter is
 * asked for its size.
 */
package com.dalvotix.cloud.freshstore.android.activity.report.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.purchase_order.model.IPurchaseOrderItem;
import com.dalvotix.cloud.freshstore.util.AppUtils;
import com.dalvotix.cloud.freshstore.util.adapter.BaseRecyclerAdapter;

import java.util.List;

public class ReportConfirmAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {

    private OnItemClickListener itemClickListener;
    private List<IPurchaseOrderItem> mLists;
    private Context mContext;
    /**
     * View-type values compared in onCreateViewHolder: 1 selects the header layout, and every
     * other value, including 0, falls to the content layout.
     */
    private int TYPE_HEADER = 1;
    private int TYPE_CONTENT = 0;


    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public ViewHolder getViewHolder(View view, int i) {
        return new ViewHolder(view);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == TYPE_HEADER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_report_detail_header, parent, false);
            holder = new HeaderHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_report_confirm, parent, false);
            holder = new ViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, boolean isItem) {
        // Dispatches on holder class rather than view type, so each row is filled to match
        // whichever layout onCreateViewHolder inflated for it.
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            IPurchaseOrderItem item = mLists.get(position);
            String info = "";
            // When the product name is non-empty, the name and a trailing comma are shown first.
            // The specification and landed-price text is always appended.
            if (!TextUtils.isEmpty(item.getProductName())) {
                info = item.getProductName() + ",";
            }
            // Labels and values are joined with no separators, e.g. name Apple, specification 10kg
            // and price 5.2 give "Apple,规格:10kg到岸价：¥5.2/Kg".
            info += "规格:" + item.getProductSpecifications() + "到岸价：¥" + item.getPrice() + "/Kg";
            viewHolder.tv_product_info.setText(info);
            viewHolder.tv_freight.setText("运费:" + item.getTransportationExpenses());
            viewHolder.tv_product_count.setText("x" + item.getProductAmount());
            viewHolder.tv_total.setText("小计:¥" + item.getTotal());
            // An empty or null remark still sets the bare label, so a recycled row never keeps the
            // previous item's remark.
            if (!TextUtils.isEmpty(item.getRemarks())) {
                viewHolder.tv_remark.setText("备注：" + item.getRemarks());
            } else {
                viewHolder.tv_remark.setText("备注：");
            }
            viewHolder.tv_product_name.setText(item.getParentProductName());
        } else if (holder instanceof HeaderHolder) {
            HeaderHolder viewHolder = (HeaderHolder) holder;
            IPurchaseOrderItem item = mLists.get(position);
            // Header rows use the item's product name as their title, passed through
            // AppUtils.setText before display.
            viewHolder.tvHeader.setText(AppUtils.setText(item.getProductName()));
        }

    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;

    }

    public ReportConfirmAdapter(Context context) {
        this.mContext = context;
    }


    /**
     * Keeps the caller's list reference itself rather than a copy, then redraws every row.
     */
    public void setmLists(List<IPurchaseOrderItem> mLists) {
        this.mLists = mLists;
        notifyDataSetChanged();
    }

    @Override
    public int getAdapterItemCount() {
        return mLists.size();
    }

    /**
     * Content-row holder: each view is looked up once with findViewById in the constructor and
     * reused on every rebind.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView tv_product_info;
        public final TextView tv_freight;
        public final TextView tv_total;
        public final TextView tv_product_count;
        public final TextView tv_remark;
        public final TextView tv_product_name;

        public ViewHolder(View view) {
            super(view);
            tv_product_info = view.findViewById(R.id.tv_product_info);
            tv_freight = view.findViewById(R.id.tv_freight);
            tv_total = view.findViewById(R.id.tv_total);
            tv_product_count = view.findViewById(R.id.tv_product_count);
            tv_remark = view.findViewById(R.id.tv_remark);
            tv_product_name = view.findViewById(R.id.tv_product_name);


        }
    }

    /**
     * Header-row holder whose tvHeader is filled by ButterKnife.bind through the matching
     * _ViewBinding class.
     */
    public static class HeaderHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_header)
        TextView tvHeader;

        public HeaderHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
