/*
 * Carries a search key, a query type and a shop id for a credential search. queryType is an int
 * and holds 0 until it is set.
 */
package com.dalvotix.cloud.freshstore.bean.request.credential;

import java.io.Serializable;

public class CredentialMagSearchParam implements Serializable {
    private String key;
    private int queryType;
    private String shopId;

    public void setKey(String key) {
        this.key = key;
    }

    public void setQueryType(int queryType) {
        this.queryType = queryType;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }
}
