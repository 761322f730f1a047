/*
 * Runs the abnormal-product screen: a ViewPager with two list fragments, pending (index 0) and
 * processed (index 1), driven by a TabLayout. On load it registers on EventBus and builds the
 * views. It then fetches the abnormal types for a drop-down and the pending count for a badge.
 * Picking a type, or a week on the processed page, changes one shared AbnormalListRequest and
 * posts it under a tag the current page's fragment listens for. A "refreshAbnormalNum" event
 * fetches the count again, and the EventBus registration ends in onDestroy.
 */
package com.dalvotix.cloud.freshstore.android.activity.abnormal;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import base.library.android.activity.BaseAct;
import base.library.net.http.OKHttpRetrofit;
import base.library.presenter.IBasePresenter;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.google.android.material.tabs.TabLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.abnormal.adapter.AbnormalTypeAdapter;
import com.dalvotix.cloud.freshstore.android.activity.abnormal.bean.AbnormalTypeBean;
import com.dalvotix.cloud.freshstore.android.activity.abnormal.request.AbnormalListRequest;
import com.dalvotix.cloud.freshstore.android.activity.feedback.adapter.TabFragmentAdapter;
import com.dalvotix.cloud.freshstore.android.widget.CustomDatePicker;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.util.AppUtils;
import com.dalvotix.cloud.freshstore.util.MyDateUtil;
import com.dalvotix.freshstore.baseui.UrlManager;
import com.dalvotix.freshstore.baseui.utils.AppUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 异常商品列表入口页
 */
public class AbnormalProductActivity extends BaseAct {

    @BindView(R.id.fl)
    FrameLayout fl;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.tv_num_wait)
    TextView tvNumWait;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.tab_cannot_scroll)
    LinearLayout tabCannotScroll;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.img_type_arrow)
    ImageView typeArrow;
    @BindView(R.id.tv_week)
    TextView tvWeek;
    @BindView(R.id.rv_type)
    RecyclerView recyclerViewType;
    @BindView(R.id.abnormal_type_layout)
    ConstraintLayout abnormalTypeLayout;

    /**
     * Tab labels, index-aligned with fragments: 0 is pending, 1 is processed.
     */
    private List<String> titles = new ArrayList<>();
    private TabFragmentAdapter mPagerAdapter;
    private List<Fragment> fragments;

    /**
     * Drop-down labels; once types load, index 0 is "全部类型" and index i holds the description of
     * abnormalTypeList item i-1. typeAdapter is built on this same list instance.
     */
    private List<String> chooseListGroup;
    /**
     * Selected row in chooseListGroup; 0 means all types.
     */
    private int chooseType = 0;
    private AbnormalTypeAdapter typeAdapter;
    private int chooseState;

    /**
     * One filter object shared by both pages, created in initTopView and changed in place; each
     * post sends this same instance.
     */
    private AbnormalListRequest request;
    /**
     * Stays null until the first non-empty type response arrives.
     */
    private List<AbnormalTypeBean> abnormalTypeList;

    @Override
    public int getResLayoutId() {
        return R.layout.activity_abnormal_product;
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {

        // Lets refreshList receive "refreshAbnormalNum" events; it is paired with the unregister
        // in onDestroy.
        EventBus.getDefault().register(this);
        // Order matters: initTopView creates request before any row click can use it, and
        // initTypeList creates chooseListGroup and typeAdapter before the getAbnormalType callback
        // writes to them.
        initTopView();
        initTypeList();
        initViewPager();
        initTabLayout();
        getAbnormalType();
        getAbnormalNum();
    }

    private void initTopView () {

        setTopTitle("异常商品处理列表");
        // Enlarges the tap area of the type label, the arrow and the week label by 50 each.
        AppUtils.expandTouchArea(tvType, 50);
        AppUtils.expandTouchArea(typeArrow, 50);
        AppUtils.expandTouchArea(tvWeek, 50);
        // Giving the overlay a click listener makes it clickable, so taps while the drop-down is
        // open are consumed here instead of reaching the tabs beneath; the listener itself only
        // records tracking events.
        tabCannotScroll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, AbnormalProductActivity.class);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        request = new AbnormalListRequest();
        // The week label reads "全部" until a week is picked.
        tvWeek.setText("全部");
    }

    // 获取异常类型
    private void getAbnormalType () {

        AppDataCallBack callBack = new AppDataCallBack<List<AbnormalTypeBean>>() {
            @Override
            public boolean onError(int errorCode, String msg) {
                return super.onError(errorCode, msg);
            }

            @Override
            public void respondModel(List<AbnormalTypeBean> responsModel) {

                // On a null or empty response nothing changes: the drop-down stays empty and
                // abnormalTypeList stays null.
                if (responsModel != null && responsModel.size() > 0) {
                    abnormalTypeList = responsModel;
                    for(int i = 0; i < responsModel.size(); i++) {
                        AbnormalTypeBean bean = responsModel.get(i);
                        chooseListGroup.add(bean.getValueDesc());
                    }
                    // Putting "all types" first shifts every server item down one row; e.g. 3
                    // types give 4 rows, and row 2 maps to abnormalTypeList item 1.
                    chooseListGroup.add(0, "全部类型");
                    // 类型适配器
                    typeAdapter.setmLists(chooseListGroup, 0);
                }
            }
        };

        // Asks AbnormalApi's "getAbnormalType" at the feedback-type base URL with no loading
        // dialog; the result goes to callBack.
        new OKHttpRetrofit.Builder()
                .setContext(mContext)
                .isSpecialBaseUrl(true)
                .setIsShowDialog(false)
                .setSpecialBaseUrl(UrlManager.get(mContext).getFeedbackTypeUrl())
                .setApiClass(AbnormalApi.class)
                .setApiMethodName("getAbnormalType")
                .setDataCallBack(callBack)
                .create();
    }

    private void getAbnormalNum () {

        AppDataCallBack callBack = new AppDataCallBack<String>() {
            @Override
            public boolean onError(int errorCode, String msg) {
                return super.onError(errorCode, msg);
            }

            @Override
            public void respondModel(String responsModel) {

               // The badge shows only a non-empty value other than "0": "5" shows 5, while "" or
               // "0" hides it.
               if (!TextUtils.isEmpty(responsModel) && !responsModel.equals("0")) {
                   tvNumWait.setText(responsModel);
                   tvNumWait.setVisibility(View.VISIBLE);
               } else {
                   tvNumWait.setVisibility(View.GONE);
               }
            }
        };

        // The count uses the abnormal base URL, not the feedback-type URL used for types.
        new OKHttpRetrofit.Builder()
                .setContext(mContext)
                .isSpecialBaseUrl(true)
                .setIsShowDialog(false)
                .setSpecialBaseUrl(UrlManager.get(mContext).getAbnormalUrl())
                .setApiClass(AbnormalApi.class)
                .setApiMethodName("getAbnormalCount")
                .setDataCallBack(callBack)
                .create();
    }

    private void initTypeList () {

        chooseListGroup = new ArrayList<>();
        // The cast holds because chooseListGroup was just created as an ArrayList.
        typeAdapter = new AbnormalTypeAdapter(this, (ArrayList<String>) chooseListGroup);
        recyclerViewType.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewType.setAdapter(typeAdapter);

        typeAdapter.setItemClickListener(new AbnormalTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // The label and the highlighted row are updated before the drop-down closes and
                // the request changes.
                chooseType = position;
                refreshChooseState();

                closeTypeMore();
                if (chooseType > 0) {
                    if (abnormalTypeList != null && chooseListGroup != null) {
                        // Row position minus one gives the abnormalTypeList index. The code is set
                        // only when the two descriptions match; otherwise request keeps its
                        // previous type code.
                        int index = chooseType - 1;
                        if (abnormalTypeList.get(index).getValueDesc().equals(chooseListGroup.get(chooseType))) {
                            request.setExceptionTypeCode(abnormalTypeList.get(index).getValueCode());
                        }
                    }
                } else if (chooseType == 0) {
                    // For "all types", the label itself is sent as the type code, the same value
                    // showDatePicker fills in when no code is set.
                    request.setExceptionTypeCode("全部类型");
                }

                // Only the page on screen is told: "refreshByRequestL" goes to pending (0),
                // "refreshByRequestR" to processed (1).
                if (viewPager.getCurrentItem() ==0) {
                    EventBus.getDefault().post(request, "refreshByRequestL");
                }
                if (viewPager.getCurrentItem() ==1) {
                    EventBus.getDefault().post(request, "refreshByRequestR");
                }

            }
        });

    }

    @OnClick({R.id.tv_type, R.id.img_type_arrow})
    public void typeClick(View view) {

        if (AppUtil.isFastClick ()) return;
        // GONE opens the drop-down; any other visibility closes it.
        if (abnormalTypeLayout.getVisibility() == View.GONE) {
            openTypeMore ();
        } else {
            closeTypeMore ();
        }
    }

    // 打开异常类型
    private void openTypeMore () {

        abnormalTypeLayout.setVisibility(View.VISIBLE);
        tabCannotScroll.setVisibility(View.VISIBLE);
        typeArrow.setImageResource(R.mipmap.icon_type_up);
    }

    // 关闭异常类型
    private void closeTypeMore () {

        // The guard lets this be called on every row click, even when the drop-down is already
        // closed.
        if (abnormalTypeLayout.getVisibility() == View.VISIBLE) {
            abnormalTypeLayout.setVisibility(View.GONE);
            tabCannotScroll.setVisibility(View.GONE);
            typeArrow.setImageResource(R.mipmap.icon_type_down);
        }
    }

    // 刷新选择状态
    private void refreshChooseState () {

        recyclerViewType.setVisibility(View.VISIBLE);
        typeAdapter.setmLists(chooseListGroup, chooseType);
        typeArrow.setImageResource(R.mipmap.icon_type_down);
        // chooseType must be a valid index into chooseListGroup, which holds only once types have
        // loaded.
        tvType.setText(chooseListGroup.get(chooseType));
    }

    @OnClick({R.id.tv_week})
    public void weekClick (View view) {

        if (AppUtil.isFastClick ()) return;
        // Picking a week works only on the processed page; on pending a tap does nothing.
        if (viewPager.getCurrentItem() == 0) return;
        Calendar calendar = Calendar.getInstance();
        // Today in "yyyy-MM-dd" is the picker's start value and passes through unchanged because
        // isDate is false.
        String now = new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
        showDatePicker(now, false);

    }

    private void showDatePicker(String time, boolean isDate) {


        Calendar endCalendar = Calendar.getInstance();
        endCalendar.add(Calendar.DATE, 1);


        // The picker is bounded from "2020.01.01" to "2050.01.01" and hands back its choice as
        // text in "yyyy.MM.dd", which handle parses.
        CustomDatePicker datePicker = new CustomDatePicker(this, "请选择日期", new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {

                if (AppUtil.isFastClick ()) return;

                try {

                    SimpleDateFormat mFormat1 = new SimpleDateFormat("yyyy.MM.dd");
                    Date date = mFormat1.parse(time);
                    Calendar mCalendar = Calendar.getInstance();
                    // Weeks start on Monday. The week sent is WEEK_OF_YEAR minus one, so a date in
                    // calendar week 10 is sent and shown as week 9.
                    mCalendar.setFirstDayOfWeek(Calendar.MONDAY);
                    mCalendar.setTime(date);
                    int Year = mCalendar.get(Calendar.YEAR);
                    int Week = mCalendar.get(Calendar.WEEK_OF_YEAR) - 1;

                    request.setWeek(Week);
                    request.setYear(Year);
                    // Week queries always set status 1; they are only started from page 1.
                    request.setStatus(1);
                    // If no type has been chosen yet, "全部类型" is filled in so the code is never
                    // empty.
                    if (TextUtils.isEmpty(request.getExceptionTypeCode())) {
                        request.setExceptionTypeCode("全部类型");
                    }
                    // Always sent to the processed page, the only page where a week can be picked.
                    EventBus.getDefault().post(request, "refreshByRequestR");

                    tvWeek.setText(Year + "年第" +Week + "周");
                    // Once a week is chosen, the label switches to dark text.
                    tvWeek.setTextColor(Color.parseColor("#1A1A1A"));

                } catch (ParseException e) {
                    // A parse failure only prints the trace; request and label stay as they were.
                    e.printStackTrace();
                }

            }
        }, "2020.01.01", "2050.01.01", true);

        datePicker.showSpecificTime(false); // 不显示时和分

        // When isDate is true, time is "yyyy.MM.dd" and is first converted to "yyyy-MM-dd";
        // otherwise it is passed as given.
        if (isDate) {
            datePicker.show(MyDateUtil.date2Str(MyDateUtil.getDate10ByStr(time, "yyyy.MM.dd"), "yyyy-MM-dd"));
        } else {
            datePicker.show(time);
        }
    }

    private void initViewPager() {
        fragments = new ArrayList<>();
        // Each fragment gets its page position as its argument.
        fragments.add(AbnormalListFragment.newInstance(0));
        fragments.add(AbnormalListRFragment.newInstance(1));

        titles.add("待处理");
        titles.add("已处理");
        for(int i =0;i<fragments.size();i++){
            tabLayout.addTab(tabLayout.newTab());
            tabLayout.getTabAt(i).setText(titles.get(i));
        }

        // An offscreen limit equal to the page count keeps both fragments alive while the other
        // page is on screen.
        viewPager.setOffscreenPageLimit(titles.size());
        mPagerAdapter = new TabFragmentAdapter(getSupportFragmentManager(), fragments,titles);
        viewPager.setAdapter(mPagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });
    }

    private void initTabLayout() {
        // Ties tab taps and page swipes together, then AppUtils adjusts the indicator with 50 and
        // 50.
        tabLayout.setupWithViewPager(viewPager);
        AppUtils.setIndicator(tabLayout,50,50);
    }


    /**
     * The string is ignored; any "refreshAbnormalNum" event fetches the badge count again on the
     * main thread.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "refreshAbnormalNum")
    public void refreshList(String request) {

        getAbnormalNum();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the registration made in loadViewData, so no events reach the activity after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }
}
