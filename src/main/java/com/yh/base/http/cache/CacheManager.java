/*
 * Static registry that maps URL prefixes to the CacheAdapter that governs them and holds the app's
 * cache rules. CachedInterceptor calls findPrefix with a request URL, passes the result to
 * getAdapter, and reads the rules through getHttpCacheConfigInterceptor. Register prefixes with
 * add before requests run, since a URL matched by no prefix is never cached.
 */
package com.yh.base.http.cache;

import com.yh.base.http.cache.adapter.CacheAdapter;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Which URLs are cached and how: add(prefix, adapter) puts every request whose URL starts with
 * prefix under that adapter (the longest prefix wins). The app's rules come in through
 * setHttpCacheConfigInterceptor.
 */
public class CacheManager {

    /**
     * A LinkedHashMap keeps the prefixes in the order they were added; adding the same prefix
     * again replaces its adapter.
     */
    private static final Map<String, CacheAdapter> adapters = new LinkedHashMap<>();
    private static IHttpCacheConfigInterceptor configInterceptor;

    public static synchronized void add(String urlPrefix, CacheAdapter adapter) {
        adapters.put(urlPrefix, adapter);
    }

    public static void setHttpCacheConfigInterceptor(IHttpCacheConfigInterceptor interceptor) {
        configInterceptor = interceptor;
    }

    public static IHttpCacheConfigInterceptor getHttpCacheConfigInterceptor() {
        return configInterceptor;
    }

    /** The registered prefix that url falls under, or null. */
    public static synchronized String findPrefix(String url) {
        String best = null;
        for (String prefix : adapters.keySet()) {
            // Example: with prefixes "A" and "AB" and the URL "ABC", both match and "AB" wins. Two
            // different matching prefixes can't tie in length, since both are starts of the same
            // URL.
            if (url.startsWith(prefix) && (best == null || prefix.length() > best.length())) {
                best = prefix;
            }
        }
        return best;
    }

    public static synchronized CacheAdapter getAdapter(String prefix) {
        return prefix == null ? null : adapters.get(prefix);
    }
}
