/*
 * Runs the first step of a manager's promoter exit request, for both new requests and edits. A
 * list holds a RequestBackApply selection form at position 0, followed by shop and company info
 * items built from roster data that the view model loads. When a quit apply order number is passed
 * in, the screen loads the roster and the saved request detail up front. Confirm checks the form,
 * builds the detail bean from the roster, copies over any saved exit fields and hands the bean to
 * ManagerCreateBackRequestTwoActivity.
 */
package com.dalvotix.vender.outSource.manager.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.yh.base.ext.dp2px
import com.yh.base.recyclerview.adapter.MultiItemTypeAdapter
import com.yh.base.toast.ToastUtil
import com.dalvotix.vender.baseUI.activity.BaseUIActivity
import com.dalvotix.vender.baseUI.widget.recyclerView.MarginLinearItemDecoration
import com.dalvotix.vender.outSource.R
import com.dalvotix.vender.outSource.databinding.ActivityCreateBackRequestFirstBinding
import com.dalvotix.vender.outSource.manager.viewholder.ManagerSelectBackPersonViewHolder
import com.dalvotix.vender.outSource.manager.viewmodel.ManagerBackFirstViewModel
import com.dalvotix.vender.outSource.promoter.bean.RequestBackApply
import com.dalvotix.vender.outSource.promoter.viewHolder.PromoterBackCompanyInfoViewHolder
import com.dalvotix.vender.outSource.promoter.viewHolder.PromoterShopInfoViewHolder

class ManagerCreateBackRequestFirstActivity : BaseUIActivity<ManagerBackFirstViewModel, ActivityCreateBackRequestFirstBinding>() {

    private var quitApplyOrder: String? = null//销售退场申请单号 目前是修改的时候用来刷新用的
    private var externalPromoterCode: String? = null//externalPromoterCode 保底 前一个page的时候暂存

    /**
     * Items sit at fixed positions: 0 is the form, 1 is shop info and 2 is company info, and the
     * observer and the confirm handler depend on this order.
     */
    val mAdapter: MultiItemTypeAdapter by lazy {
        MultiItemTypeAdapter(this)
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
                .titleBar(mViewBinding.actionBarLayout)
                .fitsSystemWindows(false)
                .init()
    }

    override fun initView() {
        super.initView()
        // The extra keys match the ones start writes; both extras are null when start gets no
        // arguments, which selects create mode.
        quitApplyOrder = intent?.getStringExtra("number")
        externalPromoterCode = intent?.getStringExtra("code")
        mViewBinding.actionBarLayout.apply {
            title!!.text = "退场申请"
            title!!.setTextColor(Color.WHITE)
            leftImg!!.setImageResource(R.drawable.ic_back_white)
            leftLayout!!.setOnClickListener {
                (context as Activity).onBackPressed()
            }
        }

        mViewBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@ManagerCreateBackRequestFirstActivity)
            adapter = mAdapter
            addItemDecoration(MarginLinearItemDecoration(5.dp2px(), 0, 10.dp2px(), 0, 0))
        }
    }

    override fun initListener() {
        mViewBinding.confirm.setOnClickListener {
            // The tap does nothing unless position 0 holds the form.
            if (mAdapter.data[0] is RequestBackApply) {
                val apply = mAdapter.data[0] as RequestBackApply
                if (apply.promoterStoreBean == null) {
                    ToastUtil.showShortMsg("请选择门店")
                    return@setOnClickListener
                }
                if (apply.promoterNameBean == null) {
                    ToastUtil.showShortMsg("请选择姓名")
                    return@setOnClickListener
                }
                // If roster data has not arrived yet, the tap is ignored with no message.
                mViewModel.promoterRosterLiveData.value ?: return@setOnClickListener

                val backRequestDetail = mViewModel.promoterRosterLiveData.value!!.toPromoterBackRequestDetailBean()//通过花名册信息 得到退场信息 其中数据有包括 离职原因 和黑名单等信息 退场说明 上传附件等 需要进行下一步
                //获取退场相关数据
                if (mViewModel.promoterBackDetailLiveData.value != null) {
                    // In edit mode, these saved values replace the ones built from the roster, so
                    // the next step shows what was entered before; with no saved detail, only
                    // roster values are passed.
                    backRequestDetail.applyOrderNo = mViewModel.promoterBackDetailLiveData.value!!.applyOrderNo
                    backRequestDetail.promoterQuitCertInfoVOS = mViewModel.promoterBackDetailLiveData.value!!.promoterQuitCertInfoVOS
                    backRequestDetail.exitInstructions = mViewModel.promoterBackDetailLiveData.value!!.exitInstructions
                    backRequestDetail.stationedEndTime = mViewModel.promoterBackDetailLiveData.value!!.stationedEndTime
                    backRequestDetail.exitReason = mViewModel.promoterBackDetailLiveData.value!!.exitReason
                    backRequestDetail.exitReasonName = mViewModel.promoterBackDetailLiveData.value!!.exitReasonName
                    backRequestDetail.blackReasonName = mViewModel.promoterBackDetailLiveData.value!!.blackReasonName
                    backRequestDetail.blackReason = mViewModel.promoterBackDetailLiveData.value!!.blackReason
                    backRequestDetail.isBlacklist = mViewModel.promoterBackDetailLiveData.value!!.isBlacklist
                }
                // Passing the bean as an Intent extra needs it to be Serializable or Parcelable.
                startActivity(Intent(this, ManagerCreateBackRequestTwoActivity::class.java)
                    .putExtra("promoterBackDetailBean", backRequestDetail)
                )
            }
        }

    }

    override fun lifecycleObserver() {
        // Each roster result, whether from edit mode or from choosing a person, rebuilds the info
        // items here.
        mViewModel.promoterRosterLiveData.observe(this, {
            if (it != null) {
                // Only in edit mode is the form rebuilt from the roster, so the stored store and
                // name appear already chosen.
                if (quitApplyOrder != null) {
                    mAdapter.data[0] = it.toRequestBackApply()
                }
                // Later loads, such as choosing another person, overwrite the two info items in
                // place rather than adding more.
                if (mAdapter.data.size >= 3) {//已经有了门店和公司信息两项数据
                    mAdapter.data[1] = it.toPromoterShopInfo()
                    mAdapter.data[2] = it.toPromoterCompanyInfo()
                } else {
                    mAdapter.data.add(it.toPromoterShopInfo())
                    mAdapter.data.add(it.toPromoterCompanyInfo())
                }
                mAdapter.notifyDataSetChanged()
            }
        })
    }


    override fun loadData(isFirst: Boolean) {
        // Every callback refreshes the list; type 2 also fetches the roster for the chosen
        // promoter, and the observer receives the result.
        mAdapter.addItemViewDelegate(ManagerSelectBackPersonViewHolder(this) { type, applyBean ->
            mAdapter.notifyDataSetChanged()
            if (type == 2) {
                mViewModel.getPromoterRosterInfo(applyBean.externalPromoterCode)
            }
        })
        mAdapter.addItemViewDelegate(PromoterShopInfoViewHolder())
        mAdapter.addItemViewDelegate(PromoterBackCompanyInfoViewHolder())

        if (quitApplyOrder != null) {//从提报退场申请列表过来的 同时 详情需要取刷新
            // This assumes a promoter code was passed whenever an order number was.
            mViewModel.getPromoterRosterInfo(externalPromoterCode!!)
            mViewModel.getPromoterQuitApplyDetail(quitApplyOrder!!)
        }
        // The form is added as position 0 on the first load, after the edit-mode requests have
        // been started.
        mAdapter.data.add(RequestBackApply())
        mAdapter.notifyDataSetChanged()
    }


    companion object {
        /**
         * With both arguments left null, the screen opens in create mode.
         */
        fun start(context: Context, quitApplyOrder: String? = null, externalPromoterCode: String? = null) {
            val intent = Intent(context, ManagerCreateBackRequestFirstActivity::class.java)
            intent.putExtra("number", quitApplyOrder)
            intent.putExtra("code", externalPromoterCode)
            context.startActivity(intent)
        }
    }
}
