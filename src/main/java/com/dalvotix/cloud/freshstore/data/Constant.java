/*
 * Shared keys and codes for the app, extending the baseui Constant interface so its constants can
 * also be reached through this type. String values serve as keys for extras, stored preferences,
 * search history and broadcast actions; int values serve as request codes, status codes and type
 * selectors that sender and receiver must compare against the same field. Every field in an
 * interface is implicitly public static final, so entries written with and without those modifiers
 * behave the same. Primitive and String constants are inlined into callers at compile time, so a
 * changed value only takes effect in code that is recompiled.
 */
package com.dalvotix.cloud.freshstore.data;

/**
 * @Description: 常量
 */
public interface Constant extends com.dalvotix.freshstore.baseui.data.Constant {

    /**
     * Keys for passing response objects; each value equals its field name, so the same text
     * appears wherever the key is written.
     */
    public static final String StoreRespond = "StoreRespond";
    public static final String TradeStoreRespond = "TradeStoreRespond";
    public static final String ProductEstimateRespond = "ProductEstimateRespond";
    public static final String ESTIMATE_ITEM_BUNDLE_NAME = "ProductEstimateListRespond";
    public static final String PriceRecordRespond = "PriceRecordRespond";
    /**
     * 授权记录
     */
    public static final String FLAG_STOCK_SHOW = "FLAG_STOCK_SHOW";
    public static final String FLAG_FEED_SHOW = "FLAG_FEED_SHOW";
    /**
     * 搜索历史记录
     */
    public static final String Goods_SearchRecord = "Goods_SearchRecord";
    public static final String Order_SearchRecord = "Order_SearchRecord";

    /**
     * Belongs with the two search-history keys above; each key keeps a separate history, so the
     * strings must stay distinct.
     */
    public static final String Subscribe_SearchRecord = "Subscribe_SearchRecord";

    /**
     * 收货中
     */
    public static final int RECEIVING_GOOD = 111;
    /**
     * 待配送
     */
    public static final int WAIT_DELIVERY = 222;
    /**
     * 可外销订单
     */
    public static final int OUT_SALE_ORDER = 273;

    /**
     * 可外销报损单
     */
    public static final int POS_DAILY = 274;


    /**
     * Distinct navigation targets, compared by value, so adding a new target needs a number not
     * already in this group.
     */
    public static final int GOTO_INDEX = 0;
    public static final int GOTO_MESSAGE = 11111;
    public static final int GOTO_DATA = 22222;
    public static final int GOTO_ORDER = 33333;
    public static final int GOTO_MINE = 44444;
    /**
     * Broadcast action strings; sender and receiver must use the same constant, or the broadcast
     * is never matched.
     */
    public static final String Broadcast_Login_Store_Action = "Broadcast_Login_Store_Action";

    public static final String Broadcast_Manage_Estimate_Choose_Area_Action = "Broadcast_Manage_Estimate_Choose_Area_Action";
    public static final String Broadcast_Manage_Price_Choose_Area_Action = "Broadcast_Manage_Price_Choose_Area_Action";
    /**
     * 0x01 is the int 1.
     */
    public static final int REQUEST_CODE = 0x01;
    /**
     * Each timeout evaluates to 20000 at compile time; the unit is set by the code that reads it.
     */
    public static final int CONN_TIMEOUT = 20 * 1000;
    public static final int READTIMEOUT = 20 * 1000;
    public static final int WRITETIMEOUT = 20 * 1000;
    public static final String BAIJIA_USER = "baijia_user";
    public static final String BATCHORDER_CACHE = "batch_order_cache";
    public static final String BATCHORDER_CACHE_NEW = "batch_order_cache_new";
    public static final String CAR = "car";
    public static final String HISTROY = "histroy_content";
    public static final String INTENT_DATE = "intent_date";
    public static final String INTENT_DATA = "intent_data";
    public static final String INTENT_ORDER_TYPE_CODE = "intent_order_type_code";
    public static final String INTENT_QUEYID = "INTENT_QUEYID";
    public static final String LOCATION_ORDER = "location_order";

    /**
     * All three host constants hold the same value, so switching between them does not change the
     * host reached.
     */
    public static final String DEBUG_HOST = "http://store-backend.example";//开发域名
    public static final String RELEASE_HOST = "http://store-backend.example";
    public static final String Host = "http://store-backend.example";

    public static final String UPDATE_URL = "http://updates.example/";

    public static final String STORE = "store";

    /**
     * ORDER and ORDER_CREATION_TIME are parameter keys whose values follow them as Strings
     * ("0"/"1" and "1"/"2"/"3"), so compare them with equals rather than ==.
     */
    public static final String ORDER = "orderEnableStat";
    public static final String ORDER_ALL = "0";
    public static final String ORDER_CANCEL = "1";
    public static final String ORDER_CREATION_TIME = "dateType";
    public static final String ORDER_CREATION_TIME_NEARLY_AMONTH = "3";
    public static final String ORDER_CREATION_TIME_NEARLY_AWEEK = "2";
    public static final String ORDER_CREATION_TIME_TODAY = "1";
    public static final int ORDER_TYPE_PUTONG = 1;
    public static final int ORDER_TYPE_TESHU = 2;

    public static final String PRICE_STORE_DATA = "priceStores";

    public static final String Product = "Product";
    public static final String ProductList = "ProductList";
    public static final String ProductNormalBusiness = "ProductNormalBusiness";
    public static final String CollectRespond = "CollectRespond";
    public static final String CollectTagId = "CollectTagId";
    public static final String CollectTagRespond = "CollectTagRespond";
    public static final String PriceChartDay = "PriceChartDay";
    public static final String PriceChartWeek = "PriceChartWeek";
    public static final int CHART_TYPE_EVERYDAY_DATA = 1;
    /**
     * SimpleDateFormat-style pattern: MM is the month, mm the minute, and HH the hour from 0 to
     * 23.
     */
    public static final String DATE_TYPE_YYYY_MM_DD_HH_MM_SS = "yyyy-MM-dd HH:mm:ss";
    //赋码书商品ID
    public static final String ProductId = "ProductId";
    public static final String GoodsList_key = "GoodsList_key";
    public static final String GoodsList_pageType = "GoodsList_pageType";
    public static final String ProductType = "ProductType";
    public static final String ProductCode = "ProductCode";
    //生鲜中台门店信息
    public static final String RegionPrivileges = "RegionPrivileges";
    //生鲜中台HttpRequest
    public static final String FreshRoles = "freshRoles";
    public static final String freshStoreApp = "freshStoreApp";
    public static final String EstimatedRe = "EstimatedId";

    /**
     * requestCode
     */
    public static final int From_Act_GoodsInfo = 212;
    /**
     * Request codes come in pairs with the group at 272 and 273: 212 and 211 mark the screen a
     * request came from, and 202 and 201 mark the return to it, so each result is told apart by
     * its code.
     */
    public static final int Goto_TradeStoreChoose_Back_GoodsInfo = 202;
    public static final String From_Act_Code = "From_Act_Code";

    public static final String APPLYORDERNO = "applyOrderNo";
    public static final String APPLYORDERSTATUS = "auditStatus";

    public static final String User = "User";
    /**
     * SelectIdentity_code and login_code share values with Load_type_collect and
     * Load_type_newProduct, so a number identifies one of them only where the reader already knows
     * which set it belongs to.
     */
    public static final int SelectIdentity_code = 2222;
    public static final int login_code = 3333;

    public static final String TradeStore_List = "TradeStore_List";
    public static final int From_Act_TradeHome = 211;
    public static final int Goto_TradeStoreChoose_Back_TradeHome = 201;

    //添加估价单 平台自动拉取竞品
    public static final int ADDESTIMATESHEET = 1111;

    /**
     * Load types are read as a separate set; 1111 and 2222 also appear as ADDESTIMATESHEET and
     * SelectIdentity_code.
     */
    public static final int Load_type_collect = 2222;//门店收藏的商品
    public static final int Load_type_product = 1111;
    public static final int Load_type_newProduct = 3333;


    public static final int GestureCreate_code = 4444;

    public static final String User_Role_Type = "User_Role_Type";

    //用户类型角色标识(网站):1民生商超 ;2大客户/特通;  3商圈商管
    public static final int User_Role_Type_Store = 1;
    /**
     * Values stored under User_Role_Type; 3 here is a separate set from USER_TYPE_MANAGER, even
     * though the number is the same.
     */
    public static final int User_Role_Type_Trade = 2;
    public static final int User_Role_Type_Manager = 3;


    //消息类型定向
    public static final String GoodsList_Target = "GoodsList_Target";
    /**
     * Values read under the GoodsList_Target key, from 1 to 6, each choosing where a goods list
     * leads.
     */
    public static final int GoodsList_Target_GoodsInfo = 1;//商品详情
    public static final int GoodsList_Target_Price = 2;//价格预警
    public static final int GoodsList_Target_Estimate = 3;//生鲜中台 估价单中商品列表
    public static final int GoodsList_Target_subscription = 4;
    public static final int GoodsList_Target_collect = 5;//生鲜中台 我的收藏
    public static final int GoodsList_Target_stock = 6;
    /**
     * 标签管理-定价工具搜索结果
     */
    public static final String GoodsSearch_GoodsList = "GoodsSearch_GoodsList";
    /**
     * 标签管理-定价工具搜索结果-商品列表-选择供应商商品列表
     */
    public static final String GoodsSearch_GoodsSupplier = "GoodsSearch_GoodsSupplier";
    /**
     * 标签管理-定价工具类目列表
     */
    public static final String GoodsTypeSearch_GoodsList = "GoodsTypeSearch_GoodsList";
    /**
     * 标签管理-定价工具类目列表-商品列表-选择供应商商品列表
     */
    public static final String GoodsTypeSearch_GoodsSupplier = "GoodsTypeSearch_GoodsSupplier";

    /**
     * 是否是连锁采购区域商经理
     */
    public static final String User_Type_Report = "User_Type_Report";
    /**
     * Values stored under User_Type_Report; the 100x range keeps them clear of the small role
     * numbers.
     */
    public static final int User_Type_Report_Territory = 1001;
    public static final int User_Type_Report_Province = 1002;
    public static final int User_Type_Report_MANAGER = 1003;

    public static final String KeyWord = "KeyWord";
    public static final String Username = "Username";
    public static final String Password = "Password";
    public static final String DeviceWidth = "DeviceWidth";
    public static final String DeviceHeight = "DeviceHeight";

    /**
     * Name for a stored-preferences file; values saved under the old name are no longer found if
     * it changes.
     */
    public static final String SP_FILE_NAME="yhSP";
    public static final String PriceMap="PriceMap}";
    /**
     * 导出功能 区域权限 商圈判断 大客户判断
     */
    public static final int UserType_CommonUser = 0;
    /**
     * Type selector for the export checks: 0 for a common user, 1 for a store user.
     */
    public static final int UserType_StoreUser = 1;

    public static final String Shop_code = "shop_code";
    public static final String Shop_name = "Shop_name";

    /**
     * 商品类型
     */
    public static final int SHOP_TYPE_SHOP = 0;//基础商品
    /**
     * SHOP_TYPE values are 0 and 12, not consecutive, so range checks must not assume the types in
     * between exist.
     */
    public static final int SHOP_TYPE_ELEC = 12;//电子秤商品
    /**
     * These logistics modes are ints, while the LOGISTICS_MODEL values below carry the same
     * numbers as Strings; use the form that matches the field being compared.
     */
    public static final int LOGISTICS_MODE_1 = 1;//直送、跨区
    public static final int LOGISTICS_MODE_2 = 2;//直流、同区
    public static final int LOGISTICS_MODE_3 = 3;//配送、流通
    public static final int LOGISTICS_MODE_4 = 4;//其他，运费管控部，流通

    /**
     * 自动补货/添加货权分标签
     */
    public static final String REPLENISH_TYPE = "supplyType";
    /**
     * Values under the supplyType key are Strings, so "2" and the int 2 are not equal.
     */
    public static final String REPLENISH_TYPE_REPLENISH = "2";//自动补货
    public static final String REPLENISH_TYPE_ADD = "1";//规划添加

    /**
     * 物流类型
     */
    public static final String LOGISTICS_MODEL = "logisticsMode";
    /**
     * Only modes 1 to 3 have String forms; mode 4 exists only as the int LOGISTICS_MODE_4.
     */
    public static final String LOGISTICS_MODEL_DIRECT_SEND = "1";//直送 、跨区
    public static final String LOGISTICS_MODEL_DIRECT_CONNECT = "2";//直流 、同区
    public static final String LOGISTICS_MODEL_DISTRIBUT = "3";//配送，流通

    /**
     * 单据详情-泡水品说明 根据标识展示
     */
    public static final String WHARF_EXPLAIN_FLAG = "wharfFlag";
    /**
     * Single-photo view code; 101 does not collide with the other request codes in this interface.
     */
    public static final int TYPE_LOOK_SIGNLE_PHOTO = 101;

    /**
     * CSX用户portal  consts
     */
    public static final String PERMISSION_APP_ORDER = "limit_app_order";
    /**
     * Role values for user types; 17 to 20 form one group, listed out of numeric order.
     */
    public static final int USER_TYPE_MANAGER = 3;//业务管理人员
    public static final int USER_TYPE_CSX_BUSINESS = 17;//财商学引入用户业务角色
    public static final int USER_TYPE_NORMAL = 19;//财商学引入普通角色
    public static final int USER_TYPE_CSX = 18;//财商学引入用户管理员角色
    public static final int USER_TYPE_CSX_MATERIAL= 20;//物资管理员用户

    //安全库存天数提示
    String SAFE_STOCK_DAY_STRING="<b>安全库存天数：</b>是指为了防止不确定性因素（如大量突发性订货、交货期忽然延期、临时用量增加、交货误期等原因）而预计的保险储备量（缓冲库存）可销售的天数，由交易员维护";

    //安全排面量提示
    String SPACE_NUMBER_INFO_STRING="<b>安全排面量：</b>是指一个商品在这组货架或堆头的摆放的数量。畅销的商品一般的排面都比较多的";

    /**
     * SP_SAVE_TOKEN and the other SP_ keys name saved values; renaming one loses access to what
     * was stored under the old string.
     */
    public static final String SP_SAVE_TOKEN = "login-token";
    public static final String USER_TOKEN_KEY = "X-AUTH-TOKEN";
    public static final String SP_SAVE_PASS_WORD= "SavePassWord";
    public static final String SP_SAVE_USER_NAME= "SaveUserName";

    public static final String SP_DEVICE_TOKEN= "deviceToken";
    public static final String SP_IS_FIRST= "isFirst";
    public static final String SP_IS_FIRST_GESTURE= "isFirstGesture";
    public static final String SP_IS_STORE= "isStore";
    public static final String SP_SAVE_GESTURE_PW= "SaveGesturePw";
    public static final String SP_GESTURE_SWITCH = "isGesture";

    /**
     * Key for the user id, in lowercase with an underscore, unlike the camel-case SP_ keys.
     */
    public static final String USER_ID= "user_id";

    /*
     *订单续传
     * 取消
     * 完成
     */
    public static final int CANCEL = 444;
    /**
     * COMPLETED is 333, different from login_code at 3333, so the two cannot be confused in a
     * switch.
     */
    public static final int COMPLETED = 333;
    public static final String COME_FROM = "come_from";
    public static final String CAPTURE = "CAPTURE";

    /**
     * Refresh code for the feedback screen; 153 must stay unique among the codes passed back with
     * results.
     */
    public static final int FEEDBACK_REFRSH_FLAG = 153;// 反馈刷新


    /**
     * Each FUNCTION_n equals n, from 1 to 20, so a function index can be compared directly with
     * these fields.
     */
    int FUNCTION_1 = 1;
    int FUNCTION_2 = 2;
    int FUNCTION_3 = 3;
    int FUNCTION_4 = 4;
    int FUNCTION_5 = 5;
    int FUNCTION_6= 6;
    int FUNCTION_7= 7;
    int FUNCTION_8 = 8;
    int FUNCTION_9 = 9;
    int FUNCTION_10= 10;
    int FUNCTION_11 = 11;
    int FUNCTION_12 = 12;
    int FUNCTION_13 = 13;
    int FUNCTION_14 = 14;
    int FUNCTION_15 = 15;
    int FUNCTION_16 = 16;
    int FUNCTION_17 = 17;
    int FUNCTION_18 = 18;
    int FUNCTION_19 = 19;
    int FUNCTION_20 = 20;

}
