/*
 * Serializable request body carrying a list of apply order number strings.
 */
package com.dalvotix.cloud.freshstore.android.activity.farmer.bean;

import java.io.Serializable;
import java.util.List;

public class FarmerDeleteRequest implements Serializable {
    public List<String> applyOrderNos;
}
