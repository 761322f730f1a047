/*
 * Holds one distribution centre's code, name and address as public text, null until set.
 */
package com.dalvotix.freshstore.infotool.territory.bean;

import java.io.Serializable;

/**
 * A distribution centre: its code, name and address.
 */
public class TerritoryDCAddressBean implements Serializable {
    public String dcCode;
    public String dcName;
    public String dcAddress;
}
