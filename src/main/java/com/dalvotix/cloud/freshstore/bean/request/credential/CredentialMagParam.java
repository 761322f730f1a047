/*
 * Request parameters for a credential query: a certificate category, one product code, a list of
 * supplier codes and a shop code, each held as given through plain getters and setters.
 */
package com.dalvotix.cloud.freshstore.bean.request.credential;

import java.util.List;

public class CredentialMagParam {

    /**
     * 证书大类
     */
    private String certCategory;

    /**
     * 供应商商品外发代码
     */
    private String externalProductCode;

    /**
     * 供应商外部代码
     */
    private List<String> externalSupplierCodes;

    /**
     * 门店编码
     */
    private String shopId;

    public String getCertCategory() {
        return certCategory;
    }

    public void setCertCategory(String certCategory) {
        this.certCategory = certCategory;
    }

    public String getExternalProductCode() {
        return externalProductCode;
    }

    public void setExternalProductCode(String externalProductCode) {
        this.externalProductCode = externalProductCode;
    }

    public List<String> getExternalSupplierCodes() {
        return externalSupplierCodes;
    }

    /**
     * Stores the caller's list reference rather than a copy, so later changes to that list show
     * through getExternalSupplierCodes; null is kept as null.
     */
    public void setExternalSupplierCodes(List<String> externalSupplierCodes) {
        this.externalSupplierCodes = externalSupplierCodes;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }
}
