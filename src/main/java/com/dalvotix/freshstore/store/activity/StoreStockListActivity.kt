/*
 * Shows stock allocation orders in tabs, with a date-range filter popup and a bottom bar for batch
 * approve and reject. initView fills the header and default dates, and loadData asks the view
 * model to bind the pager tabs for the current index and role. The filter popup builds a
 * StockAllotListRequest and passes it to the current StockListFragment. The bottom bar and the
 * fragments talk only through EventBus: this screen posts select-all and audit events, and it
 * receives tab, audit-permission and select-all events. Those events update index, couldAudit and
 * the checkbox.
 */
package com.dalvotix.freshstore.store.activity

import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.bigkoo.pickerview2.TimePickerView
import com.gyf.immersionbar.ImmersionBar
import com.yh.base.toast.ToastUtil
import com.dalvotix.freshstore.baseui.activity.BaseUIActivity
import com.dalvotix.freshstore.baseui.bean.StockRole
import com.dalvotix.freshstore.baseui.utils.StoreSpUtils
import com.dalvotix.freshstore.store.R
import com.dalvotix.freshstore.store.bean.StockAllCheckEvent
import com.dalvotix.freshstore.store.bean.StockAllotListRequest
import com.dalvotix.freshstore.store.bean.StockAuditEvent
import com.dalvotix.freshstore.store.bean.StockBottomTabEvent
import com.dalvotix.freshstore.store.bean.StockChangeTabEvent
import com.dalvotix.freshstore.store.bean.StockIsAllCheckViewEvent
import com.dalvotix.freshstore.store.databinding.StoreStockAllotBinding
import com.dalvotix.freshstore.store.fragment.StockListFragment
import com.dalvotix.freshstore.store.utils.AndroidXUtil
import com.dalvotix.freshstore.store.utils.DateUtils
import com.dalvotix.freshstore.store.view.RefuseDialog
import com.dalvotix.freshstore.store.viewmodel.StockListViewModel

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class StoreStockListActivity : BaseUIActivity<StockListViewModel, StoreStockAllotBinding>() {

    /**
     * Audit gate for the bottom buttons, set only by stockBottom: 1 lets agree and reject proceed,
     * and any other value shows a toast instead.
     */
    var couldAudit: Int = 0
    //默认选择待审核
    @Autowired
    @JvmField
    var index: Int = 0
    /**
     * Local select-all flag, flipped on every tap of the select-all box.
     */
    var isAllSelect = false
    override fun initView() {
        super.initView()
        val actionbarLayout = mViewBinding.actionbarLayout;
        actionbarLayout.title?.setTextColor(Color.parseColor("#ffffff"))
        actionbarLayout.setActionBarBackAndTitle("门店库调工具", R.drawable.nav_back);
        actionbarLayout.backgroundView?.setBackgroundColor(Color.parseColor("#333333"));
        // Decides from the starting tab whether the batch-audit bar is shown, so the bar is right
        // before any tab-change event arrives.
        judgeBottomVisible(index)
        val beginTimeTv: TextView = findViewById<TextView>(R.id.begin_time_tv)!!
        // Default filter range; these texts go unchanged into the request built when the filter is
        // applied.
        beginTimeTv.text = AndroidXUtil().getOldDate(-6)
        val endTimeTv: TextView = findViewById<TextView>(R.id.end_time_tv)!!
        endTimeTv.text = AndroidXUtil().getOldDate(0)
    }


    /**
     * index picks the tab that opens first, and StockRole.role is passed so the view model can
     * build tabs for this role.
     */
    override fun loadData(isFirst: Boolean) {
        mViewModel.bindTabPager(
            this,
            mViewBinding.viewPager,
            mViewBinding.magicIndicator,
            index,
            StockRole.role
        )
    }

    override fun initListener() {
        // Toggles the filter popup, using the popup's own visibility as the only state.
        mViewBinding.llChoose.setOnClickListener(View.OnClickListener {
            val stockCheckPopLl = findViewById<LinearLayout>(R.id.stock_check_pop_ll)!!
            if (stockCheckPopLl.visibility == View.VISIBLE) {
                closePopup()
            } else {
                showPopup()
            }
        })

        // Tapping the dimmed popup background closes the popup.
        findViewById<LinearLayout>(R.id.stock_check_pop_ll)!!.setOnClickListener(View.OnClickListener {
            closePopup()
        })

        // Empty listener so taps on the popup content are consumed here and don't reach
        // stock_check_pop_ll, which would close the popup.
        findViewById<LinearLayout>(R.id.check_content_ll)!!.setOnClickListener(View.OnClickListener {

        })
        // The begin picker is capped by the current end date; if the end text is empty or fails to
        // parse, date stays null and the cap falls back to today.
        findViewById<TextView>(R.id.begin_time_tv)!!.setOnClickListener(View.OnClickListener {
            var date: Date? = null
            val endTimeTv: TextView = findViewById<TextView>(R.id.end_time_tv)!!
            if (TextUtils.isEmpty(endTimeTv.text.toString()).not()) {
                val myDateFormat_ymd: SimpleDateFormat = DateUtils.getDateFormat()
                try {
                    date = myDateFormat_ymd?.parse(endTimeTv.text.toString())
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
            }
            showTimePack(
                findViewById<TextView>(R.id.begin_time_tv)!!,
                date, true
            )
        })

        // The end picker uses the current begin date as its lower bound; an empty or unparsable
        // begin leaves no lower bound.
        findViewById<TextView>(R.id.end_time_tv)!!.setOnClickListener(View.OnClickListener {
            var date: Date? = null
            val beginTimeTv: TextView = findViewById<TextView>(R.id.begin_time_tv)!!
            if (TextUtils.isEmpty(beginTimeTv.text.toString()).not()) {
                val myDateFormat_ymd: SimpleDateFormat = DateUtils.getDateFormat()
                try {
                    date = myDateFormat_ymd?.parse(beginTimeTv.text.toString())
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
            }
            showTimePack(findViewById<TextView>(R.id.end_time_tv)!!, date, false)
        })

        // Clears both dates, so an applied filter then sends empty begin and end times.
        findViewById<TextView>(R.id.remark_tv)!!.setOnClickListener(View.OnClickListener {
            val beginTimeTv: TextView = findViewById<TextView>(R.id.begin_time_tv)!!
            beginTimeTv.text = ""
            val endTimeTv: TextView = findViewById<TextView>(R.id.end_time_tv)!!
            endTimeTv.text = ""

        })

        //隐藏的假view挡住目的在于接受点击占用事件，不让下面的view响应事件
        findViewById<LinearLayout>(R.id.segment_can_not_scroll_ll)!!.setOnClickListener(View.OnClickListener {

        })

        // Builds the filter from the shown dates, the current tab's status, the role and the
        // stored shop code, with an empty purchase group. It is sent only if the current page is a
        // StockListFragment, but the popup closes either way.
        findViewById<TextView>(R.id.apply_check_sure_tv)!!.setOnClickListener(View.OnClickListener {
            val currFragment = mViewModel.getCurrFragment(index)
            if (currFragment is StockListFragment) {
                val stockAllotListRequest = StockAllotListRequest()
                val beginTimeTv: TextView = findViewById<TextView>(R.id.begin_time_tv)!!
                stockAllotListRequest.orderCreateTimeBegin = beginTimeTv.text.toString()
                val endTimeTv: TextView = findViewById<TextView>(R.id.end_time_tv)!!
                stockAllotListRequest.orderCreateTimeEnd = endTimeTv.text.toString()
                stockAllotListRequest.state = mViewModel.getCurrStatus(index)
                stockAllotListRequest.role = StockRole.role
                stockAllotListRequest.shopCode = StoreSpUtils.getShopCode(this)
                stockAllotListRequest.purchaseGroupCode = ""
                currFragment.onFilter(stockAllotListRequest)
            }

            closePopup()
        })

        // The fragments react to StockAllCheckEvent; this side then flips only its own flag and
        // the checkbox.
        mViewBinding.allSelect.setOnClickListener() {
            EventBus.getDefault().post(StockAllCheckEvent(""))
            isAllSelect = !isAllSelect
            mViewBinding.allSelect.isChecked = isAllSelect

        }


        // Rejecting needs couldAudit == 1. It opens a reason dialog limited to 100 characters, and
        // confirming posts StockAuditEvent(reason, false) through postReject. Quick repeat
        // confirms are dropped by the fast-click check.
        mViewBinding.btnRefuse.setOnClickListener {
            when (couldAudit) {
                1 -> {
                    val refuseDialog = RefuseDialog.getInstance(
                        "确认审核驳回？",
                        "填写驳回原因",
                        100,
                        "请输入驳回原因，100字以内",
                        "完成",
                        true
                    )
                    refuseDialog.setOnSureClickListener(
                        RefuseDialog.OnSureClickListener {
                            //防止连续点击
                            if (AndroidXUtil().isFastClick()) {
                                return@OnSureClickListener
                            }
                            postReject(it)
                        })
                    refuseDialog.show(supportFragmentManager, "editDialog")

                }
                else -> {
                    ToastUtil.showShortMsg("请先选择驳回单据")
                }
            }
        }

        // Approving posts StockAuditEvent with an empty reason and true, with no dialog, and also
        // needs couldAudit == 1.
        mViewBinding.btnAgree.setOnClickListener {
            when (couldAudit) {
                1 -> {
                    EventBus.getDefault().post(StockAuditEvent("", true))
                }
                else -> {
                    ToastUtil.showShortMsg("请先选择通过单据")
                }
            }
        }
    }


    private fun postReject(rejectReason: String) {
        EventBus.getDefault().post(StockAuditEvent(rejectReason, false))
    }

    /**
     * The picker shows year, month and day only, writes the pick as yyyy-MM-dd and always opens on
     * today. For the begin field the range is (no start, endDate), so begin can't pass the end
     * date, or today if there is none. For the end field the range is (endDate, today), where
     * endDate holds the begin date. For example, with begin set to the 3rd, the end picker allows
     * the 3rd through today.
     */
    private fun showTimePack(textView: TextView, date: Date?, checkBegin: Boolean) {
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        if (date != null) {
            endDate.time = date
        }
        //时间选择器
        val pvTime: TimePickerView =
            TimePickerView.Builder(this@StoreStockListActivity, TimePickerView.OnTimeSelectListener { date, v ->
                val sdf = SimpleDateFormat("yyyy-MM-dd")
                textView.text = sdf.format(date)

            })
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .setCancelColor(Color.parseColor("#F77B22"))
                .setTitleText("选择制单日期")
                .setRangDate(if (checkBegin||date==null) null else endDate, if (checkBegin) endDate else startDate)
                .setTitleColor(Color.parseColor("#666666"))
                .setSubmitColor(Color.parseColor("#F77B22"))
                .build()
        pvTime.setDate(Calendar.getInstance())
        pvTime.show()
    }


    /**
     * The batch-audit bar appears only when the role is not 1 and the first tab is active, and
     * showing it always resets the checkbox to unchecked.
     */
    private fun judgeBottomVisible(curIndex: Int) {
        when {
            StockRole.role != 1 && curIndex == 0 -> {
                mViewBinding.constraintCheck.visibility = View.VISIBLE
                //默认不全选
                mViewBinding.allSelect.isChecked = false
            }
            else -> {
                mViewBinding.constraintCheck.visibility = View.GONE
            }
        }
    }

    /**
     * The popup and the click-blocking overlay are shown and hidden together, so the overlay only
     * swallows touches while the popup is open.
     */
    private fun showPopup() {
        findViewById<LinearLayout>(R.id.stock_check_pop_ll)!!.visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.segment_can_not_scroll_ll)!!.visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.stock_check_pop_ll)!!.animation =
            AnimationUtils.loadAnimation(this, R.anim.`in`)

    }

    private fun closePopup() {
        findViewById<LinearLayout>(R.id.stock_check_pop_ll)!!.visibility = View.GONE
        findViewById<LinearLayout>(R.id.segment_can_not_scroll_ll)!!.visibility = View.GONE
        findViewById<LinearLayout>(R.id.stock_check_pop_ll)!!.animation =
            AnimationUtils.loadAnimation(this, R.anim.out)

    }

    override fun lifecycleObserver() {
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_status_bar)

    }

    override fun isNeedRegister(): Boolean {
        return true
    }

    /**
     * Reopening the screen with an "index" extra (default 0) refreshes that tab's fragment and
     * then switches the pager to it.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let {
            index = it.getIntExtra("index", 0)
            val currFragment = mViewModel.getCurrFragment(index)
            if (currFragment is StockListFragment) {
                currFragment.refreshData()
            }
            mViewBinding.viewPager.currentItem = index

        }
    }

    /**
     * Keeps index in step with the visible tab, because the filter and onNewIntent look up the
     * fragment and status by index.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun stockTabChange(event: StockChangeTabEvent) {
        index = event.index
        judgeBottomVisible(event.index)
    }

    /**
     * Values 0 and 1 set the audit gate, 2 hides the bottom bar without touching couldAudit, and
     * any other value is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun stockBottom(event: StockBottomTabEvent) {
        when (event.couldAudit) {
            0 -> {
                couldAudit = 0
            }
            1 -> {
                couldAudit = 1
            }
            2 -> {
                mViewBinding.constraintCheck.visibility = View.GONE
            }
        }
    }

    /**
     * Syncs the checkbox with the selection state reported by the fragment, without changing
     * isAllSelect.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun isAllCheckView(event: StockIsAllCheckViewEvent) {
        mViewBinding.allSelect.isChecked = event.isAllCheck
    }

}
