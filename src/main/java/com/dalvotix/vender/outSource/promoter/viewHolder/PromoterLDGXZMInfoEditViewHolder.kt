/*
 * Binds an editable row for the attachments of one file type. It loads the item's matching
 * attachments into the recycler view's photo list. When that view reports success, it writes the
 * adapter's photos back into the item's attachment list and flags the item as changed. The row is
 * claimed when the item's viewHolderType equals this holder's.
 */
package com.dalvotix.vender.outSource.promoter.viewHolder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import cn.finalteam.galleryfinal.model.PhotoInfo
import com.yh.base.recyclerview.adapter.ItemViewDelegate
import com.dalvotix.vender.outSource.databinding.SupplierPromoterPanelLdhtInfoEditBinding
import com.dalvotix.vender.outSource.promoter.bean.PromoterFileBean
import com.dalvotix.vender.outSource.promoter.bean.PromoterInfoBean

/**
 * Desc 劳动关系证明
 */
@SuppressLint("SetTextI18n")
class PromoterLDGXZMInfoEditViewHolder(var viewHolderType: Int = 0) :
    ItemViewDelegate<PromoterInfoBean, SupplierPromoterPanelLdhtInfoEditBinding, Boolean?> {
    override fun isForViewType(item: Any?, position: Int): Boolean {
        // Matching is by the item's own viewHolderType, not by position; the default type is 0.
        return item is PromoterInfoBean && item.viewHolderType == this.viewHolderType
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): SupplierPromoterPanelLdhtInfoEditBinding {
        val binding = SupplierPromoterPanelLdhtInfoEditBinding.inflate(inflater, parent, false)
        return binding
    }

    override fun convert(
        binding: SupplierPromoterPanelLdhtInfoEditBinding,
        item: PromoterInfoBean?,
        position: Int,
        payload: Boolean?
    ) {

        binding.tvTitle.text = "劳动关系证明"

        // This row edits file type 4; bindList is in the companion object so it can be called with
        // any file type.
        bindList(binding, item!!, 4)
    }

    companion object {

        fun bindList(
            binding: SupplierPromoterPanelLdhtInfoEditBinding,
            item: PromoterInfoBean,
            fileType: Int
        ) {
            // The callback below removes from and adds to this same list object.
            var list = item.promoterFileAttachVos


            // Clearing first keeps photos from an earlier bind of a recycled binding from piling
            // up.
            binding.recyclerView.mAdapter.getData().clear()
            list?.forEach {
                if (it.fileType == fileType) {
                    // Only the URL and name are copied; for attachments of types [4, 3, 4] this
                    // adds two photos.
                    val photoInfo = PhotoInfo().apply {
                        this.netPath = it.fileUrl
                        this.name = it.fileName
                    }
                    binding.recyclerView.mAdapter.getData().add(photoInfo)
                }
            }
            binding.recyclerView.mAdapter.notifyDataSetChanged()

            // The callback is replaced on every bind, so it always refers to the current item and
            // fileType.
            binding.recyclerView.setOnSuccessCallback {
                //变更时置空文件
                val iterator = list.iterator()
                while (iterator.hasNext()) {
                    if (iterator.next().fileType == fileType) {
                        iterator.remove()
                    }
                }

                binding.recyclerView.mAdapter.getData().forEach {
                    val promoterFileBean = PromoterFileBean().apply {
                        this.fileName = it.name
                        this.fileUrl = it.netPath
                        this.fileType = fileType
                        this.applyOrderNo = item.applyOrderNo
                        this.externalPromoterCode = item.externalPromoterCode
                    }
                    list.add(promoterFileBean)
                }
                binding.recyclerView.mAdapter.notifyDataSetChanged()

                item.isChange = true

            }

        }
    }
}
