/*
 * Has the same fields as StockAllotDraftRequest; the product list starts null, not empty.
 */
package com.dalvotix.freshstore.store.bean

/**
 * Saves the picked product lines of an order.
 */
class StockAllotOrderUpdateRequest {
    var orderNo: String? = null
    var isApplyOrder: Boolean = false
    var userCode: String? = null
    var userName: String? = null
    var productList: List<StockAllotProductSelectBean>? = null
}
