/*
 * Shows a tabbed screen whose pages are order lists supplied by a subclass through getFragment,
 * getTabTitles and getType. The tab segment is bound to the ViewPager, so a tab and a page share
 * each index. One filter, held in filterBean, is shared by all pages. A page gets it when the user
 * applies a filter while that page is showing, and again each time the page is selected. initView
 * must run before fragments is read, which is why onNewIntent checks that it is initialized.
 */
package com.dalvotix.vender.outSource.promoter.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.QMUITabSegment
import com.yh.base.ext.visible
import com.dalvotix.vender.baseUI.activity.BaseUIActivity
import com.dalvotix.vender.baseUI.utils.UserUtils
import com.dalvotix.vender.outSource.R
import com.dalvotix.vender.outSource.databinding.SupplierPromoterActivityRequestOrderBinding
import com.dalvotix.vender.outSource.promoter.bean.PromoterFilterBean
import com.dalvotix.vender.outSource.promoter.fragment.BaseRequestOrderListFragment
import com.dalvotix.vender.outSource.promoter.viewModel.PromoterQueryOrderListViewModel

abstract class BaseRequestListActivity<VM : PromoterQueryOrderListViewModel, VB : SupplierPromoterActivityRequestOrderBinding> :
    BaseUIActivity<VM, VB>() {
    /**
     * Null until the user applies a filter from PromoterFilterActivity; after that, every page
     * selection passes this same value on.
     */
    var filterBean: PromoterFilterBean? = null
    /**
     * The same array the pager adapter serves, so a page reached through it is the instance on
     * screen.
     */
    lateinit var fragments: Array<BaseRequestOrderListFragment>

    /**
     * The pages take their callbacks as constructor arguments, which the system can't rebuild, so
     * the pages it saved are not restored: a recreated screen builds them again in initView.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(null)
    }

    override fun initView() {
        super.initView()
        val fragmentList = getFragment()
        fragments = fragmentList
        // The adapter hands out the instances built once above instead of creating a page per
        // position.
        mViewBinding.viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getCount() = fragmentList.size
            override fun getItem(position: Int) = fragmentList[position]
        }
        // Tabs are added in title order, so title i labels page i of getFragment.
        getTabTitles()
            .forEach { mViewBinding.topTabSegment.addTab(QMUITabSegment.Tab(it)) }
        mViewBinding.topTabSegment.run {
            setTypefaceProvider(object : QMUITabSegment.TypefaceProvider {
                override fun getTypeface(): Typeface = Typeface.DEFAULT
                override fun isNormalTabBold(): Boolean = false
                override fun isSelectedTabBold(): Boolean = true
            })
            setDefaultNormalColor(
                Color.parseColor(
                    "#4D4D4D"
                )
            )

            setDefaultSelectedColor(
                this@BaseRequestListActivity.resources.getColor(
                    R.color.textColor_grey_black
                )
            )
            setTabTextSize(QMUIDisplayHelper.sp2px(this@BaseRequestListActivity, 14))
            setHasIndicator(true)
            setIndicatorWidthAdjustContent(true)
            setIndicatorDrawable(
                ContextCompat.getDrawable(this@BaseRequestListActivity, R.drawable.tabsegment_indicator)
            )
            setupWithViewPager(mViewBinding.viewPager, false, true)
            setMode(QMUITabSegment.MODE_FIXED)
            addOnTabSelectedListener(object : QMUITabSegment.OnTabSelectedListener {
                override fun onDoubleTap(index: Int) {
                }

                override fun onTabReselected(index: Int) {
                }

                override fun onTabSelected(index: Int) {
                }

                override fun onTabUnselected(index: Int) {
                }
            })
        }
        // Only the button's visibility depends on the role; the click listener below is set for
        // every user.
        if (!UserUtils.isPromoter()) {
            mViewBinding.filter.visible()
        }
        mViewBinding.filter.setOnClickListener {
            // The callback stores the new filter and reloads only the visible page; other pages
            // pick it up when selected.
            PromoterFilterActivity.start(this, getType(), filterBean, {
                filterBean = it
                fragmentList[mViewBinding.viewPager.currentItem].onFilter(it)
            })
        }
        mViewBinding.viewPager.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Re-applies the shared filter on every selection. For example, after filtering on
                // page 0, swiping to page 1 calls onFilter(filterBean) on page 1.
                fragmentList[position].onFilter(filterBean)
            }

        })
        // The first page is not reported through onPageSelected, so it is loaded here once, after
        // the view is posted, with no filter.
        post {
            fragmentList[0].onFilter(null)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        post {
            // type 1 switches to the second tab, anything else reloads the current page
            if (intent?.getIntExtra("type", 0) == 1) {
                // Needs at least two tabs. Moving the tab also moves the pager, which reaches
                // onPageSelected with the stored filter.
                mViewBinding.topTabSegment.selectTab(1)
            } else if (this::fragments.isInitialized) {
                fragments[mViewBinding.viewPager.currentItem].onFilter(null)
            }
        }

    }

    override fun lifecycleObserver() {
    }

    override fun initListener() {
    }

    override fun loadData(isFirst: Boolean) {
    }

    /**
     * Its order and length decide the tabs, and it is expected to line up with getFragment.
     */
    abstract fun getTabTitles(): Array<String>
    /**
     * Passed to PromoterFilterActivity with the current filter.
     */
    abstract fun getType(): Int
    /**
     * Called once per initView; its first element is the page loaded at start.
     */
    abstract fun getFragment(): Array<BaseRequestOrderListFragment>

}
