/*
 * Binds one back-application row that pairs a store with a promoter, each shown as code-name text.
 * Choices are written straight into the row's RequestBackApply and reported through callback, with
 * 1 for a store pick and 2 for a promoter pick. A promoter can be picked only after a store, since
 * the promoter list is requested by the store's shop code.
 */
package com.dalvotix.vender.outSource.manager.viewholder

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.yh.base.recyclerview.adapter.ItemViewDelegate
import com.yh.base.toast.ToastUtil
import com.dalvotix.vender.outSource.databinding.SupplierPromoterPanelSelectBackPersonBinding
import com.dalvotix.vender.outSource.manager.activity.ManagerSearchShopActivity
import com.dalvotix.vender.outSource.promoter.activity.PromoterSelectNameActivity
import com.dalvotix.vender.outSource.promoter.bean.PromoterApplyBean
import com.dalvotix.vender.outSource.promoter.bean.RequestBackApply

/**
 * 选择门店及促销员的条目
 */
class ManagerSelectBackPersonViewHolder(
    val context: Context,
    val callback: (type: Int, promoter: PromoterApplyBean) -> Unit
) : ItemViewDelegate<RequestBackApply, SupplierPromoterPanelSelectBackPersonBinding, Boolean?> {
    override fun isForViewType(item: Any?, position: Int): Boolean {
        return item is RequestBackApply
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): SupplierPromoterPanelSelectBackPersonBinding {
        return SupplierPromoterPanelSelectBackPersonBinding.inflate(inflater, parent, false)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(
        binding: SupplierPromoterPanelSelectBackPersonBinding,
        item: RequestBackApply,
        position: Int,
        payload: Boolean?
    ) {
        // Blank text is set when a value is null because bound views are reused, so a previous
        // row's text would otherwise stay; for example, shop code S01 and name Alpha show
        // "S01-Alpha".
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
            ManagerSearchShopActivity.start(context, {
                item.promoterStoreBean = it
                // Changing the store drops any promoter chosen for the old store, so the row never
                // pairs a promoter with a store it was not picked for.
                if (item.promoterNameBean != null) {
                    item.promoterNameBean = null
                }
                callback.invoke(1, it)
            })
        }
        binding.name.setOnClickListener {
            // The store's shop code is needed to list promoters, so the click is refused with a
            // toast until a store is set; this also keeps the !! below from failing.
            if (item.promoterStoreBean == null) {
                ToastUtil.showShortMsg("请先选择门店")
                return@setOnClickListener
            }
            PromoterSelectNameActivity.start(
                context,
                item.promoterStoreBean!!.shopCode,
                {
                    item.promoterNameBean = it
                    // Type 2 tells the caller that the promoter, not the store, changed.
                    callback.invoke(2, it)
                }
            )
        }

    }
}
