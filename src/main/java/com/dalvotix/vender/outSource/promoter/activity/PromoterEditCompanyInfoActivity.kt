/*
 * Lets the user edit a promoter's company info on a copy and hand it back to the caller. start
 * puts a copy of the given bean in the shared promoterInfo field, registers a result callback on
 * the calling activity and launches this screen. loadData shows that same object, so edits change
 * the shared copy. The bottom button sets RESULT_OK only after isCompanyInfoValid(true) passes,
 * and the callback then gives the copy to onSuccess; back navigation or any other result calls
 * onCancel. Because promoterInfo is one static field, a later start replaces the copy an open
 * screen is editing.
 */
package com.dalvotix.vender.outSource.promoter.activity

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import com.yh.base.ext.gone
import com.dalvotix.vender.baseUI.GLBaseUIConfig
import com.dalvotix.vender.baseUI.activity.BaseUIActivity
import com.dalvotix.vender.baseUI.dialog.AlertHelper
import com.dalvotix.vender.outSource.R
import com.dalvotix.vender.outSource.databinding.SupplierPromoterActivityConfirmInfoBinding
import com.dalvotix.vender.outSource.manager.viewholder.ManagerCompanyInfoEditViewHolder
import com.dalvotix.vender.outSource.promoter.adapter.PromoterOrderRequestContext
import com.dalvotix.vender.outSource.promoter.bean.PromoterInfoBean
import com.dalvotix.vender.outSource.promoter.viewHolder.PromoterCompanyInfoEditViewHolder
import com.dalvotix.vender.outSource.promoter.viewModel.PromoterStoreListViewModel

class PromoterEditCompanyInfoActivity : BasePromoterInfoActivity<PromoterStoreListViewModel, SupplierPromoterActivityConfirmInfoBinding>() {
    companion object {
        // Working copy edited on this screen and handed back to the caller on success
        var promoterInfo: PromoterInfoBean? = null
        fun start(context: Context, info: PromoterInfoBean, onSuccess: (PromoterInfoBean) -> Unit, onCancel: (() -> Unit)? = null) {
            promoterInfo = info.copy()
            val intent = Intent(context, PromoterEditCompanyInfoActivity::class.java)
            (context as BaseUIActivity<*, *>).registerForActivityResultCompat(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == RESULT_OK) {
                    // promoterInfo still holds the copy made in start unless another start has run
                    // since.
                    onSuccess(promoterInfo!!)
                } else {
                    onCancel?.invoke()
                }
            }.launch(intent)
        }
    }

    override fun initListener() {
        super.initListener()
        mViewBinding.actionBarLayout.setActionBarBackAndTitle("公司信息", R.drawable.ic_back_white) {
            // If the copy has changed, the exit dialog must be confirmed before leaving; otherwise
            // the screen closes at once and the caller sees a cancel.
            if (promoterInfo?.isChange() == true) {
                AlertHelper.showExitDialog(this) {
                    onBackPressed()
                }
                true
            } else {
                onBackPressed()
                true
            }
        }
        mViewBinding.actionBarLayout.rightTv!!.apply {
            text = "暂存"
            setOnClickListener {
                // Publishes the current copy for a temporary save; the screen stays open and no
                // result is set.
                PromoterOrderRequestContext.onSave.value = promoterInfo
            }
        }
        // The temporary save button is not offered when the shared order's auditStatus is 1 or 9.
        if (PromoterOrderRequestContext.liveData.value?.auditStatus == 1 || PromoterOrderRequestContext.liveData.value?.auditStatus == 9) {
            mViewBinding.actionBarLayout.rightTv!!.gone()
        }

        showBottom1Button("保存信息") {
            // RESULT_OK is recorded only once validation passes, so leaving after a failed check
            // reaches the caller as a cancel.
            if (promoterInfo!!.isCompanyInfoValid(true)) {
                setResult(RESULT_OK, Intent().apply {
                })

                finish()
            }

        }

    }

    override fun loadData(isFirst: Boolean) {
        // The row layout depends on the isYhDos flag; either way it edits the same promoterInfo
        // object.
        if (GLBaseUIConfig.isYhDos) {
            mAdapter.addItemViewDelegate(ManagerCompanyInfoEditViewHolder())
        } else {
            mAdapter.addItemViewDelegate(PromoterCompanyInfoEditViewHolder())
        }
        mAdapter.data.add(promoterInfo)
        mAdapter.notifyDataSetChanged()
    }
}
