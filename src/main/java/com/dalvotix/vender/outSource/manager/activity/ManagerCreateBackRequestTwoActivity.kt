/*
 * Shows a screen for creating a promoter exit request. The screen is pre-filled from a detail
 * object passed in the intent, and the user picks an exit date, an exit reason and, if
 * blacklisting, a blacklist reason. The detail bean, the view state and those picks are gathered
 * into one shared request bean, which is then either submitted after checks or saved as a draft
 * without checks. The exit-reason and blacklist-reason labels come from view-model LiveData. Each
 * label is mapped back to its value code by matching its description text.
 */
package com.dalvotix.vender.outSource.manager.activity

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import cn.finalteam.galleryfinal.model.PhotoInfo
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.OnKeyboardListener
import com.yh.base.bean.Error
import com.yh.base.ext.toast
import com.yh.base.toast.ToastUtil
import com.dalvotix.vender.baseUI.activity.BaseUIActivity
import com.dalvotix.vender.baseUI.dialog.DialogUtil
import com.dalvotix.vender.outSource.R
import com.dalvotix.vender.outSource.databinding.ManagerActivityCreateBackRequestTwoBinding
import com.dalvotix.vender.outSource.manager.viewmodel.ManagerBackTwoViewModel
import com.dalvotix.vender.outSource.promoter.activity.PromoterCommitSuccessResultActivity
import com.dalvotix.vender.outSource.promoter.bean.PromoterBackRequestDetailBean
import com.dalvotix.vender.outSource.promoter.bean.PromoterFileBean
import com.dalvotix.vender.outSource.promoter.bean.request.RequestPromoterBackApplyBean
import com.dalvotix.vender.outSource.utils.IntentUtils

/**
 * Holds the pre-filled detail, the label lists shown in the pickers, and the request bean that
 * every picker callback and both send paths write into.
 */
class ManagerCreateBackRequestTwoActivity  : BaseUIActivity<ManagerBackTwoViewModel, ManagerActivityCreateBackRequestTwoBinding>() {
    /**
     * Set in initView from the intent, and read by setBackApplyInfo and
     * setRequestPromoterBackApplyBean, so it must be assigned before either runs.
     */
    private lateinit var promoterBackRequestDetailBean: PromoterBackRequestDetailBean
    /**
     * Filled by the backReasonLiveData observer from each entry's valueDesc. On a null value or an
     * error it is replaced with four built-in labels, which have no matching LiveData entry and so
     * map to no code.
     */
    var reasonList = mutableListOf<String>()
    /**
     * Labels for the blacklist-reason picker, rebuilt on every non-null emission of
     * blackReasonLiveData.
     */
    private var blackList = mutableListOf<String>()
    /**
     * One instance per screen. It is partly filled by setBackApplyInfo and the pickers, then
     * completed by setRequestPromoterBackApplyBean just before submit or draft save.
     */
    private var requestPromoterBackApplyBean = RequestPromoterBackApplyBean()
    /**
     * Defaults to 0 when the extra is absent. A value of 1 hides the draft-save action, and it
     * also chooses the flag passed to the success screen.
     */
    private var jumpSource: Int = 0

    override fun initImmersionBar() {
        // Pans the window instead of resizing it when the keyboard opens, and starts with the
        // keyboard hidden; the keyboard listener does nothing.
        ImmersionBar.with(this)
            .titleBar(mViewBinding.actionBarLayout)
            .fitsSystemWindows(false).keyboardEnable(true,WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
            .setOnKeyboardListener(object : OnKeyboardListener {
                override fun onKeyboardChange(isPopup: Boolean, keyboardHeight: Int) {
                }
            })
            .init()
    }

    override fun initView() {
        super.initView()

        // The !! throws if the extra is missing. It must run before setBackApplyInfo, which reads
        // this field.
        promoterBackRequestDetailBean = intent.getParcelableExtra("promoterBackDetailBean")!!
        jumpSource = intent.getIntExtra("jumpSource", 0)

        setBackApplyInfo()

        mViewBinding.apply {
            actionBarLayout.title!!.text = "新建退场申请"
            actionBarLayout.title!!.setTextColor(Color.WHITE)
            actionBarLayout.title!!.typeface = Typeface.DEFAULT_BOLD
            actionBarLayout.leftImg!!.setImageResource(R.drawable.ic_back_white)
            actionBarLayout.leftLayout!!.setOnClickListener {
                (actionBarLayout.context as Activity).finish()
            }
            // When jumpSource is 1, the right action gets no text and no click handler, so no
            // draft can be saved from this screen.
            if(jumpSource!=1){
                actionBarLayout.rightTv!!.text="暂存"
                actionBarLayout.rightTv!!.setTextColor(Color.WHITE)
                actionBarLayout.rightLayout!!.setOnClickListener {
                    clickTemp()
                }
            }

            // All three callbacks are empty. The description is only read from editText at submit
            // or save time.
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
        }
    }

    /**
     * 回显退场申请详情到界面和提交对象
     */
    private fun setBackApplyInfo() {
        val bean = promoterBackRequestDetailBean

        mViewBinding.apply {

            // applyOrderNo is copied only when present, so an existing order keeps its number on
            // resubmit or draft save.
            bean.applyOrderNo?.let {
                requestPromoterBackApplyBean.applyOrderNo = promoterBackRequestDetailBean.applyOrderNo
            }

            shopNameLayout.tvSubTitle?.let {
                it.text = bean.shopCode+"-" + bean.shopName
            }
            backPersonLayout.tvSubTitle?.let {
                it.text = bean.promoterName + "-" +  bean.promoterCode
            }
            backPhoneLayout.tvSubTitle?.let {
                it.text = bean.phone
            }
            groupLayout.tvSubTitle?.let {
                it.text = bean.stationedStartTime
            }
            backDateLayout.tvSubTitle?.let {
                it.text = bean.stationedEndTime
            }
            // Copied even when null, so clickSubmit blocks until a date is chosen if the detail
            // had none.
            requestPromoterBackApplyBean.stationedEndTime = bean.stationedEndTime

            // The reason code is copied only together with its display name, keeping the label and
            // the code in step.
            bean.exitReasonName?.let {
                backReasonLayout.tvSubTitle?.let {
                    it.text = bean.exitReasonName
                }
                requestPromoterBackApplyBean.exitReason = bean.exitReason
            }
            bean.blackReasonName?.let {
                blackReasonLayout.tvSubTitle?.let {
                    it.text = bean.blackReasonName
                }
            }
            // Only the string "1" selects the blacklist option. Any other value, including null,
            // selects the non-blacklist option.
            if(bean.isBlacklist == "1"){
                radio21.isChecked = true
            }else{
                radio22.isChecked = true
            }
            // Copied whatever the radio state, so a loaded blacklist reason already satisfies the
            // submit check.
            requestPromoterBackApplyBean.blackReason = bean.blackReason

            bean.exitInstructions?.let {
                editText.setText(bean.exitInstructions)
            }

            // Turns each saved certificate file into a PhotoInfo (name and net path) so the photo
            // list can show it.
            var list = arrayListOf<PhotoInfo>()
            bean.promoterQuitCertInfoVOS?.apply {
                for(bean in this){
                    var info = PhotoInfo()
                    info.name = bean.fileName
                    info.netPath = bean.fileUrl
                    list.add(info)
                }
            }
            // The adapter data is replaced only when there are files, so an empty detail leaves
            // the adapter untouched.
            if(list.size>0){
                recyclerView.apply {
                    mAdapter.data.clear()
                    mAdapter.data.addAll(list)
                    mAdapter.notifyDataSetChanged()
                }
            }

        }
    }

    override fun initListener() {
        mViewBinding.apply {
            back.setOnClickListener {
                finish()
            }
            confirm.setOnClickListener {
                clickSubmit()
            }
            backDateLayout.setOnClickListener {
                // Joins year, month and day with hyphens and no zero padding. It updates both the
                // label and the request, so the later copy step leaves this value alone.
                DialogUtil.showPromoterQuit(
                    this@ManagerCreateBackRequestTwoActivity,
                    { y, m, d ->
                        mViewBinding.apply {
                            var dateStr = y.toString() + "-" + m.toString() + "-" + d.toString()
                            backDateLayout.tvSubTitle?.text = dateStr
                            requestPromoterBackApplyBean.stationedEndTime = dateStr
                        }
                    })
            }
            backReasonLayout.setOnClickListener {

                // The picker returns a label, which is matched against backReasonLiveData entries
                // to find the code. With the built-in fallback labels nothing matches, so
                // exitReason and backDesIsRequired keep their earlier values.
                DialogUtil.showString(
                    this@ManagerCreateBackRequestTwoActivity,
                    "退场原因",
                    reasonList,
                    { position, str ->

                        mViewBinding.apply {
                            backReasonLayout.tvSubTitle?.let {
                                it.text = str
                            }
                        }
                        mViewModel.apply {
                            for(bean in backReasonLiveData.value.orEmpty()){
                                if(bean.valueDesc == str){
                                    requestPromoterBackApplyBean.exitReason = bean.valueCode
                                    // Switching code also switches whether clickSubmit requires a
                                    // description, and restyles the editor's label to match.
                                    if(bean.valueCode== "FOUR"){
                                        //其他原因 描述必填
                                        backDesIsRequired = true
                                        mViewBinding.apply {
                                            editorLayout.setLeftImag(
                                                Typeface.defaultFromStyle(Typeface.BOLD), 14f, ContextCompat.getColor(this@ManagerCreateBackRequestTwoActivity, R.color.xf_common_primary),"其他原因(必填)","#1C1C1C")
                                        }
                                    }else{
                                        //不是其他原因 描述非必填
                                        backDesIsRequired = false
                                        mViewBinding.apply {
                                            editorLayout.setLeftImag(
                                                Typeface.DEFAULT, 14f, ContextCompat.getColor(this@ManagerCreateBackRequestTwoActivity, R.color.xf_common_primary),"其他原因(非必填)","#303040")
                                        }
                                    }
                                    // Stops at the first entry whose description equals the chosen
                                    // label.
                                    break
                                }
                            }
                        }
                    }, true, true
                )

            }
            blackReasonLayout.setOnClickListener {
                mViewModel.apply {

                    // A loaded value opens the picker at once. Otherwise getBlackReason is called,
                    // and the picker is opened later by the blackReasonLiveData observer.
                    blackReasonLiveData.value?.let {
                        //有缓存
                        showBlackDialog()
                    } ?: run {
                        //没缓存
                        getBlackReason()
                    }
                }
            }
            // Choosing blacklist clears only the displayed reason and shows the required-field
            // row. requestPromoterBackApplyBean.blackReason keeps any earlier code. Choosing not
            // to blacklist hides the row.
            radioGroup2.setOnCheckedChangeListener { RadioGroup, i ->
                if(radio21.isChecked){
                    mViewBinding.apply {
                        blackReasonLayout.tvSubTitle?.text = ""
                        blackReasonLayout.visibility = View.VISIBLE
                        blackReasonLayout.setLeftImag(Typeface.defaultFromStyle(Typeface.BOLD),
                            14f,ContextCompat.getColor(this@ManagerCreateBackRequestTwoActivity, R.color.xf_common_primary),"拉黑原因（必填）","#1c1c1c")
                    }
                }else{
                    mViewBinding.apply {
                        blackReasonLayout.visibility = View.GONE
                    }
                }
            }
        }
    }

    override fun lifecycleObserver() {
        mViewModel.apply {
            // The second lambda handles errors. Both a null value and an error fall back to the
            // four built-in labels.
            backReasonLiveData.observe(this@ManagerCreateBackRequestTwoActivity,{
                if(it==null){
                    // Assigns a new list object instead of clearing, so later callers see this
                    // list, not the old one.
                    reasonList = arrayListOf<String>("促销时间结束", "促销商品下架", "促销员违规","其他原因")
                }else{
                    reasonList.clear()
                    for(bean in it){
                        reasonList.add(bean.valueDesc)
                    }
                }
            },{
                reasonList = arrayListOf<String>("促销时间结束", "促销商品下架", "促销员违规","其他原因")
            })

            // Every non-null emission rebuilds the labels and opens the picker, which is how a
            // fetch started by a click ends in the dialog.
            blackReasonLiveData.observe(this@ManagerCreateBackRequestTwoActivity,{
                if(it!=null){
                    blackList.clear()
                    for(bean in it){
                        blackList.add(bean.valueDesc)
                    }
                    showBlackDialog()
                }
            },{
                // Errors with code CODE_IS_NULL are passed over. Any other error calls customMsg
                // with the "business data is empty" text.
                if(it.code != Error.CODE_IS_NULL){
                    it.customMsg("业务数据为空")
                }
            })
        }
    }

    /**
     * Fetches exit reasons on every call, whatever the value of isFirst.
     */
    override fun loadData(isFirst: Boolean) {
        mViewModel.apply {
            getBackReason()
        }
    }

    //退场描述是否必填
    private var backDesIsRequired = false

    //退场申请提交
    fun clickSubmit(){
        // Checks run in this order: date, reason, description when required, then blacklist
        // reason. The first failure shows a toast and stops the submit.
        if (TextUtils.isEmpty(requestPromoterBackApplyBean.stationedEndTime)) {
            ToastUtil.showShortMsg("请选择退场日期")
            return
        }
        if (TextUtils.isEmpty(requestPromoterBackApplyBean.exitReason)) {
            ToastUtil.showShortMsg("请选择退场原因")
            return
        }

        //退场原因为其他原因时 描述必填
        if (backDesIsRequired) {
            // Text made only of whitespace counts as empty after the trim.
            if (mViewBinding.editText.text.toString().trim().equals("")) {
                ToastUtil.showShortMsg("请填写退场描述")
                return
            }
        }
        // The blacklist reason is required only while the blacklist option is checked.
        if (mViewBinding.radio21.isChecked&&TextUtils.isEmpty(requestPromoterBackApplyBean.blackReason)){
            toast("请选择拉黑原因")
            return
        }

        // Copies the detail fields and the current view state into the request right before
        // sending.
        setRequestPromoterBackApplyBean()

        mViewModel.apply {
            recordPromoterQuitApplyOrder(requestPromoterBackApplyBean,{
                ToastUtil.showShortMsg("已提交退场申请")
                // On success, the value from the callback is passed to the result screen. The flag
                // is 1 when jumpSource is 0, and 0 for any other source.
                PromoterCommitSuccessResultActivity.start(this@ManagerCreateBackRequestTwoActivity,3,if (jumpSource==0) 1 else 0,"",it,"")
            })
        }
    }

    /**
     * Saves a draft with no validation, then opens the manager list and closes this screen.
     */
    private fun clickTemp(){
        setRequestPromoterBackApplyBean()
        mViewModel.apply {
            tempRecordPromoterQuitApplyOrder(requestPromoterBackApplyBean,{
                ToastUtil.showShortMsg("暂存成功")
                IntentUtils.startManagerListActivity(this@ManagerCreateBackRequestTwoActivity)
                finish()
            })
        }
    }

    /**
     * Overwrites the copied fields on every call, so calling it twice gives the same result.
     */
    private fun setRequestPromoterBackApplyBean(){

        this.requestPromoterBackApplyBean.apply {
            mViewBinding.apply {

                // Sent as the int 1 or 0, while the detail bean carries the string "1".
                isBlacklist = if(radio21.isChecked) 1 else 0

                belongingCompanyName = promoterBackRequestDetailBean.belongingCompanyName
                categoryCode = promoterBackRequestDetailBean.categoryCode
                categoryName = promoterBackRequestDetailBean.categoryName
                companyType = promoterBackRequestDetailBean.companyType
                companyCode = promoterBackRequestDetailBean.companyCode
                companyName = promoterBackRequestDetailBean.companyName
                departmentCode = promoterBackRequestDetailBean.departmentCode
                departmentName = promoterBackRequestDetailBean.departmentName

                // Trimmed here too, so a description of only whitespace is stored as an empty
                // string.
                exitInstructions = editText.text.toString().trim()

                externalPromoterCode = promoterBackRequestDetailBean.externalPromoterCode

                //人员编码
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

                recyclerView.apply {

                    val listBack = arrayListOf<PromoterFileBean>()
                    // Rebuilds file beans from the photos currently in the picker view.
                    for(info in getPhotoList()){
                        var bean = PromoterFileBean()
                        bean.fileName = info.name
                        bean.fileUrl= info.netPath
                        listBack.add(bean)
                    }

                    // An empty photo list leaves promoterQuitCertInfoVOS as it was, so files from
                    // an earlier save or submit stay in the request.
                    if(listBack.size>0){
                        requestPromoterBackApplyBean.promoterQuitCertInfoVOS = listBack
                    }
                }
            }
        }
    }

    /**
     * Maps the picked label back to a code through blackReasonLiveData. With no match, or a null
     * value, blackReason keeps its earlier code.
     */
    fun showBlackDialog(){
        DialogUtil.showChooseString(this, "拉黑原因", blackList, {
            i, str ->
            mViewBinding.apply {
                blackReasonLayout.tvSubTitle?.let {
                    it.text = str
                }
            }
            mViewModel.apply {
                blackReasonLiveData.value?.let {
                    for(bean in it){
                        // There is no break here, so when two entries share a description, the
                        // last one's code is used.
                        if(bean.valueDesc==str){
                            requestPromoterBackApplyBean.blackReason = bean.valueCode
                        }
                    }
                }
            }
        })
    }
}
