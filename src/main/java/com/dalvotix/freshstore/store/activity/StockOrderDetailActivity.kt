/*
 * Shows one stock adjustment order looked up by the routed order number, and lets the user approve
 * or reject it. loadData asks the view model for the detail. The detail observer sets the list's
 * bottom margin and calls refreshView, which fills the adapter and the header fields and
 * recomputes the totals from stockProducts. Approve and reject both go through audit, which posts
 * a request for this single order. The audit observer posts a refresh event and opens a dialog
 * whose confirm button requests the next order. The next-order observer reopens this route for
 * that order and finishes the current instance.
 */
package com.dalvotix.freshstore.store.activity

import android.app.Dialog
import android.graphics.Color
import android.view.Gravity
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.yh.base.recyclerview.adapter.BaseAdapter
import com.yh.base.view.dialog.CustomBuildDialog
import com.dalvotix.freshstore.baseui.activity.BaseUIActivity
import com.dalvotix.freshstore.baseui.bean.StockRole
import com.dalvotix.freshstore.baseui.constant.ARouterIntentManager
import com.dalvotix.freshstore.baseui.utils.NumberUtil
import com.dalvotix.freshstore.baseui.utils.StoreSpUtils
import com.dalvotix.freshstore.store.R
import com.dalvotix.freshstore.store.adapter.StockEditProductAdapter
import com.dalvotix.freshstore.store.bean.StockAllotAuditRequest
import com.dalvotix.freshstore.store.bean.StockAllotDetailBean
import com.dalvotix.freshstore.store.bean.StockAllotNextOrderRequest
import com.dalvotix.freshstore.store.bean.StockAllotProductBean
import com.dalvotix.freshstore.store.bean.StockRefreshEvent
import com.dalvotix.freshstore.store.databinding.ActivityStoreOrderDetailBinding
import com.dalvotix.freshstore.store.utils.AndroidXUtil
import com.dalvotix.freshstore.store.view.RefuseDialog
import com.dalvotix.freshstore.store.viewmodel.StockOtherViewModel
import org.greenrobot.eventbus.EventBus

@Route(path = "/store/ActivityStockOrderDetail")
class StockOrderDetailActivity : BaseUIActivity<StockOtherViewModel, ActivityStoreOrderDetailBinding>() {

    /**
     * Injected by the router under "orderNo". It is read by loadData, the process-record link,
     * audit and the close icon, so if it is not set before loadData runs, the lateinit access
     * throws.
     */
    @Autowired(name = "orderNo")
    lateinit var mOrderNo: String

    /**
     * Stays at -1 unless a position is passed in; only a value of 0 or above makes the audit
     * observer post a StockRefreshEvent.
     */
    @Autowired(name = "item_position")
    @JvmField
    var itemPosition: Int = -1

    /**
     * Only whether this was set is used, never its value: initView shows the approve/reject bar
     * when it is initialized and hides it otherwise.
     */
    @Autowired(name = "stock_is_audit")
    lateinit var isAudit: String

    lateinit var stockEditProductAdapter: StockEditProductAdapter
    /**
     * Assigned only in refreshView from the latest detail. The adapter holds the same list
     * instance, and both navigation calls in the item click listener pass it together with the
     * position.
     */
    lateinit var stockProducts: MutableList<StockAllotProductBean>

    override fun initView() {
        super.initView()
        mViewBinding.actionbarLayout.apply {
            title?.setTextColor(Color.parseColor("#ffffff"))
            setActionBarBackAndTitle("单据详情", R.drawable.nav_back)
            rightTv?.run {
                text = "流程记录"
                setTextColor(Color.parseColor("#ffffff"))
            }
            backgroundView?.setBackgroundColor(Color.parseColor("#333333"))
            rightTv?.setOnClickListener {
                ARouterIntentManager.navigationString("/store/ActivityStoreProcessRecord", "orderNo", mOrderNo)
            }
        }
        if(this::isAudit.isInitialized){
            mViewBinding.constraintCheck.visibility=View.VISIBLE
        }else{
            mViewBinding.constraintCheck.visibility=View.GONE
        }
        mViewBinding.recyclerView.layoutManager = LinearLayoutManager(this@StockOrderDetailActivity)
        stockEditProductAdapter = StockEditProductAdapter(this@StockOrderDetailActivity)
        // A click on the edit icon opens the product edit screen. Any other click, including one
        // with a null view, opens the product detail screen; both start at the clicked position.
        stockEditProductAdapter.setOnItemClickListener(object : BaseAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
                if(view!=null&&view.id==R.id.img_edit){
                    ARouterIntentManager.navigationToStockProductEdit(this@StockOrderDetailActivity,position,stockProducts)
                }else{
                    ARouterIntentManager.navigationToStockProductDetail(this@StockOrderDetailActivity,position,stockProducts)
                }
            }

            override fun onItemLongClick(
                view: View?,
                holder: RecyclerView.ViewHolder?,
                position: Int
            ): Boolean {
              // Returning false leaves long presses unconsumed.
              return false
            }

        })
        mViewBinding.recyclerView.adapter = stockEditProductAdapter
    }

    /**
     * The adapter receives the list, the process state and the from-order flag before
     * notifyDataSetChanged, so rows bind with all three. The totals are then recomputed from the
     * same list.
     */
    private fun refreshView(stockAllotDetailBean: StockAllotDetailBean) {
        stockProducts = stockAllotDetailBean.productList
        stockEditProductAdapter.data = stockProducts
        stockEditProductAdapter.setProcessState(stockAllotDetailBean.processState)
        stockEditProductAdapter.setFromOrder(true)
        stockEditProductAdapter.notifyDataSetChanged()
        checkCountAndAmount()
        mViewBinding.apply {
            // getStateStr returns an empty string for any unknown code, which leaves the state
            // label blank.
            tvState.text = getStateStr(stockAllotDetailBean.processState)
            tvOrderNo.text = "申请单号：${stockAllotDetailBean.orderNo}"
            htOrderTime.setContent(stockAllotDetailBean.orderCreateTime)
            htPurchaseGroup.setContent("${stockAllotDetailBean.purchaseGroupCode} ${stockAllotDetailBean.purchaseGroupName}")
            if(stockAllotDetailBean.isIsApplyOrder){
                htWhetherCreateOrder.setContent("是")
            }else{
                htWhetherCreateOrder.setContent("否")
            }
            // Only the first product's code and name appear here; a null or empty list shows an
            // empty string.
            htProduct.setContent(getProductListStr(stockAllotDetailBean.productList))
            htOldInventroy.setContent("${stockAllotDetailBean.oldInventorySum}")
            // Only an amount of exactly 0.0 hides the price row. Any other value, negative
            // included, is shown after the currency sign, so 12.5 appears as "¥ 12.5".
            if(stockAllotDetailBean.adjustmentAmount==0.0){
                htPrice.visibility=View.GONE
            }else{
                htPrice.visibility=View.VISIBLE
                htPrice.setContent("¥ ${stockAllotDetailBean.adjustmentAmount}")
            }

        }
    }

    /**
     * 是否需要给Recyclerview添加margin值
     */
    private fun setBottomMargin(length: Int) {
        // The cast requires the RecyclerView's parent to be a ConstraintLayout. The params are
        // assigned back so the view lays itself out again with the new margin.
        val params = mViewBinding.recyclerView.layoutParams as ConstraintLayout.LayoutParams
        params.bottomMargin = QMUIDisplayHelper.dp2px(this, length)
        mViewBinding.recyclerView.layoutParams = params
    }

    /**
     * 计算/显示调剂计划含税总价
     */
    private fun checkCountAndAmount() {
        // A product counts only when its new inventory count is not negative and its adjustment
        // amount is above zero. For example, amounts 5.0, 0.0 and 3.5, all with non-negative
        // counts, give a count of 2 and a total of 8.5, which NumberUtil.decimalFormat then
        // formats.
        var totalAmount = 0.0
        var totalCount = 0
        for (bean in stockProducts) {
            if (
                bean.newInventoryCount >= 0 && bean.adjustmentAmount > 0
            ) {
                totalCount += 1
                totalAmount += bean.adjustmentAmount
            }
        }
        mViewBinding.apply {
            tvGoodsTotal.text = "$totalCount"
            tvTotalAmount.text = NumberUtil.decimalFormat(totalAmount)
        }
    }

    /**
     * The request always carries exactly one order number, built by selectList. The reject reason
     * is set only when b is false, so an approval leaves it at the request's default. The lambda
     * shows the time-window dialog, and the view model decides when to call it. The audit observer
     * in lifecycleObserver reacts separately to stockAllotAuditLiveData.
     */
    fun audit(b: Boolean, reason: String) {
        var stockAllotAuditRequest = StockAllotAuditRequest().apply {
            isPass = b
            role = StockRole.role
            userName = StoreSpUtils.getUserName(this@StockOrderDetailActivity)
            userCode = StoreSpUtils.getUserNo(this@StockOrderDetailActivity)
            if (!b) {
                rejectReason = reason
            }
            orderNoList = selectList()
        }
        mViewModel.postAllotAudit(stockAllotAuditRequest) {
            showTimeRefuseDialog()
        }
    }

    private fun selectList(): List<String> {
        var mutableListOf = mutableListOf<String>()
        mutableListOf.add(mOrderNo)
        return mutableListOf
    }

    private fun getProductListStr(productList: MutableList<StockAllotProductBean>?): String {
        return if (productList != null && !productList.isEmpty())
            "${productList.get(0).productCode} ${productList.get(0).productName}"
        else {
            ""
        }

    }

    /**
     * Codes are matched as exact strings, so a code with different padding or spacing falls to the
     * else branch.
     */
    private fun getStateStr(processStateCode: String): String {
        return when (processStateCode) {
            "00" -> "待小店长提交"
            "20" -> "被驳回"
            "25" -> "驳回中"
            "30" -> "待食百经理审核"
            "35" -> "食百经理审核中"
            "40" -> "待店长审核"
            "45" -> "店长审核中"
            "50" -> "待内控审核"
            "55" -> "内控审核中"
            "60" -> "已完成"
            "10" -> "超时未完成"
            else -> ""
        }
    }

    override fun initListener() {
        mViewBinding.apply {
            // Approval needs a confirmation first. Only the confirm button calls audit(true, "");
            // cancel just closes the dialog.
            btnAgree.setOnClickListener {
                CustomBuildDialog.CustomBuildDialogParams()
                    .setBackgroundResource(R.color.transparent)
                    .setGravity(Gravity.CENTER)
                    .setBackgroundResource(R.drawable.bg_white_radius12)
                    .setWidth(QMUIDisplayHelper.dp2px(this@StockOrderDetailActivity, 300))
                    .setLayoutId(R.layout.dialog_common)
                    .setViewIdText(R.id.tv_confirm, "通过")
                    .setViewIdText(R.id.tv_title, "确认审核通过？")
                    .setViewIdOnclick(R.id.tv_confirm)
                    .setViewIdOnclick(R.id.tv_cancel)
                    .setCanceledOnTouchOutside(true)
                    .setOnClickListener(object : CustomBuildDialog.OnClickListener {
                        override fun onClick(dialog: Dialog?, v: View?) {
                            when (v?.id) {
                                R.id.tv_confirm -> {
                                    dialog?.dismiss()
                                    audit(true, "")
                                }
                                R.id.tv_cancel -> {
                                    dialog?.dismiss()
                                }
                            }
                        }

                    })
                    .create(this@StockOrderDetailActivity)
                    .show()
            }
            btnRefuse.setOnClickListener {
                var refuseDialog = RefuseDialog.getInstance("确认审核驳回？",
                    "填写驳回原因", 100, "请输入驳回原因，100字以内", "完成", true
                )
                refuseDialog.setOnSureClickListener(object : RefuseDialog.OnSureClickListener {
                    override fun onSureClick(s: String) {
                        // A tap that isFastClick reports as too quick returns without auditing, so
                        // rapid repeats do not post several reject requests.
                        if (AndroidXUtil().isFastClick()) {
                            return
                        }
                        audit(false, s)
                    }

                })
                refuseDialog.show(supportFragmentManager, "editDialog")
            }
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).statusBarColor(R.color.color_status_bar)
    }

    override fun lifecycleObserver() {
        // A null result shows the error layer and stops, so the screen keeps whatever it showed
        // before.
        mViewModel.stockAllotDetailLiveData.observe(this, {
            if (it.result == null) {
                mErrorLayer.content("获取数据失败").show()
                return@observe
            }
            val productList = it.result!!.productList
            if (productList != null && productList.size > 0) {
                // The 50 dp bottom margin is applied only when the product list is non-empty;
                // otherwise the margin is reset to 0.
                setBottomMargin(50)
            } else {
                setBottomMargin(0)
            }
            refreshView(it.result!!)
        })
        // Reopens this same route with the next order's number, then finishes the current
        // instance. The result is asserted non-null with !!.
        mViewModel.stockAllotNextOrderLiveData.observe(this){
            ARouterIntentManager.navigationStockAuditDetail("/store/ActivityStockOrderDetail", "orderNo",
                it.result!!.orderNo)
            finish()
        }
        // Posts StockRefreshEvent(2, itemPosition) only when a valid position was injected, then
        // offers the next-order dialog.
        mViewModel.stockAllotAuditLiveData.observe(this) {
            if (itemPosition >= 0) {
                EventBus.getDefault().post(StockRefreshEvent(2, itemPosition))
            }
            showNextDialog()
        }
    }
    /**
     * The cancel button finishes this screen without opening anything. The close icon reopens this
     * route for the same order number and finishes this instance, so the current order is loaded
     * again.
     */
    private fun showNextDialog() {
        CustomBuildDialog.CustomBuildDialogParams()
            .setBackgroundResource(R.color.transparent)
            .setGravity(Gravity.CENTER)
            .setBackgroundResource(R.drawable.bg_white_radius12)
            .setWidth(QMUIDisplayHelper.dp2px(this, 300))
            .setLayoutId(R.layout.dialog_check_success)
            .setViewIdOnclick(R.id.tv_confirm)
            .setViewIdOnclick(R.id.img_close)
            .setViewIdOnclick(R.id.tv_cancel)
            .setCanceledOnTouchOutside(true)
            .setOnClickListener(object : CustomBuildDialog.OnClickListener {
                override fun onClick(dialog: Dialog?, v: View?) {
                    when (v?.id) {
                        // Only the dialog is closed after the next-order request is posted; the
                        // request's LiveData observer belongs to this activity, which stays alive
                        // until that observer opens the next order and finishes it.
                        R.id.tv_confirm -> {
                            nextOrderRequest()
                            dialog?.dismiss()
                        }
                        R.id.tv_cancel -> {
                            finish()
                            dialog?.dismiss()
                        }
                        R.id.img_close -> {
                            ARouterIntentManager.navigationString(
                                "/store/ActivityStockOrderDetail",
                                "orderNo",
                                mOrderNo
                            )
                            finish()
                            dialog?.dismiss()
                        }
                    }
                }

            })
            .create(this)
            .show()
    }

    /**
     * The request takes role, shop and user from StockRole and StoreSpUtils, with state 2. Its
     * creation-time window runs from getOldDate(-6) to getOldDate(0). The answer arrives through
     * stockAllotNextOrderLiveData.
     */
    private fun nextOrderRequest() {
        var request = StockAllotNextOrderRequest().apply {
            role = StockRole.role
            shopCode = StoreSpUtils.getShopCode(this@StockOrderDetailActivity)
            state = 2
            userCode = StoreSpUtils.getUserNo(this@StockOrderDetailActivity)
            orderCreateTimeBegin = AndroidXUtil().getOldDate(-6)
            orderCreateTimeEnd = AndroidXUtil().getOldDate(0)
        }
        mViewModel.postAllotNextOrder(request)
    }
    /**
     * Touching outside does not close this dialog; only the sure button dismisses it.
     */
    private fun showTimeRefuseDialog() {
        CustomBuildDialog.CustomBuildDialogParams()
            .setBackgroundResource(R.color.transparent)
            .setGravity(Gravity.CENTER)
            .setBackgroundResource(R.drawable.bg_white_radius12)
            .setWidth(QMUIDisplayHelper.dp2px(this, 300))
            .setLayoutId(R.layout.dialog_know)
            .setViewIdText(R.id.tv_title, "很抱歉，该时段无法操作")
            .setViewIdText(
                R.id.tv_content,
                "凌晨00:00~04:00点为系统处理时间，在此期间内不能操作提交或审核单据"
            )
            .setViewIdOnclick(R.id.tv_sure)
            .setCanceledOnTouchOutside(false)
            .setOnClickListener(object : CustomBuildDialog.OnClickListener {
                override fun onClick(dialog: Dialog?, v: View?) {
                    when (v?.id) {
                        R.id.tv_sure -> {
                            dialog?.dismiss()
                        }
                    }
                }

            })
            .create(this@StockOrderDetailActivity)
            .show()
    }
    /**
     * Every load, initial or not, re-requests the detail for mOrderNo; isInitLoadData is not
     * consulted.
     */
    override fun loadData(isInitLoadData: Boolean) {
        mViewModel.getAllotOrderDetail(mOrderNo)
    }

}
