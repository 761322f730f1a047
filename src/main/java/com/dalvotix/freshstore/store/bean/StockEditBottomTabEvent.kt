/*
 * Data holder wrapping one integer, couldAudit, which defaults to zero.
 */
package com.dalvotix.freshstore.store.bean

data class StockEditBottomTabEvent(
    var couldAudit:Int = 0
)
