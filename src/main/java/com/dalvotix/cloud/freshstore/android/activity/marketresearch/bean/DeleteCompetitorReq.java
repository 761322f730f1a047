/*
 * Carries the id, order number, product code and competitor code of the entry to delete. These are
 * the same four fields a CompetitorInfoListDTO holds, so a request can be filled from one. Nothing
 * is checked here, and unset fields stay null.
 */
package com.dalvotix.cloud.freshstore.android.activity.marketresearch.bean;

/**
 * Deletes one competitor price of a research product.
 */
public class DeleteCompetitorReq {
    private String id;
    private String applyOrderNo;
    private String productCode;
    private String competitorCode;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getApplyOrderNo() {
        return applyOrderNo;
    }

    public void setApplyOrderNo(String applyOrderNo) {
        this.applyOrderNo = applyOrderNo;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getCompetitorCode() {
        return competitorCode;
    }

    public void setCompetitorCode(String competitorCode) {
        this.competitorCode = competitorCode;
    }
}
