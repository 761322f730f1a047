/*
 * Sends the merchant "my" section requests: user info, image uploads, avatar and feedback posts,
 * replenishment manifest and apply queries, and the collection list. Each request goes through a
 * service interface that BaseRequest creates once per instance, against the merchant base URL.
 * Each public method turns its arguments into query values or a request body and asks mySelfCommon
 * for a Retrofit Call. It then enqueues that Call asynchronously with a NetCommonCallback that
 * carries the method's own string key and the caller's listener. Methods that return early on null
 * input enqueue nothing, so their listener is never called.
 */
package com.dalvotix.cloud.freshstore.android.server.implementation;

import android.content.Context;

import base.library.net.http.callback.NetCommonCallback;
import base.library.net.http.listener.OnHttpRequestkListener;

import com.welvilio.agent.android.instrumentation.OkHttpInstrumentation;
import com.google.gson.Gson;
import com.dalvotix.cloud.freshstore.android.server.Interface.MySelfCommonImpl;
import com.dalvotix.cloud.freshstore.android.server.common.BaseRequest;
import com.dalvotix.cloud.freshstore.android.server.common.UrlDomain;
import com.dalvotix.cloud.freshstore.android.server.model.request.home.BatchDeleteReplenishList;
import com.dalvotix.cloud.freshstore.android.server.model.request.me.FeedBack;
import com.dalvotix.cloud.freshstore.android.server.model.request.me.GenerateManifest;
import com.dalvotix.cloud.freshstore.android.server.model.request.user.UpdateAvatar;
import com.dalvotix.cloud.freshstore.util.LogUtils;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;

public class MySelfRequestManager extends BaseRequest {

    /**
     * Each key below is handed to exactly one request method as the first NetCommonCallback
     * argument, next to the caller's listener; a new request should get its own distinct key.
     */
    public static final String MYSEL_USER_INFO = "_mysel_user_info";
    public static final String MYSELF_UPLOAD_IMG = "_myself_upload_img";
    public static final String MYSELF_UPLOAD_IMG_SINGLE = "_myself_upload_img_single";
    public static final String MYSELF_UPDATE_AVATAR = "_myself_update_avatar";
    public static final String MYSELF_FEED_BACK = "_myself_feed_back";
    public static final String MYSELF_REPLENISH_MAINFEST = "_myself_replenish_mainfest";
    public static final String MYSELF_REPLENISH_MAINFEST_COUNT = "_myself_replenish_mainfest_count";
    public static final String MYSELF_DELETE_REPLENISH_MAINFEST = "_myself_delete_replenish_mainfest";
    public static final String MYSELF_CREATE_REPLENISH_MAINFEST = "_myself_create_replenish_mainfest";
    public static final String MYSELF_REPLENISH_APPLY = "_myself_replenish_apply";
    public static final String MYSELF_REPLENISH_APPLY_DETAIL = "_replenish_apply_detail";
    public static final String APPLY_NO_SEARCH = "_apply_no_search";
    public static final String APPLY_SEARCH_LIST = "_apply_search_list";
    public static final String MYSELF_COLLECTION_LIST="_myself_collection_list";

    /**
     * Shared instance read by getInstance; volatile so the double-checked creation publishes a
     * fully built object to other threads, and it can be overwritten by initByType.
     */
    private static volatile MySelfRequestManager mInstance = null;
    /**
     * Service proxy created once in the constructor; every request method builds its Call from it.
     */
    private MySelfCommonImpl mySelfCommon;

    public MySelfRequestManager() {
        mySelfCommon = getImplApi(MySelfCommonImpl.class);
    }

    @Override
    protected String getBaseUrl() {
        return UrlDomain.APP_BASE_URL_MERCHANT;
    }

    /**
     * Double-checked locking creates the first instance, then initByType runs on every call. On
     * the first call UrlDomain.tag does not yet hold this class name, so initByType appends it and
     * replaces the instance just built with another new one. Later calls find the name and return
     * the stored instance unchanged.
     */
    public static MySelfRequestManager getInstance(Context context) {
        if (mInstance == null) {
            synchronized (MySelfRequestManager.class) {
                if (mInstance == null) {
                    mInstance = new MySelfRequestManager();
                }
            }
        }
        initByType(true);
        return mInstance;
    }

    /**
     * UrlDomain.tag is handled as a comma-joined list of class names and checked with a substring
     * test. Only when this class name is missing is it appended and, if isSingleInstance is true,
     * the shared instance rebuilt; with false the name is recorded but the instance is left alone.
     * If the name is ever absent from tag again, the next call builds a fresh instance.
     */
    public static void initByType(boolean isSingleInstance) {
        if (!UrlDomain.tag.contains(MySelfRequestManager.class.getName())) {
            UrlDomain.tag = UrlDomain.tag + "," + MySelfRequestManager.class.getName();
            if (isSingleInstance) {
                mInstance = new MySelfRequestManager();
            }
        }
    }

    public void upLoadImgListData(OnHttpRequestkListener httpRequestListener, List<File> file) {
        // A null or empty list sends no request and never calls the listener.
        if (file == null || file.isEmpty()) {
            return;
        }
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // Every file becomes a form-data part named "file" carrying its own file name, so the
        // server receives repeated fields of the same name in list order.
        for (int i = 0; i < file.size(); i++) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file.get(i));
            builder.addFormDataPart("file", file.get(i).getName(), requestBody);
            // The logged size uses integer division, so 1,536,000 bytes logs as 1500kb and
            // anything under 1024 bytes logs as 0kb.
            LogUtils.e("===上传图片的大小=" + file.get(i).length() / 1024 + "kb" + "\n===图片地址：=" + file.get(i).getPath());
        }
        // Only the parts of the built multipart body are handed to the service method, which
        // receives them as a list.
        List<MultipartBody.Part> parts = builder.build().parts();
        Call call = mySelfCommon.upLoadImgList(parts);
        NetCommonCallback callback = new NetCommonCallback<>(MYSELF_UPLOAD_IMG, httpRequestListener);
        // The local variable is declared as Call, so for any non-null call the instanceof test
        // holds and the request is enqueued through OkHttpInstrumentation.enqueue with the
        // callback; every request method uses this same branch.
        if (!(call instanceof Call)) {
            call.enqueue(callback);
        } else {
            OkHttpInstrumentation.enqueue(call, callback);
        }
    }

    public void upLoadImgSingleData(OnHttpRequestkListener httpRequestListener, File file) {
        // A null file returns with no request and no callback.
        if (file == null) {
            return;
        }
        // The file is sent as a single request body typed multipart/form-data; unlike the list
        // upload, no part name or file name is attached here.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        LogUtils.e("===上传图片的大小=" + file.length() / 1024 + "kb");
        Call call = mySelfCommon.upLoadImgSingle(requestBody);
        NetCommonCallback callback = new NetCommonCallback<>(MYSELF_UPLOAD_IMG_SINGLE, httpRequestListener);
        if (!(call instanceof Call)) {
            call.enqueue(callback);
        } else {
            OkHttpInstrumentation.enqueue(call, callback);
        }
    }


    //获取用户信息
    public void getUserInfo(OnHttpRequestkListener httpRequestListener) {
        Call call = mySelfCommon.getPersonInfo();
        NetCommonCallback callback = new NetCommonCallback<>(MYSEL_USER_INFO, httpRequestListener);
        if (!(call instanceof Call)) {
            call.enqueue(callback);
        } else {
            OkHttpInstrumentation.enqueue(call, callback);
        }
    }


    //修改用户头像
    public void sendUpdateAvatarData(OnHttpRequestkListener httpRequestListener, UpdateAvatar updateAvatarParams) {
        // Null parameters end the call silently, with no callback.
        if (updateAvatarParams == null) {
            return;
        }
        // Gson serializes the avatar object to JSON, which is posted with BaseRequest's
        // MEDIA_TYPE_JSON type; a new Gson is built on each call.
        Gson gson = new Gson();
        String strEntity = gson.toJson(updateAvatarParams);
        RequestBody body = RequestBody.create(MEDIA_TYPE_JSON, strEntity);
        Call call = mySelfCommon.updateAvatar(body);
        NetCommonCallback callback = new NetCommonCallback<>(MYSELF_UPDATE_AVATAR, httpRequestListener);
        if (!(call instanceof Call)) {
            call.enqueue(callback);
        } else {
            OkHttpInstrumentation.enqueue(call, callback);
        }
    }

    //意见反馈
    public void sendFeedBackData(OnHttpRequestkListener httpRequestListener, FeedBack mFeedBack) {
        // Uses the same null guard and Gson JSON body as the avatar request.
        if (mFeedBack == null) {
            return;
        }
        Gson gson = new Gson();
        String strEntity = gson.toJson(mFeedBack);
        RequestBody body = RequestBody.create(MEDIA_TYPE_JSON, strEntity);
        Call call = mySelfCommon.feedBackParams(body);
        NetCommonCallback callback = new NetCommonCallback<>(MYSELF_FEED_BACK, httpRequestListener);
        if (!(call instanceof Call)) {
            call.enqueue(callback);
        } else {
            OkHttpInstrumentation.enqueue(call, callback);
        }
    }

    //补货单核实已完成-待核实点击
    public void replenishMainfestData(OnHttpRequestkListener httpRequestListener) {
        Call call = mySelfCommon.replenishMainfestable();
        NetCommonCallback callback = new NetCommonCallback<>(MYSELF_REPLENISH_MAINFEST, httpRequestListener);
        if (!(call instanceof Call)) {
            call.enqueue(callback);
        } else {
            OkHttpInstrumentation.enqueue(call, callback);
        }
    }

    //补货单页面待核实多少个
    public void replenishMainfestCountData(OnHttpRequestkListener httpRequestListener) {
        Call call = mySelfCommon.replenishMainfestCountable();
        NetCommonCallback callback = new NetCommonCallback<>(MYSELF_REPLENISH_MAINFEST_COUNT, httpRequestListener);
        if (!(call instanceof Call)) {
            call.enqueue(callback);
        } else {
            OkHttpInstrumentation.enqueue(call, callback);
        }
    }

    //批量删除待核实列表
    public void deleteReplenishMainfestData(OnHttpRequestkListener httpRequestListener, Map<String, Object> params) {
        // Only a null map is rejected. The map must hold a BatchDeleteReplenishList under
        // "batchDeleteReplenishList": any other type there throws ClassCastException, and a
        // missing key yields null, which Gson writes as the JSON literal null.
        if (params == null) {
            return;
        }
        BatchDeleteReplenishList mParams = (BatchDeleteReplenishList) params.get("batchDeleteReplenishList");
        Gson gson = new Gson();
        String str = gson.toJson(mParams);
        RequestBody body = RequestBody.create(MEDIA_TYPE_JSON, str);
        Call call = mySelfCommon.deleteReplenishMainfestable(body);
        NetCommonCallback callback = new NetCommonCallback<>(MYSELF_DELETE_REPLENISH_MAINFEST, httpRequestListener);
        if (!(call instanceof Call)) {
            call.enqueue(callback);
        } else {
            OkHttpInstrumentation.enqueue(call, callback);
        }
    }

    //生成核实单
    public void createReplenishMainfestData(OnHttpRequestkListener httpRequestListener, GenerateManifest mParams) {
        // Unlike the other body-building methods, there is no null check here; the body comes from
        // BaseRequest's getRequestBody, so a null mParams is handled however that helper handles
        // it.
        RequestBody requestBody = getRequestBody(mParams);
        Call call = mySelfCommon.createReplenishMainfestable(requestBody);
        NetCommonCallback callback = new NetCommonCallback<>(MYSELF_CREATE_REPLENISH_MAINFEST, httpRequestListener);
        if (!(call instanceof Call)) {
            call.enqueue(callback);
        } else {
            OkHttpInstrumentation.enqueue(call, callback);
        }
    }

    //补货申请单查询列表接口
    public void getReplenishApplyData(OnHttpRequestkListener httpRequestListener, Map<String, Object> params) {
        if (params == null) {
            return;
        }
        // Both values are unboxed from Integer, so the map must hold Integer entries under "page"
        // and "size"; a missing key throws NullPointerException and a Long or String value throws
        // ClassCastException.
        int page = (Integer) params.get("page");
        int size = (Integer) params.get("size");
        Call call = mySelfCommon.replenishApplyable(page, size);
        NetCommonCallback callback = new NetCommonCallback<>(MYSELF_REPLENISH_APPLY, httpRequestListener);
        if (!(call instanceof Call)) {
            call.enqueue(callback);
        } else {
            OkHttpInstrumentation.enqueue(call, callback);
        }
    }
    //补货申请单查询详情接口
    public void getReplenishApplyDetailData(OnHttpRequestkListener httpRequestListener, Map<String, Object> params) {
        if (params == null) {
            return;
        }
        // toString accepts any value type under "applyNo", so a Long 1024 becomes "1024", but a
        // missing key throws NullPointerException.
        String applyNo = params.get("applyNo").toString();
        Call call = mySelfCommon.replenishApplyDetailable(applyNo);
        NetCommonCallback callback = new NetCommonCallback<>(MYSELF_REPLENISH_APPLY_DETAIL, httpRequestListener);
        if (!(call instanceof Call)) {
            call.enqueue(callback);
        } else {
            OkHttpInstrumentation.enqueue(call, callback);
        }
    }

    //补货申请单号的联想查询
    public void getApplyNoSearchData(OnHttpRequestkListener httpRequestListener, Map<String, Object> params) {
        if (params == null) {
            return;
        }
        // Needs "searchWord" (any type, turned into text) plus Integer "page" and "size", under
        // the same unboxing rules as the apply list request.
        String searchWord = params.get("searchWord").toString();
        int page = (Integer) params.get("page");
        int size = (Integer) params.get("size");
        Call call = mySelfCommon.ApplyNoSearchable(searchWord, page, size);
        NetCommonCallback callback = new NetCommonCallback<>(APPLY_NO_SEARCH, httpRequestListener);
        if (!(call instanceof Call)) {
            call.enqueue(callback);
        } else {
            OkHttpInstrumentation.enqueue(call, callback);
        }
    }

    //补货申请单号ExcelRow的联想查询
    public void getApplySearchListData(OnHttpRequestkListener httpRequestListener, Map<String, Object> params) {
        if (params == null) {
            return;
        }
        // The "type" entry and the value stored under "applyNo" are both converted with toString
        // and passed in that order as the service's two arguments.
        String type = params.get("type").toString();
        String value = params.get("applyNo").toString();
        Call call = mySelfCommon.ApplySearchListable(type, value);
        NetCommonCallback callback = new NetCommonCallback<>(APPLY_SEARCH_LIST, httpRequestListener);
        if (!(call instanceof Call)) {
            call.enqueue(callback);
        } else {
            OkHttpInstrumentation.enqueue(call, callback);
        }
    }
    //获取收藏的列表接口
    public void getCollectionListData(OnHttpRequestkListener httpRequestListener, int page,int size) {
        // Page and size arrive as plain ints, so no map lookup or unboxing can fail here.
        Call call = mySelfCommon.collectionListable(page,size);
        NetCommonCallback callback = new NetCommonCallback<>(MYSELF_COLLECTION_LIST, httpRequestListener);
        if (!(call instanceof Call)) {
            call.enqueue(callback);
        } else {
            OkHttpInstrumentation.enqueue(call, callback);
        }
    }

}
