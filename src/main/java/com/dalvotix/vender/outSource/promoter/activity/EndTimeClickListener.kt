/*
 * Opens a date picker for the end of either date range and writes the pick twice: as yyyy年MM月dd日
 * text in time2 or time4, and as epoch milliseconds on the activity, where ConfirmClickListener
 * later reads it.
 */
package com.dalvotix.vender.outSource.promoter.activity

import com.welvilio.agent.android.harvest.crash.CrashTrail
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import android.view.View
import com.dalvotix.vender.baseUI.dialog.DialogUtil
import com.dalvotix.vender.baseUI.utils.DateUtils
import com.dalvotix.vender.outSource.databinding.SupplierPromoterActivityFilter2Binding
import java.text.SimpleDateFormat

/**
 * 结束时间
 * */
class EndTimeClickListener(private val binding: SupplierPromoterActivityFilter2Binding? , private val activity: PromoterFilter2Activity): View.OnClickListener{
    override fun onClick(v: View?) {
        // The start-date text in time1 is parsed back by DateUtils and handed to the picker as its
        // startDate.
        DialogUtil.showTimePicker(activity, "结束时间", {
            binding?.time2?.text = SimpleDateFormat("yyyy年MM月dd日").format(it)
            activity.endTime = it.time
        }, startDate = DateUtils.calendarFormatString(binding?.time1?.text.toString()))
    }
}

/**
 * Click handler for the end-date field, the counterpart of StartTime2ClickListener for the second
 * range (time3/time4).
 */
class EndTime2ClickListener(
    private val binding: SupplierPromoterActivityFilter2Binding,
    private val activity: PromoterFilter2Activity
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The crash-trail and analytics calls bracket the click, entering first and tracking the
        // click last.
        CrashTrail.getInstance().onClickEventEnter(v, PromoterFilter2Activity::class.java)
        // The chosen start date bounds the end picker
        DialogUtil.showTimePicker(
            activity,
            "结束时间",
            {
                binding.time4.text = SimpleDateFormat("yyyy年MM月dd日").format(it)
                // Stored as endTime2, the second range's end, separate from endTime.
                activity.endTime2 = it.time
            },
            DateUtils.calendarFormatString(binding.time3.text.toString())
        )
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
