/*
 * Event holding couldAudit, an Int that defaults to 0.
 */
package com.dalvotix.freshstore.store.bean

data class StockBottomTabEvent(
    var couldAudit: Int = 0
)
