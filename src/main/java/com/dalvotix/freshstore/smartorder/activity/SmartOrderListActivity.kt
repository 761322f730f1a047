/*
 * Shows two smart-order list pages, for wave numbers 1 and 2, in a ViewPager2 with a
 * MagicIndicator tab bar, styled one of two ways depending on BaseConfig.isYhDos(). loadData
 * builds the pager and tabs over the prebuilt fragments. Both fragments share smartListListener,
 * through which a page enables or greys out the right action-bar button. Clicking that button
 * reads the current page's product ids, opens BatchRemarkDialog, posts the remark through the view
 * model and, on success, pushes the remark back into that page. The search bar opens a search
 * route carrying the current page's wave number.
 */
package com.dalvotix.freshstore.smartorder.activity

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.gyf.immersionbar.ImmersionBar
import com.yh.base.ext.toast
import com.yh.base.http.Https
import com.yh.base.lib.utils.Util
import com.dalvotix.freshstore.baseui.BaseConfig
import com.dalvotix.freshstore.baseui.activity.BaseUIActivity
import com.dalvotix.freshstore.baseui.constant.ARouterIntentManager
import com.dalvotix.freshstore.baseui.utils.CollectionUtils
import com.dalvotix.freshstore.baseui.utils.UserInfoUtils
import com.dalvotix.freshstore.smartorder.R
import com.dalvotix.freshstore.smartorder.callback.NotifySmartListListener
import com.dalvotix.freshstore.smartorder.databinding.ActivitySmartOrderListBinding
import com.dalvotix.freshstore.smartorder.dialog.BatchRemarkDialog
import com.dalvotix.freshstore.smartorder.fragment.SmartOrderListFragment
import com.dalvotix.freshstore.smartorder.viewmodel.SmartOrderListViewModel
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 *
 * @Description:智能订货列表
 *
 */
class SmartOrderListActivity : BaseUIActivity<SmartOrderListViewModel, ActivitySmartOrderListBinding>() {
    /**
     * In the non-isYhDos style the status bar takes the same title colour that initView gives the
     * action bar and llTop, with light font, and fitsSystemWindows keeps content below the bar;
     * the isYhDos style keeps the base activity's bar.
     */
    override fun initImmersionBar() {
        if (!BaseConfig.isYhDos()) {
            ImmersionBar.with(this)
                .statusBarColor(R.color.color_bg_title)
                .fitsSystemWindows(true)
                .autoDarkModeEnable(true)
                .statusBarDarkFont(false)
                .init()
        } else {
            super.initImmersionBar()
        }
    }

    /**
     * Both branches put the same update-description text in rightTv, but the colours set here are
     * only a starting state, because refreshDes and the page-change callback later overwrite the
     * button's colour and enabled flag.
     */
    override fun initView() {
        super.initView()
        mViewBinding.apply {
            if (BaseConfig.isYhDos()) {
                actionbarLayout.apply {
                    setActionBarBackAndTitle(R.string.smart_title_smart_order)
                    rightTv?.text = getString(R.string.smart_text_update_des)
                }
                llTop.setBackgroundColor(ContextCompat.getColor(this@SmartOrderListActivity, R.color.bg_white))
                llSearch.setBackgroundResource(R.drawable.smart_bg_f0f0f0_radius2)
                tvSearch.setTextColor(ContextCompat.getColor(this@SmartOrderListActivity, R.color.textColor_grey_light))
            } else {
                actionbarLayout.apply {
                    setActionBarBackground(R.color.color_bg_title)
                    setActionBarBackAndTitle(R.string.smart_title_smart_order, R.drawable.ic_back_white)
                    setTitleColor(R.color.white)
                    rightTv?.text = getString(R.string.smart_text_update_des)
                    rightTv?.setTextColor(ContextCompat.getColor(this@SmartOrderListActivity, R.color.white))
                }
                llTop.setBackgroundColor(ContextCompat.getColor(this@SmartOrderListActivity, R.color.color_bg_title))
                llSearch.setBackgroundResource(R.drawable.smart_bg_f5f5f7_radius2)
                tvSearch.setTextColor(ContextCompat.getColor(this@SmartOrderListActivity, R.color.color_C1C2C3))
            }
        }
    }

    /**
     * Handed to both list fragments so that a page can report whether it has items for the batch
     * remark button.
     */
    internal val smartListListener: NotifySmartListListener = object : NotifySmartListListener {
        override fun refreshDes(isCanClick: Boolean) {
            // Updates are skipped once the activity is finishing or destroyed, since the fragments
            // can report after that point.
            if (!this@SmartOrderListActivity.isFinishing && !this@SmartOrderListActivity.isDestroyed) {
                // The enabled colour depends on the style: white on the coloured bar, or dark text
                // for isYhDos. The disabled colour is always color_999999, matching the page
                // callback and the empty case of the click handler.
                if (isCanClick) {
                    var textColorId: Int = R.color.white
                    if (BaseConfig.isYhDos()) {
                        textColorId = R.color.color_1A1A1A
                    }
                    mViewBinding.actionbarLayout.rightLayout?.isEnabled = true
                    mViewBinding.actionbarLayout.rightTv?.setTextColor(
                        ContextCompat.getColor(
                            this@SmartOrderListActivity,
                            textColorId
                        )
                    )
                } else {
                    mViewBinding.actionbarLayout.rightLayout?.isEnabled = false
                    mViewBinding.actionbarLayout.rightTv?.setTextColor(
                        ContextCompat.getColor(
                            this@SmartOrderListActivity,
                            R.color.color_999999
                        )
                    )
                }
            }
        }
    }

    /**
     * Both pages are built once, when the activity is constructed, and share one listener. The
     * adapter hands back these same instances unless it restored its own pages, and the click
     * handlers look up the page by the pager position, so this order must match the tab order.
     */
    val fragments = arrayOf<Fragment>(
        SmartOrderListFragment.newInstance(1, smartListListener),
        SmartOrderListFragment.newInstance(2, smartListListener)
    )

    /**
     * Prefers the fragment the FragmentManager holds under the tag FragmentStateAdapter gives its
     * pages ("f" plus the item id, which defaults to the position), so position 1 looks up "f1".
     * This finds the live instance even after the adapter has restored its own pages. The cast
     * throws if that tag holds a fragment of another type.
     */
    private fun listFragmentAt(position: Int): SmartOrderListFragment =
        (supportFragmentManager.findFragmentByTag("f$position") ?: fragments[position]) as SmartOrderListFragment

    override fun initListener() {
        mViewBinding.apply {
            llSearch.setOnClickListener {
                // Position 0 maps to wave 1 and any other position maps to wave 2.
                val curWaveNumber = if (mViewBinding.viewPager.currentItem != 0) 2 else 1
                ARouterIntentManager.navigation(
                    "/smartorder/ActivitySmartOrderSearch", bundleOf(
                        "waveNumber" to curWaveNumber
                    )
                )
            }
            actionbarLayout.rightLayout?.setOnClickListener {
                // The page is resolved at click time and captured by the dialog callback, so the
                // submitted ids and the success update both target this fragment.
                val curFragment = listFragmentAt(mViewBinding.viewPager.currentItem)
                // An empty id list leaves nothing to remark, so instead of opening the dialog the
                // button is switched to its disabled grey state, which corrects a stale enabled
                // state.
                if (CollectionUtils.isEmpty(curFragment.getProductIdList())) {
                    mViewBinding.actionbarLayout.rightLayout?.isEnabled = false
                    mViewBinding.actionbarLayout.rightTv?.setTextColor(
                        ContextCompat.getColor(
                            this@SmartOrderListActivity,
                            R.color.color_999999
                        )
                    )
                } else {
                    BatchRemarkDialog(this@SmartOrderListActivity, object : BatchRemarkDialog.BatchRemarkCallBack {
                        override fun onConfirm(remark: String) {
                            // Position 0 maps to 1, position 1 maps to 2, and any other position
                            // maps to 0; with two pages only 1 and 2 occur.
                            val curWaveNumber = if (viewPager.currentItem == 0) 1 else if (viewPager.currentItem == 1) 2 else 0
                            // The body carries the ids, remark, store id and wave number, and the
                            // trailing lambda runs when the submit succeeds.
                            mViewModel.batchRemarkUpdateSubmit(
                                Https.toPost(
                                    mapOf(
                                        "ids" to curFragment.getProductIdList(),
                                        "remark" to remark,
                                        "shopCode" to UserInfoUtils.getStoreId(this@SmartOrderListActivity),
                                        "waveNumber" to curWaveNumber,
                                    )
                                ),
                                true
                            ) {
                                toast("备注修改成功")
                                // getProductIdList is read again after the request returns, so the
                                // page applies the remark to the ids it lists at that moment.
                                curFragment.run {
                                    updateBatchRemark(remark, getProductIdList())
                                }
                            }
                        }

                    }).show()
                }
            }
        }
    }

    /**
     * Every call rebuilds the adapter and indicator, registers another page-change callback
     * through bind and selects the first tab, whatever the value of isFirst.
     */
    override fun loadData(isFirst: Boolean) {
        bindTabPager(this, mViewBinding.viewPager, mViewBinding.magicIndicator, 0)
    }

    override fun lifecycleObserver() {

    }

    /**
     * stepIndex is the tab selected once the pager and indicator are wired.
     */
    fun bindTabPager(
        context: Context,
        viewPager: ViewPager2,
        magicIndicator: MagicIndicator,
        stepIndex: Int
    ) {
        // Title order must match fragments: index 0 is the wave-1 page and index 1 is the wave-2
        // page.
        val tabNames = arrayOf(
            getString(R.string.smart_text_one_match),
            getString(R.string.smart_text_second_match)
        )
        // With only two pages, a limit of 2 keeps both alive, so each page's state and product id
        // list survive tab switches.
        viewPager.offscreenPageLimit = 2
        // The adapter returns the prebuilt array entries. Casting context to FragmentActivity
        // throws if a non-activity context is passed.
        viewPager.adapter =
            object : FragmentStateAdapter(context as FragmentActivity) {
                override fun getItemCount(): Int {
                    return fragments.size
                }

                override fun createFragment(position: Int): Fragment {
                    return fragments[position]
                }
            }

        val commonNavigator = CommonNavigator(context)
        // Adjust mode spreads the two titles across the full width of the bar.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabNames.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ColorTransitionPagerTitleView(context)
                simplePagerTitleView.text = tabNames[index]
                simplePagerTitleView.textSize = 15.0f
                simplePagerTitleView.normalColor = ContextCompat.getColor(
                    context, R.color.textColor_grey_normal
                )
                simplePagerTitleView.setSelectedColor(
                    ContextCompat.getColor(context, R.color.color_1A1A1A)

                )
                // Tapping a title only moves the pager, and the pager then drives the indicator
                // through the callback registered in bind.
                simplePagerTitleView.setOnClickListener { viewPager.currentItem = index }
                return simplePagerTitleView
            }

            // The line colour follows the style, blue for isYhDos and orange otherwise. The 2dp
            // height and 28dp width are converted to pixels.
            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                if (BaseConfig.isYhDos()) {
                    indicator.setColors(
                        ContextCompat.getColor(
                            context, R.color.color_blue_0066FF
                        )
                    )
                } else {
                    indicator.setColors(
                        ContextCompat.getColor(
                            context, R.color.color_F77B22
                        )
                    )
                }
                indicator.mode = 2
                indicator.lineHeight = Util.dp2pxf(2.0f)
                indicator.lineWidth = Util.dp2pxf(28.0f)
                return indicator
            }
        }
        magicIndicator.navigator = commonNavigator
        bind(magicIndicator, viewPager)
        // currentItem is set after the callback is registered, so a change of page reaches both
        // the indicator and the button state.
        viewPager.currentItem = stepIndex
    }

    private fun bind(magicIndicator: MagicIndicator, viewPager: ViewPager2) {
        // Forwards each ViewPager2 scroll and selection event to magicIndicator so that the tab
        // highlight follows swipes.
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                magicIndicator.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                magicIndicator.onPageSelected(position)
                // The button is first reset to disabled grey and re-enabled only if the newly
                // selected page already has product ids. A page whose list is still loading stays
                // disabled until it reports through refreshDes.
                mViewBinding.actionbarLayout.rightLayout?.isEnabled = false
                mViewBinding.actionbarLayout.rightTv?.setTextColor(
                    ContextCompat.getColor(
                        this@SmartOrderListActivity,
                        R.color.color_999999
                    )
                )
                // Uses the same tag lookup as the click handler, so the check sees the same
                // instance that a click would act on.
                val curFragment = listFragmentAt(position)
                if (curFragment != null && !CollectionUtils.isEmpty(curFragment.getProductIdList())) {
                    mViewBinding.actionbarLayout.rightLayout?.isEnabled = true
                    var textColorId: Int = R.color.white
                    if (BaseConfig.isYhDos()) {
                        textColorId = R.color.color_1A1A1A
                    }
                    mViewBinding.actionbarLayout.rightTv?.setTextColor(
                        ContextCompat.getColor(
                            this@SmartOrderListActivity,
                            textColorId
                        )
                    )
                }
            }
        })
    }
}
