/*
 * Holds a stock location's code and description as two public fields.
 */
package com.dalvotix.cloud.freshstore.android.activity.allot.bean.netbean;

/**
 * 仓库，门店响应
 */
public class AllotStockLocationResp {

    public String stockLocationCode; //stockLocationCode	string

    public String stockLocationDesc; //string
}
