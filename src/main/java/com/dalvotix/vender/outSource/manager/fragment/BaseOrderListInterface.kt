/*
 * Declares a promoter list's data source: a suspending paged fetch by query parameters, an
 * item-click hook, and a delete that reports success through a Boolean callback.
 */
package com.dalvotix.vender.outSource.manager.fragment

import com.dalvotix.vender.baseUI.bean.Page
import com.dalvotix.vender.baseUI.bean.Rsp
import com.dalvotix.vender.outSource.promoter.bean.PromoterInfoBean
import com.dalvotix.vender.outSource.promoter.bean.PromoterQueryParam

interface BaseOrderListInterface {
		suspend fun requestData(param: PromoterQueryParam) : Rsp<Page<PromoterInfoBean>>
		fun onClickItem(bean: PromoterInfoBean)
		fun deleteData(param: PromoterInfoBean,result : (Boolean) -> Unit)
}
