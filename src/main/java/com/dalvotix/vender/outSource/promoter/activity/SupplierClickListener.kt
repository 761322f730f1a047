/*
 * Lets the user pick a supplier for the promoter filter. It opens the supplier search screen,
 * keeps the picked result on the activity and shows its description.
 */
package com.dalvotix.vender.outSource.promoter.activity

import android.view.View
import com.welvilio.agent.android.harvest.crash.CrashTrail
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.dalvotix.vender.outSource.databinding.SupplierPromoterActivityFilter2Binding
import com.dalvotix.vender.outSource.manager.activity.BaseSearchActivity
import com.dalvotix.vender.outSource.manager.activity.SearchSupplierActivity

class SupplierClickListener(
    private val binding: SupplierPromoterActivityFilter2Binding,
    private val activity: PromoterFilter2Activity
) : View.OnClickListener {
    override fun onClick(v: View) {
        CrashTrail.getInstance().onClickEventEnter(v, PromoterFilter2Activity::class.java)
        BaseSearchActivity.start(
            activity,
            SearchSupplierActivity::class.java,
            {
                // The whole search result is stored as managerInfo, unlike the shop listener,
                // which copies fields into a new bean.
                activity.managerInfo = it
                binding.supplier.text = it.valueDesc
            }
        )
        // The click is tracked right after the search screen is launched, before any result
        // arrives.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
