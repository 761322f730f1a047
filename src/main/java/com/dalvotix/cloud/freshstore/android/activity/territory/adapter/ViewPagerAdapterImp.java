/*
 * Serves pages straight from the list given at construction. getItem returns the fragment at that
 * index, and getCount returns the list size, with a null list counting as zero pages.
 */
package com.dalvotix.cloud.freshstore.android.activity.territory.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Pages over a fixed list of fragments, one page each, in list order.
 */
public class ViewPagerAdapterImp extends FragmentStatePagerAdapter {

    /**
     * Held by reference, so a caller that changes its list must call notifyDataSetChanged for the
     * pager to see the change.
     */
    private final List<? extends Fragment> fragments;

    public ViewPagerAdapterImp(FragmentManager fm, List<? extends Fragment> fragments) {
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
        return fragments == null ? 0 : fragments.size();
    }
}
