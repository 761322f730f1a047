/*
 * Two integer codes: SUCCESS is 200000 and TOKEN_INVALID is 200403.
 */
package com.dalvotix.freshstore.baseui.constant;

public class Code {
    public static final int SUCCESS = 200000;
    public static final int TOKEN_INVALID = 200403;

}
