/*
 * Carries the file url of an uploaded image: a single string with a getter and a setter.
 */
package com.dalvotix.cloud.freshstore.bean.respond;

import java.io.Serializable;

public class UploadImageRespond implements Serializable {
    private String fileUrl;

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }
}
