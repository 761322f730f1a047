/*
 * Gives screens one call each to request orders, logistics tracking, searches, product lookups,
 * shopping-cart operations and replenishment records from an order-center HTTP interface. A shared
 * instance comes from getInstance, which also runs initByType so the instance is rebuilt the first
 * time this class name is added to UrlDomain.tag. Each request method asks mService for a retrofit
 * Call with its arguments. It then builds a NetCommonCallback from that method's tag constant and
 * the caller's listener and enqueues the call asynchronously, so results reach the listener rather
 * than being returned.
 */
package com.dalvotix.cloud.freshstore.android.server.implementation;

import android.text.TextUtils;

import base.library.net.http.callback.NetCommonCallback;
import base.library.net.http.listener.OnHttpRequestkListener;

import com.welvilio.agent.android.instrumentation.OkHttpInstrumentation;
import com.dalvotix.cloud.freshstore.android.server.Interface.INewOrderCenterService;
import com.dalvotix.cloud.freshstore.android.server.common.BaseRequest;
import com.dalvotix.cloud.freshstore.android.server.common.UrlDomain;
import com.dalvotix.cloud.freshstore.android.server.model.request.home.JoinOrders;
import com.dalvotix.cloud.freshstore.android.server.model.request.home.UpdateJoinOrders;
import com.dalvotix.cloud.freshstore.android.server.model.request.me.GenerateManifest;

import retrofit2.Call;

/**
 * @desc 下单中心
 */
public class NewOrderCenterServiceManager extends BaseRequest {

    /**
     * Each of these sixteen constants is passed to NetCommonCallback by exactly one request method
     * below, so each string is tied to one endpoint's callback; keep them distinct when adding
     * endpoints.
     */
    public static final String ORDER_CENTER_ORDERS = "_order_center_orders";
    public static final String ORDER_CENTER_ORDER_DETAIL = "_order_center_order_detail";
    public static final String ORDER_CENTER_TRACE_MODEL = "_order_center_trace_model";
    public static final String ORDER_CENTER_ORDER_SEARCH = "_order_center_order_search";
    public static final String ORDER_CENTER_ORDER_BY_CODE = "_order_center_order_by_code";
    public static final String ORDER_CENTER_PRODUCT_SEARCH = "_order_center_product_search";
    public static final String ORDER_CENTER_PRODUCT_INFO__BARCODE = "_order_center_product_info__barcode";
    public static final String ORDER_CENTER_EXIST_CART = "_order_center_exist_cart";
    public static final String ORDER_CENTER_ADD_SHOPPING_CART = "_order_center_add_shopping_cart";
    public static final String ORDER_CENTER_UPDATE_CART_COUNTS = "_order_center_update_cart_counts";
    public static final String ORDER_CENTER_CART_COUNTS = "_order_center_cart_counts";
    public static final String ORDER_CENTER_CART_LIST = "_order_center_cart_list";
    public static final String ORDER_CENTER_GENERATE_CART_LIST = "_order_center_generate_cart_list";
    public static final String ORDER_CENTER_DELETE_CART_LIST = "_order_center_delete_Cart_List";
    public static final String ORDER_CENTER_REPLENISHMENT_LIST = "_order_center_replenishment_list";
    public static final String ORDER_CENTER_REPLENISHMENT_DETAIL = "_order_center_replenishment_detail";

    //请求接口
    private INewOrderCenterService mService;
    /**
     * Volatile so that a thread passing the unsynchronized null check in getInstance sees a fully
     * constructed instance written by another thread.
     */
    private static volatile NewOrderCenterServiceManager sInstance = null;

    /**
     * Double-checked locking creates the instance once, and the lock is taken only while it is
     * still null.
     */
    public static NewOrderCenterServiceManager getInstance() {
        if (sInstance == null) {
            synchronized (NewOrderCenterServiceManager.class) {
                if (sInstance == null)
                    sInstance = new NewOrderCenterServiceManager();
            }
        }
        // On the very first call the tag lacks this class name, so initByType appends it and
        // replaces the instance just built with another new one; later calls find the name and
        // return the same instance. If UrlDomain.tag is ever reset without this name, the next
        // call builds a fresh instance.
        initByType(true);
        return sInstance;
    }

    /**
     * The service proxy is created per instance, so each replacement of sInstance also gets a new
     * proxy built against the base URL supplied by getBaseUrl at that time.
     */
    public NewOrderCenterServiceManager() {
        //根据接口定义的规则生成代理实例
        this.mService = getImplApi(INewOrderCenterService.class);
    }

    /**
     * 重置该类的链接地址
     *
     * @param isNeedInit 是否去实例化
     */
    public static void initByType(boolean isNeedInit) {
        // The name check makes this a no-op after the first registration, which keeps the
        // comma-separated tag from collecting duplicate entries.
        if (!UrlDomain.tag.contains(NewOrderCenterServiceManager.class.getName())) {
            // With an empty starting tag this produces a leading comma, for example
            // ",com...NewOrderCenterServiceManager"; the contains check still matches it.
            UrlDomain.tag = UrlDomain.tag + "," + NewOrderCenterServiceManager.class.getName();
            // Passing false only records the class name and leaves the current instance untouched.
            if (isNeedInit)
                sInstance = new NewOrderCenterServiceManager();
        }
    }

    /**
     * 设置url路由
     */
    @Override
    protected String getBaseUrl() {
        // Every endpoint in INewOrderCenterService is resolved against this order-center base URL,
        // not the app's other domains.
        return UrlDomain.APP_BASE_URL_ORDER_CENTER;
    }

    /**
     * 最近订单
     */
    public void orders(final OnHttpRequestkListener listener, Integer orderCodeType,
                       Integer orderCode, Integer orderType, Integer appStatus, Integer sort,
                       int pageNo, int pageSize) {
        // The boxed Integer filters may be null, and they are handed to the service interface
        // unchanged; pageNo and pageSize are primitives and always sent.
        Call call = mService.orders(orderCodeType, orderCode, orderType, appStatus,sort, pageNo, pageSize);
        // The tag lets the shared callback report this response to the listener as the
        // recent-orders result.
        NetCommonCallback callback = new NetCommonCallback(ORDER_CENTER_ORDERS, listener);
        // Because call is declared as retrofit2.Call, this test passes for any non-null call, so
        // requests go through OkHttpInstrumentation.enqueue; the same branch repeats in every
        // method below.
        if (call instanceof Call) {
            OkHttpInstrumentation.enqueue(call, callback);
        } else {
            call.enqueue(callback);
        }
    }

    /**
     * 订单详情
     */
    public void orderDetail(final OnHttpRequestkListener listener, String orderId, String customerCode,String deliveryCenterCode) {
        // Detail and traceModel take the same three identifiers, so a screen can fetch an order
        // and its logistics trace with identical arguments.
        Call call = mService.orderDetail(orderId, customerCode,deliveryCenterCode);
        NetCommonCallback callback = new NetCommonCallback(ORDER_CENTER_ORDER_DETAIL, listener);
        if (call instanceof Call) {
            OkHttpInstrumentation.enqueue(call, callback);
        } else {
            call.enqueue(callback);
        }
    }

    /**
     * 物流跟踪
     * @param listener
     */
    public void traceModel(final OnHttpRequestkListener listener, String orderId, String customerCode,String deliveryCenterCode) {
        // Only the callback tag differs from orderDetail, which lets the listener tell the two
        // responses apart.
        Call call = mService.traceModel(orderId, customerCode,deliveryCenterCode);
        NetCommonCallback callback = new NetCommonCallback(ORDER_CENTER_TRACE_MODEL, listener);
        if (call instanceof Call) {
            OkHttpInstrumentation.enqueue(call, callback);
        } else {
            call.enqueue(callback);
        }
    }

    /**
     * 订单查询
     * @param listener
     */
    public void orderSearch(final OnHttpRequestkListener listener, int destType, String search) {
        // destType and search pass straight through; no trimming or empty check is done here,
        // unlike existCart.
        Call call = mService.orderSearch(destType, search);
        NetCommonCallback callback = new NetCommonCallback(ORDER_CENTER_ORDER_SEARCH, listener);
        if (call instanceof Call) {
            OkHttpInstrumentation.enqueue(call, callback);
        } else {
            call.enqueue(callback);
        }
    }

    /**
     * 根据code订单号查询
     * @param listener
     */
    public void ordersByCode(final OnHttpRequestkListener listener, int codeType, String orderCode,
                             int pageNo, int pageSize) {
        // Paged lookup by order code: codeType selects how orderCode is interpreted by the
        // service, and paging values are forwarded as given.
        Call call = mService.ordersByCode(codeType, orderCode, pageNo, pageSize);
        NetCommonCallback callback = new NetCommonCallback(ORDER_CENTER_ORDER_BY_CODE, listener);
        if (call instanceof Call) {
            OkHttpInstrumentation.enqueue(call, callback);
        } else {
            call.enqueue(callback);
        }
    }

    /**
     * 商品搜索
     * @param listener
     * @param key
     */
    public void productSearch(final OnHttpRequestkListener listener, String key) {
        // A null or empty key is not filtered here and reaches the service as is.
        Call call = mService.productSearch(key);
        NetCommonCallback callback = new NetCommonCallback(ORDER_CENTER_PRODUCT_SEARCH, listener);
        if (call instanceof Call) {
            OkHttpInstrumentation.enqueue(call, callback);
        } else {
            call.enqueue(callback);
        }
    }

    /**
     * 商品详情--条码
     * @param listener
     * @param barCode
     */
    public void productInfoByBarCode(final OnHttpRequestkListener listener, String barCode) {
        // Lookup of a single product by its barcode; the response is tagged separately from the
        // keyword search above.
        Call call = mService.productInfoByBarCode(barCode);
        NetCommonCallback callback = new NetCommonCallback(ORDER_CENTER_PRODUCT_INFO__BARCODE, listener);
        if (call instanceof Call) {
            OkHttpInstrumentation.enqueue(call, callback);
        } else {
            call.enqueue(callback);
        }
    }

    /**
     * 是否存在购物车
     * @param listener
     * @param barcode
     */
    public void existCart(final OnHttpRequestkListener listener, String barcode) {
        // A null or empty barcode returns silently, so no request is made and the listener is
        // never called back for that attempt.
        if (TextUtils.isEmpty(barcode))
            return;

        Call call = mService.existCart(barcode);
        NetCommonCallback callback = new NetCommonCallback(ORDER_CENTER_EXIST_CART, listener);
        if (call instanceof Call) {
            OkHttpInstrumentation.enqueue(call, callback);
        } else {
            call.enqueue(callback);
        }
    }

    /**
     * 加入购物车
     * @param listener
     */
    public void addShoppingCart(final OnHttpRequestkListener listener, JoinOrders joinOrders) {
        // The JoinOrders model is converted into a request body by BaseRequest's getRequestBody
        // before being posted.
        Call call = mService.addShoppingCart(getRequestBody(joinOrders));
        NetCommonCallback callback = new NetCommonCallback(ORDER_CENTER_ADD_SHOPPING_CART, listener);
        if (call instanceof Call) {
            OkHttpInstrumentation.enqueue(call, callback);
        } else {
            call.enqueue(callback);
        }
    }


    /**
     * 添加购物车数量
     * @param listener
     */
    public void updateCartCounts(final OnHttpRequestkListener listener, UpdateJoinOrders joinOrders) {
        // Uses the same body conversion as addShoppingCart but with UpdateJoinOrders, and reports
        // under its own tag.
        Call call = mService.updateCartCounts(getRequestBody(joinOrders));
        NetCommonCallback callback = new NetCommonCallback(ORDER_CENTER_UPDATE_CART_COUNTS, listener);
        if (call instanceof Call) {
            OkHttpInstrumentation.enqueue(call, callback);
        } else {
            call.enqueue(callback);
        }
    }

    /**
     * 购物车数量
     */
    public void cartCounts(final OnHttpRequestkListener listener) {
        // Takes no parameters; the cart is identified by whatever the service layer attaches to
        // the request.
        Call call = mService.cartCounts();
        NetCommonCallback callback = new NetCommonCallback(ORDER_CENTER_CART_COUNTS, listener);
        if (call instanceof Call) {
            OkHttpInstrumentation.enqueue(call, callback);
        } else {
            call.enqueue(callback);
        }
    }

    /**
     * 购物车列表
     */
    public void cartList(final OnHttpRequestkListener listener) {
        // Fetches the full cart contents, while cartCounts above returns only the counts.
        Call call = mService.cartList();
        NetCommonCallback callback = new NetCommonCallback(ORDER_CENTER_CART_LIST, listener);
        if (call instanceof Call) {
            OkHttpInstrumentation.enqueue(call, callback);
        } else {
            call.enqueue(callback);
        }
    }

    /**
     * 生成清单
     * @param body
     */
    public void generateCartList(final OnHttpRequestkListener listener, GenerateManifest body) {
        // The GenerateManifest model becomes the request body via getRequestBody.
        Call call = mService.generateCartList(getRequestBody(body));
        NetCommonCallback callback = new NetCommonCallback(ORDER_CENTER_GENERATE_CART_LIST, listener);
        if (call instanceof Call) {
            OkHttpInstrumentation.enqueue(call, callback);
        } else {
            call.enqueue(callback);
        }
    }

    /**
     * 删除清单
     * @param barCodes
     */
    public void deleteCartList(final OnHttpRequestkListener listener, String barCodes) {
        // barCodes is a single string forwarded unchanged; any joining of several barcodes must be
        // done by the caller.
        Call call = mService.deleteCartList(barCodes);
        NetCommonCallback callback = new NetCommonCallback(ORDER_CENTER_DELETE_CART_LIST, listener);
        if (call instanceof Call) {
            OkHttpInstrumentation.enqueue(call, callback);
        } else {
            call.enqueue(callback);
        }
    }

    /**
     * 补货记录列表
     * @param listener
     */
    public void replenishmentList(final OnHttpRequestkListener listener, int pageNo, int pageSize) {
        // Paged replenishment records; pageNo and pageSize go to the service unchecked.
        Call call = mService.replenishmentList(pageNo, pageSize);
        NetCommonCallback callback = new NetCommonCallback(ORDER_CENTER_REPLENISHMENT_LIST, listener);
        if (call instanceof Call) {
            OkHttpInstrumentation.enqueue(call, callback);
        } else {
            call.enqueue(callback);
        }
    }

    /**
     * 补货记录详情
     * @param id
     */
    public void replenishmentDetail(final OnHttpRequestkListener listener, String id) {
        // The id passes through without an empty check, so a blank id still issues a request.
        Call call = mService.replenishmentDetail(id);
        NetCommonCallback callback = new NetCommonCallback(ORDER_CENTER_REPLENISHMENT_DETAIL, listener);
        if (call instanceof Call) {
            OkHttpInstrumentation.enqueue(call, callback);
        } else {
            call.enqueue(callback);
        }
    }
}
