/*
 * Serializable request with a sale price, start date and overdue date, all passed as strings with
 * no checks here.
 */
package com.dalvotix.cloud.freshstore.android.activity.approach.bean;

import java.io.Serializable;

public class DiscountAndPriceRequest implements Serializable {
    public String salePrice;
    public String startDate;
    public String overdueDate;
}
