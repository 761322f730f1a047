/*
 * Builds a request-creation screen as one RecyclerView list. The first row is a RequestBackApply
 * form, and the later rows show roster details. loadData registers the row delegates and seeds the
 * form row. Picking type 2 in the selection row asks the view model for roster info, and the
 * observer adds or replaces the shop and company rows. Confirm checks the form, then needs the
 * loaded roster before opening PromoterNewChangeRequestActivity with it.
 */
package com.dalvotix.vender.outSource.promoter.activity

import android.app.Activity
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
import com.dalvotix.vender.outSource.promoter.bean.PromoterApplyBean
import com.dalvotix.vender.outSource.promoter.bean.RequestBackApply
import com.dalvotix.vender.outSource.promoter.viewHolder.PromoterBackCompanyInfoViewHolder
import com.dalvotix.vender.outSource.promoter.viewHolder.PromoterSelectBackPersonViewHolder
import com.dalvotix.vender.outSource.promoter.viewHolder.PromoterShopInfoViewHolder
import com.dalvotix.vender.outSource.promoter.viewModel.PromoterBackFirstViewModel

/**
 * 新增修改申请
 */
class PromoterCreateRequestActivity :BaseUIActivity<PromoterBackFirstViewModel, ActivityCreateBackRequestFirstBinding>(){

    /**
     * loadData and the observer both change its data list directly and then call
     * notifyDataSetChanged themselves.
     */
    private val mAdapter by lazy { MultiItemTypeAdapter(this) }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .titleBar(mViewBinding.actionBarLayout)
            .fitsSystemWindows(false)
            .init()
    }

    override fun initView() {
        super.initView()

        mViewBinding.actionBarLayout.run {
            // The action bar's views are nullable and force-unwrapped, so a layout without them
            // throws here.
            title!!.text = "新增修改申请"
            title!!.setTextColor(Color.WHITE)
            leftImg!!.setImageResource(R.drawable.ic_back_white)
            leftLayout!!.setOnClickListener {
                (context as Activity).onBackPressed()
            }
        }

        mViewBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@PromoterCreateRequestActivity)
            adapter = mAdapter
            addItemDecoration(MarginLinearItemDecoration(5.dp2px(), 0, 10.dp2px(), 0, 0))
        }

    }

    override fun initListener() = with(mViewBinding){

        confirm.setOnClickListener {
            // Reads the form row seeded at index 0 by loadData. The checks run in order, so only
            // the first missing field gets a toast.
            if(mAdapter.data[0] is RequestBackApply){
                (mAdapter.data[0] as RequestBackApply).run {

                    if (promoterStoreBean == null){
                        ToastUtil.showShortMsg("请选择门店")
                        return@setOnClickListener
                    }

                    if (promoterNameBean == null){
                        ToastUtil.showShortMsg("请选择姓名")
                        return@setOnClickListener
                    }

                    // A chosen name is not enough: if the roster request has not delivered a value
                    // yet, the click silently does nothing.
                    mViewModel.promoterRosterLiveData.value ?: return@setOnClickListener


                    PromoterNewChangeRequestActivity.start(this@PromoterCreateRequestActivity,mViewModel.promoterRosterLiveData.value!!)


                }



            }
        }

    }

    override fun lifecycleObserver() {

        mViewModel.promoterRosterLiveData.observe(this, {
            if(it != null){
                // Keeps the list at three rows. The first result finds only the form row (size 1)
                // and appends rows 1 and 2. A later result finds size 3 and overwrites those two
                // slots.
                if (mAdapter.data.size >= 3){
                    mAdapter.data[1] = it.toPromoterShopInfo()
                    mAdapter.data[2] = it.toPromoterCompanyInfo()
                }else{
                    mAdapter.data.add(it.toPromoterShopInfo())
                    mAdapter.data.add(it.toPromoterCompanyInfo())
                }
                mAdapter.notifyDataSetChanged()
            }
        })

    }


    override fun loadData(isFirst: Boolean) {


        mAdapter.addItemViewDelegate(
            PromoterSelectBackPersonViewHolder(this@PromoterCreateRequestActivity,1){ type: Int, applyBean: PromoterApplyBean ->
                mAdapter.notifyDataSetChanged()
                //姓名
                if (type == 2){
                    // Only type 2 fetches; any callback has already redrawn the list, and the
                    // fetch result arrives through the observer in lifecycleObserver.
                    mViewModel.getPromoterRosterInfo(applyBean.externalPromoterCode)
                }

            }
        )

        mAdapter.addItemViewDelegate(PromoterShopInfoViewHolder())
        mAdapter.addItemViewDelegate(PromoterBackCompanyInfoViewHolder())

        mAdapter.data.add(RequestBackApply())


        mAdapter.notifyDataSetChanged()

    }




}
