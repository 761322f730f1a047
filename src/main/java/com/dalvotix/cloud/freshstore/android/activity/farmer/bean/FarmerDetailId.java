/*
 * Serializable request body carrying only a single id string.
 */
package com.dalvotix.cloud.freshstore.android.activity.farmer.bean;

import java.io.Serializable;

public class FarmerDetailId implements Serializable {
    public String id;
}
