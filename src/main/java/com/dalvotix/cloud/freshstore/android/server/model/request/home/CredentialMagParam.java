/*
 * Request bean for a product credential query. It bundles a certificate category code, a channel
 * product code, a list of supplier codes and an organisation id, each exposed as a plain getter
 * and setter pair with no validation.
 */
package com.dalvotix.cloud.freshstore.android.server.model.request.home;

import java.util.List;

public class CredentialMagParam {
    /**
     * 商品资质类型 01表示农残；02表示检疫检测；03表示包装；04表示冷链温度；05表示追溯
     */
    private String certCategory;
    /**
     * 渠道产品uuid
     */
    private String externalProductCode;
    /**
     * 供应商外码信息,采购组织+供应商编号
     */
    private List<String> externalSupplierCodes;
    /**
     * 机构id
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

    /**
     * Returns the stored list reference itself, so changes made through the result are seen by
     * this object; the result is null if the list was never set.
     */
    public List<String> getExternalSupplierCodes() {
        return externalSupplierCodes;
    }

    /**
     * Keeps the caller's list reference without copying it, and accepts null.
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
