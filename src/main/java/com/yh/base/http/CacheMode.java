/*
 * Lists cache modes, each carrying an int from 0 to 5 that Https puts into its cache keys and
 * passes to the configuration callbacks.
 */
package com.yh.base.http;

public enum CacheMode {
    /**
     * 不启用缓存
     */
    NoCache(0),
    /**
     * 缓存
     */
    Cache(1),
    /**
     * 用户模式1,app可以根据自己需求定义其含义
     */
    UserMode1(2),
    /**
     * 用户模式2,app可以根据自己需求定义其含义
     */
    UserMode2(3),
    /**
     * 用户模式3,app可以根据自己需求定义其含义
     */
    UserMode3(4),
    /**
     * 用户模式4,app可以根据自己需求定义其含义
     */
    UserMode4(5);

    int mode;

    CacheMode(int mode) {
        this.mode = mode;
    }

    public int getMode() {
        return mode;
    }
}
