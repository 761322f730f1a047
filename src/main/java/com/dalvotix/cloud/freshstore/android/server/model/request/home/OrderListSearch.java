/*
 * Plain bean with a getter and a setter for an int type and a text key; until they are set, type
 * is 0 and key is null.
 */
package com.dalvotix.cloud.freshstore.android.server.model.request.home;

import java.io.Serializable;

/** The order search: what kind of value is searched for (type) and the text typed (key). */
public class OrderListSearch implements Serializable {
    private int type;
    private String key;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
