/*
 * Carries a single read-only url string, with no setter.
 */
package com.dalvotix.cloud.freshstore.bean.respond;

import java.io.Serializable;

public class UploadFileRespond implements Serializable {
    private String url;

    public String getUrl() {
        return url;
    }
}
