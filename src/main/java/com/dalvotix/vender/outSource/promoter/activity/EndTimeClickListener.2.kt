package com.dalvotix.vender.outSource.promoter.activity

import android.view.View
import com.welvilio.agent.android.harvest.crash.CrashTrail
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.dalvotix.vender.baseUI.dialog.DialogUtil
import com.dalvotix.vender.baseUI.utils.DateUtils
import com.dalvotix.vender.outSource.databinding.SupplierPromoterActivityFilter2Binding
import java.text.SimpleDateFormat

/**
 * Click handler for the end-date field, the counterpart of StartTimeClickListener with time3 and
 * time4 swapped.
 */
class EndTimeClickListener(
    private val binding: SupplierPromoterActivityFilter2Binding,
    private val activity: PromoterFilter2Activity
) : View.OnClickListener {
    override fun onClick(v: View) {
        CrashTrail.getInstance().onClickEventEnter(v, PromoterFilter2Activity::class.java)
        // The chosen start date bounds the end picker
        DialogUtil.showTimePicker(
            activity,
            "结束时间",
            {
                // This text is parsed by the start listener as its upper bound, so the format must
                // match the one that listener writes.
                binding.time4.text = SimpleDateFormat("yyyy年MM月dd日").format(it)
                // Stores the end date as epoch milliseconds on the activity.
                activity.endTime2 = it.time
            },
            DateUtils.calendarFormatString(binding.time3.text.toString())
        )
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
