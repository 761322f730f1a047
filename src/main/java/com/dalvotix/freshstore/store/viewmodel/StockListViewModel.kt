/*
 * Builds the four-tab stock list screen. bindTabPager fills parallel tabNames and fragments arrays
 * by role, attaches them to a ViewPager2 and a MagicIndicator, and selects the starting tab. The
 * first tab holds status 1 for roleType 1 and status 2 otherwise, while tabs two to four hold 3, 4
 * and 0. getCurrFragment and getCurrStatus later use the same tab indices, so bindTabPager must
 * run before getCurrFragment. getCurrStatus keys off StockRole.role rather than the roleType
 * passed to bindTabPager.
 */
package com.dalvotix.freshstore.store.viewmodel

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.yh.base.lib.utils.Util
import com.dalvotix.freshstore.baseui.bean.StockRole
import com.dalvotix.freshstore.store.R
import com.dalvotix.freshstore.store.fragment.StockListFragment
import com.dalvotix.freshstore.store.utils.AndroidXUtil
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class StockListViewModel : StockOperatingViewModel() {

    /**
     * Null until bindTabPager runs; index i here pairs with tabNames[i] and with the status that
     * getCurrStatus returns for i.
     */
    var fragments: Array<StockListFragment>? = null
    var tabNames: Array<String>? = null

    /**
     * 绑定tab页
     */
    fun bindTabPager(
        context: Context,
        viewPager: ViewPager2,
        magicIndicator: MagicIndicator,
        index: Int,
        roleType: Int
    ) {
        // A limit of 5 exceeds the four pages, so every page is kept alive instead of being
        // rebuilt on swipe.
        viewPager.offscreenPageLimit = 5
        if (roleType == 1) {
            tabNames = arrayOf(
                application.getString(R.string.tab_wait_submit),
                application.getString(R.string.tab_going),
                application.getString(R.string.tab_complete),
                application.getString(R.string.tab_all)
            )
            fragments = arrayOf(
                StockListFragment.newInstance(1), StockListFragment.newInstance(3),
                StockListFragment.newInstance(4), StockListFragment.newInstance(0)
            )
        } else {
            tabNames = arrayOf(
                application.getString(R.string.tab_wait_check),
                application.getString(R.string.tab_going),
                application.getString(R.string.tab_complete),
                application.getString(R.string.tab_all)
            )
            fragments = arrayOf(
                StockListFragment.newInstance(2), StockListFragment.newInstance(3),
                StockListFragment.newInstance(4), StockListFragment.newInstance(0)
            )
        }

        // The cast throws if context is not a FragmentActivity; createFragment hands back the
        // prebuilt instances rather than new ones, so the array alone decides each page's status.
        viewPager.adapter = object : FragmentStateAdapter(context as FragmentActivity) {

            override fun getItemCount(): Int {
                return fragments!!.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragments!![position]
            }
        }

        val commonNavigator = CommonNavigator(context)
        // Adjust mode spreads the titles across the full navigator width instead of letting them
        // scroll.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabNames!!.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val colorTransitionPagerTitleView = ColorTransitionPagerTitleView(context)
                colorTransitionPagerTitleView.text = tabNames!![index]
                colorTransitionPagerTitleView.textSize = 14f
                colorTransitionPagerTitleView.normalColor =
                    ContextCompat.getColor(context, R.color.color_666)
                colorTransitionPagerTitleView.selectedColor =
                    ContextCompat.getColor(context, R.color.color_tv)
                // Tapping a title moves the pager to that title's index, which is also the
                // fragment's index in the array.
                colorTransitionPagerTitleView.setOnClickListener {
                    viewPager.currentItem = index
                }
                return colorTransitionPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)

                indicator.setColors(ContextCompat.getColor(context, R.color.color_F77B22))
                // MODE_EXACTLY draws the line at the fixed lineWidth set below rather than at the
                // title's width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = Util.dp2pxf(2.5f)
                indicator.lineWidth = Util.dp2pxf(28f)
                return indicator
            }

        }
        magicIndicator.navigator = commonNavigator
        AndroidXUtil().bind(magicIndicator, viewPager)
        viewPager.currentItem = index
    }

    /**
     * 获取当前fragment
     */
    fun getCurrFragment(index: Int): Fragment {
        // Throws if bindTabPager has not run yet or if index is outside 0 to 3.
        return fragments!![index]
    }

    /**
     * 获取当前单据状态
     */
    fun getCurrStatus(index: Int): Int {
        // Mirrors the newInstance arguments tab by tab: with role 1, index 0 gives 1, and with any
        // other role it gives 2. Indices 1 and 2 give 3 and 4, and any other index, such as 3 or
        // 7, gives 0.
        var status: Int
        if (StockRole.role == 1) {
            status = when (index) {
                0 -> 1
                1 -> 3
                2 -> 4
                else -> 0//全部
            }
        } else {
            // Role 4 follows the fragments built for non-role-1 users, whose second and third
            // tabs hold 3 and 4.
            if (StockRole.role == 4) {
                status = when (index) {
                    0 -> 2
                    1 -> 3
                    2 -> 4
                    else -> 0//全部
                }
            } else {
                status = when (index) {
                    0 -> 2
                    1 -> 3
                    2 -> 4
                    else -> 0//全部
                }
            }
        }
        return status
    }

}
