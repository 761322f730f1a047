/*
 * Carries the paging values and filters for one list query. The public fields are set directly,
 * and toString renders them all on one line.
 */
package com.dalvotix.cloud.freshstore.bean.model;

import java.io.Serializable;
import java.util.Arrays;

public class ApplyListRequest implements Serializable {

    /**
     * page : 1
     * size : 6
     * orderStatus : [0,30]
     * farmerNameOrTel :
     * startDate :
     * endDate :
     * supplierCode :
     * purchaseBuyerCode :
     * type : 1
     */

    public int page;
    public int size;
    /**
     * Holds several status codes at once, as in the sample [0,30]. toString prints it through
     * Arrays.toString, which gives "null" for a null array.
     */
    public int[] orderStatus;
    public String farmerNameOrTel;
    public String startDate;
    public String endDate;
    public String supplierCode;
    public String purchaseBuyerCode;
    // 采购类型(1代采 0外采)
    public int type;

    /**
     * Text fields are quoted, so empty and null values show as '' and 'null'.
     */
    @Override
    public String toString() {
        return "ApplyListRequest{" +
                "page=" + page +
                ", size=" + size +
                ", orderStatus=" + Arrays.toString(orderStatus) +
                ", farmerNameOrTel='" + farmerNameOrTel + '\'' +
                ", startDate='" + startDate + '\'' +
                ", endDate='" + endDate + '\'' +
                ", supplierCode='" + supplierCode + '\'' +
                ", purchaseBuyerCode='" + purchaseBuyerCode + '\'' +
                ", type=" + type +
                '}';
    }
}
