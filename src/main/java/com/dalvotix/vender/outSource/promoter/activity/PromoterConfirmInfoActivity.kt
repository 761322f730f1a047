/*
 * Hosts a two-step confirmation flow in a ViewPager2 whose pages come from
 * PromoterInfoFragmentStateAdapter, built lazily from the id, order number and promoter code read
 * from the launch intent. Swiping is switched off, so in this code pages change only through
 * onCallBack, which scrolls to the requested index. A page-change callback, registered and
 * unregistered in observer, recolours the header step indicator so that any page after the first
 * marks the second step as active.
 */
package com.dalvotix.vender.outSource.promoter.activity

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.dalvotix.vender.baseUI.ICallBack
import com.dalvotix.vender.baseUI.activity.BaseUIActivity
import com.dalvotix.vender.outSource.R
import com.dalvotix.vender.outSource.databinding.SupplierPromoterActivityInfoBinding
import com.dalvotix.vender.outSource.promoter.adapter.PromoterInfoFragmentStateAdapter
import com.dalvotix.vender.outSource.promoter.viewModel.PromoterInfoViewModel

class PromoterConfirmInfoActivity :
    BaseUIActivity<PromoterInfoViewModel, SupplierPromoterActivityInfoBinding>(), ICallBack<Int, Boolean> {
    /**
     * These stay empty strings until initParams overwrites them; getStringExtra returns null for
     * an absent key, hence the nullable types.
     */
    private var id: String? = ""
    private var applyOrderNo: String? = ""
    private var externalPromoterCode: String? = ""

    companion object {
        /**
         * The extra keys written here ("id", "number", "code") must match those read in
         * initParams, or the fields end up null.
         */
        fun start(context: Context, id: String?, applyOrderNo: String?, externalPromoterCode: String?) {
            val intent = Intent(context, PromoterConfirmInfoActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("number", applyOrderNo)
            intent.putExtra("code", externalPromoterCode)
            context.startActivity(intent)
        }
    }

    /**
     * Lazy so it is built on first access in initView, after initParams has filled the three
     * fields; touching it earlier would freeze the empty defaults into the adapter.
     */
    private val mAdapter: PromoterInfoFragmentStateAdapter by lazy {
        PromoterInfoFragmentStateAdapter(this, id, applyOrderNo, externalPromoterCode)
    }

    override fun initParams() {
        super.initParams()
        id = intent.getStringExtra("id")
        applyOrderNo = intent.getStringExtra("number")
        externalPromoterCode = intent.getStringExtra("code")
    }

    override fun initListener() {

    }

    override fun initView() {
        super.initView()
        mViewBinding.apply {
            actionBarLayout.setActionBarBackAndTitle("确认信息")
            // Disables swiping, so page changes come only from setCurrentItem in onCallBack.
            viewPager.isUserInputEnabled = false
            viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            viewPager.adapter = mAdapter
        }
    }

    /**
     * Held as one lazy instance so unregisterOnPageChangeCallback receives the same object that
     * was registered; a fresh object would not be removed.
     */
    private val mOnPageChangeCallback by lazy {
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mViewBinding.includeHead.apply {
                    // Page 0 greys out the second step's dot, number badge and label; any other
                    // position, e.g. 1, selects the dot and switches to the highlighted badge and
                    // darker text.
                    if (position == 0) {
                        dotView1.isSelected = false
                        tvUploadNumber.setBackgroundResource(R.drawable.supplier_bg_ova_cccccc)
                        tvUpload.setTextColor(
                            ContextCompat.getColor(
                                this@PromoterConfirmInfoActivity,
                                R.color.color_CCCCCC
                            )
                        )
                    } else {
                        dotView1.isSelected = true
                        tvUploadNumber.setBackgroundResource(R.drawable.supplier_bg_ova_345dda)
                        tvUpload.setTextColor(
                            ContextCompat.getColor(
                                this@PromoterConfirmInfoActivity,
                                R.color.textColor_grey_black
                            )
                        )
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }
        }
    }

    override fun observer(isRegister: Boolean) {
        super.observer(isRegister)
        mViewBinding.viewPager.apply {
            if (isRegister) {
                registerOnPageChangeCallback(mOnPageChangeCallback)
            } else {
                unregisterOnPageChangeCallback(mOnPageChangeCallback)
            }
        }
    }


    override fun loadData(isFirst: Boolean) {

    }

    override fun lifecycleObserver() {


    }

    /**
     * Callers pass the target page index, e.g. 1 to advance to the second step, and it scrolls
     * there with animation; it always returns true.
     */
    override fun onCallBack(t: Int): Boolean {
        mViewBinding.viewPager.setCurrentItem(t, true)
        return true
    }
}
