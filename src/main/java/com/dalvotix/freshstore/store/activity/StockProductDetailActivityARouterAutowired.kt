/*
 * Fills StockProductDetailActivity's index and stockProducts from intent extras. The index is read
 * as an int extra. The product list arrives as a JSON string that ARouter's SerializationService
 * parses into List<StockAllotProductBean>. TypeWrapper keeps that generic type at runtime. Without
 * the service, the list is left unset and an error is logged.
 */
package com.dalvotix.freshstore.store.activity

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dalvotix.freshstore.store.bean.StockAllotProductBean

public class `StockProductDetailActivity$$ARouter$$Autowired`() : ISyringe {
  private var serializationService: SerializationService? = null

  public override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute: StockProductDetailActivity = target as StockProductDetailActivity
    // The current value, 0 by default, serves as the fallback, so a missing extra leaves it
    // unchanged.
    substitute.index = substitute.intent.getIntExtra("index", substitute.index)
    // If parsing yields null, the let is skipped and stockProducts stays uninitialized.
    if (serializationService != null) {
      (serializationService!!.parseObject(substitute.intent.getStringExtra("stockProducts"),
          object : TypeWrapper<List<StockAllotProductBean>>(){}.type) as List<StockAllotProductBean>?)
          ?.let { substitute.stockProducts = it }
    } else {
      // Only a log line results here. The activity still fails later, when initView reads the
      // uninitialized list.
      Log.e("ARouter::", "You want automatic inject the field 'stockProducts' in class 'StockProductDetailActivity' , then you should implement 'SerializationService' to support object auto inject!")
    }
  }
}
