/*
 * rowNum starts at 0 and product at null, so the caller fills both along with the order.
 */
package com.dalvotix.freshstore.store.bean

/**
 * Saves one edited product line of an order.
 */
class StockAllotSaveProductRequest {
    var orderNo: String? = null
    var rowNum: Long = 0
    var userCode: String? = null
    var userName: String? = null
    var product: StockAllotProductBean? = null
}
