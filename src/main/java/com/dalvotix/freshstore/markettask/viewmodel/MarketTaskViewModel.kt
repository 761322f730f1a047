/*
 * Sends market-task requests for the list, the detail, a submit and an image upload through the
 * shared service inherited from TaskBaseViewModel, each built with YHRequest and a flag bitmask.
 * List and detail results are passed to run together with the matching EventLiveData field. Submit
 * and upload instead hand their result to a callback from the caller. Every error handler here
 * only logs the error.
 */
package com.dalvotix.freshstore.markettask.viewmodel

import com.yh.base.livedata.EventLiveData
import com.yh.base.http.Https
import com.dalvotix.freshstore.baseui.utils.LogUtil
import com.dalvotix.freshstore.markettask.bean.MarketTaskBean
import com.dalvotix.freshstore.markettask.bean.MarketTaskDetailBean
import okhttp3.RequestBody

class MarketTaskViewModel : TaskBaseViewModel() {

    var taskListData = EventLiveData<MarketTaskBean>()
    var taskDetailData = EventLiveData<MarketTaskDetailBean>()

    /**
     * 获取市场任务列表
     */
    fun getMarketTaskList(body: RequestBody, isShowDialog: Boolean, isShowError: Boolean) {
        // 2 = show dialog, 4 = show error
        var flags = if (isShowDialog) 2 else 0
        // The bits combine, so dialog plus error gives 2 or 4 = 6, and error alone gives 4.
        flags = if (isShowError) flags.or(4) else flags
        YHRequest {
            service.getMarketTaskList(body)
        }.flag(flags)
            .success {

            }
            .error {
                LogUtil.d(it.toString())
            }
            .run(taskListData)
    }


    /**
     * 任务详情
     */
    fun getMarketTaskDetail(
        taskCode: String?,
        isShowDialog: Boolean,
        isShowError: Boolean
    ) {
        var flags = if (isShowDialog) 2 else 0
        flags = if (isShowError) flags.or(4) else flags
        YHRequest {
            // A null taskCode makes this block throw NullPointerException when the request runs.
            service.getMarketTaskDetail(taskCode!!)
        }.flag(flags)
            .success {

            }
            .error {
                LogUtil.d(it.toString())
            }.run(taskDetailData)
    }

    /**
     * 任务提交
     */
    fun requestMarketTaskSubmit(
        body: RequestBody,
        isShowDialog: Boolean,
        success: (result: Any?) -> Unit
    ) {
        // Only the dialog bit can be set here, so the error bit 4 is never passed for a submit.
        val flags = if (isShowDialog) 2 else 0
        YHRequest<Any?> {
            service.requestMarketTaskSubmit(body)
        }.flag(flags)
            .success { success(it) }
            .error {
                LogUtil.d(it.toString())
            }.run()
    }

    /**
     * 图片上传
     */
    fun uploadImage(path: String?, success: (url: String) -> Unit) {
        // The flag is fixed at 2, so an upload always requests the dialog. The multipart
        // conversion of path happens inside the request block.
        YHRequest<String> {
            val file = Https.toMultipart(path)
            service.imageUpload(file)
        }.flag(2)
            .success {
                success(it)
            }
            .error {
                LogUtil.d(it.toString())
            }
            .run()
    }
}
