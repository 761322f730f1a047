/*
 * Shows a four-tab list screen: a MagicIndicator tab strip over a ViewPager of
 * ApproachListFragment pages, plus a top-right image button that opens ApproachSearchActivity.
 * loadViewData builds the top bar, then the tab strip, then the pager. The titles list is shared
 * by the tab adapter and the pager adapter, so its order defines both the tabs and the pages. From
 * initTopView until onDestroy the activity is subscribed to the EventBus, so other code can switch
 * its current tab by posting a page index.
 */
package com.dalvotix.cloud.freshstore.android.activity.approach.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import base.library.android.activity.BaseAct;
import base.library.presenter.IBasePresenter;

import butterknife.BindView;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yanzhenjie.album.util.DisplayUtils;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.approach.fragment.ApproachListFragment;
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

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class ApproachListActivity extends BaseAct {

    private CommonNavigator commonNavigator;
    /**
     * Tab labels, filled once in initMagicIndicator and read by both the navigator's getCount and
     * the pager adapter, so they must be added before initViewPager runs.
     */
    private List<String> titles = new ArrayList<>();
    /**
     * Pages in tab order: page i is shown under titles.get(i), so this list and titles must stay
     * the same length and order.
     */
    List<Fragment> fragments;

    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    private TabViewPagerAdapterWithStr mPagerAdapter;

    /**
     * Starts the screen with no extras; nothing is read from the intent.
     */
    public static void gotoApproachListActivity(Context mContext) {
        Intent mIntent = new Intent(mContext, ApproachListActivity.class);
        mContext.startActivity(mIntent);
    }

    /**
     * Order matters here: initMagicIndicator adds the titles and binds the indicator to viewPager,
     * and initViewPager reads titles.size(), which is only four after those labels have been
     * added.
     */
    @Override
    public void loadViewData(Bundle mSavedInstanceState) {
        initTopView();
        initMagicIndicator();

        initViewPager();
    }

    ImageView inflate;

    private void initTopView() {
        // Registered here and unregistered in onDestroy, so onResumeThisList receives events for
        // the whole life of the activity.
        EventBus.getDefault().register(this);
        setTopTitle("临保提报列表");
        // Clears whatever the base layout put in the right-hand slot, so only the search icon
        // shows there.
        baseTopRightBtLayout.removeAllViews();
        // Inflated with a null parent, so addView below gives it the container's default layout
        // params rather than any declared on the layout's root.
        inflate = (ImageView) LayoutInflater.from(mContext).inflate(R.layout.title_right_img, null);
        inflate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CrashTrail.getInstance().onClickEventEnter(view, ApproachListActivity.class);
                // Opens the search screen on top; this activity stays on the back stack underneath
                // it.
                ApproachSearchActivity.gotoApproachSearchActivity(ApproachListActivity.this);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        baseTopRightBtLayout.addView(inflate);
        baseTopRightBtLayout.setVisibility(View.VISIBLE);
    }

    private void initMagicIndicator() {
        titles.add("待提交");
        titles.add("待处理");
        titles.add("已完成");
        titles.add("全部");

        commonNavigator = new CommonNavigator(this);
        // The library asks this adapter for labels and the indicator on demand; getCount returns 4
        // once the four titles above are added.
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each label fades between the normal and selected colours as the pager scrolls,
                // with 15 dp of padding on the left and right.
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.color11));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.color98));
                simplePagerTitleView.setPadding(DisplayUtils.dip2px(context, 15), 0, DisplayUtils.dip2px(context, 15), 0);
                simplePagerTitleView.setText(titles.get(index));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // index is the tab position captured as final, so tapping the third tab
                        // selects page 2.
                        viewPager.setCurrentItem(index);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The underline is a fixed 30 dp wide, whatever the width of the label.
                indicator.setLineWidth(UIUtil.dip2px(context, 30));
                indicator.setRoundRadius(2);
                indicator.setColors(getResources().getColor(R.color.color96));

                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection callbacks to the indicator, so the underline
        // and label colours follow swipes as well as taps.
        ViewPagerHelper.bind(magicIndicator, viewPager);
	}

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initTopView.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread for events posted with the tag onResumeThisList. It selects that
     * page, then re-posts the same index under the tag onResumeThisFragment for other subscribers.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "onResumeThisList")
    public void onResumeThisList(int index) {
        viewPager.setCurrentItem(index);
        EventBus.getDefault().post(index, "onResumeThisFragment");
    }

    private void initViewPager() {
        fragments = new ArrayList<>();
        // The fragment arguments are 0, 1, 3 and 4 for the four tabs in order; 2 is not passed, so
        // tab position and argument differ from the third tab on.
        fragments.add(ApproachListFragment.newInstance(0));
        fragments.add(ApproachListFragment.newInstance(1));
        fragments.add(ApproachListFragment.newInstance(3));
        fragments.add(ApproachListFragment.newInstance(4));
        initListRequest();
        // With four pages and a limit of four, every fragment stays alive once it is created
        // instead of being rebuilt on swipe.
        viewPager.setOffscreenPageLimit(titles.size());
        // The adapter receives the same titles and fragments lists and pairs them by index.
        TabViewPagerAdapterWithStr adapter = mPagerAdapter = new TabViewPagerAdapterWithStr(getSupportFragmentManager(), titles, fragments);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void initListRequest() {


    }


    @BindView(R.id.viewpager)
    ViewPager viewPager;

	@Override
    public int getResLayoutId() {
        return R.layout.activity_apporach_list;
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

}
