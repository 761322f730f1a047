/*
 * Supplies a ViewPager with one chart fragment per subscription in the list. The fragment class
 * depends on type: 1 builds a GoodsInfoNewSellFragment, and any other value builds a
 * GoodsInfoPriceNewFragment. Each fragment gets its list entry and the "home" tag. setType
 * refreshes the pages at once, while setList only swaps the list reference.
 */
package com.dalvotix.cloud.freshstore.android.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dalvotix.cloud.freshstore.android.fragment.goods.info.GoodsInfoNewSellFragment;
import com.dalvotix.cloud.freshstore.android.fragment.goods.info.GoodsInfoPriceNewFragment;
import com.dalvotix.cloud.freshstore.bean.respond.user.SubscribeRespond;

import java.util.List;

public class HomeChartViewPageAdapter extends FragmentStatePagerAdapter {

    private List<SubscribeRespond> list;
    private int type;

    public HomeChartViewPageAdapter(FragmentManager fm, List<SubscribeRespond> list, int type) {
        super(fm);
        this.list = list;
        this.type = type;
    }

    /**
     * Does not notify, so pages built from the old list stay until notifyDataSetChanged is called.
     */
    public void setList(List<SubscribeRespond> list) {
        this.list = list;
    }

    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        // Only type 1 selects the new-sell page; every other value, including 0, falls to the
        // price page.
        if(type == 1){
            fragment = new GoodsInfoNewSellFragment();
            ((GoodsInfoNewSellFragment) fragment).setSubscribeRespond(list.get(position),"home");
        }else{
            fragment = new GoodsInfoPriceNewFragment();
            ((GoodsInfoPriceNewFragment) fragment).setSubscribeRespond(list.get(position),"home");
        }
        return fragment;
    }

    @Override
    public int getCount() {
        // A null list yields an empty pager instead of throwing.
        return list != null ? list.size() : 0;
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes the pager discard and rebuild every page on
        // notifyDataSetChanged, so a type switch replaces the existing fragments instead of
        // keeping the old ones.
        return POSITION_NONE;
    }
}
