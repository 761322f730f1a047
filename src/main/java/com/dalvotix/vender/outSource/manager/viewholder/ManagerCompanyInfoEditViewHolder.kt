/*
 * Binds a PromoterInfoBean into an editable form row for a recycler adapter and writes each user
 * edit straight back into that bean. convert first fills every view from the bean. It then
 * installs click handlers that open search and chooser activities, a string chooser dialog and
 * date pickers, and their callbacks update both the bean fields and the shown text. The chosen
 * brand, category and commodity lists depend on companyCode, so choosing a new supplier clears
 * them. The companion's validators score text length as 1, 0 or -1, and bindEditText uses them to
 * reject overlong typing and to warn when a field loses focus.
 */
package com.dalvotix.vender.outSource.manager.viewholder

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import com.yh.base.ext.gone
import com.yh.base.ext.toast
import com.yh.base.ext.visible
import com.yh.base.recyclerview.adapter.ItemViewDelegate
import com.dalvotix.vender.baseUI.dialog.DialogUtil
import com.dalvotix.vender.baseUI.utils.DateUtils
import com.dalvotix.vender.outSource.databinding.SupplierPromoterPanelCompanyInfoEditBinding
import com.dalvotix.vender.outSource.manager.activity.BaseSearchActivity
import com.dalvotix.vender.outSource.manager.activity.SearchSupplierActivity
import com.dalvotix.vender.outSource.promoter.activity.PromoterChooseCategoryActivity
import com.dalvotix.vender.outSource.promoter.activity.PromoterChooseCommoditieActivity
import com.dalvotix.vender.outSource.promoter.activity.PromoterChoosePinPaiActivity
import com.dalvotix.vender.outSource.promoter.bean.PromoterInfoBean
import java.util.Calendar

/**
 * 属性	说明
 * companyName	公司名称
 * companyType	1. 所选公司 3. 其他公司，选择3时填写 belongingCompanyName
 */
class ManagerCompanyInfoEditViewHolder(var viewHolderType: Int = 0) : ItemViewDelegate<PromoterInfoBean, SupplierPromoterPanelCompanyInfoEditBinding, Boolean> {

    /**
     * The delegate is picked only when the bean's own viewHolderType equals the one given at
     * construction, so instances built with different types can render the same bean class in one
     * list.
     */
    override fun isForViewType(item: Any?, position: Int): Boolean = item is PromoterInfoBean && item.viewHolderType == viewHolderType

    override fun getViewBinding(inflater: LayoutInflater, parent: ViewGroup?): SupplierPromoterPanelCompanyInfoEditBinding {
        return SupplierPromoterPanelCompanyInfoEditBinding.inflate(inflater, parent, false)
    }

    /**
     * Every bind replaces the listeners and every closure captures this item, so a recycled row
     * writes only into the bean it currently shows.
     */
    override fun convert(binding: SupplierPromoterPanelCompanyInfoEditBinding, item: PromoterInfoBean, position: Int, payload: Boolean?) {

        binding.supplier.tvSubTitle!!.text = item.companyName
        binding.supplier.tvSubTitle!!.setOnClickListener {
            // The search callback receives the chosen entry: its valueDesc becomes the company
            // name and its valueCode the company code.
            BaseSearchActivity.start(it.context, SearchSupplierActivity::class.java, {
                // Picking the same supplier again returns early, so the existing brand, category
                // and commodity choices survive.
                if (item.companyName == it.valueDesc) {
                    return@start
                }
                binding.supplier.tvSubTitle!!.text = it.valueDesc
                item.companyName = it.valueDesc
                item.companyCode = it.valueCode
                // 引用了供应商code的清空
                item.promotionalBrands = null
                item.promotionalBrandNames = null
                binding.pinpai.tvSubTitle!!.text = null
                item.promotionalCategorys = null
                item.promotionalCategoryNames = null
                binding.type.tvSubTitle!!.text = null
                item.promotionalCommodities = null
                item.promotionalCommoditieNames = null
                binding.commoditieName.tvSubTitle!!.text = null
                // While the own-company option is active (companyType 1), the company field
                // mirrors the supplier name, so it is refreshed here too.
                if (item.companyType == 1) {
                    binding.company.tvSubTitle!!.text = item.companyName
                }
            })
        }
        // companyType 3 shows the free-text field for another company. Any other value hides that
        // field and shows companyName.
        if (item.companyType == 3) {
            binding.companyOther.visible()
            binding.company.tvSubTitle!!.text = "其他公司"
            binding.companyOther.tvSubTitle!!.text = item.belongingCompanyName
        } else {
            binding.companyOther.gone()
            binding.company.tvSubTitle!!.text = item.companyName
        }
        // Typed text goes into belongingCompanyName, and input longer than 64 characters is rolled
        // back.
        bindEditText(binding.companyOther.tvSubTitle!! as EditText, { item.belongingCompanyName = it }, validLength(64))
        binding.company.tvSubTitle!!.setOnClickListener {
            // The first option is always the current companyName and the second a fixed
            // other-company label. The index, not the text, decides companyType.
            DialogUtil.showChooseString(it.context, "所属公司", listOf(item.companyName, "其他公司"), { index, it ->
                binding.company.tvSubTitle!!.text = it
                if (index == 0) {
                    item.companyType = 1
                    // For the own company, belongingCompanyName takes the chosen text, which is
                    // companyName.
                    item.belongingCompanyName = it
                    binding.companyOther.gone()
                } else {
                    item.companyType = 3
                    binding.companyOther.visible()
                    // Switching to another company empties both the stored name and the input, so
                    // the user has to type it.
                    item.belongingCompanyName = ""
                    binding.companyOther.tvSubTitle!!.text = null
                }
                // isChange is set after either choice, even when the type did not actually change.
                item.isChange = true
            }, 0)
        }
        binding.pinpai.tvSubTitle!!.text = item.promotionalBrandNames
        binding.pinpai.tvSubTitle!!.setOnClickListener {
            PromoterChoosePinPaiActivity.start(it.context, item.companyCode, {
                // Codes and names are joined with commas in the same order, so position n in one
                // string matches position n in the other. For example, entries (a, A) and (b, B)
                // give "a,b" and "A,B".
                val code = StringBuilder()
                val name = StringBuilder()
                for (secondAuthorityBean in it) {
                    code.append(secondAuthorityBean.authorityCode + ",")
                    name.append(secondAuthorityBean.authorityName + ",")
                }
                // This cuts the trailing comma left by the loop. An empty selection leaves both
                // builders empty, so the fields become empty strings rather than null.
                if (code.endsWith(",")) {
                    code.setLength(code.length - 1)
                }
                if (name.endsWith(",")) {
                    name.setLength(name.length - 1)
                }
                item.promotionalBrands = code.toString()
                item.promotionalBrandNames = name.toString()
                binding.pinpai.tvSubTitle!!.text = item.promotionalBrandNames
            })
        }
        binding.type.tvSubTitle!!.text = item.promotionalCategoryNames
        binding.type.tvSubTitle!!.setOnClickListener {
            // Uses the same comma joining as brands, with the chooser scoped by the current
            // companyCode.
            PromoterChooseCategoryActivity.start(it.context, item.companyCode, {
                val code = StringBuilder()
                val name = StringBuilder()
                for (secondAuthorityBean in it) {
                    code.append(secondAuthorityBean.authorityCode + ",")
                    name.append(secondAuthorityBean.authorityName + ",")
                }
                if (code.endsWith(",")) {
                    code.setLength(code.length - 1)
                }
                if (name.endsWith(",")) {
                    name.setLength(name.length - 1)
                }
                item.promotionalCategorys = code.toString()
                item.promotionalCategoryNames = name.toString()
                binding.type.tvSubTitle!!.text = item.promotionalCategoryNames
            })
        }
        binding.commoditieName.tvSubTitle!!.text = item.promotionalCommoditieNames
        binding.commoditieName.tvSubTitle!!.setOnClickListener {
            // Choosing commodities needs a shop code. Without one, a toast is shown and no chooser
            // opens.
            if (TextUtils.isEmpty(item.shopCode)) {
                "请先选择门店".toast()
                return@setOnClickListener
            }
            PromoterChooseCommoditieActivity.start(it.context, item.shopCode, item.companyCode, {
                val code = StringBuilder()
                val name = StringBuilder()
                for (secondAuthorityBean in it) {
                    code.append(secondAuthorityBean.authorityCode + ",")
                    name.append(secondAuthorityBean.authorityName + ",")
                }
                if (code.endsWith(",")) {
                    code.setLength(code.length - 1)
                }
                if (name.endsWith(",")) {
                    name.setLength(name.length - 1)
                }
                item.promotionalCommodities = code.toString()
                item.promotionalCommoditieNames = name.toString()
                binding.commoditieName.tvSubTitle!!.setText(item.promotionalCommoditieNames)
            })
        }
        binding.indate.tvSubTitle!!.text = item.stationedStartTime
        binding.outdate.tvSubTitle!!.text = item.stationedEndTime
        // A value of -1 means unanswered and clears both radios. 1 and 0 map to the yes
        // and no buttons.
        binding.radio11.setOnCheckedChangeListener(null)
        binding.radio12.setOnCheckedChangeListener(null)
        binding.radio21.setOnCheckedChangeListener(null)
        binding.radio22.setOnCheckedChangeListener(null)
        // The listeners were detached just before, so these programmatic isChecked changes cannot
        // fire the previous bind's listener and write this state into the earlier bean.
        if (item.isLaborContract >= 0) {
            binding.radio11.isChecked = item.isLaborContract == 1
            binding.radio12.isChecked = item.isLaborContract == 0
        } else {
            binding.radio11.isChecked = false
            binding.radio12.isChecked = false
        }
        if (item.isAccidentInsurance >= 0) {
            binding.radio21.isChecked = item.isAccidentInsurance == 1
            binding.radio22.isChecked = item.isAccidentInsurance == 0
        } else {
            binding.radio21.isChecked = false
            binding.radio22.isChecked = false
        }
        // The shared listener ignores which button changed and rederives both fields from all four
        // buttons. Each change therefore leaves isLaborContract and isAccidentInsurance matching
        // the screen.
        val onCheckListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
            if (binding.radio11.isChecked) {
                item.isLaborContract = 1
            } else if (binding.radio12.isChecked) {
                item.isLaborContract = 0
            } else {
                item.isLaborContract = -1
            }
            if (binding.radio21.isChecked) {
                item.isAccidentInsurance = 1
            } else if (binding.radio22.isChecked) {
                item.isAccidentInsurance = 0
            } else {
                item.isAccidentInsurance = -1
            }
        }
        // The listener is attached only after the initial check state is set, so binding itself
        // never writes to the bean.
        binding.radio11.setOnCheckedChangeListener(onCheckListener)
        binding.radio12.setOnCheckedChangeListener(onCheckListener)
        binding.radio21.setOnCheckedChangeListener(onCheckListener)
        binding.radio22.setOnCheckedChangeListener(onCheckListener)
        binding.name.tvSubTitle!!.text = item.salesmanName
        bindEditText(binding.name.tvSubTitle!! as EditText, { item.salesmanName = it }, validLength(50))
        binding.phone.tvSubTitle!!.text = item.salesmanPhone
        // Phone fields use input type 2, Android's InputType.TYPE_CLASS_NUMBER, together with the
        // 11-character phone validator.
        bindEditText(binding.phone.tvSubTitle!! as EditText, { item.salesmanPhone = it }, validPhone(), 2)
        binding.phoneFixed.tvSubTitle!!.text = item.fixedTelephone
        bindEditText(binding.phoneFixed.tvSubTitle!! as EditText, { item.fixedTelephone = it }, validLength(16))
        binding.name2.tvSubTitle!!.text = item.supervisorName
        bindEditText(binding.name2.tvSubTitle!! as EditText, { item.supervisorName = it }, validLength(50))
        binding.phone2.tvSubTitle!!.text = item.supervisorPhone
        bindEditText(binding.phone2.tvSubTitle!! as EditText, { item.supervisorPhone = it }, validPhone(), 2)
        binding.indate.tvSubTitle!!.setOnClickListener {
            // The picker gets null and the currently shown end date, parsed by
            // calendarFormatString, as its last two arguments, so it reads the view's text rather
            // than the bean.
            DialogUtil.showTimePicker(it.context, "派驻日期", { t ->
                if ("1" == item.promoterType || TextUtils.isEmpty(item.stationedEndTime)) {
                    binding.indate.tvSubTitle!!.text = DateUtils.getDateString(t.time).apply {
                        item.stationedStartTime = this
                    }
                } else {
                    // The picked time is cut to midnight for the comparison only. The stored text
                    // still formats the original t.
                    val calendar = Calendar.getInstance()
                    calendar.time = t
                    calendar[Calendar.HOUR_OF_DAY] = 0;
                    calendar[Calendar.MINUTE] = 0;
                    calendar[Calendar.SECOND] = 0;
                    calendar[Calendar.MILLISECOND] = 0;
                    var outDate = DateUtils.dateFormatString(item.stationedEndTime)
                    // Treating the offset as days, an end on day 100 gives a bound of day 70. A
                    // start on day 75 is kept as is. A start on day 60 is also kept, but the end
                    // moves to day 90 with a toast.
                    outDate = DateUtils.getNewDate(outDate, -30)
                    if (outDate.time <= calendar.time.time) {
                        binding.indate.tvSubTitle!!.text = DateUtils.getDateString(t.time).apply {
                            item.stationedStartTime = this
                        }
                    } else {
                        binding.indate.tvSubTitle!!.text = DateUtils.getDateString(t.time).apply {
                            item.stationedStartTime = this
                        }
                        "短促派驻日期最长不超过30天".toast()
                        outDate = DateUtils.getNewDate(t, 30)
                        binding.outdate.tvSubTitle!!.text = DateUtils.getDateString(outDate.time).apply {
                            item.stationedEndTime = this
                        }
                    }
                }
            }, null, DateUtils.calendarFormatString(binding.outdate.tvSubTitle!!.text.toString()))
        }
        binding.outdate.tvSubTitle!!.setOnClickListener {
            // The end picker receives only the shown start date as its extra argument.
            DialogUtil.showTimePicker(it.context, "离场日期", { t ->
                if ("1" == item.promoterType || TextUtils.isEmpty(item.stationedStartTime)) {
                    binding.outdate.tvSubTitle!!.text = DateUtils.getDateString(t.time).apply {
                        item.stationedEndTime = this
                    }
                } else {
                    val calendar = Calendar.getInstance()
                    calendar.time = t
                    calendar[Calendar.HOUR_OF_DAY] = 0;
                    calendar[Calendar.MINUTE] = 0;
                    calendar[Calendar.SECOND] = 0;
                    calendar[Calendar.MILLISECOND] = 0;
                    var outDate = DateUtils.dateFormatString(item.stationedStartTime)
                    // Treating the offset as days, a start on day 10 allows ends up to day 40.
                    // Because the check is inclusive, day 40 passes, while picking day 50 stores
                    // day 40 and shows a toast.
                    outDate = DateUtils.getNewDate(outDate, 30)
                    if (outDate.time >= calendar.time.time) {
                        binding.outdate.tvSubTitle!!.text = DateUtils.getDateString(t.time).apply {
                            item.stationedEndTime = this
                        }
                    } else {
                        binding.outdate.tvSubTitle!!.text = DateUtils.getDateString(outDate.time).apply {
                            item.stationedEndTime = this
                        }
                        "短促派驻日期最长不超过30天".toast()
                    }
                }
            }, DateUtils.calendarFormatString(binding.indate.tvSubTitle!!.text.toString()))
        }
    }

    companion object {
        /**
         * Returns 1 and toasts when the text is longer than maxLength, 0 when it is exactly
         * maxLength, and -1 when it is shorter. bindEditText acts only on positive results, so
         * both 0 and -1 accept the input.
         */
        fun validLength(maxLength: Int): (String, Boolean) -> Int {
            return { text: String, toast: Boolean ->
                if (text.length > maxLength) {
                    "最大长度不能超过${maxLength}".toast()
                    1
                } else if (text.length < maxLength) {
                    -1
                } else {
                    0
                }
            }
        }

        /**
         * Uses the same scale with a fixed length of 18. Shorter input toasts only when toast is
         * true, which bindEditText passes on focus loss, not while typing.
         */
        fun validIDCard(): (String, Boolean) -> Int {
            return { text: String, toast: Boolean ->
                if (text.length > 18) {
                    "身份证号不能超过18位".toast()
                    1
                } else if (text.length < 18) {
                    if (toast) {
                        "身份证号是18位".toast()
                    }
                    -1
                } else {
                    0
                }
            }
        }

        /**
         * Works like validIDCard with 11 characters. For example, 10 digits returns -1 and toasts
         * on blur, while 12 digits returns 1 and toasts at once.
         */
        fun validPhone(): (String, Boolean) -> Int {
            return { text: String, toast: Boolean ->
                if (text.length > 11) {
                    "电话不能超过11位".toast()
                    1
                } else if (text.length < 11) {
                    if (toast) {
                        "电话是11位".toast()
                    }
                    -1
                } else {
                    0
                }
            }
        }

        /**
         * Wires an EditText to a setter through a watcher. Accepted text reaches set on every
         * change, and text the validator scores above 0 is rolled back.
         */
        fun bindEditText(editText: EditText, set: (String) -> Unit, valid: (String, Boolean) -> Int, inputType: Int? = null) {
            if (inputType != null) {
                // inputType is applied only when given; otherwise the layout's own type stays.
                editText.setInputType(inputType)
            }
            val watcher = object : TextWatcher {
                // beforeText and selStart hold the text and edit position from the last
                // beforeTextChanged, which afterTextChanged needs for the rollback.
                var beforeText: String? = null
                var selStart: Int = 0
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                    beforeText = s.toString()
                    selStart = start
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable) {
                    try {
                        // 超出限制时恢复为修改前的内容
                        if (valid(editText.text.toString(), false) > 0) {
                            val start: Int = selStart
                            // setText re-enters this watcher with the old text before the cursor
                            // is put back where the rejected edit began.
                            editText.setText(beforeText)
                            editText.setSelection(start)
                            return
                        }
                    } catch (_: Exception) {
                    }
                    set(editText.text.toString())
                }
            }
            // The watcher is attached only while the field has focus, so text set programmatically
            // during binding is not written back. Losing focus detaches it and reruns validation
            // with toasts enabled. Assigning the listener replaces any earlier one, so each bind
            // leaves a single focus listener.
            editText.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    editText.addTextChangedListener(watcher)
                } else {
                    editText.removeTextChangedListener(watcher)
                    valid(editText.text.toString(), true)
                }
            }
        }
    }
}
