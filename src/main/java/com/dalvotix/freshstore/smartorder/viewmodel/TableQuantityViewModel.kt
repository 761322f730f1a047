/*
 * Sends smart-order table-quantity requests through the base view model's service with YHRequest,
 * logging errors. The package query hands its result target packageBean to run, while
 * advice-quantity and submit results go to the caller's callback.
 */
package com.dalvotix.freshstore.smartorder.viewmodel

import com.yh.base.livedata.EventLiveData
import com.dalvotix.freshstore.baseui.utils.LogUtil
import com.dalvotix.freshstore.smartorder.bean.PredictBean
import com.dalvotix.freshstore.smartorder.bean.ProductPackageBean
import okhttp3.RequestBody

class TableQuantityViewModel: SmartOrderBaseViewModel() {

    /**
     * Given to run in queryPackage instead of a callback, unlike the other two requests.
     */
    var packageBean  = EventLiveData<ProductPackageBean>()

    /**
     * 查询单品配置数据
     */
    fun queryPackage(body:RequestBody){
        YHRequest{service.queryPackage(body)}
            .success{

            }
            .error {
                LogUtil.d(it.toString())
            }
            .run(packageBean)
    }

    /**
     * 计算建议量
     */
    fun calculateAdviceQty(body:RequestBody,success: ((data: PredictBean) -> Unit)){
        YHRequest { service.calculateAdviceQty(body) }
            .success {
                // Called only on success; on error the callback is skipped and the error is
                // logged.
                success.invoke(it)
            }
            .error { LogUtil.d(it.toString())}
            .run()
    }

    /**
     * 台量提交
     */
    fun tableQuantitySubmit(body:RequestBody,isShowDialog:Boolean,success: ((data: PredictBean) -> Unit)){

        // A true isShowDialog gives flag 2, false gives 0.
        val flag = if(isShowDialog) 2 else 0

        YHRequest{service.tableQuantitySubmit(body)}
            .flag(flag)
            .success {
                success.invoke(it)
            }
            .error { LogUtil.d(it.toString()) }
            .run()
    }
}
