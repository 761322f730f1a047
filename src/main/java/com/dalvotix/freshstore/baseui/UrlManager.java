/*
 * Resolves the base addresses of the app's backend services and web pages for the currently
 * selected API environment. The static API_MODE value picks one of four environments; the isHttps
 * and isRelease flags are derived from it. initApiMode sets up that state at startup, and
 * refreshApiMode changes it at runtime; both save the mode through SpUtils under the key
 * "API_MODE". The lazily created singleton holds a Context, and every getter switches on API_MODE
 * at the moment it is called. Getters that read string resources depend on that Context.
 */
package com.dalvotix.freshstore.baseui;

import android.content.Context;

import com.dalvotix.freshstore.baseui.utils.LogUtil;
import com.dalvotix.freshstore.baseui.utils.SpUtils;

public class UrlManager {

    /**
     * The four mode codes, 0 to 3, are the ints saved in preferences and matched by every switch
     * below. Renumbering them would change the meaning of values saved by earlier runs.
     */
    public static final int API_MODE_DEBUG = 0;

    public static final int API_MODE_DEV = 1;

    public static final int API_MODE_PRE = 2; //预发

    public static final int API_MODE_RELEASE = 3; //正式

    /**
     * Global mutable state shared by all getters. It starts as release, so any URL read before
     * initApiMode runs resolves to the release branches.
     */
    public static int API_MODE = API_MODE_RELEASE;

    /**
     * Recomputed by initApiMode and refreshApiMode to be true only in release mode. Before either
     * runs, it keeps its initial true. Several getters below use it to choose between two
     * addresses within one mode.
     */
    public static boolean isHttps = true;

    /**
     * Kept in step with isHttps by the same two methods. Nothing in this class reads it.
     */
    public static boolean isRelease = true;

    /**
     * This address does not depend on API_MODE, so switching environments never changes it.
     */
    public static final String FR_REPORT_URL = "http://203.0.113.51:1207/WebReport/ReportServer";

    /**
     * Always the application context, set once by the private constructor. It is used only to look
     * up string resources in the getters that read R.string values.
     */
    private Context mContext;
    private static UrlManager sInstance;

    /**
     * Double-checked lazy creation: only the first successful call uses its context argument, and
     * later calls return the same instance whatever context they pass. A null context on that
     * first call fails at getApplicationContext.
     */
    public static UrlManager get(Context context) {
        if (sInstance == null) {
            synchronized (UrlManager.class){
                if (sInstance == null) {
                    // Keeping the application context, rather than the caller's context, lets the
                    // static singleton outlive any Activity that asked for it.
                    sInstance = new UrlManager(context.getApplicationContext());
                }
            }
        }
        return sInstance;
    }

    private UrlManager(Context context) {
        mContext = context;
    }

    /**
     * Call this before using any getter. If it is never called, API_MODE and both flags keep their
     * release defaults.
     */
    public static void initApiMode(boolean isDebugMode) {
        if (isDebugMode) {
            // In debug builds the last saved mode is restored, with API_MODE_DEBUG as the
            // fallback. A debug run that saved 1 therefore starts in dev mode next time.
            API_MODE = SpUtils.getInt("API_MODE", API_MODE_DEBUG);
        } else {
            // Non-debug builds ignore the saved value and always force release.
            API_MODE = API_MODE_RELEASE;
        }
        // The chosen mode is written back even when it was forced. A non-debug run saves 3, so a
        // later debug launch reads 3 and starts in release until someone switches it.
        SpUtils.setInt("API_MODE", API_MODE);
        // Trace: initApiMode(true) with nothing saved gives API_MODE 0, so isHttps and isRelease
        // become false. initApiMode(false) gives 3, so both become true.
        isHttps = API_MODE == API_MODE_RELEASE;
        isRelease = API_MODE == API_MODE_RELEASE;
        LogUtil.d("UrlManager:初始化initApiMode###API_MODE:" + API_MODE+"###isDebug\uFF1A"+isDebugMode);
    }

    /**
     * Takes the mode as given, with no range check. A value outside 0 to 3 is stored and saved,
     * and every getter then takes its default branch.
     */
    public static void refreshApiMode(int apiMode) {
        API_MODE = apiMode;
        isHttps = API_MODE == API_MODE_RELEASE;
        isRelease = API_MODE == API_MODE_RELEASE;
        // Saving the mode means the next debug-build initApiMode starts in this environment.
        // Getters read API_MODE on each call, so they use the new mode right away.
        SpUtils.setInt("API_MODE", apiMode);
        LogUtil.d("UrlManager:切换环境refreshApiMode" + API_MODE);
    }

    public String getOutSale() {
        // Debug and dev share one branch, and pre and release share the other. Any other mode code
        // returns an empty string.
        switch (API_MODE) {
            case API_MODE_DEBUG:
            case API_MODE_DEV:
                return "http://sjzx.retail-corp.example/webroot/decision/view/form?op=h5&viewlet=专项/食用品新品/" +
                    "富平外销单据/富平外销单据_test.frm";
            case API_MODE_PRE:
            case API_MODE_RELEASE:
                return "http://sjzx.retail-corp.example/webroot/decision/view/form?op=h5&viewlet=专项/食用品新品/" +
                    "富平外销单据/富平外销单据_test.frm";
            default:
                return "";
        }
    }
    public String getPosDailyReport() {
        // Grouped the same way as getOutSale; an unknown mode code yields an empty string.
        switch (API_MODE) {
            case API_MODE_DEBUG:
            case API_MODE_DEV:
                return "http://sjzx.retail-corp.example/webroot/decision/view/form?op=h5&viewlet=专项/食用品新品/" +
                    "富平外销单据/富平外销POS收银日报.frm";
            case API_MODE_PRE:
            case API_MODE_RELEASE:
                return "http://sjzx.retail-corp.example/webroot/decision/view/form?op=h5&viewlet=专项/食用品新品/" +
                    "富平外销单据/富平外销POS收银日报.frm";
            default:
                return "";
        }
    }

    public String getPriceTrendUrl() {
        String url;
        // The two groups resolve to separate price-intelligence page hosts: debug and dev use the
        // sit-prefixed host over https, while pre and release use the pc-mid-p host.
        switch (API_MODE) {
            case API_MODE_DEBUG:
            case API_MODE_DEV:
                url = "https://sit.price-intelligence-h5.sitapis.retail-corp.example/html/priceTrend.html";
                break;
            case API_MODE_RELEASE:
            case API_MODE_PRE:
                url = "http://pc-mid-p.price-intelligence-h5.apis.retail-corp.example/html/priceTrend.html";
                break;
            default:
                url = "";
                break;
        }
        return url;
    }

    /*
     *营销策略服务地址
     **/
    public String getStrategyServiceH5() {
        String url;
        // Pre and release resolve to the same address, so a pre build talks to the pc-mid-p host.
        // Unknown modes give an empty string.
        switch (API_MODE) {
            case API_MODE_DEBUG:
            case API_MODE_DEV:
                url = "http://sit.purchase-negotiation-record-h5.sitapis.retail-corp.example/mkt-invest/store/home";
                break;
            case API_MODE_RELEASE:
            case API_MODE_PRE:
                url = "http://pc-mid-p.purchase-negotiation-record-h5.apis.retail-corp.example/mkt-invest/store/home";
                break;
            default:
                url = "";
                break;
        }
        return url;
    }

    /*
     *门店通采批次首页
     **/
    public String getStrategyPurchaseH5() {
        String url;
        // Same host choice as getStrategyServiceH5; only the page path differs.
        switch (API_MODE) {
            case API_MODE_DEBUG:
            case API_MODE_DEV:
                url = "http://sit.purchase-negotiation-record-h5.sitapis.retail-corp.example/mkt-invest/purchase/home";
                break;
            case API_MODE_RELEASE:
            case API_MODE_PRE:
                url = "http://pc-mid-p.purchase-negotiation-record-h5.apis.retail-corp.example/mkt-invest/purchase/home";
                break;
            default:
                url = "";
                break;
        }
        return url;
    }

    /*
     *消费者反馈报告
     **/
    public String getFeedbackReportUrl() {
        String url;
        // Same host choice as getPriceTrendUrl, pointing at the feedback trend page.
        switch (API_MODE) {
            case API_MODE_DEBUG:
            case API_MODE_DEV:
                url = "https://sit.price-intelligence-h5.sitapis.retail-corp.example/html/feedBackTrend.html";
                break;
            case API_MODE_RELEASE:
            case API_MODE_PRE:
                url = "http://pc-mid-p.price-intelligence-h5.apis.retail-corp.example/html/feedBackTrend.html";
                break;
            default:
                url = "";
                break;
        }
        return url;
    }

    /*
     *价格地图
     **/
    public String getPriceMapUrl() {
        String url;
        // Same host choice as getPriceTrendUrl, pointing at the price map page.
        switch (API_MODE) {
            case API_MODE_DEBUG:
            case API_MODE_DEV:
                url = "https://sit.price-intelligence-h5.sitapis.retail-corp.example/html/priceMap.html";
                break;
            case API_MODE_RELEASE:
            case API_MODE_PRE:
                url = "http://pc-mid-p.price-intelligence-h5.apis.retail-corp.example/html/priceMap.html";
                break;
            default:
                url = "";
                break;
        }
        return url;
    }

    /*
     *获取商品请求地址
     **/
    public String getBaseUrl() {
        // Debug mode reads R.string.dev_base_url through mContext, so this call needs an instance
        // from get(). The other known modes return literal addresses without a trailing slash.
        switch (API_MODE) {
            case API_MODE_DEBUG:
                return mContext.getString(R.string.dev_base_url);
            case API_MODE_DEV:
                return "http://dev.order-fresh.devapis.retail-corp.example";
            case API_MODE_RELEASE:
            case API_MODE_PRE:
                return "http://pc-mid-p.order-fresh.apis.retail-corp.example";
            default:
                return "";
        }
    }

    /*
      模块化配置地址
     **/
    public String getModularUrl() {
        String url;
        // Debug and dev both resolve to the sit-prefixed host here, unlike getBaseUrl, which gives
        // dev its own host.
        switch (API_MODE) {
            case API_MODE_DEBUG:
                url = "http://sit.space-view.sitapis.retail-corp.example";
                break;
            case API_MODE_DEV:
                url = "http://sit.space-view.sitapis.retail-corp.example";
                break;
            case API_MODE_RELEASE:
            case API_MODE_PRE:
                url = "http://pc-mid-p.space-view.apis.retail-corp.example";
                break;
            default:
                url = "";
                break;
        }
        return url;
    }

    /*
    *问题反馈类型
    **/
    public String getFeedbackTypeUrl() {
        String url;
        // Each of debug, dev and the pre/release pair gets a distinct host. Unknown modes give an
        // empty string.
        switch (API_MODE) {
            case API_MODE_DEBUG:
                url = "http://sit.rt-rme-fsc-node.sitapis.retail-corp.example";
                break;
            case API_MODE_DEV:
                url = "http://dev.rt-rme-fsc-node.devapis.retail-corp.example";
                break;
            case API_MODE_RELEASE:
            case API_MODE_PRE:
                url = "http://pc-mid-p.rt-rme-fsc-node.pc-mid-p.apis.retail-corp.example";
                break;
            default:
                url = "";
                break;
        }
        return url;
    }

    /*
    *聊天H5页面
    **/
    public String getChatUrl() {
        String url;
        // Debug and dev share the sit-prefixed host here, and no path is appended.
        switch (API_MODE) {
            case API_MODE_DEBUG:
                url = "http://sit.purchase-negotiation-record-h5.sitapis.retail-corp.example";
                break;
            case API_MODE_DEV:
                url = "http://sit.purchase-negotiation-record-h5.sitapis.retail-corp.example";
                break;
            case API_MODE_RELEASE:
            case API_MODE_PRE:
                url = "http://pc-mid-p.purchase-negotiation-record-h5.apis.retail-corp.example";
                break;
            default:
                url = "";
                break;
        }
        return url;
    }

    /*
     *获取供应商资料地址
     **/
    public String getSupplierUploadUrl() {
        // Resolves the same hosts that getAllotProductSearch resolves, without a trailing slash.
        switch (API_MODE) {
            case API_MODE_DEBUG:
                return "http://sit.productcenterview.sitapis.retail-corp.example";
            case API_MODE_DEV:
                return "http://dev.productcenterview.devapis.retail-corp.example";
            case API_MODE_RELEASE:
            case API_MODE_PRE:
                return "http://pc-mid-p.productcenterview.apis.retail-corp.example";
            default:
                return "";
        }
    }

    public String getShareUrl() {
        // Unlike several getters above, every address here ends with a slash, ready for relative
        // paths to be appended.
        switch (API_MODE) {
            case API_MODE_DEBUG:
                return "http://sit.info-interacctive-platform.sitapis.retail-corp.example/";
            case API_MODE_DEV:
                return "http://dev.info-interacctive-platform.devapis.retail-corp.example/";
            case API_MODE_RELEASE:
            case API_MODE_PRE:
                return "http://pc-mid-p.info-interacctive-platform.apis.retail-corp.example/";
            default:
                return "";
        }
    }

    /*
   *检测登录
   **/
    public String getLoginUrl() {
        // isHttps is true only in release mode after initApiMode or refreshApiMode. Trace: in mode
        // 0 or 1 isHttps is false, so this returns an empty string. In mode 3 it returns the https
        // host. In mode 2, isHttps is false after init or refresh, so pre also yields an empty
        // string.
        switch (API_MODE) {
            case API_MODE_DEBUG:
            case API_MODE_DEV:
                return isHttps ? "https://orderfreshapi-sit.retail-corp.example/" : "";
            case API_MODE_RELEASE:
            case API_MODE_PRE:
                return isHttps ? "https://orderfreshapi.retail-corp.example/" : "";
            default:
                return "";
        }
    }

    public String getMarketInfo() {
        // Resolves the same addresses as getResearchUrl, mode for mode.
        switch (API_MODE) {
            case API_MODE_DEBUG:
                return "http://sit.informationcenter-view.sitapis.retail-corp.example/";
            case API_MODE_DEV:
                return "http://dev.informationcenter-view.devapis.retail-corp.example/";
            case API_MODE_RELEASE:
            case API_MODE_PRE:
                return "http://pc-mid-p.informationcenter-v.apis.retail-corp.example/";
            default:
                return "";
        }
    }

    /**
     * 门店采购列表接口
     */
    public String getPurchaseUrl() {
        // Trace: in mode 0, isHttps is false, so the http sit-prefixed host is used. In mode 3 it
        // is true, so the https host is used. Mode 2 has isHttps false, so pre falls back to the
        // http sit-prefixed host.
        switch (API_MODE) {
            case API_MODE_DEBUG:
                return isHttps ? "https://freshpayapi-sit.retail-corp.example/" : "http://sit.fresh-payment-view.sitapis.retail-corp.example/";
            case API_MODE_DEV:
                return "http://sit.fresh-payment-view.sitapis.retail-corp.example/";
            case API_MODE_RELEASE:
            case API_MODE_PRE:
                return isHttps ? "https://freshpayapi.retail-corp.example/" : "http://sit.fresh-payment-view.sitapis.retail-corp.example/";
            default:
                return "";
        }
    }

    /**
     * 生鲜订货供应商列表接口
     */
    public String getFarmerSupplierUrl() {
        // The condition is negated here. Trace: in mode 0, isHttps is false, so the sit-prefixed
        // host is returned. In mode 3 it is true, so the pc-mid-p host is returned. Mode 2 also
        // has isHttps false, so pre gets the sit-prefixed host.
        switch (API_MODE) {
            case API_MODE_DEBUG:
                return !isHttps ? "http://sit.suppliercenter-view.sitapis.retail-corp.example/" : "http://pc-mid-p.suppliercenter-view.apis.retail-corp.example/";
            case API_MODE_DEV:
                return "http://dev.suppliercenter-view.devapis.retail-corp.example/";
            case API_MODE_RELEASE:
            case API_MODE_PRE:
                return !isHttps ? "http://sit.suppliercenter-view.sitapis.retail-corp.example/" : "http://pc-mid-p.suppliercenter-view.apis.retail-corp.example/";
            default:
                return "";
        }
    }

    /**
     * 生鲜订货区域和报表接口
     */
    public String getRegionAndReportUrl() {
        // Both arms of each ternary hold the same address, so the result depends only on API_MODE,
        // never on isHttps.
        switch (API_MODE) {
            case API_MODE_DEBUG:
                return isHttps ? "http://sit.order-plan-view.sitapis.retail-corp.example/" : "http://sit.order-plan-view.sitapis.retail-corp.example/";
            case API_MODE_DEV:
                return "http://dev.order-plan-view.devapis.retail-corp.example/";
            case API_MODE_RELEASE:
            case API_MODE_PRE:
                return isHttps ? "http://pc-mid-p.rt-rme-srm-order-plan-view.apis.retail-corp.example/" : "http://pc-mid-p.rt-rme-srm-order-plan-view.apis.retail-corp.example/";
            default:
                return "";
        }
    }

    /*
     *获取用户信息
     **/
    public String getUserUrl() {
        // Debug and the pre/release pair read string resources through mContext, while dev uses a
        // literal address.
        switch (API_MODE) {
            case API_MODE_DEBUG:
                return mContext.getString(R.string.dev_user_url);
            case API_MODE_DEV:
                return "http://dev.usercent.devapis.retail-corp.example/";
            case API_MODE_RELEASE:
            case API_MODE_PRE:
                return mContext.getString(R.string.user_url);
            default:
                return "";
        }
    }

    /*
     *品质服务地址
     **/
    public String getPingzhiBaseUrl() {
        // Unlike most getters, an unknown mode falls back to the test resource instead of an empty
        // string. Dev reads the same resource as pre and release.
        switch (API_MODE) {
            case API_MODE_DEBUG:
                return mContext.getString(R.string.pingzhi_test_base_url);
            case API_MODE_DEV:
                return mContext.getString(R.string.pingzhi_base_url);
            case API_MODE_RELEASE:
            case API_MODE_PRE:
                return mContext.getString(R.string.pingzhi_base_url);
            default:
                return mContext.getString(R.string.pingzhi_test_base_url);
        }
    }

    /*
     *版本更新
     **/
    public String getupdateUrl() {
        // The default branch returns a test update resource, so this never yields an empty string
        // while the resources exist.
        switch (API_MODE) {
            case API_MODE_DEBUG:
                return mContext.getString(R.string.dev_update_url);
            case API_MODE_DEV:
                return "http://dev.rt-rme-srm-other-view.pc-mid-p.devapis.retail-corp.example/mobileVersion/findNewVersion/";
            case API_MODE_RELEASE:
            case API_MODE_PRE:
                return mContext.getString(R.string.update_url);
            default:
                return mContext.getString(R.string.test_update_url);
        }
    }

    public String getBaseHtmlUrl() {
        // Dev shares the resource used by pre and release; unknown modes fall back to the test
        // resource.
        switch (API_MODE) {
            case API_MODE_DEBUG:
                return mContext.getString(R.string.dev_base_html_url);
            case API_MODE_DEV:
                return mContext.getString(R.string.base_html_url);
            case API_MODE_RELEASE:
            case API_MODE_PRE:
                return mContext.getString(R.string.base_html_url);
            default:
                return mContext.getString(R.string.test_base_html_url);
        }
    }

    public String getCarriageBaseUrl() {
        // The default branch repeats the debug/dev address, so an unknown mode lands on the test
        // host.
        switch (API_MODE) {
            case API_MODE_DEBUG:
            case API_MODE_DEV:
                return "http://api.test.ys.retail-corp.example/";
            case API_MODE_RELEASE:
            case API_MODE_PRE:
                return "http://api.ys.retail-corp.example/";
            default:
                return "http://api.test.ys.retail-corp.example/";
        }
    }

    /* 品质提报资料获取接口*/
    public String getCredentialBaseUrl() {
        // Debug, dev and unknown modes all resolve to one fixed numeric-IP address. Pre and
        // release use a named host.
        switch (API_MODE) {
            case API_MODE_DEBUG:
            case API_MODE_DEV:
                return "http://10.0.71.59/rt-b2b-supplier/supplier/";
            case API_MODE_RELEASE:
            case API_MODE_PRE:
                return "http://supplier.retail-corp.example/rt-b2b-supplier/supplier/";
            default:
                return "http://10.0.71.59/rt-b2b-supplier/supplier/";
        }
    }

    /**
     * 城市列表接口
     */
    public String getCityUrl() {
        // Each of debug, dev and the pre/release pair gets its own host; unknown modes give an
        // empty string.
        switch (API_MODE) {
            case API_MODE_DEBUG:
                return "http://sit.rt-rme-fsc-node.sitapis.retail-corp.example/";
            case API_MODE_DEV:
                return "http://dev.rt-rme-fsc-node.devapis.retail-corp.example";
            case API_MODE_RELEASE:
            case API_MODE_PRE:
                return "http://pc-mid-p.rt-rme-fsc-node.pc-mid-p.apis.retail-corp.example/";
            default:
                return "";
        }
    }

    /**
     * 采购端商城App地址
     */
    public String getMerchantDownloadBaseUrl() {
        // Debug mode has no case of its own, so it reaches the default branch and gets that
        // address. Pre and release get the sit-prefixed host.
        switch (API_MODE) {
            case API_MODE_DEV:
                return "http://dev.order-fresh.devapis.retail-corp.example/fresh/merchant/app/";
            case API_MODE_RELEASE:
            case API_MODE_PRE:
                return "http://sit.order-fresh.sitapis.retail-corp.example/fresh/merchant/app/";
            default:
                return "http://api.test.retail-corp.example/b2b/merchant/app/";
        }
    }

    /**
     * 问题反馈地址
     */
    public String getFeedbackUrl() {
        // url starts empty and the default branch leaves it untouched, so unknown modes return an
        // empty string. Pre and release use https.
        String url = "";
        switch (API_MODE) {
            case API_MODE_DEBUG:
                url = "http://sit.order-fresh.sitapis.retail-corp.example/";
                break;
            case API_MODE_DEV:
                url = "http://dev.order-fresh.devapis.retail-corp.example/";
                break;
            case API_MODE_RELEASE:
            case API_MODE_PRE:
                url = "https://pc-mid-p.order-fresh.apis.retail-corp.example/";
                break;
            default:
                break;
        }
        return url;
    }

    /**
     * App供应商反馈异常地址
     */
    public String getAbnormalUrl() {
        // Same empty-string default as getFeedbackUrl, with each known mode pointing at its own
        // environment host.
        String url = "";
        switch (API_MODE) {
            case API_MODE_DEBUG:
                url = "http://sit.order-shibai.sitapis.retail-corp.example/";
                break;
            case API_MODE_DEV:
                url = "http://dev.order-shibai.devapis.retail-corp.example/";
                break;
            case API_MODE_RELEASE:
            case API_MODE_PRE:
                url = "http://pc-mid-p.order-shibai.apis.retail-corp.example/";
                break;
            default:
                break;
        }
        return url;
    }

    /**
     * H5超市
     */
    public String getStackWebUrl() {
        // The returned address ends with a hash-route prefix, so callers can append a route after
        // it.
        switch (API_MODE) {
            case API_MODE_DEBUG:
            case API_MODE_DEV:
                return "http://sit.fe-top-gondola.sitapis.retail-corp.example/#/";
            case API_MODE_RELEASE:
            case API_MODE_PRE:
                return "http://pc-mid-p.fe-top-gondola.apis.retail-corp.example/#/";
            default:
                return "";
        }
    }

    /**
     * 行业研究地址
     */
    public String getResearchUrl() {
        // Resolves the same addresses as getMarketInfo.
        switch (API_MODE) {
            case API_MODE_DEBUG:
                return "http://sit.informationcenter-view.sitapis.retail-corp.example/";
            case API_MODE_DEV:
                return "http://dev.informationcenter-view.devapis.retail-corp.example/";
            case API_MODE_RELEASE:
            case API_MODE_PRE:
                return "http://pc-mid-p.informationcenter-v.apis.retail-corp.example/";
            default:
                return "";
        }
    }

    /**
     * 订货商品h5页面地址
     */
    public String getAllotUrl() {
        String url = "";
        // Returns exactly what getFeedbackUrl returns for every mode, including the empty default.
        switch (API_MODE) {
            case API_MODE_DEBUG:
                url = "http://sit.order-fresh.sitapis.retail-corp.example/";
                break;
            case API_MODE_DEV:
                url = "http://dev.order-fresh.devapis.retail-corp.example/";
                break;
            case API_MODE_RELEASE:
            case API_MODE_PRE:
                url = "https://pc-mid-p.order-fresh.apis.retail-corp.example/";
                break;
            default:
                break;
        }
        return url;
    }

    /**
     * 分配看板
     */
    public String getAllotListUrl() {
        String url = "";
        // Each known mode gets its own environment host, and unknown modes keep the initial empty
        // string.
        switch (API_MODE) {
            case API_MODE_DEBUG:
                url = "http://sit.ordercenter-view.sitapis.retail-corp.example/";
                break;
            case API_MODE_DEV:
                url = "http://dev.ordercenter-view.devapis.retail-corp.example/";
                break;
            case API_MODE_RELEASE:
            case API_MODE_PRE:
                url = "http://pc-mid-p.ordercenter-view.apis.retail-corp.example/";
                break;
            default:
                break;
        }
        return url;
    }

    /**
     * 商品搜索
     */
    public String getAllotProductSearch() {
        String url = "";
        // Resolves the same hosts as getSupplierUploadUrl, and unknown modes keep the empty
        // initial value.
        switch (API_MODE) {
            case API_MODE_DEBUG:
                url = "http://sit.productcenterview.sitapis.retail-corp.example";
                break;
            case API_MODE_DEV:
                url = "http://dev.productcenterview.devapis.retail-corp.example";
                break;
            case API_MODE_RELEASE:
            case API_MODE_PRE:
                url = "http://pc-mid-p.productcenterview.apis.retail-corp.example";
                break;
            default:
                break;
        }
        return url;
    }

    /**
     * 供应商搜索
     */
    public String AllotSupplierSearchUrl() {
        String url = "";
        // Uses the same negated isHttps choice as getFarmerSupplierUrl. For example, mode 3 with
        // isHttps true gives the pc-mid-p host, and unknown modes return the empty initial value.
        switch (API_MODE) {
            case API_MODE_DEBUG:
                url = !isHttps ? "http://sit.suppliercenter-view.sitapis.retail-corp.example/" : "http://pc-mid-p.suppliercenter-view.apis.retail-corp.example/";
                break;
            case API_MODE_DEV:
                url = "http://dev.suppliercenter-view.devapis.retail-corp.example/";
                break;
            case API_MODE_RELEASE:
            case API_MODE_PRE:
                url = !isHttps ? "http://sit.suppliercenter-view.sitapis.retail-corp.example/" : "http://pc-mid-p.suppliercenter-view.apis.retail-corp.example/";
                break;
            default:

                break;
        }
        return url;
    }

    public String getSaServerUrl() {
        // Every ternary arm and both mode groups hold the same address, so any known mode returns
        // it. Only an unknown mode gives an empty string.
        switch (API_MODE) {
            case API_MODE_DEBUG:
            case API_MODE_DEV:
                return isHttps ? "https://scapi.retail-corp-vip.example/sa?project=glzxsx" : "https://scapi.retail-corp-vip.example/sa?project=glzxsx";
            case API_MODE_RELEASE:
            case API_MODE_PRE:
                return isHttps ? "https://scapi.retail-corp-vip.example/sa?project=glzxsx" : "https://scapi.retail-corp-vip.example/sa?project=glzxsx";
            default:
                return "";
        }
    }
    /**
     * 网络拦截错误页
     */
    private static final String HS_SWITCH_URL_DEBUG = "https://static-rt.retail-corp.example/";
    private static final String HS_SWITCH_URL_RELEASE = "https://static-rt.retail-corp.example/";

    public String getNetExceptionRegexUrl() {
        // Only mode 0 picks the DEBUG constant. Every other value, including unknown ones, picks
        // the RELEASE constant.
        return API_MODE == API_MODE_DEBUG ? HS_SWITCH_URL_DEBUG : HS_SWITCH_URL_RELEASE;
    }

    /**
     * 门店商品盘点H5请求地址
     */
    public String getStoreInventoryUrl() {
        String url = "";
        // The default branch repeats the debug/dev address, so an unknown mode never yields an
        // empty string here.
        switch (API_MODE) {
            case API_MODE_DEBUG:
            case API_MODE_DEV:
                url = "http://dev.rt-rme-srm-inventory-tool.devapis.retail-corp.example";
                break;
            case API_MODE_RELEASE:
            case API_MODE_PRE:
                url = "http://pc-mid-p.rt-rme-srm-inventory-tool.apis.retail-corp.example";
                break;
            default:
                url = "http://dev.rt-rme-srm-inventory-tool.devapis.retail-corp.example";
                break;
        }
        return url;
    }
}
