/*
 * Shows the cities of one province group inside the province list. The fixed groupPosition and the
 * shared ITerritoryChooseProvince callback go to a single view holder, so child checks and clicks
 * are reported as a (groupPosition, childPosition) pair.
 */
package com.dalvotix.freshstore.infotool.territory.adapter

import com.yh.base.recyclerview.adapter.SingleTypeAdapter
import com.dalvotix.freshstore.baseui.activity.BaseUIActivity
import com.dalvotix.freshstore.infotool.databinding.TerritoryItemChooseProvinceCityBinding
import com.dalvotix.freshstore.infotool.territory.bean.CityBean
import com.dalvotix.freshstore.infotool.territory.viewHolder.TerritoryChooseProvinceCityViewHolder

class TerritoryChooseProvinceCityAdapter(
    context: BaseUIActivity<*, *>,
    var groupPosition: Int,
    var mITerritoryChooseProvince: TerritoryChooseProvinceAdapter.ITerritoryChooseProvince?
) :
    SingleTypeAdapter<CityBean, TerritoryItemChooseProvinceCityBinding, Boolean>(context) {

    /**
     * Although lazy, init creates it during construction. The holder receives groupPosition as an
     * Int value, so later changes to the var do not reach it.
     */
    val viewHolder: TerritoryChooseProvinceCityViewHolder by lazy {
        TerritoryChooseProvinceCityViewHolder(
            groupPosition,
            mITerritoryChooseProvince
        )
    }

    init {
        addItemViewDelegate(viewHolder)
    }

    override fun isDefaultListener(): Boolean {
        return false
    }
}
