/*
 * Category picker built on the promoter multi-choose base: it supplies the title and a request
 * that fetches authority items of type "category" for the vender code carried in the intent.
 * GLBaseUIConfig.isYhDos picks which of two service methods is called. start registers a result
 * callback on the calling BaseUIActivity and launches this screen. An OK result carrying a
 * "promoterApplyBean" list goes to onSuccess, and anything else goes to onCancel.
 */
package com.dalvotix.vender.outSource.promoter.activity

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import com.yh.base.http.Https
import com.dalvotix.vender.baseUI.GLBaseUIConfig
import com.dalvotix.vender.baseUI.activity.BaseUIActivity
import com.dalvotix.vender.baseUI.bean.Rsp
import com.dalvotix.vender.outSource.databinding.SupplierPromoterActivityMultiChooseBinding
import com.dalvotix.vender.outSource.promoter.bean.AuthorityItem
import com.dalvotix.vender.outSource.promoter.viewModel.PromoterBaseViewModel
import com.dalvotix.vender.outSource.promoter.viewModel.PromoterStoreListViewModel

class PromoterChooseCategoryActivity : BasePromoterMultiChooseActivity<PromoterStoreListViewModel, SupplierPromoterActivityMultiChooseBinding>() {
    override fun getChooseName(): String {
        return "促销中类"
    }

    /**
     * Both branches post the same body and differ only in the service method. The venderCode value
     * can be null if neither the caller nor the login info provided one.
     */
    override suspend fun doRequest(): Rsp<List<AuthorityItem>>? {
        return if (GLBaseUIConfig.isYhDos) {
            PromoterBaseViewModel.service.getAuthorityInfoByConditionYHDOS(
                Https.toPost(
                    mapOf("type" to "category", "venderCode" to intent.getStringExtra("venderCode"))
                )
            )
        } else {
            PromoterBaseViewModel.service.getAuthorityInfoByCondition(
                Https.toPost(
                    mapOf("type" to "category", "venderCode" to intent.getStringExtra("venderCode"))
                )
            )
        }
    }

    override fun initListener() {
        super.initListener()

    }

    companion object {
        fun start(
            context: Context, venderCode: String? = null,
            onSuccess: (ArrayList<AuthorityItem>) -> Unit, onCancel: (() -> Unit)? = null
        ) {
            val intent = Intent(context, PromoterChooseCategoryActivity::class.java)
            // If no code is passed, it falls back to the logged-in user's vender code.
            intent.putExtra("venderCode", venderCode ?: GLBaseUIConfig.configLoginUserInfo?.venderCode)
            (context as BaseUIActivity<*, *>).registerForActivityResultCompat(
                ActivityResultContracts.StartActivityForResult(),
                ActivityResultCallback {
                    // The labelled return makes onSuccess and onCancel mutually exclusive.
                    // onCancel runs on a non-OK result or when the result list is missing.
                    if (it.resultCode == RESULT_OK) {
                        it.data?.getParcelableArrayListExtra<AuthorityItem>("promoterApplyBean")
                            ?.let { bean ->
                                onSuccess.invoke(bean)
                                return@ActivityResultCallback
                            }
                    }
                    onCancel?.invoke()
                }
            ).launch(intent)
        }
    }
}
