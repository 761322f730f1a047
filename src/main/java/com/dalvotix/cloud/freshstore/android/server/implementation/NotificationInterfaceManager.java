/*
 * Sends the app's notification requests through a NotificationCommonImpl service proxy against the
 * merchant base URL. Every request method follows the same path: it builds a Call from the proxy,
 * wraps the caller's listener in a NetCommonCallback tagged with one of the constants below, and
 * enqueues it, so results reach the listener asynchronously rather than on return. The list and
 * search methods read the stored business type from SpManager on every call and use it to choose
 * between the com endpoint and the shop endpoint. Callers reach one shared instance through
 * getInstance, which also registers this class name in UrlDomain.tag.
 */
package com.dalvotix.cloud.freshstore.android.server.implementation;

import base.library.net.http.callback.NetCommonCallback;
import base.library.net.http.listener.OnHttpRequestkListener;

import com.welvilio.agent.android.instrumentation.OkHttpInstrumentation;
import com.dalvotix.cloud.freshstore.android.server.Interface.NotificationCommonImpl;
import com.dalvotix.cloud.freshstore.android.server.common.BaseRequest;
import com.dalvotix.cloud.freshstore.android.server.common.UrlDomain;
import com.dalvotix.cloud.freshstore.android.server.model.request.notification.NotificationParam;
import com.dalvotix.cloud.freshstore.util.foodhundred.SpManager;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;

/**
 * 通知管理类
 */

public class NotificationInterfaceManager extends BaseRequest {

    /**
     * Tags handed to NetCommonCallback. Each one is used by exactly one request method below, so
     * the callback of each request carries a distinct tag.
     */
    public static final String NOTIFICATION_LIST = "_notification_list";
    /**搜索列表*/
    public static final String NOTIFICATION_SEARCH_LIST = "_notification_search_list";
    /** 慧尔通知详情*/
    public static final String NOTIFICATION_COM_DETAIL = "_notification_com_detail";
    public static final String NOTIFICATION_COM_SEND = "_notification_com_send";

    public static final String NOTIFICATION_SHOP_DETAIL = "_notification_shop_detail";

    public static final String NOTIFICATION_SHOP_UPDATE = "_notification_shop_update";
    public static final String NOTIFICATION_SHOP_RECEIPT = "_notification_shop_receipt";
    public static final String NOTIFICATION_SHOP_SEND_FEEDBACK = "_notification_shop_send_feedback";
    public static final String GET_PURCHASE_ORGS_DATA = "_get_purchase_orgs_data";
    public static final String GET_PURCHASE_GROUPS_DATA = "_get_purchase_groups_data";
    /**
     * Shared instance. It is volatile so that the double-checked locking in getInstance hands
     * other threads a fully constructed object.
     */
    private static volatile NotificationInterfaceManager sInstance;
    /**
     * Service proxy built once per instance in the constructor; every request method creates its
     * Call from it.
     */
    private NotificationCommonImpl notificationCommonImpl;

   /**
    * Each new instance, whether created by getInstance or by initByType, builds its own proxy
    * through the inherited getImplApi.
    */
   public NotificationInterfaceManager(){
        notificationCommonImpl=getImplApi(NotificationCommonImpl.class);
    }

    /**
     * All requests from this manager go to the merchant base URL held in UrlDomain.
     */
    @Override
    protected String getBaseUrl() {
        return UrlDomain.APP_BASE_URL_MERCHANT;
    }

    /**
     * 通知和慧尔通知
     */
    @SuppressWarnings("ConstantConditions")
    public void getNotificationListData(OnHttpRequestkListener listener, Map<String, Object> map) {
        // The map must hold "receipt" as a Boolean and "page" and "size" as Integers. A missing
        // key fails on unboxing with a NullPointerException, and a wrong type fails with a
        // ClassCastException, both before any request is sent.
        boolean isReceipt = (Boolean) map.get("receipt");
        Call mNotificationListCall;
        int page = (int) map.get("page");
        int size = (int) map.get("size");
        // The business type is read fresh on each call, so a change stored in SpManager applies to
        // the next request. Only the exact string "2" selects the com list; any other value,
        // including null, selects the shop list. For example, type "2" with receipt true, page 1
        // and size 20 calls getComNotificationList(true, 1, 20).
        String businessType = SpManager.getInstance().getBusinessType();
        if ("2".equals(businessType)) {
            mNotificationListCall = notificationCommonImpl.getComNotificationList(isReceipt, page, size);
        } else {
            mNotificationListCall = notificationCommonImpl.getShopNotificationList(isReceipt, page, size);
        }
        // Both branches below hand over the same tagged callback, so the outcome reaches the
        // listener under NOTIFICATION_LIST whichever way the call is enqueued.
        NetCommonCallback callback = new NetCommonCallback<>(NOTIFICATION_LIST, listener);
        if (!(mNotificationListCall instanceof retrofit2.Call)) {
            mNotificationListCall.enqueue(callback);
        } else {
            OkHttpInstrumentation.enqueue(mNotificationListCall, callback);
        }
    }

    public void notificationSearchData(OnHttpRequestkListener listener, Map<String, Object> map) {
        Call searchCall;
        // This uses the same rule as the list: "2" picks the com search and anything else picks
        // the shop search. The whole map is forwarded unchanged, so its entries must suit
        // whichever endpoint is chosen.
        String businessType = SpManager.getInstance().getBusinessType();
        if ("2".equals(businessType)) {
            searchCall = notificationCommonImpl.notificationComSearch(map);
        }else {
            searchCall = notificationCommonImpl.notificationShopSearch(map);
        }

        NetCommonCallback callback = new NetCommonCallback<>(NOTIFICATION_SEARCH_LIST, listener);
        if (!(searchCall instanceof retrofit2.Call)) {
            searchCall.enqueue(callback);
        } else {
            OkHttpInstrumentation.enqueue(searchCall, callback);
        }
    }

    /**
     * 获取慧尔通知详情
     */
    public void getComNotificationDetailByIdData(OnHttpRequestkListener listener, long id) {
        // The detail lookup always uses the com endpoint and does not consult the stored business
        // type.
        Call detailCall = notificationCommonImpl.getComNotificationDetailById(id);
        NetCommonCallback callback = new NetCommonCallback<>(NOTIFICATION_COM_DETAIL, listener);
        if (!(detailCall instanceof retrofit2.Call)) {
            detailCall.enqueue(callback);
        } else {
            OkHttpInstrumentation.enqueue(detailCall, callback);
        }
    }

    /**
     * 发送公告通知
     */
    public void sendPublicNotificationData(OnHttpRequestkListener listener, NotificationParam params) {
        // The notification parameters are turned into a RequestBody by the inherited
        // getRequestBody before the call is built.
        RequestBody requestBody = getRequestBody(params);
        Call publicCall = notificationCommonImpl.publicNotification(requestBody);
        NetCommonCallback callback = new NetCommonCallback<>(NOTIFICATION_COM_SEND, listener);
        if (!(publicCall instanceof retrofit2.Call)) {
            publicCall.enqueue(callback);
        } else {
            OkHttpInstrumentation.enqueue(publicCall, callback);
        }
    }

    /**
     * 门店通知详情
     */
    public void getShopNotificationDetailById(OnHttpRequestkListener listener, long id) {
        // This is the shop counterpart of the com detail lookup; it is likewise not switched by
        // business type.
        Call shopNotificationDetailById = notificationCommonImpl.getShopNotificationDetailById(id);
        NetCommonCallback callback = new NetCommonCallback<>(NOTIFICATION_SHOP_DETAIL, listener);
        if (!(shopNotificationDetailById instanceof retrofit2.Call)) {
            shopNotificationDetailById.enqueue(callback);
        } else {
            OkHttpInstrumentation.enqueue(shopNotificationDetailById, callback);
        }
    }

    /**
     * 更新门店意见反馈
     */
    public void updateShopNotification(OnHttpRequestkListener listener, long id, String remark) {
        // The id and the remark text are passed to the service exactly as given, with no null or
        // empty check.
        Call updateShopNotification = notificationCommonImpl.updateShopNotification(id, remark);
        NetCommonCallback callback = new NetCommonCallback<>(NOTIFICATION_SHOP_UPDATE, listener);
        if (!(updateShopNotification instanceof retrofit2.Call)) {
            updateShopNotification.enqueue(callback);
        } else {
            OkHttpInstrumentation.enqueue(updateShopNotification, callback);
        }
    }

    /**
     * 门店回执
     */
    public void receiptShopNotification(OnHttpRequestkListener listener, long id) {
        // The receipt needs only the notification id; the result comes back tagged
        // NOTIFICATION_SHOP_RECEIPT.
        Call receiptShopNotification = notificationCommonImpl.receiptShopNotification(id);
        NetCommonCallback callback = new NetCommonCallback<>(NOTIFICATION_SHOP_RECEIPT, listener);
        if (!(receiptShopNotification instanceof retrofit2.Call)) {
            receiptShopNotification.enqueue(callback);
        } else {
            OkHttpInstrumentation.enqueue(receiptShopNotification, callback);
        }
    }

    /**
     * 意见反馈
     */
    public void sendFeedbackByShop(OnHttpRequestkListener listener, long id, String feedback) {
        // The feedback text is sent as given, and the result is tagged separately from the shop
        // update call.
        Call sendFeedback = notificationCommonImpl.sendFeedbackByShop(id, feedback);
        NetCommonCallback callback = new NetCommonCallback<>(NOTIFICATION_SHOP_SEND_FEEDBACK, listener);
        if (!(sendFeedback instanceof retrofit2.Call)) {
            sendFeedback.enqueue(callback);
        } else {
            OkHttpInstrumentation.enqueue(sendFeedback, callback);
        }
    }

    /**
     * 获取采购组织数据
     */
    @SuppressWarnings("unused")
    public void getPurchaseOrgsData(OnHttpRequestkListener listener) {
        // This request takes no input beyond the listener.
        Call call = notificationCommonImpl.getPurchaseOrgs();
        NetCommonCallback callback = new NetCommonCallback<>(GET_PURCHASE_ORGS_DATA, listener);
        if (!(call instanceof retrofit2.Call)) {
            call.enqueue(callback);
        } else {
            OkHttpInstrumentation.enqueue(call, callback);
        }
    }

    /**
     * 获取采购组数据
     */
    @SuppressWarnings("unused")
    public void getPurchaseGroupsData(OnHttpRequestkListener listener) {
        // This works like the purchase-organisation request, but its result arrives under
        // GET_PURCHASE_GROUPS_DATA.
        Call call = notificationCommonImpl.getPurchaseGroups();
        NetCommonCallback callback = new NetCommonCallback<>(GET_PURCHASE_GROUPS_DATA, listener);
        if (!(call instanceof retrofit2.Call)) {
            call.enqueue(callback);
        } else {
            OkHttpInstrumentation.enqueue(call, callback);
        }
    }

    /**
     * Double-checked locking creates the instance once, but initByType(true) still runs on every
     * call. On the first call the class name is not yet in UrlDomain.tag, so it is appended and
     * sInstance is replaced with another new instance. On later calls the name is found, and the
     * stored instance is returned unchanged.
     */
    public static NotificationInterfaceManager getInstance() {
        if (sInstance == null) {
            synchronized (NotificationInterfaceManager.class) {
                if (sInstance == null) {
                    sInstance = new NotificationInterfaceManager();
                }
            }
        }
        initByType(true);
        return sInstance;
    }

    /**
     * UrlDomain.tag is a comma-joined string of manager class names and is tested with a substring
     * check. When isEmptyInstance is false, the name is still registered but no instance is
     * created.
     */
    public static void initByType(boolean isEmptyInstance) {
        if (!UrlDomain.tag.contains(NotificationInterfaceManager.class.getName())) {
            UrlDomain.tag += "," + NotificationInterfaceManager.class.getName();
            if (isEmptyInstance) {
                sInstance = new NotificationInterfaceManager();
            }
        }

    }

}
