/*
 * Renders one read-only row that shows a promoter's certificate number, its validity start and end
 * dates and two certificate images, each next to its previous value, and opens a tapped image in a
 * full-screen viewer. The row is claimed only at the adapter position passed in as pos.
 * getViewBinding registers the holder itself as the click listener for all four image views.
 * convert fills the text and image panels through helpers on other view holders, passing item.old
 * for comparison. onClick reads the image path from a tag on the clicked view.
 */
package com.dalvotix.vender.outSource.promoter.viewHolder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.welvilio.agent.android.harvest.crash.CrashTrail
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.yh.base.lib.utils.StringUtils
import com.yh.base.recyclerview.adapter.ItemViewDelegate
import com.dalvotix.vender.outSource.R
import com.dalvotix.vender.outSource.activity.PromoterImageShowActivity
import com.dalvotix.vender.outSource.databinding.SupplierPromoterPanelHealthInfoBinding
import com.dalvotix.vender.outSource.promoter.bean.PromoterInfoBean

/**
 * Desc 健康证
 */
@SuppressLint("SetTextI18n")
class PromoterJKZInfoViewHolder(var pos: Int = -1) :
    ItemViewDelegate<PromoterInfoBean?, SupplierPromoterPanelHealthInfoBinding, Boolean?>,
    View.OnClickListener {
    /**
     * pos defaults to -1, which no adapter position equals, so a holder built without an argument
     * never claims a row.
     */
    override fun isForViewType(item: Any?, position: Int): Boolean {
        return item is PromoterInfoBean && this.pos == position
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): SupplierPromoterPanelHealthInfoBinding {
        val binding = SupplierPromoterPanelHealthInfoBinding.inflate(inflater, parent, false)
        // Listeners are set once at inflation rather than on each bind, because onClick works out
        // what to open from the clicked view's tag at click time.
        binding.include1.img1.setOnClickListener(this)
        binding.include1.img2.setOnClickListener(this)
        binding.include2.img1.setOnClickListener(this)
        binding.include2.img2.setOnClickListener(this)
        return binding
    }

    override fun convert(
        binding: SupplierPromoterPanelHealthInfoBinding,
        item: PromoterInfoBean?,
        position: Int,
        payload: Boolean?
    ) {
        // A null item leaves the recycled views showing whatever they were last bound to.
        if (item != null) {
            binding.include1.tvTitle.text = "健康证正面"
            binding.include2.tvTitle.text = "健康证反面"

            // Each helper gets the current value and the previous one; item.old?. passes null when
            // there is no previous record.
            PromoterBaseInfoViewHolder.showOldAndNewText(
                binding.panelThemeIdCard,
                item.healthNo,
                item.old?.healthNo
            )

            PromoterBaseInfoViewHolder.showOldAndNewText(
                binding.panelThemeStartDate,
                item.healthEffectiveStart,
                item.old?.healthEffectiveStart
            )

            PromoterBaseInfoViewHolder.showOldAndNewText(
                binding.panelThemeEndDate,
                item.healthEffectiveEnd,
                item.old?.healthEffectiveEnd
            )


            // File type 7 fills the first panel and 8 the second, taken from both the current and
            // the previous record.
            PromoterShenfenzhengViewHolder.showOldAndNewImage(
                binding.include1,
                item.tranToPromoterUserFile(7),
                item.old?.tranToPromoterUserFile(7)
            )
            PromoterShenfenzhengViewHolder.showOldAndNewImage(
                binding.include2,
                item.tranToPromoterUserFile(8),
                item.old?.tranToPromoterUserFile(8)
            )

        }
    }

    override fun onClick(v: View?) {
        CrashTrail.getInstance().onClickEventEnter(v, PromoterJKZInfoViewHolder::class.java)

        // Both included panels use the ids img1 and img2, so this one check covers all four
        // images.
        if (v != null && (v.id == R.id.img1 || v.id == R.id.img2)) {
            val path = v.getTag(R.id.tag_path) as? String
            // The !! is only reached after the path is known to be non-empty; the viewer opens at
            // index 0 of a one-element list.
            if (!StringUtils.isNullOrEmpty(path)) {
                PromoterImageShowActivity.start(v.context, 0, arrayListOf(path!!))

            }
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

}
