/*
 * Builds a base screen for promoter info pages: an action bar, optional top tip, title and order
 * panels, a RecyclerView fed by one shared MultiItemTypeAdapter, and a bottom button bar.
 * Subclasses supply tab titles and, through getTitlePositions, the item index where each tab's
 * content starts. enableMagicIndicator links the tabs and the list both ways: tapping a tab
 * smooth-scrolls to its first item, and scrolling selects the tab that owns the visible items. It
 * reads mLayoutManager, so it must run after initView has assigned it. The touch-down height
 * recorded in dispatchTouchEvent feeds the keyboard listener, which scrolls the list when the
 * keyboard would cover the touched spot.
 */
package com.dalvotix.vender.outSource.promoter.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.OnKeyboardListener
import com.yh.base.BaseViewModel
import com.yh.base.ErrorLayer
import com.yh.base.ext.dp2px
import com.yh.base.ext.gone
import com.yh.base.ext.visible
import com.yh.base.lib.utils.StringUtils
import com.yh.base.lib.utils.Util
import com.yh.base.recyclerview.adapter.MultiItemTypeAdapter
import com.dalvotix.vender.baseUI.activity.BaseUIActivity
import com.dalvotix.vender.baseUI.ext.createSmoothLinearLayoutManager
import com.dalvotix.vender.baseUI.widget.CommonPagerIndicator
import com.dalvotix.vender.baseUI.widget.ScaleTransitionPagerTitleView
import com.dalvotix.vender.baseUI.widget.recyclerView.MarginLinearItemDecoration
import com.dalvotix.vender.outSource.R
import com.dalvotix.vender.outSource.databinding.SupplierPromoterActivityConfirmInfoBinding

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/**
 * VB is bound to the confirm-info binding, so every view used below (tipInfo, button1,
 * magicIndicator and the rest) exists in any subclass's layout.
 */
abstract class BasePromoterInfoActivity<VM : BaseViewModel, VB : SupplierPromoterActivityConfirmInfoBinding> :
    BaseUIActivity<VM, VB>() {
    override fun getErrorLayer(): ErrorLayer? {
        // Error views are anchored to the coordinator layout, so they cover the content area
        // rather than the whole window.
        return mErrorLayer.anchor(mViewBinding.coordinatorLayout)
    }

    override fun lifecycleObserver() {

    }
    override fun initListener() {
        // This is button1's default action. showBottom2Button replaces it only when it is given a
        // non-null onClickListener1.
        mViewBinding.button1.setOnClickListener {
            startActivity(Intent(this, PromoterErrorInputActivity::class.java))
        }
    }

    /**
     * Default starts place each tab on a single item, 0 to 19. When there are fewer titles than
     * entries, onScrolled clamps the selected tab to the last title.
     */
    val titlePosition = arrayOf(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19)
    /**
     * The list and the scroll listener share this adapter. Its data size tells onScrolled when the
     * last item is visible.
     */
    val mAdapter by lazy { MultiItemTypeAdapter(this) }

    /**
     * With the default empty array the navigator shows no tabs.
     */
    open fun getTabTitles(): Array<String> {
        return arrayOf()
    }





    /**
     * Assigned in initView and read on every scroll in enableMagicIndicator's listener.
     */
    lateinit var mLayoutManager: LinearLayoutManager

    /**
     * 从intent的id取值，默认为-1
     */
    protected var tagNumber: Int? = null


    /**
     * 获取Tab的位置集合，positions的顺列需要从小到大且等于tabsTittle的长度
     */
    open fun getTitlePositions(): Array<Int> {
        return titlePosition
    }

    /**
     * 最后一个tab对应多于一项内容时，滚动到底部需要选中最后一个tab
     */
    open fun needLast(): Boolean {
        val titlePositions = getTitlePositions()
        // Example: starts [0, 3, 5, 9] give 9 - 5 = 4 > 1, so true. The default starts give 19 -
        // 18 = 1, so false.
        return titlePositions[titlePositions.size - 1] - titlePositions[titlePositions.size - 2] > 1
    }

    /**
     * 用于recycleView滚动内容，切换tab
     *
     * @param pos item的index
     * @return tab的index
     */
    fun getTabPositionByItemIndex(pos: Int): Int {
        val titlePositions = getTitlePositions()
        // Each tab owns the half-open range [start i, start i+1). Example: with [0, 3, 5], item 4
        // lies in [3, 5) and maps to tab 1.
        for (i in 0 until titlePositions.size - 1) {
            if (pos >= titlePositions[i] && pos < titlePositions[i + 1]) {
                return i
            }
        }
        // Indices at or after the last start fall through to the last tab. Example: with [0, 3,
        // 5], item 7 maps to tab 2.
        return titlePositions.size - 1
    }

    /**
     * @param index tab的index
     * @return item的index
     */
    fun getItemPositionByTabIndex(index: Int): Int {
        // The tab index is used directly as an array index, so the positions array needs at least
        // as many entries as there are titles.
        return getTitlePositions()[index]
    }

    /**
     * 启用标题指示器
     */
    fun enableMagicIndicator() {
        val tabTitles = getTabTitles()
        val commonNavigator = CommonNavigator(this).apply {
            adapter = object : CommonNavigatorAdapter() {
                // The tab count comes from the titles alone, not from the number of positions.
                override fun getCount(): Int = tabTitles.size

                override fun getIndicator(context: Context): IPagerIndicator {
                    return CommonPagerIndicator(context).apply {
                        indicatorDrawable =
                            ContextCompat.getDrawable(context, R.drawable.tabsegment_indicator)
                        mode = 1
                        drawableHeight = Util.dp2pxf(4f)
                        yOffset = 4f.dp2px()
                    }
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView =
                    ScaleTransitionPagerTitleView(context).apply {
                        text = tabTitles[index]
                        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                        minScale = 0.95f
                        paint.isFakeBoldText = true
                        setNormalColor(0xFF4D4D4D.toInt())
                        setSelectedColor(0xFF333333.toInt())
                        setGravity(Gravity.TOP)
                        // A tap only scrolls the list. The scroll listener below then moves the
                        // indicator as items pass.
                        setOnClickListener {
                            mViewBinding.recyclerView.smoothScrollToPosition(
                                getItemPositionByTabIndex(index)
                            )
                        }
                    }
            }
        }
        // The tab strip takes the place of recyclerViewTop, and the bottom padding leaves room
        // under the indicator.
        mViewBinding.recyclerViewTop.gone()
        mViewBinding.topLayout.setPadding(0, 0, 0, 6.dp2px())
        mViewBinding.magicIndicator.visible()
        mViewBinding.magicIndicator.navigator = commonNavigator
        mViewBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // If the list has reached its final item and the last tab spans several items, the
                // first visible item could still belong to an earlier tab. The last tab is
                // therefore forced so it can ever become selected.
                val position: Int = if (mLayoutManager.findLastVisibleItemPosition()
                    == mAdapter.data.size - 1 && needLast()
                ) {
                    tabTitles.size - 1
                } else {
                    val index = mLayoutManager.findFirstVisibleItemPosition()
                    val selectIndex = getTabPositionByItemIndex(index)
                    // Clamp for positions arrays longer than the titles, such as the 20 default
                    // starts.
                    if (selectIndex > tabTitles.size - 1) {
                        tabTitles.size - 1
                    } else {
                        selectIndex
                    }
                }
                // The page is selected first, then a scroll with offset 0 snaps the indicator onto
                // it with no partial transition.
                mViewBinding.magicIndicator.onPageSelected(position)
                mViewBinding.magicIndicator.onPageScrolled(position, 0f, 0)

            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                mViewBinding.magicIndicator.onPageScrollStateChanged(newState)
                super.onScrollStateChanged(recyclerView, newState)
                // Keeps the latest RecyclerView scroll state in scrollState.
                scrollState = newState
            }
        })
    }

    override fun initImmersionBar() {
        // Keyboard handling uses pan mode with the keyboard hidden at start; the listener adds
        // scrolling on top of the pan.
        ImmersionBar
            .with(this)
            .fitsSystemWindows(false)
            .autoDarkModeEnable(true)
            .statusBarDarkFont(false)
            .keyboardEnable(true, WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            .setOnKeyboardListener(object : OnKeyboardListener {
                override fun onKeyboardChange(isPopup: Boolean, keyboardHeight: Int) {
                    val measuredHeight = mViewBinding.root.measuredHeight
                    // Distance from the last touch-down to the bottom of the root. Example: root
                    // 2000, downY 1500 gives 500. A 800-high keyboard covers that point, so the
                    // list scrolls by 800.
                    val differenceHeight = measuredHeight - downY
                    if (isPopup && differenceHeight <= keyboardHeight) {
                        // Posted, so the scroll runs after the current keyboard layout pass.
                        post {
                            mViewBinding.recyclerView.smoothScrollBy(0, keyboardHeight)
                        }
                    }

                }
            })
            .init()
    }

    override fun initView() {
        super.initView()
        // Defaults to -1 when the intent has no "id", so tagNumber is non-null from here on.
        tagNumber = intent.getIntExtra("id", -1)
        //获取actionBar
        val actionBar = mViewBinding.actionBarLayout
        // The non-null assertions require the action bar layout to provide these child views.
        actionBar.title!!.setTextColor(Color.WHITE)
        actionBar.title!!.typeface = Typeface.DEFAULT_BOLD
        actionBar.rightTv!!.setTextColor(Color.WHITE)
        actionBar.leftImg!!.setImageResource(R.drawable.ic_back_white)
        // Back is routed through the activity hosting the action bar.
        actionBar.leftLayout!!.setOnClickListener {
            (actionBar.context as Activity).onBackPressed()
        }
        // Underlines the tipClick text.
        mViewBinding.tipClick.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        //列表
        with(mViewBinding.recyclerView) {
            // The returned manager is kept for the visible-position lookups in the scroll
            // listener.
            mLayoutManager = createSmoothLinearLayoutManager(this@BasePromoterInfoActivity)
            addItemDecoration(MarginLinearItemDecoration(5.dp2px(), 10.dp2px(), 10.dp2px(), 0, 0))
            adapter = mAdapter
        }
    }

    /**
     * 顶部提示信息，带点击事件的提示
     * @param text tipInfo的内容
     * @param onClickListener 点击事件
     */
    fun showTopTipInfo(text: String, onClickListener: View.OnClickListener? = null) {
        mViewBinding.run {
            (tipInfo.parent as View).visible()
            tipInfo.text = text
            // The click label appears only when a listener is given; otherwise tipClick keeps its
            // current visibility.
            onClickListener?.let {
                tipClick.visible()
                tipClick.setOnClickListener(it)
            }
        }
    }

    /**
     * 顶部提示信息，带点击事件的提示
     * @param textTipInfo tipInfo的内容
     * @param textTipClick tipClick的内容，为空时隐藏tipClick
     * @param onClickListener tipClick的点击事件，tipClick为空时设置给tipInfo
     */
    fun showTopTipInfo(
        textTipInfo: String,
        textTipClick: String,
        onClickListener: View.OnClickListener? = null
    ) {
        mViewBinding.run {
            (tipInfo.parent as View).visible()
            tipInfo.text = textTipInfo
            // With empty click text the listener moves to tipInfo, so the whole tip text becomes
            // clickable.
            if (StringUtils.isNullOrEmpty(textTipClick)) {
                tipClick.gone()
                onClickListener?.let {
                    tipInfo.setOnClickListener(it)
                }
            } else {
                tipClick.text = textTipClick
                tipClick.visible()
                onClickListener?.let {
                    tipClick.setOnClickListener(it)
                }
            }
        }
    }

    /**
     * 顶部标题和内容信息，不带点击事件
     * @param text 标题
     * @param text2 内容
     */
    fun showTopTitleInfo(text: String? = null, text2: String? = null) {
        mViewBinding.run {
            (confirmTitle.parent as View).visible()
            // A null argument hides that line while the panel itself stays shown.
            if (text != null) {
                confirmTitle.visible()
                confirmTitle.text = text
            } else confirmTitle.gone()

            if (text2 != null) {
                confirmContent.visible()
                confirmContent.text = text2
            } else confirmContent.gone()
        }
    }

    /**
     * 顶部一个跳转的信息，带点击事件
     * @param text 单号
     * @param text2 点击查询
     * @param onClickListener 点击事件
     */
    fun showTopOrderInfo(text: String? = null, text2: String? = null, onClickListener: View.OnClickListener? = null) {
        mViewBinding.run {
            (orderNo.parent as View).visible()
            if (text != null) {
                orderNo.visible()
                orderNo.text = text
            } else orderNo.gone()

            if (text2 != null) {
                orderNoClick.visible()
                orderNoClick.text = text2
            } else orderNoClick.gone()

            // The listener is attached only to orderNoClick, never to orderNo.
            onClickListener?.let { orderNoClick.setOnClickListener(it) }

        }
    }

    /**
     * 隐藏顶部提示信息
     */
    fun hideTopTip() {
        (mViewBinding.tipInfo.parent as View).gone()
    }

    /**
     * 隐藏底部按钮区域
     */
    fun hideBottom() {
        // Bar and shadow are hidden together so no shadow is left above empty space.
        mViewBinding.bottom.gone()
        mViewBinding.ivShadow.gone()
    }

    /**
     * 显示底部只含一个按钮的布局
     * @param text 按钮内容
     * @param onClickListener 点击事件
     */
    fun showBottom1Button(text: String, onClickListener: View.OnClickListener) {
        mViewBinding.bottom.visible()
        mViewBinding.ivShadow.visible()
        // The single-button layout uses button2 and hides button1 and bottomInfo.
        mViewBinding.button1.gone()
        mViewBinding.button2.visible()
        mViewBinding.bottomInfo.gone()
        mViewBinding.button2.text = text
        mViewBinding.button2.setOnClickListener(onClickListener)
    }

    /**
     * 显示底部含两个按钮的布局，一个确定，一个取消
     * @param text1 确定
     * @param text2 取消
     * @param bottomTip 底部提示信息
     * @param onClickListener1 确定点击事件
     * @param onClickListener2 取消点击事件
     */
    fun showBottom2Button(
        text1: String,
        text2: String,
        bottomTip: String? = null,
        onClickListener1: View.OnClickListener? = null,
        onClickListener2: View.OnClickListener? = null
    ) {
        //只有tagNumber为1时显示按钮，其他情况都隐藏
        if (tagNumber == null || tagNumber != 1){
            // Any tagNumber other than 1, including the -1 default, hides the whole bar.
            hideBottom()

            return
        }
        mViewBinding.bottom.visible()
        mViewBinding.ivShadow.visible()
        mViewBinding.button1.visible()
        mViewBinding.button2.visible()
        mViewBinding.button1.text = text1
        mViewBinding.button2.text = text2
        // bottomInfo is made visible only when a tip is passed.
        if (bottomTip != null) {
            mViewBinding.bottomInfo.visible()
            mViewBinding.bottomInfo.text = bottomTip
        }

        // A null listener leaves the earlier one in place; for button1 that is the default from
        // initListener.
        onClickListener1?.let { mViewBinding.button1.setOnClickListener(it) }
        onClickListener2?.let { mViewBinding.button2.setOnClickListener(it) }

    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                // Records the window y of each touch-down before the event reaches any view, for
                // use by the keyboard listener.
                downY = event.y
            }
        }
        return super.dispatchTouchEvent(event)
    }

    /**
     * Holds the last RecyclerView scroll state reported to the listener in enableMagicIndicator.
     */
    var scrollState = 0

    /**
     * Compared with the root's measured height to judge whether the keyboard will cover the
     * touched spot.
     */
    private var downY = 0f
}
