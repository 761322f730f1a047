/*
 * Lists exit applications (退场申请单) in two tabs and routes taps and the 新建 action by user role. Each
 * tab's fragment gets a MyCallback that stamps its tagNumber onto the query, loads pages from the
 * exit-order list endpoint, and handles item clicks and deletions through the view model's request
 * builder. Promoters go to the second create screen with data fetched from the server, and
 * suppliers go to the first create screen. initView must run before 新建 is tapped, because it reads
 * the code the roster request needs.
 */
package com.dalvotix.vender.outSource.promoter.activity

import android.content.Intent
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

class PromoterQueryBackRequestListActivity :
    BaseRequestListActivity<PromoterQueryOrderListViewModel, SupplierPromoterActivityRequestOrderBinding>() {

    private var externalPromoterCode: String? = null

    /**
     * The fragment order must match getTabTitles: the first tab (待我处理) queries with tagNumber 1,
     * and the second tab (全部) queries with tagNumber 0 and gets an extra trailing 0 argument.
     */
    override fun getFragment(): Array<BaseRequestOrderListFragment> {
        return arrayOf(
            BaseRequestOrderListFragment(MyCallback(1), 3),
            BaseRequestOrderListFragment(
                MyCallback(0), 3, 0
            )
        )
    }

    override fun getTabTitles(): Array<String> {
        return arrayOf("待我处理", "全部")
    }

    override fun initView() {
        super.initView()
        // For promoters, the launching Intent must carry a "code" extra, because the roster
        // request on 新建 asserts this value non-null.
        externalPromoterCode = intent.getStringExtra("code")
        with(mViewBinding.actionBarLayout) {
            setActionBarBackAndTitle("退场申请单")
            rightTv?.text = "新建"
            rightTv?.setOnClickListener {
                if (UserUtils.isPromoter()) {
                    // The roster info is converted into a back-request detail bean. If the
                    // response body is null, nothing is started.
                    mViewModel.YHRequest {
                        PromoterBaseViewModel.service.getPromoterRosterInfo(externalPromoterCode!!)
                    }.flag(2).success { t ->
                        t?.let {
                            startActivity(
                                Intent(
                                    this@PromoterQueryBackRequestListActivity,
                                    PromoterCreateBackRequestTwoActivity::class.java
                                ).putExtra("promoterBackDetailBean", t.toPromoterBackRequestDetailBean())
                            )
                        }
                    }.run()
                } else if (UserUtils.isSupplier()) {
                    PromoterCreateBackRequestFirstActivity.start(this@PromoterQueryBackRequestListActivity)
                }
            }
        }
    }

    override fun getType(): Int {
        return 3
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
    }

    inner class MyCallback(val tagNumber: Int) : BaseRequestOrderListInterface {
        override fun onClickItem(bean: PromoterInfoBean) {
            // Items with auditStatus 0 reopen the create flow for the user's role. Every other
            // status opens the read-only detail screen, passing this tab's tagNumber along.
            if (bean.auditStatus == 0) {
                // 审核状态
                if (UserUtils.isPromoter()) {
                    mViewModel.YHRequest {
                        PromoterBaseViewModel.service.getPromoterQuitApplyDetail(bean.applyOrderNo!!)
                    }.flag(2)
                        .success {
                            // The fetched quit-apply detail is passed as is, under the same extra
                            // key that the 新建 path uses, so the second create screen reads both
                            // alike.
                            if (it != null) {
                                startActivity(
                                    Intent(
                                        this@PromoterQueryBackRequestListActivity,
                                        PromoterCreateBackRequestTwoActivity::class.java
                                    ).putExtra("promoterBackDetailBean", it)
                                )

                            }
                        }
                        .run()
                    //退场修改

                } else if (UserUtils.isSupplier()) {
                    // Suppliers reopen the first create screen with the order number and the
                    // promoter code, so no request is made here.
                    PromoterCreateBackRequestFirstActivity.start(
                        this@PromoterQueryBackRequestListActivity,
                        bean.applyOrderNo, bean.externalPromoterCode
                    )

                }
            } else {
                PromoterOrderDetailBackActivity.start(this@PromoterQueryBackRequestListActivity, bean.applyOrderNo, tagNumber)
            }
        }

        override suspend fun requestData(param: PromoterQueryParam): Rsp<Page<PromoterInfoBean>> {
            // Setting the tag on the shared param object makes each page request ask for this
            // tab's set. For example, the 待我处理 tab sends tagNumber 1 with every page.
            param.tagNumber = tagNumber
            return PromoterBaseViewModel.service.getPromoterExitOrderList(Https.toPost(param))
        }

        override fun deleteData(param: PromoterInfoBean, result: (isDelete: Boolean) -> Unit) {
            // The callback gets the server's boolean only on success. Nothing in this method calls
            // it on failure.
            mViewModel.YHRequest {
                PromoterBaseViewModel.service.deletePromoterQuit(param.applyOrderNo)
            }.success {
                result(it)
            }.run()
        }
    }
}
