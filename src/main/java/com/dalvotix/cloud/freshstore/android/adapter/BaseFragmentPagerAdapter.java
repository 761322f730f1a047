/*
 * Records, by page position, the tag of each fragment the pager creates or reattaches, so
 * subclasses can find that fragment again through mFragmentManager. With
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page being shown is resumed.
 */
package com.dalvotix.cloud.freshstore.android.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the tab pagers: keeps the tag of each page's fragment by position, so that a subclass
 * can find a page again through its fragment manager.
 */
public abstract class BaseFragmentPagerAdapter extends FragmentPagerAdapter {

    protected final FragmentManager mFragmentManager;
    protected final List<String> tags = new ArrayList<>();

    public BaseFragmentPagerAdapter(FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mFragmentManager = fm;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        // Pads the list with nulls so any position can be set, even when pages are created out of
        // order. For example, creating position 2 first gives [null, null, tag].
        while (tags.size() <= position) {
            tags.add(null);
        }
        tags.set(position, fragment.getTag());
        return fragment;
    }
}
