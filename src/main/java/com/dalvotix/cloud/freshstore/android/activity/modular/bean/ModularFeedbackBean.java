package com.dalvotix.cloud.freshstore.android.activity.modular.bean;

/**
 * One feedback type of a planogram (modular) or display task.
 */
public class ModularFeedbackBean {
    private String valueDesc;

    public String getValueDesc() {
        return valueDesc;
    }

    public void setValueDesc(String valueDesc) {
        this.valueDesc = valueDesc;
    }
}
