/*
 * Holds the configuration and entry point for the network detection screen. getUrlMap picks an
 * address-to-label map by type and debug flag. start opens NetworkDetectMainActivity with the user
 * and shop details as extras. getUploadUrl chooses the report address by debug flag.
 */
package com.yh.network.ui

import android.content.Context
import android.content.Intent

object DetectManager {
    /**
     * type 为 0 时返回待检测域名，否则返回测速地址
     */
    @JvmStatic
    fun getUrlMap(type: Int, isDebug: Boolean): Map<String, String> {
        // Type 0 returns the domain map whatever isDebug is. Any other type, such as 1 or -1,
        // returns a speed-test map chosen by isDebug.
        return when (type) {
            0 -> {
                mapOf("www.baidu.com" to "百度",
                        "cp-cdtmdzy-prod.yhdos.apis.retail.example" to "YHDOS主模块",
                        "cp-cdtmdzy-prod.xsboss-api.apis.retail.example" to "门店业务",
                        "xm-sjzt-prod.daily-achievement-report.fzapis.retail.example" to "门店业绩",
                        "pc-mid-p.other-view.apis.retail.example" to "站点信息",
                        "wmspartner.shop.example" to "WMS模块",
                        "partner-api.shop.example" to "履约业务",
                        "appversion.shop.example" to "版本更新",
                        "pc-mid-p.order-fresh.apis.retail.example" to "生鲜host",
                        "pc-mid-p.usercenter.apis.retail.example" to "生鲜user",
                        "api.retail.example" to "食百",
                        "api.ys.retail.example" to "运费",
                        "supplier.retail.example" to "供应商",
                        "freshpayapi.retail.example" to "农户采购",
                        "pc-mid-p.yh-rme-srm-order-plan-view.apis.retail.example" to "临保",
                        "pc-mid-p.productcenterview.apis.retail.example" to "商品中心",
                        "pc-mid-p.suppliercenter-view.apis.retail.example" to "供应商中心",
                        "pc-mid-p.space-view.apis.retail.example" to "空间陈列",
                        "pc-mid-p.yh-rme-fsc-node.pc-mid-p.apis.retail.example" to "基础数据",
                        "pc-mid-p.informationcenter-v.apis.retail.example" to "图片上传",
                        "pc-mid-p.order-shibai.apis.retail.example" to "异常商品工具",
                        "pc-mid-p.ordercenter-view.apis.retail.example" to "调拨单")
            }
            else -> {
                // Only the first two entries differ between debug and release; the file-download
                // URL is the same in both.
                if (isDebug) mapOf("https://api-dev.shop.example/web/aggr/v1/speed" to "示例应用",
                        "https://api-sit.shop.example/web/coupon/v1/speed" to "平台运营",
                        "https://yhapp.shop.example/testfile.zip" to "七牛")
                else mapOf("https://api.shop.example/web/aggr/v1/speed" to "示例应用",
                        "https://api.shop.example/web/coupon/v1/speed" to "平台运营",
                        "https://yhapp.shop.example/testfile.zip" to "七牛")
            }
        }
    }

    /**
     * @param context 上下文
     * @param type 展示模式
     * @param phoneNumber 手机号
     * @param account 用户名
     * @param shopID 门店号
     * @param shopName 门店名
     */
    @JvmStatic
    fun start(context: Context, type: Int, phoneNumber: String, account: String, shopID: String, shopName: String, isDebug: Boolean) {
        // No FLAG_ACTIVITY_NEW_TASK is set, and Android needs it when starting from a non-Activity
        // context, so context should be an Activity. The extra keys are plain literals that the
        // receiving activity has to read by the same names.
        context.startActivity(Intent(context, NetworkDetectMainActivity::class.java)
                .putExtra("type", type)
                .putExtra("phoneNumber", phoneNumber)
                .putExtra("account", account)
                .putExtra("shopID", shopID)
                .putExtra("shopName", shopName)
                .putExtra("isDebug", isDebug))
    }

    /**
     * @return 上传地址
     */
    @JvmStatic
    fun getUploadUrl(isDebug: Boolean): String {
        // Both addresses end with "/", which Retrofit requires of a base URL, so a relative path
        // such as "shopNet" would resolve beneath them.
        return if (isDebug) "https://sauron-test.retail.example/" else "https://sauron-report.shop.example/"
    }

}
