/*
 * Holds one city match as public text: its display name plus the city and province codes.
 */
package com.dalvotix.freshstore.infotool.territory.bean;

import java.io.Serializable;

/**
 * A city found by name: its name and the codes of it and its province.
 */
public class TerritoryCityBean implements Serializable {
    public String name;
    public String provinceCode;
    public String cityCode;
}
