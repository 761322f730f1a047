/*
 * Data holder carrying one required Boolean, isAllCheck, with no default.
 */
package com.dalvotix.freshstore.store.bean

data class StockIsAllCheckViewEvent(
    var isAllCheck: Boolean
)
