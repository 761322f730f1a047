/*
 * Shows the one-inch photo panel of a promoter and opens a full image viewer when either photo is
 * tapped. `getViewBinding` makes this delegate the click listener for both image views. `convert`
 * hands the current and old type-9 files to `PromoterShenfenzhengViewHolder.showOldAndNewImage`.
 * `onClick` takes the image path from the tapped view's `tag_path` tag.
 */
package com.dalvotix.vender.outSource.promoter.viewHolder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.welvilio.agent.android.harvest.crash.CrashTrail
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.yh.base.lib.utils.StringUtils
import com.yh.base.recyclerview.adapter.ItemViewDelegate
import com.dalvotix.vender.outSource.R
import com.dalvotix.vender.outSource.activity.PromoterImageShowActivity
import com.dalvotix.vender.outSource.databinding.SupplierPromoterPanelUserInfoBinding
import com.dalvotix.vender.outSource.promoter.bean.PromoterInfoBean

class PromoterGRZPXXInfoViewHolder(var pos: Int = -1) : ItemViewDelegate<PromoterInfoBean, SupplierPromoterPanelUserInfoBinding, Boolean>, View.OnClickListener {
    override fun isForViewType(item: Any?, viewType: Int): Boolean {
        // Both checks must pass: the item must be a `PromoterInfoBean` and `viewType` must equal
        // `pos`.
        return item is PromoterInfoBean && pos == viewType
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
    ): SupplierPromoterPanelUserInfoBinding {
        val binding = SupplierPromoterPanelUserInfoBinding.inflate(inflater, parent, false)
        // The listener is attached once, when the view is inflated. The URL is therefore read from
        // the view's tag at click time and not captured while binding.
        binding.include1.img1.setOnClickListener(this)
        binding.include1.img2.setOnClickListener(this)
        return binding
    }

    override fun convert(binding: SupplierPromoterPanelUserInfoBinding, item: PromoterInfoBean?, position: Int, payload: Boolean?) {
        item?.apply {
            binding.include1.apply {
                tvTitle.text = "一寸照片"
                // File type 9 is used for both the current record and the old record. The old side
                // is null when `old` is null.
                PromoterShenfenzhengViewHolder.showOldAndNewImage(this, tranToPromoterUserFile(9), old?.tranToPromoterUserFile(9)) //一寸照片
            }
        }
    }

    override fun onClick(v: View?) {
        // The crash-trail entry call and the `trackViewOnClick` call at the end wrap the click
        // handling.
        CrashTrail.getInstance().onClickEventEnter(v, PromoterGRZPXXInfoViewHolder::class.java)
        when (v?.id) {
            R.id.img1, R.id.img2 -> {
                // A missing tag, or a tag that is not a String, gives null, and then no viewer
                // opens.
                val url = (v.getTag(R.id.tag_path) as? String)
                if (!StringUtils.isNullOrEmpty(url)) {
                    // Opens the viewer on a list holding just this one image, starting at index 0.
                    PromoterImageShowActivity.start(v.context, 0, arrayListOf(url!!))
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
