/*
 * Pairs a long order time with an order count kept as a string; it has only getters, so its fields
 * are filled by code that writes them directly.
 */
package com.dalvotix.cloud.freshstore.bean.respond.goods;

import java.io.Serializable;

public class GoodsInfoRecordRespond implements Serializable {
    private long orderTime;
    private String orderCount;

    public long getOrderTime() {
        return orderTime;
    }

    public String getOrderCount() {
        return orderCount;
    }
}
