/*
 * Holds an id, an int isPleased and a dealPleasedDate String for a satisfaction update. isPleased
 * reads 0 when unset, and the date text is not parsed here.
 */
package com.dalvotix.cloud.freshstore.bean.request;

public class SatisfyParams {
    private String id;
    private int isPleased;
    private String dealPleasedDate;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIsPleased() {
        return isPleased;
    }

    public void setIsPleased(int isPleased) {
        this.isPleased = isPleased;
    }

    public String getDealPleasedDate() {
        return dealPleasedDate;
    }

    public void setDealPleasedDate(String dealPleasedDate) {
        this.dealPleasedDate = dealPleasedDate;
    }
}
