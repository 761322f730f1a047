/*
 * Lists provinces as group rows whose checked state and clicks are handed to one
 * ITerritoryChooseProvince callback, which is shared with the row view holder. getPositionFlag
 * asks that callback whether each group row is checked. The two lookup methods turn province and
 * city codes back into list positions and return -1 when nothing matches.
 */
package com.dalvotix.freshstore.infotool.territory.adapter

import com.yh.base.lib.utils.StringUtils
import com.yh.base.recyclerview.adapter.SingleTypeAdapter
import com.dalvotix.freshstore.baseui.activity.BaseUIActivity
import com.dalvotix.freshstore.infotool.databinding.TerritoryItemChooseProvinceBinding
import com.dalvotix.freshstore.infotool.territory.bean.CityBean
import com.dalvotix.freshstore.infotool.territory.viewHolder.TerritoryChooseProvinceViewHolder

class TerritoryChooseProvinceAdapter(var context: BaseUIActivity<*, *>, var mITerritoryChooseProvince: TerritoryChooseProvinceAdapter.ITerritoryChooseProvince?) :
    SingleTypeAdapter<CityBean, TerritoryItemChooseProvinceBinding, Boolean>(context) {

    init {
        addItemViewDelegate(
            TerritoryChooseProvinceViewHolder(context, mITerritoryChooseProvince)
        )
    }

    override fun getPositionFlag(position: Int): Boolean {
        return mITerritoryChooseProvince?.isCheckGroup(position) ?: false
    }

    override fun isDefaultListener(): Boolean {
        return false
    }

    /**
     * Scans the loaded provinces in order, and a null or empty code returns -1 at once. Example:
     * with province codes [A, B], a provinceCode of B gives 1.
     */
    fun getGroupPositionByCode(
        provinceCode: String?
    ): Int {
        if (StringUtils.isNullOrEmpty(provinceCode)) {
            return -1
        }
        for (i in 0 until itemCount) {
            if (getItemBean(i)?.code.equals(provinceCode)) {
                return i
            }
        }
        return -1
    }

    /**
     * Returns the city's index within the matching province's children, not a flat list position,
     * so pair it with getGroupPositionByCode to address a child. A province with no children, or a
     * cityCode it does not contain, leads to -1.
     */
    fun getChildPositionByCode(
        provinceCode: String?,
        cityCode: String?
    ): Int {
        if (StringUtils.isNullOrEmpty(provinceCode)) {
            return -1
        }
        for (i in 0 until itemCount) {
            val bean = getItemBean(i)
            if (bean != null && bean.code.equals(provinceCode) && bean.children.size > 0) {
                for (j in 0 until bean.children.size) {
                    if (bean.children.get(j)?.code.equals(cityCode)) {
                        return j
                    }
                }
            }
        }
        return -1
    }

    /**
     * The screen that owns the selection state implements this; the adapters and view holders
     * query and notify it by group and child index.
     */
    interface ITerritoryChooseProvince {

        fun isCheckGroup(position: Int): Boolean

        fun isCheckChild(groupPosition: Int, childPosition: Int): Boolean

        fun onClickGroup(position: Int)

        fun onClickChild(groupPosition: Int, childPosition: Int)
    }

}
