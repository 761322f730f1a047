/*
 * Public fields with no logic; one purchase organisation and farmer supplier are queried against a
 * list of product codes.
 */
package com.dalvotix.cloud.freshstore.android.activity.advance_charge.bean;

import java.util.List;

/**
 * Query of the prepaid goods a farmer supplier still has for the given products.
 */
public class ProductDataRequest {
    public String purchaseOrgCode;
    public String farmerSupplierCode;
    public List<String> productCodes;
}
