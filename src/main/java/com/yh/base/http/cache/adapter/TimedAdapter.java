/*
 * Cache policy that serves a kept entry until it is ttl ms old.
 */
package com.yh.base.http.cache.adapter;

import com.yh.base.http.cache.MemCacheManager;

/**
 * A kept answer is served for ttl ms; after that the network is asked.
 */
public class TimedAdapter extends CacheAdapter {

    protected final long ttl;

    public TimedAdapter(long ttl) {
        this.ttl = ttl;
    }

    @Override
    public int decide(MemCacheManager.Entry entry, long now) {
        // Example: with ttl 60000, an answer 59 s old is served and one 60 s old goes to the
        // network; a ttl of 0 always goes to the network.
        return now - entry.time < ttl ? USE_CACHE : USE_NETWORK;
    }
}
