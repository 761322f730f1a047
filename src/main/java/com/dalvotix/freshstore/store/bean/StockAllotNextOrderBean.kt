/*
 * Holds the next order's number and its state; the state may be null.
 */
package com.dalvotix.freshstore.store.bean

class StockAllotNextOrderBean {
    var orderNo: String = ""
    var processState: String? = null
}
