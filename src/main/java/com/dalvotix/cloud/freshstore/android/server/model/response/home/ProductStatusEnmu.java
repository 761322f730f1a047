/*
 * Maps the product status codes sent by the API to display labels, with one constant per code.
 * getValueByKey scans the constants and returns the label of the first one whose key equals the
 * given string.
 */
package com.dalvotix.cloud.freshstore.android.server.model.response.home;

import android.text.TextUtils;

public enum ProductStatusEnmu {


    PRODUCT_STATUS_0("0", "正常商品"),
    PRODUCT_STATUS_2("2", "新品"),
    PRODUCT_STATUS_3("3", "停售"),
    PRODUCT_STATUS_6("6", "退场"),
    PRODUCT_STATUS_7("7", "永久停购"),
    PRODUCT_STATUS_9("9", "暂时停购");

    /**
     * 来源于API的key
     */
    private String statusKey;
    /**
     * key 对应的actual value
     */
    private String statusValue;

    ProductStatusEnmu(String statusKey, String statusValue) {
        this.statusKey = statusKey;
        this.statusValue = statusValue;
    }

    public String getStatusKey() {
        return statusKey;
    }

    /**
     * The setters change a shared enum constant, so a new key or label affects every later lookup
     * in the process.
     */
    public void setStatusKey(String statusKey) {
        this.statusKey = statusKey;
    }


    public String getStatusValue() {
        return statusValue;
    }

    public void setStatusValue(String statusValue) {
        this.statusValue = statusValue;
    }


    /**
     * A null or empty key gives an empty string, and an unknown key gives null. For example, "3"
     * returns the label of PRODUCT_STATUS_3, while "5" matches nothing and returns null. Matching
     * uses exact, case-sensitive string equality.
     */
    public static String getValueByKey(String key) {
      if(TextUtils.isEmpty(key)) {
          return "";
      }

      ProductStatusEnmu[] vs = ProductStatusEnmu.values();
        for (ProductStatusEnmu p: vs) {
            if(p.getStatusKey().equals(key)){
                return p.getStatusValue();
            }
        }
      return null;
    }
}
