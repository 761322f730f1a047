/*
 * Fills the shared public parameters of a DiagnoseResponse with network type, proxy host and port,
 * signal strength and carrier, then reports end to the listener.
 */
package com.yh.network.tools.diagnose

import android.content.Context
import com.yh.network.tools.ToolsListener
import com.yh.network.tools.response.DiagnoseResponse
import com.yh.network.tools.utils.Net
import com.yh.network.tools.utils.Proxy

/**
 * Description: 基础诊断: 网络类型,代理地址,代理端口,信号强度dB,运营商
 */
class BasicsDiagnose private constructor(context: Context) : BaseDiagnose(context) {

    companion object {
        fun newInstance(context: Context): BasicsDiagnose {
            // The fixed text is used as the address so the base empty-address check passes and
            // start and end report it; the cast holds because address() returns this.
            return BasicsDiagnose(context).address("BasicsDiagnose") as BasicsDiagnose
        }

    }

    override suspend fun load(response: DiagnoseResponse, listener: ToolsListener?) {
        super.load(response, listener)
        //网络是否连接
        if (!Net.isNetworkAvailable(context)) {
            listener?.end(address, response)
            return
        }

        response.apply {
            pub_parameter.run {
                network_type = Net.networkType(context)
                proxy_host = Proxy.proxyHost(context)
                proxy_port = Proxy.proxyPort(context)

                if (Net.isWifiNetworkAvailable(context)) {
                    dbM = Net.getWifiRssi(context).toString()
                } else {
                    // Off Wi-Fi, pub_parameter is handed to Net.getMobileDbm instead of dbM being
                    // assigned here.
                    Net.getMobileDbm(context, pub_parameter)
                }
                carrier = Net.getNetExtraInfo(context)

            }
            listener?.end(address, this)
        }
    }
}
