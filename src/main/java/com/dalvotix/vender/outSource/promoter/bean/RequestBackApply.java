/*
 * Pairs two PromoterApplyBean values under separate fields, both of the same type, and has only
 * accessors.
 */
package com.dalvotix.vender.outSource.promoter.bean;

public class RequestBackApply {
    /**
     * Both fields use PromoterApplyBean, even though one name suggests a store bean.
     */
    private PromoterApplyBean promoterStoreBean;
    private PromoterApplyBean promoterNameBean;

    public PromoterApplyBean getPromoterStoreBean() {
        return promoterStoreBean;
    }

    public void setPromoterStoreBean(PromoterApplyBean promoterStoreBean) {
        this.promoterStoreBean = promoterStoreBean;
    }

    public PromoterApplyBean getPromoterNameBean() {
        return promoterNameBean;
    }

    public void setPromoterNameBean(PromoterApplyBean promoterNameBean) {
        this.promoterNameBean = promoterNameBean;
    }
}
