/*
 * Registers cache adapters for several backend paths, keyed by base URL plus path, and clears the
 * in-memory caches of the token-related or store-related paths. init and the clear methods both
 * build the same key strings from UrlManager, so they address the same caches only while the base
 * URL stays the same. The static block gives the two token adapters the login-token header at
 * class load, before init can register them.
 */
package com.dalvotix.cloud.freshstore.util;

import android.content.Context;

import com.yh.base.http.cache.CacheManager;
import com.yh.base.http.cache.MemCacheManager;
import com.yh.base.http.cache.adapter.DailyRefreshAdapter;
import com.yh.base.http.cache.adapter.LazyAdapter;
import com.yh.base.http.cache.adapter.RefreshAdapter;
import com.yh.base.http.cache.adapter.TimedAdapter;
import com.dalvotix.freshstore.baseui.UrlManager;

public class HttpUtils {

    /**
     * Header names handed to the token adapters.
     */
    static final  String[] tokenHeader = new String[]{"login-token"};

    static final TimedAdapter timedAdapterCity = new TimedAdapter(180 * 1000);
    static final LazyAdapter lazyAdapterToken = new LazyAdapter(180 * 1000);
    static final RefreshAdapter refreshNowCity = new DailyRefreshAdapter(0);
    static final RefreshAdapter refreshNowCityToken = new DailyRefreshAdapter(0);
    static final RefreshAdapter refreshToken = new DailyRefreshAdapter(30000);
    static final RefreshAdapter refreshNowToken = new DailyRefreshAdapter(Long.MIN_VALUE);
    static final RefreshAdapter refresh = new DailyRefreshAdapter(30000);
    static final RefreshAdapter refreshNow = new DailyRefreshAdapter(Long.MIN_VALUE);


    static {
        // Runs at class load, so refreshNowToken and lazyAdapterToken carry the header before init
        // binds them to the cart, adapter-list, user-tag and online-conf paths.
        refreshNowToken.setHeader(HttpUtils.tokenHeader);
        lazyAdapterToken.setHeader(HttpUtils.tokenHeader);
    }

    /**
     * Empties the memory caches of the four paths that init binds to token adapters.
     */
    public static void clearTokenCache(Context context) {
        MemCacheManager.getManager(UrlManager.get(context).getBaseUrl() + "/fresh/shoppingcart").clear();
        MemCacheManager.getManager(UrlManager.get(context).getBaseUrl() + "/fresh/addapter/getApterList").clear();
        MemCacheManager.getManager(UrlManager.get(context).getBaseUrl() + "/fresh/usertag").clear();
        MemCacheManager.getManager(UrlManager.get(context).getBaseUrl() + "/orderShopConf/online").clear();
    }

    /**
     * Empties the memory caches of the two product paths and the online-conf path; the online-conf
     * path is cleared by both clear methods.
     */
    public static void clearStoreCache(Context context) {
        MemCacheManager.getManager(UrlManager.get(context).getBaseUrl() + "/fresh/products/category").clear();
        MemCacheManager.getManager(UrlManager.get(context).getBaseUrl() + "/fresh/products").clear();
        MemCacheManager.getManager(UrlManager.get(context).getBaseUrl() + "/orderShopConf/online").clear();
    }

    public static void init(Context context) {
        // The two product paths share one refresh instance, and the cart, adapter-list and
        // user-tag paths share refreshNowToken, so changing one adapter affects every path bound
        // to it.
        CacheManager.add(UrlManager.get(context).getBaseUrl() + "/fresh/products/category", refresh);
        CacheManager.add(UrlManager.get(context).getBaseUrl() + "/fresh/products", refresh);
        CacheManager.add(UrlManager.get(context).getBaseUrl() + "/fresh/shoppingcart", refreshNowToken);
        CacheManager.add(UrlManager.get(context).getBaseUrl() + "/fresh/addapter/getApterList", refreshNowToken);
        CacheManager.add(UrlManager.get(context).getBaseUrl() + "/fresh/usertag", refreshNowToken);
        CacheManager.add(UrlManager.get(context).getBaseUrl() + "/orderShopConf/online", lazyAdapterToken);

    }
}
