/*
 * Asks for one page of reports for a location and a list of product codes. page and size are ints
 * with no bounds check, so 0 or a negative value is kept as given. The productCodes list is stored
 * by reference, not copied.
 */
package com.dalvotix.cloud.freshstore.bean.request.store;

import java.io.Serializable;
import java.util.List;

public class ReportListRequest implements Serializable {
    private String locationCode;
    private int page;
    private int size;
    private List<String> productCodes;

    public void setLocationCode(String locationCode) {
        this.locationCode = locationCode;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setProductCodes(List<String> productCodes) {
        this.productCodes = productCodes;
    }

    public String getLocationCode() {
        return locationCode;
    }

    public int getPage() {
        return page;
    }

    public int getSize() {
        return size;
    }

    public List<String> getProductCodes() {
        return productCodes;
    }
}
