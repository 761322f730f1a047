/*
 * Lets the user pick a shop for the promoter filter. On click it opens a shop search screen,
 * chosen by the activity's type. The callback stores a new PromoterApplyBean holding the picked
 * code and description on the activity, and shows the name on screen.
 */
package com.dalvotix.vender.outSource.promoter.activity

import android.view.View
import com.welvilio.agent.android.harvest.crash.CrashTrail
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.dalvotix.vender.outSource.databinding.SupplierPromoterActivityFilter2Binding
import com.dalvotix.vender.outSource.manager.activity.BaseSearchActivity
import com.dalvotix.vender.outSource.promoter.bean.PromoterApplyBean

class ShopClickListener(
    private val binding: SupplierPromoterActivityFilter2Binding,
    private val activity: PromoterFilter2Activity
) : View.OnClickListener {
    override fun onClick(v: View) {
        CrashTrail.getInstance().onClickEventEnter(v, PromoterFilter2Activity::class.java)
        // The shop search screen depends on the filter type
        when (activity.type) {
            // Type 1 opens PromoterSelectShop2Activity and type 2 opens
            // PromoterSelectShop3Activity. The two callbacks are identical, so only the screen
            // differs.
            1 -> {
                BaseSearchActivity.start(
                    activity,
                    PromoterSelectShop2Activity::class.java,
                    {
                        // Each pick builds a fresh bean instead of editing the old one, so fields
                        // from an earlier selection never carry over.
                        val promoterShop = PromoterApplyBean()
                        // The bean is attached before its fields are filled. Because it is the
                        // same object, the activity still sees the code and name.
                        activity.promoterShop = promoterShop
                        promoterShop.shopCode = it.valueCode
                        promoterShop.shopName = it.valueDesc
                        binding.shop.text = it.valueDesc
                    }
                )
            }
            2 -> {
                BaseSearchActivity.start(
                    activity,
                    PromoterSelectShop3Activity::class.java,
                    {
                        val promoterShop = PromoterApplyBean()
                        activity.promoterShop = promoterShop
                        promoterShop.shopCode = it.valueCode
                        promoterShop.shopName = it.valueDesc
                        binding.shop.text = it.valueDesc
                    }
                )
            }
        }
        // For any type other than 1 or 2, no search screen opens, but the click is still tracked.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
