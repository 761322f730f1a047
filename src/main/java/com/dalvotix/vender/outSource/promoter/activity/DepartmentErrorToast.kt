/*
 * Shows a failed department request as a toast, with the server's message after a request-failed
 * prefix.
 */
package com.dalvotix.vender.outSource.promoter.activity

import com.yh.base.bean.Error
import com.yh.base.ext.toast

/**
 * Request error callback of the department query: shows the server message in a toast.
 */
object DepartmentErrorToast : (Error) -> Unit {
    override fun invoke(it: Error) {
        "请求失败：${it.msg}".toast()
    }
}
