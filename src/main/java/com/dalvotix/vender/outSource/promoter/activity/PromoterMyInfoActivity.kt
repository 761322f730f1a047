/*
 * Shows a promoter's info hub: a list of three rows (store, company and personal info), each
 * opening its own screen. The ids come in as intent extras in initParams. loadData then asks the
 * view model to check canModify for the promoter code. Each result on myInfoAndCardStatusLiveData
 * rebuilds the rows and may replace applyOrderNo, which the row clicks pass on. Pull-to-refresh
 * runs loadData again, and load-more is turned off.
 */
package com.dalvotix.vender.outSource.promoter.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.yh.base.lib.utils.StringUtils
import com.yh.base.livedata.EventLiveData
import com.yh.base.recyclerview.adapter.BaseAdapter
import com.dalvotix.vender.baseUI.activity.BaseUIActivity
import com.yh.base.lib.widget.YHSmartRefreshLayout
import com.dalvotix.vender.outSource.databinding.SupplierPromoterActivityStoreListBinding
import com.dalvotix.vender.outSource.promoter.adapter.EditStateListAdapter
import com.dalvotix.vender.outSource.promoter.bean.EditStateListBean
import com.dalvotix.vender.outSource.promoter.viewModel.PromoterInfoViewModel

class PromoterMyInfoActivity : BaseUIActivity<PromoterInfoViewModel,SupplierPromoterActivityStoreListBinding>() {

    private val mAdapter by lazy { EditStateListAdapter(this) }

    companion object {
        /**
         * Does nothing when context is null. FLAG_ACTIVITY_CLEAR_TOP is ORed in, so an instance
         * already in the task is reused and the activities above it are cleared. The extra keys
         * "id", "number" and "code" must match the ones read in initParams.
         */
        fun start(context:Context?,id:String?,applyOrderNo:String?,externalPromoterCode:String?){
            if (context != null) {
                val intent = Intent(context,PromoterMyInfoActivity::class.java)
                intent.flags = intent.flags.or(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.putExtra("id",id)
                intent.putExtra("number",applyOrderNo)
                intent.putExtra("code",externalPromoterCode)
                context.startActivity(intent)
            }
        }
    }

    /**
     * Filled from the extras. The row listeners read these fields when clicked, not when built, so
     * they see any later update to applyOrderNo.
     */
    var id:String? = ""
    var applyOrderNo:String? = ""
    var externalPromoterCode:String? = ""


    override fun initParams() {
        super.initParams()
        id = intent.getStringExtra("id")
        applyOrderNo = intent.getStringExtra("number")
        externalPromoterCode = intent.getStringExtra("code")
    }

    override fun initListener() {
        mViewBinding.actionBarLayout.setActionBarBackAndTitle("我的信息")
        mViewBinding.recyclerView.layoutManager = LinearLayoutManager(this@PromoterMyInfoActivity)
        mViewBinding.recyclerView.adapter = mAdapter

        mAdapter.setOnItemClickListener(object :BaseAdapter.OnItemClickListener{
            override fun onItemClick(view: View, holder: RecyclerView.ViewHolder?, position: Int) {
                // Every item is cast to EditStateListBean. The row's action is the bean's own
                // onClick listener, so a bean with a null listener does nothing when tapped.
                val bean = mAdapter.data[position] as EditStateListBean
                bean.onClick?.onClick(bean)
            }

            override fun onItemLongClick(
                view: View,
                holder: RecyclerView.ViewHolder?,
                position: Int
            ): Boolean {
               return false
            }
        })
    }

    override fun lifecycleObserver() {
        // Each result ends the pull-to-refresh animation before the list is rebuilt.
        mViewModel.myInfoAndCardStatusLiveData.observe(this,{
            mViewBinding.refreshLayout.finishRefresh()
            // applyOrderNo is swapped only when isModify is true and applyOrderNoModify is
            // non-empty; otherwise the value from the intent is kept.
            if(it.result?.isModify == true){
                if(!StringUtils.isNullOrEmpty(it.result?.applyOrderNoModify)){
                    applyOrderNo = it.result?.applyOrderNoModify
                }
            }
            // Clearing first keeps exactly three rows after every result, instead of adding three
            // more on each refresh.
            mAdapter.data.clear()
            // A missing result gives status 0 and an empty status name, and all three rows share
            // these values.
            val auditStatus = it.result?.auditStatus ?: 0
            val statusStr = it.result?.auditStatusName ?: ""
            mAdapter.data.add(EditStateListBean("门店信息",auditStatus,statusStr, object : EditStateListBean.OnListener {
                override fun onClick(bean: EditStateListBean) {
                    PromoterMyInfoShopInfoActivity.start(this@PromoterMyInfoActivity,id,applyOrderNo,externalPromoterCode)
                }
            }, null))
            mAdapter.data.add(EditStateListBean("公司信息",auditStatus,statusStr, object : EditStateListBean.OnListener {
                override fun onClick(bean: EditStateListBean) {
                    PromoterMyInfoCompanyInfoActivity.start(this@PromoterMyInfoActivity,id,applyOrderNo,externalPromoterCode)
                }
            }, null))
            mAdapter.data.add(EditStateListBean("个人信息",auditStatus,statusStr, object : EditStateListBean.OnListener {
                override fun onClick(bean: EditStateListBean) {
                    PromoterMyInfoBaseInfoActivity.start(this@PromoterMyInfoActivity,2,id,applyOrderNo,externalPromoterCode)
                }
            }, null))
            // A full refresh is needed because the adapter's list was changed directly rather than
            // through adapter methods.
            mAdapter.notifyDataSetChanged()
        })
    }

    override fun initView() {
        super.initView()
        mViewBinding.refreshLayout.apply {
            setEnableRefresh(true)
            setEnableLoadMore(false)
            setOnRefreshMoreListener(object :YHSmartRefreshLayout.OnRefreshMoreListener{
                override fun onRefresh(refreshLayout: YHSmartRefreshLayout) {
                    loadData(false)
                }

                override fun onLoadMore(refreshLayout: YHSmartRefreshLayout) {
                }

            })
        }
    }

    override fun loadData(isFirst: Boolean) {
        // With no promoter code, no request is sent, so the observer never runs and the list stays
        // as it was.
        if (!StringUtils.isNullOrEmpty(externalPromoterCode)){
            mViewModel.canModify(externalPromoterCode!!)
        }
    }
}
