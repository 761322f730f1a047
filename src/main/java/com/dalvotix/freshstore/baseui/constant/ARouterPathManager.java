/*
 * Shared string constants: keys for values passed between screens, and route paths that name
 * activities and a goods service, grouped by the first segment of each path.
 */
package com.dalvotix.freshstore.baseui.constant;

public interface ARouterPathManager {
    /**
     * Keys for values sent along with a route; the receiving screen must read each value with the
     * same key.
     */
    String KEY_PURCHASE_GROUP = "purchaseGroup";
    String KEY_IS_AUDIT = "stock_is_audit";
    String KEY_WAVE_NUMBER = "waveNumber";
    String KEY_INDEX = "index";
    String KEY_ITEM_POSITION = "item_position";
    String KEY_STOCK_PRODUCTS = "stockProducts";
    String KEY_ORDER_NO = "orderNo";
    String KEY_STOCK_START_DATE = "stockStartDate";
    String KEY_STOCK_END_DATE = "stockEndDate";

    /*商品服务*/
    String ServiceGoodsService = "/goods/GoodsService";
    /**
     * Each path has the form /group/Name, and the first segment groups routes by module.
     */
    String ActivityGoodsSearch="/app/ActivityGoodsSearch";
    String ActivityCollectProductList="/app/ActivityCollectProductList";
    String ActivityChooseStore = "/app/ActivityChooseStore";
    String ActivityChooseIdentity = "/login/ActivityChooseIdentity";
    String ActivityStockProcessRecord = "/store/ActivityStoreProcessRecord";
    String ActivityStockOrderDetail = "/store/ActivityStockOrderDetail";
    String ActivityStoreProductEdit = "/store/ActivityStoreProductEdit";
    String ActivityStockProductDetail = "/store/ActivityStockProduckDetail";
    String ActivityStockEdit = "/store/ActivityStockEdit";
    // 市场人员商品收藏
    String ActivityCollectNew = "/mine/ActivityCollectNew";
    String ActivityMarketTaskList="/markettask/ActivityMarketTaskList";
    String ActivityMarketTaskDetail ="/markettask/ActivityMarketTaskDetail";
    String ActivityTradeHome="/app/ActivityTradeHome"; // 市场交易
    String ActivityLookPicture="/app/ActivityLookPicture"; // 查看大图
    //商品小易捷 查询
    String ActivitySmartOrderSearch = "/smartorder/ActivitySmartOrderSearch";
    //商品小易捷 订单
    String ActivitySmartOrderList = "/smartorder/ActivitySmartOrderList";
    String ActivitySmartOrderResult = "/smartorder/ActivitySmartOrderResult";
    //商品桌码 页面
    String ActivityTableQuantity = "/smartorder/ActivityTableQuantity";
    /**
     * This path lives under /territory, so it is a separate route from the /app
     * ActivityGoodsSearch path even though both end in ActivityGoodsSearch.
     */
    String ActivityTerritoryGoodsSearch="/territory/ActivityGoodsSearch";//区域经理商品搜索
    // 编辑库存调拨单
    String ActivityStockAllotActivity = "/store/ActivityStockAllot";
    String ActivityStockAllot = "/store/ActivityStockAllot";
}
