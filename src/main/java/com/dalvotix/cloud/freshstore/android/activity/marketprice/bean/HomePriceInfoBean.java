/*
 * Carries only the update time string from getHomePriceInfo. priceDate is package-private and null
 * until set.
 */
package com.dalvotix.cloud.freshstore.android.activity.marketprice.bean;

public class HomePriceInfoBean {

    /**
     * 更新时间
     */

    String priceDate;

    public String getPriceDate() {
        return priceDate;
    }

    public void setPriceDate(String priceDate) {
        this.priceDate = priceDate;
    }
}
