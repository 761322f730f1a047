/*
 * A shop search screen that looks up shops by code or name through one unpaged request and turns
 * each returned LocationBean into a PromoterCommon holding the location code and full name.
 * onResponse wraps that whole list as a single page, and isEnableLoad returning false turns off
 * loading more. Callers open the screen through start, which registers a result callback on the
 * calling activity, launches the screen and turns the returned PromoterCommon back into a
 * PromoterApplyBean carrying the shop code and name.
 */
package com.dalvotix.vender.outSource.manager.activity

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContracts

import com.yh.base.http.Https
import com.dalvotix.vender.baseUI.activity.BaseUIActivity
import com.dalvotix.vender.baseUI.bean.Page
import com.dalvotix.vender.baseUI.bean.Rsp
import com.dalvotix.vender.outSource.manager.bean.LocationBean
import com.dalvotix.vender.outSource.manager.viewmodel.ManagerBaseViewModel
import com.dalvotix.vender.outSource.promoter.bean.PromoterApplyBean
import com.dalvotix.vender.outSource.promoter.bean.PromoterCommon
import com.dalvotix.vender.outSource.promoter.bean.RequestPromoterApply

class ManagerSearchShopActivity : BaseSearchActivity<List<LocationBean>>() {

    override fun initView() {
        super.initView()
        mViewBinding.actionBarLayout.setActionBarBackAndTitle("门店")
    }

    override suspend fun doRequest(
        pageNo: Int,
        pageSize: Int,
        keyWord: String?
    ): Rsp<List<LocationBean>> {
        // Only the keyword goes into the request; pageNo and pageSize are ignored, so every call
        // asks for the full match list.
        val promoterApplyBean = RequestPromoterApply()
        promoterApplyBean.shopCodeOrName = keyWord
        return ManagerBaseViewModel.service.promoterVagueByShop(Https.toPost(promoterApplyBean))
    }

    /**
     * A null result gives back an empty Page with none of its fields set.
     */
    override fun onResponse(result: List<LocationBean>?): Page<PromoterCommon> {
        val page = Page<PromoterCommon>()
        if (result != null) {
            // The list arrives whole, so the page fields are fixed at 1 instead of being read from
            // the response.
            page.pageNo = 1
            page.totalNum = 1
            val data = arrayListOf<PromoterCommon>()
            result.forEach {
                data.add(PromoterCommon(it.locationCode, it.locationFullName))
            }
            page.result = data
        }
        return page
    }

    override fun isEnableLoad(): Boolean {
        return false
    }

    companion object {
        fun start(
            context: Context,
            onSuccess: (promoterApplyBean: PromoterApplyBean) -> Unit,
            onCancel: (() -> Unit)? = null
        ) {
            val intent = Intent(context, ManagerSearchShopActivity::class.java)
            (context as BaseUIActivity<*, *>).registerForActivityResultCompat(
                ActivityResultContracts.StartActivityForResult()
            ) { result ->

                if (result.resultCode == Activity.RESULT_OK) {
                    // The chosen row comes back under the key "promoterApplyBean" as a
                    // PromoterCommon; its valueCode and valueDesc become shopCode and shopName.
                    val commonResponse =
                        result.data?.getParcelableExtra<PromoterCommon>("promoterApplyBean")
                    if (commonResponse != null) {
                        val bean = PromoterApplyBean()
                        bean.shopCode = commonResponse.valueCode
                        bean.shopName = commonResponse.valueDesc
                        onSuccess(bean)
                        return@registerForActivityResultCompat
                    }
                }
                // This is reached on any result other than RESULT_OK, and also when the extra is
                // missing.
                onCancel?.invoke()
            }.launch(intent)

        }
    }
}
