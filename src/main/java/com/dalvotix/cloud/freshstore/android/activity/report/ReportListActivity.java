/*
 * Shows the user's reports in four status tabs, each a ReportListFragment given a code of "10",
 * "20", "30" or "40" from its position, with a tab strip bound to the ViewPager. loadViewData
 * first registers on the default EventBus, then builds the title bar, the pager adapter and the
 * tab strip, then requests the pending count for the tv_num badge. The adapter must be set before
 * the optional jump to the second tab. While registered, "refreshNum" events fetch the count again
 * and "tab" events can switch tabs. The search view opens SearchCommonActivity with the code of
 * the tab on screen.
 */
package com.dalvotix.cloud.freshstore.android.activity.report;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import base.library.android.activity.BaseAct;
import base.library.net.http.OKHttpRetrofit;
import base.library.presenter.IBasePresenter;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.common.adapter.TabViewPagerAdapterWithStr;
import com.dalvotix.cloud.freshstore.android.activity.store.SearchCommonActivity;
import com.dalvotix.cloud.freshstore.android.fragment.store.ReportListFragment;
import com.dalvotix.cloud.freshstore.android.purchase_order.MyPurchaseOrderAct;
import com.dalvotix.cloud.freshstore.data.api.ReportApi;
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
 * Describe: 报单列表Activity
 */
public class ReportListActivity extends BaseAct {

    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.search)
    FrameLayout search;
    /**
     * Built in initTab from mFragmentList and mPageTitleList, which are kept in the same order as
     * titles.
     */
    private TabViewPagerAdapterWithStr mPagerAdapter;

    /**
     * 标题
     */
    private String[] titles = {"待提交", "已报单", "已成交", "已取消"};
    /**
     * fragment的list
     */
    private List<Fragment> mFragmentList;
    /**
     * tab标题
     */
    private List<String> mPageTitleList;
    /**
     * 角标数量的list
     */
    private List<Integer> mBadgeCountList;
    @BindView(R.id.tv_num)
    TextView tv_num;
    /**
     * Kept as a field so its title container can be reached after it is attached to
     * magicIndicator.
     */
    private CommonNavigator commonNavigator;
    /**
     * The cart icon placed in the base title bar's right-hand area; clicking it opens
     * MyPurchaseOrderAct.
     */
    private ImageView inflate;

    @Override
    public int getResLayoutId() {
        return R.layout.activity_submit_report_list;
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    /**
     * The "type" extra is stored as a String, which is how loadViewData reads it back. Only "20"
     * has an effect and selects the second tab; any other value, or none, leaves the first tab
     * showing.
     */
    public static void gotoSubmitReportListActivity(Context context, String type) {
        Intent intent = new Intent(context, ReportListActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        // Paired with the unregister in onDestroy. The events tagged "refreshNum" and "tab" reach
        // the subscriber methods below on the main thread.
        EventBus.getDefault().register(this);
        initTopView();
        initTab();
        initTabIndicator();
        getPendingNum();
        // "20" matches the code that initTab gives index 1, since (1 + 1) * 10 = 20, so the tab
        // shown agrees with the requested status.
        String type = getIntent().getStringExtra("type");
        if (!TextUtils.isEmpty(type)) {
            if (type.equals("20")) {
                if (viewpager != null) {
                    viewpager.setCurrentItem(1);
                }
            }
        }
    }


    /**
     * Sends the code of the tab on screen, so a search starts on that status. For example, the
     * third tab has index 2, and (2 + 1) * 10 = 30, the same code its fragment got in initTab. The
     * "type" extra here is the int 7, not a String.
     */
    @OnClick({R.id.search})
    public void clickAction(View view) {
        if (view.getId() == R.id.search) {
            Intent intent = new Intent(this, SearchCommonActivity.class);
            int currentItem = viewpager.getCurrentItem();
            int item = (currentItem + 1) * 10;
            intent.putExtra("tab", item);
            intent.putExtra("type", 7);
            startActivity(intent);
        }
    }

    /**
     * Clears the right-hand area of the base title bar before adding the icon, so nothing the base
     * class put there stays beside it.
     */
    private void initTopView() {
        setTopTitle("我的报单");
        baseTopRightBtLayout.removeAllViews();
        // No parent is given when inflating, so the layout's root layout_* attributes are not
        // applied. The view gets its size from addView below.
        inflate = (ImageView) LayoutInflater.from(mContext).inflate(R.layout.title_right_img, null);
        inflate.setImageResource(R.mipmap.icon_report_cart_top);
        inflate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Records the click with the crash trail and analytics helpers before and after
                // opening the purchase order screen.
                CrashTrail.getInstance().onClickEventEnter(view, ReportListActivity.class);
                MyPurchaseOrderAct.gotoMyPurchaseOrderAct(ReportListActivity.this);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        baseTopRightBtLayout.addView(inflate);
        baseTopRightBtLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 初始化viewpager + tab
     */
    private void initTabIndicator() {
        // Sets up one colour-changing title per entry in titles and a rounded line indicator. A
        // title click only moves the pager; ViewPagerHelper.bind at the end feeds the pager's
        // scroll back to the indicator.
        commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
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
                    viewpager.setCurrentItem(index);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setLineWidth(UIUtil.dip2px(context, 30));
                indicator.setRoundRadius(2);
                indicator.setColors(getResources().getColor(R.color.color96));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);

        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // The divider is a blank ColorDrawable whose only job is its 30dp intrinsic width. With
        // SHOW_DIVIDER_MIDDLE it puts a 30dp gap between neighbouring titles but none at either
        // end.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(ReportListActivity.this, 30);
            }
        });
        // A limit equal to the page count (4) keeps every tab's fragment alive, so switching tabs
        // does not rebuild their lists.
        viewpager.setOffscreenPageLimit(titles.length);
        ViewPagerHelper.bind(magicIndicator, viewpager);
    }

    /**
     * 初始化Tab
     */
    private void initTab() {
        mFragmentList = new ArrayList<>();
        mPageTitleList = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            mFragmentList.add(i, ReportListFragment.newInstance((i + 1) * 10 + ""));
            mPageTitleList.add(i, titles[i]);
        }
        mPagerAdapter = new TabViewPagerAdapterWithStr(getSupportFragmentManager(),
                mPageTitleList, mFragmentList);
        viewpager.setAdapter(mPagerAdapter);
    }

    /**
     * 获取待提交的数量
     */
    private void getPendingNum() {
        showWaitDialog();
        AppDataCallBack<String> trueOrderDetailData = new AppDataCallBack<String>() {
            @Override
            public void respondModel(String data) {
                dismissWaitDialog();
                // A null, empty or "0" reply hides the badge. Any other reply, for example "3", is
                // shown as it is.
                if (data != null && !TextUtils.isEmpty(data) && !data.equals("0")) {
                    tv_num.setText(data);
                    tv_num.setVisibility(View.VISIBLE);
                } else {
                    tv_num.setVisibility(View.GONE);
                }
            }

            @Override
            public boolean onError(int code, String msg) {
                dismissWaitDialog();
                // Leaves the error handling to the base callback's result, once the dialog has
                // been closed.
                return super.onError(code, msg);
            }
        };
        new OKHttpRetrofit.Builder<>()
                .setContext(this)
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(this).getRegionAndReportUrl())
                .setApiClass(ReportApi.class)
                .setApiMethodName("getPendingNum")
                .setDataCallBack(trueOrderDetailData)
                .create();
    }

    /**
     * The event payload is ignored; any post with this tag starts a new count request.
     */
    @Subscriber(tag = "refreshNum", mode = ThreadMode.MAIN)
    public void refreshNum(Object o) {
        getPendingNum();
    }

    /**
     * Follows the same rule as the "type" extra in loadViewData: only "20" switches, to index 1.
     * Other values, including empty or null, are ignored.
     */
    @org.simple.eventbus.Subscriber(tag = "tab", mode = org.simple.eventbus.ThreadMode.MAIN)
    public void gotoTab(String type) {
        if (!TextUtils.isEmpty(type)) {
            if (type.equals("20")) {
                if (viewpager != null) {
                    viewpager.setCurrentItem(1);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The unregister runs after super.onDestroy(), so events can still arrive until the base
        // teardown has finished.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
