/*
 * Shows a paged list of promoter records and hands fetching, item clicks and deletes to the
 * injected function object. requestData builds a PromoterQueryParam from page_index and the
 * optional filterBean and runs it through the view model with liveData. lifecycleObserver then
 * resets or appends rows, advances page_index and marks no more data once page_index passes
 * page_max. onFilter and pull-to-refresh restart from page 1, while load-more continues from the
 * current page_index.
 */
package com.dalvotix.vender.outSource.manager.fragment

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
import com.dalvotix.vender.outSource.promoter.fragment.BaseRequestOrderListInterface
import com.dalvotix.vender.outSource.promoter.viewModel.PromoterStoreListViewModel

/**
 * 通用推广员列表
 *
 */
class BaseOrderListFragment(var function : BaseRequestOrderListInterface, var viewHolderType : Int) : BaseUIFragment<PromoterStoreListViewModel, SupplierPromoterCommonListBinding>() {
	/**
	 * Null means no filter. onFilter sets it, and every request reads it.
	 */
	var filterBean : PromoterFilterBean? = null
	/**
	 * Set in requestData and cleared by both liveData callbacks, by onFilter and by onRefresh.
	 */
	var isRequesting = false
	private var request : BaseViewModel.YHRequest<*, *>? = null
	private val mAdapter : RequestOrderListAdapter by lazy {
		object : RequestOrderListAdapter(requireContext()) {
			override fun onDelete(position : Int, info : PromoterInfoBean) {
				function.deleteData(info) {
					// Deletes by the clicked position, so the list must not change between the
					// click and this callback. A false result leaves the row in place.
					if (!it) return@deleteData
					data.removeAt(position)
					mViewBinding.recyclerView.adapter!!.notifyDataSetChanged()
				}
			}
		}.also {
			// A click passes the row at that adapter position straight to function, and long
			// clicks are not consumed.
			it.setOnItemClickListener(object : BaseAdapter.OnItemClickListener {
				override fun onItemClick(view : View, holder : RecyclerView.ViewHolder, position : Int) {
					function.onClickItem(it.data[position])
				}
				
				override fun onItemLongClick(view : View, holder : RecyclerView.ViewHolder, position : Int) : Boolean {
					return false;
				}
			})
		}
	}
	
	private val mFooterAdapter by lazy {
		// Rows live in mAdapter, but the list is bound to this wrapper, so change notifications go
		// through it.
		HeaderAndFooterWrapper(mAdapter)
	}
	/**
	 * page_index is the next page to fetch and starts at 1. page_max is replaced by the server's
	 * pageNum when page 1 arrives, so 4 holds only until then.
	 */
	var page_index = 1;
	var page_max = 4;
	// 是否懒加载
	override fun isLazyLoad() = true
	val liveData = EventLiveData<Page<PromoterInfoBean>>()
	
	fun onFilter(promoterFilterBean : PromoterFilterBean?) {
		filterBean = promoterFilterBean
		page_index = 1
		isRequesting = false
		requestData(isShowDialog = true, isShowError = true)
	}
	
	override fun initListener() {
		mViewBinding.recyclerView.let {
			it.layoutManager = LinearLayoutManager(requireContext())
			it.adapter = mFooterAdapter
		}
		mViewBinding.refreshLayout.setOnRefreshMoreListener(object : YHSmartRefreshLayout.OnRefreshMoreListener {
			override fun onLoadMore(refreshLayout : YHSmartRefreshLayout) {
				// Past the last known page, nothing is requested. For example, with page_max 3,
				// page_index becomes 4 after page 3 loads.
				if (page_index > page_max) {
					return
				}
				requestData(isShowDialog = false, isShowError = false)
			}
			
			override fun onRefresh(refreshLayout : YHSmartRefreshLayout) {
				page_index = 1
				isRequesting = false
				requestData(isShowDialog = false, isShowError = false)
			}
		})
		mErrorLayer.anchor(mViewBinding.recyclerView).touchable(false)
	}
	
	override fun lifecycleObserver() {
		// Both callbacks clear isRequesting and stop the refresh and load-more indicators, but
		// only the first handles a Page.
		liveData.observe(this, {
			isRequesting = false
			mViewBinding.refreshLayout.finishLoadMore()
			mViewBinding.refreshLayout.finishRefresh()
			// A null or empty result shows the empty message and leaves the existing rows and
			// page_index unchanged, even on a later page.
			if (it?.result.isNullOrEmpty()) {
				mErrorLayer.content("暂无相关数据").show()
			} else {
				// Page 1 replaces the list: it takes the server's page count, clears old rows and
				// re-enables load-more.
				if (page_index == 1) {
					page_max = it!!.pageNum
					mAdapter.data.clear()
					mViewBinding.refreshLayout.setNoMoreData(false)
					mFooterAdapter.removeFootView()
				}
				// Each row is tagged with this fragment's viewHolderType before it is appended.
				it?.result?.forEach {
					it.viewHolderType = viewHolderType
					mAdapter.data.add(it)
				}
				// For example, with page_max 2, page_index is 2 after page 1 and 3 after page 2,
				// which sets no-more-data.
				page_index++
				if (page_index > page_max) {
					mViewBinding.refreshLayout.setNoMoreData(true)
				}
				mFooterAdapter.notifyDataSetChanged()
			}
		}, {
			isRequesting = false
			mViewBinding.refreshLayout.finishLoadMore()
			mViewBinding.refreshLayout.finishRefresh()
		})
	}
	
	/**
	 * Calls made while a request is in flight are dropped. onFilter and onRefresh clear the flag
	 * first, so a new query always starts; the request still in flight is then cancelled, so its
	 * page never reaches the new list.
	 */
	fun requestData(isShowDialog : Boolean = false, isShowError : Boolean = false) {
		if (isRequesting) {
			return
		}
		var flag = 0
		// 2: show loading dialog, 4: show error
		if (isShowDialog) {
			flag = flag or 2
		}
		if (isShowError) {
			flag = flag or 4
		}
		isRequesting = true
		request?.cancel()
		request = mViewModel.YHRequest {
			val param = PromoterQueryParam()
			param.page = page_index
			param.size = 10
			if (filterBean != null) {
				filterBean?.let { data ->
					data.name?.let {
						if (!it.isBlank()) {
							param.promoterName = data.name
						}
					}
					data.phone?.let {
						if (!it.isBlank()) {
							param.phone = data.phone
						}
					}
					data.shop?.let {
						if (it.isNotEmpty()) {
							param.shopCodes = data.shop
						}
					}
					data.type?.let {
						if (!it.isBlank()) {
							param.promoterType = data.type
						}
					}
					data.state?.let { list ->
						if (list.isNotEmpty()) {
							// Each selected state is a 1-based index into this table, so states
							// [1, 3] become auditStatus [0, 1]. A value outside 1..5 throws an
							// index exception.
							val array = arrayOf(0, 2, 1, 8, 5)
							param.auditStatus = IntArray(list.size)
							list.indices.forEach {
								param.auditStatus[it] = array[list[it] - 1]
							}
						}
					}
					// Times of 0 or below count as unset, and positive ones are formatted as
					// yyyy-MM-dd dates.
					if (data.startTime > 0)
						param.submitTimeStart = DateUtils.getTimeString(data.startTime, "yyyy-MM-dd")
					if (data.endTime > 0)
						param.submitTimeEnd = DateUtils.getTimeString(data.endTime, "yyyy-MM-dd")
				}
			}
			// The delegate performs the fetch with the built param, and the observers in
			// lifecycleObserver consume the outcome posted to liveData.
			function.requestData(param)
		}.flag(flag).run(liveData)
	}
	
	/**
	 * Does nothing, because loading starts only through onFilter, refresh or load-more.
	 */
	override fun loadData(isFirst : Boolean) {
	}
}
