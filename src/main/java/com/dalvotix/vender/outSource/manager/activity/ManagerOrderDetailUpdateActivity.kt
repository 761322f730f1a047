/*
 * Shows one promoter modification request to a manager for review, and lets an eligible reviewer
 * reject or approve it. The order number arrives as the "number" intent extra, loadData requests
 * the detail through the view model, and the promoterDetailLiveData observer rebuilds the adapter
 * list from the result's newVO. The tab titles and their adapter positions are read from the same
 * LiveData value, so they must stay aligned with the order in which the observer adds items.
 * Approve and reject each send a RequestAuditOrder; only a true result returns to the manager list
 * and closes this screen.
 */
package com.dalvotix.vender.outSource.manager.activity

import android.content.Context
import android.content.Intent
import android.view.View
import com.yh.base.ext.toast
import com.yh.base.toast.ToastUtil
import com.dalvotix.vender.baseUI.GLBaseUIConfig
import com.dalvotix.vender.baseUI.dialog.AlertHelper
import com.dalvotix.vender.outSource.R
import com.dalvotix.vender.outSource.databinding.SupplierPromoterActivityConfirmInfoBinding
import com.dalvotix.vender.outSource.manager.viewmodel.ManagerUpdateRequestDetailViewModel
import com.dalvotix.vender.outSource.promoter.activity.BasePromoterInfoActivity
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
import com.dalvotix.vender.outSource.utils.IntentUtils

/**
 * 路径:  审核 -- 修改申请
 */
class ManagerOrderDetailUpdateActivity : BasePromoterInfoActivity<ManagerUpdateRequestDetailViewModel, SupplierPromoterActivityConfirmInfoBinding>() {

    companion object{
        /**
         * Does nothing when context is null. The order number goes under "number", which
         * initParams reads back; tagNumber defaults to -1 and goes under "id".
         */
        fun start(context: Context?, applyOrderNo: String?, tagNumber: Int = -1) {
            context?.apply {
                val intent = Intent(context, ManagerOrderDetailUpdateActivity::class.java).putExtra("number", applyOrderNo).putExtra("id",tagNumber)
                startActivity(intent)
            }
        }
    }

    //申请单号
    private var applyOrderNo: String? = ""

    override fun initParams() {
        super.initParams()
        // Becomes null when the extra is missing; loadData then shows a toast and finishes.
        applyOrderNo = intent.getStringExtra("number")
    }

    override fun initListener() {
        super.initListener()
        mViewBinding.apply {
            actionBarLayout.setActionBarBackAndTitle("修改申请详情", R.drawable.ic_back_white)
        }
    }

    /**
     * Titles pair index by index with getTitlePositions. A rejection-reason tab comes first only
     * when auditStatus is 1 or 9 and remark is non-null, the same condition under which the
     * observer inserts the remark item first. Before any data arrives newVO is null, every check
     * fails, and the five-tab list is used.
     */
    override fun getTabTitles(): Array<String> {
        return mViewModel.promoterDetailLiveData.value?.result?.newVO.run {
            if (this?.auditStatus == 1 || this?.auditStatus == 9){
                if (this?.remark != null){
                    arrayOf("驳回原因", "门店信息", "公司信息", "个人信息", "证照信息", "单据信息")
                }else{
                    arrayOf("门店信息", "公司信息", "个人信息", "证照信息", "单据信息")
                }
            }else{
                arrayOf("门店信息", "公司信息", "个人信息", "证照信息", "单据信息")
            }
        }
    }

    /**
     * Each number is the adapter index the matching tab jumps to. Without a remark, shop, company
     * and personal info sit at 0 to 2, the certificate holders start at 3, and the panel-type item
     * lands at 10. With a remark every item moves down by one, giving 1, 2, 3, 4 and 11.
     */
    override fun getTitlePositions(): Array<Int> {
        return mViewModel.promoterDetailLiveData.value?.result?.newVO.run {
            if (this?.auditStatus == 1 || this?.auditStatus == 9){
                if (this?.remark != null){
                    arrayOf(0, 1, 2, 3, 4, 11)
                }else{
                    arrayOf(0, 1, 2, 3, 10)
                }
            }else{
                arrayOf(0, 1, 2, 3, 10)
            }
        }
    }

    override fun lifecycleObserver() {
        super.lifecycleObserver()
        // Every emission clears the adapter data and rebuilds the whole list, so the header,
        // bottom bar and items follow only the latest result.
        mViewModel.promoterDetailLiveData.observe(this, { r ->
            if (r?.result == null) {
                // A null response or null result shows the error layer and returns before the list
                // is cleared, so earlier items stay.
                mErrorLayer.content("获取数据失败").show()
                return@observe
            }
            //启用magicIndicator
            this.enableMagicIndicator()

            val promoterInfoBean = r.result!!.newVO
            if (promoterInfoBean.auditStatus != 5 && promoterInfoBean.auditStatus != 8){//状态为5和8时不设置老对象
                promoterInfoBean.old = r.result!!.oldVO
            }

            //显示头部tip
            this.showTopTitleInfo(promoterInfoBean.auditStatusName)
            //显示头部顶部信息
            this.showTopOrderInfo(
                "修改申请单 ${promoterInfoBean.applyOrderNo}", "审批记录",
                View.OnClickListener {
                    // The order number comes from this screen's field rather than from the bean.
                    PromoterProcessDialogFragment.show(this, 2,promoterInfoBean.id, applyOrderNo,promoterInfoBean.externalPromoterCode)
                }
            )

            // total counts the items already placed, so each holder created below receives the
            // index its item will occupy.
            var total = 0
            mAdapter.data.clear()
            when (promoterInfoBean.auditStatus) {
                // For statuses 1 and 9, a present remark becomes item 0 and total becomes 1.
                1, 9 -> {
                    promoterInfoBean.remark?.let {
                        mAdapter.apply {
                            addItemViewDelegate(PromoterPanelExitMsgViewHolder())
                            data.add(it)
                            total++
                        }
                    }
                    //修改申请不显示底部按钮栏
                    this.hideBottom()
                }
                2 -> {
                    //待审批ID
                    var shopId = promoterInfoBean.awaitAuditById
                    //待审批节点
                    val node = promoterInfoBean.auditNode

                    // This is a substring check of the current user's number against the
                    // awaiting-reviewer field. It needs configLoginUserInfo to be set, because the
                    // !! throws on null.
                    val contains = shopId.contains(GLBaseUIConfig.configLoginUserInfo!!.userNo.toString())
                    if (contains){
                        // Buttons appear only when the user is among the awaiting reviewers and
                        // the node is 4; every other case hides the bar.
                        if (node == 4) {
                            //显示底部按钮栏
                            this.showBottom2Button("驳回", "审核通过", null, View.OnClickListener {
                                this.auditBack(promoterInfoBean)
                            }, View.OnClickListener {
                                this.auditSuccess(promoterInfoBean)
                            })
                        } else {
                            this.hideBottom()
                        }
                    }else{
                        this.hideBottom()
                    }

                }
                else -> {
                    //修改申请不显示底部按钮栏
                    this.hideBottom()
                }
            }

            mAdapter.apply {
                // total++ hands out the current value and then advances. For example, with no
                // remark the shop holder gets 0 and the photo-info holder gets 9.
                addItemViewDelegate(PromoterShopInfoViewHolder(total++))
                data.add(promoterInfoBean.tranToPromoterShopInfo())

                addItemViewDelegate(PromoterCompanyInfoViewHolder(total++))
                data.add(promoterInfoBean.tranToPromoterCompanyInfo())

                addItemViewDelegate(PromoterBaseInfoViewHolder(total++))
                data.add(promoterInfoBean.tranToPromoterUserInfo())

                addItemViewDelegate(PromoterLDHTInfoViewHolder(total++))
                // Each certificate holder takes the whole bean as its item.
                data.add(promoterInfoBean)

                addItemViewDelegate(PromoterJCXYInfoViewHolder(total++))
                data.add(promoterInfoBean)

                addItemViewDelegate(PromoterCBZMInfoViewHolder(total++))
                data.add(promoterInfoBean)

                addItemViewDelegate(PromoterLDGXZMInfoViewHolder(total++))
                data.add(promoterInfoBean)

                addItemViewDelegate(PromoterShenfenzhengViewHolder(total++))
                data.add(promoterInfoBean)

                addItemViewDelegate(PromoterJKZInfoViewHolder(total++))
                data.add(promoterInfoBean)

                addItemViewDelegate(PromoterGRZPXXInfoViewHolder(total++))
                data.add(promoterInfoBean)

                // total is not advanced here, so the panel-type item gets the last index, 10 or
                // 11, which matches the final entry of getTitlePositions.
                addItemViewDelegate(PromoterPanelTypeInfoViewHolder(3, total))
                data.add(promoterInfoBean.tranToPromoterPanelTypeInfo())

                notifyDataSetChanged()
            }

        })
    }

    /**
     * Ignores isFirst and always requests the detail for the stored order number.
     */
    override fun loadData(isFirst: Boolean) {
        applyOrderNo.run {
            if (isNullOrEmpty()) {
                toast("修改申请单为空")
                finish()
                return
            }
            // The !! holds because the empty check above has already returned for null.
            this@ManagerOrderDetailUpdateActivity.mViewModel.getPromoterUpdateApplyDetail(this!!)
        }
    }

    private fun auditBack(bean: PromoterInfoBean){
        // The reason typed into the dialog becomes auditRemark; auditType 2 is the value sent on
        // this reject path.
        PromoterInputReasonDialog(this).setBtnClick { s ->
            val order = RequestAuditOrder()
            order.applyOrderNo = applyOrderNo
            order.externalPromoterCode = bean.externalPromoterCode
            order.auditType = 2
            order.auditRemark = s
            mViewModel.auditPromoterModifyApplyOrder(order){
                // On a false result nothing happens and the screen stays open.
                if (it){
                    ToastUtil.showShortMsg("已驳回")
                    IntentUtils.startManagerListActivity(this@ManagerOrderDetailUpdateActivity)
                    finish()
                }
            }
        }.show()
    }

    /**
     * Asks for confirmation first. The approval request uses auditType 1 and carries no remark.
     */
    private fun auditSuccess(bean: PromoterInfoBean){
        AlertHelper.TwoBtnNoTitle(this).apply {
            confirmText("确认通过").content("确认审核通过？").onConfirm {
                val order = RequestAuditOrder()
                order.applyOrderNo = applyOrderNo
                order.externalPromoterCode = bean.externalPromoterCode
                order.auditType = 1
                mViewModel.auditPromoterModifyApplyOrder(order){
                    if (it){
                        toast("审核通过")
                        IntentUtils.startManagerListActivity(this@ManagerOrderDetailUpdateActivity)
                        finish()
                    }
                }
            }
        }.show()
    }

}
