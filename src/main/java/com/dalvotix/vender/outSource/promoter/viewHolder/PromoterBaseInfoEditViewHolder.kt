/*
 * Binds a PromoterInfoBean to an editable base-info form in a recycler list and writes each edit
 * straight back into that bean. Free-text fields go through
 * PromoterCompanyInfoEditViewHolder.bindEditText with a length, phone or ID-card check. The radio
 * pair, a date picker, dictionary and string choosers and a city picker set the remaining fields.
 * Each convert call first shows the item's current values, then installs listeners that capture
 * that same item, so the bean always holds the latest edits.
 */
package com.dalvotix.vender.outSource.promoter.viewHolder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.google.gson.reflect.TypeToken
import com.yh.base.lib.utils.FastClickUtil
import com.yh.base.lib.utils.GsonUtil
import com.yh.base.recyclerview.adapter.ItemViewDelegate
import com.dalvotix.vender.baseUI.dialog.CityBean
import com.dalvotix.vender.baseUI.dialog.DialogUtil
import com.dalvotix.vender.baseUI.ext.get
import com.dalvotix.vender.baseUI.utils.DateUtils
import com.dalvotix.vender.baseUI.widget.bridgeWebview.BridgeUtil
import com.dalvotix.vender.outSource.databinding.SupplierPromoterPanelBaseInfoEditBinding
import com.dalvotix.vender.outSource.promoter.bean.PromoterInfoBean
import com.dalvotix.vender.outSource.utils.DicUtil

class PromoterBaseInfoEditViewHolder(var context: Context, var isModify: Boolean = false) :
    ItemViewDelegate<PromoterInfoBean, SupplierPromoterPanelBaseInfoEditBinding, Boolean> {

    private var cityBeans: List<CityBean>

    init {
        val fromJson = BridgeUtil.assetFile2Str(context, "china_city_data.json")
        cityBeans = GsonUtil.gson.fromJson(fromJson, object : TypeToken<List<CityBean>>() {}.type)
    }

    /**
     * Accepts any PromoterInfoBean, so this delegate renders every such item in the list.
     */
    override fun isForViewType(item: Any?, position: Int): Boolean {
        return item is PromoterInfoBean
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): SupplierPromoterPanelBaseInfoEditBinding {
        return SupplierPromoterPanelBaseInfoEditBinding.inflate(inflater, parent, false)
    }

    override fun convert(
        binding: SupplierPromoterPanelBaseInfoEditBinding,
        item: PromoterInfoBean?,
        position: Int,
        isScrolling: Boolean?
    ) {

        // The "type" value is read through the binding's get extension. Only type 1 makes the
        // phone field editable and shows its arrow; null or any other value locks the field and
        // hides the arrow.
        val currentType = binding.get<Int?>("type")
        binding.phone.tvSubTitle!!.isEnabled = currentType != null && currentType == 1
        binding.phone.imgArrow?.visibility =  if((currentType != null && currentType == 1)) View.VISIBLE else View.GONE

        // item is force-unwrapped, so binding a null item throws here before any field is filled.
        binding.name.tvSubTitle!!.text = item!!.promoterName
        PromoterCompanyInfoEditViewHolder.bindEditText(
            binding.name.tvSubTitle!! as EditText,
            { item.promoterName = it },
            PromoterCompanyInfoEditViewHolder.validLength(50)
        )
        binding.phone.tvSubTitle!!.text = item.phone
        // Both phone fields pass 2 as the extra bindEditText argument that the name, ID and
        // address fields leave at its default.
        PromoterCompanyInfoEditViewHolder.bindEditText(
            binding.phone.tvSubTitle!! as EditText,
            { item.phone = it },
            PromoterCompanyInfoEditViewHolder.validPhone(),
            2
        )
        binding.card.tvSubTitle!!.text = item.certNo
        PromoterCompanyInfoEditViewHolder.bindEditText(
            binding.card.tvSubTitle!! as EditText,
            { item.certNo = it },
            PromoterCompanyInfoEditViewHolder.validIDCard()
        )

        // Listeners of an earlier bind are removed first, so checking a button here writes no
        // sexType on the item they captured.
        binding.radio21.setOnCheckedChangeListener(null)
        binding.radio22.setOnCheckedChangeListener(null)
        // sexType 1 checks radio21 and 0 checks radio22. Any other value, such as -1, leaves both
        // buttons unchecked.
        binding.radio21.isChecked = item.sexType == 1
        binding.radio22.isChecked = item.sexType == 0
        // Both listeners derive sexType from the state of the whole pair rather than from the
        // button that fired: 1 if radio21 is checked, 0 if radio22 is checked, and -1 when neither
        // is.
        binding.radio21.setOnCheckedChangeListener { button, b ->
            if (binding.radio21.isChecked) {
                item.sexType = 1
            } else if (binding.radio22.isChecked) {
                item.sexType = 0
            } else {
                item.sexType = -1
            }
        }
        binding.radio22.setOnCheckedChangeListener { _, _ ->
            if (binding.radio21.isChecked) {
                item.sexType = 1
            } else if (binding.radio22.isChecked) {
                item.sexType = 0
            } else {
                item.sexType = -1
            }
        }

        binding.birthday.tvSubTitle!!.text = item.birthDate

        binding.birthday.tvSubTitle!!.setOnClickListener {
            // The picked date is formatted once by DateUtils.getDateString, and that same string
            // goes to both the label and item.birthDate, so the two always match.
            DialogUtil.showTimePicker(it.context, "出生日期", { date ->
                val time2Str = DateUtils.getDateString(date.time)
                binding.birthday.tvSubTitle!!.text = time2Str
                item.birthDate = time2Str
            })
        }

        binding.education.tvSubTitle!!.text = item.educationTypeName

        binding.education.tvSubTitle!!.setOnClickListener { view ->
            DicUtil.getList(view.context, "EDUCATION") {
                val stringList = arrayListOf<String>()
                for (promoterCommon in it) {
                    stringList.add(promoterCommon.valueDesc)
                }
                DialogUtil.showChooseString(
                    view.context,
                    "学历",
                    stringList,
                    { position, name ->
                        item.educationType = it[position].valueCode
                        item.educationTypeName = it[position].valueDesc
                        binding.education.tvSubTitle!!.text = name
                    },
                    0)
            }
        }

        // marriedType is stored as an index into this list: 0 for the first label and 1 for the
        // second.
        val marrayList = listOf("未婚", "已婚")

        // A negative marriedType, such as -1, shows an empty label instead of indexing the list.
        if (item.marriedType < 0) {
            binding.marry.tvSubTitle!!.text = null
        } else {
            binding.marry.tvSubTitle!!.text = marrayList[item.marriedType]
        }

        binding.marry.tvSubTitle!!.setOnClickListener {
            DialogUtil.showChooseString(
                it.context,
                "婚否",
                marrayList,
                { position, name ->
                    binding.marry.tvSubTitle!!.text = name
                    // The picked position is stored as-is, matching the index used when the label
                    // is bound.
                    item.marriedType = position
                },
                0)
        }

        // The area label is built only when provinceName is non-empty. City and area names are
        // then joined with single spaces, for example "P C A".
        if (item.provinceName.isNullOrEmpty()) {
            binding.area.tvSubTitle!!.text = null
        } else {
            binding.area.tvSubTitle!!.text =
                "${item.provinceName} ${item.cityName} ${item.areaName}"
        }
        binding.area.setOnClickListener {
            // A quick repeat tap on the area row counts as a double click and returns before the
            // picker is shown.
            if (FastClickUtil.isFastDoubleClick(binding.area)) {
                return@setOnClickListener
            }
            DialogUtil.showCityPickerView(
                it.context
            ) { province, city, area ->
                item.provinceCode = province.id
                item.provinceName = province.name
                item.cityCode = city.id
                item.cityName = city.name
                item.areaCode = area.id
                item.areaName = area.name

                binding.area.tvSubTitle!!.text = "${province.name} ${city.name} ${area.name}"
            }
        }
        binding.address.tvSubTitle!!.text = item.address
        PromoterCompanyInfoEditViewHolder.bindEditText(
            binding.address.tvSubTitle!! as EditText,
            { item.address = it },
            PromoterCompanyInfoEditViewHolder.validLength(120)
        )

        // The emergency contact fields reuse the 50-character limit and the phone check applied to
        // the promoter's own name and phone.
        binding.contactName.tvSubTitle!!.text = item.emergentName
        PromoterCompanyInfoEditViewHolder.bindEditText(
            binding.contactName.tvSubTitle!! as EditText,
            { item.emergentName = it },
            PromoterCompanyInfoEditViewHolder.validLength(50)
        )

        binding.contactPhone.tvSubTitle!!.text = item.emergentPhone
        PromoterCompanyInfoEditViewHolder.bindEditText(
            binding.contactPhone.tvSubTitle!! as EditText,
            { item.emergentPhone = it },
            PromoterCompanyInfoEditViewHolder.validPhone(),
            2
        )

    }
}
