/*
 * Data holder pairing an order number, position and checked flag, all defaulted.
 */
package com.dalvotix.freshstore.store.bean

data class StockListCheckEvent(
    var orderNo: String = "",
    var position: Int = 0,
    var checked: Boolean = false
)
