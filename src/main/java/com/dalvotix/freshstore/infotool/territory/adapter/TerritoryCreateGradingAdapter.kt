/*
 * Edits a list of product spec rows, each holding a spec name and a cost, and rejects a spec
 * already used by another row. The view holder reports text edits and delete taps through one
 * callback keyed by view id. The adapter writes the text into the row bean, runs the duplicate
 * check and then calls block so the owning screen can react. A row click opens the goods search
 * route with this screen's tag and the tapped position.
 */
package com.dalvotix.freshstore.infotool.territory.adapter

import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.yh.base.lib.utils.StringUtils
import com.yh.base.recyclerview.adapter.BaseAdapter
import com.yh.base.recyclerview.adapter.SingleTypeAdapter
import com.yh.base.toast.ToastUtil
import com.dalvotix.freshstore.baseui.activity.BaseUIActivity
import com.dalvotix.freshstore.baseui.constant.ARouterIntentManager
import com.dalvotix.freshstore.baseui.view.dialog.AlertHelper
import com.dalvotix.freshstore.infotool.R
import com.dalvotix.freshstore.infotool.databinding.TerritoryItemCreateGradingBinding
import com.dalvotix.freshstore.infotool.territory.bean.PossessionProductExportReqVO
import com.dalvotix.freshstore.infotool.territory.viewHolder.TerritoryCreateGradingViewHolder

class TerritoryCreateGradingAdapter(
    context: BaseUIActivity<*, *>,
    var levelSell: Int,
    var block: (() -> Unit)?
) :
    SingleTypeAdapter<PossessionProductExportReqVO.PossessionProductExportSpecReqVO, TerritoryItemCreateGradingBinding, Boolean>(
        context
    ) {

    init {
        // afterTextChanged becomes the flag of removeSameSpec, so the duplicate check runs only
        // for those events; otherwise the text is just stored and block fires.
        addItemViewDelegate(TerritoryCreateGradingViewHolder(levelSell) { view: View?, text: String, position: Int, afterTextChanged: Boolean ->
            when (view?.id) {
                R.id.editName -> {
                    getItemBean(position)?.spec = text
                    // When a duplicate is found, removeSameSpec has already called block, so
                    // returning here keeps block from running twice.
                    if (removeSameSpec(text, position, afterTextChanged)) return@TerritoryCreateGradingViewHolder
                    block?.invoke()
                }

                R.id.tvPrice -> {
                    getItemBean(position)?.cost = text
                    // With levelSell 1, the row's childProductCode is compared against other rows'
                    // spec values; otherwise the row's own spec is compared.
                    if (
                        if (levelSell == 1) {
                            removeSameSpec(
                                getItemBean(position)?.childProductCode, position, afterTextChanged
                            )
                        } else {
                            removeSameSpec(getItemBean(position)?.spec, position, afterTextChanged)
                        }
                    ) return@TerritoryCreateGradingViewHolder
                    block?.invoke()
                }

                R.id.tvDel -> {
                    // Ignores positions outside the list. The row is removed only after the user
                    // confirms in the dialog; then the whole list is redrawn and block fires.
                    if (position in 0..getItemCount() - 1) {
                        AlertHelper.TwoBtnNoTitle(context)
                            .onConfirm {
                                data.removeAt(position)
                                notifyDataSetChanged()
                                block?.invoke()
                            }
                            .cancelText("取消").confirmText("删除").content("确认删除上车价？")
                            .show()
                    }
                }

            }
        })
        // Each row click navigates to the goods search route, passing this screen's name and the
        // tapped position in the bundle.
        setOnItemClickListener(object : BaseAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
                ARouterIntentManager.navigation(
                    "/territory/ActivityGoodsSearch", bundleOf(
                        Pair("eventBusStr", "TerritoryCreateGradingActivity"),
                        Pair("position", position)
                    )
                )
            }

            override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean {
                return false
            }

        })
    }

    override fun isDefaultListener(): Boolean {
        return levelSell == 1
    }

    // Clears the spec at position and returns true when another item already has the same spec.
    private fun removeSameSpec(str: String?, position: Int, flag: Boolean): Boolean {
        // Example: rows have specs [a, b] and the user types a into row 1 with flag true. Row 0
        // matches, so row 1's spec is set to empty, the list redraws, block fires and true is
        // returned. An empty str or a false flag skips the scan and returns false.
        if (flag && !StringUtils.isNullOrEmpty(str)) {
            for (i in 0..getItemCount() - 1) {
                if (i != position && !StringUtils.isNullOrEmpty(getItemBean(i)?.spec)
                    && getItemBean(i)?.spec.equals(str)
                ) {
                    ToastUtil.showShortMsg("已存在相同规格")
                    getItemBean(position)?.spec = ""
                    notifyDataSetChanged()
                    block?.invoke()
                    return true
                }
            }
        }
        return false
    }

}
