/*
 * Shows ProductRecord rows for advance-payment entry, each with product code and name, a purchase
 * price and an edit icon. Like the list adapter, it uses BaseRecyclerAdapter: onCreateViewHolder
 * inflates and binds with ButterKnife, while getViewHolder wraps a view unbound. The type field
 * comes from the three-argument constructor or the two-argument setmLists. It decides whether the
 * edit icon shows, and the one-argument setmLists keeps the current type. A tap on the icon goes
 * to the registered OnItemClickListener with the holder's current position.
 */
package com.dalvotix.cloud.freshstore.android.activity.advancepayment.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.bean.request.store.ProductRecord;
import com.dalvotix.cloud.freshstore.util.AppUtils;
import com.dalvotix.cloud.freshstore.util.adapter.BaseRecyclerAdapter;

import java.util.List;

public class AdavanceMakeListAdapter extends BaseRecyclerAdapter<AdavanceMakeListAdapter.ViewHolder> {

    private Context mContext;
    private List<ProductRecord> mLists;
    private int type;
    private OnItemClickListener itemClickListener;

    public AdavanceMakeListAdapter(Context mContext, List<ProductRecord> mLists) {
        this.mContext = mContext;
        this.mLists = mLists;
    }

    /**
     * A type of 0, which is also the default of the two-argument constructor, shows the edit icon;
     * any other value hides it.
     */
    public AdavanceMakeListAdapter(Context mContext, List<ProductRecord> mLists, int type) {
        this.mContext = mContext;
        this.mLists = mLists;
        this.type = type;
    }

    @Override
    public ViewHolder getViewHolder(View view, int type) {
        return new ViewHolder(view, false);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int type, boolean hasFooter) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_adavance_make_list, parent, false);
        return new ViewHolder(view, true);
    }


    @Override
    public void onBindViewHolder(final AdavanceMakeListAdapter.ViewHolder holder, int position, boolean isItem) {
        ProductRecord bean = mLists.get(holder.getAdapterPosition());
        // When the product name is empty, the name view is left as it was, not cleared.
        if (!TextUtils.isEmpty(bean.getProductName())) {
            // Example: code "1001" and name "Apple" display as "1001 Apple".
            holder.et_product_name.setText(bean.getProductCode() + " " + bean.getProductName());
        }
        if (!TextUtils.isEmpty(bean.getProductUnit()) && (bean.getProductUnit().equals("kg") || bean.getProductUnit().equals("KG"))) {
            holder.et_price.setText("¥ " + bean.getPurchasePrice());
        } else {
            holder.et_price.setText("¥ " + bean.getPurchasePrice());
        }

        // The icon is set back to VISIBLE when type is 0, so a recycled row does not stay hidden.
        if (type != 0) {
            // INVISIBLE hides the icon but keeps its space in the layout.
            holder.img_edit.setVisibility(View.INVISIBLE);
        } else {
            holder.img_edit.setVisibility(View.VISIBLE);
        }
        // The position is read when the click happens, so it reflects moves made after binding. A
        // listener must be set through setItemClickListener before the icon can be tapped.
        holder.img_edit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, AdavanceMakeListAdapter.class);
                itemClickListener.onItemClick(v, holder.getAdapterPosition());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        //扩大可点击区域
        AppUtils.expandTouchArea(holder.img_edit, 50);

    }


    public interface OnItemClickListener {
        void onItemClick(View view, int postion);
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    @Override
    public int getAdapterItemCount() {
        // mLists must be non-null, since its size is read directly.
        return mLists.size();
    }

    /**
     * Replaces only the rows; the current type and edit-icon behaviour carry over.
     */
    public void setmLists(List<ProductRecord> mLists) {
        this.mLists = mLists;
        notifyDataSetChanged();
    }

    public void setmLists(List<ProductRecord> mLists, int type) {
        this.mLists = mLists;
        this.type = type;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.et_product_name)
        TextView et_product_name;
        @BindView(R.id.img_edit)
        ImageView img_edit;
        @BindView(R.id.et_price)
        TextView et_price;

        /**
         * bindViews decides whether ButterKnife fills the three annotated views; holders built
         * with false leave them null.
         */
        public ViewHolder(final View itemView, boolean bindViews) {
            super(itemView);

            if (bindViews) {
                ButterKnife.bind(this, itemView);
            }

        }
    }


}
