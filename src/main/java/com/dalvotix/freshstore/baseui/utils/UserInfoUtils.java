/*
 * Caches the logged-in user and the current store in public static fields. Both are parsed from
 * strings that BaseSpUtils reads under the keys "User" and "store". The first getter call parses
 * and stores the object, and later calls return the cached one until the field is replaced. User
 * JSON goes through fastjson and store JSON through Gson. refreshStoreRes is the only path that
 * reparses a store that is already cached.
 */
package com.dalvotix.freshstore.baseui.utils;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.dalvotix.freshstore.baseui.bean.StoreRespond;
import com.dalvotix.freshstore.baseui.bean.UserRespond;

public class UserInfoUtils {

    public static UserRespond userRespond;
    public static StoreRespond tradeStoreRespond;

    public static UserRespond getUserInfoRes(Context context) {
        if (userRespond == null) {
            // Double-checked: the inner null check skips parsing when another caller locking the
            // same Context has already filled the field. A null parse result leaves the field
            // null, so the next call reads preferences again.
            synchronized (context) {
                if (userRespond == null) {
                    String userInfo = BaseSpUtils.readString(context, "User");
                    userRespond = JSON.parseObject(userInfo, UserRespond.class);
                }
            }
        }
        return userRespond;
    }

    public static String getUserName(Context context) {
        // getUserInfoRes may run up to three times here, but once the user is cached each call
        // just returns the field.
        if (getUserInfoRes(context) != null && getUserInfoRes(context).getPassportUser() != null){
            return getUserInfoRes(context).getPassportUser().getName();
        } else {
            return "";
        }
    }

    public static String getUserNo(Context context) {
        if (getUserInfoRes(context) != null && getUserInfoRes(context).getPassportUser() != null){
            return getUserInfoRes(context).getPassportUser().getUserNo();
        } else {
            return "";
        }
    }

    public static StoreRespond getStoreRes(Context context) {
        if (tradeStoreRespond == null) {
            synchronized (context) {
                if (tradeStoreRespond == null) {
                    String storeInfo = BaseSpUtils.readString(context, "store");
                    tradeStoreRespond = new Gson().fromJson(storeInfo, StoreRespond.class);
                }
            }
        }
        return tradeStoreRespond;
    }


    /**
     * Unconditionally rereads and replaces the cached store, bypassing the null check in
     * getStoreRes, so later getters see the current saved string.
     */
    public static void refreshStoreRes(Context context) {
        String storeInfo = BaseSpUtils.readString(context, "store");
        tradeStoreRespond = new Gson().fromJson(storeInfo, StoreRespond.class);
    }

    /**
     * If getStoreRes returns null, for example when nothing is saved, this dereference throws
     * NullPointerException.
     */
    public static String getStoreId(Context context) {
        return getStoreRes(context).getDataId();
    }

    public static String getStoreName(Context context) {
        return getStoreRes(context).getDataDesc();
    }
}
