package com.dalvotix.vender.outSource.promoter.activity

import android.view.View
import com.dalvotix.vender.baseUI.dialog.DialogUtil
import com.dalvotix.vender.outSource.databinding.ActivityCreateBackRequestTwoBinding

/**
 * 退场原因: the picked reason is shown and the code of the first reason with that label stored in the
 * request; the code "FOUR" (其他原因) makes the description required.
 */
class BackReasonClickListener(
    private val binding: ActivityCreateBackRequestTwoBinding,
    private val activity: PromoterCreateBackRequestTwoActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        DialogUtil.showString(activity, "退场原因", activity.reasonList, { position, str ->
            binding.backReasonLayout.tvSubTitle?.text = str
            activity.mViewModel.backReasonLiveData.value?.firstOrNull { it.valueDesc == str }?.let { bean ->
                activity.requestPromoterBackApplyBean.exitReason = bean.valueCode
                activity.backDesIsRequired = bean.valueCode == "FOUR"
            }
        }, true, true)
    }
}
