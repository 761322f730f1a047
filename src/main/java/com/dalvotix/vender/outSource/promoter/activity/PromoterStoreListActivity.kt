/*
 * Shows the stores linked to a promoter's phone in a pull-to-refresh list and lets the user set
 * one as the default store. The phone comes from the launching intent, or from the logged-in user
 * when the intent has none, and is used both to query the stores and to change the default. A
 * refresh, or any resume after the first, calls loadData, and the query result either replaces
 * every row or shows the empty layer. Tapping a row asks the view model to change the default, and
 * the result observer then rewrites every row's default mark.
 */
package com.dalvotix.vender.outSource.promoter.activity

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.recyclerview.widget.LinearLayoutManager
import com.yh.base.ErrorLayer
import com.yh.base.ext.dp2px
import com.yh.base.lib.utils.StringUtils
import com.yh.base.toast.ToastUtil
import com.dalvotix.vender.baseUI.GLBaseUIConfig
import com.dalvotix.vender.baseUI.activity.BaseUIActivity
import com.dalvotix.vender.baseUI.dialog.EmptyLayer
import com.yh.base.lib.widget.YHSmartRefreshLayout
import com.dalvotix.vender.baseUI.widget.recyclerView.MarginLinearItemDecoration
import com.dalvotix.vender.outSource.activity.PromoterManageActivity
import com.dalvotix.vender.outSource.databinding.SupplierPromoterActivityStoreListBinding
import com.dalvotix.vender.outSource.promoter.adapter.PromoterStoreListAdapter
import com.dalvotix.vender.outSource.promoter.viewModel.PromoterStoreListViewModel

class PromoterStoreListActivity : BaseUIActivity<PromoterStoreListViewModel, SupplierPromoterActivityStoreListBinding>() {

    companion object {
        fun start(context: Context, phone: String) {
            val intent = Intent(context, PromoterStoreListActivity::class.java)
            // With CLEAR_TOP and SINGLE_TOP, an instance already on the stack is brought forward
            // and the activities above it are finished, so a second copy is not created.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            intent.putExtra("phone", phone)
            context.startActivity(intent)
        }
    }

    /**
     * Created on first use and anchored over the recycler view. getErrorLayer returns it, so the
     * base class and the empty-result branch both show this same layer.
     */
    val mErrorLayer1: EmptyLayer by lazy {
        EmptyLayer(layoutInflater).anchor(mViewBinding.recyclerView)
    }

    override fun getErrorLayer(): ErrorLayer {
        return mErrorLayer1
    }


    var phone: String? = ""

    override fun initParams() {
        super.initParams()
        // A missing or empty extra falls back to the logged-in user's phone. If both are absent,
        // phone stays null and the phone!! calls in loadData and the row callback throw.
        phone = intent.getStringExtra("phone")
        if (StringUtils.isNullOrEmpty(phone)) {
            phone = GLBaseUIConfig.configLoginUserInfo?.phone
        }
    }

    private val mAdapter by lazy {
        // The callback gets the tapped item and sends its shopCode together with the promoter's
        // phone.
        PromoterStoreListAdapter(this) {
            mViewModel.modifyDefaultStore(it.shopCode, phone!!)
        }
    }

    override fun initListener() {
        // Only pull-to-refresh loads data. Load-more is turned off in initView and its handler is
        // empty.
        mViewBinding.refreshLayout.setOnRefreshMoreListener(object : YHSmartRefreshLayout.OnRefreshMoreListener {
            override fun onRefresh(refreshLayout: YHSmartRefreshLayout) {
                loadData(false)
            }

            override fun onLoadMore(refreshLayout: YHSmartRefreshLayout) {

            }
        })
    }

    override fun initView() {
        super.initView()
        mViewBinding.actionBarLayout.setActionBarBackAndTitle("门店信息")
        mViewBinding.refreshLayout.run {
            setEnableRefresh(true)
            setEnableLoadMore(false)
        }

        mViewBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@PromoterStoreListActivity)
            addItemDecoration(MarginLinearItemDecoration(5.dp2px(), 10.dp2px(), 10.dp2px(), 15.dp2px(), 15.dp2px()))
            adapter = mAdapter
        }
    }

    override fun lifecycleObserver() {
        // str is the shop code that has just become the default. Each row is compared against it.
        mViewModel.modifyDefaultStoreLiveData.observe(this, { str ->
            ToastUtil.showShortMsg("已设为默认门店")
            mAdapter.data.forEach { bean ->
                if (bean.shopCode.equals(str)) {
                    // A row's defaultStore holds its own shop code while it is the default and an
                    // empty string otherwise, so exactly the matching rows end up marked.
                    bean.defaultStore = str
                    if (bean.auditStatus == 8) {
                        if (GLBaseUIConfig.configLoginUserInfo?.isLogin == true) {
                            startActivity(Intent(this, PromoterManageActivity::class.java).apply {
                                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                // This cast requires the bean to implement Parcelable. Otherwise
                                // it throws at runtime.
                                putExtra("bean", bean as Parcelable)
                            })
                            // Closes this list after launching the manage screen. The forEach
                            // still finishes clearing the other rows.
                            onBackPressed()
                        }
                    }
                } else {
                    bean.defaultStore = ""
                }
            }
            // The whole list is redrawn because any row's mark may have changed.
            mAdapter.notifyDataSetChanged()
        })

        mViewModel.queryShopByPromoterLiveData.observe(this,
                {
                    // When the list is null or empty the old rows are cleared, the refresh
                    // spinner is finished and the empty layer is shown.
                    if (it.result?.storeInfoList != null && !it.result?.storeInfoList.isNullOrEmpty()) {
                        // Rows are replaced, not appended, so after a refresh only the latest
                        // result is shown.
                        mViewBinding.refreshLayout?.finishRefresh()
                        mAdapter.data.clear()
                        it.result?.storeInfoList?.forEach { bean ->
                            mAdapter.data.add(bean)
                        }
                        mAdapter.notifyDataSetChanged()
                    } else {
                        mViewBinding.refreshLayout?.finishRefresh()
                        mAdapter.data.clear()
                        mAdapter.notifyDataSetChanged()
                        mErrorLayer1.content("暂无相关数据").show()
                    }
                },
                {
                    // On a failed query only the spinner stops. Old rows stay and no empty layer
                    // is shown.
                    mViewBinding.refreshLayout?.finishRefresh()
                }
        )
    }

    override fun loadData(isFirst: Boolean) {
        // isFirst is ignored. Every call sends the same phone with the fixed argument 6.
        mViewModel.queryShopByPromoter(phone!!, 6)
    }

    private var isFirst = true
    override fun onResume() {
        super.onResume()
        // The first onResume does nothing. Each later resume, for example on returning from
        // another screen, reloads the list.
        if (isFirst) {
            isFirst = false
        } else {
            loadData(false)
        }
    }
}
