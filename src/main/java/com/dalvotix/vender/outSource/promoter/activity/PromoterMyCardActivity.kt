/*
 * Shows a promoter's licence list as a pull-to-refresh list of seven fixed rows, each opening its
 * own detail activity. start() packs the id, code and type into the intent, and initParams reads
 * them back. loadData passes the code to the view model's canModify. Each time
 * myInfoAndCardStatusLiveData emits, the observer rebuilds all seven rows from one shared audit
 * status and status name, then stops the refresh animation. A row click runs the listener stored
 * in that row.
 */
package com.dalvotix.vender.outSource.promoter.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.yh.base.lib.utils.StringUtils
import com.yh.base.recyclerview.adapter.BaseAdapter
import com.dalvotix.vender.baseUI.activity.BaseUIActivity
import com.yh.base.lib.widget.YHSmartRefreshLayout
import com.dalvotix.vender.outSource.databinding.SupplierPromoterActivityStoreListBinding
import com.dalvotix.vender.outSource.promoter.adapter.EditStateListAdapter
import com.dalvotix.vender.outSource.promoter.bean.EditStateListBean
import com.dalvotix.vender.outSource.promoter.viewModel.PromoterInfoViewModel

class PromoterMyCardActivity :
    BaseUIActivity<PromoterInfoViewModel, SupplierPromoterActivityStoreListBinding>() {

    /**
     * Created lazily on first use, which happens in initListener when it is attached to the
     * RecyclerView and given its click handler.
     */
    private val mAdapter: EditStateListAdapter by lazy { EditStateListAdapter(this) }

    /**
     * Both fields start as empty strings, but initParams overwrites them with getStringExtra,
     * which returns null when the extra is absent.
     */
    private var id: String? = ""
    private var externalPromoterCode: String? = ""


    override fun initParams() {
        super.initParams()
        id = getIntent().getStringExtra("id")
        externalPromoterCode = getIntent().getStringExtra("code")
        // A missing type is stored as an empty string under "promoterType", so set never receives
        // null.
        val typeDes = getIntent().getStringExtra("type")
        set("promoterType", typeDes?:"")
    }

    override fun initListener() {
        //标题
        mViewBinding.actionBarLayout.setActionBarBackAndTitle("我的证照")

        val recyclerView = mViewBinding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener(object: BaseAdapter.OnItemClickListener{
            override fun onItemClick(
                view: View,
                viewHolder: RecyclerView.ViewHolder,
                position: Int
            ) {
                // position indexes the adapter's data list, which the observer fills with
                // EditStateListBean rows only, so the cast matches what was added.
                val data = mAdapter.data[position] as EditStateListBean
                 // Forwards the click to the row's own listener. Every row built here has one, and
                 // each listener starts a different activity.
                 data?.onClick?.onClick(data)
            }

            override fun onItemLongClick(
                view: View,
                viewHolder: RecyclerView.ViewHolder,
                position: Int
            ): Boolean {
                // Returning false leaves long presses unconsumed.
                return false
            }

        })
    }


    override fun lifecycleObserver() {
        //证照审核状态数据
        mViewModel.myInfoAndCardStatusLiveData.observe(this, {
            //结束刷新动画
            mViewBinding.refreshLayout.finishRefresh()
            // Clearing first makes each emission replace the list, so repeated refreshes keep
            // seven rows instead of appending seven more each time.
            mAdapter.data.clear()
            // A missing result or status falls back to 0 and "". Every row gets the same pair, so
            // auditStatus 2 with name "A" shows 2 and "A" on all seven rows.
            val state = it.result?.auditStatus?:0
            val desc = it.result?.auditStatusName?:""
            //身份证
            mAdapter.data.add(EditStateListBean("身份证", state,desc,object : EditStateListBean.OnListener {
                override fun onClick(data: EditStateListBean) {
                    // Only the identity card, health certificate and personal photo screens
                    // receive both id and code. The last four rows pass only the code.
                    PromoterMyIdCardActivity.start(this@PromoterMyCardActivity,id, externalPromoterCode)
                }
            }, null))
            // 健康证
            mAdapter.data.add(EditStateListBean("健康证", state,desc,object : EditStateListBean.OnListener {
                override fun onClick(data: EditStateListBean) {
                    PromoterMyHealthActivity.start(this@PromoterMyCardActivity,
                        id, externalPromoterCode)
                }
            }, null))
            mAdapter.data.add(EditStateListBean("个人照片", state,desc,object : EditStateListBean.OnListener {
                override fun onClick(data: EditStateListBean) {
                    PromoterMyUserActivity.start(this@PromoterMyCardActivity,
                        id, externalPromoterCode)
                }
            }, null))

            // 劳动合同
            mAdapter.data.add(EditStateListBean("劳动合同", state,desc,object : EditStateListBean.OnListener {
                override fun onClick(data: EditStateListBean) {
                    // Like the rows below it, this detail screen is started with the external
                    // promoter code only.
                    PromoterMyLDHTInfoActivity.start(this@PromoterMyCardActivity,
                        externalPromoterCode)
                }
            }, null))

            //进场协议
            mAdapter.data.add(EditStateListBean("进场协议", state,desc,object : EditStateListBean.OnListener {
                override fun onClick(data: EditStateListBean) {
                    PromoterMyJCXYInfoActivity.start(this@PromoterMyCardActivity,
                        externalPromoterCode)
                }
            }, null))

            //参保证明
            mAdapter.data.add(EditStateListBean("参保证明", state,desc,object : EditStateListBean.OnListener {
                override fun onClick(data: EditStateListBean) {
                    PromoterMyCBZMInfoActivity.start(this@PromoterMyCardActivity,
                        externalPromoterCode)
                }
            }, null))
            //劳动关系证明
            mAdapter.data.add(EditStateListBean("劳动关系证明", state,desc,object : EditStateListBean.OnListener {
                override fun onClick(data: EditStateListBean) {
                     PromoterMyLDGXZMInfoActivity.start(this@PromoterMyCardActivity,
                         externalPromoterCode)
                }
            }, null))
            // A full refresh is used because the entire list was replaced rather than edited item
            // by item.
            mAdapter.notifyDataSetChanged()
        })
    }

    override fun initView() {
        super.initView()
        val refreshLayout = mViewBinding.refreshLayout

        //启用下拉刷新，关闭加载更多
        refreshLayout.setEnableRefresh(true)
        // Only pull-down refresh is used, so onLoadMore below is left empty.
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setOnRefreshMoreListener(object :
            YHSmartRefreshLayout.OnRefreshMoreListener {
            override fun onRefresh(refreshLayout: YHSmartRefreshLayout) {
                // A refresh re-runs the same request as the first load. The spinner is stopped
                // only in the observer.
                loadData(false)
            }

            override fun onLoadMore(refreshLayout: YHSmartRefreshLayout) {
            }

        })
    }

    override fun loadData(isFirst: Boolean) {
        // No request is made when the code is null or empty. The check also ensures the !! below
        // does not meet a null.
        if(!StringUtils.isNullOrEmpty(externalPromoterCode)){
            mViewModel.canModify(externalPromoterCode!!)
        }
    }

    companion object {
        fun start(
            context: Context?,
            id: String?,
            externalPromoterCode: String?,
            promoterType: String?

        ) {
            context?.let {
                context.startActivity(Intent(it, PromoterMyCardActivity::class.java).apply {
                    // With FLAG_ACTIVITY_CLEAR_TOP, an instance already in the task is reused and
                    // the activities above it are closed.
                    flags = flags or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    putExtra("id", id)
                    putExtra("code", externalPromoterCode)
                    putExtra("type", promoterType)
                })
            }
        }

    }


}
