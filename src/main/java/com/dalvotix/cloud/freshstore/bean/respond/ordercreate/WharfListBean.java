/*
 * Names one quay by an int id, unlike the String quayId fields in other beans of this package.
 */
package com.dalvotix.cloud.freshstore.bean.respond.ordercreate;

public class WharfListBean {

    private int id;
    private String quayName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getQuayName() {
        return quayName;
    }

    public void setQuayName(String quayName) {
        this.quayName = quayName;
    }
}
