/*
 * Gives a ViewPager its pages from two parallel lists: the fragment at a position is the page and
 * the string at the same position is its title. The page count comes only from the fragment list,
 * so titles needs at least as many entries or getPageTitle throws IndexOutOfBoundsException.
 */
package com.dalvotix.cloud.freshstore.android.activity.feedback.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * The feedback list tabs: one fragment per tab, titled from the given list.
 */
public class TabFragmentAdapter extends FragmentPagerAdapter {

    private final List<? extends Fragment> fragments;
    private final List<String> titles;

    public TabFragmentAdapter(FragmentManager fm, List<? extends Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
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

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
