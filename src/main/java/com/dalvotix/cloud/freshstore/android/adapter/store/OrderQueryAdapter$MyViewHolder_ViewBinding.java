/*
 * Connects each view field of an order-query row holder to the matching view inside that row, and
 * later releases those references. The constructor fills all seventeen fields from the given
 * source view and keeps the holder. unbind forgets the holder, nulls the same seventeen fields,
 * and may run only once per binding.
 */
package com.dalvotix.cloud.freshstore.android.adapter.store;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.widget.StraightLineView;

public class OrderQueryAdapter$MyViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being bound. unbind sets it to null, which is how a second unbind is detected.
     */
    private OrderQueryAdapter.MyViewHolder target;

    /**
     * Runs the lookups in declaration order. source must be the inflated row that contains every
     * id used below.
     */
    public OrderQueryAdapter$MyViewHolder_ViewBinding(OrderQueryAdapter.MyViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not of the given class, and the
        // message carries the quoted field description. A layout change that drops or retypes a
        // view therefore fails when the holder is created, not later during binding.
        target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
        target.llSupplier = Utils.findRequiredViewAsType(source, R.id.ll_supplier, "field 'llSupplier'", LinearLayout.class);
        target.tvSupplierName = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name, "field 'tvSupplierName'", TextView.class);
        target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
        target.tvGoods = Utils.findRequiredViewAsType(source, R.id.tv_goods, "field 'tvGoods'", TextView.class);
        target.lineTop = Utils.findRequiredViewAsType(source, R.id.line_top, "field 'lineTop'", StraightLineView.class);
        target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
        target.tvTotalNumber = Utils.findRequiredViewAsType(source, R.id.tv_total_number, "field 'tvTotalNumber'", TextView.class);
        target.tvTotalPiece = Utils.findRequiredViewAsType(source, R.id.tv_total_piece, "field 'tvTotalPiece'", TextView.class);
        target.llReceivingAddress = Utils.findRequiredViewAsType(source, R.id.ll_receiving_address, "field 'llReceivingAddress'", LinearLayout.class);
        target.tvReceivingAddress = Utils.findRequiredViewAsType(source, R.id.tv_receiving_address, "field 'tvReceivingAddress'", TextView.class);
        target.llSummaryBill = Utils.findRequiredViewAsType(source, R.id.ll_summary_bill, "field 'llSummaryBill'", LinearLayout.class);
        target.tvSummaryBill = Utils.findRequiredViewAsType(source, R.id.tv_summary_bill, "field 'tvSummaryBill'", TextView.class);
        target.tvSummaryBillCopy = Utils.findRequiredViewAsType(source, R.id.tv_summary_bill_copy, "field 'tvSummaryBillCopy'", TextView.class);
        target.llSeparateBill = Utils.findRequiredViewAsType(source, R.id.ll_separate_bill, "field 'llSeparateBill'", LinearLayout.class);
        target.tvSeparateBill = Utils.findRequiredViewAsType(source, R.id.tv_separate_bill, "field 'tvSeparateBill'", TextView.class);
        target.tvSeparateBillCopy = Utils.findRequiredViewAsType(source, R.id.tv_separate_bill_copy, "field 'tvSeparateBillCopy'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copied to a local so the field can be cleared before the holder's views are released.
        OrderQueryAdapter.MyViewHolder target = this.target;
        // A second call finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the holder's references to the row's views. Any later use of
        // these fields on this holder sees null.
        target.llRootView = null;
        target.llSupplier = null;
        target.tvSupplierName = null;
        target.tvOrderStatus = null;
        target.tvGoods = null;
        target.lineTop = null;
        target.tvTotalMoney = null;
        target.tvTotalNumber = null;
        target.tvTotalPiece = null;
        target.llReceivingAddress = null;
        target.tvReceivingAddress = null;
        target.llSummaryBill = null;
        target.tvSummaryBill = null;
        target.tvSummaryBillCopy = null;
        target.llSeparateBill = null;
        target.tvSeparateBill = null;
        target.tvSeparateBillCopy = null;
    }
}
