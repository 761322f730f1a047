/*
 * Shows a promoter's company info as a single read-only row. start passes id, order number and
 * external code, and initParams reads them back. initView sets the title, a tip that changes must
 * go through the company, and the company row delegate. loadData fetches the promoter detail by
 * external code, and the observer replaces the adapter content with its tranToPromoterCompanyInfo
 * conversion.
 */
package com.dalvotix.vender.outSource.promoter.activity

import android.content.Context
import android.content.Intent

import com.yh.base.lib.utils.StringUtils
import com.dalvotix.vender.outSource.R
import com.dalvotix.vender.outSource.databinding.SupplierPromoterActivityConfirmInfoBinding
import com.dalvotix.vender.outSource.promoter.viewHolder.PromoterCompanyInfoViewHolder
import com.dalvotix.vender.outSource.promoter.viewModel.PromoterInfoViewModel

class PromoterMyInfoCompanyInfoActivity : BasePromoterInfoActivity<PromoterInfoViewModel, SupplierPromoterActivityConfirmInfoBinding>() {

    private var id: String? = ""
    private var applyOrderNo: String? = ""
    private var externalPromoterCode: String? = ""

    companion object {
        /**
         * The keys "id", "number" and "code" must match initParams; a null context starts nothing.
         */
        fun start(context: Context?, id: String?, applyOrderNo: String?, externalPromoterCode: String?) {
            context?.let {
                val intent = Intent(context, PromoterMyInfoCompanyInfoActivity::class.java)
                intent.putExtra("id", id)
                intent.putExtra("number", applyOrderNo)
                intent.putExtra("code", externalPromoterCode)
                context.startActivity(intent)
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

        mViewModel.promoterDetailLiveData.observe(this, {
            // Clearing before adding keeps at most one row across repeated emissions; a null
            // result leaves the list empty.
            mAdapter.getData().clear()
            if (it.result != null) {
                mAdapter.getData().add(it.result?.tranToPromoterCompanyInfo())
            }
            mAdapter.notifyDataSetChanged()
        })
    }

    override fun initView() {
        super.initView()

        mViewBinding.apply {
            showTopTipInfo("若以下信息有误，请联系所属公司修改。")
            actionBarLayout.setActionBarBackAndTitle("公司信息", R.drawable.ic_back_white)
            // Sets the back icon on leftImg directly after the title call.
            actionBarLayout.leftImg?.setImageResource(R.drawable.ic_back_white)
        }
        mAdapter.addItemViewDelegate(PromoterCompanyInfoViewHolder())
    }

    override fun loadData(isFirst: Boolean) {
        // With a null or empty code no request is sent and the screen stays empty.
        if (!StringUtils.isNullOrEmpty(externalPromoterCode)) {
            mViewModel.selectByExternalCode(externalPromoterCode!!)
        }
    }


}
