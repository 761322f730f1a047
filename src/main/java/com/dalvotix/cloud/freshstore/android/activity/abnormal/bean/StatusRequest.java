/*
 * Wraps a single public int status field, which is 0 unless assigned.
 */
package com.dalvotix.cloud.freshstore.android.activity.abnormal.bean;

public class StatusRequest {

    public int status;
}
