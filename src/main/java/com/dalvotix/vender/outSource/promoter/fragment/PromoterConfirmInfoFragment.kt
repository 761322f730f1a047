/*
 * Shows three panels for the store, company and personal info, and fills in each panel's
 * confirmation state from the view model's queryAgreeInfo result for the apply order number taken
 * from the arguments. newInstance writes the arguments under the keys "id", "number" and "code",
 * and initParams reads them back under the same keys. Each result marks every panel as confirmed
 * or pending. Tapping a panel opens its confirmation activity, passing the panel's current flag
 * and the three argument values. tv1 opens the error-input screen, and tv2 sends 1 to the host
 * activity.
 */
package com.dalvotix.vender.outSource.promoter.fragment

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.welvilio.agent.android.harvest.crash.CrashTrail
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.dalvotix.vender.baseUI.ICallBack
import com.dalvotix.vender.baseUI.fragment.BaseUIFragment
import com.dalvotix.vender.outSource.R
import com.dalvotix.vender.outSource.databinding.SupplierPromoterFragmentConfirmInfoBinding
import com.dalvotix.vender.outSource.promoter.activity.PromoterConfirmBaseInfoActivity
import com.dalvotix.vender.outSource.promoter.activity.PromoterConfirmCompanyInfoActivity
import com.dalvotix.vender.outSource.promoter.activity.PromoterConfirmShopInfoActivity
import com.dalvotix.vender.outSource.promoter.activity.PromoterErrorInputActivity
import com.dalvotix.vender.outSource.promoter.bean.PromoterAgreeInfoBean
import com.dalvotix.vender.outSource.promoter.viewModel.PromoterInfoViewModel

/**
 * 促销员确认门店、公司及个人信息
 */
class PromoterConfirmInfoFragment : BaseUIFragment<PromoterInfoViewModel, SupplierPromoterFragmentConfirmInfoBinding>(), View.OnClickListener {
    /**
     * 促销员信息确认状态
     */
    private var promoterAgreeInfoBean: PromoterAgreeInfoBean? = null
    private var id: String? = null
    private var applyOrderNo: String? = null
    private var externalPromoterCode: String? = null

    override fun initParams() {
        super.initParams()
        // The keys must stay the same as those in newInstance. A missing argument gives null.
        id = arguments?.getString("id")
        applyOrderNo = arguments?.getString("number")
        externalPromoterCode = arguments?.getString("code")
    }

    override fun initListener() {
        mViewBinding.panelThemeStore.setOnClickListener(this)
        mViewBinding.panelThemeCompany.setOnClickListener(this)
        mViewBinding.panelThemeUser.setOnClickListener(this)
        mViewBinding.tv1.setOnClickListener(this)
        mViewBinding.tv2.setOnClickListener(this)
    }

    override fun lifecycleObserver() {
        // A null result clears the bean. All three flag checks then fail, so submit is disabled
        // and every panel shows pending.
        mViewModel.queryAgreeInfoLiveData.observe(this, {
            promoterAgreeInfoBean = it.result
            // A flag counts only when it equals exactly 1. For flags 1, 1, 0 the result is false
            // and submit stays disabled.
            mViewBinding.tv2.isEnabled = promoterAgreeInfoBean?.isAgreeStoreInfo == 1 && promoterAgreeInfoBean?.isAgreeCompanyInfo == 1 && promoterAgreeInfoBean?.isAgreeSelfInfo == 1
            mViewBinding.panelThemeStore.apply {
                // If a panel has no tvRight, that panel's status is left unchanged.
                this.tvRight?.let { tv ->
                    if (promoterAgreeInfoBean?.isAgreeStoreInfo == 1) {
                        tv.text = "已确认"
                        tv.setTextColor(ContextCompat.getColor(tv.context, R.color.color_status_admitted))
                    } else {
                        tv.text = "待确认"
                        tv.setTextColor(ContextCompat.getColor(tv.context, R.color.color_status_rejected))
                    }
                }
            }
            mViewBinding.panelThemeCompany.apply {
                this.tvRight?.let { tv ->
                    if (promoterAgreeInfoBean?.isAgreeCompanyInfo == 1) {
                        tv.text = "已确认"
                        tv.setTextColor(ContextCompat.getColor(tv.context, R.color.color_status_admitted))
                    } else {
                        tv.text = "待确认"
                        tv.setTextColor(ContextCompat.getColor(tv.context, R.color.color_status_rejected))
                    }
                }
            }
            mViewBinding.panelThemeUser.apply {
                this.tvRight?.let { tv ->
                    if (promoterAgreeInfoBean?.isAgreeSelfInfo == 1) {
                        tv.text = "已确认"
                        tv.setTextColor(ContextCompat.getColor(tv.context, R.color.color_status_admitted))
                    } else {
                        tv.text = "待确认"
                        tv.setTextColor(ContextCompat.getColor(tv.context, R.color.color_status_rejected))
                    }
                }
            }
        })
    }

    override fun initView() {
        super.initView()
        // Submit stays disabled before any result arrives; the first queryAgreeInfo response then
        // overwrites it with the three-flag check.
        mViewBinding.tv2.isEnabled = false
    }

    override fun loadData(isFirst: Boolean) {
        // A null order number is sent as an empty string rather than skipping the query.
        mViewModel.queryAgreeInfo(applyOrderNo ?: "")
    }

    override fun reLoadData() {
        super.reLoadData()
        // Runs the same query again, so the panels and submit state are rebuilt from fresh flags.
        mViewModel.queryAgreeInfo(applyOrderNo ?: "")
    }

    override fun onClick(v: View?) {
        // Records the click before dispatching it. The analytics tracking call at the end runs for
        // every click, matched or not.
        CrashTrail.getInstance().onClickEventEnter(v, PromoterConfirmInfoFragment::class.java)
        when (v?.id) {
            // Before any result arrives the bean is null, so isConfirm is false for every panel.
            R.id.panelThemeStore -> PromoterConfirmShopInfoActivity.start(requireActivity(), isConfirm = promoterAgreeInfoBean?.isAgreeStoreInfo == 1, id, applyOrderNo, externalPromoterCode)
            R.id.panelThemeCompany -> PromoterConfirmCompanyInfoActivity.start(requireActivity(), isConfirm = promoterAgreeInfoBean?.isAgreeCompanyInfo == 1, id, applyOrderNo, externalPromoterCode)
            R.id.panelThemeUser -> PromoterConfirmBaseInfoActivity.start(requireActivity(), isConfirm = promoterAgreeInfoBean?.isAgreeSelfInfo == 1, id, applyOrderNo, externalPromoterCode)
            R.id.tv1 -> PromoterErrorInputActivity.start(requireActivity(), id, applyOrderNo, externalPromoterCode)
            // If the host activity does not implement ICallBack, the safe cast gives null and the
            // tap does nothing.
            R.id.tv2 -> (requireActivity() as? ICallBack<Int, *>)?.onCallBack(1)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    companion object {
        /**
         * Null values are still put in the bundle. Those keys then read back as null in
         * initParams.
         */
        fun newInstance(id: String?, applyOrderNo: String?, externalPromoterCode: String?) = PromoterConfirmInfoFragment().apply {
            arguments = bundleOf("id" to id, "number" to applyOrderNo, "code" to externalPromoterCode)
        }
    }
}
