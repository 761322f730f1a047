/*
 * Hands a ViewPager a caller-supplied list of fragments, one page per entry, in list order; the
 * list is held as given.
 */
package com.dalvotix.cloud.freshstore.android.adapter.store;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * The pages of the request list screens: one fragment per status tab.
 */
public class ApplyListFragmentAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;

    public ApplyListFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list gives zero pages, so the pager never asks getItem for a position.
        return fragments == null ? 0 : fragments.size();
    }
}
