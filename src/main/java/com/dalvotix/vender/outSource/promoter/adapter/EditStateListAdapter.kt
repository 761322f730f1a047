/*
 * Turns a list of EditStateListBean items into SupplierPromoterItemMyInfoBinding rows, with a
 * single EditStateListViewHolder delegate doing all the binding.
 */
package com.dalvotix.vender.outSource.promoter.adapter

import android.content.Context
import com.yh.base.recyclerview.adapter.SingleTypeAdapter
import com.dalvotix.vender.baseUI.activity.BaseUIActivity
import com.dalvotix.vender.outSource.databinding.SupplierPromoterItemMyInfoBinding
import com.dalvotix.vender.outSource.promoter.bean.EditStateListBean
import com.dalvotix.vender.outSource.promoter.viewHolder.EditStateListViewHolder

// 我的信息 -- 编辑状态列表
class EditStateListAdapter(context:Context) :
    SingleTypeAdapter<EditStateListBean, SupplierPromoterItemMyInfoBinding, Boolean>(context) {

    init {
        // The as? cast gives the holder null when the context is not a BaseUIActivity, so a plain
        // Context still builds the adapter without throwing.
        addItemViewDelegate(EditStateListViewHolder(context as? BaseUIActivity<*, *>))
    }
}
