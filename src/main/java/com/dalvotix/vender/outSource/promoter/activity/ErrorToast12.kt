package com.dalvotix.vender.outSource.promoter.activity

import com.yh.base.bean.Error
import com.yh.base.ext.toast

/**
 * Same behaviour as ErrorToast11: shows the request error message in a toast.
 */
object ErrorToast12 : (Error) -> Unit {
    override fun invoke(it: Error) {
        "请求失败：${it.msg}".toast()
    }
}
