/*
 * Singleton client for the service-number backend at UrlDomain.APP_BASE_URL_SERVICENUMBER. It gets
 * an IServicenumberService proxy when an instance is built and sends the push-category request
 * asynchronously. The caller's listener is paired with the GET_PUSH_CATEGORY key in a
 * NetCommonCallback. Callers use getInstance, which also runs initByType so that the shared
 * UrlDomain.tag records this class name.
 */
package com.dalvotix.cloud.freshstore.android.server.implementation;

import base.library.net.http.callback.NetCommonCallback;
import base.library.net.http.listener.OnHttpRequestkListener;

import com.welvilio.agent.android.instrumentation.OkHttpInstrumentation;
import com.dalvotix.cloud.freshstore.android.server.Interface.IServicenumberService;
import com.dalvotix.cloud.freshstore.android.server.common.BaseRequest;
import com.dalvotix.cloud.freshstore.android.server.common.UrlDomain;

import retrofit2.Call;

/**
 * desc   : 服务号
 */

public class ServicenumberServiceManager extends BaseRequest {

    private static volatile ServicenumberServiceManager sInstance = null;
    /**
     * Created by the inherited getImplApi while the instance is being constructed, so each
     * replacement instance made by initByType carries its own proxy.
     */
    private IServicenumberService mIServicenumberService = getImplApi(IServicenumberService.class);
    /**
     * Keys handed to NetCommonCallback together with the listener; of these, only
     * GET_PUSH_CATEGORY is sent by the code in this class.
     */
    public static final String GET_PUSH_CATEGORY = "_get_push_category";// 获取推送分类
    public static final String MESSAGE_SERVER_LIST = "_message_server_list";//服务号消息列表
    public static final String MESSAGE_HISTORY_LIST = "_message_history_list";//近半个月的消息
    public static final String MESSAGE_SERVER_DETAIL = "_message_server_detail";//消息详情

    @Override
    protected String getBaseUrl() {
        return UrlDomain.APP_BASE_URL_SERVICENUMBER;
    }

    public static ServicenumberServiceManager getInstance() {
        if (sInstance == null) {
            synchronized (ServicenumberServiceManager.class) {
                if (sInstance == null) {
                    sInstance = new ServicenumberServiceManager();
                }
            }
        }
        // Runs on every call. The first time UrlDomain.tag lacks this class name, the object built
        // above is replaced by a fresh one, and that replacement is what gets returned.
        initByType(true);
        return sInstance;
    }

    /**
     * Appends this class name to the comma-joined UrlDomain.tag only when a substring check does
     * not find it there. With isRebootCreate true it then rebuilds sInstance, without taking the
     * lock that getInstance uses.
     */
    public static void initByType(boolean isRebootCreate) {
        if (!UrlDomain.tag.contains(ServicenumberServiceManager.class.getName())) {
            UrlDomain.tag = UrlDomain.tag + "," + ServicenumberServiceManager.class.getName();
            if (isRebootCreate) {
                sInstance = new ServicenumberServiceManager();
            }
        }

    }


    public void getPushCategories(OnHttpRequestkListener listener) {

        Call call = mIServicenumberService.getPushCategories();
        NetCommonCallback callback = new NetCommonCallback<>(GET_PUSH_CATEGORY, listener);
        // call is declared as Call, so for any non-null call this test is false. The request then
        // goes through OkHttpInstrumentation.enqueue with the same callback.
        if (!(call instanceof Call)) {
            call.enqueue(callback);
        } else {
            OkHttpInstrumentation.enqueue(call, callback);
        }
    }

}
