/*
 * Reads the saved role text and turns the account kind into an int.
 */
package com.dalvotix.cloud.freshstore.util;

import android.content.Context;

import com.dalvotix.freshstore.baseui.utils.AndroidUtil;

/**
 * The account kind read from the roles saved at login ("freshRoles").
 */
public class OtherUtil {

    private OtherUtil() {
    }

    /**
     * 1 for a CSX account (the user has the role "csxsh"), 0 otherwise.
     */
    public static int getCsxType(Context context) {
        String roles = AndroidUtil.readString(context, "freshRoles");
        // The quotes are part of the search text, so the role must appear with its quotes, as in a
        // JSON array. A missing value gives 0.
        return roles != null && roles.contains("\"csxsh\"") ? 1 : 0;
    }
}
