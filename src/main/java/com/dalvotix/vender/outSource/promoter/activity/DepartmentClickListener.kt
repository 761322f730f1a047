/*
 * Lets the user pick a department for the promoter filter. On click it asks the service for
 * business units and shows their names in a choice dialog. The chosen unit's code and name go into
 * the activity's filter bean, and the category is cleared in both the bean and the screen. The
 * request chain is built with success, flag and error handlers and only starts when run() is
 * called.
 */
package com.dalvotix.vender.outSource.promoter.activity

import android.view.View
import com.welvilio.agent.android.harvest.crash.CrashTrail
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.yh.base.http.Https
import com.yh.base.ext.toast
import com.dalvotix.vender.baseUI.dialog.DialogUtil
import com.dalvotix.vender.baseUI.utils.UrlUtil
import com.dalvotix.vender.outSource.PromoterApi
import com.dalvotix.vender.outSource.databinding.SupplierPromoterActivityFilter2Binding
import com.dalvotix.vender.outSource.promoter.bean.PromoterFilterBean

class DepartmentClickListener(
    private val binding: SupplierPromoterActivityFilter2Binding,
    private val activity: PromoterFilter2Activity
) : View.OnClickListener {
    override fun onClick(v: View) {
        CrashTrail.getInstance().onClickEventEnter(v, PromoterFilter2Activity::class.java)
        activity.mViewModel.YHRequest {
            Https.service(UrlUtil.getNewVersionUrl(), PromoterApi::class.java)
                .queryBusinessUnit()
        }.success {
            // A null or empty list shows a toast and opens no dialog, so the current filter stays
            // as it was.
            if (it.isNullOrEmpty()) {
                "获取部门信息失败".toast()
                return@success
            }
            // Names are added in the same order as the response, so the dialog's position indexes
            // straight back into `it` to find the matching code.
            val deptStringList = mutableListOf<String>()
            it.forEach { item ->
                deptStringList.add(item.businessUnitName)
            }
            DialogUtil.showChooseString(
                activity,
                "部门",
                deptStringList,
                { position, string ->
                    if (activity.filterBean == null) {
                        // The bean is null until a first choice is made, so it is created here
                        // before any field is set.
                        activity.filterBean = PromoterFilterBean()
                    }
                    // A new department clears the chosen category
                    activity.filterBean?.departmentCode = it[position].businessUnitCode
                    activity.filterBean?.departmentName = string
                    activity.filterBean?.categoryCode = null
                    activity.filterBean?.categoryName = null
                    binding.department.text = string
                    binding.category.text = null
                },
                0
            )
        }.flag(2)
            .error(DepartmentErrorToast)
            .run()
        // The click is reported to analytics once the request chain has been started, whatever the
        // request's outcome.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
