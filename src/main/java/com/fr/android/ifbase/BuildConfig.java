package com.fr.android.ifbase;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean(null);
    public static final String APPLICATION_ID = "com.fr.android.ifbase";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 7;
    public static final String VERSION_NAME = "8.3.0";
    public static final String BUILD_TIME="2017/01/19 14:39";
    public static final String IS_USE_IN_BI="false";
    public static final String IS_DEV = "false";
    public static final String DEV_VERSION = "00";
    public static final String DEVOPTION = "true";
}
