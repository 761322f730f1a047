/*
 * Adds a generic payload and the page number, page size and total to the status answer. Only the
 * payload has a setter, and the paging numbers stay 0 unless filled in by other means.
 */
package com.dalvotix.cloud.freshstore.android.server.model.response.common;

import java.io.Serializable;

/**
 * A paged merchant-system answer: the page's data (response) and the paging numbers.
 */
public class BasePageResponse<T> extends HttpStatusResponse implements Serializable {
    private T response;
    private int pageNo;
    private int pageSize;
    private int total;

    public T getResponse() {
        return response;
    }

    public void setResponse(T response) {
        this.response = response;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotal() {
        return total;
    }
}
