/*
 * Runs product and supplier searches against the master-data base URL through an
 * IMasterdataService proxy, and the class is marked deprecated. Both methods turn the same
 * OrderSearch type into a request body with getRequestBody and enqueue it asynchronously with a
 * tagged NetCommonCallback. Instance handling matches GoodsShelfServiceManager: getInstance calls
 * initByType(true), which appends the class name to UrlDomain.tag and replaces the instance when
 * the name is absent.
 */
package com.dalvotix.cloud.freshstore.android.server.implementation;

import base.library.net.http.callback.NetCommonCallback;
import base.library.net.http.listener.OnHttpRequestkListener;

import com.welvilio.agent.android.instrumentation.OkHttpInstrumentation;
import com.dalvotix.cloud.freshstore.android.server.Interface.IMasterdataService;
import com.dalvotix.cloud.freshstore.android.server.common.BaseRequest;
import com.dalvotix.cloud.freshstore.android.server.common.UrlDomain;
import com.dalvotix.cloud.freshstore.android.server.model.request.home.OrderSearch;

import okhttp3.RequestBody;

import retrofit2.Call;

/**
 * 主数据管理
 */
@Deprecated
public class MasterdataServiceManager extends BaseRequest  {

    private IMasterdataService mIMasterdataService;
    private static volatile MasterdataServiceManager instance;

    /**
     * These tags are passed to NetCommonCallback, one per search method.
     */
    public static final String PRODUCT_SEARCH = "_product_search";
    public static final String SUPPLIER_SEARCH = "_supplier_search";

    public static MasterdataServiceManager getInstance() {
        if (instance == null) {
            synchronized (MasterdataServiceManager.class) {
                if (instance == null) {
                    instance = new MasterdataServiceManager();
                }
            }
        }
        // On the first call this replaces the instance just created, because the class name is not
        // yet in UrlDomain.tag.
        initByType(true);
        return instance;
    }

    public static void initByType(boolean isNew) {
        if (!UrlDomain.tag.contains(MasterdataServiceManager.class.getName())) {
            UrlDomain.tag += "," + MasterdataServiceManager.class.getName();
            if(isNew) {
                instance = new MasterdataServiceManager();
            }
        }
    }

    public MasterdataServiceManager() {
        mIMasterdataService = getImplApi(IMasterdataService.class);
    }

    @Override
    protected String getBaseUrl() {
        return UrlDomain.APP_BASE_URL_MASTERDATA;
    }

    /**
     * API:商品查询接口
     */
    public void getProductSearchData(OnHttpRequestkListener listener, OrderSearch orderSearch) {
        RequestBody requestBody = getRequestBody(orderSearch);
        Call c = mIMasterdataService.ProductSearchable(requestBody);
        NetCommonCallback nc = new NetCommonCallback(PRODUCT_SEARCH, listener);
        // A non-null call always passes instanceof, so both search methods enqueue through
        // OkHttpInstrumentation.
        if (!(c instanceof Call)) {
            c.enqueue(nc);
        } else {
            OkHttpInstrumentation.enqueue(c, nc);
        }
    }


    /**
     * API:供应商查询接口
     */
    public void getSupplierSearchData(OnHttpRequestkListener listener, OrderSearch orderSearch) {
        RequestBody requestBody = getRequestBody(orderSearch);
        // This differs from the product search only in its endpoint and tag.
        Call c = mIMasterdataService.SupplierSearchable(requestBody);
        NetCommonCallback nc = new NetCommonCallback(SUPPLIER_SEARCH, listener);
        if (!(c instanceof Call)) {
            c.enqueue(nc);
        } else {
            OkHttpInstrumentation.enqueue(c, nc);
        }
    }
}
