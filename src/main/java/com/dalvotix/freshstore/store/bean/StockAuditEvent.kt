package com.dalvotix.freshstore.store.bean

/**
 * Event carrying a text value and an agree flag; defaults are an empty string and false.
 */
data class StockAuditEvent(
    var str: String = "",
    var isAgree: Boolean = false
)
