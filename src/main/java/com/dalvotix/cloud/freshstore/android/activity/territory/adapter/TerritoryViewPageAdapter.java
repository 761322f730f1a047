/*
 * Adds no behaviour of its own: the constructor only narrows the list type to
 * TerritoryListFragment and hands it to ViewPagerAdapterImp, which does the paging.
 */
package com.dalvotix.cloud.freshstore.android.activity.territory.adapter;

import androidx.fragment.app.FragmentManager;

import com.dalvotix.cloud.freshstore.android.activity.territory.fragment.TerritoryListFragment;

import java.util.List;

/**
 * Pages of the territory procurement list tabs (all policies by state): one TerritoryListFragment each.
 */
public class TerritoryViewPageAdapter extends ViewPagerAdapterImp {

    public TerritoryViewPageAdapter(FragmentManager fm, List<TerritoryListFragment> fragments) {
        super(fm, fragments);
    }
}
