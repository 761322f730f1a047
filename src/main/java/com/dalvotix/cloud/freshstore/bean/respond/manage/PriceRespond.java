package com.dalvotix.cloud.freshstore.bean.respond.manage;

import java.io.Serializable;

public class PriceRespond implements Serializable {
    private String purchasePrice;
    private String unit;

    public String getPurchasePrice() {
        return purchasePrice;
    }

    public String getUnit() {
        return unit;
    }
}
