/*
 * Rules the app supplies through CacheManager. CachedInterceptor keeps a successful network answer
 * only when isSuccessResponse returns true for its body.
 */
package com.yh.base.http.cache;

import okhttp3.Request;

/**
 * The app's rules for the HTTP cache: which answers are good enough to keep.
 */
public interface IHttpCacheConfigInterceptor {

    boolean isOpenMock();

    /** Whether the body of an answer to request is a success. */
    boolean isSuccessResponse(String response, Request request);

    /** Whether a business code of an answer to request is a success. */
    boolean isSuccessResponseCode(int code, Request request);
}
