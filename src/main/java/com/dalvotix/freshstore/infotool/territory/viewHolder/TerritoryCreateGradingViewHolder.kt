/*
 * Builds and binds one row of a grading list for a RecyclerView adapter delegate, where each row
 * has a name field and a price field. getViewBinding inflates the row once, sets its labels and
 * mode from levelSell, and attaches all listeners. convert then refills the fields for each bound
 * item and stores the row position on the views as a tag. Each listener reads that tag when it
 * fires and passes the view, the text, the position and a flag to block, so the caller owns the
 * list data and updates it.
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
import com.dalvotix.freshstore.infotool.territory.bean.PossessionProductExportReqVO.PossessionProductExportSpecReqVO

/**
 * A levelSell of 0 shows a free-text spec input; any other value shows a read-only name with an
 * arrow instead. When block is null, edits and delete clicks are dropped.
 */
class TerritoryCreateGradingViewHolder(
    var levelSell: Int,
    var block: ((view: View?, newSer: String, position: Int, afterTextChanged: Boolean) -> Unit)?
) : ItemViewDelegate<PossessionProductExportSpecReqVO, TerritoryItemCreateGradingBinding, Boolean?>,
    View.OnClickListener {

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?
    ): TerritoryItemCreateGradingBinding {

        val binding = TerritoryItemCreateGradingBinding.inflate(layoutInflater, parent, false)
        binding.tvTitle.text = if (levelSell == 0) "规格/包装" else "商品及规格"
        binding.editName.hint = if (levelSell == 0) "请输入规格/包装" else "请选择分级商品"
        binding.tvDel.setOnClickListener(this)
        binding.imgArrow.visibility = if (levelSell == 0) View.INVISIBLE else View.VISIBLE
        binding.tvName.visibility = if (levelSell == 0) View.GONE else View.VISIBLE
        binding.editName.visibility = if (levelSell == 0) View.VISIBLE else View.GONE
        // Name listeners are attached only in levelSell 0 mode, because editName is the visible
        // input only in that mode.
        if (levelSell == 0) {
            binding.editName.onFocusChangeListener = object : View.OnFocusChangeListener {
                override fun onFocusChange(v: View?, hasFocus: Boolean) {
                    // On focus loss the full text is sent with the flag true, while each keystroke
                    // below sends false, so the caller can tell a finished edit from one still in
                    // progress.
                    if (!hasFocus) {
                        block?.invoke(
                            binding.editName,
                            binding.editName.text?.toString() ?: "",
                            binding.editName.getTag(R.id.tag_position) as Int,
                            true
                        )
                    }
                }
            }
            binding.editName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    block?.invoke(
                        binding.editName,
                        s?.toString() ?: "",
                        binding.editName.getTag(R.id.tag_position) as Int,
                        false
                    )
                }
            })
        }
        // Price edits always report with the flag true, whatever the mode.
        binding.tvPrice.addTextChangedListenerDecimalDoubleNumber()
        binding.tvPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                block?.invoke(
                    binding.tvPrice,
                    s?.toString() ?: "",
                    binding.tvPrice.getTag(R.id.tag_position) as Int,
                    true
                )
            }
        })
        return binding
    }

    override fun convert(
        holder: TerritoryItemCreateGradingBinding,
        t: PossessionProductExportSpecReqVO?,
        position: Int,
        payloads: Boolean?
    ) {

        // The tags are set before the setText calls below because setText fires the watchers,
        // which read these tags. If the tags were set afterwards, the watcher would report the
        // previous row's position.
        holder.tvName.setTag(R.id.tag_position, position)
        holder.editName.setTag(R.id.tag_position, position)
        holder.tvPrice.setTag(R.id.tag_position, position)
        holder.tvDel.setTag(R.id.tag_position, position)
        // For a null item the tags are still updated, but the fields keep whatever text the
        // recycled row last showed.
        t?.let {
            if (levelSell == 1) {
                // Name and spec are joined by two spaces, so "Apple" and "5kg" give "Apple  5kg",
                // and an empty name with spec "5kg" gives "  5kg".
                holder.tvName.text =
                    "${if (!StringUtils.isNullOrEmpty(it.childProductName)) it.childProductName else ""}${if (!StringUtils.isNullOrEmpty(it.spec)) "  ${it.spec}" else ""}"
            } else {
                holder.editName.setText(if (!StringUtils.isNullOrEmpty(it.spec)) it.spec else "")
            }
            holder.tvPrice.setText(if (!StringUtils.isNullOrEmpty(it.cost)) NumberUtil.decimalDouble2(it.cost) else "")
        }
    }


    override fun onClick(v: View?) {
        CrashTrail.getInstance().onClickEventEnter(v, TerritoryCreateGradingViewHolder::class.java)
        when (v?.id) {
            // A delete click sends empty text, the flag false, and position -1 when the tag is
            // missing or is not an Int.
            R.id.tvDel -> block?.invoke(v, "", (v?.getTag(R.id.tag_position) as? Int ?: -1), false)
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
