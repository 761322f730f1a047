package com.dalvotix.freshstore.baseui.constant

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.dalvotix.freshstore.store.bean.StockAllotProductBean

/**
 * Opens the screens of the modules by their route path (see [ARouterPathManager]) through ARouter.
 */
object ARouterIntentManager {

    /**
     * A postcard for [path] once the route table is registered. It skips ARouter's interceptor
     * chain (the app has no interceptors, and the chain is only set up when ARouter finds routes
     * by scanning the APK).
     */
    private fun build(path: String): Postcard {
        ARouterRouteTable.register()
        return ARouter.getInstance().build(path).greenChannel()
    }

    @JvmOverloads
    fun navigation(path: String, bundle: Bundle? = null) {
        build(path).with(bundle).navigation()
    }

    /**
     * Opens the screen for a result: [context] must be an Activity, which gets the result under
     * [requestCode].
     */
    fun navigation(context: Context, path: String, requestCode: Int, bundle: Bundle?) {
        val postcard = build(path).with(bundle)
        if (context is Activity) {
            postcard.navigation(context, requestCode)
        } else {
            postcard.navigation(context)
        }
    }

    fun navigationString(path: String, key: String, value: String) {
        build(path).withString(key, value).navigation()
    }

    /**
     * Opens the order detail in audit mode (with the pass/reject bar).
     */
    fun navigationStockAuditDetail(path: String, key: String, value: String) {
        build(path)
            .withString(key, value)
            .withString(ARouterPathManager.KEY_IS_AUDIT, "1")
            .navigation()
    }

    fun navigationStockAuditDetail(path: String, key: String, value: String, positionKey: String, position: Int) {
        build(path)
            .withString(key, value)
            .withInt(positionKey, position)
            .withString(ARouterPathManager.KEY_IS_AUDIT, "1")
            .navigation()
    }

    fun navigationToStockEdit(
        path: String,
        orderNoKey: String, orderNo: String,
        startDateKey: String, startDate: String,
        endDateKey: String, endDate: String,
        positionKey: String, position: Int
    ) {
        build(path)
            .withString(orderNoKey, orderNo)
            .withString(startDateKey, startDate)
            .withString(endDateKey, endDate)
            .withInt(positionKey, position)
            .navigation()
    }

    /**
     * Opens the product editor on the product at [index] of [stockProducts] (sent as JSON).
     */
    fun navigationToStockProductEdit(context: Context, index: Int, stockProducts: List<StockAllotProductBean>?) {
        build(ARouterPathManager.ActivityStoreProductEdit)
            .withInt(ARouterPathManager.KEY_INDEX, index)
            .withObject(ARouterPathManager.KEY_STOCK_PRODUCTS, stockProducts)
            .navigation(context)
    }

    fun navigationToStockProductDetail(context: Context, index: Int, stockProducts: List<StockAllotProductBean>?) {
        build(ARouterPathManager.ActivityStockProductDetail)
            .withInt(ARouterPathManager.KEY_INDEX, index)
            .withObject(ARouterPathManager.KEY_STOCK_PRODUCTS, stockProducts)
            .navigation(context)
    }
}
