/*
 * Shows apply orders as RecyclerView rows on top of BaseRecyclerAdapter, whose hooks pass an
 * isItem flag telling whether a holder is a list item. Holders created with isItem true bind their
 * views and attach whichever click and long-click listeners were set on the adapter.
 * onBindViewHolder fills such rows from the ApplyOrderDto at the same position. insert, remove and
 * clear hand the adapter's current list to the base class helpers of the same name.
 */
package com.dalvotix.cloud.freshstore.android.adapter.store;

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
import com.dalvotix.cloud.freshstore.android.listener.OnItemClickListener;
import com.dalvotix.cloud.freshstore.android.listener.OnItemLongClickListener;
import com.dalvotix.cloud.freshstore.bean.model.ApplyOrderDto;
import com.dalvotix.cloud.freshstore.util.DateUtils;
import com.dalvotix.cloud.freshstore.util.adapter.BaseRecyclerAdapter;

import java.util.List;

public class OrderRecyclerViewAdapter extends BaseRecyclerAdapter<OrderRecyclerViewAdapter.OrderListViewHolder> {

    /**
     * Both listeners are read only when a holder is created, so setting them later does not reach
     * holders that already exist.
     */
    private OnItemLongClickListener longClickRecylerListener;
    private OnItemClickListener clickRecylerListener;

    private List<ApplyOrderDto> list;


    public OrderRecyclerViewAdapter(List<ApplyOrderDto> mlist) {
        this.list = mlist;
    }

    /**
     * Returns the very list the adapter holds, so changes made through it show up on the next
     * bind.
     */
    public List<ApplyOrderDto> getList() {
        return list;
    }

    public void setLongClickRecylerListener(OnItemLongClickListener longClickRecylerListener) {
        this.longClickRecylerListener = longClickRecylerListener;
    }

    public void setClickRecylerListener(OnItemClickListener clickRecylerListener) {
        this.clickRecylerListener = clickRecylerListener;
    }

    @Override
    public OrderListViewHolder getViewHolder(View view, int viewType) {
        // isItem is false here, so the holder's view fields stay unbound and no listeners are
        // attached.
        return new OrderListViewHolder(view, clickRecylerListener, longClickRecylerListener, false);
    }

    @Override
    public OrderListViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_list, parent, false);
        return new OrderListViewHolder(view, clickRecylerListener, longClickRecylerListener, isItem);
    }

    @Override
    public void onBindViewHolder(OrderListViewHolder holder, int position, boolean isItem) {
        if (isItem) {
            ApplyOrderDto orderDto = list.get(position);
            // A null entry leaves the recycled row's previous text in place.
            if (orderDto == null) {
                return;
            }
            holder.itemRequestCodeTxt.setText("申请单号：" + orderDto.getRequestOrderNum());
            // Only the first item's code and name are shown, separated by a space.
            holder.productName.setText(orderDto.getItem_first().getProductCode() + " " + orderDto.getItem_first().getProductName());

            // The item total is converted to double and truncated toward zero by the int cast,
            // e.g. 3.0 shows 3 and 2.9 shows 2.
            double itemTotal = Double.valueOf(orderDto.getItem_first().getItemTotal());
            int product = (int) itemTotal;
            holder.productNums.setText("共" + product + "种商品");

            // The created time is converted to a long before being formatted to minute precision.
            holder.applyTime.setText("下单时间：" + DateUtils.getTimeString(Long.valueOf(orderDto.getCreatedTime()), "yyyy-MM-dd HH:mm"));
            // Only order types 1 to 3 set a label.
            switch (orderDto.getOrderType()) {
                case 1:
                    holder.itemReasonTxt.setText("普通");
                    break;
                case 2:
                    holder.itemReasonTxt.setText("特殊");
                    break;
                case 3:
                    holder.itemReasonTxt.setText("预估单");
                    break;
            }
        }
    }

    /**
     * Swaps the list reference and redraws every row.
     */
    public void setData(List<ApplyOrderDto> mlist) {
        this.list = mlist;
        notifyDataSetChanged();
    }

    @Override
    public int getAdapterItemCount() {
        return list.size();
    }

    public void insert(ApplyOrderDto recyclerItem, int position) {
        insert(list, recyclerItem, position);
    }

    public void remove(int position) {
        remove(list, position);

    }

    public void clear() {
        clear(list);
    }

    public class OrderListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_request_code_txt)
        TextView itemRequestCodeTxt;
        @BindView(R.id.item_reason_txt)
        TextView itemReasonTxt;
        @BindView(R.id.arrow)
        ImageView arrow;
        @BindView(R.id.product_name)
        TextView productName;
        @BindView(R.id.product_nums)
        TextView productNums;
        @BindView(R.id.apply_time)
        TextView applyTime;

        /**
         * Listeners are attached only for item holders, and only for those passed in non-null at
         * construction.
         */
        public OrderListViewHolder(View itemView, final OnItemClickListener clicklistener, final OnItemLongClickListener longClickListener, boolean isItem) {
            super(itemView);
            if (isItem) {
                ButterKnife.bind(this, itemView);

                if (clicklistener != null) {
                    itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CrashTrail.getInstance().onClickEventEnter(v, OrderRecyclerViewAdapter.class);
                            // getAdapterPosition is read at click time, so it reflects inserts and
                            // removals since binding. While the row is being removed it can be
                            // RecyclerView.NO_POSITION.
                            clicklistener.setOnClickListener(v, getAdapterPosition());
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                }

                if (longClickListener != null) {
                    itemView.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            longClickListener.setOnLongClickListener(v, getAdapterPosition());
                            // Returning true consumes the long press, so no ordinary click follows
                            // it.
                            return true;
                        }
                    });
                }
            }
        }

    }

}
