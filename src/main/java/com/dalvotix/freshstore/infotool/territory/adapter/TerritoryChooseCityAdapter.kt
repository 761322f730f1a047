package com.dalvotix.freshstore.infotool.territory.adapter

import com.yh.base.recyclerview.adapter.SingleTypeAdapter
import com.dalvotix.freshstore.baseui.activity.BaseUIActivity
import com.dalvotix.freshstore.infotool.databinding.TerritoryItemChooseCityBinding
import com.dalvotix.freshstore.infotool.territory.bean.TerritoryCityBean
import com.dalvotix.freshstore.infotool.territory.viewHolder.TerritoryChooseCityViewHolder

/**
 * Adapter for the city list; the selection flag per row comes from block2, and block1 and block3
 * are handed to the view holder unchanged.
 */
class TerritoryChooseCityAdapter(
    context: BaseUIActivity<*, *>,
    var block1: (() -> String?)?,
    var block2: ((Int, TerritoryCityBean?) -> Boolean)?,
    var block3: ((Int, TerritoryCityBean?) -> Unit)?
) :
    SingleTypeAdapter<TerritoryCityBean, TerritoryItemChooseCityBinding, Boolean>(context) {
    init {
        addItemViewDelegate(TerritoryChooseCityViewHolder(block1, block3))
    }

    override fun getPositionFlag(position: Int): Boolean {
        // With no block2 set every row reports false, so nothing shows as selected.
        return block2?.invoke(position, getItemBean(position)) ?: false
    }

    override fun isDefaultListener(): Boolean {
        return false
    }
}
