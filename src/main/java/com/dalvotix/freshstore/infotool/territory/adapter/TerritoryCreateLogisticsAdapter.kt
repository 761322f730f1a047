/*
 * Backs the editable list of logistics price rows, one per province or city delivery entry,
 * through TerritoryCreateLogisticsViewHolder. The holder reports a clicked view, a text and a
 * position. The adapter maps these to the row, either storing the text as its cost or deleting the
 * row once a dialog is confirmed, and both paths then pass the view and row to block.
 */
package com.dalvotix.freshstore.infotool.territory.adapter

import android.view.View
import com.yh.base.recyclerview.adapter.SingleTypeAdapter
import com.dalvotix.freshstore.baseui.activity.BaseUIActivity
import com.dalvotix.freshstore.baseui.view.dialog.AlertHelper
import com.dalvotix.freshstore.infotool.R
import com.dalvotix.freshstore.infotool.databinding.TerritoryItemCreateGradingBinding
import com.dalvotix.freshstore.infotool.territory.bean.PossessionProductExportReqVO.PossessionProductExportDeliveryProvinceCityReqVO
import com.dalvotix.freshstore.infotool.territory.viewHolder.TerritoryCreateLogisticsViewHolder

/**
 * 电商领区管理 物流价格 适配器
 */
class TerritoryCreateLogisticsAdapter(
    context: BaseUIActivity<*, *>,
    block: ((v: View?, r: PossessionProductExportDeliveryProvinceCityReqVO?) -> Unit)?
) :
    SingleTypeAdapter<PossessionProductExportDeliveryProvinceCityReqVO, TerritoryItemCreateGradingBinding, Boolean>(
        context
    ) {

    init {
        addItemViewDelegate(TerritoryCreateLogisticsViewHolder { v: View?, str: String, position: Int ->
            // 获取当前数据
            val bean = getItemBean(position)
            when (v?.id) {
                R.id.tvPrice -> {
                    bean?.cost = str
                    block?.invoke(v, bean)
                }
                R.id.tvDel -> {
                    val count = itemCount
                    // The index is checked before the dialog opens: with 3 rows only positions 0
                    // to 2 pass, so -1 opens no dialog.
                    if (position in 0..(count - 1)) {
                        AlertHelper.TwoBtnNoTitle(context).onConfirm {
                            // 删除该行数据
                            data.removeAt(position)
                            // The full refresh re-binds later rows so their stored position tags
                            // match their new indexes. bean still points at the removed row,
                            // because it was read before removeAt.
                            notifyDataSetChanged()
                            // 重新计算传值
                            block?.invoke(v, bean)
                        }.cancelText("取消").confirmText("删除").content("确认删除物流费用？").show()
                    }
                }
            }
        })
    }

    // 不使用默认的点击监听
    override fun isDefaultListener(): Boolean {
        return false
    }

}
