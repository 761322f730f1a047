/*
 * Backs a two-page ViewPager2. Position 0 gets a fresh NewRequestInfoListFragment, and anything
 * else gets a NewRequestDocumentListFragment, neither with arguments.
 */
package com.dalvotix.vender.outSource.promoter.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dalvotix.vender.outSource.promoter.fragment.NewRequestInfoListFragment
import com.dalvotix.vender.outSource.promoter.fragment.NewRequestDocumentListFragment

class PromoterNewEnterRequestFragmentStateAdapter(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {

    /**
     * Must stay at 2, because createFragment covers only page 0 and one other page.
     */
    override fun getItemCount(): Int = 2
    override fun createFragment(position: Int): Fragment {
        return if (position == 0){
            NewRequestInfoListFragment()
        } else{
            NewRequestDocumentListFragment()
        }
    }
}
