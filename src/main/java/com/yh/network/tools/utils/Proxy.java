/*
 * Reports the HTTP proxy from the JVM's http.proxyHost and http.proxyPort system properties,
 * mapping unset or empty values to null and -1.
 */
package com.yh.network.tools.utils;

import android.content.Context;
import android.text.TextUtils;

/**
 * The HTTP proxy the device uses, if any.
 */
public class Proxy {

    /** The proxy host, or null without a proxy. */
    public static String proxyHost(Context context) {
        String host = System.getProperty("http.proxyHost");
        return TextUtils.isEmpty(host) ? null : host;
    }

    /** The proxy port, or -1 without a proxy. */
    public static int proxyPort(Context context) {
        String port = System.getProperty("http.proxyPort");
        if (TextUtils.isEmpty(port)) {
            return -1;
        }
        try {
            // "8080" gives 8080; a non-numeric value such as "80a" falls back to -1, just like an
            // unset one.
            return Integer.parseInt(port);
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
