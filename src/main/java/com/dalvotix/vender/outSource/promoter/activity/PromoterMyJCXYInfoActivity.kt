/*
 * Shows the promoter's entry agreement as one list row. start passes the external promoter code as
 * the "code" extra, and initParams reads it back. loadData registers the agreement row holder and
 * queries the view model by that code. The observer puts the raw result into the adapter and
 * refreshes it.
 */
package com.dalvotix.vender.outSource.promoter.activity

import android.content.Context
import android.content.Intent

import com.yh.base.lib.utils.StringUtils
import com.dalvotix.vender.outSource.R
import com.dalvotix.vender.outSource.databinding.SupplierPromoterActivityConfirmInfoBinding
import com.dalvotix.vender.outSource.promoter.viewHolder.PromoterJCXYInfoViewHolder
import com.dalvotix.vender.outSource.promoter.viewModel.PromoterInfoViewModel

/**
 * 进场协议
 */
class PromoterMyJCXYInfoActivity : BasePromoterInfoActivity<PromoterInfoViewModel, SupplierPromoterActivityConfirmInfoBinding>() {

    private var externalPromoterCode: String? = ""

    companion object {
        fun start(context: Context?, externalPromoterCode: String?) {
            // No activity starts if context is null.
            context?.run {
                startActivity(Intent(this, PromoterMyJCXYInfoActivity::class.java).apply {
                    putExtra("code", externalPromoterCode)
                })
            }
        }
    }


    override fun initParams() {
        super.initParams()
        externalPromoterCode = intent.getStringExtra("code")

    }

    override fun lifecycleObserver() {
        super.lifecycleObserver()
        // Clearing before adding keeps at most one row per emission. A null result empties the
        // list.
        mViewModel.promoterDetailLiveData.observe(this, {
            mAdapter.data.clear()
            it.result?.run {
                mAdapter.data.add(this)
            }
            mAdapter.notifyDataSetChanged()
        })
    }

    override fun initListener() {
        super.initListener()
        mViewBinding.actionBarLayout.setActionBarBackAndTitle("我的进场协议", R.drawable.ic_back_white)
    }

    override fun loadData(isFirst: Boolean) {
        mAdapter.addItemViewDelegate(PromoterJCXYInfoViewHolder(0))
        // Without a code, no query is sent and the list stays empty.
        if (!StringUtils.isNullOrEmpty(externalPromoterCode)) {
            mViewModel.selectByExternalCode(externalPromoterCode!!)
        }
    }


}
