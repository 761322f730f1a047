/*
 * Wraps a single mutable string that defaults to empty.
 */
package com.dalvotix.freshstore.store.bean

data class StockAllCheckEvent(var str:String = "")
