/*
 * Shows one wave's smart-order cart as a flat list in which each supplier header row is followed
 * by its product rows, and lets the user tick rows, select all and submit the ticked products. The
 * view model delivers supplier groups. lifecycleObserver flattens them into the adapter and tags
 * each product with its header's code + logisticsMode key. The header and product callbacks use
 * that key to keep supplier ticks, the select-all icon, the settle button and the listener's
 * description in step. isSelectAll holds the select-all state shared by the click handlers and
 * setAllSelectView, and EventBus is registered in initView and unregistered in onDestroyView so
 * posted products can replace matching rows.
 */
package com.dalvotix.freshstore.smartorder.fragment

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.yh.base.ErrorLayer
import com.yh.base.ext.gone
import com.yh.base.ext.visible
import com.yh.base.lib.utils.EventBusUtils
import com.yh.base.lib.widget.YHSmartRefreshLayout
import com.yh.base.recyclerview.adapter.MultiItemTypeAdapter
import com.dalvotix.freshstore.baseui.BaseConfig
import com.dalvotix.freshstore.baseui.constant.ARouterIntentManager
import com.dalvotix.freshstore.baseui.fragment.BaseRefreshFragment
import com.dalvotix.freshstore.baseui.utils.CollectionUtils
import com.dalvotix.freshstore.baseui.utils.UserInfoUtils
import com.dalvotix.freshstore.baseui.view.dialog.AlertHelper
import com.dalvotix.freshstore.smartorder.R
import com.dalvotix.freshstore.smartorder.activity.SmartOrderListActivity
import com.dalvotix.freshstore.smartorder.bean.SmartOrderCartItem
import com.dalvotix.freshstore.smartorder.bean.SmartOrderSupplierBean
import com.dalvotix.freshstore.smartorder.callback.NotifySmartListListener
import com.dalvotix.freshstore.smartorder.databinding.FragmentSmartOrderListBinding
import com.dalvotix.freshstore.smartorder.viewholder.SmartOrderShopGoodDelegate
import com.dalvotix.freshstore.smartorder.viewholder.SmartOrderShopTitleDelegate
import com.dalvotix.freshstore.smartorder.viewmodel.SmartOrderListViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SmartOrderListFragment : BaseRefreshFragment<SmartOrderListViewModel, FragmentSmartOrderListBinding>() {

    private lateinit var listener: NotifySmartListListener
    /**
     * Wave number, passed to the view model in initView and kept in the arguments by newInstance.
     */
    private var type = 0
    /**
     * Created on the first non-empty list, so it is null until then; the select-all click and
     * productChange skip their work while it is null.
     */
    var mAdapter: MultiItemTypeAdapter? = null

    /**
     * 1 is set only by the select-all click when some row cannot be ordered, and setAllSelectView
     * draws it with the same icon as 0.
     */
    private var isSelectAll = 0 // 0未选 1半选 2全选
    companion object {
        fun newInstance(type: Int, listener: NotifySmartListListener) =
            SmartOrderListFragment().apply {
                this.type = type
                this.listener = listener
                // A page the pager restores when the activity is recreated is built without these
                // fields, so it reads the wave from its arguments and the listener from the activity.
                arguments = bundleOf("type" to type)
            }
    }

    override fun getRefreshLayout(): YHSmartRefreshLayout? = mViewBinding.refreshLayout

    override fun getErrorLayer(): ErrorLayer? {
        return mErrorLayer.anchor(mViewBinding.refreshLayout)
    }

    override fun initView() {
        super.initView()
        // The argument wins over the field so a recreated page gets its wave back; the elvis keeps
        // the field only when there are no arguments at all.
        type = arguments?.getInt("type") ?: type
        // The cast throws if the host activity is not SmartOrderListActivity.
        if (!::listener.isInitialized) listener = (requireActivity() as SmartOrderListActivity).smartListListener
        mPopProgress?.setTopMargin(0)
        // loadData and loadListData pass no store or wave, so these two calls are the only way
        // this fragment gives them to the view model.
        mViewModel.setShopCode(UserInfoUtils.getStoreId(mActivity))
        mViewModel.setWaveNumber(type)
        mViewBinding.apply {
            if (BaseConfig.isYhDos()) {
                tvGoSettle.setBackgroundResource(R.drawable.smart_bg_btn_blue)
            }else {
                tvGoSettle.setBackgroundResource(R.drawable.smart_bg_btn_orange)
            }
            recyclerView.layoutManager = LinearLayoutManager(mActivity)
        }
        // Paired with the unregister in onDestroyView, so productChange only receives events while
        // the view exists.
        EventBusUtils.register(this)
    }

    override fun initListener() {
        mViewBinding.apply {
            ivSelectAll.setOnClickListener {
                if (mAdapter == null) return@setOnClickListener
                // Toggles 0 to 2, and either 1 or 2 to 0. Rows that cannot be ordered or have a
                // purchase count of 0 or less keep their tick, and if any exist the state drops to
                // 1. The next click then clears instead of re-selecting: 0 becomes 2 but is stored
                // as 1, then 1 becomes 0, then 0 becomes 2 again. Supplier headers take the new
                // state even when they hold such rows.
                isSelectAll = if (isSelectAll == 0) 2 else 0
                //全选标志位
                tvGoSettle.isEnabled = (isSelectAll != 0)
                var hasUnableOrder = false
                mAdapter?.data?.forEach {
                    if (it is SmartOrderCartItem) {
                        if (!it.isAllowOrder() || it.actualPurchaseCount <= 0) {
                            hasUnableOrder = true
                        }else{
                            it.isCheck = (isSelectAll == 2)
                        }
                    } else if (it is SmartOrderSupplierBean) {
                        it.isCheck = (isSelectAll == 2)
                    }
                }
                mAdapter?.notifyDataSetChanged()
                if(hasUnableOrder){
                    isSelectAll = 1
                }
                setAllSelectView(isSelectAll)
                // Tells the listener whether at least one ticked, orderable product remains.
                listener.refreshDes(!CollectionUtils.isEmpty(getProductIdList()))
            }

            tvGoSettle.setOnClickListener {
                // On confirm, submits the ids from getProductIdList. The success callback reloads
                // the list and opens the result page with the callback's value under
                // submitOrderRes.
                val dialog = AlertHelper.TwoBtnNoTitle(mActivity)
                        .content("确认提交订单？")
                        .confirmText("提交")
                        .onConfirm {
                            mViewModel.submitSmartOrder(getProductIdList(), {
                                //刷新列表
                                this@SmartOrderListFragment.loadData(false)
                                //跳转提交结果页
                                ARouterIntentManager.navigation("/smartorder/ActivitySmartOrderResult", bundleOf(Pair("submitOrderRes", it)))
                            })
                        }
                // The YhDos build uses a blue dialog layout, matching the blue settle button set
                // in initView.
                if (BaseConfig.isYhDos()) dialog.setLayoutId(R.layout.smartorder_layout_dialog_2button_notitle_blue)
                dialog.show()
            }
        }
    }

    /**
     * Collects, in list order, the ids of ticked rows that are orderable and have a purchase count
     * above 0, the same filter the select-all click uses to decide which rows it may tick.
     */
    fun getProductIdList(): ArrayList<Long> {
        val idList = arrayListOf<Long>()
        mAdapter?.data?.forEach {
            if (it is SmartOrderCartItem) {
                if (it.isAllowOrder() && it.actualPurchaseCount > 0){
                    if (it.isCheck) idList.add(it.id)
                }
            }
        }
        return idList
    }

    fun updateBatchRemark(remark: String, idList: ArrayList<Long>){
        // For each id, updates only the first ticked, orderable row with that id, then moves to
        // the next id. An empty list returns before any redraw, and the !! calls throw if no list
        // has been shown yet.
        if (idList.size <= 0) return
        idList.forEach {
           for ((i,data) in mAdapter?.data?.withIndex()!!){
               if (data is SmartOrderCartItem && data.isAllowOrder()){
                   if (data.isCheck &&  data.id == it){
                       data.remark = remark
                       mAdapter!!.data[i] = data
                       break
                   }
               }
           }
        }
        mAdapter!!.notifyDataSetChanged()
    }

    override fun lifecycleObserver() {
        // The first lambda handles each delivered list; the second only ends the refresh.
        mViewModel.smartOrderListData.observe(this, { list ->
            finishRefreshAndLoad()
            // A null or empty list shows the empty layer and hides the bottom bar without touching
            // the adapter's rows.
            if (list.isNullOrEmpty()) {
                showEmptyView()
                mViewBinding.llBottom.gone()
                return@observe
            }
            mViewBinding.llBottom.visible()
            //全选标志位
            isSelectAll = 0
            mViewBinding.ivSelectAll.setImageResource(R.drawable.ic_select_no)
            mViewBinding.tvGoSettle.isEnabled = false
            // Delegates are added once; later lists only refill the data.
            if (mAdapter == null) {
                mAdapter = MultiItemTypeAdapter(mActivity)
                //店铺title
                mAdapter!!.addItemViewDelegate(SmartOrderShopTitleDelegate { bean ->
                    val allData = mAdapter!!.data
                    // bean is the header that was tapped. Its orderable rows with a count above 0
                    // copy its tick. Any row of that supplier that cannot be ordered unticks the
                    // header and leaves select-all at 0. Otherwise select-all is 2 only if every
                    // header was ticked when this pass read it.
                    var allSupplierCheck = 2
                    var hasUnableOrder = false
                    var hasCheck = false
                    // Rows of this supplier are updated before their tick is read in the same
                    // pass, so hasCheck reflects the new state.
                    allData.forEachIndexed { _, item ->
                        if (item is SmartOrderCartItem) {
                            //该店铺下的商品跟随店铺选择状态
                            if (bean.code + bean.logisticsMode == item.primaryKey) {
                                if (item.isAllowOrder() && item.actualPurchaseCount > 0) {
                                    item.isCheck = bean.isCheck
                                } else {
                                    hasUnableOrder = true
                                }
                            }
                            if (item.isCheck) {
                                hasCheck = true
                            }
                        } else if (item is SmartOrderSupplierBean && !item.isCheck) {
                            allSupplierCheck = 0
                        }
                    }
                    var selectState = 0
                    if (hasUnableOrder) {
                        bean.isCheck = false
                    } else {
                        selectState = allSupplierCheck
                    }
                    mAdapter!!.notifyDataSetChanged()
                    setAllSelectView(selectState)
                    mViewBinding.tvGoSettle.isEnabled = hasCheck
                    listener.refreshDes(!CollectionUtils.isEmpty(getProductIdList()))
                })
                //商品信息
                mAdapter!!.addItemViewDelegate(SmartOrderShopGoodDelegate(mActivity, { bean ->
                    if (bean.isCheck) {
                        mViewBinding.tvGoSettle.isEnabled = true
                    } else {
                        // Unticking shows the empty icon at once; setAllSelectView below sets the
                        // icon again from selectState.
                        mViewBinding.ivSelectAll.setImageResource(R.drawable.ic_select_no)
                    }
                    // Select-all ends at 2 only if every product row is ticked, unorderable rows
                    // included. The supplier's header is ticked only when all its rows are
                    // orderable, above 0 and ticked. supplierIndex finds that header by matching
                    // code + logisticsMode to the row's primaryKey, and stays 0, the first header,
                    // if none matches.
                    var selectState = 2
                    val items = mAdapter!!.data
                    var supplierIndex = 0
                    var supplierCheck = true
                    var hasCheck = false
                    items.forEachIndexed { index, item ->
                        if (item is SmartOrderCartItem) {
                            //同一店铺下有未选中或不可下单的商品 店铺不选中
                            if (bean.primaryKey == item.primaryKey
                                && (!item.isAllowOrder() || item.actualPurchaseCount <= 0 || !item.isCheck)) {
                                supplierCheck = false
                            }
                            if (item.isCheck) {
                                hasCheck = true
                            } else {
                                selectState = 0
                            }
                        } else if (item is SmartOrderSupplierBean) {
                            if (bean.primaryKey == item.code + item.logisticsMode) {
                                supplierIndex = index
                            }
                        }
                    }
                    (mAdapter!!.data[supplierIndex] as SmartOrderSupplierBean).isCheck = supplierCheck
                    mAdapter!!.notifyDataSetChanged()
                    setAllSelectView(selectState)
                    mViewBinding.tvGoSettle.isEnabled = hasCheck
                    listener.refreshDes(!CollectionUtils.isEmpty(getProductIdList()))
                }))
                mViewBinding.recyclerView.adapter = mAdapter
            }
            // Rebuilt from scratch: each supplier group becomes a new header object followed by
            // its products, each given the header's key so the callbacks can group rows without
            // nested data.
            mAdapter!!.data.clear()
            //店铺-商品
            list.forEach {
                mAdapter!!.data.add(SmartOrderSupplierBean(it.logisticsMode,it.code,it.name))
                it.cartOrderItemVOList.forEach { item1 ->
                    item1.primaryKey = it.code + it.logisticsMode
                    mAdapter!!.data.add(item1)
                }
            }
            mAdapter!!.notifyDataSetChanged()
        }, {
            finishRefreshAndLoad()
        })
    }


    override fun loadData(isFirst: Boolean) {
        super.loadData(isFirst)
        // isFirst is passed for both flags of getSmartOrderCartList.
        mViewModel.getSmartOrderCartList(isFirst, isFirst)
    }

    override fun showEmptyView() {
        super.showEmptyView()
        // Anchors the empty message to the list rather than the refresh layout used by
        // getErrorLayer.
        mErrorLayer?.anchor(mViewBinding.recyclerView)?.content("暂无数据")?.show()
    }

    override fun isLazyLoad() = true
    /**
     * No load-more; loadListData ignores pageNo and requests the whole cart again.
     */
    override fun isEnableLoad() = false
    override fun loadListData(pageNo: Int) {

        mViewModel.getSmartOrderCartList()
    }


    /**
     * Stores the state and picks the icon. Only 2 shows the ticked icon (blue on YhDos), so 0 and
     * 1 look the same.
     */
    fun setAllSelectView(isAllCheck: Int) {
        if (isSelectAll != isAllCheck) isSelectAll = isAllCheck

        if (isAllCheck == 2) {

            if (BaseConfig.isYhDos()) mViewBinding.ivSelectAll.setImageResource(R.drawable.smart_ic_select_yes_blue)
            else mViewBinding.ivSelectAll.setImageResource(R.drawable.ic_select_yes)
        } else {
            mViewBinding.ivSelectAll.setImageResource(R.drawable.ic_select_no)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBusUtils.unregister(this)
    }

    /**
     * Replaces the first row whose id and primaryKey both match with the posted item. The whole
     * scan ends at the first product row whose waveNumber differs from the event's, even if a
     * match lies further on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun productChange(event: SmartOrderCartItem) {
        var isNeedChange = false
        run loop@{
            mAdapter?.data?.forEachIndexed { i, any ->
                if (any is SmartOrderCartItem) {
                    //不是同一波次的商品 不处理
                    if (event.waveNumber != any.waveNumber) return@loop
                    if (event.id == any.id && event.primaryKey == any.primaryKey) {
                        // Swaps in the posted item for the first cart row whose id and
                        // primaryKey both match. primaryKey is only a supplier code plus
                        // logistics mode, so the id picks the product under that supplier.
                        mAdapter!!.data[i] = event
                        isNeedChange = true
                        return@loop
                    }
                }
            }
        }
        // Redraws only when a row was swapped.
        if (isNeedChange) mAdapter?.notifyDataSetChanged()
    }

}
