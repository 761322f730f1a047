/*
 * Fills an XTabLayout with one tab per string, taken from a string-array resource or a list, and
 * forwards tab selection to an optional callback. Each constructor hands the tab layout, the
 * strings and a start index (0 by default) to initTabLayout. That method tags every tab with its
 * index and registers this object as the listener. Only selection is forwarded; unselect and
 * reselect are ignored.
 */
package com.dalvotix.cloud.freshstore.android.activity.common;

import base.library.xtablayout.XTabLayout;

import com.dalvotix.cloud.freshstore.util.EmptyUtils;
import com.dalvotix.cloud.freshstore.util.ResourcesUtils;

import java.util.List;

/**
 * tablayout管理类
 */

public class XTabLayoutManager implements XTabLayout.OnTabSelectedListener {
    private OnTabSelectLinstener mOnTabSelectLinstener;

    public interface OnTabSelectLinstener {
        void onTabSelect(XTabLayout.Tab tab);
    }


//    ==================================================启动初始化====================================================

    public XTabLayoutManager(XTabLayout xTabLayout, int stringArray) {
        initTabLayout(xTabLayout, ResourcesUtils.getListStringFromArrayRes(stringArray), 0);
    }

    public XTabLayoutManager(XTabLayout xTabLayout, int stringArray, int select) {
        initTabLayout(xTabLayout, ResourcesUtils.getListStringFromArrayRes(stringArray), select);
    }

    public XTabLayoutManager(XTabLayout xTabLayout, List<String> strings) {
        initTabLayout(xTabLayout, strings, 0);
    }

    public XTabLayoutManager(XTabLayout xTabLayout, List<String> strings, int select) {
        initTabLayout(xTabLayout, strings, select);
    }

    //===================================================类服务================================================

    private void initTabLayout(XTabLayout xTabLayout, List<String> strings, int select) {
        // If EmptyUtils finds either argument empty, no tabs are added and no listener is set, so
        // the callback never fires.
        if (EmptyUtils.isEmpty(xTabLayout) || EmptyUtils.isEmpty(strings)) {
            return;
        }
        for (int count = 0; count < strings.size(); count++) {
            // The tab whose index equals select is added as selected; with select 2 and four
            // strings, the third tab starts selected. The tag lets a callback read the tab's index
            // back.
            xTabLayout.addTab(xTabLayout.newTab().setText(strings.get(count)).setTag(count), select == count);
        }
        xTabLayout.setOnTabSelectedListener(this);
    }

    @Override
    public void onTabSelected(XTabLayout.Tab tab) {
        // Selections made before setOnTabSelectLinstener is called are dropped.
        if (null != mOnTabSelectLinstener) {
            mOnTabSelectLinstener.onTabSelect(tab);
        }
    }

    @Override
    public void onTabUnselected(XTabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(XTabLayout.Tab tab) {

    }

    public void setOnTabSelectLinstener(OnTabSelectLinstener mOnTabSelectLinstener) {
        this.mOnTabSelectLinstener = mOnTabSelectLinstener;
    }
}
