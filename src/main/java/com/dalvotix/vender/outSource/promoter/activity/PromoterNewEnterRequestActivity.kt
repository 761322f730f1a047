/*
 * Screen for creating or editing a promoter entry application. The launcher passes the order
 * number, jump source and audit status as extras. The adapter's pages share one bean in
 * PromoterOrderRequestContext.liveData. An onSave emission temporarily saves that bean with
 * isSubmit 0, while onCommit submits it with isSubmit 1. After either request succeeds, the
 * jumpSource extra picks the next screen.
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
import java.io.Serializable

/**
 * 新建入场申请
 */
class PromoterNewEnterRequestActivity :
    BasePromoterNewRequestActivity<PromoterInfoViewModel, SupplierPromoterActivityCreateRequestBinding>() {

    companion object {
        fun start(context: Context, bean: PromoterInfoBean?, jumpSource: Int = 0) {
            // Resets the shared request context before launching, so the new screen's pages do not
            // see the previous form's state.
            PromoterOrderRequestContext.reset()
            val intent = Intent(context, PromoterNewEnterRequestActivity::class.java)
            intent.putExtra("id", bean?.applyOrderNo)
            intent.putExtra("jumpSource", jumpSource)
            // The cast picks the Serializable overload of putExtra. A null bean stores null for
            // all three extras except jumpSource.
            intent.putExtra("status", bean?.auditStatus as Serializable?)
            context.startActivity(intent)
        }
    }

    override fun initListener() {
        super.initListener()
        // The title depends on applyOrder: null or empty means a new application, otherwise an
        // edit.
        mViewBinding.actionBarLayout.setActionBarBackAndTitle(
            if (applyOrder.isNullOrEmpty()) "新建入场申请" else "修改入场申请"
        ) {
            // Only an exact Boolean true asks for confirmation. A missing or non-Boolean value
            // goes straight back.
            if (get("parentIsChange") as? Boolean == true) {
                AlertHelper.showExitDialog(this@PromoterNewEnterRequestActivity) {
                    onBackPressed()
                }
            } else {
                onBackPressed()
            }
            return@setActionBarBackAndTitle
        }
        set("type", 1)
    }

    val observer = Observer<PromoterInfoBean> { bean ->
        mViewModel.YHRequest {
            // A null emission falls back to the current shared bean. The `!!` throws if the
            // context holds no value.
            val requestBean = bean ?: PromoterOrderRequestContext.liveData.value!!
            requestBean.isSubmit = 0
            Https.toPost(requestBean.readyToCommit()).let {
                PromoterBaseViewModel.service.tempSaveApplyOrder(it)
            }
        }.success {
            toast("暂存成功")
            // jumpSource 0, the default in start, leads to the query list. Any other value leads
            // to the manager list.
            if (intent.getIntExtra("jumpSource", 0) == 0) {
                IntentUtils.startPromoterQueryEnterRequestListActivity(this)
            } else {
                IntentUtils.startManagerListActivity(this)
            }
            finish()
        }.run()
    }

    override fun lifecycleObserver() {
        super.lifecycleObserver()
        // observeForever is not tied to the lifecycle, so onDestroy must remove this observer.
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
        mViewModel.YHRequest {
            val bean = PromoterOrderRequestContext.liveData.value!!
            bean.isSubmit = 1
            Https.toPost(bean.readyToCommit()).let {
                PromoterBaseViewModel.service.addPromoterApplyOrder(it)
            }
        }.success {
            endCommit()
            if (it != null) {
                // Passes 1 when creating and 0 when editing, chosen by whether applyOrder is
                // empty.
                PromoterCommitSuccessResultActivity.start(
                    this,
                    intent.getIntExtra("jumpSource", 0),
                    if (applyOrder.isNullOrEmpty()) 1 else 0,
                    it.id, it.applyOrderNo, it.externalPromoterCode
                )
                onBackPressed()
                toast("提交成功")
            } else {
                // With a null body, the screen stays open and only a toast is shown.
                toast("提交成功，但接口返回为空")
            }
        }.error {
            // endCommit also runs on error, so commit state ends on both outcomes.
            endCommit()
        }.run()
    }

    /**
     * Loads an existing application by its order number.
     */
    override suspend fun requestDetail(applyOrder: String): Rsp<PromoterInfoBean> {
        return PromoterBaseViewModel.service.queryPromoterApplyOrderDetailByApplyNo(applyOrder)
    }
}
