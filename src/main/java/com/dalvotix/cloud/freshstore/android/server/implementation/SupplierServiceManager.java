/*
 * Singleton client for supplier credential requests at UrlDomain.APP_BASE_URL_SUPPLIER. Each of
 * its three methods turns a typed parameter object into a RequestBody with the inherited
 * getRequestBody and gets a Call from the ISupplierService proxy. It then enqueues that Call with
 * a NetCommonCallback carrying the listener and one of the GET_CREDENTIAL_MAG keys. getInstance
 * lazily creates the instance and calls initByType, which records the class name in UrlDomain.tag
 * and may replace the instance once.
 */
package com.dalvotix.cloud.freshstore.android.server.implementation;

import base.library.net.http.callback.NetCommonCallback;
import base.library.net.http.listener.OnHttpRequestkListener;

import com.welvilio.agent.android.instrumentation.OkHttpInstrumentation;
import com.dalvotix.cloud.freshstore.android.server.Interface.ISupplierService;
import com.dalvotix.cloud.freshstore.android.server.common.BaseRequest;
import com.dalvotix.cloud.freshstore.android.server.common.UrlDomain;
import com.dalvotix.cloud.freshstore.bean.request.credential.CredentialMagParam;
import com.dalvotix.cloud.freshstore.bean.request.credential.CredentialMagSearchParam;
import com.dalvotix.cloud.freshstore.bean.request.credential.CredentialMagSelectSupplierParam;

import okhttp3.RequestBody;

import retrofit2.Call;

/**
 * desc   : 供应商
 */

public class SupplierServiceManager extends BaseRequest {

    private static volatile SupplierServiceManager sInstance = null;
    /**
     * Obtained during construction, so it belongs to whichever object sInstance currently holds
     * and is replaced along with it.
     */
    private ISupplierService mSupplierService = getImplApi(ISupplierService.class);
    /**
     * Keys paired with the listener in NetCommonCallback; each of the three request methods uses a
     * different one.
     */
    public static final String GET_CREDENTIAL_MAG_SEARCH = "_credential_mag_search";//凭证开票员列表查询
    public static final String GET_CREDENTIAL_MAG_LIST = "_credential_mag_list";//保存凭证开票员数据
    public static final String GET_CREDENTIAL_MAG_SELECT_SUPPLIER = "_credential_mag_select_supplier";//凭证开票员查询

    @Override
    protected String getBaseUrl() {
        return UrlDomain.APP_BASE_URL_SUPPLIER;
    }

    public static SupplierServiceManager getInstance() {
        if (sInstance == null) {
            synchronized (SupplierServiceManager.class) {
                if (sInstance == null) {
                    sInstance = new SupplierServiceManager();
                }
            }
        }
        // On the first call while UrlDomain.tag lacks this class name, the object built above is
        // swapped for a new one before it is returned.
        initByType(true);
        return sInstance;
    }

    /**
     * Unsynchronised: the tag check, the append and the rebuild run without the class lock.
     */
    public static void initByType(boolean isRebootCreate) {
        if (!UrlDomain.tag.contains(SupplierServiceManager.class.getName())) {
            UrlDomain.tag = UrlDomain.tag + "," + SupplierServiceManager.class.getName();
            if (isRebootCreate) {
                sInstance = new SupplierServiceManager();
            }
        }

    }

    public void getCredentialMagSearch(OnHttpRequestkListener listener, CredentialMagSearchParam param) {

        // The parameter object goes to getRequestBody without any null check in this method.
        RequestBody requestBody = getRequestBody(param);
        Call call = mSupplierService.getCredentialMagSearch(requestBody);
        NetCommonCallback callback = new NetCommonCallback<>(GET_CREDENTIAL_MAG_SEARCH, listener);
        // call is declared as Call, so this branch is skipped for any non-null call, and
        // OkHttpInstrumentation.enqueue runs instead.
        if (!(call instanceof Call)) {
            call.enqueue(callback);
        } else {
            OkHttpInstrumentation.enqueue(call, callback);
        }

    }

    public void getCredentialMagSelectSupplier(OnHttpRequestkListener listener, CredentialMagSelectSupplierParam param) {

        // Same flow as the search request: serialise the parameter, obtain the Call, and enqueue
        // it under its own key.
        RequestBody requestBody = getRequestBody(param);
        Call call = mSupplierService.getCredentialMagSelectSupplier(requestBody);
        NetCommonCallback callback = new NetCommonCallback<>(GET_CREDENTIAL_MAG_SELECT_SUPPLIER, listener);
        if (!(call instanceof Call)) {
            call.enqueue(callback);
        } else {
            OkHttpInstrumentation.enqueue(call, callback);
        }

    }

    public void getCredentialMagList(OnHttpRequestkListener listener, CredentialMagParam param) {

        // The body comes from a CredentialMagParam and is sent through getCredentialMagList with
        // the GET_CREDENTIAL_MAG_LIST key.
        RequestBody requestBody = getRequestBody(param);
        Call call = mSupplierService.getCredentialMagList(requestBody);
        NetCommonCallback callback = new NetCommonCallback<>(GET_CREDENTIAL_MAG_LIST, listener);
        if (!(call instanceof Call)) {
            call.enqueue(callback);
        } else {
            OkHttpInstrumentation.enqueue(call, callback);
        }

    }

}
