/*
 * A singleton object that shares two PromoterInfoBean LiveData holders.
 */
package com.dalvotix.vender.outSource.promoter.adapter

import androidx.lifecycle.MutableLiveData
import com.dalvotix.vender.outSource.promoter.bean.PromoterInfoBean

object PromoterOrderRequestContext {
    lateinit var liveData: MutableLiveData<PromoterInfoBean>
    lateinit var onSave: MutableLiveData<PromoterInfoBean>
    /**
     * Call this before the first read, since lateinit throws until set. Each call swaps in new
     * instances, which leaves earlier observers attached to the old ones.
     */
    fun reset(){
        liveData = MutableLiveData<PromoterInfoBean>()
        onSave = MutableLiveData<PromoterInfoBean>()
    }
}
