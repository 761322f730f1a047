/*
 * Pings the address exactly as given, without URL parsing, and stores the outcome, IP, loss and
 * delay in a PingBean that is added to the response before end is reported. Unlike the default
 * domain check, it runs no speed test and records no error text on a failed or offline ping.
 */
package com.yh.network.tools.diagnose

import android.content.Context
import android.text.TextUtils
import com.yh.network.tools.ToolsListener
import com.yh.network.tools.bean.PingBean
import com.yh.network.tools.constans.ConstantParams.Companion.PING_TIMEOUT
import com.yh.network.tools.constans.ConstantParams.Companion.PING_TIMES
import com.yh.network.tools.response.DiagnoseResponse
import com.yh.network.tools.utils.Net
import com.yh.network.tools.utils.Ping

/**
 * Description: 指定地址检测 ping ip 丢包率 延时
 */
class SpecialDiagnose(context: Context) : BaseDiagnose(context) {



    companion object {
        fun newInstance(context: Context, address: String?): BaseDiagnose {
            return SpecialDiagnose(context).address(address)
        }
    }

    override suspend fun load(response: DiagnoseResponse, listener: ToolsListener?) {
        super.load(response, listener)

        if (TextUtils.isEmpty(address)) {
            listener?.end(address, response)
            return
        }

        //域名
        val bean = PingBean()
        bean.host = address
        // When offline, only ping_result "n" is set and no ping is run.
        if (!Net.isNetworkAvailable(context)) {
            bean.ping_result = "n"
        } else {

            //ping ip
            val ret = Ping.ping(Ping.createSimplePingCommand(PING_TIMES, PING_TIMEOUT, address!!))
            // The ping uses PING_TIMES attempts with PING_TIMEOUT each (2 and 500 from
            // ConstantParams); a null or failed result only sets "n".
            if (ret != null && ret.isSuccess) {
                bean.ping_result = "y"
                bean.ip = Ping.parseIpFromPing(ret.success)
                Ping.parseLossFromPing(ret.success, bean)
                Ping.parseDelayFromPing(ret.success, bean)
            } else {
                //以下是网络失败的情况
                bean.ping_result = "n"
            }
        }
        response.apply {
            addData(bean)
            listener?.end(address, this)
        }

    }

}
