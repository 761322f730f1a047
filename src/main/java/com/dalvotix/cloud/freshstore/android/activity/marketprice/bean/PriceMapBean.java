package com.dalvotix.cloud.freshstore.android.activity.marketprice.bean;

import java.util.HashMap;

/**
 * One region's price of a product for the price map; the page hands the server's fields to the map script as they came, so all of them are kept.
 */
public class PriceMapBean extends HashMap<String, Object> {
}
