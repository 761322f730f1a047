/*
 * Shows one shop-information row for a promoter, fetched by external promoter code. start packs
 * the three values into intent extras, and initParams reads them back under the same keys.
 * initView registers the shop-info row type on the adapter, and loadData asks the view model to
 * query by code. The observer then converts the returned result into a shop-info row and redraws
 * the list.
 */
package com.dalvotix.vender.outSource.promoter.activity

import android.content.Context
import android.content.Intent

import com.yh.base.lib.utils.StringUtils
import com.dalvotix.vender.outSource.R
import com.dalvotix.vender.outSource.databinding.SupplierPromoterActivityConfirmInfoBinding
import com.dalvotix.vender.outSource.promoter.viewHolder.PromoterShopInfoViewHolder
import com.dalvotix.vender.outSource.promoter.viewModel.PromoterInfoViewModel

/**
 * 门店信息
 */
class PromoterMyInfoShopInfoActivity : BasePromoterInfoActivity<PromoterInfoViewModel, SupplierPromoterActivityConfirmInfoBinding>() {

    private var id: String? = ""

    private var applyOrderNo: String? = ""

    private var externalPromoterCode: String? = ""

    companion object{
        /**
         * Does nothing when context is null. The extra keys written here ("id", "number", "code")
         * must match the ones read in initParams, or the fields stay null.
         */
        fun start(context: Context?, id: String?, applyOrderNo: String?, externalPromoterCode: String?) {
            context?.run {
                startActivity(Intent(this,PromoterMyInfoShopInfoActivity::class.java).apply {
                    putExtra("id", id)
                    putExtra("number", applyOrderNo)
                    putExtra("code", externalPromoterCode)
                })
            }
        }
    }

    override fun initParams() {
        super.initParams()
        id = intent.getStringExtra("id")
        applyOrderNo = intent.getStringExtra("number")
        externalPromoterCode = intent.getStringExtra("code")
    }

    override fun initListener() {
        super.initListener()

    }

    override fun lifecycleObserver() {
        super.lifecycleObserver()
        // Each emission clears the list before adding, so the screen shows at most one row. A null
        // result leaves it empty instead of keeping the older data.
        mViewModel.promoterDetailLiveData.observe(this, {
            mAdapter.data.clear()
            it.result?.run {
                mAdapter.data.add(it.result?.tranToPromoterShopInfo())
            }
            mAdapter.notifyDataSetChanged()

        })
    }

    override fun initView() {
        super.initView()
        showTopTipInfo("若以下信息有误，请联系所属公司修改。")
        mViewBinding.actionBarLayout.setActionBarBackAndTitle("门店信息", R.drawable.ic_back_white)
        mViewBinding.actionBarLayout.leftImg?.setImageResource(R.drawable.ic_back_white)
        mAdapter.addItemViewDelegate(PromoterShopInfoViewHolder())
    }


    override fun loadData(isFirst: Boolean) {
        // A null or empty code sends no request, so the list stays empty.
        if(!StringUtils.isNullOrEmpty(externalPromoterCode)){
            mViewModel.selectByExternalCode(externalPromoterCode!!)
        }
    }

}
