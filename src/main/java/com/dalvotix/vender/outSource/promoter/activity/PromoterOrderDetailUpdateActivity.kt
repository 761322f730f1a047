/*
 * Shows the detail of one promoter modification request ("修改申请单") and lets the current user act on
 * it. loadData asks the view model for the request by the order number taken from the intent. The
 * promoterDetailLiveData observer then rebuilds the adapter's panels and picks the bottom buttons
 * from the audit status, the user's role, the request's source and tagNumber. getTabTitles and
 * getTitlePositions read the same LiveData value, so their tabs line up with the panels the
 * observer adds. The void, reject and approve actions each open the change-request list and finish
 * this screen once they succeed.
 */
package com.dalvotix.vender.outSource.promoter.activity

import android.content.Context
import android.content.Intent
import android.view.View
import com.yh.base.ext.toast
import com.yh.base.toast.ToastUtil
import com.dalvotix.vender.baseUI.dialog.AlertHelper
import com.dalvotix.vender.baseUI.utils.UserUtils
import com.dalvotix.vender.outSource.R
import com.dalvotix.vender.outSource.databinding.SupplierPromoterActivityConfirmInfoBinding
import com.dalvotix.vender.outSource.promoter.bean.PromoterInfoBean
import com.dalvotix.vender.outSource.promoter.bean.request.RequestAuditOrder
import com.dalvotix.vender.outSource.promoter.dialog.PromoterInputReasonDialog
import com.dalvotix.vender.outSource.promoter.fragment.PromoterProcessDialogFragment
import com.dalvotix.vender.outSource.promoter.viewHolder.PromoterBaseInfoViewHolder
import com.dalvotix.vender.outSource.promoter.viewHolder.PromoterCBZMInfoViewHolder
import com.dalvotix.vender.outSource.promoter.viewHolder.PromoterCompanyInfoViewHolder
import com.dalvotix.vender.outSource.promoter.viewHolder.PromoterGRZPXXInfoViewHolder
import com.dalvotix.vender.outSource.promoter.viewHolder.PromoterJCXYInfoViewHolder
import com.dalvotix.vender.outSource.promoter.viewHolder.PromoterJKZInfoViewHolder
import com.dalvotix.vender.outSource.promoter.viewHolder.PromoterLDGXZMInfoViewHolder
import com.dalvotix.vender.outSource.promoter.viewHolder.PromoterLDHTInfoViewHolder
import com.dalvotix.vender.outSource.promoter.viewHolder.PromoterPanelExitMsgViewHolder
import com.dalvotix.vender.outSource.promoter.viewHolder.PromoterPanelTypeInfoViewHolder
import com.dalvotix.vender.outSource.promoter.viewHolder.PromoterShenfenzhengViewHolder
import com.dalvotix.vender.outSource.promoter.viewHolder.PromoterShopInfoViewHolder
import com.dalvotix.vender.outSource.promoter.viewModel.PromoterBaseViewModel
import com.dalvotix.vender.outSource.promoter.viewModel.PromoterUpdateRequestDetailViewModel
import com.dalvotix.vender.outSource.utils.IntentUtils
import com.dalvotix.vender.outSource.utils.OutSourceDialog

/**
 * 修改申请单详情
 */
class PromoterOrderDetailUpdateActivity : BasePromoterInfoActivity<PromoterUpdateRequestDetailViewModel, SupplierPromoterActivityConfirmInfoBinding>() {

    companion object {
        /**
         * A null context does nothing. The order number goes under "number" and tagNumber under
         * "id", and tagNumber defaults to -1.
         */
        fun start(context: Context?, applyOrderNo: String?, tagNumber: Int = -1) {
            context?.also {
                it.startActivity(Intent(it, PromoterOrderDetailUpdateActivity::class.java).apply {
                    putExtra("number", applyOrderNo)
                    putExtra("id", tagNumber)
                })
            }
        }
    }

    /**
     * Order number read from the intent. loadData shows a toast and finishes when it is null or
     * empty, and auditBack and auditSuccess send this value rather than the bean's own number.
     */
    private var applyOrderNo: String? = ""


    override fun initParams() {
        super.initParams()
        applyOrderNo = intent.getStringExtra("number")
    }

    override fun initListener() {
        super.initListener()
        mViewBinding.actionBarLayout.setActionBarBackAndTitle("修改申请详情", R.drawable.ic_back_white)
    }

    /**
     * A "驳回原因" tab is put first only when the status is 1 or 9 and remark is non-null, which is
     * the same test the observer uses to add the reason panel. Before any data arrives the value
     * is null, so the five-tab set is returned.
     */
    override fun getTabTitles(): Array<String> {
        val newVO = mViewModel.promoterDetailLiveData.value?.result?.newVO
        if (newVO != null && (newVO.auditStatus == 1 || newVO.auditStatus == 9) && newVO.remark != null) {
            return arrayOf("驳回原因", "门店信息", "公司信息", "个人信息", "证照信息", "单据信息")
        }
        return arrayOf("门店信息", "公司信息", "个人信息", "证照信息", "单据信息")
    }

    /**
     * Each entry is the adapter position its tab scrolls to. The list holds 11 panels, at
     * positions 0 to 10, and the document tab points at the last one, 10. With the reason panel
     * added at 0, every panel moves down by one, so shop becomes 1 and the document tab becomes
     * 11. The license tab stays on the first license panel, at 3 or 4.
     */
    override fun getTitlePositions(): Array<Int> {
        val newVO = mViewModel.promoterDetailLiveData.value?.result?.newVO
        if (newVO != null && (newVO.auditStatus == 1 || newVO.auditStatus == 9) && newVO.remark != null) {
            return arrayOf(0, 1, 2, 3, 4, 11)
        }
        return arrayOf(0, 1, 2, 3, 10)
    }

    override fun lifecycleObserver() {
        super.lifecycleObserver()
        mViewModel.promoterDetailLiveData.observe(this, { it ->
            if (it.result == null) {
                // With no result, the error layer is shown and no panels or buttons are set up.
                mErrorLayer.content("获取数据失败").show()
                return@observe
            }
            enableMagicIndicator()
            val newVO = it.result!!.newVO
            // For every status except 5 and 8, oldVO is attached to newVO as old, and the panels
            // built from newVO read it from there.
            if (newVO.auditStatus != 5 && newVO.auditStatus != 8) {
                newVO.old = it.result!!.oldVO
            }
            showTopTitleInfo(newVO.auditStatusName)
            // The approval-record link opens the process dialog with type 2, the record id, the
            // order number from the intent and the promoter code.
            showTopOrderInfo("修改申请单 " + newVO.applyOrderNo, "审批记录", View.OnClickListener {
                PromoterProcessDialogFragment.show(this, 2, newVO.id, applyOrderNo, newVO.externalPromoterCode)
            })
            // Clearing the data first lets a repeated delivery of the LiveData rebuild the list
            // instead of adding to it.
            mAdapter.data.clear()
            // Gives the position handed to each panel's view holder. It becomes 1 when the reason
            // panel takes position 0.
            var index = 0
            when (newVO.auditStatus) {
                // For status 1 or 9, buttons appear only when tagNumber is 1 and the user's role
                // matches the source. A supplier needs source 2 and a promoter needs source 4, and
                // every other case hides the bottom bar.
                1, 9 -> {
                    if (newVO.remark != null) {
                        mAdapter.addItemViewDelegate(PromoterPanelExitMsgViewHolder())
                        mAdapter.data.add(newVO.remark)
                        index = 1
                    }
                    when (tagNumber) {
                        1 -> {
                            if (UserUtils.isSupplier()) {
                                //供货商
                                if (newVO.source == 2) {
                                    showBottomButton(newVO)
                                } else {
                                    hideBottom()
                                }
                            } else if (UserUtils.isPromoter()) {
                                //促销员
                                if (newVO.source == 4) {
                                    showBottomButton(newVO)
                                } else {
                                    hideBottom()
                                }
                            } else {
                                hideBottom()
                            }
                        }
                        else -> {
                            hideBottom()
                        }
                    }
                }
                // A request with status 2 gets reject and approve buttons only for a supplier, and
                // only when auditNode is 6.
                2 -> {
                    if (UserUtils.isSupplier()) {
                        if (newVO.auditNode == 6) {
                            showBottom2Button("驳回", "审核通过", null, {
                                auditBack(newVO)
                            }, {
                                auditSuccess(newVO)
                            })
                        } else {
                            hideBottom()
                        }
                    } else {
                        hideBottom()
                    }
                }
                3 -> {
                    hideBottom()
                }
                6 -> {
                    hideBottom()
                }
                else -> {
                    hideBottom()
                }
            }

            // The panels are added in a fixed order that getTitlePositions depends on. Adding,
            // removing or moving one shifts every tab's target.
            mAdapter.addItemViewDelegate(PromoterShopInfoViewHolder(index++))
            mAdapter.data.add(newVO.tranToPromoterShopInfo())

            mAdapter.addItemViewDelegate(PromoterCompanyInfoViewHolder(index++))
            mAdapter.data.add(newVO.tranToPromoterCompanyInfo())

            mAdapter.addItemViewDelegate(PromoterBaseInfoViewHolder(index++))
            mAdapter.data.add(newVO.tranToPromoterUserInfo())

            mAdapter.addItemViewDelegate(PromoterLDHTInfoViewHolder(index++))
            // The seven license and document panels that follow all take the whole newVO, not a
            // converted bean.
            mAdapter.data.add(newVO)

            mAdapter.addItemViewDelegate(PromoterJCXYInfoViewHolder(index++))
            mAdapter.data.add(newVO)

            mAdapter.addItemViewDelegate(PromoterCBZMInfoViewHolder(index++))
            mAdapter.data.add(newVO)

            mAdapter.addItemViewDelegate(PromoterLDGXZMInfoViewHolder(index++))
            mAdapter.data.add(newVO)

            mAdapter.addItemViewDelegate(PromoterShenfenzhengViewHolder(index++))
            mAdapter.data.add(newVO)

            mAdapter.addItemViewDelegate(PromoterJKZInfoViewHolder(index++))
            mAdapter.data.add(newVO)

            mAdapter.addItemViewDelegate(PromoterGRZPXXInfoViewHolder(index++))
            mAdapter.data.add(newVO)

            mAdapter.addItemViewDelegate(PromoterPanelTypeInfoViewHolder(3, index++))
            mAdapter.data.add(newVO.tranToPromoterPanelTypeInfo())
            // A single full refresh is done after all delegates and data are in place.
            mAdapter.notifyDataSetChanged()
        })
    }

    /**
     * isFirst is not used, so every call requests the detail again.
     */
    override fun loadData(isFirst: Boolean) {
        if (applyOrderNo.isNullOrEmpty()) {
            toast("修改申请单为空")
            finish()
            return
        }
        mViewModel.getPromoterUpdateApplyDetail(applyOrderNo!!)
    }


    /**
     * Offers void and modify. Modify first asks canModify for the promoter code. If isQuit or
     * isAdmission is true, the promoter modify dialog is shown. Otherwise the request's source
     * picks the screen: source 2 opens the merchant change-request form, and any other source
     * opens the promoter's own card editor. When the canModify call fails, the same source-based
     * choice is made without the dialog.
     */
    private fun showBottomButton(bean: PromoterInfoBean) {
        showBottom2Button("作废", "修改信息", null, {
            waste(bean)
        }, {
            //修改
            mViewModel
                    .YHRequest { PromoterBaseViewModel.service.canModify(bean.externalPromoterCode) }
                    .flag(2)
                    .success {
                        if (it?.isQuit == true || it?.isAdmission == true) {
                            OutSourceDialog.promoterModifyDialog(this, bean.id, bean.externalPromoterCode, it)
                        } else {
                            //统一修改入口
                            if (bean.source == 2) {
                                //商家发起的申请
                                PromoterNewChangeRequestActivity.start(this, bean)
                            } else {
                                //促销员发起的
                                PromoterModifyMyCardActivity.start(this, bean.id, bean.applyOrderNo, bean.externalPromoterCode)
                            }
                        }
                    }
                    .error {
                        if (bean.source == 2) {
                            PromoterNewChangeRequestActivity.start(this, bean)
                        } else {
                            //促销员发起的
                            PromoterModifyMyCardActivity.start(this, bean.id, bean.applyOrderNo, bean.externalPromoterCode)
                        }
                    }
                    .run()
        })
    }


    /**
     * 作废
     */
    private fun waste(bean: PromoterInfoBean) {
        // Asks for confirmation, then voids by the bean's order number. Only the success callback
        // shows a toast, opens the list and finishes.
        AlertHelper.TwoBtnNoTitle(this)
                .confirmText("确认作废")
                .content("确认单据作废？")
                .onConfirm {
                    mViewModel.wastePromoterApply(bean.applyOrderNo) {
                        toast("作废成功")
                        IntentUtils.startPromoterQueryChangeRequestListActivity(this)
                        finish()
                    }
                }
                .show()
    }


    /**
     * 驳回
     */
    private fun auditBack(bean: PromoterInfoBean) {
        // The reason typed into the dialog becomes auditRemark, and auditType 2 is sent. The
        // screen leaves only when the callback reports true, so on false the user stays here with
        // the dialog's input handled.
        PromoterInputReasonDialog(this)
                .setBtnClick {
                    val order = RequestAuditOrder()
                    order.applyOrderNo = applyOrderNo
                    order.externalPromoterCode = bean.externalPromoterCode
                    order.auditType = 2
                    order.auditRemark = it
                    mViewModel.auditPromoterModifyApplyOrder(order) {
                        if (it) {
                            ToastUtil.showShortMsg("已驳回")
                            IntentUtils.startPromoterQueryChangeRequestListActivity(this)
                            finish()
                        }
                    }
                }
                .show()
    }


    /**
     * 审核通过
     */
    private fun auditSuccess(bean: PromoterInfoBean) {
        // Sends auditType 1 with no remark after confirmation. As with rejection, the toast, the
        // list and finish happen only when the callback reports true.
        AlertHelper.TwoBtnNoTitle(this)
                .confirmText("确认通过")
                .content("确认审核通过？")
                .onConfirm {
                    val order = RequestAuditOrder()
                    order.applyOrderNo = applyOrderNo
                    order.externalPromoterCode = bean.externalPromoterCode
                    order.auditType = 1
                    mViewModel.auditPromoterModifyApplyOrder(order) {
                        if (it) {
                            toast("审核通过")
                            IntentUtils.startPromoterQueryChangeRequestListActivity(this)
                            finish()
                        }
                    }
                }
                .show()
    }


}
