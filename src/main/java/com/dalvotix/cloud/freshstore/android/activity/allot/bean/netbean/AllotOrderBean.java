/*
 * Declares an empty class with no fields, methods or explicit constructor.
 */
package com.dalvotix.cloud.freshstore.android.activity.allot.bean.netbean;

public class AllotOrderBean {
}
