/*
 * Binds the six view fields of an order-list row holder to views in its row and releases them on
 * unbind. Each lookup throws if its id is missing or the view has a different type. unbind throws
 * if called twice; otherwise it forgets the holder and nulls all six fields.
 */
package com.dalvotix.cloud.freshstore.android.adapter.store;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class OrderRecyclerViewAdapter$OrderListViewHolder_ViewBinding implements Unbinder {
    private OrderRecyclerViewAdapter.OrderListViewHolder target;

    public OrderRecyclerViewAdapter$OrderListViewHolder_ViewBinding(OrderRecyclerViewAdapter.OrderListViewHolder target, View source) {
        this.target = target;

        target.itemRequestCodeTxt = Utils.findRequiredViewAsType(source, R.id.item_request_code_txt, "field 'itemRequestCodeTxt'", TextView.class);
        target.itemReasonTxt = Utils.findRequiredViewAsType(source, R.id.item_reason_txt, "field 'itemReasonTxt'", TextView.class);
        target.arrow = Utils.findRequiredViewAsType(source, R.id.arrow, "field 'arrow'", ImageView.class);
        target.productName = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'productName'", TextView.class);
        target.productNums = Utils.findRequiredViewAsType(source, R.id.product_nums, "field 'productNums'", TextView.class);
        target.applyTime = Utils.findRequiredViewAsType(source, R.id.apply_time, "field 'applyTime'", TextView.class);
    }

    @Override
    public void unbind() {
        OrderRecyclerViewAdapter.OrderListViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind hit the already-cleared check.
        this.target = null;

        target.itemRequestCodeTxt = null;
        target.itemReasonTxt = null;
        target.arrow = null;
        target.productName = null;
        target.productNums = null;
        target.applyTime = null;
    }
}
