/*
 * Holds the query for one research detail: an apply order number, a big category code and an int
 * deal status. The no-argument constructor leaves both strings null and dealStatus at 0, and the
 * three-argument one sets the fields in the order applyOrderNo, bigCategoryCode, dealStatus.
 */
package com.dalvotix.cloud.freshstore.android.activity.marketresearch.bean;

public class GetResearchDetailReq {

    /**
     * applyOrderNo : 申请单号
     * bigCategoryCode : 品类编码
     * dealStatus : 处理状态
     */

    private String applyOrderNo;
    private String bigCategoryCode;
    private int dealStatus;

    public GetResearchDetailReq() {
    }

    public GetResearchDetailReq(String applyOrderNo, String bigCategoryCode, int dealStatus) {
        this.applyOrderNo = applyOrderNo;
        this.bigCategoryCode = bigCategoryCode;
        this.dealStatus = dealStatus;
    }

    public String getApplyOrderNo() {
        return applyOrderNo;
    }

    public void setApplyOrderNo(String applyOrderNo) {
        this.applyOrderNo = applyOrderNo;
    }

    public String getBigCategoryCode() {
        return bigCategoryCode;
    }

    public void setBigCategoryCode(String bigCategoryCode) {
        this.bigCategoryCode = bigCategoryCode;
    }

    public int getDealStatus() {
        return dealStatus;
    }

    public void setDealStatus(int dealStatus) {
        this.dealStatus = dealStatus;
    }
}
