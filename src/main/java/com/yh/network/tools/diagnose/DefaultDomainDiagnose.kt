/*
 * Pings an address's host and, for a full URL, times a download of it. The ping outcome, loss,
 * delay and rate all go into one PingBean, which is added to the response before end is reported.
 * checkSpeed does the download and returns a SpeedResult holding either the rate or the failure
 * message.
 */
package com.yh.network.tools.diagnose

import android.content.Context
import android.os.SystemClock
import com.welvilio.agent.android.instrumentation.HttpInstrumentation
import com.yh.network.tools.ToolsListener
import com.yh.network.tools.bean.PingBean
import com.yh.network.tools.constans.ConstantParams.Companion.PING_TIMEOUT
import com.yh.network.tools.constans.ConstantParams.Companion.PING_TIMES
import com.yh.network.tools.response.DiagnoseResponse
import com.yh.network.tools.utils.Net
import com.yh.network.tools.utils.Ping
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.URI
import java.net.URL

/**
 * Description: 默认域名地址检测 ping ip 丢包率 延时 打开网页耗时
 */
open class DefaultDomainDiagnose(context: Context) : BaseDiagnose(context) {
    companion object {
        fun newInstance(context: Context, address: String?): BaseDiagnose {
            return DefaultDomainDiagnose(context).address(address)
        }
    }

    override suspend fun load(response: DiagnoseResponse, listener: ToolsListener?) {
        super.load(response, listener)
        //域名
        val bean = PingBean()
        val uri = URI(address)
        bean.host = address
        val host: String = if (uri.host != null) uri.host else bean.host
        if (!Net.isNetworkAvailable(context)) {
            bean.ping_result = "n"
            bean.ping_error_info = "no net"
        } else {

            //ping ip
            val ret =Ping.ping(Ping.createSimplePingCommand(PING_TIMES, PING_TIMEOUT, host))
            // A null or failed result records ping_result "n" with ret's error text; on success,
            // the IP, loss and delay are parsed from the ping output.
            if (ret != null && ret.isSuccess) {
                bean.ping_result = "y"
                bean.ip = Ping.parseIpFromPing(ret.success)
                Ping.parseLossFromPing(ret.success, bean)
                Ping.parseDelayFromPing(ret.success, bean)
            } else {
                //以下是网络失败的情况
                bean.ping_result = "n"
                bean.ping_error_info = ret?.error
            }

            // Only an address with a URI host gets the speed test, and the timestamp is taken just
            // before it.
            if (uri.host != null) {
                bean.time = System.currentTimeMillis()

                //网速检测
                val result = checkSpeed(address!!)
                if (result.isSuccess) {
                    bean.rate = result.getSpeed().toString()
                } else {
                    bean.request_error_info = result.reason
                }

            }
        }
        response.apply {
            addData(bean)
            listener?.end(address, this)
        }


    }


    /**
     * 检测网速
     *
     * @param url 测速地址
     * @return 网速结果
     */
     fun checkSpeed(url: String): SpeedResult {
        // Opens the URL with 20 s connect and read timeouts and reads the whole body, then turns
        // byte count and read time into a rate; any exception, including the bad-code ones below,
        // becomes SpeedResult(-1.0, message).
        var conn: HttpURLConnection? = null
        var `is`: InputStream? = null
        var byteArrayOutputStream: ByteArrayOutputStream? = null
        try {
            conn = HttpInstrumentation.openConnection(URL(url).openConnection()) as HttpURLConnection
            conn.connectTimeout = 20000
            conn.readTimeout = 20000
            conn.connect()
            val code = conn.responseCode
            // A 504 is thrown as a timeout and any other code of 400 or more as a plain exception,
            // so a 404 returns the reason "bad code 404".
            if (504 == code) {
                throw SocketTimeoutException("bad code $code")
            } else if (code >= 400) {
                throw Exception("bad code $code")
            }
            `is` = conn.inputStream
            byteArrayOutputStream = ByteArrayOutputStream()
            //10M的读取缓冲区
            val bytes = ByteArray(1024 * 1024 * 10)
            var len: Int
            var bytesRead = 0L
            var readStart = SystemClock.elapsedRealtimeNanos()
            while (`is`.read(bytes).also { len = it } >= 0) {
                bytesRead += len.toLong()
            }
            val readEnd = SystemClock.elapsedRealtimeNanos()
            // Timing covers only the body read. Bytes times 10^6 over nanoseconds gives bytes per
            // millisecond: 2,000,000 bytes in 1,000,000,000 ns yields 2000.0. An empty body yields
            // 0.0, which isSuccess treats as a failure with a null reason.
            return SpeedResult(bytesRead * 1000.0 * 1000.0 / (readEnd - readStart))
        } catch (e: Exception) {
            e.printStackTrace()
            return SpeedResult(-1.0, e.message)
        } finally {
            // Each close sits in its own try, so a failing disconnect does not skip closing the
            // stream.
            try {
                if (conn != null) {
                    conn.disconnect()
                }
            } catch (ignored: Throwable) {
            }
            try {
                `is`?.close()
            } catch (ignored: Throwable) {
            }
            try {
                byteArrayOutputStream?.close()
            } catch (ignored: Throwable) {
            }
        }
    }

    /**
     * Failure is any non-empty reason or a speed of zero or less, so the -1.0 from the catch path
     * never counts as success.
     */
    class SpeedResult(private val speed: Double, val reason: String? = null) {
        val isSuccess: Boolean
            get() = (reason == null || reason.isEmpty()) && speed > 0

        fun getSpeed(): Double {
            return speed
        }

    }
}
