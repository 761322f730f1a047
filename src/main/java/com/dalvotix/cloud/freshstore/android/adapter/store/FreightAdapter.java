/*
 * Supplies freight rows through the BaseRecyclerAdapter hooks: it inflates item_freight, and each
 * holder binds a cost-name and a cost-price text view. As written, it reports zero items, and its
 * bind step writes nothing into the views.
 */
package com.dalvotix.cloud.freshstore.android.adapter.store;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.util.adapter.BaseRecyclerAdapter;

public class FreightAdapter extends BaseRecyclerAdapter<FreightAdapter.ViewHolder> {

    @Override
    public ViewHolder getViewHolder(View view, int viewType) {
        // Holders made here skip view binding, so their text fields stay null.
        return new ViewHolder(view, false);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_freight, parent, false);
        // Always passes true, so holders from this path have their views bound whatever isItem
        // says.
        return new ViewHolder(view, true);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position, boolean isItem) {


    }

    @Override
    public int getAdapterItemCount() {
        return 0;
    }

    public interface OnItemClickListener {

        void onItemClick(View view, int position);

    }


    /**
     * Static, so a holder keeps no reference to the adapter.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_cost_name)
        TextView tv_cost_name;
        @BindView(R.id.tv_cost_price)
        TextView tv_cost_price;

        public ViewHolder(View itemView, boolean isItem) {
            super(itemView);
            if (isItem) {
                ButterKnife.bind(this, itemView);
            }

        }

    }


}
