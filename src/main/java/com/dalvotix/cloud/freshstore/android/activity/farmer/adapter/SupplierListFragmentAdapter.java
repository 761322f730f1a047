/*
 * Gives a ViewPager a fixed list of fragments through FragmentPagerAdapter. Position n returns the
 * nth fragment and the page count is the list size, so the list's order is the tab order.
 */
package com.dalvotix.cloud.freshstore.android.activity.farmer.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * The two tabs of the farmer supplier registry, one fragment each.
 */
public class SupplierListFragmentAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;

    public SupplierListFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
