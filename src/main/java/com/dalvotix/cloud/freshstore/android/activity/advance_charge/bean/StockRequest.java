/*
 * Serializable so it can be put into an Intent or Bundle, which also needs the productCodes list
 * to be serializable.
 */
package com.dalvotix.cloud.freshstore.android.activity.advance_charge.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Query of the stock locations of an area for the given products.
 */
public class StockRequest implements Serializable {
    public String locationCode;
    public List<String> productCodes;
}
