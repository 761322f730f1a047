/*
 * Adds a description, process count, image string and a buttonTag defaulting to 1 to the fields
 * inherited from ApproachSearchBean.
 */
package com.dalvotix.cloud.freshstore.android.activity.approach.bean;

public class ApproachSavaRequest extends ApproachSearchBean {
    public String commitDesc;
    public String processCount;
    public String imageUrl;
    public int buttonTag = 1;
}
