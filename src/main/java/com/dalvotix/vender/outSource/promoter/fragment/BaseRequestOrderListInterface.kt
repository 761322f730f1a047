package com.dalvotix.vender.outSource.promoter.fragment

import com.dalvotix.vender.baseUI.bean.Page
import com.dalvotix.vender.baseUI.bean.Rsp
import com.dalvotix.vender.outSource.promoter.bean.PromoterInfoBean
import com.dalvotix.vender.outSource.promoter.bean.PromoterQueryParam

interface BaseRequestOrderListInterface {
    /**
     * Called inside the fragment's request block with the page, size and filter fields already
     * filled in.
     */
    suspend fun requestData(param: PromoterQueryParam): Rsp<Page<PromoterInfoBean>>

    fun onClickItem(bean: PromoterInfoBean)
    /**
     * The fragment removes the row only when result is invoked with true.
     */
    fun deleteData(param: PromoterInfoBean, result: (Boolean) -> Unit)

}
