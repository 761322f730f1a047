/*
 * inject expects a StoreStockEditActivity, and any other target makes the cast throw
 * ClassCastException. When the intent carries no extras it returns before touching a field. The
 * stockStartDate and stockEndDate extras fill orderCreateTimeBegin and orderCreateTimeEnd, and
 * item_position fills itemPosition.
 */
package com.dalvotix.freshstore.store.activity

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Fills the order editor's @Autowired fields from the extras it was opened with; a missing extra
 * keeps the field as it is.
 */
public class `StoreStockEditActivity$$ARouter$$Autowired`() : ISyringe {
  public override fun inject(target: Any) {
    val substitute: StoreStockEditActivity = target as StoreStockEditActivity
    val extras = substitute.intent.extras ?: return
    extras.getString("orderNo")?.let { substitute.mOrderNo = it }
    substitute.itemPosition = extras.getInt("item_position", substitute.itemPosition)
    extras.getString("stockStartDate")?.let { substitute.orderCreateTimeBegin = it }
    extras.getString("stockEndDate")?.let { substitute.orderCreateTimeEnd = it }
  }
}
