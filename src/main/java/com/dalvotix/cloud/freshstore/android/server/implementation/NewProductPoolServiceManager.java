/*
 * Wraps the product-pool endpoints of INewProductPoolService in a lazily created singleton whose
 * getBaseUrl returns UrlDomain.APP_BASE_URL_PRODUCTPOOL. Callers get the instance through
 * getInstance. That call also registers the class name in the shared UrlDomain.tag string and may
 * rebuild the instance at that moment. Every request method follows one path. It builds a
 * retrofit2.Call from mService, first turning any model object into a RequestBody with
 * getRequestBody. It then wraps the listener in a NetCommonCallback labelled with that method's
 * own tag constant and enqueues the pair, so results reach the listener instead of a return value.
 */
package com.dalvotix.cloud.freshstore.android.server.implementation;

import android.text.TextUtils;

import base.library.net.http.callback.NetCommonCallback;
import base.library.net.http.listener.OnHttpRequestkListener;

import com.welvilio.agent.android.instrumentation.OkHttpInstrumentation;
import com.dalvotix.cloud.freshstore.android.server.Interface.INewProductPoolService;
import com.dalvotix.cloud.freshstore.android.server.common.BaseRequest;
import com.dalvotix.cloud.freshstore.android.server.common.UrlDomain;
import com.dalvotix.cloud.freshstore.android.server.model.request.home.productpool.SaveRegionsStatus;

/***
 * @decs 商品库首页model
 */
public class NewProductPoolServiceManager extends BaseRequest {
    /**
     * Shared singleton. It is volatile so the unlocked null check in getInstance sees a fully
     * built object. initByType also reassigns it without taking the class lock.
     */
    private static volatile NewProductPoolServiceManager sInstance;
    /**
     * The service proxy is fetched once per instance, in the constructor. Every request method
     * builds its call from it, so only a new instance picks up a new proxy.
     */
    private INewProductPoolService mService;
    /**
     * Tags passed as the first NetCommonCallback argument. Each of the 24 request methods uses a
     * different constant, so every endpoint's callback carries a distinct label.
     */
    public static final String PRODUCTPOOL_REGIONS = "_productpool_regions";
    public static final String PRODUCTPOOL_SAVE_REGIONS_STATUS = "_productpool_save_regions_status";
    public static final String PRODUCTPOOL_SAVE_PRODUCT_STAR = "_productpool_save_product_star";
    public static final String PRODUCTPOOL_DElETE_PRODUCT_STAR = "_productpool_delete_product_star";
    public static final String PRODUCTPOOL_COLLECT_PRODUCTS = "_productpool_collect_products";
    public static final String PRODUCTPOOL_UPDATE_TOP_STATUS = "_productpool_update_top_status";
    public static final String PRODUCTPOOL_PRODUCT_DETAIL_BY_CODE = "_productpool_product_detail_by_code";
    public static final String PRODUCTPOOL_PRODUCT_DETAIL_SUPPLIERS_INFO = "_productpool_product_detail_suppliers_info";
    public static final String PRODUCTPOOL_PRODUCT_DETAIL_SALES_RESPORT = "_productpool_product_detail_sales_resport";
    public static final String PRODUCTPOOL_PRODUCT_DETAIL_SALES_VOLUME = "_productpool_product_detail_sales_volume";
    public static final String PRODUCTPOOL_GROUPS_ORGS_PRODUCTS = "_productpool_groups_orgs_products";
    public static final String PRODUCTPOOL_DYNAMIC_INTERESTS_LIST = "_productpool_dynamic_interests_list";
    public static final String PRODUCTPOOL_INTELLIGENT_INTERESTS_LIST = "_productpool_intelligent_interests_list";
    public static final String PRODUCTPOOL_HOT_PRODUCT_LIST = "_productpool_hot_product_list";
    public static final String PRODUCTPOOL_SEARCH_BY_PRODUCT_NAME = "_productpool_search_by_product_name";
    public static final String PRODUCTPOOL_PRODUCT_MERCHANTS = "_productpool_product_merchants";
    public static final String PRODUCTPOOL_PRODUCT_MERCHANT_GROUPS = "_productpool_product_merchant_groups";
    public static final String PRODUCTPOOL_BIG_CATEGORY_BY_GROUPS = "_productpool_big_category_by_groups";
    public static final String PRODUCTPOOL_MIDDLE_CATEGORY_BY_PARENT_CODES = "_productpool_middle_category_by_parent_codes";
    public static final String PRODUCTPOOL_SMALL_CATEGORY_BY_PARENT_CODES = "_productpool_small_category_by_parent_codes";
    public static final String PRODUCTPOOL_BRANDS_LIST = "_productpool_brands_list";
    public static final String PRODUCTPOOL_LIBRARY_BIG_CATEGORY = "_productpool_library_big_category";
    public static final String PRODUCTPOOL_LIBRARY_MIDSMALL_CATEGORY = "_productpool_library_midsmall_category";
    public static final String PRODUCTPOOL_LIBRARY_LIST = "_productpool_library_list";

    /**
     * Creation is double-checked under the class lock, and initByType(true) then runs on every
     * call. If the class name is not yet in UrlDomain.tag, as on a first call unless initByType
     * ran earlier, the instance just built is replaced by a second new one. Later calls find the
     * name and return the same object.
     */
    public static NewProductPoolServiceManager getInstance() {
        if (sInstance == null) {
            synchronized (NewProductPoolServiceManager.class) {
                if (sInstance == null) {
                    sInstance = new NewProductPoolServiceManager();
                }
            }
        }
        // This runs after the null check. If this class name is ever removed from UrlDomain.tag,
        // the next getInstance therefore returns a freshly constructed instance.
        initByType(true);
        return sInstance;
    }

    /**
     * The test is a substring match on the comma-joined string, so any occurrence of the fully
     * qualified name counts as registered. With isNewCreate false the name is only recorded and
     * the current instance is kept.
     */
    public static void initByType(boolean isNewCreate) {
        // 首次使用时把本类登记到 UrlDomain.tag，并按需重新创建实例
        if (!UrlDomain.tag.contains(NewProductPoolServiceManager.class.getName())) {
            // Example: a tag of "x" becomes
            // "x,com.dalvotix.cloud.freshstore.android.server.implementation.NewProductPoolServiceManager".
            UrlDomain.tag = UrlDomain.tag + "," + NewProductPoolServiceManager.class.getName();
            if (isNewCreate) {
                // Callers that already hold the previous instance keep using it and its proxy.
                // Only later getInstance calls see the replacement.
                sInstance = new NewProductPoolServiceManager();
            }
        }
    }

    /**
     * BaseRequest.getImplApi supplies the INewProductPoolService implementation. Constructing with
     * new directly skips the UrlDomain.tag registration that getInstance performs.
     */
    public NewProductPoolServiceManager() {
        mService = getImplApi(INewProductPoolService.class);
    }

    /**
     * Override of the BaseRequest hook. It returns the product-pool entry of UrlDomain, read on
     * each call rather than cached in this class.
     */
    @Override
    protected String getBaseUrl() {
        return UrlDomain.APP_BASE_URL_PRODUCTPOOL;
    }

    /**
     * 获取区域列表
     */
    public void getRegions(OnHttpRequestkListener listener) {
        retrofit2.Call mCall = mService.getRegions();
        NetCommonCallback callback = new NetCommonCallback(PRODUCTPOOL_REGIONS, listener);
        // mCall is declared as retrofit2.Call, so this test holds for any non-null call. The else
        // branch then hands the call and callback to OkHttpInstrumentation.enqueue. The same
        // branching ends every request method below.
        if (!(mCall instanceof retrofit2.Call))
            mCall.enqueue(callback);
        else OkHttpInstrumentation.enqueue(mCall, callback);
    }

    /**
     * 保存区域状态
     */
    public void saveRegionsStatus(OnHttpRequestkListener listener, SaveRegionsStatus status) {
        // getRequestBody from BaseRequest turns the SaveRegionsStatus object into the okhttp3
        // RequestBody the service method takes. status is not checked for null here.
        okhttp3.RequestBody body = getRequestBody(status);
        retrofit2.Call mCall = mService.saveRegionsStatus(body);
        NetCommonCallback callback = new NetCommonCallback(PRODUCTPOOL_SAVE_REGIONS_STATUS, listener);
        if (!(mCall instanceof retrofit2.Call))
            mCall.enqueue(callback);
        else OkHttpInstrumentation.enqueue(mCall, callback);
    }

    /**
     * 选中商品
     *
     * @param productPoolCode
     */
    public void saveProductsStar(OnHttpRequestkListener listener, String[] productPoolCode) {
        // The whole String[] of pool codes is converted into one body, so several products are
        // marked in a single request.
        okhttp3.RequestBody body = getRequestBody(productPoolCode);
        retrofit2.Call mCall = mService.saveProductsStar(body);
        NetCommonCallback callback = new NetCommonCallback(PRODUCTPOOL_SAVE_PRODUCT_STAR, listener);
        if (!(mCall instanceof retrofit2.Call))
            mCall.enqueue(callback);
        else OkHttpInstrumentation.enqueue(mCall, callback);
    }

    /**
     * 取消选中商品
     *
     * @param productParams
     */
    public void deleteProductsStar(OnHttpRequestkListener listener, String productParams) {
        // Unlike saveProductsStar, productParams goes to the service as one plain string argument
        // rather than a serialized body.
        retrofit2.Call mCall = mService.deleteProductsStar(productParams);
        NetCommonCallback callback = new NetCommonCallback(PRODUCTPOOL_DElETE_PRODUCT_STAR, listener);
        if (!(mCall instanceof retrofit2.Call))
            mCall.enqueue(callback);
        else OkHttpInstrumentation.enqueue(mCall, callback);
    }

    /**
     * 商品库收集商品列表
     *
     * @param pageNum
     * @param pageSize
     * @param groupCode
     */
    public void collectProductPoolProducts(OnHttpRequestkListener listener, int pageNum, int pageSize, String groupCode) {
        // pageNum, pageSize and groupCode are forwarded unchanged. Any bounds on paging come from
        // the caller or the service, not from this method.
        retrofit2.Call mCall = mService.collectProductPoolProducts(pageNum, pageSize, groupCode);
        NetCommonCallback callback = new NetCommonCallback(PRODUCTPOOL_COLLECT_PRODUCTS, listener);
        if (!(mCall instanceof retrofit2.Call))
            mCall.enqueue(callback);
        else OkHttpInstrumentation.enqueue(mCall, callback);
    }

    /**
     * 设置是否置顶
     *
     * @param productCode
     * @param isTop
     */
    public void updateProductsTopStatus(OnHttpRequestkListener listener, String productCode, int isTop) {
        // isTop is forwarded as given. This method does not limit it to particular values.
        retrofit2.Call mCall = mService.updateProductsTopStatus(productCode, isTop);
        NetCommonCallback callback = new NetCommonCallback(PRODUCTPOOL_UPDATE_TOP_STATUS, listener);
        if (!(mCall instanceof retrofit2.Call))
            mCall.enqueue(callback);
        else OkHttpInstrumentation.enqueue(mCall, callback);
    }

    /**
     * 商品库商品详情
     *
     * @param poolCode
     */
    public void productDetailByCode(OnHttpRequestkListener listener, String poolCode) {
        retrofit2.Call mCall = mService.productDetailByCode(poolCode);
        NetCommonCallback callback = new NetCommonCallback(PRODUCTPOOL_PRODUCT_DETAIL_BY_CODE, listener);
        if (!(mCall instanceof retrofit2.Call))
            mCall.enqueue(callback);
        else OkHttpInstrumentation.enqueue(mCall, callback);
    }

    /**
     * 商品详情--供应商信息
     *
     * @param productCode
     */
    public void productDetailSuppliersInfo(OnHttpRequestkListener listener, String productCode, int pageNum
            , int pageSize) {
        // Paged like collectProductPoolProducts, but the order here is productCode, pageNum,
        // pageSize.
        retrofit2.Call mCall = mService.productDetailSuppliersInfo(productCode, pageNum, pageSize);
        NetCommonCallback callback = new NetCommonCallback(PRODUCTPOOL_PRODUCT_DETAIL_SUPPLIERS_INFO, listener);
        if (!(mCall instanceof retrofit2.Call))
            mCall.enqueue(callback);
        else OkHttpInstrumentation.enqueue(mCall, callback);
    }

    /**
     * 商品详情--销售报告
     *
     * @param productId
     */
    public void productDetailSalesResport(OnHttpRequestkListener listener, int productId) {
        // Keyed by an int productId rather than a string code like the neighbouring detail calls.
        retrofit2.Call mCall = mService.productDetailSalesResport(productId);
        NetCommonCallback callback = new NetCommonCallback(PRODUCTPOOL_PRODUCT_DETAIL_SALES_RESPORT, listener);
        if (!(mCall instanceof retrofit2.Call))
            mCall.enqueue(callback);
        else OkHttpInstrumentation.enqueue(mCall, callback);
    }

    /**
     * 商品详情--销量统计
     *
     * @param productCode
     * @param isDay
     * @param dayTime
     */
    public void productDetailSalesVolume(OnHttpRequestkListener listener, String productCode, String isDay
            , String dayTime) {
        // isDay and dayTime are both strings and are forwarded untouched. Nothing here parses or
        // checks them.
        retrofit2.Call mCall = mService.productDetailSalesVolume(productCode, isDay, dayTime);
        NetCommonCallback callback = new NetCommonCallback(PRODUCTPOOL_PRODUCT_DETAIL_SALES_VOLUME, listener);
        if (!(mCall instanceof retrofit2.Call))
            mCall.enqueue(callback);
        else OkHttpInstrumentation.enqueue(mCall, callback);
    }

    /**
     * 智能选品----商品库侧边栏数据分页
     *
     * @param productCode
     * @param isDay
     */
    public void getGroupsOrgsProducts(OnHttpRequestkListener listener, String productCode, String isDay) {
        // productCode and isDay are forwarded in that order. This method supplies no paging
        // arguments.
        retrofit2.Call mCall = mService.getGroupsOrgsProducts(productCode, isDay);
        NetCommonCallback callback = new NetCommonCallback(PRODUCTPOOL_GROUPS_ORGS_PRODUCTS, listener);
        if (!(mCall instanceof retrofit2.Call))
            mCall.enqueue(callback);
        else OkHttpInstrumentation.enqueue(mCall, callback);
    }

    /**
     * 智能选品标签--获取动态商品标签
     */
    public void getDynamicInterests(OnHttpRequestkListener listener) {
        // Takes no parameters. The dynamic and intelligent tag requests differ only in their
        // service method and tag constant.
        retrofit2.Call mCall = mService.getDynamicInterests();
        NetCommonCallback callback = new NetCommonCallback(PRODUCTPOOL_DYNAMIC_INTERESTS_LIST, listener);
        if (!(mCall instanceof retrofit2.Call))
            mCall.enqueue(callback);
        else
            OkHttpInstrumentation.enqueue(mCall, callback);
    }

    /**
     * 智能选品标签--获取智能商品标签
     */
    public void intelligentInterests(OnHttpRequestkListener listener) {
        retrofit2.Call mCall = mService.intelligentInterests();
        NetCommonCallback callback = new NetCommonCallback(PRODUCTPOOL_INTELLIGENT_INTERESTS_LIST, listener);
        if (!(mCall instanceof retrofit2.Call))
            mCall.enqueue(callback);
        else
            OkHttpInstrumentation.enqueue(mCall, callback);
    }

    /**
     * 热销品牌品类商品列表
     *
     * @param categoryName  品类
     * @param brandName     品牌
     * @param regionCode    商品的大区 多选 用逗号隔开
     * @param storeCode     门店  多选 用逗号隔开
     * @param orderItem     排序条件字段 排序条件只支持一个字段
     * @param orderType     排序方式 ASC升序 DESC降序
     * @param pageNum       页码
     * @param pageSize      数量
     */
    public void getHotProductList(OnHttpRequestkListener listener, String categoryName, String brandName, String regionCode,
                                  String storeCode, String orderItem, String orderType, int pageNum, int pageSize) {
        // All eight filters are forwarded in parameter order. The comma-separated regionCode and
        // storeCode strings are not split or validated here, and null values pass through as they
        // are.
        retrofit2.Call mCall = mService.getHotProductList(categoryName, brandName,regionCode,storeCode,orderItem,orderType,pageNum,pageSize);
        NetCommonCallback callback = new NetCommonCallback(PRODUCTPOOL_HOT_PRODUCT_LIST, listener);
        if (!(mCall instanceof retrofit2.Call))
            mCall.enqueue(callback);
        else
            OkHttpInstrumentation.enqueue(mCall, callback);
    }

    /**
     * 搜索商品
     * @param listener
     * @param productName
     */
    public void searchByProductName(OnHttpRequestkListener listener, String productName) {
        // productName is sent as given. An empty name is not turned into null, unlike brandName in
        // productBrandsList.
        retrofit2.Call mCall = mService.searchByProductName(productName);
        NetCommonCallback callback = new NetCommonCallback(PRODUCTPOOL_SEARCH_BY_PRODUCT_NAME, listener);
        if (!(mCall instanceof retrofit2.Call))
            mCall.enqueue(callback);
        else
            OkHttpInstrumentation.enqueue(mCall, callback);
    }

    /**
     *   选品商家对比
     * @param listener
     * @param productId
     */
    public void productMerchants(OnHttpRequestkListener listener, int productId) {
        // productId is the only key here. productMerchantGroups below adds a group name for the
        // same product id.
        retrofit2.Call mCall = mService.productMerchants(productId);
        NetCommonCallback callback = new NetCommonCallback(PRODUCTPOOL_PRODUCT_MERCHANTS, listener);
        if (!(mCall instanceof retrofit2.Call))
            mCall.enqueue(callback);
        else
            OkHttpInstrumentation.enqueue(mCall, callback);
    }

    /**
     * 同类集团商家明细
     *
     * @param groupsName   集团名称
     * @param productId
     */
    public void productMerchantGroups(OnHttpRequestkListener listener,String groupsName ,int productId) {
        retrofit2.Call mCall = mService.productMerchantGroups(groupsName,productId);
        NetCommonCallback callback = new NetCommonCallback(PRODUCTPOOL_PRODUCT_MERCHANT_GROUPS, listener);
        if (!(mCall instanceof retrofit2.Call))
            mCall.enqueue(callback);
        else
            OkHttpInstrumentation.enqueue(mCall, callback);
    }

    /**
     * 根据竞争对手集团名称获取一级类目列表
     * @param groupParams
     */
    public void productBigCategoryByGroups(OnHttpRequestkListener listener,String groupParams) {
        // groupParams is a single string handed to the service unchanged.
        retrofit2.Call mCall = mService.productBigCategoryByGroups(groupParams);
        NetCommonCallback callback = new NetCommonCallback(PRODUCTPOOL_BIG_CATEGORY_BY_GROUPS, listener);
        if (!(mCall instanceof retrofit2.Call))
            mCall.enqueue(callback);
        else
            OkHttpInstrumentation.enqueue(mCall, callback);
    }

    /**
     * 根据父分类一级编码获取二级类目列表
     * @param firstCategoryCode
     */
    public void productCategoryByParentCodes(OnHttpRequestkListener listener,String firstCategoryCode) {
        // Requests second-level categories for one first-level code. The third-level request below
        // calls this same service method.
        retrofit2.Call mCall = mService.productCategoryByParentCodes(firstCategoryCode);
        NetCommonCallback callback = new NetCommonCallback(PRODUCTPOOL_MIDDLE_CATEGORY_BY_PARENT_CODES, listener);
        if (!(mCall instanceof retrofit2.Call))
            mCall.enqueue(callback);
        else
            OkHttpInstrumentation.enqueue(mCall, callback);
    }

    /**
     * 根据父分类二级编码获取三级类目列表
     * @param middleCategoryCode
     */
    public void productSmallCategoryByParentCodes(OnHttpRequestkListener listener,String middleCategoryCode) {
        // Calls mService.productCategoryByParentCodes, the same service method as the second-level
        // request. Only the SMALL_CATEGORY tag given to the callback sets these responses apart.
        retrofit2.Call mCall = mService.productCategoryByParentCodes(middleCategoryCode);
        NetCommonCallback callback = new NetCommonCallback(PRODUCTPOOL_SMALL_CATEGORY_BY_PARENT_CODES, listener);
        if (!(mCall instanceof retrofit2.Call))
            mCall.enqueue(callback);
        else
            OkHttpInstrumentation.enqueue(mCall, callback);
    }

    /**
     * 获取品牌列表
     * @param brandName   品牌名称，为空时不传
     * @param productCategory   商品品类
     */
    public void productBrandsList(OnHttpRequestkListener listener,String brandName ,String productCategory) {
        // TextUtils.isEmpty is true for both null and "", so either becomes null before the call.
        // A non-empty name such as "abc" passes unchanged. productCategory gets no such check.
        retrofit2.Call mCall = mService.productBrandsList(TextUtils.isEmpty(brandName) ? null : brandName,productCategory);
        NetCommonCallback callback = new NetCommonCallback(PRODUCTPOOL_BRANDS_LIST, listener);
        if (!(mCall instanceof retrofit2.Call))
            mCall.enqueue(callback);
        else
            OkHttpInstrumentation.enqueue(mCall, callback);
    }


    /**
     *   商品库品类一级数据
     * @param listener
     */
    public void productLibraryBigCategory(OnHttpRequestkListener listener) {
        // Takes no filter. Lower levels are requested separately through
        // productLibraryMidSmallCategory with a category string.
        retrofit2.Call mCall = mService.productLibraryBigCategory();
        NetCommonCallback callback = new NetCommonCallback(PRODUCTPOOL_LIBRARY_BIG_CATEGORY, listener);
        if (!(mCall instanceof retrofit2.Call))
            mCall.enqueue(callback);
        else
            OkHttpInstrumentation.enqueue(mCall, callback);
    }

    /**
     * 商品库品类下级数据
     * @param productCategory
     */
    public void productLibraryMidSmallCategory(OnHttpRequestkListener listener, String  productCategory ) {
        // productCategory is forwarded without the empty-to-null step used in productBrandsList.
        retrofit2.Call mCall = mService.productLibraryMidSmallCategory(productCategory);
        NetCommonCallback callback = new NetCommonCallback(PRODUCTPOOL_LIBRARY_MIDSMALL_CATEGORY, listener);
        if (!(mCall instanceof retrofit2.Call))
            mCall.enqueue(callback);
        else
            OkHttpInstrumentation.enqueue(mCall, callback);
    }
    /**
     * 商品库商品列表
     *
     * @param keyword       搜索关键字
     * @param categoryName  品类
     * @param brandName     品牌
     * @param regionCode    商品的大区 多选 用逗号隔开
     * @param orderItem     排序条件字段 排序条件只支持一个字段
     * @param orderType     排序方式 ASC升序 DESC降序
     * @param pageNum       页码
     * @param pageSize      数量
     */
    public void productLibraryList(OnHttpRequestkListener listener, String keyword, String categoryName, String brandName, String regionCode,
                                   String orderItem, String orderType, int pageNum, int pageSize) {
        // Same eight-argument shape as getHotProductList, but keyword leads the list and storeCode
        // is absent. Values pass through in parameter order.
        retrofit2.Call mCall = mService.productLibraryList(keyword, categoryName, brandName,regionCode,orderItem,orderType,pageNum,pageSize);
        NetCommonCallback callback = new NetCommonCallback(PRODUCTPOOL_LIBRARY_LIST, listener);
        if (!(mCall instanceof retrofit2.Call))
            mCall.enqueue(callback);
        else
            OkHttpInstrumentation.enqueue(mCall, callback);
    }
}
