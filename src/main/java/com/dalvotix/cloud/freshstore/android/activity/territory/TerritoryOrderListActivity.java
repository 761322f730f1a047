/*
 * Shows territory orders in three swipeable tabs, one list fragment per title, with a
 * MagicIndicator title bar kept in sync with the ViewPager. loadViewData registers with EventBus,
 * wires the search row, builds the title bar, then builds the pager; onDestroy unregisters. An
 * event tagged territoryOrderListActivityResume refreshes the current tab's fragment, switches to
 * the given tab and refreshes that one too. onResumeNumber shows or hides a count badge.
 */
package com.dalvotix.cloud.freshstore.android.activity.territory;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import base.library.android.activity.BaseAct;
import base.library.presenter.IBasePresenter;

import butterknife.BindView;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yanzhenjie.album.util.DisplayUtils;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.territory.adapter.TerritoryOrderViewPagerAdapter;
import com.dalvotix.cloud.freshstore.android.activity.territory.fragment.TerritoryOrderListFragment;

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

/**
 * @describe 外埠订单列表
 */
public class TerritoryOrderListActivity extends BaseAct implements View.OnClickListener {

    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.updateSum_tv)
    TextView updateSumTv;
    @BindView(R.id.search_ll)
    LinearLayout searchLL;
    /**
     * The length of this array sets the number of fragments, the pager's offscreen limit and the
     * navigator's title count, so every tab needs an entry here.
     */
    private String[] titles = new String[]{"待处理", "已处理", "已拒接"};
    /**
     * Index in this list equals tab position; onResumeData reads it with the pager's current item.
     */
    List<TerritoryOrderListFragment> fragments;
    TerritoryOrderViewPagerAdapter territoryViewPageAdapter;
    private CommonNavigator commonNavigator;

    /**
     * Starts the screen from any Context.
     */
    public static void gotoTerritoryOrderListActivity(Context mContext) {
        Intent intent = new Intent(mContext, TerritoryOrderListActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    public IBasePresenter initPresenter() {
        // No presenter is used by this screen.
        return null;
    }

    @Override
    public int getResLayoutId() {
        return R.layout.territory_order_list_activity;
    }

    private void initViewPager() {
        fragments = new ArrayList<>();
        // Each fragment gets its tab index, e.g. index 2 for the third title.
        for (int i = 0; i < titles.length; i++) {
            fragments.add(TerritoryOrderListFragment.getInstance(i));
        }
        // With a limit equal to the tab count, all three fragments stay alive while the user
        // swipes, so their state is kept.
        viewPager.setOffscreenPageLimit(titles.length);
        territoryViewPageAdapter = new TerritoryOrderViewPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(territoryViewPageAdapter);
        // The inherited top-left layout acts as a back button: it records the click, closes the
        // activity, then reports the click to analytics.
        baseTopLeftBtLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CrashTrail.getInstance().onClickEventEnter(view, TerritoryOrderListActivity.class);
                TerritoryOrderListActivity.this.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        // Registered first so the tagged subscriber below can receive events; onDestroy undoes
        // this.
        EventBus.getDefault().register(this);
        setTopTitle("订单管理");
        searchLL.setOnClickListener(this);
        // The title bar is built before the pager gets its adapter; ViewPagerHelper.bind inside
        // links the two.
        initNativeTitle();
        initViewPager();
    }

    private void initNativeTitle() {
        commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int i) {
                SimplePagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.color11));
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.color98));
                // 20dp of side padding on each title.
                colorTransitionPagerTitleView.setPadding(DisplayUtils.dip2px(context, 20), 0, DisplayUtils.dip2px(context, 20), 0);
                colorTransitionPagerTitleView.setText(titles[i]);
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        viewPager.setCurrentItem(i);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The underline is as wide as the title text.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setRoundRadius(2);
                indicator.setColors(getResources().getColor(R.color.color96));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // An otherwise empty drawable whose only job is to report a 30dp width, giving a gap
        // between titles.
        titleContainer.setDividerDrawable(new ColorDrawable() {

            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(TerritoryOrderListActivity.this, 30);
            }
        });
        // Keeps the indicator's scroll and selection in step with pager swipes.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    @Override
    public void onClick(View v) {
        CrashTrail.getInstance().onClickEventEnter(v, this);
        if (v.getId() == R.id.search_ll) {
            // Passes the current tab index so the search screen knows which list is active.
            TSearchFakeActivity.gotoTSearchFakeActivity(TerritoryOrderListActivity.this, viewPager.getCurrentItem());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread for events tagged territoryOrderListActivityResume; position is the
     * tab to show.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "territoryOrderListActivityResume")
    public void onResumeData(int position) {
        // Refreshes the tab being left; if position equals the current tab, that fragment is
        // refreshed twice.
        fragments.get(viewPager.getCurrentItem()).onResumeData();
        viewPager.setCurrentItem(position);
        // After setCurrentItem, the current item is position, so this refreshes the target tab.
        fragments.get(viewPager.getCurrentItem()).onResumeData();
    }

    /**
     * 更新数量角标
     */
    public void onResumeNumber(float number) {
        if (number > 0) {
            // The float is truncated to an int for display, e.g. 3.0 shows "3" and 2.7 shows "2".
            updateSumTv.setText((int) number + "");
            updateSumTv.setVisibility(View.VISIBLE);
        } else {
            // Zero or a negative value hides the badge.
            updateSumTv.setVisibility(View.GONE);
        }
    }
}
