/*
 * Paging starts at page 1 with 10 rows, and the user, time range and purchase group fields stay
 * null unless set.
 */
package com.dalvotix.freshstore.store.bean

/**
 * A page of the order list of a shop in all states (no state is sent).
 */
class StockAllotListAllRequest {
    var shopCode: String? = null
    var pageNo: Int = 1
    var pageSize: Int = 10
    var role: Int = 0
    var userCode: String? = null
    var orderCreateTimeBegin: String? = null
    var orderCreateTimeEnd: String? = null
    var purchaseGroupCode: String? = null
}
