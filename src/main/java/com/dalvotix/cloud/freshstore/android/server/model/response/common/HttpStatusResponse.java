package com.dalvotix.cloud.freshstore.android.server.model.response.common;

import java.io.Serializable;

public class HttpStatusResponse implements Serializable {
    private boolean codeInvalid;
    private String desc;
    private String code;

    public boolean isCodeInvalid() {
        return codeInvalid;
    }

    public String getDesc() {
        return desc;
    }

    public String getCode() {
        return code;
    }
}
