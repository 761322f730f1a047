/*
 * Shows purchase order items as editable rows where the user sets a quantity with a plus/minus
 * control and types a remark, and keeps a selection list of the items the user has changed. A
 * quantity change recomputes the row total from amount and price, writes both back into the item,
 * adds the item to the selection and reports the whole list to the OnSelectListener. A remark edit
 * stores the text and adds or removes the item depending on the summed amounts of all items.
 * Header holders group rows by order number, and clicking a header adds or removes every row of
 * that order at once.
 */
package com.dalvotix.cloud.freshstore.android.activity.report.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.adapter.BaseAdapter;
import com.dalvotix.cloud.freshstore.android.adapter.BaseRVViewHolder;
import com.dalvotix.cloud.freshstore.android.purchase_order.model.IPurchaseOrderItem;
import com.dalvotix.cloud.freshstore.util.AppUtils;
import com.dalvotix.cloud.freshstore.util.TextWatcherImpl;
import com.dalvotix.cloud.freshstore.widget.PlusAndMinusView;
import com.dalvotix.freshstore.baseui.utils.AppUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class MyPurchaseAdapter extends BaseAdapter<IPurchaseOrderItem, MyPurchaseAdapter.MyPurchaseOrderViewHolder> {

    /**
     * Items counted as selected. contains/remove decide membership, so IPurchaseOrderItem equality
     * stops duplicates. setSelectList can replace this list with a caller's list.
     */
    private List<IPurchaseOrderItem> selectList = new ArrayList<>();
    private boolean isAllSelected;
    private OnSelectListener onSelectListener;

    @Override
    public MyPurchaseOrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyPurchaseOrderViewHolder(R.layout.item_select_record, parent);
    }

    /**
     * A row gets 0 when it starts a new order number and -1 when it repeats the previous row's
     * order number; e.g. order numbers A, A, B give 0, -1, 0. TextUtils.equals counts two nulls as
     * equal.
     */
    @Override
    public int getItemViewType(int position) {
        // The first row has no previous row to compare with, so it always starts a group.
        if (position == 0) {
            return 0;
        } else {
            return TextUtils.equals(getItem(position).getOrderNum(), getItem(position - 1).getOrderNum()) ? -1 : 0;
        }
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    @Override
    public void onBindViewHolder(MyPurchaseOrderViewHolder holder, int position) {
        IPurchaseOrderItem item = getItem(position);
        // The specification goes into the item_specifications format string rather than being
        // shown raw.
        holder.tvProductSpecifications.setText(holder.tvProductSpecifications.getContext().getResources().getString(R.string.item_specifications, item.getProductSpecifications()));
        holder.tvTransportationExpenses.setText(item.getTransportationExpenses());
        holder.tvTotal.setText(item.getTotalString());
        // Price is formatted by decimalFormat2, then wrapped as "¥" + value + "/KG" before going
        // into the item_price format string.
        holder.tvPrice.setText(holder.tvProductSpecifications.getContext().getResources().getString(R.string.item_price, "¥" + AppUtil.decimalFormat2(item.getPrice(), true) + "/KG"));
        holder.amount.setValue("" + AppUtil.decimalFormat2(item.getProductAmount(), false));
        // The mark mirrors membership in selectList on every bind, so a recycled holder does not
        // keep another row's state.
        holder.select.setSelected(selectList.contains(item));
        holder.select.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(item.getProductName())) {
            holder.tvProduct.setVisibility(View.VISIBLE);
            holder.tvProduct.setText(item.getProductName());
        } else {
            holder.tvProduct.setVisibility(View.GONE);
        }
        Log.e("nadyoby", "select.isSelected():" + holder.select.isSelected() + "   position:" + position);
        // The listener is set again on each bind so the callbacks capture this position's item.
        // All three ways of changing the value go through setProductAmount.
        holder.amount.setPlusAndMinusListener(new PlusAndMinusView.PlusAnMinusListener() {
            @Override
            public void onPlus(BigDecimal result) {
                setProductAmount(holder, item, result);
            }

            @Override
            public void onMinus(BigDecimal result) {
                setProductAmount(holder, item, result);
            }

            @Override
            public void onClickValue(BigDecimal result) {
                setProductAmount(holder, item, result);
            }

        });
        holder.etRemark.setText(AppUtils.setText(item.getRemarks()));
        // Saves the remark into the item, then sums getProductAmount over all items, not just this
        // one, as BigDecimal built from the string form. If the sum is positive the item is added
        // once; otherwise it is removed. E.g. amounts 0 and 2.5 sum to 2.5, so this item is
        // selected even when its own amount is 0.
        holder.etRemark.addTextChangedListener(new TextWatcherImpl() {
            @Override
            public void afterTextChanged(Editable s) {
                item.setRemarks(s.toString());
                List<IPurchaseOrderItem> items = getItems();
                BigDecimal decimal = new BigDecimal(0);
                for (int i = 0; i < items.size(); i++) {
                    decimal = decimal.add(new BigDecimal("" + items.get(i).getProductAmount()));
                }
                if (decimal.doubleValue() > 0) {
                    if (!selectList.contains(item))
                        selectList.add(item);
                } else {
                    selectList.remove(item);
                }
                if (onSelectListener != null)
                    onSelectListener.onSelectListener(selectList);
            }
        });
        // The header mark is set only when every item sharing this order number is in selectList;
        // e.g. three rows of order A with two selected leave it unset. The listener is notified on
        // every header bind.
        if (holder instanceof HeaderMyPurchaseOrderViewHolder) {
            HeaderMyPurchaseOrderViewHolder headerMyPurchaseOrderViewHolder = (HeaderMyPurchaseOrderViewHolder) holder;
            headerMyPurchaseOrderViewHolder.tvProductName.setText(item.getProductName());
            headerMyPurchaseOrderViewHolder.tvCutOffTime.setText(item.getCutOffTime());
            List<IPurchaseOrderItem> items = getItems();
            boolean isSelected = true;
            for (int i = 0; i < items.size(); i++) {
                IPurchaseOrderItem iPurchaseOrderItem = items.get(i);
                //判断当前的orderNum获取的数据list是不是还是当前表头的list,不是的话就跳过
                if (TextUtils.equals(item.getOrderNum(), iPurchaseOrderItem.getOrderNum())) {
                    if (!selectList.contains(iPurchaseOrderItem)) {
                        isSelected = false;
                    }
                }
            }
            if (onSelectListener != null) {
                onSelectListener.onSelectListener(selectList);
            }
            headerMyPurchaseOrderViewHolder.selects.setSelected(isSelected);
            headerMyPurchaseOrderViewHolder.selects.setVisibility(View.GONE);
        }
    }

    /**
     * The total is amount × price rounded by AppUtils.decimalDouble2, e.g. 3 × 4.5 gives 13.5. The
     * same figure is shown and stored on the item. The item joins the selection even when the new
     * amount is 0.
     */
    private void setProductAmount(MyPurchaseOrderViewHolder holder, IPurchaseOrderItem item, BigDecimal result) {
        holder.tvTotal.setText(AppUtil.decimalFormat(AppUtils.decimalDouble2(result.doubleValue() * item.getPrice())));
        item.setProductAmount(result.doubleValue());
        item.setTotal(AppUtils.decimalDouble2(result.doubleValue() * item.getPrice()));
        List<IPurchaseOrderItem> items = getItems();
        BigDecimal decimal = new BigDecimal(0);
        for (int i = 0; i < items.size(); i++) {
            decimal = decimal.add(new BigDecimal("" + items.get(i).getProductAmount()));
        }
        if (!selectList.contains(item)) {
            selectList.add(item);
        }
        if (onSelectListener != null) onSelectListener.onSelectListener(selectList);
    }

    public interface OnSelectListener {
        void onSelectListener(List<IPurchaseOrderItem> selectList);
    }

    /**
     * Inner, not static, so clicks can reach getItem, selectList and onSelectListener. Field
     * initializers run after the super constructor, which is why itemView can be read in them.
     */
    class MyPurchaseOrderViewHolder extends BaseRVViewHolder {
        TextView tvProduct = itemView.findViewById(R.id.tv_product_name);
        TextView tvProductSpecifications = itemView.findViewById(R.id.specifications);
        TextView tvTransportationExpenses = itemView.findViewById(R.id.transportation_expenses);
        TextView tvPrice = itemView.findViewById(R.id.price);
        TextView tvTotal = itemView.findViewById(R.id.total);
        View select = itemView.findViewById(R.id.select_item);
        PlusAndMinusView amount = itemView.findViewById(R.id.amount);
        EditText etRemark = itemView.findViewById(R.id.et_remark);

        public MyPurchaseOrderViewHolder(int layoutResId, ViewGroup parent) {
            super(layoutResId, parent);
            // Toggles the mark first, then syncs the item at the current adapter position. A
            // position of -1 skips the list update, but the listener is still notified.
            select.setOnClickListener(v -> {
                select.setSelected(!select.isSelected());
                int adapterPosition = getAdapterPosition();
                if (adapterPosition != -1) {
                    IPurchaseOrderItem item = getItem(adapterPosition);
                    if (select.isSelected()) {
                        if (!selectList.contains(item)) {
                            selectList.add(item);
                        }
                    } else {
                        selectList.remove(item);
                    }
                }
                if (onSelectListener != null) {
                    onSelectListener.onSelectListener(selectList);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    /**
     * Adds the order title, cut-off time and group mark to the row views.
     */
    class HeaderMyPurchaseOrderViewHolder extends MyPurchaseOrderViewHolder {
        TextView tvProductName = itemView.findViewById(R.id.title);
        View selects = itemView.findViewById(R.id.selects);
        TextView tvCutOffTime = itemView.findViewById(R.id.cut_off_time);

        public HeaderMyPurchaseOrderViewHolder(int layoutResId, ViewGroup parent) {
            super(layoutResId, parent);
            // Applies the toggled state to every item with the header's order number, then redraws
            // all rows so their marks follow selectList.
            selects.setOnClickListener(v -> {
                selects.setSelected(!selects.isSelected());
                int adapterPosition = getAdapterPosition();
                if (adapterPosition != -1) {
                    IPurchaseOrderItem item = getItem(adapterPosition);
                    //当前表头的orderNum获取的数据list
                    List<IPurchaseOrderItem> items = getItems();
                    for (int i = 0; i < items.size(); i++) {
                        IPurchaseOrderItem iPurchaseOrderItem = items.get(i);
                        //判断当前的orderNum获取的数据list是不是还是当前表头的list,不是的话就跳过
                        if (TextUtils.equals(item.getOrderNum(), iPurchaseOrderItem.getOrderNum())) {
                            if (selects.isSelected()) {
                                if (!selectList.contains(iPurchaseOrderItem)) {
                                    selectList.add(iPurchaseOrderItem);
                                }
                            } else {
                                selectList.remove(iPurchaseOrderItem);
                            }
                        }
                    }
                    notifyDataSetChanged();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    /**
     * Keeps the given list itself, so later adds, removes and cleanData change the caller's list
     * too.
     */
    public void setSelectList(List<IPurchaseOrderItem> selectList) {
        this.selectList = selectList;
        notifyDataSetChanged();
    }

    /**
     * Stores the flag and redraws every row.
     */
    public void setAllSelect(boolean isAllSelectList) {
        isAllSelected = isAllSelectList;
        notifyDataSetChanged();
    }

    /**
     * Empties the selection without notifying, so visible rows keep their old marks until the next
     * refresh.
     */
    public void cleanData() {
        selectList.clear();
    }
}
