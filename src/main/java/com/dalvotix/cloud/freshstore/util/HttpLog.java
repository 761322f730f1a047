/*
 * Collects OkHttp logging lines into one buffer, pretty-prints JSON bodies, and writes the whole
 * exchange through LogUtil.d when the response ends.
 */
package com.dalvotix.cloud.freshstore.util;

import com.dalvotix.cloud.freshstore.LogUtil;

import base.library.util.JsonUtils;

import okhttp3.logging.HttpLoggingInterceptor;

public class HttpLog implements HttpLoggingInterceptor.Logger {
    private StringBuilder mMessage = new StringBuilder();
    @Override
    public void log(String message) {
        //请求或者响应开始
        if (message.startsWith("--> POST")) {
            // Only a line starting with "--> POST" clears the buffer; lines from requests with
            // other methods keep accumulating until then.
            mMessage.setLength(0);
        }
        // A line that starts and ends with braces or brackets is treated as a JSON body, and its
        // Unicode escapes are decoded before formatting.
        if ((message.startsWith("{") && message.endsWith("}"))
                || (message.startsWith("[") && message.endsWith("]"))) {
            message = JsonUtils.decodeUnicode(message);
            message = JsonUtils.formatJson(message);
        }
        try {
            mMessage.append(message.concat("\n"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 响应结束，打印整条日志
        if (message.startsWith("<-- END HTTP")) {
            LogUtil.d(mMessage.toString());
        }
    }
}
