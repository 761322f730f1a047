/*
 * Copies the int extra "waveNumber" from the launching intent into
 * SmartOrderSearchActivity.waveNumber, keeping the field's current value when the extra is absent.
 */
package com.dalvotix.freshstore.smartorder.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SmartOrderSearchActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // A null or non-activity target makes the cast or the !! throw before any field is set.
        val substitute = target as SmartOrderSearchActivity?
        substitute!!.waveNumber =
            substitute.intent.getIntExtra("waveNumber", substitute.waveNumber)
    }
}
