/*
 * Pager adapter that serves a fixed list of fragments by position and leaves page titles to
 * subclasses, which read the protected title list.
 */
package com.dalvotix.cloud.freshstore.android.activity.common.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public abstract class CommonTabViewPagerAdapter<T> extends FragmentStatePagerAdapter {

    /**
     * 页签名称集合
     */
    protected List<T> mPageTitles;

    /**
     * viewPager的数据源
     */
    private List<Fragment> mFragLists;


    public CommonTabViewPagerAdapter(FragmentManager fm, List<T> list, List<Fragment> fragments) {
        super(fm);
        this.mPageTitles = list;
        this.mFragLists = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragLists.get(position);
    }


    @Override
    public int getCount() {
        // A null or empty fragment list yields zero pages, so the pager shows nothing instead of
        // failing on null.
        return (mFragLists == null || mFragLists.size() == 0) ? 0 : mFragLists.size();
    }

    @Override
    public abstract CharSequence getPageTitle(int position);
}
