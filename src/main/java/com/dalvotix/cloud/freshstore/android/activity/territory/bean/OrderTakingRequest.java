/*
 * Serializable request carrying a status, refusal reason and intention order number.
 */
package com.dalvotix.cloud.freshstore.android.activity.territory.bean;

import java.io.Serializable;

public class OrderTakingRequest implements Serializable{
    public String refuseReason;
    public String intentionOrderNo;
    public int status;
}
