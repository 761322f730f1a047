/*
 * Holds static final constants shared across the app: decimal-string ids for buttons, widgets,
 * charts and tables, and int codes for report kinds and date levels. Further int codes give the
 * outcomes of gesture reset, environment tests, VPN checks, login and refresh, beside a few keys,
 * op names and a color. BI_DATA_OFFSET is 30 days in milliseconds, 30L * 24 * 3600 * 1000 =
 * 2,592,000,000, and the L suffix keeps that product in long arithmetic, since it exceeds the int
 * maximum of 2,147,483,647.
 */
package com.fr.android.ifbase;

import android.graphics.Color;

/**
 * 常量
 *
 */
public class IFConstants {

    public static final String BI_DIMENSION_SETTING = "bi_dimension_setting";

    /**
     * Report kind codes are DIR 0, CPR 1, CPT 2 and FRM 4; they are distinct, so one int selects
     * one kind.
     */
    public static final int CPR = 1;
    public static final int CPT = 2;
    public static final int DIR = 0;
    public static final int FRM = 4;

    /**
     * Date level codes: year 6 and quarter 7.
     */
    public static final int BI_DATA_TYPE_YEAR = 6;
    public static final int BI_DATA_TYPE_QUARTER = 7;

    public static final String BI_PAD_SPACE = "99999";


    /*
     * 报表
     */
    // 参数面板 提交
    public final static String BI_BUTTON_SUBMIT = "53";

    // 参数面板 重置
    public final static String BI_BUTTON_RESET = "54";

    // 遗弃 参数面板 按钮
    public final static String BI_BUTTON_COMMON_SUBMIT = "58";

    //文本控件
    public static final String BI_EXTEND_WIDGET_TEXT = "55";

    //图片控件
    public static final String BI_EXTEND_WIDGET_IMAGE = "56";

    //web控件
    public static final String BI_EXTEND_WIDGET_WEB = "57";


    /**
     * 图表
     */
    public static final Long BI_DATA_OFFSET = 30L * 24 * 3600 * 1000;
    // 垂直条形图
    public final static String BI_CHART_VERTICAL_BAR = "5";
    /**
     * Chart ids, like every widget, button and table id in this class, are decimal strings with no
     * two sharing a value, so they must be matched with equals rather than ==, and one string
     * picks exactly one kind.
     */
    public final static String BI_CHART_VERTICAL_STACK = "6";
    public final static String BI_CHART_VERTICAL_STACK_PERCENT = "7";
    public final static String BI_CHART_VERTICAL_CONTRAST = "8";
    //流程图
    public final static String BI_CHART_FLOW = "9";

    // 条形图
    public final static String BI_CHART_BAR = "10";
    public final static String BI_CHART_BAR_STACK = "11";
    public final static String BI_CHART_BAR_CONTRAST = "12";

    // 折线图
    public final static String BI_CHART_BROKEN_LINE = "13";

    // 区域图
    public final static String BI_CHART_AREA = "14";
    /**
     * Area chart ids run from 14 through 18, one per variant.
     */
    public final static String BI_CHART_AREA_STACK = "15";
    public final static String BI_CHART_AREA_STACK_PERCENT = "16";
    public final static String BI_CHART_AREA_CONTRAST = "17";
    public final static String BI_CHART_AREA_RANGE = "18";

    // 关联系列
    public final static String BI_CHART_COMPLEX_SERIES = "19";

    // 复合三轴
    public final static String BI_CHART_COMPLEX_TRI_AXIS = "20";
    // 饼图
    public final static String BI_CHART_PIE = "21";
    //地图
    public final static String BI_CHART_CIRCLE = "22";
    public final static String BI_CHART_MAP = "23";
    public final static String BI_CHART_GIS = "24";
    //仪表盘
    public final static String BI_CHART_METERS = "25";
    //气泡图
    public final static String BI_CHART_BUBBLE = "26";
    public final static String BI_CHART_BUBBLE_GROUP = "27";
    //散点图
    public final static String BI_CHART_POINTS = "28";
    //雷达图
    public final static String BI_CHART_RADAR = "29";
    public final static String BI_CHART_RADAR_STACK = "30";

    /**
     * Color.parseColor runs at class load and turns the six-digit hex string into an ARGB int with
     * full alpha, 0xFF656565.
     */
    public static final int BI_TABLE_TEXT_COLOR = Color.parseColor("#656565");

    // 小部件
    // 文本控件
    public final static String BI_WIDGET_TEXT = "32";
    // 数字区间
    public final static String BI_WIDGET_NUMBER_RANGE = "33";
    //树控件
    public final static String BI_WIDGET_TREE = "34";

    // 日期范围
    public static final String BI_WIDGET_DATE_RANGE = "48";
    // 年
    public final static String BI_WIDGET_YEAR = "49";
    // 年季
    public final static String BI_WIDGET_YEAR_QUARTER = "50";
    // 年月
    public final static String BI_WIDGET_YEAR_MONTH = "51";
    // 年月日
    public final static String BI_WIDGET_DATE = "52";

    // 表格
    public final static String BI_TABLE_GROUP = "1";
    /**
     * Table ids are 1, 2 and 4; no table constant takes 3.
     */
    public final static String BI_TABLE_CROSS = "2";
    public final static String BI_TABLE_DETAIL = "4";

    public static final String IMAGE_NAME_GAP = ",";
    /**
     * A comma string and a count of 8; any splitting or limiting is done by the code that reads
     * them.
     */
    public static final int IMAGE_MAX_NUM = 8;

    // 操作id
    public static final String OP_ID = "id";

    public static final String OP_FS_LOAD = "fs_load";
    public static final String OP_FS_MAIN = "fs_main";

    public static final String OP_FS_MOBILE_MAIN = "fs_mobile_main";
    public static final String OP_FS_MAIN_CMD = "entry_report";
    public static final String OP_FS_MOBILE_CONNECT_MAIN = "fs_mobile_connect_main";

    public static final String ID_ICREATE = "-1";
    public static final int ID_VAL = -101123;


    /* 手势密码重置结果 */
    public final static int GESTURE_RESULT_ABANDONED = 0;
    /**
     * Gesture reset outcomes take consecutive values from 0 to 5.
     */
    public final static int GESTURE_RESULT_RETRY_TOO_MANY = 1;
    public final static int GESTURE_RESULT_RESET_SUCCESS = 2;
    public final static int GESTURE_RESULT_SWITCH_USER = 3;
    public final static int GESTURE_RESULT_FORGET_GESTURE = 4;
    public final static int GESTURE_RESULT_UNLOCK_SUCCESS = 5;

    /* 添加环境测试相关的状态 */
    public static final int ADD_TEST_SUCESS = 0;
    /**
     * Environment test outcomes run from 0 to 6 with 0 for success; they overlap the login codes
     * (ADD_NO_LIC is 4, LOGIN_NO_LIC is 2), so a code has meaning only within its own group.
     */
    public static final int ADD_CONNECT_FAIL = 1;
    public static final int ADD_SERVER_VERSION_LOW = 2;
    public static final int ADD_NAME_REPEAT = 3;
    public static final int ADD_NO_LIC = 4;// 服务器未激活
    public static final int ADD_CANCEL = 5;
    public static final int ADD_SERVER_CANT_DECODE = 6;

    /* 测试是否为VPN相关的状态 */
    public static final int VPN_LOGIN_FAIL = 111;
    /**
     * VPN results sit at 111 and 112, outside the small ranges of the other result groups.
     */
    public static final int VPN_LOGIN_OK = 112;

    /* 登陆测试相关的状态 */
    public static final int LOGIN_SUCCESS = 0;
    /**
     * Login outcomes run from 0 to 7, again with 0 for success.
     */
    public static final int LOGIN_USER_PASS_WRONG = 1;
    public static final int LOGIN_NO_LIC = 2;// 服务器未激活
    public static final int LOGIN_DEVUNSUPPORT = 3;
    public static final int LOGIN_SERVER_VERSION_LOW = 4;
    public static final int LOGIN_CONNECT_FAIL = 5;
    public static final int LOGIN_CANCEL = 6;
    public static final int LOGIN_CUSTOM_MSG = 7;


    // 登录-主界面IO异常错误
    public static final int IO_ECEPTION = 0;
    public static final int URL = 3;
    /**
     * NULL is the int -1, not a null reference; IO_ECEPTION shares 0 with LOGIN_SUCCESS and
     * ADD_TEST_SUCESS.
     */
    public static final int NULL = -1;
    //用户打开登录页面
    public static final int MAIN_PAGE = 5;
    public static final int TO_MAIN_PAGE = 1;

    //刷新结果
    public static final int REFRESH_SUCCESS = 1;
    /**
     * Refresh results invert the login convention: 1 is success and 0 is failure.
     */
    public static final int REFRESH_FAILED = 0;

    //FineBI的几种ROOT node类型
    //正常publish的Node类型
    public static final int FINE_BI_ROOT_NODE_TYPE_NORMAL = 0;
    //My report类型，即使用Finebi designer自己做的报表Root Node
    public static final int FINE_BI_ROOT_NODE_TYPE_MY_REPORTS = 1;
    //Share to me类型，即是别人分享给我的报表
    public static final int FINE_BI_ROOT_NODE_TYPE_SHARE_TO_ME = 2;
    //favorites类型，即收藏报表
    public static final int FINE_BI_ROOT_NODE_TYPE_FAVORITE = 3;


    //FineBi的二级节点root的类型
    //普通的publish的二级node都是7
    public static final int FINE_BI_SUB_NODE_TYPE_BI = 7;


    public static final int HUNDRED_FU_PER_INCH = 36576;

}
