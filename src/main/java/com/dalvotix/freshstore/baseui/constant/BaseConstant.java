/*
 * Two string key constants, "store" and "User".
 */
package com.dalvotix.freshstore.baseui.constant;

public class BaseConstant {

    public static final String STORE = "store";
    public static final String User = "User";
}
