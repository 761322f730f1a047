/*
 * Opens an editing page for a promoter's labour relation proof, working on a copy of the given
 * bean held in a companion field shared by the launcher and the page. start stores the copy,
 * registers a result callback on the calling activity and launches the page. On RESULT_OK the
 * callback passes that same companion copy to onSuccess; on any other result it calls onCancel.
 * initListener sets up the back, stash and save actions, and loadData binds the copy to the list
 * through one edit view holder.
 */
package com.dalvotix.vender.outSource.promoter.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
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
import com.dalvotix.vender.outSource.promoter.viewHolder.PromoterLDGXZMInfoEditViewHolder
import com.dalvotix.vender.outSource.promoter.viewModel.PromoterStoreListViewModel

/**
 *描述:劳动关系证明编辑页面
 */
class PromoterEditLDGXZMInfoActivity : BasePromoterInfoActivity<PromoterStoreListViewModel, SupplierPromoterActivityConfirmInfoBinding>() {


    companion object {
        //编辑中的信息副本
        var promoterInfo: PromoterInfoBean? = null

        fun start(
            context: Context,
            info: PromoterInfoBean,
            onSuccess: (PromoterInfoBean) -> Unit,
            onCancel: (() -> Unit)? = null,
        ) {
            // Edits on the page go to this copy, not to the caller's bean, and the caller receives
            // the copy only through onSuccess.
            promoterInfo = info.copy()
            val starter = Intent(context, PromoterEditLDGXZMInfoActivity::class.java)
            (context as BaseUIActivity<*, *>).registerForActivityResultCompat(
                ActivityResultContracts.StartActivityForResult(), ActivityResultCallback {
                    if (it.resultCode == Activity.RESULT_OK) {
                        // The field is read when the result arrives, so onSuccess gets the page's
                        // final state; the !! throws if the field was set to null by then.
                        onSuccess(promoterInfo!!)
                    } else {
                        onCancel?.invoke()
                    }
                }
            ).launch(starter)
        }
    }

    override fun initListener() {
        super.initListener()
        mViewBinding.apply {
            bottomInfo.visible()
            ivShadow.visible()
            button1.gone()
            actionBarLayout.setActionBarBackAndTitle(
                "劳动关系证明", R.drawable.ic_back_white
            ) {
                // The exit dialog appears only when isChange reports edits; a null copy goes
                // straight back, since null == true is false.
                if (promoterInfo?.isChange() == true) {
                    AlertHelper.showExitDialog(
                        this@PromoterEditLDGXZMInfoActivity, {
                            onBackPressed()
                        })
                } else {
                    onBackPressed()
                }
                true
            }

            actionBarLayout.getRightTv()!!.apply {
                text = "暂存"
                setOnClickListener {
                    // Sends the current copy out through the shared onSave value without closing
                    // the page or setting a result.
                    PromoterOrderRequestContext.onSave.value =
                        promoterInfo
                }
            }

            // Status is taken from the shared liveData value, not from the copy under edit; if
            // that value is null the stash button remains shown.
            var info: PromoterInfoBean? = PromoterOrderRequestContext.liveData.value
            info?.let {
                //审核状态为1或9时不能暂存
                if (info.auditStatus == 1 || info.auditStatus == 9) {
                    actionBarLayout.getRightTv()!!.gone()
                }
            }

            showBottom1Button("保存信息") {
                // No extras are attached; the caller gets the edited data from the companion
                // field.
                val intent = Intent()
                // The OK result is set only after validation passes, so a user who leaves with back
                // after a failed check reports a cancel.

                if (promoterInfo!!.isLDGXZMInfoValid(true)) {
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
        }
    }

    override fun loadData(isFirst: Boolean) {
        // One row is shown, holding the companion copy and rendered by the labour relation proof
        // edit view holder.
        mAdapter.addItemViewDelegate(
            PromoterLDGXZMInfoEditViewHolder()
        )
        mAdapter.data.add(
            promoterInfo
        )
        mAdapter.notifyDataSetChanged()
    }


}
