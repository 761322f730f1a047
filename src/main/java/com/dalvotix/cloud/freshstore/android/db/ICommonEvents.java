/*
 * Tracking event ids and titles, declared as interface constants, so every field is implicitly
 * public, static and final. Each page or action gets an int id paired with a String ending in
 * _TITLE that holds its Chinese display name. Most ids are kSPStart plus a block offset, and the
 * tens digit groups related screens; the order screens, for example, run from 100120 to 100124.
 * The ids are compile-time constants, so callers inline the values and must be recompiled when one
 * changes. Every id shown is distinct, including the two at the end that do not add kSPStart.
 */
package com.dalvotix.cloud.freshstore.android.db;

/**
 * 埋点的事件id以及事件名称
 */
public interface ICommonEvents {
  /**
   * Base for all offset ids; changing it shifts every id derived from it except HOME_PRICE_TAG and
   * PRICE_TAG_DETAIL, which are plain literals.
   */
  int kSPStart = 100000;

  /**
   * ========================================注册登录========================================
   */
  int LOGIN_PASSWORD = kSPStart;
  /**
   * Title paired with LOGIN_PASSWORD, whose id equals kSPStart itself, 100000; the login-area ids
   * continue one apart up to PHOTO_LOOK at 100004.
   */
  String LOGIN_PASSWORD_TITLE = "密码登录";
  int PASSWORD_FIND = kSPStart + 1;
  String PASSWORD_FIND_TITLE = "找回密码";
  int PASSWORD_RESET = kSPStart + 2;
  String PASSWORD_RESET_TITLE = "重设密码";
  int GUIDE_HOME = kSPStart + 3;
  String GUIDE_HOME_TITLE = "引导页";
  int PHOTO_LOOK = kSPStart + 4;
  String PHOTO_LOOK_TITLE = "图片显示";

  /**
   * ========================================首页========================================
   */
  int HOME = kSPStart + 100;
  String HOME_TITLE = "首页";
  /**
   * Derived from HOME rather than kSPStart: 100100 + 100 = 100200, which sits below the product
   * service block starting at 100210, so the two do not overlap.
   */
  int HOME_MESSAGE = HOME + 100;
  String HOME_MESSAGE_TITLE = "消息中心";
  /**
   * 100100 + 300 = 100400, just under the settings block that begins at MINE_SETTING_HOME, 100410.
   */
  int HOME_MINE = HOME + 300;
  String HOME_MINE_TITLE = "我的";

  /**
   * ========================================订单========================================
   */
  int ORDER_MAIN = kSPStart + 120;
  String ORDER_MAIN_TITLE = "商品订单列表首页";
  /**
   * Order screens take consecutive ids 100121 to 100124 after ORDER_MAIN at 100120; a new order
   * event needs 100125 or later, but below 100130, to stay clear of the notification block.
   */
  int ORDER_DETIAL = kSPStart + 121;
  String ORDER_DETIAL_TITLE = "订单详情";
  int LOGISTIS_TRAKING = kSPStart + 122;
  String LOGISTIS_TRAKING_TITLE = "物流跟踪";
  int ORDER_SEARCH = kSPStart + 123;
  String ORDER_SEARCH_TITLE = "订单搜索";
  int ORDER_SEARCH_RESULT = kSPStart + 124;
  String ORDER_SEARCH_RESULT_TITLE = "订单搜索结果";

  /**
   * ========================================商品空间========================================
   */
  int PRODUCT_SPACE_DETAIL = kSPStart + 520;
  String PRODUCT_SPACE_DETAIL_TITLE = "商品空间详情";

  /**
   * ========================================商品共享中心========================================
   */
  int PRODUCT_POOL_MAIN = kSPStart + 110;
  String PRODUCT_POOL_MAIN_TITLE = "商品共享中心首页";
  int PRODUCT_POOL_DETAIL = kSPStart + 111;
  String PRODUCT_POOL_DETAIL_TITLE = "商品共享中心详情";

  /**
   * The three follow-recommendation steps use consecutive ids 100112, 100113 and 100114, right
   * after the shared-center detail page at 100111.
   */
  int PRODUCT_POOL_FOLLOW_FIRST = kSPStart + 112;
  String PRODUCT_POOL_FOLLOW_FIRST_TITLE = "关注推荐-采购组和大区";
  int PRODUCT_POOL_FOLLOW_SECOND = kSPStart + 113;
  String PRODUCT_POOL_FOLLOW_SECOND_TITLE = "关注推荐-商品列表";
  int PRODUCT_POOL_FOLLOW_THIRD = kSPStart + 114;
  String PRODUCT_POOL_FOLLOW_THIRD_TITLE = "关注推荐-完成";

  /**
   * Search and its result page continue the shared-center run at 100115 and 100116, so the block
   * spans 100110 to 100116 and must stay below ORDER_MAIN at 100120.
   */
  int PRODUCT_POOL_SEARCH = kSPStart + 115;
  String PRODUCT_POOL_SEARCH_TITLE = "商品共享中心搜索";
  int PRODUCT_POOL_SEARCH_RESULT = kSPStart + 116;
  String PRODUCT_POOL_SEARCH_RESULT_TITLE = "商品共享中心搜索结果";

  /**
   * ========================================商品信息服务========================================
   */
  int PRODUCT_SERVICE = kSPStart + 210;
  String PRODUCT_SERVICE_TITLE = "商品服务";

  int PRODUCT_SERVICE_INTO_DETAIL = kSPStart + 211;
  String PRODUCT_SERVICE_INTO_DETAIL_TITLE = "引入详情";

  int PRODUCT_SERVICE_STATUS_DETAIL = kSPStart + 212;
  String PRODUCT_SERVICE_STATUS_DETAIL_TITLE = "状态变更详情";

  /**
   * Offset 220 starts a separate tens group from the product service pages at 100210 to 100212.
   */
  int SIX_ABNORMAL = kSPStart + 220;
  String SIX_ABNORMAL_TITLE = "六大异常";

  /**
   * ========================================资讯========================================
   */
  int CATEGORY_REPORT_HOME = kSPStart + 140;
  String CATEGORY_REPORT_HOME_TITLE = "资讯报告列表";

  int CATEGORY_REPORT_SEARCH = kSPStart + 141;
  String CATEGORY_REPORT_SEARCH_TITLE = "资讯搜索";

  int CATEGORY_REPORT_DETAIL = kSPStart + 142;
  String CATEGORY_REPORT_DETAIL_TITLE = "资讯详情";

  /**
   * ========================================通知========================================
   */
  int NOTIFICATION_HOME = kSPStart + 130;
  String NOTIFICATION_HOME_TITLE = "通知列表";

  int NOTIFICATION_SEARCH = kSPStart + 131;
  String NOTIFICATION_SEARCH_TITLE = "通知搜索";

  int NOTIFICATION_DETAIL = kSPStart + 132;
  String NOTIFICATION_DETAIL_TITLE = "通知详情";

  int NOTIFICATION_PUBLISH = kSPStart + 133;
  String NOTIFICATION_PUBLISH_TITLE = "发布通知";

  /**
   * ========================================数据图表========================================
   */
  int DATA_REPORT = kSPStart + 150;
  String DATA_REPORT_TITLE = "数据图表";


  /**
   * ========================================品质订制========================================
   */
  int QUALITY_CUSTOM = kSPStart + 160;
  String QUALITY_CUSTOM_TITLE = "品质订制列表";

  int QUALITY_CUSTOM_PUSH = kSPStart + 161;
  String QUALITY_CUSTOM_PUSH_TITLE = "品质订制推送消息列表";

  int REVIEW_RESULT = kSPStart + 162;
  String REVIEW_RESULT_TITLE = "评审结果明细";

  /**
   * ========================================商品信息查询========================================
   */
  int PRODUCT_SEARCH = kSPStart + 510;
  String PRODUCT_SEARCH_TITLE = "商品手输查询";

  int PRODUCT_DETAIL = kSPStart + 511;
  String PRODUCT_DETAIL_TITLE = "商品详情";

  /**
   * ========================================首页扫描查询========================================
   */
  int SCANNER_SEARCH = kSPStart + 500;
  String SCANNER_SEARCH_TITLE = "扫描查询";

  /**
   * ========================================我的模块========================================
   */

  /**
   * 我的--设置
   */
  int MINE_SETTING_HOME = kSPStart + 410;
  String MINE_SETTING_HOME_TITLE = "设置";

  /**
   * Settings subpages take 100411 to 100413, one step above MINE_SETTING_HOME each.
   */
  int MINE_SETTING_PASSWORD = kSPStart + 411;
  String MINE_SETTING_PASSWORD_TITLE = "修改密码";

  int MINE_SETTING_PUSH = kSPStart + 412;
  String MINE_SETTING_PUSH_TITLE = "服务推送设置";

  int MINE_SETTING_ABOUT_US = kSPStart + 413;
  String MINE_SETTING_ABOUT_US_TITLE = "关于我们";

  /**
   * 我的--补货清单
   */
  int MINE_REPLENISH_HOME = kSPStart + 420;
  String MINE_REPLENISH_HOME_TITLE = "补货清单";

  int MINE_REPLENISH_NORMAL = kSPStart + 421;
  String MINE_REPLENISH_NORMAL_TITLE = "普通补货确认";

  int MINE_REPLENISH_SPECIAL = kSPStart + 422;
  String MINE_REPLENISH_SPECIAL_TITLE = "特殊补货确认";

  int MINE_REPLENISH_SUCCESS = kSPStart + 423;
  String MINE_REPLENISH_SUCCESS_TITLE = "补货成功";

  /**
   * 我的--补货申请单
   */
  int MINE_REPLENISH_APPLY_HOME = kSPStart + 430;
  String MINE_REPLENISH_APPLY_HOME_TITLE = "补货申请单";

  int MINE_REPLENISH_APPLY_DETIAL = kSPStart + 431;
  String MINE_REPLENISH_APPLY_DETIAL_TITLE = "补货申请单详情";

  int MINE_REPLENISH_APPLY_SEARCH = kSPStart + 432;
  String MINE_REPLENISH_APPLY_SEARCH_TITLE = "补货申请单搜索";

  int MINE_REPLENISH_APPLY_SEARCH_RESULT = kSPStart + 433;
  String MINE_REPLENISH_APPLY_SEARCH_RESULT_TITLE = "补货申请单搜索结果";

  /**
   * 我的收藏
   */
  int MINE_COLLECTION = kSPStart + 440;
  String MINE_COLLECTION_TITLE = "我的收藏";

  /**
   * 意见反馈
   */
  int MINE_FEED_BACK = kSPStart + 450;
  String MINE_FEED_BACK_TITLE = "意见反馈";

  /**
   * 我的关注
   */
  int MINE_MY_ATTENTION = kSPStart + 460;
  String MINE_MY_ATTENTION_TITLE = "我的关注";

  /**
   * 选择门店
   */
  int MINE_SELECT_STORE = kSPStart + 470;
  String MINE_SELECT_STORE_TITLE = "选择门店";

  /**========================================证件模块========================================*/
  int CRIDENTIAL_MANAGER_SEARCH = kSPStart + 530;
  String CRIDENTIAL_MANAGER_SEARCH_TITLE = "证件搜索";
  /**
   * Credential screens at 100531 and 100532 follow the search page at 100530, just above
   * PRODUCT_SPACE_DETAIL at 100520.
   */
  int CRIDENTIAL_MANAGER_SUPPLIER_SELECT = kSPStart + 531;
  String CRIDENTIAL_MANAGER_SUPPLIER_SELECT_TITLE = "证件查询选择供应商";
  int CRIDENTIAL_MANAGER_SEARCH_RESULT = kSPStart + 532;
  String CRIDENTIAL_MANAGER_SEARCH_RESULT_TITLE = "证件管理";

  /**********条码价签打印*************/
  int HOME_PRICE_TAG = 300;
  /**
   * The price tag ids are bare literals, 300 and 301, not kSPStart offsets, so they fall far below
   * every other id here and do not move if kSPStart changes.
   */
  String HOME_PRICE_TAG_TITLE = "待打印价签列表";
  int PRICE_TAG_DETAIL = 301;
  String PRICE_TAG_DETAIL_TITLE = "条码价签打印";

}
