/*
 * Title and description pair for a list row, also Serializable.
 */
package com.dalvotix.freshstore.infotool.territory.bean;

import java.io.Serializable;

public interface ListBean extends Serializable {
    public String getTitle();
    public String getDesc();
}
