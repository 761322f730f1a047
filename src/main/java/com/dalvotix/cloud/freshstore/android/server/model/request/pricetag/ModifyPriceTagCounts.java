/*
 * Holds a price-tag id and a print count, set through setters only; printCount stays 0 until it is
 * set.
 */
package com.dalvotix.cloud.freshstore.android.server.model.request.pricetag;

import java.io.Serializable;

public class ModifyPriceTagCounts implements Serializable {
    private String id;
    private int printCount;

    public void setId(String id) {
        this.id = id;
    }

    public void setPrintCount(int printCount) {
        this.printCount = printCount;
    }
}
