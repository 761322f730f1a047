/*
 * ListBean backed by two public fields, title and desc, which the getters return directly.
 */
package com.dalvotix.cloud.freshstore.android.activity.territory.bean;

import com.dalvotix.freshstore.infotool.territory.bean.ListBean;

public class TestListBean implements ListBean {

    public String title;
    public String desc;

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getDesc() {
        return desc;
    }
}
