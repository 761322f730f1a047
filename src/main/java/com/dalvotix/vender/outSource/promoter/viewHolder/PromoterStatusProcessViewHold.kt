/*
 * Renders one step of a promoter status timeline for a recycler adapter that hands items to
 * delegates by type. The adapter claims rows through isForViewType, inflates them with
 * getViewBinding, then calls convert on each bind. convert works only from the bean and the row
 * position and keeps no state, so rows can be rebound in any order.
 */
package com.dalvotix.vender.outSource.promoter.viewHolder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.yh.base.lib.utils.StringUtils
import com.yh.base.recyclerview.adapter.ItemViewDelegate
import com.dalvotix.vender.outSource.R
import com.dalvotix.vender.outSource.databinding.SupplierPromoterItemStatusProcessBinding
import com.dalvotix.vender.outSource.promoter.bean.PromoterStatusProcessBean

class PromoterStatusProcessViewHold : ItemViewDelegate<PromoterStatusProcessBean, SupplierPromoterItemStatusProcessBinding, Boolean> {
    override fun isForViewType(item: Any?, position: Int): Boolean {
        return item is PromoterStatusProcessBean
    }

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?
    )= SupplierPromoterItemStatusProcessBinding.inflate(layoutInflater)

    override fun convert(
        vb: SupplierPromoterItemStatusProcessBinding,
        bean: PromoterStatusProcessBean?,
        position: Int,
        payload: Boolean?
    ) {
        // A null bean returns before any view is touched, so a recycled row keeps whatever it
        // showed last.
        bean?:return
        // Only position 0 gets the blue dot and black text. Every later row is grey, so the order
        // of the list decides which step looks current.
        vb.imgDot.setImageResource(if (position == 0)R.color.color_3192ff else R.color.color_CCCCCC)
        val textColor = ContextCompat.getColor(
            vb.tvTitle.context,
            if (position == 0)R.color.textColor_black else R.color.textColor_grey_normal
        )
        vb.tvTitle.setTextColor(textColor)
        vb.tvDate.setTextColor(textColor)
        vb.tvTitle.setText(bean.factNodeName)
        // Any iconType other than 1, 2 or 3, null included, hides the icon. Each branch sets
        // visibility because rows are recycled.
        when (bean.iconType) {
            1 -> {
                vb.imgStatus.visibility = View.VISIBLE
                vb.imgStatus.setImageResource(R.drawable.supplier_ic_admitted)
            }

            2 -> {
                vb.imgStatus.visibility = View.VISIBLE
                vb.imgStatus.setImageResource(R.drawable.supplier_ic_rejected)
            }

            3 -> {
                vb.imgStatus.visibility = View.VISIBLE
                vb.imgStatus.setImageResource(R.drawable.supplier_ic_pending)
            }

            else -> {
                vb.imgStatus.visibility = View.GONE
            }
        }

        if (StringUtils.isNullOrEmpty(bean.createTime)){
            vb.tvDate.visibility=View.GONE
        }else{
            vb.tvDate.visibility=View.VISIBLE
            vb.tvDate.text=bean.createTime
        }
        // Adds one labelled line, ending in a newline, for each non-empty field. For example, with
        // only handlerName and auditNote set, the text has two lines.
        val buffer=StringBuffer()
        if (!StringUtils.isNullOrEmpty(bean.handlerName)){
            buffer.append("处理人："+bean.handlerName+"\n")
        }
        if (!StringUtils.isNullOrEmpty(bean.actionName)){
            buffer.append("操作："+bean.actionName+"\n")
        }
        if (!StringUtils.isNullOrEmpty(bean.auditNote)){
            buffer.append("操作备注："+bean.auditNote+"\n")
        }
        // The buffer is empty only when all three fields were empty, so this is the only case that
        // hides the content view.
        if (StringUtils.isNullOrEmpty(buffer)){
            vb.tvContent.visibility=View.GONE
        }else{
            vb.tvContent.visibility=View.VISIBLE
            vb.tvContent.text=buffer
        }
    }
}
