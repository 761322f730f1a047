/*
 * Shows one promoter entry application to a manager and lets them act on it. The application
 * number and a mode flag arrive in the intent. loadData asks the view model for the detail, and
 * the observer on promoterDetailLiveData rebuilds the header, the bottom buttons and the
 * multi-type list rows from the returned bean. A tab strip above the list is kept in step with the
 * scroll position through two parallel tables, tabTitles and titlePositions, which are derived
 * from the same bean condition. Reject, approve, void and transfer-done paths all open the manager
 * list and close this screen.
 */
package com.dalvotix.vender.outSource.manager.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.WindowManager

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.gyf.immersionbar.ImmersionBar
import com.yh.base.ErrorLayer
import com.yh.base.ext.dp2px
import com.yh.base.ext.gone
import com.yh.base.ext.toast
import com.yh.base.ext.visible
import com.yh.base.lib.utils.Util
import com.yh.base.recyclerview.adapter.MultiItemTypeAdapter
import com.yh.base.toast.ToastUtil
import com.dalvotix.vender.baseUI.GLBaseUIConfig
import com.dalvotix.vender.baseUI.activity.BaseUIActivity
import com.dalvotix.vender.baseUI.widget.CommonPagerIndicator
import com.dalvotix.vender.baseUI.widget.ScaleTransitionPagerTitleView
import com.dalvotix.vender.baseUI.dialog.AlertHelper
import com.dalvotix.vender.baseUI.ext.createSmoothLinearLayoutManager
import com.dalvotix.vender.baseUI.widget.recyclerView.MarginLinearItemDecoration
import com.dalvotix.vender.outSource.R
import com.dalvotix.vender.outSource.databinding.SupplierPromoterActivityOrderDetailByManagerBinding
import com.dalvotix.vender.outSource.manager.event.ManagerTransferEvent
import com.dalvotix.vender.outSource.manager.fragment.ManagerTransferAuditFragment
import com.dalvotix.vender.outSource.manager.viewmodel.ManagerBaseViewModel
import com.dalvotix.vender.outSource.manager.viewmodel.ManagerInfoViewModel
import com.dalvotix.vender.outSource.promoter.activity.PromoterNewEnterRequestActivity
import com.dalvotix.vender.outSource.promoter.bean.PromoterInfoBean
import com.dalvotix.vender.outSource.promoter.dialog.PromoterInputReasonDialog
import com.dalvotix.vender.outSource.promoter.fragment.PromoterProcessDialogFragment
import com.dalvotix.vender.outSource.promoter.viewHolder.PromoterBaseInfoViewHolder
import com.dalvotix.vender.outSource.promoter.viewHolder.PromoterCBZMInfoViewHolder
import com.dalvotix.vender.outSource.promoter.viewHolder.PromoterCompanyInfoViewHolder
import com.dalvotix.vender.outSource.promoter.viewHolder.PromoterGRZPXXInfoViewHolder
import com.dalvotix.vender.outSource.promoter.viewHolder.PromoterJCXYInfoViewHolder
import com.dalvotix.vender.outSource.promoter.viewHolder.PromoterJKZInfoViewHolder
import com.dalvotix.vender.outSource.promoter.viewHolder.PromoterLDGXZMInfoViewHolder
import com.dalvotix.vender.outSource.promoter.viewHolder.PromoterLDHTInfoViewHolder
import com.dalvotix.vender.outSource.promoter.viewHolder.PromoterPanelExitMsgViewHolder
import com.dalvotix.vender.outSource.promoter.viewHolder.PromoterPanelTypeInfoViewHolder
import com.dalvotix.vender.outSource.promoter.viewHolder.PromoterShenfenzhengViewHolder
import com.dalvotix.vender.outSource.promoter.viewHolder.PromoterShopInfoViewHolder
import com.dalvotix.vender.outSource.utils.IntentUtils

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ManagerOrderDetailEnterActivity :
    BaseUIActivity<ManagerInfoViewModel, SupplierPromoterActivityOrderDetailByManagerBinding>() {

    /**
     * Assigned in initView. The scroll listener in enableMagicIndicator reads it, so initView must
     * run before any scroll event arrives, or the lateinit access throws.
     */
    lateinit var mLayoutManager: LinearLayoutManager
    /**
     * Holds the last state reported to the scroll listener's onScrollStateChanged.
     */
    var scrollState = RecyclerView.SCROLL_STATE_IDLE
    /**
     * Read from the "id" extra, with -1 when it is absent. Only the value 1 lets showBottom2Button
     * show the action bar.
     */
    protected var tagNumber: Int? = null
    /**
     * Created on first use. initView attaches it to the list, and the observer refills its data
     * and delegates on every detail result.
     */
    val mAdapter: MultiItemTypeAdapter by lazy { MultiItemTypeAdapter(this) }

    override fun getErrorLayer(): ErrorLayer {
        // Anchors the shared error layer to the coordinator layout, so the load-failure message in
        // lifecycleObserver covers that area.
        return mErrorLayer.anchor(mViewBinding.coordinatorLayout)
    }

    /**
     * Overwritten from the "number" extra in initParams and can become null there. loadData
     * finishes the screen when it is null or empty.
     */
    var applyOrderNo: String? = ""//入场的申请单号

    override fun initParams() {
        super.initParams()
        applyOrderNo = intent.getStringExtra("number")
        tagNumber = intent.getIntExtra("id", -1)
    }

    override fun initListener() {
        mViewBinding.actionBarLayout.setActionBarBackAndTitle(
            "入场申请详情", R.drawable.ic_back_white
        )
    }


    fun enableMagicIndicator() {
        // Takes the titles once here, so the navigator keeps this count and these texts even if
        // the bean changes later. The scroll listener, by contrast, reads titlePositions fresh on
        // each call.
        val tabTitles = tabTitles
        val navigator = CommonNavigator(this)
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabTitles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val view = ScaleTransitionPagerTitleView(context)
                view.text = tabTitles[index]
                view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                view.minScale = 0.95f
                view.paint.isFakeBoldText = true
                view.normalColor = 0xFF4D4D4D.toInt()
                view.selectedColor = 0xFF333333.toInt()
                view.gravity = Gravity.TOP
                view.setOnClickListener {
                    // A tab tap scrolls to the first row of that tab's section. For example, with
                    // the reason tab present, tab 5 maps to row 11.
                    mViewBinding.recyclerView.smoothScrollToPosition(getItemPositionByTabIndex(index))
                }
                return view
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = CommonPagerIndicator(context)
                indicator.setIndicatorDrawable(ContextCompat.getDrawable(context, R.drawable.tabsegment_indicator))
                indicator.mode = 1
                indicator.drawableHeight = Util.dp2pxf(4f)
                indicator.yOffset = 4f.dp2px()
                return indicator
            }
        }

        // Swaps the plain top list for the tab strip and adds 6dp of bottom padding under the top
        // layout.
        mViewBinding.recyclerViewTop.gone()
        mViewBinding.topLayout.setPadding(0, 0, 0, 6.dp2px())
        mViewBinding.magicIndicator.visible()
        mViewBinding.magicIndicator.navigator = navigator
        mViewBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                var index: Int

                //判断是否滑到底部，滑到底部指示器定位到最后一个
                if (mLayoutManager.findLastVisibleItemPosition() == mAdapter.data.size - 1) {
                    index = tabTitles.size - 1
                } else {
                    val headFirstPosition = mLayoutManager.findFirstVisibleItemPosition()
                    index = getTabPositionByItemIndex(headFirstPosition)
                    // Clamps to the last tab. getTabPositionByItemIndex can already return at most
                    // size - 1, so this bound only matters if the two tables ever differ in
                    // length.
                    if (index > tabTitles.size - 1) {
                        index = tabTitles.size - 1
                    }
                }

                // Feeds the indicator as if a pager had settled on that page with zero offset, so
                // the highlight jumps instead of sliding.
                mViewBinding.magicIndicator.onPageSelected(index)
                mViewBinding.magicIndicator.onPageScrolled(index, 0f, 0)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                mViewBinding.magicIndicator.onPageScrollStateChanged(newState)
                super.onScrollStateChanged(recyclerView, newState)
                scrollState = newState
            }
        })
    }

    override fun initImmersionBar() {
        // Keeps the window unpadded by system bars and uses light status bar text. The keyboard
        // pans the window instead of resizing it.
        ImmersionBar.with(this)
            .fitsSystemWindows(false)
            .autoDarkModeEnable(true)
            .statusBarDarkFont(false)
            .keyboardEnable(true, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
            .setOnKeyboardListener { isPopup, keyboardHeight ->
                if (isPopup) {
                    // When the keyboard opens, the list is scrolled by the keyboard height after
                    // the current frame, so the focused row is not hidden under it.
                    post {
                        mViewBinding.recyclerView.smoothScrollBy(0, keyboardHeight)
                    }
                }

            }
            .init()
    }

    /**
     * Recomputed on every access from the current bean. It gains a leading reason tab only for
     * status 1 or 9 with a non-null remark. That is the same condition that adds the remark row in
     * the observer, and titlePositions uses it too, so the three stay aligned.
     */
    val tabTitles: Array<String>
        get() {
            val bean = mViewModel.promoterDetailLiveData.value?.result
            return if ((bean?.auditStatus == 1 || bean?.auditStatus == 9) && bean.remark != null) {
                arrayOf<String>(
                    "驳回原因", "门店信息", "公司信息", "个人信息", "证照信息", "单据信息"
                )
            } else {
                arrayOf<String>("门店信息", "公司信息", "个人信息", "证照信息", "单据信息")
            }
        }

    /**
     * Finds the section whose half-open range [positions[i], positions[i + 1]) holds pos. Anything
     * past the last start, and any pos below 0, falls to the last tab. For example, with positions
     * 0,1,2,3,4,11: pos 7 gives tab 4, and pos 11 gives tab 5.
     */
    fun getTabPositionByItemIndex(pos: Int): Int {
        val positions = titlePositions
        for (i in 0 until positions.size - 1) {
            if (pos >= positions[i] && pos < positions[i + 1]) return i
        }
        return positions.size - 1
    }

    fun getItemPositionByTabIndex(i: Int): Int {
        return titlePositions[i]
    }

    /**
     * Starting row of each tab's section, one entry per entry in tabTitles. The certificate tab
     * spans the seven document rows, which is why the last start jumps from 4 to 11, or from 3 to
     * 10 when there is no remark row.
     */
    val titlePositions: Array<Int>
        get() {
            val bean = mViewModel.promoterDetailLiveData.value?.result
            return if ((bean?.auditStatus == 1 || bean?.auditStatus == 9) && bean.remark != null) {
                arrayOf(0, 1, 2, 3, 4, 11)
            } else {
                arrayOf(0, 1, 2, 3, 10)
            }
        }

    override fun lifecycleObserver() {
        mViewModel.promoterDetailLiveData.observe(this, {
            // A missing result shows the failure message in the error layer and leaves the list
            // and buttons untouched.
            if (it.result == null) {
                mErrorLayer.content("获取数据失败").show()
            } else {
                // Built before the rows are added. It only needs the bean, which is already the
                // LiveData value at this point.
                enableMagicIndicator()

                val bean = it.result!!
                showTopTitleInfo(bean.auditStatusName)
                // The order line shows the application number. Its right-hand link opens the
                // approval-record dialog for this bean.
                showTopOrderInfo("入场申请单 ${bean.applyOrderNo}", "审批记录", {
                    PromoterProcessDialogFragment.show(
                        this, 1, bean.id, applyOrderNo, bean.externalPromoterCode
                    )
                })

                // Clears the rows before rebuilding, so a repeated result does not append a second
                // copy. count becomes 1 only when a remark row goes first, and it shifts every
                // later delegate argument by one.
                mAdapter.data.clear()
                var count = 0

                when (bean.auditStatus) {
                    1, 9 -> {
                        bean.remark?.let { info ->
                            mAdapter.addItemViewDelegate(PromoterPanelExitMsgViewHolder())
                            count += 1
                            mAdapter.data.add(info)
                        }

                        // Status 9 offers void and edit. Status 1, even with a remark, hides the
                        // bottom bar. Passing an empty middle text hides button2.
                        if (bean.auditStatus == 9)
                            showBottom2Button("作废", "", "修改入场信息", null, {
                                AlertHelper.TwoBtnNoTitle(this).confirmText("确认作废").content("确认单据作废？").onConfirm {
                                    // The void request runs only after the confirmation dialog is
                                    // accepted. On success the screen goes to the manager list and
                                    // closes.
                                    mViewModel.YHRequest {
                                        ManagerBaseViewModel.service.invalidPromoterApply(bean.id)
                                    }.success {
                                        toast("作废成功")
                                        IntentUtils.startManagerListActivity(this)
                                        finish()
                                    }.run()
                                }.show()
                            }, null, {
                                // The edit button reopens the entry request form with this bean
                                // and mode 4.
                                PromoterNewEnterRequestActivity.start(this, bean, 4)
                            })
                        else hideBottom()
                    }

                    2->{
                        // Actions are shown only when the logged-in user's userNo, as text, is
                        // contained in awaitAuditById and the node is 3, 4 or 5. The logged-in
                        // user info must be set, because of the !!.
                        if (bean.awaitAuditById
                                .contains(GLBaseUIConfig.configLoginUserInfo!!.userNo.toString()) &&
                            (bean.auditNode == 3 || bean.auditNode == 4 || bean.auditNode == 5)
                        ) {
                            // Transfer is offered only at node 3. At nodes 4 and 5 the empty text
                            // hides button2.
                            showBottom2Button("驳回", if (bean.auditNode == 3) "转办" else "", "审核通过", null, {
                                auditBack(bean)
                            }, {
                                ManagerTransferAuditFragment.show(
                                    this, bean.id, bean.applyOrderNo, bean.externalPromoterCode
                                )
                            }, {
                                auditSuccess(bean)
                            })
                        } else hideBottom()
                    }
                    else -> hideBottom()
                }

                // Each delegate is added together with its data row, and its argument follows the
                // row index: count, count + 1, and so on up to count + 10. Keeping these in the
                // same order as titlePositions is what lets tabs and rows match.
                mAdapter.addItemViewDelegate(PromoterShopInfoViewHolder(count))
                mAdapter.data.add(bean.tranToPromoterShopInfo())
                mAdapter.addItemViewDelegate(PromoterCompanyInfoViewHolder(count + 1))
                mAdapter.data.add(bean.tranToPromoterCompanyInfo())
                mAdapter.addItemViewDelegate(PromoterBaseInfoViewHolder(count + 2))
                mAdapter.data.add(bean.tranToPromoterUserInfo())

                //这些data添加实际用的是bean。没有实际意义，用bean仅仅表示只要不为空就可以显示了
                mAdapter.addItemViewDelegate(PromoterLDHTInfoViewHolder(count + 3))
                mAdapter.data.add(bean)
                mAdapter.addItemViewDelegate(PromoterJCXYInfoViewHolder(count + 4))
                mAdapter.data.add(bean)
                mAdapter.addItemViewDelegate(PromoterCBZMInfoViewHolder(count + 5))
                mAdapter.data.add(bean)
                mAdapter.addItemViewDelegate(PromoterLDGXZMInfoViewHolder(count + 6))
                mAdapter.data.add(bean)
                mAdapter.addItemViewDelegate(PromoterShenfenzhengViewHolder(count + 7))
                mAdapter.data.add(bean)
                mAdapter.addItemViewDelegate(PromoterJKZInfoViewHolder(count + 8))
                mAdapter.data.add(bean)
                mAdapter.addItemViewDelegate(PromoterGRZPXXInfoViewHolder(count + 9))
                mAdapter.data.add(bean)
                // The panel-type row is the last row, so the onScrolled check against data.size -
                // 1 targets it.
                mAdapter.addItemViewDelegate(PromoterPanelTypeInfoViewHolder(2, count + 10))
                mAdapter.data.add(bean.tranToPromoterPanelTypeInfo())

                // A full refresh, since both the delegates and the data list were replaced.
                mAdapter.notifyDataSetChanged()
            }
        })
    }

    override fun initView() {
        super.initView()
        val  mTitleLayout = mViewBinding.actionBarLayout
        // -0x1 is the Int form of 0xFFFFFFFF, opaque white. The title and right text are white and
        // bold on the dark bar.
        mTitleLayout.getTitle()!!.setTextColor(-0x1)
        mTitleLayout.getTitle()!!.setTypeface(Typeface.DEFAULT_BOLD)
        mTitleLayout.getRightTv()!!.setTextColor(-0x1)
        mTitleLayout.getLeftImg()!!.setImageResource(R.drawable.ic_back_white)
        // The back area routes through onBackPressed of the activity that owns the title layout.
        mTitleLayout.getLeftLayout()!!.setOnClickListener { (mTitleLayout.getContext() as Activity).onBackPressed() }
        // Replaces all paint flags with underline only.
        mViewBinding.tipClick.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        mViewBinding.recyclerView.apply {
            mLayoutManager = this.createSmoothLinearLayoutManager(this@ManagerOrderDetailEnterActivity)
            addItemDecoration(MarginLinearItemDecoration(5.dp2px(), 10.dp2px(), 10.dp2px(), 0, 0))
            adapter = mAdapter
        }
    }

    /**
     * Shows the tip row. The link view is shown and wired only when a listener is given; otherwise
     * its earlier state is left as is.
     */
    fun showTopTipInfo(text: String, click: View.OnClickListener? = null) {
        (mViewBinding.tipInfo.parent as View).visible()
        mViewBinding.tipInfo.text = text
        click?.let {
            mViewBinding.tipClick.visible()
            mViewBinding.tipClick.setOnClickListener(it)
        }
    }

    /**
     * Makes the shared parent visible, then shows each text view that gets a non-null text and
     * hides each one that gets null.
     */
    fun showTopTitleInfo(text1: String? = null, text2: String? = null) {
        (mViewBinding.confirmTitle.parent as View).visible()
        text1?.let {
            mViewBinding.confirmTitle.visible()
            mViewBinding.confirmTitle.text = text1
        } ?: let {
            mViewBinding.confirmTitle.gone()
        }
        text2?.let {
            mViewBinding.confirmContent.visible()
            mViewBinding.confirmContent.text = text2
        } ?: let {
            mViewBinding.confirmContent.gone()
        }
    }

    /**
     * Same show/hide rule as showTopTitleInfo. The click listener is set only when non-null, so a
     * null leaves any earlier listener on orderNoClick in place.
     */
    fun showTopOrderInfo(
        text1: String? = null, text2: String? = null, text2Click: View.OnClickListener? = null
    ) {
        (mViewBinding.orderNo.parent as View).visible()
        text1?.let {
            mViewBinding.orderNo.visible()
            mViewBinding.orderNo.text = text1
        } ?: let {
            mViewBinding.orderNo.gone()
        }
        text2?.let {
            mViewBinding.orderNoClick.visible()
            mViewBinding.orderNoClick.text = text2
        } ?: let {
            mViewBinding.orderNoClick.gone()
        }
        text2Click?.let {
            mViewBinding.orderNoClick.setOnClickListener(it)
        }
    }

    /**
     * Hides the whole row that holds the tip text and its link.
     */
    fun hideTopTip() {
        (mViewBinding.tipInfo.parent as View).gone()
    }

    /**
     * The shadow is hidden together with the bar, so no shadow floats over the list.
     */
    fun hideBottom() {
        mViewBinding.bottom.gone()
        mViewBinding.ivShadow.gone()
    }

    fun showBottom2Button(
        text1: String, text2: String, text3: String, tip: String? = null, click1: View.OnClickListener? = null, click2: View.OnClickListener? = null, click3: View.OnClickListener? = null
    ) {
        // The bar is shown only in mode 1, the tagNumber from the intent. Any other value,
        // including the default -1, hides it whatever the bean state.
        if (tagNumber == 1) {
            mViewBinding.bottom.visible()
            mViewBinding.ivShadow.visible()
            mViewBinding.button1.visible()
            mViewBinding.button3.visible()
            // An empty middle label removes button2. Buttons 1 and 3 are always shown.
            if (text2.isEmpty()) {
                mViewBinding.button2.gone()
            } else {
                mViewBinding.button2.visible()
                mViewBinding.button2.text = text2
            }

            mViewBinding.button1.text = text1
            mViewBinding.button3.text = text3

            // A null tip leaves bottomInfo as it was rather than hiding it.
            tip?.let {
                mViewBinding.bottomInfo.visible()
                mViewBinding.bottomInfo.text = tip
            }

            // Null listeners are skipped, so a button keeps any listener set by an earlier call.
            click1?.let {
                mViewBinding.button1.setOnClickListener(it)
            }
            click2?.let {
                mViewBinding.button2.setOnClickListener(it)
            }
            click3?.let {
                mViewBinding.button3.setOnClickListener(it)
            }
        } else {
            hideBottom()
        }
    }

    fun auditBack(bean: PromoterInfoBean) {
        // The reason typed in the dialog is sent with result code 2, while auditSuccess sends 1
        // with an empty reason. Audit nodes map as 3 to 1 and 4 to 2, and everything else, 5
        // included, to 3.
        PromoterInputReasonDialog(this).setBtnClick { text ->
            mViewModel.promoterAudit(
                when (bean.auditNode) {
                    3 -> 1
                    4 -> 2
                    else -> 3
                }, bean.id, bean.externalPromoterCode, applyOrderNo, 2, text
            ) {
                ToastUtil.showShortMsg("已驳回")
                IntentUtils.startManagerListActivity(this)
                finish()
            }
        }.show()
    }

    fun auditSuccess(bean: PromoterInfoBean) {
        // Approval is sent only after confirmation. It uses the same node mapping as auditBack,
        // and on success the screen returns to the manager list and closes.
        AlertHelper.TwoBtnNoTitle(this).confirmText("确认通过").content("确认审核通过？").onConfirm {
            mViewModel.promoterAudit(
                when (bean.auditNode) {
                    3 -> 1
                    4 -> 2
                    else -> 3
                }, bean.id, bean.externalPromoterCode, applyOrderNo, 1, ""
            ) {
                toast("审核通过")
                IntentUtils.startManagerListActivity(this)
                finish()
            }
        }.show()
    }

    /**
     * Runs on the main thread when a ManagerTransferEvent is posted, for example after a transfer
     * completes. It leaves this screen for the manager list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCartCheck(event: ManagerTransferEvent) {
        IntentUtils.startManagerListActivity(this)
        finish()
    }

    override fun loadData(isFirst: Boolean) {
        // A null or empty number toasts, closes the screen and skips the request. This is what
        // makes the !! below hold.
        if (applyOrderNo.isNullOrEmpty()) {
            toast("申请单为空")
            finish()
            return
        }
        // Asks the view model for the detail of this application. The screen is built only when
        // promoterDetailLiveData delivers a value to the observer in lifecycleObserver.
        mViewModel.queryPromoterApplyOrderDetailByApplyNo(applyOrderNo!!)
    }

    companion object {
        /**
         * Does nothing when context is null. The number and the mode travel as the "number" and
         * "id" extras that initParams reads; the default -1 keeps the action bar hidden.
         */
        fun start(context: Context?, applyOrderNo: String?, tagNumber: Int = -1) {
            if (context != null) {
                val intent = Intent(context, ManagerOrderDetailEnterActivity::class.java)
                intent.putExtra("number", applyOrderNo)
                intent.putExtra("id", tagNumber)
                context.startActivity(intent)
            }
        }
    }

    /**
     * Always true for this screen.
     */
    override fun isNeedRegister(): Boolean {
        return true
    }

}
