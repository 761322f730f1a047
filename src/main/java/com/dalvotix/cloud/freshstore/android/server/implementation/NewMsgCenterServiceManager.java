/*
 * Issues the audit center message requests: paged product service access and status notices, their
 * date-ranged detail lists, abnormal notices, and reading and updating the user's message receive
 * switches. Every method builds a Retrofit Call from mService and enqueues it asynchronously with
 * a NetCommonCallback that pairs the method's own key with the caller's listener. No method checks
 * its arguments. The singleton follows the same pattern as the other managers: getInstance creates
 * an instance, and initByType, on the first call that finds this class name missing from
 * UrlDomain.tag, registers it and replaces that instance.
 */
package com.dalvotix.cloud.freshstore.android.server.implementation;

import base.library.net.http.callback.NetCommonCallback;
import base.library.net.http.listener.OnHttpRequestkListener;

import com.welvilio.agent.android.instrumentation.OkHttpInstrumentation;
import com.dalvotix.cloud.freshstore.android.server.Interface.INewMsgCenterService;
import com.dalvotix.cloud.freshstore.android.server.common.BaseRequest;
import com.dalvotix.cloud.freshstore.android.server.common.UrlDomain;
import com.dalvotix.cloud.freshstore.android.server.model.request.message.UpdateUserSwitch;

import retrofit2.Call;

public class NewMsgCenterServiceManager extends BaseRequest {

    /**
     * Seven keys, one per request method, each given as the first NetCommonCallback argument; a
     * new request should get its own distinct key.
     */
    public static final String AUDIT_CENTER_PRODUCT_SERVICE_INTO = "_audit_center_product_service_into";
    public static final String AUDIT_CENTER_PRODUCT_SERVICE_INTO_DETAIL = "_audit_center_product_service_into_detail";
    public static final String AUDIT_CENTER_PRODUCT_SERVICE_STATUS = "_audit_center_product_service_status";
    public static final String AUDIT_CENTER_PRODUCT_SERVICE_STATUS_DETAIL = "_audit_center_product_service_status_detail";
    public static final String AUDIT_CENTER_SIX_ABNORMAL = "_audit_center_six_abnormal";
    public static final String AUDIT_CENTER_USER_SWITCH_CONF = "_audit_center_user_switch_conf";
    public static final String AUDIT_CENTER_UPDATE_USER_SWITCH_CONF = "_audit_center_update_user_switch_conf";

    /**
     * Volatile for the double-checked creation in getInstance; initByType may overwrite it.
     */
    private static volatile NewMsgCenterServiceManager sInstance;

    private INewMsgCenterService mService;

    public NewMsgCenterServiceManager() {
        mService = getImplApi(INewMsgCenterService.class);
    }

    /**
     * The first call builds an instance under the lock, then initByType appends this class name to
     * UrlDomain.tag and swaps in a second new instance; once the name is recorded, getInstance
     * returns the stored one.
     */
    public static NewMsgCenterServiceManager getInstance() {
        if (sInstance == null) {
            synchronized (NewMsgCenterServiceManager.class) {
                if (sInstance == null) {
                    sInstance = new NewMsgCenterServiceManager();
                }
            }
        }
        initByType(true);
        return sInstance;
    }

    /**
     * With isSingleInstance false the class name is still recorded but the shared instance is left
     * as it is, so a later call with true no longer rebuilds it.
     */
    public static void initByType(boolean isSingleInstance) {
        if (!UrlDomain.tag.contains(NewMsgCenterServiceManager.class.getName())) {
            UrlDomain.tag = UrlDomain.tag + "," + NewMsgCenterServiceManager.class.getName();
            if (isSingleInstance) {
                sInstance = new NewMsgCenterServiceManager();
            }
        }

    }

    @Override
    protected String getBaseUrl() {
        return UrlDomain.APP_BASE_URL_AUDIT_CENTER;
    }

    /**
     * app消息中心 - 商品服务 - 接入通知消息列表
     *
     * @param pageNum  页数
     * @param pageSize 每页条目
     */
    public void productServiceInto(OnHttpRequestkListener httpRequestListener, int pageNum, int pageSize) {
        // Paging values go straight to the service with no range check, so page 0 or a negative
        // size reach the server exactly as given.
        Call call = mService.productServiceInto(pageNum, pageSize);
        NetCommonCallback callback = new NetCommonCallback<>(AUDIT_CENTER_PRODUCT_SERVICE_INTO, httpRequestListener);
        if (!(call instanceof Call)) {
            call.enqueue(callback);
        } else {
            OkHttpInstrumentation.enqueue(call, callback);
        }
    }

    /**
     * app消息中心 - 商品服务 - 接入通知消息详情列表
     *
     * @param pageNum    页数
     * @param pageSize   每页条目
     * @param beginDate  开始时间
     * @param endDate    结束时间
     */
    public void productServiceIntoDetail(OnHttpRequestkListener httpRequestListener, int pageNum, int pageSize, String beginDate, String endDate) {
        // Date strings are passed through unformatted and unchecked, so the caller must already
        // supply the text the server expects; null dates are not filtered here.
        Call call = mService.productServiceIntoDetail(pageNum, pageSize, beginDate, endDate);
        NetCommonCallback callback = new NetCommonCallback<>(AUDIT_CENTER_PRODUCT_SERVICE_INTO_DETAIL, httpRequestListener);
        if (!(call instanceof Call)) {
            call.enqueue(callback);
        } else {
            OkHttpInstrumentation.enqueue(call, callback);
        }
    }

    /**
     * app消息中心 - 商品服务 - 服务状态通知消息列表
     *
     * @param pageNum  页数
     * @param pageSize 每页条目
     */
    public void productServiceStatus(OnHttpRequestkListener httpRequestListener, int pageNum, int pageSize) {
        // Uses the same paging pass-through as the access notice list.
        Call call = mService.productServiceStatus(pageNum, pageSize);
        NetCommonCallback callback = new NetCommonCallback<>(AUDIT_CENTER_PRODUCT_SERVICE_STATUS, httpRequestListener);
        if (!(call instanceof Call)) {
            call.enqueue(callback);
        } else {
            OkHttpInstrumentation.enqueue(call, callback);
        }
    }

    /**
     * app消息中心 - 商品服务 - 服务状态通知消息详情列表
     *
     * @param pageNum    页数
     * @param pageSize   每页条目
     * @param beginDate  开始时间
     * @param endDate    结束时间
     */
    public void productServiceStatusDetail(OnHttpRequestkListener httpRequestListener, int pageNum, int pageSize, String beginDate, String endDate) {
        // As with the access detail list, the date range and paging are forwarded exactly as
        // received.
        Call call = mService.productServiceStatusDetail(pageNum, pageSize, beginDate, endDate);
        NetCommonCallback callback = new NetCommonCallback<>(AUDIT_CENTER_PRODUCT_SERVICE_STATUS_DETAIL, httpRequestListener);
        if (!(call instanceof Call)) {
            call.enqueue(callback);
        } else {
            OkHttpInstrumentation.enqueue(call, callback);
        }
    }

    /**
     * app消息中心 - 异常通知消息列表
     *
     * @param pageNum  页数
     * @param pageSize 每页条目
     */
    public void sixAbnormal(OnHttpRequestkListener httpRequestListener, int pageNum, int pageSize) {
        // Uses the same paging pass-through as the product service lists.
        Call call = mService.sixAbnormal(pageNum, pageSize);
        NetCommonCallback callback = new NetCommonCallback<>(AUDIT_CENTER_SIX_ABNORMAL, httpRequestListener);
        if (!(call instanceof Call)) {
            call.enqueue(callback);
        } else {
            OkHttpInstrumentation.enqueue(call, callback);
        }
    }

    /**
     * app消息中心 - 消息接收开关
     */
    public void userSwitchConf(OnHttpRequestkListener httpRequestListener) {
        // A read-only request with no parameters; it pairs with updateUserSwitchConf, which posts
        // the changed switches.
        Call call = mService.userSwitchConf();
        NetCommonCallback callback = new NetCommonCallback<>(AUDIT_CENTER_USER_SWITCH_CONF, httpRequestListener);
        if (!(call instanceof Call)) {
            call.enqueue(callback);
        } else {
            OkHttpInstrumentation.enqueue(call, callback);
        }
    }

    /**
     * app消息中心 - 修改消息接收开关
     */
    public void updateUserSwitchConf(OnHttpRequestkListener httpRequestListener, UpdateUserSwitch postBody) {
        // BaseRequest's getRequestBody turns the UpdateUserSwitch object into the request body
        // before the Call is built, so that helper decides the body's format.
        Call call = mService.updateUserSwitchConf(getRequestBody(postBody));
        NetCommonCallback callback = new NetCommonCallback<>(AUDIT_CENTER_UPDATE_USER_SWITCH_CONF, httpRequestListener);
        if (!(call instanceof Call)) {
            call.enqueue(callback);
        } else {
            OkHttpInstrumentation.enqueue(call, callback);
        }
    }

}
