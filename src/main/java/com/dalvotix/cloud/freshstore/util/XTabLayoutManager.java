/*
 * Fills an XTabLayout with one tab per string, from a string-array resource or a list, and
 * forwards tab selections to an optional listener. Each tab's tag is its index, and the tab whose
 * index equals selectIndex is added as selected; constructors without an index use 0.
 */
package com.dalvotix.cloud.freshstore.util;

import base.library.xtablayout.XTabLayout;

import java.util.List;

/**
 * 类说明  XTabLayoutManager
 */
public class XTabLayoutManager implements XTabLayout.OnTabSelectedListener{

    public XTabLayoutManager(XTabLayout tabLayout, int strArr) {
        initTabLayout(tabLayout, ResourcesUtils.getListStringFromArrayRes(strArr), 0);
    }

    public XTabLayoutManager(XTabLayout tabLayout, int strArr, int selectIndex) {
        initTabLayout(tabLayout, ResourcesUtils.getListStringFromArrayRes(strArr), selectIndex);
    }

    public XTabLayoutManager(XTabLayout tabLayout, List<String> strData) {
        initTabLayout(tabLayout, strData, 0);
    }

    public XTabLayoutManager(XTabLayout tabLayout, List<String> strData, int selectIndex) {
        initTabLayout(tabLayout, strData, selectIndex);
    }

    /**
     * 添加tab
     */
    private void initTabLayout(XTabLayout tabLayout, List<String> strData, int selectIndex){
        // A null or empty layout or list adds no tabs and registers no listener.
        if(EmptyUtils.isEmpty(tabLayout) || EmptyUtils.isEmpty(strData))
            return;
        for (int i = 0; i < strData.size(); i++) {
            // With [A, B, C] and selectIndex 1, B is added selected; an index outside the list
            // selects none here.
            tabLayout.addTab(tabLayout.newTab().setText(strData.get(i)).setTag(i), selectIndex == i);
        }
        // The listener field is still null during construction, so selections before
        // setOnTabSelectLinstener is called are dropped.
        tabLayout.setOnTabSelectedListener(this);
    }

    @Override
    public void onTabSelected(XTabLayout.Tab tab) {
        if(mOnTabSelectLinstener != null){
            mOnTabSelectLinstener.onTabSelect(tab);
        }
    }

    @Override
    public void onTabUnselected(XTabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(XTabLayout.Tab tab) {

    }

    public interface OnTabSelectLinstener{
        void onTabSelect(XTabLayout.Tab tab);
    }

    private OnTabSelectLinstener mOnTabSelectLinstener;

    public void setOnTabSelectLinstener(OnTabSelectLinstener onTabSelectLinstener) {
        mOnTabSelectLinstener = onTabSelectLinstener;
    }
}
