package com.yh.network.tools.utils

import android.text.TextUtils
import java.net.MalformedURLException
import java.net.URL
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object Tools {
    /**
     * A cached pool creates threads on demand and reuses idle ones, so it has no fixed thread
     * limit.
     */
    val mExecutors: ExecutorService = Executors.newCachedThreadPool()

    fun getDomain(address: String?): String? {
        return try {
            val url = getURL(address)
            url?.host
        } catch (e: MalformedURLException) {
            e.printStackTrace()
            null
        }
    }

    fun getURL(address: String?): URL? {
        if (TextUtils.isEmpty(address)) {
            return null
        }
        // The non-null assertion is safe here because TextUtils.isEmpty returns true for null.
        var url = address!!
        // 无协议头时补 http，https 地址统一改为 http
        if (!url.startsWith("http")) {
            url = "http://$url"
        } else if (url.startsWith("https")) {
            url = url.substring(8)
            url = "http://$url"
        }
        return try {
            URL(url)
        } catch (e: MalformedURLException) {
            e.printStackTrace()
            null
        }
    }

    fun getURLString(address: String?): String? {
        if (TextUtils.isEmpty(address)) {
            return null
        }
        // Applies the same rewrite as getURL but returns the string without parsing it.
        return if (!address!!.startsWith("http")) {
            "http://$address"
        } else if (address.startsWith("https")) {
            val url = address.substring(8)
            "http://$url"
        } else {
            address
        }
    }

    fun checkUrl(address: String?): Boolean {
        return try {
            // The address is parsed exactly as given, with no prefix added, so a bare host such as
            // "a.com" returns false.
            val url = URL(address)
            true
        } catch (e: MalformedURLException) {
            e.printStackTrace()
            false
        }
    }
}
