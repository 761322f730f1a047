/*
 * A plain Serializable line with non-null defaults, so it can sit in StockAllotDetailBean's
 * product list when that list is serialized.
 */
package com.dalvotix.freshstore.store.bean

import java.io.Serializable

/**
 * One product line of a stock adjustment order: the old and the new inventory, the adjustment
 * it makes (count and amount), why, and whether the line is picked in the list.
 */
class StockAllotProductBean : Serializable {
    /**
     * adjustmentCount is a Double like the inventory counts, so fractional quantities fit.
     */
    var adjustmentAmount: Double = 0.0
    var adjustmentCount: Double = 0.0
    var adjustmentReason: String = ""
    var createBy: String = ""
    var createTime: String = ""
    var deleted: Boolean = false
    /**
     * id and rowNum are separate Longs, and StockAllotSaveProductRequest carries its own rowNum
     * next to the product.
     */
    var id: Long = 0
    var newInventoryCount: Double = 0.0
    var oldInventoryCount: Double = 0.0
    var orderNo: String = ""
    var price: Double = 0.0
    var productCode: String = ""
    var productName: String = ""
    /**
     * remarks is the only nullable field.
     */
    var remarks: String? = null
    var rowNum: Long = 0
    var serialNo: String = ""
    var shopCode: String = ""
    var shopName: String = ""
    var unit: String = ""
    var unitName: String = ""
    var updateBy: String = ""
    var updateTime: String = ""
    var isSelected: Boolean = false
}
