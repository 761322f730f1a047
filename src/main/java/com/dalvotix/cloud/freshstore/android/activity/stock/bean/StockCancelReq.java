/*
 * Holds a list of product codes. getProductCodes returns an empty list, not null, until
 * setPoductCodes replaces it.
 */
package com.dalvotix.cloud.freshstore.android.activity.stock.bean;

import java.util.ArrayList;
import java.util.List;

public class StockCancelReq {


    /**
     * productCodes : ["string"]
     */

    List<String> productCodes = new ArrayList<>();

    public List<String> getProductCodes() {
        return productCodes;
    }

    public void setPoductCodes(List<String> productCodes) {
        this.productCodes = productCodes;
    }


}
