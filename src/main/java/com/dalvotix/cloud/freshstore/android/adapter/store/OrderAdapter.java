/*
 * Shows a list of orders in a RecyclerView, inflating one row layout per order and filling it from
 * the order at that position. Each row shows the product summary, the last tracking step and, when
 * wanted, the order code with a button that copies it to the clipboard. The click and long-click
 * listeners are passed into each holder when it is created, so they must be set before holders are
 * built. The adapter keeps the caller's list by reference: setData swaps it and refreshes every
 * row, while insert, remove and clear hand that same list to the base class.
 */
package com.dalvotix.cloud.freshstore.android.adapter.store;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import base.library.util.AndroidUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.listener.OnItemClickListener;
import com.dalvotix.cloud.freshstore.android.listener.OnItemLongClickListener;
import com.dalvotix.cloud.freshstore.bean.model.OrderDto;
import com.dalvotix.cloud.freshstore.util.DateUtils;
import com.dalvotix.cloud.freshstore.util.adapter.BaseRecyclerAdapter;
import com.dalvotix.freshstore.baseui.utils.LogUtil;

import java.util.List;

/**
 * 订单列表
 */
public class OrderAdapter
            extends BaseRecyclerAdapter<OrderAdapter.OrderListViewHolder> {
    /**
     * Kept by reference rather than copied, so getList returns the same object and outside changes
     * show on the next refresh; a null list makes the item count fail.
     */
    private List<OrderDto> list;
    
    /**
     * Read only when a holder is created, so setting a listener later affects only holders built
     * after that.
     */
    private OnItemClickListener clickRecylerListener;
    private OnItemLongClickListener longClickRecylerListener;
    
    /**
     * Null until the first holder is created, since onCreateViewHolder sets it from the parent;
     * the copy button needs it for the clipboard and the toast.
     */
    private Context mContext;
    
    
    /**
     * 页面类型，为 3 时始终显示订单编号
     */
    private int pageType = -1;
    
    
    public OrderAdapter(List<OrderDto> listData) {
        list = listData;
    }
    
    
    public void setPageType(int pageType) {
        this.pageType = pageType;
    }
    
    
    public List<OrderDto> getList() {
        return list;
    }
    
    
    public void setLongClickRecylerListener(OnItemLongClickListener onItemLongClickListener) {
        this.longClickRecylerListener = onItemLongClickListener;
    }
    
    
    public void setClickRecylerListener(OnItemClickListener onItemClickListener) {
        this.clickRecylerListener = onItemClickListener;
    }
    
    
    @Override
    public OrderListViewHolder getViewHolder(View view, int viewType) {
        // Passes false for isItems, so a holder made here binds no views and gets no listeners.
        return new OrderListViewHolder(view, clickRecylerListener, longClickRecylerListener, false);
    }
    
    
    @Override
    public OrderListViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItems) {
        mContext = parent.getContext();
        View view;
        view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_order_list
                        , parent, false);
        return new OrderListViewHolder(view, clickRecylerListener, longClickRecylerListener, isItems);
    }
    
    
    @Override
    public void onBindViewHolder(OrderListViewHolder holder, int position, boolean isItem) {
        // Only item positions are filled; other positions skip binding entirely.
        if (isItem) {
            final OrderDto dto = list.get(position);
            if (dto == null)
                return;
            holder.itemRequestCodeTxt.setText(dto.getName());
            // Builds "code name" from the first item: code "A1" and name "Apple" give "A1 Apple",
            // a name alone gives "Apple", and a code alone keeps its trailing space, "A1 ".
            StringBuilder sb = new StringBuilder();
            if (dto.getItem_first() != null) {
                if (!TextUtils.isEmpty(dto.getItem_first().getProductCode())) {
                    sb.append(dto.getItem_first().getProductCode());
                    sb.append(" ");
                }
                if (!TextUtils.isEmpty(dto.getItem_first().getProductName())) {
                    sb.append(dto.getItem_first().getProductName());
                }
                holder.productName.setText(sb.toString());
                // The total is taken as a double and cast to int, dropping any fraction, so 3.0
                // shows as "共3种商品".
                int sum = (int) Double.valueOf(dto.getItem_first().getItemTotal()).doubleValue();
                holder.productNums.setText("共" + sum + "种商品");
            } else {
                // The product name is cleared, so a recycled row does not show the previous
                // order's product.
                holder.productName.setText("");
                holder.productNums.setText("共0种商品");
            }
            OrderDto.TrackLastBean trackLastBean = dto.getTrack_last();
            // Cleared first so a recycled row does not keep the previous order's status when this
            // order has no tracking step.
            holder.itemReasonTxt.setText("");
            // Time, operator and status are joined with no separator; with no tracking step the
            // line stays empty.
            StringBuilder sbTime = new StringBuilder();
            if (trackLastBean != null) {
                String opr = trackLastBean.getOperator();
                String time = DateUtils.getTimeString(trackLastBean.getOperateTime(), "yyyy-MM-dd HH:mm");
                LogUtil.e("times", time);
                sbTime.append(time);
                sbTime.append(opr);
            }
            if (trackLastBean != null) {
                holder.itemReasonTxt.setText(trackLastBean.getStatusName());
                sbTime.append(trackLastBean.getStatusName());
            }
            holder.applyTime.setText(sbTime.toString());
            // Page type 3 shows the code row even when the code is empty or null; a null code is
            // written as the text "null" by string joining.
            if (pageType == 3) {
                holder.llOrderId.setVisibility(View.VISIBLE);
                holder.itemOrderidTxt.setText("订单编号：" + dto.getCode());
            } else if (!TextUtils.isEmpty(dto.getCode())) {
                holder.llOrderId.setVisibility(View.VISIBLE);
                holder.itemOrderidTxt.setText("订单编号：" + dto.getCode());
            } else {
                holder.llOrderId.setVisibility(View.GONE);
            }
            // A new listener is set on every bind and captures this bind's order, so a recycled
            // row copies its current order's code, not an older one.
            holder.itemCopyTxt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CrashTrail.getInstance().onClickEventEnter(v, OrderAdapter.class);
                    // Newer platform versions use the content clipboard with a plain-text clip
                    // labelled "order_id"; older ones use the legacy text clipboard.
                    if (Build.VERSION.SDK_INT > 11) {
                        ClipboardManager clip = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData mClipData = ClipData.newPlainText("order_id", dto.getCode());
                        clip.setPrimaryClip(mClipData);
                    } else {
                        android.text.ClipboardManager clip = (android.text.ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                        clip.setText(dto.getCode());
                    }
                    // The success toast is shown after either branch.
                    AndroidUtil.toastShow(mContext, "复制成功");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }
    
    
    /**
     * Replaces the list reference and redraws every row, without item-level change events.
     */
    public void setData(List<OrderDto> orderDtos) {
        this.list = orderDtos;
        notifyDataSetChanged();
    }
    
    
    @Override
    public int getAdapterItemCount() {
        return list.size();
    }
    
    
    /**
     * Hands the adapter's current list to the base class helper, so the change lands in the list
     * the caller passed in.
     */
    public void insert(OrderDto item, int position) {
        insert(list, item, position);
    }
    
    
    public void remove(int position) {
        remove(list, position);
    }
    
    
    public void clear() {
        clear(list);
    }
    
    
    /**
     * Inner class, so each holder is tied to the adapter that created it.
     */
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
        
        @BindView(R.id.item_orderid_txt)
        TextView itemOrderidTxt;
        
        @BindView(R.id.item_copy_txt)
        TextView itemCopyTxt;
        
        @BindView(R.id.ll_order_id)
        RelativeLayout llOrderId;
        
        /**
         * When isItems is false the view fields stay null and no listeners are set, so such a
         * holder must not be bound as an item.
         */
        public OrderListViewHolder(View view, final OnItemClickListener clickRecylerListener, final OnItemLongClickListener longClickRecylerListener, boolean isItems) {
            super(view);
            if (isItems) {
                ButterKnife.bind(this, view);
                if (clickRecylerListener != null) {
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CrashTrail.getInstance().onClickEventEnter(v, OrderAdapter.class);
                            // The position is read at click time, so it follows later moves; it
                            // can be NO_POSITION if the row is being removed.
                            clickRecylerListener.setOnClickListener(v, getAdapterPosition());
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                }
                if (longClickRecylerListener != null) {
                    view.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            longClickRecylerListener.setOnLongClickListener(v, getAdapterPosition());
                            // Returning true consumes the long press, so a normal click does not
                            // also fire.
                            return true;
                        }
                    });
                }
            }
        }
    }
    
}
