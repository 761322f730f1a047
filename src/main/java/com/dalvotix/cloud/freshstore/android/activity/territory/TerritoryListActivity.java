/*
 * Hosts two switchable tabbed lists of territory records: an "all" group and a "mine" group, each
 * made of a frame, a ViewPager with one fragment per title and a MagicIndicator tab strip bound to
 * that pager. loadViewData registers with EventBus, builds both pagers before their indicators,
 * wires the click listener and fetches the pending-update count. Tapping title_all or title_mine
 * swaps which group is visible. The EventBus subscribers move the "all" pager to a fixed tab and
 * post a "resume" event. The count request runs again on every onResume, and the EventBus
 * registration is undone in onDestroy.
 */
package com.dalvotix.cloud.freshstore.android.activity.territory;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import base.library.android.activity.BaseAct;
import base.library.net.http.OKHttpRetrofit;
import base.library.presenter.IBasePresenter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvilio.agent.android.harvest.ActivityInfo;
import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.territory.adapter.TerritoryMineViewPagerAdapter;
import com.dalvotix.cloud.freshstore.android.activity.territory.adapter.TerritoryViewPageAdapter;
import com.dalvotix.cloud.freshstore.android.activity.territory.fragment.TerritoryListFragment;
import com.dalvotix.cloud.freshstore.android.activity.territory.fragment.TerritoryListMineFragment;
import com.dalvotix.cloud.freshstore.android.activity.territory.mvp.TerritoryApi;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.freshstore.baseui.UrlManager;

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
 * 商品租摊信息
 */
public class TerritoryListActivity extends BaseAct implements View.OnClickListener {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.magic_indicator_mine)
    MagicIndicator magicIndicatorMine;

    @BindView(R.id.view_pager_all)
    ViewPager viewPager;

    @BindView(R.id.fl_all)
    FrameLayout flAll;

    @BindView(R.id.view_pager_mine)
    ViewPager viewPagerMine;

    @BindView(R.id.fl_mine)
    FrameLayout flMine;






    TerritoryViewPageAdapter territoryViewPageAdapter;

    TerritoryMineViewPagerAdapter territoryMineViewPagerAdapter;

    @BindView(R.id.release_tv)
    TextView releaseTv;

    @BindView(R.id.search_ll)
    LinearLayout searchLl;

    @BindView(R.id.updateSum_tv)
    TextView updateSumTv;

    @BindView(R.id.release_iv_all)
    ImageView releaseIvAll;

    @BindView(R.id.release_iv_mine)
    ImageView releaseIvMine;

    @BindView(R.id.title_all)
    TextView titleAll;
    @BindView(R.id.title_mine)
    TextView titleMine;

    /**
     * The length of this array sets the fragment count, the offscreen limit and the tab count for
     * both pagers; the indices 0 to 3 are also the tabs picked by the EventBus subscribers (0, 1
     * and 2) and the index passed to each fragment.
     */
    private String[] titles = {"已上市", "已下架", "待提交", "已成交"};
    /**
     * Set to 1 when the "all" group is chosen and 2 when the "mine" group is chosen; the starting
     * value 1 pairs with the "all" title.
     */
    private int curType = 1;

    /**
     * Fragments for the "all" pager, created in title order so that list index equals tab index.
     */
    List<TerritoryListFragment> fragments;
    List<TerritoryListMineFragment> mineFragments;

    /**
     * Starts this screen from the given context with no extras.
     */
    public static void gotoTerritoryListActivity(Context mContext) {
        mContext.startActivity(new Intent(mContext, TerritoryListActivity.class));
    }

    @Override
    public int getResLayoutId() {
        return R.layout.territory_list_activity;
    }

    @Override
    public IBasePresenter initPresenter() {
        // No presenter; the only network call is made directly in waitUpdateSum.
        return null;
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        // Registered before any other setup so the subscribers are live while the screen exists;
        // paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
        // The base layout's top bar is hidden because this screen supplies its own back button and
        // titles.
        baseTopLayout.setVisibility(View.GONE);
        // Both pagers get their adapters before the indicators are created and bound to them.
        initViewPager();
        initViewPagerMine();
        initNativeTitle();
        initNativeTitleMine();
        initListener();
        waitUpdateSum();
    }

    private void initViewPager() {
        fragments = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            fragments.add(TerritoryListFragment.getInstance(i));
        }
        // With 4 pages and a limit of 4, every page other than the current one stays within the
        // limit, so all fragments stay alive when tabs change.
        viewPager.setOffscreenPageLimit(titles.length);
        // Both adapters share the activity's fragment manager.
        territoryViewPageAdapter = new TerritoryViewPageAdapter(getSupportFragmentManager(), fragments);

        viewPager.setAdapter(territoryViewPageAdapter);
    }

    private void initViewPagerMine() {
        mineFragments = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            mineFragments.add(TerritoryListMineFragment.getInstance(i));
        }
        viewPagerMine.setOffscreenPageLimit(titles.length);
        // Same setup as the "all" pager, with TerritoryListMineFragment instances.
        territoryMineViewPagerAdapter = new TerritoryMineViewPagerAdapter(getSupportFragmentManager(), mineFragments);

        viewPagerMine.setAdapter(territoryMineViewPagerAdapter);
    }


    private void initListener() {
        backIv.setOnClickListener(this);
        releaseTv.setOnClickListener(this);
        searchLl.setOnClickListener(this);
        releaseIvAll.setOnClickListener(this);
        releaseIvMine.setOnClickListener(this);
        titleAll.setOnClickListener(this);
        titleMine.setOnClickListener(this);
    }



    @Override
    protected void onResume() {
        // The trace calls wrap super.onResume and the refresh so that the resume work is measured.
        ActivityInfo.resumeActivity("com.dalvotix.cloud.freshstore.android.activity.territory.TerritoryListActivity", "base.library.android.activity.BaseAct");
        super.onResume();

        // Refreshes the badge each time the screen comes back to the front, for example after
        // returning from the detail or order screens.
        waitUpdateSum();
        ActivityInfo.endResumeTrace("com.dalvotix.cloud.freshstore.android.activity.territory.TerritoryListActivity");
    }

    private CommonNavigator commonNavigator;
    private void initNativeTitle() {
        commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // The title view blends between the normal and selected colours as the pager
                // scrolls.
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.color11));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.color98));
                simplePagerTitleView.setText(titles[index]);
                // A tap only changes the pager's page; the tab highlight follows through the
                // listener that ViewPagerHelper.bind installs.
                simplePagerTitleView.setOnClickListener(view -> {
                    viewPager.setCurrentItem(index);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);

                // In wrap-content mode the underline is as wide as the title text, not the whole
                // tab.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setRoundRadius(2);
                // 设置颜色
                indicator.setColors(getResources().getColor(R.color.color96));
                return indicator;
            }



        });
        magicIndicator.setNavigator(commonNavigator);
        // The title container is read after setNavigator, because the navigator builds its layout
        // when it is attached to the indicator.
        LinearLayout titleContainer = commonNavigator.getTitleContainer();



        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // A ColorDrawable with no colour set draws nothing, so this divider only adds a 30 dp gap
        // between neighbouring titles; SHOW_DIVIDER_MIDDLE leaves no gap before the first title or
        // after the last.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(TerritoryListActivity.this, 30);
            }
        });

        // Relays the pager's scroll and selection events to the indicator so the strip tracks
        // swipes.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    private CommonNavigator commonNavigatorMine;
    /**
     * Mirrors initNativeTitle for the "mine" pager; only the pager and the indicator differ.
     */
    private void initNativeTitleMine() {
        commonNavigatorMine = new CommonNavigator(this);
        commonNavigatorMine.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.color11));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.color98));
                simplePagerTitleView.setText(titles[index]);
                simplePagerTitleView.setOnClickListener(view -> {
                    viewPagerMine.setCurrentItem(index);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);

                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setRoundRadius(2);
                // 设置颜色
                indicator.setColors(getResources().getColor(R.color.color96));
                return indicator;
            }



        });
        magicIndicatorMine.setNavigator(commonNavigatorMine);
        LinearLayout titleContainer = commonNavigatorMine.getTitleContainer();



        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(TerritoryListActivity.this, 30);
            }
        });

        ViewPagerHelper.bind(magicIndicatorMine, viewPagerMine);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so the bus no longer delivers events to this finished activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        // Runs the generated TerritoryListActivity_ViewBinding, which fills every @BindView field
        // from the inflated layout.
        ButterKnife.bind(this);
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    /**
     * On tag "savaSuccess" the "all" pager jumps to index 2 (the third title), then a refresh
     * string is posted on tag "resume" for its subscribers. The message is ignored, and the group
     * visibility is left unchanged.
     */
    @Subscriber(tag = "savaSuccess", mode = ThreadMode.MAIN)
    public void savaSuccess(String message) {
        viewPager.setCurrentItem(2);
        EventBus.getDefault().post("刷新页面", "resume");
    }

    /**
     * Same flow as savaSuccess, but it selects index 0, the first title.
     */
    @Subscriber(tag = "addSuccess", mode = ThreadMode.MAIN)
    public void addSuccess(String message) {
        viewPager.setCurrentItem(0);
        EventBus.getDefault().post("刷新页面", "resume");
    }

    /**
     * Same flow as savaSuccess, but it selects index 1, the second title.
     */
    @Subscriber(tag = "soldOut", mode = ThreadMode.MAIN)
    public void soldOut(String message) {
        viewPager.setCurrentItem(1);
        EventBus.getDefault().post("刷新页面", "resume");
    }

    @Override
    public void onClick(View view) {
        // Records the click before it is dispatched by view id.
        CrashTrail.getInstance().onClickEventEnter(view, this);
        if (view.getId() == R.id.release_tv) {
            TerritoryOrderListActivity.gotoTerritoryOrderListActivity(TerritoryListActivity.this);
        } else if (view.getId() == R.id.back_iv) {
            finish();
        } else if (view.getId() == R.id.search_ll) {
            // Opens search with the key "queryTerritory" and the current tab index of the "all"
            // pager.
            GoodsSearchActivity.gotoGoodsSearchActivity(this, "queryTerritory", viewPager.getCurrentItem());
        } else if (view.getId() == R.id.release_iv_all || view.getId() == R.id.release_iv_mine) {
            TerritoryDetailActivity.gotoTerritoryDetailActivity(TerritoryListActivity.this);
        } else if (view.getId() == R.id.title_all) {
            // Highlights the tapped title in white, dims the other and shows the "all" group; the
            // title_mine branch below does the reverse.
            curType = 1;
            titleAll.setTextColor(Color.parseColor("#ffffff"));
            titleMine.setTextColor(Color.parseColor("#ADAEAE"));
            initAll();
        } else if (view.getId() == R.id.title_mine) {
            curType = 2;
            titleAll.setTextColor(Color.parseColor("#ADAEAE"));
            titleMine.setTextColor(Color.parseColor("#ffffff"));
            initMine();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * The frame, pager and indicator of a group are toggled together, so exactly one group's three
     * views are visible after either method runs.
     */
    private void initAll() {
        flAll.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.VISIBLE);
        magicIndicator.setVisibility(View.VISIBLE);

        flMine.setVisibility(View.GONE);
        viewPagerMine.setVisibility(View.GONE);
        magicIndicatorMine.setVisibility(View.GONE);
    }

    private void initMine() {
        flMine.setVisibility(View.VISIBLE);
        viewPagerMine.setVisibility(View.VISIBLE);
        magicIndicatorMine.setVisibility(View.VISIBLE);

        flAll.setVisibility(View.GONE);
        viewPager.setVisibility(View.GONE);
        magicIndicator.setVisibility(View.GONE);
    }

    /**
     * 获取待更新的总数
     */
    private void waitUpdateSum() {
        // A count above zero shows the badge with that number (5 becomes "5"); zero or a negative
        // value hides it.
        AppDataCallBack<Integer> dataCallBack = new AppDataCallBack<Integer>() {
            @Override
            public void respondModel(Integer integer) {
                Log.d("tag", integer.toString());
                if (integer > 0) {
                    updateSumTv.setVisibility(View.VISIBLE);
                    updateSumTv.setText(integer + "");
                } else {
                    updateSumTv.setVisibility(View.GONE);
                }

            }

            @Override
            public boolean onError(int responseCode, String responseMsg) {
                // Errors are passed unchanged to the base callback, and its result is returned.
                return super.onError(responseCode, responseMsg);
            }
        };

        // Sends the request to the region/report base URL from UrlManager, calling TerritoryApi's
        // method named "waitUpdateSum" with an empty argument array; the result arrives in
        // dataCallBack above.
        new OKHttpRetrofit.Builder()
                .setContext(TerritoryListActivity.this)
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(TerritoryListActivity.this).getRegionAndReportUrl())
                .setApiClass(TerritoryApi.class)
                .setApiMethodName("waitUpdateSum")
                .setObjects(new Object[0])
                .setDataCallBack(dataCallBack)
                .create();
    }
}
