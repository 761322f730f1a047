/*
 * Paging request with a page number and page size, without any status field.
 */
package com.dalvotix.cloud.freshstore.android.activity.approach.bean;

public class ApproachNotStatusRequest {

    public int page;
    public int size;
}
