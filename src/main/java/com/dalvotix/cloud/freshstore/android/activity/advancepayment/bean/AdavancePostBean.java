/*
 * orderStatus is a String array, so several statuses go into one query; page and size read 0
 * unless set.
 */
package com.dalvotix.cloud.freshstore.android.activity.advancepayment.bean;

/**
 * Filter and paging of the prepayment order list.
 */
public class AdavancePostBean {
    public int page;
    public int size;
    public String[] orderStatus;
    public String startDate;
    public String endDate;
    public String farmerNameOrTel;
}
