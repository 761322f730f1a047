/*
 * Carries one audited detail line: audit price, audit quantity and line id, all held as strings
 * and set together by the constructor.
 */
package com.dalvotix.cloud.freshstore.android.activity.allot.bean.netbean;

public class OutAuditDetailReq {
    private String auditAgreePrice;//审核价
    private String auditQty;//审核数量
    private String id;
    /**
     * Argument order is price, quantity, id. Since all three are Strings, swapped arguments still
     * compile.
     */
    public OutAuditDetailReq(String auditAgreePrice, String auditQty, String id) {
        this.auditAgreePrice = auditAgreePrice;
        this.auditQty = auditQty;
        this.id = id;
    }

    public String getAuditAgreePrice() {
        return auditAgreePrice;
    }

    public void setAuditAgreePrice(String auditAgreePrice) {
        this.auditAgreePrice = auditAgreePrice;
    }

    public String getAuditQty() {
        return auditQty;
    }

    public void setAuditQty(String auditQty) {
        this.auditQty = auditQty;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
