/*
 * Looks up users by keyword through PromoterApi on the user service URL and publishes the returned
 * UserSimpleInfo list to userInfoLiveData for observers.
 */
package com.dalvotix.vender.outSource.manager.viewmodel

import com.yh.base.BaseViewModel
import com.yh.base.http.Https
import com.yh.base.livedata.EventLiveData
import com.dalvotix.vender.baseUI.utils.UrlUtil
import com.dalvotix.vender.outSource.PromoterApi
import com.dalvotix.vender.outSource.manager.bean.UserSimpleInfo
import com.dalvotix.vender.outSource.promoter.viewModel.PromoterBaseViewModel

class ManagerSelectUserViewModel : PromoterBaseViewModel() {
    var userInfoLiveData: EventLiveData<List<UserSimpleInfo>> = EventLiveData()

    fun userInfoByKeyWord(
        keyWord: String,
        isShowDialog: Boolean = false,
        isShowError: Boolean = false
    ) {
        // 2: show loading dialog, 4: show error
        var flag = if (isShowDialog) 2 else 0
        if (isShowError) {
            // Both bits can be set at once: with a dialog and errors requested, flag becomes 2 or
            // 4 = 6; with neither it stays 0.
            flag = flag or 4
        }
        // The earlier request state is cleared before every new keyword lookup.
        clearRequest()
        YHRequest {
            Https.service(UrlUtil.getUserUrl(), PromoterApi::class.java)
                .userInfoByKeyWord(keyWord)
        }.flag(flag)
            .scope(coroutineScope)
            .run(userInfoLiveData)
    }
}
