/*
 * Runs a network diagnosis over a set of addresses, using one DiagnoseProxy and one
 * DiagnoseResponse held in this object. doCheck cancels any running proxy and replaces the
 * response. It then builds a proxy with the pool size, a basics diagnosis and each map key, and
 * loads it on a GlobalScope coroutine. Each end callback either reports progress or, once the
 * count reaches zero, reports completion. cancelCheck and diagnoseResponseOf act on whatever proxy
 * and response the latest doCheck installed.
 */
package com.yh.network.ui

import android.content.Context
import com.yh.network.tools.DiagnoseProxy
import com.yh.network.tools.ToolsListener
import com.yh.network.tools.diagnose.BasicsDiagnose
import com.yh.network.tools.response.DiagnoseResponse
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object CheckUtils {

    var diagnoseProxy: DiagnoseProxy? = null
    var diagnoseResponse: DiagnoseResponse = DiagnoseResponse()

    /**
     * The JVM name avoids a signature clash with the getDiagnoseResponse getter that the
     * diagnoseResponse property already generates.
     */
    @JvmName("diagnoseResponseOf")
    fun getDiagnoseResponse(): DiagnoseResponse = diagnoseResponse

    fun cancelCheck() {
        diagnoseProxy?.cancel()
    }

    fun doCheck(context: Context, urlList: Map<String, String>, listener: (current: Int, total: Int) -> Unit, finished: () -> Unit, error: () -> Unit, poolCount: Int = 1) {
        diagnoseProxy?.cancel()
        diagnoseResponse = DiagnoseResponse()
        diagnoseProxy = DiagnoseProxy.newInstance(context).also {
            it.poolCount = poolCount
            it.basics(BasicsDiagnose.newInstance(context))
            // Only the keys, which are the addresses, are handed to the proxy.
            for ((key, value) in urlList) {
                it.add(key)
            }
        }
        GlobalScope.launch {
            diagnoseProxy!!.load(diagnoseResponse, object : ToolsListener {
                override fun start(address: String?) {
                }

                override fun end(address: String?, bean: DiagnoseResponse) {
                    // With total 5 and count 2, the listener receives (3, 5). When count is zero
                    // or less, finished runs instead of a progress update.
                    if (diagnoseProxy!!.count <= 0) {
                        finished()
                    } else {
                        listener(diagnoseProxy!!.total - diagnoseProxy!!.count, diagnoseProxy!!.total)
                    }
                }
            })
        }
    }

}
