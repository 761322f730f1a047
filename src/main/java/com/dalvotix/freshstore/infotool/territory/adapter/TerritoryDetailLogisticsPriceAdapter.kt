/*
 * Lists logistics price rows with TerritoryDetailLogisticsPriceViewHolder as the only registered
 * delegate, so every province or city delivery entry is bound through ListBeanItemBinding, and no
 * click callback is passed to the holder.
 */
package com.dalvotix.freshstore.infotool.territory.adapter

import android.content.Context
import com.yh.base.recyclerview.adapter.SingleTypeAdapter
import com.dalvotix.freshstore.infotool.databinding.ListBeanItemBinding
import com.dalvotix.freshstore.infotool.territory.bean.PossessionProductExportReqVO.PossessionProductExportDeliveryProvinceCityReqVO
import com.dalvotix.freshstore.infotool.territory.viewHolder.TerritoryDetailLogisticsPriceViewHolder

/**
 * 电商领区管理 物流价格 列表适配器
 */
class TerritoryDetailLogisticsPriceAdapter(context: Context) :
    SingleTypeAdapter<PossessionProductExportDeliveryProvinceCityReqVO, ListBeanItemBinding, Boolean>(
        context
    ) {

    init {
        addItemViewDelegate(TerritoryDetailLogisticsPriceViewHolder())
    }
}
