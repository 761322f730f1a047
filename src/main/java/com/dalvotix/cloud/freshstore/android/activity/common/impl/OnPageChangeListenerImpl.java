/*
 * Gives every ViewPager.OnPageChangeListener callback an empty body so a subclass overrides only
 * the page events it needs; the class is abstract yet declares no abstract method.
 */
package com.dalvotix.cloud.freshstore.android.activity.common.impl;

import androidx.viewpager.widget.ViewPager;

/**
 * @Description:OnPageChangeListenerImpl
 */
public abstract class OnPageChangeListenerImpl implements ViewPager.OnPageChangeListener {
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
