package com.dalvotix.freshstore.store.bean

/**
 * Event carrying the reject reason and the agree flag; defaults are an empty reason and false.
 */
data class StockAuditEvent(
    var rejectReason: String = "",
    var isAgree: Boolean = false
)
