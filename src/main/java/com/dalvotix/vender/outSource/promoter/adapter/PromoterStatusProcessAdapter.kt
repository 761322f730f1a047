/*
 * Shows PromoterStatusProcessBean items as SupplierPromoterItemStatusProcessBinding rows, with one
 * PromoterStatusProcessViewHold delegate binding every row of this single-type adapter.
 */
package com.dalvotix.vender.outSource.promoter.adapter

import android.content.Context
import com.yh.base.recyclerview.adapter.SingleTypeAdapter
import com.dalvotix.vender.outSource.databinding.SupplierPromoterItemStatusProcessBinding
import com.dalvotix.vender.outSource.promoter.bean.PromoterStatusProcessBean
import com.dalvotix.vender.outSource.promoter.viewHolder.PromoterStatusProcessViewHold

class PromoterStatusProcessAdapter(context:Context) :
    SingleTypeAdapter<PromoterStatusProcessBean, SupplierPromoterItemStatusProcessBinding, Boolean>(context) {

    init {
        // The delegate is given no context and no callbacks here.
        addItemViewDelegate(PromoterStatusProcessViewHold())
    }
}
