/*
 * A code paired with its description text, both stored and returned unchanged by plain accessors.
 * Neither field is checked or defaulted, so an unset field stays null.
 */
package com.dalvotix.cloud.freshstore.android.activity.modular.bean;

/**
 * One feedback type of a planogram (modular) or display task.
 */
public class ModularFeedbackBean {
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
