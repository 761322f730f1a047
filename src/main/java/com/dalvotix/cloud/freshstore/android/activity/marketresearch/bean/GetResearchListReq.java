/*
 * Holds the filters for a research list query: a deal status, a market date and a market type
 * code, the date kept as a string.
 */
package com.dalvotix.cloud.freshstore.android.activity.marketresearch.bean;

public class GetResearchListReq {

    /**
     * dealStatus : 状态
     * marketDate : 市调日期
     * marketTypeCode : 市调方式
     */

    private int dealStatus = 1;
    private String marketDate;
    private String marketTypeCode;

    /**
     * The no-argument constructor keeps dealStatus at its initializer 1 with both strings null,
     * while the three-argument constructor overwrites dealStatus with whatever is passed, 0
     * included.
     */
    public GetResearchListReq() {
    }

    public GetResearchListReq(int dealStatus, String marketDate, String marketTypeCode) {
        this.dealStatus = dealStatus;
        this.marketDate = marketDate;
        this.marketTypeCode = marketTypeCode;
    }

    public int getDealStatus() {
        return dealStatus;
    }

    public void setDealStatus(int dealStatus) {
        this.dealStatus = dealStatus;
    }

    public String getMarketDate() {
        return marketDate;
    }

    public void setMarketDate(String marketDate) {
        this.marketDate = marketDate;
    }

    public String getMarketTypeCode() {
        return marketTypeCode;
    }

    public void setMarketTypeCode(String marketTypeCode) {
        this.marketTypeCode = marketTypeCode;
    }
}
