/*
 * Opens an editing page for a promoter's entry agreement, working on a copy of the given bean that
 * is kept in a companion field shared by the launcher and the page. start stores the copy,
 * registers a result callback on the calling activity and launches the page. On RESULT_OK the
 * callback hands that same companion copy to onSuccess; on any other result it calls onCancel.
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
import com.dalvotix.vender.outSource.promoter.viewHolder.PromoterJCXYInfoEditViewHolder
import com.dalvotix.vender.outSource.promoter.viewModel.PromoterStoreListViewModel

/**
 *描述:进场协议编辑界面
 */
class PromoterEditJCXYInfoActivity : BasePromoterInfoActivity<PromoterStoreListViewModel, SupplierPromoterActivityConfirmInfoBinding>() {


    companion object {
        //编辑中的信息副本
        var promoterInfo: PromoterInfoBean? = null

        fun start(
            context: Context,
            info: PromoterInfoBean,
            onSuccess: (PromoterInfoBean) -> Unit,
            onCancel: (() -> Unit)? = null,
        ) {
            // The page edits this copy rather than the bean the caller passed in, and the caller
            // gets the edited copy only through onSuccess.
            promoterInfo = info.copy()
            val starter = Intent(context, PromoterEditJCXYInfoActivity::class.java)
            (context as BaseUIActivity<*, *>).registerForActivityResultCompat(
                ActivityResultContracts.StartActivityForResult(), ActivityResultCallback {
                    if (it.resultCode == Activity.RESULT_OK) {
                        // Reads the companion field when the result arrives, so onSuccess receives
                        // whatever the page left there; the !! throws if it was set to null
                        // meanwhile.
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
                "进场协议", R.drawable.ic_back_white
            ) {
                // Asks for confirmation only when isChange reports edits; a null copy takes the
                // plain back branch because null == true is false.
                if (promoterInfo?.isChange() == true) {
                    AlertHelper.showExitDialog(
                        this@PromoterEditJCXYInfoActivity, {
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
                    // Publishes the current copy through the shared onSave value; the page stays
                    // open and sets no result.
                    PromoterOrderRequestContext.onSave.value =
                        promoterInfo
                }
            }

            // The status check uses the shared liveData value, not the copy being edited; when
            // that value is null the stash button stays visible.
            var info: PromoterInfoBean? = PromoterOrderRequestContext.liveData.value
            info?.let {
                //审核状态为1或9时不能暂存
                if (info.auditStatus == 1 || info.auditStatus == 9) {
                    actionBarLayout.getRightTv()!!.gone()
                }
            }

            showBottom1Button("保存信息") {
                // The intent carries no extras; the caller reads the edited data from the
                // companion field instead.
                val intent = Intent()
                // RESULT_OK is set only after validation passes, so a page left by back after a
                // failed check reports a cancel.

                if (promoterInfo!!.isJCXYInfoValid(true)) {
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
        }
    }

    override fun loadData(isFirst: Boolean) {
        // A single row is shown, holding the companion copy and drawn by the entry agreement edit
        // view holder.
        mAdapter.addItemViewDelegate(
            PromoterJCXYInfoEditViewHolder()
        )
        mAdapter.data.add(
            promoterInfo
        )
        mAdapter.notifyDataSetChanged()
    }


}
