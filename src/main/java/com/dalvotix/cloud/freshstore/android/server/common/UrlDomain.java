/*
 * Picks one set of backend host roots according to UrlManager.API_MODE and turns them into the
 * public base URL strings that the rest of the app reads. The static initializer runs switchHost
 * once, when the class is first loaded. switchHost fills the private HOST_* fields for the chosen
 * mode, then calls initBaseUrl, which appends a path suffix to each host and logs the result
 * through getCurHostStr. Calling switchHost again after API_MODE changes recomputes every public
 * URL field. initTag is separate: it only clears tag and calls initByType(false) on each service
 * manager.
 */
package com.dalvotix.cloud.freshstore.android.server.common;

import com.dalvotix.cloud.freshstore.LogUtil;
import com.dalvotix.cloud.freshstore.android.server.implementation.GoodsShelfServiceManager;
import com.dalvotix.cloud.freshstore.android.server.implementation.MasterdataServiceManager;
import com.dalvotix.cloud.freshstore.android.server.implementation.MerchantServiceManager;
import com.dalvotix.cloud.freshstore.android.server.implementation.MySelfRequestManager;
import com.dalvotix.cloud.freshstore.android.server.implementation.NewMessageCenterServiceManager;
import com.dalvotix.cloud.freshstore.android.server.implementation.NewMsgCenterServiceManager;
import com.dalvotix.cloud.freshstore.android.server.implementation.NewOrderCenterServiceManager;
import com.dalvotix.cloud.freshstore.android.server.implementation.NewProductPoolServiceManager;
import com.dalvotix.cloud.freshstore.android.server.implementation.NewProductcenterServiceManager;
import com.dalvotix.cloud.freshstore.android.server.implementation.NewUsercenterServiceManager;
import com.dalvotix.cloud.freshstore.android.server.implementation.NotificationInterfaceManager;
import com.dalvotix.cloud.freshstore.android.server.implementation.PriceTagInterfaceManager;
import com.dalvotix.cloud.freshstore.android.server.implementation.ProductInterfaceManager;
import com.dalvotix.cloud.freshstore.android.server.implementation.ProductcenterServiceManager;
import com.dalvotix.cloud.freshstore.android.server.implementation.ServicenumberServiceManager;
import com.dalvotix.cloud.freshstore.android.server.implementation.SourceInterfaceManager;
import com.dalvotix.cloud.freshstore.android.server.implementation.SupplierServiceManager;
import com.dalvotix.cloud.freshstore.android.server.implementation.UploadServiceManager;
import com.dalvotix.cloud.freshstore.util.LogUtils;
import com.dalvotix.freshstore.baseui.UrlManager;

public class UrlDomain {

    //HOST_TYPE_CUR 0测试外网,1测试内网,3生产
    public static int HOST_TYPE_CUR;
    public static final String UPDATEURL = "http://download.example/mobile/download/download.html";

    private static String HTML_HOST_T;
    private static String HOST_MASTERDATA;
    private static String HOST_SERVICENUMBER;
    private static String HOST_DOCUMENT;
    private static String HOST_PRODUCTCENTER;
    private static String HOST_SUPPLIER;
    private static String HOST_MERCHANT;
    private static String HOST_ORDERCENTER;
    private static String HOST_PRODUCTPOOL;
    private static String HOST_USERCENTER;

    /**
     * Root for the audit center; initBaseUrl appends "auditcenter/".
     */
    private static String HOST_AUDIT_CENTER;
    /**
     * 消息中心后台接口
     */
    private static String HOST_MESSAGE_CENTER;
    /**
     * 大数据应用
     */
    private static String HOST_ANALYTICS_EVENT;
    private static String HOST_GOODSSHELF_CENTER;
    /**
     * Copied into NEW_APP_BASE_URL_PRODUCTCENTER with no suffix. In every mode it holds the same
     * value as HOST_PRODUCTCENTER.
     */
    private static String NEW_HOST_PRODUCTCENTER;

    static {
        // Runs when the class is first used, so the public URL fields are filled before any
        // outside code can read them.
        switchHost();
        LogUtil.d("UrlDomain:执行switchHost");
    }

    /**
     * Sets every private host root from the current UrlManager.API_MODE, then rebuilds all derived
     * URLs. Call it again after changing API_MODE to move the app to another environment.
     */
    public static void switchHost() {
        switch (UrlManager.API_MODE) {
            // Mode 1 differs from mode 0 only in the six api-dev hosts, which are api-sit in mode
            // 0. The h5, masterdata, servicenumber, cms, supplier, audit, message, analytics and
            // shelf roots are identical in both modes.
            case 1://开发测试
                LogUtil.d("UrlDomain:执行开发测试环境");
                HTML_HOST_T = "http://h5-test.example/";
                HOST_MASTERDATA = "http://masterdata-test.example/";
                HOST_SERVICENUMBER = "http://servicenumber-test.example/";
                HOST_DOCUMENT = "http://cms-test.example/";
                HOST_SUPPLIER = "http://10.0.71.59/";
                HOST_MERCHANT = "http://api-dev.example/fresh/";
                HOST_PRODUCTCENTER = "http://api-dev.example/fresh/";
                HOST_USERCENTER = "http://api-dev.example/fresh/";
                HOST_PRODUCTPOOL = "http://api-dev.example/fresh/";
                HOST_ORDERCENTER = "http://api-dev.example/fresh/";
                NEW_HOST_PRODUCTCENTER = "http://api-dev.example/fresh/";
                HOST_AUDIT_CENTER = "http://10.0.91.171:10000/";
                HOST_MESSAGE_CENTER = "http://10.0.91.168:10000/";
                HOST_ANALYTICS_EVENT = "http://10.0.71.179:10000/actionresearch/";
                HOST_GOODSSHELF_CENTER = "http://shelf-dev.example/";
                break;
            case 0://外网测试
                LogUtil.d("UrlDomain:执行外网测试环境");
                HTML_HOST_T = "http://h5-test.example/";
                HOST_MASTERDATA = "http://masterdata-test.example/";
                HOST_SERVICENUMBER = "http://servicenumber-test.example/";
                HOST_DOCUMENT = "http://cms-test.example/";
                HOST_SUPPLIER = "http://10.0.71.59/";
                HOST_MERCHANT = "http://api-sit.example/fresh/";
                HOST_PRODUCTCENTER = "http://api-sit.example/fresh/";
                HOST_USERCENTER = "http://api-sit.example/fresh/";
                HOST_PRODUCTPOOL = "http://api-sit.example/fresh/";
                HOST_ORDERCENTER = "http://api-sit.example/fresh/";
                NEW_HOST_PRODUCTCENTER = "http://api-sit.example/fresh/";
                HOST_AUDIT_CENTER = "http://10.0.91.171:10000/";
                HOST_MESSAGE_CENTER = "http://10.0.91.168:10000/";
                HOST_ANALYTICS_EVENT = "http://10.0.71.179:10000/actionresearch/";
                HOST_GOODSSHELF_CENTER = "http://shelf-dev.example/";
                break;
            case 3://生产
                LogUtil.d("UrlDomain:执行生产环境");
                HTML_HOST_T = "http://h5.example/";
                HOST_MASTERDATA = "http://masterdata.example/";
                HOST_SERVICENUMBER = "http://servicenumber.example/";
                HOST_DOCUMENT = "http://cms.example/";
                HOST_SUPPLIER = "http://supplier.example/";
                HOST_MERCHANT = "http://api.example/fresh/";
                HOST_PRODUCTCENTER = "http://api.example/fresh/";
                HOST_USERCENTER = "http://api.example/fresh/";
                HOST_PRODUCTPOOL = "http://api.example/fresh/";
                HOST_ORDERCENTER = "http://api.example/fresh/";
                NEW_HOST_PRODUCTCENTER = "http://api.example/fresh/";
                HOST_AUDIT_CENTER = "http://gateway.example/";
                HOST_MESSAGE_CENTER = "http://gateway.example/";
                HOST_ANALYTICS_EVENT = "http://gateway.example/";
                HOST_GOODSSHELF_CENTER = "http://shelf.example/";
                break;
            // An unknown mode leaves the host fields as they were. On first load that means null,
            // and initBaseUrl then builds strings such as "nullmerchant/app/".
            default:
                break;
        }
        // Runs for every mode, including default, so the public URLs always reflect the host
        // fields as they stand now.
        initBaseUrl();
    }

    private static void initBaseUrl() {
        //品控管理--自定义品控
        HTML_QUALITY_CUSTOM = HTML_HOST_T + "#/goodsList?token=%s";
        //品控管理--审核详情
        HTML_QUALITY_CUSTOM_DETAIL = HTML_HOST_T + "#/reviewDetail/%s/?token=%s&navIndex=1";
        //merchant----------------
        APP_BASE_URL_MERCHANT = HOST_MERCHANT + "merchant/app/";
        //masterdata----------------
        APP_BASE_URL_MASTERDATA = HOST_MASTERDATA + "mdata/";
        //servicenumber----------------
        APP_BASE_URL_SERVICENUMBER = HOST_SERVICENUMBER + "servicenumber/";
        //document
        APP_BASE_URL_DOCUMENT = HOST_DOCUMENT + "document/";
        //productcenter----------------
        APP_BASE_URL_PRODUCTCENTER = HOST_PRODUCTCENTER+"";

        // Has no suffix, unlike the other centers. Given the host values above, it always equals
        // APP_BASE_URL_PRODUCTCENTER.
        NEW_APP_BASE_URL_PRODUCTCENTER=NEW_HOST_PRODUCTCENTER;
        //supplier----------------
        APP_BASE_URL_SUPPLIER = HOST_SUPPLIER + "yh-b2b-supplier/supplier/";

        APP_BASE_URL_USERCENTER = HOST_USERCENTER + "";
        APP_BASE_URL_PRODUCTPOOL = HOST_PRODUCTPOOL + "";
        APP_BASE_URL_ORDER_CENTER = HOST_ORDERCENTER + "";
        //审核中心
        APP_BASE_URL_AUDIT_CENTER = HOST_AUDIT_CENTER + "auditcenter/";
        //异常中心
        APP_BASE_URL_MESSAGE_CENTER = HOST_MESSAGE_CENTER + "messagecenter/";
        //大数据应用
        APP_BASE_ANALYTICS_EVENT = HOST_ANALYTICS_EVENT;
        //货架中心
        APP_BASE_URL_GOODSSHELF_CENTER = HOST_GOODSSHELF_CENTER + "fresh/shelf/";
        //供应链文件上传
        APP_BASE_URL_UPLOAD = HOST_USERCENTER + "productcenter/public/";
        // Called only for its logging side effect; the returned string is discarded here.
        getCurHostStr();
    }


    /**
     * Builds a labelled, newline-separated list of the current roots and base URLs and logs it at
     * error level. It covers neither the HTML_QUALITY strings, the shelf URL nor the upload URL,
     * so those never appear in the log.
     */
    private static String getCurHostStr() {
        StringBuilder ret = new StringBuilder();
        ret.append("HTML_HOST_T=").append(HTML_HOST_T).append("\n");

        ret.append("APP_BASE_URL_MERCHANT=").append(APP_BASE_URL_MERCHANT).append("\n");
        ret.append("APP_BASE_URL_MASTERDATA=").append(APP_BASE_URL_MASTERDATA).append("\n");
        ret.append("APP_BASE_URL_SERVICENUMBER=").append(APP_BASE_URL_SERVICENUMBER).append("\n");
        ret.append("APP_BASE_URL_DOCUMENT=").append(APP_BASE_URL_DOCUMENT).append("\n");
        ret.append("APP_BASE_URL_PRODUCTCENTER=").append(APP_BASE_URL_PRODUCTCENTER).append("\n");
        ret.append("APP_BASE_URL_SUPPLIER=").append(APP_BASE_URL_SUPPLIER).append("\n");

        ret.append("=====新系统=====").append("\n");
        ret.append("APP_BASE_URL_USERCENTER=").append(APP_BASE_URL_USERCENTER).append("\n");
        ret.append("APP_BASE_URL_PRODUCTPOOL=").append(APP_BASE_URL_PRODUCTPOOL).append("\n");
        ret.append("APP_BASE_URL_ORDER_CENTER=").append(APP_BASE_URL_ORDER_CENTER).append("\n");

        ret.append("APP_BASE_URL_AUDIT_CENTER=").append(APP_BASE_URL_AUDIT_CENTER).append("\n");
        ret.append("APP_BASE_URL_MESSAGE_CENTER=").append(APP_BASE_URL_MESSAGE_CENTER).append("\n");
        ret.append("APP_BASE_ANALYTICS_EVENT=").append(APP_BASE_ANALYTICS_EVENT);

        ret.append("NEW_APP_BASE_URL_PRODUCTCENTER=").append(NEW_APP_BASE_URL_PRODUCTCENTER).append("\n");
        LogUtils.e("===当前选择的url==" + ret);
        return ret.toString();
    }

    /**
     * 商品品控
     */
    public static String HTML_QUALITY_CUSTOM;

    /**
     * 商品品控详情
     */
    public static String HTML_QUALITY_CUSTOM_DETAIL;

    /**
     * 报表
     */
    public static final String FR_REPORT_URL = "http://203.0.113.51:1207/WebReport/ReportServer";

    /**
     * These public fields have no initializers because of Java's textual order of static
     * initialization. The static block above runs before any initializer written below it, so
     * adding something like "= null" here would run afterwards and wipe the values switchHost just
     * set.
     */
    public static String APP_BASE_URL_MERCHANT;
    public static String APP_BASE_URL_MASTERDATA;
    public static String APP_BASE_URL_SERVICENUMBER;
    public static String APP_BASE_URL_DOCUMENT;
    public static String APP_BASE_URL_PRODUCTCENTER;
    public static String APP_BASE_URL_SUPPLIER;
    /**
     * Filled from NEW_HOST_PRODUCTCENTER without a suffix and reported in the log line after the
     * analytics entry.
     */
    public static String NEW_APP_BASE_URL_PRODUCTCENTER;
    //--------------------------------新系统------------------------------
    public static String APP_BASE_URL_USERCENTER;
    public static String APP_BASE_URL_PRODUCTPOOL;
    public static String APP_BASE_URL_ORDER_CENTER;

    //--------------------------------审核中心------------------------------
    public static String APP_BASE_URL_AUDIT_CENTER;

    //--------------------------------异常处理中心------------------------------
    public static String APP_BASE_URL_MESSAGE_CENTER;
    //--------------------------------bigData------------------------------
    public static String APP_BASE_ANALYTICS_EVENT;
    //-------------------------------货架中心------------------------------
    public static String APP_BASE_URL_GOODSSHELF_CENTER;

    public static String APP_BASE_URL_UPLOAD;


    /**
     * This initializer runs after the static block, which does not read or write tag, so the
     * switchHost call is unaffected. Only initTag resets it.
     */
    public static String tag = "";

    /**
     * Every member is static, so the constructor is private to prevent instances.
     */
    private UrlDomain() {
    }

    /**
     * Resets tag to empty and invokes initByType(false) on each service manager in a fixed
     * sequence. It touches no URL field itself, so switching environments still needs switchHost;
     * this method does not recompute any base URL.
     */
    public static void initTag() {
        tag = "";

        MerchantServiceManager.initByType(false);
        MySelfRequestManager.initByType(false);
        NotificationInterfaceManager.initByType(false);
        PriceTagInterfaceManager.initByType(false);
        ProductInterfaceManager.initByType(false);
        SourceInterfaceManager.initByType(false);

        MasterdataServiceManager.initByType(false);
        ProductcenterServiceManager.initByType(false);

        ServicenumberServiceManager.initByType(false);
        SupplierServiceManager.initByType(false);

        //新
        NewUsercenterServiceManager.initByType(false);
        // The new-system managers are grouped here, matching the "新系统" base URLs.
        NewOrderCenterServiceManager.initByType(false);
        NewProductPoolServiceManager.initByType(false);

        NewMsgCenterServiceManager.initByType(false);
        NewMessageCenterServiceManager.initByType(false);

        // The product center, goods shelf and upload managers come last, mirroring the later-added
        // base URL fields above.
        NewProductcenterServiceManager.initByType(false);
        GoodsShelfServiceManager.initByType(false);
        UploadServiceManager.initByType(false);
    }

}
