/*
 * Carries the same key, queryType and shopId as CredentialMagSearchParam, plus a product code.
 * queryType is an int and holds 0 if never set, and the String fields stay null until assigned.
 */
package com.dalvotix.cloud.freshstore.bean.request.credential;

import java.io.Serializable;

public class CredentialMagSelectSupplierParam implements Serializable {
    private String productCode;
    private String shopId;
    private int queryType;
    private String key;

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setQueryType(int queryType) {
        this.queryType = queryType;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
