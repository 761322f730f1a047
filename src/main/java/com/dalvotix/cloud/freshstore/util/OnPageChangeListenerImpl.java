/*
 * ViewPager calls onPageScrolled repeatedly while dragging or settling, onPageSelected when a new
 * page is chosen, and onPageScrollStateChanged on each state change. All three return without
 * acting here.
 */
package com.dalvotix.cloud.freshstore.util;

import androidx.viewpager.widget.ViewPager;

/**
 * A page listener that does nothing, so a listener overrides only the callback it needs.
 */
public class OnPageChangeListenerImpl implements ViewPager.OnPageChangeListener {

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
