/*
 * Two integer status codes: one for success and one for an expired token.
 */
package com.dalvotix.vender.baseUI.constant;

public class Code {

    public static final int SUCCESS = 200000;//成功
    public static final int TOKEN_INVALID = 200403;//token过期
}
