/*
 * Renders one province row whose title toggles an embedded grid of its cities. getViewBinding
 * builds the row once, with a flexbox child list and a city adapter that shares the same callback.
 * convert sets the title, turns the arrow according to whether the group is expanded, and refills
 * the child adapter from the item's children. Title clicks report the stored row position through
 * onClickGroup, and the owner is expected to rebind so the expansion shows.
 */
package com.dalvotix.freshstore.infotool.territory.viewHolder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.welvilio.agent.android.harvest.crash.CrashTrail
import com.google.android.flexbox.FlexboxLayoutManager
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.yh.base.recyclerview.adapter.ItemViewDelegate
import com.dalvotix.freshstore.baseui.activity.BaseUIActivity
import com.dalvotix.freshstore.baseui.view.RecyclerView.SpaceItemDecoration
import com.dalvotix.freshstore.infotool.R
import com.dalvotix.freshstore.infotool.databinding.TerritoryItemChooseProvinceBinding
import com.dalvotix.freshstore.infotool.territory.adapter.TerritoryChooseProvinceAdapter
import com.dalvotix.freshstore.infotool.territory.adapter.TerritoryChooseProvinceCityAdapter
import com.dalvotix.freshstore.infotool.territory.bean.CityBean

/**
 * 覆盖区域-省市
 * @property baseUIActivity
 * @property mITerritoryChooseProvince
 * @constructor
 */
class TerritoryChooseProvinceViewHolder(
    var baseUIActivity: BaseUIActivity<*, *>?,
    var mITerritoryChooseProvince: TerritoryChooseProvinceAdapter.ITerritoryChooseProvince?
): ItemViewDelegate<CityBean, TerritoryItemChooseProvinceBinding, Boolean>, View.OnClickListener {

    override fun getViewBinding(
        inflate: LayoutInflater,
        parent: ViewGroup?
    ): TerritoryItemChooseProvinceBinding {
        val binding = TerritoryItemChooseProvinceBinding.inflate(inflate,parent,false)
        binding.tvTitle.setOnClickListener(this)

        with(binding.recyclerView){
            // The child cities wrap across lines in a flexbox layout, spaced by the dp_5
            // dimension.
            layoutManager = FlexboxLayoutManager(baseUIActivity)
            val spaceInterval = this.resources.getDimensionPixelSize(R.dimen.dp_5)
            addItemDecoration(SpaceItemDecoration(spaceInterval))
            // The adapter starts with group -1 and gets its real group in convert. The !! throws
            // if baseUIActivity is null.
            adapter = TerritoryChooseProvinceCityAdapter(baseUIActivity!!, -1, mITerritoryChooseProvince)
        }
        return binding
    }

    /**
     * 是否显示
     * @param t
     * @param position
     * @return
     */
    override fun isForViewType(t: Any?, position: Int): Boolean {
        return true
    }

    override fun convert(
        viewBinding: TerritoryItemChooseProvinceBinding,
        item: CityBean?,
        position: Int,
        payload: Boolean?
    ) {
        with(viewBinding){
            tvTitle.setTag(R.id.tag_position, position)

            item?.let {
                tvTitle.text = it.name.toString()
                // A null callback means the group is treated as collapsed. Expanded rotates the
                // arrow to 270 degrees, collapsed to 0.
                val check = mITerritoryChooseProvince?.isCheckGroup(position) ?: false
                imgArrow.rotation = if (check) 270f else 0f

                // The cast assumes the adapter set in getViewBinding. Setting groupPosition makes
                // child clicks and selection checks refer to this row.
                with (recyclerView.adapter as TerritoryChooseProvinceCityAdapter) {
                    viewHolder.groupPosition = position
                    // Clearing first stops a recycled row from keeping the previous province's
                    // cities.
                    data.clear()
                    if (it.children != null && it.children?.size!! > 0) {
                        // The grid is visible only when the group is expanded and has at least one
                        // child.
                        recyclerView.visibility = if (check) View.VISIBLE else View.GONE
                        data.addAll(it.children!!)
                    } else {
                        recyclerView.visibility = View.GONE
                    }
                    notifyDataSetChanged()
                }
            }
        }
    }

    override fun onClick(v: View?) {
        CrashTrail.getInstance().onClickEventEnter(v, TerritoryChooseProvinceViewHolder::class.java)
        if (v?.id == R.id.tvTitle) {
            // A missing tag sends -1 to onClickGroup.
            val position = v?.getTag(R.id.tag_position) as? Int ?: -1
            mITerritoryChooseProvince?.onClickGroup(position)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
