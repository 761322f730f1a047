/*
 * Plain holder for three integer agreement fields and three boolean flags, with no logic beyond
 * getters and setters; it is not Parcelable.
 */
package com.dalvotix.vender.outSource.promoter.bean;

public class PromoterAgreeInfoBean {

    /**
     * Integers rather than booleans; the code gives no meaning to particular values, and each
     * starts at 0.
     */
    private  int isAgreeCompanyInfo;
    private  int isAgreeSelfInfo;
    private  int isAgreeStoreInfo;
    /**
     * Two more boolean fields, isUploadCertNo and isUploadHealthCert, are declared further down,
     * after their accessors.
     */
    private boolean isSelfPictures;

    public boolean isSelfPictures() {
        return isSelfPictures;
    }

    public void setIsSelfPictures(boolean selfPictures) {
        isSelfPictures = selfPictures;
    }

    public boolean isUploadCertNo() {
        return isUploadCertNo;
    }

    public void setIsUploadCertNo(boolean uploadCertNo) {
        isUploadCertNo = uploadCertNo;
    }

    public boolean isUploadHealthCert() {
        return isUploadHealthCert;
    }

    public void setIsUploadHealthCert(boolean uploadHealthCert) {
        isUploadHealthCert = uploadHealthCert;
    }

    private boolean isUploadCertNo;
    private boolean isUploadHealthCert;

    public int getIsAgreeCompanyInfo() {
        return isAgreeCompanyInfo;
    }

    public void setIsAgreeCompanyInfo(int isAgreeCompanyInfo) {
        this.isAgreeCompanyInfo = isAgreeCompanyInfo;
    }

    public int getIsAgreeSelfInfo() {
        return isAgreeSelfInfo;
    }

    public void setIsAgreeSelfInfo(int isAgreeSelfInfo) {
        this.isAgreeSelfInfo = isAgreeSelfInfo;
    }

    public int getIsAgreeStoreInfo() {
        return isAgreeStoreInfo;
    }

    public void setIsAgreeStoreInfo(int isAgreeStoreInfo) {
        this.isAgreeStoreInfo = isAgreeStoreInfo;
    }
}
