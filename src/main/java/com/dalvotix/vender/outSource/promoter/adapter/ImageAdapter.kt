/*
 * Shows a list of image strings as rows of SupplierPromoterItemImage74Binding. One inline delegate
 * inflates each row, and Glide loads the row's string into its head view.
 */
package com.dalvotix.vender.outSource.promoter.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.yh.base.recyclerview.adapter.ItemViewDelegate
import com.yh.base.recyclerview.adapter.SingleTypeAdapter
import com.dalvotix.vender.outSource.databinding.SupplierPromoterItemImage74Binding

class ImageAdapter(context:Context) :
    SingleTypeAdapter<String, SupplierPromoterItemImage74Binding, Boolean>(context) {

    init {
        addItemViewDelegate(object : ItemViewDelegate<String, SupplierPromoterItemImage74Binding, Boolean>{
            // Claims any String item, so every entry of this single-type list goes through this
            // delegate.
            override fun isForViewType(item: Any?, position: Int) = item is String

            // attachToParent is false because the RecyclerView attaches the row itself.
            override fun getViewBinding(
                inflater: LayoutInflater,
                parent: ViewGroup?
            ): SupplierPromoterItemImage74Binding
            = SupplierPromoterItemImage74Binding.inflate(inflater,parent,false)

            override fun convert(binding: SupplierPromoterItemImage74Binding, item: String, position: Int, payload: Boolean?) {
                // asBitmap decodes the item as a single still frame. The cast of head to ImageView
                // throws if the layout declares that view as another type.
                Glide.with(context)
                    .asBitmap()
                    .load(item)
                    .into(binding.head as ImageView)
            }
        })
    }
}
