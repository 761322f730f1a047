/*
 * Feeds a ViewPager2 from a fixed list of ready-made fragments, so the page count equals the list
 * size and each page shows its matching list entry.
 */
package com.dalvotix.cloud.freshstore.android.activity.territory.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class TerritoryDetailFragmentStateAdapter(
    fragmentActivity: FragmentActivity,
    var list: List<Fragment>
) : FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount() = list.size

    /**
     * Returns the existing instance at that index, and the position must be below list.size.
     */
    override fun createFragment(position: Int): Fragment = list[position]
}
