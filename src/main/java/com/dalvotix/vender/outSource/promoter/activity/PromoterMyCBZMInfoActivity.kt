/*
 * Shows one promoter detail record in a list drawn by PromoterCBZMInfoViewHolder. loadData adds
 * that delegate and, when the "code" extra is non-empty, asks the view model for the record by
 * external code. The observer then replaces the list contents with the result.
 */
package com.dalvotix.vender.outSource.promoter.activity

import android.content.Context
import android.content.Intent
import com.yh.base.lib.utils.StringUtils
import com.dalvotix.vender.outSource.R
import com.dalvotix.vender.outSource.databinding.SupplierPromoterActivityConfirmInfoBinding
import com.dalvotix.vender.outSource.promoter.viewHolder.PromoterCBZMInfoViewHolder
import com.dalvotix.vender.outSource.promoter.viewModel.PromoterInfoViewModel

class PromoterMyCBZMInfoActivity : BasePromoterInfoActivity<PromoterInfoViewModel, SupplierPromoterActivityConfirmInfoBinding>() {

    private var externalPromoterCode: String? = ""

    override fun initParams() {
        super.initParams()
        externalPromoterCode = intent.getStringExtra("code")
    }

    override fun lifecycleObserver() {
        super.lifecycleObserver()
        mViewModel.promoterDetailLiveData.observe(this, {
            // Clearing first means each emission replaces the list, and a null result leaves it
            // empty.
            mAdapter.data.clear()
            it.result?.let {
                mAdapter.data.add(it)
            }
            mAdapter.notifyDataSetChanged()
        })
    }

    override fun initListener() {
        super.initListener()
        mViewBinding.actionBarLayout.setActionBarBackAndTitle("我的参保证明", R.drawable.ic_back_white)
    }

    override fun loadData(isFirst: Boolean) {
        mAdapter.addItemViewDelegate(PromoterCBZMInfoViewHolder(0))
        // With a null or empty code no request is made, so the list stays empty.
        if (!StringUtils.isNullOrEmpty(externalPromoterCode)) {
            externalPromoterCode?.let {
                mViewModel.selectByExternalCode(it)
            }
        }
    }

    companion object {
        /**
         * A null context starts nothing.
         */
        fun start(context: Context?, externalPromoterCode: String?) {
            context?.let {
                val intent = Intent(context, PromoterMyCBZMInfoActivity::class.java)
                intent.putExtra("code", externalPromoterCode)
                context.startActivity(intent)
            }

        }
    }
}
