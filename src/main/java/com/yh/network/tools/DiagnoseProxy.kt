/*
 * Collects diagnose tasks and runs them through Coroutine.pool on an IO scope, acting as their
 * ToolsListener so each start and end is relayed to the caller's listener on the main thread. When
 * a basics diagnose is set, it runs first, and only its end callback queues the other tasks.
 */
package com.yh.network.tools

import android.content.Context
import com.yh.base.lib.utils.Coroutine
import com.yh.network.tools.diagnose.BaseDiagnose
import com.yh.network.tools.diagnose.BasicsDiagnose
import com.yh.network.tools.diagnose.DefaultDomainDiagnose
import com.yh.network.tools.diagnose.IDiagnose
import com.yh.network.tools.response.DiagnoseResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class DiagnoseProxy(var context: Context) : IDiagnose, ToolsListener {
    private var listener: ToolsListener? = null
    private var basics: BaseDiagnose? = null

    /**
     * Tasks still pending: load sets it to the list size, plus one when basics is set, and each
     * end lowers it, e.g. basics plus three addresses starts at 4.
     */
    var count = 0
    val total: Int
        get() = list.size
    private val list: ArrayList<BaseDiagnose> = arrayListOf()
    fun cancel() {
        count = 0
        listener = null
        coroutineScope.cancel()
    }

    fun add(diagnose: BaseDiagnose): DiagnoseProxy {
        list.add(diagnose)
        return this
    }

    /**
     * Wraps the address, null included, in a DefaultDomainDiagnose.
     */
    fun add(address: String?): DiagnoseProxy {
        list.add(DefaultDomainDiagnose(context).address(address))
        return this
    }

    //基础诊断，完成后再执行其余诊断。
    fun basics(diagnose: BaseDiagnose?): DiagnoseProxy {
        basics = diagnose
        return this
    }

    /**
     * SupervisorJob keeps one failing child from cancelling its siblings.
     */
    var coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    var poolCount = 1;
    override suspend fun load(response: DiagnoseResponse, listener: ToolsListener?) {
        this.listener = listener
        count = list.size
        val taskList: MutableList<suspend () -> Unit> = mutableListOf()
        if (basics == null) {
            list.forEach {
                taskList.add {
                    it.load(response, this)
                }
            }
            // Without basics, every task gets the response passed to load.
            Coroutine.pool(taskList, poolCount, coroutineScope)
        } else {
            //添加一个
            count += 1
            // The other tasks are queued only once basics reports end, so none of them start
            // before it finishes.
            basics?.load(response, object : ToolsListener {
                override fun start(address: String?) {
                    this@DiagnoseProxy.start(address)
                }

                override fun end(address: String?, response: DiagnoseResponse) {
                    this@DiagnoseProxy.end(address, response)
                    // Queued tasks receive the response basics reported, not the one load
                    // received.
                    list.forEach {
                        taskList.add {
                            it.load(response, this@DiagnoseProxy)
                        }
                    }
                    Coroutine.pool(taskList, poolCount, coroutineScope)
                }
            })
        }

    }

    @Synchronized
    override fun start(address: String?) {
        // The listener is read when the coroutine runs, so after cancel nulls it, callbacks are
        // dropped.
        GlobalScope.launch(Dispatchers.Main) { listener?.start(address) }
    }

    @Synchronized
    override fun end(address: String?, response: DiagnoseResponse) {
        GlobalScope.launch(Dispatchers.Main) {
            // Decremented on the main thread, after end has returned; @Synchronized covers only
            // the launch.
            count--
            listener?.end(address, response)
        }
    }

    companion object {
        fun newInstance(context: Context): DiagnoseProxy {
            return DiagnoseProxy(context).basics(BasicsDiagnose.newInstance(context))

        }

    }
}
