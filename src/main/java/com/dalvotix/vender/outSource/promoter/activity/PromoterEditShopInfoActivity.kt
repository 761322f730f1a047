/*
 * Opens an edit screen for the store part of one promoter record and returns the edited record
 * through callbacks. `start` copies the record into the companion field, passes `type` as the "id"
 * extra, registers a result callback on the calling activity and launches. `initParams` reads that
 * extra back into "type". `loadData` lists the shared record with
 * `PromoterShopInfoEditViewHolder`. Saving finishes with RESULT_OK only after
 * `isShopInfoValid(true)` passes, and the callback then gives the companion record to `onSuccess`.
 */
package com.dalvotix.vender.outSource.promoter.activity

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import com.yh.base.ext.gone
import com.dalvotix.vender.baseUI.activity.BaseUIActivity
import com.dalvotix.vender.baseUI.dialog.AlertHelper
import com.dalvotix.vender.outSource.R
import com.dalvotix.vender.outSource.databinding.SupplierPromoterActivityConfirmInfoBinding
import com.dalvotix.vender.outSource.promoter.adapter.PromoterOrderRequestContext
import com.dalvotix.vender.outSource.promoter.bean.PromoterInfoBean
import com.dalvotix.vender.outSource.promoter.viewHolder.PromoterShopInfoEditViewHolder
import com.dalvotix.vender.outSource.promoter.viewModel.PromoterStoreListViewModel

class PromoterEditShopInfoActivity : BasePromoterInfoActivity<PromoterStoreListViewModel, SupplierPromoterActivityConfirmInfoBinding>() {

    companion object {
        /**
         * Holds the record under edit for the companion callback, the listeners and `loadData`.
         * Because it is a single static slot, a second `start` replaces it before an earlier
         * callback can read it.
         */
        var promoterInfo: PromoterInfoBean? = null

        fun start(
            context: Context,
            info: PromoterInfoBean,
            type: Int,
            onSuccess: (info: PromoterInfoBean) -> Unit,
            onCancel: (() -> Unit)? = null
        ) {
            // The copy is stored before `launch`, so the field is set by the time the screen loads
            // its list. The caller's own `info` object is not the one added to the list.
            PromoterEditShopInfoActivity.promoterInfo = info.copy()
            (context as BaseUIActivity<*, *>).registerForActivityResultCompat(
                ActivityResultContracts.StartActivityForResult(),
                ActivityResultCallback { result: ActivityResult ->
                    if (result.resultCode == RESULT_OK) {
                        // The record is taken from the companion field when the result arrives, so
                        // the caller receives the edited copy.
                        onSuccess.invoke(promoterInfo!!)
                    } else {
                        onCancel?.invoke()
                    }
                }
            ).launch(
                Intent(context, PromoterEditShopInfoActivity::class.java)
                    .apply {
                        // The `type` is sent under the key "id" and read back under that key in
                        // `initParams`.
                        putExtra("id", type)
                    }
            )
        }

    }

    override fun initParams() {
        super.initParams()
        set("type", intent.getIntExtra("id", -1))
    }

    override fun initListener() {
        super.initListener()
        mViewBinding.apply {
            actionBarLayout.apply {
                setActionBarBackAndTitle("门店信息", R.drawable.ic_back_white) {
                    // Leaving asks for confirmation only if the record reports `isChange`. The
                    // null test guards the `!!` that follows.
                    if (null != promoterInfo && promoterInfo!!.isChange) {
                        AlertHelper.showExitDialog(this@PromoterEditShopInfoActivity) { onBackPressed() }
                    } else {
                        onBackPressed()
                    }
                    return@setActionBarBackAndTitle
                }
                rightTv!!.text = "暂存"
                rightTv!!.setOnClickListener {
                    // The temporary-save action only publishes the current record to `onSave`. It
                    // skips validation and leaves the activity result untouched.
                    PromoterOrderRequestContext.onSave.value = promoterInfo
                }
                // This checks the stored status once, during setup, to decide whether the
                // temporary-save button stays visible.
                val savedInfo = PromoterOrderRequestContext.liveData.value
                if (savedInfo != null) {
                    if (savedInfo.auditStatus == 1 || savedInfo.auditStatus == 9) {
                        rightTv!!.gone()
                    }
                }//已提交不可编辑

            }
            showBottom1Button("保存信息") {
                val result = Intent()
                // RESULT_OK is set only after validation, so if validation fails and the user backs
                // out, the caller sees a cancel and keeps its own copy.
                //校验门店信息是否完整
                if (promoterInfo!!.isShopInfoValid(true)) {
                    setResult(RESULT_OK, result)
                    finish()
                }
            }

        }

    }

    override fun loadData(isFirst: Boolean) {
        mAdapter.addItemViewDelegate(PromoterShopInfoEditViewHolder())
        // The adapter receives the companion record itself as its single item, so the edits made
        // in the form and the record given to `onSuccess` are the same object.
        mAdapter.data.add(promoterInfo)
        mAdapter.notifyDataSetChanged()
    }
}
