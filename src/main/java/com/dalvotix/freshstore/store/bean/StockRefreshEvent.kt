/*
 * Data holder pairing a tab index with a position, both required integers.
 */
package com.dalvotix.freshstore.store.bean

data class StockRefreshEvent (
    var tab : Int,
    var position:Int
)
