/*
 * Lists the detail lines of one cart group with spec, freight, landed price, a quantity stepper,
 * the total, a remark field and a check box. Toggling the box flips the bean's isCheck flag.
 * Stepping the quantity or typing a remark writes straight into the bean. Quantity changes and
 * check box clicks pass the row position to onItemClickListener so the owner can react to them.
 */
package com.dalvotix.cloud.freshstore.android.purchase_order;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bin.david.form.utils.DensityUtils;
import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.approach.view.TextWatcherImpl;
import com.dalvotix.cloud.freshstore.android.activity.report.bean.ReportShoppingCartBean;
import com.dalvotix.cloud.freshstore.widget.PlusAndMinusView;

import java.math.BigDecimal;
import java.util.List;

public class MyPurchaseOrderChilderAdapter extends RecyclerView.Adapter<MyPurchaseOrderChilderAdapter.ViewHolder> {

    private Context context;
    /**
     * Holds the caller's list by reference; setDatas does not copy it.
     */
    private List<ReportShoppingCartBean.ShoppingCartVOSBean.CartDetailVOSBean> list;
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public MyPurchaseOrderChilderAdapter(Context context) {
        this.context = context;
    }

    public void setDatas(List<ReportShoppingCartBean.ShoppingCartVOSBean.CartDetailVOSBean> d) {
        list = d;
        notifyDataSetChanged();
    }


    @Override
    public MyPurchaseOrderChilderAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemV = LayoutInflater.from(context).inflate(R.layout.item_select_product_specifications_new, parent, false);
        return new MyPurchaseOrderChilderAdapter.ViewHolder(itemV);
    }

    @Override
    public void onBindViewHolder(MyPurchaseOrderChilderAdapter.ViewHolder holder, int position) {
        final ReportShoppingCartBean.ShoppingCartVOSBean.CartDetailVOSBean cartDetailVOSBean = list.get(position);

        // Text is built from fixed labels and the currency sign. The total is shown as stored in
        // the bean and is not recomputed here when the quantity changes.
        holder.specifications.setText("规格：" + cartDetailVOSBean.getSpec());
        holder.transportation_expenses.setText("¥" + cartDetailVOSBean.getFreightCost() + "/" + cartDetailVOSBean.getProductUnit());
        holder.price.setText("到岸价：¥" + cartDetailVOSBean.getPrice() + "/" + cartDetailVOSBean.getProductUnit());
        holder.amount.setValue(cartDetailVOSBean.getPurchaseQty() + "");
        holder.total.setText("¥" + cartDetailVOSBean.getTotalAmount());

        // The name row gets a 10dp top margin, converted to pixels, only when a product name
        // exists. INVISIBLE keeps its space in the layout, unlike GONE.
        if (!TextUtils.isEmpty(cartDetailVOSBean.getProductName())) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.tv_product_name.getLayoutParams();
            layoutParams.topMargin = DensityUtils.dp2px(context, 10);
            holder.tv_product_name.setLayoutParams(layoutParams);
            holder.tv_product_name.setVisibility(View.VISIBLE);
            holder.tv_product_name.setText(cartDetailVOSBean.getProductName());
        } else {
            holder.tv_product_name.setVisibility(View.INVISIBLE);
        }

        // The check state comes from the bean, so recycled rows show the right state.
        holder.select_item.setChecked(cartDetailVOSBean.isCheck);

        // 移除监听
        if (holder.et_remark.getTag() != null) {
            if (holder.et_remark.getTag() instanceof TextWatcher) {
                holder.et_remark.removeTextChangedListener(((TextWatcher) holder.et_remark.getTag()));

            }
        }

        if (!TextUtils.isEmpty(cartDetailVOSBean.getRemark())) {
            holder.et_remark.setText(cartDetailVOSBean.getRemark());
        } else {
            // Clearing with null removes the old remark from a recycled view.
            holder.et_remark.setText(null);
        }
        TextWatcherImpl remarkTextWatcher = new TextWatcherImpl() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                cartDetailVOSBean.setRemark(editable.toString());
            }
        };
        holder.et_remark.addTextChangedListener(remarkTextWatcher);
        holder.et_remark.setTag(remarkTextWatcher);

        // Flips the bean flag and redraws every row, then reports the position captured at this
        // bind.
        holder.select_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CrashTrail.getInstance().onClickEventEnter(view, MyPurchaseOrderChilderAdapter.class);
                cartDetailVOSBean.isCheck = !cartDetailVOSBean.isCheck;
                notifyDataSetChanged();
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Each stepper event stores the quantity with intValue, dropping any fraction; for
        // example, 2.7 is stored as 2.
        holder.amount.setPlusAndMinusListener(new PlusAndMinusView.PlusAnMinusListener() {
            @Override
            public void onPlus(BigDecimal bigDecimal) {
                cartDetailVOSBean.setPurchaseQty(bigDecimal.intValue());
                // Rebinding the row makes the stepper show the stored integer quantity.
                notifyItemChanged(position);
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }

            @Override
            public void onMinus(BigDecimal bigDecimal) {
                cartDetailVOSBean.setPurchaseQty(bigDecimal.intValue());
                notifyItemChanged(position);
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }


            // Stores the quantity and notifies the listener, but does not rebind the row.
            @Override
            public void onClickValue(BigDecimal bigDecimal) {
                cartDetailVOSBean.setPurchaseQty(bigDecimal.intValue());
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }


        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list != null && list.size() > 0 ? list.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView specifications, transportation_expenses, price, total, total_title, transportation_expenses_title;
        PlusAndMinusView amount;
        EditText et_remark;
        TextView tv_product_name;
        CheckedTextView select_item;

        public ViewHolder(View itemView) {
            super(itemView);
            specifications = itemView.findViewById(R.id.specifications);
            price = itemView.findViewById(R.id.price);
            transportation_expenses = itemView.findViewById(R.id.transportation_expenses);
            total = itemView.findViewById(R.id.total);
            amount = itemView.findViewById(R.id.amount);
            et_remark = itemView.findViewById(R.id.et_remark);
            tv_product_name = itemView.findViewById(R.id.tv_product_name);
            select_item = itemView.findViewById(R.id.select_item);

        }
    }

    /**
     * Receives the position of the row whose check state or quantity changed.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
