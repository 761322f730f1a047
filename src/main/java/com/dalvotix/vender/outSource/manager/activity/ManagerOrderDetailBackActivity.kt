/*
 * Shows a manager the details of one promoter exit application and lets them void, edit, reject or
 * approve it. start passes the order number, initView stores it, and loadData asks the view model
 * for the details. The LiveData observer then rebuilds the adapter list and picks the bottom
 * buttons from auditStatus, auditNode and whether the logged-in user is the awaiting auditor. Each
 * action calls the view model and, on success, opens the manager list and finishes. An approval
 * whose node maps to type 3 instead goes through ManagerSelectBlackReasonFragment and finishes
 * through the ManagerSelectBlackEvent handler.
 */
package com.dalvotix.vender.outSource.manager.activity

import android.content.Context
import android.content.Intent
import com.yh.base.ext.toast
import com.yh.base.toast.ToastUtil
import com.dalvotix.vender.baseUI.GLBaseUIConfig
import com.dalvotix.vender.baseUI.dialog.AlertHelper
import com.dalvotix.vender.outSource.databinding.SupplierPromoterActivityConfirmInfoBinding
import com.dalvotix.vender.outSource.manager.event.ManagerSelectBlackEvent
import com.dalvotix.vender.outSource.manager.fragment.ManagerSelectBlackReasonFragment
import com.dalvotix.vender.outSource.manager.viewmodel.ManagerBackRequestDetailViewModel
import com.dalvotix.vender.outSource.promoter.activity.BasePromoterInfoActivity
import com.dalvotix.vender.outSource.promoter.bean.PromoterBackRequestDetailBean
import com.dalvotix.vender.outSource.promoter.bean.request.RequestAuditOrder
import com.dalvotix.vender.outSource.promoter.dialog.PromoterInputReasonDialog
import com.dalvotix.vender.outSource.promoter.fragment.PromoterProcessDialogFragment
import com.dalvotix.vender.outSource.promoter.viewHolder.PromoterBackCompanyInfoViewHolder
import com.dalvotix.vender.outSource.promoter.viewHolder.PromoterBackRequestInfoViewHolder
import com.dalvotix.vender.outSource.promoter.viewHolder.PromoterPanelExitMsgViewHolder
import com.dalvotix.vender.outSource.promoter.viewHolder.PromoterPanelTypeInfoViewHolder
import com.dalvotix.vender.outSource.promoter.viewHolder.PromoterShopInfoViewHolder
import com.dalvotix.vender.outSource.utils.IntentUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ManagerOrderDetailBackActivity :
    BasePromoterInfoActivity<ManagerBackRequestDetailViewModel, SupplierPromoterActivityConfirmInfoBinding>() {
    /**
     * Read by loadData and waste, so both depend on initView having run first.
     */
    private lateinit var quitApplyOrder: String



    override fun initView() {
        super.initView()
        // The !! throws if the extra is missing or null, for example after start(context, null).
        quitApplyOrder = intent.getStringExtra("number")!!
        mViewBinding.actionBarLayout.title!!.text = "退场申请详情"
    }

    override fun initListener() {
        super.initListener()


        // These four delegates render the four beans that the observer always appends at the end
        // of the list.
        mAdapter.addItemViewDelegate(PromoterBackRequestInfoViewHolder(1))
        mAdapter.addItemViewDelegate(PromoterShopInfoViewHolder())
        mAdapter.addItemViewDelegate(PromoterBackCompanyInfoViewHolder())
        mAdapter.addItemViewDelegate(PromoterPanelTypeInfoViewHolder(1))

    }

    override fun lifecycleObserver() {
        super.lifecycleObserver()
        // Every emission fully rebuilds the screen, so a reload after an action redraws from fresh
        // data.
        mViewModel.promoterBackDetailLiveData.observe(this, { detailBean: PromoterBackRequestDetailBean? ->


            if (null == detailBean) {
                return@observe
            }
            showTopTitleInfo(detailBean.auditStatusName)
            // The 3 plus the id, order number and promoter code are handed to the process-record
            // dialog as shown.
            showTopOrderInfo("退场申请单 " + detailBean.applyOrderNo, "审批记录", {
                PromoterProcessDialogFragment.show(
                    this,
                    3,
                    detailBean.id,
                    detailBean.applyOrderNo,
                    detailBean.externalPromoterCode
                )
            })
            // Clearing first keeps repeated emissions from appending duplicate panels. It also
            // puts the remark, when there is one, ahead of the four standard panels.
            mAdapter.data.clear()

            when {
                // The inline comment below marks these statuses as rejected. The remark panel
                // appears only when remark is non-null, matching the extra tab in getTabTitles.
                detailBean.auditStatus == 1 || detailBean.auditStatus == 9 -> {
                    detailBean.remark?.let {
                        mAdapter.addItemViewDelegate(PromoterPanelExitMsgViewHolder())
                        mAdapter.data.add(it)
                    }

                    //已驳回
                    if (detailBean.awaitAuditById == GLBaseUIConfig.configLoginUserInfo!!.userNo.toString()
                        && detailBean.auditNode == 1
                    ) {
                        // Requires an exact match between awaitAuditById and the user's userNo
                        // string, plus auditNode 1. Otherwise the bottom bar is hidden.
                        showBottom2Button(
                            "作废", "修改退场信息", null,
                            {
                                waste()
                            },
                            {
                                // Passes the whole detail bean with jumpSource 1 to the edit
                                // screen. This activity does not finish here.
                                startActivity(
                                    Intent(
                                        this,
                                        ManagerCreateBackRequestTwoActivity::class.java
                                    ).putExtra(
                                        "promoterBackDetailBean", detailBean
                                    ).putExtra("jumpSource", 1)
                                )
                            })
                    } else {
                        hideBottom()
                    }
                }
                // Here awaitAuditById uses contains, so it is a substring test. For example,
                // "1001,1002" matches userNo 1002, and it would also match userNo 100.
                detailBean.auditStatus == 2 -> {
                    //待审核
                    if (detailBean.awaitAuditById.contains(GLBaseUIConfig.configLoginUserInfo!!.userNo.toString())
                        &&
                        (detailBean.auditNode == 4
                                || detailBean.auditNode == 5
                                || detailBean.auditNode == 7)

                    ) {
                        // Buttons appear only at nodes 4, 5 and 7. This bounds the node-to-type
                        // mapping in auditBack and auditSuccess.
                        showBottom2Button(
                            "驳回", "审核通过", null,
                            {
                                auditBack(detailBean)
                            },
                            {
                                auditSuccess(detailBean)
                            })
                    } else {
                        hideBottom()
                    }

                }
                else -> {
                    hideBottom()
                }
            }
            // With a remark the list holds five items, which lines up with the five-title array
            // from getTabTitles.
            mAdapter.data.add(detailBean.toPromoterBackRequestInfo())
            mAdapter.data.add(detailBean.toPromoterShopInfo())
            mAdapter.data.add(detailBean.toPromoterCompanyInfo())
            mAdapter.data.add(detailBean.toPromoterPanelTypeInfo())
            mAdapter.notifyDataSetChanged()

        })
    }

    override fun loadData(isFirst: Boolean) {
        mViewModel.getPromoterQuitApplyDetail(quitApplyOrder)
    }

    /**
     * Reads the current LiveData value. Before the first load it is null, so the four-title array
     * is returned.
     */
    override fun getTabTitles(): Array<String> {

        val auditPromoterBackDetailBean = mViewModel.promoterBackDetailLiveData.value
        auditPromoterBackDetailBean?.let {
            if (it.auditStatus == 1 || auditPromoterBackDetailBean.auditStatus == 9) {
                auditPromoterBackDetailBean.remark?.let {
                    return arrayOf("驳回原因", "退场信息", "门店信息", "公司信息", "单据信息")
                }
            }
        }
        return arrayOf("退场信息", "门店信息", "公司信息", "单据信息")
    }


    /**
     * 驳回
     */
    fun auditBack(auditPromoterBackDetailBean: PromoterBackRequestDetailBean) {

        // The dialog hands the typed reason in as it, and the reject request is built only after
        // that.
        PromoterInputReasonDialog(this).setBtnClick {
            // Maps node 4 to 1 and node 5 to 2. Every other node maps to 3, which given the button
            // condition means node 7.
            val type = when (auditPromoterBackDetailBean.auditNode) {
                4 -> {
                    1
                }
                5 -> {
                    2
                }
                else -> {
                    3
                }

            }

            var requestAuditOrder = RequestAuditOrder()
            requestAuditOrder.applyOrderNo = auditPromoterBackDetailBean.applyOrderNo
            requestAuditOrder.externalPromoterCode = auditPromoterBackDetailBean.externalPromoterCode
            // Type 2 marks a rejection; auditSuccess sends 1 for approval.
            requestAuditOrder.auditType = 2
            requestAuditOrder.auditRemark = it

            // Navigation happens only when the callback reports true. On false the dialog work
            // ends with no feedback from this code.
            mViewModel.auditQuitApplyOrder(type, requestAuditOrder) {
                if (it) {
                    ToastUtil.showShortMsg("已驳回")
                    IntentUtils.startManagerListActivity(this)
                    finish()
                }
            }
        }.show()

    }

    /**
     * 作废单据
     */
    fun waste() {
        // The void request is sent only after the user confirms.
        AlertHelper.TwoBtnNoTitle(this)
            .confirmText("确认作废")
            .content("确认单据作废？")
            .onConfirm {
                // The callback takes no success flag, so the toast and navigation run whenever the
                // view model invokes it.
                mViewModel.wastePromoterQuitApply(quitApplyOrder) {
                    toast("作废成功")
                    IntentUtils.startManagerListActivity(this)
                    finish()
                }
            }
            .show()
    }

    /**
     * 审核通过
     */
    fun auditSuccess(auditPromoterBackDetailBean: PromoterBackRequestDetailBean) {

        // Same node mapping as auditBack.
        val type = when (auditPromoterBackDetailBean.auditNode) {
            4 -> {
                1
            }
            5 -> {
                2
            }
            else -> {
                3
            }

        }
        // Type 3 sends no request from here. Completion arrives later through onCartCheck when
        // ManagerSelectBlackEvent is posted.
        if (type == 3) {
            //需要填写拉入黑名单原因
            ManagerSelectBlackReasonFragment.show(
                this,
                auditPromoterBackDetailBean.applyOrderNo,
                auditPromoterBackDetailBean.externalPromoterCode
            )
        } else {
            // Nodes 4 and 5 approve directly after a confirmation dialog.
            AlertHelper.TwoBtnNoTitle(this)
                .confirmText("确认通过")
                .content("确认审核通过？")
                .onConfirm {

                    var requestAuditOrder = RequestAuditOrder()
                    requestAuditOrder.applyOrderNo = auditPromoterBackDetailBean.applyOrderNo
                    requestAuditOrder.externalPromoterCode =
                        auditPromoterBackDetailBean.externalPromoterCode
                    // Unlike rejection, no auditRemark is set.
                    requestAuditOrder.auditType = 1


                    mViewModel.auditQuitApplyOrder(type, requestAuditOrder) {
                        if (it) {
                            toast("审核通过")
                            IntentUtils.startManagerListActivity(this)
                            finish()
                        }
                    }
                }
                .show()
        }
    }

    override fun isNeedRegister(): Boolean {
        return true
    }

    /**
     * Runs on the main thread, so the toast and activity start are allowed. It repeats the success
     * steps of a direct approval.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCartCheck(event: ManagerSelectBlackEvent) {
        toast("审核通过")
        IntentUtils.startManagerListActivity(this)
        finish()
    }


    companion object {
        /**
         * tagNumber defaults to -1 and is stored under "id", which this activity never reads.
         * orderNo must be non-null or initView throws.
         */
        fun start(context: Context, orderNo: String?, tagNumber: Int = -1) {
            context.startActivity(
                Intent(
                    context,
                    ManagerOrderDetailBackActivity::class.java
                ).putExtra("number", orderNo).putExtra("id", tagNumber)
            )
        }
    }
}
