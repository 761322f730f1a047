/*
 * Sends the merchant app's HTTP requests through one shared instance. Each public method gets a
 * retrofit2 Call from the IMerchantService proxy, wraps the caller's listener in a
 * NetCommonCallback labelled with one of the string constants declared here, and enqueues the call
 * through OkHttpInstrumentation, so results arrive asynchronously. Request bodies come either from
 * BaseRequest.getRequestBody for typed parameter objects or from a hand-built JsonObject. Callers
 * reach the instance through getInstance, which also checks the shared UrlDomain.tag string
 * through initByType and may replace the stored instance the first time it runs. No method returns
 * a result; the outcome reaches the caller only through its listener.
 */
package com.dalvotix.cloud.freshstore.android.server.implementation;

import base.library.net.http.callback.NetCommonCallback;
import base.library.net.http.listener.OnHttpRequestkListener;

import com.welvilio.agent.android.instrumentation.OkHttpInstrumentation;
import com.google.gson.JsonObject;
import com.dalvotix.cloud.freshstore.android.server.Interface.IMerchantService;
import com.dalvotix.cloud.freshstore.android.server.common.BaseRequest;
import com.dalvotix.cloud.freshstore.android.server.common.UrlDomain;
import com.dalvotix.cloud.freshstore.android.server.model.request.home.LogistisTarcking;
import com.dalvotix.cloud.freshstore.android.server.model.request.home.OrderDetail;
import com.dalvotix.cloud.freshstore.android.server.model.request.home.OrderListParams;
import com.dalvotix.cloud.freshstore.android.server.model.request.home.OrderListSearch;
import com.dalvotix.cloud.freshstore.android.server.model.request.home.OrderSearch;
import com.dalvotix.cloud.freshstore.android.server.model.request.user.ChangePassword;
import com.dalvotix.cloud.freshstore.android.server.model.request.user.LoginParam;
import com.dalvotix.cloud.freshstore.android.server.model.request.user.ResetPassword;
import com.dalvotix.cloud.freshstore.android.server.model.request.user.SendVerCode;
import com.dalvotix.cloud.freshstore.android.server.model.request.user.VerCode;
import com.dalvotix.cloud.freshstore.util.foodhundred.SpManager;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;

/**
 * 商家服务
 */

public class MerchantServiceManager extends BaseRequest {

    /**
     * Proxy created once per instance in the constructor and read by every request method, so a
     * new instance always carries its own proxy from getImplApi.
     */
    private IMerchantService mIMerchantService;

    /**
     * Volatile so the double-checked read in getInstance sees a fully constructed object written
     * by another thread; initByType also assigns this field, outside any lock.
     */
    private static volatile MerchantServiceManager sInstance = null;

    /**
     * Labels handed to NetCommonCallback together with the listener. Each request method below
     * passes its own constant, and the values are all distinct, so changing a value changes what
     * the callback receives for that request.
     */
    public static final String CHANGE_PASSWORD = "_change_password";                                                      // 修改密码
    public static final String RESET_PASSWORD = "_reset_password";                                                        // 重置密码
    public static final String LOGIN = "_login";                                                                          // 登录
    public static final String VALIDATE_TOKEN = "_validate_token";                                                        // 验证token
    public static final String LOGIN_OUT = "_login_out";                                                                  // 登出
    public static final String GET_VER_CODE = "_get_ver_code";                                                            // 验证码
    public static final String INSPECT_VER_CODE = "_inspect_ver_code";                                                    // 验证验证码
    public static final String SELECT_STORES_PERM = "_select_stores_perm";                                                // 获取店铺列表
    public static final String SELECT_STORES_ID = "_select_stores_Id";                                                    // 选择或者切换店铺
    public static final String UPDATE_VERSION = "_update_version";                                                        // 检测版本更新
    public static final String GET_PUSH_SETTINGS = "_get_push_settings";                                                  // 获取主题列表
    public static final String POST_PUSH_SETTING = "_post_push_setting";                                                  // 主题文章开关
    /**
     * Unlike the other values, this one has two leading underscores and mixed case; anything
     * matching on the exact string must use it as written.
     */
    public static final String GET_WEATHER = "__Get_Weather";                                                             // 获取天气Url
    public static final String DISCOVER_GET_CHANNEL_LIST = "_discover_get_channel_list";                                  // 发现-热点-频道-热点列表
    public static final String GET_FR_USER_INFO = "_get_fr_user_info";                                                    // 获取融云用户信息
    public static final String DISCOVER_GET_HOME_DOCUMENT_LIST = "_discover_get_home_document_list";                      // 发现-首页轮播列表
    public static final String DISCOVER_GET_DOCUMENT_LIST = "_discover_get_document_list";                                // 发现-资讯/文档/活动/案列/视频/产品 列表
    public static final String DISCOVER_GET_DOCUMENT_DETAIL = "_discover_get_document_detail";                            // 发现 - 资讯/文档/活动/案例/视频/产品 文档详情
    public static final String GET_DATA_REPORT_LIST = "_data_report_list";                                            // 数据上报列表
    public static final String IM_USER_DETAIL = "_im_user_detail";                                                        // 获取用户详细信息
    public static final String MSG_ADD_ORDER_DETAIL = "_msg_add_order_detail";                                            // 消息-新增订单
    public static final String MSG_MODIFY_INFO_STAUTS_DETAIL = "_msg_modify_info_stauts_detail";                          // 消息-信息更改状态详情
    public static final String MSG_MODIFY_INFO_VALID_DETAIL = "_msg_modify_info_valid_detail";                            // 消息-信息更改有效期详情
    public static final String MSG_NEW_PRODUCT_DETAIL = "_msg_new_product_detail";                                        // 消息-新品详情
    public static final String MSG_CHAT_CONTACT_LIST = "_msg_chat_contact_list";                                          // 消息-常用联系人列表
    public static final String IM_SAVE_COMMON_CONTACTS = "_im_save_common_contacts";                                      // 添加修改常用联系人
    public static final String IM_COMMON_CONTACTS = "_im_common_contacts";                                                // 常用联系人列表
    public static final String IM_DEL_COMMON_CONTACTS = "_im_del_common_contacts";                                        // 删除常用联系人
    public static final String ORDER_LIST = "_order_list";                                                                // 订单列表
    public static final String ORDER_DETAIL = "_order_detail";                                                            // 订单详情
    public static final String ORDER_SEARCH = "_order_search";                                                            // 订单查询
    public static final String ORDER_SEARCH_LIST = "_order_search_list_id";                                               // 订单查询列表_id
    public static final String INVOICE_NO_SEARCH = "_invoice_no_search";                                                  // 单号查询
    public static final String ORDER_LOGISTIS_TARCH = "_order_logistis_tarch";                                            // 物流追踪
    public static final String COM_MYSELF_USER_INFO = "_com_myself_user_info";                                            // 用户信息
    public static final String COM_MYSELF_USER_MERCHENT_NAME = "_com_myself_user_merchent_name";                          // 用户店铺

    /**
     * Overrides the BaseRequest hook so that this subclass reports UrlDomain.APP_BASE_URL_MERCHANT
     * as its base URL.
     */
    @Override
    protected String getBaseUrl() {
        return UrlDomain.APP_BASE_URL_MERCHANT;
    }

    public MerchantServiceManager() {
        // getImplApi is inherited from BaseRequest; the proxy is bound here once for the life of
        // the instance, so replacing it means building a new MerchantServiceManager, which is what
        // initByType does.
        mIMerchantService = getImplApi(IMerchantService.class);
    }

    /**
     * Creates the instance lazily with double-checked locking, then calls initByType(true) on
     * every call before returning.
     */
    public static MerchantServiceManager getInstance() {
        // The outer check skips the lock once an instance exists; the inner check stops two
        // threads that both saw null from each constructing one.
        if (sInstance == null) {
            synchronized (MerchantServiceManager.class) {
                if (sInstance == null) {
                    sInstance = new MerchantServiceManager();
                }
            }
        }
        // Runs on every call, not only the first. While UrlDomain.tag lacks this class name,
        // initByType stores a second new instance over the one just built, so the first call
        // constructs two and returns the second. Later calls find the name and return the stored
        // instance unchanged.
        initByType(true);
        return sInstance;
    }

    /**
     * Records this class in the comma-separated UrlDomain.tag string at most once, and the name
     * check makes repeat calls do nothing. With bInitManager false it only records the name, after
     * which getInstance stops rebuilding the instance.
     */
    public static void initByType(boolean bInitManager) {
        if (!UrlDomain.tag.contains(MerchantServiceManager.class.getName())) {
            // Example: a tag of "X" becomes
            // "X,com.dalvotix.cloud.freshstore.android.server.implementation.MerchantServiceManager".
            // The check above is a substring match, so any tag text that already contains this
            // full name also counts as registered.
            UrlDomain.tag = UrlDomain.tag + "," + MerchantServiceManager.class.getName();
            if (bInitManager) {
                // Assigned outside the synchronized block in getInstance; the volatile field makes
                // the new reference visible to later readers.
                sInstance = new MerchantServiceManager();
            }
        }
    }

    /**
     * 检测版本
     *
     * @param appCacheId
     * @param versionCodes
     */
    public void updateVersion(OnHttpRequestkListener onHttpRequestkListener, String appCacheId, String versionCodes) {
        // appCacheId and versionCodes go unchanged as arguments to the service method; how they
        // are encoded into the request is set by IMerchantService.
        Call call = mIMerchantService.updateVersion(appCacheId, versionCodes);
        NetCommonCallback netCommonCallback = new NetCommonCallback<>(UPDATE_VERSION, onHttpRequestkListener);
        // The instanceof test holds for any non-null Call, so requests go through
        // OkHttpInstrumentation.enqueue. The plain call.enqueue branch is reached only if the
        // service method returned null. Every method below repeats this dispatch.
        if (call instanceof Call)
        {
            OkHttpInstrumentation.enqueue(call, netCommonCallback);
        } else
        {
            call.enqueue(netCommonCallback);
        }
    }

    /**
     * 登录方法
     *
     * @param params
     */
    public void login(OnHttpRequestkListener onHttpRequestkListener, LoginParam params) {
        // getRequestBody, inherited from BaseRequest, turns the LoginParam object into the
        // RequestBody; every typed-parameter method here uses the same conversion.
        RequestBody requestBody = getRequestBody(params);
        Call call = mIMerchantService.toLoginParams(requestBody);
        NetCommonCallback netCommonCallback = new NetCommonCallback<>(LOGIN, onHttpRequestkListener);
        if (call instanceof Call)
        {
            OkHttpInstrumentation.enqueue(call, netCommonCallback);
        } else
        {
            call.enqueue(netCommonCallback);
        }
    }

    /**
     * 验证 TOKEN
     */
    public void ValidateToken(OnHttpRequestkListener onHttpRequestkListener) {
        // No parameters are sent from here; the request is defined entirely by
        // IMerchantService.ValidateTokenable.
        Call call = mIMerchantService.ValidateTokenable();
        NetCommonCallback netCommonCallback = new NetCommonCallback<>(VALIDATE_TOKEN, onHttpRequestkListener);
        if (call instanceof Call)
        {
            OkHttpInstrumentation.enqueue(call, netCommonCallback);
        } else
        {
            call.enqueue(netCommonCallback);
        }
    }

    /**
     * 获取验证码
     *
     * @param params
     */
    public void getVerCodeData(OnHttpRequestkListener onHttpRequestkListener, VerCode params) {
        // Sends a VerCode object to getVerCodeParams under GET_VER_CODE. inspectVerCodeData takes
        // a different class, SendVerCode, and a different tag, so the two parameter types are not
        // interchangeable.
        RequestBody requestBody = getRequestBody(params);
        Call call = mIMerchantService.getVerCodeParams(requestBody);
        NetCommonCallback netCommonCallback = new NetCommonCallback<>(GET_VER_CODE, onHttpRequestkListener);
        if (call instanceof Call)
        {
            OkHttpInstrumentation.enqueue(call, netCommonCallback);
        } else
        {
            call.enqueue(netCommonCallback);
        }
    }

    /**
     * 验证验证码
     *
     * @param params
     */
    public void inspectVerCodeData(OnHttpRequestkListener onHttpRequestkListener, SendVerCode params) {
        // Sends the SendVerCode object to inspectVerCodeParams under INSPECT_VER_CODE.
        RequestBody requestBody = getRequestBody(params);
        Call call = mIMerchantService.inspectVerCodeParams(requestBody);
        NetCommonCallback netCommonCallback = new NetCommonCallback<>(INSPECT_VER_CODE, onHttpRequestkListener);
        if (call instanceof Call)
        {
            OkHttpInstrumentation.enqueue(call, netCommonCallback);
        } else
        {
            call.enqueue(netCommonCallback);
        }
    }

    /**
     * 重置密码
     *
     * @param params
     */
    public void resetPassWordData(OnHttpRequestkListener onHttpRequestkListener, ResetPassword params) {
        // A ResetPassword object goes to resetPassWordParams under RESET_PASSWORD;
        // changePasswordData below uses ChangePassword, changePasswordParams and CHANGE_PASSWORD
        // instead.
        RequestBody requestBody = getRequestBody(params);
        Call call = mIMerchantService.resetPassWordParams(requestBody);
        NetCommonCallback netCommonCallback = new NetCommonCallback<>(RESET_PASSWORD, onHttpRequestkListener);
        if (call instanceof Call)
        {
            OkHttpInstrumentation.enqueue(call, netCommonCallback);
        } else
        {
            call.enqueue(netCommonCallback);
        }
    }

    /**
     * 修改密码
     *
     * @param params
     */
    public void changePasswordData(OnHttpRequestkListener onHttpRequestkListener, ChangePassword params) {
        // Sends the ChangePassword object, converted by getRequestBody, to changePasswordParams.
        RequestBody requestBody = getRequestBody(params);
        Call call = mIMerchantService.changePasswordParams(requestBody);
        NetCommonCallback netCommonCallback = new NetCommonCallback<>(CHANGE_PASSWORD, onHttpRequestkListener);
        if (call instanceof Call)
        {
            OkHttpInstrumentation.enqueue(call, netCommonCallback);
        } else
        {
            call.enqueue(netCommonCallback);
        }
    }

    /**
     * 获取店铺列表
     */
    public void getStoresData(OnHttpRequestkListener onHttpRequestkListener) {
        Call call;
        // Chooses the endpoint from the stored business type: exactly "2" selects
        // getCompanyStoresList, and any other value selects getStoresList. getBusinessType must
        // not return null here, because equals is called on its result.
        if (SpManager.getInstance().getBusinessType().equals("2"))
        {
            call = mIMerchantService.getCompanyStoresList();
        } else
        {
            call = mIMerchantService.getStoresList();
        }

        // Both store-list endpoints report under the same SELECT_STORES_PERM tag, so the tag alone
        // does not show which list was requested.
        NetCommonCallback netCommonCallback = new NetCommonCallback<>(SELECT_STORES_PERM, onHttpRequestkListener);
        if (call instanceof Call)
        {
            OkHttpInstrumentation.enqueue(call, netCommonCallback);
        } else
        {
            call.enqueue(netCommonCallback);
        }
    }

    /**
     * 调用时获取店铺列表ID
     *
     * @param storesId
     */
    public void getStoresByIdData(OnHttpRequestkListener onHttpRequestkListener, String storesId) {
        // storesId is forwarded unchanged to selectOrSwitchStoresById; this method does no local
        // validation of the id.
        Call call = mIMerchantService.selectOrSwitchStoresById(storesId);
        NetCommonCallback netCommonCallback = new NetCommonCallback<>(SELECT_STORES_ID, onHttpRequestkListener);
        if (call instanceof Call)
        {
            OkHttpInstrumentation.enqueue(call, netCommonCallback);
        } else
        {
            call.enqueue(netCommonCallback);
        }
    }

    /**
     * 登出
     */
    public void getLoginOutData(OnHttpRequestkListener onHttpRequestkListener) {
        // Only sends the request; this class keeps no session state of its own to clear on logout.
        Call call = mIMerchantService.loginOutable();
        NetCommonCallback netCommonCallback = new NetCommonCallback<>(LOGIN_OUT, onHttpRequestkListener);
        if (call instanceof Call)
        {
            OkHttpInstrumentation.enqueue(call, netCommonCallback);
        } else
        {
            call.enqueue(netCommonCallback);
        }
    }

    /**
     * 获取天气
     *
     * @param url
     */
    public void getWeather(String url, OnHttpRequestkListener onHttpRequestkListener) {

        // The url string goes straight to the service method as received. Like postPushSetting and
        // getOrderListData, this method takes the listener as its last parameter rather than its
        // first.
        Call call = mIMerchantService.getWeather(url);
        NetCommonCallback netCommonCallback = new NetCommonCallback<>(GET_WEATHER, onHttpRequestkListener);
        if (call instanceof Call)
        {
            OkHttpInstrumentation.enqueue(call, netCommonCallback);
        } else
        {
            call.enqueue(netCommonCallback);
        }
    }

    /**
     * 获取热点列表数据
     */
    public void getChannelListData(OnHttpRequestkListener onHttpRequestkListener) {
        // The channel list request carries no parameters from this side.
        Call call = mIMerchantService.getChannelList();

        NetCommonCallback netCommonCallback = new NetCommonCallback<>(DISCOVER_GET_CHANNEL_LIST, onHttpRequestkListener);
        if (call instanceof Call)
        {
            OkHttpInstrumentation.enqueue(call, netCommonCallback);
        } else
        {
            call.enqueue(netCommonCallback);
        }
    }

    /**
     * 获取首页列表数据
     *
     * @param pageSize
     * @param pageNumber
     */
    public void getHomeDocumentListData(OnHttpRequestkListener onHttpRequestkListener, int pageSize, int pageNumber) {
        // Arguments keep the order received, so a call with (20, 3) reaches getHomeDocumentList as
        // pageSize 20 and pageNumber 3. Both are ints, so swapping them at a call site still
        // compiles.
        Call call = mIMerchantService.getHomeDocumentList(pageSize, pageNumber);
        NetCommonCallback netCommonCallback = new NetCommonCallback<>(DISCOVER_GET_HOME_DOCUMENT_LIST, onHttpRequestkListener);
        if (call instanceof Call)
        {
            OkHttpInstrumentation.enqueue(call, netCommonCallback);
        } else
        {
            call.enqueue(netCommonCallback);
        }
    }

    /**
     * 获取资讯/文档/活动/案列/视频/产品 列表
     *
     * @param body
     */
    public void getDocumentListData(OnHttpRequestkListener onHttpRequestkListener, Map<String, Object> body) {
        // The map is forwarded as is; its keys and value types are whatever the caller puts in,
        // with no checking here.
        Call call = mIMerchantService.getDocumentList(body);
        NetCommonCallback netCommonCallback = new NetCommonCallback<>(DISCOVER_GET_DOCUMENT_LIST, onHttpRequestkListener);
        if (call instanceof Call)
        {
            OkHttpInstrumentation.enqueue(call, netCommonCallback);
        } else
        {
            call.enqueue(netCommonCallback);
        }
    }

    /**
     * 获取文档详情
     *
     * @param documentId
     */
    public void getDocumentDetailData(OnHttpRequestkListener onHttpRequestkListener, String documentId) {
        // documentId is forwarded unchanged to getDocumentDeatilById.
        Call call = mIMerchantService.getDocumentDeatilById(documentId);
        NetCommonCallback netCommonCallback = new NetCommonCallback<>(DISCOVER_GET_DOCUMENT_DETAIL, onHttpRequestkListener);
        if (call instanceof Call)
        {
            OkHttpInstrumentation.enqueue(call, netCommonCallback);
        } else
        {
            call.enqueue(netCommonCallback);
        }
    }

    /**
     * 获取融云用户信息
     *
     * @param userIds
     */
    public void getFrUserInfoData(OnHttpRequestkListener onHttpRequestkListener, String userIds) {
        // userIds is a single String forwarded to getFrUserInfo exactly as received.
        Call call = mIMerchantService.getFrUserInfo(userIds);
        NetCommonCallback netCommonCallback = new NetCommonCallback<>(GET_FR_USER_INFO, onHttpRequestkListener);
        if (call instanceof Call)
        {
            OkHttpInstrumentation.enqueue(call, netCommonCallback);
        } else
        {
            call.enqueue(netCommonCallback);
        }
    }

    /**
     * 数据上报列表
     *
     * @param pageSize
     * @param pageNumber
     */
    public void getDataReportListData(OnHttpRequestkListener onHttpRequestkListener, int pageSize, String pageNumber) {
        // Unlike getHomeDocumentListData, pageNumber here is a String while pageSize stays an int;
        // both pass through unchanged.
        Call call = mIMerchantService.getDataReportList(pageSize, pageNumber);
        NetCommonCallback netCommonCallback = new NetCommonCallback<>(GET_DATA_REPORT_LIST, onHttpRequestkListener);
        if (call instanceof Call)
        {
            OkHttpInstrumentation.enqueue(call, netCommonCallback);
        } else
        {
            call.enqueue(netCommonCallback);
        }
    }

    /**
     * 获取推送
     */
    public void getPushSetting(OnHttpRequestkListener onHttpRequestkListener) {
        // Fetches the push settings with no parameters, under GET_PUSH_SETTINGS.
        Call call = mIMerchantService.getPushSettings();
        NetCommonCallback netCommonCallback = new NetCommonCallback<>(GET_PUSH_SETTINGS, onHttpRequestkListener);
        if (call instanceof Call)
        {
            OkHttpInstrumentation.enqueue(call, netCommonCallback);
        } else
        {
            call.enqueue(netCommonCallback);
        }
    }

    /**
     * 主题文章开关
     *
     * @param smsId
     * @param isOpen
     */
    public void postPushSetting(int smsId, int isOpen, OnHttpRequestkListener onHttpRequestkListener) {
        // Builds the JSON body by hand instead of through getRequestBody, turning both ints into
        // strings: smsId 12 and isOpen 1 give {"smsId":"12","isOpen":"1"}.
        JsonObject param = new JsonObject();
        param.addProperty("smsId", smsId + "");
        param.addProperty("isOpen", isOpen + "");
        // MEDIA_TYPE_JSON is inherited from BaseRequest and sets the content type of the body
        // built from the JSON text.
        RequestBody body = RequestBody.create(MEDIA_TYPE_JSON, param.toString());
        Call call = mIMerchantService.postPushSetting(body);
        NetCommonCallback netCommonCallback = new NetCommonCallback<>(POST_PUSH_SETTING, onHttpRequestkListener);
        if (call instanceof Call)
        {
            OkHttpInstrumentation.enqueue(call, netCommonCallback);
        } else
        {
            call.enqueue(netCommonCallback);
        }
    }

    /**
     * 获取订单列表
     *
     * @param params
     */
    public void getOrderListData(OrderListParams params, OnHttpRequestkListener onHttpRequestkListener) {
        // The OrderListParams object is converted by getRequestBody; unlike the other order
        // methods, this one takes the listener as its last parameter.
        RequestBody requestBody = getRequestBody(params);
        Call call = mIMerchantService.OrderListable(requestBody);
        NetCommonCallback netCommonCallback = new NetCommonCallback<>(ORDER_LIST, onHttpRequestkListener);
        if (call instanceof Call)
        {
            OkHttpInstrumentation.enqueue(call, netCommonCallback);
        } else
        {
            call.enqueue(netCommonCallback);
        }
    }

    /**
     * 获取订单详情
     *
     * @param params
     */
    public void getOrderDetailData(OnHttpRequestkListener onHttpRequestkListener, OrderDetail params) {
        // Sends the OrderDetail object to OrderDetailable under ORDER_DETAIL.
        RequestBody requestBody = getRequestBody(params);
        Call call = mIMerchantService.OrderDetailable(requestBody);
        NetCommonCallback netCommonCallback = new NetCommonCallback<>(ORDER_DETAIL, onHttpRequestkListener);
        if (call instanceof Call)
        {
            OkHttpInstrumentation.enqueue(call, netCommonCallback);
        } else
        {
            call.enqueue(netCommonCallback);
        }
    }

    /**
     * 物流追踪
     *
     * @param params
     */
    public void getLogistisTarchData(OnHttpRequestkListener onHttpRequestkListener, LogistisTarcking params) {
        // Sends the LogistisTarcking object to LogistisTarchable under ORDER_LOGISTIS_TARCH.
        RequestBody requestBody = getRequestBody(params);
        Call call = mIMerchantService.LogistisTarchable(requestBody);
        NetCommonCallback netCommonCallback = new NetCommonCallback<>(ORDER_LOGISTIS_TARCH, onHttpRequestkListener);
        if (call instanceof Call)
        {
            OkHttpInstrumentation.enqueue(call, netCommonCallback);
        } else
        {
            call.enqueue(netCommonCallback);
        }
    }

    /**
     * 通过id搜索
     *
     * @param params
     */
    public void getOrderSearchByIdData(OnHttpRequestkListener onHttpRequestkListener, OrderSearch params) {
        // OrderSearch is also the parameter type of getDeliverySearchByIdData. Here the body goes
        // to OrderSearchable under ORDER_SEARCH; there the same type goes to DeliverySearchable
        // under INVOICE_NO_SEARCH.
        RequestBody requestBody = getRequestBody(params);
        Call call = mIMerchantService.OrderSearchable(requestBody);
        NetCommonCallback netCommonCallback = new NetCommonCallback<>(ORDER_SEARCH, onHttpRequestkListener);
        if (call instanceof Call)
        {
            OkHttpInstrumentation.enqueue(call, netCommonCallback);
        } else
        {
            call.enqueue(netCommonCallback);
        }
    }

    /**
     * 通过id搜索列表
     *
     * @param params
     */
    public void getOrderSearchListData(OnHttpRequestkListener onHttpRequestkListener, OrderListSearch params) {
        // Sends the OrderListSearch object to OrderSearchListable under ORDER_SEARCH_LIST, whose
        // string value ends in "_list_id" rather than matching the constant's name.
        RequestBody requestBody = getRequestBody(params);
        Call call = mIMerchantService.OrderSearchListable(requestBody);
        NetCommonCallback netCommonCallback = new NetCommonCallback<>(ORDER_SEARCH_LIST, onHttpRequestkListener);
        if (call instanceof Call)
        {
            OkHttpInstrumentation.enqueue(call, netCommonCallback);
        } else
        {
            call.enqueue(netCommonCallback);
        }
    }

    /**
     * 通过单号搜索
     *
     * @param params
     */
    public void getDeliverySearchByIdData(OnHttpRequestkListener onHttpRequestkListener, OrderSearch params) {
        // Takes the same OrderSearch type as getOrderSearchByIdData; only the service method and
        // the tag differ.
        RequestBody requestBody = getRequestBody(params);
        Call call = mIMerchantService.DeliverySearchable(requestBody);
        NetCommonCallback netCommonCallback = new NetCommonCallback<>(INVOICE_NO_SEARCH, onHttpRequestkListener);
        if (call instanceof Call)
        {
            OkHttpInstrumentation.enqueue(call, netCommonCallback);
        } else
        {
            call.enqueue(netCommonCallback);
        }
    }

    /**
     * 获取当前用户信息
     */
    public void getComMyselfUserInfoData(OnHttpRequestkListener onHttpRequestkListener) {
        // Requests the current user's information with no parameters, under COM_MYSELF_USER_INFO.
        Call call = mIMerchantService.getComUserInfo();
        NetCommonCallback netCommonCallback = new NetCommonCallback<>(COM_MYSELF_USER_INFO, onHttpRequestkListener);
        if (call instanceof Call)
        {
            OkHttpInstrumentation.enqueue(call, netCommonCallback);
        } else
        {
            call.enqueue(netCommonCallback);
        }
    }

    /**
     * 获取商家名称
     */
    public void getComMyselfUserMerchantNameData(OnHttpRequestkListener onHttpRequestkListener) {
        // Requests the merchant name with no parameters; the tag constant is spelled MERCHENT, as
        // declared above.
        Call call = mIMerchantService.getComUserMerchantName();
        NetCommonCallback netCommonCallback = new NetCommonCallback<>(COM_MYSELF_USER_MERCHENT_NAME, onHttpRequestkListener);
        if (call instanceof Call)
        {
            OkHttpInstrumentation.enqueue(call, netCommonCallback);
        } else
        {
            call.enqueue(netCommonCallback);
        }
    }
}
