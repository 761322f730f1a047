/*
 * Lists entry requests (audit type 1) in a pending-for-me tab and an all tab, each fragment driven
 * by its own MyCallback. The callback puts its tagNumber (1 pending, 0 all) into every query
 * before posting it to the entry-order list endpoint. It deletes by the bean's id rather than its
 * order number. Tapping an item opens the entry editor when auditStatus is 0 and the detail screen
 * otherwise.
 */
package com.dalvotix.vender.outSource.promoter.activity

import com.yh.base.http.Https
import com.dalvotix.vender.baseUI.bean.Page
import com.dalvotix.vender.baseUI.bean.Rsp
import com.dalvotix.vender.outSource.databinding.SupplierPromoterActivityRequestOrderBinding
import com.dalvotix.vender.outSource.promoter.bean.PromoterInfoBean
import com.dalvotix.vender.outSource.promoter.bean.PromoterQueryParam
import com.dalvotix.vender.outSource.promoter.fragment.BaseRequestOrderListFragment
import com.dalvotix.vender.outSource.promoter.fragment.BaseRequestOrderListInterface
import com.dalvotix.vender.outSource.promoter.viewModel.PromoterBaseViewModel
import com.dalvotix.vender.outSource.promoter.viewModel.PromoterQueryOrderListViewModel

/***
 * 促销员  二级页面   入场申请
 */
class PromoterQueryEnterRequestListActivity : BaseRequestListActivity<PromoterQueryOrderListViewModel, SupplierPromoterActivityRequestOrderBinding>() {

    //审核类型 1.入场申请 2.修改申请
    override fun getType(): Int {
        return 1
    }

    override fun getFragment(): Array<BaseRequestOrderListFragment> {
        //待处理 0: 之外的状态    全部流程 0， 正常流程待我处理1
        val allTab = 0
        val pendingTab = 1
        // The array order must match getTabTitles; only the all tab's fragment also receives
        // allTab (0) as a third argument.
        return arrayOf(BaseRequestOrderListFragment(MyCallback(pendingTab), getType()),//待我处理
                BaseRequestOrderListFragment(MyCallback(allTab), getType(), allTab))//全部
    }

    override fun getTabTitles(): Array<String> {
        return arrayOf("待我处理", "全部")
    }


    override fun initView() {
        super.initView()
        mViewBinding.actionBarLayout.apply {
            setActionBarBackAndTitle("入场申请单")
            rightTv?.text = "新建"
            // Passing null instead of a bean starts the editor with no existing request, the same
            // editor onClickItem opens with a bean for auditStatus 0.
            rightTv?.setOnClickListener { PromoterNewEnterRequestActivity.start(this@PromoterQueryEnterRequestListActivity, null) }
        }
    }


    inner class MyCallback(val tagNumber: Int) : BaseRequestOrderListInterface {

        /**
         * 功能描述 : 请求列表数据
         * */
        override suspend fun requestData(param: PromoterQueryParam): Rsp<Page<PromoterInfoBean>> {
            //tagNumber为1时 是待我处理流程， 为0时，是全部流程
            param.apply {
                // The tab's value replaces whatever tagNumber param already had, so the pending
                // tab always queries with 1.
                this.tagNumber = this@MyCallback.tagNumber
            }
            return PromoterBaseViewModel.service.getPromoterEnterOrderList(Https.toPost(param))
        }

        /**
         * 功能描述 : 删除列表数据
         * */
        override fun deleteData(param: PromoterInfoBean, result: (Boolean) -> Unit) {
            mViewModel.YHRequest {
                PromoterBaseViewModel.service.deletePromoterApply(param.id)
            }.success {
                it ?: return@success
                // Any non-null response reports true, whatever its content; a null response ends
                // the handler without calling result.
                result(true)
            }.run()
        }

        /**
         * 功能描述 点击列表
         * 如果是 ”未提交“ 状态 就跳转到编辑入场申请  否则就跳转至详情界面
         * */
        override fun onClickItem(bean: PromoterInfoBean) {
            if (bean.auditStatus != 0) {
                // The detail screen receives the order number and the tab's tagNumber.
                PromoterOrderDetailEnterActivity.start(this@PromoterQueryEnterRequestListActivity, bean.applyOrderNo, tagNumber)
            } else {
                PromoterNewEnterRequestActivity.start(this@PromoterQueryEnterRequestListActivity, bean)

            }
        }
    }


}
