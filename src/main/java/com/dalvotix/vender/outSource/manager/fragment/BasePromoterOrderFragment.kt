/*
 * Shows a tabbed pager of caller-supplied request-order list fragments, one tab per title, and
 * keeps one filter shared by all pages. The filter button opens PromoterFilterActivity with the
 * current filter. Its result is stored and pushed to the visible page. Each page switch re-applies
 * the stored filter to the newly selected page, so every page ends up with the same filter.
 * onFilter lets outside code replace the filter the same way. fragments and titles should match by
 * index, since the adapter counts fragments while the tabs come from titles.
 */
package com.dalvotix.vender.outSource.manager.fragment

import android.graphics.Color
import android.graphics.Typeface
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.qmuiteam.qmui.widget.QMUITabSegment
import com.yh.base.ext.dp2px
import com.yh.base.ext.gone
import com.yh.base.ext.post
import com.yh.base.ext.visible
import com.dalvotix.vender.baseUI.fragment.BaseUIFragment
import com.dalvotix.vender.outSource.R
import com.dalvotix.vender.outSource.databinding.SupplierPromoterActivityRequestOrderBinding
import com.dalvotix.vender.outSource.promoter.activity.PromoterFilterActivity
import com.dalvotix.vender.outSource.promoter.bean.PromoterFilterBean
import com.dalvotix.vender.outSource.promoter.fragment.BaseRequestOrderListFragment
import com.dalvotix.vender.outSource.promoter.viewModel.PromoterStoreListViewModel

class BasePromoterOrderFragment(
        val fragments: Array<BaseRequestOrderListFragment>,
        val titles: Array<String>,
        val type: Int
) : BaseUIFragment<PromoterStoreListViewModel, SupplierPromoterActivityRequestOrderBinding>() {
    /**
     * Filter shared by every page; null means unfiltered. It is read on each page selection, so it
     * must be updated before any page is told to refresh.
     */
    var filterBean: PromoterFilterBean? = null

    override fun initView() {
        super.initView()
        mViewBinding.actionBarLayout.gone()

        mViewBinding.viewPager.adapter = object : FragmentPagerAdapter(childFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }

            override fun getCount(): Int {
                return fragments.size
            }
        }
        // Keeps up to ten pages on each side of the current one alive, so swiping back does not
        // recreate the list fragments.
        mViewBinding.viewPager.offscreenPageLimit = 10
        for (i in titles.indices) {
            mViewBinding.topTabSegment.addTab(
                    QMUITabSegment.Tab(titles[i])
            )
        }
        mViewBinding.topTabSegment.setTypefaceProvider(object : QMUITabSegment.TypefaceProvider {
            override fun isNormalTabBold(): Boolean {
                return false
            }

            override fun isSelectedTabBold(): Boolean {
                return true
            }

            override fun getTypeface(): Typeface {
                return Typeface.DEFAULT
            }
        })
        mViewBinding.topTabSegment.setDefaultNormalColor(Color.parseColor("#999999"))
        mViewBinding.topTabSegment.setDefaultSelectedColor(Color.parseColor("#FF0066FF"))
        mViewBinding.topTabSegment.setTabTextSize(12.dp2px())
        mViewBinding.topTabSegment.setHasIndicator(true)
        mViewBinding.topTabSegment.setIndicatorWidthAdjustContent(true)
        mViewBinding.topTabSegment.setIndicatorDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.tabsegment_indicator))
        // Passing false keeps the tabs added above rather than taking titles from the adapter.
        mViewBinding.topTabSegment.setupWithViewPager(mViewBinding.viewPager, false, true)
        mViewBinding.topTabSegment.setMode(QMUITabSegment.MODE_FIXED)
        mViewBinding.topTabSegment.addOnTabSelectedListener(object : QMUITabSegment.OnTabSelectedListener {
            override fun onTabSelected(index: Int) {}
            override fun onTabUnselected(index: Int) {}
            override fun onTabReselected(index: Int) {}
            override fun onDoubleTap(index: Int) {}
        })

        mViewBinding.filter.visible()
        mViewBinding.filter.setOnClickListener {
            // Only the visible page is refreshed here. The other pages pick up the new filter from
            // the page-change listener when they are selected.
            PromoterFilterActivity.start(requireActivity(), type, filterBean, {
                filterBean = it
                fragments[mViewBinding.viewPager.currentItem].onFilter(it)
            })
        }
        mViewBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            // Fires on each switch and re-applies the shared filter. This includes a null filter,
            // which resets a page filtered under an older value.
            override fun onPageSelected(position: Int) {
                fragments[position].onFilter(filterBean)
            }
        })
        // Deferred until the view is laid out. onPageSelected does not fire for the initial page,
        // so the first page would otherwise never load.
        mViewBinding.post {
            fragments[0].onFilter(null)
        }
    }

    fun onFilter(promoterFilterBean: PromoterFilterBean?) {
        filterBean = promoterFilterBean
        // Posted so the pager's currentItem is read after pending view work has run.
        post {
            mViewBinding.viewPager.let {
                fragments[it.currentItem].onFilter(promoterFilterBean)
            }
        }
    }

    fun selectTab() {
        // Index 1 is the second tab, so this assumes at least two titles.
        mViewBinding.topTabSegment.selectTab(1)
    }

    override fun lifecycleObserver() {
    }

    override fun initListener() {
    }

    override fun loadData(isFirst: Boolean) {
    }
}
