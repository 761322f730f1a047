/*
 * Shows a filter screen for promoter records and hands the chosen criteria back to the screen that
 * opened it as a `PromoterFilterBean`. `start` launches it and receives the result. `initView`
 * reads the launch type and any earlier filter. `initListener` loads the type options, wires every
 * input, and then restores the earlier filter into the widgets. The selections are kept in the
 * activity's fields and in `filterBean` until the confirm button copies them into a new bean and
 * finishes with `RESULT_OK`; the reset button clears them in place.
 */
package com.dalvotix.vender.outSource.promoter.activity

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.yh.base.BaseViewModel
import com.yh.base.ext.gone
import com.yh.base.ext.screenWidth
import com.yh.base.ext.toast
import com.yh.base.ext.visible
import com.yh.base.http.Https
import com.yh.base.recyclerview.adapter.ItemViewDelegate
import com.yh.base.recyclerview.adapter.SingleTypeAdapter
import com.dalvotix.vender.baseUI.GLBaseUIConfig
import com.dalvotix.vender.baseUI.activity.BaseUIActivity
import com.dalvotix.vender.baseUI.dialog.DialogUtil
import com.dalvotix.vender.baseUI.utils.DateUtils
import com.dalvotix.vender.baseUI.utils.UrlUtil
import com.dalvotix.vender.outSource.PromoterApi
import com.dalvotix.vender.outSource.R
import com.dalvotix.vender.outSource.databinding.SupplierPromoterActivityFilterBinding
import com.dalvotix.vender.outSource.databinding.SupplierPromoterItemFilterBinding
import com.dalvotix.vender.outSource.manager.activity.BaseSearchActivity
import com.dalvotix.vender.outSource.manager.activity.SearchSupplierActivity
import com.dalvotix.vender.outSource.promoter.bean.PromoterApplyBean
import com.dalvotix.vender.outSource.promoter.bean.PromoterCommon
import com.dalvotix.vender.outSource.promoter.bean.PromoterFilterBean
import com.dalvotix.vender.outSource.utils.DicUtil
import java.text.SimpleDateFormat

class PromoterFilterActivity : BaseUIActivity<BaseViewModel, SupplierPromoterActivityFilterBinding>() {

    companion object {
        /**
         * The caller must be a `BaseUIActivity`, because the cast fails for any other `Context`.
         * `onSuccess` runs only when the result is `RESULT_OK` and carries a bean under
         * "promoterApplyBean". Any other outcome, including back navigation, goes to `onCancel` if
         * one was given. The `type` is passed under the "id" key, which `initView` reads back.
         */
        fun start(context: Context, type: Int, filterBean: PromoterFilterBean?, onSuccess: (PromoterFilterBean) -> Unit, onCancel: (() -> Unit)? = null) {
            val intent = Intent(context, PromoterFilterActivity::class.java)
            intent.putExtra("id", type)
            intent.putExtra("promoterApplyBean", filterBean)
            (context as BaseUIActivity<*, *>).registerForActivityResultCompat(ActivityResultContracts.StartActivityForResult(), ActivityResultCallback<ActivityResult> {
                if (it.resultCode == RESULT_OK) {
                    val data = it.data?.getParcelableExtra<PromoterFilterBean>("promoterApplyBean")
                    if (data != null) {
                        onSuccess.invoke(data)
                    } else {
                        onCancel?.invoke()
                    }
                } else {
                    onCancel?.invoke()
                }
            }).launch(intent)
        }
    }

    /**
     * Epoch milliseconds from the date pickers. 0 means no date is set: restoring skips 0 values,
     * reset sets 0, and confirm passes the values through unchanged.
     */
    var startTime: Long = 0
    var endTime: Long = 0
    /**
     * The launch type, read from the "id" extra and defaulting to 0. In non-`isYhDos` mode it
     * picks the shop selection screen, and only 1, 2 and 3 open one.
     */
    var type: Int? = null

    /**
     * The filter passed in at launch, used to pre-fill the screen. Department and category picks
     * are written into it directly, and it is created on demand if it was null, so confirm copies
     * those two fields from here.
     */
    var filterBean: PromoterFilterBean? = null

    /**
     * The shop currently picked, either restored from `filterBean` or set by a selection screen.
     * Confirm turns it into the one-element `shop` and `shopNames` arrays.
     */
    var promoterShop: PromoterApplyBean? = null

    /**
     * The supplier currently picked; its `valueCode` and `valueDesc` become `supplierCodes` and
     * `supplierName` on confirm.
     */
    var managerInfo: PromoterCommon? = null

    /**
     * Switches the five state buttons between toggling each one on its own and single choice.
     * Nothing in this class sets it to true.
     */
    var supportMulChooseState = false

    override fun lifecycleObserver() {

    }

    override fun initView() {
        super.initView()
        type = intent.getIntExtra("id", 0)
        filterBean = intent.getParcelableExtra("promoterApplyBean")
    }

    /**
     * Grid adapter for the sales type options. At most one item is checked after any click, and
     * the confirm button takes the `valueCode` of the checked item.
     */
    val mAdapter: SingleTypeAdapter<PromoterCommon, SupplierPromoterItemFilterBinding, Boolean> by lazy {
        object : SingleTypeAdapter<PromoterCommon, SupplierPromoterItemFilterBinding, Boolean>(this) {

            init {
                addItemViewDelegate(object : ItemViewDelegate<PromoterCommon, SupplierPromoterItemFilterBinding, Boolean> {
                    override fun isForViewType(item: Any?, position: Int): Boolean {
                        return true
                    }

                    override fun getViewBinding(inflater: LayoutInflater, parent: ViewGroup?): SupplierPromoterItemFilterBinding {
                        return SupplierPromoterItemFilterBinding.inflate(inflater, parent, false)
                    }

                    override fun convert(viewBinding: SupplierPromoterItemFilterBinding, item: PromoterCommon?, position: Int, d: Boolean?) {
                        // The item must be non-null here. Each cell is set to one third of the
                        // screen width to fill one column of the three-span grid.
                        viewBinding.radio1.text = item!!.valueDesc
                        viewBinding.radio1.layoutParams = viewBinding.radio1.layoutParams.apply {
                            width = viewBinding.screenWidth() / 3
                        }
                        if (item.checked) {
                            viewBinding.radio1.background = ContextCompat.getDrawable(this@PromoterFilterActivity, R.drawable.bg_r2_eaeefb)
                            viewBinding.radio1.typeface = Typeface.DEFAULT_BOLD
                            viewBinding.radio1.setTextColor(0xFF345DDA.toInt())
                        } else {
                            viewBinding.radio1.background = ContextCompat.getDrawable(this@PromoterFilterActivity, R.drawable.bg_r2_f7f7f7)
                            viewBinding.radio1.typeface = Typeface.DEFAULT
                            viewBinding.radio1.setTextColor(0xFF555555.toInt())
                        }
                        // Every item is unchecked first, then the tapped item gets the opposite of
                        // its old state. Tapping the selected option therefore leaves nothing
                        // selected, and tapping another option moves the selection to it.
                        viewBinding.radio1.setOnClickListener {
                            val checked = !item.checked
                            mAdapter.data.forEach {
                                it.checked = false
                            }
                            item.checked = checked
                            mAdapter.notifyDataSetChanged()
                        }
                    }

                })
            }

        }
    }

    override fun initListener() {
        mViewBinding.actionBarLayout.setActionBarBackAndTitle("条件筛选")
        mViewBinding.actionBarLayout.getTitle()!!.typeface = Typeface.DEFAULT_BOLD
        // Each dictionary entry whose `valueCode` matches the incoming filter's `type` is
        // pre-checked before it is added, so an earlier type choice shows as selected.
        DicUtil.getList(this, "SALESTYPE") {
            it.forEach { item ->
                if (item.valueCode == filterBean?.type) {
                    item.checked = true
                }
                mAdapter.data.add(item)
            }
            mAdapter.notifyDataSetChanged()
        }
        mViewBinding.recyclerView.apply {
            layoutManager = GridLayoutManager(this@PromoterFilterActivity, 3, RecyclerView.VERTICAL, false)
            adapter = mAdapter
        }
        val time1Checked = false
        val time2Checked = false
        val time3Checked = false
        val time4Checked = false
        val time5Checked = false
        val radioButtons = listOf(mViewBinding.radio21, mViewBinding.radio22, mViewBinding.radio23, mViewBinding.radio24, mViewBinding.radio25)
        // `arrayOf` copies the five false values into a mutable array, so this array alone tracks
        // the state buttons. Index i stands for state value i + 1 when the bean is built.
        val radioButtonsStatus = arrayOf(time1Checked, time2Checked, time3Checked, time4Checked, time5Checked)
        radioButtons.forEachIndexed { index, radioButton ->
            radioButton.setOnClickListener {
                if (supportMulChooseState) {
                    radioButtonsStatus[index] = !radioButtonsStatus[index]
                    radioButton.isChecked = radioButtonsStatus[index]
                    radioButton.typeface = if (radioButton.isChecked) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                } else {
                    // In single-choice mode the tapped button toggles and every other button is
                    // cleared. Tapping the only checked button unchecks it, so no state filter
                    // remains.
                    radioButtons.forEachIndexed { radioIndex, button ->
                        if (radioIndex == index) {
                            radioButtonsStatus[index] = !radioButtonsStatus[index]
                            button.isChecked = radioButtonsStatus[index]
                            button.typeface = if (button.isChecked) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                        } else {
                            radioButtonsStatus[radioIndex] = false
                            button.isChecked = false
                            button.typeface = Typeface.DEFAULT
                        }
                    }
                }
            }
        }

        mViewBinding.time1.setOnClickListener {
            // The start picker takes its upper bound from the end date's displayed text, and the
            // end picker takes its lower bound from the start date's text. This keeps the chosen
            // range from being reversed.
            DialogUtil.showTimePicker(this@PromoterFilterActivity, "开始申请时间", {
                mViewBinding.time1.text = SimpleDateFormat("yyyy年MM月dd日").format(it)
                startTime = it.time
            }, endDate = DateUtils.calendarFormatString(mViewBinding.time2.text.toString()))
        }

        mViewBinding.time2.setOnClickListener {
            DialogUtil.showTimePicker(this@PromoterFilterActivity, "结束申请时间", {
                mViewBinding.time2.text = SimpleDateFormat("yyyy年MM月dd日").format(it)
                endTime = it.time
            }, startDate = DateUtils.calendarFormatString(mViewBinding.time1.text.toString()))
        }

        mViewBinding.shop.setOnClickListener {
            // In `isYhDos` mode one search screen is always used. Otherwise `type` 1 uses a search
            // screen that returns a code and name pair, and types 2 and 3 return a full
            // `PromoterApplyBean`.
            if (GLBaseUIConfig.isYhDos) {
                BaseSearchActivity.start(this@PromoterFilterActivity, PromoterSelectShop3Activity::class.java, {
                    promoterShop = PromoterApplyBean()
                    promoterShop?.shopCode = it.valueCode
                    promoterShop?.shopName = it.valueDesc
                    mViewBinding.shop.text = it.valueDesc
                })
            } else {
                when (type) {
                    1 -> {
                        BaseSearchActivity.start(this@PromoterFilterActivity, PromoterSelectShop2Activity::class.java, {
                            promoterShop = PromoterApplyBean()
                            promoterShop?.shopCode = it.valueCode
                            promoterShop?.shopName = it.valueDesc
                            mViewBinding.shop.text = it.valueDesc
                        })
                    }
                    2 -> {
                        PromoterSelectShopActivity.start(this@PromoterFilterActivity, {
                            promoterShop = it
                            mViewBinding.shop.text = it.shopName
                        })
                    }
                    3 -> {
                        PromoterSelectShopActivity.start(this@PromoterFilterActivity, {
                            promoterShop = it
                            mViewBinding.shop.text = it.shopName
                        })
                    }
                }
            }
        }

        // The supplier row is hidden outside `isYhDos` mode. The department and category rows are
        // made visible only in that mode.
        if (!GLBaseUIConfig.isYhDos) {
            mViewBinding.supplierDevider.gone()
            mViewBinding.supplierInfo.gone()
        } else {
            mViewBinding.departmentDevider.visible()
            mViewBinding.departmentInfo.visible()
            mViewBinding.categoryDevider.visible()
            mViewBinding.categoryInfo.visible()
        }

        mViewBinding.supplierInfo.setOnClickListener {
            BaseSearchActivity.start(this@PromoterFilterActivity, SearchSupplierActivity::class.java, {
                managerInfo = it
                mViewBinding.supplier.text = it.valueDesc
            })
        }

        mViewBinding.departmentInfo.setOnClickListener {
            // Requests the business units. An empty or null reply shows a toast instead of the
            // chooser.
            mViewModel.YHRequest {
                Https.service(UrlUtil.getNewVersionUrl(), PromoterApi::class.java)
                        .queryBusinessUnit()
            }.success {
                if (it.isNullOrEmpty()) {
                    toast("获取部门信息失败")
                } else {
                    val list = arrayListOf<String>()
                    it.forEach {
                        list.add(it.businessUnitName)
                    }
                    // Choosing a department clears the category in both the bean and the view,
                    // because the category list is queried per department code.
                    DialogUtil.showChooseString(this@PromoterFilterActivity, "部门", list, { index, title ->
                        if (filterBean == null) filterBean = PromoterFilterBean()
                        filterBean?.departmentCode = it[index].businessUnitCode
                        filterBean?.departmentName = title
                        filterBean?.categoryCode = null
                        filterBean?.categoryName = null
                        mViewBinding.department.text = title
                        mViewBinding.category.text = null
                    }, 0)
                }
            }.flag(2)
                    .error { toast("请求失败：${it.msg}") }
                    .run()
        }

        mViewBinding.categoryInfo.setOnClickListener {
            // The category list needs a department code, so the request is blocked until a
            // department has been chosen. The check also ensures `filterBean` is non-null for the
            // `!!` below.
            if (filterBean?.departmentCode.isNullOrEmpty()) {
                toast("请先选择部门")
                return@setOnClickListener
            }
            mViewModel.YHRequest {
                Https.service(UrlUtil.getNewVersionUrl(), PromoterApi::class.java)
                        .queryCategoryCode(Https.toPost(mapOf("rootCategoryCodes" to arrayOf(filterBean!!.departmentCode))))
            }.success {
                if (it.isNullOrEmpty()) {
                    toast("获取部门信息失败")
                } else {
                    val list = arrayListOf<String>()
                    it.forEach {
                        list.add(it.purchaseGroupName)
                    }
                    DialogUtil.showChooseString(this@PromoterFilterActivity, "课组", list, { index, title ->
                        filterBean?.categoryCode = it[index].purchaseGroupCode
                        filterBean?.categoryName = title
                        mViewBinding.category.text = title
                    }, 0)
                }
            }.flag(2)
                    .error { toast("请求失败：${it.msg}") }
                    .run()

        }

        // Restoring runs after the listeners are set, which lets the saved state go through
        // `performClick` and its normal toggle logic.
        filterBean?.let {
            if (it.shopNames != null && it.shopNames.isNotEmpty()) {
                mViewBinding.shop.text = it.shopNames[0]
            }
            mViewBinding.name.setText(it.name)
            mViewBinding.phone.setText(it.phone)
            // The shop is restored only when both the code and name arrays are non-empty, and only
            // their first entries are used.
            if (!it.shop.isNullOrEmpty() && !it.shopNames.isNullOrEmpty()) {
                promoterShop = PromoterApplyBean()
                promoterShop?.shopCode = it.shop[0]
                promoterShop?.shopName = it.shopNames[0]
                mViewBinding.shop.text = it.shopNames[0]
            }
            // A supplier holder is always created from the incoming filter, even when its supplier
            // fields are null, so confirm passes those values back unchanged.
            managerInfo = PromoterCommon()
            managerInfo?.valueCode = it.supplierCodes
            managerInfo?.valueDesc = it.supplierName
            mViewBinding.department.text = it.departmentName
            mViewBinding.category.text = it.categoryName
            mViewBinding.supplier.text = it.supplierName
            startTime = it.startTime
            endTime = it.endTime
            if (it.startTime > 0) mViewBinding.time1.text = SimpleDateFormat("yyyy年MM月dd日").format(it.startTime)
            if (it.endTime > 0) mViewBinding.time2.text = SimpleDateFormat("yyyy年MM月dd日").format(it.endTime)
            // Only the first saved state is restored. State values run from 1 to 5, so for example
            // a saved state of [3] clicks `radio23` at index 2.
            if (it.state != null && it.state.isNotEmpty()) {
                radioButtons[it.state[0] - 1].performClick()
            }
        }

        // Reset clears the widgets, times, type checks, state flags, shop and supplier. It also
        // removes the department and category from `filterBean`, because confirm reads those two
        // fields from the bean and not from the screen.
        mViewBinding.tv1.setOnClickListener {
            mViewBinding.time1.text = ""
            mViewBinding.time2.text = ""
            mViewBinding.name.setText("")
            mViewBinding.shop.text = ""
            mViewBinding.phone.setText("")
            mViewBinding.department.text = ""
            mViewBinding.category.text = ""
            startTime = 0
            endTime = 0
            mAdapter.data.forEach {
                it.checked = false
            }
            mAdapter.notifyDataSetChanged()
            radioButtonsStatus.forEachIndexed { radioIndex, _ ->
                radioButtonsStatus[radioIndex] = false
            }
            radioButtons.forEachIndexed { radioIndex, item ->
                item.isChecked = false
                item.typeface = Typeface.DEFAULT
            }
            promoterShop = null
            managerInfo = null
            mViewBinding.supplier.text = null
            filterBean?.departmentCode = null
            filterBean?.departmentName = null
            filterBean?.categoryCode = null
            filterBean?.categoryName = null
            toast("已重置")
        }


        mViewBinding.tv2.setOnClickListener {
            // Confirm always builds a new bean from the current screen state instead of editing
            // `filterBean`. Name and phone come from the text fields as typed, and department and
            // category come from `filterBean` if it exists.
            val cancelBean = PromoterFilterBean()
            cancelBean.name = mViewBinding.name.text.toString()
            cancelBean.phone = mViewBinding.phone.text.toString()
            promoterShop?.let {
                cancelBean.shop = arrayOf(it.shopCode)
                cancelBean.shopNames = arrayOf(it.shopName)
            }
            filterBean?.let {
                cancelBean.departmentCode = it.departmentCode
                cancelBean.departmentName = it.departmentName
                cancelBean.categoryCode = it.categoryCode
                cancelBean.categoryName = it.categoryName
            }
            // The last checked type wins. The item click handler allows at most one to be checked
            // after any tap.
            mAdapter.data.forEach {
                if (it.checked) {
                    cancelBean.type = it.valueCode
                }
            }

            // Checked state flags become 1-based values. For example, if the second and fourth
            // buttons are set, the result is [2, 4]; with none set it is an empty array.
            val list = arrayListOf<Int>()
            radioButtonsStatus.forEachIndexed { index, b ->
                if (b) list.add(index + 1)
            }
            cancelBean.supplierCodes = managerInfo?.valueCode
            cancelBean.supplierName = managerInfo?.valueDesc
            cancelBean.state = list.toIntArray()
            cancelBean.startTime = startTime
            cancelBean.endTime = endTime
            val intent = Intent()
            intent.putExtra("promoterApplyBean", cancelBean)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    override fun loadData(isFirst: Boolean) {

    }
}
