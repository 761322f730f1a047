/*
 * Shows the confirmation page after an entry, exit or change application is submitted, then sends
 * the user on to the matching detail or list screen. start packs the source, type and identifiers
 * into intent extras, and initParams reads them back into fields. initView and onClick both branch
 * on jumpSource, and for source 0 also on whether the user is logged in and not a promoter. tv1
 * opens the application detail, and tv2 opens a list and closes this page. No data is loaded here:
 * lifecycleObserver and loadData are empty, so everything shown comes from the intent.
 */
package com.dalvotix.vender.outSource.promoter.activity

import android.content.Context
import android.content.Intent
import android.view.View
import com.dalvotix.vender.baseUI.activity.BaseUIActivity
import com.dalvotix.vender.baseUI.utils.UserUtils
import com.dalvotix.vender.outSource.R
import com.dalvotix.vender.outSource.databinding.SupplierPromoterActivityInfoSuccessBinding
import com.dalvotix.vender.outSource.manager.activity.ManagerOrderDetailBackActivity
import com.dalvotix.vender.outSource.manager.activity.ManagerOrderDetailEnterActivity
import com.dalvotix.vender.outSource.promoter.viewModel.PromoterInfoViewModel
import com.dalvotix.vender.outSource.utils.IntentUtils

/**
 * Description: 申请提交结果页
 */
class PromoterCommitSuccessResultActivity :
    BaseUIActivity<PromoterInfoViewModel, SupplierPromoterActivityInfoSuccessBinding>(),
    View.OnClickListener {

    companion object {
        fun start(
            context: Context,
            jumpSource: Int,
            type: Int,
            id: String?,
            applyOrderNo: String?,
            externalPromoterCode: String?
        ) {
            // applyOrderNo is stored under "number" and externalPromoterCode under "code".
            // initParams reads these exact keys, so renaming a key on one side breaks the other
            // side.
            val intent =
                Intent(context, PromoterCommitSuccessResultActivity::class.java)
            intent.putExtra("jumpSource", jumpSource)
            intent.putExtra("type", type)
            intent.putExtra("id", id)
            intent.putExtra("number", applyOrderNo)
            intent.putExtra("code", externalPromoterCode)
            context.startActivity(intent)
        }
    }

    //0-入场申请结果
    //1-退场申请结果
    //2-变更申请结果
    //3-消息跳转-退场申请结果
    //4-消息跳转-入场申请结果
    private var jumpSource = 0

    //0入场
    //1退场
    //2变更
    private var type = 0
    /**
     * The "" defaults are overwritten in initParams by getStringExtra, which returns null when the
     * extra is absent. Code using these fields must therefore accept null.
     */
    private var id: String? = ""
    private var applyOrderNo: String? = ""
    private var externalPromoterCode: String? = ""

    override fun initParams() {
        super.initParams()
        // A missing int extra reads as 0. An intent without jumpSource or type therefore behaves
        // as an entry application result of entry type.
        jumpSource = intent.getIntExtra("jumpSource", 0)
        type = intent.getIntExtra("type", 0)
        id = intent.getStringExtra("id")
        applyOrderNo = intent.getStringExtra("number")
        externalPromoterCode = intent.getStringExtra("code")
    }


    override fun initListener() {
        mViewBinding.tv1.setOnClickListener(this)
        mViewBinding.tv2.setOnClickListener(this)
    }

    override fun initView() {
        super.initView()
        mViewBinding.actionBarLayout.title?.text = "提交结果"
        mViewBinding.ivLogo.setBackgroundResource(R.drawable.supplier_ic_admitted)
        // Values outside 0 to 4 match no branch and leave the layout's default texts. The logo is
        // set for every source.
        when (jumpSource) {
            0, 4 -> {
                // Sources 0 and 4 share text, but the role check picks the wording. A logged-in
                // non-promoter gets the staff-confirmation message and a return-to-list button.
                // Everyone else gets the store-review message and a return-to-store-info button.
                if (UserUtils.isLogin() && !UserUtils.isPromoter()) {
                    mViewBinding.tvDes.setText("入场申请已提交，等待外协员工确认。")
                    mViewBinding.tv1.setText("入场申请详情")
                    mViewBinding.tv2.setText("返回列表")
                } else {
                    mViewBinding.tvDes.setText("入场申请已提交，等待门店审核。")
                    mViewBinding.tv1.setText("入场申请详情")
                    mViewBinding.tv2.setText("返回门店信息")
                }
            }
            1, 3 -> {
                mViewBinding.tvDes.setText("退场申请已提交，请等待审核。")
                mViewBinding.tv1.setText("退场申请详情")
                mViewBinding.tv2.setText("返回列表")
            }
            2 -> {
                mViewBinding.tvDes.setText("修改申请已提交，请等待外协员工确认")
                mViewBinding.tv1.setText("修改申请详情")
                mViewBinding.tv2.setText("返回列表")
            }
        }
    }

    override fun lifecycleObserver() {

    }

    override fun loadData(isFirst: Boolean) {

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv1 -> {
                // Only source 0 finishes this page after opening the detail. Sources 1 to 4 keep
                // it on the back stack, and unmatched sources do nothing.
                when (jumpSource) {
                    0 -> {
                        // This repeats the role check from initView, so the detail screen opened
                        // matches the text that was shown. For example, a logged-in non-promoter
                        // goes to PromoterOrderDetailEnterActivity.
                        if (UserUtils.isLogin() && !UserUtils.isPromoter()) {
                            PromoterOrderDetailEnterActivity.start(this, applyOrderNo)
                        } else {
                            PromoterStatusDetailActivity.start(
                                this,
                                id,
                                applyOrderNo,
                                externalPromoterCode
                            )
                        }
                        onBackPressed()
                    }
                    // Source 4 shares the entry text with source 0, but opens the manager entry
                    // detail instead of a promoter screen.
                    4 -> {
                        ManagerOrderDetailEnterActivity
                            .start(this, applyOrderNo)
                    }
                    1 -> {
                        PromoterOrderDetailBackActivity
                            .start(this, applyOrderNo)
                    }
                    3 -> {
                        ManagerOrderDetailBackActivity
                            .start(this, applyOrderNo)
                    }
                    2 -> {
                        PromoterOrderDetailUpdateActivity.start(this, applyOrderNo)
                    }
                }
            }
            R.id.tv2 -> {
                // The type read from the intent is passed through to the list screens unchanged.
                // Sources 3 and 4 both lead to the manager list.
                when (jumpSource) {
                    0 -> {
                        if (UserUtils.isLogin() && !UserUtils.isPromoter()) {
                            IntentUtils.startPromoterQueryEnterRequestListActivity(this, type)
                        } else {
                            PromoterStoreListActivity.start(
                                this,
                                ""
                            )
                        }
                    }
                    1 -> {
                        IntentUtils.startPromoterQueryBackRequestListActivity(this, type)
                    }
                    3, 4 -> {
                        IntentUtils.startManagerListActivity(this, type)
                    }
                    2 -> {
                        IntentUtils.startPromoterQueryChangeRequestListActivity(this, type)
                    }
                }
                // This runs for every source, including unmatched ones, so tapping tv2 always
                // closes this page after any list navigation.
                onBackPressed()
            }
        }
    }
}
