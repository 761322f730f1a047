/*
 * Shows a store's paged list of marketing tasks with two dropdown filters, task status and date
 * range, which share one option list (rvTaskType) and one TaskTypeAdapter. curSelectType records
 * which filter owns the dropdown, and the chosen indices are turned into request fields by
 * loadMarketTaskData. Pull-to-refresh, load-more and filter picks all go through that method, and
 * the answer arrives through taskListData in lifecycleObserver. Each onResume calls loadData,
 * which resets both filters and the page before fetching page 1 again.
 */
package com.dalvotix.freshstore.markettask.activity

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.yh.base.ErrorLayer
import com.yh.base.http.Https
import com.yh.base.lib.widget.YHSmartRefreshLayout
import com.yh.base.recyclerview.adapter.SingleTypeAdapter
import com.dalvotix.freshstore.baseui.activity.BaseUIActivity
import com.dalvotix.freshstore.baseui.utils.AppUtil
import com.dalvotix.freshstore.baseui.utils.CollectionUtils
import com.dalvotix.freshstore.baseui.utils.PurchaseWidgetUtil
import com.dalvotix.freshstore.baseui.utils.UserInfoUtils
import com.dalvotix.freshstore.markettask.R
import com.dalvotix.freshstore.markettask.adapter.TaskTypeAdapter
import com.dalvotix.freshstore.markettask.bean.MarketTaskBean
import com.dalvotix.freshstore.markettask.databinding.MarketTaskListBinding
import com.dalvotix.freshstore.markettask.databinding.MarketTaskListItemLayoutBinding
import com.dalvotix.freshstore.markettask.viewholder.MarketTaskViewHolder
import com.dalvotix.freshstore.markettask.viewmodel.MarketTaskViewModel

class MarketTaskListActivity : BaseUIActivity<MarketTaskViewModel, MarketTaskListBinding>() {

    //当前选择的日期类型或者评优类型
    var curSelectType = 0
    /**
     * Created lazily by the first non-null response in lifecycleObserver, so it is null until one
     * page has loaded.
     */
    private var taskAdapter: SingleTypeAdapter<MarketTaskBean.TaskResult, MarketTaskListItemLayoutBinding, Any>?=null;
     /**
      * Built in initTypeList; it serves both filters, and openTypeMore swaps its data to the list
      * for curSelectType.
      */
     private var  typeAdapter: TaskTypeAdapter?= null;

    /**
     * 任务状态列表
     */
      var chooseTypeList = ArrayList<String>()


    /**
     * 时间类型
     */
    var chooseTimeList = ArrayList<String>()

    /**
     * 选择的时间类型
     */
    var chooseTimeType = 1

    /**
     * Index into chooseTypeList, where 0 means no status filter; loadMarketTaskData sends it minus
     * one, so index 2 (已执行) becomes taskStatus 1.
     */
    var chooseExcellentType = 0

    /**
     * Page number sent with size 10; load-more raises it first, and lifecycleObserver lowers it
     * again when a later page fails or returns null.
     */
    var curPage =1

    /**
     * Captured in initView before any orange highlight is applied, so loadData can restore the
     * first colour; loadData throws if it runs before initView.
     */
    private lateinit var groupDefaultTextColors: ColorStateList

    override fun getErrorLayer(): ErrorLayer {
        // Places the error or empty view over the refresh layout, so the filter bar above stays
        // usable.
        return mErrorLayer.anchor(mViewBinding.refresh) as ErrorLayer
    }

    override fun initView() {
        super.initView()
        groupDefaultTextColors = mViewBinding.btnAllGroup.textColors
        // Must run before initListener so that typeAdapter exists; otherwise the safe call there
        // registers no item listener.
        initTypeList()
        mViewBinding.storeName.text = "门店：" + UserInfoUtils.getStoreId(this) + UserInfoUtils.getStoreName(this)
        mViewBinding.actionBarLayout.setActionBarBackAndTitle("营销执行列表", R.drawable.ic_back_white)
        mViewBinding.actionBarLayout.setActionBarBackground(R.color.color_323334)
        mViewBinding.actionBarLayout.setTitleColor(R.color.white)
        mViewBinding.refresh.setEnableLoadMore(true)
        mViewBinding.refresh.setOnRefreshMoreListener(object : YHSmartRefreshLayout.OnRefreshMoreListener {
            override fun onLoadMore(refreshLayout: YHSmartRefreshLayout) {
                // Advanced before the request; lifecycleObserver undoes this if the page does not
                // come back.
                ++curPage
                loadMarketTaskData()
            }

            override fun onRefresh(refreshLayout: YHSmartRefreshLayout) {
                curPage = 1
                loadMarketTaskData()
            }
        })
        PurchaseWidgetUtil.initRecyclerView(this, mViewBinding.recyclerView, false)
    }

    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this).statusBarColor(R.color.color5).fitsSystemWindows(true).autoDarkModeEnable(true).statusBarDarkFont(false).init()
        loadData(false)
    }

    override fun initListener() {
        mViewBinding.btnAllGroup.setOnClickListener {
            // Ignores rapid repeat taps, which would otherwise open and close the dropdown at
            // once.
            if (AppUtil.isFastClick())
                return@setOnClickListener
            // Tapping the filter that already owns the dropdown toggles it; tapping the other
            // filter switches ownership and reopens it with that filter's options.
            if (curSelectType == 1) {
                if (mViewBinding.rvTaskType.visibility == View.VISIBLE) {
                    closeTypeMore()
                } else {
                    openTypeMore()
                }
            } else {
                curSelectType = 1
                openTypeMore()
            }
        }
        mViewBinding.btnAllType.setOnClickListener {
            if (AppUtil.isFastClick())
                return@setOnClickListener
            if (curSelectType == 2) {
                if (mViewBinding.rvTaskType.visibility == View.VISIBLE) {
                    closeTypeMore()
                } else {
                    openTypeMore()
                }
            } else {
                curSelectType = 2
                openTypeMore()
            }
        }

        typeAdapter?.setItemClickListener(object : TaskTypeAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, position: Int) {
                when (curSelectType) {
                    1 -> {
                        chooseExcellentType = position
                        // A position outside the list falls back to the first entry for the label,
                        // but the raw position is still stored and sent.
                        var tvName: String = if (CollectionUtils.isIndexInsideOfBounds(chooseTypeList, position)) {
                            chooseTypeList[position]
                        } else {
                            chooseTypeList[0]
                        }
                        mViewBinding.btnAllGroup.text = tvName
                        mViewBinding.btnAllGroup.setTextColor(Color.parseColor("#F77B22"))
                    }
                    2 -> {
                        chooseTimeType = position
                        var tvName: String = if (CollectionUtils.isIndexInsideOfBounds(chooseTimeList, position)) {
                            chooseTimeList[position]
                        } else {
                            chooseTimeList[0]
                        }
                        mViewBinding.btnAllType.text = tvName
                        mViewBinding.btnAllType.setTextColor(Color.parseColor("#F77B22"))
                    }
                }
                // Any pick closes the dropdown and restarts paging from page 1, because the old
                // pages no longer match the filter.
                closeTypeMore()
                curPage=1
                loadMarketTaskData()
            }
        })
    }


    fun loadMarketTaskData() {
        val postData = linkedMapOf<String, Any>()
        postData["locationCode"] = UserInfoUtils.getStoreId(this)
        postData["page"] = curPage
        postData["size"] = 10

        //任务状态
        if (chooseExcellentType!=0){
            // For example, 待执行 at index 1 is sent as taskStatus 0.
            postData["taskStatus"] =chooseExcellentType-1
        }

        //开始时间
        if (chooseTimeType!=0){
            // Index 1 (近两周) is sent as 0 and index 2 as 1; index 0 leaves the field out, which
            // means no date limit.
            postData["startDateRange"] =chooseTimeType-1
        }
        mViewModel.getMarketTaskList(Https.toPost(postData),false,true)
    }

    override fun lifecycleObserver() {
        mViewModel.taskListData.observe(this, { bean: MarketTaskBean? ->
            mViewBinding.refresh.finishRefresh()
            mViewBinding.refresh.finishLoadMore()
            // A null bean on page 1 shows the empty state; on a later page it only rolls the page
            // counter back.
            if (bean == null) {
                if (curPage > 1) {
                    curPage--
                } else {
                    mErrorLayer.content("没有符合条件的数据!").icon(R.drawable.icon_null).show()
                }
            } else {
                mErrorLayer.hide()
                if (curPage==1){
                    // Clears an earlier no-more-data state so that load-more works again after a
                    // refresh or a filter change.
                    mViewBinding.refresh.setNoMoreData(false)
                }
                if (taskAdapter == null) {
                    taskAdapter = SingleTypeAdapter(this, MarketTaskViewHolder(this))
                    taskAdapter?.setData(bean.result)
                    mViewBinding.recyclerView.adapter = taskAdapter
                } else {
                    // On a later page the results are appended, and an empty page ends loading for
                    // good; on page 1 the list is replaced.
                    if (curPage > 1) {
                        if (CollectionUtils.isEmpty(bean.result)){
                            mViewBinding.refresh.finishLoadMoreWithNoMoreData()
                        }else{
                            taskAdapter?.getData()?.addAll(bean.result)
                        }

                    } else {
                        taskAdapter?.setData(bean.result)
                    }
                    taskAdapter?.notifyDataSetChanged()
                }
            }

        }, { error: com.yh.base.bean.Error ->
            mViewBinding.refresh.finishRefresh()
            mViewBinding.refresh.finishLoadMore()
            // A failed page 1 keeps curPage at 1, and a failed later page is retried by the next
            // load-more.
            if (curPage > 1) {
                curPage--
            }
        })
    }

    override fun loadData(isFirst: Boolean) {
        chooseExcellentType = 0
        // Default date filter is index 1 (近两周), so the request below always sends startDateRange 0
        // and omits taskStatus.
        chooseTimeType = 1
        curPage = 1
        // Both button labels are reset, and btnAllGroup returns to its original colour as
        // chooseExcellentType goes back to 0.
        mViewBinding.btnAllType.text = "近两周"
        // Needs initTypeList to have filled the list, or the index 0 read throws.
        mViewBinding.btnAllGroup.text = chooseTypeList[0]
        mViewBinding.btnAllGroup.setTextColor(groupDefaultTextColors)
        val postData = linkedMapOf<String, Any>()
        postData["locationCode"] = UserInfoUtils.getStoreId(this)
        postData["page"] = curPage
        postData["size"] = 10
        //开始时间
        postData["startDateRange"] = chooseTimeType - 1
        mViewModel.getMarketTaskList(Https.toPost(postData),isFirst, isFirst)
    }


    fun initTypeList() {
        chooseTypeList.add("全部状态")
        chooseTypeList.add("待执行")
        chooseTypeList.add("已执行")

        chooseTimeList.add("全部状态")
        chooseTimeList.add("近两周")
        chooseTimeList.add("近两个月")

        // Fills both option lists in the same order that the index arithmetic in
        // loadMarketTaskData expects.
        typeAdapter= TaskTypeAdapter(this)
        mViewBinding.rvTaskType.layoutManager = LinearLayoutManager(this)
        mViewBinding.rvTaskType.adapter = typeAdapter
    }

    //打开类型评优选择
    private fun openTypeMore() {
        mViewBinding.rvTaskType.visibility = View.VISIBLE
        when (curSelectType) {
            1 -> {
                // The current index is passed along so that the adapter can mark the selected
                // option.
                typeAdapter?.setData(chooseTypeList, chooseExcellentType)
                mViewBinding.ivArrowAllGroup.setImageResource(R.drawable.arrow_up_icon)
                mViewBinding.ivArrowAllTime.setImageResource(R.drawable.arrow_down_icon)
            }
            2 -> {
                typeAdapter?.setData(chooseTimeList, chooseTimeType)
                mViewBinding.ivArrowAllTime.setImageResource(R.drawable.arrow_up_icon)
                mViewBinding.ivArrowAllGroup.setImageResource(R.drawable.arrow_down_icon)
            }
        }
    }

    internal fun closeTypeMore() {
        // Both arrows point down, since no filter owns the dropdown once it is hidden.
        mViewBinding.rvTaskType.visibility = View.GONE
        mViewBinding.ivArrowAllGroup.setImageResource(R.drawable.arrow_down_icon)
        mViewBinding.ivArrowAllTime.setImageResource(R.drawable.arrow_down_icon)
    }
}
