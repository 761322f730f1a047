/*
 * Holds one dynamic entry for a product as two strings, its content text and its release time,
 * each read and written through a plain getter and setter.
 */
package com.dalvotix.cloud.freshstore.bean.respond.store;

public class DynamicProductBean {

    /* 动态内容 */
    private String dynamicContent;

    private String releaseTime;

    public String getDynamicContent() {
        return dynamicContent;
    }

    public void setDynamicContent(String dynamicContent) {
        this.dynamicContent = dynamicContent;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }
}
