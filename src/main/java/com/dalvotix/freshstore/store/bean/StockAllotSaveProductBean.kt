/*
 * Holds only the order number, an empty string until it is set.
 */
package com.dalvotix.freshstore.store.bean

/**
 * The answer to a saved product line; it is also posted on the EventBus so that the order
 * editor reloads.
 */
class StockAllotSaveProductBean {
    var orderNo: String = ""
}
