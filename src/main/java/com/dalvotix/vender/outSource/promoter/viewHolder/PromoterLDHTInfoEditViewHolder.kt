/*
 * Edit form for a promoter's labour-contract start and end dates plus its attachment list, drawn
 * as one list row. The adapter picks this delegate when a PromoterInfoBean's viewHolderType equals
 * the value given to the constructor. convert shows the stored dates and opens a date picker on
 * each field. Each picker writes its chosen date both to the visible text and back into the same
 * bean, so the bean always holds what the user sees. The attachment part is handed to
 * PromoterLDGXZMInfoEditViewHolder.bindList.
 */
package com.dalvotix.vender.outSource.promoter.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.yh.base.ext.visible
import com.yh.base.recyclerview.adapter.ItemViewDelegate
import com.dalvotix.vender.baseUI.dialog.DialogUtil
import com.dalvotix.vender.baseUI.utils.DateUtils
import com.dalvotix.vender.outSource.databinding.SupplierPromoterPanelLdhtInfoEditBinding
import com.dalvotix.vender.outSource.promoter.bean.PromoterInfoBean

class PromoterLDHTInfoEditViewHolder(var viewHolderType: Int = 0): ItemViewDelegate<PromoterInfoBean,SupplierPromoterPanelLdhtInfoEditBinding, Boolean> {
    override fun isForViewType(item: Any?, position: Int): Boolean {
        // Matching is by the bean's own viewHolderType field, not by position, so several edit
        // rows can share one list.
        return item is PromoterInfoBean && item.viewHolderType == viewHolderType
    }

    override fun getViewBinding(inflater: LayoutInflater, parent: ViewGroup?): SupplierPromoterPanelLdhtInfoEditBinding {
        return SupplierPromoterPanelLdhtInfoEditBinding.inflate(inflater,parent,false)
    }

    override fun convert(
        binding: SupplierPromoterPanelLdhtInfoEditBinding,
        bean: PromoterInfoBean?,
        position: Int,
        payload: Boolean?,
    ) {
        // Fails with a NullPointerException if the adapter passes a null bean; everything below
        // assumes a non-null bean.
        bean!!
        binding.startTime.visible()
        binding.endTime.visible()
        binding.startTime.tvSubTitle!!.text=bean.labourTimeStart
        // The end field's text is read when the user taps, not when the row is bound, so the
        // picker's endDate always reflects the latest end date chosen.
        binding.startTime.tvSubTitle!!.setOnClickListener {
            DialogUtil.showTimePicker(it.context,"生效日期",{
                val dateString = DateUtils.getDateString(it.time)
                binding.startTime.tvSubTitle!!.text=dateString
                bean.labourTimeStart=dateString
            },endDate = DateUtils.calendarFormatString(binding.endTime.tvSubTitle!!.text.toString()))
        }
        // The end picker gets the start field's current text as its fourth positional argument,
        // read at tap time in the same way.
        binding.endTime.tvSubTitle!!.text=bean.labourTimeEnd
        binding.endTime.tvSubTitle!!.setOnClickListener {
            DialogUtil.showTimePicker(it.context,"失效日期",{
                val dateString = DateUtils.getDateString(it.time)
                binding.endTime.tvSubTitle!!.text=dateString
                bean.labourTimeEnd=dateString
            },DateUtils.calendarFormatString(binding.startTime.tvSubTitle!!.text.toString()))
        }
        // The 1 passed here is the same value the read-only labour-contract row uses with
        // tranToPromoterUserFile and showOldAndNewImageList.
        PromoterLDGXZMInfoEditViewHolder.bindList(binding,bean,1)
    }
}
