/*
 * Singleton wrapper for the two product-space endpoints of INewProductcenterService, with
 * getBaseUrl returning UrlDomain.NEW_APP_BASE_URL_PRODUCTCENTER. getInstance registers the class
 * in UrlDomain.tag and may rebuild the instance. Both request methods build a retrofit2.Call, wrap
 * the listener in a NetCommonCallback with their own tag, and hand the pair to
 * OkHttpInstrumentation.enqueue.
 */
package com.dalvotix.cloud.freshstore.android.server.implementation;

import base.library.net.http.callback.NetCommonCallback;
import base.library.net.http.listener.OnHttpRequestkListener;

import com.welvilio.agent.android.instrumentation.OkHttpInstrumentation;
import com.dalvotix.cloud.freshstore.android.server.Interface.INewProductcenterService;
import com.dalvotix.cloud.freshstore.android.server.common.BaseRequest;
import com.dalvotix.cloud.freshstore.android.server.common.UrlDomain;
import com.dalvotix.cloud.freshstore.android.server.model.request.home.UpdateProductSpace;

public class NewProductcenterServiceManager extends BaseRequest {

    private static volatile NewProductcenterServiceManager Instance;
    private INewProductcenterService mINewProductcenterService;

    // 商品空间数据获取
    public static final String GET_PRODUCT_SPACE_DATA = "_get_product_space_data";
    // 商品空间数据更新
    public static final String UPDATE_PRODUCT_SPACE_DATA = "_update_product_space_data";

    /**
     * Creation is double-checked under the lock, then initByType(true) runs. It replaces the
     * instance once if the class name is missing from UrlDomain.tag.
     */
    public static NewProductcenterServiceManager getInstance() {
        if (Instance == null) {
            synchronized (NewProductcenterServiceManager.class) {
                if (Instance == null) {
                    Instance = new NewProductcenterServiceManager();
                }
            }
        }
        initByType(true);
        return Instance;
    }

    public static void initByType(boolean isNewCreate) {
        // 首次使用时把本类登记到 UrlDomain.tag，并按需重新创建实例
        if (!UrlDomain.tag.contains(NewProductcenterServiceManager.class.getName())) {
            UrlDomain.tag = UrlDomain.tag + "," + NewProductcenterServiceManager.class.getName();
            if (isNewCreate) {
                // Reassigned outside the synchronized block. Callers already holding the previous
                // Instance keep using it.
                Instance = new NewProductcenterServiceManager();
            }
        }
    }

    /**
     * The proxy is fetched once here, so only a replacement instance brings in a new one.
     */
    public NewProductcenterServiceManager() {
        mINewProductcenterService = getImplApi(INewProductcenterService.class);
    }

    /**
     * 获取商品空间数据
     *
     * @param productCode 商品Code
     */
    public void getProductSpaceData(OnHttpRequestkListener listener, String productCode) {
        retrofit2.Call mCall = mINewProductcenterService.getProductSpaceData(productCode);
        NetCommonCallback callback = new NetCommonCallback(GET_PRODUCT_SPACE_DATA, listener);
        // For any non-null call this instanceof test holds, so the request goes through
        // OkHttpInstrumentation.enqueue.
        if (!(mCall instanceof retrofit2.Call))
            mCall.enqueue(callback);
        else
            OkHttpInstrumentation.enqueue(mCall, callback);
    }

    /**
     * 更新商品空间数据
     */
    public void updateProductSpaceData(OnHttpRequestkListener listener, UpdateProductSpace request) {
        // getRequestBody turns the UpdateProductSpace model into the RequestBody the service
        // method takes, before the call is built.
        okhttp3.RequestBody body = getRequestBody(request);
        retrofit2.Call mCall = mINewProductcenterService.updateProductSpaceData(body);
        NetCommonCallback callback = new NetCommonCallback(UPDATE_PRODUCT_SPACE_DATA, listener);
        if (!(mCall instanceof retrofit2.Call))
            mCall.enqueue(callback);
        else
            OkHttpInstrumentation.enqueue(mCall, callback);
    }

    @Override
    protected String getBaseUrl() {
        return UrlDomain.NEW_APP_BASE_URL_PRODUCTCENTER;
    }
}
