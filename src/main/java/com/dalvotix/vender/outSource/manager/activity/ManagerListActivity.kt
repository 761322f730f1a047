/*
 * Shows a manager's request lists as three top-level tabs: entry, exit and change requests. Each
 * tab is a BasePromoterOrderFragment holding two BaseRequestOrderListFragment lists, one titled
 * "待我处理" and one titled "全部". Every list gets an anonymous BaseRequestOrderListInterface that does
 * three things: it loads pages through queryWXPromoterInfo, it routes item taps to a detail or
 * edit screen, and it deletes an item with a view-model request. The lists differ only in the
 * orderType and tagNumber they stamp on the query, the screen they open, and the delete endpoint
 * they call.
 */
package com.dalvotix.vender.outSource.manager.activity

import com.yh.base.http.Https
import com.dalvotix.vender.baseUI.bean.Page
import com.dalvotix.vender.baseUI.bean.Rsp
import com.dalvotix.vender.outSource.databinding.SupplierPromoterActivityRequestOrderBinding
import com.dalvotix.vender.outSource.manager.fragment.BasePromoterOrderFragment
import com.dalvotix.vender.outSource.manager.viewmodel.ManagerBaseViewModel
import com.dalvotix.vender.outSource.promoter.activity.PromoterNewEnterRequestActivity
import com.dalvotix.vender.outSource.promoter.bean.PromoterInfoBean
import com.dalvotix.vender.outSource.promoter.bean.PromoterQueryParam
import com.dalvotix.vender.outSource.promoter.fragment.BaseRequestOrderListFragment
import com.dalvotix.vender.outSource.promoter.fragment.BaseRequestOrderListInterface
import com.dalvotix.vender.outSource.promoter.viewModel.PromoterBaseViewModel
import com.dalvotix.vender.outSource.promoter.viewModel.PromoterQueryOrderListViewModel

/**
 * The two type arguments supply mViewModel and mViewBinding, which the base activity is expected
 * to create before initView runs.
 */
class ManagerListActivity : BaseRequestList2Activity<PromoterQueryOrderListViewModel,SupplierPromoterActivityRequestOrderBinding>(){
    /**
     * The three titles are positional. They must stay in the same order as the fragments returned
     * by getFragment: entry, exit, change.
     */
    override fun getTabTitles(): Array<String> = arrayOf("入场", "退场", "修改")
    override fun initView() {
        super.initView()
        // getStringExtra returns null when the launching intent carries no "code" extra, so the
        // field stays nullable.
        externalPromoterCode = intent.getStringExtra("code")

        mViewBinding.actionBarLayout.apply {
            setActionBarBackAndTitle("外协管理")
            rightTv?.text = "退场申请"
            // The action-bar button starts the exit-request flow with no order number or promoter
            // code, unlike the item taps below that pass both.
            rightTv?.setOnClickListener {
                ManagerCreateBackRequestFirstActivity.start(this@ManagerListActivity)
            }
        }
    }

    private var externalPromoterCode:String? = null
    /**
     * Returns a new array of three tab fragments on every call. Each tab's third constructor
     * argument equals the orderType its lists query (1, 3, 2).
     */
    override fun getFragment(): Array<BasePromoterOrderFragment> {
        // The same two sub-list titles are shared by all three tabs, and each tab's first list is
        // the tagNumber = 1 query.
        val typeNameList = arrayOf("待我处理", "全部")
        return arrayOf(BasePromoterOrderFragment(arrayOf(BaseRequestOrderListFragment(object : BaseRequestOrderListInterface{
            override fun onClickItem(bean: PromoterInfoBean) {
                when{
                    // Any auditStatus other than 0 opens the read-only detail screen. Status 0
                    // reopens the entry form with the whole bean and jumpSource 4.
                    bean.auditStatus != 0 ->{
                        // tagNumber = 1 here matches the tagNumber this list queries with, so the
                        // detail screen sees which list it came from.
                        ManagerOrderDetailEnterActivity.start(context = this@ManagerListActivity, applyOrderNo = bean.applyOrderNo, tagNumber = 1)
                    }
                    else ->{
                        PromoterNewEnterRequestActivity.start(context = this@ManagerListActivity, bean = bean, jumpSource = 4)
                    }
                }
            }

            override suspend fun requestData(param: PromoterQueryParam): Rsp<Page<PromoterInfoBean>> {
                // apply changes the passed PromoterQueryParam in place before it is posted, so
                // tagNumber and orderType stay set on the caller's object after the request. For
                // example, a first-list query always goes out with tagNumber 1 and orderType 1,
                // whatever values it held before.
                return ManagerBaseViewModel.service.queryWXPromoterInfo(Https.toPost(param.apply {
                    tagNumber = 1
                    orderType = 1
                }))
            }
            override fun deleteData(param: PromoterInfoBean, result: (Boolean) -> Unit) {
                mViewModel.YHRequest {
                    // This entry list deletes by applyOrderNo, while the second entry list deletes
                    // through a different endpoint keyed by id.
                    PromoterBaseViewModel.service.deletePromoterApplyByApplyNo(param.applyOrderNo)
                }.success {
                    // result(true) runs only for a non-null response body. When the body is null
                    // the callback is never invoked, so the list gets no signal either way.
                    it?.apply { result(true) }
                }.run()
            }
        }, viewHolderType = 1),
            BaseRequestOrderListFragment(object : BaseRequestOrderListInterface{
                override fun onClickItem(bean: PromoterInfoBean) {
                    when{
                        bean.auditStatus != 0 ->{
                            // Unlike the first list, no tagNumber is passed here, so the detail
                            // screen receives its own default.
                            ManagerOrderDetailEnterActivity.start(context = this@ManagerListActivity, applyOrderNo = bean.applyOrderNo)
                        }
                        else ->{
                            PromoterNewEnterRequestActivity.start(context = this@ManagerListActivity, bean = bean, jumpSource = 4)
                        }
                    }
                }
                override suspend fun requestData(param: PromoterQueryParam): Rsp<Page<PromoterInfoBean>> {
                    return ManagerBaseViewModel.service.queryWXPromoterInfo(Https.toPost(param.apply {
                        // tagNumber 0 with orderType 1 fetches every entry request rather than
                        // only those awaiting this manager.
                        tagNumber = 0
                        orderType = 1
                    }))
                }
                override fun deleteData(param: PromoterInfoBean, result: (Boolean) -> Unit) {
                    mViewModel.YHRequest {
                        PromoterBaseViewModel.service.deletePromoterApply(param.id)
                    }.success {
                        it?.apply { result(true) }
                    }.run()
                }
            }, viewHolderType = 1, 0)
        ), typeNameList, 1),
        BasePromoterOrderFragment(arrayOf(BaseRequestOrderListFragment(object : BaseRequestOrderListInterface{
            override fun onClickItem(bean: PromoterInfoBean) {
                when{
                    bean.auditStatus != 0 ->{
                        ManagerOrderDetailBackActivity.start(context = this@ManagerListActivity, orderNo = bean.applyOrderNo, tagNumber = 1)
                    }
                    else ->{
                        // A status-0 exit request reopens the exit-request form, pre-filled with
                        // the order number and the bean's promoter code.
                        ManagerCreateBackRequestFirstActivity.start(context = this@ManagerListActivity, quitApplyOrder = bean.applyOrderNo, externalPromoterCode = bean.externalPromoterCode)
                    }
                }
            }
            override suspend fun requestData(param: PromoterQueryParam): Rsp<Page<PromoterInfoBean>> {
                return ManagerBaseViewModel.service.queryWXPromoterInfo(Https.toPost(param.apply {
                    tagNumber = 1
                    // orderType 3 selects exit requests, which also use viewHolderType 3 and
                    // deletePromoterQuit.
                    orderType = 3
                }))
            }
            override fun deleteData(param: PromoterInfoBean, result: (Boolean) -> Unit) {
                mViewModel.YHRequest {
                    PromoterBaseViewModel.service.deletePromoterQuit(param.applyOrderNo)
                }.success {
                    // The response value is handed straight to the callback, so the result follows
                    // the server's Boolean rather than a fixed true.
                    result(it)
                }.run()
            }
        }, viewHolderType = 3),
            BaseRequestOrderListFragment(object : BaseRequestOrderListInterface{
                override fun onClickItem(bean: PromoterInfoBean) {
                    when{
                        bean.auditStatus != 0 ->{
                            ManagerOrderDetailBackActivity.start(context = this@ManagerListActivity, orderNo = bean.applyOrderNo)
                        }
                        else ->{
                            ManagerCreateBackRequestFirstActivity.start(context = this@ManagerListActivity, quitApplyOrder = bean.applyOrderNo, externalPromoterCode = bean.externalPromoterCode)
                        }
                    }
                }
                override suspend fun requestData(param: PromoterQueryParam): Rsp<Page<PromoterInfoBean>> {
                    return ManagerBaseViewModel.service.queryWXPromoterInfo(Https.toPost(param.apply {
                        tagNumber = 0
                        orderType = 3
                    }))
                }
                override fun deleteData(param: PromoterInfoBean, result: (Boolean) -> Unit) {
                    mViewModel.YHRequest {
                        // Both exit lists call the same delete endpoint keyed by applyOrderNo, so
                        // a deletion works the same from either sub-list.
                        PromoterBaseViewModel.service.deletePromoterQuit(param.applyOrderNo)
                    }.success {
                        result(it)
                    }.run()
                }
            }, viewHolderType = 3, 0)
        ), typeNameList, 3),
            BasePromoterOrderFragment(arrayOf(BaseRequestOrderListFragment(object : BaseRequestOrderListInterface{
                override fun onClickItem(bean: PromoterInfoBean) {
                    // Change requests open the update detail screen regardless of auditStatus,
                    // with no status-0 branch.
                    ManagerOrderDetailUpdateActivity.start(context = this@ManagerListActivity, applyOrderNo = bean.applyOrderNo, tagNumber = 1)
                }
                override suspend fun requestData(param: PromoterQueryParam): Rsp<Page<PromoterInfoBean>> {
                    return ManagerBaseViewModel.service.queryWXPromoterInfo(Https.toPost(param.apply {
                        tagNumber = 1
                        // orderType 2 selects change requests. The third tab is built with the
                        // matching value 2.
                        orderType = 2
                    }))
                }
                override fun deleteData(param: PromoterInfoBean, result: (Boolean) -> Unit) {
                    mViewModel.YHRequest {
                        PromoterBaseViewModel.service.deletePromoterChange(param.applyOrderNo)
                    }.success {
                        // A non-null result is forwarded as is, whether true or false. A null
                        // result skips the callback, the same as in the entry lists.
                        it?.apply { result(this) }
                    }.run()
                }
            }, viewHolderType = 2),
                BaseRequestOrderListFragment(object : BaseRequestOrderListInterface{
                    override fun onClickItem(bean: PromoterInfoBean) {
                        // This detail screen is opened without tagNumber, matching the
                        // all-requests query below that uses tagNumber 0.
                        ManagerOrderDetailUpdateActivity.start(context = this@ManagerListActivity, applyOrderNo = bean.applyOrderNo)
                    }
                    override suspend fun requestData(param: PromoterQueryParam): Rsp<Page<PromoterInfoBean>> {
                        return ManagerBaseViewModel.service.queryWXPromoterInfo(Https.toPost(param.apply {
                            tagNumber = 0
                            orderType = 2
                        }))
                    }
                    override fun deleteData(param: PromoterInfoBean, result: (Boolean) -> Unit) {
                        mViewModel.YHRequest {
                            PromoterBaseViewModel.service.deletePromoterChange(param.applyOrderNo)
                        }.success {
                            it?.apply { result(this) }
                        }.run()
                    }
                }, viewHolderType = 2, 0)
            ), typeNameList, 2)
        )
    }
}
