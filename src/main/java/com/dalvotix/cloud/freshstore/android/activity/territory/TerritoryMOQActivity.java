/*
 * Shows a two-tab pager for editing minimum order quantities: the first tab holds the standard
 * quantity and the second a per-place list. The place list, quantity and unit arrive as intent
 * extras, and the "getTerritioryPlaceBean" event can later replace the place list. The tab strip
 * is a MagicIndicator bound to the ViewPager. On release, the entered values are checked and then
 * posted back over EventBus under "getStandardStr" and "getPlaceListBean" before the screen
 * closes. The activity registers with EventBus in loadViewData and unregisters in onDestroy.
 */
package com.dalvotix.cloud.freshstore.android.activity.territory;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import base.library.android.activity.BaseAct;
import base.library.presenter.IBasePresenter;
import base.library.util.ToastUtils;

import butterknife.BindView;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.territory.adapter.ViewPagerAdapterImp;
import com.dalvotix.cloud.freshstore.android.activity.territory.fragment.MOQListFragment;
import com.dalvotix.cloud.freshstore.android.activity.territory.fragment.StandardMOQFragment;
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
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class TerritoryMOQActivity extends BaseAct implements View.OnClickListener {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    //释放选中的地点
    @BindView(R.id.release_tv)
    TextView releaseTv;
    ViewPagerAdapterImp viewPagerAdapterImp;
    /**
     * The length of this array (2) sets the fragment count, the offscreen page limit and the tab
     * count. Index 0 maps to StandardMOQFragment and index 1 to MOQListFragment.
     */
    private String[] titles = {"标准起订量", "指定物流地点起订量"};
    List<Fragment> fragments;
    private CommonNavigator commonNavigator;
    /**
     * Null when the extra is absent. The event subscriber replaces this list wholesale, and the
     * replacement is what gets validated and posted on release.
     */
    private ArrayList<PlaceBean> placeBeans;//地点信息
    private String moqStr;//标准起订量
    private String unitStr;//单位
    /**
     * Kept so that onClick can read the standard value whichever tab is showing.
     */
    private StandardMOQFragment standardMOQFragment;

    //跳转页面
    public static void gotoTerritoryMOQActivity(Context context, ArrayList<PlaceBean> placeBeans,String moqStr,String unitStr) {
        // The extra keys must match the ones read in loadViewData. The list is passed as a
        // Serializable extra, so its elements must be serializable.
        Intent intent = new Intent(context, TerritoryMOQActivity.class);
        intent.putExtra("placeBeans",placeBeans);
        intent.putExtra("moqStr",moqStr);
        intent.putExtra("unitStr",unitStr);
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
        // The extra may be absent, in which case placeBeans stays null and hasPlaceWithoutPrice
        // skips the price check.
        placeBeans = (ArrayList<PlaceBean>) getIntent().getSerializableExtra("placeBeans");
        moqStr = getIntent().getStringExtra("moqStr");
        unitStr = getIntent().getStringExtra("unitStr");
        // Registers before the subscriber can be needed. It is paired with the unregister in
        // onDestroy so the bus does not keep a finished activity.
        EventBus.getDefault().register(this);
        initListener();
        // Hides the base class's top bar because this layout supplies its own back icon and title.
        baseTopLayout.setVisibility(View.GONE);
        initViewPager();//初始化viewPager
        // Runs after initViewPager, so the indicator is bound to a pager that already has its
        // adapter.
        initNativeTitle();//指示器指示线切换
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initViewPager() {
        fragments = new ArrayList<>();
        //依次放入第一个和第二个Fragment
        for (int i = 0; i < titles.length; i++) {
            if (i == 0) {
                standardMOQFragment = StandardMOQFragment.getInstance(moqStr,unitStr);
                fragments.add(standardMOQFragment);
            } else if (i == 1) {
                fragments.add(MOQListFragment.getInstance(placeBeans,unitStr));
            }
        }
        // A limit equal to the page count (2) keeps both fragments alive, so standardMOQFragment
        // can still be read while the second tab is shown.
        viewPager.setOffscreenPageLimit(titles.length);
        //viewpager adapter
        viewPagerAdapterImp = new ViewPagerAdapterImp(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(viewPagerAdapterImp);
    }

    private void initNativeTitle() {
        commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // The title colour blends between the normal and selected colours as the pager
                // scrolls.
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.color11));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.color98));
                simplePagerTitleView.setText(titles[index]);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The captured final index makes each title switch to its own page.
                        viewPager.setCurrentItem(index);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The underline takes the width of the title text rather than the whole tab.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setRoundRadius(2);
                indicator.setColors(getResources().getColor(R.color.color96));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // The divider draws nothing. It only reserves a 50dp gap, converted to pixels, between the
        // two titles.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(TerritoryMOQActivity.this, 50);
            }
        });
        // Forwards the pager's scroll and selection callbacks so the indicator follows swipes.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    private void initListener() {
        backIv.setOnClickListener(this);
        releaseTv.setOnClickListener(this);
    }

    //获取地点
    @Subscriber(mode = ThreadMode.MAIN, tag = "getTerritioryPlaceBean")
    public void getTerritioryPlaceBean(ArrayList<PlaceBean> placeBean) {
        this.placeBeans = placeBean;
    }

    @Override
    public void onClick(View v) {
        CrashTrail.getInstance().onClickEventEnter(v, this);
        if (v.getId() == R.id.back_iv) {
            finish();
        } else if (v.getId() == R.id.release_tv) {//释放
            String standStr = standardMOQFragment.getPlace();
            // An empty standard value blocks release only while the first tab is current. From the
            // second tab, an empty string goes through and is posted.
            if (TextUtils.isEmpty(standStr) && viewPager.getCurrentItem() == 0){
                ToastUtils.showLongToast("您还没有输入标准起订量！");
            }else {
                // When some place has no price, hasPlaceWithoutPrice has already shown a toast.
                if (!hasPlaceWithoutPrice()) {
                    // The standard value is posted first, then the place list, but only when there
                    // is a list. The screen closes only after both posts.
                    EventBus.getDefault().post(standStr, "getStandardStr");
                    if (placeBeans!=null)
                    EventBus.getDefault().post(placeBeans, "getPlaceListBean");
                    finish();
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    //判断地点不为空
    private boolean hasPlaceWithoutPrice(){
        if (placeBeans!=null){
            for(PlaceBean placeBean : placeBeans){
                if (TextUtils.isEmpty(placeBean.price)){
                    ToastUtils.showLongToast(placeBean.getTitle()+"还没有填写价格");
                    return true;
                }
            }
        }
        return false;
    }
}
