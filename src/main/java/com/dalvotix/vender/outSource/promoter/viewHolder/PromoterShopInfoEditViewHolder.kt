/*
 * Binds one editable promoter row in a recycler list: it fills the shop, type, department and
 * category fields from a PromoterInfoBean and makes each field open a picker. Each picker writes
 * its choice back into the same bean and into that field's text view. The shop comes from one of
 * two search screens, chosen by a global config flag; the type comes from a dictionary list;
 * department and category come from network requests. Department and category are chained: picking
 * a department clears the category, and looking up categories needs a department code first.
 */
package com.dalvotix.vender.outSource.promoter.viewHolder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.yh.base.bean.Error
import com.yh.base.ext.toast
import com.yh.base.http.Https
import com.yh.base.recyclerview.adapter.ItemViewDelegate
import com.dalvotix.vender.baseUI.GLBaseUIConfig
import com.dalvotix.vender.baseUI.dialog.DialogUtil
import com.dalvotix.vender.baseUI.ext.get
import com.dalvotix.vender.baseUI.ext.viewModel
import com.dalvotix.vender.baseUI.utils.UrlUtil
import com.dalvotix.vender.outSource.PromoterApi
import com.dalvotix.vender.outSource.databinding.SupplierPromoterPanelShopInfoEditBinding
import com.dalvotix.vender.outSource.manager.activity.BaseSearchActivity
import com.dalvotix.vender.outSource.manager.activity.ManagerSearchShopActivity
import com.dalvotix.vender.outSource.promoter.activity.PromoterSelectShop2Activity
import com.dalvotix.vender.outSource.promoter.bean.PromoterInfoBean
import com.dalvotix.vender.outSource.utils.DicUtil

/**
 * viewHolderType lets several instances of this delegate share one adapter; each claims only beans
 * whose own viewHolderType matches, so an instance built with 2 ignores beans carrying 0.
 */
class PromoterShopInfoEditViewHolder(var viewHolderType: Int = 0) : ItemViewDelegate<PromoterInfoBean,SupplierPromoterPanelShopInfoEditBinding,Boolean>{
    override fun isForViewType(item: Any?, viewType: Int): Boolean {
        return item is PromoterInfoBean && item.viewHolderType == viewHolderType
    }

    override fun getViewBinding(inflater: LayoutInflater, parent: ViewGroup?): SupplierPromoterPanelShopInfoEditBinding {
        return SupplierPromoterPanelShopInfoEditBinding.inflate(inflater,parent,false)
    }

    override fun convert(
        viewBinding: SupplierPromoterPanelShopInfoEditBinding,
        item: PromoterInfoBean?,
        position: Int,
        payload: Boolean?
    ) {
        // Fields are editable only when type is 1; the type field is also locked for audit status 1 or 9
        val type = viewBinding.get<Int>("type")
        // Reads the "type" value stored on the binding; any value other than 1, including an
        // absent one, leaves the shop field disabled with its arrow hidden.
        viewBinding.shop.tvSubTitle!!.isEnabled = type == 1
        viewBinding.shop.imgArrow?.visibility = if(type == 1) View.VISIBLE else View.GONE

        // Example: type 1 with auditStatus 3 enables the type picker, while type 1 with
        // auditStatus 9 disables it.
        if (type == 1 && (item?.auditStatus != 1 && item?.auditStatus!= 9)){
            viewBinding.type.tvSubTitle!!.isEnabled  = true
            viewBinding.type.imgArrow?.visibility = View.VISIBLE
        }else{
            viewBinding.type.tvSubTitle!!.isEnabled  = false
            viewBinding.type.imgArrow?.visibility = View.GONE
        }

        // The shop field shows "code-name" only when a code exists; otherwise its text is cleared,
        // so a reused view does not keep an earlier row's shop.
        if (item!!.shopCode.isNullOrEmpty()) {
            viewBinding.shop.tvSubTitle!!.text = null
        }else{
            viewBinding.shop.tvSubTitle!!.text = item.shopCode+"-"+item.shopName
        }
        viewBinding.shop.tvSubTitle!!.setOnClickListener {
            // The two search screens return differently named fields (shopCode/shopName versus
            // valueCode/valueDesc), and both are mapped into the same bean fields.
            if (GLBaseUIConfig.isYhDos){
                ManagerSearchShopActivity.start(context = it.context, onSuccess = { shop->
                    item.shopCode = shop.shopCode
                    item.shopName = shop.shopName
                    viewBinding.shop.tvSubTitle!!.text = shop.shopCode+"-"+shop.shopName
                } )
            }else{
                BaseSearchActivity.start(it.context,PromoterSelectShop2Activity::class.java, onSuccess = { shop->
                    item.shopCode = shop.valueCode
                    item.shopName = shop.valueDesc
                    viewBinding.shop.tvSubTitle!!.text = shop.valueCode+"-"+shop.valueDesc
                })}
        }


        viewBinding.type.tvSubTitle!!.text = item.promoterTypeName
        viewBinding.type.tvSubTitle!!.setOnClickListener {
            // Loads the dictionary list for "SALESTYPE" and shows its descriptions; the chosen
            // index maps back into listType because the names were built from it in the same
            // order.
            DicUtil.getList(it.context,"SALESTYPE") { listType->
                DialogUtil.showChooseString(it.context,"外协类型",listType.map { it.valueDesc }.toMutableList(),{ index, s ->
                    viewBinding.type.tvSubTitle!!.text = s
                    item.promoterType = listType[index].valueCode
                    item.promoterTypeName = listType[index].valueDesc
                }, 0)
            }
        }

        viewBinding.part.tvSubTitle!!.text = item.departmentName
        viewBinding.part.tvSubTitle!!.setOnClickListener { view ->
            (view.context).viewModel().YHRequest {
                // The request runs through the view context's view model; flag(2) and the error
                // handler are attached before run() starts it.
                Https.service(UrlUtil.getNewVersionUrl(), PromoterApi::class.java).queryBusinessUnit()
            }.success {
                // A null or empty result shows a toast and returns, so no empty chooser opens.
                if (it.isNullOrEmpty()){
                    "获取部门信息失败".toast()
                    return@success
                }
                // Names are collected in response order, so the index the chooser returns
                // addresses the same element of the response list.
                val mutableListOf = mutableListOf<String>()
                it.forEach {
                    mutableListOf.add(it.businessUnitName)
                }
                DialogUtil.showChooseString(view.context,"部门",mutableListOf,{ index, s ->
                    item.departmentCode = it[index].businessUnitCode
                    item.departmentName = s

                    // Changing the department clears both the stored category and its text, so the
                    // user has to pick a category again.
                    item.categoryCode = null
                    item.categoryName = null
                    viewBinding.part.tvSubTitle!!.text = s
                    viewBinding.group.tvSubTitle!!.text = null
                }, 0)
            }.flag(2).error(BusinessUnitRequestError).run()
        }


        viewBinding.group.tvSubTitle!!.text = item.categoryName
        viewBinding.group.tvSubTitle!!.setOnClickListener { view ->
            if (item.departmentCode.isNullOrEmpty()){
                "请先选择部门".toast()
                return@setOnClickListener
            }
            (view.context).viewModel().YHRequest {
                // Sends the selected department code as a one-element array under
                // rootCategoryCodes.
                Https.service(UrlUtil.getNewVersionUrl(), PromoterApi::class.java).queryCategoryCode(Https.toPost(mapOf("rootCategoryCodes" to arrayOf(item.departmentCode))))
            }.success {
                if (it.isNullOrEmpty()){
                    "获取部门信息失败".toast()
                    return@success
                }
                // Same index alignment as the department list: purchaseGroupName order matches the
                // response, so it[index] gives the picked group's code.
                val mutableListOf = mutableListOf<String>()
                it.forEach {
                    mutableListOf.add(it.purchaseGroupName)
                }
                DialogUtil.showChooseString(view.context,"课组",mutableListOf,{ index, s ->
                    item.categoryCode = it[index].purchaseGroupCode
                    item.categoryName = s
                    viewBinding.group.tvSubTitle!!.text = s
                }, 0)
            }.flag(2).error(CategoryRequestError).run()
        }
    }

    /**
     * Error callback for the department request; it toasts the message from Error.msg.
     */
    private object BusinessUnitRequestError:(Error)->Unit{
        override fun invoke(error: Error) {
            "请求失败：${error.msg}".toast()
        }}

    /**
     * Error callback for the category request, with the same toast behaviour as the department
     * one.
     */
    private object CategoryRequestError:(Error)->Unit{
        override fun invoke(error: Error) {
            "请求失败：${error.msg}".toast()
        }
    }
}
