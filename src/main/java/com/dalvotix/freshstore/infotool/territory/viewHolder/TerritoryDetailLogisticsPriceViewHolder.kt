/*
 * Binds each row of a logistics price table: row 0 becomes a grey header with fixed column labels,
 * and every later row shows a region and its cost per kilogram in dark text. The host adapter
 * inflates the row through getViewBinding and then calls convert with the row position. Whether a
 * row is the header depends on the position alone, and the header ignores its item.
 */
package com.dalvotix.freshstore.infotool.territory.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.yh.base.lib.utils.StringUtils
import com.yh.base.recyclerview.adapter.ItemViewDelegate
import com.dalvotix.freshstore.baseui.utils.NumberUtil
import com.dalvotix.freshstore.infotool.R
import com.dalvotix.freshstore.infotool.databinding.ListBeanItemBinding
import com.dalvotix.freshstore.infotool.territory.bean.PossessionProductExportReqVO
import com.dalvotix.freshstore.infotool.territory.utils.TerritoryStringUtils

/**
 *
 * @ClassName:      TerritoryDetailLogisticsPriceViewHolder
 * @Description:    物流价格表体
 */
class TerritoryDetailLogisticsPriceViewHolder : ItemViewDelegate<PossessionProductExportReqVO.PossessionProductExportDeliveryProvinceCityReqVO, ListBeanItemBinding, Boolean>{

    override fun getViewBinding(inflater: LayoutInflater, parent: ViewGroup?): ListBeanItemBinding {
        val itemDetailLogisticsPriceBinding = ListBeanItemBinding.inflate(inflater, parent, false)
        return itemDetailLogisticsPriceBinding
    }

    override fun convert(binding: ListBeanItemBinding, item: PossessionProductExportReqVO.PossessionProductExportDeliveryProvinceCityReqVO?, position: Int, payload: Boolean?) {
        // Both branches set the text colors because bound views are reused across positions;
        // without this, a reused header row would keep its grey text when it shows data.
        if (position == 0){
            binding.titleTv.setTextColor(ContextCompat.getColor(binding.titleTv.context, R.color.color_808080))
            binding.descTv.setTextColor(ContextCompat.getColor(binding.titleTv.context, R.color.color_808080))
            binding.titleTv.text = "物流城市"
            binding.descTv.text = "费用(元/kg)"
        }else{
            binding.titleTv.setTextColor(ContextCompat.getColor(binding.titleTv.context, R.color.color_1a1a1a))
            binding.descTv.setTextColor(ContextCompat.getColor(binding.titleTv.context, R.color.color_1a1a1a))
            // Cities that TerritoryStringUtils.isMunicipality accepts are shown by city name
            // alone, without the province.
            if (TerritoryStringUtils.isMunicipality(item?.city)){
                binding.titleTv.text = item?.city ?:""
            }else{
                // Otherwise province and city are joined by one space, e.g. province "P" and city
                // "C" give "P C"; a null or empty city leaves "P " with a trailing space.
                binding.titleTv.text = "${item?.province ?:""} ${if (StringUtils.isNullOrEmpty(item?.city)) "" else item?.city}"
            }
            // A null cost is passed as an empty string to NumberUtil.decimalDouble2.
            binding.descTv.text = NumberUtil.decimalDouble2(item?.cost ?:"")
        }
    }

    /**
     * Accepts every item and view type, so this delegate handles every row it is offered.
     */
    override fun isForViewType(item: Any?, viewType: Int): Boolean {
     return true
    }
}
