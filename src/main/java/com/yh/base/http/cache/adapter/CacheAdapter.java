/*
 * Base of the cache policies. It builds the request key that CachedInterceptor stores and looks
 * answers up by. Subclasses choose through decide, and optionally useOnNetworkError, what a found
 * entry is used for.
 */
package com.yh.base.http.cache.adapter;

import com.yh.base.http.cache.MemCacheManager;

import okhttp3.Request;

/**
 * How the answers of a cached URL are used. The key of a request is its method, URL and body,
 * plus the values of the headers named with setHeader (e.g. the login token, so each user has
 * their own answers).
 */
public abstract class CacheAdapter {

    /** Serve the kept answer and skip the network. */
    public static final int USE_CACHE = 0;
    /** Serve the kept answer marked "cache", so the caller asks the network afterwards. */
    public static final int USE_CACHE_AND_REFRESH = 1;
    /** Ask the network. */
    public static final int USE_NETWORK = 2;

    /**
     * Header names added to every key; empty by default, so the key then holds method, URL and
     * body only.
     */
    private String[] headers = new String[0];

    public void setHeader(String[] headers) {
        this.headers = headers == null ? new String[0] : headers;
    }

    public String key(Request request, String body) {
        // Example: a GET with no body and headers {"token"} gives "GET ", the URL, then "\ntoken="
        // and the header's value. A missing header adds the text null, so it still keys apart from
        // requests that carry a value.
        StringBuilder sb = new StringBuilder(request.method()).append(' ').append(request.url());
        if (body != null) {
            sb.append('\n').append(body);
        }
        for (String name : headers) {
            sb.append('\n').append(name).append('=').append(request.header(name));
        }
        return sb.toString();
    }

    /** What to do with a kept answer (entry: never null) at time now. */
    public abstract int decide(MemCacheManager.Entry entry, long now);

    /** Whether a kept answer may stand in when the network fails. */
    public boolean useOnNetworkError(MemCacheManager.Entry entry, long now) {
        // By default a failed network call is passed on, not hidden behind a kept answer.
        return false;
    }
}
