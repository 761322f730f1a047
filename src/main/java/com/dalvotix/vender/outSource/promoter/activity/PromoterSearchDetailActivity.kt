/*
 * Shows one outsourced promoter's details, looked up by the external code passed in the launch
 * intent. `start` puts the display name under "id" and the code under "code", `initParams` reads
 * them back, and `loadData` asks the view model to query by that code. The observer on
 * `promoterDetailLiveData` refills the adapter with one panel per section and, for audit statuses
 * 1 and 9, adds void and edit buttons. `getTabTitles` and `getTitlePositions` read the same live
 * data, so they give a rejection-reason tab only when the observer also inserts a rejection-reason
 * panel.
 */
package com.dalvotix.vender.outSource.promoter.activity

import android.content.Context
import android.content.Intent

import com.yh.base.ext.toast
import com.dalvotix.vender.baseUI.dialog.AlertHelper
import com.dalvotix.vender.outSource.R
import com.dalvotix.vender.outSource.databinding.SupplierPromoterActivityConfirmInfoBinding
import com.dalvotix.vender.outSource.promoter.viewHolder.PromoterBaseInfoViewHolder
import com.dalvotix.vender.outSource.promoter.viewHolder.PromoterCBZMInfoViewHolder
import com.dalvotix.vender.outSource.promoter.viewHolder.PromoterCompanyInfoViewHolder
import com.dalvotix.vender.outSource.promoter.viewHolder.PromoterGRZPXXInfoViewHolder
import com.dalvotix.vender.outSource.promoter.viewHolder.PromoterJCXYInfoViewHolder
import com.dalvotix.vender.outSource.promoter.viewHolder.PromoterJKZInfoViewHolder
import com.dalvotix.vender.outSource.promoter.viewHolder.PromoterLDGXZMInfoViewHolder
import com.dalvotix.vender.outSource.promoter.viewHolder.PromoterLDHTInfoViewHolder
import com.dalvotix.vender.outSource.promoter.viewHolder.PromoterPanelExitMsgViewHolder
import com.dalvotix.vender.outSource.promoter.viewHolder.PromoterShenfenzhengViewHolder
import com.dalvotix.vender.outSource.promoter.viewHolder.PromoterShopInfoViewHolder
import com.dalvotix.vender.outSource.promoter.viewModel.PromoterBaseViewModel
import com.dalvotix.vender.outSource.promoter.viewModel.PromoterInfoViewModel

class PromoterSearchDetailActivity :
    BasePromoterInfoActivity<PromoterInfoViewModel, SupplierPromoterActivityConfirmInfoBinding>() {
    /**
     * Holds the "id" extra, which `start` fills with the display name; it is passed to
     * `showTopTitleInfo` when data arrives.
     */
    var name: String? = ""
    /**
     * Holds the "code" extra, the key for the detail query; `loadData` refuses to query when it is
     * null or empty.
     */
    private var externalPromoterCode: String? = ""

    override fun initParams() {
        super.initParams()

        name = intent.getStringExtra("id")
        externalPromoterCode = intent.getStringExtra("code")
    }

    override fun initListener() {
        super.initListener()
        mViewBinding.actionBarLayout.setActionBarBackAndTitle("外协详情", R.drawable.ic_back_white)
    }

    /**
     * With audit status 1 or 9 and a non-null remark, "驳回原因" comes first and gives five titles;
     * every other case, including no data yet, gives four.
     */
    override fun getTabTitles(): Array<String> {
        return if (mViewModel.promoterDetailLiveData.value?.result?.auditStatus == 1 ||
            mViewModel.promoterDetailLiveData.value?.result?.auditStatus == 9
        ) {
            if (mViewModel.promoterDetailLiveData.value?.result?.remark != null) {
                arrayOf("驳回原因", "门店信息", "公司信息", "个人信息", "证照信息")
            } else {
                arrayOf("门店信息", "公司信息", "个人信息", "证照信息")
            }
        } else arrayOf("门店信息", "公司信息", "个人信息", "证照信息")
    }

    /**
     * Uses the same condition as `getTabTitles`, so there is one position per title: status 9 with
     * a remark gives 0 to 4, status 9 without one gives 0 to 3.
     */
    override fun getTitlePositions(): Array<Int> {
        return if ((mViewModel.promoterDetailLiveData.value?.result?.auditStatus == 1 ||
                    mViewModel.promoterDetailLiveData.value?.result?.auditStatus == 9) &&
            mViewModel.promoterDetailLiveData.value?.result?.remark != null
        ) {
            arrayOf(0, 1, 2, 3, 4)
        } else arrayOf(0, 1, 2, 3)
    }

    override fun lifecycleObserver() {
        super.lifecycleObserver()
        mViewModel.promoterDetailLiveData.observe(this, { bean ->
            if (bean.result == null) {
                mErrorLayer.content("获取数据失败").show()
                return@observe
            }
            enableMagicIndicator()
            val infoBean = bean.result!!
            showTopTitleInfo(name)
            mAdapter.data.clear()
            // Shifted by one when the rejection reason panel is shown first
            var offset = 0
            // Only these two statuses get the void and edit buttons; the remark panel is added
            // only when the remark is also non-null.
            if (infoBean.auditStatus == 1 || infoBean.auditStatus == 9) {
                infoBean.remark?.let {
                    mAdapter.addItemViewDelegate(PromoterPanelExitMsgViewHolder())
                    mAdapter.data.add(it)
                    offset = 1
                }
                showBottom2Button(
                    "作废", "修改入场信息", null, {
                        // Confirming voids the application by `infoBean.id`; only on success does
                        // it toast and close the screen.
                        AlertHelper.TwoBtnNoTitle(this)
                            .confirmText("确认作废")
                            .content("确认单据作废？")
                            .onConfirm {
                                mViewModel.YHRequest {
                                    PromoterBaseViewModel.service
                                        .invalidPromoterApply(infoBean.id)
                                }.success {
                                    toast("作废成功")
                                    finish()
                                }.run()
                            }.show()
                    }
                ) {
                    // The edit button hands the whole loaded bean to the change-request screen.
                    PromoterNewChangeRequestActivity.start(this, infoBean)
                }
            }
            // Each holder gets its own index plus `offset`: with a remark panel, the shop holder
            // is 1 and the last holder 10; without one, they run from 0 to 9.
            mAdapter.addItemViewDelegate(PromoterShopInfoViewHolder(offset))
            mAdapter.data.add(infoBean.tranToPromoterShopInfo())
            mAdapter.addItemViewDelegate(PromoterCompanyInfoViewHolder(offset + 1))
            mAdapter.data.add(infoBean.tranToPromoterCompanyInfo())
            mAdapter.addItemViewDelegate(PromoterBaseInfoViewHolder(offset + 2))
            mAdapter.data.add(infoBean.tranToPromoterUserInfo())
            mAdapter.addItemViewDelegate(PromoterLDHTInfoViewHolder(offset + 3))
            // The seven document panels from here on all receive the same `infoBean` object rather
            // than a converted view of it.
            mAdapter.data.add(infoBean)
            mAdapter.addItemViewDelegate(PromoterJCXYInfoViewHolder(offset + 4))
            mAdapter.data.add(infoBean)
            mAdapter.addItemViewDelegate(PromoterCBZMInfoViewHolder(offset + 5))
            mAdapter.data.add(infoBean)
            mAdapter.addItemViewDelegate(PromoterLDGXZMInfoViewHolder(offset + 6))
            mAdapter.data.add(infoBean)
            mAdapter.addItemViewDelegate(PromoterShenfenzhengViewHolder(offset + 7))
            mAdapter.data.add(infoBean)
            mAdapter.addItemViewDelegate(PromoterJKZInfoViewHolder(offset + 8))
            mAdapter.data.add(infoBean)
            mAdapter.addItemViewDelegate(PromoterGRZPXXInfoViewHolder(offset + 9))
            mAdapter.data.add(infoBean)
            mAdapter.notifyDataSetChanged()
        })
    }

    override fun loadData(isFirst: Boolean) {
        // An empty or missing code shows a toast and closes the screen, so no request is made.
        if (externalPromoterCode.isNullOrEmpty()) {
            toast("虚拟编号为空")
            finish()
            return
        }
        mViewModel.selectByExternalCode(externalPromoterCode!!)
    }

    companion object {
        /**
         * With a null context nothing is started; the extra keys "id" and "code" must stay in step
         * with `initParams`.
         */
        fun start(context: Context?, name: String?, externalPromoterCode: String?) {
            context?.also {
                val intent = Intent(context, PromoterSearchDetailActivity::class.java)
                intent.putExtra("id", name)
                intent.putExtra("code", externalPromoterCode)
                context.startActivity(intent)
            }
        }
    }
}
