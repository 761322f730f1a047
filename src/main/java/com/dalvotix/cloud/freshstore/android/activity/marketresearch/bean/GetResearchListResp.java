/*
 * Holds one row of a research list answer: the apply order number, creation time, start and end of
 * the research dates, type name and product count, plus a deal status and an audit status, each
 * paired with a display name. Dates and times stay strings exactly as received, while the two
 * status codes and the product count are ints that read 0 when never set. Each field has a plain
 * getter and setter, and nothing checks that a status code and its name agree.
 */
package com.dalvotix.cloud.freshstore.android.activity.marketresearch.bean;

public class GetResearchListResp {

    /**
     * applyOrderNo : 申请单号
     * createdTime : 创建时间
     * dealStatus : 状态
     * dealStatusName : 状态名称
     * marketDateEnd : 市调截止日期
     * marketDateStart : 市调开始日期
     * marketTypeName : 市调类型名称
     * productCounts : 商品数量
     * auditStatus : 审核状态
     * auditStatusName : 审核状态名称
     */

    private String applyOrderNo;
    private String createdTime;
    private int dealStatus;
    private String dealStatusName;
    private String marketDateEnd;
    private String marketDateStart;
    private String marketTypeName;
    private int productCounts;
    /**
     * auditStatus is an int here, while EventToEdibleResearchScanActiviy keeps its auditStatus as
     * a String, so passing the value across needs a conversion.
     */
    private int auditStatus;
    private String auditStatusName;

    public String getApplyOrderNo() {
        return applyOrderNo;
    }

    public void setApplyOrderNo(String applyOrderNo) {
        this.applyOrderNo = applyOrderNo;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public int getDealStatus() {
        return dealStatus;
    }

    public void setDealStatus(int dealStatus) {
        this.dealStatus = dealStatus;
    }

    public String getDealStatusName() {
        return dealStatusName;
    }

    public void setDealStatusName(String dealStatusName) {
        this.dealStatusName = dealStatusName;
    }

    public String getMarketDateEnd() {
        return marketDateEnd;
    }

    public void setMarketDateEnd(String marketDateEnd) {
        this.marketDateEnd = marketDateEnd;
    }

    public String getMarketDateStart() {
        return marketDateStart;
    }

    public void setMarketDateStart(String marketDateStart) {
        this.marketDateStart = marketDateStart;
    }

    public String getMarketTypeName() {
        return marketTypeName;
    }

    public void setMarketTypeName(String marketTypeName) {
        this.marketTypeName = marketTypeName;
    }

    public int getProductCounts() {
        return productCounts;
    }

    public void setProductCounts(int productCounts) {
        this.productCounts = productCounts;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getAuditStatusName() {
        return auditStatusName;
    }

    public void setAuditStatusName(String auditStatusName) {
        this.auditStatusName = auditStatusName;
    }
}
