/*
 * Sends price-tag requests through a PriceTagCommonImpl service proxy against the merchant base
 * URL. Each method builds a Call from the proxy, wraps the listener in a NetCommonCallback tagged
 * with its own constant, and enqueues it, so results arrive asynchronously. Save and print-count
 * changes send an object as a request body made by the inherited getRequestBody, while the other
 * methods pass plain values. The shared instance comes from getInstance, which registers this
 * class name in UrlDomain.tag the first time it runs.
 */
package com.dalvotix.cloud.freshstore.android.server.implementation;

import base.library.net.http.callback.NetCommonCallback;
import base.library.net.http.listener.OnHttpRequestkListener;

import com.welvilio.agent.android.instrumentation.OkHttpInstrumentation;
import com.dalvotix.cloud.freshstore.android.server.Interface.PriceTagCommonImpl;
import com.dalvotix.cloud.freshstore.android.server.common.BaseRequest;
import com.dalvotix.cloud.freshstore.android.server.common.UrlDomain;
import com.dalvotix.cloud.freshstore.android.server.model.request.pricetag.ModifyPriceTagCounts;
import com.dalvotix.cloud.freshstore.android.server.model.request.pricetag.PriceTagSaveInfo;

import okhttp3.RequestBody;

import retrofit2.Call;

public class PriceTagInterfaceManager extends BaseRequest {

    /**
     * Tags for NetCommonCallback; each request method below uses a different one.
     */
    public static final String PRICETAG_SAVE = "_savepricetag";
    public static final String PRICETAG_GET_PRICETAG = "_getpricetag";
    public static final String PRICETAG_LIST = "_printpricetaglist";
    public static final String PRICETAG_DELETE = "_pricetagdelete";
    public static final String PRICETAG_PRINT = "_printpricetag";
    /**  修改打印份数 */
    public static final String PRICETAG_UPDATE_COUNTS = "_pricetag_update_counts";

    /**
     * Volatile, so the double-checked locking in getInstance publishes a fully built object to
     * other threads.
     */
    private static volatile PriceTagInterfaceManager sInstance;
    /**
     * Service proxy created in the constructor and used by every request method.
     */
    private PriceTagCommonImpl priceTagCommon;

    /**
     * Each new instance builds its own proxy through the inherited getImplApi.
     */
    public PriceTagInterfaceManager () {
        priceTagCommon = getImplApi(PriceTagCommonImpl.class);
    }

    @Override
    protected String getBaseUrl() {
        // Price-tag requests share the merchant base URL with the notification and product
        // managers.
        return UrlDomain.APP_BASE_URL_MERCHANT;
    }

    /**
     * Fetches one price tag by id. The id string is passed unchanged, with no null or empty check.
     */
    public void gePriceTagParams(OnHttpRequestkListener listener, String priceTagId){
        Call call = priceTagCommon.toGetPriceTagParams(priceTagId);
        NetCommonCallback callback = new NetCommonCallback<>(PRICETAG_GET_PRICETAG, listener);
        if(!(call instanceof retrofit2.Call)){
            call.enqueue(callback);
        }else{
            OkHttpInstrumentation.enqueue(call, callback);
        }
    }

    /**
     * Page and size are forwarded as given; no range is enforced here.
     */
    public void gePriceTagListParams(OnHttpRequestkListener listener, int page, int size){
        Call call = priceTagCommon.toGetPriceTagListParams(page, size);
        NetCommonCallback callback = new NetCommonCallback<>(PRICETAG_LIST, listener);
        if(!(call instanceof retrofit2.Call)){
            call.enqueue(callback);
        }else{
            OkHttpInstrumentation.enqueue(call, callback);
        }
    }

    /**
     * The print request needs no parameters beyond the listener.
     */
    public void printPriceTagParams(OnHttpRequestkListener listener){
        Call call = priceTagCommon.toPrintPriceTagParams();
        NetCommonCallback callback = new NetCommonCallback<>(PRICETAG_PRINT, listener);
        if(!(call instanceof retrofit2.Call)){
            call.enqueue(callback);
        }else{
            OkHttpInstrumentation.enqueue(call, callback);
        }
    }

    public void savePriceTagParams(OnHttpRequestkListener listener, PriceTagSaveInfo priceTagSaveInfo){
        // The save info becomes the request body, so every field it carries is sent.
        RequestBody requestBody = getRequestBody(priceTagSaveInfo);
        Call call = priceTagCommon.toSavePriceTagParams(requestBody);
        NetCommonCallback callback = new NetCommonCallback<>(PRICETAG_SAVE, listener);
        if(!(call instanceof retrofit2.Call)){
            call.enqueue(callback);
        }else{
            OkHttpInstrumentation.enqueue(call, callback);
        }
    }

    public void deletePriceTagParams(OnHttpRequestkListener listener, String eprobanId){
        // Deletes by the given id string; the outcome is tagged PRICETAG_DELETE.
        Call call = priceTagCommon.toDeletetPriceTagParams(eprobanId);
        NetCommonCallback callback = new NetCommonCallback<>(PRICETAG_DELETE, listener);
        if(!(call instanceof retrofit2.Call)){
            call.enqueue(callback);
        }else{
            OkHttpInstrumentation.enqueue(call, callback);
        }
    }

    /**
     * 修改打印份数
     */
    public void modifyPriceTagCounts(OnHttpRequestkListener listener, ModifyPriceTagCounts params){
        // The new print counts travel as a request body built from the params object.
        RequestBody requestBody = getRequestBody(params);
        Call call = priceTagCommon.modifyPriceTagCounts(requestBody);
        NetCommonCallback callback = new NetCommonCallback<>(PRICETAG_UPDATE_COUNTS, listener);
        if(!(call instanceof retrofit2.Call)){
            call.enqueue(callback);
        }else{
            OkHttpInstrumentation.enqueue(call, callback);
        }
    }

    /**
     * The first call creates an instance under the lock, and then initByType registers the class
     * name in UrlDomain.tag and replaces that instance with a fresh one. Later calls skip both
     * steps and return the stored instance.
     */
    public static PriceTagInterfaceManager getInstance(){
        if (sInstance == null){
           synchronized (PriceTagInterfaceManager.class){
               if(sInstance == null){
                   sInstance = new PriceTagInterfaceManager();
               }
           }
        }
        initByType(true);
        return sInstance;
    }

    /**
     * The check is a substring test on UrlDomain.tag. Passing false registers the name without
     * building an instance.
     */
    public static void initByType(boolean isEmptyInstance) {
        if(!UrlDomain.tag.contains(PriceTagInterfaceManager.class.getName())){
            UrlDomain.tag+=","+PriceTagInterfaceManager.class.getName();
            if(isEmptyInstance){
                sInstance = new PriceTagInterfaceManager();
            }
        }
    }
}
