/*
 * Adds no behaviour of its own: the constructor only narrows the list type to
 * TerritoryListMineFragment and hands it to ViewPagerAdapterImp, which does all the paging.
 */
package com.dalvotix.cloud.freshstore.android.activity.territory.adapter;

import androidx.fragment.app.FragmentManager;

import com.dalvotix.cloud.freshstore.android.activity.territory.fragment.TerritoryListMineFragment;

import java.util.List;

/**
 * Pages of the user's own territory procurement tabs: one TerritoryListMineFragment each.
 */
public class TerritoryMineViewPagerAdapter extends ViewPagerAdapterImp {

    public TerritoryMineViewPagerAdapter(FragmentManager fm, List<TerritoryListMineFragment> fragments) {
        super(fm, fragments);
    }
}
