/*
 * Entry screen for outsourced-staff management that sets the action bar title and routes the first
 * button to ManagerListActivity and the second to ManagerSearchActivity. It registers no observers
 * and loads no data, so it does nothing beyond navigation.
 */
package com.dalvotix.vender.outSource.manager.activity

import android.content.Intent
import com.dalvotix.vender.baseUI.activity.BaseUIActivity
import com.dalvotix.vender.outSource.databinding.SupplierManagerActivityEntryBinding
import com.dalvotix.vender.outSource.promoter.viewModel.PromoterQueryOrderListViewModel

class ManagerEntryActivity : BaseUIActivity<PromoterQueryOrderListViewModel, SupplierManagerActivityEntryBinding>() {

    override fun initView() {
        super.initView()
        mViewBinding.actionBarLayout.setActionBarBackAndTitle("外协管理")
    }

    override fun initListener() {
        mViewBinding.button1.setOnClickListener {
            startActivity(Intent(this, ManagerListActivity::class.java))
        }

        mViewBinding.button2.setOnClickListener {
            startActivity(Intent(this, ManagerSearchActivity::class.java))
        }
    }

    override fun lifecycleObserver() {

    }

    override fun loadData(isFirst: Boolean) {

    }
}
