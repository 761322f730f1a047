/*
 * Fills StockProductEditActivity's fields from its launching intent. index is read as an int
 * extra, keeping its current value when the extra is absent. stockProducts is parsed from a string
 * extra into a list of entries through the serialization service that ARouter provides.
 */
package com.dalvotix.freshstore.store.activity

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dalvotix.freshstore.store.bean.StockAllotProductBean

/** 商品编辑 */
class `StockProductEditActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(`object`: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val target: StockProductEditActivity = `object` as StockProductEditActivity
    target.index = target.intent.getIntExtra("index", target.index)
    // Without a serialization service, only an error is logged and stockProducts stays unset, so
    // initView cannot read it.
    if (null != serializationService) {
      target.stockProducts = serializationService!!.parseObject(target.intent.getStringExtra("stockProducts"), object : TypeWrapper<List<StockAllotProductBean?>?>() {}.type)
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'stockProducts' in class 'StockProductEditActivity' , then you should implement 'SerializationService' to support object auto inject!")
    }
  }
}
