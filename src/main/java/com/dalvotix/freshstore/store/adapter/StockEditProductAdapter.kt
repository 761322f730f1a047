/*
 * Binds StockAllotProductBean rows into a list of stock items through one delegate used for every
 * position. The fields isFromOrder and processState are read inside convert on each bind, so their
 * setters only affect rows bound after the call. Clicks on the selection, edit and more icons all
 * go to the inherited mOnItemClickListener, which tells them apart by the view passed in.
 * Adjustment count and amount decide which texts show and whether the selection icon stays
 * enabled.
 */
package com.dalvotix.freshstore.store.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.yh.base.recyclerview.adapter.ItemViewDelegate
import com.yh.base.recyclerview.adapter.SingleTypeAdapter
import com.dalvotix.freshstore.baseui.utils.NumberUtil
import com.dalvotix.freshstore.store.bean.StockAllotProductBean
import com.dalvotix.freshstore.store.databinding.StoreStockAllotEditItemBinding
import com.dalvotix.freshstore.store.utils.AndroidXUtil

class StockEditProductAdapter(context: Context) :
        SingleTypeAdapter<StockAllotProductBean, StoreStockAllotEditItemBinding, Boolean>(context) {

    /**
     * When true, the selection icon is hidden and the edit icon is never shown, whatever
     * processState holds.
     */
    private var isFromOrder: Boolean = false
    /**
     * The default "1" matches neither "00" nor "20", so until setProcessState is called every row
     * shows the more icon instead of the edit icon.
     */
    private var processState: String = "1"

    init {
        addItemViewDelegate(object : ItemViewDelegate<StockAllotProductBean,
                StoreStockAllotEditItemBinding, Boolean> {
            override fun getViewBinding(
                inflater: LayoutInflater,
                parent: ViewGroup?
            ): StoreStockAllotEditItemBinding {
                val viewBinding = StoreStockAllotEditItemBinding.inflate(inflater, parent, false)
                return viewBinding
            }

            override fun convert(
                viewBinding: StoreStockAllotEditItemBinding, data: StockAllotProductBean?, position: Int, flag: Boolean?
            ) {
                if (!isFromOrder) {
                    viewBinding.imgSelected.visibility = View.VISIBLE
                    // A null bean or a false flag both leave the icon unselected.
                    viewBinding.imgSelected.isSelected = data?.isSelected == true
                    viewBinding.imgSelected.setOnClickListener {
                        // The position is captured at bind time, and null is passed as the second
                        // argument, as for the other two icons.
                        mOnItemClickListener.onItemClick(viewBinding.imgSelected, null, position)
                    }
                } else {
                    viewBinding.imgSelected.visibility = View.GONE
                }
                viewBinding.etProductName.text =
                        data?.productCode + " " + data?.productName
                viewBinding.etPrice.text =
                        "¥ " + data?.price
                viewBinding.imgEdit.setOnClickListener {
                    mOnItemClickListener.onItemClick(viewBinding.imgEdit, null, position)
                }
                viewBinding.imgMore.setOnClickListener {
                    mOnItemClickListener.onItemClick(viewBinding.imgMore, null, position)
                }
                // Applied on every bind to all three icons, including the selection icon when it
                // is hidden.
                AndroidXUtil().expandTouchArea(viewBinding.imgEdit, 50)
                AndroidXUtil().expandTouchArea(viewBinding.imgMore, 50)
                AndroidXUtil().expandTouchArea(viewBinding.imgSelected, 50)
                // Editing is only offered for states "00" and "20" outside of order mode
                if ((processState == "00" || processState == "20") && !isFromOrder) {
                    viewBinding.imgEdit.visibility = View.VISIBLE
                    viewBinding.imgMore.visibility = View.GONE
                } else {
                    viewBinding.imgEdit.visibility = View.GONE
                    viewBinding.imgMore.visibility = View.VISIBLE
                }
                // Count and amount are shown only once a new inventory count exists; otherwise both
                // are hidden.
                if (data?.newInventoryCount != null) {
                    // The absolute value lets negative adjustments through too: a count of -2.5
                    // shows "x " plus the formatted -2.5, while exactly 0.0 leaves the text empty.
                    if (Math.abs(data!!.adjustmentCount) > 0.0) {
                        viewBinding.tvModifyCount.text =
                                "x " + NumberUtil.decimalFormat3(data!!.adjustmentCount)
                    } else {
                        viewBinding.tvModifyCount.text = ""
                    }
                    // Only a positive amount passes here: -3.0 or 0.0 blanks the text and disables
                    // the selection icon, so that row cannot be toggled from it.
                    if (data!!.adjustmentAmount > 0.0) {
                        viewBinding.tvModifyAmount.text =
                                "¥ " + NumberUtil.decimalFormat(data!!.adjustmentAmount)
                        viewBinding.imgSelected.isEnabled = true
                    } else {
                        viewBinding.tvModifyAmount.text = ""
                        viewBinding.imgSelected.isEnabled = false
                    }
                    viewBinding.tvModifyCount.visibility = View.VISIBLE
                    viewBinding.tvModifyAmount.visibility = View.VISIBLE
                } else {
                    // Each branch sets text, visibility and enabled state explicitly because a
                    // recycled row view keeps whatever the previous item left.
                    viewBinding.tvModifyCount.text = ""
                    viewBinding.tvModifyAmount.text = ""
                    viewBinding.tvModifyCount.visibility = View.GONE
                    viewBinding.tvModifyAmount.visibility = View.GONE
                    viewBinding.imgSelected.isEnabled = true
                }
            }

            override fun isForViewType(bean: Any?, position: Int): Boolean {
                return true
            }

        })
    }

    /**
     * Only stores the value and issues no notify, so rows already shown keep their old icons until
     * rebound.
     */
    fun setProcessState(state: String) {
        processState = state
    }

    fun setFromOrder(isFromOrder: Boolean) {
        this.isFromOrder = isFromOrder
    }

    override fun isDefaultListener(): Boolean {
        return super.isDefaultListener()
    }

    /**
     * Returns false for every view type.
     */
    override fun isEnabled(viewType: Int): Boolean {
        return false
    }
}
