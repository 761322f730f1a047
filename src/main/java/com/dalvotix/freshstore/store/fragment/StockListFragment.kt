/*
 * Shows one tab of stock allot orders as a paged list. It loads through StockOtherViewModel and
 * renders with a lazily built SingleTypeAdapter and StockListDelegate. Item selection is stored on
 * the beans in `list`, the adapter's data. EventBus events from items and the select-all control
 * change that selection, and every change posts bottom-bar and select-all state events back. On
 * tab 2, an audit event sends the selected order numbers to postAllotAudit. The audit result
 * observer reloads the list, then shows a time-refusal dialog, a toast or a next-order dialog. The
 * date range and user code fields are shared by every reload and by the next-order request.
 */
package com.dalvotix.freshstore.store.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.yh.base.ErrorLayer
import com.yh.base.lib.widget.YHSmartRefreshLayout
import com.yh.base.recyclerview.adapter.SingleTypeAdapter
import com.yh.base.toast.ToastUtil
import com.yh.base.ui.ext.addItemDecorationExt
import com.yh.base.view.dialog.CustomBuildDialog
import com.dalvotix.freshstore.baseui.bean.StockRole
import com.dalvotix.freshstore.baseui.constant.ARouterIntentManager
import com.dalvotix.freshstore.baseui.fragment.BaseRefreshFragment
import com.dalvotix.freshstore.baseui.utils.StoreSpUtils
import com.dalvotix.freshstore.store.R
import com.dalvotix.freshstore.store.bean.StockAllCheckEvent
import com.dalvotix.freshstore.store.bean.StockAllotAuditRequest
import com.dalvotix.freshstore.store.bean.StockAllotListInfoBean
import com.dalvotix.freshstore.store.bean.StockAllotListRequest
import com.dalvotix.freshstore.store.bean.StockAllotNextOrderRequest
import com.dalvotix.freshstore.store.bean.StockAuditEvent
import com.dalvotix.freshstore.store.bean.StockBottomTabEvent
import com.dalvotix.freshstore.store.bean.StockIsAllCheckViewEvent
import com.dalvotix.freshstore.store.bean.StockListCheckEvent
import com.dalvotix.freshstore.store.bean.StockRefreshEvent
import com.dalvotix.freshstore.store.databinding.LayoutRefreshRecyclerviewBinding
import com.dalvotix.freshstore.store.databinding.StoreStockAllotItemBinding
import com.dalvotix.freshstore.store.utils.AndroidXUtil
import com.dalvotix.freshstore.store.viewholder.StockListDelegate
import com.dalvotix.freshstore.store.viewmodel.StockOtherViewModel

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class StockListFragment: BaseRefreshFragment<StockOtherViewModel, LayoutRefreshRecyclerviewBinding>() {
    /**
     * Created on the first list result, so it is null until then; handlers that can run earlier
     * reach it through safe calls.
     */
    private var mStockListAdapter: SingleTypeAdapter<StockAllotListInfoBean, StoreStockAllotItemBinding, Any>? = null

    /**
     * Defaults to 1 when the arguments or the key are missing. It is sent as the list state, and
     * only tab 2 handles audit events and posts StockBottomTabEvent(2) on an empty result.
     */
    private val stockTab get() = arguments?.getInt("stockTab", 1) ?: 1
    /**
     * Set only by onFilter; refreshData and the plain reloads do not read it.
     */
    var filterBean: StockAllotListRequest? = null
    /**
     * onFilter overwrites both ends of the range, so later reloads and the next-order request keep
     * the filtered dates.
     */
    var orderCreateTimeBegin = AndroidXUtil().getOldDate(-6)
    var orderCreateTimeEnd = AndroidXUtil().getOldDate(0)
    var userCode = ""
    /**
     * Points at the adapter's data after each result and is null before the first one;
     * checkIsAllCheck and getSelectOrderNos dereference it with !!, so they must not run earlier.
     */
    var list: MutableList<StockAllotListInfoBean>? = null
    /**
     * Approving more than one order adds 1 and approving exactly one resets it to 0; rejecting
     * leaves it unchanged. For example, approving 3 orders takes it from 0 to 1 and the result
     * shows a toast; approving 1 order afterwards resets it to 0 and opens the next-order dialog.
     */
    var judgeNum = 0
    /**
     * Captured when the audit event arrives, before the confirm dialog, so the close button of the
     * success dialog still has the order number after the reload clears the selection.
     */
    var auditOrderNos: List<String> = listOf()

    companion object{
        fun newInstance(stockStatus: Int): StockListFragment {
            val fragment = StockListFragment()
            // stockTab is kept in the arguments, so a fragment the system recreates keeps its tab.
            fragment.arguments = Bundle().apply { putInt("stockTab", stockStatus) }
            return fragment
        }
    }

    override fun isNeedRegister(): Boolean {
        return true
    }

    override fun isLazyLoad(): Boolean {
        return true
    }

    override fun getRefreshLayout(): YHSmartRefreshLayout {
        return mViewBinding.refreshLayout
    }

    override fun getErrorLayer(): ErrorLayer {
        return mErrorLayer.button(null).anchor(mViewBinding.refreshLayout)
    }

    override fun initView() {
        super.initView()
        // Tab 0 leaves the view model's status untouched; every other tab passes the current role.
        if(stockTab!= 0){
            mViewModel.setStockStatus(StockRole.getRole())
        }

        // Cached once; the list reloads reuse it, while the audit and next-order requests read the
        // user number again.
        userCode = StoreSpUtils.getUserNo(mActivity)
        mViewBinding.recyclerView.apply {
            addItemDecorationExt(mActivity,R.dimen.dp_10)
            layoutManager = LinearLayoutManager(mActivity)
        }
    }

    override fun loadListData(pageNo: Int) {
        // Sends the page held in mPage, the tab as state, an empty purchase group and the stored
        // date range.
        mViewModel.getStockList(false,false,page = mPage, shopCode = StoreSpUtils.getShopCode(mActivity),state = stockTab,role = StockRole.getRole(),orderCreateTimeBegin = orderCreateTimeBegin,orderCreateTimeEnd = orderCreateTimeEnd,purchaseGroupCode = "",userCode = userCode)
    }

    override fun initListener() {

    }

    /**
     * The argument must be non-null because of the !! reads. The page resets to 1, and the request
     * uses the filter's own state, role and purchase group instead of the tab and current role.
     */
    fun onFilter(stockFilterBean: StockAllotListRequest?) {
        filterBean = stockFilterBean
        orderCreateTimeBegin = filterBean!!.getOrderCreateTimeBegin()
        orderCreateTimeEnd = filterBean!!.getOrderCreateTimeEnd()
        mPage = 1
        filterBean?.apply {
            // Inside apply, unqualified names resolve to the filter bean first, so userCode is
            // qualified to take the fragment's cached value.
            mViewModel.getStockList(false,false,page = mPage, shopCode = StoreSpUtils.getShopCode(mActivity),state = state,role = role,orderCreateTimeBegin = orderCreateTimeBegin,orderCreateTimeEnd = orderCreateTimeEnd,purchaseGroupCode = purchaseGroupCode,userCode = this@StockListFragment.userCode)
        }
    }
    override fun lifecycleObserver() {
        mViewModel.stockListData.observe(this,{ page ->
            if (mStockListAdapter == null) {
                mStockListAdapter = SingleTypeAdapter(mActivity, StockListDelegate(mActivity,stockTab))
                mViewBinding.recyclerView.adapter = mStockListAdapter
            }
            initData(page,mStockListAdapter!!)
            // Re-read after initData so selection changes act on the adapter's current data.
            list = mStockListAdapter!!.data
            // Applies isAllCheck to every item of the new data. With isAllCheck false, any partial
            // selection is cleared on each reload and a bottom-bar 0 event is posted.
            changeAllCheckState()
            if(stockTab == 2 && (page?.result == null || page?.result?.size == 0)){
                //如果订单审核为零 及时刷新底部
                EventBus.getDefault().post(StockBottomTabEvent(2))
            }
        },{
            // The second callback only stops the refresh and load-more indicators.
            finishRefreshAndLoad()
        })
        mViewModel.stockAllotNextOrderLiveData.observe(this) {
            // The result's order must be non-null; the detail page opens with that order number.
            ARouterIntentManager.navigationStockAuditDetail("/store/ActivityStockOrderDetail",
                "orderNo",
                it.result!!.orderNo)
        }
        mViewModel.stockAllotAuditLiveData.observe(this) {
            // The list is reloaded for every outcome before the result is inspected, and the
            // reload clears the selection.
            refreshData()
            if (it.code == 1000001) {//审核时间异常
                // Code 1000001 shows the time-refusal dialog and skips the success feedback.
                showTimeRefuseDialog()
                return@observe
            }
            if (judgeNum > 0) {
                ToastUtil.showShortMsg("审核成功")
            } else {
                showNextDialog()
            }
        }
    }

    override fun loadData(isFirst: Boolean) {
        // Same request as loadListData except that the first flag is true.
        mViewModel.getStockList(true,false,page = mPage, shopCode = StoreSpUtils.getShopCode(mActivity),state = stockTab,role = StockRole.getRole(),orderCreateTimeBegin = orderCreateTimeBegin,orderCreateTimeEnd = orderCreateTimeEnd,purchaseGroupCode = "",userCode = userCode)
    }

    override fun showEmptyView() {
        mErrorLayer.content("没有申请单")
            .button(null)
            .anchor(mViewBinding.recyclerView)
            .icon(R.drawable.ic_nodata_server)
            .onClick {
                // Tapping the empty view repeats the first-style load with isFirst false.
                loadData(false)
            }
            .show()
    }

    private fun refreshCheckState(bean: StockListCheckEvent) {
        if (null != list) {
            // The position indexes straight into list, so an out-of-range position throws.
            val item: StockAllotListInfoBean? = list?.get(bean.position)
            item?.isSelected = bean.checked
            // Reassigns the same list and redraws every row, then recounts the selection.
            mStockListAdapter?.data = list
            mStockListAdapter?.notifyDataSetChanged()
            checkIsAllCheck()
        }
    }
    var isAllCheck = false

    private fun checkIsAllCheck() {
        //查看是否是全选了
        var totalChecked = 0
        // Counts the selected items. For 2 of 5 selected, it posts bottom-bar state 1 and
        // select-all false. An empty list counts 0, which equals its size, so it posts 0 and true.
        for (bean in list!!) {
            if (bean.isSelected) {
                totalChecked++
            }
        }

        if (totalChecked == 0) {
            EventBus.getDefault().post(StockBottomTabEvent(0))
        } else {
            EventBus.getDefault().post(StockBottomTabEvent(1))
        }

        EventBus.getDefault().post(StockIsAllCheckViewEvent(totalChecked == list?.size))
    }

    private fun auditState(bean: StockAuditEvent){
        // Taken before the approve dialog opens, for use by the success dialog after the reload.
        auditOrderNos = getSelectOrderNos()
        // Approving asks for confirmation first; rejecting posts at once with the event's
        // rejectReason. Both paths show the time-refusal dialog from postAllotAudit's second
        // callback.
        if(bean.isAgree){
            CustomBuildDialog.CustomBuildDialogParams()
                .setBackgroundResource(R.color.transparent)
                .setGravity(Gravity.CENTER)
                .setBackgroundResource(R.drawable.bg_white_radius12)
                .setWidth(QMUIDisplayHelper.dp2px(mActivity,300))
                .setLayoutId(R.layout.dialog_common)
                .setViewIdText(R.id.tv_confirm,"通过")
                .setViewIdText(R.id.tv_title,"确认审核通过？")
                .setViewIdOnclick(R.id.tv_confirm)
                .setViewIdOnclick(R.id.tv_cancel)
                .setCanceledOnTouchOutside(true)
                .setOnClickListener(object : CustomBuildDialog.OnClickListener {
                    override fun onClick(dialog: Dialog?, view: View?) {
                        when (view?.id) {
                            R.id.tv_confirm -> {
                                dialog?.dismiss()
                                var request = StockAllotAuditRequest().apply {
                                    isPass = true
                                    role = StockRole.getRole()
                                    userName = StoreSpUtils.getUserName(mActivity)//登录人名字
                                    userCode = StoreSpUtils.getUserNo(mActivity)
                                    rejectReason = bean.rejectReason
                                    // Read again at confirm time, so selection changes made while
                                    // the dialog is open are included.
                                    orderNoList = getSelectOrderNos()
                                }
                                // judgeNum picks the feedback in the audit result observer: above
                                // 0 shows a toast, and 0 shows the next-order dialog.
                                if(request.orderNoList.size > 1){
                                    judgeNum ++
                                }else{
                                    judgeNum = 0
                                }
                                mViewModel.postAllotAudit(request,{
                                    showTimeRefuseDialog()
                                })
                            }
                            R.id.tv_cancel -> {
                                dialog?.dismiss()
                            }
                        }
                    }
                })
                .create(mActivity)
                .show()
        }else{
            var request = StockAllotAuditRequest().apply {
                isPass = false
                role = StockRole.getRole()
                userName = StoreSpUtils.getUserName(mActivity)//登录人名字
                userCode = StoreSpUtils.getUserNo(mActivity)
                rejectReason = bean.rejectReason
                orderNoList = getSelectOrderNos()
            }
            mViewModel.postAllotAudit(request,{
                showTimeRefuseDialog()
            })
        }
    }
    private fun showNextDialog(){
        CustomBuildDialog.CustomBuildDialogParams()
            .setBackgroundResource(R.color.transparent)
            .setGravity(Gravity.CENTER)
            .setBackgroundResource(R.drawable.bg_white_radius12)
            .setWidth(QMUIDisplayHelper.dp2px(mActivity,300))
            .setLayoutId(R.layout.dialog_check_success)
            .setViewIdOnclick(R.id.tv_confirm)
            .setViewIdOnclick(R.id.img_close)
            .setViewIdOnclick(R.id.tv_cancel)
            .setCanceledOnTouchOutside(true)
            .setOnClickListener(object : CustomBuildDialog.OnClickListener {
                override fun onClick(dialog: Dialog?, view: View?) {
                    when (view?.id) {
                        R.id.tv_confirm -> {
                            // The detail page is opened later by the stockAllotNextOrderLiveData
                            // observer with the returned order.
                            nextOrderRequest()
                        }
                        R.id.img_close -> {
                            // The detail page opens only after a single-order approval, using the
                            // order number that was audited: the list reload after the audit
                            // resets the selection.
                            if (judgeNum == 0) {
                                ARouterIntentManager.navigationString("/store/ActivityStockOrderDetail",
                                    "orderNo", auditOrderNos[0])
                            }
                            dialog?.dismiss()
                        }
                        R.id.tv_cancel -> {
                            dialog?.dismiss()
                        }
                    }
                }
            })
            .create(mActivity)
            .show()
    }

    private fun nextOrderRequest() {
        // Uses the tab as state, fresh shop and user values, and the fragment's current date
        // range, including any range set by onFilter.
        var request = StockAllotNextOrderRequest().apply {
            role = StockRole.getRole()
            shopCode = StoreSpUtils.getShopCode(mActivity)
            state = stockTab
            userCode = StoreSpUtils.getUserNo(mActivity)
            orderCreateTimeBegin = this@StockListFragment.orderCreateTimeBegin
            orderCreateTimeEnd = this@StockListFragment.orderCreateTimeEnd
        }
        mViewModel.postAllotNextOrder(request)
    }

    //显示错误弹窗
    fun showTimeRefuseDialog(){
        // Shown both for result code 1000001 and from postAllotAudit's error callback. Touching
        // outside does not close it; only tv_sure dismisses it.
        CustomBuildDialog.CustomBuildDialogParams()
            .setBackgroundResource(R.color.transparent)
            .setGravity(Gravity.CENTER)
            .setBackgroundResource(R.drawable.bg_white_radius12)
            .setWidth(QMUIDisplayHelper.dp2px(mActivity,300))
            .setLayoutId(R.layout.dialog_know)
            .setViewIdText(R.id.tv_title,"很抱歉，该时段无法操作")
            .setViewIdText(R.id.tv_content,"凌晨00:00~04:00点为系统处理时间，在此期间内不能操作提交或审核单据")
            .setViewIdOnclick(R.id.tv_sure)
            .setCanceledOnTouchOutside(false)
            .setOnClickListener(object : CustomBuildDialog.OnClickListener {
                override fun onClick(dialog: Dialog?, view: View?) {
                    when (view?.id) {
                        R.id.tv_sure -> {
                            dialog?.dismiss()
                        }
                    }
                }
            })
            .create(mActivity)
            .show()
    }

     fun getSelectOrderNos(): List<String> {
        // Keeps list order. Every selected item must have a non-null orderNo, and list must
        // already be set.
        return list!!
        .filter { it.isSelected }
        .map { it.orderNo!! }
    }

    /*** 全选*/
    private fun changeAllCheckState() {
        if(null != list) {
            // Forces every item to the same flag, which overwrites any single-item changes.
            list?.forEachIndexed { index: Int, bean: StockAllotListInfoBean ->
                bean.isSelected = isAllCheck
            }
            mStockListAdapter?.data = list
            mStockListAdapter?.notifyDataSetChanged()
            checkIsAllCheck()
        }
    }

    /*** 更新状态 => 刷新*/
     fun refreshData() {
        // Resets to page 1 and stores an empty StockAllotListRequest in the view model. It then
        // reloads with the tab state and current date range, so a filter's state, role and
        // purchase group are not reused.
        mPage = 1
        val request = StockAllotListRequest()
        mViewModel.setStockRequest(request)
        mViewModel.getStockList(
            false,
            false,
            page = mPage,
            shopCode = StoreSpUtils.getShopCode(mActivity),
            state = stockTab,
            role = StockRole.getRole(),
            orderCreateTimeBegin = orderCreateTimeBegin,
            orderCreateTimeEnd = orderCreateTimeEnd,
            purchaseGroupCode = "",
            userCode = userCode
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshView(event: StockRefreshEvent) {
        // Only the fragment whose tab matches reacts, and only on tabs 1 and 2.
        if (stockTab == event.tab) {
            if ((stockTab == 1) || (stockTab == 2)) {
                // loadListData requests the page held in mPage; its argument is not read.
                loadListData(1)
                if (mStockListAdapter != null) {
                    // Removes the row at once without waiting for the reload. For example, with 5
                    // rows and position 1, 4 remain and rows 1 through 3 are rebound.
                    mStockListAdapter?.data?.removeAt(event.position)
                    mStockListAdapter?.notifyItemRemoved(event.position)
                    mStockListAdapter?.data?.let { data ->
                        mStockListAdapter?.notifyItemRangeChanged(event.position, data.size - event.position)
                    }
                }
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCartCheck(event: StockListCheckEvent) {
        refreshCheckState(event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun allCheck(event: StockAllCheckEvent) {
        // Each tap flips the flag without reading item states. After select-all and then
        // unchecking one row, the next tap sets false and clears every row.
        isAllCheck = !isAllCheck
        changeAllCheckState()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun audit(event: StockAuditEvent) {
        // Audit events reach every registered fragment, but only tab 2 acts on them.
        if(stockTab == 2){
            auditState(event)
        }
    }

}
