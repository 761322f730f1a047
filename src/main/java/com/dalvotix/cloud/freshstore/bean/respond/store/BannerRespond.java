/*
 * Holds one banner as an image URL and a target source string, both plain mutable properties whose
 * setters store the value as given, null included.
 */
package com.dalvotix.cloud.freshstore.bean.respond.store;

import java.io.Serializable;

public class BannerRespond implements Serializable {
    private String imgUrl;
    private String targetSource;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getTargetSource() {
        return targetSource;
    }

    public void setTargetSource(String targetSource) {
        this.targetSource = targetSource;
    }
}
