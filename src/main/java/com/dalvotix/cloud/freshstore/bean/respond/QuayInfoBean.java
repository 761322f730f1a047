/*
 * An id and quay name, read-only because neither field has a setter.
 */
package com.dalvotix.cloud.freshstore.bean.respond;

import java.io.Serializable;

public class QuayInfoBean implements Serializable {
    private String id;
    private String quayName;

    public String getId() {
        return id;
    }

    public String getQuayName() {
        return quayName;
    }
}
