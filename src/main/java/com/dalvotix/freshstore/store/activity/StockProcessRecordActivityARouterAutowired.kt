/*
 * Fills StockProcessRecordActivity's mOrderNo from the intent's orderNo string extra when the
 * activity is injected by ARouter.
 */
package com.dalvotix.freshstore.store.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `StockProcessRecordActivity$$ARouter$$Autowired`() : ISyringe {
  private var serializationService: SerializationService? = null

  public override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws ClassCastException if the target is not a StockProcessRecordActivity.
    val substitute: StockProcessRecordActivity = target as StockProcessRecordActivity
    // Keeps the current value when the extra is missing
    substitute.intent.extras?.getString("orderNo")?.let { substitute.mOrderNo = it }
  }
}
