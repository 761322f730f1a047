package com.dalvotix.cloud.freshstore.bean;

import java.io.Serializable;

public class BatchOrderErrorBean implements Serializable {
    private String errorProductCodes;
    private String errorMessage;

    public String getErrorProductCodes() {
        return errorProductCodes;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
