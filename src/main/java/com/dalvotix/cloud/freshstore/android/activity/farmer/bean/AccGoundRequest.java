/*
 * Serializable request body carrying a single supplier key string.
 */
package com.dalvotix.cloud.freshstore.android.activity.farmer.bean;

import java.io.Serializable;

public class AccGoundRequest implements Serializable {
    public String supplierKey;
}
