/*
 * Holds a failed batch order's error: the product codes concerned and a message, both read-only
 * through getters and Serializable so the whole bean can go into an Intent or Bundle.
 */
package com.dalvotix.cloud.freshstore.bean;

import java.io.Serializable;
import java.util.List;

public class BatchOrderErrorBean implements Serializable {
    private List<String> errorProductCodes;
    private String errorMessage;

    public List<String> getErrorProductCodes() {
        return errorProductCodes;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
