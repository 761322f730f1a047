/*
 * Serializable holder of paging fields and one integer status filter.
 */
package com.dalvotix.cloud.freshstore.android.activity.advancepayment.bean;

import java.io.Serializable;

public class AdavanceListRequest implements Serializable {

    public int page;
    public int size;
    public int status;

}
