/*
 * Carries the same id, isPleased and dealPleasedDate values as SatisfyParams, but in
 * package-private fields, so code in the same package can bypass the accessors.
 */
package com.dalvotix.cloud.freshstore.bean.request;

public class UpdateSatisfyStatusParams {

    String id;
    int isPleased;
    String dealPleasedDate;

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
