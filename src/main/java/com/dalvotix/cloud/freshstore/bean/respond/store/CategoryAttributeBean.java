package com.dalvotix.cloud.freshstore.bean.respond.store;

import java.io.Serializable;

public class CategoryAttributeBean implements Serializable {
    private String valueDesc;
    private String valueCode;

    public String getValueDesc() {
        return valueDesc;
    }

    public String getValueCode() {
        return valueCode;
    }
}
