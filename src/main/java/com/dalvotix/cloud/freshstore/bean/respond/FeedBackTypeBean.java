/*
 * A name and code pair for one feedback type; both are plain strings with getters and setters.
 */
package com.dalvotix.cloud.freshstore.bean.respond;

import java.io.Serializable;

public class FeedBackTypeBean implements Serializable {
    private String name;
    private String code;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
