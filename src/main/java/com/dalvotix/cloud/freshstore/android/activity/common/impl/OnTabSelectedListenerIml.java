/*
 * Base for XTabLayout tab listeners: each subclass must handle selection, while unselect and
 * reselect do nothing unless overridden.
 */
package com.dalvotix.cloud.freshstore.android.activity.common.impl;

import base.library.xtablayout.XTabLayout;

/**
 * Description:Tab选择监听基类
 */

public abstract class OnTabSelectedListenerIml implements XTabLayout.OnTabSelectedListener {

    /**
     * Redeclared abstract so every subclass is forced to supply the selection handling.
     */
    @Override
    public abstract void onTabSelected(XTabLayout.Tab tab);

    @Override
    public void onTabUnselected(XTabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(XTabLayout.Tab tab) {
    }

}
