/*
 * Shows a plain array of variety strings, one text row each, and hands the tapped string to the
 * listener. The listener is called without a null check, so it must be set before rows can be
 * tapped. The array is replaced as a whole through setDatas, which redraws the list.
 */
package com.dalvotix.cloud.freshstore.android.activity.territory.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;

public class ProductVarietyAdapter extends RecyclerView.Adapter<ProductVarietyAdapter.ViewHolder> {
    private Context context;
    /**
     * Row i shows element i, and the row count is the array length.
     */
    private String[] productVarietys;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(String productVariety);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public ProductVarietyAdapter(Context context) {
        this.context = context;
    }

    public void setDatas(String[] productVarietys) {
        this.productVarietys = productVarietys;
        notifyDataSetChanged();
    }

    @Override
    public ProductVarietyAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_search, parent, false);
        return new ProductVarietyAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ProductVarietyAdapter.ViewHolder holder, int position) {
        final String productVariety = productVarietys[position];

        holder.tv_content.setText(productVariety);
        // Passes the string itself, so the caller needs no index lookup.
        holder.tv_content.setOnClickListener(view -> {
            onItemClickListener.onItemClick(productVariety);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null or empty array.
        return productVarietys != null && productVarietys.length > 0 ? productVarietys.length : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_content;

        public ViewHolder(View view) {
            super(view);
            tv_content = (TextView) view.findViewById(R.id.tv_content);
        }
    }

}
