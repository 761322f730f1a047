/*
 * Shows purchase orders in four paged OrderQueryFragment tabs, filtered by a start date, an end
 * date and a set of wharf ids chosen in a right-hand drawer. onCreate reads the ids cached under
 * the user id, builds the drawer list and the date picker, then requests the wharf list; the pager
 * is built only in that request's callback, on success or error, so the first fragments are
 * created with the ids already resolved from the cache. Closing the drawer reads the adapter's
 * selection, pushes the dates and ids into every live fragment, refreshes the visible tab and
 * saves the ids under the user id. Date picks are checked against the opposite bound before they
 * are stored.
 */
package com.dalvotix.cloud.freshstore.android.activity.store;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import base.library.net.http.OKHttpRetrofit;
import base.library.util.AndroidUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvilio.agent.android.harvest.ActivityInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.adapter.BaseFragmentPagerAdapter;
import com.dalvotix.cloud.freshstore.android.adapter.WharfRightDrawLayoutAdapter;
import com.dalvotix.cloud.freshstore.android.fragment.store.OrderQueryFragment;
import com.dalvotix.cloud.freshstore.android.widget.CustomDatePicker;
import com.dalvotix.cloud.freshstore.android.widget.SegTabToPager;
import com.dalvotix.cloud.freshstore.bean.respond.WharfGroupBean;
import com.dalvotix.cloud.freshstore.data.api.OrderCreateApi;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.util.DateUtils;
import com.dalvotix.cloud.freshstore.util.Utils;
import com.dalvotix.freshstore.baseui.view.RecyclerView.RecyclerViewDivider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 门店端订单查询
 */
public class OrderQueryActivity extends AppCompatActivity {
    @BindView(R.id.segTabToPager)
    SegTabToPager segTabToPager;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    MyPagerAdapter mFragmentAdapter;
    /**
     * The array length fixes both the adapter's page count (4) and the loop in updateData; a tab's
     * index is passed to its fragment as a string.
     */
    private static String[] tabTitles = { "全 部", "待收货", "已收货", "已取消" };

    @BindView(R.id.tv_date_start)
    TextView tvDateStart;
    @BindView(R.id.tv_date_end)
    TextView tvDateEnd;

    //时间点击类型
    private static final int DATE_CLICK_START = 1;
    private static final int DATE_CLICK_END = 2;
    /**
     * Stays -1 until a date label is tapped; the picker's result handler uses it to choose which
     * bound to set and ignores any other value.
     */
    private int dateClickType = -1;

    @BindView(R.id.right_recycler)
    RecyclerView rightRecyclerView;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_filter)
    ImageView ivFilter;

    private WharfRightDrawLayoutAdapter rightRecyclerAdapter;
    private CustomDatePicker datePicker;
    /**
     * Replaced by the adapter's selection on every drawer close; only its "group" entry is read.
     */
    private Map<String, String> groupMap = new HashMap<>();

    Context mContext;

    /**
     * startCalendarDateStr is the picker's earliest selectable time; cacheWharfIds holds the
     * comma-separated ids saved for this user.
     */
    private String startCalendarDateStr = "2018-01-01 00:00", presentDate, userId, cacheWharfIds;
    private int curFragmentPosition = 0;
    /**
     * Both bounds default to today in yyyy-MM-dd, the same form the picker result is cut down to
     * and compareToDay receives.
     */
    private String startDate = DateUtils.getTimeString(System.currentTimeMillis(), "yyyy-MM-dd");
    private String endDate = DateUtils.getTimeString(System.currentTimeMillis(), "yyyy-MM-dd");
    /**
     * Comma-separated selected ids; empty until dealWharfIds or a drawer close sets it.
     */
    private String wharfIds = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        AndroidUtil.initWindowStatusBarColor(this, R.color.color5);
        setContentView(R.layout.activity_order_query);
        // Binding must come before loadViewData, which touches the bound views.
        ButterKnife.bind(this);
        mContext = this;
        loadViewData(savedInstanceState);
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    public void loadViewData(Bundle savedInstanceState) {
        // The user id is read first because it is the storage key for the cached ids, both here
        // and when the drawer closes.
        userId = com.dalvotix.freshstore.baseui.utils.AndroidUtil.readString(this, "user_id");
        cacheWharfIds = com.dalvotix.freshstore.baseui.utils.AndroidUtil.readString(this, userId);

        tvTitle.setText("采购订单查询");

        presentDate = DateUtils.getTimeString(System.currentTimeMillis(), "yyyy-MM-dd");
        // The drawer adapter must exist before the wharf request's callback calls setList on it.
        initRightDrawLayout();
        initDatePicker();

        initData();
        addListener();

        // Because both dates start as today, this first call takes the drawable branch.
        setFilterImageBg();
        // The pager is not built here; initViewPage runs from the request callback.
        getQuayInfo();
    }

    /**
     * 初始化入参数据
     */
    private void initData() {
        tvDateStart.setText(startDate);
        tvDateEnd.setText(endDate);
    }

    private void initViewPage() {
        mFragmentAdapter = new MyPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(mFragmentAdapter);
        segTabToPager.attachViewPager(viewPager);
        // With four tabs this limit keeps every fragment alive, so getFragmentByTag can reach all
        // of them in updateData.
        viewPager.setOffscreenPageLimit(4);
    }

    /**
     * 初始化右侧加载
     */
    private void initRightDrawLayout() {
        rightRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        rightRecyclerView.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.VERTICAL));
        rightRecyclerAdapter = new WharfRightDrawLayoutAdapter();
        rightRecyclerAdapter.setFromFreedBack(true);
        rightRecyclerAdapter.setSpanCount(2);
        rightRecyclerAdapter.setGroupNameColor(Color.parseColor("#333333"));
        rightRecyclerAdapter.setGroupNameSize(Utils.dip2px(this, 16.0F));
        rightRecyclerView.setAdapter(rightRecyclerAdapter);

        drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                // The selection is applied only when the drawer closes, so reset, commit and date
                // changes take effect here; btn_commit just closes the drawer to trigger this.
                groupMap = rightRecyclerAdapter.getSelect();
                updateData();
                setFilterImageBg();
                // Saving under the user id lets the next launch's dealWharfIds preselect the same
                // ids.
                com.dalvotix.freshstore.baseui.utils.AndroidUtil.writeString(OrderQueryActivity.this, userId, wharfIds);
                SensorsDataAutoTrackHelper.trackDrawerClosed(drawerView);
            }
        });
    }

    private void updateData() {
        // An empty selection leaves the previous wharfIds unchanged.
        if (!groupMap.isEmpty())
            wharfIds = groupMap.get("group");
        // The adapter is null until the wharf request answers; changes made before that stay in
        // the fields and reach the fragments through getItem.
        if (mFragmentAdapter == null)
            return;

        for (int i = 0; i < tabTitles.length; i++) {
            // A fragment not yet created yields null and is skipped; it will receive the current
            // values from getItem when it is made.
            OrderQueryFragment tempFragment = (OrderQueryFragment) mFragmentAdapter.getFragmentByTag(i);
            if (tempFragment != null)
                tempFragment.updateData(startDate, endDate, wharfIds);
        }
        // Only the visible tab reloads now; the others only have their parameters replaced.
        OrderQueryFragment tempFragment = (OrderQueryFragment) mFragmentAdapter.getFragmentByTag(curFragmentPosition);
        tempFragment.refreshData();
    }

    /**
     * 事件监听
     */
    private void addListener() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Kept so updateData knows which fragment to refresh.
                curFragmentPosition = position;
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * 获取月台列表数据
     */
    private void getQuayInfo() {
        AppDataCallBack<List<WharfGroupBean.ChildItem>> dataCallBack = new AppDataCallBack<List<WharfGroupBean.ChildItem>>() {
            @Override
            public void respondModel(List<WharfGroupBean.ChildItem> data) {
                // Server items come first and the synthetic item with id "0" is appended last, so
                // without a cache the first server item, or "0" when data is null or empty,
                // becomes the default.
                List<WharfGroupBean.ChildItem> childItems = new ArrayList<>();
                WharfGroupBean.ChildItem childItem = new WharfGroupBean.ChildItem();
                childItem.setId("0");
                childItem.setQuayName("不关联");

                if (data != null) childItems.addAll(data);
                childItems.add(childItem);
                dealWharfIds(childItems);
                ArrayList<WharfGroupBean> dataList = new ArrayList<>();
                dataList.add(new WharfGroupBean("采购点", childItems));
                rightRecyclerAdapter.setList(dataList);
                // Built after dealWharfIds so getItem passes the resolved ids to each new
                // fragment.
                initViewPage();
            }

            @Override
            public boolean onError(int errCode, String errMsg) {
                // On failure the pager is still built, with the drawer list left unset and
                // wharfIds still empty.
                initViewPage();
                return false;
            }
        };
        // Calls getWharfListQuery with no arguments and no progress dialog; the result arrives in
        // dataCallBack.
        new OKHttpRetrofit.Builder<>().setContext(mContext).setApiClass(OrderCreateApi.class)
                .setApiMethodName("getWharfListQuery").setObjects(new Object[0])
                .setDataCallBack(dataCallBack).setIsShowDialog(false).setRequestMark("specialOrderDeal").create();
    }

    private void dealWharfIds(List<WharfGroupBean.ChildItem> childItems) {
        // With no cache only the first item is selected; items [A, B, "0"] give wharfIds "A".
        if (TextUtils.isEmpty(cacheWharfIds)) {
            if (childItems.size() > 0) {
                WharfGroupBean.ChildItem item = childItems.get(0);
                if (item != null) {
                    item.isSelect = true;
                    wharfIds = item.getId();
                }
            }
        } else {
            // With a cache, each matching item is selected and its id appended with a trailing
            // comma: cache "3,7" over items 3, 5, 7, "0" gives "3,7,"; no match gives "".
            StringBuilder stringBuilder = new StringBuilder();
            if (childItems.size() > 0) {
                for (WharfGroupBean.ChildItem childItem : childItems) {
                    // Each cached comma-separated id is matched whole against the item id.
                    if (Arrays.asList(cacheWharfIds.split(",")).contains(childItem.getId())) {
                        childItem.isSelect = true;
                        stringBuilder.append(childItem.getId()).append(",");
                    }
                }
                wharfIds = stringBuilder.toString();
            }
        }
    }

    @OnClick({R.id.ll_back, R.id.btn_reset, R.id.btn_commit, R.id.tv_date_start,
            R.id.ll_filter, R.id.tv_date_end})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;

            case R.id.ll_filter:
                // The filter button toggles the right drawer.
                if (drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                    drawerLayout.closeDrawer(Gravity.RIGHT);
                } else {
                    drawerLayout.openDrawer(Gravity.RIGHT);
                }
                break;

            case R.id.tv_date_start:
                dateClickType = DATE_CLICK_START;
                // The picker opens on the current start date, or on today when it is empty.
                datePicker.show(!TextUtils.isEmpty(startDate) ? startDate : presentDate);
                break;

            case R.id.tv_date_end:
                dateClickType = DATE_CLICK_END;
                datePicker.show(!TextUtils.isEmpty(endDate) ? endDate : presentDate);
                break;

            case R.id.btn_reset:
                // Clears the drawer selection and sets both dates back to today; the fragments
                // only see this once the drawer closes.
                rightRecyclerAdapter.reset();
                startDate = DateUtils.getTimeString(System.currentTimeMillis(), "yyyy-MM-dd");
                tvDateStart.setText(startDate);
                endDate = DateUtils.getTimeString(System.currentTimeMillis(), "yyyy-MM-dd");
                tvDateEnd.setText(endDate);
                break;

            case R.id.btn_commit:
                drawerLayout.closeDrawers();
                break;

            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void initDatePicker() {
        // The picker's latest selectable time is now, in the minute-precision form the picker
        // takes, with startCalendarDateStr as the earliest.
        String now = DateUtils.getTimeString(System.currentTimeMillis(), "yyyy-MM-dd HH:mm");
        datePicker = new CustomDatePicker(this, "请选择日期", new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                // The result's date part, before the first space, is kept and the time dropped.
                String[] split = time.split(" ");
                String timeDate = split[0];//split[0]为日期部分
                if (dateClickType == DATE_CLICK_START) {
                    // A result of 1 means the picked start is after the end date; it is rejected
                    // with a toast and the old start stays.
                    if (!TextUtils.isEmpty(endDate) && DateUtils.compareToDay(timeDate, endDate) == 1) {
                        AndroidUtil.toastShow(mContext, "起始日期不能大于结束日期");
                    } else {
                        startDate = timeDate;
                        tvDateStart.setText(timeDate);
                    }
                } else if (dateClickType == DATE_CLICK_END) {
                    // Likewise rejected when the stored start is after the picked end.
                    if (!TextUtils.isEmpty(startDate) && DateUtils.compareToDay(startDate, timeDate) == 1) {
                        AndroidUtil.toastShow(mContext, "结束日期不能小于起始日期");
                    } else {
                        endDate = timeDate;
                        tvDateEnd.setText(timeDate);
                    }
                }
            }
        }, startCalendarDateStr, now);
        datePicker.showSpecificTime(false, true);
        datePicker.setIsLoop(true);
    }

    private void setFilterImageBg() {
        // The plain white icon appears only when both dates and the ids are all empty.
        if (TextUtils.isEmpty(startDate) && TextUtils.isEmpty(endDate) && TextUtils.isEmpty(wharfIds)) {
            ivFilter.setBackgroundResource(R.mipmap.ic_order_filter_white);
        } else {
            ivFilter.setBackgroundResource(R.drawable.ic_order_filter);
        }
    }

    /**
     * 内部类--Fragment
     */
    public class MyPagerAdapter extends BaseFragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        @Override
        public int getCount() {
            return tabTitles.length;
        }

        @Override
        public Fragment getItem(int position) {
            // Each new fragment gets its tab index as a string plus the filter values current at
            // creation time.
            return OrderQueryFragment.getInstance(position + "", startDate, endDate, wharfIds);
        }

        public Fragment getFragmentByTag(int position) {
            // The tag recorded for the position in the base adapter is looked up in the fragment
            // manager; an unadded fragment yields null.
            String tag = tags.get(position);
            Fragment fragment = mFragmentManager.findFragmentByTag(tag);
            return fragment;
        }
    }
}
