/*
 * Carries a process type, an apply order number, an audit status and the research detail's product
 * list in one mutable holder. Every field starts null and changes only through its setter, and
 * each getter hands back the stored reference, so the product list returned is the same list
 * object that was set.
 */
package com.dalvotix.cloud.freshstore.android.activity.marketresearch.bean;

import java.util.List;

public class EventToEdibleResearchScanActiviy {
    private String processType;
    private String applyOrderNo;
    private List<GetResearchDetailResp.ProductInfoDTO> productList;
    private String auditStatus;

    public String getProcessType() {
        return processType;
    }

    public void setProcessType(String processType) {
        this.processType = processType;
    }

    public String getApplyOrderNo() {
        return applyOrderNo;
    }

    public void setApplyOrderNo(String applyOrderNo) {
        this.applyOrderNo = applyOrderNo;
    }

    public List<GetResearchDetailResp.ProductInfoDTO> getProductList() {
        return productList;
    }

    public void setProductList(List<GetResearchDetailResp.ProductInfoDTO> productList) {
        this.productList = productList;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }
}
