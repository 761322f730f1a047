/*
 * Shows a two-tab screen for adding freight and miscellaneous fees. The first tab is an
 * ExtEditFragment built from the project number and ExtBean list, and the second is an
 * ExtCheckFragment built from the PlaceBean list; all three values come from the launch intent. A
 * MagicIndicator title strip is bound to the ViewPager, so tapping a title and swiping stay in
 * step. Tapping release reads each fragment's current list and posts it on the simple EventBus
 * under the tag "getExtListBean" or "getExtPriceBean", then closes the screen. The activity
 * registers with the EventBus in loadViewData and unregisters in onDestroy.
 */
package com.dalvotix.cloud.freshstore.android.activity.territory;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import base.library.android.activity.BaseAct;
import base.library.presenter.IBasePresenter;

import butterknife.BindView;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.territory.adapter.ViewPagerAdapterImp;
import com.dalvotix.cloud.freshstore.android.activity.territory.fragment.ExtCheckFragment;
import com.dalvotix.cloud.freshstore.android.activity.territory.fragment.ExtEditFragment;
import com.dalvotix.freshstore.infotool.territory.bean.ExtBean;
import com.dalvotix.freshstore.infotool.territory.bean.PlaceBean;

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

/**
 * des:定制运杂费添加页面
 **/
public class ExtEditActivity extends BaseAct implements View.OnClickListener {

    ViewPagerAdapterImp viewPagerAdapterImp;
    List<Fragment> fragments;
    /**
     * The length of this array sets the number of pages, the number of tabs and the offscreen page
     * limit; index 0 is the standard fee tab and index 1 the designated logistics freight tab.
     */
    private String[] titles = {"标准运杂费","指定物流运费"};
    /**
     * Both fragment references are set in initViewPager and kept so onClick can read each tab's
     * list when release is tapped.
     */
    private ExtEditFragment extEditFragment;
    private ExtCheckFragment extCheckFragment;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.release_tv)
    TextView releaseTv;
    private String projectNo;
    /**
     * Filled from the intent in loadViewData; a missing extra leaves the field null, and that null
     * is passed on to the fragment.
     */
    private ArrayList<PlaceBean> extBeans;
    private ArrayList<ExtBean> extBeanArrayList;
    private CommonNavigator commonNavigator;

    /**
     * The extra keys here must match the keys read in loadViewData. Both lists travel as
     * Serializable extras, so their elements must be Serializable for the intent to be delivered.
     */
    public static void gotoExtEditActivity(Context context, String projectNo, ArrayList<PlaceBean> extBeans,ArrayList<ExtBean> extBeanArrayList) {
        Intent intent = new Intent(context, ExtEditActivity.class);
        intent.putExtra("projectNo", projectNo);
        intent.putExtra("extBeans", extBeans);
        intent.putExtra("extBeanArrayList", extBeanArrayList);
        context.startActivity(intent);
    }

    @Override
    public int getResLayoutId() {
        return R.layout.territory_moq_activity;
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {

        // The extras are read before initViewPager so that the fragment factories receive them.
        projectNo  = getIntent().getStringExtra("projectNo");
        extBeans = (ArrayList<PlaceBean>) getIntent().getSerializableExtra("extBeans");
        extBeanArrayList = (ArrayList<ExtBean>) getIntent().getSerializableExtra("extBeanArrayList");
        EventBus.getDefault().register(this);
        titleTv.setText("添加运杂费");
        initListener();
        // The BaseAct top bar is hidden because this layout carries its own back button and title
        // view.
        baseTopLayout.setVisibility(View.GONE);
        initViewPager();
        initNativeTitle();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 初始化viewpager,设置数据
     */
    private void initViewPager() {
        // Builds one fragment per title: i == 0 gives the edit fragment and i == 1 the check
        // fragment. A third title would add a tab with no page, so titles and fragments must be
        // kept the same length.
        fragments = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            if (i == 0){
                extEditFragment = ExtEditFragment.getInstance(projectNo,extBeanArrayList);
                fragments.add(extEditFragment);
            }else if (i == 1){
                extCheckFragment = ExtCheckFragment.getInstance(extBeans);
                fragments.add(extCheckFragment);
            }
        }
        // With a limit of 2 (the number of titles), neither page is destroyed when the user
        // switches tabs, so both fragments stay alive for onClick to read.
        viewPager.setOffscreenPageLimit(titles.length);
        viewPagerAdapterImp = new ViewPagerAdapterImp(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(viewPagerAdapterImp);
    }

    /**
     * 设置自定义标题栏
     */
    private void initNativeTitle() {
        commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // This title view blends between the normal and selected colours as the pager
                // scrolls, instead of switching colour abruptly.
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.color11));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.color98));
                simplePagerTitleView.setText(titles[index]);
                // Tapping a title jumps the pager to that page; the click is then reported to the
                // analytics helper.
                simplePagerTitleView.setOnClickListener(v -> {
                    viewPager.setCurrentItem(index);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // In wrap-content mode the underline is as wide as the selected title's text, not
                // the whole tab.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                linePagerIndicator.setRoundRadius(2);
                linePagerIndicator.setColors(getResources().getColor(R.color.color96));
                return linePagerIndicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // The divider is an uncoloured drawable whose only job is its 50dp intrinsic width.
        // Because SHOW_DIVIDER_MIDDLE draws dividers only between children, the two titles are
        // separated by a single 50dp gap.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(ExtEditActivity.this, 50);
            }
        });
        // Forwards the pager's scroll and selection events to the indicator so the underline and
        // title colours follow swipes.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }


    private void initListener() {
        backIv.setOnClickListener(this);
        releaseTv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        // Records the click for crash tracing before any branch runs, including the ones that
        // finish the activity.
        CrashTrail.getInstance().onClickEventEnter(v, this);
        if (v.getId() == R.id.back_iv) {
            finish();
        } else if (v.getId() == R.id.release_tv) {

            //运杂费
            List<ExtBean> extBeanList = extEditFragment.getExtBeanList();
            if(extBeanList!=null){
                EventBus.getDefault().post(extBeanList,"getExtListBean");
            }
            //指定运费
            if(extCheckFragment.getList()!=null){
                EventBus.getDefault().post(extCheckFragment.getList(), "getExtPriceBean");
            }
            finish();
        }
        // Still runs after finish(), because finish only schedules the close and does not leave
        // this method.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
