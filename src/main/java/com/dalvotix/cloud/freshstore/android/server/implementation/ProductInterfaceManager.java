/*
 * Sends product requests through a ProductCommonImpl service proxy against the merchant base URL:
 * scan-code lookup, keyword search, existence checks, updates to the push switch, and favourites.
 * Every method builds a Call, wraps the listener in a NetCommonCallback tagged with its own
 * constant, and enqueues it, so responses come back asynchronously. Three methods first guard
 * their input and return silently when it is empty: the scan-code lookup, the existence check and
 * the SKU creation. In those cases the listener hears nothing at all. One shared instance is
 * obtained through getInstance, which registers this class name in UrlDomain.tag on first use.
 */
package com.dalvotix.cloud.freshstore.android.server.implementation;

import android.text.TextUtils;

import base.library.net.http.callback.NetCommonCallback;
import base.library.net.http.listener.OnHttpRequestkListener;

import com.welvilio.agent.android.instrumentation.OkHttpInstrumentation;
import com.dalvotix.cloud.freshstore.android.server.Interface.ProductCommonImpl;
import com.dalvotix.cloud.freshstore.android.server.common.BaseRequest;
import com.dalvotix.cloud.freshstore.android.server.common.UrlDomain;
import com.dalvotix.cloud.freshstore.android.server.model.request.home.AddFavorites;
import com.dalvotix.cloud.freshstore.android.server.model.request.home.JoinOrders;
import com.dalvotix.cloud.freshstore.android.server.model.request.home.UpdateJoinOrders;
import com.dalvotix.cloud.freshstore.util.EmptyUtils;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;

/**
 * 商品操作
 */

public class ProductInterfaceManager extends BaseRequest {


    /**
     * Tags given to NetCommonCallback, one for each request method in this class.
     */
    public static final String PRODUCT_SEARCH = "_product_search";

    public static final String PRODUCT_SCAN_CODE = "_scanner_scan_code";

    public static final String PRODUCT_JOIN_ORDERS = "_product_join_orders";

    public static final String PRODUCT_PRODUCT_IS_EXIST = "_product_product_is_exist";

    public static final String PRODUCT_UPDATE_JOIN_ORDERS = "_product_update_join_orders";

    public static final String PRODUCT_ADD_FAVORITES = "_product_add_favorites";

    public static final String PRODUCT_DELETE_FAVORITES = "_product_delete_favorites";

    public static final String PRODUCT_IS_FAVORITED = "_product_is_favorited";

    /**
     * The lock makes sure only one thread constructs the first instance. On that first call,
     * initByType then appends the class name to UrlDomain.tag and replaces the instance with a new
     * one; later calls return the stored instance.
     */
    public static ProductInterfaceManager getInstance() {
        if (Instance == null) {
            synchronized (ProductInterfaceManager.class) {
                if (Instance == null) {
                    Instance = new ProductInterfaceManager();
                }
            }
        }
        initByType(true);
        return Instance;
    }

    /**
     * The substring test on UrlDomain.tag makes registration happen only once. With
     * isEmptyInstance false, nothing is constructed.
     */
    public static void initByType(boolean isEmptyInstance) {
        if(!UrlDomain.tag.contains(ProductInterfaceManager.class.getName())){
            UrlDomain.tag+=","+ProductInterfaceManager.class.getName();
            if(isEmptyInstance){
                Instance = new ProductInterfaceManager();
            }
        }

    }

    /**
     * Declared volatile so the double-checked locking above sees a fully constructed instance. Its
     * position below the methods does not affect its use, because it is a static field.
     */
    private static volatile ProductInterfaceManager Instance;
    private ProductCommonImpl productCommonImpl;

    /**
     * Builds this instance's service proxy through the inherited getImplApi.
     */
    public ProductInterfaceManager() {
        productCommonImpl = getImplApi(ProductCommonImpl.class);
    }

    /**
     * 扫码查询
     */
    public void getProductDetailsByScanCode(OnHttpRequestkListener listener, String scanCode) {
        // A null or empty code returns before any request is made, so no callback ever fires;
        // callers must not wait on the listener in that case.
        if (TextUtils.isEmpty(scanCode)) return;
        Call scanCodeCall = productCommonImpl.getProductDetailsByCode(scanCode);
        NetCommonCallback netCommonCallback = new NetCommonCallback<>(PRODUCT_SCAN_CODE, listener);
        if (!(scanCodeCall instanceof retrofit2.Call)) {
            scanCodeCall.enqueue(netCommonCallback);
        } else {
            OkHttpInstrumentation.enqueue(scanCodeCall, netCommonCallback);
        }
    }

    /**
     * 搜索商品
     */
    public void searchProductData(OnHttpRequestkListener listener, String keyword) {
        // Unlike the scan lookup, the keyword is sent without an empty check, so a null or empty
        // keyword still goes out as a request.
        Call searchCall = productCommonImpl.searchProductByCondition(keyword);
        NetCommonCallback searchCallback = new NetCommonCallback<>(PRODUCT_SEARCH, listener);
        if (!(searchCall instanceof retrofit2.Call)) {
            searchCall.enqueue(searchCallback);
        } else {
            OkHttpInstrumentation.enqueue(searchCall, searchCallback);
        }
    }

    /**
     * 创建SKU铁流
     */
    public void productJoinOrdersData(OnHttpRequestkListener listener, JoinOrders joinOrders) {
        // If EmptyUtils reports the object as empty, the method returns without a request or a
        // callback.
        if (EmptyUtils.isEmpty(joinOrders)) return;
        RequestBody requestBody = getRequestBody(joinOrders);
        Call joinOrderCall = productCommonImpl.productJoinOrders(requestBody);
        NetCommonCallback joinOrderCallback = new NetCommonCallback<>(PRODUCT_JOIN_ORDERS, listener);
        if (!(joinOrderCall instanceof retrofit2.Call)) {
            joinOrderCall.enqueue(joinOrderCallback);
        } else {
            OkHttpInstrumentation.enqueue(joinOrderCall, joinOrderCallback);
        }
    }

    /**
     * 商品是否存在
     */
    public void productIsExistData(OnHttpRequestkListener listener, String skuCode) {
        // A null or empty SKU code ends the call silently, just as in the scan lookup.
        if (TextUtils.isEmpty(skuCode)) return;
        Call call = productCommonImpl.searchProductExist(skuCode);
        NetCommonCallback callback = new NetCommonCallback<>(PRODUCT_PRODUCT_IS_EXIST, listener);
        if (!(call instanceof retrofit2.Call)) {
            call.enqueue(callback);
        } else {
            OkHttpInstrumentation.enqueue(call, callback);
        }
    }

    /**
     * 修改铁流推送开关
     */
    public void updateJoinOrdersData(OnHttpRequestkListener listener, Map<String, Object> map) {
        // The map must hold "id", which may be any object because it is sent through toString, and
        // "updateJoinOrders" as an UpdateJoinOrders. A missing id throws a NullPointerException
        // here; a value of the wrong type under the second key throws a ClassCastException.
        String id = map.get("id").toString();
        UpdateJoinOrders updateJoinOrders = (UpdateJoinOrders) map.get("updateJoinOrders");
        RequestBody requestBody = getRequestBody(updateJoinOrders);
        Call call = productCommonImpl.updateJoinOrders(id, requestBody);
        NetCommonCallback callback = new NetCommonCallback<>(PRODUCT_UPDATE_JOIN_ORDERS, listener);
        if (!(call instanceof retrofit2.Call)) {
            call.enqueue(callback);
        } else {
            OkHttpInstrumentation.enqueue(call, callback);
        }
    }

    /**
     * 商品是否收藏
     */
    @SuppressWarnings("unused")
    public void productIsFavoritedData(OnHttpRequestkListener listener, String skuId) {
        // The SKU id is passed as given; the answer is tagged PRODUCT_IS_FAVORITED.
        Call call = productCommonImpl.productIsFavorited(skuId);
        NetCommonCallback callback = new NetCommonCallback<>(PRODUCT_IS_FAVORITED, listener);
        if (!(call instanceof retrofit2.Call)) {
            call.enqueue(callback);
        } else {
            OkHttpInstrumentation.enqueue(call, callback);
        }
    }

    /**
     * 添加收藏
     */
    @SuppressWarnings("unused")
    public void addToFavoritesData(OnHttpRequestkListener listener, AddFavorites favorites) {
        // The favourite entry is converted to a request body before the call is built.
        RequestBody requestBody = getRequestBody(favorites);
        Call call = productCommonImpl.addToFavorites(requestBody);
        NetCommonCallback callback = new NetCommonCallback<>(PRODUCT_ADD_FAVORITES, listener);
        if (!(call instanceof retrofit2.Call)) {
            call.enqueue(callback);
        } else {
            OkHttpInstrumentation.enqueue(call, callback);
        }
    }

    /**
     * 取消收藏
     */
    @SuppressWarnings("unused")
    public void deleteFromFavoritesData(OnHttpRequestkListener listener, String skuId) {
        // Removes a favourite by SKU id; the result comes back under PRODUCT_DELETE_FAVORITES.
        Call call = productCommonImpl.deleteFromFavorites(skuId);
        NetCommonCallback callback = new NetCommonCallback<>(PRODUCT_DELETE_FAVORITES, listener);
        if (!(call instanceof retrofit2.Call)) {
            call.enqueue(callback);
        } else {
            OkHttpInstrumentation.enqueue(call, callback);
        }
    }

    /**
     * Product requests go to the merchant base URL.
     */
    @Override
    protected String getBaseUrl() {
        return UrlDomain.APP_BASE_URL_MERCHANT;
    }
}
