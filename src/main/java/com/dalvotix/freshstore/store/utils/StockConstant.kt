/*
 * Integer codes zero through four naming stock list categories, from all to complete.
 */
package com.dalvotix.freshstore.store.utils

class StockConstant {
  companion object{
    const val STOCK_TYPE_ALL:Int = 0
    const val STOCK_TYPE_WAIT_SUBMIT:Int = 1
    const val STOCK_TYPE_WAIT_CHECK:Int = 2
    const val STOCK_TYPE_GOING:Int = 3
    const val STOCK_TYPE_COMPLETE:Int = 4
  }
}
