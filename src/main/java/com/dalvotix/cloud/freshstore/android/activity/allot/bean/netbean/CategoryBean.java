/*
 * A code and description pair whose toString joins them with three spaces; for example, code "01"
 * and desc "Fruit" give "01   Fruit", and a part that is never set prints as null.
 */
package com.dalvotix.cloud.freshstore.android.activity.allot.bean.netbean;

/**
 * A root category (部类) an allot order can be made for; shown in the picker as code and name.
 */
public class CategoryBean {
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

    @Override
    public String toString() {
        return code + "   " + desc;
    }
}
