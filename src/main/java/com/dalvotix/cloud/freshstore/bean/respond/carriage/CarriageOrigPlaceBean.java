package com.dalvotix.cloud.freshstore.bean.respond.carriage;

import java.io.Serializable;

public class CarriageOrigPlaceBean implements Serializable {
    private String value;
    private String code;

    public String getValue() {
        return value;
    }

    public String getCode() {
        return code;
    }
}
