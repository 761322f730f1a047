/*
 * Lists unified selling price entries, one per spec row, with TerritoryDetailUnifyPriceViewHolder
 * as the only registered delegate. blockLevelSell may be null and is handed to that holder
 * unchanged; the adapter itself never calls it.
 */
package com.dalvotix.freshstore.infotool.territory.adapter

import android.content.Context
import com.yh.base.recyclerview.adapter.SingleTypeAdapter
import com.dalvotix.freshstore.infotool.databinding.TerritoryItemCreateGradingBinding
import com.dalvotix.freshstore.infotool.territory.bean.PossessionProductExportReqVO.PossessionProductExportSpecReqVO
import com.dalvotix.freshstore.infotool.territory.viewHolder.TerritoryDetailUnifyPriceViewHolder

/**
 * 电商领区管理 统一售价 列表适配器
 */
class TerritoryDetailUnifyPriceAdapter(context: Context, blockLevelSell: (() -> Boolean)?) :
    SingleTypeAdapter<PossessionProductExportSpecReqVO, TerritoryItemCreateGradingBinding, Boolean>(
        context
    ) {

    init {
        addItemViewDelegate(TerritoryDetailUnifyPriceViewHolder(blockLevelSell))
    }
}
