/*
 * Holds one order number, an empty string until it is set.
 */
package com.dalvotix.freshstore.store.bean

class StockAllotDraftBean {
    var orderNo: String = ""
}
