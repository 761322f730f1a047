/*
 * Event holding a tab index, which defaults to 0 when omitted.
 */
package com.dalvotix.freshstore.store.bean

data class StockChangeTabEvent(
    var index: Int = 0
)
