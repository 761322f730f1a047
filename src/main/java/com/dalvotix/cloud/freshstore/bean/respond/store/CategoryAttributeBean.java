/*
 * Holds one attribute value as a code and a description, both mutable through setters that store
 * the value as given, with no check for null or empty text.
 */
package com.dalvotix.cloud.freshstore.bean.respond.store;

import java.io.Serializable;

public class CategoryAttributeBean implements Serializable {
    private String valueCode;
    private String valueDesc;

    public String getValueCode() {
        return valueCode;
    }

    public void setValueCode(String valueCode) {
        this.valueCode = valueCode;
    }

    public String getValueDesc() {
        return valueDesc;
    }

    public void setValueDesc(String valueDesc) {
        this.valueDesc = valueDesc;
    }
}
