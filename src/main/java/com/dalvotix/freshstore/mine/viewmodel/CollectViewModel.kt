/*
 * Runs the collect-tag and collected-item requests on the shared MineApi service through YHRequest
 * chains. The tag list goes into collectTagListData, and the create, delete and item fetches
 * report back through caller callbacks.
 */
package com.dalvotix.freshstore.mine.viewmodel

import com.yh.base.http.Https
import com.yh.base.livedata.EventLiveData
import com.dalvotix.freshstore.baseui.bean.collect.CollectTagRespond
import com.dalvotix.cloud.freshstore.bean.respond.collect.CollectRespond

class CollectViewModel : MineBaseViewModel() {

    var collectTagListData = EventLiveData<List<CollectTagRespond>>()

    /**
     * 获取收藏标签
     */
    fun getCollectTagList(
        isShowDialog: Boolean = false,
        isShowError: Boolean = false
    ) {
        // The bits add up: isShowDialog sets 2 and isShowError sets 4, so both true gives flag 6
        // and both false leaves 0.
        var flag = 0
        if (isShowDialog) {
            flag = flag or 2
        }
        if (isShowError) {
            flag = flag or 4
        }
        YHRequest {
            service.getCollectTagList()
        }.flag(flag).run(collectTagListData)
    }

    /**
     * 创建收藏分组
     */
    fun createCollectTag(tagName: String, success: () -> Unit) {
        // Uses flag 2, the same bit getCollectTagList sets for isShowDialog, and calls success
        // with no result.
        YHRequest {
            service.createCollectTag(Https.toPost(mapOf("tagName" to tagName)))
        }.flag(2).success {
            success()
        }.run()
    }

    /**
     * 删除收藏标签
     */
    fun deleteCollectTag(collectTagId: String, success: () -> Unit) {
        YHRequest {
            service.deleteCollectTag(collectTagId)
        }.flag(2).success {
            success()
        }.run()
    }

    /**
     * 获取收藏标签下的商品
     */
    fun getCollectList(tagId: String, success: (List<CollectRespond>) -> Unit) {
        YHRequest {
            service.getCollectList(tagId, 1, 10000)
        }.success {
            success(it)
        }.run()
    }
}
