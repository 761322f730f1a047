package com.dalvotix.freshstore.store.utils;

/**
 * The store screens' input watcher: keeps at most two decimals and drops a leading dot, as the
 * app's territory watcher does.
 */
public class TextChangeImpl extends com.dalvotix.cloud.freshstore.android.activity.territory.bean.TextChangeImpl {
}
