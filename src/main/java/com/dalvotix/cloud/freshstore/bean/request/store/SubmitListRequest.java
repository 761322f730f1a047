/*
 * Query parameters for fetching a page of submitted items: a page number, a page size, a status
 * filter and an optional list of product codes, all set by the caller and sent as one object.
 */
package com.dalvotix.cloud.freshstore.bean.request.store;

import java.io.Serializable;
import java.util.List;

public class SubmitListRequest implements Serializable {
    /**
     * These are primitives, so page, size and status read 0 if never set; productCodes stays null.
     */
    private int page;
    private int size;
    private int status;
    private List<String> productCodes;

    public void setPage(int page) {
        this.page = page;
    }

    public int getPage() {
        return page;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getSize() {
        return size;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public void setProductCodes(List<String> productCodes) {
        this.productCodes = productCodes;
    }

    public List<String> getProductCodes() {
        return productCodes;
    }
}
