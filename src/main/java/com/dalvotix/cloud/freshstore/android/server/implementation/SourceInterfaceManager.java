/*
 * Singleton client for the product-pallet service at UrlDomain.APP_BASE_URL_MERCHANT, built on the
 * SourceCommonImpl interface, whose methods return retrofit Calls. Each public method gathers its
 * arguments from a map of string keys, from plain ids, or from a request object turned into a
 * RequestBody. It then gets a Call from sourceCommonImpl and enqueues it asynchronously with a
 * NetCommonCallback that pairs the listener with that method's key constant. The category queries
 * take a growing set of ids: organisation and purchase group, then big category, mid category and
 * brand, ending at suppliers. Callers obtain the shared instance through getInstance, which also
 * runs initByType.
 */
package com.dalvotix.cloud.freshstore.android.server.implementation;

import android.content.Context;

import base.library.net.http.callback.NetCommonCallback;
import base.library.net.http.listener.OnHttpRequestkListener;

import com.welvilio.agent.android.instrumentation.OkHttpInstrumentation;
import com.google.gson.Gson;
import com.dalvotix.cloud.freshstore.android.server.Interface.SourceCommonImpl;
import com.dalvotix.cloud.freshstore.android.server.common.BaseRequest;
import com.dalvotix.cloud.freshstore.android.server.common.UrlDomain;
import com.dalvotix.cloud.freshstore.android.server.model.request.home.source.CollectOrCancle;
import com.dalvotix.cloud.freshstore.android.server.model.request.home.source.LikeOrCancle;
import com.dalvotix.cloud.freshstore.android.server.model.request.home.source.SaveComment;
import com.dalvotix.cloud.freshstore.android.server.model.request.home.source.SaveReply;
import com.dalvotix.cloud.freshstore.android.server.model.request.home.source.SourceProductList;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;

/**
 * 货盘实现类
 */
public class SourceInterfaceManager extends BaseRequest {


    private static volatile SourceInterfaceManager sInstance = null;
    /**
     * Proxy from the inherited getImplApi, created with each new instance, so replacing sInstance
     * replaces the proxy as well.
     */
    private SourceCommonImpl sourceCommonImpl = getImplApi(SourceCommonImpl.class);

    @Override
    protected String getBaseUrl() {
        return UrlDomain.APP_BASE_URL_MERCHANT;
    }

    /**
     * After the double-checked creation, initByType(true) may swap in a new instance the first
     * time UrlDomain.tag lacks this class name. In that case the first call returns the
     * replacement, not the object created just above.
     */
    public static SourceInterfaceManager getInstance(Context conetext) {
        if (sInstance == null) {
            synchronized (SourceInterfaceManager.class) {
                if (sInstance == null) {
                    sInstance = new SourceInterfaceManager();
                }
            }
        }

        initByType(true);
        return sInstance;
    }

    public static void initByType(boolean isRebootCreate) {
        // contains is a substring test on the comma-joined tag. The class name is appended only
        // when absent, and only then is sInstance rebuilt, if isRebootCreate is true.
        if (!UrlDomain.tag.contains(SourceInterfaceManager.class.getName())) {
            UrlDomain.tag = UrlDomain.tag + "," + SourceInterfaceManager.class.getName();

            if (isRebootCreate) {
                sInstance = new SourceInterfaceManager();
            }
        }
    }


    /**
     * Key for the product-list result. Each request method in this class passes its own constant
     * declared beside it.
     */
    public static final String SOURCE_PRODUCT_LIST = "_source_product_list";//货盘商品列表


    /**
     * 货盘商品列表
     */
    public void getSourceProductListData(OnHttpRequestkListener listener, Map<String, Object> map){
        // A null map returns without enqueuing anything, so the listener receives no callback at
        // all.
        if (map == null){
            return;
        }
        // The entry must be a SourceProductList, or the cast throws ClassCastException. If the key
        // is absent, Gson serialises null as the JSON text null, and that text is sent as the
        // body.
        SourceProductList mSourceProductList = (SourceProductList) map.get("sourceProductList");
        Gson gson = new Gson();
        String json = gson.toJson(mSourceProductList);
        // The JSON string becomes the request body with BaseRequest's MEDIA_TYPE_JSON as its media
        // type.
        RequestBody requestBody = RequestBody.create(MEDIA_TYPE_JSON,json);
        Call call = sourceCommonImpl.getSourceProductListable(requestBody);
        NetCommonCallback callback = new NetCommonCallback<>(SOURCE_PRODUCT_LIST, listener);

        // Same dispatch as every method here: call is declared as Call, so a non-null call always
        // reaches OkHttpInstrumentation.enqueue. The result comes back asynchronously through the
        // callback.
        if (!(call instanceof Call)) {
            call.enqueue(callback);
        } else {
            OkHttpInstrumentation.enqueue(call, callback);
        }
    }


    //获取采购组织
    public static final String SOURCE_PURCHASE_ORGS = "_source_purchase_orgs";


    //获取采购组织
    public void getPurchaseOrgsData(OnHttpRequestkListener listener, Map<String, Object> map) {
        if (map == null) {
            return;
        }
        // toString on a missing key or null value throws NullPointerException before any call is
        // built. A numeric value such as 12 becomes the string 12.
        String purChaseOrgId = map.get("purChaseOrgId").toString();

        Call call = sourceCommonImpl.getPurchaseOrgsable(purChaseOrgId);
        NetCommonCallback callback = new NetCommonCallback<>(SOURCE_PURCHASE_ORGS, listener);

        if (!(call instanceof Call)) {
            call.enqueue(callback);
        } else {
            OkHttpInstrumentation.enqueue(call, callback);
        }
    }

    //---------------------------------------查询方式部分--------------------------------------------------
    //获取商品品类
    public static final String SOURCE_BIG_CATEGORYS = "_source_big_categorys";


    //获取品类
    public void getBigCategorysData(OnHttpRequestkListener listener, Map<String, Object> map) {
        if (map == null) {
            return;
        }
        // Both ids are required. Either key missing, or mapped to null, throws
        // NullPointerException here.
        String purChaseOrgId = map.get("purChaseOrgId").toString();
        String purchaseGroupId = map.get("purchaseGroupId").toString();

        Call call = sourceCommonImpl.getBigCategoryable(purChaseOrgId, purchaseGroupId);
        NetCommonCallback callback = new NetCommonCallback<>(SOURCE_BIG_CATEGORYS, listener);

        if (!(call instanceof Call)) {
            call.enqueue(callback);
        } else {
            OkHttpInstrumentation.enqueue(call, callback);
        }
    }

    //获取商品中类
    public static final String SOURCE_MID_CATEGORYS = "_source_mid_categorys";

    /**
     * 获取中类
     *
     * @param map ：purChaseOrgId （组织ID） purchaseGroupId （采购组ID） bigCategoryId （大类ID）
     */
    public void getMidCategorysData(OnHttpRequestkListener listener, Map<String, Object> map) {
        if (map == null) {
            return;
        }
        // All three keys are required and are passed in this order. For example, purChaseOrgId 1,
        // purchaseGroupId 2 and bigCategoryId 3 become the strings 1, 2 and 3 given to
        // getMidCategoryable.
        String purChaseOrgId = map.get("purChaseOrgId").toString();
        String purchaseGroupId = map.get("purchaseGroupId").toString();
        String bigCategoryId = map.get("bigCategoryId").toString();

        Call call = sourceCommonImpl.getMidCategoryable(purChaseOrgId, purchaseGroupId, bigCategoryId);
        NetCommonCallback callback = new NetCommonCallback<>(SOURCE_MID_CATEGORYS, listener);

        if (!(call instanceof Call)) {
            call.enqueue(callback);
        } else {
            OkHttpInstrumentation.enqueue(call, callback);
        }
    }

    //获取商品品牌
    public static final String SOURCE_BRANDS = "_source_brands";

    /**
     * 获取品牌
     *
     * @param map ：purChaseOrgId （组织ID） purchaseGroupId （采购组ID） bigCategoryId （大类ID midCategoryId 中类ID）
     */
    public void getBrandsData(OnHttpRequestkListener listener, Map<String, Object> map) {
        if (map == null) {
            return;
        }
        // Adds midCategoryId to the three ids the mid-category query uses. The argument order
        // given to getBrandsable follows this sequence.
        String purChaseOrgId = map.get("purChaseOrgId").toString();
        String purchaseGroupId = map.get("purchaseGroupId").toString();
        String bigCategoryId = map.get("bigCategoryId").toString();
        String midCategoryId = map.get("midCategoryId").toString();

        Call call = sourceCommonImpl.getBrandsable(purChaseOrgId, purchaseGroupId, bigCategoryId, midCategoryId);
        NetCommonCallback callback = new NetCommonCallback<>(SOURCE_BRANDS, listener);

        if (!(call instanceof Call)) {
            call.enqueue(callback);
        } else {
            OkHttpInstrumentation.enqueue(call, callback);
        }
    }

    //获取品牌供应商
    public static final String SOURCE_SUPPLIER = "_source_supplier";

    /**
     * 获取品牌供应商
     *
     * @param map ：purChaseOrgId （组织ID） purchaseGroupId （采购组ID） bigCategoryId （大类ID midCategoryId 中类ID
     *            brandId 品牌ID）
     */
    public void getSupplierData(OnHttpRequestkListener listener, Map<String, Object> map) {
        if (map == null) {
            return;
        }
        // Needs all five ids: the four from the brand query plus brandId. Any absent key throws
        // NullPointerException before the Call exists.
        String purChaseOrgId = map.get("purChaseOrgId").toString();
        String purchaseGroupId = map.get("purchaseGroupId").toString();
        String bigCategoryId = map.get("bigCategoryId").toString();
        String midCategoryId = map.get("midCategoryId").toString();
        String brandId = map.get("brandId").toString();

        Call call = sourceCommonImpl.getSuppliers(purChaseOrgId, purchaseGroupId, bigCategoryId, midCategoryId, brandId);
        NetCommonCallback callback = new NetCommonCallback<>(SOURCE_SUPPLIER, listener);

        if (!(call instanceof Call)) {
            call.enqueue(callback);
        } else {
            OkHttpInstrumentation.enqueue(call, callback);
        }
    }

    //获取采购组织
    public static final String SOURCE_PURCHASE_ORGANIZATION = "_source_purchase_organization";

    /**
     * 获取采购组织
     */
    public void getPurchaseOrganizationData(OnHttpRequestkListener listener) {
        // Takes no parameters, unlike getPurchaseOrgsData, which queries by purChaseOrgId and
        // reports under SOURCE_PURCHASE_ORGS instead.
        Call call = sourceCommonImpl.getPurchaseOrganizationsable();
        NetCommonCallback callback = new NetCommonCallback<>(SOURCE_PURCHASE_ORGANIZATION, listener);

        if (!(call instanceof Call)) {
            call.enqueue(callback);
        } else {
            OkHttpInstrumentation.enqueue(call, callback);
        }
    }

    //获取商品属性
    public static final String SOURCE_PROPERTY_DATA = "_source_property_data";

    /**
     * * 获取商品属性
     *
     * @param  productId sku编号 propertyId 属性
     */
    public void getProductPropertyData(OnHttpRequestkListener listener, String productId,String propertyId) {
        // Both ids are passed through as given; this method does no null or empty check on them.
        Call call = sourceCommonImpl.getProductPropertyable(productId, propertyId);
        NetCommonCallback callback = new NetCommonCallback<>(SOURCE_PROPERTY_DATA, listener);

        if (!(call instanceof Call)) {
            call.enqueue(callback);
        } else {
            OkHttpInstrumentation.enqueue(call, callback);
        }
    }

    //修改货盘的收藏
    public static final String SOURCE_UPDATE_COLLECT_STATUS = "_source_update_collect_status";

    /**
     * 修改货盘的收藏
     *
     * @param mCollectOrCancle 收藏或者取消的实体类
     */
    public void UpdateCollectStatusData(OnHttpRequestkListener listener, CollectOrCancle mCollectOrCancle) {
        // The entity is serialised by the inherited getRequestBody. The like, reply and comment
        // save methods below build their bodies the same way.
        RequestBody requestBody = getRequestBody(mCollectOrCancle);
        Call call = sourceCommonImpl.UpdateCollectStatusable(requestBody);
        NetCommonCallback callback = new NetCommonCallback<>(SOURCE_UPDATE_COLLECT_STATUS, listener);

        if (!(call instanceof Call)) {
            call.enqueue(callback);
        } else {
            OkHttpInstrumentation.enqueue(call, callback);
        }
    }

    //修改货盘的点赞
    public static final String SOURCE_UPDATE_LIKE_STATUS = "_source_update_like_status";

    /**
     * 修改货盘的点赞
     *
     * @param mLikeOrCancle 点赞或者取消的实体类
     */
    public void UpdateLikeStatusData(OnHttpRequestkListener listener, LikeOrCancle mLikeOrCancle) {
        RequestBody requestBody = getRequestBody(mLikeOrCancle);
        Call call = sourceCommonImpl.UpdateLikeStatusable(requestBody);
        NetCommonCallback callback = new NetCommonCallback<>(SOURCE_UPDATE_LIKE_STATUS, listener);

        if (!(call instanceof Call)) {
            call.enqueue(callback);
        } else {
            OkHttpInstrumentation.enqueue(call, callback);
        }
    }

    //根据供应商id查询供应商
    public static final String SOURCE_SUPPLIER_DETAIL = "_source_supplier_detail";

    //根据供应商id查询供应商
    public void getSupplierDetailData(OnHttpRequestkListener listener, String supplierId) {
        // The supplier id goes straight into the call; no map lookup is involved, so there is no
        // early return here.
        Call call = sourceCommonImpl.getSupplierDetailable(supplierId);
        NetCommonCallback callback = new NetCommonCallback<>(SOURCE_SUPPLIER_DETAIL, listener);

        if (!(call instanceof Call)) {
            call.enqueue(callback);
        } else {
            OkHttpInstrumentation.enqueue(call, callback);
        }
    }

    //获取货盘留言
    public static final String SOURCE_COMMENT_LIST = "_source_comment_list";

    //根据携带参数查询留言
    public void getCommentListData(OnHttpRequestkListener listener, Map<String,Object> resquestParams) {
        // The map goes to getCommentListable unchanged. Unlike the map-based lookups above, this
        // method does not screen out a null map.
        Call call = sourceCommonImpl.getCommentListable(resquestParams);
        NetCommonCallback callback = new NetCommonCallback<>(SOURCE_COMMENT_LIST, listener);

        if (!(call instanceof Call)) {
            call.enqueue(callback);
        } else {
            OkHttpInstrumentation.enqueue(call, callback);
        }
    }


    //查看货盘回复
    public static final String SOURCE_COMMENT_DETAIL = "_source_comment_detail";

    //根据留言id查询回复
    public void getCommentDetailData(OnHttpRequestkListener listener, long commentId) {
        // commentId is a long and is handed to the interface as is, without the toString
        // conversion the map-based methods use.
        Call call = sourceCommonImpl.getCommentDetailable(commentId);
        NetCommonCallback callback = new NetCommonCallback<>(SOURCE_COMMENT_DETAIL, listener);

        if (!(call instanceof Call)) {
            call.enqueue(callback);
        } else {
            OkHttpInstrumentation.enqueue(call, callback);
        }
    }


    //保存或者修改回复
    public static final String SOURCE_SAVE_REPLAY = "_source_save_replay";


    public void SaveReplayData(OnHttpRequestkListener listener, SaveReply saveReply) {
        // Body built from the SaveReply object by getRequestBody; the reply data travels in the
        // body rather than as separate arguments.
        RequestBody requestBody = getRequestBody(saveReply);
        Call call = sourceCommonImpl.SaveRelayable(requestBody);
        NetCommonCallback callback = new NetCommonCallback<>(SOURCE_SAVE_REPLAY, listener);

        if (!(call instanceof Call)) {
            call.enqueue(callback);
        } else {
            OkHttpInstrumentation.enqueue(call, callback);
        }
    }


    //删除回复
    public static final String SOURCE_DELETE_REPLAY = "_source_delete_replay";

    public void DeleteReplayData(OnHttpRequestkListener listener, long replayId) {

        // Only the reply id is sent; no request body is built for the delete.
        Call call = sourceCommonImpl.DeleteRelayable(replayId);

        NetCommonCallback callback = new NetCommonCallback<>(SOURCE_DELETE_REPLAY, listener);

        if (!(call instanceof Call)) {
            call.enqueue(callback);
        } else {
            OkHttpInstrumentation.enqueue(call, callback);
        }
    }

    //保存留言
    public static final String SOURCE_SAVE_COMMENT = "_source_save_comment";


    public void SaveCommentData(OnHttpRequestkListener listener, SaveComment saveComment) {
        // Same body-building path as SaveReplayData, but from a SaveComment and reported under
        // SOURCE_SAVE_COMMENT.
        RequestBody requestBody = getRequestBody(saveComment);
        Call call = sourceCommonImpl.SaveCommentable(requestBody);
        NetCommonCallback callback = new NetCommonCallback<>(SOURCE_SAVE_COMMENT, listener);

        if (!(call instanceof Call)) {
            call.enqueue(callback);
        } else {
            OkHttpInstrumentation.enqueue(call, callback);
        }
    }

    //删除留言
    public static final String SOURCE_DELETE_COMMENT = "_source_delete_comment";

    public void DeleteCommentData(OnHttpRequestkListener listener, long commentId) {

        // Mirrors DeleteReplayData with a comment id, and reports under SOURCE_DELETE_COMMENT.
        Call call = sourceCommonImpl.DelateCommentable(commentId);
        NetCommonCallback callback = new NetCommonCallback<>(SOURCE_DELETE_COMMENT, listener);

        if (!(call instanceof Call)) {
            call.enqueue(callback);
        } else {
            OkHttpInstrumentation.enqueue(call, callback);
        }
    }

}
