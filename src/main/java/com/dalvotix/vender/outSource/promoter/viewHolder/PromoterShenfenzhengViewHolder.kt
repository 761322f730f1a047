/*
 * Binds the identity card panel of a promoter record: the card number, the validity dates and
 * images of both card sides, each paired with the previous value from bean.old when one exists.
 * The delegate claims only the single list position given as pos, so the default of -1 matches no
 * row. All four image views share this object as their click listener. showOldAndNewImage stores
 * each image's URL as a view tag, and onClick later reads that tag to open the full-screen viewer,
 * so the tag must be written on every bind for clicks to follow the recycled row's current data.
 */
package com.dalvotix.vender.outSource.promoter.viewHolder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.yh.base.lib.utils.StringUtils
import com.yh.base.recyclerview.adapter.ItemViewDelegate
import com.dalvotix.vender.outSource.R
import com.dalvotix.vender.outSource.activity.PromoterImageShowActivity
import com.dalvotix.vender.outSource.databinding.SupplierPromoterItemPicInfo1Binding
import com.dalvotix.vender.outSource.databinding.SupplierPromoterItemPicInfo2Binding
import com.dalvotix.vender.outSource.databinding.SupplierPromoterPanelIdcardInfoBinding
import com.dalvotix.vender.outSource.promoter.bean.PromoterFileBean
import com.dalvotix.vender.outSource.promoter.bean.PromoterInfoBean

/**
 * 描述：促销员信息
 *
 */
class PromoterShenfenzhengViewHolder( var pos :Int =-1) : ItemViewDelegate<PromoterInfoBean,SupplierPromoterPanelIdcardInfoBinding,Boolean> ,View.OnClickListener{
    override fun isForViewType(item: Any?, position: Int): Boolean {
        return  item is PromoterInfoBean && pos == position
    }

    override fun getViewBinding(inflater: LayoutInflater, parent: ViewGroup?): SupplierPromoterPanelIdcardInfoBinding {
        // Listeners are attached once at inflation rather than in convert, because onClick reads
        // the target URL from the view tag instead of capturing a bean.
        return SupplierPromoterPanelIdcardInfoBinding.inflate(inflater,parent,false).apply {
            include1.img1.setOnClickListener(this@PromoterShenfenzhengViewHolder)
            include1.img2.setOnClickListener(this@PromoterShenfenzhengViewHolder)
            include2.img1.setOnClickListener(this@PromoterShenfenzhengViewHolder)
            include2.img2.setOnClickListener(this@PromoterShenfenzhengViewHolder)
        }
    }

    override fun convert(
        binding: SupplierPromoterPanelIdcardInfoBinding,
        item: PromoterInfoBean?,
        position: Int,
        payload: Boolean?
    ) {
        item?.let { bean ->
            binding.include1.tvTitle.text="人像面"
            binding.include2.tvTitle.text="国徽面"
            PromoterBaseInfoViewHolder.showOldAndNewText(binding.panelThemeIdCard, bean.certNo, bean.old?.certNo)
            PromoterBaseInfoViewHolder.showOldAndNewText(binding.panelThemeStartDate, bean.certEffectiveStart, bean.old?.certEffectiveStart)
            PromoterBaseInfoViewHolder.showOldAndNewText(binding.panelThemeEndDate, bean.certEffectiveEnd, bean.old?.certEffectiveEnd)

            // file type 5: portrait side, 6: national emblem side
            showOldAndNewImage(binding.include1, bean.tranToPromoterUserFile(5), bean.old?.tranToPromoterUserFile(5))
            showOldAndNewImage(binding.include2, bean.tranToPromoterUserFile(6), bean.old?.tranToPromoterUserFile(6))
        }
    }
    companion object {
        fun showOldAndNewImage(
            panel: SupplierPromoterItemPicInfo1Binding,
            newFile: PromoterFileBean?,
            oldFile: PromoterFileBean?
        ) {
            // Tags are written before the branch, so even the empty case clears URLs left over
            // from a recycled row. A null tag makes onClick ignore the tap.
            panel.img1.setTag(R.id.tag_path, newFile?.fileUrl)
            panel.img2.setTag(R.id.tag_path, oldFile?.fileUrl)
            // There are three cases. If neither version has a file, only the placeholder subtitle
            // shows. If both are present, the new image goes in img1 and the old one in img2, and
            // the before block is hidden when the URLs are equal, e.g. the same URL in both gives
            // GONE. Otherwise whichever single file exists is shown in img1 and the before block
            // stays hidden.
            if (newFile == null && oldFile == null) {
                panel.tvSubTitle?.visibility = View.VISIBLE
                panel.img1?.visibility = View.GONE
                panel.llBefore?.visibility = View.GONE
            } else if (newFile != null && oldFile != null) {
                panel.tvSubTitle?.visibility = View.GONE
                panel.img1?.visibility = View.VISIBLE
                panel.llBefore?.visibility =
                    if (newFile.fileUrl == oldFile.fileUrl) View.GONE else View.VISIBLE
                Glide.with(panel.img1.context).asBitmap().load(newFile.fileUrl).into(panel.img1)
                Glide.with(panel.img2.context).asBitmap().load(oldFile.fileUrl).into(panel.img2)
            } else {
                val file = newFile ?: oldFile
                panel.tvSubTitle?.visibility = View.GONE
                panel.img1?.visibility = View.VISIBLE
                panel.llBefore?.visibility = View.GONE
                Glide.with(panel.img1.context).asBitmap().load(file?.fileUrl).into(panel.img1)
            }
        }


        /**
         * Same three-case logic as the overload above, for the second picture layout binding.
         */
        fun showOldAndNewImage(
            panel: SupplierPromoterItemPicInfo2Binding,
            newFile: PromoterFileBean?,
            oldFile: PromoterFileBean?
        ) {
            panel.img1.setTag(R.id.tag_path, newFile?.fileUrl)
            panel.img2.setTag(R.id.tag_path, oldFile?.fileUrl)
            if (newFile == null && oldFile == null) {
                panel.tvSubTitle?.visibility = View.VISIBLE
                panel.img1?.visibility = View.GONE
                panel.llBefore?.visibility = View.GONE
            } else if (newFile != null && oldFile != null) {
                panel.tvSubTitle?.visibility = View.GONE
                panel.img1?.visibility = View.VISIBLE
                panel.llBefore?.visibility =
                    if (newFile.fileUrl == oldFile.fileUrl) View.GONE else View.VISIBLE
                Glide.with(panel.img1.context).asBitmap().load(newFile.fileUrl).into(panel.img1)
                Glide.with(panel.img2.context).asBitmap().load(oldFile.fileUrl).into(panel.img2)
            } else {
                val file = newFile ?: oldFile
                panel.tvSubTitle?.visibility = View.GONE
                panel.img1?.visibility = View.VISIBLE
                panel.llBefore?.visibility = View.GONE
                Glide.with(panel.img1.context).asBitmap().load(file?.fileUrl).into(panel.img1)
            }
        }
    }
    override fun onClick(v: View?) {
        // Both includes reuse the ids img1 and img2, so this one branch serves all four images,
        // whichever panel was tapped.
        when(v?.id){
            R.id.img1 , R.id.img2->{
                val tag = v.getTag(R.id.tag_path)
                val fileUrl = (tag as? String?)
                // A null, empty or non-String tag opens nothing. Otherwise the viewer starts at
                // index 0 with a one-element list holding this URL.
                if(!StringUtils.isNullOrEmpty(fileUrl)){
                    PromoterImageShowActivity.start(v.context,0, arrayListOf(fileUrl!!))
                }
            }
        }
    }
}
