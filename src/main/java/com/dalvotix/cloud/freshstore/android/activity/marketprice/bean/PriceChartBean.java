package com.dalvotix.cloud.freshstore.android.activity.marketprice.bean;

import java.util.HashMap;

/**
 * One point of a product's price chart; the page hands the server's fields to the chart script as they came, so all of them are kept.
 */
public class PriceChartBean extends HashMap<String, Object> {
}
