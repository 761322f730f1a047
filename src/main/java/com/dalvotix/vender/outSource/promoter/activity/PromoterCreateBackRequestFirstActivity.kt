/*
 * Collects the first step of a promoter exit application: a person and store selection row,
 * followed by shop and company details loaded for the chosen promoter. The selection row's
 * callback asks the view model for roster data. Observing that roster fills the adapter list,
 * which always starts with the selection item at index 0, followed by the shop and company items
 * at indexes 1 and 2. When an existing application number is passed in, its saved details are also
 * fetched. On confirm, the roster is converted into a detail bean, the saved fields are copied
 * onto it, and the bean is handed to the second step.
 */
package com.dalvotix.vender.outSource.promoter.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color

import androidx.recyclerview.widget.LinearLayoutManager

import com.gyf.immersionbar.ImmersionBar
import com.yh.base.ext.dp2px
import com.yh.base.recyclerview.adapter.MultiItemTypeAdapter
import com.yh.base.toast.ToastUtil
import com.dalvotix.vender.baseUI.activity.BaseUIActivity
import com.dalvotix.vender.baseUI.widget.recyclerView.MarginLinearItemDecoration
import com.dalvotix.vender.outSource.R
import com.dalvotix.vender.outSource.databinding.ActivityCreateBackRequestFirstBinding
import com.dalvotix.vender.outSource.promoter.bean.RequestBackApply
import com.dalvotix.vender.outSource.promoter.viewHolder.PromoterBackCompanyInfoViewHolder
import com.dalvotix.vender.outSource.promoter.viewHolder.PromoterSelectBackPersonViewHolder
import com.dalvotix.vender.outSource.promoter.viewHolder.PromoterShopInfoViewHolder
import com.dalvotix.vender.outSource.promoter.viewModel.PromoterBackFirstViewModel

class PromoterCreateBackRequestFirstActivity : BaseUIActivity<PromoterBackFirstViewModel, ActivityCreateBackRequestFirstBinding>() {
    /**
     * Holds an existing application number read from the launch intent; when non-null, the screen
     * loads and edits that application instead of starting empty.
     */
    private var quitApplyOrder: String? = null
    private var externalPromoterCode: String? = null
    override fun initImmersionBar() {
        ImmersionBar.with(this).titleBar(mViewBinding.actionBarLayout).fitsSystemWindows(false).init()
    }

    companion object {
        /**
         * The extra keys "number" and "code" must match the keys read back in initView. If
         * quitApplyOrder is given, externalPromoterCode must also be given, because loadData
         * dereferences it with !!.
         */
        fun start(context: Context, quitApplyOrder: String? = null, externalPromoterCode: String? = null) {
            val starter = Intent(context, PromoterCreateBackRequestFirstActivity::class.java)
            starter.putExtra("number", quitApplyOrder)
            starter.putExtra("code", externalPromoterCode)
            context.startActivity(starter)
        }
    }

    override fun initView() {
        super.initView()
        quitApplyOrder = intent?.getStringExtra("number")
        externalPromoterCode = intent?.getStringExtra("code")
        mViewBinding.actionBarLayout.apply {
            title!!.text = "退场申请"
            title!!.setTextColor(Color.WHITE)
            leftImg!!.setImageResource(R.drawable.ic_back_white)
            leftLayout!!.setOnClickListener {
                (context as Activity).onBackPressed()
            }
        }
        mViewBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@PromoterCreateBackRequestFirstActivity)
            adapter = mAdapter
            addItemDecoration(MarginLinearItemDecoration(5.dp2px(), 0, 10.dp2px(), 0, 0))
        }
    }

    val mAdapter: MultiItemTypeAdapter by lazy { MultiItemTypeAdapter(this) }
    override fun initListener() {
        mViewBinding.confirm.setOnClickListener {
            // Index 0 is filled with a RequestBackApply in loadData, so this check only fails if
            // another item type has replaced it.
            if (mAdapter.data[0] is RequestBackApply) {
                val applyBean = mAdapter.data[0] as RequestBackApply
                if (applyBean.promoterStoreBean == null) {
                    ToastUtil.showShortMsg("请选择门店")
                    return@setOnClickListener
                }
                if (applyBean.promoterNameBean == null) {
                    ToastUtil.showShortMsg("请选择姓名")
                    return@setOnClickListener
                }

                // Without loaded roster data there is nothing to convert, so the click is silently
                // ignored until getPromoterRosterInfo has delivered a value.
                if (mViewModel.promoterRosterLiveData.value == null) return@setOnClickListener
                val promoterBackRequestDetailBean = mViewModel.promoterRosterLiveData.value!!.toPromoterBackRequestDetailBean()

                // The saved detail only exists when editing. Its order number, certificates,
                // instructions, end time and reason overwrite the roster-derived values, so the
                // second step shows what was previously submitted.
                if (mViewModel.promoterBackDetailLiveData.value != null) {
                    promoterBackRequestDetailBean.applyOrderNo = mViewModel.promoterBackDetailLiveData.value!!.applyOrderNo
                    promoterBackRequestDetailBean.promoterQuitCertInfoVOS = mViewModel.promoterBackDetailLiveData.value!!.promoterQuitCertInfoVOS
                    promoterBackRequestDetailBean.exitInstructions = mViewModel.promoterBackDetailLiveData.value!!.exitInstructions
                    promoterBackRequestDetailBean.stationedEndTime = mViewModel.promoterBackDetailLiveData.value!!.stationedEndTime
                    promoterBackRequestDetailBean.exitReason = mViewModel.promoterBackDetailLiveData.value!!.exitReason
                    promoterBackRequestDetailBean.exitReasonName = mViewModel.promoterBackDetailLiveData.value!!.exitReasonName
                }

                startActivity(
                    Intent(
                        this@PromoterCreateBackRequestFirstActivity,
                        PromoterCreateBackRequestTwoActivity::class.java
                    ).putExtra("promoterBackDetailBean", promoterBackRequestDetailBean)
                )
            }
        }
    }

    override fun lifecycleObserver() {
        mViewModel.promoterRosterLiveData.observe(this, {
            it ?: return@observe
            // Only when editing is the selection row rebuilt from the roster, so the previously
            // chosen store and name appear already selected; a fresh application keeps the user's
            // own selection item.
            quitApplyOrder?.let { number ->
                mAdapter.data[0] = it.toRequestBackApply()
            }
            // This keeps the list at exactly three items. On the first roster result the size is
            // 1, so two items are appended, giving 3. On a later result, for example after picking
            // another person, the size is already 3, so indexes 1 and 2 are replaced instead of
            // growing the list to 5.
            if (mAdapter.data.size >= 3) {
                mAdapter.data[1] = it.toPromoterShopInfo()
                mAdapter.data[2] = it.toPromoterCompanyInfo()
            } else {
                mAdapter.data.add(it.toPromoterShopInfo())
                mAdapter.data.add(it.toPromoterCompanyInfo())
            }
            mAdapter.notifyDataSetChanged()
        })
    }

    override fun loadData(isFirst: Boolean) {
        // Every callback from the selection row refreshes the list. Only when the row reports 2 is
        // a roster request made for the chosen promoter's code, which then flows back through
        // lifecycleObserver.
        mAdapter.addItemViewDelegate(PromoterSelectBackPersonViewHolder(this, 0) { i, applyBean ->
            mAdapter.notifyDataSetChanged()
            when (i) {
                2 -> {
                    mViewModel.getPromoterRosterInfo(applyBean.externalPromoterCode)
                }

                else -> {}
            }
        })
        mAdapter.addItemViewDelegate(PromoterShopInfoViewHolder())
        mAdapter.addItemViewDelegate(PromoterBackCompanyInfoViewHolder())
        // Editing needs both the roster, which fills the list, and the saved application, which
        // supplies the fields copied on confirm.
        if (quitApplyOrder != null) {
            mViewModel.getPromoterRosterInfo(externalPromoterCode!!)
            mViewModel.getPromoterQuitApplyDetail(quitApplyOrder!!)
        }
        // The empty RequestBackApply becomes index 0, which the confirm handler and the roster
        // observer both address directly.
        mAdapter.data.add(RequestBackApply())
        mAdapter.notifyDataSetChanged()
    }
}
