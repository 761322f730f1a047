/*
 * Lists change requests (audit type 2) in two tabs, pending-for-me and all, by giving each list
 * fragment its own MyCallback. The callback's tagNumber, 1 for the pending tab and 0 for all, is
 * written into each query before the change-order list is posted. It is also passed to the detail
 * screen when an item is opened. Deletion goes through the view model by order number. Tapping an
 * item opens the editor when auditStatus is 0 and the detail screen otherwise.
 */
package com.dalvotix.vender.outSource.promoter.activity

import android.content.Intent
import com.yh.base.ext.gone
import com.yh.base.http.Https
import com.dalvotix.vender.baseUI.bean.Page
import com.dalvotix.vender.baseUI.bean.Rsp
import com.dalvotix.vender.baseUI.utils.UserUtils
import com.dalvotix.vender.outSource.databinding.SupplierPromoterActivityRequestOrderBinding
import com.dalvotix.vender.outSource.promoter.bean.PromoterInfoBean
import com.dalvotix.vender.outSource.promoter.bean.PromoterQueryParam
import com.dalvotix.vender.outSource.promoter.fragment.BaseRequestOrderListFragment
import com.dalvotix.vender.outSource.promoter.fragment.BaseRequestOrderListInterface
import com.dalvotix.vender.outSource.promoter.viewModel.PromoterBaseViewModel
import com.dalvotix.vender.outSource.promoter.viewModel.PromoterQueryOrderListViewModel

/***
 * 促销员  二级页面   修改申请
 */
class PromoterQueryChangeRequestListActivity : BaseRequestListActivity<PromoterQueryOrderListViewModel, SupplierPromoterActivityRequestOrderBinding>() {

    //审核类型 1.入场申请 2.修改申请
    override fun getType(): Int {
        // Both fragments receive this value, so their lists hold change requests rather than entry
        // requests (type 1).
        return 2
    }


    override fun getFragment(): Array<BaseRequestOrderListFragment> {
        //待处理 0: 之外的状态    全部流程 0， 正常流程待我处理1
        val allTab = 0
        val pendingTab = 1
        // The array order must match getTabTitles: index 0 is the pending tab with tagNumber 1,
        // and index 1 is the all tab with tagNumber 0, which is the only one also given allTab as
        // a third fragment argument.
        return arrayOf(BaseRequestOrderListFragment(MyCallback(pendingTab), getType()),//待我处理
                BaseRequestOrderListFragment(MyCallback(allTab), getType(), allTab))//全部
    }

    override fun getTabTitles(): Array<String> {
        return arrayOf("待我处理", "全部")
    }

    override fun initView() {
        super.initView()
        mViewBinding.actionBarLayout.apply {
            setActionBarBackAndTitle("修改申请单")
            rightTv?.text = "新建"
            rightTv?.setOnClickListener { startActivity(Intent(this@PromoterQueryChangeRequestListActivity, PromoterCreateRequestActivity::class.java)) }

            // Promoter users get gone() called on the create button after its listener is set.
            if (UserUtils.isPromoter()) {
                rightTv?.gone()
            }
        }
    }

    inner class MyCallback(val tagNumber: Int) : BaseRequestOrderListInterface {

        /**
         * 功能描述 : 请求列表数据
         * */
        override suspend fun requestData(param: PromoterQueryParam): Rsp<Page<PromoterInfoBean>> {
            //tagNumber为1时 是待我处理流程， 为0时，是全部流程
            param.apply {
                // This overwrites any tagNumber the fragment put in param, so the tab's own value
                // is always sent; the pending tab, for example, sends 1.
                this.tagNumber = this@MyCallback.tagNumber
            }
            return PromoterBaseViewModel.service.getPromoterChangeOrderList(Https.toPost(param))
        }

        /**
         * 功能描述 : 删除列表数据
         * */
        override fun deleteData(param: PromoterInfoBean, result: (Boolean) -> Unit) {
            mViewModel.YHRequest {
                PromoterBaseViewModel.service.deletePromoterChange(param.applyOrderNo)
            }.success {
                // A null result ends the handler without calling result, so the list gets no
                // answer; otherwise the server's boolean is passed through unchanged.
                it ?: return@success
                result(it)
            }.run()
        }

        /**
         * 功能描述 点击列表
         * 如果是 ”未提交“ 状态 就跳转到编辑修改申请  否则就跳转至详情界面
         * */
        override fun onClickItem(bean: PromoterInfoBean) {
            if (bean.auditStatus != 0) {
                // tagNumber goes along so the detail screen gets 1 or 0 depending on the tab it
                // was opened from.
                PromoterOrderDetailUpdateActivity.start(this@PromoterQueryChangeRequestListActivity, bean.applyOrderNo, tagNumber)
            } else {
                PromoterNewChangeRequestActivity.start(this@PromoterQueryChangeRequestListActivity, bean)

            }
        }
    }

}
