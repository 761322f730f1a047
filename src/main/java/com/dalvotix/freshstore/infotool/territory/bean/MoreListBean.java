/*
 * Row with a title, a description and a typed list of child items.
 */
package com.dalvotix.freshstore.infotool.territory.bean;

import java.util.List;

public interface MoreListBean<T> {
    public String getTitle();
    public String getDesc();
    public List<T> getListBeans();
}
