/*
 * Serializable wrapper holding one list of RegionCompareBean behind a plain getter and setter; the
 * list stays null until set.
 */
package com.dalvotix.cloud.freshstore.android.activity.infotool.bean;

import java.io.Serializable;
import java.util.List;

public class CompareData implements Serializable {
    List<RegionCompareBean> list;

    public List<RegionCompareBean> getList() {
        return list;
    }

    public void setList(List<RegionCompareBean> list) {
        this.list = list;
    }
}
