/*
 * Holds one dictionary entry as a code paired with its display text. Both strings are stored and
 * returned unchanged by plain getters and setters, and neither is checked or defaulted.
 */
package com.dalvotix.cloud.freshstore.android.activity.marketresearch.bean;

/**
 * One entry of a research dictionary (research type, competitor type); the allot list reuses it as its type filter.
 */
public class GetResearchResp {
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
