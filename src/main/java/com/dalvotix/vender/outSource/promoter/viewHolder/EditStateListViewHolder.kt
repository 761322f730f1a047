/*
 * Binds one row of the editable process-node list: it shows the node's name and a status whose
 * text and colour come from the state-info entry for curState, or, when there are no state infos,
 * from auditStatusName with a colour chosen by curState.
 */
package com.dalvotix.vender.outSource.promoter.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.yh.base.lib.utils.StringUtils
import com.yh.base.lib.utils.Util
import com.yh.base.recyclerview.adapter.ItemViewDelegate
import com.dalvotix.vender.baseUI.activity.BaseUIActivity
import com.dalvotix.vender.outSource.R
import com.dalvotix.vender.outSource.databinding.SupplierPromoterItemMyInfoBinding
import com.dalvotix.vender.outSource.promoter.bean.EditStateListBean

/**
 * 功能描述:流程中可编辑节点列表
 */
class EditStateListViewHolder(var activity: BaseUIActivity<*, *>? = null) :
        ItemViewDelegate<EditStateListBean, SupplierPromoterItemMyInfoBinding, Boolean> {
    override fun convert(holder: SupplierPromoterItemMyInfoBinding, data: EditStateListBean,
                         position: Int, extras: Boolean?) {

        // 促销员类型为"2"时隐藏劳动合同与进场协议条目
        val promoterType = activity?.get("promoterType") as? String
        // as? yields null when the activity holds no String under that key, so a missing or
        // non-String value takes the visible branch.
        if (!StringUtils.isNullOrEmpty(promoterType) && promoterType.equals("2") &&
                !StringUtils.isNullOrEmpty(data.name) &&
                (data.name == "劳动合同" || data.name == "进场协议")) {
            Util.setVisibility(holder.root, false, null)
        } else {
            // The row is made visible explicitly because a reused binding may still be hidden from
            // an earlier item.
            Util.setVisibility(holder.root, true, null)
        }
        holder.tvName.text = data.name
        if (data.stateInfos != null && data.stateInfos.isNotEmpty()) {
            // curState is the key into stateInfos; when the lookup gives null, the status text and
            // colour keep whatever they held before.
            data.stateInfos[data.curState]?.let {
                holder.tvStatus.text = it.name
                holder.tvStatus.setTextColor(it.color)
            }
        } else {
            holder.tvStatus.text = data.auditStatusName
            // Example: with no state infos, curState 3 shows auditStatusName in the admitted
            // colour, and curState 1 shows it in light grey.
            if (data.curState == 0 || data.curState == 3) {
                holder.tvStatus.setTextColor(ContextCompat.getColor(holder.tvStatus.context,
                        R.color.color_status_admitted))
            } else {
                holder.tvStatus.setTextColor(ContextCompat.getColor(holder.tvStatus.context,
                        R.color.textColor_grey_light))
            }
        }
    }


    override fun getViewBinding(inflater: LayoutInflater, parent: ViewGroup?): SupplierPromoterItemMyInfoBinding {
        return SupplierPromoterItemMyInfoBinding.inflate(inflater)
    }


    override fun isForViewType(item: Any?, position: Int): Boolean {
        return item is EditStateListBean
    }
}
