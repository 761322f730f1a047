/*
 * Carries a suggested discount and price; getDiscountStr multiplies the discount by ten and rounds
 * half-up to one decimal, so 0.856 gives "8.6".
 */
package com.dalvotix.cloud.freshstore.android.activity.approach.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class DiscountAndPriceResponse implements Serializable {
    public double suggestDiscount;
    public String suggestPrice;

    public String getDiscountStr() {
        return String.valueOf(new BigDecimal(10 * suggestDiscount).setScale(1, BigDecimal.ROUND_HALF_UP).floatValue());
    }
}
