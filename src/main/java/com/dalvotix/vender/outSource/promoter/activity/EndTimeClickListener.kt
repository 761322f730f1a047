package com.dalvotix.vender.outSource.promoter.activity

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
        // The earliest allowed end is parsed from the start label, which keeps the end from
        // falling before the chosen start. It relies on the same label format.
        DialogUtil.showTimePicker(activity, "结束时间", {
            binding?.time2?.text = SimpleDateFormat("yyyy年MM月dd日").format(it)
            activity.endTime = it.time
        }, minTime = DateUtils.calendarFormatString(binding?.time1?.text.toString()))
    }
}
