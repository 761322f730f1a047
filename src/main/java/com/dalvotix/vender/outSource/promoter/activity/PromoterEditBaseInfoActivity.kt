/*
 * Shows an editable personal-info form for one PromoterInfoBean and reports back to the launching
 * screen. start stores info.copy() in the companion's promoterInfo, passes the type as the "id"
 * extra and launches through a result launcher registered on the caller. loadData lists that
 * shared bean as the only row. A valid save finishes with RESULT_OK, so onSuccess receives the
 * shared bean; any other result calls onCancel.
 */
package com.dalvotix.vender.outSource.promoter.activity

import android.app.Activity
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
import com.dalvotix.vender.outSource.promoter.viewHolder.PromoterBaseInfoEditViewHolder
import com.dalvotix.vender.outSource.promoter.viewModel.PromoterStoreListViewModel

class PromoterEditBaseInfoActivity :
    BasePromoterInfoActivity<PromoterStoreListViewModel, SupplierPromoterActivityConfirmInfoBinding>() {

    companion object {
        /**
         * Lives in the companion, so it outlasts the activity and holds the bean from the latest
         * start call.
         */
        var promoterInfo: PromoterInfoBean? = null

        fun start(
            context: Context,
            info: PromoterInfoBean,
            type: Int,
            onSuccess: (PromoterInfoBean) -> Unit,
            onCancel: (() -> Unit)? = null
        ) {
            promoterInfo = info.copy()
            val intent = Intent(context, PromoterEditBaseInfoActivity::class.java)
            intent.putExtra("id", type)
            (context as BaseUIActivity<*, *>).registerForActivityResultCompat(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == Activity.RESULT_OK) {
                    onSuccess(promoterInfo!!)
                } else onCancel?.invoke()
            }.launch(intent)
        }
    }

    override fun initParams() {
        super.initParams()
        set("type", intent.getIntExtra("id", -1))
    }

    override fun initListener() = with(mViewBinding) {
        super.initListener()
        this.bottomInfo.visible()
        this.ivShadow.visible()
        button1.gone()
        this.actionBarLayout.setActionBarBackAndTitle("个人信息", R.drawable.ic_back_white) {
            // Asks for confirmation only when isChange is true. Otherwise going back is immediate,
            // and the caller gets a cancel.
            if (promoterInfo?.isChange == true) {
                AlertHelper.showExitDialog(this@PromoterEditBaseInfoActivity) {
                    onBackPressed()
                }
            } else onBackPressed()
            true
        }
        this.actionBarLayout.apply {

            this.rightTv!!.text = "暂存"
            this.rightTv!!.setOnClickListener {
                // The temporary save publishes the current bean on a shared LiveData instead of
                // finishing, so the screen stays open.
                PromoterOrderRequestContext.onSave.value = promoterInfo
            }

            val promoterInfoBean = PromoterOrderRequestContext.liveData.value
            promoterInfoBean?.run {
                // Hides the temporary-save button when the bean in
                // PromoterOrderRequestContext.liveData has audit status 1 or 9.
                if (this.auditStatus == 1 || this.auditStatus == 9) {
                    this@apply.rightTv!!.gone()
                }
            }


        }



        showBottom1Button("保存信息") {
            // RESULT_OK is set only once validation passes; if the check fails the screen stays
            // open, and a later back press reports a cancel to the caller.
            if (promoterInfo!!.isBaseInfoValid(true)) {
                setResult(Activity.RESULT_OK, Intent())
                finish()
            }
        }
    }

    override fun loadData(isFirst: Boolean) {
        mAdapter.addItemViewDelegate(PromoterBaseInfoEditViewHolder(this@PromoterEditBaseInfoActivity))
        // Without a prior start call the field is null, and the list stays empty.
        if (promoterInfo != null) {
            mAdapter.data.add(promoterInfo!!)
        }
        mAdapter.notifyDataSetChanged()
    }
}
