/*
 * Holds app-wide constants: the local SQLite database name and version, server-type codes, CREATE
 * TABLE statements paired with SELECT queries on the same tables, and demo server settings.
 * Several fields are non-final and start here as empty strings or as arrays whose slots are all
 * null.
 */
package com.fr.android.ifbase;

public class IFAppConstants {
    public static final int DB_VERSION = 1;
    public static final String DB_NAME = "fr";
    public static final int USER_SERVER = 1;
    public static final int SELECTED_SERVER = 2;
    public static final int DEMO_SERVER = 0;



    /*
     服务器类型创建
     */

    public static final String DB_SERVER_TABLE_CREATE = "create table server(_id INTEGER PRIMARY KEY,servername text, serverurl text, servertype integer, username text,password text, isAutologin INTEGER)";


    /*
     正式账套
     */
    public static String DEMO_SERVER_NAME = "";
    public static final String DEMO_SERVER_URL = "http://demo-report.example:8889/app/ReportServer";
    public static final String DEMO_SERVER_USERNAME = "demo";
    public static final String DEMO_SERVER_PASSWORD = "<demo-password>";
    public static final String DB_FS_UPDATE_CREATE =
            "create table fsupdate(serverid text,userid text, updateid text)";
    /**
     * Each *_EXISTS query selects one column from its table, so it fails if that table or column
     * is missing and can serve as a check that the table exists.
     */
    public static final String DB_FS_UPDATE_EXISTS = "select updateid from fsupdate";

    /*
     * 启动画面的数据库
     */
    public static final String DB_LAUNCH_IMAGE_CREATE = "Create table launch(_id integer primary key autoincrement,attachid text not null);";
    public static final String DB_LAUNCH_IMAGE_EXISTS = "select attachid from launch";

    /*
     * BI正式账套
     */
    public static String BI_DEMO_SERVER_NAME = "";
    public static final String BI_DEMO_SERVER_URL = "http://demo-bi.example/WebReport/ReportServer";

    //取消
    public static String CANCEL = "";
    //模板封面
    public static final String DB_REPORT_IMAGE_CREATE = "create table cover(reportname text primary key, imgid text)";
    public static final String DB_COVER_EXISTS = "select imgid from cover";
    /**
     * comp is the primary key, so a second plain insert for the same comp fails unless the
     * statement replaces the existing row.
     */
    public static final String DB_FS_UPDATE_CONFIG_CREATE =
            "create table updateconfig(comp text primary key, info text)";
    public static final String DB_FS_UPDATE_CONFIG_EXISTS = "select info from updateconfig";

    public static String VERSION_NAME = "";
    public static boolean USE_H5_LOGINUI = false;

    /*
    偏底层离线模块
     */
    public static final String DB_TEMPLATE_STORAGE_CREATE =
            "create table tempstorage(serverurl text, username text, reportlet text,title text,error integer, tempdata text)";
    public static final String DB_TEMPLATE_STORAGE_EXISTS = "select reportlet from tempstorage";

    public static String DB_DEMO_SERVER_CREATE = "";

    /**
     * Sized 8 and 4, with every slot null until something fills it.
     */
    public static String[] FILTER_TYPE_TEXT = new String[8];
    public static String[] FILTER_TYPE_NUMBER_AND_DATE = new String[4];
}
