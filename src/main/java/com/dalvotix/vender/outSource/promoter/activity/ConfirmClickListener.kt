/*
 * Builds the filter result when confirm is clicked: it gathers the typed name and phone, the
 * activity's chosen shop, department, category, supplier, type and dates, plus the status flags,
 * into a PromoterFilterBean and returns it as the promoterApplyBean extra with RESULT_OK before
 * finishing the activity.
 */
package com.dalvotix.vender.outSource.promoter.activity

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.view.View
import com.dalvotix.vender.outSource.databinding.SupplierPromoterActivityFilter2Binding
import com.dalvotix.vender.outSource.promoter.bean.PromoterFilterBean
import kotlin.jvm.internal.Ref

/**
 * 选取结果
 * */
class ConfirmClickListener(private val binding: SupplierPromoterActivityFilter2Binding? ,private val stateFlags: Ref.ObjectRef<Array<Boolean>>, private val activity: PromoterFilter2Activity): View.OnClickListener{
    override fun onClick(v: View?) {
        val bean = PromoterFilterBean()
        bean.name = binding?.name?.text.toString()
        bean.phone = binding?.phone?.text.toString()
        activity.promoterShop?.let {
            bean.shop = arrayOf(it.shopCode)
            bean.shopNames = arrayOf(it.shopName)
        }
        activity.filterBean?.let {
            bean.departmentCode = it.departmentCode
            bean.departmentName = it.departmentName
            bean.categoryCode = it.categoryCode
            bean.categoryName = it.categoryName
        }
        // Only one type is kept: if several adapter items are checked, the last checked one in
        // list order wins, and none checked leaves type unset.
        activity.mAdapter.data.forEach {
            if (it.checked) {
                bean.type = it.valueCode
            }
        }
        // Status flags become 1-based codes, so flags [true, false, true] give state [1, 3].
        val list: ArrayList<Int> = arrayListOf()
        for (i in stateFlags.element.indices) {
            if (stateFlags.element[i]) {
                list.add(i + 1)
            }
        }
        bean.supplierCodes = activity.managerInfo?.valueCode
        bean.supplierName = activity.managerInfo?.valueDesc
        bean.state = list.toIntArray()
        bean.startTime = activity.startTime
        bean.endTime = activity.endTime
        bean.startTime2 = activity.startTime2
        bean.endTime2 = activity.endTime2
        // The bean is cast to Parcelable so the Parcelable overload of putExtra is used.
        val data = Intent().apply {
            putExtra("promoterApplyBean", bean as Parcelable)
        }
        activity.setResult(Activity.RESULT_OK, data)
        activity.finish()
    }
}
