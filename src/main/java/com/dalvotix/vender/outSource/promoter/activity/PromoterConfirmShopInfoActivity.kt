/*
 * Shows one promoter store-detail entry and, while it is not yet confirmed, lets the user agree to
 * it or report errors. loadData requests the detail by id through PromoterInfoViewModel; that
 * LiveData refills the adapter and sets the status title, while the agree LiveData closes the
 * screen. The isConfirm extra decides whether the bottom action bar appears.
 */
package com.dalvotix.vender.outSource.promoter.activity

import android.content.Context
import android.content.Intent
import android.view.View
import com.yh.base.ext.gone
import com.yh.base.ext.visible
import com.yh.base.lib.utils.StringUtils
import com.dalvotix.vender.outSource.R
import com.dalvotix.vender.outSource.databinding.SupplierPromoterActivityConfirmInfoBinding
import com.dalvotix.vender.outSource.promoter.viewHolder.PromoterShopInfoViewHolder
import com.dalvotix.vender.outSource.promoter.viewModel.PromoterInfoViewModel

class PromoterConfirmShopInfoActivity :
    BasePromoterInfoActivity<PromoterInfoViewModel, SupplierPromoterActivityConfirmInfoBinding>(),
View.OnClickListener{

    companion object {
        fun start(
            context: Context?,
            isConfirm: Boolean?,
            id: String?,
            applyOrderNo: String?,
            externalPromoterCode: String?
        ) {
            // A null context makes this a no-op.
            context?.apply {
                val intent = Intent(this, PromoterConfirmShopInfoActivity::class.java).apply {
                    putExtra("yes", isConfirm)
                    putExtra("id", id)
                    putExtra("number", applyOrderNo)
                    putExtra("code", externalPromoterCode)
                }
                startActivity(intent)
            }
        }
    }

    private var isConfirm: Boolean? = false
    private var id: String? = ""
    private var applyOrderNo: String? = ""
    private var externalPromoterCode: String? = ""
    override fun initParams() {
        super.initParams()
        id = intent.getStringExtra("id")
        applyOrderNo = intent.getStringExtra("number")
        externalPromoterCode = intent.getStringExtra("code")
        // Defaults to false when the extra is missing, which shows the action buttons.
        isConfirm = intent.getBooleanExtra("yes", false)
    }

    override fun initListener() {
        super.initListener()
        mViewBinding.apply {
            button1.setOnClickListener(this@PromoterConfirmShopInfoActivity)
            button2.setOnClickListener(this@PromoterConfirmShopInfoActivity)

        }
    }

    override fun lifecycleObserver() {
        super.lifecycleObserver()
        // Any emission of the agree result, triggered by button2, closes the screen.
        mViewModel.promoterAgreeInfoLiveData.observe(this, {
            onBackPressed()
        })
        mViewModel.promoterDetailLiveData.observe(this, {
            if(isConfirm == true) {
                showTopTitleInfo("已确认")
            }else{
                showTopTitleInfo("待确认")
            }
            // Clearing first keeps repeated emissions from stacking entries; a null result leaves
            // the list empty, yet notifyDataSetChanged still runs so old rows disappear.
            mAdapter.data.clear()
            if (it.result != null) {
                mAdapter.data.add(it.result?.tranToPromoterShopInfo())
            }
            mAdapter.notifyDataSetChanged()
        })
    }

    override fun initView() {
        super.initView()
        mViewBinding.actionBarLayout.setActionBarBackAndTitle(
            "确认门店信息",
            R.drawable.ic_back_white
        )
        // Confirmed entries hide the bottom bar and its shadow; otherwise the bar, button1 and the
        // info block are made visible explicitly.
        if (isConfirm == true) {
            mViewBinding.bottom.gone()
            mViewBinding.ivShadow.gone()
        } else {
            mViewBinding.bottom.visible()
            mViewBinding.button1.visible()
            mViewBinding.bottomInfo.visible()
            mViewBinding.ivShadow.visible()
        }
        // Registers the view holder that renders the converted store-info item added in the detail
        // observer.
        mAdapter.addItemViewDelegate(PromoterShopInfoViewHolder())
    }

    override fun loadData(isFirst: Boolean) {
        // Skips the request for a null or empty id, leaving the list empty; this check is what
        // keeps id!! from being null.
        if (!StringUtils.isNullOrEmpty(id)) {
            mViewModel.promoterDetail(id!!)
        }
    }

    override fun onClick(v: View?) {
       when(v?.id) {
            R.id.button1 -> {
                // Passes the same three identifiers on to the error-report screen.
                PromoterErrorInputActivity.start(this, id, applyOrderNo, externalPromoterCode)
            }

            R.id.button2 -> {
                // Sends agreement with the fixed value 1; the response arrives through
                // promoterAgreeInfoLiveData.
                mViewModel.promoterAgreeStoreInfo(id, applyOrderNo, 1)
            }
        }
    }
}
