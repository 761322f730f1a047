/*
 * Holds one order number, an empty string until it is set.
 */
package com.dalvotix.freshstore.store.bean

class StockAllotSaveOrderBean {
    var orderNo: String = ""
}
