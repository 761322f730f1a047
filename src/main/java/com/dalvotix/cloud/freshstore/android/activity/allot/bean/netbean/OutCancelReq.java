/*
 * Holds the apply number and an optional remark for cancelling a transfer-out application, through
 * plain getters and setters.
 */
package com.dalvotix.cloud.freshstore.android.activity.allot.bean.netbean;

/**
 * 调出取消申请参数实体
 */

public class OutCancelReq {

    /**
     * applyNo : string
     * auditRemark : string
     */

    private String applyNo;//申请单号
    private String auditRemark;//备注 用于记录取消原因。可为空

    public String getApplyNo() {
        return applyNo;
    }

    public void setApplyNo(String applyNo) {
        this.applyNo = applyNo;
    }

    public String getAuditRemark() {
        return auditRemark;
    }

    public void setAuditRemark(String auditRemark) {
        this.auditRemark = auditRemark;
    }
}
