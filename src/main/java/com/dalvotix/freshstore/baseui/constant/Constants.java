/*
 * Holds a single paging constant of ten items per page.
 */
package com.dalvotix.freshstore.baseui.constant;

public class Constants {

    public static final int PAGE_SIZE = 10;
}
