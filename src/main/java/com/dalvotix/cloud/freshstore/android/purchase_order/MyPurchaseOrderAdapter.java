/*
 * Shows purchase order items in a list where the first item of each run of equal order numbers
 * gets a header row with product name, cut-off time and a group check box. The selection lives in
 * selectList, shared by the row and header click handlers. Each header's box is recomputed on bind
 * from whether every item with that order number is in the list. The amount stepper and the remark
 * field write straight back into the item, and a new amount also updates the item's total. After
 * these changes, onSelectListener receives the current selection list.
 */
package com.dalvotix.cloud.freshstore.android.purchase_order;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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

public class MyPurchaseOrderAdapter extends BaseAdapter<IPurchaseOrderItem, MyPurchaseOrderAdapter.MyPurchaseOrderViewHolder> {

/**
 * Receives the whole selection list after row clicks and amount changes, and again every time a
 * header row is bound.
 */
private OnSelectListener onSelectListener;
private boolean allSelect;

/**
 * Items the user has ticked, in click order. Lookups use contains and remove, so
 * IPurchaseOrderItem equality decides which entry matches.
 */
private List<IPurchaseOrderItem> selectList = new ArrayList<>();


/**
 * View type 0 is a header row; any other type is a plain row with the same item fields.
 */
@Override
public MyPurchaseOrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    if (viewType == 0) {
        return new HeaderMyPurchaseOrderViewHolder(R.layout.item_select_product_specifications_and_header, parent);
    }
    return new MyPurchaseOrderViewHolder(R.layout.item_select_product_specifications, parent);
}

@Override
public int getItemViewType(int position) {
    // Example: order numbers A, A, B give types 0, -1, 0. TextUtils.equals treats two null order
    // numbers as equal, so they share one header.
    if (position == 0) {
        return 0;
    } else {
        if (!TextUtils.equals(getItem(position).getOrderNum(), getItem(position - 1).getOrderNum())) {
            return 0;
        } else {
            return -1;
        }
    }
}

public void setOnSelectListener(OnSelectListener onSelectListener) {
    this.onSelectListener = onSelectListener;
}

@Override
public void onBindViewHolder(final MyPurchaseOrderViewHolder holder, int position) {

    final IPurchaseOrderItem item = getItem(position);
    holder.tvProductSpecifications.setText(holder.tvProductSpecifications.getContext().getResources().getString(R.string.item_specifications, item.getProductSpecifications()));
    holder.tvTransportationExpenses.setText(item.getTransportationExpenses());
    holder.tvTotal.setText(item.getTotalString());
    // The price is turned into text by concatenating it with an empty string before going into the
    // format resource.
    holder.tvPrice.setText(holder.tvProductSpecifications.getContext().getResources().getString(R.string.item_price, item.getPrice() + ""));

    // The amount is shown with its fractional part, so 2.5 shows as 2.5 (and 2.0 as 2) and the
    // stepper starts from the stored value.
    holder.amount.setValue(new BigDecimal(item.getProductAmount() + "").stripTrailingZeros().toPlainString());

    // Holders are recycled, so the check state is taken from selectList on every bind rather than
    // kept in the view.
    holder.select.setSelected(selectList.contains(item));
    Log.e("orderdebug", "select.isSelected():" + holder.select.isSelected() + "   position:" + position);

// 加减号 保留两位小数
    holder.amount.setPlusAndMinusListener(new PlusAndMinusView.PlusAnMinusListener() {
        @Override
        public void onPlus(BigDecimal bigDecimal) {
            setProductAmount(holder, item, bigDecimal);
        }

        @Override
        public void onMinus(BigDecimal bigDecimal) {
            setProductAmount(holder, item, bigDecimal);
        }

        @Override
        public void onClickValue(BigDecimal bigDecimal) {
            setProductAmount(holder, item, bigDecimal);
        }
    });
// 备注
    if (holder.etRemark.getTag() instanceof TextWatcher) {
        holder.etRemark.removeTextChangedListener((TextWatcher) holder.etRemark.getTag());
    }
    holder.etRemark.setText(AppUtils.setText(item.getRemarks()));
    TextWatcherImpl remarkTextWatcher = new TextWatcherImpl() {
        @Override
        public void afterTextChanged(Editable editable) {
            item.setRemarks(editable.toString());
        }
    };
    holder.etRemark.addTextChangedListener(remarkTextWatcher);
    // The watcher is kept in the tag so the next bind of this holder can find and remove it.
    holder.etRemark.setTag(remarkTextWatcher);

    // Only header rows carry the product name, cut-off time and group box.
    if (holder instanceof HeaderMyPurchaseOrderViewHolder) {
        HeaderMyPurchaseOrderViewHolder headerPurchaseOrder = (HeaderMyPurchaseOrderViewHolder) holder;
        headerPurchaseOrder.tvProductName.setText(item.getProductName());
        headerPurchaseOrder.tvCutOffTime.setText(item.getCutOffTime());

        // The loop scans the whole list, not just the adjacent run. Example: order A has three
        // items and two are selected, so the box shows unselected.
        boolean all = true;
        List<IPurchaseOrderItem> items = getItems();
        for (int i = 0; i < items.size(); i++) {
            IPurchaseOrderItem purchaseOrderItem = items.get(i);
            if (TextUtils.equals(item.getOrderNum(), purchaseOrderItem.getOrderNum())) {
                if (!selectList.contains(purchaseOrderItem)) {
                    all = false;
                }
            }
        }
        headerPurchaseOrder.selects.setSelected(all);


        // Because this runs on every header bind, the listener also fires during scrolling and
        // after each notifyDataSetChanged.
        if (onSelectListener != null) {
            onSelectListener.onSelectListener(selectList);
        }
    }
}

// 加减号 更新每一项金额
private void setProductAmount(MyPurchaseOrderViewHolder holder, final IPurchaseOrderItem item, final BigDecimal bigDecimal) {
    // 每一项总金额
    holder.tvTotal.setText(AppUtil.decimalFormat(AppUtils.decimalDouble2(bigDecimal.doubleValue() * item.getPrice())));
    // 设置数量
    item.setProductAmount(bigDecimal.doubleValue());
    // 设置每一项总金额
    item.setTotal(AppUtils.decimalDouble2(bigDecimal.doubleValue() * item.getPrice()));
    // 总数量
    List<IPurchaseOrderItem> items = getItems();
    // The amount and total for this item are already stored on it above, so the listener can read
    // them from the items it receives.
    BigDecimal total = new BigDecimal(0);
    for (int i = 0; i < items.size(); i++) {
        total = total.add(new BigDecimal(items.get(i).getProductAmount() + ""));
    }
    if (onSelectListener != null) {
        onSelectListener.onSelectListener(selectList);
    }
}

public void setAllSelect(boolean allSelect) {
    this.allSelect = allSelect;
    notifyDataSetChanged();
}

class MyPurchaseOrderViewHolder extends BaseRVViewHolder {
    TextView tvProductSpecifications, tvTransportationExpenses, tvPrice, tvTotal;
    View select;
    PlusAndMinusView amount;
    EditText etRemark;


    public MyPurchaseOrderViewHolder(int layout, ViewGroup parent) {
        super(layout, parent);
        tvProductSpecifications = itemView.findViewById(R.id.specifications);
        tvTransportationExpenses = itemView.findViewById(R.id.transportation_expenses);
        tvPrice = itemView.findViewById(R.id.price);
        tvTotal = itemView.findViewById(R.id.total);
        select = itemView.findViewById(R.id.select_item);
        amount = itemView.findViewById(R.id.amount);
        etRemark = itemView.findViewById(R.id.et_remark);

// 选中
        select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                select.setSelected(!select.isSelected());
                int adapterPosition = getAdapterPosition();
                // With no adapter position, for example during a pending layout, the list is left
                // unchanged but the listener below still fires.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    IPurchaseOrderItem item = getItem(adapterPosition);
                    // 选中
                    if (select.isSelected()) {
                        // The contains check keeps each item in the list at most once.
                        if (!selectList.contains(item)) {
                            selectList.add(item);
                        }
                    } else {
                        selectList.remove(item);
                    }
                    notifyDataSetChanged();
                }
                if (onSelectListener != null) {
                    onSelectListener.onSelectListener(selectList);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }
}


/**
 * Callback that receives the adapter's own selection list, not a copy.
 */
public interface OnSelectListener {
    void onSelectListener(List<IPurchaseOrderItem> items);
}


/**
 * Extends the plain holder, so header rows also bind specifications, price, amount and remark.
 */
class HeaderMyPurchaseOrderViewHolder extends MyPurchaseOrderViewHolder {
    TextView tvProductName, tvCutOffTime;
    View selects;

    public HeaderMyPurchaseOrderViewHolder(int layout, ViewGroup parent) {
        super(layout, parent);
        tvProductName = itemView.findViewById(R.id.title);
        selects = itemView.findViewById(R.id.selects);// 选中
        tvCutOffTime = itemView.findViewById(R.id.cut_off_time);


        // Adds or removes every item with this order number anywhere in the list. This handler
        // does not call onSelectListener itself; the header rebinds that follow
        // notifyDataSetChanged do.
        selects.setOnClickListener(view -> {
            selects.setSelected(!selects.isSelected());
            int adapterPosition = getAdapterPosition();
            if (adapterPosition != RecyclerView.NO_POSITION) {
                IPurchaseOrderItem orderItem = getItem(adapterPosition);
                List<IPurchaseOrderItem> items = getItems();
                for (int i = 0; i < items.size(); i++) {
                    IPurchaseOrderItem purchaseOrderItem = items.get(i);
                    if (TextUtils.equals(orderItem.getOrderNum(), purchaseOrderItem.getOrderNum())) {
                        // 选中
                        if (selects.isSelected()) {
                            if (!selectList.contains(purchaseOrderItem)) {
                                selectList.add(purchaseOrderItem);
                            }
                        } else {
                            selectList.remove(purchaseOrderItem);
                        }
                    }

                }
                notifyDataSetChanged();

            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }
}
}
