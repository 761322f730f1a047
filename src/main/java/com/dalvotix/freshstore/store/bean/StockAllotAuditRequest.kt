/*
 * A plain settable body where isPass starts false, role starts at 0, and orderNoList starts as an
 * empty list rather than null.
 */
package com.dalvotix.freshstore.store.bean

/**
 * Passes or rejects the given orders, in the name of the user and the role.
 */
class StockAllotAuditRequest {
    var isPass: Boolean = false
    var role: Int = 0
    var userName: String? = null
    var userCode: String? = null
    var rejectReason: String? = null
    var orderNoList: List<String> = ArrayList()
}
