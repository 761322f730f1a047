/*
 * Renders each PromoterInfoBean as one request-order row through a single delegate that accepts
 * every item, so all rows share one layout. convert picks the title suffix from viewHolderType. It
 * picks the status color, and whether imgArrow or imgCaogao shows, from auditStatus and the
 * constructor's tabType. It then fills the order number, store and time text. Copy and
 * draft-delete clicks are rewired on every bind, and a delete is passed to the subclass's onDelete
 * only after the user confirms a dialog.
 */
package com.dalvotix.vender.outSource.promoter.adapter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.yh.base.ext.gone
import com.yh.base.ext.toast
import com.yh.base.ext.visible
import com.yh.base.recyclerview.adapter.ItemViewDelegate
import com.yh.base.recyclerview.adapter.SingleTypeAdapter
import com.dalvotix.vender.baseUI.dialog.AlertHelper
import com.dalvotix.vender.outSource.databinding.SupplierPromoterItemRequestOrderBinding
import com.dalvotix.vender.outSource.promoter.bean.PromoterInfoBean

/**
 * tabType defaults to 1 and is read inside convert, so with the default, status-0 rows show the
 * delete icon.
 */
abstract class RequestOrderListAdapter(context: Context, tabType: Int = 1) : SingleTypeAdapter<PromoterInfoBean, SupplierPromoterItemRequestOrderBinding, Boolean>(context) {

    init {
        addItemViewDelegate(object : ItemViewDelegate<PromoterInfoBean, SupplierPromoterItemRequestOrderBinding, Boolean> {
            override fun getViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup?): SupplierPromoterItemRequestOrderBinding {
                return SupplierPromoterItemRequestOrderBinding.inflate(layoutInflater, parent, false)
            }

            // Returning true for every item and position makes this delegate handle all rows.
            override fun isForViewType(item: Any?, position: Int): Boolean {
                return true
            }

            override fun convert(binding: SupplierPromoterItemRequestOrderBinding, item: PromoterInfoBean, position: Int, extra: Boolean?) {
                // When viewHolderType is 0 or negative, tvName is not assigned and keeps whatever
                // text the reused view last held.
                if (item.viewHolderType > 0) {
                    if (item.viewHolderType == 1) {
                        binding.tvName.text = item.createdByName + " " + "提交的" + " 入场申请"
                    } else if (item.viewHolderType == 2) {
                        binding.tvName.text = item.createdByName + " " + "提交的" + " 资料修改申请"
                    } else {
                        // Every viewHolderType above 2, for example 3 or 7, falls to this third
                        // title.
                        binding.tvName.text = item.createdByName + " " + "提交的" + " 退场申请"
                    }
                }
                binding.tvStatus.text = item.auditStatusName
                when (item.auditStatus) {
                    3, 8 -> {
                        binding.imgArrow.visible()
                        binding.imgCaogao.gone()
                        // 0xFF3BC48B exceeds Int.MAX_VALUE, so it is a Long literal; toInt keeps
                        // the 32 ARGB bits and gives the negative Int that setTextColor takes.
                        binding.tvStatus.setTextColor(0xFF3BC48B.toInt())
                    }

                    0 -> {
                        // Drafts can be deleted only outside the first tab
                        if (tabType == 0) {
                            binding.imgArrow.visible()
                            binding.imgCaogao.gone()
                        } else {
                            binding.imgArrow.gone()
                            binding.imgCaogao.visible()
                        }
                        binding.tvStatus.setTextColor(0xFF999999.toInt())
                    }

                    else -> {
                        // Status 1 also lands here, alongside any code not listed above.
                        binding.imgArrow.visible()
                        binding.imgCaogao.gone()
                        binding.tvStatus.setTextColor(0xFFF86E21.toInt())
                    }

                }
                // Hiding the text for every other status stops a reused view from showing an
                // earlier row's remark.
                if (item.auditStatus == 1) {
                    binding.tvContext.text = "驳回原因:" + item.remark
                    binding.tvContext.visible()
                } else {
                    binding.tvContext.gone()
                }
                binding.orderNumber.text = "单据编号：" + item.applyOrderNo
                binding.storeInfo.text = "门店：" + item.shopCode + "-" + item.shopName
                // createdTime wins when it is non-null; if both are null, string concatenation
                // appends the text "null".
                binding.createTime.text = "创建时间：" + (item.createdTime ?: item.submitTime)
                binding.copy.setOnClickListener {
                    val cmb = it.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // The clip label is null; only applyOrderNo is copied.
                    cmb.setPrimaryClip(ClipData.newPlainText(null, item.applyOrderNo))
                    "复制成功！".toast()
                }
                // The listener is set on every row, but it can be tapped only where imgCaogao is
                // visible, which means status 0 with tabType other than 0.
                binding.imgCaogao.setOnClickListener {
                    AlertHelper.TwoBtnNoTitle(it.context)
                            .content("删除该草稿？")
                            .confirmText("确认删除")
                            .onConfirm { onDelete(position, item) }.show()
                }
            }
        })
    }

    /**
     * Receives the position and item captured at the last bind of that row; the adapter itself
     * removes nothing.
     */
    abstract fun onDelete(position: Int, info: PromoterInfoBean)
}
