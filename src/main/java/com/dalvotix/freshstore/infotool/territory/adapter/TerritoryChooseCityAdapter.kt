package com.dalvotix.freshstore.infotool.territory.adapter

import com.yh.base.recyclerview.adapter.SingleTypeAdapter
import com.dalvotix.freshstore.baseui.activity.BaseUIActivity
import com.dalvotix.freshstore.infotool.databinding.TerritoryItemChooseCityBinding
import com.dalvotix.freshstore.infotool.territory.bean.TerritoryCityBean
import com.dalvotix.freshstore.infotool.territory.viewHolder.TerritoryChooseCityViewHolder

/**
 * Adapter for the city list; the selection flag per row comes from blockIsChecked, and
 * blockSearchText and blockCheckClick are handed to the view holder unchanged.
 */
class TerritoryChooseCityAdapter(
    context: BaseUIActivity<*, *>,
    var blockSearchText: (() -> String?)?,
    var blockIsChecked: ((Int, TerritoryCityBean?) -> Boolean)?,
    var blockCheckClick: ((Int, TerritoryCityBean?) -> Unit)?
) :
    SingleTypeAdapter<TerritoryCityBean, TerritoryItemChooseCityBinding, Boolean>(context) {
    init {
        addItemViewDelegate(TerritoryChooseCityViewHolder(blockSearchText, blockCheckClick))
    }

    override fun getPositionFlag(position: Int): Boolean {
        // With no blockIsChecked set every row reports false, so nothing shows as selected.
        return blockIsChecked?.invoke(position, getItemBean(position)) ?: false
    }

    override fun isDefaultListener(): Boolean {
        return false
    }
}
