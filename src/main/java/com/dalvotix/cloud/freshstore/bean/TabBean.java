/*
 * All three fields are public and non-final, so they can be changed after construction; there are
 * no getters or setters.
 */
package com.dalvotix.cloud.freshstore.bean;

import java.io.Serializable;

/** A category tab: its title, the category code and its index among the tabs. */
public class TabBean implements Serializable {
    public String name;
    public String code;
    public int id;

    public TabBean(String name, String code, int id) {
        this.name = name;
        this.code = code;
        this.id = id;
    }
}
