/*
 * Lists the user's advance-payment orders in six status tabs, with a slide-in panel that filters
 * by date range and by a farmer name-or-phone text. loadViewData registers with EventBus, wires
 * the click listener, builds the tab strip over titles, then creates one AdavanceListFragment per
 * title for the ViewPager, so tab index and page index match. Confirming the panel checks that
 * both dates or neither are given, builds an AdavancePostBean for the current page and hands it to
 * that page's fragment. A refresh event received here is re-posted under the fragment tag.
 */
package com.dalvotix.cloud.freshstore.android.activity.advancepayment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import base.library.android.activity.BaseAct;
import base.library.presenter.IBasePresenter;
import base.library.util.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview2.TimePickerView;
import com.welvilio.agent.android.harvest.ActivityInfo;
import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yanzhenjie.album.util.DisplayUtils;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.advancepayment.bean.AdavancePostBean;
import com.dalvotix.cloud.freshstore.android.activity.advancepayment.fragment.AdavanceListFragment;
import com.dalvotix.cloud.freshstore.android.adapter.store.ApplyListFragmentAdapter;
import com.dalvotix.cloud.freshstore.util.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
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
 * 预付款单
 */
public class AdavanceListActivity extends BaseAct implements View.OnClickListener {
    /**
     * All of these fields are filled by ButterKnife.bind in onCreate.
     */
    @BindView(R.id.condition_iv)
    ImageView conditionIv;
    @BindView(R.id.apply_check_popu_ll)
    LinearLayout applyCheckPopuLl;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.check_content_ll)
    LinearLayout checkContentLl;
    @BindView(R.id.magic_can_not_scroll_ll)
    LinearLayout magicCanNotScrollLl;
    @BindView(R.id.begin_time_tv)
    TextView beginTimeTv;
    @BindView(R.id.end_time_tv)
    TextView endTimeTv;
    @BindView(R.id.supplier_code_name_tv)
    TextView supplierCodeNameTv;
    @BindView(R.id.remark_tv)
    TextView remarkTv;
    @BindView(R.id.apply_check_sure_tv)
    TextView applyCheckSureTv;
    @BindView(R.id.tel_name_tv)
    EditText telNameTv;
    /**
     * There is one page per entry of titles, in the same order, so a ViewPager position also
     * indexes titles and getOrderStatus.
     */
    List<Fragment> fragments;
    ApplyListFragmentAdapter applyListFragmentAdapter;
    /**
     * The length of this array sets the number of tabs, pages and the offscreen limit, and its
     * order must match the positions handled in getOrderStatus.
     */
    private String[] titles = new String[]{"全部", "待审核", "待付款", "待抵扣", "已抵扣", "已作废"};
    private CommonNavigator commonNavigator;

    /**
     * Passes no extras, so the screen always opens on the first tab with an empty filter.
     */
    public static void gotoAdavanceListActivity(Context context) {
        context.startActivity(new Intent(context, AdavanceListActivity.class));
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        // It is registered here and unregistered in onDestroy, so the subscriber below only
        // receives events while this screen exists.
        EventBus.getDefault().register(this);
        setTopTitle("我的预付款单");
        initListener();
        initMagicIndicator();
        initViewPager();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread for posts tagged refreshAdavanceListActivity. It forwards the same
     * payload unchanged under refreshAdavanceListFragment to whatever subscribes to that tag.
     */
    @Subscriber(tag = "refreshAdavanceListActivity", mode = ThreadMode.MAIN)
    public void onResumeThisFragment(Object object) {
        EventBus.getDefault().post(object, "refreshAdavanceListFragment");
    }

    /**
     * check_content_ll and magic_can_not_scroll_ll have no branch in onClick, so a tap on them is
     * only taken and tracked, and it does not close the panel the way a tap on apply_check_popu_ll
     * does.
     */
    private void initListener() {
        conditionIv.setOnClickListener(this);
        applyCheckPopuLl.setOnClickListener(this);
        checkContentLl.setOnClickListener(this);
        magicCanNotScrollLl.setOnClickListener(this);
        beginTimeTv.setOnClickListener(this);
        endTimeTv.setOnClickListener(this);
        remarkTv.setOnClickListener(this);
        applyCheckSureTv.setOnClickListener(this);
    }


    /**
     * Builds one ColorTransitionPagerTitleView per title, blending from color11 to color98 as the
     * selection moves, plus a rounded line indicator. ViewPagerHelper.bind feeds the pager's
     * scroll and selection events to the strip, so swiping moves the tabs too.
     */
    private void initMagicIndicator() {
        commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.color11));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.color98));
                // Adds 15dp of horizontal padding on each side; dip2px converts it to pixels for
                // the device density.
                simplePagerTitleView.setPadding(DisplayUtils.dip2px(context, 15), 0, DisplayUtils.dip2px(context, 15), 0);
                simplePagerTitleView.setText(titles[index]);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The title index equals the page position because initViewPager adds
                        // fragments in titles order.
                        viewPager.setCurrentItem(index);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                linePagerIndicator.setLineWidth(DisplayUtils.dip2px(context, 50));
                linePagerIndicator.setRoundRadius(DisplayUtils.dip2px(context, 5));
                linePagerIndicator.setColors(getResources().getColor(R.color.color96));
                return linePagerIndicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    /**
     * Creates all six fragments up front. It sets the offscreen limit to their count so pages are
     * kept while swiping, and a filter given to one page stays in place when the user switches
     * tabs.
     */
    private void initViewPager() {
        fragments = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            fragments.add(AdavanceListFragment.getInstance(i));
        }
        viewPager.setOffscreenPageLimit(titles.length);
        applyListFragmentAdapter = new ApplyListFragmentAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(applyListFragmentAdapter);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The trace calls wrap the whole creation, including the bind that fills the @BindView
        // fields.
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    /**
     * The panel and magic_can_not_scroll_ll are always shown and hidden together; the slide
     * animation is attached to the panel only.
     */
    private void showPoup() {
        applyCheckPopuLl.setVisibility(View.VISIBLE);
        magicCanNotScrollLl.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(AdavanceListActivity.this, R.anim.in);
        applyCheckPopuLl.setAnimation(animation);
    }

    /**
     * Inverse of showPoup. onClick checks whether the panel is GONE to choose between the two.
     */
    private void closePoup() {
        applyCheckPopuLl.setVisibility(View.GONE);
        magicCanNotScrollLl.setVisibility(View.GONE);
        Animation animation = AnimationUtils.loadAnimation(AdavanceListActivity.this, R.anim.out);
        applyCheckPopuLl.setAnimation(animation);
    }

    @Override
    public void onClick(View v) {
        // Each click is reported to the crash trail first and to analytics last. The early returns
        // in the confirm branch track before leaving, so each click is tracked once.
        CrashTrail.getInstance().onClickEventEnter(v, this);
        if (v.getId() == R.id.condition_iv) {
            if (applyCheckPopuLl.getVisibility() == View.GONE) {
                showPoup();
            } else {
                closePoup();
            }
        } else if (v.getId() == R.id.apply_check_popu_ll) {
            closePoup();
        } else if (v.getId() == R.id.begin_time_tv) {
            // A start date is limited by the chosen end date; with no end date, or one that fails
            // to parse, the limit stays null and showTimePack caps the start at today.
            Date maxDate = null;
            if (!TextUtils.isEmpty(endTimeTv.getText().toString())) {
                SimpleDateFormat format = DateUtils.getDateFormat();
                try {
                    maxDate = format.parse(endTimeTv.getText().toString());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            showTimePack(beginTimeTv, maxDate, true);
        } else if (v.getId() == R.id.end_time_tv) {
            //如果开始选择了时间则结束时间最小值为开始时间,如果没有选则选择可以是从前到今天任何一天
            Date minDate = null;
            if (!TextUtils.isEmpty(beginTimeTv.getText().toString())) {
                SimpleDateFormat format = DateUtils.getDateFormat();
                try {
                    minDate = format.parse(beginTimeTv.getText().toString());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            showTimePack(endTimeTv, minDate, false);
        } else if (v.getId() == R.id.remark_tv) {
            // Clears both dates and the name-or-phone field, but leaves the lists shown.
            rmarkAllRequest();
        } else if (v.getId() == R.id.apply_check_sure_tv) {
            // The filter applies only to the page shown now; other tabs keep their previous query.
            int position = viewPager.getCurrentItem();
            String beginTime = beginTimeTv.getText().toString();
            String endTime = endTimeTv.getText().toString();
            // A range needs both ends. One date alone shows a toast and keeps the panel open with
            // the inputs untouched.
            if (!TextUtils.isEmpty(beginTime) && TextUtils.isEmpty(endTime)){
                ToastUtils.showShortToast("请选择结束时间");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (!TextUtils.isEmpty(endTime) && TextUtils.isEmpty(beginTime)){
                ToastUtils.showShortToast("请选择开始时间");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // The cast holds because every entry in fragments was made by
            // AdavanceListFragment.getInstance.
            AdavanceListFragment applyListFragment = (AdavanceListFragment) applyListFragmentAdapter.getItem(position);
            applyListFragment.havaConditionResume(initRequestData(position, beginTime, endTime));
            // Inputs are cleared only after initRequestData has read them. Swapping these two
            // lines would drop the name-or-phone value from the request, and the panel reopens
            // empty.
            rmarkAllRequest();
            closePoup();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void rmarkAllRequest() {
        beginTimeTv.setText(null);
        endTimeTv.setText(null);
        telNameTv.setText(null);
    }

    /**
     * Always asks for page 1 with 10 items. Optional fields are set only when the input is
     * non-empty, otherwise left at their defaults. Example: on position 2 with both dates and no
     * name, orderStatus is {30, 40, 50}, startDate and endDate are the picked texts, and
     * farmerNameOrTel is not set.
     */
    private AdavancePostBean initRequestData(int position, String beginTime, String endTime) {
        AdavancePostBean adavancePostBean = new AdavancePostBean();
        adavancePostBean.page = 1;
        adavancePostBean.size = 10;
        adavancePostBean.orderStatus = getOrderStatus(position);
        if (!TextUtils.isEmpty(telNameTv.getText().toString())) {
            adavancePostBean.farmerNameOrTel = telNameTv.getText().toString();
        }
        if (!TextUtils.isEmpty(beginTime)) {
            adavancePostBean.startDate = beginTime;
        }
        if (!TextUtils.isEmpty(endTime)) {
            adavancePostBean.endDate = endTime;
        }
        return adavancePostBean;
    }

    /**
     * Maps the tab position to the status codes sent with the request. An empty array means no
     * status filter; it is used for position 0 and for any position outside 0 to 5. Example:
     * position 3 gives {60, 70}.
     */
    private String[] getOrderStatus(int position) {
        if (position == 0) {//全部
            return new String[]{};
        } else if (position == 1) {//待审核
            return new String[]{"10", "20"};
        } else if (position == 2) {//待付款
            return new String[]{"30", "40", "50"};
        } else if (position == 3) {//待抵扣
            return new String[]{"60", "70"};
        } else if (position == 4) {//已抵扣
            return new String[]{"80"};
        } else if (position == 5) {//已作废
            return new String[]{"90"};
        }
        return new String[]{};
    }

    /**
     * maxDate is the other picker's date in both cases. For the start picker the range is open
     * below and ends at that date or today. For the end picker it starts at that date, or is open
     * if there is none, and ends today. Example: after a start date is chosen, the end picker
     * allows only that day through today.
     */
    private void showTimePack(TextView textView, Date maxDate, boolean isBegin) {
        Calendar minCalendar = Calendar.getInstance();
        Calendar maxCalendar = Calendar.getInstance();
        if (maxDate != null)
            maxCalendar.setTime(maxDate);
        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                textView.setText(format.format(date));
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setCancelColor(Color.parseColor("#F77B22"))
                .setTitleText("选择时间")
                .setRangDate(isBegin || maxDate == null ? null : maxCalendar, isBegin ? maxCalendar : minCalendar)
                .setTitleColor(Color.parseColor("#666666"))
                .setSubmitColor(Color.parseColor("#F77B22"))
                .build();
        // Each picker opens on today, not on the date already shown in the field.
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }

    @Override
    public int getResLayoutId() {
        return R.layout.activity_adavance_list;
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }


}
