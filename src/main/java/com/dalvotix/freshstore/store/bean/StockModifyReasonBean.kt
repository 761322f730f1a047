/*
 * Data holder pairing a reason description with its code, both required Strings.
 */
package com.dalvotix.freshstore.store.bean

data class StockModifyReasonBean (
    var valueDesc: String,
    var valueCode: String
)
