/*
 * Cache policy that always answers from a kept entry, choosing only whether to mark it so the
 * caller refreshes.
 */
package com.yh.base.http.cache.adapter;

import com.yh.base.http.cache.MemCacheManager;

/**
 * A kept answer is served at once; unless it is younger than freshTime ms it is marked "cache",
 * so the caller asks the network for the fresh one (YHRequest.refresh). A freshTime of 0 or
 * Long.MIN_VALUE marks every kept answer.
 */
public class RefreshAdapter extends CacheAdapter {

    protected final long freshTime;

    public RefreshAdapter(long freshTime) {
        this.freshTime = freshTime;
    }

    @Override
    public int decide(MemCacheManager.Entry entry, long now) {
        // Never returns USE_NETWORK. Example: with freshTime 60000, an answer 30 s old gives
        // USE_CACHE and one 90 s old gives USE_CACHE_AND_REFRESH.
        return now - entry.time < freshTime ? USE_CACHE : USE_CACHE_AND_REFRESH;
    }
}
