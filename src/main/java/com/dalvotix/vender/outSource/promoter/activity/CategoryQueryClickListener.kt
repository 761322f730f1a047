/*
 * Looks up the categories under the department picked on the filter screen, sending its code as
 * the only rootCategoryCodes entry through the activity's view model; replies go to
 * CategoryQuerySuccessHandler, failures to CategoryQueryErrorToast.
 */
package com.dalvotix.vender.outSource.promoter.activity

import android.view.View
import com.yh.base.ext.toast
import com.yh.base.http.Https
import com.dalvotix.vender.baseUI.utils.UrlUtil
import com.dalvotix.vender.outSource.PromoterApi
import com.dalvotix.vender.outSource.databinding.SupplierPromoterActivityFilter2Binding

class CategoryQueryClickListener(val binding: SupplierPromoterActivityFilter2Binding? , val activity: PromoterFilter2Activity): View.OnClickListener {
    /**
     * 查询所选部门下的分类
     * */
    override fun onClick(v: View) {
        // A null filterBean also counts as empty, so the request only runs with a department code,
        // which keeps the !! below from throwing.
        if (activity.filterBean?.departmentCode.isNullOrEmpty()) {
            "请先选择部门".toast()
        } else {
            activity.mViewModel.YHRequest {
                Https.service(UrlUtil.getNewVersionUrl(), PromoterApi::class.java)
                    .queryCategoryCode(Https.toPost(mapOf("rootCategoryCodes" to arrayOf(activity.filterBean!!.departmentCode))))
            }.success(CategoryQuerySuccessHandler(this)).flag(2).error(CategoryQueryErrorToast).run()
        }
    }
}
