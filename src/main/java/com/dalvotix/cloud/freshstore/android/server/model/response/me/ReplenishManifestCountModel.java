/*
 * Wraps a single serializable int count with a getter and setter.
 */
package com.dalvotix.cloud.freshstore.android.server.model.response.me;

import java.io.Serializable;

public class ReplenishManifestCountModel implements Serializable {


    /**
     * Primitive int, so it reads 0 until set.
     */
    private int supplyListCount;

    public int getSupplyListCount() {
        return supplyListCount;
    }

    public void setSupplyListCount(int supplyListCount) {
        this.supplyListCount = supplyListCount;
    }
}
