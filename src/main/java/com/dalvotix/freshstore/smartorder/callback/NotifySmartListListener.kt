/*
 * Callback whose refreshDes receives a single isCanClick flag.
 */
package com.dalvotix.freshstore.smartorder.callback

interface NotifySmartListListener {
    fun refreshDes(isCanClick: Boolean)
}
