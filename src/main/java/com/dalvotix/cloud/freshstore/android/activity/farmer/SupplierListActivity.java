/*
 * Shows supplier lists as two ViewPager pages, each with a tab whose title carries a bracketed
 * count, plus a slide-in filter panel. Pressing the panel's confirm button turns its inputs into a
 * FarmerListRequest and posts it on the event bus under the tag "supplierList", so the list
 * fragments can reload. At start-up one network query for the second page fills that tab's count,
 * and later counts arrive through the "leftTab" and "rightTab" subscribers. The shared titles
 * array is the single source of the tab texts, and refreshTab copies it onto the tabs after each
 * change. Event-bus registration in loadViewData is paired with unregistration in onDestroy.
 */
package com.dalvotix.cloud.freshstore.android.activity.farmer;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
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

import com.alibaba.fastjson.JSON;
import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.google.android.material.tabs.TabLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.farmer.adapter.SupplierListFragmentAdapter;
import com.dalvotix.cloud.freshstore.android.activity.farmer.bean.FarmerListBean;
import com.dalvotix.cloud.freshstore.android.activity.farmer.bean.FarmerListRequest;
import com.dalvotix.cloud.freshstore.android.activity.farmer.bean.FarmerListResponse;
import com.dalvotix.cloud.freshstore.android.activity.farmer.fragment.SupplierListFragment;
import com.dalvotix.cloud.freshstore.android.activity.farmer.fragment.SupplierRightFragment;
import com.dalvotix.cloud.freshstore.android.widget.CustomDatePicker;
import com.dalvotix.cloud.freshstore.data.api.FarmerApi;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.util.AppUtils;
import com.dalvotix.cloud.freshstore.util.DateUtils;
import com.dalvotix.freshstore.baseui.UrlManager;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * Description: 供应商列表
 */
public class SupplierListActivity extends BaseAct {

    @BindView(R.id.tab)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.condition_iv)
    ImageView condition_iv;
    @BindView(R.id.ll_popup_farmer)
    LinearLayout ll_popup_farmer;
    @BindView(R.id.fl_popup_farmer)
    FrameLayout fl_popup_farmer;
    @BindView(R.id.magic_can_not_scroll_ll)
    LinearLayout magicCanNotScrollLl;
    @BindView(R.id.et_farmer_name)
    EditText et_farmer_name;
    @BindView(R.id.et_farmer_id)
    EditText et_farmer_id;
    @BindView(R.id.et_farmer_phone)
    EditText et_farmer_phone;
    @BindView(R.id.remark_tv)
    TextView tvReset;
    @BindView(R.id.apply_check_sure_tv)
    TextView apply_check_sure_tv;
    @BindView(R.id.et_start_date)
    EditText et_start_date;
    @BindView(R.id.et_end_date)
    EditText et_end_date;
    /**
     * Tab labels by page index, where index 0 is the list-fragment page and index 1 the other
     * page. Their bracketed numbers are rewritten in place, and the array length drives both loops
     * in initViewPager and the loop in refreshTab.
     */
    private String[] titles = {"待提交(0)", "我申请的(0)"};
    List<Fragment> fragments;
    SupplierListFragmentAdapter supplierListFragmentAdapter;
    /**
     * Replaced with a new picker on every showDatePicker call, and dateClickAction depends on that
     * call having set it before show is invoked.
     */
    private CustomDatePicker datePicker;
    /**
     * Lower bound of the picker range; the upper bound is the current time, read each time a
     * picker is built.
     */
    private String startCalendarDateStr = "1990-01-01 00:00";
    /**
     * Computed once when the activity object is created, at day precision, and used as the
     * preselected date whenever a picker opens.
     */
    String presentDate = DateUtils.getTimeString(System.currentTimeMillis(), "yyyy-MM-dd");
    /**
     * Used only by the start-up count query; sureClickAction and refresh build their own local
     * requests.
     */
    FarmerListRequest request;
   TextView inflate;

    public static void goToSupplierListActivity(Context context) {
        Intent intent = new Intent(context, SupplierListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        // Registered first so that the subscriber methods below can receive events as soon as the
        // screen is set up.
        EventBus.getDefault().register(this);
        // Giving the panel a click listener makes it clickable, so taps on it are consumed by the
        // panel itself instead of falling through to views beneath it.
        ll_popup_farmer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, SupplierListActivity.class);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        initTopView();
        initTabLayout();
        initViewPager();
        // Runs after initViewPager because the query's callback updates tab text through getTabAt,
        // which needs the tabs to exist.
        loadRightList();
    }

    @OnClick(R.id.condition_iv)
    public void onClickAction(View view) {

        // Acts as a toggle: a hidden panel is shown together with its overlay, and a visible one
        // is hidden with the "out" animation.
        if (ll_popup_farmer.getVisibility() == View.GONE) {

            ll_popup_farmer.setVisibility(View.VISIBLE);
            magicCanNotScrollLl.setVisibility(View.VISIBLE);
            // Returning true consumes every touch on the overlay, so content under it cannot be
            // scrolled or tapped while the panel is open.
            magicCanNotScrollLl.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });


            ll_popup_farmer.setAnimation(AnimationUtils.loadAnimation(this,
                    R.anim.in));

        } else {
            ll_popup_farmer.setVisibility(View.GONE);
            magicCanNotScrollLl.setVisibility(View.GONE);
            ll_popup_farmer.setAnimation(AnimationUtils.loadAnimation(this,
                    R.anim.out));

        }
    }

    /**
     * 初始化标题栏
     */
    private void initTopView() {
        setTopTitle("农户供应商");
        // The title-bar back button first closes an open panel and only finishes the activity when
        // the panel is already hidden, matching onKeyDown.
        baseTopLeftBtLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, SupplierListActivity.class);
                if (ll_popup_farmer.getVisibility() == View.VISIBLE) {
                    checkVisibleClose();

                } else {
                    finish();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Cleared first so the right area holds only this text view.
        baseTopRightBtLayout.removeAllViews();
        inflate = (TextView) LayoutInflater.from(mContext).inflate(R.layout.title_right_tv, null);
        inflate.setText("农户数据");
        inflate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, SupplierListActivity.class);
                FramerListActivity.gotoFramerListActivity(SupplierListActivity.this);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        baseTopRightBtLayout.addView(inflate);
        baseTopRightBtLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 初始化TabLayout
     */
    private void initTabLayout() {
        tabLayout.setupWithViewPager(viewPager);
        AppUtils.setTabWidth(tabLayout, 70);

    }

    /**
     * Each call builds a new picker whose range runs from startCalendarDateStr to the current
     * minute. The handler keeps only the text before the first space, so a "yyyy-MM-dd HH:mm"
     * result is stored as its day part alone, and it switches the field from the grey placeholder
     * colour to dark text.
     */
    private void showDatePicker(final boolean isStartDate) {
        final String dateString = DateUtils.getTimeString(System.currentTimeMillis(), "yyyy-MM-dd HH:mm");
        datePicker = new CustomDatePicker(this, isStartDate ? "开始时间" : "结束时间", new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                if (isStartDate) {
                    String[] split = time.split(" ");
                    et_start_date.setText(split[0]);
                    et_start_date.setTextColor(Color.parseColor("#1A1A1A"));

                } else {
                    String[] split = time.split(" ");
                    et_end_date.setText(split[0]);
                    et_end_date.setTextColor(Color.parseColor("#1A1A1A"));
                }
            }
        }, startCalendarDateStr, dateString);
        datePicker.showSpecificTime(false, true);
    }

    @OnClick({R.id.et_end_date, R.id.et_start_date})
    public void dateClickAction(View view) {

        // Both cases build the picker for the tapped field and then open it on presentDate.
        switch (view.getId()) {
            case R.id.et_start_date:
                showDatePicker(true);
                datePicker.show(presentDate);

                break;
            case R.id.et_end_date:
                showDatePicker(false);
                datePicker.show(presentDate);

                break;
        }
    }

    @OnClick(R.id.remark_tv)
    public void resetClickAction(View view) {
        // Only clears the inputs; no request is posted and the panel stays open.
        clearCheck();

    }

    /**
     * Builds a fresh request for the current page: page 1, size 10, type set to the raw page index
     * and tabType mapped by getTabType. The name, ID and phone text are passed even when they are
     * empty, and the member request field is left untouched.
     */
    @OnClick(R.id.apply_check_sure_tv)
    public void sureClickAction(View view) {
        String farmerId = et_farmer_id.getText().toString();
        String farmerName = et_farmer_name.getText().toString();
        String farmerPhone = et_farmer_phone.getText().toString();
        String startDate = et_start_date.getText().toString();
        String endDate = et_end_date.getText().toString();
        FarmerListRequest request = new FarmerListRequest();
        request.setFarmerName(farmerName);
        request.setPage(1);
        request.setSize(10);
        request.setType(viewPager.getCurrentItem());
        request.setTabType(getTabType(viewPager.getCurrentItem()));
        request.setApplyStatus(getApplyStatus());
        request.setCertNo(farmerId);
        request.setContactPhoneNo(farmerPhone);

        // clearCheck writes the placeholder labels into the date fields, so comparing against them
        // is what tells an unset date from a picked one.
        if (!TextUtils.isEmpty(startDate) && !startDate.equals("开始时间")) {
            request.setSubmitTimeStart(startDate);
        }
        if (!TextUtils.isEmpty(endDate) && !endDate.equals("结束时间")) {
            request.setSubmitTimeEnd(endDate);
        }

        // Receivers listen on the "supplierList" tag; the panel is closed only after the post.
        EventBus.getDefault().post(request, "supplierList");
        ll_popup_farmer.setVisibility(View.GONE);
        magicCanNotScrollLl.setVisibility(View.GONE);
        ll_popup_farmer.setAnimation(AnimationUtils.loadAnimation(this,
                R.anim.out));

    }

    @OnClick(R.id.fl_popup_farmer)
    public void hideClickAction() {
        if (ll_popup_farmer.getVisibility() == View.VISIBLE) {

            ll_popup_farmer.setVisibility(View.GONE);
            magicCanNotScrollLl.setVisibility(View.GONE);
            ll_popup_farmer.setAnimation(AnimationUtils.loadAnimation(this,
                    R.anim.out));
        }
    }

    /**
     * 初始化viewpager
     */
    private void initViewPager() {
        // Fragments are created by index, with 0 giving the list fragment and 1 giving
        // SupplierRightFragment.
        fragments = new ArrayList<>();

        for (int i = 0; i < titles.length; i++) {
            if (i == 0) {
                fragments.add(SupplierListFragment.getInstance(0));
            }
            if (i == 1) {
                fragments.add(SupplierRightFragment.getInstance(1));
            }
            tabLayout.addTab(tabLayout.newTab()); //添加tab
        }
        // The limit equals the page count, so both fragments stay alive while the user switches
        // tabs.
        viewPager.setOffscreenPageLimit(titles.length);  // 预加载数量
        supplierListFragmentAdapter = new SupplierListFragmentAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(supplierListFragmentAdapter);

        // The TabLayout linked in initTabLayout rebuilds its tabs when the adapter is set, so the
        // texts are applied here, afterwards.
        for (int i = 0; i < titles.length; i++) {
            tabLayout.getTabAt(i).setText(titles[i]);
        }
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Switching pages wipes the filter inputs so one tab's filters are not carried
                // over to the other; the panel's visibility does not change.
                clearCheck();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Restores the placeholder labels and grey colour in the date fields, which is the state
     * sureClickAction treats as "no date".
     */
    private void clearCheck() {
        et_farmer_id.setText("");
        et_farmer_name.setText("");
        et_farmer_phone.setText("");
        et_start_date.setText("开始时间");
        et_end_date.setText("结束时间");
        et_start_date.setTextColor(Color.parseColor("#C1C2C3"));
        et_end_date.setTextColor(Color.parseColor("#C1C2C3"));

    }

    /**
     * 加载Tabs已申请列表
     */
    private void loadRightList() {
        initListRequest();
        getList();
    }

    /**
     * 初始化列表请求参数
     */
    private void initListRequest() {
        // Created lazily and reused afterwards, with each call overwriting page, size, status and
        // tabType. The tabType "4" is what getTabType gives for page 1.
        if (request == null) {
            request = new FarmerListRequest();
        }

        request.setPage(1);
        request.setSize(10);
        request.setApplyStatus(getApplyStatus());
        request.setTabType("4");
    }

    /**
     * 申请状态筛选条件
     */
    private List<Integer> getApplyStatus() {
        // Returns a new list holding only status 0 on each call, so no two requests share the same
        // list.
        List<Integer> list = new ArrayList();
        list.add(0);
        return list;
    }

    /**
     * 查询农户供应商列表
     */
    private void getList() {

        AppDataCallBack<FarmerListResponse> callBack = new AppDataCallBack<FarmerListResponse>() {
            @Override
            public void respondModel(FarmerListResponse data) {
                dismissWaitDialog();
                // An empty result keeps the previous title. A non-empty result shows the server's
                // total, not the row count: for example, 10 rows with a total of 37 give "(37)".
                if (data == null || data.getResult() == null) {
                    return;
                }
                List<FarmerListBean> result = data.getResult();
                if (result != null && result.size() > 0) {
                    if (titles != null) {
                        titles[1] = "我申请的" + "(" + data.getTotalNum() + ")";
                        refreshTab();
                    }

                }
            }

            @Override
            public boolean onError(int status, String msg) {
                dismissWaitDialog();
                // Closes the wait dialog, then leaves error handling to the default callback.
                return super.onError(status, msg);
            }
        };
        // The member request is serialized with fastjson and sent as the POST body to the URL
        // returned by UrlManager.
        String json = JSON.toJSONString(request);
        new OKHttpRetrofit.Builder<FarmerListResponse>()
                .setContext(mActivity)
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(mContext).getFarmerSupplierUrl())
                .setApiClass(FarmerApi.class)
                .setApiMethodName("queryFarmerSupplierList")
                .setPostJson(json)
                .setDataCallBack(callBack)
                .create();
    }


    /**
     * 刷新Tab标题
     */
    private void refreshTab() {
        // Copies every entry of titles onto the tab at the same index, so at least titles.length
        // tabs must exist.
        for (int i = 0; i < titles.length; i++) {
            tabLayout.getTabAt(i).setText(titles[i]);
        }
    }

    /**
     * 待提交的个数
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "leftTab")
    public void refreshLeftTab(int count) {
        if (titles != null) {
            titles[0] = "待提交"
                    + "("
                    + count
                    + ")";
            refreshTab();
        }
    }

    /**
     * 我申请的个数
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "rightTab")
    public void refreshRightTab(int count) {
        if (titles != null) {
            titles[1] = "我申请的"
                    + "("
                    + count
                    + ")";
            refreshTab();
        }
    }

    /**
     * 刷新列表
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "refreshSupplierList")
    public void refresh(int position) {
        // Switches to the given page and reposts a request that has no filter fields. If the page
        // changes, setCurrentItem fires onPageSelected, which also clears the filter inputs.
        FarmerListRequest request = new FarmerListRequest();
        viewPager.setCurrentItem(position);
        request.setPage(1);
        request.setSize(10);
        request.setType(position);
        request.setApplyStatus(getApplyStatus());
        request.setTabType(getTabType(position));
        EventBus.getDefault().post(request, "supplierList");

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes an open panel first and only finishes the activity when the panel is hidden.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (ll_popup_farmer.getVisibility() == View.VISIBLE) {
                checkVisibleClose();

            } else {
                finish();
            }
            // Returning true consumes the key, so the default back handling does not also run.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Closes the panel only when it is visible, so calling it on a hidden panel starts no
     * animation.
     */
    private void checkVisibleClose() {
        if (ll_popup_farmer.getVisibility() == View.VISIBLE) {
            ll_popup_farmer.setVisibility(View.GONE);
            magicCanNotScrollLl.setVisibility(View.GONE);
            ll_popup_farmer.setAnimation(AnimationUtils.loadAnimation(this,
                    R.anim.out));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in loadViewData so the bus stops delivering events to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getResLayoutId() {
        return R.layout.activity_supplier;
    }


    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    /**
     * Maps a page index to the server tab code: 0 gives "3", 1 gives "4", and any other value
     * gives an empty string.
     */
    private String getTabType(int type) {
        String tabType = "";
        switch (type) {
            case 0:
                tabType = "3";
                break;
            case 1:
                tabType = "4";
                break;
        }
        return tabType;
    }
}
