package com.dalvotix.vender.outSource.promoter.activity

import com.welvilio.agent.android.harvest.crash.CrashTrail
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import android.view.View
import com.dalvotix.vender.baseUI.dialog.DialogUtil
import com.dalvotix.vender.baseUI.utils.DateUtils
import com.dalvotix.vender.outSource.databinding.SupplierPromoterActivityFilter2Binding
import java.text.SimpleDateFormat

/**
 * 开始时间
 * */
class StartTimeClickListener(private val binding: SupplierPromoterActivityFilter2Binding? , private val activity: PromoterFilter2Activity): View.OnClickListener{
    override fun onClick(v: View?) {
        // The latest allowed start is parsed from the end label, which keeps the start from
        // falling after the chosen end. The label must stay in a format calendarFormatString
        // parses.
        DialogUtil.showTimePicker(activity, "开始时间", {
            binding?.time1?.text = SimpleDateFormat("yyyy年MM月dd日").format(it)
            activity.startTime = it.time
        }, endDate = DateUtils.calendarFormatString(binding?.time2?.text.toString()))
    }
}

/**
 * Click handler for the start-date field of the second range (time3/time4). The picked date is shown as text in time3 and stored as
 * epoch milliseconds on the activity.
 */
class StartTime2ClickListener(
    private val binding: SupplierPromoterActivityFilter2Binding,
    private val activity: PromoterFilter2Activity
) : View.OnClickListener {
    override fun onClick(v: View) {
        CrashTrail.getInstance().onClickEventEnter(v, PromoterFilter2Activity::class.java)
        // The chosen end date bounds the start picker
        DialogUtil.showTimePicker(
            activity,
            "开始时间",
            {
                // The field shows a "yyyy年MM月dd日" string, and the end listener parses it back as
                // the start picker's lower bound, so both must keep the same format.
                binding.time3.text = SimpleDateFormat("yyyy年MM月dd日").format(it)
                // The activity keeps the raw millisecond value, so filtering does not need to
                // parse the displayed text.
                activity.startTime2 = it.time
            },
            null,
            DateUtils.calendarFormatString(binding.time4.text.toString())
        )
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
