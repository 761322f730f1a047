/*
 * Holds a name, an int icon and an int type, all fixed at construction; the constructor takes the
 * name first, before the icon.
 */
package com.dalvotix.cloud.freshstore.bean;

import java.io.Serializable;

public class HomeFunctionBean implements Serializable {
    private int icon;
    private String name;
    private int type;

    public HomeFunctionBean(String name, int icon, int type) {
        this.name = name;
        this.icon = icon;
        this.type = type;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }
}
