/*
 * Sends product-center requests through an IProductcenterService proxy: product-space lookup and
 * update, a paged list of quality custom pushes, and deleting or marking those pushes as read.
 * Every method builds a Call from the proxy, wraps the listener in a NetCommonCallback tagged with
 * its own constant, and enqueues it, so results reach the listener asynchronously. Unlike the
 * other managers here, it points at the product-center base URL rather than the merchant one. The
 * shared instance is reached through getInstance, which registers this class name in UrlDomain.tag
 * the first time.
 */
package com.dalvotix.cloud.freshstore.android.server.implementation;

import base.library.net.http.callback.NetCommonCallback;
import base.library.net.http.listener.OnHttpRequestkListener;

import com.welvilio.agent.android.instrumentation.OkHttpInstrumentation;
import com.dalvotix.cloud.freshstore.android.server.Interface.IProductcenterService;
import com.dalvotix.cloud.freshstore.android.server.common.BaseRequest;
import com.dalvotix.cloud.freshstore.android.server.common.UrlDomain;
import com.dalvotix.cloud.freshstore.android.server.model.request.home.UpdateProductSpace;

import okhttp3.RequestBody;

import retrofit2.Call;

public class ProductcenterServiceManager extends BaseRequest {

    /**
     * Service proxy created in the constructor; every request method builds its Call from it.
     */
    private IProductcenterService mIProductcenterService;
    /**
     * Volatile, so the double-checked locking in getInstance publishes a completed object.
     */
    private static volatile ProductcenterServiceManager Instance;
    /**
     * Tags for NetCommonCallback; each one belongs to a single request method below.
     */
    public static final String GET_PRODUCT_SPACE_DATA = "_get_product_space_data";
    public static final String UPDATE_PRODUCT_SPACE_DATA = "_update_product_space_data";
    public static final String QUAILTY_CUSTOM_PUSH_DATA = "_quailty_custom_push_data";
    public static final String DEL_QUAILTY_CUSTOM_PUSH_ITEM = "_del_quailty_custom_push_item";
    public static final String UPDATE_QUAILTY_CUSTOM_READ = "_update_quailty_custom_read";

    /**
     * The proxy comes from the inherited getImplApi, one per instance.
     */
    public ProductcenterServiceManager() {
        mIProductcenterService=getImplApi(IProductcenterService.class);
    }

    /**
     * After the locked creation, initByType(true) runs on every call. The first time, it appends
     * the class name to UrlDomain.tag and swaps in a new instance; afterwards the stored instance
     * is returned as it is.
     */
    public static ProductcenterServiceManager getInstance() {
        if (Instance == null) {
            synchronized (ProductcenterServiceManager.class) {
                if (Instance == null) {
                    Instance = new ProductcenterServiceManager();
                }
            }
        }
        initByType(true);
        return Instance;
    }

    /**
     * Registration is guarded by a substring test on UrlDomain.tag. A false argument registers the
     * name but creates nothing.
     */
    public static void initByType(boolean isEmptyInstance) {
        if(!UrlDomain.tag.contains(ProductcenterServiceManager.class.getName())){
            UrlDomain.tag+=","+ProductcenterServiceManager.class.getName();
            if(isEmptyInstance){
                Instance = new ProductcenterServiceManager();
            }
        }

    }

   /**
    * The ecode is forwarded unchanged, with no empty check.
    */
   public void getProductSpaceData(OnHttpRequestkListener listener, String ecode) {
      Call call=mIProductcenterService.getProductSpaceData(ecode);
       NetCommonCallback netCommonCallback = new NetCommonCallback<>(GET_PRODUCT_SPACE_DATA, listener);
       if (!(call instanceof retrofit2.Call)) {
           call.enqueue(netCommonCallback);
       } else {
           OkHttpInstrumentation.enqueue(call, netCommonCallback);
       }
    }

    @SuppressWarnings("unused")
    public void updateProductSpaceData(OnHttpRequestkListener listener, UpdateProductSpace params) {
        // The update parameters become the request body through the inherited getRequestBody.
        RequestBody requestBody = getRequestBody(params);
        Call call=mIProductcenterService.updateProductSpaceData(requestBody);
        NetCommonCallback netCommonCallback = new NetCommonCallback<>(UPDATE_PRODUCT_SPACE_DATA, listener);
        if (!(call instanceof retrofit2.Call)) {
            call.enqueue(netCommonCallback);
        } else {
            OkHttpInstrumentation.enqueue(call, netCommonCallback);
        }
    }

    public void getQuailtyCustomPushData(OnHttpRequestkListener listener, int currentPage,int pageSize,int read){
        // currentPage, pageSize and read are passed straight to getQuailtyCustomPushAble in that
        // order, and no range is checked here.
        Call call = mIProductcenterService.getQuailtyCustomPushAble(currentPage,pageSize,read);
        NetCommonCallback netCommonCallback = new NetCommonCallback<>(QUAILTY_CUSTOM_PUSH_DATA, listener);
        if (!(call instanceof retrofit2.Call)) {
            call.enqueue(netCommonCallback);
        } else {
            OkHttpInstrumentation.enqueue(call, netCommonCallback);
        }
    }

    public void delQuailtyCustomItem(OnHttpRequestkListener listener, int id){
        // Deletes one push item by its int id; the result is tagged DEL_QUAILTY_CUSTOM_PUSH_ITEM.
        Call call =mIProductcenterService.delQuailtyCustomItem(id);
        NetCommonCallback netCommonCallback = new NetCommonCallback<>(DEL_QUAILTY_CUSTOM_PUSH_ITEM, listener);
        if (!(call instanceof retrofit2.Call)) {
            call.enqueue(netCommonCallback);
        } else {
            OkHttpInstrumentation.enqueue(call, netCommonCallback);
        }
    }

    public void updateQuailtyCustomRead(OnHttpRequestkListener listener, int id){
        // Marks one push item as read by id, under its own tag so that this result is kept apart
        // from the deletion result.
        Call call = mIProductcenterService.updateQuailtyCustomRead(id);
        NetCommonCallback netCommonCallback = new NetCommonCallback<>(UPDATE_QUAILTY_CUSTOM_READ, listener);
        if (!(call instanceof retrofit2.Call)) {
            call.enqueue(netCommonCallback);
        } else {
            OkHttpInstrumentation.enqueue(call, netCommonCallback);
        }
    }


    @Override
    protected String getBaseUrl() {
        // This manager alone uses APP_BASE_URL_PRODUCTCENTER instead of the merchant base URL.
        return UrlDomain.APP_BASE_URL_PRODUCTCENTER;
    }
}
