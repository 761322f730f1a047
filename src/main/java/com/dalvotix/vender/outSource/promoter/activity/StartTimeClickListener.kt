package com.dalvotix.vender.outSource.promoter.activity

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
        }, maxTime = DateUtils.calendarFormatString(binding?.time2?.text.toString()))
    }
}
