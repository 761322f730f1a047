/*
 * Runs when the category query answers. It lists the purchase-group names in the order received
 * and opens a picker on the listener's activity. On a pick, it stores the matching code and name
 * in that activity's filter and shows the name on the category label.
 */
package com.dalvotix.vender.outSource.promoter.activity

import com.yh.base.ext.toast
import com.dalvotix.vender.baseUI.dialog.DialogUtil
import com.dalvotix.vender.outSource.promoter.bean.request.CategoryInfoItem

/**
 * Offers the purchase groups (课组) of the chosen department and writes the picked one into the
 * filter; an empty answer only shows a toast.
 */
class CategoryQuerySuccessHandler(private val listener: CategoryQueryClickListener) : (List<CategoryInfoItem>?) -> Unit {
    override fun invoke(categoryList: List<CategoryInfoItem>?) {
        if (categoryList.isNullOrEmpty()) {
            "获取部门信息失败".toast()
            return
        }
        //返回所属课组,写入数据
        val list = mutableListOf<String>()
        // Names keep the list's order, so the picker position indexes straight back into
        // categoryList. For example, picking position 1 of [A, B] writes B's code, even when two
        // groups share a name.
        categoryList.forEach {
            list.add(it.purchaseGroupName)
        }

        DialogUtil.showChooseString(listener.activity, "课组", list, { position, name ->
            listener.activity.filterBean!!.categoryCode = categoryList[position].purchaseGroupCode
            listener.activity.filterBean!!.categoryName = name
            listener.binding?.category?.text = name
        }, 0)
    }
}
