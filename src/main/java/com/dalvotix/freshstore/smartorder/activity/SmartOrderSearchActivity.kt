/*
 * Searches smart-order cart goods as the user types, then shows the results as a flat list in
 * which each supplier header row is followed by its goods. Each edit of the search field stores
 * the text in key and asks the view model for a fuzzy query; the observer on searchOrderListData
 * rebuilds the adapter data and resets the selection state. Three click paths keep the check marks
 * in step: the select-all icon, a supplier title and a single good. Each one walks the whole
 * adapter list and then calls setAllSelectView. Submitting sends the ids of checked, orderable
 * goods, queries the same key again and opens the result screen. EventBus events of changed goods
 * replace the matching row.
 */
package com.dalvotix.freshstore.smartorder.activity

import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.yh.base.ErrorLayer
import com.yh.base.ext.gone
import com.yh.base.ext.visible
import com.yh.base.lib.utils.Util
import com.yh.base.lib.widget.YHSmartRefreshLayout
import com.yh.base.recyclerview.adapter.MultiItemTypeAdapter
import com.dalvotix.freshstore.baseui.BaseConfig
import com.dalvotix.freshstore.baseui.activity.BaseRefreshActivity
import com.dalvotix.freshstore.baseui.constant.ARouterIntentManager
import com.dalvotix.freshstore.baseui.utils.UserInfoUtils
import com.dalvotix.freshstore.baseui.view.dialog.AlertHelper
import com.dalvotix.freshstore.smartorder.R
import com.dalvotix.freshstore.smartorder.bean.SmartOrderCartItem
import com.dalvotix.freshstore.smartorder.bean.SmartOrderSupplierBean
import com.dalvotix.freshstore.smartorder.databinding.ActivitySmartOrderSearchBinding
import com.dalvotix.freshstore.smartorder.viewholder.SmartOrderShopGoodDelegate
import com.dalvotix.freshstore.smartorder.viewholder.SmartOrderShopTitleDelegate
import com.dalvotix.freshstore.smartorder.viewmodel.SmartOrderListViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 智能订货商品搜索
 *
 */
class SmartOrderSearchActivity :
    BaseRefreshActivity<SmartOrderListViewModel, ActivitySmartOrderSearchBinding>() {
    // 波次号
    @JvmField
    var waveNumber = 0
    /**
     * Select-all state: 0 none, 1 partial (some goods cannot be ordered), 2 all; only 2 shows the
     * selected icon.
     */
    private var isSelectAll = 0
    private var mAdapter: MultiItemTypeAdapter? = null
    /**
     * Last non-empty search text; pull-to-refresh and the refetch after submit both query with it.
     */
    private var key = ""

    override fun getRefreshLayout(): YHSmartRefreshLayout {
        return mViewBinding.refreshLayout
    }

    override fun getErrorLayer(): ErrorLayer {
        return mErrorLayer.anchor(mViewBinding.refreshLayout)
    }


    override fun isNeedRegister(): Boolean {
        return true
    }

    override fun initImmersionBar() {
        if (!BaseConfig.isYhDos()) {
            ImmersionBar.with(this).statusBarColor(R.color.color_bg_title)
                .fitsSystemWindows(true)
                .autoDarkModeEnable(true)
                .statusBarDarkFont(false)
                .init()
        } else {
            super.initImmersionBar()
        }
    }

    override fun initView() {
        super.initView()
        val storeId = UserInfoUtils.getStoreId(this)
        // The shop code and wave number are given to the view model here, before any text change
        // can start a query; a missing store id throws at the !!.
        mViewModel.setShopCode(storeId!!)
        mViewModel.setWaveNumber(waveNumber)
        if (BaseConfig.isYhDos()) {
            mViewBinding.llTop.setBackgroundColor(ContextCompat.getColor(this, R.color.bg_white))
            mViewBinding.llSearch.setBackgroundResource(R.drawable.smart_bg_f0f0f0_radius2)
            mViewBinding.tvCancel.setTextColor(ContextCompat.getColor(this, R.color.color_blue_0066FF))
        } else {
            mViewBinding.llTop.setBackgroundColor(ContextCompat.getColor(this, R.color.color_bg_title))
            mViewBinding.llSearch.setBackgroundResource(R.drawable.smart_bg_f5f5f7_radius2)
            mViewBinding.tvCancel.setTextColor(ContextCompat.getColor(this, R.color.white))
        }

        mViewBinding.editSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Non-empty text shows the clear icon and bottom bar and queries at once; empty
                // text cancels the pending request and empties the list.
                if (s?.toString() != "") {
                    mViewBinding.ivClear.visible()
                    mViewBinding.llBottom.visible()
                    key = s?.toString() ?: ""
                    // 实时搜索商品
                    mViewModel.fuzzyQueryCartList(key, true)
                } else {
                    mViewBinding.ivClear.gone()
                    mViewBinding.llBottom.gone()
                    key = ""
                    mViewModel.cancelRequest()
                    if (mAdapter != null) {
                        mAdapter!!.data.clear()
                        mAdapter!!.notifyDataSetChanged()
                    }
                }
            }
        })

        if (BaseConfig.isYhDos()) {
            mViewBinding.tvGoSettle.setBackgroundResource(R.drawable.smart_bg_btn_blue)
        } else {
            mViewBinding.tvGoSettle.setBackgroundResource(R.drawable.smart_bg_btn_orange)
        }
        mViewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        // The search field gets the keyboard and focus at once, so the user can type on opening.
        Util.openKeyboard(mViewBinding.editSearch, this);
        mViewBinding.editSearch.isFocusable = true
        mViewBinding.editSearch.isFocusableInTouchMode = true
        mViewBinding.editSearch.requestFocus()
    }


    override fun initListener() {
        mViewBinding.ivClear.setOnClickListener {
            // Setting empty text goes through afterTextChanged, which cancels the query and clears
            // the list.
            mViewBinding.editSearch.setText("")
        }
        mViewBinding.tvCancel.setOnClickListener {
            Util.closeKeyboard(mViewBinding.editSearch, this)
            finish()
        }
        //点击全选商品
        mViewBinding.ivSelectAll.setOnClickListener {
            if (mAdapter == null) return@setOnClickListener
            // Tapping toggles 0 to 2, and both 1 and 2 back to 0. Example: the state is 0 and one
            // good has actualPurchaseCount 0. A tap checks every orderable good and every
            // supplier, leaves that good unchecked and ends in state 1.
            isSelectAll = if (isSelectAll == 0)
                2
            else
                0
            val isEnable = isSelectAll != 0
            // Enabled from the toggled value alone, before any good is looked at.
            mViewBinding.tvGoSettle.isEnabled = isEnable
            var isHasNotOrder = false  //是否包含不可下单商品
            mAdapter!!.data.apply {
                for (t in this) {
                    when (t) {
                        is SmartOrderCartItem -> {
                            // Goods that cannot be ordered keep their check state and only mark
                            // the result as partial.
                            if (!t.isAllowOrder || t.actualPurchaseCount <= 0) {
                                isHasNotOrder = true
                            } else {
                                t.isCheck = isSelectAll == 2
                            }
                        }
                        is SmartOrderSupplierBean -> {
                            t.isCheck = isSelectAll == 2
                        }
                    }
                }

                mAdapter!!.notifyDataSetChanged()
                if (isHasNotOrder) {
                    isSelectAll = 1
                }
                setAllSelectView(isSelectAll)
            }
        }

        mViewBinding.tvGoSettle.setOnClickListener {
            //提交
            AlertHelper.TwoBtnNoTitle(this)
                .content("确认提交订单？")
                .confirmText("提交")
                .onConfirm {
                    // Only goods that are allowed, have a positive purchase count and are checked
                    // are submitted; supplier rows are skipped.
                    val orderIds = ArrayList<Long>()
                    mAdapter!!.data.let {
                        for (t in it) {
                            if (t is SmartOrderCartItem) {
                                if (t.isAllowOrder && t.actualPurchaseCount > 0 && t.isCheck) {
                                    orderIds.add(t.id)
                                }
                            }
                        }
                    }
                    // On success the list is queried again with the same key, and the submit
                    // result is passed on under "submitOrderRes".
                    mViewModel.submitSmartOrder(orderIds) {
                        mViewModel.fuzzyQueryCartList(key, false)

                        ARouterIntentManager.navigation(
                            "/smartorder/ActivitySmartOrderResult",
                            bundleOf("submitOrderRes" to it)
                        )
                    }
                }.apply {
                    if (BaseConfig.isYhDos()) {
                        setLayoutId(R.layout.smartorder_layout_dialog_2button_notitle_blue)
                    }
                }.show()
        }

    }

    override fun lifecycleObserver() {
        mViewModel.searchOrderListData.observe(this, {
            finishRefreshAndLoad()
            if (it != null && it.isNotEmpty()) {
                mErrorLayer.hide()
                mViewBinding.llBottom.visible()
                // Each new result clears the whole selection: icon unchecked, submit disabled.
                isSelectAll = 0
                mViewBinding.ivSelectAll.setImageResource(R.drawable.ic_select_no)
                mViewBinding.tvGoSettle.isEnabled = false
                // The adapter and its two delegates are built once, on the first non-empty result,
                // and reused after that.
                if (mAdapter == null) {
                    mAdapter = MultiItemTypeAdapter(this)
                    // 供应商title
                    mAdapter!!.addItemViewDelegate(SmartOrderShopTitleDelegate {
                        // Runs when a supplier title is tapped; it is that supplier. Its check
                        // state is copied to its orderable goods. isHasChecked is tested after
                        // this copy, so it sees the new state. Any unchecked supplier anywhere
                        // drops allCheck to 0.
                        var allCheck = 2 //默认全选
                        var isHasNotOrder = false  //是否包含不可下单商品
                        var isHasChecked = false  //是否包含选中

                        mAdapter!!.data.run {
                            // 遍历查找属于该供应商的product
                            var index = 0
                            for (t in this) {
                                // Goods belong to a supplier when their primaryKey equals the
                                // supplier's code + logisticsMode, the key set while the list is
                                // built.
                                if (t is SmartOrderCartItem && it.code + it.logisticsMode == t.primaryKey) {
                                    if (t.isAllowOrder && t.actualPurchaseCount > 0) {
                                        t.isCheck = it.isCheck
                                    } else {
                                        isHasNotOrder = true
                                    }
                                }
                                if (t is SmartOrderCartItem && t.isCheck
                                ) {
                                    isHasChecked = true
                                } else if (t is SmartOrderSupplierBean && !t.isCheck) {  // 如果有一个supplier没有选中，说明没有全选
                                    allCheck = 0
                                }
                                index++
                            }
                        }
                        //供应商标题可能包含有不可下单商品。
                        if (isHasNotOrder) {
                            //如果包含不可下单商品，则不能是选中状态
                            it.isCheck = false
                            allCheck = 0
                        }
                        mAdapter!!.notifyDataSetChanged()
                        setAllSelectView(allCheck)
                        // Submit stays enabled while at least one good in the whole list is
                        // checked.
                        mViewBinding.tvGoSettle.isEnabled = isHasChecked
                    })

                    // 商品item
                    mAdapter!!.addItemViewDelegate(SmartOrderShopGoodDelegate(this) {
                        if (it.isCheck) {
                            mViewBinding.tvGoSettle.isEnabled = true
                        } else {
                            mViewBinding.ivSelectAll.setImageResource(R.drawable.ic_select_no)
                        }
                        var allCheck = 2
                        var isHasNotOrder = false  //是否包含不可下单商品
                        var isHasChecked = false  //是否包含选中商品

                        var supplierIndex = 0
                        mAdapter!!.data.run {
                            // 遍历查找属于该供应商的product
                            var index = 0
                            for (t in this) {
                                if (t is SmartOrderCartItem) {
                                    // 如果该供应商有商品不可下单或者没有选中，则供应商不能是选中状态
                                    if (it.primaryKey == t.primaryKey &&
                                        (!t.isAllowOrder || t.actualPurchaseCount <= 0 || !t.isCheck)
                                    ) isHasNotOrder =
                                        true
                                    if (t.isCheck) {
                                        isHasChecked = true
                                    } else {
                                        // Any unchecked good, orderable or not, keeps the
                                        // select-all icon off.
                                        allCheck = 0
                                    }
                                } else if (t is SmartOrderSupplierBean && it.primaryKey == t.code + t.logisticsMode) {
                                    // supplierIndex starts at 0. The first row is always a
                                    // supplier header, so the cast below still holds if no header
                                    // matches.
                                    supplierIndex = index
                                }
                                index++
                            }
                        }

                        (mAdapter!!.data[supplierIndex] as SmartOrderSupplierBean).isCheck =
                            !isHasNotOrder
                        mAdapter!!.notifyDataSetChanged()

                        setAllSelectView(allCheck)
                        mViewBinding.tvGoSettle.isEnabled =
                            isHasChecked

                    })

                    mViewBinding.recyclerView.adapter = mAdapter
                }
                // Flattens the result into one list: a supplier header, then each of its goods
                // tagged with the key that the title and good callbacks compare.
                mAdapter!!.data.clear()
                for (res in it) {
                    val supplier = SmartOrderSupplierBean(
                        res.logisticsMode,
                        res.code,
                        res.name
                    )
                    mAdapter!!.data.add(supplier)
                    res.cartOrderItemVOList.forEachIndexed { _, t ->
                        t.primaryKey = res.code + res.logisticsMode
                        mAdapter!!.data.add(t)
                    }
                }

                mAdapter!!.notifyDataSetChanged()
            } else {
                // A null or empty result clears old rows, shows the empty view and hides the
                // bottom bar.
                if (mAdapter != null) {
                    mAdapter!!.data.clear()
                    mAdapter!!.notifyDataSetChanged()
                }
                showEmptyView()
                mViewBinding.llBottom.gone()
            }
        }, {
            // On a failed query only the refresh/load indicator is stopped; the rows already shown
            // stay.
            finishRefreshAndLoad()
        })
    }


    override fun loadData(isFirst: Boolean) {
        super.loadData(isFirst)
    }


    override fun loadListData(pageNo: Int) {
        // pageNo is not used. With no search text a refresh just stops, so no request is sent with
        // an empty key.
        if (key == "") {
            finishRefresh()
            return
        }
        mViewModel.fuzzyQueryCartList(key)
    }

    override fun showEmptyView() {
        super.showEmptyView()
        // The "暂无数据" layer is anchored over the list only, so the search bar stays usable.
        mErrorLayer.anchor(mViewBinding.recyclerView).content("暂无数据").show()
    }


    /**
     * 修改全选的布局
     * 0：全不选；1半选；2全选
     */
    private fun setAllSelectView(isAllCheck: Int) {
        // Stores the new state, so the next select-all tap toggles from the value the callbacks
        // worked out.
        if (isSelectAll != isAllCheck) {
            isSelectAll = isAllCheck
        }
        if (isAllCheck == 2) {
            if (BaseConfig.isYhDos()) {
                mViewBinding.ivSelectAll.setImageResource(R.drawable.smart_ic_select_yes_blue)
            } else {
                mViewBinding.ivSelectAll.setImageResource(R.drawable.ic_select_yes)
            }
        } else {
            mViewBinding.ivSelectAll.setImageResource(R.drawable.ic_select_no)
        }
    }

    /**
     * 商品变更后替换列表中对应的商品
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun productChange(event: SmartOrderCartItem) {
        // The good whose primaryKey and id both match is replaced by the event object. Goods of
        // one supplier share that key, so the id picks the changed one.
        var isHandle = false
        // Does nothing while no result has created the adapter; the list is redrawn only when a
        // row was replaced.
        mAdapter?.data?.apply {
            for (i in this.indices) {
                val any = this[i]
                if (any is SmartOrderCartItem && event.primaryKey == any.primaryKey && event.id == any.id) {
                    // The event object takes the row's place, so its check state and counts
                    // replace the old item's.
                    this[i] = event
                    isHandle = true
                    break
                }
            }
        }
        if (isHandle) {
            mAdapter?.notifyDataSetChanged()
        }
    }
}
