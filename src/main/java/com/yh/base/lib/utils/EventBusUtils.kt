/*
 * Wraps the default EventBus so that register and unregister can safely be called more than once.
 */
package com.yh.base.lib.utils

import org.greenrobot.eventbus.EventBus

/**
 * The app's event bus (EventBus default instance).
 */
object EventBusUtils {

    fun register(subscriber: Any) {
        // EventBus throws when a subscriber is registered twice, so this check makes a second
        // register do nothing.
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber)
        }
    }

    fun unregister(subscriber: Any) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber)
        }
    }

    fun post(event: Any) {
        EventBus.getDefault().post(event)
    }
}
