/*
 * Binds the form section where a user picks a shop and then a person from that shop, showing each
 * choice as a code-name subtitle. Tapping the shop row opens the shop picker, which stores the
 * pick on the RequestBackApply item, clears any chosen person and reports the pick through
 * callback with code 1. Tapping the person row needs a shop first; it opens the name picker for
 * that shop's code and reports the pick with code 2. The item holds the selection, and the
 * subtitles change only when convert runs again.
 */
package com.dalvotix.vender.outSource.promoter.viewHolder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.yh.base.recyclerview.adapter.ItemViewDelegate
import com.yh.base.toast.ToastUtil
import com.dalvotix.vender.outSource.databinding.SupplierPromoterPanelSelectBackPersonBinding
import com.dalvotix.vender.outSource.promoter.activity.PromoterSelectNameActivity
import com.dalvotix.vender.outSource.promoter.activity.PromoterSelectShopActivity
import com.dalvotix.vender.outSource.promoter.bean.PromoterApplyBean
import com.dalvotix.vender.outSource.promoter.bean.RequestBackApply

class PromoterSelectBackPersonViewHolder(
    val context: Context,
    val source:Int,
    val callback: (Int, PromoterApplyBean) -> Unit
) : ItemViewDelegate<RequestBackApply, SupplierPromoterPanelSelectBackPersonBinding, Boolean>{
    override fun isForViewType(item: Any?, viewType: Int): Boolean {
        return item is RequestBackApply
    }

    override fun getViewBinding(inflater: LayoutInflater, parent: ViewGroup?): SupplierPromoterPanelSelectBackPersonBinding {
        return SupplierPromoterPanelSelectBackPersonBinding.inflate(inflater, parent, false)
    }

    override fun convert(binding: SupplierPromoterPanelSelectBackPersonBinding, item: RequestBackApply, position: Int, payload: Boolean?) {
        // A source of 1 shows the combined shop-and-person title, and any other value shows the
        // person-only title.
        if (source == 1) {
            binding.tvTitle.text = "选择门店、人员"
        } else {
            binding.tvTitle.text = "请选择退场人员"
        }

        // The subtitle is cleared explicitly so that a recycled row does not keep the previous
        // item's shop text. The person subtitle below follows the same rule.
        if (item.promoterStoreBean == null) {
            binding.shop.tvSubTitle?.text = ""
        } else {
            item.promoterStoreBean?.let {
                binding.shop.tvSubTitle?.text = "${it.shopCode}-${it.shopName}"
            }
        }
        if (item.promoterNameBean == null) {
            binding.name.tvSubTitle?.text = ""
        } else {
            item.promoterNameBean?.let {
                binding.name.tvSubTitle?.text = "${it.promoterCode}-${it.promoterName}"
            }
        }

        binding.shop.setOnClickListener {
            PromoterSelectShopActivity.start(context, {
                item.promoterStoreBean = it
                // a new shop invalidates the previously chosen person
                if (item.promoterNameBean != null) {
                    item.promoterNameBean = null
                }
                callback.invoke(
                    1,
                    it
                )
            })
        }

        binding.name.setOnClickListener {
            // The person list is looked up by shop code, so with no shop chosen the tap only shows
            // a toast and opens nothing.
            if (item.promoterStoreBean == null) {
                ToastUtil.showShortMsg("请先选择门店")
                return@setOnClickListener
            }
            // The non-null assertion holds because the null case returned just above.
            val shopCode = item.promoterStoreBean!!.shopCode
            PromoterSelectNameActivity.start(context, shopCode, {
                item.promoterNameBean = it
                callback.invoke(
                    2,
                    it
                )
            })
        }
    }
}
