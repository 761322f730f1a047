/*
 * Clears every filter input on reset: the date texts and their millisecond values, the text
 * fields, the checked types in the adapter, the status flags and buttons, and the shop, supplier,
 * department and category picks, then confirms with a toast.
 */
package com.dalvotix.vender.outSource.promoter.activity

import android.graphics.Typeface
import android.view.View
import android.widget.RadioButton
import com.yh.base.ext.toast
import com.dalvotix.vender.outSource.databinding.SupplierPromoterActivityFilter2Binding
import kotlin.jvm.internal.Ref

/**
 * 重置
 * */
class ResetClickListener(private val binding: SupplierPromoterActivityFilter2Binding? ,private val stateFlags: Ref.ObjectRef<Array<Boolean>>, private val stateButtons: ArrayList<RadioButton>, private val activity: PromoterFilter2Activity): View.OnClickListener{
    override fun onClick(v: View?) {
        binding?.time1?.text = ""
        binding?.time2?.text = ""
        binding?.time3?.text = ""
        binding?.time4?.text = ""
        binding?.supplier?.setText("")
        binding?.name?.setText("")
        binding?.shop?.setText("")
        binding?.phone?.setText("")
        binding?.department?.setText("")
        binding?.category?.setText("")
        activity.startTime = 0
        activity.endTime = 0
        activity.startTime2 = 0
        activity.endTime2 = 0
        activity.mAdapter.data.forEach {
            it.checked = false
        }
        // Redraws the list so the unchecked items show.
        activity.mAdapter.notifyDataSetChanged()
        // Holds one flag per status button in stateButtons, in the same order. Its length must
        // match stateButtons, because the toggle listener indexes both arrays together.
        stateFlags.element = arrayOf(false, false, false)
        activity.promoterShop = null
        activity.managerInfo = null
        binding?.supplier?.text = null
        // The filterBean object is kept and only its department and category fields are cleared,
        // so CategoryQueryClickListener asks for a department again.
        activity.filterBean?.departmentCode = null
        activity.filterBean?.departmentName = null
        activity.filterBean?.categoryCode = null
        activity.filterBean?.categoryName = null
        // Replacing the flag array does not touch the buttons, so their checked state and bold
        // style are cleared here as well.
        stateButtons.forEach {
            it.isChecked = false
            it.typeface = Typeface.DEFAULT
        }
        "已重置".toast()
    }
}
