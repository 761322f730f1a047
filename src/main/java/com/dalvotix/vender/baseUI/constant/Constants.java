/*
 * Shared constants: a page size of ten and a global log tag.
 */
package com.dalvotix.vender.baseUI.constant;

public class Constants {

    public static final int PAGE_SIZE = 10;

    /**
     * 1.日志标签tag
     */
    public static final String GLOBAL_TAG = "global_tag";


}
