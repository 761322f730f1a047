/*
 * Builds and submits a promoter exit request, prefilled from a PromoterBackRequestDetailBean
 * passed in the intent. initView copies that bean into the views and into
 * requestPromoterBackApplyBean, and loadData asks the view model for exit reasons, which
 * lifecycleObserver stores in reasonList. The date and reason click listeners receive this
 * activity, so the request bean is shared state built up across prefill, picking and submission.
 * Submitting checks the date, the reason and, when required, the description, then copies the
 * remaining detail fields and photos into the request before the view model call; saving as a
 * draft skips those checks.
 */
package com.dalvotix.vender.outSource.promoter.activity

import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import cn.finalteam.galleryfinal.model.PhotoInfo
import com.gyf.immersionbar.ImmersionBar
import com.yh.base.toast.ToastUtil
import com.dalvotix.vender.baseUI.activity.BaseUIActivity
import com.dalvotix.vender.baseUI.utils.UserUtils
import com.dalvotix.vender.outSource.R
import com.dalvotix.vender.outSource.databinding.ActivityCreateBackRequestTwoBinding
import com.dalvotix.vender.outSource.promoter.bean.PromoterBackRequestDetailBean
import com.dalvotix.vender.outSource.promoter.bean.PromoterFileBean
import com.dalvotix.vender.outSource.promoter.bean.request.RequestPromoterBackApplyBean
import com.dalvotix.vender.outSource.promoter.viewModel.PromoterBackTwoViewModel
import com.dalvotix.vender.outSource.utils.IntentUtils

/**
 *  新建退场申请
 */
class PromoterCreateBackRequestTwoActivity : BaseUIActivity<PromoterBackTwoViewModel, ActivityCreateBackRequestTwoBinding>() {

    /**
     * Holds the reason labels: the valueDesc of each fetched item, or four built-in reasons when
     * the result is null or the request fails.
     */
    var reasonList:MutableList<String> = mutableListOf()
    /**
     * Read only in clickSubmit; while it is false, an empty description passes validation.
     */
    var backDesIsRequired = false


    /**
     * Assigned at the start of initView, before setBackApplyInfo reads it; touching it earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var promoterBackRequestDetailBean: PromoterBackRequestDetailBean
    /**
     * Collects request fields from the prefill, the picker listeners and
     * setRequestPromoterBackApplyBean; internal, so classes in the same module can reach it.
     */
    internal var requestPromoterBackApplyBean = RequestPromoterBackApplyBean()

    /**
     * 1 hides the draft button; on submit, 0 makes the result screen receive 1 and any other value
     * makes it receive 0.
     */
    private var jumpSource = 0


    override fun initImmersionBar() {
        // Keeps the keyboard hidden on entry and pans the window rather than resizing it when the
        // keyboard opens.
        ImmersionBar.with(this).titleBar(mViewBinding.actionBarLayout).fitsSystemWindows(false)
                .keyboardEnable(true, WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN).setOnKeyboardListener(KeyboardListener(this))
                .init()
    }

    override fun initView() {
        super.initView()
        // The !! throws if the caller did not put this extra.
        promoterBackRequestDetailBean = intent.getParcelableExtra<PromoterBackRequestDetailBean>("promoterBackDetailBean")!!

        jumpSource = intent.getIntExtra("jumpSource",0)

        setBackApplyInfo()

        mViewBinding.actionBarLayout.apply {
            title!!.text = "新建退场申请"
            title!!.setTextColor(Color.WHITE)
            title!!.typeface = Typeface.DEFAULT_BOLD
            leftImg!!.setImageResource(R.drawable.ic_back_white)
            leftLayout!!.setOnClickListener(BaseUiLeftClick(this))
            // When jumpSource is 1, the right button gets no text and no listener, so a draft
            // cannot be saved.
            if (jumpSource != 1) {
                rightTv!!.text ="暂存"
                rightTv!!.setTextColor(Color.WHITE)
                rightLayout!!.setOnClickListener {
                    clickTemp()
                }
            }
        }
        mViewBinding.editText.addTextChangedListener(ReasonTextWatcher(mViewBinding))
    }

    private fun setBackApplyInfo() {
        promoterBackRequestDetailBean.apply {

            // Copies the order number only when the detail has one, so a new request keeps the
            // bean's default.
            applyOrderNo?.let {
                requestPromoterBackApplyBean.applyOrderNo = applyOrderNo
            }

            mViewBinding.shopNameLayout.tvSubTitle?.text = "$shopCode-$shopName"

            // Promoter accounts do not see the person and phone rows; other users see name-code
            // and the phone.
            if (UserUtils.isPromoter()) {
                mViewBinding.backPersonLayout.visibility = View.GONE
                mViewBinding.backPhoneLayout.visibility = View.GONE
            } else {
                mViewBinding.backPersonLayout.tvSubTitle?.text = "$promoterName-$promoterCode"
                mViewBinding.backPhoneLayout.tvSubTitle?.text = phone
            }

            mViewBinding.groupLayout.tvSubTitle?.text = stationedStartTime

            mViewBinding.backDateLayout.tvSubTitle?.text = stationedEndTime
            // Prefills the end date into the request, so submit passes the date check even if the
            // user never opens the date picker.
            requestPromoterBackApplyBean.stationedEndTime = stationedEndTime

            // The reason code is copied only when a reason name is present, keeping the label and
            // the code in step.
            if (exitReasonName != null) {
                mViewBinding.backReasonLayout.tvSubTitle?.text = exitReasonName
                requestPromoterBackApplyBean.exitReason = exitReason
            }

            if(exitInstructions != null){
                mViewBinding.editText.setText(exitInstructions)
            }
            // Turns the saved certificate files into PhotoInfo items; the adapter is replaced only
            // when at least one exists, otherwise it keeps its initial data.
            val dataList:ArrayList<PhotoInfo> = arrayListOf()
            promoterQuitCertInfoVOS?.let { fileList ->
                fileList.forEach {
                    val info  = PhotoInfo()
                    info.name =  it.fileName
                    info.netPath = it.fileUrl
                    dataList.add(info)
                }
            }
            if(dataList.size>0) {
                mViewBinding.recyclerView.mAdapter.data.clear()
                mViewBinding.recyclerView.mAdapter.data.addAll(dataList)
                mViewBinding.recyclerView.mAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun initListener() {
        mViewBinding.apply {
            back.setOnClickListener {
                finish()
            }
            confirm.setOnClickListener { clickSubmit() }

            backDateLayout.setOnClickListener(BackDateClickListener(mViewBinding,this@PromoterCreateBackRequestTwoActivity))

            backReasonLayout.setOnClickListener(BackReasonClickListener(mViewBinding,this@PromoterCreateBackRequestTwoActivity))

        }
    }

    override fun lifecycleObserver() {
        // The second lambda handles a failed request, so the screen still offers the built-in
        // reasons.
        mViewModel.backReasonLiveData.observe(this, { list ->
            if (list != null) {
                reasonList.clear()
                list.forEach { common ->
                    reasonList.add(common.valueDesc)
                }
            } else {
                // Assigns a new list instead of clearing the old one, so any holder of the
                // previous list object keeps the old contents.
                reasonList = arrayListOf("促销时间结束", "促销商品下架", "促销员违规", "其他原因")
            }
        }, {
            reasonList = arrayListOf("促销时间结束", "促销商品下架", "促销员违规", "其他原因")
        })
    }


    override fun loadData(isFirst: Boolean) {
        // isFirst is ignored; every call fetches the reasons again.
        mViewModel.getBackReason()
    }

    /**
     *  点击提交
     */
    internal fun clickSubmit() {

        // Checks run in order (date, reason, description), and the first failing one shows a toast
        // and stops the submission.
        if (TextUtils.isEmpty(requestPromoterBackApplyBean.stationedEndTime)) {
            ToastUtil.showShortMsg("请选择退场日期")
            return
        }

        if (TextUtils.isEmpty(requestPromoterBackApplyBean.exitReason)) {
            ToastUtil.showShortMsg("请选择退场原因")
            return
        }

        if(backDesIsRequired){
            // The text is trimmed first, so a description made only of spaces counts as empty.
            if(mViewBinding.editText.text.toString().trim()== ""){
                ToastUtil.showShortMsg("请填写退场描述")
                return
            }
        }

        // Copies the detail fields and photos into the request just before sending, so the latest
        // edits are included.
        setRequestPromoterBackApplyBean()

        mViewModel.recordPromoterQuitApplyOrder(requestPromoterBackApplyBean) {
            ToastUtil.showShortMsg("已提交退场申请")
            // Opens the result screen with the value returned by the view model callback and empty
            // strings for the other text arguments.
            PromoterCommitSuccessResultActivity.start(this@PromoterCreateBackRequestTwoActivity,1,if (jumpSource ==0) 1 else 0,"",it,"")
        }
    }

    private fun clickTemp() {

        // Drafts skip all validation, so an empty reason or description can be saved.
        setRequestPromoterBackApplyBean()

        mViewModel.tempRecordPromoterQuitApplyOrder(requestPromoterBackApplyBean) {
            ToastUtil.showShortMsg("暂存成功")
            // Opens the request list before finishing, so the user goes to the list and not back
            // to the previous screen.
            IntentUtils.startPromoterQueryBackRequestListActivity(this@PromoterCreateBackRequestTwoActivity)
            finish()
        }
    }


    private fun setRequestPromoterBackApplyBean() {

        requestPromoterBackApplyBean.apply {
            belongingCompanyName = promoterBackRequestDetailBean.belongingCompanyName

            categoryCode = promoterBackRequestDetailBean.categoryCode
            categoryName = promoterBackRequestDetailBean.categoryName
            companyType = promoterBackRequestDetailBean.companyType
            companyCode = promoterBackRequestDetailBean.companyCode
            companyName = promoterBackRequestDetailBean.companyName

            departmentCode = promoterBackRequestDetailBean.departmentCode
            departmentName = promoterBackRequestDetailBean.departmentName
            // Overwrites the prefilled description with the trimmed text in the field.
            exitInstructions = mViewBinding.editText.text.toString().trim()
            externalPromoterCode = promoterBackRequestDetailBean.externalPromoterCode
            promoterCode = promoterBackRequestDetailBean.promoterCode

            promoterName = promoterBackRequestDetailBean.promoterName
            phone = promoterBackRequestDetailBean.phone
            promoterType = promoterBackRequestDetailBean.promoterType
            salesmanName = promoterBackRequestDetailBean.salesmanName
            salesmanPhone = promoterBackRequestDetailBean.salesmanPhone

            shopCode = promoterBackRequestDetailBean.shopCode
            shopName = promoterBackRequestDetailBean.shopName
            stationedStartTime = promoterBackRequestDetailBean.stationedStartTime

            promotionalBrandCodes = promoterBackRequestDetailBean.promotionalBrandCodes
            promotionalBrandNames = promoterBackRequestDetailBean.promotionalBrandNames
            promotionalCategoryCodes = promoterBackRequestDetailBean.promotionalCategoryCodes
            promotionalCategoryNames = promoterBackRequestDetailBean.promotionalCategoryNames
            promotionalCommoditieCodes = promoterBackRequestDetailBean.promotionalCommoditieCodes
            promotionalCommoditieNames = promoterBackRequestDetailBean.promotionalCommoditieNames

        }

        // Turns the current photos back into file beans; when there are none,
        // promoterQuitCertInfoVOS keeps whatever value it already had.
        val fileList = mViewBinding.recyclerView.getPhotoList()
        val fileBeans: MutableList<PromoterFileBean> = ArrayList()
        fileList.forEach {
            val bean = PromoterFileBean()
            bean.fileName = it.name
            bean.fileUrl = it.netPath
            fileBeans.add(bean)
        }
        if(fileBeans.size>0) {
            requestPromoterBackApplyBean.promoterQuitCertInfoVOS = fileBeans
        }


    }


}
