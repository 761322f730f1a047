/*
 * Holds one district, the deepest level of the area data; Gson fills id and name from the asset,
 * and toString gives the label its list row shows.
 */
package com.dalvotix.cloud.freshstore.widget.citypicker.bean;

import java.io.Serializable;

/**
 * A district of the city picker data.
 */
public class DistrictBean implements Serializable {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
