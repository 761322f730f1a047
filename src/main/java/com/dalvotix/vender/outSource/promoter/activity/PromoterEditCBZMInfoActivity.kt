/*
 * Lets the user edit a promoter's CBZM info on a copy and hand it back to the caller. start stores
 * a copy of the given bean in the shared promoterInfo field, registers a result callback on the
 * calling activity and launches this screen. loadData puts that same object in the list, so edits
 * made through the view holder change the shared copy. The bottom button finishes with RESULT_OK
 * only when isCBZMInfoValid passes, and the callback then passes the copy to onSuccess; any other
 * result calls onCancel. A later start replaces the copy an open screen is editing.
 */
package com.dalvotix.vender.outSource.promoter.activity

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import com.yh.base.ext.gone
import com.yh.base.ext.visible
import com.dalvotix.vender.baseUI.activity.BaseUIActivity
import com.dalvotix.vender.baseUI.dialog.AlertHelper
import com.dalvotix.vender.outSource.R
import com.dalvotix.vender.outSource.databinding.SupplierPromoterActivityConfirmInfoBinding
import com.dalvotix.vender.outSource.promoter.adapter.PromoterOrderRequestContext
import com.dalvotix.vender.outSource.promoter.bean.PromoterInfoBean
import com.dalvotix.vender.outSource.promoter.viewHolder.PromoterCBZMInfoEditViewHolder
import com.dalvotix.vender.outSource.promoter.viewModel.PromoterStoreListViewModel

class PromoterEditCBZMInfoActivity : BasePromoterInfoActivity<PromoterStoreListViewModel, SupplierPromoterActivityConfirmInfoBinding>() {
    companion object {
        // Working copy edited on this screen and handed back to the caller on success
        var promoterInfo: PromoterInfoBean? = null
        fun start(context: Context, info: PromoterInfoBean, onSuccess: (PromoterInfoBean) -> Unit, onCancel: (() -> Unit)? = null) {
            // The screen edits this copy rather than the caller's object, and onSuccess receives
            // the copy.
            promoterInfo = info.copy()
            val intent = Intent(context, PromoterEditCBZMInfoActivity::class.java)
            (context as BaseUIActivity<*, *>).registerForActivityResultCompat(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == RESULT_OK) {
                    onSuccess(promoterInfo!!)
                } else {
                    onCancel?.invoke()
                }
            }.launch(intent)
        }
    }

    override fun initListener() {
        super.initListener()

        mViewBinding.bottomInfo.visible()
        mViewBinding.ivShadow.visible()
        mViewBinding.button1.gone()

        mViewBinding.actionBarLayout.setActionBarBackAndTitle("参保证明", R.drawable.ic_back_white) {
            // With unsaved changes the back arrow asks for confirmation first; otherwise it leaves
            // at once, which the caller sees as a cancel.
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
                // Posts the current copy for a temporary save without closing the screen or
                // setting a result.
                PromoterOrderRequestContext.onSave.value = promoterInfo
            }
        }

        // The temporary save button is hidden when the shared order's auditStatus is 1 or 9.
        if (PromoterOrderRequestContext.liveData.value?.auditStatus == 1 || PromoterOrderRequestContext.liveData.value?.auditStatus == 9) {
            mViewBinding.actionBarLayout.rightTv!!.gone()
        }


        showBottom1Button("保存信息") {
            // The OK result is set only for valid data, so leaving after a failed check reaches the
            // caller as a cancel.
            // Passing true asks the check to report problems; on failure the screen stays open for
            // correction.
            if (promoterInfo!!.isCBZMInfoValid(true)) {
                setResult(RESULT_OK, Intent().apply {
                })

                finish()
            }
        }

    }

    override fun loadData(isFirst: Boolean) {
        mAdapter.addItemViewDelegate(PromoterCBZMInfoEditViewHolder())
        // This is the same object as promoterInfo, so edits in the row reach the caller.
        mAdapter.data.add(promoterInfo)
        mAdapter.notifyDataSetChanged()
    }
}
