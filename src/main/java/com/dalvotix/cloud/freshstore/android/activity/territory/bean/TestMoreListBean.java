/*
 * MoreListBean whose getters return its public title and its child ListBean list as stored.
 */
package com.dalvotix.cloud.freshstore.android.activity.territory.bean;

import com.dalvotix.freshstore.infotool.territory.bean.ListBean;
import com.dalvotix.freshstore.infotool.territory.bean.MoreListBean;

import java.util.List;

public class TestMoreListBean implements MoreListBean {

    public List<ListBean> listBeans;
    public String title;

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public List<ListBean> getListBeans() {
        return listBeans;
    }

    /**
     * Returns null in every case, so this grouping has no description of its own.
     */
    @Override
    public String getDesc() {
        return null;
    }
}
