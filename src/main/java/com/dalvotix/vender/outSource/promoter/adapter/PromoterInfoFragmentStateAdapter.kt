/*
 * Gives a ViewPager2 two pages for one promoter record. Position 0 is PromoterConfirmInfoFragment
 * and every other position is PromoterUploadInfoFragment, and both are built from the adapter's
 * id, applyOrderNo and externalPromoterCode.
 */
package com.dalvotix.vender.outSource.promoter.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dalvotix.vender.outSource.promoter.fragment.PromoterConfirmInfoFragment
import com.dalvotix.vender.outSource.promoter.fragment.PromoterUploadInfoFragment

/**
 * These are var and are read only inside createFragment, so reassigning them changes only pages
 * created afterwards.
 */
class PromoterInfoFragmentStateAdapter(fragmentActivity: FragmentActivity,
                                       var id:String?,
                                       var applyOrderNo:String?,
                                       var externalPromoterCode:String?) :
    FragmentStateAdapter(fragmentActivity) {

    /**
     * Fixed at two pages, which matches the two branches of createFragment.
     */
    override fun getItemCount(): Int = 2
    override fun createFragment(position: Int): Fragment {
        return if (position == 0){
            PromoterConfirmInfoFragment.newInstance(id,applyOrderNo,externalPromoterCode)
        } else{
            PromoterUploadInfoFragment.newInstance(0,id,applyOrderNo,externalPromoterCode)
        }
    }
}
