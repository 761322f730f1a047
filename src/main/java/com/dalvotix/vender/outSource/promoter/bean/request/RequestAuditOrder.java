/*
 * Holds one audit decision on an apply order: the order number, the decision code, a remark, the
 * external promoter code and blacklist data, each kept in a field whose getter and setter store
 * and return the value unchanged.
 */
package com.dalvotix.vender.outSource.promoter.bean.request;

/**
 * 审核订单请求参数
 */
public class RequestAuditOrder {

    private String applyOrderNo; //申请单号
    /**
     * A primitive int, so a request that never sets it reads as 0, the agree value.
     */
    private int auditType; //审核类型  0 : 同意   1 : 驳回    2: 拒绝
    private String auditRemark; //审核备注
    private String externalPromoterCode;//外部推广员编码
    private String blackReason ;//拉黑原因
    /**
     * Boxed, unlike auditType, so an unset value stays null rather than 0.
     */
    private Integer isBlacklist ;  //是否加入黑名单 1：是  0： 否

    public String getApplyOrderNo() {
        return applyOrderNo;
    }

    public void setApplyOrderNo(String applyOrderNo) {
        this.applyOrderNo = applyOrderNo;
    }

    public String getAuditRemark() {
        return auditRemark;
    }

    public void setAuditRemark(String auditRemark) {
        this.auditRemark = auditRemark;
    }

    public int getAuditType() {
        return auditType;
    }

    public void setAuditType(int auditType) {
        this.auditType = auditType;
    }

    public String getExternalPromoterCode() {
        return externalPromoterCode;
    }

    public void setExternalPromoterCode(String externalPromoterCode) {
        this.externalPromoterCode = externalPromoterCode;
    }

    public String getBlackReason() {
        return blackReason;
    }

    public void setBlackReason(String blackReason) {
        this.blackReason = blackReason;
    }

    public Integer getIsBlacklist() {
        return isBlacklist;
    }

    public void setIsBlacklist(Integer isBlacklist) {
        this.isBlacklist = isBlacklist;
    }
}
