/*
 * Open generic base model that adds one EventLiveData of type T to PromoterBaseViewModel for
 * subclasses.
 */
package com.dalvotix.vender.outSource.manager.viewmodel

import com.yh.base.livedata.EventLiveData
import com.dalvotix.vender.outSource.promoter.viewModel.PromoterBaseViewModel

open class PromoterSearchViewModel<T> : PromoterBaseViewModel() {
    var liveData: EventLiveData<T> = EventLiveData()
}
