/*
 * Shared constants for the diagnose classes: a ping timeout and attempt count that are passed to
 * Ping.createSimplePingCommand, a long-ping timeout in milliseconds, and HTTP result codes.
 */
package com.yh.network.tools.constans

interface ConstantParams {

    companion object{
        /**
         * ping的超时时间
         */
        const val PING_TIMEOUT = 500

        /**
         * 触发ping操作的次数
         */
        const val PING_TIMES = 2

        /**
         * 长ping超时时间
         */
        const val PING_LONG_TIMEOUT:Long = 10000L

        /**
         * http 请求 成功
         */
        const val HTTP_SUCCESS = 200

        /**
         * http 请求 失败
         */
        const val HTTP_ERROR = -1

    }
}
