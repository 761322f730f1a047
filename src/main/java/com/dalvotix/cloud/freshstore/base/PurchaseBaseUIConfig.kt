/*
 * Sets up the app's shared libraries once at startup: base UI settings, logging, MMKV storage, the
 * HTTP stack, GalleryFinal and ARouter. init is the single entry point and runs those steps in a
 * fixed order. The debug-flag methods all return UtilsConfig.isAllDebugModel() and feed
 * YHBaseConfigProxy and the HTTP log switch. For each OkHttp client that Https configures, common
 * interceptors are added first. Three helpers then compare url plus tag against fixed address
 * lists to add route-specific interceptors, while CacheManager gets its own success test that
 * reads raw JSON text for code 200000.
 */
package com.dalvotix.cloud.freshstore.base

import android.app.Application
import android.text.TextUtils

import base.library.net.http.BaseInterceptor
import base.library.net.http.CacheInterceptor
import base.library.net.http.analysis.AnalysisEventListener
import base.library.net.http.analysis.AnalysisInterceptor
import base.library.net.http.log.RequestInterceptor
import base.library.util.HttpLogger
import base.library.util.LoggerInterceptor

import cn.finalteam.galleryfinal.CoreConfig
import cn.finalteam.galleryfinal.FunctionConfig
import cn.finalteam.galleryfinal.GalleryFinal
import cn.finalteam.galleryfinal.Global
import cn.finalteam.galleryfinal.ThemeConfig

import com.alibaba.android.arouter.launcher.ARouter
import com.welvilio.gson.Gson
import com.tencent.mmkv.MMKV
import com.yh.base.IYHBaseConfig
import com.yh.base.YHBaseConfigProxy
import com.yh.base.http.Https
import com.yh.base.http.IHttpInitConfigInterceptor
import com.yh.base.http.cache.CacheManager
import com.yh.base.http.cache.IHttpCacheConfigInterceptor
import com.yh.base.http.cache.interceptor.CachedInterceptor
import com.yh.base.lib.UtilsConfig
import com.yh.base.lib.log.LogConfig
import com.yh.base.lib.log.LogUtils
import com.yh.base.lib.utils.Util
import com.dalvotix.cloud.freshstore.android.app.FreshStoreApp
import com.dalvotix.cloud.freshstore.android.server.common.CommonInterceptor
import com.dalvotix.cloud.freshstore.android.server.common.DownloadInterceptors
import com.dalvotix.cloud.freshstore.android.server.common.TokenIntercptor
import com.dalvotix.cloud.freshstore.android.server.common.UrlDomain
import com.dalvotix.cloud.freshstore.util.HttpUtils
import com.dalvotix.cloud.freshstore.util.foodhundred.Utils
import com.dalvotix.freshstore.baseui.UrlManager
import com.dalvotix.vender.baseUI.GLBaseUIConfig

import java.io.File

import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit

/**
 * Holds no state of its own; everything it configures lives in the static settings of the
 * libraries it calls.
 */
object PurchaseBaseUIConfig {

    /**
     * Expected to run once, with the Application, before any screen, request or route uses these
     * libraries.
     */
    fun init(context: Application) {
        GLBaseUIConfig.barColor = "#F77B22"

        GLBaseUIConfig.isYhDos = true

        // Set before initARouter runs at the end of init, so ARouter's log and debug modes stay
        // off on this path.
        GLBaseUIConfig.IS_DEBUG = false

        GLBaseUIConfig.authoritiesFileProvider = "com.dalvotix.cloud.freshstore.provider"

        // GalleryFinal's Global gets the same FileProvider authority as GLBaseUIConfig, so both
        // share one provider.
        Global.authoritiesFileProvider = "com.dalvotix.cloud.freshstore.provider"

        YHBaseConfigProxy.init(object : IYHBaseConfig {
            // The this@PurchaseBaseUIConfig label is needed because a bare isAppDebugModel()
            // inside the anonymous object would call this override itself and recurse without end.
            override fun isAppDebugModel(): Boolean = this@PurchaseBaseUIConfig.isAppDebugModel()

            override fun isRequestErrorDirectlyShowMessage(): Boolean = this@PurchaseBaseUIConfig.isRequestErrorDirectlyShowMessage()
        })

        GLBaseUIConfig.configLoginUserInfo(ConfigLoginUserInfo())

        // Copies the global debug flag into LogConfig before LogUtils.initLogConfig reads its
        // settings.
        LogConfig.setIsDebug(UtilsConfig.isAllDebugModel())

        LogUtils.initLogConfig()

        // MMKV must be initialized with a Context before any MMKV instance is opened.
        MMKV.initialize(context)

        UtilsConfig.setContext(context)

        Util.init(context)

        // The HTTP, gallery and router setup come after the context-based utilities above are
        // initialized.
        initHttp(context)

        initGalleryFinal(context)

        initARouter(context)
    }

    private fun initHttp(context: Application) {
        Https.init(object : IHttpInitConfigInterceptor {
            // The status argument is passed on, but isHttpPrintLogDebugModel ignores it and
            // returns only the global debug flag.
            override fun isPrintLog(status: Int): Boolean = isHttpPrintLogDebugModel(status)

            // Called with the builder for each client; interceptors run in the order added, so
            // CachedInterceptor comes before the base, analysis and logging interceptors.
            override fun configOkHttpClientBuilder(builder: OkHttpClient.Builder, url: String, tag: String, useCache: Int) {
                builder.addInterceptor(CachedInterceptor(useCache))
                // Registers, through a static setter, the parser that AnalysisEventListener uses
                // to read the code and message of each response body.
                AnalysisEventListener.setCallback(object : AnalysisEventListener.Callback {
                    override fun parseRsp(response: String): AnalysisEventListener.Callback.Rsp {
                        // Only code and message are copied into a new Rsp; any other fields of the
                        // parsed object are dropped.
                        val originRsp = Gson().fromJson(response, AnalysisEventListener.Callback.Rsp::class.java)
                        val rsp = AnalysisEventListener.Callback.Rsp()
                        rsp.code = originRsp.code
                        rsp.message = originRsp.message
                        return rsp
                    }

                    override fun isSuccessResponse(code: Int): Boolean {
                        // Three codes count as success here: 200000, 0 and 200.
                        return code == 200000 || code == 0 || code == 200
                    }
                })
                builder.addInterceptor(BaseInterceptor(FreshStoreApp.getApplication()))
                       .eventListener(AnalysisEventListener())
                       .addInterceptor(AnalysisInterceptor("TAG-CACHE" != tag))
                       .retryOnConnectionFailure(true)
                // Full body logging and LoggerInterceptor are added only when UrlManager.isRelease
                // is false.
                if (!UrlManager.isRelease) {
                    builder.addInterceptor(HttpLoggingInterceptor(HttpLogger()).apply {
                        this.level = HttpLoggingInterceptor.Level.BODY
                    })
                            .addInterceptor(LoggerInterceptor("Http", false))
                }
                // Each helper compares url + tag with its own list, so the tag ("OKHttpRetrofit",
                // "BaseRequest" or "DownLoadGenerator") decides which route-specific interceptors
                // a client gets.
                initOKHttpRetrofitInterceptor(builder, url, tag)
                initBaseRequestInterceptor(builder, url, tag)
                initDownloadGeneratorInterceptor(builder, url, tag)
            }

            // Leaves the Retrofit builder exactly as Https supplies it.
            override fun configRetrofitBuilder(builder: Retrofit.Builder, url: String, tag: String, useCache: Int) {
            }
        })
        CacheManager.setHttpCacheConfigInterceptor(object : IHttpCacheConfigInterceptor {
            override fun isOpenMock(): Boolean = false

            // Tests the raw text, not parsed JSON, so "code":200000 must appear first, second or
            // last with no space after the colon.
            override fun isSuccessResponse(response: String, request: Request): Boolean {
                return when {
                    response.startsWith("{\"code\":200000,") -> true
                    // Second case: the key must start right after the first comma, e.g.
                    // {"a":1,"code":200000,...} has its first comma at 6 and "code" at 7, so it
                    // matches.
                    response.indexOf(",").let {
                        it > 0 && (it + 1) == response.indexOf("\"code\":200000", it)
                    } -> true
                    response.endsWith("\"code\":200000}") -> true
                    else -> false
                }
            }

            override fun isSuccessResponseCode(code: Int, request: Request): Boolean {
                // Stricter than the analysis callback: only 200000 is a success code for the
                // cache.
                return code == 200000
            }
        })

        HttpUtils.init(context)
    }

    /**
     * All six flag methods return the same global UtilsConfig.isAllDebugModel(), so they cannot be
     * switched on their own.
     */
    fun isAppDebugModel(): Boolean {
        return UtilsConfig.isAllDebugModel()
    }

    fun isUrlDebugModel(): Boolean {
        return UtilsConfig.isAllDebugModel()
    }

    fun isHttpPrintLogDebugModel(status: Int): Boolean {
        return UtilsConfig.isAllDebugModel()
    }

    fun isCrashReportDebugModel(): Boolean {
        return UtilsConfig.isAllDebugModel()
    }

    fun iARouterDebugModel(): Boolean {
        return UtilsConfig.isAllDebugModel()
    }

    fun isRequestErrorDirectlyShowMessage(): Boolean {
        return UtilsConfig.isAllDebugModel()
    }

    fun initGalleryFinal(context: Application) {
        // Uses the default ThemeConfig with no overrides.
        val themeConfig = ThemeConfig.Builder().build()
        val functionConfig = FunctionConfig.Builder()
                .setEnableCamera(true)//是否打开相机
                .setEnableEdit(false)//照片编辑功能
                .setEnableCrop(false)//照片剪切功能
                .setEnableRotate(true)//照片旋转功能
                .build()
        // GalleryFrescoLoader is the image loader GalleryFinal uses to show pictures in its
        // picker.
        val coreConfig = CoreConfig.Builder(context, GalleryFrescoLoader(context), themeConfig)
                .setFunctionConfig(functionConfig)
                .build()
        GalleryFinal.init(coreConfig)
    }

    fun initARouter(context: Application) {
        // GLBaseUIConfig.IS_DEBUG is false whenever this runs from init, so only a caller that
        // sets it first gets ARouter logging.
        if (GLBaseUIConfig.IS_DEBUG) {
            ARouter.openLog()
            ARouter.openDebug()
        }
        // ARouter.init must run before any ARouter navigation or service lookup.
        ARouter.init(context)
    }

    private fun initOKHttpRetrofitInterceptor(builder: OkHttpClient.Builder?, url: String, tag: String) {
        // A null builder or an empty url leaves the client unchanged.
        if (null == builder || TextUtils.isEmpty(url)) {
            return
        }
        val baseTagUrl = url + tag
        // UrlManager.get is called again for each comparison, and the chain stops at the first
        // match.
        if (baseTagUrl == UrlManager.get(FreshStoreApp.getInstance()).abnormalUrl + "OKHttpRetrofit"
                || baseTagUrl == UrlManager.get(FreshStoreApp.getInstance()).purchaseUrl + "OKHttpRetrofit"
                || baseTagUrl == UrlManager.get(FreshStoreApp.getInstance()).feedbackTypeUrl + "OKHttpRetrofit"
                || baseTagUrl == UrlManager.get(FreshStoreApp.getInstance()).regionAndReportUrl + "OKHttpRetrofit"
                || baseTagUrl == UrlManager.get(FreshStoreApp.getInstance()).allotListUrl + "OKHttpRetrofit"
                || baseTagUrl == UrlManager.get(FreshStoreApp.getInstance()).allotProductSearch + "OKHttpRetrofit"
                || baseTagUrl == UrlManager.get(FreshStoreApp.getInstance()).AllotSupplierSearchUrl() + "OKHttpRetrofit"
                || baseTagUrl == UrlManager.get(FreshStoreApp.getInstance()).baseUrl + "OKHttpRetrofit"
                || baseTagUrl == UrlManager.get(FreshStoreApp.getInstance()).credentialBaseUrl + "OKHttpRetrofit"
                || baseTagUrl == UrlManager.get(FreshStoreApp.getInstance()).feedbackUrl + "OKHttpRetrofit"
                || baseTagUrl == UrlManager.get(FreshStoreApp.getInstance()).userUrl + "OKHttpRetrofit"
                || baseTagUrl == UrlManager.get(FreshStoreApp.getInstance()).farmerSupplierUrl + "OKHttpRetrofit"
                || baseTagUrl == UrlManager.get(FreshStoreApp.getInstance()).supplierUploadUrl + "OKHttpRetrofit"
                || baseTagUrl == UrlManager.get(FreshStoreApp.getInstance()).cityUrl + "OKHttpRetrofit"
                || baseTagUrl == UrlManager.get(FreshStoreApp.getInstance()).marketInfo + "OKHttpRetrofit"
                || baseTagUrl == UrlManager.get(FreshStoreApp.getInstance()).researchUrl + "OKHttpRetrofit"
                || baseTagUrl == UrlManager.get(FreshStoreApp.getInstance()).modularUrl + "OKHttpRetrofit"
                || baseTagUrl == UrlManager.get(FreshStoreApp.getInstance()).carriageBaseUrl + "OKHttpRetrofit"
                || baseTagUrl == UrlManager.get(FreshStoreApp.getInstance()).netExceptionRegexUrl + "OKHttpRetrofit"
                || baseTagUrl == "http://backend.example/" + "OKHttpRetrofit") {
            // Clients whose base URL and tag match none of these entries get no
            // RequestInterceptor.
            builder.addInterceptor(RequestInterceptor())
        }
    }

    private fun initDownloadGeneratorInterceptor(builder: OkHttpClient.Builder?, url: String, tag: String) {
        if (null == builder || TextUtils.isEmpty(url)) {
            return
        }
        val baseTagUrl = url + tag
        if (baseTagUrl == UrlDomain.APP_BASE_URL_MERCHANT + "DownLoadGenerator"
                || baseTagUrl == UrlManager.get(FreshStoreApp.getInstance()).merchantDownloadBaseUrl + "DownLoadGenerator") {
            // Added through networkInterceptors(), so DownloadInterceptors runs at the network
            // level, after OkHttp's own redirect and retry handling.
            builder.networkInterceptors().add(DownloadInterceptors())
        }
    }

    /**
     * Unlike the other two helpers, this one takes a non-null builder and checks only that url is
     * not empty.
     */
    fun initBaseRequestInterceptor(builder: OkHttpClient.Builder, url: String, tag: String) {
        if (TextUtils.isEmpty(url)) {
            return
        }
        val baseTagUrl = url + tag
        if (baseTagUrl == UrlDomain.APP_BASE_URL_GOODSSHELF_CENTER + "BaseRequest"
                || baseTagUrl == UrlDomain.APP_BASE_URL_MASTERDATA + "BaseRequest"
                || baseTagUrl == UrlDomain.APP_BASE_URL_MERCHANT + "BaseRequest"
                || baseTagUrl == UrlDomain.APP_BASE_URL_MESSAGE_CENTER + "BaseRequest"
                || baseTagUrl == UrlDomain.APP_BASE_URL_AUDIT_CENTER + "BaseRequest"
                || baseTagUrl == UrlDomain.APP_BASE_URL_ORDER_CENTER + "BaseRequest"
                || baseTagUrl == UrlDomain.NEW_APP_BASE_URL_PRODUCTCENTER + "BaseRequest"
                || baseTagUrl == UrlDomain.APP_BASE_URL_PRODUCTPOOL + "BaseRequest"
                || baseTagUrl == UrlDomain.APP_BASE_URL_USERCENTER + "BaseRequest"
                || baseTagUrl == UrlDomain.APP_BASE_URL_SERVICENUMBER + "BaseRequest"
                || baseTagUrl == UrlDomain.APP_BASE_URL_SUPPLIER + "BaseRequest"
                || baseTagUrl == UrlDomain.APP_BASE_URL_UPLOAD + "BaseRequest") {
            // The cache lives in a "yh_http_Cache" folder under the app's external cache
            // directory.
            val httpCacheDirectory = File(Utils.getContext().externalCacheDir, "yh_http_Cache")
            val cacheInterceptor = CacheInterceptor(Utils.getContext())
            // The limit is 20 * 1024 * 1024 = 20,971,520 bytes; the same CacheInterceptor object
            // is added both as a network and as an application interceptor, so it sees each call
            // at both levels.
            builder.cache(Cache(httpCacheDirectory, 20 * 1024 * 1024L))
                .addInterceptor(TokenIntercptor(1))
                .addInterceptor(CommonInterceptor())
                .addNetworkInterceptor(cacheInterceptor)
                .addInterceptor(cacheInterceptor)
        }
    }

}
