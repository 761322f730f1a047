/*
 * Every data field has a non-null default, and isSelected starts false for each new row.
 */
package com.dalvotix.freshstore.store.bean

/**
 * A row of the stock adjustment order list.
 */
class StockAllotListInfoBean {
    var orderNo: String = ""
    var orderCreateTime: String = ""
    var processState: String = ""
    var purchaseGroupCode: String = ""
    var purchaseGroupName: String = ""
    var productCountSum: Int = 0
    var oldInventorySum: Double = 0.0
    var isSelected: Boolean = false
}
