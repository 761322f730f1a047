/*
 * Adds a long record id to every field of ApproachSavaRequest in one request object.
 */
package com.dalvotix.cloud.freshstore.android.activity.approach.bean;

public class ApproachSavaHavaIdRequest extends ApproachSavaRequest {
    public long id;
}
