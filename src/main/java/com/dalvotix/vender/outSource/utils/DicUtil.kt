package com.dalvotix.vender.outSource.utils

import android.content.Context
import com.yh.base.ext.toast
import com.yh.base.http.Https
import com.dalvotix.vender.baseUI.GLBaseUIConfig
import com.dalvotix.vender.baseUI.ext.viewModel
import com.dalvotix.vender.baseUI.utils.UrlUtil
import com.dalvotix.vender.outSource.PromoterApi
import com.dalvotix.vender.outSource.promoter.bean.PromoterCommon

/**
 * 查询字典
 */
object DicUtil{

    /**
     * 字典数据
     * @param type 查询字典编码
     * @param callback 回调处理
     */
    fun getList(context: Context,type:String,callback:(List<PromoterCommon>)->Unit){
        context.viewModel().YHRequest {
            // The two branches call different dictionary endpoints; the non-YHDOS one posts
            // attributeCode with a fixed "promoterApplyOrder" argument.
            if (GLBaseUIConfig.isYhDos) {
                 Https.service(UrlUtil.dictionsUrl,PromoterApi::class.java).getDictionariesYHDOS(type)
            }else{
                Https.service(UrlUtil.dictionsUrl,PromoterApi::class.java).run {
                    val params = mapOf("attributeCode" to type)
                     getDictionaries(Https.toPost(params), "promoterApplyOrder")
                }
            }
        }.success {
            // An empty list shows a toast and skips the callback; a null result reaches the
            // callback as an empty list, since every caller walks the list it is given.
            if (it != null && it.isEmpty()){
                "获取${type}失败".toast()
                return@success
            }
            callback(it ?: emptyList())
        }.flag(2).error { "请求失败：${it.msg}".toast() }.run()
    }

}
