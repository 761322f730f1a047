package com.dalvotix.freshstore.store.bean

/**
 * A row of the stock adjustment order list.
 */
class StockAllotListInfoBean {
    var orderNo: String = ""
    var orderCreateTime: String? = null
    var processState: String? = null
    var purchaseGroupCode: String? = null
    var purchaseGroupName: String? = null
    var productCountSum: Int = 0
    var oldInventorySum: Double = 0.0
    var isSelected: Boolean = false
}
