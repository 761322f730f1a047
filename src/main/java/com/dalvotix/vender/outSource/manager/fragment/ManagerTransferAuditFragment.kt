/*
 * Shows a dialog that hands an application order over to another user for audit. Arguments written
 * by newInstance are read back in initParams, and the dialog closes at once when the order number
 * is missing. Picking a user through the selection activity stores that user and enables submit.
 * Submitting sends the transfer through the view model, and its completion callback posts
 * ManagerTransferEvent and closes the dialog.
 */
package com.dalvotix.vender.outSource.manager.fragment

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.yh.base.lib.utils.EventBusUtils
import com.yh.base.lib.utils.StringUtils
import com.yh.base.toast.ToastUtil
import com.dalvotix.vender.baseUI.fragment.BaseUIDialogFragment
import com.dalvotix.vender.outSource.databinding.SupplierPromoterFragmentTransferAuditBinding
import com.dalvotix.vender.outSource.manager.activity.ManagerSelectUserActivity
import com.dalvotix.vender.outSource.manager.bean.UserSimpleInfo
import com.dalvotix.vender.outSource.manager.event.ManagerTransferEvent
import com.dalvotix.vender.outSource.manager.viewmodel.ManagerInfoViewModel

/**
 * 转审
 */
class ManagerTransferAuditFragment :
    BaseUIDialogFragment<ManagerInfoViewModel, SupplierPromoterFragmentTransferAuditBinding>() {
    /**
     * Set only by the user selection callback; while it is null, submit does nothing.
     */
    private var userSimpleInfo: UserSimpleInfo? = null
    private var id: String? = ""
    private var applyOrderNo: String? = ""
    private var externalPromoterCode: String? = ""
    override fun initView() {
        super.initView()

    }

    override fun initParams() {
        super.initParams()
        // These keys match those written by newInstance: "number" holds the apply order number and
        // "code" holds the external promoter code.
        id = arguments?.getString("id")
        applyOrderNo = arguments?.getString("number")
        externalPromoterCode = arguments?.getString("code")
        // Only the order number is checked, so a null or empty id or code still opens the dialog.
        if (StringUtils.isNullOrEmpty(applyOrderNo)) {
            ToastUtil.showShortMsg("参数异常")
            dismiss()
        }

    }

    override fun initListener() {
        mViewBinding.run {
            ivClose.setOnClickListener {
                dismiss()
            }
            tvSubmit.setOnClickListener {
                // Nothing is sent until a user has been chosen, so the !! reads below cannot fail
                // here.
                userSimpleInfo ?: return@setOnClickListener
                mViewModel.transferAudit(
                    id,
                    externalPromoterCode,
                    applyOrderNo,
                    userSimpleInfo!!.name,
                    userSimpleInfo!!.userNumber
                ) {
                    // The event is posted inside the view model's completion callback, before
                    // dismissing, so listeners hear about the transfer only after that callback
                    // runs.
                    EventBusUtils.post(ManagerTransferEvent())
                    dismiss()
                }
            }
            llSelectName.setOnClickListener {
                ManagerSelectUserActivity.start(mActivity, {
                    userSimpleInfo = it
                    // Shows the name and the user number separated by a space; for example, name A
                    // and number 1001 give "A 1001".
                    tvName.text = "${it.name} ${it.userNumber}"
                    btnStatus()
                })
            }
        }
    }

    override fun loadData(isFirst: Boolean) {

    }

    /**
     *    status: 提交按钮状态
     */
    private fun btnStatus() {
        // Submit is enabled exactly when a user is held.
        if (userSimpleInfo == null) {
            mViewBinding.tvSubmit.isEnabled = false
        } else {
            mViewBinding.tvSubmit.isEnabled = true
        }
    }

    override fun lifecycleObserver() {

    }

    companion object {
        fun show(
            context: Any,
            id: String?,
            applyOrderNo: String?,
            externalPromoterCode: String?
        ) {
            // Inside a fragment, the child manager is used so the dialog belongs to that fragment;
            // for a context that is neither a fragment nor an activity, nothing is shown.
            if (context is Fragment) {
                newInstance(id, applyOrderNo, externalPromoterCode)
                    .show(context.childFragmentManager, "PromoterTransferAuditFragment")
            } else if (context is FragmentActivity) {
                newInstance(id, applyOrderNo, externalPromoterCode)
                    .show(context.supportFragmentManager, "PromoterTransferAuditFragment")
            }
        }

        fun newInstance(
            id: String?,
            applyOrderNo: String?,
            externalPromoterCode: String?
        ): ManagerTransferAuditFragment {
            return ManagerTransferAuditFragment().apply {
                // These keys must stay in step with the reads in initParams, or the dialog will
                // see an empty order number and close.
                arguments = bundleOf(
                    "id" to id,
                    "number" to applyOrderNo,
                    "code" to externalPromoterCode
                )
            }
        }
    }
}
