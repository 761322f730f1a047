/*
 * Renders one selectable cell in a grid of cities under a province. getViewBinding inflates the
 * cell, sizes it and registers this object as the click listener. convert stores the row position
 * on the cell, styles it as selected or not by asking the shared callback, and fills in the label.
 * onClick reads that stored position back and reports it, with groupPosition, to the same
 * callback. The companion onBind styles the same layout from a request object instead, taking
 * selection from its payload.
 */
package com.dalvotix.freshstore.infotool.territory.viewHolder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.welvilio.agent.android.harvest.crash.CrashTrail
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.yh.base.lib.utils.DisplayUtil
import com.yh.base.lib.utils.StringUtils
import com.yh.base.recyclerview.adapter.ItemViewDelegate
import com.dalvotix.freshstore.infotool.R
import com.dalvotix.freshstore.infotool.databinding.TerritoryItemChooseProvinceCityBinding
import com.dalvotix.freshstore.infotool.territory.adapter.TerritoryChooseProvinceAdapter
import com.dalvotix.freshstore.infotool.territory.bean.CityBean
import com.dalvotix.freshstore.infotool.territory.bean.PossessionProductExportReqVO

/**
 * groupPosition is a public var so the owning province row can retarget this delegate to its own
 * group each time it binds.
 */
class TerritoryChooseProvinceCityViewHolder(
    var groupPosition: Int,
    var mITerritoryChooseProvince: TerritoryChooseProvinceAdapter.ITerritoryChooseProvince?
): ItemViewDelegate<CityBean, TerritoryItemChooseProvinceCityBinding, Boolean>, View.OnClickListener {

    /**
     * 获取ViewBinding
     * @param inflate
     * @param parent
     * @return
     */
    override fun getViewBinding(inflate: LayoutInflater, parent: ViewGroup?): TerritoryItemChooseProvinceCityBinding {
        val binding = TerritoryItemChooseProvinceCityBinding.inflate(inflate,parent,false)
        // The minimum width is a quarter of the screen width minus dpToPx(50). For example, with a
        // 1080 screen width and 150 returned, (1080 - 150) / 4 = 232.
        binding.flContent.minimumWidth = (DisplayUtil.getScreenWidth() - DisplayUtil.dpToPx(50)) / 4
        // One listener serves every cell this delegate inflates, so the clicked item is found
        // through the view's tag rather than captured here.
        binding.flContent.setOnClickListener(this)
        return binding
    }

    /**
     * 绑定数据
     * @param viewBinding
     * @param item
     */
    override fun convert(
        viewBinding: TerritoryItemChooseProvinceCityBinding,
        item: CityBean?,
        position: Int,
        payload: Boolean?
    ) {
        with(viewBinding){
            // The tag is rewritten on every bind because recycled views move between positions,
            // and onClick relies on it being current.
            flContent.setTag(R.id.tag_position, position)

            // With a null callback the comparison is false, so the cell is drawn unselected.
            if (mITerritoryChooseProvince?.isCheckChild(groupPosition, position) == true) {
                root.setBackgroundResource(R.drawable.bg_shape_ffede0_b_f77b22_r4)
                tvName.setTextColor(ContextCompat.getColor(tvName.context, R.color.color_F77B22))
                ivTag.visibility = View.VISIBLE
            } else {
                root.setBackgroundResource(R.drawable.bg_shape_f7f9fa_r4)
                tvName.setTextColor(ContextCompat.getColor(tvName.context, R.color.color_737373))
                ivTag.visibility = View.GONE
            }

            item?.let {
                // A null or empty code shows the fixed label "全省" in place of the item's name;
                // with a null item the previous text stays.
                if (StringUtils.isNullOrEmpty(item.code)) {
                    tvName.text = "全省"
                } else {
                    tvName.text = item.name ?: ""
                }
            }
        }
    }

    override fun onClick(v: View?) {
        CrashTrail.getInstance().onClickEventEnter(v, TerritoryChooseProvinceCityViewHolder::class.java)
        if (v?.id == R.id.flContent) {
            // A missing or non-Int tag becomes -1, and that value is still passed to onClickChild.
            val position = v?.getTag(R.id.tag_position) as? Int ?: -1
            mITerritoryChooseProvince?.onClickChild(groupPosition, position)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * 是否显示
     * @param item
     * @param position
     * @return
     */
    override fun isForViewType(item: Any?, position: Int): Boolean {
        // Returning true makes this delegate claim every item type in its adapter.
        return true
    }

    companion object {

        /**
         * Unlike convert, this stores the whole item as the tag and takes selection only from
         * payload (null counts as unselected). It shows the province when city is null or empty.
         */
        fun onBind(
            viewBinding: TerritoryItemChooseProvinceCityBinding,
            item: PossessionProductExportReqVO.PossessionProductExportDeliveryProvinceCityReqVO?,
            payload: Boolean?
        ) {
            with(viewBinding){
                flContent.setTag(R.id.tag_bean, item)

                if (payload == true) {
                    root.setBackgroundResource(R.drawable.bg_shape_ffede0_b_f77b22_r4)
                    tvName.setTextColor(ContextCompat.getColor(tvName.context, R.color.color_F77B22))
                    ivTag.visibility = View.VISIBLE
                } else {
                    root.setBackgroundResource(R.drawable.bg_shape_f7f9fa_r4)
                    tvName.setTextColor(ContextCompat.getColor(tvName.context, R.color.color_737373))
                    ivTag.visibility = View.GONE
                }

                item?.let {
                    if (StringUtils.isNullOrEmpty(item.city)) {
                        tvName.text = item.province ?: ""
                    } else {
                        tvName.text = item.city ?: ""
                    }
                }
            }
        }
    }
}
