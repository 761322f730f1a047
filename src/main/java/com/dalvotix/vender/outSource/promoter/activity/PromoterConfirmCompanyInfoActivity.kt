/*
 * Shows a promoter's company details and lets a pending promoter either confirm them or report an
 * error. Extras written by start are read in initParams. The confirmed flag decides whether the
 * bottom bar with its buttons is shown, while the row always uses the read-only company holder.
 * loadData fetches the detail by id, and each result replaces the single row with its converted
 * company info. button2 sends the confirmation directly with value 1, with no save step, and its
 * result closes the screen; button1 opens the error-input screen.
 */
package com.dalvotix.vender.outSource.promoter.activity

import android.content.Context
import android.content.Intent
import android.view.View
import com.welvilio.agent.android.harvest.crash.CrashTrail
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.yh.base.ext.gone
import com.yh.base.ext.visible
import com.yh.base.lib.utils.StringUtils
import com.dalvotix.vender.outSource.R
import com.dalvotix.vender.outSource.databinding.SupplierPromoterActivityConfirmInfoBinding
import com.dalvotix.vender.outSource.promoter.viewHolder.PromoterCompanyInfoViewHolder
import com.dalvotix.vender.outSource.promoter.viewModel.PromoterInfoViewModel
import java.io.Serializable

class PromoterConfirmCompanyInfoActivity :
    BasePromoterInfoActivity<PromoterInfoViewModel, SupplierPromoterActivityConfirmInfoBinding>(), View.OnClickListener {
    companion object {
        /**
         * Skipped when context is null. A null isConfirm becomes a null extra that is read back as
         * false, which shows the pending layout with its buttons.
         */
        fun start(context: Context?, isConfirm: Boolean?, id: String?, applyOrderNo: String?, externalPromoterCode: String?) {
            if (context != null) {
                val intent = Intent(context, PromoterConfirmCompanyInfoActivity::class.java)
                intent.putExtra("yes", isConfirm as Serializable?)
                intent.putExtra("id", id)
                intent.putExtra("number", applyOrderNo)
                intent.putExtra("code", externalPromoterCode)
                context.startActivity(intent)
            }
        }
    }

    private var isConfirm: Boolean? = false
    private var id: String? = ""
    private var applyOrderNo: String? = ""
    private var externalPromoterCode: String? = ""

    override fun initParams() {
        super.initParams()
        this.id = intent.getStringExtra("id")
        this.applyOrderNo = intent.getStringExtra("number")
        this.externalPromoterCode = intent.getStringExtra("code")
        this.isConfirm = intent.getBooleanExtra("yes", false)
    }

    override fun initListener() {
        super.initListener()
        mViewBinding.button1.setOnClickListener(this)
        mViewBinding.button2.setOnClickListener(this)
    }

    override fun lifecycleObserver() {
        super.lifecycleObserver()
        mViewModel.promoterAgreeInfoLiveData.observe(this@PromoterConfirmCompanyInfoActivity, {
            onBackPressed()
        })
        // The title follows the launch flag, not any field of the result. A null result still
        // clears the list and leaves it empty.
        mViewModel.promoterDetailLiveData.observe(this@PromoterConfirmCompanyInfoActivity, {
            if (isConfirm == true) {
                showTopTitleInfo("已确认")
            } else {
                showTopTitleInfo("待确认")
            }
            mAdapter.data.clear()
            if (it.result != null) {
                mAdapter.data.add(it.result?.tranToPromoterCompanyInfo())
            }
            mAdapter.notifyDataSetChanged()
        })
    }

    override fun initView() {
        super.initView()
        var mBinding = mViewBinding
        mBinding.actionBarLayout.setActionBarBackAndTitle("确认公司信息", R.drawable.ic_back_white)
        if (isConfirm == true) {
            mBinding.bottom.gone()
            mBinding.ivShadow.gone()
        } else {
            mBinding.bottom.visible()
            mBinding.button1.visible()
            mBinding.bottomInfo.visible()
            mBinding.ivShadow.visible()
        }
        mAdapter.addItemViewDelegate(PromoterCompanyInfoViewHolder())
    }

    override fun loadData(isFirst: Boolean) {
        // No id means no request, so the screen keeps an empty list.
        if (!StringUtils.isNullOrEmpty(id)) {
            mViewModel.promoterDetail(id!!)
        }
    }

    override fun onClick(v: View?) {
        CrashTrail.getInstance().onClickEventEnter(v, PromoterConfirmCompanyInfoActivity::class.java)
        when (v?.id) {
            R.id.button1 -> {
                // Forwards the same three identifiers this screen was started with.
                PromoterErrorInputActivity.start(this, id, applyOrderNo, externalPromoterCode)
            }

            R.id.button2 -> {
                // Confirms by id and order number alone, so it does not depend on the row's
                // contents. The agree observer then closes the screen.
                mViewModel.promoterAgreeCompanyInfo(id, applyOrderNo, 1)
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
