/*
 * A product code, name and url, each a string with a getter and a setter, so an instance can be
 * filled field by field or built by hand.
 */
package com.dalvotix.cloud.freshstore.bean.respond.collect;

import java.io.Serializable;

public class CollectRespond implements Serializable {
    private String productCode;
    /**
     * The url is stored as given; nothing here checks its form.
     */
    private String url;
    private String productName;

    public String getProductCode() {
        return productCode;
    }

    public String getUrl() {
        return url;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }
}
