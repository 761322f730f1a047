/*
 * Shows a paged list of promoter records and lets the user narrow it by a keyword typed in the
 * search box or by a separate filter screen. Every search, refresh or load-more goes through
 * requestData, which turns page_index and filterBean into a PromoterQueryParam and runs doRequest
 * through the view model. The response arrives on liveData, and the observer set in
 * lifecycleObserver either replaces the list on page 1 or appends to it on later pages.
 * page_index, page_max, isRequesting and filterBean are shared by all of these paths. Subclasses
 * supply getType and may override doRequest.
 */
package com.dalvotix.vender.outSource.promoter.activity

import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.yh.base.ext.gone
import com.yh.base.ext.visible
import com.yh.base.http.Https
import com.yh.base.livedata.EventLiveData
import com.yh.base.recyclerview.adapter.BaseAdapter
import com.yh.base.recyclerview.adapter.HeaderAndFooterWrapper
import com.yh.base.recyclerview.adapter.ItemViewDelegate
import com.yh.base.recyclerview.adapter.MultiItemTypeAdapter
import com.dalvotix.vender.baseUI.activity.BaseUIActivity
import com.dalvotix.vender.baseUI.bean.Page
import com.dalvotix.vender.baseUI.utils.DateUtils
import com.yh.base.lib.widget.YHSmartRefreshLayout
import com.dalvotix.vender.outSource.databinding.SupplierPromoterActivitySearchBinding
import com.dalvotix.vender.outSource.databinding.SupplierPromoterItemNomoreBinding
import com.dalvotix.vender.outSource.databinding.SupplierPromoterItemSearchBinding
import com.dalvotix.vender.outSource.promoter.bean.PromoterFilterBean
import com.dalvotix.vender.outSource.promoter.bean.PromoterInfoBean
import com.dalvotix.vender.outSource.promoter.bean.PromoterQueryParam
import com.dalvotix.vender.outSource.promoter.viewModel.PromoterBaseViewModel
import com.dalvotix.vender.outSource.promoter.viewModel.PromoterStoreListViewModel

/**
 * getType is the only abstract member, so a subclass must provide it, and it can also replace the
 * request by overriding doRequest.
 */
abstract class BasePromoterSearchActivity<VM: PromoterStoreListViewModel, VB : SupplierPromoterActivitySearchBinding> : BaseUIActivity<VM, VB>() {

    /**
     * requestData sets this to true, and both observer callbacks clear it; while it is true, any
     * further requestData call returns without sending a request.
     */
    var isRequesting = false
    /**
     * Null means no filter. The filter screen replaces this bean, and a keyword search replaces it
     * with a new bean that holds only the name.
     */
    var filterBean: PromoterFilterBean? = null
    /**
     * The one delegate returns true from isForViewType, so every row uses the search item layout;
     * the click handler relies on each entry in data being a PromoterInfoBean.
     */
    internal val mAdapter by lazy {
        MultiItemTypeAdapter(this).apply {
            addItemViewDelegate(object :
                ItemViewDelegate<PromoterInfoBean, SupplierPromoterItemSearchBinding, Boolean> {

                override fun getViewBinding(inflater: LayoutInflater, parent: ViewGroup?): SupplierPromoterItemSearchBinding {

                    return SupplierPromoterItemSearchBinding.inflate(inflater, parent, false)
                }

                override fun convert(
                    holder: SupplierPromoterItemSearchBinding,
                    item: PromoterInfoBean,
                    position: Int,
                    payload: Boolean?
                ) {
                    with(holder) {
                        item.promoterName?.let {
                            tvName.text = it
                            // The short name view keeps only the last two characters, so "ABCD"
                            // shows "CD", while names of one or two characters are shown whole.
                            if (it.length > 2) {
                                name.text = it.substring(it.length - 2)
                            } else {
                                name.text = it
                            }
                        }
                        // Only audit types 1 and 3 have their own label and color, and every other
                        // value, including null, falls to the else label. The click handler
                        // repeats this mapping, so the two must change together.
                        when (item.promoterAuditType) {
                            1 -> {
                                tvStatus.text = "已入场"
                                tvStatus.setTextColor(0xFF3BC48B.toInt())
                            }

                            3 -> {
                                tvStatus.text = "黑名单"
                                tvStatus.setTextColor(0xFF222222.toInt())
                            }

                            else -> {
                                tvStatus.text = "已退场"
                                tvStatus.setTextColor(0xFFF86E21.toInt())
                            }
                        }
                        type.text = "${item.promoterTypeName} / ${item.categoryName}"
                        phone.text = "手机：${item.phone}"
                        storeInfo.text = "门店：${item.shopCode}-${item.shopName}"
                        createTime.text = "派驻日期：${item.stationedStartTime}" +
                                "~" + item.stationedEndTime
                    }
                }

                override fun isForViewType(item: Any?, position: Int): Boolean {
                    return true
                }
            })
        }
    }

    /**
     * The RecyclerView shows this wrapper rather than mAdapter, so the no-more footer appears
     * after the rows and notifyDataSetChanged is called on the wrapper.
     */
    private val mFooterAdapter by lazy {
        HeaderAndFooterWrapper(mAdapter)
    }
    /**
     * This is the 1-based page the next request asks for. Refresh, search and the filter callback
     * reset it to 1, and only a non-empty response advances it.
     */
    var page_index = 1
    /**
     * This stays 4 until the first page's response overwrites it with that response's pageNum.
     */
    var page_max = 4


    abstract fun getType(): Int

    override fun initListener() {
        mViewBinding.actionBarLayout.setActionBarBackAndTitle("外协查询")
        mViewBinding.actionBarLayout.title!!.typeface = Typeface.DEFAULT_BOLD
        mViewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mViewBinding.recyclerView.adapter = mFooterAdapter
        //设置点击事件
        mAdapter.setOnItemClickListener(object : BaseAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
                // The position indexes mAdapter.data directly. The status label is worked out
                // again with the same mapping used in convert and is passed, together with the
                // promoter code, to the detail screen.
                val bean = mAdapter.data[position] as PromoterInfoBean

                val status = when (bean.promoterAuditType) {
                    1 -> {
                        "已入场"
                    }

                    3 -> {
                        "黑名单"
                    }

                    else -> {
                        "已退场"
                    }
                }
                PromoterSearchDetailActivity.start(
                    this@BasePromoterSearchActivity,
                    status,
                    bean.externalPromoterCode
                )
            }

            override fun onItemLongClick(
                view: View?,
                holder: RecyclerView.ViewHolder?,
                position: Int
            ): Boolean {
                return false
            }

        })
        mViewBinding.search.setOnClickListener {
            // The filter screen receives the current filterBean to prefill itself; its callback
            // replaces the filter and reloads from page 1.
            PromoterFilter2Activity.start(this,getType(),filterBean, {
                filterBean = it
                page_index = 1

                requestData()
            })
        }
        mViewBinding.refreshLayout.setOnRefreshMoreListener(object :
            YHSmartRefreshLayout.OnRefreshMoreListener {
            override fun onLoadMore(refreshLayout: YHSmartRefreshLayout) {
                // Once every page is loaded, load-more returns without asking for anything.
                if (page_index > page_max) {
                    return
                }
                requestData()
            }

            override fun onRefresh(refreshLayout: YHSmartRefreshLayout) {
                page_index = 1
                requestData()
            }
        })
        // The error layer covers the list area and, because it is not touchable, does not take
        // taps.
        mErrorLayer.anchor(mViewBinding.recyclerView).touchable(false)


        //searchView
        mViewBinding.tvSearch.ivDelete.gone()
        // Clearing the text hides the delete icon but leaves filterBean and the list as they are
        // until the next search.
        mViewBinding.tvSearch.ivDelete.setOnClickListener {
            mViewBinding.tvSearch.searchEdit.setText(null)
            mViewBinding.tvSearch.ivDelete.gone()
        }
        // Only the search IME action triggers a query, and blank text sets the filter to null,
        // which brings back the unfiltered list. Returning false still lets the editor run its
        // default handling.
        mViewBinding.tvSearch.searchEdit.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val text = mViewBinding.tvSearch.searchEdit.text.toString()
                if (text.isNotBlank()) {
                    filterBean = PromoterFilterBean()
                    filterBean?.name = text
                } else {
                    filterBean = null
                }
                page_index = 1
                requestData()
            }
            false
        }
        mViewBinding.tvSearch.searchEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // This only shows the delete icon when there is text; the icon is hidden again only by
            // the delete click.
            override fun afterTextChanged(s: Editable) {

                if (mViewBinding.tvSearch.searchEdit.text.toString()
                        .isNotBlank()
                ) {
                    mViewBinding.tvSearch.ivDelete.visible()
                }
            }

        })

    }


    val liveData = EventLiveData<Page<PromoterInfoBean>>()

    /**
     * Only filter fields that are set are copied into the query, so an empty filter sends just
     * page and size.
     */
    fun requestData() {
        if (isRequesting) {
            return
        }
        isRequesting = true
        mViewModel.YHRequest {
            val bean = PromoterQueryParam()
            bean.page = page_index
            // Each page holds 10 records.
            bean.size=10
            val filter = filterBean
            if (filter!=null){
                if (!filter.name.isNullOrBlank()){
                    bean.promoterName = filter.name
                }
                if (!filter.phone.isNullOrBlank()){
                    bean.phone = filter.phone
                }
                if (filter.shop?.isNotEmpty() == true){
                    bean.shopCodes = filter.shop
                }
                if (!filter.type.isNullOrBlank()){
                    bean.promoterType = filter.type
                }
                if (!filter.supplierCodes.isNullOrBlank()){
                    bean.companyCode = filter.supplierCodes
                }
                if (filter.departmentCode?.isNotEmpty() == true){
                    bean.departmentCode = filter.departmentCode
                }
                if (filter.categoryCode?.isNotEmpty() == true){
                    bean.categoryCode = filter.categoryCode
                }
                if (filter.state?.isNotEmpty() == true){
                    // Only the first selected state is used, and it maps 1..3 to audit types 1..3;
                    // for example, state [2] gives index 1, which yields 2.
                    bean.promoterAuditType =
                        intArrayOf(1,2,3)[filter.state[0]-1]
                }
                // Times above zero are formatted as yyyy-MM-dd. The first pair limits the
                // stationed start date, and the second pair limits the stationed end date.
                if (filter.startTime>0){
                    bean.stationedStartTimeStart = DateUtils.getTimeString(filter.startTime,"yyyy-MM-dd")
                }
                if (filter.endTime>0){
                    bean.stationedStartTimeEnd = DateUtils.getTimeString(filter.endTime,"yyyy-MM-dd")
                }
                if (filter.startTime2>0){
                    bean.stationedEndTimeStart = DateUtils.getTimeString(filter.startTime2,"yyyy-MM-dd")
                }
                if (filter.endTime2>0){
                    bean.stationedEndTimeEnd = DateUtils.getTimeString(filter.endTime2,"yyyy-MM-dd")
                }
            }
            // The value returned by doRequest is what run(liveData) delivers to the observer.
            doRequest(bean)

        }.flag(6)
            .run(liveData)
    }

    /**
     * The query is posted as the request body built by Https.toPost.
     */
    open suspend fun doRequest(param: PromoterQueryParam) =
        PromoterBaseViewModel.service.queryWXPromoterScheduleInfo(
            Https.toPost(param)
        )

    override fun lifecycleObserver() {
        liveData.observe(this,{
            // Both callbacks stop the refresh and load-more animations and clear the in-flight
            // flag. The error callback leaves the page state and the list as they are.
            isRequesting = false
            mViewBinding.refreshLayout.finishLoadMore()
            mViewBinding.refreshLayout.finishRefresh()
            // An empty or null result ends here without touching page_index or the list. A later
            // page turns load-more off under the rows shown; otherwise the error layer shows.
            if (it?.result.isNullOrEmpty()) {
                if (page_index > 1 && mAdapter.data.isNotEmpty()) {
                    mViewBinding.refreshLayout.setNoMoreData(true)
                } else {
                    mErrorLayer.content("暂无相关数据").show()
                }
                return@observe
            }

            // A first-page response replaces the list and turns load-more back on, which undoes
            // any earlier end-of-list state.
            if (page_index == 1) {
                page_max = it!!.pageNum
                mAdapter.data.clear()
                mViewBinding.refreshLayout.setNoMoreData(false)
                mViewBinding.refreshLayout.setEnableLoadMore(true)
                mFooterAdapter.removeFootView()
            }

            it!!.result?.forEach { item ->
                mAdapter.data.add(item)
            }
            // Example: with pageNum 3, loading page 1 leaves page_index at 2. After page 3 it
            // becomes 4, which is greater than 3, so the footer is added and load-more is turned
            // off.
            page_index++
            if (page_index > page_max) {
                mFooterAdapter.addFootView(
                    SupplierPromoterItemNomoreBinding.inflate(layoutInflater).root
                )
                mViewBinding.refreshLayout.setNoMoreData(true)
                mViewBinding.refreshLayout.setEnableLoadMore(false)
            }
            mFooterAdapter.notifyDataSetChanged()
        },{
            isRequesting = false
            mViewBinding.refreshLayout.finishLoadMore()
            mViewBinding.refreshLayout.finishRefresh()
        })
    }

    /**
     * isFirst is ignored here, so every load request goes through requestData and its in-flight
     * guard.
     */
    override fun loadData(isFirst: Boolean) {
        requestData()
    }

}
