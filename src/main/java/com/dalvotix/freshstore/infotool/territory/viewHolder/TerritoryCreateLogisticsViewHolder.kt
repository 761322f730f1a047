/*
 * Builds and binds one row of a delivery-cost list, one row per city, reusing the grading row
 * layout with a city label and a price-per-kg field. getViewBinding relabels the row, hides the
 * name input and attaches the price listeners once. convert writes the position tag, the place
 * name and the price for each item. Price edits and delete clicks are passed to block with the
 * view, the text and the position, and the caller changes the data.
 */
package com.dalvotix.freshstore.infotool.territory.viewHolder

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.welvilio.agent.android.harvest.crash.CrashTrail
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.yh.base.lib.utils.StringUtils
import com.yh.base.recyclerview.adapter.ItemViewDelegate
import com.dalvotix.freshstore.baseui.ext.addTextChangedListenerDecimalDoubleNumber
import com.dalvotix.freshstore.baseui.utils.NumberUtil
import com.dalvotix.freshstore.infotool.R
import com.dalvotix.freshstore.infotool.databinding.TerritoryItemCreateGradingBinding
import com.dalvotix.freshstore.infotool.territory.bean.PossessionProductExportReqVO.PossessionProductExportDeliveryProvinceCityReqVO
import com.dalvotix.freshstore.infotool.territory.utils.TerritoryStringUtils

/**
 * block takes the view, the price text and the position. When block is null, edits and deletes are
 * ignored.
 */
class TerritoryCreateLogisticsViewHolder(
    var block: ((view: View?, price: String, position: Int) -> Unit)?
) : ItemViewDelegate<PossessionProductExportDeliveryProvinceCityReqVO, TerritoryItemCreateGradingBinding, Boolean?>,
    View.OnClickListener {

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?
    ): TerritoryItemCreateGradingBinding {

        val binding = TerritoryItemCreateGradingBinding.inflate(layoutInflater, parent, false)
        binding.tvTitle.text = "城市"
        binding.tvTitlePrice.text = "物流费用(元/kg)"
        // In this row the place name is shown only in the read-only tvName, so the free-text name
        // input is hidden.
        binding.editName.visibility = View.GONE
        binding.tvDel.setOnClickListener(this)
        binding.tvPrice.addTextChangedListenerDecimalDoubleNumber()
        // Every price change sends the new text with the position read from the tag at that
        // moment.
        binding.tvPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                block?.invoke(
                    binding.tvPrice,
                    s?.toString() ?: "",
                    binding.tvPrice.getTag(R.id.tag_position) as Int
                )
            }
        })
        return binding
    }

    override fun convert(
        holder: TerritoryItemCreateGradingBinding,
        t: PossessionProductExportDeliveryProvinceCityReqVO?,
        position: Int,
        payloads: Boolean?
    ) {

        // The tags are set before setText so that the watcher fired by setText reports this row's
        // position.
        holder.tvName.setTag(R.id.tag_position, position)
        holder.tvPrice.setTag(R.id.tag_position, position)
        holder.tvDel.setTag(R.id.tag_position, position)
        t?.let {
            // A municipality shows only the city. Any other place shows the province, a space,
            // then the city, so an empty province with city "X" gives " X".
            if (TerritoryStringUtils.isMunicipality(it.city)) {
                //直辖市
                holder.tvName.text =
                    "${if (!StringUtils.isNullOrEmpty(it.city)) it.city else ""}"
            } else {
                //非直辖市
                holder.tvName.text =
                    "${if (!StringUtils.isNullOrEmpty(it.province)) it.province else ""} ${if (!StringUtils.isNullOrEmpty(it.city)) it.city else ""}"
            }
            holder.tvPrice.setText(if (!StringUtils.isNullOrEmpty(it.cost)) NumberUtil.decimalDouble2(it.cost) else "")
        }
    }


    override fun onClick(v: View?) {
        CrashTrail.getInstance().onClickEventEnter(v, TerritoryCreateLogisticsViewHolder::class.java)
        when (v?.id) {
            // A delete click sends an empty price, and position -1 when the tag is absent.
            R.id.tvDel -> block?.invoke(v, "", (v?.getTag(R.id.tag_position) as? Int ?: -1))
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Accepts every item at every position.
     */
    override fun isForViewType(item: Any?, position: Int): Boolean {
        return true
    }
}
