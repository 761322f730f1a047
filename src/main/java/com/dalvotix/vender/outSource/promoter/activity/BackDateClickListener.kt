/*
 * Opens DialogUtil.showPromoterQuit on click and, once it reports a year, month and day, writes
 * the date to the date row and to the activity's back-apply request.
 */
package com.dalvotix.vender.outSource.promoter.activity

import android.view.View
import com.dalvotix.vender.baseUI.dialog.DialogUtil
import com.dalvotix.vender.outSource.databinding.ActivityCreateBackRequestTwoBinding

/**
 * 退场日期: the picked date is shown and stored in the request as "<year>-<month>-<day>", unpadded.
 */
class BackDateClickListener(
    private val binding: ActivityCreateBackRequestTwoBinding,
    private val activity: PromoterCreateBackRequestTwoActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        DialogUtil.showPromoterQuit(activity, { y, m, d ->
            val dateStr = y.toString() + "-" + m.toString() + "-" + d.toString()
            // With no subtitle view, only the request is updated.
            binding.backDateLayout.tvSubTitle?.text = dateStr
            activity.requestPromoterBackApplyBean.stationedEndTime = dateStr
        })
    }
}
