/*
 * Shows store allotment orders as four swipeable pages under a MagicIndicator tab strip, each page
 * an AllotListFragment created with its own status code. Choosing the layout registers the
 * activity on EventBus, and loadViewData then builds the title bar, the pages and the tabs. A
 * sticky ChangeTabMsg is stored when it arrives and applied once in onResume to switch pages. The
 * title-bar button hands a sticky order object to AddAllotActivity, and setUnDoNum updates the red
 * badge that only the first tab carries.
 */
package com.dalvotix.cloud.freshstore.android.activity.allot;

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

import com.welvilio.agent.android.harvest.ActivityInfo;
import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yanzhenjie.album.util.DisplayUtils;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.allot.bean.netbean.AllotOrderListResp;
import com.dalvotix.cloud.freshstore.android.activity.allot.bean.netbean.ChangeTabMsg;
import com.dalvotix.cloud.freshstore.android.activity.common.adapter.TabViewPagerAdapterWithStr;
import com.dalvotix.cloud.freshstore.util.Utils;

import java.util.ArrayList;
import java.util.Arrays;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AllotListActivity extends BaseAct {
    /**
     * The order must match the fragments in initTab: position 0 pairs with status "4", 1 with "5",
     * 2 with "2" and 3 with "1".
     */
    private String[] titles = {"待审核", "已审核", "待提交", "全部"};
    private List<Fragment> mFragmentList;
    private List<String> mPageTitleList;
    private TabViewPagerAdapterWithStr mPagerAdapter;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    private CommonNavigator commonNavigator;
    CommonNavigatorAdapter mCommonNavigatorAdapter;
    /**
     * These scratch references are overwritten for every tab built in getTitleView; the m-prefixed
     * copies keep tab 0's views, which setUnDoNum reads.
     */
    BadgePagerTitleView badgePagerTitleView;
    BadgePagerTitleView mBadgePagerTitleView;
    SimplePagerTitleView mSimplePagerTitleView;
    SimplePagerTitleView simplePagerTitleView;
    TextView mBadgeTextView;
    TextView badgeTextView;
    /**
     * Holds a pending tab request from a sticky event; onResume consumes it and clears it.
     */
    ChangeTabMsg mChangeTabMsg;

    @Override
    public int getResLayoutId() {
        try {
            // Registering also delivers any sticky ChangeTabMsg already posted, so mChangeTabMsg
            // may be set before the views exist. EventBus throws if the same subscriber registers
            // twice, and the catch only logs that.
            EventBus.getDefault().register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return R.layout.activity_allot_list;
    }

    @Override
    protected void onDestroy() {
        try {
            // Unregisters before super.onDestroy so that no event reaches a destroyed activity;
            // any failure here is only logged.
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        // The order matters here: initTabIndicator reads mPageTitleList, which initTab fills, and
        // its getCount returns 0 while that list is null.
        initTopView();
        initTab();
        initTabIndicator();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getEventMsg(ChangeTabMsg bean) {
        mChangeTabMsg = bean;
        // Removing the sticky event stops it from being delivered again to a later registration,
        // so each message switches tabs at most once.
        EventBus.getDefault().removeStickyEvent(bean);
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void onResume() {
        ActivityInfo.resumeActivity("com.dalvotix.cloud.freshstore.android.activity.allot.AllotListActivity", "base.library.android.activity.BaseAct");
        if (mChangeTabMsg != null) {
            try {
                // Only a tab value of 0 acts, and it selects the last page, index 3; any other
                // value leaves the page unchanged. The try keeps a failure here from breaking
                // resume.
                if (mChangeTabMsg.tab == 0) {
                    viewpager.setCurrentItem(3);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The message is cleared even when no page was switched, so later resumes keep
            // whatever page the user chose.
            mChangeTabMsg = null;
        }
        super.onResume();
        ActivityInfo.endResumeTrace("com.dalvotix.cloud.freshstore.android.activity.allot.AllotListActivity");
    }

    private void initTopView() {
        setTopTitle("门店调拨单");
        baseTopRightBtLayout.removeAllViews();
        TextView btn = (TextView) LayoutInflater.from(mContext).inflate(R.layout.title_right_tv, null);
        btn.setText("新增");
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CrashTrail.getInstance().onClickEventEnter(view, AllotListActivity.class);
                AllotOrderListResp.ResultDTO mResultDTO = new AllotOrderListResp.ResultDTO();
                mResultDTO.setAllotType(1);
                // The object is posted as sticky before AddAllotActivity starts, so it is still
                // waiting when the new screen subscribes; allotType 1 is its only field set here.
                EventBus.getDefault().postSticky(mResultDTO);
                Utils.goToAct(mActivity, AddAllotActivity.class);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        baseTopRightBtLayout.addView(btn);
        baseTopRightBtLayout.setVisibility(View.VISIBLE);
    }

    private void initTab() {
        mFragmentList = new ArrayList<>();
        mPageTitleList = new ArrayList<>();
        // The status strings decide each page's content and must line up with titles; setUnDoNum
        // accepts only the first one, "4".
        AllotListFragment mFragment1 = AllotListFragment.newInstance("4");
        AllotListFragment mFragment2 = AllotListFragment.newInstance("5");
        AllotListFragment mFragment3 = AllotListFragment.newInstance("2");
        AllotListFragment mFragment4 = AllotListFragment.newInstance("1");
        mFragment1.setActivity(this);
        mFragment2.setActivity(this);
        mFragment3.setActivity(this);
        mFragment4.setActivity(this);
        mFragmentList.add(mFragment1);
        mFragmentList.add(mFragment2);
        mFragmentList.add(mFragment3);
        mFragmentList.add(mFragment4);
        mPageTitleList.addAll(Arrays.asList(titles));
        mPagerAdapter = new TabViewPagerAdapterWithStr(getSupportFragmentManager(), mPageTitleList, mFragmentList);
        viewpager.setAdapter(mPagerAdapter);
    }

    private void initTabIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the four titles evenly across the strip instead of making it scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(mCommonNavigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mPageTitleList == null ? 0 : mPageTitleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                // Every tab gets a fresh, hidden badge view, but only tab 0 attaches it below.
                badgeTextView = (TextView) LayoutInflater.from(context).inflate(R.layout.edible_research_indcaitor_red_dot_badge_layout, null);
                badgeTextView.setVisibility(View.INVISIBLE);
                badgePagerTitleView = new BadgePagerTitleView(context);
                simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                // Keeps tab 0's views, because building later tabs overwrites the shared fields.
                if (index == 0) {
                    mBadgePagerTitleView = badgePagerTitleView;
                    mSimplePagerTitleView = simplePagerTitleView;
                    mBadgeTextView = badgeTextView;
                }
                simplePagerTitleView.setText(mPageTitleList.get(index));
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.color58));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.color1A1A1A));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CrashTrail.getInstance().onClickEventEnter(v, AllotListActivity.class);
                        // The captured index makes each title switch to its own page.
                        viewpager.setCurrentItem(index);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                badgePagerTitleView.setInnerPagerTitleView(simplePagerTitleView);
                if (index == 0) {
                    badgePagerTitleView.setBadgeView(badgeTextView);
                    // The offsets are negated pixel values. X is -dip2px(context, -1), roughly +1
                    // dp from the content's right edge, and Y is -dip2px(context, 4), roughly -4
                    // dp from the content's top.
                    badgePagerTitleView.setXBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_RIGHT, -UIUtil.dip2px(context, -1)));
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
                indicator.setLineWidth(DisplayUtils.dip2px(context, 50));
                indicator.setRoundRadius(DisplayUtils.dip2px(context, 5));
                indicator.setColors(getResources().getColor(R.color.color96));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // A limit of 4 covers the three other pages, so every fragment stays alive while swiping
        // instead of being rebuilt.
        viewpager.setOffscreenPageLimit(titles.length);
        // Feeds the pager's scroll and selection events to the tab strip, so the indicator line
        // and title colors follow the current page.
        ViewPagerHelper.bind(magicIndicator, viewpager);
    }

    public void setUnDoNum(int num, String status) {
        try {
            // Only the first tab (status "4") carries a badge
            if (!"4".equals(status)) {
                return;
            }

            // Stays null until tab 0's title view has been built; until then the count is ignored.
            if (mBadgeTextView != null) {
                // For example, 0 hides the badge, 7 shows " 7 " and 150 shows " 99+ ". Negative
                // values also take the middle branch and are shown as they are.
                if (num == 0) {
                    mBadgeTextView.setVisibility(View.INVISIBLE);
                } else {
                    if (num <= 99) {
                        mBadgeTextView.setText(" " + num + " ");
                    } else {
                        mBadgeTextView.setText(" 99+ ");
                    }
                    mBadgeTextView.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getEventMsg(AllotOrderListResp.ResultDTO bean) {
    }
}
