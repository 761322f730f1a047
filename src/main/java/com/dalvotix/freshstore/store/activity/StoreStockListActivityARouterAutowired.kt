/*
 * inject expects a StoreStockListActivity, or the cast throws; getIntExtra returns the current
 * index when the extra is absent or is not an int.
 */
package com.dalvotix.freshstore.store.activity

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Fills the stock list's @Autowired tab index from the "index" extra; without it the first tab
 * stays.
 */
public class `StoreStockListActivity$$ARouter$$Autowired`() : ISyringe {
  public override fun inject(target: Any) {
    val substitute: StoreStockListActivity = target as StoreStockListActivity
    substitute.index = substitute.intent.getIntExtra("index", substitute.index)
  }
}
