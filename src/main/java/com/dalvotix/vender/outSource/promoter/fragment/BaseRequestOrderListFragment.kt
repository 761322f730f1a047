/*
 * Shows a paged list of promoter records, with the data source and the row actions supplied by a
 * BaseRequestOrderListInterface. requestData builds a PromoterQueryParam from the current page and
 * the optional filter, and runs function.requestData inside a view-model request that posts to
 * liveData. The observer in lifecycleObserver appends each page to the adapter and moves
 * page_index forward. onFilter and pull-to-refresh reset page_index to 1, and load-more asks for
 * the next page. isRequesting and the held request object together keep only one request alive at
 * a time.
 */
package com.dalvotix.vender.outSource.promoter.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.yh.base.BaseViewModel
import com.yh.base.livedata.EventLiveData
import com.yh.base.recyclerview.adapter.BaseAdapter
import com.yh.base.recyclerview.adapter.HeaderAndFooterWrapper
import com.dalvotix.vender.baseUI.bean.Page
import com.dalvotix.vender.baseUI.fragment.BaseUIFragment
import com.dalvotix.vender.baseUI.utils.DateUtils
import com.yh.base.lib.widget.YHSmartRefreshLayout
import com.dalvotix.vender.outSource.databinding.SupplierPromoterCommonListBinding
import com.dalvotix.vender.outSource.promoter.adapter.RequestOrderListAdapter
import com.dalvotix.vender.outSource.promoter.bean.PromoterFilterBean
import com.dalvotix.vender.outSource.promoter.bean.PromoterInfoBean
import com.dalvotix.vender.outSource.promoter.bean.PromoterQueryParam
import com.dalvotix.vender.outSource.promoter.viewModel.PromoterStoreListViewModel

/**
 * function supplies both the page loader and the click and delete actions. viewHolderType is
 * written onto every loaded item, and tabType goes only to the adapter.
 */
class BaseRequestOrderListFragment(
    var function: BaseRequestOrderListInterface,
    var viewHolderType: Int,
    tabType: Int = 1
) :
    BaseUIFragment<PromoterStoreListViewModel, SupplierPromoterCommonListBinding>() {
    /**
     * Null means no filter fields are sent; onFilter replaces it before each new query.
     */
    var filterBean: PromoterFilterBean? = null
    var isRequesting = false
    /**
     * Kept so a later requestData can cancel a request that has not yet returned.
     */
    private var request: BaseViewModel.YHRequest<*, *>? = null
    /**
     * Built on first use; requireContext throws if the fragment is not attached at that moment.
     */
    private val mAdapter by lazy {
        object : RequestOrderListAdapter(requireContext(), tabType) {
            override fun onDelete(position: Int, info: PromoterInfoBean) {
                function.deleteData(info) {
                    // The position comes from the adapter at click time, so the row is removed
                    // from the same list the adapter shows. A false result leaves the row in place.
                    if (!it) return@deleteData
                    data.removeAt(position)
                    if (data.size == 0) {
                        mErrorLayer.content("暂无相关数据").show()
                    } else {
                        // Notifies the adapter set on the RecyclerView, which is the footer
                        // wrapper, so the wrapped rows redraw after the removal.
                        mViewBinding.recyclerView.adapter!!.notifyDataSetChanged()
                    }
                }
            }
        }.apply {
            setOnItemClickListener(object : BaseAdapter.OnItemClickListener {
                override fun onItemClick(
                    view: View?,
                    viewHolder: RecyclerView.ViewHolder?,
                    position: Int
                ) {
                    function.onClickItem(data[position])
                }

                override fun onItemLongClick(
                    view: View?,
                    viewHolder: RecyclerView.ViewHolder?,
                    position: Int
                ): Boolean {
                    // Returning false leaves long presses unconsumed.
                    return false
                }
            })
        }
    }

    private val mFooterAdapter by lazy {
        HeaderAndFooterWrapper(mAdapter)
    }

    /**
     * Holds the 1-based number of the next page to ask for. page_max starts at 4 and is replaced
     * by pageNum when the first page arrives.
     */
    var page_index = 1
    var page_max = 4
    val liveData = EventLiveData<Page<PromoterInfoBean>>()

    open fun onFilter(promoterFilterBean: PromoterFilterBean?) {
        this.filterBean = promoterFilterBean
        this.page_index = 1
        this.isRequesting = false
        requestData()
    }

    override fun initListener() {
        mViewBinding.recyclerView.layoutManager = LinearLayoutManager(this.requireContext())
        mViewBinding.recyclerView.adapter = mFooterAdapter

        mViewBinding.refreshLayout.setOnRefreshMoreListener(object : YHSmartRefreshLayout.OnRefreshMoreListener {
            override fun onLoadMore(refreshLayout: YHSmartRefreshLayout) {
                // Once every known page is loaded, a load-more gesture starts no request.
                if (page_index > page_max) return
                requestData()
            }

            override fun onRefresh(refreshLayout: YHSmartRefreshLayout) {
                page_index = 1
                isRequesting = false
                requestData()
            }

        })

        // The empty-data layer sits over the list and does not take touches.
        mErrorLayer.anchor(mViewBinding.recyclerView).touchable(false)
    }

    override fun lifecycleObserver() {
        // The first lambda handles delivered pages; the second only clears the flags and spinners.
        // A failed load keeps the list and page_index, so the next load-more asks for the same
        // page again.
        liveData.observe(this, {
            isRequesting = false
            mViewBinding.refreshLayout.finishLoadMore()
            mViewBinding.refreshLayout.finishRefresh()
            if (it == null || it.result.isNullOrEmpty()) {
                // An empty reply after earlier pages only switches load-more off. An empty first
                // page shows the empty-data text instead.
                if (page_index > 1 && mAdapter.data.isNotEmpty()) {
                    mViewBinding.refreshLayout.setNoMoreData(true)
                } else {
                    mErrorLayer.content("暂无相关数据").show()
                }
            } else {
                mErrorLayer.hide()
                if (page_index == 1) {
                    // page_max is taken from the first page only. For example, with pageNum 3, the
                    // pages arrive as 1, 2 and 3; page_index then reaches 4, which is greater than
                    // 3, so no more data is requested.
                    page_max = it.pageNum
                    mAdapter.data.clear()
                    mViewBinding.refreshLayout.setNoMoreData(false)
                    // A fresh first page clears the no-more state and removes any footer left from
                    // the previous list.
                    mFooterAdapter.removeFootView()
                }
                it.result?.forEach {
                    it.viewHolderType = viewHolderType
                    mAdapter.data.add(it)
                }
                // page_index only advances after a non-empty page. An empty later page leaves it
                // unchanged and turns load-more off above.
                page_index++
                if (page_index > page_max) {
                    mViewBinding.refreshLayout.setNoMoreData(true)
                }
                // Notifies through the wrapper so that its positions stay in step with
                // mAdapter.data.
                mFooterAdapter.notifyDataSetChanged()
            }
        }, {
            isRequesting = false
            mViewBinding.refreshLayout.finishLoadMore()
            mViewBinding.refreshLayout.finishRefresh()
        })
    }

    /**
     * 发起请求
     * @param isShowError 是否展示错误提示
     */
    fun requestData(isShowDialog: Boolean = false, isShowError: Boolean = false) {
        // Drops calls while a request is in flight. onFilter and onRefresh clear the flag first,
        // so a new query or pull-to-refresh always starts even if an earlier one has not returned;
        // that earlier one is then cancelled, so its page never reaches the new list.
        if (isRequesting) return
        var flag = 0
        // request flags: 2 shows the loading dialog, 4 shows errors
        if (isShowDialog) flag = flag or 2
        if (isShowError) flag = flag or 4
        isRequesting = true
        request?.cancel()
        // The block runs inside the view model. Its Rsp result, or its failure, reaches the
        // observers of liveData.
        request = mViewModel.YHRequest {
            val params = PromoterQueryParam()
            params.page = page_index
            // Pages hold 10 rows each.
            params.size = 10
            filterBean?.let { bean ->
                if (!bean.name.isNullOrBlank()) {
                    params.promoterName = bean.name
                }
                if (!bean.phone.isNullOrBlank()) {
                    params.phone = bean.phone
                }
                if (!bean.shop.isNullOrEmpty()) {
                    params.shopCodes = bean.shop
                }
                if (!bean.type.isNullOrBlank()) {
                    params.promoterType = bean.type
                }
                if (!bean.supplierCodes.isNullOrBlank()) {
                    params.companyCode = bean.supplierCodes
                }
                bean.departmentCode?.let {
                    if (it.isNotEmpty())
                        params.departmentCode = bean.departmentCode
                }
                bean.categoryCode?.let {
                    if (it.isNotEmpty())
                        params.categoryCode = bean.categoryCode
                }
                bean.state?.let {
                    if (it.isNotEmpty()) {
                        // filter states (1-based) map to audit status codes
                        val intArray = intArrayOf(0, 2, 1, 8, 5)
                        params.auditStatus = IntArray(it.size)
                        it.forEachIndexed { index, i ->
                            params.auditStatus[index] = intArray[i - 1]
                        }
                    }
                }
                // A time of 0 or less means no bound; any other time is sent as a yyyy-MM-dd
                // string.
                if (bean.startTime > 0) {
                    params.submitTimeStart =
                        DateUtils.getTimeString(bean.startTime, "yyyy-MM-dd")
                }
                if (bean.endTime > 0) {
                    params.submitTimeEnd =
                        DateUtils.getTimeString(bean.endTime, "yyyy-MM-dd")
                }
            }
            function.requestData(params)
        }.flag(flag).run(liveData)

    }

    /**
     * loadData below does nothing, so no page loads on first show. Loading starts from onFilter,
     * refresh or load-more.
     */
    override fun isLazyLoad(): Boolean {
        return true
    }

    override fun loadData(isFirst: Boolean) {
    }
}
