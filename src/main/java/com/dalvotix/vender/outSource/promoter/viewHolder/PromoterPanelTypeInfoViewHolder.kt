/*
 * Fills the header card of an application document in a list row: a fixed type label chosen by the
 * constructor's type, then the order number, creator, creation time and shop. A copy button puts
 * the order number on the system clipboard. The list adapter finds this delegate through
 * isForViewType, inflates the row with getViewBinding and fills it with convert.
 */
package com.dalvotix.vender.outSource.promoter.viewHolder

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.yh.base.recyclerview.adapter.ItemViewDelegate
import com.yh.base.toast.ToastUtil
import com.dalvotix.vender.outSource.databinding.SupplierPromoterPanelTypeInfoBinding
import com.dalvotix.vender.outSource.promoter.bean.PromoterPanelTypeInfo

class PromoterPanelTypeInfoViewHolder(
    val type: Int = 1,
    var pos: Int = -1
) :
    ItemViewDelegate<PromoterPanelTypeInfo, SupplierPromoterPanelTypeInfoBinding, Boolean> {
    /**
     * Claims any PromoterPanelTypeInfo item. It also claims any item at all when viewType equals
     * pos, and with the default pos of -1 that happens only for a viewType of -1.
     */
    override fun isForViewType(item: Any?, viewType: Int): Boolean {
        return item is PromoterPanelTypeInfo || pos == viewType
    }

    override fun getViewBinding(inflater: LayoutInflater, parent: ViewGroup?): SupplierPromoterPanelTypeInfoBinding {
        return SupplierPromoterPanelTypeInfoBinding.inflate(inflater, parent, false)
    }

    override fun convert(
        binding: SupplierPromoterPanelTypeInfoBinding,
        item: PromoterPanelTypeInfo?,
        position: Int,
        payload: Boolean?
    ) {
        item?.let {
            // A type outside 1 to 3 leaves tv1 untouched, so it keeps whatever text the layout or
            // a previously bound row gave it.
            when(type){
                1 ->  binding.tv1.text = "单据类型：退场申请"
                2 ->  binding.tv1.text = "单据类型：入场申请"
                3 ->  binding.tv1.text = "单据类型：修改申请"
            }
            binding.tv2.text = "单据编号：${item.applyOrderNo}"
            binding.tv3.text = "创建人：${item.createdBy}"
            binding.tv4.text = "创建时间：${item.createdTime}"
            binding.tv5.text = "门店：${item.shopCode}-${item.shopName}"

            // Each bind sets a fresh listener that captures the current item, so a recycled view
            // copies the order number of the row it shows now.
            binding.tvCopy.setOnClickListener {
                val data = ClipData.newPlainText("Label", item.applyOrderNo)
                val cm = binding.tvCopy.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                cm.setPrimaryClip(data)
                ToastUtil.showShortMsg("复制成功")
            }
        }
    }
}
