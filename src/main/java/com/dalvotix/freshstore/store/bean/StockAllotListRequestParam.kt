package com.dalvotix.freshstore.store.bean

/**
 * The body of a plain order-list query, built whole by the caller.
 */
class StockAllotListRequestParam : StockAllotListRequest()
