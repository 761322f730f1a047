/*
 * OkHttp interceptor that puts a memory cache, one per registered prefix, in front of the network.
 * It finds the longest matching prefix through CacheManager, builds the key with that prefix's
 * CacheAdapter and looks it up in the prefix's MemCacheManager. The adapter then chooses between
 * the kept entry and the network. After a successful network answer, the body is stored under the
 * same key. Requests under no registered prefix pass straight through untouched.
 */
package com.yh.base.http.cache.interceptor;

import com.yh.base.http.CacheMode;
import com.yh.base.http.cache.CacheManager;
import com.yh.base.http.cache.IHttpCacheConfigInterceptor;
import com.yh.base.http.cache.MemCacheManager;
import com.yh.base.http.cache.adapter.CacheAdapter;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

/**
 * The HTTP cache of the clients made by Https. For a URL registered with CacheManager.add, a
 * client in a cache mode (anything but NoCache) may answer from the kept answers as the URL's
 * adapter decides; an answer served from there carries "cache":1 in its JSON. Every client
 * keeps the successful network answers of registered URLs (as the app's
 * IHttpCacheConfigInterceptor judges them).
 */
public class CachedInterceptor implements Interceptor {

    /**
     * The client's CacheMode value. It is compared only with NoCache, so every other mode lets
     * kept answers be served.
     */
    private final int useCache;

    public CachedInterceptor(int useCache) {
        this.useCache = useCache;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String prefix = CacheManager.findPrefix(request.url().toString());
        CacheAdapter adapter = CacheManager.getAdapter(prefix);
        if (adapter == null) {
            return chain.proceed(request);
        }
        String body = null;
        // The body is copied into a buffer so it can be part of the key; a request without a body
        // keys on method, URL and headers only.
        if (request.body() != null) {
            Buffer buffer = new Buffer();
            request.body().writeTo(buffer);
            body = buffer.readUtf8();
        }
        MemCacheManager store = MemCacheManager.getManager(prefix);
        String key = adapter.key(request, body);
        MemCacheManager.Entry entry = store.get(key);
        // One clock reading serves both the adapter's decision and the stored entry, so an entry
        // is stamped with when its request started.
        long now = System.currentTimeMillis();

        // In NoCache mode the lookup is skipped, but the network answer below is still stored for
        // clients in other modes. A decision of USE_NETWORK also falls through to the network.
        if (useCache != CacheMode.NoCache.getMode() && entry != null) {
            int decision = adapter.decide(entry, now);
            if (decision == CacheAdapter.USE_CACHE) {
                return fromCache(request, entry, false);
            }
            if (decision == CacheAdapter.USE_CACHE_AND_REFRESH) {
                return fromCache(request, entry, true);
            }
        }

        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            // Only an IOException falls back, and that fallback answer carries no cache mark; an
            // HTTP error status is not an exception and is handled below.
            if (entry != null && adapter.useOnNetworkError(entry, now)) {
                return fromCache(request, entry, false);
            }
            throw e;
        }
        ResponseBody responseBody = response.body();
        // Answers with a status outside 2xx, or with no body, are returned untouched and never
        // stored.
        if (!response.isSuccessful() || responseBody == null) {
            return response;
        }
        MediaType contentType = responseBody.contentType();
        // string() reads the body to its end and closes it, which is why the answer is rebuilt
        // from the text before it is returned.
        String text = responseBody.string();
        IHttpCacheConfigInterceptor rules = CacheManager.getHttpCacheConfigInterceptor();
        // With no rules set, every successful answer is kept; a later answer for the same key
        // replaces the earlier entry.
        if (rules == null || rules.isSuccessResponse(text, request)) {
            store.put(key, new MemCacheManager.Entry(text, contentType == null ? null : contentType.toString(), now));
        }
        return response.newBuilder().body(ResponseBody.create(contentType, text)).build();
    }

    private static Response fromCache(Request request, MemCacheManager.Entry entry, boolean mark) {
        String body = entry.body;
        // Example: {"a":1} becomes {"cache":1,"a":1} and {} becomes {"cache":1}. A body that does
        // not start with {, such as an array or plain text, is served unchanged.
        if (mark && body.startsWith("{")) {
            body = body.length() > 2 ? "{\"cache\":1," + body.substring(1) : "{\"cache\":1}";
        }
        // A stored null content type is served as application/json.
        MediaType type = entry.contentType == null ? MediaType.parse("application/json") : MediaType.parse(entry.contentType);
        // Every kept answer comes back as status 200 over HTTP/1.1 with the message "OK (cache)";
        // only 2xx answers were ever stored.
        return new Response.Builder()
                .request(request)
                .protocol(Protocol.HTTP_1_1)
                .code(200)
                .message("OK (cache)")
                .body(ResponseBody.create(type, body))
                .build();
    }
}
