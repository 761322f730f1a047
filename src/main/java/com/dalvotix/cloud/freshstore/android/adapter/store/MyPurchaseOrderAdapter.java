/*
 * Shows the detail lines of a calculated purchase report as rows of quantity, labelled price, spec
 * and vehicle type. Each row has an edit icon and a right-hand area whose taps go to an
 * OnItemClickListener. As in the make-list adapter on the same base class, getViewHolder gives an
 * unbound holder and onCreateViewHolder inflates and binds one. level decides whether the spec
 * column also carries the product name, and setLevel or setmLists redraw every row.
 */
package com.dalvotix.cloud.freshstore.android.adapter.store;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.bean.respond.store.ReportCalculateBean.DetailsBean;
import com.dalvotix.cloud.freshstore.util.AppUtils;
import com.dalvotix.cloud.freshstore.util.adapter.BaseRecyclerAdapter;

import java.util.List;

public class MyPurchaseOrderAdapter extends BaseRecyclerAdapter<MyPurchaseOrderAdapter.ViewHolder> {
    private Context mContext;
    private List<DetailsBean> mLists;
    /**
     * A value of 1 shows the product name plus spec in tv_size; any other value shows the spec
     * alone.
     */
    private int level;
    private OnItemClickListener itemClickListener;

    @Override
    public ViewHolder getViewHolder(View view, int i) {
        return new ViewHolder(view, false);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_purchase_order, parent, false);
        return new ViewHolder(view, true);
    }

    public MyPurchaseOrderAdapter(Context mContext, List<DetailsBean> mLists, int level) {
        this.mContext = mContext;
        this.mLists = mLists;
        this.level = level;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position, boolean isItem) {
        // Returns before touching the list when it is null or empty, leaving the row as inflated.
        if (mLists == null || mLists.size() <= 0) {
            return;
        }
        DetailsBean data = mLists.get(holder.getAdapterPosition());

        holder.tv_num.setText(AppUtils.setText("x " + data.getPurchaseQty()));
        holder.tv_price.setText("到岸价:" + "¥" + data.getPrice());
        if (level == 1) {
            // Name and spec are joined with no separator, e.g. "Apples" and "5kg" give
            // "Apples5kg".
            holder.tv_size.setText(AppUtils.setText(data.getProductName() + data.getSpec()));

        } else {

            holder.tv_size.setText(AppUtils.setText(data.getSpec()));
        }

        holder.tv_vehicle_type.setText("车   型: " + data.getCarType());



        holder.img_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CrashTrail.getInstance().onClickEventEnter(view, MyPurchaseOrderAdapter.class);
                // There is no null check on itemClickListener, so it must be set before either tap
                // target is used.
                itemClickListener.changeClick(view, holder.getAdapterPosition());
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        holder.layout_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CrashTrail.getInstance().onClickEventEnter(view, MyPurchaseOrderAdapter.class);
                // The right-hand area reports only the position, while the edit icon also passes
                // the tapped view.
                itemClickListener.onOnPriceTagDelClick(holder.getAdapterPosition());
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        AppUtils.expandTouchArea(holder.img_edit, 50);

    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getAdapterItemCount() {
        // Unlike onBindViewHolder, this does not guard against null, so mLists must be non-null
        // whenever the count is read.
        return mLists.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout_right)
        LinearLayout layout_right;
        @BindView(R.id.img_edit)
        ImageView img_edit;
        @BindView(R.id.tv_size)
        TextView tv_size;
        @BindView(R.id.tv_vehicle_type)
        TextView tv_vehicle_type;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_num)
        TextView tv_num;

        public ViewHolder(View itemView, boolean isItem) {
            super(itemView);
            if (isItem) {
                ButterKnife.bind(this, itemView);
            }
        }
    }

    public void setmLists(List<DetailsBean> mLists) {
        this.mLists = mLists;
        notifyDataSetChanged();

    }

    public void setLevel(int level) {
        this.level = level;
        notifyDataSetChanged();
    }

    /**
     * The adapter calls only changeClick and onOnPriceTagDelClick, but implementers still have to
     * supply all four methods.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);


        void upDatePrintCounts(int position, String count);

        void changeClick(View view, int position);

        void onOnPriceTagDelClick(int position);


    }
}
