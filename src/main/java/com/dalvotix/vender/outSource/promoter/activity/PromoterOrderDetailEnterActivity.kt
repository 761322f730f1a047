/*
 * Shows the details of one promoter entry application order, looked up by the order number passed
 * in the "number" intent extra. loadData asks the view model for the detail, and lifecycleObserver
 * reacts to promoterDetailLiveData by rebuilding mAdapter with one view delegate and one data item
 * per section. When auditStatus is 1 or 9 and a remark exists, a rejection-reason panel comes
 * first and every later section index shifts by one; getTabTitles and getTitlePositions check the
 * same condition on the same live data so the tabs stay aligned. Void and modify buttons appear
 * only in that status, when tagNumber is 1 and the user is a supplier.
 */
package com.dalvotix.vender.outSource.promoter.activity

import android.content.Context
import android.view.View
import com.yh.base.ext.toast
import com.dalvotix.vender.baseUI.dialog.AlertHelper
import com.dalvotix.vender.baseUI.utils.UserUtils
import com.dalvotix.vender.outSource.R
import com.dalvotix.vender.outSource.databinding.SupplierPromoterActivityConfirmInfoBinding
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
import com.dalvotix.vender.outSource.promoter.viewModel.PromoterInfoViewModel
import com.dalvotix.vender.outSource.promoter.viewModel.PromoterBaseViewModel
import com.dalvotix.vender.outSource.utils.IntentUtils

class PromoterOrderDetailEnterActivity :
        BasePromoterInfoActivity<PromoterInfoViewModel, SupplierPromoterActivityConfirmInfoBinding>() {

    /**
     * Overwritten in initParams, where it can become null if the extra is missing; loadData treats
     * both null and empty as no order.
     */
    private var applyOrderNo: String? = ""

    override fun initParams() {
        super.initParams()
        applyOrderNo = intent.getStringExtra("number")
    }

    override fun initListener() {
        super.initListener()
        mViewBinding.actionBarLayout.setActionBarBackAndTitle("入场申请详情", R.drawable.ic_back_white)
    }

    /**
     * Both branches return five titles; with a rejection remark the rejection tab is added at the
     * front and the "单据信息" tab is dropped.
     */
    override fun getTabTitles(): Array<String> {
        val result = mViewModel.promoterDetailLiveData.value?.result
        return if ((result?.auditStatus == 1 || result?.auditStatus == 9) && result.remark != null) {
            arrayOf("驳回原因", "门店信息", "公司信息", "个人信息", "证照信息")
        } else {
            arrayOf("门店信息", "公司信息", "个人信息", "证照信息", "单据信息")
        }

    }

    /**
     * These numbers match the adapter indices built in lifecycleObserver: without a rejection,
     * shop through personal info take 0 to 2, the first certificate section is 3, and ten
     * certificate and info rows (0 to 9) put the panel-type item at 10. With a rejection,
     * everything shifts by one, so the first certificate section is at 4.
     */
    override fun getTitlePositions(): Array<Int> {
        val result = mViewModel.promoterDetailLiveData.value?.result
        return if ((result?.auditStatus == 1 || result?.auditStatus == 9) && result.remark != null) {
            arrayOf(0, 1, 2, 3, 4)
        } else {
            arrayOf(0, 1, 2, 3, 10)
        }
    }

    override fun lifecycleObserver() {
        super.lifecycleObserver()
        mViewModel.promoterDetailLiveData.observe(this, {
            // On a null result, only the error layer is shown; tabs and adapter are left
            // untouched.
            if (it.result == null) {
                mErrorLayer.content("获取数据失败").show()
                return@observe
            }
            // Reached only with a non-null result, which the tab title and position methods also
            // read.
            enableMagicIndicator()
            val bean = it.result!!
            showTopTitleInfo(bean.auditStatusName)
            showTopOrderInfo("入场申请单 ${bean.applyOrderNo}", "审批记录", View.OnClickListener {
                PromoterProcessDialogFragment.show(
                        this,
                        1,
                        bean.id,
                        applyOrderNo,
                        bean.externalPromoterCode
                )
            })
            // The list is cleared first so a repeated emission of the live data rebuilds the
            // sections instead of appending to them.
            mAdapter.data.clear()
            // Section index handed to each view holder; it becomes 1 only when the rejection panel
            // takes slot 0.
            var i = 0
            //检测是否需要顶部显示驳回
            if (bean.auditStatus == 1 || bean.auditStatus == 9) {
                val remark = bean.remark
                if (remark != null) {
                    mAdapter.addItemViewDelegate(PromoterPanelExitMsgViewHolder())
                    mAdapter.data.add(remark)
                    //顶部需要显示驳回原因
                    i = 1
                }
                // The buttons depend on tagNumber, and start passes its own tagNumber argument,
                // which defaults to -1, under the "id" extra.
                if (tagNumber != null && tagNumber == 1) {
                    if (UserUtils.isSupplier()) {
                        showBottom2Button("作废", "修改入场信息", null,
                                View.OnClickListener {
                                    // Voiding asks for confirmation, then calls
                                    // invalidPromoterApply with the order id. On success it opens
                                    // the request list and closes this screen.
                                    AlertHelper.TwoBtnNoTitle(this)
                                            .confirmText("确认作废")
                                            .content("确认单据作废？")
                                            .onConfirm {
                                                mViewModel
                                                        .YHRequest {
                                                            PromoterBaseViewModel.service.invalidPromoterApply(bean.id)
                                                        }
                                                        .success {
                                                            toast("作废成功")
                                                            IntentUtils.startPromoterQueryEnterRequestListActivity(this)
                                                            finish()
                                                        }
                                                        .run()
                                            }
                                            .show()
                                },
                                View.OnClickListener { PromoterNewEnterRequestActivity.start(this, bean) }
                        )
                    }
                }
            }
            // Indices trace as follows. With i at 0, shop gets 0 and so on up to the photo section
            // at 9, leaving i at 10 for the panel-type holder. With a rejection, the sections run
            // from 1 to 10 and the panel-type holder gets 11.
            mAdapter.addItemViewDelegate(PromoterShopInfoViewHolder(i++))
            mAdapter.data.add(bean.tranToPromoterShopInfo())
            mAdapter.addItemViewDelegate(PromoterCompanyInfoViewHolder(i++))
            mAdapter.data.add(bean.tranToPromoterCompanyInfo())
            mAdapter.addItemViewDelegate(PromoterBaseInfoViewHolder(i++))
            mAdapter.data.add(bean.tranToPromoterUserInfo())
            // Each certificate section from here through the photo section receives the whole bean
            // as its data item.
            mAdapter.addItemViewDelegate(PromoterLDHTInfoViewHolder(i++))
            mAdapter.data.add(bean)
            mAdapter.addItemViewDelegate(PromoterJCXYInfoViewHolder(i++))
            mAdapter.data.add(bean)
            mAdapter.addItemViewDelegate(PromoterCBZMInfoViewHolder(i++))
            mAdapter.data.add(bean)
            mAdapter.addItemViewDelegate(PromoterLDGXZMInfoViewHolder(i++))
            mAdapter.data.add(bean)
            mAdapter.addItemViewDelegate(PromoterShenfenzhengViewHolder(i++))
            mAdapter.data.add(bean)
            mAdapter.addItemViewDelegate(PromoterJKZInfoViewHolder(i++))
            mAdapter.data.add(bean)
            mAdapter.addItemViewDelegate(PromoterGRZPXXInfoViewHolder(i++))
            mAdapter.data.add(bean)
            // i is passed without incrementing, since this is the last section.
            mAdapter.addItemViewDelegate(PromoterPanelTypeInfoViewHolder(2, i))
            mAdapter.data.add(bean.tranToPromoterPanelTypeInfo())
            // A full refresh is needed because both delegates and data were replaced.
            mAdapter.notifyDataSetChanged()
        })
    }

    override fun loadData(isFirst: Boolean) {
        // Without an order number there is nothing to query, so the screen closes instead of
        // requesting.
        if (applyOrderNo.isNullOrEmpty()) {
            toast("申请单为空")
            finish()
            return
        }
        mViewModel.queryPromoterApplyOrderDetailByApplyNo(applyOrderNo!!)
    }

    companion object {
        /**
         * Does nothing when context is null; the order number may still be null and is rejected
         * later in loadData.
         */
        fun start(
                context: Context?,
                applyOrderNo: String?,
                tagNumber: Int = -1
        ) {
            if (context == null) return
            val intent = android.content.Intent(context, PromoterOrderDetailEnterActivity::class.java)
            intent.putExtra("number", applyOrderNo)
            intent.putExtra("id", tagNumber)
            context.startActivity(intent)
        }
    }

}
