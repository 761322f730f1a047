/*
 * Hosts a two-page promoter request form in a ViewPager2 whose swiping is turned off, so the tv1
 * and tv2 buttons are the only way to move between pages, and a page-change callback relabels tv2
 * and restyles the header step indicator. Form data is shared through
 * PromoterOrderRequestContext.liveData, which loadData either seeds with an empty PromoterInfoBean
 * or fills from the subclass's requestDetail. Subclasses supply the pager adapter, the commit
 * action and the detail request, and must call endCommit once a commit finishes.
 */
package com.dalvotix.vender.outSource.promoter.activity

import android.graphics.Typeface
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.yh.base.ext.gone
import com.yh.base.ext.visible
import com.dalvotix.vender.baseUI.activity.BaseUIActivity
import com.dalvotix.vender.baseUI.bean.Rsp
import com.dalvotix.vender.outSource.R
import com.dalvotix.vender.outSource.databinding.SupplierPromoterActivityCreateRequestBinding
import com.dalvotix.vender.outSource.promoter.adapter.PromoterOrderRequestContext
import com.dalvotix.vender.outSource.promoter.bean.PromoterInfoBean
import com.dalvotix.vender.outSource.promoter.viewModel.PromoterInfoViewModel

abstract class BasePromoterNewRequestActivity<VM : PromoterInfoViewModel, VB : SupplierPromoterActivityCreateRequestBinding>
    : BaseUIActivity<VM, VB>() {
    /**
     * Filled from the "id" extra in initParams; when it is null or empty, loadData treats the
     * screen as a new request and skips the fetch.
     */
    protected var applyOrder: String? = ""


    abstract fun getFragmentStateAdapter(): FragmentStateAdapter

    /**
     * Runs with tv2 already disabled, so implementations must call endCommit on every outcome or
     * the button stays disabled.
     */
    abstract fun onCommit()

    override fun lifecycleObserver() {
    }

    override fun initListener() {
        mViewBinding.run {
            tv1.setOnClickListener {

                // tv1 is hidden on page 0 and only reacts when its label is "上一步", sending the
                // user back to page 0.
                if ((it as TextView).text == "上一步") {
                    viewPager.setCurrentItem(0, true)
                }
            }
            // The label set by onPageSelected picks the action: "下一步" moves to page 1 and "提交"
            // starts the commit.
            tv2.setOnClickListener {
                val textView = it as TextView
                if (textView.text == "下一步") {
                    viewPager.setCurrentItem(1, true)
                } else if (textView.text == "提交") {
                    // Disabling before onCommit stops a second tap from submitting twice while the
                    // commit runs.
                    mViewBinding.tv2.isEnabled = false
                    onCommit()
                }
            }

        }

    }

    protected fun endCommit(){
        mViewBinding.tv2.isEnabled = true
    }

    private val mAdapter: FragmentStateAdapter by lazy { getFragmentStateAdapter() }


    /**
     * Lazy so that observer registers and unregisters the same instance; a fresh object would
     * leave the first one registered.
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
                val includeHead = mViewBinding.includeHead
                // Any position other than 0 counts as the second page, whose header step is
                // highlighted and whose tv2 becomes the submit button.
                if (position == 0) {
                    mViewBinding.tv1.gone()
                    mViewBinding.tv2.text = "下一步"
                    includeHead.dotView1.isSelected = false
                    includeHead.tvUploadNumber.setBackgroundResource(R.drawable.supplier_bg_ova_cccccc)
                    includeHead.tvUpload.setTextColor(
                        ContextCompat.getColor(
                            this@BasePromoterNewRequestActivity,
                            R.color.color_CCCCCC
                        )
                    )
                } else {
                    includeHead.dotView1.isSelected = true
                    includeHead.tvUploadNumber.setBackgroundResource(R.drawable.supplier_bg_ova_345dda)
                    includeHead.tvUpload.setTextColor(
                        ContextCompat.getColor(
                            this@BasePromoterNewRequestActivity,
                            R.color.textColor_grey_black
                        )
                    )
                    mViewBinding.tv1.visible()
                    mViewBinding.tv2.text = "提交"
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }


        }
    }


    override fun observer(isRegister: Boolean) {
        super.observer(isRegister)
        if (isRegister) {
            mViewBinding.viewPager.registerOnPageChangeCallback(mOnPageChangeCallback)
        } else {
            mViewBinding.viewPager.unregisterOnPageChangeCallback(mOnPageChangeCallback)
        }
    }

    override fun initView() {
        super.initView()
        mViewBinding.actionBarLayout.run {
            // title and rightTv are nullable in the layout, and the !! throws if either is
            // missing.
            title!!.typeface = Typeface.DEFAULT_BOLD
            rightTv!!.text = "暂存"
            rightTv!!.setOnClickListener {
                // Assigning a value acts as a signal to onSave's observers; the null carries no
                // data.
                PromoterOrderRequestContext.onSave.value = null
            }
            val status = intent.getIntExtra("status", -1)
            // A missing extra reads as -1, which keeps the save button visible.
            if (status == 1 || status == 9) {// no save button for these statuses
                rightTv!!.gone()
            }
        }

        mViewBinding.tv1.gone()
        mViewBinding.viewPager.run {
            // With user input off, only setCurrentItem calls from the two buttons can change the
            // page.
            isUserInputEnabled = false
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            adapter = mAdapter
        }
    }

    override fun initParams() {
        super.initParams()
        applyOrder = intent.getStringExtra("id")
    }

    abstract suspend fun requestDetail(applyOrder: String): Rsp<PromoterInfoBean>

    override fun loadData(isFirst: Boolean) {
        // For a new request, an existing shared bean is kept and an empty one is created only when
        // none is present.
        if (applyOrder.isNullOrEmpty()) {
            if (PromoterOrderRequestContext.liveData.value == null) {
                PromoterOrderRequestContext.liveData.value = PromoterInfoBean()
            }
            return
        }
        mViewModel.YHRequest {
            requestDetail(applyOrder!!)
        }.flag(2)
            .success {
                // A null result shows the error layer; every path leaves liveData non-null, so the
                // pages always have a bean to bind to.
                if (it != null) {
                    PromoterOrderRequestContext.liveData.value = it
                } else {
                    mErrorLayer.content("获取数据失败").show()
                    if (PromoterOrderRequestContext.liveData.value == null) {
                        PromoterOrderRequestContext.liveData.value = PromoterInfoBean()
                    }
                }
            }
            .error {
                if (PromoterOrderRequestContext.liveData.value == null) {
                    PromoterOrderRequestContext.liveData.value = PromoterInfoBean()
                }
            }.run()
    }
}
