/*
 * Shows one quay's product orders for a chosen day as a paged list, and lets the user switch quay,
 * change the day, filter, sort and change an order's status. onCreate builds the date popup, the
 * drawer listener, the quay picker, the list and the filter adapter, seeds the order-type filter,
 * then loads the quays; the first quay goes to setTitle, which starts the first product fetch.
 * Every product query is built in getProductInfo from shared fields: quayInfoBean, searchDate,
 * groupMap, descType, productPage and size. A change of day, filter, sort or quay resets
 * productPage to 1 before fetching, while load-more keeps the current page counter. Each request
 * shows the shared progress popup, and both of its callbacks hide it.
 */
package com.dalvotix.cloud.freshstore.android.activity.trade;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.library.bean.respond.RootRespond;
import base.library.net.http.OKHttpRetrofit;
import base.library.util.AndroidUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.welvilio.agent.android.harvest.ActivityInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yh.base.view.PopProgress;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.adapter.WharfProductListAdapter;
import com.dalvotix.cloud.freshstore.android.adapter.WharfRightDrawLayoutAdapter;
import com.dalvotix.cloud.freshstore.android.widget.WheelRecyclerView;
import com.dalvotix.cloud.freshstore.android.widget.calendarview.bean.DateBean;
import com.dalvotix.cloud.freshstore.android.widget.calendarview.listener.CalendarViewAdapter;
import com.dalvotix.cloud.freshstore.android.widget.calendarview.listener.OnMonthItemClickListener;
import com.dalvotix.cloud.freshstore.android.widget.calendarview.listener.OnPagerChangeListener;
import com.dalvotix.cloud.freshstore.android.widget.calendarview.weiget.CalendarView;
import com.dalvotix.cloud.freshstore.bean.respond.QuayInfoBean;
import com.dalvotix.cloud.freshstore.bean.respond.QuayProductInfoBean;
import com.dalvotix.cloud.freshstore.bean.respond.WharfGroupBean;
import com.dalvotix.cloud.freshstore.data.api.OtherApi;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.util.CommonPopupWindow;
import com.dalvotix.cloud.freshstore.util.DateUtils;
import com.dalvotix.cloud.freshstore.util.Utils;
import com.dalvotix.freshstore.baseui.view.RecyclerView.RecyclerViewDivider;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 码头订单-列表
 */
public class WharfOrderListActivity extends AppCompatActivity implements RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.titlelayout)
    LinearLayout titlelayout;
    @BindView(R.id.iv_filter)
    ImageView ivFilter;
    @BindView(R.id.title_address)
    TextView titleAddress;
    @BindView(R.id.title_product_num)
    TextView titleProductNum;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    /**
     * Anchor that the calendar popup drops down beneath.
     */
    @BindView(R.id.date_layout)
    View dateLayout;
    @BindView(R.id.tv_date_week)
    TextView tvDateWeek; // 年-月-日 星期
    @BindView(R.id.xRecyclerView)
    RecyclerView xRecyclerView; // 产品列表
    @BindView(R.id.right_recycler)
    RecyclerView rightRecycler;
    @BindView(R.id.btn_reset)
    TextView btnReset;
    @BindView(R.id.btn_commit)
    TextView btnCommit;
    @BindView(R.id.right_side)
    LinearLayout rightSide;
    @BindView(R.id.drawerlayout)
    DrawerLayout drawerlayout;
    @BindView(R.id.content)
    LinearLayout content;
    @BindView(R.id.empty_hint_tv)
    TextView emptyHintTv; // 数据为空
    @BindView(R.id.tv_tomorrow)
    TextView tvTomorrow;
    @BindView(R.id.tv_yesterday)
    TextView tvYesterday;
    @BindView(R.id.xrefreshview)
    BGARefreshLayout xrefreshview;

    /**
     * Set in onCreate before initQueyPopWindow and initRecyclerView run, because both build views
     * from it.
     */
    private Activity mActivity;
    private PopProgress mPopProgress; // 加载动画弹框
    /**
     * The selected quay. While it is null, getProductInfo refuses to query and shows the
     * permission toast instead.
     */
    private QuayInfoBean quayInfoBean; // 码头默认第一个
    private View queyEmpty; // 码头数据为空
    private CommonPopupWindow queyPopWindow; // 码头切换弹框
    private CommonPopupWindow popupWindow; // 时间选择弹框
    private WheelRecyclerView wheelRecyclerView; // 码头列表
    private CalendarView calendarView; // 时间插件
    private WharfProductListAdapter baseRecyclerAdapter; // 产品列表
    private WharfRightDrawLayoutAdapter rightRecyclerAdapter; // 联动item列表

    /**
     * Never advanced, so only the first page of size quays is ever requested.
     */
    private int quayInfoPage = 1;
    /**
     * Shared page size for the quay request and for each product page.
     */
    private int size = 10; // 每页条数
    /**
     * Next product page to request. Every new query resets it to 1, and it advances only after a
     * page that returned items.
     */
    private int productPage = 1; // 产品列表页码
    /**
     * Epoch milliseconds of the viewed day, formatted as yyyy-MM-dd for each request.
     * initSelectDate resets it to the current time again.
     */
    private long searchDate = new java.util.Date().getTime(); // 搜索日期, 今天
    /**
     * Filter values keyed group, state and orderType, which getProductInfo reads. The whole map is
     * replaced from the drawer adapter whenever the drawer closes.
     */
    private Map<String, String> groupMap = new HashMap<>(); // 筛选条件
    /**
     * While this is -1, no sort parameter is sent.
     */
    private int descType = -1; // 排序类型: 1:状态排序 2:产品排序
    /**
     * True from the moment a quay is set until its filter groups load, so getGroup calls the
     * server once per quay selection. A failed load leaves it true, so the next drawer open
     * retries.
     */
    private boolean isNeedGroup = false; // 是否加载联动item

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        //添加埋点-Activity启动
        ActivityInfo.startTraceActivity(getClass().getName());

        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        AndroidUtil.initWindowStatusBarColor(this, R.color.color5);
        setContentView(R.layout.activity_wharf_order_list);
        // Views must be bound here, before any init method below reads them.
        ButterKnife.bind(this);
        mPopProgress = new PopProgress(this);
        mPopProgress.setBarColor(0xFFF77B22);
        mPopProgress.setFocusHide(true);
        mActivity = this;

        // Built once. initSelectDate wires the calendar inside it and writes the initial date into
        // tvDateWeek.
        if (popupWindow == null) {
            popupWindow = new CommonPopupWindow.Builder(this)
                    .setView(R.layout.pop_select_date_layout)
                    .setBackGroundLevel(0.5f)
                    .setOutsideTouchable(true)
                    .create();
            initSelectDate(popupWindow);
        }

        // The order matters: the picker, the list adapter and the filter adapter must exist before
        // getQuayInfo, whose callback uses the picker and, through setTitle, the list adapter.
        initDrawLayout();
        initQueyPopWindow();
        initRecyclerView();
        intiRightDrawLayout();
        // Seeds orderType 1 so the first query already filters by it; this matches the pre-checked
        // value 1 in the third group that getGroup builds.
        initSelectData();
        getQuayInfo(); // 数据
        //添加埋点-Activity启动结束
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    /**
     * 默认 订单类型
     */
    private void initSelectData() {
        groupMap = new HashMap<>();
        groupMap.put("orderType", "1");
    }

    @Override
    protected void onResume() {
        ActivityInfo.resumeActivity("com.dalvotix.cloud.freshstore.android.activity.trade.WharfOrderListActivity",
                "androidx.appcompat.app.AppCompatActivity");
        super.onResume();
        ActivityInfo.endResumeTrace("com.dalvotix.cloud.freshstore.android.activity.trade.WharfOrderListActivity");
    }

    @Override
    protected void onPause() {
        ActivityInfo.pauseActivity(getClass().getName());
        super.onPause();
    }

    /**
     * 右侧滑动栏添加监听器
     */
    private void initDrawLayout() {
        drawerlayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                // The group request needs a quay id, so nothing is requested while no quay is set.
                if (quayInfoBean != null) {
                    getGroup("" + quayInfoBean.getId()); // 打开滑动时, 获取联动Item组数据
                }
                SensorsDataAutoTrackHelper.trackDrawerOpened(drawerView);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                // Every close, including the one btn_commit triggers, takes the adapter's
                // selection as the filters and restarts from page 1.
                groupMap = rightRecyclerAdapter.getSelect(); // 关闭联动item时, 获取已选中子项Item
                productPage = 1;
                getProductInfo(); // 重新查询数据
                SensorsDataAutoTrackHelper.trackDrawerClosed(drawerView);
            }
        });
    }

    /**
     * 选择码头查询Pop
     */
    private void initQueyPopWindow() {
        int popHeight = AndroidUtil.dip2px(mActivity, 250);
        View popView = LayoutInflater.from(mActivity).inflate(R.layout.pop_location_layout, null);
        // The picker is full width with a fixed height of 250dp.
        popView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, popHeight));
        queyPopWindow = new CommonPopupWindow.Builder(mActivity)
                .setView(popView)
                .setWidthAndHeight(LinearLayout.LayoutParams.MATCH_PARENT, popHeight)
                .setAnimationStyle(R.style.pop_anim)
                .setBackGroundLevel(0.5f)
                .create();

        // Found through the popup after it is created. checkQuayList and the title click later
        // read its item count.
        wheelRecyclerView = (WheelRecyclerView) queyPopWindow.findViewById(R.id.recyclerview); // 码头列表
        wheelRecyclerView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, popHeight));
        queyEmpty = queyPopWindow.findViewById(R.id.empty_hint_ll);
        queyPopWindow.findViewById(R.id.btn_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.welvilio.agent.android.harvest.crash.CrashTrail.getInstance().onClickEventEnter(v, WharfOrderListActivity.class);
                if (queyPopWindow != null && queyPopWindow.isShowing()) {
                    queyPopWindow.dismiss();
                }
                com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        ((TextView) queyPopWindow.findViewById(R.id.pop_title)).setText("请选择码头");
        queyPopWindow.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                com.welvilio.agent.android.harvest.crash.CrashTrail.getInstance().onClickEventEnter(v, WharfOrderListActivity.class);
                // A null selection only closes the popup and leaves the current quay unchanged.
                QuayInfoBean selected = (QuayInfoBean) wheelRecyclerView.getSelectedObj();
                if (selected != null) {
                    quayInfoBean = selected;
                    // setTitle also resets paging, marks the filter groups for reload and fetches
                    // the new quay's products.
                    setTitle(); // 设置标题
                }
                if (queyPopWindow != null && queyPopWindow.isShowing()) {
                    queyPopWindow.dismiss();
                }
                com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * 右侧滑动内容设置
     */
    private void intiRightDrawLayout() {
        // 布局
        rightRecycler.setLayoutManager(new LinearLayoutManager(this));
        rightRecycler.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.VERTICAL));
        // 适配器
        rightRecyclerAdapter = new WharfRightDrawLayoutAdapter();
        rightRecycler.setAdapter(rightRecyclerAdapter);
    }

    /**
     * 初始化列表
     */
    private void initRecyclerView() {
        //设置下拉刷新样式
        xrefreshview.setRefreshViewHolder(new BGANormalRefreshViewHolder(mActivity, true));
        //设置布局显示
        xRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        xRecyclerView.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.VERTICAL, 10, ContextCompat.getColor(this, R.color.line_gray)));
        baseRecyclerAdapter = new WharfProductListAdapter(true);
        xRecyclerView.setAdapter(baseRecyclerAdapter);
        // Sort radio changes from the list adapter arrive in onCheckedChanged.
        baseRecyclerAdapter.setCheckedChangeListener(this); // 排序方式
        baseRecyclerAdapter.setOnClickListener(new View.OnClickListener() { // 确认订单监听器
            @Override
            public void onClick(final View v) {
                com.welvilio.agent.android.harvest.crash.CrashTrail.getInstance().onClickEventEnter(v, WharfOrderListActivity.class);
                // The clicked view must carry the target status as an int under tag_first and the
                // row's bean under tag_second. A missing tag_first throws when it is unboxed.
                changeOrderState((int) v.getTag(R.id.tag_first), (QuayProductInfoBean) v.getTag(R.id.tag_second)); // 改变订单状态
                com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        //设置上下拉刷新回调
        xrefreshview.setDelegate(new BGARefreshLayout.BGARefreshLayoutDelegate() {
            @Override
            public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
                // Pull-down always restarts from page 1. With no quay, the spinner is stopped at
                // once.
                productPage = 1;
                if (quayInfoBean != null) {
                    getProductInfo();
                } else {
                    xrefreshview.endRefreshing();
                }
            }

            @Override
            public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
                // Load-more keeps productPage, so it asks for the page after the last non-empty
                // one. With no quay, the footer is ended and false is returned.
                if (quayInfoBean != null) {
                    getProductInfo();
                    return true;
                }
                xrefreshview.endLoadingMore();
                return false;
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.iv_filter, R.id.titlelayout, R.id.iv_search, R.id.tv_tomorrow,
            R.id.tv_yesterday, R.id.child_date_layout, R.id.btn_commit, R.id.btn_reset})
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_filter:
                if (drawerlayout.isDrawerOpen(Gravity.RIGHT)) {
                    drawerlayout.closeDrawer(Gravity.RIGHT);
                } else {
                    drawerlayout.openDrawer(Gravity.RIGHT);
                }
                break;
            case R.id.btn_reset: // 重置
                // Clears only the drawer's selections. The list is queried again when the drawer
                // closes.
                rightRecyclerAdapter.reset();
                break;
            case R.id.btn_commit:
                // Closing fires onDrawerClosed, which applies the filters and fetches.
                drawerlayout.closeDrawers();
                break;
            case R.id.child_date_layout:
                popupWindow.showAsDropDown(dateLayout);
                break;
            case R.id.titlelayout:
                // The picker opens only if the quay request loaded at least one entry.
                if (wheelRecyclerView.getItemCount() > 0) {
                    queyPopWindow.showAtLocation(v.getRootView(), Gravity.BOTTOM, 0, 0);
                } else {
                    AndroidUtil.toastShow(mActivity, "您没有查看码头订单的权限");
                }
                break;
            case R.id.iv_search: // 搜索
                Bundle bundle = new Bundle();
                // An empty string is sent when no quay is selected.
                bundle.putString("intent_data", (quayInfoBean == null ? "" : "" + quayInfoBean.getId()) + ""); // 码头Id
                bundle.putString("intent_date", DateUtils.getTimeString(searchDate, "yyyy-MM-dd")); // 查询日期
                Utils.goToAct(mActivity, WharfOrderSearchActivity.class, bundle, false);
                break;
            case R.id.tv_tomorrow:
                tomorrow(v);
                break;
            case R.id.tv_yesterday:
                yesterday(v);
                break;
            default:
                break;
        }
        com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 前一天
     */
    public void yesterday(View v) {
        // Moves back one calendar day and keeps the time of day. For example, day 1 of a month
        // becomes the last day of the previous month.
        Calendar c = Calendar.getInstance();
        c.setTime(new Date(searchDate));
        c.add(Calendar.DAY_OF_MONTH, -1);
        Date d = c.getTime();
        searchDate = d.getTime();
        String date = DateUtils.getTimeString(searchDate, "yyyy-MM-dd");
        // The label shows the date followed by its weekday from DateUtils.
        tvDateWeek.setText(date + " " + DateUtils.getWeekOfDate(date));
        productPage = 1;
        getProductInfo();
    }

    /**
     * 后一天
     */
    public void tomorrow(View v) {
        // When DateUtils.IsWhichDay(searchDate, 0) returns true, the day stays as it is and no
        // request is made.
        if (DateUtils.IsWhichDay(searchDate, 0)) {
            AndroidUtil.toastShow(mActivity, "只能查询今天及之前的订单");
            return;
        }
        Calendar c = Calendar.getInstance();
        c.setTime(new Date(searchDate));
        c.add(Calendar.DAY_OF_MONTH, 1);
        Date d = c.getTime();
        searchDate = d.getTime();
        String date = DateUtils.getTimeString(searchDate, "yyyy-MM-dd");
        tvDateWeek.setText(date + " " + DateUtils.getWeekOfDate(date));
        productPage = 1;
        getProductInfo();
    }

    /**
     * 时间刷选
     */
    private void initSelectDate(final CommonPopupWindow popupWindow) {
        final TextView lastMonth = (TextView) popupWindow.findViewById(R.id.tv_last_month);
        final TextView nextMonth = (TextView) popupWindow.findViewById(R.id.tv_next_month);
        final TextView month = (TextView) popupWindow.findViewById(R.id.tv_month);
        calendarView = (CalendarView) popupWindow.findViewById(R.id.calendar);

        nextMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                com.welvilio.agent.android.harvest.crash.CrashTrail.getInstance().onClickEventEnter(v, WharfOrderListActivity.class);
                calendarView.nextMonth();
                com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        lastMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                com.welvilio.agent.android.harvest.crash.CrashTrail.getInstance().onClickEventEnter(v, WharfOrderListActivity.class);
                calendarView.lastMonth();
                com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        /**
         * 初始化日历数据
         */
        //将特殊的日期设置颜色
        HashMap<String, String> map = new HashMap<>();
        // The inline assignment resets searchDate to the current time, so the query date matches
        // the calendar's initial date.
        String date = DateUtils.getTimeString(searchDate = new java.util.Date().getTime(), "yyyy.MM.dd");
        map.put(date, "今天");
        // The calendar pages between 2010.7 and 2050.1, so it opens on today's month. The initial
        // date is today's string built above.
        calendarView.setSpecifyMap(map)
                .setDateStartEnd("2010.7", "2050.1")
                .setDateInit(date, true)
                .setOnCalendarViewAdapter(R.layout.item_date_layout, new CalendarViewAdapter() {
                    @Override
                    public TextView[] convertView(View convertView, DateBean date) {
                        TextView solar_day = (TextView) convertView.findViewById(R.id.solar_day);//阳历
                        TextView lunar_day = (TextView) convertView.findViewById(R.id.lunar_day);//农历或节日
                        // Index 2 of the solar array is the day number shown in the cell.
                        solar_day.setText("" + date.getSolar()[2]);
                        lunar_day.setText("" + date.getLunar()[1]);
                        return new TextView[]{solar_day, lunar_day};
                    }
                });
        DateBean date_bean = calendarView.getDateInit();// 初始日期
        // Rebuilds the initial date from its solar parts without zero padding. For example, year
        // Y, month 3 and day 5 give Y-3-5.
        String curDate = date_bean.getSolar()[0] + "-" + date_bean.getSolar()[1] + "-" + date_bean.getSolar()[2];
        tvDateWeek.setTag(DateUtils.getLongTime(curDate, "yyyy-MM-dd"));
        tvDateWeek.setText(curDate + " " + DateUtils.getWeekOfDate(curDate));
        // The three labels show the current month and its two neighbours as yyyy-MM.
        month.setText(getmonth(date_bean.getSolar(), 0));
        lastMonth.setText(getmonth(date_bean.getSolar(), -1));
        nextMonth.setText(getmonth(date_bean.getSolar(), 1));

        // Paging the calendar only relabels the months. searchDate changes only when a day is
        // clicked.
        calendarView.setCustomOnPagerChangeListener(new OnPagerChangeListener() {
            @Override
            public void onPagerChanged(int[] date, int pager) {
                month.setText(getmonth(date, 0));
                lastMonth.setText(getmonth(date, -1));
                nextMonth.setText(getmonth(date, 1));
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        calendarView.setOnItemClickListener(new OnMonthItemClickListener() {
            @Override
            public void onMonthItemClick(View view, DateBean date) {
                month.setText(getmonth(date.getSolar(), 0));
                lastMonth.setText(getmonth(date.getSolar(), -1));
                nextMonth.setText(getmonth(date.getSolar(), 1));

                String curDate = date.getSolar()[0] + "-" + date.getSolar()[1] + "-" + date.getSolar()[2];
                // The clicked day becomes the query date. The popup then closes and the list
                // reloads from page 1.
                searchDate = DateUtils.getLongTime(curDate, "yyyy-MM-dd");
                tvDateWeek.setText(curDate + " " + DateUtils.getWeekOfDate(curDate));
                popupWindow.dismiss();
                productPage = 1;
                getProductInfo(); // 获取产品列表
            }
        });
    }

    /**
     * 获取月份
     */
    private String getmonth(int[] date, int addMonth) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        Calendar c = Calendar.getInstance();
        // The day is forced to 1 so that setting a shorter month cannot overflow. On day 31,
        // setting month 2 would otherwise resolve into month 3.
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.YEAR, date[0]);//设置年
        c.set(Calendar.MONTH, date[1] - 1);//设置月份,月份0-11
        // For example, date {Y, 1, d} with addMonth -1 sets MONTH to 0, then rolls back to month
        // 12 of Y-1, giving (Y-1)-12.
        if (addMonth != 0)
            c.add(Calendar.MONTH, addMonth);//偏移月份
        return sdf.format(c.getTime());
    }

    // ----------------------------------------data----------------------------------------

    /**
     * 获取码头信息
     */
    private void getQuayInfo() {
        AppDataCallBack<List<QuayInfoBean>> dataCallBack = new AppDataCallBack<List<QuayInfoBean>>() {
            @Override
            public void respondModel(List<QuayInfoBean> list) {
                dismissWaitDialog();
                // Only the first quay becomes the default, and setTitle then starts the product
                // fetch.
                if (list != null && list.size() > 0) { // 有码头数据, 默认插入第一条
                    quayInfoBean = list.get(0);
                    setTitle();
                    wheelRecyclerView.setData(list); // 赋值->码头
                } else {
                    // getQuayInfo runs only from onCreate, so quayInfoBean is still null here and
                    // setTitle shows the permission toast and hides the title.
                    setTitle();
                }
                checkQuayList(); // 检查码头数据
            }

            @Override
            public void onError() {
                super.onError();
                // A failed request also leaves quayInfoBean null, so the result is the same toast,
                // a hidden title and the picker's empty hint.
                setTitle();
                dismissWaitDialog();
                checkQuayList(); // 检查码头数据
            }
        };
        showWaitDialog();
        new OKHttpRetrofit.Builder<List<QuayInfoBean>>()
                .setContext(mActivity)
                .setApiClass(OtherApi.class)
                .setApiMethodName("getquayInfo")
                .setObjects(quayInfoPage, size)
                .setDataCallBack(dataCallBack)
                .setIsShowDialog(false)
                .create();
    }

    /**
     * 码头列表数据检查。数据为空进行提示。
     */
    private void checkQuayList() {
        // Replaces the picker with its empty hint when no quays were loaded.
        if (wheelRecyclerView.getItemCount() > 0) {
            wheelRecyclerView.setVisibility(View.VISIBLE);
            queyEmpty.setVisibility(View.GONE);
        } else {
            queyEmpty.setVisibility(View.VISIBLE);
            wheelRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * 设置title
     */
    private void setTitle() {
        if (quayInfoBean != null) {
            // Marks the filter groups as stale for this quay, so the next drawer open reloads
            // them.
            isNeedGroup = true;
            titleAddress.setVisibility(View.VISIBLE);
            titleAddress.setText(quayInfoBean.getQuayName()); // 码头名
            baseRecyclerAdapter.setQueyId("" + quayInfoBean.getId()); // 码头Id
            productPage = 1;
            getProductInfo(); // 获取产品列表
        } else { // 无订单权限
            AndroidUtil.toastShow(mActivity, "您没有查看码头订单的权限");
            titleAddress.setVisibility(View.GONE);
            titleProductNum.setVisibility(View.GONE);
        }
    }

    /**
     * 获取 group item
     */
    private void getGroup(String quayId) {
        // Skips the request until setTitle marks the groups as needed.
        if (!isNeedGroup) return; // 已经有数据, 从服务加载一次

        AppDataCallBack<List<WharfGroupBean.ChildItem>> dataCallBack = new AppDataCallBack<List<WharfGroupBean.ChildItem>>() {
            @Override
            public void respondModel(List<WharfGroupBean.ChildItem> list) {
                dismissWaitDialog();

                // Cleared only on success.
                isNeedGroup = false;
                final ArrayList<WharfGroupBean> group = new ArrayList<>();
                // Builds three groups: the server's list first, then fixed options 0, 1 and 2,
                // then fixed options 1, 2 and 3 with value 1 pre-checked.
                group.add(new WharfGroupBean("分组", list));

                ArrayList<WharfGroupBean.ChildItem> co = new ArrayList<>();
                co.add(new WharfGroupBean.ChildItem(false, "未确认", 0));
                co.add(new WharfGroupBean.ChildItem(false, "已确认", 1));
                co.add(new WharfGroupBean.ChildItem(false, "已取消", 2));
                group.add(new WharfGroupBean("状态", co));

                co = new ArrayList<>();
                co.add(new WharfGroupBean.ChildItem(true, "普通", 1));
                co.add(new WharfGroupBean.ChildItem(false, "特殊", 2));
                co.add(new WharfGroupBean.ChildItem(false, "预估", 3));
                group.add(new WharfGroupBean("状态", co));

                // Replaces the drawer contents. The adapter's later getSelect result becomes
                // groupMap.
                rightRecyclerAdapter.setList(group);
            }

            @Override
            public void onError() {
                super.onError();
                dismissWaitDialog();
            }
        };
        showWaitDialog();
        new OKHttpRetrofit.Builder<List<WharfGroupBean.ChildItem>>()
                .setContext(mActivity)
                .setApiClass(OtherApi.class)
                .setApiMethodName("getGroup")
                .setObjects(quayId)
                .setDataCallBack(dataCallBack)
                .setIsShowDialog(false)
                .create();
    }

    /**
     * 获取产品列表数据
     */
    private void getProductInfo() {
        // Every query path passes through here, so having no quay stops all of them.
        if (quayInfoBean == null) {
            AndroidUtil.toastShow(mActivity, "您没有查看码头订单的权限");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("quayId", "" + quayInfoBean.getId());// 码头id
        params.put("findDate", DateUtils.getTimeString(searchDate, "yyyy-MM-dd"));// 日期

        // Only non-empty filter values are sent, renamed for the server: group becomes groupCode,
        // state becomes orderStatus and orderType becomes typeCode.
        if (!groupMap.isEmpty()) {
            String gCode = groupMap.get("group");// 分组
            String oStatus = groupMap.get("state");// 订单状态
            String tCode = groupMap.get("orderType");// 订单类型
            if (!TextUtils.isEmpty(gCode)) params.put("groupCode", gCode);
            if (!TextUtils.isEmpty(oStatus)) params.put("orderStatus", oStatus);
            if (!TextUtils.isEmpty(tCode)) params.put("typeCode", tCode);
        }
        if (descType != -1) { // 排序类型
            params.put("descType", "" + descType);
        }
        params.put("page", "" + productPage);
        params.put("size", "" + size);

        // The callback receives the whole RootRespond, which is read for both its total and its
        // response list.
        AppDataCallBack<RootRespond<List<QuayProductInfoBean>>> dataCallBack = new AppDataCallBack<RootRespond<List<QuayProductInfoBean>>>() {
            @Override
            public void respondModel(RootRespond<List<QuayProductInfoBean>> model) {
                dismissWaitDialog();
                if (model != null) {
                    // An empty total counts as 0. A non-numeric total would throw
                    // NumberFormatException.
                    int total = TextUtils.isEmpty(model.getTotal()) ? 0 : Integer.valueOf(model.getTotal());
                    AndroidUtil.loadTextViewData(titleProductNum, "共" + total + "种商品");
                    // Only page 1 clears the old rows; later pages append.
                    if (productPage == 1) {
                        baseRecyclerAdapter.clear(); // 第一页刷新
                    }
                    // An empty page neither appends nor advances productPage, so the next
                    // load-more asks for the same page number again.
                    if (model.getResponse() != null && model.getResponse().size() > 0) {
                        baseRecyclerAdapter.setList(model.getResponse(), DateUtils.getTimeString(searchDate, "yyyy-MM-dd")); // 赋值->产品列表
                        productPage++;
                        xrefreshview.endLoadingMore(model.getResponse(), size, baseRecyclerAdapter.getItemCount());
                    }
                }
                // Runs on every success, even with a null model, to set the empty hint and stop
                // both spinners.
                checkProductList(); // 检查产品列表
            }

            @Override
            public void onError() {
                super.onError();
                // Stops the spinners on failure as well, leaving the rows already shown in place.
                checkProductList(); // 检查产品列表
                dismissWaitDialog();
            }
        };
        showWaitDialog();
        new OKHttpRetrofit.Builder<List<QuayProductInfoBean>>()
                .setContext(mActivity)
                .setApiClass(OtherApi.class)
                .setApiMethodName("getProductInfo")
                .setObjects(params)
                .setDataCallBack(dataCallBack)
                .setIsShowDialog(false)
                .setIsBackRootModel(true)
                .create();
    }

    /**
     * 产品列表数据检查。数据为空进行提示。
     */
    private void checkProductList() {
        // Hiding the empty hint needs more than one adapter item, so a count of exactly 1 still
        // counts as empty.
        if (baseRecyclerAdapter.getItemCount() > 1) {
            emptyHintTv.setVisibility(View.GONE);
            xRecyclerView.setVisibility(View.VISIBLE);
        } else {
            emptyHintTv.setVisibility(View.VISIBLE);
            xRecyclerView.setVisibility(View.GONE);
        }
        xrefreshview.endLoadingMore();
        xrefreshview.endRefreshing();
    }

    /**
     * 显示对话框
     */
    public void showWaitDialog() {
        // One PopProgress serves every request, so the first response to arrive hides it even if
        // another request is still pending.
        mPopProgress.show();
    }

    /**
     * 关闭对话框
     */
    public void dismissWaitDialog() {
        mPopProgress.hide();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the progress popup once the activity is torn down.
        mPopProgress.close();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any change, even back to the default, restarts from page 1 and queries again. An id not
        // listed below keeps the previous descType.
        productPage = 1;
        switch (checkedId) {
            case R.id.rb_default: // 录单默认
                descType = -1;
                break;
            case R.id.rb_state: // 状态排序
                descType = 1;
                break;
            case R.id.rb_product: // 产品排序
                descType = 2;
                break;
        }
        getProductInfo();
        //添加埋点-选项改变事件
        SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
    }

    /**
     * 改变订单状态
     */
    private void changeOrderState(final int orderStatus, final QuayProductInfoBean infoBean) {
        // On success, the bean is updated in place and the adapter redrawn; the page is not
        // fetched again.
        AppDataCallBack<String> dataCallBack = new AppDataCallBack<String>() {
            @Override
            public void respondModel(String model) {
                dismissWaitDialog();
                AndroidUtil.toastShow(mActivity, "更新状态成功");
                infoBean.setOrderStatus("" + orderStatus);
                baseRecyclerAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError() {
                super.onError();
                dismissWaitDialog();
                AndroidUtil.toastShow(mActivity, "更新状态失败");
            }
        };
        showWaitDialog();

        Map<String, String> params = new HashMap<>();
        // The status read before the change is sent as oldorderStatus, together with the new
        // status.
        params.put("oldorderStatus", "" + infoBean.getOrderStatus());
        params.put("orderStatus", "" + orderStatus);
        // quayInfoBean must be non-null here. Rows exist only after getProductInfo, which returns
        // early when there is no quay.
        params.put("quayId", "" + quayInfoBean.getId());
        params.put("orderType", infoBean.getOrderType());
        params.put("productCode", "" + infoBean.getProductCode());
        // The update date is the viewed day, not the current time.
        params.put("updateDate", "" + DateUtils.getTimeString(searchDate, "yyyy-MM-dd"));

        new OKHttpRetrofit.Builder<String>()
                .setContext(mActivity)
                .setApiClass(OtherApi.class)
                .setApiMethodName("changeOrderState")
                .setObjects(params)
                .setDataCallBack(dataCallBack)
                .setIsShowDialog(false)
                .create();
    }
}
