/*
 * Carries four Strings for a feedback upload (type, product code, detail and images), each set and
 * read through plain accessors with no checks.
 */
package com.dalvotix.cloud.freshstore.bean.request;

/**
 * 功能：异常上传
 */

public class ExceptionRequestParams {


    /** 反馈类型 */
    private String  feedbackType;
    /** 商品码 */
    private String productCode;
    /** 反馈描述 */
    private String feedbackDetail;
    /** 图片地址 */
    private String images;

    public String getFeedbackType() {
        return feedbackType;
    }

    public void setFeedbackType(String feedbackType) {
        this.feedbackType = feedbackType;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getFeedbackDetail() {
        return feedbackDetail;
    }

    public void setFeedbackDetail(String feedbackDetail) {
        this.feedbackDetail = feedbackDetail;
    }

    public String getImages() {
        return images;
    }

    /**
     * images is a single String rather than a list; this class does not split or join multiple
     * addresses.
     */
    public void setImages(String images) {
        this.images = images;
    }

}
