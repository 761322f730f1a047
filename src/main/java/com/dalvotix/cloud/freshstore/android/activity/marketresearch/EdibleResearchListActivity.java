/*
 * Shows a two-tab screen of edible market research orders, each tab a list fragment in a ViewPager
 * with a MagicIndicator tab strip above it. loadViewData builds the fragments and titles first and
 * then the indicator, whose navigator adapter reads the title list that the first step filled.
 * While it builds the first tab's title view, the navigator adapter keeps that view and its badge
 * text view in fields. setUnDoNum later writes a count into that badge. Each fragment receives
 * this activity through setActivity, so it holds a reference back to this screen.
 */
package com.dalvotix.cloud.freshstore.android.activity.marketresearch;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import base.library.android.activity.BaseAct;
import base.library.presenter.IBasePresenter;

import butterknife.BindView;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yanzhenjie.album.util.DisplayUtils;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.common.adapter.TabViewPagerAdapterWithStr;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeAnchor;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeRule;

import org.simple.eventbus.EventBus;

public class EdibleResearchListActivity extends BaseAct {
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    private CommonNavigator commonNavigator;
    /**
     * Filled in initTab with one title per fragment at the same index, so the pager adapter and
     * the navigator adapter see the same count and order.
     */
    private List<String> mPageTitleList;
    private List<Fragment> mFragmentList;
    private TabViewPagerAdapterWithStr mPagerAdapter;
    /**
     * Its length sets the number of tabs and fragments, and also the offscreen page limit.
     */
    private String[] titles = {"待处理","已处理"};

    /**
     * Reassigned on every getTitleView call, so these hold whichever tab was built last.
     */
    TextView badgeTextView;
    BadgePagerTitleView badgePagerTitleView;
    SimplePagerTitleView simplePagerTitleView;
    /**
     * Set only while index 0 is being built, which gives setUnDoNum a lasting handle on the first
     * tab's badge whichever tab was built last.
     */
    TextView mBadgeTextView;
    BadgePagerTitleView mBadgePagerTitleView;
    SimplePagerTitleView mSimplePagerTitleView;

    @Override
    public int getResLayoutId() {
        return R.layout.activity_edible_research_list;
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    @Override
    public void loadViewData(Bundle bundle) {
        EventBus.getDefault().register(this);
        initTopView();
        // initTab must run first: the navigator's getCount reads mPageTitleList, and
        // ViewPagerHelper.bind pairs the indicator with a pager that already has its adapter.
        initTab();
        initTabIndicator();
    }

    private void initTopView() {
        setTopTitle("食用市调单");
        // Clears the right side of the base top bar so no action buttons show on this screen.
        baseTopRightBtLayout.removeAllViews();
    }

    private void initTab() {
        mFragmentList = new ArrayList<>();
        mPageTitleList = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            // Tab i gets the type string i + 1, so the first tab is "1" and the second is "2",
            // which are the same strings setUnDoNum checks.
            EdibleResearchListFragment tabFragment = EdibleResearchListFragment.newInstance((i + 1)+"");
            tabFragment.setActivity(EdibleResearchListActivity.this);
            // Adding at index i to a fresh list appends in order, so fragment and title positions
            // stay aligned.
            mFragmentList.add(i, tabFragment);
            mPageTitleList.add(i, titles[i]);
        }
        mPagerAdapter = new TabViewPagerAdapterWithStr(getSupportFragmentManager(), mPageTitleList, mFragmentList);
        viewpager.setAdapter(mPagerAdapter);
    }

    /* 初始化indicator 指示器 */
    private void initTabIndicator() {
        // Adjust mode spreads the two titles across the full width instead of letting them scroll.
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        mCommonNavigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns 0 if initTab has not yet created the list, so the navigator then builds
                // no titles.
                return mPageTitleList == null ? 0 : mPageTitleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(final Context context, final int index) {
                // Every tab inflates a badge view that starts hidden, but only index 0 attaches it
                // below; the others are not used.
                badgeTextView = (TextView) LayoutInflater.from(context)
                        .inflate(R.layout.edible_research_indcaitor_red_dot_badge_layout, null);
                badgeTextView.setVisibility(View.INVISIBLE);
                badgePagerTitleView = new BadgePagerTitleView(context);
                simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                if (index ==0){
                    mBadgePagerTitleView = badgePagerTitleView;
                    mSimplePagerTitleView = simplePagerTitleView;
                    mBadgeTextView = badgeTextView;
                }
                simplePagerTitleView.setText(mPageTitleList.get(index));
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.color58));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.color1A1A1A));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Records the click for crash tracing before it switches pages, then
                        // reports it to analytics.
                        CrashTrail.getInstance().onClickEventEnter(view, EdibleResearchListActivity.class);
                        // Tapping a title moves the pager to that index, and the indicator follows
                        // through ViewPagerHelper.bind.
                        viewpager.setCurrentItem(index);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });

                badgePagerTitleView.setInnerPagerTitleView(simplePagerTitleView);
                if (index == 0) {
                    badgePagerTitleView.setBadgeView(badgeTextView);
                    // The X rule negates dip2px of -2, giving a positive 2 dp offset from the
                    // content's right edge; the Y rule gives a negative 4 dp offset from the
                    // content's top edge.
                    badgePagerTitleView.setXBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_RIGHT, -UIUtil.dip2px(context, -2)));
                    badgePagerTitleView.setYBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_TOP, -UIUtil.dip2px(context, 4)));
                }

                // Keeps the badge showing when its tab is selected, so only setUnDoNum hides it.
                badgePagerTitleView.setAutoCancelBadge(false);
                return badgePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator .setLineWidth(DisplayUtils.dip2px(context,50));
                indicator.setRoundRadius(DisplayUtils.dip2px(context,5));
                indicator.setColors(getResources().getColor(R.color.color96));
                return indicator;
            }
        };
        commonNavigator.setAdapter(mCommonNavigatorAdapter);
        magicIndicator.setNavigator(commonNavigator);

        commonNavigator.getTitleContainer();
        // With two pages, a limit of 2 keeps the page that is off screen alive, so switching tabs
        // does not recreate either fragment's view.
        viewpager.setOffscreenPageLimit(titles.length);
        ViewPagerHelper.bind(magicIndicator, viewpager);
    }

    CommonNavigatorAdapter mCommonNavigatorAdapter;


    /*
         * 更新待处理数量角标
         *
         * @param num
         */
    public void setUnDoNum(int num,String type) {
        // Type "2" is the second tab's string from initTab, so its counts never touch the badge,
        // which sits on the first tab only. A count of 0 hides the badge, 1 to 99 show padded (5
        // becomes "  5  "), and 150 shows " 99+ ". If index 0 has not been built yet,
        // mBadgeTextView is null and the count is dropped.
        try {
            if ("2".equals(type)){
                return;
            }
            if (mBadgeTextView != null) {
                if (num == 0) {
                    mBadgeTextView.setVisibility(View.INVISIBLE);
                } else {
                    if (num <= 99) {
                        mBadgeTextView.setText("  " + num + "  ");
                    } else {
                        mBadgeTextView.setText(" 99+ ");
                    }
                    mBadgeTextView.setVisibility(View.VISIBLE);
                }
            }

        } catch (Exception e){
            e.printStackTrace();
        }
    }
}
