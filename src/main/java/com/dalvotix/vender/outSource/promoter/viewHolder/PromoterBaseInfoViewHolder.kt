/*
 * Renders a promoter's personal details and certificate images as recycler items, and marks any
 * value that differs from the earlier record held in the item's old field. convert passes each
 * displayed field as a new/old pair to showOldAndNewText. For each panel, that method shows either
 * the new value highlighted with the prior value beside it, or plain text with the side label
 * hidden. showOldAndNewImageList is also called from other view holders: it fills the main image
 * list with new attachments of the chosen file types, and fills a second list with the old ones
 * only when they differ.
 */
package com.dalvotix.vender.outSource.promoter.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import cn.finalteam.galleryfinal.model.PhotoInfo
import com.yh.base.ext.gone
import com.yh.base.ext.visible
import com.yh.base.lib.utils.GsonUtil
import com.yh.base.lib.widget.PanelThemeLayout
import com.yh.base.recyclerview.adapter.ItemViewDelegate
import com.dalvotix.vender.outSource.databinding.SupplierPromoterPanelBaseInfoBinding
import com.dalvotix.vender.outSource.databinding.SupplierPromoterPanelZhengzhaoBinding
import com.dalvotix.vender.outSource.promoter.bean.PromoterInfoBean
import com.dalvotix.vender.outSource.promoter.bean.PromoterUserInfo
import com.dalvotix.vender.outSource.utils.AppStringUtil

class PromoterBaseInfoViewHolder(var pos: Int = -1) :
    ItemViewDelegate<PromoterUserInfo, SupplierPromoterPanelBaseInfoBinding, Boolean> {

    /**
     * Matches every PromoterUserInfo item, and also whatever item sits at pos; with the default
     * pos of -1, only the type check can match.
     */
    override fun isForViewType(item: Any?, position: Int): Boolean {
        return item is PromoterUserInfo || pos == position
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): SupplierPromoterPanelBaseInfoBinding {
        return SupplierPromoterPanelBaseInfoBinding.inflate(inflater, parent, false)
    }

    override fun convert(
        binding: SupplierPromoterPanelBaseInfoBinding,
        item: PromoterUserInfo?,
        position: Int,
        payload: Boolean?
    ) {
        if (item == null) {
            return
        }

        showOldAndNewText(binding.name, item.promoterName, item.old?.promoterName)
        // Phone and ID numbers go through AppStringUtil on both sides before comparison, so the
        // comparison is made on the displayed form rather than on the raw values.
        showOldAndNewText(
            binding.phone,
            AppStringUtil.showSplitPhone(item.phone),
            AppStringUtil.showSplitPhone(item.old?.phone)
        )
        showOldAndNewText(
            binding.card,
            AppStringUtil.showSplitIdCard(item.certNo),
            AppStringUtil.showSplitIdCard(item.old?.certNo)
        )
        // Codes 1 and 0 map to the two labels and any other code maps to null, so an unknown new
        // code against a known old one shows as changed with empty text.
        showOldAndNewText(
            binding.sex,
            if (item.sexType == 1) "男" else if (item.sexType == 0) "女" else null,
            if (item.old?.sexType == 1) "男" else if (item.old?.sexType == 0) "女" else null
        )
        showOldAndNewText(binding.birthday, item.birthDate, item.old?.birthDate)
        showOldAndNewText(binding.education, item.educationTypeName, item.old?.educationTypeName)
        showOldAndNewText(
            binding.marry,
            if (item.marriedType == 1) "已婚" else if (item.marriedType == 0) "未婚" else null,
            if (item.old?.marriedType == 1) "已婚" else if (item.old?.marriedType == 0) "未婚" else null
        )
        showOldAndNewText(binding.area, item.addressStr, item.old?.addressStr)
        showOldAndNewText(binding.panelThemeAddress, item.address, item.old?.address)
        showOldAndNewText(binding.contactName, item.emergentName, item.old?.emergentName)
        showOldAndNewText(
            binding.contactPhone,
            AppStringUtil.showSplitPhone(item.emergentPhone),
            AppStringUtil.showSplitPhone(item.old?.emergentPhone)
        )

    }

    companion object {

        /**
         * A change is shown only when the old value is non-null and differs. For example, new "B"
         * and old "A" give subtitle "B" in the highlight color and a right label with the prefix
         * plus "A", while a null old value or equal values give dark text and a hidden right
         * label.
         */
        fun showOldAndNewText(panel: PanelThemeLayout, newString: String?, oldString: String?) {
            if (newString != oldString && oldString != null) {
                panel.tvSubTitle!!.text = newString
                panel.tvSubTitle!!.setTextColor(0xFFE77539.toInt())
                panel.tvRight!!.visible()
                panel.tvRight!!.text = "修改前:${oldString}"
            } else {
                panel.tvSubTitle!!.setTextColor(0xFF292929.toInt())
                panel.tvSubTitle?.text = newString
                panel.tvRight!!.gone()
            }
        }

        fun showOldAndNewImageList(
            binding: SupplierPromoterPanelZhengzhaoBinding,
            promoterInfo: PromoterInfoBean,
            fileTypes: Set<Int>
        ) {
            // Keeps only attachments whose fileType is in fileTypes, copying the name and URL into
            // a PhotoInfo for the image adapter.
            val promoterFileList = mutableListOf<PhotoInfo>()
            promoterInfo.promoterFileAttachVos?.forEach {
                if (fileTypes.contains(it.fileType)) {
                    val photoInfo = PhotoInfo()
                    photoInfo.name = it.fileName
                    photoInfo.netPath = it.fileUrl
                    promoterFileList.add(photoInfo)
                }
            }
            val recyclerView = binding.recyclerView
            // The adapter data is cleared first so that a recycled view does not keep images from
            // a previous bind.
            recyclerView.mAdapter.data.clear()
            recyclerView.mAdapter.data.addAll(promoterFileList)
            recyclerView.mAdapter.notifyDataSetChanged()


            if (promoterInfo.old == null) {
                binding.old.gone()
            } else {
                val oldFileList = mutableListOf<PhotoInfo>()
                promoterInfo.old?.promoterFileAttachVos?.forEach {
                    if (fileTypes.contains(it.fileType)) {
                        val photoInfo = PhotoInfo()
                        photoInfo.name = it.fileName
                        photoInfo.netPath = it.fileUrl
                        oldFileList.add(photoInfo)
                    }
                }
                // Equality is checked on the JSON form of both lists, so the same files in another
                // order count as a change.
                if (GsonUtil.Gson().toJson(promoterFileList) == GsonUtil.Gson().toJson(oldFileList)) {
                    binding.old.gone()
                } else {

                    // Example: no new files and two old ones puts those two in the main list and
                    // hides the old section, instead of showing an empty main list next to them.
                    if (promoterFileList.isEmpty() && !oldFileList.isEmpty()) {
                        // No new files: show the old ones in the main list instead
                        promoterFileList.addAll(oldFileList)
                        binding.old.gone()
                        val recyclerView = binding.recyclerView
                        recyclerView.mAdapter.data.clear()
                        recyclerView.mAdapter.data.addAll(promoterFileList)
                        recyclerView.mAdapter.notifyDataSetChanged()
                    } else {
                        // Reached whenever the lists differ and the new list is non-empty,
                        // including when the old list is empty.
                        binding.old.visible()

                        val recyclerView = binding.recyclerView2
                        recyclerView.mAdapter.data.clear()
                        recyclerView.mAdapter.data.addAll(oldFileList)
                        recyclerView.mAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }
}
