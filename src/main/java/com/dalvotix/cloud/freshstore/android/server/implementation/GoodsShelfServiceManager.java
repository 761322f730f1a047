/*
 * Sends goods-shelf requests through an IGoodsShelfService proxy on the goods-shelf base URL:
 * list, detail, add, modify and mid-category. Each method builds a call, wraps the listener in a
 * NetCommonCallback tagged with one of the string constants, and enqueues it asynchronously, so
 * results arrive only through the listener. Callers get the shared instance from getInstance,
 * which also registers the class name in UrlDomain.tag.
 */
package com.dalvotix.cloud.freshstore.android.server.implementation;

import base.library.net.http.callback.NetCommonCallback;
import base.library.net.http.listener.OnHttpRequestkListener;

import com.welvilio.agent.android.instrumentation.OkHttpInstrumentation;
import com.dalvotix.cloud.freshstore.android.server.Interface.IGoodsShelfService;
import com.dalvotix.cloud.freshstore.android.server.common.BaseRequest;
import com.dalvotix.cloud.freshstore.android.server.common.UrlDomain;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;

public class GoodsShelfServiceManager extends BaseRequest {

    IGoodsShelfService mService;

    /**
     * These tags are passed as the first NetCommonCallback argument, one per request method below.
     */
    public static final String GOODS_SHELF_INFO_LIST = "_goods_shelf_info_list";
    public static final String GOODS_SHELF_INFO_DETAIL = "_goods_shelf_info_detail";
    public static final String GOODS_SHELF_INFO_ADD = "_goods_shelf_info_add";
    public static final String GOODS_SHELF_INFO_MODIFY = "_goods_shelf_info_modify";
    public static final String GOODS_SHELF_CATEGORY_LIST = "_goods_shelf_category_list";
    public static final String GOODS_SHELF_CATEGORY_DETAIL = "_goods_shelf_category_detail";

    private static volatile GoodsShelfServiceManager sInstance;

    /**
     * On the first call, sInstance is null, so one instance is made under the lock. initByType
     * then finds the class name absent from UrlDomain.tag, appends it, and replaces that instance
     * with a second one, which is returned. Later calls find the name present and return the same
     * instance.
     */
    public static GoodsShelfServiceManager getInstance() {
        if (sInstance == null) {
            synchronized (GoodsShelfServiceManager.class) {
                if (sInstance == null) {
                    sInstance = new GoodsShelfServiceManager();
                }
            }
        }
        initByType(true);
        return sInstance;
    }

    /**
     * While the class name stays in UrlDomain.tag, further calls change nothing; contains is a
     * substring test on the comma-joined string. isNew only decides whether a fresh instance is
     * also installed.
     */
    public static void initByType(boolean isNew) {
        if (!UrlDomain.tag.contains(GoodsShelfServiceManager.class.getName())) {
            UrlDomain.tag += "," + GoodsShelfServiceManager.class.getName();
            if(isNew) {
                sInstance = new GoodsShelfServiceManager();
            }
        }
    }

    public GoodsShelfServiceManager() {
        mService = getImplApi(IGoodsShelfService.class);
    }

    @Override
    protected String getBaseUrl() {
        return UrlDomain.APP_BASE_URL_GOODSSHELF_CENTER;
    }

    public void getGoodsShelfInfoList(OnHttpRequestkListener listener, int currentPage, int pageSize, String searchContent) {
        // The paging values and search text go to the service method unchanged.
        Call c = mService.getGoodsShelfInfoList(currentPage, pageSize, searchContent);
        NetCommonCallback nc = new NetCommonCallback(GOODS_SHELF_INFO_LIST, listener);
        // A non-null call is always a Call, so the negated test fails and the else branch enqueues
        // through OkHttpInstrumentation; the same holds in every method below.
        if (!(c instanceof Call)) {
            c.enqueue(nc);
        } else {
            OkHttpInstrumentation.enqueue(c, nc);
        }
    }

    public void getGoodsShelfInfoDetail(OnHttpRequestkListener listener, String goodShelfId, String supplierBarcode) {
        Call c = mService.getGoodsShelfInfoDetail(goodShelfId, supplierBarcode);
        NetCommonCallback nc = new NetCommonCallback(GOODS_SHELF_INFO_DETAIL, listener);

        if (!(c instanceof Call)) {
            c.enqueue(nc);
        } else {
            OkHttpInstrumentation.enqueue(c, nc);
        }
    }

    public void addGoodsShelfInfo(OnHttpRequestkListener listener, String bodyJson) {
        // bodyJson is sent unchanged as the request body, encoded as UTF-8 with a JSON content
        // type.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), bodyJson);
        Call c = mService.addGoodsShelfInfo(body);
        NetCommonCallback nc = new NetCommonCallback(GOODS_SHELF_INFO_ADD, listener);
        if (!(c instanceof Call)) {
            c.enqueue(nc);
        } else {
            OkHttpInstrumentation.enqueue(c, nc);
        }
    }

    public void modifyGoodsShelfInfo(OnHttpRequestkListener listener, String bodyJson) {
        // Body handling is the same as in addGoodsShelfInfo; only the endpoint and tag differ.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), bodyJson);
        Call c = mService.modifyGoodsShelfInfo(body);
        NetCommonCallback nc = new NetCommonCallback(GOODS_SHELF_INFO_MODIFY, listener);
        if (!(c instanceof Call)) {
            c.enqueue(nc);
        } else {
            OkHttpInstrumentation.enqueue(c, nc);
        }
    }

    public void getGoodsShelfMidCategories(OnHttpRequestkListener listener) {
        Call c = mService.getGoodsShelfMidCategories();
        NetCommonCallback nc = new NetCommonCallback(GOODS_SHELF_CATEGORY_LIST, listener);
        if (!(c instanceof Call)) {
            c.enqueue(nc);
        } else {
            OkHttpInstrumentation.enqueue(c, nc);
        }
    }

    public void getGoodsShelfMidCategoryDetail(OnHttpRequestkListener listener, String shelfCategoryId, String supplierBarcode) {
        Call c = mService.getGoodsShelfMidCategoryDetail(shelfCategoryId, supplierBarcode);
        NetCommonCallback nc = new NetCommonCallback(GOODS_SHELF_CATEGORY_DETAIL, listener);
        if (!(c instanceof Call)) {
            c.enqueue(nc);
        } else {
            OkHttpInstrumentation.enqueue(c, nc);
        }
    }
}
