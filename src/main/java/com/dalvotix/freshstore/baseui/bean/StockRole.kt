/*
 * One role value lives in the companion and is shared app-wide; JvmName keeps its getter from
 * clashing with getRole.
 */
package com.dalvotix.freshstore.baseui.bean

/**
 * The user's role in stock adjustment, set by the store home from the user's roles:
 * 0 none, 1 small shop owner, 2 manager, 3 shop owner, 4 internal control.
 */
class StockRole {
    companion object {
        @get:JvmName("getStockRole")
        var role: Int = 0

        fun getRole(): Int = role
    }
}
