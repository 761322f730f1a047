/*
 * Serializable paged request with page, size and a product code filter array.
 */
package com.dalvotix.cloud.freshstore.android.activity.territory.bean;

import java.io.Serializable;

public class TerritoryRequest implements Serializable {
    public int page;
    public int size;
    public String[] productCodes;
}
