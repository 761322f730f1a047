/*
 * Sets up a list adapter for stock allocation list entries. It registers one delegate that
 * inflates StoreStockAllotListBinding for each row, because its isForViewType accepts every item
 * and position.
 */
package com.dalvotix.freshstore.store.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.yh.base.recyclerview.adapter.ItemViewDelegate
import com.yh.base.recyclerview.adapter.SingleTypeAdapter
import com.dalvotix.freshstore.store.bean.StockAllotListInfoBean
import com.dalvotix.freshstore.store.databinding.StoreStockAllotItemBinding
import com.dalvotix.freshstore.store.databinding.StoreStockAllotListBinding

/**
 * Being open, this adapter can be subclassed; the Boolean type argument is the per-bind flag
 * passed into convert.
 */
open class StockRequestAllotAdapter(context: Context): SingleTypeAdapter<StockAllotListInfoBean, StoreStockAllotItemBinding,Boolean>(context) {
    init {
        addItemViewDelegate(object : ItemViewDelegate<StockAllotListInfoBean,StoreStockAllotListBinding,Boolean> {
            override fun getViewBinding(inflater: LayoutInflater, parent: ViewGroup?): StoreStockAllotListBinding {
                return StoreStockAllotListBinding.inflate(inflater, parent, false)
            }

            override fun isForViewType(item: Any?, position: Int): Boolean {
                return true
            }

            override fun convert(viewBinding: StoreStockAllotListBinding, data: StockAllotListInfoBean?, position: Int, flag: Boolean?) {
                viewBinding.apply {

                }
            }
        })
    }
}
