/*
 * Screen for filing a promoter change request, built around the shared PromoterOrderRequestContext
 * that start fills before launch and the pager fragments from getFragmentStateAdapter work on.
 * Temporary saves arrive through the context's onSave LiveData and go to tempSaveModifyOrder with
 * isSubmit 0. onCommit sends the same shared bean with isSubmit 1 to modifyApplyOrder. The onSave
 * observer is added in lifecycleObserver and must be removed in onDestroy.
 */
package com.dalvotix.vender.outSource.promoter.activity

import android.content.Context
import android.content.Intent
import androidx.lifecycle.Observer
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.yh.base.ext.toast
import com.yh.base.http.Https
import com.dalvotix.vender.baseUI.bean.Rsp
import com.dalvotix.vender.baseUI.dialog.AlertHelper
import com.dalvotix.vender.outSource.databinding.SupplierPromoterActivityCreateRequestBinding
import com.dalvotix.vender.outSource.promoter.adapter.PromoterNewEnterRequestFragmentStateAdapter
import com.dalvotix.vender.outSource.promoter.adapter.PromoterOrderRequestContext
import com.dalvotix.vender.outSource.promoter.bean.PromoterInfoBean
import com.dalvotix.vender.outSource.promoter.viewModel.PromoterBaseViewModel
import com.dalvotix.vender.outSource.promoter.viewModel.PromoterInfoViewModel
import com.dalvotix.vender.outSource.utils.IntentUtils

class PromoterNewChangeRequestActivity :
    BasePromoterNewRequestActivity<PromoterInfoViewModel, SupplierPromoterActivityCreateRequestBinding>() {

    companion object {
        fun start(context: Context, info: PromoterInfoBean?) {
            // The bean is stored only after reset, so reset cannot clear it.
            PromoterOrderRequestContext.reset()
            PromoterOrderRequestContext.liveData.value = info
            val intent = Intent(context, PromoterNewChangeRequestActivity::class.java)
            // A null info puts null for both the id and status extras.
            intent.putExtra("id", info?.applyOrderNo)
            intent.putExtra("status", info?.auditStatus)
            context.startActivity(intent)
        }
    }

    override fun initListener() {
        super.initListener()
        mViewBinding.actionBarLayout.setActionBarBackAndTitle("新增修改申请") {
            //页面有改动项时，弹出弹窗提示是否退出
            if (this["parentIsChange"] as? Boolean == true) {
                AlertHelper.showExitDialog(this) {
                    this.onBackPressed()
                }
            } else {
                this.onBackPressed()
            }
            true
        }

        this["isChange"] = true

        this["type"] = 2
    }

    val observer = Observer<PromoterInfoBean> {
        //暂存后跳转修改申请列表页
        mViewModel.YHRequest {
            // Falls back to the shared bean when the emitted value is null; isSubmit 0 marks a
            // temporary save, against 1 in onCommit.
            val promoterInfoBean = it ?: PromoterOrderRequestContext.liveData.value
            promoterInfoBean!!.isSubmit = 0
            val requestBody = Https.toPost(promoterInfoBean.readyToCommit())
            PromoterBaseViewModel.service.tempSaveModifyOrder(requestBody)
        }.success {
            toast("暂存成功")
            // On success the change-request list opens and this screen finishes.
            IntentUtils.startPromoterQueryChangeRequestListActivity(this@PromoterNewChangeRequestActivity)
            this@PromoterNewChangeRequestActivity.finish()
        }.run()
    }

    override fun lifecycleObserver() {
        super.lifecycleObserver()
        // observeForever is not bound to the lifecycle, so the observer stays active until the
        // removal in onDestroy; without that removal, the long-lived shared context would keep
        // this activity reachable and keep firing saves.
        PromoterOrderRequestContext.onSave.observeForever(observer)
    }

    override fun onDestroy() {
        super.onDestroy()
        PromoterOrderRequestContext.onSave.removeObserver(observer)
    }

    override fun getFragmentStateAdapter(): FragmentStateAdapter {
        return PromoterNewEnterRequestFragmentStateAdapter(this)
    }

    override fun onCommit() {
        //提交数据
        val promoterInfoBean = PromoterOrderRequestContext.liveData.value!!
        promoterInfoBean.isSubmit = 1
        // The body is built before the request starts, so edits made while it runs are not sent.
        val requestBody = Https.toPost(promoterInfoBean.readyToCommit())
        mViewModel.YHRequest {
            PromoterBaseViewModel.service.modifyApplyOrder(requestBody)
        }.flag(2).success {
            // endCommit runs on both success and error, so the commit state ends either way.
            endCommit()
            it?.let {
                // The returned string becomes applyOrderNo; type is 1 when applyOrder is null or
                // empty, for example a new request, otherwise 0.
                PromoterCommitSuccessResultActivity.start(
                    context = this@PromoterNewChangeRequestActivity,
                    jumpSource = 2,
                    type = if (applyOrder.isNullOrEmpty()) 1 else 0,
                    id = promoterInfoBean.id,
                    applyOrderNo = it,
                    externalPromoterCode = promoterInfoBean.externalPromoterCode
                )
                this@PromoterNewChangeRequestActivity.onBackPressed()
                toast("提交成功")
            } ?: run {
                toast("提交成功，但接口返回为空")
            }
        }.error {
            endCommit()
        }.run()
    }

    /**
     * Supplies the change-request detail endpoint, queried by apply order number.
     */
    override suspend fun requestDetail(applyOrder: String): Rsp<PromoterInfoBean> {
        return PromoterBaseViewModel.service.getPromoterUpdateApplyDetail(applyOrder)
    }
}
