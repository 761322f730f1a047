/*
 * Opens an edit screen for the labour contract part of one promoter record and hands the edited
 * record back to the caller. `start` stores a copy of the record in the companion field, registers
 * a result callback on the calling activity and then launches the screen. `loadData` shows that
 * same object as the only list item, with `PromoterLDHTInfoEditViewHolder` as its row type. The
 * bottom button finishes with RESULT_OK only when `isLDHTInfoValid(true)` passes. The callback
 * then passes the companion object to `onSuccess`. Every other way of leaving reaches `onCancel`.
 */
package com.dalvotix.vender.outSource.promoter.activity

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import com.yh.base.ext.gone
import com.yh.base.ext.visible
import com.dalvotix.vender.baseUI.activity.BaseUIActivity
import com.dalvotix.vender.baseUI.dialog.AlertHelper
import com.dalvotix.vender.outSource.R
import com.dalvotix.vender.outSource.databinding.SupplierPromoterActivityConfirmInfoBinding
import com.dalvotix.vender.outSource.promoter.adapter.PromoterOrderRequestContext
import com.dalvotix.vender.outSource.promoter.bean.PromoterInfoBean
import com.dalvotix.vender.outSource.promoter.viewHolder.PromoterLDHTInfoEditViewHolder
import com.dalvotix.vender.outSource.promoter.viewModel.PromoterStoreListViewModel

class PromoterEditLDHTInfoActivity : BasePromoterInfoActivity<PromoterStoreListViewModel, SupplierPromoterActivityConfirmInfoBinding>() {

    companion object {
        /**
         * The one record being edited, shared by `start`, the result callback, the listeners and
         * `loadData`. A second `start` overwrites it before the first callback reads it.
         */
        var promoterInfo: PromoterInfoBean? = null

        fun start(
            context: Context,
            info: PromoterInfoBean,
            onSuccess: (info: PromoterInfoBean) -> Unit,
            onCancel: (() -> Unit)? = null
        ) {
            // Setting the field before `launch` means it is already set when `loadData` adds it to
            // the list. The copy keeps the passed `info` instance out of the list.
            PromoterEditLDHTInfoActivity.promoterInfo = info.copy()
            (context as BaseUIActivity<*, *>).registerForActivityResultCompat(
                ActivityResultContracts.StartActivityForResult(),
                ActivityResultCallback { result: ActivityResult ->
                    if (result.resultCode == RESULT_OK) {
                        // This reads the companion field when the result arrives, so `onSuccess`
                        // gets the edited copy, not the `info` that was passed in.
                        onSuccess.invoke(promoterInfo!!)
                    } else {
                        onCancel?.invoke()
                    }
                }
            ).launch(Intent(context, PromoterEditLDHTInfoActivity::class.java))
        }

    }

    override fun initListener() {
        super.initListener()
        mViewBinding.apply {
            bottomInfo.visible()
            ivShadow.visible()
            button1.gone()
            actionBarLayout.apply {
                setActionBarBackAndTitle("劳动合同", R.drawable.ic_back_white) {
                    // The exit confirmation appears only when the record reports `isChange`. The
                    // null check comes first so that the `!!` cannot throw here.
                    if (null != promoterInfo && promoterInfo!!.isChange) {
                        AlertHelper.showExitDialog(this@PromoterEditLDHTInfoActivity) { onBackPressed() }
                    } else {
                        onBackPressed()
                    }
                    return@setActionBarBackAndTitle
                }
                rightTv!!.text = "暂存"
                rightTv!!.setOnClickListener {
                    // This posts the current record to the shared `onSave` LiveData without
                    // validating it. It does not set a result or close the screen.
                    PromoterOrderRequestContext.onSave.value = promoterInfo
                }
                // The stored status is read once, while listeners are set up. A later change to
                // `liveData` does not show or hide the button again.
                val savedInfo = PromoterOrderRequestContext.liveData.value
                if (savedInfo != null) {
                    if (savedInfo.auditStatus == 1 || savedInfo.auditStatus == 9) {
                        rightTv!!.gone()
                    }
                }//已提交不可编辑

            }
            showBottom1Button("保存信息") {
                val result = Intent()
                // RESULT_OK is set only after validation, so if validation fails and the user then
                // leaves, the caller sees a cancel.
                //校验劳动合同信息是否完整
                if (promoterInfo!!.isLDHTInfoValid(true)) {
                    setResult(RESULT_OK, result)
                    finish()
                }
            }

        }

    }

    override fun loadData(isFirst: Boolean) {
        mAdapter.addItemViewDelegate(PromoterLDHTInfoEditViewHolder())
        // The list holds exactly one item, the same object as the companion field, so the form and
        // the result callback share one instance.
        mAdapter.data.add(promoterInfo)
        mAdapter.notifyDataSetChanged()
    }
}
