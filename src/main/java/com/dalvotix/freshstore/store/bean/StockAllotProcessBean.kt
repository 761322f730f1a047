/*
 * Every field is nullable, so isPass can be true, false or absent.
 */
package com.dalvotix.freshstore.store.bean

/**
 * One step of an order's approval record: who did it, when, and whether it passed.
 */
class StockAllotProcessBean {
    var nodeName: String? = null
    var nodeUser: String? = null
    var nodeTime: String? = null
    var isPass: Boolean? = null
    var rejectReason: String? = null
}
