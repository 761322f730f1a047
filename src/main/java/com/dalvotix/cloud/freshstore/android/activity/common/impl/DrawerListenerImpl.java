/*
 * Gives every DrawerLayout.DrawerListener callback a default body so subclasses override only what
 * they need, while still reporting drawer opens and closes to the Sensors Data auto-track helper.
 */
package com.dalvotix.cloud.freshstore.android.activity.common.impl;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * Description:简化实现
 */
public abstract class DrawerListenerImpl implements DrawerLayout.DrawerListener {
    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {

    }

    @Override
    public void onDrawerOpened(View drawerView) {
        // A subclass that overrides this or onDrawerClosed should call super, or the tracking
        // event is lost.
        SensorsDataAutoTrackHelper.trackDrawerOpened(drawerView);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        SensorsDataAutoTrackHelper.trackDrawerClosed(drawerView);
    }

    @Override
    public void onDrawerStateChanged(int newState) {

    }
}
