/*
 * Drives a two-tab chart card that pages through a list of SubscribeRespond items, in one of two
 * modes. The first initViewPage puts a price chart fragment in chart_content and lets rb1 and rb2
 * swap between the price and sell fragments. In that mode the left and right arrows step a
 * one-based pageIndex, and the matching item is pushed into whichever fragment the fragment field
 * holds. The second initViewPage instead fills a ViewPager from HomeChartViewPageAdapter and
 * rebuilds the adapter whenever the tab changes. It stores the selected page under "homePageIndex"
 * and the tab under "homeChecked", so the next call restores both.
 */
package com.dalvotix.cloud.freshstore.android.widget;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.adapter.HomeChartViewPageAdapter;
import com.dalvotix.cloud.freshstore.android.fragment.goods.info.GoodsInfoNewSellFragment;
import com.dalvotix.cloud.freshstore.android.fragment.goods.info.GoodsInfoPriceNewFragment;
import com.dalvotix.cloud.freshstore.bean.respond.user.SubscribeRespond;
import com.dalvotix.freshstore.baseui.utils.AndroidUtil;

import java.util.List;

public class HomeChartUtil {
    /**
     * One-based page shown as "pageIndex/total"; the list item for it is always read at pageIndex
     * - 1, so page 1 maps to list.get(0).
     */
    private int pageIndex = 1;
    private int total;
    private TextView tvPage;
    private ImageView ivLeft;
    private ImageView ivRight;
    private List<SubscribeRespond> list;
    private GoodsInfoPriceNewFragment goodsInfoPriceNewFragment;
    private GoodsInfoNewSellFragment goodsInfoNewSellFragment;

    /**
     * Arrow-and-tab mode. The fields must be set before initFragment, which reads list.get(0) and
     * needs at least one item, and before updatePage, which reads ivLeft, ivRight and tvPage.
     */
    public void initViewPage(Fragment fragment,RadioGroup radioGroup, TextView tvPage, RadioButton rb1, RadioButton rb2,
                             ImageView ivLeft , ImageView ivRight, TextView tvTitle, List<SubscribeRespond> list,int total) {
        this.tvPage = tvPage;
        this.total = total;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.list = list;
        tvPage.setText(pageIndex + "/" + this.total);

        // Runs before updatePage(0) so that the fragment field already holds the price fragment
        // when updateFragmnet picks a target by its type.
        initFragment(fragment,radioGroup,rb1,rb2);

        changeListener(ivLeft, ivRight);
        // A step of 0 does not move the page. It only clamps pageIndex, sets arrow visibility and
        // loads the current item into the shown fragment.
        updatePage(0);
    }

    private void changeListener(ImageView ivLeft, ImageView ivRight) {
        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each arrow tap moves exactly one page through updatePage, which clamps at both
                // ends. The calls before and after report the click to the crash trail and
                // analytics helpers.
                CrashTrail.getInstance().onClickEventEnter(v, HomeChartUtil.class);
                updatePage(-1);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, HomeChartUtil.class);
                updatePage(1);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * The chart fragment now on screen. The tab listener hides it before showing the other one,
     * and updateFragmnet checks its type to decide which fragment receives page data.
     */
    public Fragment fragment;
    private void initFragment(Fragment fragment,RadioGroup radioGroup, RadioButton rb1, RadioButton rb2) {

        goodsInfoPriceNewFragment = new GoodsInfoPriceNewFragment();
        // The first chart always shows list item 0, whatever pageIndex holds.
        goodsInfoPriceNewFragment.setSubscribeRespond(list.get(0),"home");

        FragmentTransaction fragmentTransaction = fragment.getChildFragmentManager().beginTransaction();

        fragmentTransaction.replace(R.id.chart_content, goodsInfoPriceNewFragment).addToBackStack(null).commit();
        fragmentTransaction.hide(goodsInfoPriceNewFragment);
        fragmentTransaction.show(goodsInfoPriceNewFragment);
        this.fragment = goodsInfoPriceNewFragment;
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // This transaction comes from the host fragment passed in as a parameter.
                // HomeChartUtil.this.fragment, the shown chart, is the one being hidden.
                FragmentTransaction fragmentTransaction = fragment.getChildFragmentManager().beginTransaction();
                if (HomeChartUtil.this.fragment != null) {
                    fragmentTransaction.hide(HomeChartUtil.this.fragment);
                }
                switch (checkedId) {
                    case R.id.rb1:
                        if (goodsInfoPriceNewFragment == null)
                            goodsInfoPriceNewFragment = new GoodsInfoPriceNewFragment();
                        // The price fragment is kept between switches and only created once. Each
                        // switch reloads it with the item for the current page, so the page is
                        // kept across tab changes.
                        goodsInfoPriceNewFragment.setSubscribeRespond(list.get(pageIndex - 1),"home");
                        fragmentTransaction.replace(R.id.chart_content, goodsInfoPriceNewFragment).addToBackStack(null).commit();
                        fragmentTransaction.hide(goodsInfoPriceNewFragment);
                        fragmentTransaction.show(goodsInfoPriceNewFragment);
                        HomeChartUtil.this.fragment = goodsInfoPriceNewFragment;
                        break;
                    case R.id.rb2:
                        if (goodsInfoNewSellFragment == null)
                            goodsInfoNewSellFragment = new GoodsInfoNewSellFragment();
                        // The sell fragment is created only on the first switch to rb2. After that
                        // the same instance is reused and given the current page's item.
                        goodsInfoNewSellFragment.setSubscribeRespond(list.get(pageIndex - 1),"home");
                        fragmentTransaction.add(R.id.chart_content, goodsInfoNewSellFragment).addToBackStack(null).commit();
                        fragmentTransaction.hide(goodsInfoNewSellFragment);
                        fragmentTransaction.show(goodsInfoNewSellFragment);
                        HomeChartUtil.this.fragment = goodsInfoNewSellFragment;
                        break;
                }
                SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);

            }
        });

        rb1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Checked tabs use color1 and unchecked tabs color9. The colours are resolved
                    // from the host fragment's activity, so this needs the host to be attached.
                    buttonView.setTextColor(ContextCompat.getColor(fragment.getActivity(), R.color.color1));
                } else {
                    buttonView.setTextColor(ContextCompat.getColor(fragment.getActivity(), R.color.color9));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });
        rb2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    buttonView.setTextColor(ContextCompat.getColor(fragment.getActivity(), R.color.color1));
                } else {
                    buttonView.setTextColor(ContextCompat.getColor(fragment.getActivity(), R.color.color9));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });
        // When rb1 is not already checked, this fires the group listener above, which reloads and
        // reshows the price fragment for the current page.
        radioGroup.check(R.id.rb1);
    }

    /**
     * Moves by i pages and clamps the result to 1..total. Example with total 3: from page 2, i = 1
     * gives 3, which hides the right arrow and shows "3/3"; another i = 1 gives 4, which is
     * clamped back to 3.
     */
    public void updatePage(int i) {
        pageIndex += i;
        if (pageIndex <= 1) {
            pageIndex = 1;
            ivLeft.setVisibility(View.GONE);
        } else {
            ivLeft.setVisibility(View.VISIBLE);
        }
        if (pageIndex >= total) {
            pageIndex = total;
            ivRight.setVisibility(View.GONE);
        } else {
            ivRight.setVisibility(View.VISIBLE);
        }
        tvPage.setText(pageIndex + "/" + this.total);
        // The one-based page becomes a zero-based list position here.
        updateFragmnet(pageIndex - 1);
    }

    private void updateFragmnet(int position) {

        SubscribeRespond subscribeRespond = list.get(position);

        // Only the fragment currently shown is updated. The hidden one gets the right item when
        // the tab listener switches back to it.
        if (fragment instanceof GoodsInfoNewSellFragment) {
            goodsInfoNewSellFragment.update(subscribeRespond);
        } else if (fragment instanceof GoodsInfoPriceNewFragment) {
            goodsInfoPriceNewFragment.update(subscribeRespond);
        }
    }



    /**
     * Removes every child fragment of the host in a single transaction and then detaches all of
     * the ViewPager's child views. The commit happens only when the fragment list is non-null, but
     * the views are cleared in every case.
     */
    public void clearViewPage(Fragment fragment, ViewPager viewPager){
        FragmentTransaction fragmentTransaction = fragment.getChildFragmentManager().beginTransaction();
        List<Fragment> fragmentList = fragment.getChildFragmentManager().getFragments();
        if (fragmentList != null) {
            for (Fragment fragment1 : fragmentList) {
                fragmentTransaction.remove(fragment1);
            }
            fragmentTransaction.commit();
        }
        viewPager.removeAllViews();
    }

    /**
     * ViewPager mode. tvCount is stored as tvPage so that the tab listener in initRadioGroup can
     * refresh the same counter.
     */
    public void initViewPage(Fragment context, ViewPager childViewPager, RadioGroup radioGroup, TextView tvCount, RadioButton rb1, RadioButton rb2,
                             ImageView ivLeft, ImageView ivRight, List<SubscribeRespond> list, int total) {

        this.tvPage = tvCount;
        this.total = total;

        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.list = list;


        // The stored page is a zero-based ViewPager position. This local shadows the one-based
        // field set two lines below; for example, a saved 2 becomes field 3 and is shown as
        // "3/total".
        int pageIndex = AndroidUtil.readInt(context.getActivity(), "homePageIndex");
        int homeChecked = AndroidUtil.readInt(context.getActivity(), "homeChecked");
        this.pageIndex = pageIndex +1;

        HomeChartViewPageAdapter viewPageAdapter = new HomeChartViewPageAdapter(context.getChildFragmentManager(), list, homeChecked);
        // The listeners are attached before the check calls below, so restoring the tab goes
        // through the same rebuild-and-store path as a user tap.
        initRadioGroup(childViewPager, context, rb1, rb2,radioGroup,viewPageAdapter);

        // The stored codes are 1 for rb2 and 2 for rb1, matching what the tab listener writes. Any
        // other value selects rb1.
        if (homeChecked == 1 ){
            radioGroup.check(R.id.rb2);
        }else {
            radioGroup.check(R.id.rb1);
        }
        tvCount.setText(this.pageIndex + "/" + this.total);
        // This replaces any adapter the check call may have installed with one built from the
        // homeChecked value read at start.
        childViewPager.setAdapter(viewPageAdapter);
        // Uses the zero-based local position, not the one-based field.
        childViewPager.setCurrentItem(pageIndex);
        childViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Saving every selected page lets a later tab switch or a new initViewPage call
                // return to it.
                AndroidUtil.writeInt(context.getActivity(), "homePageIndex", position);
                tvCount.setText((position + 1) + "/" + HomeChartUtil.this.total);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }

    private void initRadioGroup( ViewPager childViewPager, Fragment context,  RadioButton rb1, RadioButton rb2,
                                 RadioGroup rg,  HomeChartViewPageAdapter viewPageAdapter) {
        rb1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    buttonView.setTextColor(ContextCompat.getColor(context.getActivity(), R.color.color1));
                } else {
                    buttonView.setTextColor(ContextCompat.getColor(context.getActivity(), R.color.color9));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });
        rb2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    buttonView.setTextColor(ContextCompat.getColor(context.getActivity(), R.color.color1));
                } else {
                    buttonView.setTextColor(ContextCompat.getColor(context.getActivity(), R.color.color9));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });

        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                switch (checkedId) {

                    case R.id.rb1:
                        // A new adapter starts again at page 0. The code after the switch
                        // therefore restores the stored page and the counter.
                        HomeChartViewPageAdapter viewPageAdapter = new HomeChartViewPageAdapter(context.getChildFragmentManager(), list, 2);
                        childViewPager.setAdapter(viewPageAdapter);
                        AndroidUtil.writeInt(context.getActivity(), "homeChecked", 2);
                        break;
                    case R.id.rb2:
                        viewPageAdapter = new HomeChartViewPageAdapter(context.getChildFragmentManager(), list, 1);
                        childViewPager.setAdapter(viewPageAdapter);
                        AndroidUtil.writeInt(context.getActivity(), "homeChecked", 1);
                        break;
                }
                int pageIndex = AndroidUtil.readInt(context.getActivity(), "homePageIndex");
                childViewPager.setCurrentItem(pageIndex);
                // Adds one to the stored zero-based position for display; for example, a saved 0
                // shows "1/total".
                tvPage.setText((pageIndex+1) + "/" + total);
                SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
            }
        });
    }

    /**
     * Returns the list given to whichever initViewPage ran last.
     */
    public List<SubscribeRespond> getList(){
        return list;
    }


}
