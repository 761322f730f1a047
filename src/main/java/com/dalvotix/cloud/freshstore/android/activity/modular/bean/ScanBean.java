/*
 * Holds the three strings a scanned code resolves to; all three are stored and returned unchanged.
 */
package com.dalvotix.cloud.freshstore.android.activity.modular.bean;

/**
 * What a scanned planogram code stands for: code, name and kind ("kjcl" = display combination).
 */
public class ScanBean {
    private String code;
    private String name;
    /**
     * Kept as a string, so compare it with equals against a value such as "kjcl", not with ==.
     */
    private String type;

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
