/*
 * Shows read-only details of one product taken from a list passed in by the router. initView picks
 * stockProducts[index], and refreshView writes that product's fields into the labelled views. The
 * screen loads nothing, registers no listeners and observes nothing.
 */
package com.dalvotix.freshstore.store.activity

import android.graphics.Color
import android.text.TextUtils
import com.gyf.immersionbar.ImmersionBar
import com.dalvotix.freshstore.baseui.activity.BaseUIActivity
import com.dalvotix.freshstore.store.R
import com.dalvotix.freshstore.store.bean.StockAllotProductBean
import com.dalvotix.freshstore.store.databinding.ActivityStockProductDetailBinding
import com.dalvotix.freshstore.store.viewmodel.StockViewModel

class StockProductDetailActivity : BaseUIActivity<StockViewModel, ActivityStockProductDetailBinding>() {

    @JvmField
    var index = 0

    var productBean: StockAllotProductBean? = null

    /**
     * This must be injected, and index must be in range, before initView runs. Otherwise the
     * lookup on the next access throws.
     */
    lateinit var stockProducts: List<StockAllotProductBean>

    override fun initView() {
        super.initView()

        productBean = stockProducts[index]

        mViewBinding.actionbarLayout.let {
            it.title?.setTextColor(Color.parseColor("#ffffff"))
            it.setActionBarBackAndTitle(
                "商品详情",
                R.drawable.nav_back,
            )
            it.backgroundView?.setBackgroundColor(Color.parseColor("#333333"))
        }

        refreshView()
    }

    private fun refreshView() {
        mViewBinding.apply {
            // A null bean renders as "null null", because Kotlin templates print null as that
            // text.
            tvProduct.text = "${productBean?.productCode} ${productBean?.productName}"
            // With a null bean, each count prints "null", since toString on a nullable value
            // yields that string.
            tvOldNum.setContent(productBean?.oldInventoryCount.toString())
            tvPrice.setContent(productBean?.price.toString())
            htNewNum.setContent(productBean?.newInventoryCount.toString())
            htModifyNum.setContent(productBean?.adjustmentCount.toString())
            htModifyAmount.setContent("¥ ${productBean?.adjustmentAmount.toString()}")
            // let is called without ?., so the block also runs on null. The isEmpty check rejects
            // null and "", which keeps the !! below from throwing, and the view keeps its layout
            // default.
            productBean?.adjustmentReason.let {
                if (!TextUtils.isEmpty(it)) {
                    htModifyReason.setContent(it!!)
                }
            }

            // The same guard applies here: null or empty remarks leave htRemark untouched.
            productBean?.remarks.let {
                if (!TextUtils.isEmpty(it)) {
                    htRemark.text = it
                }
            }
        }

    }

    override fun loadData(isFirst: Boolean) {
    }

    override fun initListener() {
    }

    override fun lifecycleObserver() {
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_status_bar)
    }
}
