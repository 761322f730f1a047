/*
 * Request bean for liking a product or withdrawing a like, keyed by product code and supplier
 * code. The state travels as a String code.
 */
package com.dalvotix.cloud.freshstore.android.server.model.request.home.source;

public class LikeOrCancle {

    /**
     * Channel product code that identifies the item being liked; it has no validation.
     */
    private String externalProductCode;
    /**
     * 供应商外码信息,采购组织+供应商编号
     */
    private String externalSupplierCode;
    /**
     * 0:点赞 2:取消点赞
     */
    private String admireState;

    public String getExternalProductCode() {
        return externalProductCode;
    }

    public void setExternalProductCode(String externalProductCode) {
        this.externalProductCode = externalProductCode;
    }

    public String getExternalSupplierCode() {
        return externalSupplierCode;
    }

    public void setExternalSupplierCode(String externalSupplierCode) {
        this.externalSupplierCode = externalSupplierCode;
    }

    /**
     * Returned exactly as stored; nothing here checks it against the documented 0 and 2 values.
     */
    public String getAdmireState() {
        return admireState;
    }

    public void setAdmireState(String admireState) {
        this.admireState = admireState;
    }
}
