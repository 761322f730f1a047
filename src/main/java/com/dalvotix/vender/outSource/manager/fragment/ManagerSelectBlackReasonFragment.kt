/*
 * A dialog fragment that records an audit decision on a quit-application order, optionally
 * blacklisting it with a reason. newInstance puts the order number and promoter code into the
 * arguments, and initParams reads them back. loadData asks the view model for the reasons, and
 * lifecycleObserver collects their descriptions into blackList. The reason row opens a picker over
 * those descriptions and maps the chosen one back to its code. Confirm sends a RequestAuditOrder,
 * and on success it posts ManagerSelectBlackEvent and closes.
 */
package com.dalvotix.vender.outSource.manager.fragment

import android.text.TextUtils
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.yh.base.ext.toast
import com.yh.base.http.Https
import com.yh.base.lib.utils.EventBusUtils
import com.dalvotix.vender.baseUI.dialog.DialogUtil
import com.dalvotix.vender.baseUI.fragment.BaseUIDialogFragment
import com.dalvotix.vender.outSource.R
import com.dalvotix.vender.outSource.databinding.SupplierManagerFragmentSelectBlackBinding
import com.dalvotix.vender.outSource.manager.event.ManagerSelectBlackEvent
import com.dalvotix.vender.outSource.manager.viewmodel.ManagerBackTwoViewModel
import com.dalvotix.vender.outSource.manager.viewmodel.ManagerBaseViewModel
import com.dalvotix.vender.outSource.promoter.bean.request.RequestAuditOrder

class ManagerSelectBlackReasonFragment : BaseUIDialogFragment<ManagerBackTwoViewModel, SupplierManagerFragmentSelectBlackBinding>() {
    var applyOrderNo: String? = ""
    var externalPromoterCode: String? = ""
    /**
     * Holds the selected reason's valueCode, not the text that is shown; an empty string means no
     * reason is chosen.
     */
    var blackReason = ""
    /**
     * Reason descriptions in the order the view model delivers them; the picker shows this list.
     */
    var blackList = mutableListOf<String>()

    override fun initParams() {
        super.initParams()
        applyOrderNo = arguments?.getString("number")
        externalPromoterCode = arguments?.getString("code")
    }

    override fun initListener() {
        mViewBinding.back.setOnClickListener {
            dismiss()
        }
        mViewBinding.confirm.setOnClickListener {
            // A reason is required only when radio21 is checked; with radio22 the request goes out
            // with an empty reason.
            if (mViewBinding.radio21.isChecked && TextUtils.isEmpty(blackReason)) {
                "请选择拉黑原因".toast()
                return@setOnClickListener
            }
            val requestAuditOrder = RequestAuditOrder()
            requestAuditOrder.applyOrderNo = applyOrderNo
            requestAuditOrder.externalPromoterCode = externalPromoterCode
            requestAuditOrder.auditType = 1
            // radio21 maps to 1 and anything else to 0, while auditType is always 1.
            requestAuditOrder.isBlacklist = if (mViewBinding.radio21.isChecked) 1 else 0
            requestAuditOrder.blackReason = blackReason
            // On success the event tells subscribers to refresh before the dialog closes; if the
            // request fails, nothing here closes the dialog.
            mViewModel.YHRequest {
                ManagerBaseViewModel.service.smallshopownerAuditQuitApplyOrder(Https.toPost(requestAuditOrder))
            }
                .flag(2)
                .success {
                    EventBusUtils.post(ManagerSelectBlackEvent())
                    dismiss()
                }
                .run()
        }
        mViewBinding.blackReasonLayout.setOnClickListener {
            // The picker opens only once reasons have loaded and radio22 is not checked.
            if (blackList.size != 0 && !mViewBinding.radio22.isChecked) {
                DialogUtil.showChooseString(mActivity, "拉黑原因", blackList, { position: Int, string: String ->
                    mViewBinding.blackReasonLayout.tvSubTitle?.text = string
                    // Looks up the code by matching description; if two entries shared a
                    // description, the last match would win.
                    mViewModel.blackReasonLiveData.value?.forEach {
                        if (it.valueDesc == string) {
                            blackReason = it.valueCode
                        }
                    }
                })
            }
        }
        mViewBinding.radioGroup2.setOnCheckedChangeListener { _, i ->
            // Choosing not to blacklist clears any selected reason
            if (i == R.id.radio22) {
                mViewBinding.blackReasonLayout.tvSubTitle?.text = null
                blackReason = ""
            }
        }
    }

    override fun lifecycleObserver() {
        // Each emission appends its descriptions to blackList.
        mViewModel.blackReasonLiveData.observe(this, {
            it?.forEach {
                blackList.add(it.valueDesc)
            }
        }, {})
    }

    override fun initView() {
        super.initView()
    }

    override fun loadData(isFirst: Boolean) {
        mViewModel.getBlackReason()
    }

    companion object {
        /**
         * Only a Fragment, which uses its childFragmentManager, or a FragmentActivity shows the
         * dialog; any other context does nothing.
         */
        fun show(context: Any, applyOrderNo: String?, externalPromoterCode: String?) {
            when (context) {
                is Fragment -> {
                    ManagerSelectBlackReasonFragment.newInstance(applyOrderNo, externalPromoterCode)
                        .show(context.childFragmentManager, "PromoterTransferAuditFragment")
                }
                is FragmentActivity -> {
                    ManagerSelectBlackReasonFragment.newInstance(applyOrderNo, externalPromoterCode)
                        .show(context.supportFragmentManager, "PromoterTransferAuditFragment")
                }
            }
        }

        /**
         * The keys "number" and "code" must match those read in initParams.
         */
        fun newInstance(applyOrderNo: String?, externalPromoterCode: String?) =
            ManagerSelectBlackReasonFragment().apply {
                arguments = bundleOf(
                    "number" to applyOrderNo,
                    "code" to externalPromoterCode,
                )
            }
    }
}
