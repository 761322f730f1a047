/*
 * Read-only holder of a single integer total, which stays 0 unless filled.
 */
package com.dalvotix.cloud.freshstore.android.server.model.response.home.order_center;

import java.io.Serializable;

public class OrdersCount implements Serializable {
    private int total;

    public int getTotal() {
        return total;
    }
}
