/*
 * Carries a list of product codes, so several products are handled in one request. The setter
 * stores the list as passed.
 */
package com.dalvotix.cloud.freshstore.android.activity.marketprice.bean;

import java.util.List;

/**
 * Follows or unfollows market-price products.
 */
public class FollowDeleteRequest {
    private List<String> productCodes;

    public List<String> getProductCodes() {
        return productCodes;
    }

    public void setProductCodes(List<String> productCodes) {
        this.productCodes = productCodes;
    }
}
