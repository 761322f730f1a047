/*
 * Every field defaults to 0 or null; initData treats a null result as no rows and stops loading
 * more once it holds totalNum rows.
 */
package com.dalvotix.vender.baseUI.bean

/**
 * One page of a paged list: the rows in [result] and the paging data.
 */
open class Page<T> {
    var pageNo: Int = 0
    var pageSize: Int = 0
    var totalNum: Int = 0
    var pageNum: Int = 0
    var order: String? = null
    var orderBy: String? = null
    var result: MutableList<T>? = null
}
