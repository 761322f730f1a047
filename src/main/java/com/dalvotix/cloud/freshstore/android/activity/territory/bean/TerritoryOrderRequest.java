/*
 * Serializable paged order query filtered by status, warehouse and vehicle DC codes, provenance
 * and product code, with orderBy and order fields.
 */
package com.dalvotix.cloud.freshstore.android.activity.territory.bean;

import java.io.Serializable;

public class TerritoryOrderRequest implements Serializable {
    public int status;
    public String warehourseDcCode;
    public String vehicleDcCode;
    public String provenance;
    public String productCode;
    public String orderBy;
    public int page;
    public int size;
    public String order;
}
