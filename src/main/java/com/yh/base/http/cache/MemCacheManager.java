/*
 * In-memory answer stores, one per cached URL prefix, handed out by getManager. CachedInterceptor
 * reads an Entry by request key, gives it to the prefix's adapter to judge, and puts a new Entry
 * after a kept network answer. All access to one store's map is synchronized on that store.
 */
package com.yh.base.http.cache;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The kept answers of one cached URL prefix (see CacheManager.add), in memory, by request key.
 */
public class MemCacheManager {

    /** One kept answer. */
    public static class Entry {
        public final String body;
        public final String contentType;
        /**
         * The millisecond clock reading that CachedInterceptor takes before the network call; the
         * adapters' decide compares it with now.
         */
        public final long time;

        public Entry(String body, String contentType, long time) {
            this.body = body;
            this.contentType = contentType;
            this.time = time;
        }
    }

    /**
     * Keyed by the prefix string that CacheManager.findPrefix returned, so each registered prefix
     * has exactly one store.
     */
    private static final Map<String, MemCacheManager> managers = new ConcurrentHashMap<>();

    /**
     * A plain HashMap, safe only because every access goes through the synchronized methods below.
     */
    private final Map<String, Entry> entries = new HashMap<>();

    public static MemCacheManager getManager(String prefix) {
        MemCacheManager manager = managers.get(prefix);
        if (manager == null) {
            // The unlocked get is enough once a store exists; the lock makes two threads asking
            // for a new prefix at once end up with the same store, so no answer lands in a store
            // that is then lost.
            synchronized (managers) {
                manager = managers.get(prefix);
                if (manager == null) {
                    manager = new MemCacheManager();
                    managers.put(prefix, manager);
                }
            }
        }
        return manager;
    }

    public synchronized Entry get(String key) {
        return entries.get(key);
    }

    public synchronized void put(String key, Entry entry) {
        entries.put(key, entry);
    }

    public synchronized void clear() {
        entries.clear();
    }
}
