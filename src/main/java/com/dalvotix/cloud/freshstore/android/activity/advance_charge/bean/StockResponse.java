/*
 * Adapts a stock location to ISeach so a generic search screen can list it: getName gives
 * stockLocName, getCode gives stockLocCode, and getType returns a fixed label.
 */
package com.dalvotix.cloud.freshstore.android.activity.advance_charge.bean;

import com.dalvotix.cloud.freshstore.android.activity.farmer.bean.ISeach;

/**
 * One stock location (库存地址) the goods can be delivered to; offered in the common search
 * screen and posted back to the loan settlement.
 */
public class StockResponse implements ISeach {
    public String stockLocCode;
    public String stockLocName;
    /**
     * deliveryAreaCode is not exposed through ISeach; it is reachable only as a public field.
     */
    public String deliveryAreaCode;

    @Override
    public String getName() {
        return stockLocName;
    }

    @Override
    public String getCode() {
        return stockLocCode;
    }

    @Override
    public String getType() {
        return "库存地址";
    }
}
