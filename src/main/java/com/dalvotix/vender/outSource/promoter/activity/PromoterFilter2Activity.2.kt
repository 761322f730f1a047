package com.dalvotix.vender.outSource.promoter.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.yh.base.BaseViewModel
import com.yh.base.ext.gone
import com.yh.base.ext.toast
import com.yh.base.ext.visible
import com.yh.base.recyclerview.adapter.SingleTypeAdapter
import com.dalvotix.vender.baseUI.GLBaseUIConfig
import com.dalvotix.vender.baseUI.activity.BaseUIActivity
import com.dalvotix.vender.baseUI.dialog.DialogUtil
import com.dalvotix.vender.outSource.R
import com.dalvotix.vender.outSource.databinding.SupplierPromoterActivityFilter2Binding
import com.dalvotix.vender.outSource.databinding.SupplierPromoterItemFilterBinding
import com.dalvotix.vender.outSource.promoter.bean.PromoterApplyBean
import com.dalvotix.vender.outSource.promoter.bean.PromoterCommon
import com.dalvotix.vender.outSource.promoter.bean.PromoterFilterBean
import com.dalvotix.vender.outSource.promoter.bean.request.CategoryInfoItem
import com.dalvotix.vender.outSource.utils.DicUtil
import java.text.SimpleDateFormat

class PromoterFilter2Activity : BaseUIActivity<BaseViewModel, SupplierPromoterActivityFilter2Binding>() {

    override fun initView() {
        super.initView()
        type = intent.getIntExtra("id", 0)
        filterBean =
            intent.getParcelableExtra("promoterApplyBean")  //上个页面传过来是过滤条件,用于回显

    }

    val mAdapter by lazy {
        object : SingleTypeAdapter<PromoterCommon, SupplierPromoterItemFilterBinding, Boolean>(this) {
            override fun getLayoutResId(viewType: Int) = R.layout.supplier_promoter_item_filter
            override fun onBindViewHolder(
                holder: ItemViewHolder<PromoterCommon, SupplierPromoterItemFilterBinding>,
                position: Int
            ) {
                super.onBindViewHolder(holder, position)

                val bean = data[position]
                holder.itemBinding.tvKey.run {

                    visible()
                    text = bean.valueDesc
                    setText(bean.valueDesc)
                    isSelected = bean.checked
                    setOnClickListener {
                        // When supportMulChooseState is true, every other item is unchecked first,
                        // so at most one sales type stays selected; when false, items toggle
                        // independently. The confirm button still sends only the first checked
                        // valueCode.
                        if (supportMulChooseState) {
                            // Items are matched by valueCode, not position, so an item sharing the
                            // clicked item's code is left as it is.
                            data.forEachIndexed { index, common ->
                                if (common.valueCode != bean.valueCode) {
                                    common.checked = false
                                    notifyItemChanged(index)
                                }
                            }
                        }
                        bean.checked = !bean.checked
                        isSelected = bean.checked
                    }
                }
            }

        }
    }
    var promoterShop: PromoterApplyBean? = null
    var managerInfo: PromoterCommon? = null
    var startTime = 0L
    var endTime = 0L
    var startTime2 = 0L
    var endTime2 = 0L
    var type: Int? = null
    var supportMulChooseState = false
    var filterBean : PromoterFilterBean? = null //用于回显 filterBean
    override fun initListener() {
        mViewBinding.actionBarLayout.setActionBarBackAndTitle("条件筛选")
        mViewBinding.actionBarLayout.title!!.typeface = Typeface.DEFAULT_BOLD


        // Dictionary items are appended to the adapter as they load, and the one whose valueCode
        // matches the filter type passed in is pre-checked for echo-back. Loading again would add
        // the items a second time.
        DicUtil.getList(this, "SALESTYPE") {
            it.forEach { common ->
                if(common.valueCode == filterBean?.type){
                    common.checked = true
                }
                mAdapter.data.add(common)
            }
            mAdapter.notifyDataSetChanged()
        }

        mViewBinding.recyclerView.run {
            layoutManager = GridLayoutManager(this@PromoterFilter2Activity, 3, RecyclerView.VERTICAL, false)
            adapter = mAdapter
        }
        val stateRadioButtonList = listOf(
            mViewBinding.radio21,
            mViewBinding.radio22,
            mViewBinding.radio23,
            )
        var checkState = Array<Boolean?>(stateRadioButtonList.size) { false }

        stateRadioButtonList.forEachIndexed { index,it ->
            it.setOnClickListener {
                // checkState is replaced, not mutated, on each click, so exactly one entry is true
                // after any click and the previous choice is dropped.
                checkState = Array<Boolean?>(stateRadioButtonList.size) { false }
                checkState[index] = true
                //取消以前的选中
                stateRadioButtonList.forEach { child ->
                    child.isChecked = false
                }
                //选中当前
                stateRadioButtonList[index].isChecked = true
            }
        }
        mViewBinding.time1.setOnClickListener {

            TimePickerViewWrapper {
                mViewBinding.time1.text = it
                // The picker callback value is shown as text and also parsed with toLong, so the
                // picker is expected to deliver an epoch-millis string; non-numeric text would
                // throw here.
                startTime = it.toLong()
            }.show(startTime)
        }
        mViewBinding.time2.setOnClickListener {
            TimePickerViewWrapper {
                mViewBinding.time2.text = it
                endTime = it.toLong()
            }.show(endTime)
        }
        mViewBinding.time3.setOnClickListener {
            TimePickerViewWrapper {
                mViewBinding.time3.text = it
                startTime2 = it.toLong()
            }.show(startTime2)
        }
        mViewBinding.time4.setOnClickListener {
            TimePickerViewWrapper {
                mViewBinding.time4.text = it
                endTime2 = it.toLong()
            }.show(endTime2)
        }

        mViewBinding.shop.setOnClickListener {
            //品促申请门店
            PromoterCommitActivity.Companion.Router()
                .address("限定门店")
                .title1("所属超市")
                .title2("门店名称")
                .title3("门店编号")
                .title4("门店品类")
                .hintKey1("请选择")
                .hintKey2("请选择")
                .hintKey3("请选择")
                .hintKey4("请选择")
                .margin(mViewBinding.departmentDevider.visibility != View.GONE)
                .supportCategory(mViewBinding.departmentDevider.visibility != View.GONE)
                .shop(PromoterApplyBean(), false)
                .path(PromoterJumpConstants.get().promoterSurperMarketDic).params(mutableMapOf<String, String>())
                .launch(this, this.registerForActivityResultCompat(ActivityResultContracts.StartActivityForResult()) {
                    if (it.resultCode == Activity.RESULT_OK) {
                        it.data?.getParcelableExtra<PromoterApplyBean>(PromoterCommitActivity.Companion.DATA)?.let {shop ->
                            promoterShop = shop
                            mViewBinding.shop.text = shop.shopName
                        }
                    }
                })
        }

        // Supplier selection is hidden outside the YhDos configuration, while department and
        // category appear only inside it. The shop picker's margin and category options follow the
        // department divider's visibility, so this block decides which shop picker variant opens.
        if (!GLBaseUIConfig.isYhDos()) {
            mViewBinding.apply {
                supplierDevider.gone()
                supplierInfo.gone()
            }
        } else {
            mViewBinding.apply {
                departmentDevider.visible()
                departmentInfo.visible()
                categoryDevider.visible()
                categoryInfo.visible()
            }
        }

        mViewBinding.supplierInfo.setOnClickListener {
            //所属供应商
            PromoterDepartmentActivity.Router()
                .type(3)
                .title("选择供应商")
                .hintKey("请输入供应商编号/名称查询")
                .path(PromoterJumpConstants.get().promoterDepartmentList)
                .launch(this, this.registerForActivityResultCompat(ActivityResultContracts.StartActivityForResult()) {
                    if (it.resultCode == Activity.RESULT_OK) {
                        it.data?.getParcelableExtra<PromoterCommon>(PromoterCommitActivity.Companion.DATA)?.let { it2 ->
                            managerInfo = it2
                            mViewBinding.supplier.text = it2.valueDesc
                        }
                    }
                })
        }
        //所属部门
        mViewBinding.departmentInfo.setOnClickListener {
            //需要先选中供应商,才可以选择部门
            if (mViewBinding.supplier.text.isNullOrEmpty()) {
                toast("请先选择供应商")
                return@setOnClickListener
            }
            PromoterDepartmentActivity.Router()
                .type(1)
                .title("选择部门")
                .hintKey("请输入部门编号/名称查询")
                .path(PromoterJumpConstants.get().promoterDepartmentList)
                .params(mutableMapOf("searchValue" to "", "supplierCode" to (managerInfo?.valueCode ?: "")))
                .launch(this, this.registerForActivityResultCompat(ActivityResultContracts.StartActivityForResult()) {
                    if (it.resultCode == Activity.RESULT_OK) {
                        it.data?.getParcelableExtra<PromoterCommon>(PromoterCommitActivity.Companion.DATA)?.let { department ->
                            (filterBean ?: PromoterFilterBean().also { bean -> filterBean = bean }).apply {
                                departmentCode = department.valueCode
                                departmentName = department.valueDesc
                            }
                            mViewBinding.department.text = department.valueDesc
                        }
                    }
                })
        }

        //品类
        mViewBinding.categoryInfo.setOnClickListener {
            val params = mutableMapOf<String, String>()
            params["token"] = GLBaseUIConfig.token
            //supplierCode	是	str	供应商主数据编码，在”所属供应商“节点下点击确认后返回数据中取得
            //venderCode	是	str	当前供应商编码
            //productGroupCode	是	str	商品课组代码，在”所属部门“节点下点击确认后返回数据中取得
            if (mViewBinding.supplier.text.isNullOrEmpty()) {
                toast("请选择所属供应商")
                return@setOnClickListener
            }
            if (mViewBinding.department.text.isNullOrEmpty()){
                toast("请选择所属部门")
                return@setOnClickListener
            }
            params["supplierCode"] = managerInfo?.valueCode ?: ""
            params["venderCode"] = GLBaseUIConfig.userInfo!!.venderCode!!
            // productGroupCode comes from the department chosen earlier; the category list depends
            // on both the supplier and the department.
            params["productGroupCode"] = filterBean?.departmentCode ?: ""
            PromoterHttpRequest.getInstance().promoterCourse(this, params) { categoryList: List<CategoryInfoItem>? ->
                if (categoryList.isNullOrEmpty()) {
                    toast("获取部门信息失败")
                    return@promoterCourse
                }
                //返回所属课组,写入数据
                val list = mutableListOf<String>()
                categoryList.forEach {
                    val purchaseGroupName = it.purchaseGroupName
                    list.add(purchaseGroupName)
                }

                DialogUtil.showChooseString(this, "课组", list, { p, s ->
                    filterBean!!.categoryCode = (categoryList[p].purchaseGroupCode)
                    filterBean!!.categoryName = (s)
                    mViewBinding.category.text = s
                }, 0)
            }
        }

        // This runs after all listeners are attached, because performClick on the state buttons
        // relies on the listeners set above.
        mViewBinding.apply {
            if(filterBean != null){
                filterBean?.let {filterBean ->

                    if(!filterBean.shopNames.isNullOrEmpty()){
                        shop.text = filterBean.shopNames!![0]
                    }

                    name.text = filterBean.name

                    phone.text = filterBean.phone
                    if (!filterBean.shop.isNullOrEmpty() && !filterBean.shopNames.isNullOrEmpty()){
                        promoterShop = PromoterApplyBean().also {
                            it.shopCode = filterBean.shop!![0]
                            it.shopName = filterBean.shopNames!![0]
                        }
                        shop.text = filterBean.shopNames!![0]
                    }
                    // managerInfo is always rebuilt from the passed filter, even when no supplier
                    // was set, so later reads of managerInfo?.valueCode may see a null code inside
                    // a non-null object.
                    managerInfo = PromoterCommon().apply {
                        valueCode  = filterBean.supplierCodes
                        valueDesc = filterBean.supplierName
                    }

                    department.text  = filterBean.departmentName
                    category.text = filterBean.categoryName

                    supplier.text = filterBean.supplierName

                    startTime = filterBean.startTime
                    endTime = filterBean.endTime
                    startTime2 = filterBean.startTime2
                    endTime2 = filterBean.endTime2

                    // A time of 0 means unset: the field keeps its placeholder label, and reset
                    // puts both the label and the value back to 0.
                    if (filterBean.startTime > 0){
                        mViewBinding.time1.text = SimpleDateFormat("yyyy年MM月dd日").format(filterBean.startTime)
                    }
                    if (filterBean.endTime > 0){
                        mViewBinding.time2.text = SimpleDateFormat("yyyy年MM月dd日").format(filterBean.endTime)
                    }
                    if (filterBean.startTime2 > 0){
                        mViewBinding.time3.text = SimpleDateFormat("yyyy年MM月dd日").format(filterBean.startTime2)
                    }
                    if (filterBean.endTime2 > 0){
                        mViewBinding.time4.text = SimpleDateFormat("yyyy年MM月dd日").format(filterBean.endTime2)
                    }
                    //状态
                    if(!filterBean.state.isNullOrEmpty()){
                        val code = filterBean.state!![0]
                        // The stored state codes are 1-based (the confirm button writes index +
                        // 1), so code 1 selects radio21; performClick reuses the click listener,
                        // which keeps checkState in step with the radio buttons. A code of 0 or
                        // above 3 lies outside the list.
                        stateRadioButtonList[code - 1].performClick()
                    }
                }
            }

            //点击重置点击删除缓存filterBean
            tv1.setOnClickListener {
                // Reset clears filterBean itself, so departmentCode and categoryCode are lost as
                // well; the name and phone fields are not cleared here.
                filterBean = null
                mAdapter.data.forEach { it.checked = false }
                mAdapter.notifyDataSetChanged()
                checkState = Array<Boolean?>(stateRadioButtonList.size) { false }
                stateRadioButtonList.forEach { child ->
                    child.isChecked = false
                }

                time1.text  = "开始时间"
                startTime = 0
                time2.text  = "结束时间"
                endTime = 0
                time3.text = "开始时间"
                startTime2 = 0
                time4.text = "结束时间"
                endTime2 = 0


                shop.text = ""
                promoterShop = null
                supplier.text = ""
                managerInfo = null
                department.text = ""
                category.text = ""

            }
            //点击确定上送筛选项
            tv2.setOnClickListener {
                val oldFilterBean = filterBean
                filterBean = PromoterFilterBean().apply {

                    type = mAdapter.data.find { it.checked }?.valueCode

                    name = mViewBinding.name.text?.toString()  //姓名
                    phone = mViewBinding.phone.text?.toString()
                    // With no shop chosen this still yields a one-element array, because toString
                    // on a null shopCode gives the string "null", and shopNames holds the current
                    // label text.
                    shop = arrayOf(promoterShop?.shopCode.toString())
                    shopNames = arrayOf(mViewBinding.shop.text.toString())

                    supplierCodes = managerInfo?.valueCode
                    supplierName = managerInfo?.valueDesc
                    // The department and category codes are kept only in filterBean, so they are
                    // copied from the instance being replaced; names come from the visible text
                    // fields. After a reset both codes become null.
                    departmentCode = oldFilterBean?.departmentCode
                    departmentName = department.text.toString()
                    categoryCode = oldFilterBean?.categoryCode
                    categoryName = category.text.toString()

                    //需要+1
                    state = checkState.indexOfFirst { it == true }.let { index ->
                        if (index >= 0) intArrayOf(index + 1) else null
                    }
                    startTime = this@PromoterFilter2Activity.startTime
                    endTime = this@PromoterFilter2Activity.endTime

                    startTime2 = this@PromoterFilter2Activity.startTime2
                    endTime2 = this@PromoterFilter2Activity.endTime2
                }

                //回显
                setResult(Activity.RESULT_OK, Intent().apply {
                    putExtras(Bundle().apply {
                        putParcelable("promoterApplyBean", filterBean)
                    })
                })
                finish()
            }
        }
    }

    override fun loadData(isFirst: Boolean) {
    }

    override fun lifecycleObserver() {
    }
    companion object{
        /**
         * Registers a result callback on the caller and launches this screen with the current
         * filter for echo-back. onSuccess runs only when the result is OK and carries a
         * PromoterFilterBean; every other outcome calls onCancel if it was given. The context must
         * be a BaseUIActivity, or the cast fails.
         */
        inline fun  start(context: Context,type: Int,filterBean: PromoterFilterBean?,
                          crossinline onSuccess:(filterBean: PromoterFilterBean)->Unit,
                          noinline  onCancel: (() -> Unit)? = null) {
            Intent(context, PromoterFilter2Activity::class.java).apply {
                putExtra("id",type)
                putExtra("promoterApplyBean", filterBean) //上个页面传过来是过滤条件,用于回显
            }.let {
                (context as BaseUIActivity<*, *>).registerForActivityResultCompat(ActivityResultContracts.StartActivityForResult())
                            { result ->
                                if (result.resultCode == Activity.RESULT_OK) {
                                    val data = result.data
                                    val filterBean =     data?.getParcelableExtra<PromoterFilterBean>("promoterApplyBean")
                                    if (filterBean!=null){
                                        onSuccess(filterBean)
                                        return@registerForActivityResultCompat
                                    }
                                }
                                onCancel?.invoke()
                            }.launch(it)

            }

        }
    }
}
