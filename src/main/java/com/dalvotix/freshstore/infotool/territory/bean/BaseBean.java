/*
 * Read-only view of a selectable entry with name, code, price, unit, and check and edit states.
 */
package com.dalvotix.freshstore.infotool.territory.bean;

public interface BaseBean {
    public String getName();
    public String getCode();
    public String getPrice();
    public String getUnit();
    public boolean isCheck();
    public boolean isEdit();
}
