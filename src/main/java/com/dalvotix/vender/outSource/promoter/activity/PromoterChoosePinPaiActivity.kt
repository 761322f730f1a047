/*
 * Shows a multi-choice list of brand authority items and hands the chosen items back to the screen
 * that opened it. The items are fetched by doRequest, and the list itself comes from
 * BasePromoterMultiChooseActivity. The companion start method puts the vendor code into the launch
 * intent, registers a result callback on the calling activity and launches the screen. The
 * callback then gets either the returned item list or a cancel signal.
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

class PromoterChoosePinPaiActivity : BasePromoterMultiChooseActivity<PromoterStoreListViewModel, SupplierPromoterActivityMultiChooseBinding>() {


    override fun getChooseName(): String {
        return "促销品牌"
    }

    override fun initListener() {
        super.initListener()
    }

    /**
     * Both branches post the same body: type "brand" plus the venderCode extra, which is null if
     * this screen was started without that extra. Only the service endpoint differs, chosen by
     * GLBaseUIConfig.isYhDos.
     */
    override suspend fun doRequest(): Rsp<List<AuthorityItem>> {
        if (GLBaseUIConfig.isYhDos) {
            return PromoterBaseViewModel.service.getAuthorityInfoByConditionYHDOS(
                Https.toPost(
                    mapOf<String, Any?>("type" to "brand",
                        "venderCode" to intent.getStringExtra("venderCode"))
                )
            )
        } else {
            return PromoterBaseViewModel.service.getAuthorityInfoByCondition(
                Https.toPost(
                    mapOf<String, Any?>("type" to "brand",
                        "venderCode" to intent.getStringExtra("venderCode"))
                )
            )
        }
    }


    companion object {


        /**
         * The context must be a BaseUIActivity, otherwise the cast below throws ClassCastException
         * before anything is launched.
         */
        fun start(
            context: Context,
            venderCode: String? = null,
            onSuccess: (ArrayList<AuthorityItem>) -> Unit,
            onCancel: (() -> Unit)? = null
        ) {
            val intent = Intent(context, PromoterChoosePinPaiActivity::class.java)
                .apply {
                    // A null venderCode falls back to the logged-in user's code, and that can
                    // still be null when no login user info is configured.
                    if (venderCode == null) {
                        putExtra("venderCode", GLBaseUIConfig.configLoginUserInfo?.venderCode)
                    } else {
                        putExtra("venderCode", venderCode)
                    }
                }



            (context as BaseUIActivity<*, *>).registerForActivityResultCompat(
                ActivityResultContracts.StartActivityForResult(),
                ActivityResultCallback { result ->
                    if (result.resultCode == RESULT_OK) {
                        // A RESULT_OK without the "promoterApplyBean" list extra is treated like a
                        // cancel. The early return happens only when the list exists, so onCancel
                        // runs otherwise.
                        result.data?.getParcelableArrayListExtra<AuthorityItem>("promoterApplyBean")
                            ?.let {
                                onSuccess(it)
                                return@ActivityResultCallback
                            }
                        onCancel?.invoke()
                    } else {
                        onCancel?.invoke()
                    }
                }
            ).launch(intent)
        }
    }
}
