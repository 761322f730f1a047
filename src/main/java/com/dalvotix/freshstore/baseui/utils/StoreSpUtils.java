/*
 * Reads JSON strings saved under fixed keys in the "global_variable" preferences file and pulls
 * the shop code, user name and user number out of them. readString is the shared read path and
 * yields an empty string for a missing key or any exception. The getters parse its result with
 * fastjson into StoreRespond or UserRespond.
 */
package com.dalvotix.freshstore.baseui.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.dalvotix.freshstore.baseui.bean.StoreRespond;
import com.dalvotix.freshstore.baseui.bean.UserRespond;

public class StoreSpUtils {

    public static final String XmlFileName = "global_variable";
    public static final String User = "User";

    public static final String STORE = "store";

    /**
     * 根据key读取数据
     *
     * @param key 键
     * @return 读取失败或不存在时返回空串
     */
    public static String readString(Context mContext, String key) {
        String resultStr = "";
        try {
            SharedPreferences preferences = mContext.getSharedPreferences(XmlFileName, Context.MODE_PRIVATE);
            resultStr = preferences.getString(key, "");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return resultStr;
    }

    /**
     * Any failure, whether a parse error or a null parse result that makes getDataId throw, is
     * caught and turns into an empty shop code.
     */
    public static String getShopCode(Context context) {
        String shopCode;
        StoreRespond storeRespond;
        try {
            String storeInfo = readString(context, STORE);
            storeRespond = JSON.parseObject(storeInfo, StoreRespond.class);
            shopCode = storeRespond.getDataId();
        } catch (Exception e) {
            shopCode = "";
            e.printStackTrace();
        }
        return shopCode;
    }

    public static String getUserName(Context context) {
        String userInfo = readString(context, User);
        // There is no try/catch here, so a parse exception from malformed JSON reaches the caller.
        // Only a null result or a missing passport user gives an empty string.
        UserRespond userRespond = JSON.parseObject(userInfo, UserRespond.class);
        if (userRespond != null && userRespond.getPassportUser() != null){
            return userRespond.getPassportUser().getName();
        } else {
            return "";
        }
    }

    public static String getUserNo(Context context) {
        String userInfo = readString(context, User);
        UserRespond userRespond = JSON.parseObject(userInfo, UserRespond.class);
        if (userRespond != null && userRespond.getPassportUser() != null){
            return userRespond.getPassportUser().getUserNo();
        } else {
            return "";
        }
    }
}
