/*
 * Project-wide constants shared by the app: build flags, keys for locally cached login, user and
 * location values, keys and codes passed between screens, and status, type and request codes
 * compared against server data or activity results. Most members are compile-time finals, but
 * DEBUG, SWITCH_HOST, SCANNER_INPUT_INDEX and the key strings at the end are mutable statics, so
 * any code can change them at runtime for every reader.
 */
package com.dalvotix.cloud.freshstore.android.server.common;

import com.dalvotix.freshstore.baseui.UrlManager;

/**
 * Default project-wide constants.
 */
public class AppConstant {

    /**
     * True when the build is not a release build.
     */
    public static boolean DEBUG = !UrlManager.isRelease;
    /**
     * Whether to switch the server base URL.
     */
    public static boolean SWITCH_HOST = true;
    /**
     * Environment pairs follow a _PRO and _DEBUG naming, and the caller chooses between each pair;
     * APPID has no such pair.
     */
    public static final String APPID = "YOUR_APP_ID";
    public static final String AGENTID_PRO = "YOUR_AGENT_ID_PRO";
    public static final String AGENTID_DEBUG = "YOUR_AGENT_ID_DEBUG";
    public static final String PROJECT_ID_PROCUREMENT = "procurement-app";
    public static final String PROJECT_ID_SHOP = "shop-app";
    public static final String SCHEMA_PRO = "YOUR_AUTH_SCHEMA_PRO";
    public static final String SCHEMA_DEBUG = "YOUR_AUTH_SCHEMA_DEBUG";
    public static final String SP_LATITUDE = "latitude";
    /**
     * Local cache keys for the signed-in account and user profile; changing any of these strings
     * makes values saved under the old key unreachable after an update.
     */
    public static final String SP_SAVE_ACCOUNT_ID = "SaveAccountId";//本地缓存所保存的登录账号的id
    public static final String SP_SAVE_PASS_WORD = "SavePassWord";//本地缓存所保存的密码
    public static final String SP_SAVE_USER_NAME = "SaveUserName";//当前用户名称
    public static final String SP_SAVE_USER_AVATAR = "SaveUserAvatar";//当前用户头像
    public static final String SP_SAVE_USER_NICK = "SaveUserNick";//当前用户昵称
    public static final String SP_SAVE_PURCHASE_ORG = "SavepurChaseOrg";//缓存采购组织信息
    public static final String SP_SAVE_REFRESH = "SaveRefresh";
    public static final String SP_SAVE_REFRESH_PUSH = "SaveRefreshPush";
    public static final String SP_SAVE_TOKEN = "login-token";
    public static final String SP_FILE_NAME = "yhSP";
    public static final String IM_USERNAME = "IMSavedUserName";
    public static final String SP_DEVICE_TOKEN = "deviceToken";// 推送设备token
    public static final String SP_SAVE_AREAS_ID = "SaveAreaId";// 用户当前所选择的要货组织的ID
    public static final String SP_SAVE_STORE_ID = "SaveStoreId";// 用户当前所选择的门店的ID
    public static final String SP_SAVE_STORE_NAME = "SaveStoreName";// 用户当前所选择的门店的名称
    public static final String SP_SHOW_PRODUCTPOOL_SUGGEST = "showProductPoolSuggest";
    /**
     * Sent as a string, not an int.
     */
    public static final String DEVICE_TYPE = "1";

    public static final String CREDENTIAL_SEARCH_HISTORY_KEY = "searchHistoryKey";// 凭证搜索key;
    public static final String CREDENTIAL_PRODUCTCODE_KEY = "ProductCodeKey";// 凭证商品key;
    public static final String CREDENTIAL_SUPPLIER_KEY = "SupplierCodeKey";// 凭证供应商key;
    public static final String CREDENTIAL_SUPPLIER_INFO_KEY = "SupplierInfoKey";// 选择商品时恢复供应商key;
    public static final String CREDENTIAL_SUPPLIER_NAME_KEY = "supplierNameKey";// 供应商名称key;

    /**
     * Verification code purpose: 0 for password recovery, 1 for registration.
     */
    public static final String VER_CODE_TYPE_FORGRT = "0";//找回密码验证码
    public static final String VER_CODE_TYPE_REGISTER = "1";//注册

    /**
     * Success is signalled by either of two strings, "0" or "200000", so a success check must
     * accept both; "1" marks failure.
     */
    public static final String RESPONSE_SUCESS = "0";
    public static final String RESPONSE_SUCESS_2 = "200000";
    public static final String RESPONSE_FAIL = "1";
    /**
     * Key "orderEnableStat" pairs with ORDER_ALL (0) and ORDER_CANCEL (1) further down.
     */
    public static final String ORDER = "orderEnableStat";
    /**
     * Key "dateType" pairs with the ORDER_CREATION_TIME_ values 1 (today), 2 (about a week) and 3
     * (about a month) further down.
     */
    public static final String ORDER_CREATION_TIME = "dateType";
    /**
     * Key "orderStat" pairs with the ORDER_TYPE_ values 0 to 3 further down, where 0 means all.
     */
    public static final String ORDER_TYPE = "orderStat";//订单状态
    public static final String MESSAGE_CHAT_GENDER_MALE = "男";
    public static final String MESSAGE_CHAT_GENDER_WOMAN = "女";
    /**
     * Search type key; its values run from "1" to "5" as strings.
     */
    public static final String ORDER_SEARCH_TYPE = "type";
    public static final String ORDER_SEARCH_TYPE_PRODUCT = "1";//商品
    public static final String ORDER_SEARCH_TYPE_SUPPLIER = "2";//供应商
    public static final String ORDER_SEARCH_TYPE_ORDER = "3";//订单
    public static final String ORDER_SEARCH_TYPE_INVOICE_NO="4";//发票号
    public static final String ORDER_SEARCH_TYPE_APPLY_NO="5";//补货申请单号
    /**
     * Key "logisticsMode" with integer modes 1 to 3; the ORDERLOGISTICSMODE_ strings below are the
     * matching text labels in the same order.
     */
    public static final String LOGISTICS_MODEL = "logisticsMode";//物流模式
    public static final int LOGISTICS_MODEL_DIRECT_SEND = 1;//直送
    public static final int LOGISTICS_MODEL_DIRECT_CONNECT = 2;//直通
    public static final int LOGISTICS_MODEL_DISTRIBUT = 3;//配送
    /**
     * Request codes 0 to 6, one per group action; they must stay distinct so a result can be
     * matched back to its action.
     */
    public static final int REQUEST_CODE_ADD_USER = 0;//添加群成员
    public static final int REQUEST_CODE_DELETE_USER = 1;// 群组成员删除
    public static final int REQUEST_CODE_EXIT = 2;// 退出群组
    public static final int REQUEST_CODE_EXIT_DELETE = 3;// 退出群组并解散
    public static final int REQUEST_CODE_EDIT_GROUPNAME = 4;// 修改群名称
    public static final int REQUEST_CODE_EDIT_GROUP_DESCRIPTION = 5;//修改群简介
    public static final int REQUEST_CODE_EDIT_GROUP_EXTENSION = 6;//修改群公告

    /**
     * Compared as text, so these must match the labels exactly, character for character.
     */
    public static final String ORDERLOGISTICSMODE_DIRECT_SENDING = "直送";//直送商品物流模式
    public static final String ORDERLOGISTICSMODE_DIRECT_TONG = "直通";
    public static final String ORDERLOGISTICSMODE_DISTRIBUTION = "配送";
    public static final int ORDER_CREATION_TIME_TODAY = 1;
    public static final int ORDER_CREATION_TIME_NEARLY_AWEEK = 2;
    public static final int ORDER_CREATION_TIME_NEARLY_AMONTH = 3;
    public static final int ORDER_TYPE_ALL = 0;
    public static final int ORDER_TYPE_SEND = 1;
    public static final int ORDER_TYPE_RECEIVE = 2;
    public static final int ORDER_TYPE_FINISH = 3;
    public static final int ORDER_ALL = 0;
    public static final int ORDER_CANCEL = 1;
    public static final String REQUEST_CONSTACT_FIRST = "requestConstactFirst";
    /**
     * Scanner entry points; 14 is not used, and the chosen value is passed under the SCANNER_INDEX
     * key.
     */
    public static final int SCANNER_PRODUCT_DETAIL = 10;
    public static final int SCANNER_ORDER_PRODUCT_SEARCH = 11;
    public static final int SCANNER_APPLY_PRODUCT_SEARCH = 12;
    public static final int SCANNER_PRODUCT_SPACE = 13;
    public static final int SCANNER_CREDENTIAL_SEARCH = 15;
    public static final int SCANNER_APPORACH_SAVA = 16;
    public static final String SCANNER_INDEX = "scannerIndex";
    public static final String SP_PROJECT_ID = "projectid";
    /**
     * Mutable shared index with a starting value of 1; writers and readers see the same field.
     */
    public static int SCANNER_INPUT_INDEX = 1;
    /**
     * Business type ids "1" to "6", carried as strings under the BUSINESS_TYPE key.
     */
    public static final String BUSINESS_TYPE_ID_STORES = "1";
    public static final String BUSINESS_TYPE_ID_BUSINESS_HOUSE = "2";
    public static final String BUSINESS_TYPE_ID_BACKSTAGE = "3";
    public static final String BUSINESS_TYPE_ID_PROVIDER = "4";
    public static final String BUSINESS_TYPE_ID_SMALLB = "5";
    public static final String BUSINESS_TYPE_ID_SUPER_ADMIN = "6";
    public static final String BUSINESS_TYPE = "business_type";
    public static final String SP_IS_FIRST = "isFirst";

    /**
     * Feedback categories "1" to "3", sent as strings.
     */
    public static final String FEED_BACK_TYPE_FUNCTION = "1";//功能建议
    public static final String FEED_BACK_TYPE_BUG = "2";//报告BUG
    public static final String FEED_BACK_TYPE_OTHER = "3";//其他

    public static final String FILE_DIR = "yhFileDir";
    public static final String PHOTO_PATH = "path";
    public static final String PICTURE_DIR = "yhPictureDir";

    /**
     * Location cache keys; latitude sits higher up as SP_LATITUDE.
     */
    public static final String SP_LONGITUDE = "longitude";
    public static final String SP_ADDRESS_PROVINCE = "province";
    public static final String SP_ADDRESS_CITY = "city";
    public static final String SP_ADDRESS_DISTRICT = "district";


    /**
     * 搜索类型
     */
    public static final String searchType = "searchType";
    /**
     * Values for the searchType key, one per list that can be searched.
     */
    public static final String searchType_MsgList = "MsgList";
    public static final String searchType_ContactList = "ContactList";

    /**
     * 请求结果代码
     */
    public static final int REQUEST_PURCHSE_INFO = 1001;
    /**
     * Request codes run from 1001 upward and must differ from each other so that each result
     * reaches the right handler.
     */
    public static final int REQUEST_PRODUCT_RECORD = 1002;
    public static final int REQUEST_SEARCH_ORG = 1003;
    public static final int REQUEST_SEARCH_AREA = 1004;
    public static final int REQUEST_SEARCH_SUPPLIER = 1005;
    public static final int REQUEST_SEARCH_PRODUCT = 1006;
    public static final int REQUEST_SEARCH_BANK = 1007;
    public static final int REQUEST_SEARCH_STOCK = 1008;
    public static final int REQUEST_SEARCH_CATEGORY = 1010;
    public static final int REQUEST_PRODUCT_RECORD_EDIT = 1010;

    /**
     * Account key for the chat feature.
     */
    public static final String KEY_EASE_NO = "easeNO";//环信账号
    public static final String contactType = "contactType";//自定义创建群组 contactList/createGroup


    /**
     * Values for the contactType key, one per mode of the contact screen.
     */
    public static final String contactType_contactList = "ContactList";
    public static final String contactType_createGroup = "CreateGroup";
    public static final String contactType_addGroup = "AddGroup";

    /**
     * Keys for group name, id and owner passed between group screens.
     */
    public static final String keyGroupName = "GroupName";
    public static final String keyGroupId = "GroupId";

    public static final String keyGroupOwner = "GroupOwner";

    /**
     * Local cache key for the saved group member list.
     */
    public static final String spKeyGroupMember = "SaveGroupMember";


    public static final String keyTitleName = "TitleName"; //标题栏名字
    public static final String keyUserHXName = "UserHXName";
    public static final String keyUserHXNames = "UserHXNames";
    /**
     * 图片选择器
     */
    public final static String keyImgType = "ImgType";//图片选择模式，多选：more、单选：single
    /**
     * The background flag is read as a boolean, true for transparent, and the mode as the text
     * "more" or "single".
     */
    public final static String keyImgBgTrans = "ImgBgTrans";//图片选择器背景色，false黑色、true透明
    public final static String keyImgIndex = "ImgIndex"; //数据下标
    public final static String keyImgData = "ImgData"; //图片数据

    /*推送标志*/
    public final static int REQUEST_CODE_PUSH_DETAIL = 1839;

    /**
     * 发货原因map key
     */
    public static final String SUPPLY_REASON_BULK="TSTG";//提示推广
    /**
     * Four-letter shipping reason codes used as map keys; they are compared as exact strings.
     */
    public static final String SUPPLY_REASON_ERROR="TSYC";//提示异常
    public static final String SUPPLY_REASON_ORDINARY="PTSG";//普通送货
    public static final String SUPPLY_REASON_SHOP="TSDQ";//店铺断货

    /**
     * ease mob
     */
    public static final String keyUserTel ="UserTel";


    /**
     * 补货申请通知单类型
     */
    public static final int REPLENISH_MAINFEST_TYPE_ORDINARY=2;
    /**
     * Replenishment notice types: 2 is ordinary and 3 is special.
     */
    public static final int REPLENISH_MAINFEST_TYPE_SPECIAL=3;

    /**
     * 确认补货类型
     */
    public static final String REPLENISH_TYPE="supplyType";
    /**
     * Values for the supplyType key: 1 adds an order, 2 is a normal replenishment.
     */
    public static final int REPLENISH_TYPE_ADD=1;//补单
    public static final int REPLENISH_TYPE_REPLENISH=2;//正常补货


    /**
     * Test and production public key strings; both are non-final statics, so they can be
     * reassigned at runtime.
     */
    public static String PUBLICK_KEY_TEST= "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCL1e4L0mQOSmVcsvw9FhipkwDeNaiinaDo0iVpKLRXF0W08MyxntRsD5fWQquX9tGiaFwZO82BvJUdFChtejrGrApiCCr6j1jKfeWzLLcMjjaGTiLMqq7uQ3pscaqYoaa6PxbqR2ZkhH+2oRRxtpEhJEoOr/ZO+F3iky4dmHpLnQIDAQAB";
    public static String PUBLICK_KEY_PRO= "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCh7/0UN0LXDyeCmqTkwbUMerYdqiBp9hE0ZQa0XbQnnnj27bMzpUC0NGfhsIGTuG6/k+T6eD7NL6K5l5TVBf2i1MExeVgholN6A98d1H5iIxwCSkbda6JHvfti6nUxIaLXDXWHdrQ9P9ZvdCiGmDihhqR9ZlVNYuN+GyM6GXuQzwIDAQAB";

    public static String  PRIVATE_KEY = "";
}
