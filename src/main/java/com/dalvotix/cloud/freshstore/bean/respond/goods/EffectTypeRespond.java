/*
 * Holds one key, value and description entry with a selection marker; sysKey and sysValue have
 * getters only, so they are filled only by code that writes fields directly.
 */
package com.dalvotix.cloud.freshstore.bean.respond.goods;

import java.io.Serializable;

public class EffectTypeRespond implements Serializable {
    private String sysKey;
    private String sysValue;
    /**
     * A String, not a boolean, so a caller tests selection by comparing its text.
     */
    private String isSelect;
    private String sysDesc;

    public String getSysKey() {
        return sysKey;
    }

    public String getSysValue() {
        return sysValue;
    }

    public String getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(String isSelect) {
        this.isSelect = isSelect;
    }

    public String getSysDesc() {
        return sysDesc;
    }

    public void setSysDesc(String sysDesc) {
        this.sysDesc = sysDesc;
    }
}
