/*
 * Keeps one counter, mPage, in step with the list. loadData and a pull reset it to 1, each request
 * asks loadListData for it, and initData advances it. initData picks between replacing and
 * appending from mPage, so mPage must not change between a request and the initData call for its
 * answer.
 */
package com.dalvotix.vender.baseUI.activity

import androidx.viewbinding.ViewBinding
import com.yh.base.BaseViewModel
import com.dalvotix.vender.baseUI.widget.YHSmartRefreshLayout
import com.yh.base.recyclerview.adapter.SingleTypeAdapter
import com.dalvotix.vender.baseUI.bean.Page

/**
 * An activity with a pull-to-refresh, paged list: pulling reloads from page 1 through
 * [loadData], scrolling to the end asks [loadListData] for the next page, and [initData] puts
 * a page that came back into the adapter.
 */
abstract class BaseRefreshActivity<VM : BaseViewModel, VB : ViewBinding> : BaseUIActivity<VM, VB>() {
    /** The page the next load-more asks for. */
    var mPage = 1

    abstract fun getRefreshLayout(): YHSmartRefreshLayout?

    abstract fun loadListData(pageNo: Int)

    open fun isEnableRefresh(): Boolean = true

    /** Loads the list from its first page. */
    override fun loadData(isFirst: Boolean) {
        // isFirst is not read, and every call starts again from page 1.
        mPage = 1
        loadListData(mPage)
    }

    /**
     * initData ANDs this with hasMore, so returning false keeps load-more off whatever pages
     * arrive.
     */
    open fun isEnableLoad(): Boolean = true

    override fun initView() {
        super.initView()
        getRefreshLayout()?.apply {
            setEnableRefresh(isEnableRefresh())
            setEnableLoadMore(isEnableLoad())
            setOnRefreshListener {
                mPage = 1
                loadData(false)
            }
            setOnLoadMoreListener {
                loadListData(mPage)
            }
        }
    }

    /**
     * Puts a page into the adapter: page 1 replaces the rows, later pages are added; shows the
     * empty layer when there is no row, and stops loading more once all rows are there.
     */
    fun <T> initData(page: Page<T>?, adapter: SingleTypeAdapter<T, *, *>) {
        // A null page counts as no rows, so on page 1 it still clears the list and shows the empty
        // view.
        val rows = page?.result ?: mutableListOf()
        if (mPage <= 1) {
            adapter.data.clear()
        }
        adapter.data.addAll(rows)
        adapter.notifyDataSetChanged()
        finishRefreshAndLoad()
        if (adapter.data.isEmpty()) {
            showEmptyView()
        } else {
            mErrorLayer.hide()
        }
        // For example, with totalNum 25 and 10 rows a page, pages 1 and 2 leave 20 rows with
        // load-more on. Page 3 adds 5, reaching 25, and turns it off. A null or empty page also
        // turns it off.
        val hasMore = page != null && rows.isNotEmpty() && adapter.data.size < page.totalNum
        getRefreshLayout()?.setEnableLoadMore(isEnableLoad() && hasMore)
        if (rows.isNotEmpty()) {
            // An empty page leaves mPage alone, so a later load-more asks for the same page again.
            mPage++
        }
    }

    open fun showEmptyView() {
        mErrorLayer.content("暂无数据").button(null).show()
    }

    fun finishRefresh() {
        getRefreshLayout()?.finishRefresh()
    }

    fun finishRefreshAndLoad() {
        getRefreshLayout()?.apply {
            finishRefresh()
            finishLoadMore()
        }
    }
}
