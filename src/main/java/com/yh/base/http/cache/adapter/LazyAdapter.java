/*
 * Timed cache that also falls back to any kept entry, however old, when the network call throws an
 * IOException.
 */
package com.yh.base.http.cache.adapter;

import com.yh.base.http.cache.MemCacheManager;

/**
 * Like TimedAdapter, and an older kept answer still stands in when the network fails.
 */
public class LazyAdapter extends TimedAdapter {

    public LazyAdapter(long ttl) {
        super(ttl);
    }

    @Override
    public boolean useOnNetworkError(MemCacheManager.Entry entry, long now) {
        return true;
    }
}
