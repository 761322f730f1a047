/*
 * Extends the product search bean with the saved report's id, status code, handling notes,
 * clearance values, promotion times and image URLs, all as public fields without accessors.
 */
package com.dalvotix.cloud.freshstore.android.activity.approach.bean;

import java.util.ArrayList;

/**
 * A saved near-expiry report with its handling.
 */
public class ApproachDetailBean extends ApproachSearchBean {
    public long id;
    public int status;
    public String purchaseGroup;
    public String processCount;
    public String commitDesc;
    public String confirmDesc;
    public String processDesc;
    public String splitOrderNo;
    public String clearCount;
    public String clearPrice;
    public String promotionStartTime;
    public String promotionEndTime;
    public ArrayList<String> imageUrl;
}
