/*
 * Base for the diagnose steps, holding the Android context, the target address and the listener.
 * Subclasses set the address through address() and call super.load before running their own
 * checks.
 */
package com.yh.network.tools.diagnose

import android.content.Context
import android.text.TextUtils
import com.yh.network.tools.ToolsListener
import com.yh.network.tools.exception.AddressException
import com.yh.network.tools.response.DiagnoseResponse

/**
 * Description: 检测父类
 */
open class BaseDiagnose constructor(context: Context) : IDiagnose {

    var context: Context
    var address: String? = null
    var listener: ToolsListener? = null

    init {
        this.context = context
    }

    /**
     * 设置检测地址并返回此实例
     */
    fun address(address: String?): BaseDiagnose {
        this.address = address
        return this
    }

    override suspend fun load(response: DiagnoseResponse, listener: ToolsListener?) {
        this.listener = listener
        listener?.start(address)
        // With a null or empty address, the listener still gets a matching end before
        // AddressException stops the subclass's load.
        if (TextUtils.isEmpty(address)) {
            listener?.end(address, response)
            throw AddressException("address不能为空或者null")
        }
    }
}
