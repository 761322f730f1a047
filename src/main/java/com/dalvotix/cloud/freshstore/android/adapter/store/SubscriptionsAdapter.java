/*
 * Shows subscribed products as rows with code, name and a formatted creation time, and routes
 * taps. A tap on the subscriptions label passes the bound position to the item-click listener. A
 * tap on the whole row reads the item back from a view tag and opens the goods detail screen with
 * its product code. The list is held by reference: setData swaps it and redraws, and insert,
 * remove and clear hand it to the base adapter's helpers. An optional ItemTouchHelper lets a row
 * start a drag.
 */
package com.dalvotix.cloud.freshstore.android.adapter.store;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.goods.GoodsInfoAct;
import com.dalvotix.cloud.freshstore.android.listener.OnItemClickListener;
import com.dalvotix.cloud.freshstore.android.listener.OnItemLongClickListener;
import com.dalvotix.cloud.freshstore.bean.respond.store.SubscriptionsRespond;
import com.dalvotix.cloud.freshstore.util.Utils;
import com.dalvotix.cloud.freshstore.util.adapter.BaseRecyclerAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class SubscriptionsAdapter extends BaseRecyclerAdapter<SubscriptionsAdapter.OrderListViewHolder> {
    private Context mContext;
    /**
     * Backing list, stored as passed in; a null list counts as zero rows in getAdapterItemCount.
     */
    private List<SubscriptionsRespond> list;
    private OnItemClickListener mItemOnClickListener;
    private OnItemLongClickListener mOnItemLongClickListener;
    private ItemTouchHelper itemTouchHelper;

    public void setItemTouchHelper(ItemTouchHelper itemTouchHelper) {
        this.itemTouchHelper = itemTouchHelper;
    }

    public void setOnItemClickListener(OnItemClickListener mItemOnClickListener) {
        this.mItemOnClickListener = mItemOnClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        mOnItemLongClickListener = onItemLongClickListener;
    }

    public SubscriptionsAdapter(Context mContext, List<SubscriptionsRespond> mList) {
        this.mContext = mContext;
        this.list = mList;
    }

    @Override
    public OrderListViewHolder getViewHolder(View view, int viewType) {
        return new OrderListViewHolder(view, false);
    }

    @Override
    public OrderListViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean longClick) {
        // Rows inflate with attachToRoot false so the RecyclerView can add them itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_subscriptions_layout, parent, false);
        OrderListViewHolder orderListViewHolder = new OrderListViewHolder(view, longClick);
        return orderListViewHolder;
    }

    @Override
    public void onBindViewHolder(OrderListViewHolder holder, int position, boolean isItem) {
        // The position is copied into a final local so the label's click lambda reports the
        // position this row was bound at.
        final int position1 = position;
        holder.productCodeTxt.setText(list.get(position).getProductCode());
        holder.productNameTxt.setText(list.get(position).getProductName());
        // createdTime is read as milliseconds since the epoch and formatted in the device's
        // default time zone; for example 0 gives 1970-01-01 00:00:00 when that zone is UTC.
        holder.colletionTimeTxt.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(list.get(position).getCreatedTime())));
        // A new listener replaces the previous one on each bind, so a recycled row reports its
        // newest position.
        holder.tvSubscriptions.setOnClickListener((view) -> {
            CrashTrail.getInstance().onClickEventEnter(view, SubscriptionsAdapter.class);
            if (mItemOnClickListener != null)
                mItemOnClickListener.setOnClickListener(view, position1);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // Tagging the item on the code view lets the one shared row listener recover the item
        // without knowing the position.
        holder.productCodeTxt.setTag(list.get(position));
        holder.rootView.setOnClickListener(this.itemOnClick);
    }

    // The first child of the row holds the bound item as its tag
    private View.OnClickListener itemOnClick = v -> {
        // After the tracking hook, the tagged item's product code goes into the bundle under
        // ProductCode for GoodsInfoAct.
        CrashTrail.getInstance().onClickEventEnter(v, SubscriptionsAdapter.class);
        ViewGroup parent = (ViewGroup) v;
        TextView textView = (TextView) parent.getChildAt(0);
        final SubscriptionsRespond respond= (SubscriptionsRespond) textView.getTag();
        String data=respond.getProductCode();
        Bundle bundle = new Bundle();
        bundle.putString("ProductCode", data);
        Utils.goToAct(mContext, GoodsInfoAct.class, bundle, true);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    };

    public List<SubscriptionsRespond> getList() {
        return list;
    }

    public void setData(List<SubscriptionsRespond> mList) {
        this.list = mList;
        notifyDataSetChanged();
    }

    @Override
    public int getAdapterItemCount() {
        return list == null ? 0 : list.size();
    }

    public void insert(SubscriptionsRespond data, int position) {
        insert(list, data, position);
    }

    public void remove(int position) {
        super.remove(list, position);
    }

    public void clear() {
        super.clear(list);
    }


    /**
     * Holds one row's views; ButterKnife fills the fields only when the holder is created with
     * binding enabled.
     */
    public class OrderListViewHolder extends RecyclerView.ViewHolder implements View.OnTouchListener {

        @BindView(R.id.product_code_txt)
        TextView productCodeTxt;
        @BindView(R.id.product_name_txt)
        TextView productNameTxt;
        @BindView(R.id.colletion_time_txt)
        TextView colletionTimeTxt;
        @BindView(R.id.tv_subscriptions)
        TextView tvSubscriptions;
        @BindView(R.id.rootView)
        View rootView;

        public OrderListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * With isItem false the holder keeps its views unbound, as getViewHolder uses it.
         */
        public OrderListViewHolder(View itemView, boolean isItem) {
            super(itemView);
            if (isItem) {
                ButterKnife.bind(this, itemView);
            }
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (itemTouchHelper != null) {
                if (v == itemView) {
                    itemTouchHelper.startDrag(this);
                }
            }
            return false;
        }
    }
}
