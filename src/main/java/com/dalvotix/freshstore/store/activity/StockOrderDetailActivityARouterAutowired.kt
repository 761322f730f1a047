/*
 * Copies the launch extras of a StockOrderDetailActivity into its fields under the keys orderNo,
 * item_position and stock_is_audit; any other target makes the cast throw a ClassCastException.
 */
package com.dalvotix.freshstore.store.activity

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Fills the order detail's @Autowired fields from the extras it was opened with; a missing extra
 * keeps the field as it is.
 */
public class `StockOrderDetailActivity$$ARouter$$Autowired`() : ISyringe {
  public override fun inject(target: Any) {
    val substitute: StockOrderDetailActivity = target as StockOrderDetailActivity
    val extras = substitute.intent.extras ?: return
    extras.getString("orderNo")?.let { substitute.mOrderNo = it }
    // The field's current value serves as the default for a missing key.
    substitute.itemPosition = extras.getInt("item_position", substitute.itemPosition)
    extras.getString("stock_is_audit")?.let { substitute.isAudit = it }
  }
}
