/*
 * Has the same fields as StockAllotOrderUpdateRequest, and each starts null or false until the
 * caller sets it.
 */
package com.dalvotix.freshstore.store.bean

/**
 * Sends the picked product lines of an order on for approval.
 */
class StockAllotDraftRequest {
    var orderNo: String? = null
    var isApplyOrder: Boolean = false
    var userCode: String? = null
    var userName: String? = null
    var productList: List<StockAllotProductSelectBean>? = null
}
