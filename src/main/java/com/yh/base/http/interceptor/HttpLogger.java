package com.yh.base.http.interceptor;

/**
 * OkHttp body logger of Https: one formatted block per call, the same logger as the app's
 * com.dalvotix.cloud.freshstore.util.HttpLogger.
 */
public class HttpLogger extends com.dalvotix.cloud.freshstore.util.HttpLogger {
}
