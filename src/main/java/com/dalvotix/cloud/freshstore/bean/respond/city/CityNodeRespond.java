/*
 * One node of a tree keyed by code: parentCode holds the parent node's code, a link the class
 * stores as plain text and never checks. The selected field is mutable selection state, and type
 * is an int that reads 0 when never set.
 */
package com.dalvotix.cloud.freshstore.bean.respond.city;

import java.io.Serializable;

public class CityNodeRespond implements Serializable {
    private String code;
    private String name;
    private int type;
    private boolean selected;
    private String parentCode;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getParentCode() {
        return parentCode;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }
}
