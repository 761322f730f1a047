/*
 * Buffers OkHttp logging lines in the same way as HttpLog, but prints the collected text with
 * android.util.Log under the "HttpLog" tag and has no try around the append.
 */
package com.dalvotix.cloud.freshstore.util;

import android.util.Log;

import base.library.util.JsonUtils;

import okhttp3.logging.HttpLoggingInterceptor;

public class HttpLogger implements HttpLoggingInterceptor.Logger {

    /**
     * One buffer per logger instance, reused across requests and reset only by a "--> POST" line.
     */
    private StringBuilder mMessage = new StringBuilder();

    @Override
    public void log(String message) {
        // 请求或者响应开始
        if (message.startsWith("--> POST")) {
            mMessage.setLength(0);
        }
        // 以{}或者[]形式的说明是响应结果的json数据，需要进行格式化
        if ((message.startsWith("{") && message.endsWith("}"))
                || (message.startsWith("[") && message.endsWith("]"))) {
            message = JsonUtils.decodeUnicode(message);
            message = JsonUtils.formatJson(message);
        }
        // Each line gets a trailing newline, so the final dump keeps one entry per line.
        mMessage.append(message.concat("\n"));
        // 响应结束，打印整条日志
        if (message.startsWith("<-- END HTTP")) {
            Log.d("HttpLog", mMessage.toString());
        }
    }
}
