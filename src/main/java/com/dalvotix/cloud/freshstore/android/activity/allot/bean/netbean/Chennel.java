package com.dalvotix.cloud.freshstore.android.activity.allot.bean.netbean;

/**
 * One of the user's stores (fresh/common/user/store); nothing reads its fields.
 */
public class Chennel {
}
