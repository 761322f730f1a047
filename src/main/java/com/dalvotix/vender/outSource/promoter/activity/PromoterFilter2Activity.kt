/*
 * Collects promoter search conditions and sends them back to the caller as a PromoterFilterBean in
 * the activity result. The conditions are sales type, name, phone, shop, supplier, department,
 * category, two date ranges and a state. initView reads the incoming bean, and initListener
 * depends on that: it pre-checks the matching sales type, pre-fills the controls from the bean,
 * and keeps the bean's department and category codes. The current choices live in activity fields
 * (promoterShop, managerInfo, the four times, checkState). The reset button clears them and the
 * confirm button copies them into a new bean. The companion start launches the screen from a
 * BaseUIActivity and passes the returned bean to onSuccess, or calls onCancel.
 */
package com.dalvotix.vender.outSource.promoter.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.yh.base.BaseViewModel
import com.yh.base.ext.gone
import com.yh.base.ext.screenWidth
import com.yh.base.ext.toast
import com.yh.base.ext.visible
import com.yh.base.recyclerview.adapter.ItemViewDelegate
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
        // type comes from the "id" extra and is 0 when the extra is absent.
        type = intent.getIntExtra("id", 0)
        filterBean =
            intent.getParcelableExtra("promoterApplyBean")  //上个页面传过来是过滤条件,用于回显

    }

    /**
     * The grid has one delegate, so every PromoterCommon item is drawn as a tappable label. A
     * checked item gets a bold, blue look on the eaeefb background; an unchecked one gets grey
     * text on f7f7f7.
     */
    val mAdapter: SingleTypeAdapter<PromoterCommon, SupplierPromoterItemFilterBinding, Boolean> by lazy {
        object : SingleTypeAdapter<PromoterCommon, SupplierPromoterItemFilterBinding, Boolean>(this) {

            init {
                addItemViewDelegate(object : ItemViewDelegate<PromoterCommon, SupplierPromoterItemFilterBinding, Boolean> {
                    override fun getViewBinding(inflater: LayoutInflater, parent: ViewGroup?): SupplierPromoterItemFilterBinding {
                        return SupplierPromoterItemFilterBinding.inflate(inflater, parent, false)
                    }

                    override fun convert(binding: SupplierPromoterItemFilterBinding, item: PromoterCommon?, position: Int, payload: Boolean?) {
                        binding.radio1.text = item!!.valueDesc
                        val layoutParams = binding.radio1.layoutParams
                        // Each label takes one third of the screen width to fill one column of the
                        // three-column grid; on a 1080 px screen each label is 360 px wide.
                        layoutParams.width = binding.screenWidth() / 3
                        binding.radio1.layoutParams = layoutParams
                        if (item.checked) {
                            binding.radio1.background = ContextCompat.getDrawable(this@PromoterFilter2Activity, R.drawable.bg_r2_eaeefb)
                            binding.radio1.typeface = Typeface.DEFAULT_BOLD
                            binding.radio1.setTextColor(0xFF345DDA.toInt())
                        } else {
                            binding.radio1.background = ContextCompat.getDrawable(this@PromoterFilter2Activity, R.drawable.bg_r2_f7f7f7)
                            binding.radio1.typeface = Typeface.DEFAULT
                            binding.radio1.setTextColor(0xFF555555.toInt())
                        }
                        binding.radio1.setOnClickListener {
                            // 单选：先取消所有选中项，再切换当前项
                            val checked = !item.checked
                            for (f in mAdapter.data) {
                                f.checked = false
                            }
                            item.checked = checked
                            mAdapter.notifyDataSetChanged()
                        }
                    }

                    // Every item uses this one delegate.
                    override fun isForViewType(item: Any?, position: Int): Boolean {
                        return true
                    }
                })
            }
        }
    }
    /**
     * Holds the chosen shop. The confirm button returns its shopCode and takes the shop name from
     * the label text, so a null value means no shop is sent.
     */
    var promoterShop: PromoterApplyBean? = null
    /**
     * Holds the supplier code and name that the confirm button returns as supplierCodes and
     * supplierName.
     */
    var managerInfo: PromoterCommon? = null
    /**
     * The four times are milliseconds, and 0 means not set. Pre-filling shows a date only when a
     * value is above 0, and reset puts them back to 0.
     */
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


        // Rows from the "SALESTYPE" dictionary are appended to the adapter data. A row whose
        // valueCode equals the incoming bean's type starts checked, which restores the earlier
        // choice.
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
            // Three columns, matching the one-third-width labels set in convert.
            layoutManager = GridLayoutManager(this@PromoterFilter2Activity, 3, RecyclerView.VERTICAL, false)
            adapter = mAdapter
        }
        val stateRadioButtonList = listOf(
            mViewBinding.radio21,
            mViewBinding.radio22,
            mViewBinding.radio23,
            )
        // checkState mirrors which of the three state buttons is selected, with at most one entry
        // true. The confirm button turns that index into a 1-based state code.
        var checkState = Array<Boolean?>(stateRadioButtonList.size) { false }

        stateRadioButtonList.forEachIndexed { index,it ->
            it.setOnClickListener {
                // A fresh all-false array replaces the old one, so only the tapped index stays
                // true.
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
        mViewBinding.time1.setOnClickListener(StartTimeClickListener(mViewBinding, this))
        mViewBinding.time2.setOnClickListener(EndTimeClickListener(mViewBinding, this))
        mViewBinding.time3.setOnClickListener(StartTime2ClickListener(mViewBinding, this))
        mViewBinding.time4.setOnClickListener(EndTime2ClickListener(mViewBinding, this))

        //品促申请门店
        mViewBinding.shop.setOnClickListener(ShopClickListener(mViewBinding, this))

        // When isYhDos is false, the supplier row is hidden. When it is true, the department and
        // category rows are shown.
        if (!GLBaseUIConfig.isYhDos) {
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

        //所属供应商
        mViewBinding.supplierInfo.setOnClickListener(SupplierClickListener(mViewBinding, this))
        //所属部门
        mViewBinding.departmentInfo.setOnClickListener {
            //需要先选中供应商,才可以选择部门
            if (mViewBinding.supplier.text.isNullOrEmpty()) {
                toast("请先选择供应商")
                return@setOnClickListener
            }
            DepartmentClickListener(mViewBinding, this).onClick(it)
        }

        //品类
        mViewBinding.categoryInfo.setOnClickListener {
            // A category needs both a supplier and a department label to be filled first.
            // Otherwise a toast names the missing one.
            if (mViewBinding.supplier.text.isNullOrEmpty()) {
                toast("请选择所属供应商")
                return@setOnClickListener
            }
            if (mViewBinding.department.text.isNullOrEmpty()){
                toast("请选择所属部门")
                return@setOnClickListener
            }
            CategoryQueryClickListener(mViewBinding, this).onClick(it)
        }

        mViewBinding.apply {
            // Pre-fills every control from the incoming bean so the user sees the earlier
            // conditions.
            if(filterBean != null){
                filterBean?.let {filterBean ->

                    if(!filterBean.shopNames.isNullOrEmpty()){
                        shop.text = filterBean.shopNames!![0]
                    }

                    name.setText(filterBean.name)

                    phone.setText(filterBean.phone)
                    // promoterShop is rebuilt only when both shop arrays are non-empty. If only
                    // shopNames is present, the label shows the name but confirm returns no shop.
                    if (!filterBean.shop.isNullOrEmpty() && !filterBean.shopNames.isNullOrEmpty()){
                        promoterShop = PromoterApplyBean().also {
                            it.shopCode = filterBean.shop!![0]
                            it.shopName = filterBean.shopNames!![0]
                        }
                        shop.text = filterBean.shopNames!![0]
                    }
                    // managerInfo is always rebuilt here, even with null supplier values, so
                    // confirm returns whatever supplier the bean held.
                    managerInfo = PromoterCommon().apply {
                        valueCode  = filterBean.supplierCodes
                        valueDesc = filterBean.supplierName
                    }

                    department.text  = filterBean.departmentName
                    category.text = filterBean.categoryName

                    supplier.text = filterBean.supplierName

                    // Copying the times lets confirm return them unchanged when the user does not
                    // pick new dates.
                    startTime = filterBean.startTime
                    endTime = filterBean.endTime
                    startTime2 = filterBean.startTime2
                    endTime2 = filterBean.endTime2

                    if (filterBean.startTime > 0){
                        // Formats the millisecond value as a year-month-day date in the default
                        // time zone.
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
                    if(filterBean.state?.isNotEmpty() == true){
                        // State codes are 1-based: code 2 maps to index 1, so radio22 is clicked.
                        // performClick runs the listener above, so checkState is set as well as
                        // the button.
                        val code = filterBean.state!![0]
                        stateRadioButtonList[code - 1].performClick()
                    }
                }
            }

            //点击重置点击删除缓存filterBean
            tv1.setOnClickListener {
                // Clearing filterBean also drops the department and category codes, because
                // confirm reads those codes only from the previous bean.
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
                // The department and category codes come only from the bean that was passed in, or
                // are null after reset. Their names come from the current labels.
                val oldFilterBean = filterBean
                filterBean = PromoterFilterBean().apply {

                    // type is null when no sales type is checked.
                    type = mAdapter.data.find { it.checked }?.valueCode

                    name = mViewBinding.name.text?.toString()  //姓名
                    phone = mViewBinding.phone.text?.toString()
                    // With no shop chosen both arrays stay null; otherwise shopNames holds the
                    // current label text.
                    shop = promoterShop?.shopCode?.let { arrayOf(it) }
                    shopNames = promoterShop?.shopCode?.let { arrayOf(mViewBinding.shop.text.toString()) }

                    supplierCodes = managerInfo?.valueCode
                    supplierName = managerInfo?.valueDesc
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
         * context must be a BaseUIActivity; any other Context makes the cast throw
         * ClassCastException. onSuccess is crossinline so it can be called inside the result
         * lambda.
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
                                    // onCancel runs both when the result is not RESULT_OK and when
                                    // the returned bean is missing.
                                    val filterBean =     result.data?.getParcelableExtra<PromoterFilterBean>("promoterApplyBean")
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
