/*
 * A lazily created singleton that reads saved login state through the application context. The
 * account comes from a static field of the app class, the token and store JSON come from
 * AndroidUtil.readString, and the store id comes from AppUtils. Missing values come back as ""
 * rather than null, except for getStoreId, which returns whatever AppUtils gives.
 */
package com.dalvotix.cloud.freshstore.util.foodhundred;

import android.content.Context;

import com.dalvotix.cloud.freshstore.android.app.FreshStoreApp;
import com.dalvotix.cloud.freshstore.util.AppUtils;
import com.dalvotix.freshstore.baseui.utils.AndroidUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Reads the logged-in state that the login and store screens saved: the account (the login name),
 * the session token, the current store and its business type.
 */
public class SpManager {
    private static volatile SpManager sInstance;

    private SpManager() {
    }

    public static SpManager getInstance() {
        // Double-checked locking: the volatile field and the second null check under the lock
        // ensure only one instance is created, and that every thread sees it fully built.
        if (sInstance == null) {
            synchronized (SpManager.class) {
                if (sInstance == null) {
                    sInstance = new SpManager();
                }
            }
        }
        return sInstance;
    }

    private Context context() {
        // The application instance, so reads work without an activity.
        return FreshStoreApp.getInstance();
    }

    /**
     * The login name of the current user ("" before a login).
     */
    public String getAccountId() {
        // Read from the static FreshStoreApp.userid, not from preferences.
        return FreshStoreApp.userid == null ? "" : FreshStoreApp.userid;
    }

    public String getToken() {
        // The value saved under "HttpSession". A missing value becomes "".
        String token = AndroidUtil.readString(context(), "HttpSession");
        return token == null ? "" : token;
    }

    public String getLoginToken() {
        // Returns the same value as getToken.
        return getToken();
    }

    public String getStoreId() {
        return AppUtils.getCurrentStoreId(context());
    }

    /**
     * The businessType of the saved store, "" when none.
     */
    public String getBusinessType() {
        try {
            // Any failure is caught and gives "": no saved store, text that isn't a JSON object,
            // or a businessType that can't be read as a string. A JSON null businessType also
            // gives "".
            JsonObject store = JsonParser.parseString(AndroidUtil.readString(context(), "store")).getAsJsonObject();
            return store.has("businessType") && !store.get("businessType").isJsonNull()
                    ? store.get("businessType").getAsString() : "";
        } catch (Exception e) {
            return "";
        }
    }
}
