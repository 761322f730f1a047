/*
 * Hosts PromoterUploadInfoFragment in flContainer so the user can change their certificates. start
 * passes the id, apply order number and external promoter code as the "id", "number" and "code"
 * extras. initParams reads them back, and initView hands them to the fragment with the value 1.
 */
package com.dalvotix.vender.outSource.promoter.activity

import android.content.Context
import android.content.Intent
import com.gyf.immersionbar.ImmersionBar
import com.yh.base.BaseViewModel
import com.dalvotix.vender.baseUI.activity.BaseUIActivity
import com.dalvotix.vender.baseUI.databinding.BaseActivityFragmentBinding
import com.dalvotix.vender.baseUI.dialog.AlertHelper
import com.dalvotix.vender.outSource.R as R_V2
import com.dalvotix.vender.outSource.promoter.fragment.PromoterUploadInfoFragment

class PromoterModifyMyCardActivity : BaseUIActivity<BaseViewModel, BaseActivityFragmentBinding>() {

    /**
     * These fields start as "" but become null when the extra is absent, because getStringExtra
     * then returns null.
     */
    private var id: String? = ""
    private var applyOrderNo: String? = ""
    private var externalPromoterCode: String? = ""

    override fun initParams() {
        super.initParams()
        id = intent.getStringExtra("id")
        applyOrderNo = intent.getStringExtra("number")
        externalPromoterCode = intent.getStringExtra("code")
    }

    override fun initImmersionBar() {
        // Sets up the status bar only when isNeedInitImmersionBar allows it: a transparent colour,
        // dark font, and the action bar background used as the title bar.
        if (isNeedInitImmersionBar()) {
            ImmersionBar
                    .with(this)
                    .titleBar(mViewBinding.actionBarLayout.backgroundView)
                    .statusBarColor(R_V2.color.transparent)
                    .autoDarkModeEnable(false)
                    .statusBarDarkFont(true)
                    .keyboardEnable(true, 2)
                    .init()
        }
    }

    override fun initView() {
        super.initView()
        mViewBinding.actionBarLayout.setActionBarBackAndTitle("修改我的证照") {
            // Only an exact true for "parentIsChange" shows the exit confirmation dialog. A null
            // or any other value goes straight back.
            if (get("parentIsChange") == true) {
                AlertHelper.showExitDialog(this@PromoterModifyMyCardActivity) {
                    onBackPressed()
                }
            } else {
                onBackPressed()
            }
            true
        }
        // The fragment is added in initView only when flContainer holds none, so a restored copy
        // is kept after recreation of the activity.
        if (supportFragmentManager.findFragmentById(R_V2.id.flContainer) == null) {
            supportFragmentManager.beginTransaction()
                    .add(R_V2.id.flContainer, PromoterUploadInfoFragment.newInstance(1, id, applyOrderNo, externalPromoterCode))
                    .commit()
        }
    }

    override fun initListener() {
    }

    override fun loadData(isFirst: Boolean) {
    }

    override fun lifecycleObserver() {
    }

    companion object {
        /**
         * With a null context nothing is started.
         */
        fun start(context: Context?, id: String?, applyOrderNo: String?, externalPromoterCode: String?) {
            context?.let {
                val intent = Intent(it, PromoterModifyMyCardActivity::class.java)
                intent.putExtra("id", id)
                intent.putExtra("number", applyOrderNo)
                intent.putExtra("code", externalPromoterCode)
                it.startActivity(intent)
            }
        }
    }
}
