/*
 * Holds a list of PriceChartBean chart points under one result field, null until set.
 */
package com.dalvotix.cloud.freshstore.android.activity.marketprice.bean;

import java.util.List;

public class ChartResultBean {
    private List<PriceChartBean> result;

    public List<PriceChartBean> getResult() {
        return result;
    }

    public void setResult(List<PriceChartBean> result) {
        this.result = result;
    }
}
