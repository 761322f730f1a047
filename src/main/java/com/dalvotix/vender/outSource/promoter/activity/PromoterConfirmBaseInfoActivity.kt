/*
 * Shows a promoter's personal details and, while they are still pending, lets the promoter edit
 * and confirm them. start packs a confirmed flag, id, order number and code into extras, and
 * initParams reads them back. initView picks a read-only or an editable row holder from the flag,
 * and loadData fetches the detail by id. Each detail result replaces the adapter's single row.
 * Pressing button2 saves the row first; the save result triggers the confirmation call with value
 * 1, and the confirmation result closes the screen.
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
import com.dalvotix.vender.outSource.promoter.bean.PromoterInfoBean
import com.dalvotix.vender.outSource.promoter.viewHolder.PromoterBaseInfoEditViewHolder
import com.dalvotix.vender.outSource.promoter.viewHolder.PromoterBaseInfoViewHolder
import com.dalvotix.vender.outSource.promoter.viewModel.PromoterInfoViewModel
import java.io.Serializable

class PromoterConfirmBaseInfoActivity :
    BasePromoterInfoActivity<PromoterInfoViewModel, SupplierPromoterActivityConfirmInfoBinding>(), View.OnClickListener {
    companion object {
        /**
         * Does nothing when context is null. A null isConfirm is stored as a null extra, which
         * getBooleanExtra reads back as false, so the screen then opens in the editable pending
         * mode.
         */
        fun start(context: Context?, isConfirm: Boolean?, id: String?, applyOrderNo: String?, externalPromoterCode: String?) {
            if (context != null) {
                val intent = Intent(context, PromoterConfirmBaseInfoActivity::class.java)
                intent.putExtra("yes", isConfirm as Serializable?)
                intent.putExtra("id", id)
                intent.putExtra("number", applyOrderNo)
                intent.putExtra("code", externalPromoterCode)
                context.startActivity(intent)
            }
        }
    }

    /**
     * Set from the intent in initParams. initView and the detail observer both branch on it, so it
     * must be read before either runs; otherwise the false default gives the editable layout.
     */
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
        mViewBinding.button2.setOnClickListener(this)
    }

    override fun lifecycleObserver() {
        super.lifecycleObserver()
        mViewModel.promoterAgreeInfoLiveData.observe(this@PromoterConfirmBaseInfoActivity, {
            onBackPressed()
        })
        // once the edited info is saved, confirm it
        mViewModel.updateSelfInfoLiveData.observe(this@PromoterConfirmBaseInfoActivity, {
            mViewModel.promoterAgreeSelfInfo(id, applyOrderNo, 1)
        })
        // The confirmed view shows the converted user info under the read-only holder. The pending
        // view keeps the raw result, which is what onClick later reads back and converts. A null
        // result leaves the list empty.
        mViewModel.promoterDetailLiveData.observe(this@PromoterConfirmBaseInfoActivity, {
            mAdapter.data.clear()
            if (isConfirm == true) {
                showTopTitleInfo("已确认")
                if (it.result != null) {
                    mAdapter.data.add(it.result?.tranToPromoterUserInfo())
                }
            } else {
                showTopTitleInfo("待确认")
                if (it.result != null) {
                    mAdapter.data.add(it.result)
                }
            }
            mAdapter.notifyDataSetChanged()
        })
    }

    override fun initView() {
        super.initView()
        var mBinding = mViewBinding
        if (isConfirm == true) {
            mBinding.bottom.gone()
            mBinding.ivShadow.gone()
            mAdapter.addItemViewDelegate(PromoterBaseInfoViewHolder())
        } else {
            mBinding.bottom.visible()
            mBinding.bottomInfo.visible()
            mBinding.ivShadow.visible()
            mBinding.button1.gone()
            mBinding.button2.setOnClickListener(this)
            mBinding.bottomInfo.text = "若有错误，可点击文字修改，修改后确认个人信息"
            showTopTipInfo("若信息有错误，可点击文字修改。", "")
            mAdapter.addItemViewDelegate(PromoterBaseInfoEditViewHolder(this@PromoterConfirmBaseInfoActivity, true))
        }
        mBinding.actionBarLayout.setActionBarBackAndTitle("确认个人信息", R.drawable.ic_back_white)
    }

    override fun loadData(isFirst: Boolean) {
        // With a null or empty id no request is made and the list stays empty.
        if (!StringUtils.isNullOrEmpty(id)) {
            mViewModel.promoterDetail(id!!)
        }
    }

    override fun onClick(v: View?) {
        CrashTrail.getInstance().onClickEventEnter(v, PromoterConfirmBaseInfoActivity::class.java)
        when (v?.id) {
            R.id.button1 -> {
                PromoterErrorInputActivity.start(this, id, applyOrderNo, externalPromoterCode)
            }

            R.id.button2 -> {
                // Takes the single row. If the list is empty or the row is not a PromoterInfoBean,
                // nothing is sent and the confirmation chain never starts.
                val baseInfo = mAdapter.data.getOrNull(0) as? PromoterInfoBean
                if (baseInfo != null) {
                    mViewModel.promoterUpdateSelfInfo(baseInfo.tranToPromoterUserInfo())
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

}
