package com.dalvotix.cloud.freshstore.bean.respond.goods;

import java.io.Serializable;

public class GoodsInfoRecordRespond implements Serializable {
    private String orderTime;
    private String orderCount;

    public String getOrderTime() {
        return orderTime;
    }

    public String getOrderCount() {
        return orderCount;
    }
}
