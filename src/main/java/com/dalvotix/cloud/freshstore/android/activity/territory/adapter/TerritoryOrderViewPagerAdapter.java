/*
 * Adds no behaviour of its own: the constructor only narrows the list type to
 * TerritoryOrderListFragment and passes the list to ViewPagerAdapterImp, which serves the pages.
 */
package com.dalvotix.cloud.freshstore.android.activity.territory.adapter;

import androidx.fragment.app.FragmentManager;

import com.dalvotix.cloud.freshstore.android.activity.territory.fragment.TerritoryOrderListFragment;

import java.util.List;

/**
 * Pages of the territory order list tabs (by order state): one TerritoryOrderListFragment each.
 */
public class TerritoryOrderViewPagerAdapter extends ViewPagerAdapterImp {

    public TerritoryOrderViewPagerAdapter(FragmentManager fm, List<TerritoryOrderListFragment> fragments) {
        super(fm, fragments);
    }
}
