// Stand-in for xUtils 2's BitmapUtils (com.lidroid.xutils), which no registry here serves:
// where a bitmap came from.
package com.lidroid.xutils.bitmap.callback;

public enum BitmapLoadFrom {
    MEMORY_CACHE, DISK_CACHE, URI
}
