/*
 * Adapter that edits the quantity and remark of product rows, each showing name, specification,
 * transport cost and price. Binding a row and every stepper change both run onProductTotalAmount.
 * That call writes the quantity and line total into the item, sums quantities and totals over all
 * items, reports the money sum, and enables or disables this row's stepper against maxAmount. When
 * a change moves the quantity sum across the cap, the whole list is rebound so every row's stepper
 * reflects the limit. Remarks are copied into the item as they are typed.
 */
package com.dalvotix.cloud.freshstore.android.purchase_order;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.adapter.BaseAdapter;
import com.dalvotix.cloud.freshstore.android.adapter.BaseRVViewHolder;
import com.dalvotix.cloud.freshstore.android.purchase_order.model.IProductSpecificationsItem;
import com.dalvotix.cloud.freshstore.util.AppUtils;
import com.dalvotix.cloud.freshstore.widget.PlusAndMinusView;
import com.dalvotix.freshstore.baseui.utils.AppUtil;

import java.math.BigDecimal;
import java.util.List;

/**
 * 设置商品规格
 * */
public class SetProductSpecificationsAdapter extends BaseAdapter<IProductSpecificationsItem, SetProductSpecificationsAdapter.SetProductSpecificationsBaseRVViewHolder> {

    /**
     * When nonzero, binding disables the stepper after onProductTotalAmount has set it, so the
     * disabled state wins.
     */
    private int type;
    private OnProductTotalAmountListener onProductTotalAmountListener;
    /**
     * Cap on the sum of quantities over all items; zero or below means no cap.
     */
    private double maxAmount = 0;
    /**
     * Whether the last quantity sum reached the cap; onAmountChanged compares it before and after
     * a change.
     */
    private boolean limitReached;

    public void setOnProductTotalAmountListener(OnProductTotalAmountListener onProductTotalAmountListener) {
        this.onProductTotalAmountListener = onProductTotalAmountListener;
    }

    @Override
    public SetProductSpecificationsBaseRVViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SetProductSpecificationsBaseRVViewHolder(R.layout.item_edit_product_specifications, parent);
    }

    @Override
    public void onBindViewHolder(SetProductSpecificationsBaseRVViewHolder holder, int position) {
        IProductSpecificationsItem item = getItem(position);
        holder.tvProductName.setText(item.getProductName());
        holder.tvProductSpecifications.setText(holder.tvProductSpecifications.getContext().getResources().getString(R.string.item_specifications, item.getProductSpecifications()));
        holder.tvTransportationExpenses.setText(item.getTransportationExpenses());
        // Each bind recomputes the totals from the item's stored quantity, so the money callback
        // also fires on every bind.
        onProductTotalAmount(holder,item,new BigDecimal(item.getProductAmount()));
        holder.tvPrice.setText(holder.tvProductSpecifications.getContext().getResources().getString(R.string.item_price, "" + item.getPrice()));
        // The previous item's listener is dropped first, so setting the value reports to no item.
        holder.amount.setPlusAndMinusListener(null);
        // Trailing zeros are stripped, so 3.0 shows as "3" and 2.50 as "2.5".
        holder.amount.setValue(new BigDecimal(item.getProductAmount() + "").stripTrailingZeros().toPlainString());
        if (holder.remarkWatcher != null) {
            holder.etRemark.removeTextChangedListener(holder.remarkWatcher);
        }
        // No watcher is attached yet, so putting the stored remark in does not call setRemarks.
        holder.etRemark.setText(item.getRemarks());
        if (type != 0) {
            holder.amount.setEnabled(false);
        }
        // A holder keeps only the watcher of its current item; the previous one is removed above
        // before the text is set.
        holder.remarkWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                item.setRemarks(s.toString());
            }
        };
        holder.etRemark.addTextChangedListener(holder.remarkWatcher);
        // All three stepper events take the same path, so plus, minus and a typed value are
        // treated alike.
        holder.amount.setPlusAndMinusListener(new PlusAndMinusView.PlusAnMinusListener() {
            @Override
            public void onPlus(BigDecimal mCurrentNum) {
                onAmountChanged(holder,item,mCurrentNum);
            }

            @Override
            public void onMinus(BigDecimal mCurrentNum) {
                onAmountChanged(holder,item,mCurrentNum);
            }

            @Override
            public void onClickValue(BigDecimal mCurrentNum) {
                onAmountChanged(holder,item,mCurrentNum);
            }
        });
    }

    /**
     * Only a change that crosses the cap rebinds every row; otherwise only this row's stepper is
     * updated. For example, with a cap of 10 and other rows totalling 8, going from 1 to 2 moves
     * the sum from 9 to 10 and rebinds all rows.
     */
    private void onAmountChanged(SetProductSpecificationsBaseRVViewHolder holder, IProductSpecificationsItem item, BigDecimal mCurrentNum) {
        boolean wasReached = limitReached;
        onProductTotalAmount(holder, item, mCurrentNum);
        if (limitReached != wasReached) {
            notifyDataSetChanged();
        }
    }

    private void onProductTotalAmount(SetProductSpecificationsBaseRVViewHolder holder,IProductSpecificationsItem item, BigDecimal mCurrentNum){
        // The line total is quantity times price; for example 3 at 4.5 gives 13.5.
        holder.tvTotal.setText(AppUtil.decimalFormat2(AppUtils.decimalDouble2(mCurrentNum.doubleValue() * item.getPrice()), true));
        item.setProductAmount(mCurrentNum.doubleValue());

        item.setTotal(AppUtils.decimalDouble2(mCurrentNum.doubleValue() * item.getPrice()));
        List<IProductSpecificationsItem> items = getItems();

        //设置报单  当前合计
        BigDecimal total = new BigDecimal(0);
        // Quantities are added as BigDecimal built from their string form, so 0.1 plus 0.2 sums to
        // exactly 0.3, not a double with drift.
        for (int i=0;i< items.size();i++){
            total = total.add(new BigDecimal(items.get(i).getProductAmount()+""));
        }
        limitReached = maxAmount > 0 && total.doubleValue() >= maxAmount;


        // Sums the stored line totals, including this row's, which was set just above.
        double money = 0;
        for (int i=0;i< items.size();i++){
            money += items.get(i).getTotal();
        }
        if (onProductTotalAmountListener != null){
            onProductTotalAmountListener.onProductTotalAmountListener(money);
        }
        //最大值为0时 不受控制
        if (maxAmount > 0){
            //总合计达到最大值时 不能再增加
            if (total.doubleValue() >= maxAmount){
                holder.amount.setEnabled(false);
                holder.amount.setPlusClickable(false);
            }else {
                holder.amount.setEnabled(true);
                holder.amount.setPlusClickable(true);
            }
        }else {
            // With no cap, the stepper is enabled whatever the sum.
            holder.amount.setEnabled(true);
            holder.amount.setPlusClickable(true);
        }
    }

    /**
     * Rebinds every row so each stepper is checked against the new cap; with a cap of 10 and a sum
     * of 10, all rows become disabled.
     */
    public void setMax(double maxAmount){
        this.maxAmount = maxAmount;
        notifyDataSetChanged();
    }
    class SetProductSpecificationsBaseRVViewHolder extends BaseRVViewHolder {
        TextView tvProductName;
        TextView tvProductSpecifications;
        TextView tvTransportationExpenses;
        TextView tvPrice;
        TextView tvTotal;
        PlusAndMinusView amount;
        EditText etRemark;
        /**
         * Kept so that the next bind of this holder can detach it before reusing the EditText.
         */
        TextWatcher remarkWatcher;

        public SetProductSpecificationsBaseRVViewHolder(int itemResId, ViewGroup parent) {
            super(itemResId, parent);
        }

        @Override
        public void initView() {
            tvProductName = itemView.findViewById(R.id.product_name);
            tvProductSpecifications = itemView.findViewById(R.id.specifications);
            tvTransportationExpenses = itemView.findViewById(R.id.transportation_expenses);
            tvPrice = itemView.findViewById(R.id.price);
            tvTotal = itemView.findViewById(R.id.total);
            amount = itemView.findViewById(R.id.amount);
            etRemark = itemView.findViewById(R.id.et_remark);
        }
    }

    /**
     * Receives the sum of all line totals after every bind and every quantity change.
     */
    public interface OnProductTotalAmountListener{
        void onProductTotalAmountListener(double money);
    }
}
