/*
 * Only the result list of PriceDetailBean entries is kept from the reply, and it stays null when
 * none comes.
 */
package com.dalvotix.cloud.freshstore.android.activity.marketprice.bean;

import java.util.List;

/**
 * A page of market price details of a product.
 */
public class PriceDetailPageBean {
    private List<PriceDetailBean> result;

    public List<PriceDetailBean> getResult() {
        return result;
    }

    public void setResult(List<PriceDetailBean> result) {
        this.result = result;
    }
}
