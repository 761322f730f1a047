/*
 * Serializable paging request with an int status plus page number and page size.
 */
package com.dalvotix.cloud.freshstore.android.activity.approach.bean;

import java.io.Serializable;

public class ApproachRequest implements Serializable {
    public int status;

    public int page;
    public int size;
}
