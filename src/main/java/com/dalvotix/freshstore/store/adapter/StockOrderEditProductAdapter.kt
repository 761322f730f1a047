/*
 * Supplies a list adapter for StockAllotProductBean items that inflates
 * StockOrderEditProductItemBinding for each row but writes no item data into it, so every row
 * shows the layout exactly as inflated. A single delegate accepts every position, making this a
 * one-view-type list.
 */
package com.dalvotix.freshstore.store.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.yh.base.recyclerview.adapter.ItemViewDelegate
import com.yh.base.recyclerview.adapter.SingleTypeAdapter
import com.dalvotix.freshstore.store.bean.StockAllotProductBean
import com.dalvotix.freshstore.store.databinding.StockOrderEditProductItemBinding

class StockOrderEditProductAdapter(context: Context) :
        SingleTypeAdapter<StockAllotProductBean, StockOrderEditProductItemBinding, Boolean>(context) {

    init {
        addItemViewDelegate(object : ItemViewDelegate<StockAllotProductBean,
                StockOrderEditProductItemBinding, Boolean> {
            override fun getViewBinding(
                inflater: LayoutInflater,
                parent: ViewGroup?
            ): StockOrderEditProductItemBinding {
                // attachToRoot is false; the list adds the view to its parent itself.
                val viewBinding = StockOrderEditProductItemBinding.inflate(inflater, parent, false)
                return viewBinding
            }

            override fun convert(
                viewBinding: StockOrderEditProductItemBinding, data: StockAllotProductBean?, position: Int, flag: Boolean?
            ) {
                // Nothing is bound for this item
            }

            // Matches any bean at any position, so every row uses this delegate.
            override fun isForViewType(bean: Any?, position: Int): Boolean {
                return true
            }

        })
    }

}
