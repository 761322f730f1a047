/*
 * Base status carrier with a numeric code, a message and an alternate desc text. It resolves a
 * display message and classifies codes as valid or invalid.
 */
package com.dalvotix.cloud.freshstore.android.server.model.response.common;

import android.text.TextUtils;

import java.io.Serializable;

public class HttpStatus implements Serializable {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        // The message is preferred. If it is empty, desc is used instead, and if both are empty
        // the result is "" rather than null.
        if (!TextUtils.isEmpty(message)) {
            return message;
        }

        if (!TextUtils.isEmpty(desc)) {
            return desc;
        }

        return "";
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        // This prints the raw message field, not the desc fallback, so it can show null even when
        // getMessage returns text.
        return "HttpStatus{" +
                "code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

    /**
     * Only 200000, 200 and 0 count as valid. A code of 404 returns true, and a code of 200 returns
     * false.
     */
    public boolean isCodeInvalid() {
        return !(200000 == code || 200 == code || 0 == code);
    }

    private String desc;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
