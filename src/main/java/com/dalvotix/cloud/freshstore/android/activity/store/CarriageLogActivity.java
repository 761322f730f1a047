/*
 * Shows a store's freight log as a one-month calendar, with each day's price drawn in its cell and
 * the month's totals above it. On start the activity reads the store id, fetches the store's
 * origin places, takes the first one as current and then fetches prices for the current month and
 * origin. Every later month step, date pick or origin change goes through loadRackingPriceData.
 * Success and failure both end in updateRackingPriceUI, which commits the shown day and month,
 * refills priceDataMap and rebuilds the calendar; the cell text and the day clicks both read that
 * map.
 */
package com.dalvotix.cloud.freshstore.android.activity.store;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import base.library.android.activity.BaseAct;
import base.library.bean.respond.RootRespond;
import base.library.net.http.OKHttpRetrofit;
import base.library.presenter.IBasePresenter;
import base.library.util.AndroidUtil;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.widget.CustomDatePicker;
import com.dalvotix.cloud.freshstore.android.widget.WheelRecyclerView;
import com.dalvotix.cloud.freshstore.android.widget.calendarview.bean.DateBean;
import com.dalvotix.cloud.freshstore.android.widget.calendarview.listener.CalendarDataAdapter;
import com.dalvotix.cloud.freshstore.android.widget.calendarview.listener.CalendarViewAdapter;
import com.dalvotix.cloud.freshstore.android.widget.calendarview.listener.OnMonthItemClickListener;
import com.dalvotix.cloud.freshstore.android.widget.calendarview.utils.CalendarUtil;
import com.dalvotix.cloud.freshstore.android.widget.calendarview.weiget.CalendarView;
import com.dalvotix.cloud.freshstore.android.widget.calendarview.weiget.WeekView;
import com.dalvotix.cloud.freshstore.bean.respond.carriage.CarriageOrigPlaceBean;
import com.dalvotix.cloud.freshstore.bean.respond.carriage.CarriageRackingPriceBean;
import com.dalvotix.cloud.freshstore.data.api.CarriageApi;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.util.CommonPopupWindow;
import com.dalvotix.cloud.freshstore.util.DateUtils;
import com.dalvotix.freshstore.baseui.UrlManager;
import com.dalvotix.freshstore.baseui.bean.StoreRespond;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * 门店端 -> 运费日志.
 * <p>
 * Detail: 用日历控件显示运费日历.
 */
public class CarriageLogActivity extends BaseAct implements View.OnClickListener {
    @BindView(R.id.rl_title_bar)
    RelativeLayout rlTitleBar;
    @BindView(R.id.ll_title_bar_left)
    LinearLayout llTitleBarLeft;
    @BindView(R.id.ll_origin_place_select)
    LinearLayout llOriginPlaceSelect;
    @BindView(R.id.tv_origin_place)
    TextView tvOriginPlace;
    @BindView(R.id.iv_origin_place)
    ImageView ivOriginPlace;
    @BindView(R.id.ll_month_select)
    LinearLayout llMonthSelect;
    @BindView(R.id.tv_month_last)
    TextView tvMonthLast;
    @BindView(R.id.tv_month_present)
    TextView tvMonthPresent;
    @BindView(R.id.tv_month_next)
    TextView tvMonthNext;
    @BindView(R.id.tv_total_times)
    TextView tvTotalTimes;
    @BindView(R.id.tv_total_cost)
    TextView tvTotalCost;
    @BindView(R.id.week_view)
    WeekView weekView;
    @BindView(R.id.calendar_view)
    CalendarView calendarView;
    @BindView(R.id.tv_explain)
    TextView tvExplain;
    /**
     * Day currently shown, as yyyy-MM-dd. It is the base for month stepping, the date picker's
     * initial value and the calendar's selected day, and it is changed only in
     * updateRackingPriceUI.
     */
    private String presentYearMonthDay;
    /**
     * Year and month of the shown day, as yyyy-MM; this is the month argument sent with the price
     * request.
     */
    private String presentYearMonth;
    /**
     * Earliest allowed day as yyyy-MM-dd, derived from startCalendarDateStr in initData; stepping
     * back before its month is refused in switchMoth.
     */
    private String startCalendarDate = "";

    private CustomDatePicker datePicker;
    /**
     * The same lower bound in yyyy-MM-dd HH:mm form, which is the format the date picker takes for
     * its range.
     */
    private String startCalendarDateStr = "2018-08-01 00:00"; //*固定开始时间：2018年8月1日
    private CommonPopupWindow originPlacePopWindow;
    /**
     * Day prices of the shown month, keyed by arrival time. The key must match what
     * CalendarUtil.getMapKey produces with "-", or cells and clicks find no entry.
     */
    private Map<String, CarriageRackingPriceBean.ItemsBean> priceDataMap = new HashMap<>();
    /**
     * Origin whose code is sent with price requests; it stays null until the origin list arrives
     * with at least one entry.
     */
    private CarriageOrigPlaceBean presentOriginPlaceBean;
    /**
     * Stays empty if no stored store record can be parsed, and is then sent as is.
     */
    private String storeId = "";

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        // initData must run before the origin request, because that request sends storeId and its
        // result path reads the present dates.
        initBaseLayoutStyle(3);
        initData();
        loadOriginPlacesData();
    }

    private void initData() {
        // Reads the cached store record saved under the key "store"; a missing or unparseable
        // record leaves storeId empty.
        String storeJson = com.dalvotix.freshstore.baseui.utils.AndroidUtil.readString(this, "store");
        StoreRespond storeRespond = new Gson().fromJson(storeJson, StoreRespond.class);
        if (storeRespond != null) {
            this.storeId = storeRespond.getDataId();
        }
        //初始化时间
        long startCalendarDateL = DateUtils.getLongTime(startCalendarDateStr, "yyyy-MM-dd HH:mm");
        // The round trip through a timestamp turns the minute-precision constant into the day-only
        // form that switchMoth passes to compareToMonth.
        startCalendarDate = DateUtils.getTimeString(startCalendarDateL, "yyyy-MM-dd");
        //获取当前月日期
        this.presentYearMonthDay = DateUtils.getTimeString(System.currentTimeMillis(), "yyyy-MM-dd");
        // The split yields year, month and day; joining all but the last part with "-" gives
        // yyyy-MM for presentYearMonth.
        String[] dayArr = presentYearMonthDay.split("-");
        //当前年月
        this.presentYearMonth = CalendarUtil.getDateByStringArray(dayArr, "-", dayArr.length - 1);
    }

    private void loadOriginPlacesData() {
        //获取始发地点
        AppDataCallBack<RootRespond> callBack = new AppDataCallBack<RootRespond>() {
            @Override
            public void respondModel(RootRespond rootRespond) {
                // getResult is untyped, so the result is serialized back to JSON and parsed as a
                // list of origin beans.
                String result = JSON.toJSONString(rootRespond.getResult());
                List<CarriageOrigPlaceBean> originPlaceList = JSONArray.parseArray(result, CarriageOrigPlaceBean.class);
                updateOriginPlacesUI(originPlaceList);
            }

            @Override
            public void onError() {
                super.onError();
                // Without origins the calendar is still drawn for the current month, with the
                // reset bean's totals and no prices. The origin popup is never built on this path,
                // so tapping the origin selector does nothing.
                resetCalendar(presentYearMonthDay, presentYearMonth);
            }
        };
        new OKHttpRetrofit.Builder<>()
                .setContext(mContext)
                .setApiClass(CarriageApi.class)
                .setApiMethodName("getOrigPlaces")
                .setObjects(new Object[]{this.storeId})
                .setDataCallBack(callBack)
                .setIsShowDialog(true)
                .setIsBackRootModel(true)
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(this).getCarriageBaseUrl())
                .create();
    }

    private void updateOriginPlacesUI(List<CarriageOrigPlaceBean> originPlaceList) {
        if (originPlaceList != null && originPlaceList.size() > 0) {
            // This is the list that loadRackingPriceData checks; if it is empty, every later load
            // skips the network.
            originPlaceList_CarriageLog.addAll(originPlaceList);   //添加到始发地数据集合里前台显示
            // The first origin returned becomes the default that is shown and sent.
            presentOriginPlaceBean = originPlaceList.get(0);
            if (presentOriginPlaceBean != null) {
                String value = presentOriginPlaceBean.getValue();
                tvOriginPlace.setText(TextUtils.isEmpty(value) ? "- -" : value);
            }
        }
        //初始化始发地支持的弹出框
        if (originPlacePopWindow == null) {
            // Built on the first origin response with whatever list arrived. Prices are requested
            // afterwards even when no origins came back, and in that case loadRackingPriceData
            // resets the calendar instead.
            initOrigPlacePopWindow(originPlaceList);
        }
        //获取计费费用数据
        loadRackingPriceData(presentYearMonthDay, presentYearMonth);
    }

    private void loadRackingPriceData(final String yearMonthDay, final String yearMonth) {
        // With no origin there is no code to query by, so the calendar is reset with empty data
        // and no request is made.
        if(originPlaceList_CarriageLog.isEmpty()){
            resetCalendar(yearMonthDay, yearMonth);
            return;
        }
        //获取计费费用
        AppDataCallBack<RootRespond> callBack = new AppDataCallBack<RootRespond>() {
            @Override
            public void respondModel(RootRespond rootRespond) {
                String result = JSON.toJSONString(rootRespond.getResult());
                // Parsed as one object that holds the totals, the explanation text and the per-day
                // items.
                CarriageRackingPriceBean rackingPriceBean = JSONArray.parseObject(result, CarriageRackingPriceBean.class);
                updateRackingPriceUI(rackingPriceBean, yearMonthDay, yearMonth);
            }

            @Override
            public void onError() {
                super.onError();
                // A failed request still moves the view to the requested month, shown empty,
                // because resetCalendar commits yearMonthDay and yearMonth.
                resetCalendar(yearMonthDay, yearMonth);
            }
        };
        new OKHttpRetrofit.Builder<>()
                .setContext(mContext)
                .setApiClass(CarriageApi.class)
                .setApiMethodName("getRackingPrice")
                .setObjects(new Object[]{this.storeId, presentOriginPlaceBean != null ? presentOriginPlaceBean.getCode() : "", yearMonth})
                .setDataCallBack(callBack)
                .setIsShowDialog(true)
                .setIsBackRootModel(true)
                .isSpecialBaseUrl(true)                                                      //* 设置特殊的url
                .setSpecialBaseUrl(UrlManager.get(this).getCarriageBaseUrl())
                .create();
    }

    private void resetCalendar(String yearMonthDay, String yearMonth) {
        // A fresh bean stands for "no data"; its totals and items are whatever the bean starts
        // with.
        CarriageRackingPriceBean rackingPriceBean = new CarriageRackingPriceBean();
        // Cleared here as well; setRackingPriceMapData also clears the map before filling it.
        priceDataMap.clear();
        // A non-null bean sends updateRackingPriceUI into its main branch, so these two methods
        // never call each other more than once.
        updateRackingPriceUI(rackingPriceBean, yearMonthDay, yearMonth);
    }

    private void updateRackingPriceUI(CarriageRackingPriceBean rackingPriceBean, String yearMonthDay, String yearMonth) {
        // A null bean comes from a result that parses to nothing; that case is routed through
        // resetCalendar.
        if (rackingPriceBean != null) {
            //更新单数sum
            int totalRoute = rackingPriceBean.getTotalRoute();
            //更新费用
            double totalPrice = rackingPriceBean.getTotalPrice();
            // The count is appended as text, so 12 gives "本月总单数:  12单". The colon in each format
            // is where setTotalTimesOrCosts splits the two colors.
            setTotalTimesOrCosts(String.format("本月总单数:  %s单", totalRoute + ""), tvTotalTimes);
            setTotalTimesOrCosts(String.format("本月总运费:  ¥ %s", AndroidUtil.formatNum(totalPrice)), tvTotalCost);
            //更新标题：日历显示月份
            this.presentYearMonthDay = yearMonthDay;
            this.presentYearMonth = yearMonth;
            tvMonthPresent.setText(yearMonth);
            //更新日历标记说明
            String content = rackingPriceBean.getContent();
            tvExplain.setText(TextUtils.isEmpty(content) ? "暂无说明" : content);
            //更新map数据
            List<CarriageRackingPriceBean.ItemsBean> items = rackingPriceBean.getItems();
            // The map must be refilled before updateCalendarUI, because the calendar adapters read
            // it to fill the cells.
            setRackingPriceMapData(items);
            //更新日历ui
            updateCalendarUI();
        } else {
            resetCalendar(yearMonthDay, yearMonth);
        }
    }

    private void setTotalTimesOrCosts(String content, TextView tvTarget) {
        SpannableString charSeq = new SpannableString(content);
        // Text up to and including the first colon gets the dark color, and the rest gets the
        // accent color. If there is no colon, indexOf gives -1, so the first span is empty and the
        // whole text takes the accent color.
        charSeq.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0,
                content.indexOf(":") + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        charSeq.setSpan(new ForegroundColorSpan(Color.parseColor("#fd9153")), content.indexOf(":") + 1,
                content.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvTarget.setText(charSeq);
    }

    private void setRackingPriceMapData(List<CarriageRackingPriceBean.ItemsBean> items) {
        // The old map is always cleared, so null or empty items leave no prices.
        priceDataMap.clear();
        if (items != null && items.size() > 0) {
            for (CarriageRackingPriceBean.ItemsBean itemsBean : items) {
                // Items that share an arrival time overwrite each other, so the last one wins.
                priceDataMap.put(itemsBean.getArrivedTime(), itemsBean);
            }
        }
    }

    private void updateCalendarUI() {
        // dayArr keeps the zero-padded month and gives the selected-day string in yyyy.MM.dd form;
        // for example, month "03" stays "03".
        String[] dayArr = presentYearMonthDay.split("-");
        // Unlike initData this joins every part, so it keeps the day, e.g. "2024-03-15";
        // getYearMonth then cuts the day off.
        String shownYearMonthDay = CalendarUtil.getDateByStringArray(dayArr, "-", dayArr.length);
        // Today's date; the field presentYearMonthDay is the day being shown, and the two are
        // compared below.
        String todayYearMonthDay = DateUtils.getTimeString(System.currentTimeMillis(), "yyyy-MM-dd");
        // A separate split is needed because getYearMonth rewrites the month element in place, and
        // dayArr must keep its original form.
        String[] shownDayArr = shownYearMonthDay.split("-");
        String startCalendarYearMonth = getYearMonth(shownDayArr);
        // Start and end are the same month, so the calendar shows only the month being viewed.
        String endCalendarYearMonth = startCalendarYearMonth;
        String defalutSelectCalendarData = CalendarUtil.getDateByStringArray(dayArr, ".", dayArr.length);
        // setDateInit receives the shown day as yyyy.MM.dd and a flag that is true only when the
        // shown day is today.
        calendarView.setShowLunar(false)
                .setDateStartEnd(startCalendarYearMonth, endCalendarYearMonth)
                .setDateInit(defalutSelectCalendarData, this.presentYearMonthDay.equals(todayYearMonthDay))
                .setOnCalendarDataAdapter(new CalendarDataAdapter() {
                    @Override
                    public String convertData(DateBean itemDate) {
                        // Each cell date is turned into the same key format used to fill
                        // priceDataMap; days without an entry show an empty price text.
                        String key = CalendarUtil.getMapKey(itemDate.getSolar(), "-");
                        CarriageRackingPriceBean.ItemsBean itemsBean = priceDataMap.get(key);
                        if (itemsBean != null) {
                            return AndroidUtil.formatNum(itemsBean.getLocationPrice());
                        }
                        return "";
                    }
                })
                .setOnCalendarViewAdapter(R.layout.item_carriage_date_layout, new CalendarViewAdapter() {
                    @Override
                    public TextView[] convertView(View itemLayout, DateBean itemDate) {
                        TextView tvSolarData = (TextView) itemLayout.findViewById(R.id.solar_day);
                        TextView tvLunarData = (TextView) itemLayout.findViewById(R.id.lunar_day);
                        // Index 2 of the solar array is the day of the month. Index 1 of the lunar
                        // array fills the second text view, even though lunar display is switched
                        // off above.
                        tvSolarData.setText(itemDate.getSolar()[2] + "");
                        tvLunarData.setText(itemDate.getLunar()[1] + "");
                        return new TextView[]{tvSolarData, tvLunarData};
                    }
                });
        // The listener reads priceDataMap at click time, so it always sees the month most recently
        // loaded.
        calendarView.setOnItemClickListener(calendarItemClickListener);
    }

    private String getYearMonth(String[] dateParts) {
        // Parsing drops a leading zero, so month "03" becomes "3" and the result reads yyyy.M. The
        // caller's array is modified.
        int month = Integer.parseInt(dateParts[1]);
        dateParts[1] = month + "";
        return CalendarUtil.getDateByStringArray(dateParts, ".", dateParts.length - 1);
    }

    @Override
    protected void initViewEnvent() {
        super.initViewEnvent();
        llTitleBarLeft.setOnClickListener(this);
        tvMonthLast.setOnClickListener(this);
        tvMonthNext.setOnClickListener(this);
        llMonthSelect.setOnClickListener(this);
        llOriginPlaceSelect.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The two tracking helpers wrap the action: CrashTrail is told of the click first, and
        // SensorsData is told after the switch has run.
        CrashTrail.getInstance().onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.ll_title_bar_left:
                finish();
                break;
            case R.id.tv_month_last:
                // true steps to the previous month and false to the next.
                switchMoth(true);
                break;
            case R.id.tv_month_next:
                switchMoth(false);
                break;
            case R.id.ll_month_select: {
                if (datePicker == null) {
                    // The picker is built lazily on first use, and its upper bound is the time at
                    // which it was built.
                    initDatePicker();
                }
                datePicker.show(presentYearMonthDay);
                break;
            }
            case R.id.ll_origin_place_select: {
                // The popup is null until origins have loaded, so taps made before that, or after
                // a failed origin request, are ignored.
                if (originPlacePopWindow != null) {
                    originPlacePopWindow.showAtLocation(view.getRootView(), Gravity.BOTTOM, 0, 0);
                }
                break;
            }
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void switchMoth(boolean isBefore) {
        String[] presentMoth = presentYearMonthDay.split("-");
        //上月或下月的日期
        String monthDay = CalendarUtil.calculateMonthByPresent(presentMoth, isBefore, "-", true);
        if (isBefore) {
            int compare = DateUtils.compareToMonth(monthDay, startCalendarDate);
            // -1 means the target is in a month before startCalendarDate, so stepping back stops
            // at that month.
            if (compare == -1) {
                return;
            }
        } else {
            //不能选择大于当前时间的
            boolean isAfterDay = DateUtils.isAfterDay(monthDay);
            // Stepping forward stops once the target day lies after today.
            if (isAfterDay) {
                return;
            }
        }
        //上月或下月的年月
        String yearMonthDay = CalendarUtil.calculateMonthByPresent(presentMoth, isBefore, "-", false);
        // The second calculation, with the flag false, gives the year and month; despite its name,
        // yearMonthDay is passed as the yearMonth argument.
        loadRackingPriceData(monthDay, yearMonthDay);
    }

    private void initDatePicker() {
        long currentTime = System.currentTimeMillis();
        // Upper bound of the picker range, so a date after the moment of building cannot be
        // chosen.
        String now = DateUtils.getTimeString(currentTime, "yyyy-MM-dd HH:mm"); // 当前时间

        datePicker = new CustomDatePicker(this, "请选择日期", new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                // The picker returns the date and the time separated by a space; only the date
                // part is kept.
                String timed = time.split(" ")[0];
                // Picking the day already shown triggers no reload.
                if (presentYearMonthDay.equals(timed)) {
                    return;
                } else {
                    String[] monthDaySpl = timed.split("-");
                    // The first two parts joined with "-" give yyyy-MM for the request.
                    String yearMonthDay = CalendarUtil.getDateByStringArray(monthDaySpl, "-", monthDaySpl.length - 1);
                    loadRackingPriceData(timed, yearMonthDay);
                }
            }
        }, startCalendarDateStr, now); // 初始化日期格式请用：yyyy-MM-dd HH:mm
        // The hour and minute wheels are hidden, so only a date is picked.
        datePicker.showSpecificTime(false, false);
        datePicker.setIsLoop(false); // 不允许循环滚动
    }

    private void initOrigPlacePopWindow(List<CarriageOrigPlaceBean> originPlaceList) {
        // A 250dp height, converted to pixels, is applied to both the popup and its wheel list.
        int popHeight = AndroidUtil.dip2px(mActivity, 250.0f);
        //初始化pop布局
        View pop = LayoutInflater.from(mActivity)
                .inflate(R.layout.pop_location_layout, null);
        pop.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, popHeight));
        //创建一个PopupWindow对象
        originPlacePopWindow = new CommonPopupWindow.Builder(mActivity)
                .setView(pop)
                .setWidthAndHeight(LinearLayout.LayoutParams.MATCH_PARENT, popHeight)
                .setAnimationStyle(R.style.pop_anim)
                .setBackGroundLevel(0.5f)
                .create();

        //设置数据
        final WheelRecyclerView origPlaceRecyclerView = (WheelRecyclerView) originPlacePopWindow.findViewById(R.id.recyclerview);
        origPlaceRecyclerView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, popHeight));
        View emptyView = originPlacePopWindow.findViewById(R.id.empty_hint_ll);
        //设置数据源
        origPlaceRecyclerView.setData(originPlaceList);
        //设置点击事件
        originPlacePopWindow.findViewById(R.id.btn_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, CarriageLogActivity.class);
                if (originPlacePopWindow != null && originPlacePopWindow.isShowing()) {
                    originPlacePopWindow.dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        TextView tvPopTitle = (TextView) originPlacePopWindow.findViewById(R.id.pop_title);
        tvPopTitle.setText("请选择始发地");
        originPlacePopWindow.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, CarriageLogActivity.class);
                if (originPlacePopWindow != null && originPlacePopWindow.isShowing()) {
                    originPlacePopWindow.dismiss();
                }
                // The selection is read after the dismiss; a null selection changes nothing.
                CarriageOrigPlaceBean originPlaceBean = (CarriageOrigPlaceBean) origPlaceRecyclerView.getSelectedObj();
                //根据选中的内容 重新加载数据
                if (originPlaceBean != null) {
                    //始发地更新ui，只有更换了始发地时，才重新加载数据
                    if (presentOriginPlaceBean != null && !originPlaceBean.getCode().equals(presentOriginPlaceBean.getCode())) {
                        // A reload happens only when a current origin exists and the picked code
                        // differs from it. Picking the same origin only closes the popup.
                        presentOriginPlaceBean = originPlaceBean;
                        String value = presentOriginPlaceBean.getValue();
                        tvOriginPlace.setText(TextUtils.isEmpty(value) ? "- -" : value);
                        // The shown day and month are kept; only the origin that is sent changes.
                        loadRackingPriceData(presentYearMonthDay, presentYearMonth);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        //控制emptyView显隐
        if (origPlaceRecyclerView.getItemCount() > 0) {
            // The list is shown when it has items; otherwise the empty hint is shown in its place.
            origPlaceRecyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
            origPlaceRecyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    @Override
    public int getResLayoutId() {
        return R.layout.activity_carriage_log;
    }

    /**
     * Filled once from the origin response; it is read only for emptiness, in
     * loadRackingPriceData.
     */
    private List<CarriageOrigPlaceBean> originPlaceList_CarriageLog = new ArrayList<>(10);
    /**
     * A day click opens the detail screen for that day's routes; the day is looked up with the
     * same key format the calendar cells use.
     */
    private OnMonthItemClickListener calendarItemClickListener = new OnMonthItemClickListener() {
        @Override
        public void onMonthItemClick(View view, DateBean date) {
            String key = CalendarUtil.getMapKey(date.getSolar(), "-");
            CarriageRackingPriceBean.ItemsBean itemsBean = priceDataMap.get(key);
            // A day with no price entry, or with an entry that has no route ids, only shows a
            // toast.
            if (itemsBean == null || TextUtils.isEmpty(itemsBean.getRouteIds())) {
                AndroidUtil.toastShow(mContext, "这天没运费产生哦");
                return;
            }
            //对选择的日历页面进行详情展示
            String detailTitle = date.getSolar()[1] + "月" + date.getSolar()[2] + "日";
            Intent intent = new Intent(CarriageLogActivity.this, CarriageDetailActivity.class);
            intent.putExtra("CarriageDetailTitle", detailTitle);
            intent.putExtra("routeIds", itemsBean.getRouteIds());
            startActivity(intent);
        }
    };
}
