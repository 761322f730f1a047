/*
 * Role and state start at 0, and the shop, user and time fields start at null until the caller
 * sets them.
 */
package com.dalvotix.freshstore.store.bean

/**
 * Asks for the next order to work on in the given state and time range.
 */
class StockAllotNextOrderRequest {
    var role: Int = 0
    var shopCode: String? = null
    var state: Int = 0
    var userCode: String? = null
    var orderCreateTimeBegin: String? = null
    var orderCreateTimeEnd: String? = null
}
