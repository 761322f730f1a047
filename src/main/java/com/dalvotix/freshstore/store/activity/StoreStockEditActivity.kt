/*
 * Edits one stock allotment application identified by orderNo: it loads the order detail through
 * StockOperatingViewModel, lists its products in StockEditProductAdapter, and lets the user select
 * rows, save, or submit. loadData triggers stockAllotDetailLiveData, whose observer calls
 * refreshView; refreshView stores stockProducts and recomputes totals and button states through
 * checkCountAndAmount. Row taps and the select-all button flip isSelected on that shared
 * stockProducts list and recompute through the same path. Save and submit both copy only the
 * selected rows into StockAllotProductSelectBean objects, and their LiveData observers then toast,
 * show dialogs, reload, or navigate to the next order before finishing.
 */
package com.dalvotix.freshstore.store.activity

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.CheckBox

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.yh.base.recyclerview.adapter.BaseAdapter
import com.yh.base.toast.ToastUtil
import com.yh.base.view.dialog.CustomBuildDialog
import com.dalvotix.freshstore.baseui.activity.BaseUIActivity
import com.dalvotix.freshstore.baseui.bean.StockRole
import com.dalvotix.freshstore.baseui.constant.ARouterIntentManager
import com.dalvotix.freshstore.baseui.utils.NumberUtil
import com.dalvotix.freshstore.baseui.utils.StoreSpUtils
import com.dalvotix.freshstore.store.R
import com.dalvotix.freshstore.store.adapter.StockEditProductAdapter
import com.dalvotix.freshstore.store.bean.StockAllotDetailBean
import com.dalvotix.freshstore.store.bean.StockAllotDraftBean
import com.dalvotix.freshstore.store.bean.StockAllotDraftRequest
import com.dalvotix.freshstore.store.bean.StockAllotNextOrderRequest
import com.dalvotix.freshstore.store.bean.StockAllotOrderUpdateRequest
import com.dalvotix.freshstore.store.bean.StockAllotProductBean
import com.dalvotix.freshstore.store.bean.StockAllotProductSelectBean
import com.dalvotix.freshstore.store.bean.StockAllotSaveProductBean
import com.dalvotix.freshstore.store.bean.StockListCheckEvent
import com.dalvotix.freshstore.store.bean.StockRefreshEvent
import com.dalvotix.freshstore.store.databinding.ActivityStockEditBinding
import com.dalvotix.freshstore.store.utils.AndroidXUtil
import com.dalvotix.freshstore.store.viewmodel.StockOperatingViewModel

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * ARouter registers the screen under this path; the next-order observer below opens it again with
 * an "orderNo" extra when the next order's processState is "00".
 */
@Route(path = "/store/ActivityStockEdit")
class StoreStockEditActivity : BaseUIActivity<StockOperatingViewModel, ActivityStockEditBinding>() {

    //选中的通知单号
    @Autowired(name = "orderNo")
    lateinit var mOrderNo: String

    @JvmField
    @Autowired(name = "item_position")
    var itemPosition = -1

    //保存商品列表数据
    lateinit var stockRequestProducts: MutableList<StockAllotProductSelectBean>

    /**
     * Built in initView; its click listener routes edit, select and detail taps for each row.
     */
    lateinit var stockEditProductAdapter: StockEditProductAdapter

    /**
     * Toggled by the select-all button; changeAllCheckState copies this value onto every row.
     */
    var isAllCheck = false
    /**
     * Set by refreshView; the submit dialog's close button reads its orderNo with !!, so the
     * detail must have loaded before that dialog opens.
     */
    var stockDetailBean: StockAllotDetailBean? = null

    /**
     * The same list instance as productList of the latest detail, so selection flags live on these
     * beans; a reload replaces the list with the fresh beans and their own isSelected values.
     */
    lateinit var stockProducts: MutableList<StockAllotProductBean>

    var isCreateAllotOrder = false

    /**
     * Optional extras; nextOrderRequest checks isInitialized before copying this date window into
     * its request.
     */
    @Autowired(name = "stockStartDate")
    lateinit var orderCreateTimeBegin: String

    @Autowired(name = "stockEndDate")
    lateinit var orderCreateTimeEnd: String

    /**
     * Mirrors the checkbox through its change listener and is sent only by the submit request; the
     * save request reads the checkbox directly instead.
     */
    var isApplyOrder = true

    /**
     * 用户是否编辑过信息 用来判断是否显示不保存后退的弹窗
     */
    var isUserChanged = false


    lateinit var purchaseGroup: String
    /**
     * Sets up the action bar, the highlighted info text and the product list; click handling for
     * the bottom buttons is set up separately in initListener.
     */
    override fun initView() {
        super.initView()
        mViewBinding.actionBarLayout.apply {
            title?.setTextColor(Color.parseColor("#ffffff"))
            // The back handler returns true to consume the press, and asks for confirmation only
            // when checkIsSomeChanged reports unsaved edits.
            setActionBarBackAndTitle("编辑申请", R.drawable.nav_back, {
                if (checkIsSomeChanged()) {
                    //弹出提示
                    showRemindDialog()
                } else {
                    finish()
                }
                true
            })
            rightTv?.text = "保存"
            rightTv?.setOnClickListener {
                saveModifyAndReturn()
            }
            // Save starts disabled and is enabled only by checkCountAndAmount once at least one
            // row is selected and one row qualifies.
            changeRightTvColor(false)
            backgroundView?.setBackgroundColor(Color.parseColor("#333333"))
        }
        mViewBinding.apply {
            val androidXUtil = AndroidXUtil()
            // Recolours the characters of normalInfo between offsets 4 and 8.
            androidXUtil.changeTvPartContentColor(normalInfo, 4, 8, "#FA2E03", 12);
            recyclerView.layoutManager = LinearLayoutManager(this@StoreStockEditActivity)
            stockEditProductAdapter =
                StockEditProductAdapter(this@StoreStockEditActivity).apply {
                    setOnItemClickListener(object :
                        BaseAdapter.OnItemClickListener {
                        override fun onItemClick(
                            view: View?,
                            holder: RecyclerView.ViewHolder?,
                            position: Int
                        ) {
                            // Taps dispatch by the tapped view's id: the edit icon, the selection
                            // icon, and anything else in the row opens the product detail.
                            if (view?.id == R.id.img_edit) {
                                // Passes the row position and the whole list to the product edit
                                // screen; productChange below reloads this screen when a
                                // StockAllotSaveProductBean event is posted.
                                ARouterIntentManager.navigationToStockProductEdit(
                                    this@StoreStockEditActivity,
                                    position, stockProducts
                                )
                            } else if (view?.id == R.id.img_selected) {
                                // Flips the row's flag, then refreshCheckState writes that same
                                // value back, rebinds the adapter and recomputes totals; e.g. an
                                // unselected row 2 becomes true and is passed on as position 2,
                                // checked true.
                                stockProducts?.get(position)?.let { bean -> bean.isSelected = !bean.isSelected }
                                stockProducts?.let {
                                    refreshCheckState(
                                        StockListCheckEvent(
                                            it[position].orderNo,
                                            position,
                                            it[position].isSelected
                                        )
                                    )
                                }
                            } else {
                                ARouterIntentManager.navigationToStockProductDetail(
                                    this@StoreStockEditActivity,
                                    position, stockProducts
                                )
                            }
                        }

                        // Returning false leaves long presses unconsumed.
                        override fun onItemLongClick(
                            view: View?,
                            holder: RecyclerView.ViewHolder?,
                            position: Int
                        ): Boolean {
                            return false
                        }
                    })
                }
            recyclerView.adapter = stockEditProductAdapter
        }
    }

    /**
     * Enables the Save text only together with its light colour, so the disabled grey also means
     * taps are ignored.
     */
    private fun changeRightTvColor(isComplete: Boolean) {
        mViewBinding.actionBarLayout.rightTv?.apply {
            if (isComplete) {
                setTextColor(Color.parseColor("#ffffff"))
                isEnabled = true
            } else {
                setTextColor(Color.parseColor("#545555"))
                isEnabled = false
            }
        }
    }

    /**
     * Builds the update request from the order number, the checkbox state and the stored user; its
     * result arrives in stockAllotSaveOrderLiveData, which toasts and finishes.
     */
    private fun saveModifyAndReturn() {
        val request = StockAllotOrderUpdateRequest().apply {
            orderNo = this@StoreStockEditActivity.mOrderNo
            isApplyOrder = findViewById<CheckBox>(R.id.checkbox)!!.isChecked
            userCode = StoreSpUtils.getUserNo(this@StoreStockEditActivity)
            userName = StoreSpUtils.getUserName(this@StoreStockEditActivity)
        }
        // A fresh list on each call keeps rows from an earlier save or submit attempt from being
        // sent twice.
        stockRequestProducts = ArrayList()
        stockProducts?.forEach {
            if (it.isSelected) {
                // Arguments are positional, so their order must match
                // StockAllotProductSelectBean's constructor parameters; unselected rows are left
                // out of the request.
                stockRequestProducts!!.add(
                    StockAllotProductSelectBean(
                        it.adjustmentAmount,
                        it.adjustmentCount,
                        it.adjustmentReason,
                        it.createBy,
                        it.createTime,
                        it.deleted,
                        it.id,
                        it.newInventoryCount,
                        it.oldInventoryCount,
                        it.orderNo,
                        it.price,
                        it.productCode,
                        it.productName,
                        it.remarks,
                        it.rowNum,
                        it.serialNo,
                        it.shopCode,
                        it.shopName,
                        it.unit,
                        it.unitName,
                        it.updateBy,
                        it.updateTime
                    )
                )
            }
        }
        request.productList = stockRequestProducts
        mViewModel.postOrderSave(request)
    }

    /**
     * Converts dp to pixels and reassigns layoutParams so the RecyclerView is laid out again with
     * the new bottom margin.
     */
    private fun setBottomMargin(length: Int) {
        val layoutParams = findViewById<RecyclerView>(R.id.recyclerView)!!.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.bottomMargin = QMUIDisplayHelper.dp2px(this, length)
        findViewById<RecyclerView>(R.id.recyclerView)!!.layoutParams = layoutParams
    }

    /**
     * When submission is not allowed, tvWaitEdit is made visible and the submit button is greyed
     * and disabled.
     */
    private fun changeSubmitState(couldSubmit: Boolean, countNum: Int) {
        mViewBinding.apply {
            if (couldSubmit) {
                tvWaitEdit.visibility = View.GONE
                tvSendApply.setBackgroundColor(Color.parseColor("#FF9903"))
                tvSendApply.isEnabled = true
            } else {
                tvWaitEdit.visibility = View.VISIBLE
                tvSendApply.setBackgroundColor(Color.parseColor("#BFBFBF"))
                tvSendApply.isEnabled = false
            }
            // Select-all is enabled only when countNum equals the list size, i.e. when every row
            // qualifies; with 5 rows of which 4 qualify it is disabled.
            allSelect.isEnabled = !(countNum != stockProducts?.size)
        }
    }

    /**
     * Confirm-to-leave dialog: tv_confirm only dismisses and keeps the user here, while tv_cancel
     * finishes the activity without saving.
     */
    private fun showRemindDialog() {
        CustomBuildDialog.CustomBuildDialogParams().setBackgroundResource(R.color.transparent)
            .setGravity(Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL)
            .setBackgroundResource(R.drawable.bg_white_radius12)
            .setWidth(QMUIDisplayHelper.dp2px(this, 300))
            .setLayoutId(R.layout.dialog_common)
            .setViewIdText(R.id.tv_confirm, "留在当前")
            .setViewIdText(R.id.tv_title, "填写内容未保存，确认返回？")
            .setViewIdText(R.id.tv_content, "返回后，已填写信息将无法找回，请您确认后操作")
            .setViewIdOnclick(R.id.tv_confirm)
            .setViewIdOnclick(R.id.tv_cancel)
            .setCanceledOnTouchOutside(true)
            .setOnClickListener(object : CustomBuildDialog.OnClickListener {
                override fun onClick(dialog: Dialog?, view: View?) {
                    when (view?.id) {
                        R.id.tv_confirm -> {
                            dialog?.dismiss()
                        }
                        R.id.tv_cancel -> {
                            //取消
                            finish()
                        }
                        else -> {
                        }
                    }
                }
            }).create(this).show()
    }

    /**
     * Reads the totals back from the displayed text, stripping commas before parsing, e.g.
     * "1,234.5" becomes 1234.5; checkCountAndAmount writes these views, so they hold numeric text.
     */
    private fun checkIsSomeChanged(): Boolean {
        mViewBinding.apply {
            val totalAmount = tvTotalAmount.text.toString().replace(",", "")
            val skuTotal = tvGoodsTotal.text.toString().replace(",", "")
            // isUserChanged is set only by productChange, so selecting rows alone never triggers
            // the leave confirmation.
            if ((totalAmount.toDouble() > 0 || skuTotal.toDouble() > 0) && isUserChanged) {
                return true
            }
            return false
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_status_bar)
    }

    override fun initListener() {
        mViewBinding.apply {
            tvSendApply.setOnClickListener {
                // Submit request: unlike save, it takes isApplyOrder from the field kept in sync
                // by the checkbox listener.
                val request = StockAllotDraftRequest()
                request.userName = StoreSpUtils.getUserName(this@StoreStockEditActivity)
                request.userCode = StoreSpUtils.getUserNo(this@StoreStockEditActivity)
                request.isApplyOrder = isApplyOrder
                request.orderNo = mOrderNo
                stockRequestProducts = ArrayList()
                stockProducts?.forEach {
                    if (it.isSelected) {
                        stockRequestProducts?.add(
                            StockAllotProductSelectBean(
                                it.adjustmentAmount,
                                it.adjustmentCount,
                                it.adjustmentReason,
                                it.createBy,
                                it.createTime,
                                it.deleted,
                                it.id,
                                it.newInventoryCount,
                                it.oldInventoryCount,
                                it.orderNo,
                                it.price,
                                it.productCode,
                                it.productName,
                                it.remarks,
                                it.rowNum,
                                it.serialNo,
                                it.shopCode,
                                it.shopName,
                                it.unit,
                                it.unitName,
                                it.updateBy,
                                it.updateTime
                            )
                        )
                    }
                }
                request.productList = stockRequestProducts
                // The lambda handed to postAllotDraft opens the time-restriction dialog, whose
                // only button finishes the screen; a successful draft instead arrives in
                // stockDraftLiveData.
                mViewModel.postAllotDraft(request) {
                    showTimeRefuseDialog()
                }
            }
            // Opens the process record screen for the current order number.
            tvProcessRecord.setOnClickListener {
                ARouterIntentManager.navigationString(
                    "/store/ActivityStoreProcessRecord", "orderNo",
                    mOrderNo
                )
            }
            // 只拦截点击，不做其他处理
            tvWaitEdit.setOnClickListener {
            }
            // Keeps isApplyOrder in step with the checkbox so the submit path sends the current
            // choice.
            checkbox.setOnCheckedChangeListener { buttonView, isChecked ->
                isApplyOrder = isChecked

            }
            // Toggles the flag and mirrors it on the button before applying it to every row.
            allSelect.setOnClickListener {
                isAllCheck = !isAllCheck
                allSelect.isSelected = isAllCheck
                changeAllCheckState()
            }
        }
    }

    /**
     * isFirst is ignored; every call fetches the detail for mOrderNo again.
     */
    override fun loadData(isFirst: Boolean) {
        mViewModel.getAllotOrderDetail(mOrderNo)
    }

    override fun lifecycleObserver() {
        mViewModel.stockAllotDetailLiveData.observe(this, {
            // A null result shows the error layer and returns, so the list keeps whatever it
            // showed before.
            if (it.result == null) {
                mErrorLayer.content("获取数据失败").show()
                return@observe
            }
            val bean = it.result as StockAllotDetailBean
            // For processState "20" the dialog with the auditor's name and rejectReason is shown,
            // and rendering still continues below.
            if (bean.processState.equals("20")) {
                showRefuseDialog(bean.auditUserName, bean.rejectReason)
            }
            // The list gets no bottom margin when it is null or empty, and 50 dp otherwise.
            if (bean.productList == null || bean.productList.size <= 0) {
                setBottomMargin(0)
            } else {
                setBottomMargin(50)
            }

            refreshView(bean)
        })
        // After a successful submit: show the result dialog, tell the originating list which
        // position to refresh, then reload this order's detail.
        mViewModel.stockDraftLiveData.observe(this, {
            if (it.result == null) {
                return@observe
            }
            val bean = it.result as StockAllotDraftBean
            showSubmitDialog()
            // Only posted when the screen was opened with a list position.
            if (itemPosition >= 0) {
                EventBus.getDefault().post(
                    StockRefreshEvent(
                        1,
                        itemPosition
                    )
                )
            }
            loadData(false)
        })
        // The next order opens in this edit screen when its processState is "00" and in the order
        // detail screen otherwise; this screen finishes in both cases.
        mViewModel.stockAllotNextOrderLiveData.observe(this, {
            if (it.result == null) {
                return@observe
            }
            it.result?.apply {
                if (processState.equals("00")) {
                    ARouterIntentManager.navigationString(
                        "/store/ActivityStockEdit", "orderNo",
                        it.result!!.orderNo
                    )
                } else {
                    ARouterIntentManager.navigationString(
                        "/store/ActivityStockOrderDetail", "orderNo",
                        it.result!!.orderNo
                    )
                }

                finish()
            }

        })
        mViewModel.stockAllotSaveOrderLiveData.observe(this, {
            if (it.result == null) {
                return@observe
            }
            // Reached only with a non-null result, because the branch above has already returned
            // on null.
            if (it.result != null) {
                ToastUtil.showShortMsg("保存成功")
                finish()
            }

        })
    }

    /**
     * Result dialog that can't be closed by tapping outside: tv_confirm requests the next order
     * with state 1, tv_cancel finishes, and img_close opens this order's detail and then finishes.
     */
    private fun showSubmitDialog() {
        CustomBuildDialog.CustomBuildDialogParams().setBackgroundResource(R.color.transparent)
            .setGravity(Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL)
            .setBackgroundResource(R.drawable.bg_white_radius12)
            .setWidth(QMUIDisplayHelper.dp2px(this, 300))
            .setLayoutId(R.layout.dialog_check_success)
            .setViewIdText(R.id.tv_title, "提交成功")
            .setViewIdOnclick(R.id.tv_confirm)
            .setViewIdOnclick(R.id.tv_cancel)
            .setViewIdOnclick(R.id.img_close)
            .setCanceledOnTouchOutside(false)
            .setOnClickListener(object : CustomBuildDialog.OnClickListener {
                override fun onClick(dialog: Dialog?, view: View?) {
                    when (view?.id) {
                        R.id.tv_confirm -> {
                            nextOrderRequest(1)
                        }
                        R.id.tv_cancel -> {
                            //取消
                            finish()
                        }
                        R.id.img_close -> {
                            ARouterIntentManager.navigationString(
                                "/store/ActivityStockOrderDetail", "orderNo",
                                this@StoreStockEditActivity.stockDetailBean?.orderNo!!
                            )

                            finish()
                        }
                        else -> {
                        }
                    }
                }
            }).create(this).show()
    }

    /**
     * Asks for the next order for this role, shop and user; the date window is copied only if it
     * was injected, because reading an unset lateinit would throw.
     */
    private fun nextOrderRequest(processState: Int) {
        val request = StockAllotNextOrderRequest().apply {
            role = StockRole.role
            shopCode = StoreSpUtils.getShopCode(this@StoreStockEditActivity)
            userCode = StoreSpUtils.getUserNo(this@StoreStockEditActivity)
            state = processState
            if (this@StoreStockEditActivity::orderCreateTimeBegin.isInitialized) {
                this.orderCreateTimeBegin = this@StoreStockEditActivity.orderCreateTimeBegin
            }
            if (this@StoreStockEditActivity::orderCreateTimeEnd.isInitialized) {
                this.orderCreateTimeEnd = this@StoreStockEditActivity.orderCreateTimeEnd
            }
        }
        mViewModel.postAllotNextOrder(request)
    }

    /**
     * The adapter receives the data and processState before checkCountAndAmount runs and before
     * notifyDataSetChanged redraws the rows.
     */
    private fun refreshView(bean: StockAllotDetailBean) {
        stockDetailBean = bean
        stockProducts = bean.productList
        stockEditProductAdapter?.setData(stockProducts)
        stockEditProductAdapter?.setProcessState(bean.processState)
        checkCountAndAmount()
        stockEditProductAdapter?.notifyDataSetChanged()
        // A row qualifies when newInventoryCount is at least 0 and adjustmentAmount is above 0;
        // e.g. 3 rows with one at adjustmentAmount 0 give 2, which is not 3, so select-all is
        // disabled.
        var selectCount = 0
        stockProducts!!.forEach {
            if (it.newInventoryCount >= 0 && it.adjustmentAmount > 0)
                selectCount++
        }
        mViewBinding.apply {
            tvApplyNo.text = bean.orderNo
            tvOrderDate.text = bean.orderCreateTime
            // Code and name of the purchase group are joined with a single space.
            tvOrganization.text = bean.purchaseGroupCode + " " + bean.purchaseGroupName
            allSelect.isEnabled = !(selectCount != stockProducts!!.size)
        }

    }

    /**
     * Counts selected rows, counts qualifying rows, and sums adjustmentAmount only for rows that
     * are both selected and qualifying.
     */
    private fun checkCountAndAmount() {
        if (stockProducts == null) {
            return
        }
        var orderCount = 0
        var orderAmount = 0.0
        var selectCount = 0
        // E.g. A selected with 10.0, B selected with 0, C unselected with 5.0 give orderCount 2,
        // selectCount 2 (A and C qualify) and orderAmount 10.0.
        stockProducts?.forEach {
            if (it.isSelected) {
                orderCount++
            }
            if (it.newInventoryCount >= 0 && it.adjustmentAmount > 0) {
                selectCount++
                if (it.isSelected) {
                    orderAmount += it.adjustmentAmount
                }
            }
        }
        // With nothing selected, the totals show zero and both Save and submit are disabled.
        if (orderCount == 0) {
            mViewBinding.apply {
                tvGoodsTotal.text = "0"
                tvTotalAmount.text = "0.0"
            }

            changeSubmitState(false, selectCount)
            changeRightTvColor(false)
            return
        }
        // selectCount includes unselected rows, so the buttons enable once anything is selected
        // and any row qualifies, even if no qualifying row is selected.
        if (stockProducts!!.size > 0 && selectCount > 0) {
            changeSubmitState(true, selectCount)
            changeRightTvColor(true)
        } else {
            changeSubmitState(false, selectCount)
            changeRightTvColor(false)
        }
        mViewBinding.apply {
            tvGoodsTotal.text = orderCount.toString()
            // The sum is formatted by NumberUtil.decimalFormat, which is why checkIsSomeChanged
            // strips commas before parsing.
            tvTotalAmount.text = NumberUtil.decimalFormat((orderAmount)).toString()

        }
    }

    /**
     * Shows the auditor name and reason inside the dialog texts; its single button only dismisses,
     * leaving the screen open for editing.
     */
    private fun showRefuseDialog(auditUserName: String, refuseReason: String) {
        CustomBuildDialog.CustomBuildDialogParams().setBackgroundResource(R.color.transparent)
            .setGravity(Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL)
            .setBackgroundResource(R.drawable.bg_white_radius12)
            .setWidth(QMUIDisplayHelper.dp2px(this, 300))
            .setLayoutId(R.layout.dialog_know)
            .setViewIdText(R.id.tv_title, "此单已被${auditUserName}驳回，请修改后重新提交")
            .setViewIdText(R.id.tv_content, "驳回原因：${refuseReason}")
            .setViewIdOnclick(R.id.tv_sure)
            .setCanceledOnTouchOutside(false)
            .setOnClickListener(object : CustomBuildDialog.OnClickListener {
                override fun onClick(dialog: Dialog?, view: View?) {
                    when (view?.id) {
                        R.id.tv_sure -> {
                            dialog?.dismiss()
                        }
                        else -> {
                        }
                    }
                }
            }).create(this).show()
    }

    /**
     * 全选 当全选时改变条目选择状态
     */
    internal fun changeAllCheckState() {
        // Guards taps that arrive before the first detail response has set stockProducts.
        if (!this::stockProducts.isInitialized) {
            return
        }
        // Overwrites every row's flag with isAllCheck, then rebinds and recomputes in the same
        // order as refreshCheckState.
        stockProducts!!.forEach {
            it.isSelected = isAllCheck
        }
        stockEditProductAdapter?.setData(stockProducts)
        stockEditProductAdapter?.notifyDataSetChanged()
        checkCountAndAmount()
        checkIsAllCheck()
    }

    /**
     *  选中后检查是否全选， 如果是全选就对全选进行处理
     */
    private fun checkIsAllCheck() {
        // This recomputes only the button's selected state from the rows; isAllCheck keeps its
        // last toggled value.
        var selectCount = 0
        stockProducts!!.forEach {
            if (it.isSelected) {
                selectCount++
            }
        }
        // The button shows as selected only when every row is selected.
        mViewBinding.allSelect.isSelected = stockProducts != null && selectCount == stockProducts!!.size
    }

    /**
     * Applies one row's flag from the event's position, then rebinds the adapter, recomputes
     * totals and rechecks select-all.
     */
    private fun refreshCheckState(bean: StockListCheckEvent) {
        if (stockProducts == null) {
            return
        }
        stockProducts?.get(bean.position)?.isSelected = bean.checked
        stockEditProductAdapter?.setData(stockProducts)
        stockEditProductAdapter?.notifyDataSetChanged()
        checkCountAndAmount()
        checkIsAllCheck()
    }

    /**
     * 展示非申请时间内的提示
     */

    internal fun showTimeRefuseDialog() {
        // Shown through the postAllotDraft callback; its only button finishes the activity rather
        // than just dismissing.
        CustomBuildDialog.CustomBuildDialogParams().setBackgroundResource(R.color.transparent)
            .setGravity(Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL)
            .setBackgroundResource(R.drawable.bg_white_radius12)
            .setWidth(QMUIDisplayHelper.dp2px(this, 300))
            .setLayoutId(R.layout.dialog_know)
            .setViewIdText(R.id.tv_title, "很抱歉，该时段无法操作")
            .setViewIdText(R.id.tv_content, "凌晨00:00~04:00点为系统处理时间，在此期间内不能操作提交或审核单据")
            .setViewIdOnclick(R.id.tv_sure)
            .setCanceledOnTouchOutside(false)
            .setOnClickListener(object : CustomBuildDialog.OnClickListener {
                override fun onClick(dialog: Dialog?, view: View?) {
                    when (view?.id) {
                        R.id.tv_sure -> {
                            finish()
                        }
                        else -> {
                        }
                    }
                }
            }).create(this).show()
    }

    /**
     * Returns true; productChange is an EventBus subscriber and only receives events while this
     * object is registered with EventBus.
     */
    override fun isNeedRegister(): Boolean {
        return true
    }

    /**
     * Runs on the main thread: reloads the detail and marks the edit so that leaving asks for
     * confirmation when the totals are positive.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun productChange(event: StockAllotSaveProductBean) {
        loadData(false)
        isUserChanged = true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }
}
