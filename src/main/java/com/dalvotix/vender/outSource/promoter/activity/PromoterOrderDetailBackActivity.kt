/*
 * Shows the details of a promoter exit application and offers void, edit, reject or approve
 * actions depending on the audit status and the user's role. initView reads the order number from
 * the launching intent. loadData then asks the view model for the detail. The observer in
 * lifecycleObserver rebuilds the adapter list and the bottom buttons each time a non-null detail
 * is emitted. The action methods call view model operations and, on success, open the exit request
 * list and finish this screen, while getTabTitles reads the current detail so its titles line up
 * with the sections the observer adds.
 */
package com.dalvotix.vender.outSource.promoter.activity

import android.content.Context
import android.content.Intent
import android.view.View
import com.yh.base.ext.toast
import com.yh.base.toast.ToastUtil
import com.dalvotix.vender.baseUI.dialog.AlertHelper
import com.dalvotix.vender.baseUI.utils.UserUtils
import com.dalvotix.vender.outSource.databinding.SupplierPromoterActivityConfirmInfoBinding
import com.dalvotix.vender.outSource.promoter.bean.PromoterBackRequestDetailBean
import com.dalvotix.vender.outSource.promoter.bean.request.RequestAuditOrder
import com.dalvotix.vender.outSource.promoter.dialog.PromoterInputReasonDialog
import com.dalvotix.vender.outSource.promoter.fragment.PromoterProcessDialogFragment
import com.dalvotix.vender.outSource.promoter.viewHolder.PromoterBackCompanyInfoViewHolder
import com.dalvotix.vender.outSource.promoter.viewHolder.PromoterBackRequestInfoViewHolder
import com.dalvotix.vender.outSource.promoter.viewHolder.PromoterPanelExitMsgViewHolder
import com.dalvotix.vender.outSource.promoter.viewHolder.PromoterPanelTypeInfoViewHolder
import com.dalvotix.vender.outSource.promoter.viewHolder.PromoterShopInfoViewHolder
import com.dalvotix.vender.outSource.promoter.viewModel.PromoterBackRequestDetailViewModel
import com.dalvotix.vender.outSource.utils.IntentUtils

class PromoterOrderDetailBackActivity :
    BasePromoterInfoActivity<PromoterBackRequestDetailViewModel, SupplierPromoterActivityConfirmInfoBinding>(){

    /**
     * Set from the "number" extra in initView and used by loadData and waste, so both depend on
     * initView having run first.
     */
    private lateinit var quitApplyOrder :String
    val state= 1
    override fun initView() {
        super.initView()
        // The !! throws if the activity is launched without a "number" extra, and start() passes
        // an orderNo that may itself be null.
        quitApplyOrder = intent.getStringExtra("number")!!
        mViewBinding.actionBarLayout.title!!.text = "退场申请详情"

    }

    override fun initListener() {
        super.initListener()
        // Registers one delegate for each section the observer always appends. The delegate for
        // the rejection message is added later, only when a remark is shown.
        mAdapter.addItemViewDelegate(PromoterBackRequestInfoViewHolder())
        mAdapter.addItemViewDelegate(PromoterShopInfoViewHolder())
        mAdapter.addItemViewDelegate(PromoterBackCompanyInfoViewHolder())
        mAdapter.addItemViewDelegate(PromoterPanelTypeInfoViewHolder(1))
    }

    override fun lifecycleObserver() {
        super.lifecycleObserver()
        // The it?.apply means a null value changes nothing on screen, so the previous list and
        // buttons stay as they were.
        mViewModel.promoterBackDetailLiveData.observe(this, {
            it?.apply {

                showTopTitleInfo(auditStatusName)
                showTopOrderInfo(
                    text = "退场申请单 $applyOrderNo",
                    text2 = "审批记录",
                    onClickListener = View.OnClickListener {
                        // The dialog gets the id, order number and promoter code of the detail
                        // that was being handled when these buttons were built.
                        PromoterProcessDialogFragment.show(this@PromoterOrderDetailBackActivity,
                            3,
                            id,
                            applyOrderNo,
                            externalPromoterCode)
                    }
                )
                // The list is cleared first so that a later emission, for example after loadData
                // runs again, rebuilds the sections instead of appending duplicates.
                mAdapter.data.clear()
                // Status 2 shows reject and approve only to supplier accounts at audit node 6.
                // Statuses 1 and 9 show void and edit when the role matches the source: a supplier
                // with source 2, or a promoter with source 4. Every other combination hides the
                // bottom bar.
                when (auditStatus) {
                    2 -> {
                        if (UserUtils.isSupplier()) {
                            // 供应商账号且当前审批节点为 6 时，底部按钮为：【驳回】、【审核通过】
                            if (auditNode == 6) {
                                showBottom2Button(
                                    text1 = "驳回",
                                    text2 = "审核通过",
                                    onClickListener1 = View.OnClickListener {
                                        auditBack(this@apply)
                                    },
                                    onClickListener2 = View.OnClickListener {
                                        auditSuccess(this@apply)
                                    }
                                )
                            } else {
                                hideBottom()
                            }
                        } else hideBottom()
                    }
                    1, 9 -> {
                        // A non-null remark becomes the first list item, which matches the extra
                        // leading tab title that getTabTitles returns in the same case.
                        remark?.apply {
                            mAdapter.addItemViewDelegate(PromoterPanelExitMsgViewHolder())
                            mAdapter.data.add(this)
                        }
                        if (UserUtils.isSupplier()) {
                            // 供应商账号且单据来源为 2 时，底部按钮显示为：【作废】、【修改退场信息】
                            if (source == 2) {
                                showBottom2Button(
                                    text1 = "作废",
                                    text2 = "修改退场信息",
                                    onClickListener1 = View.OnClickListener {
                                        waste()
                                    },
                                    onClickListener2 = View.OnClickListener {
                                        // 点击【修改退场信息】，跳转至创建退场申请单界面进行修改
                                        startActivity(Intent(this@PromoterOrderDetailBackActivity,
                                            PromoterCreateBackRequestTwoActivity::class.java)
                                            .putExtra("promoterBackDetailBean",
                                                this@apply)
                                            .putExtra("jumpSource", 1))
                                    }
                                )
                            } else hideBottom()
                        } else if (UserUtils.isPromoter()) {
                            if (source == 4) {
                                showBottom2Button(
                                    text1 = "作废",
                                    text2 = "修改退场信息",
                                    onClickListener1 = View.OnClickListener {
                                        waste()
                                    },
                                    onClickListener2 = View.OnClickListener {
                                        // 点击【修改退场信息】，跳转至创建退场申请单界面进行修改
                                        startActivity(Intent(this@PromoterOrderDetailBackActivity,
                                            PromoterCreateBackRequestTwoActivity::class.java)
                                            .putExtra("promoterBackDetailBean",
                                                this@apply)
                                            .putExtra("jumpSource", 1))
                                    }
                                )
                            } else hideBottom()
                        } else hideBottom()
                    }
                    else -> hideBottom()
                }
                // These four sections are appended after any remark, in the same order as the last
                // four tab titles.
                mAdapter.data.add(toPromoterBackRequestInfo())
                mAdapter.data.add(toPromoterShopInfo())
                mAdapter.data.add(toPromoterCompanyInfo())
                mAdapter.data.add(toPromoterPanelTypeInfo())
                // A full refresh is used because the whole list was rebuilt above.
                mAdapter.notifyDataSetChanged()
            }
        })
    }

    override fun loadData(isFirst: Boolean) {
        // isFirst is ignored, so every call requests the detail for quitApplyOrder again, and the
        // result arrives through promoterBackDetailLiveData.
        mViewModel.getPromoterQuitApplyDetail(quitApplyOrder)

    }

    override fun getTabTitles(): Array<String> {
        val bean = mViewModel.promoterBackDetailLiveData.value
        // For example, auditStatus 9 with a non-null remark gives five titles starting with the
        // rejection reason, while auditStatus 2 gives four. Before any detail has loaded, bean is
        // null and the four-title default is returned.
        return if (bean?.auditStatus == 1 || bean?.auditStatus == 9) {
            if (bean.remark != null) {
                arrayOf("驳回原因", "退场信息", "门店信息", "公司信息", "单据信息")
            } else {
                arrayOf("退场信息", "门店信息", "公司信息", "单据信息")
            }
        } else arrayOf("退场信息", "门店信息", "公司信息", "单据信息")
    }

    // 作废：确认后执行作废接口，提示“作废成功”，并退回至退场申请单查询列表
    fun waste() {
        // Nothing is sent until the user confirms in this dialog.
        AlertHelper.TwoBtnNoTitle(this)
            .confirmText("确认作废")
            .content("确认单据作废？")
            .onConfirm {
                // This callback shows the toast, opens the list and finishes the screen; when the
                // view model invokes it is up to the view model.
                mViewModel.wastePromoterQuitApply(quitApplyOrder) {
                    toast("作废成功")
                    IntentUtils.startPromoterQueryBackRequestListActivity(this@PromoterOrderDetailBackActivity)
                    finish()
                }

            }.show()
    }

    // 驳回退场申请
    fun auditBack(bean: PromoterBackRequestDetailBean) {
        // The lambda receives the reason text the user typed, and the request is built only after
        // the dialog's button is clicked.
        PromoterInputReasonDialog(this)
            .setBtnClick { auditRemark ->
                val requestAuditOrder = RequestAuditOrder()
                // Both identifiers come from the bean that was displayed when the reject button
                // was created.
                requestAuditOrder.applyOrderNo = bean.applyOrderNo
                requestAuditOrder.externalPromoterCode = bean.externalPromoterCode
                requestAuditOrder.auditType = 2 // 驳回
                requestAuditOrder.auditRemark = auditRemark // 审核备注内容

                mViewModel.run {
                    auditPromoterQuitApplyOrder(requestAuditOrder) {
                        // Only a true result leaves this screen; on false the user stays on the
                        // detail with the buttons unchanged.
                        if (it) {
                            ToastUtil.showShortMsg("已驳回")
                            IntentUtils.startPromoterQueryBackRequestListActivity(this@PromoterOrderDetailBackActivity)
                            finish()
                        }
                    }
                }
            }
            .show()
    }

    // 退场申请审批通过
    fun auditSuccess(bean: PromoterBackRequestDetailBean) {
        AlertHelper.TwoBtnNoTitle(this)
            .confirmText("确认通过")
            .content("确认审核通过？")
            .onConfirm {

                val requestAuditOrder = RequestAuditOrder()
                requestAuditOrder.applyOrderNo = bean.applyOrderNo
                requestAuditOrder.externalPromoterCode = bean.externalPromoterCode
                // Type 1 marks approval, and unlike auditBack no auditRemark is set.
                requestAuditOrder.auditType = 1

                mViewModel.run {
                    auditPromoterQuitApplyOrder(requestAuditOrder) {
                        // As with rejection, the screen returns to the list only when the view
                        // model reports success.
                        if (it) {
                            toast("审核通过")
                            IntentUtils.startPromoterQueryBackRequestListActivity(this@PromoterOrderDetailBackActivity)
                            finish()
                        }
                    }
                }
            }.show()

    }

    companion object {
        /**
         * Launches the detail screen, putting orderNo under "number", which initView requires, and
         * tagNumber under "id", which defaults to -1.
         */
        fun start(
            context: Context,
            orderNo: String?,
            tagNumber: Int = -1,
        ) {
            val intent = Intent(context, PromoterOrderDetailBackActivity::class.java)
            intent.putExtra("number", orderNo)
            intent.putExtra("id", tagNumber)
            context.startActivity(intent)
        }
    }
}
