/*
 * Bean for code and desc, plus isCodeInvalid, which decides between error and success from the
 * code alone.
 */
package com.dalvotix.cloud.freshstore.android.server.model.response.common;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * The status part of a merchant-system answer: code (text) and desc. Codes "200000", "200" and
 * "0" (or none) are valid; any other code is an error.
 */
public class HttpStatusResponse implements Serializable {
    private String code;
    private String desc;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public boolean isCodeInvalid() {
        // A null or empty code counts as success: "200" gives false, "500" gives true.
        return !(TextUtils.isEmpty(code) || "200000".equals(code) || "200".equals(code) || "0".equals(code));
    }
}
