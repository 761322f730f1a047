/*
 * String-titled pager adapter: each page's title is the string at the same position in the title
 * list.
 */
package com.dalvotix.cloud.freshstore.android.activity.common.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

public class TabViewPagerAdapterWithStr extends CommonTabViewPagerAdapter<String> {

    public TabViewPagerAdapterWithStr(FragmentManager fm, List<String> list, List<Fragment> fragments) {
        super(fm, list, fragments);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The title list must be at least as long as the fragment list, or this throws for the
        // extra pages.
        return mPageTitles.get(position);
    }
}
