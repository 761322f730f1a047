/*
 * Provides a base for a screen with a tab bar over paged order-list fragments, which subclasses
 * supply through getTabTitles and getFragment. initView builds the pager, styles the tab bar and
 * links the two, and each page selection tells that fragment to refresh with onFilter(null).
 * onNewIntent either jumps to the second tab or refreshes the current page. When it jumps, it
 * raises isTakeJump so that the next selection calls selectTab instead of refreshing; this flag is
 * the only state the two paths share.
 */
package com.dalvotix.vender.outSource.manager.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.qmuiteam.qmui.widget.QMUITabSegment
import com.yh.base.ext.dp2px
import com.yh.base.ext.post
import com.dalvotix.vender.baseUI.activity.BaseUIActivity
import com.dalvotix.vender.outSource.R
import com.dalvotix.vender.outSource.databinding.SupplierPromoterActivityRequestOrderBinding
import com.dalvotix.vender.outSource.manager.fragment.BasePromoterOrderFragment
import com.dalvotix.vender.outSource.promoter.viewModel.PromoterQueryOrderListViewModel

abstract class BaseRequestList2Activity<VM : PromoterQueryOrderListViewModel, VB : SupplierPromoterActivityRequestOrderBinding> : BaseUIActivity<VM, VB>() {

    /**
     * Set in initView, so code that may run earlier must check isInitialized, as onNewIntent does.
     */
    lateinit var fragments: Array<BasePromoterOrderFragment>
    /**
     * A one-shot flag, raised in onNewIntent and cleared by the next onPageSelected.
     */
    private var isTakeJump = false
    abstract fun getTabTitles(): Array<String>

    abstract fun getFragment(): Array<BasePromoterOrderFragment>

    /**
     * The pages take their lists and callbacks as constructor arguments, which the system can't
     * rebuild, so the pages it saved are not restored: a recreated screen builds them again in
     * initView.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(null)
    }

    override fun lifecycleObserver() {
    }

    override fun initListener() {
    }

    override fun loadData(isFirst: Boolean) {
    }

    override fun initView() {
        super.initView()

        // getFragment is called only once here, and the adapter and the page listener share this
        // array, so the same instances are shown and notified.
        val fragmentList = getFragment()
        fragments = fragmentList

        mViewBinding.viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getCount(): Int {
                return fragmentList.size
            }

            override fun getItem(position: Int): Fragment {
                return fragmentList[position]
            }
        }

        // Keeps up to ten pages on each side of the current one alive, so with a few tabs no
        // fragment is torn down while switching.
        mViewBinding.viewPager.offscreenPageLimit = 10

        getTabTitles().forEach {
            mViewBinding.topTabSegment.addTab(QMUITabSegment.Tab(it))
        }

        mViewBinding.topTabSegment.setTypefaceProvider(object : QMUITabSegment.TypefaceProvider {
            override fun getTypeface(): Typeface {
                return Typeface.DEFAULT
            }

            override fun isNormalTabBold(): Boolean {
                return false
            }

            override fun isSelectedTabBold(): Boolean {
                return true
            }
        })

        mViewBinding.topTabSegment.setDefaultNormalColor(Color.parseColor(
            "#4D4D4D"
        ))
        // 0xFF333333 exceeds Int.MAX_VALUE, so Kotlin types it as Long; toInt keeps the low 32
        // bits, which gives the opaque ARGB color as a negative Int.
        mViewBinding.topTabSegment.setDefaultSelectedColor(0xFF333333.toInt())

        mViewBinding.topTabSegment.setTabTextSize(14.dp2px())
        mViewBinding.topTabSegment.setHasIndicator(true)
        mViewBinding.topTabSegment.setIndicatorWidthAdjustContent(true)
        mViewBinding.topTabSegment.setIndicatorDrawable(ContextCompat.getDrawable(this, R.drawable.tabsegment_indicator))
        mViewBinding.topTabSegment.setupWithViewPager(mViewBinding.viewPager, false, true)

        mViewBinding.topTabSegment.setMode(QMUITabSegment.MODE_FIXED)

        mViewBinding.topTabSegment.addOnTabSelectedListener(object : QMUITabSegment.OnTabSelectedListener {
            override fun onTabSelected(index: Int) {

            }

            override fun onTabUnselected(index: Int) {
            }

            override fun onTabReselected(index: Int) {
            }

            override fun onDoubleTap(index: Int) {
            }
        })

        mViewBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // A normal selection refreshes the page's fragment, but a selection that follows an
            // external jump calls selectTab on it once instead.
            override fun onPageSelected(position: Int) {
                if (isTakeJump){ // 外部跳转要等待选中
                    isTakeJump = false
                    fragmentList[position].selectTab()
                } else {
                    fragmentList[position].onFilter(null)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })


    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A missing extra reads as 0, and type is null only when the intent itself is null.
        val type = intent?.getIntExtra("type",0)
        post {
            if (type != null && type == 1){
                isTakeJump = true
                // Index 1 is the second tab, and the flag is raised first so that the resulting
                // onPageSelected sees it.
                mViewBinding.topTabSegment.selectTab(1)
            } else {
                // Guards against an intent that arrives before initView has assigned the
                // fragments.
                if (this::fragments.isInitialized) {
                    fragments[mViewBinding.viewPager.currentItem].onFilter(null)
                }
            }
        }
    }
}
