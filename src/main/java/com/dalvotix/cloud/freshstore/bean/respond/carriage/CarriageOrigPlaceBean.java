/*
 * A value and code pair of strings, each with a getter and a setter.
 */
package com.dalvotix.cloud.freshstore.bean.respond.carriage;

import java.io.Serializable;

public class CarriageOrigPlaceBean implements Serializable {
    /**
     * Nothing ties value to code, so either can be null on its own.
     */
    private String value;
    private String code;

    public String getValue() {
        return value;
    }

    public String getCode() {
        return code;
    }

    // the freight screen reads this bean with fastjson, which fills fields through their setters
    public void setValue(String value) {
        this.value = value;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
