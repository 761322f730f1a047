/*
 * Shows a paged list of farmer records from a remote API, with pull-to-refresh, load-more and a
 * slide-in filter panel. loadViewData builds the shared FarmerListRequest, hands the shared
 * farmerListBeans list to the adapter, registers the listeners and fetches the first page. Every
 * fetch goes through getList, which sends the current request as JSON and appends the returned
 * records to that same list. Refresh and filter confirmation go back to page 1 and clear the list
 * before fetching, while load-more only advances the page. The date fields are filled through a
 * CustomDatePicker that is rebuilt on each click.
 */
package com.dalvotix.cloud.freshstore.android.activity.farmer;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.library.android.activity.BaseAct;
import base.library.net.http.OKHttpRetrofit;
import base.library.presenter.IBasePresenter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.welvilio.agent.android.harvest.ActivityInfo;
import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.farmer.adapter.FramerListAdapter;
import com.dalvotix.cloud.freshstore.android.activity.farmer.bean.FarmerListBean;
import com.dalvotix.cloud.freshstore.android.activity.farmer.bean.FarmerListRequest;
import com.dalvotix.cloud.freshstore.android.activity.farmer.bean.FarmerListResponse;
import com.dalvotix.cloud.freshstore.android.widget.CustomDatePicker;
import com.dalvotix.cloud.freshstore.data.api.FarmerApi;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.util.DateUtils;
import com.dalvotix.freshstore.baseui.UrlManager;

import java.util.ArrayList;
import java.util.List;

public class FramerListActivity extends BaseAct {


    @BindView(R.id.recyle_view)
    RecyclerView recyleView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * The adapter holds this same list instance, so appending pages here and calling setmLists is
     * how new rows reach the screen; it is cleared whenever a query restarts from page 1.
     */
    private List<FarmerListBean> farmerListBeans = new ArrayList<>();
    private FramerListAdapter framerListAdapter;
    private ImageView inflate;
    /**
     * Holds the current query (page, size and filters); getList serializes it as is, so whatever
     * was last set here is what the server receives.
     */
    private FarmerListRequest farmerListRequest;
    @BindView(R.id.et_farmer_name)
    EditText etFarmerName;
    @BindView(R.id.et_farmer_id)
    EditText etFarmerId;
    @BindView(R.id.et_farmer_phone)
    EditText etFarmerPhone;
    @BindView(R.id.et_start_date)
    EditText etStartDate;
    @BindView(R.id.et_end_date)
    EditText etEndDate;
    @BindView(R.id.remark_tv)
    TextView remarkTv;
    @BindView(R.id.apply_check_sure_tv)
    TextView applyCheckSureTv;
    @BindView(R.id.check_content_ll)
    LinearLayout checkContentLl;
    @BindView(R.id.fl_popup_farmer)
    FrameLayout flPopupFarmer;
    @BindView(R.id.ll_popup_farmer)
    LinearLayout llPopupFarmer;
    /**
     * Rebuilt on every date-field click, so it refers to whichever picker was opened last.
     */
    private CustomDatePicker datePicker;
    /**
     * Earliest date the picker allows; the latest is the current time, read each time a picker is
     * built.
     */
    private String startCalendarDateStr = "1990-01-01 00:00";

    /**
     * Today's date, read once when the activity object is created, and passed to datePicker.show
     * on every date-field click.
     */
    String presentDate = DateUtils.getTimeString(System.currentTimeMillis(), "yyyy-MM-dd");

    /**
     * Starts this screen from any Context.
     */
    public static void gotoFramerListActivity(Context context) {
    Intent intent = new Intent(context, com.dalvotix.cloud.freshstore.android.activity.farmer.FramerListActivity.class);
        context.startActivity(intent);
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The trace is started before super.onCreate and ended after view binding, so it covers
        // both.
        ActivityInfo.startTraceActivity(this.getClass().getName());
        super.onCreate(savedInstanceState);


        // Assigns every @BindView field; code that touches those views needs this binding to have
        // happened first.
        ButterKnife.bind(this);
        ActivityInfo.endTraceActivity(this.getClass().getName());
    }

    @Override
    public int getResLayoutId() {
        return R.layout.farmer_list_activity;
    }

    @Override
    public IBasePresenter initPresenter() {
        // No presenter: this screen makes its network calls itself in getList.
        return null;
    }






    /**
     * Replaces the request with a fresh one for page 1 of 10 records, tab type "1" and an
     * apply-status list holding only 0, which drops any filters set before, and empties the list
     * the adapter shows.
     */
    private void initFarmerListRequest() {
        farmerListBeans.clear();
        List<Integer> list = new ArrayList<>();
        list.add(0);
         farmerListRequest = new FarmerListRequest();
         farmerListRequest.setPage(1);
         farmerListRequest.setSize(10);
         farmerListRequest.setTabType("1");
         farmerListRequest.setApplyStatus(list);
    }

    /**
     * The order matters: getList serializes farmerListRequest and its callback calls
     * framerListAdapter.setmLists, so both must exist before the first fetch.
     */
    @Override
    public void loadViewData(Bundle savedInstanceState) {
        initTitle();
        initFarmerListRequest();
        initRecyleView();
        setRefreshListener();
        getList();
    }

    private void setRefreshListener() {
        refreshLayout.setEnableRefresh(true);

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page advances before the call and is rolled back in onError, so a failed
                // load-more retries that page on the next attempt.
                farmerListRequest.setPage(farmerListRequest.getPage() + 1);
                getList();

            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Clearing the list and going back to page 1 makes a refresh replace the rows
                // rather than append to them; filters already in the request are kept, because the
                // request is not rebuilt here.
                farmerListBeans.clear();
                farmerListRequest.setPage(1);
                getList();
            }
        });
        etEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, FramerListActivity.class);
                // showDatePicker assigns datePicker before show is called on it, so the picker
                // shown is the one built for this field.
                showDatePicker(false);
                datePicker.show(presentDate);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        etStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, FramerListActivity.class);
                showDatePicker(true);
                datePicker.show(presentDate);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Replaces the title bar's right-hand content with a single filter icon whose click toggles
     * the filter panel.
     */
    private void initTitle() {
        setTopTitle("农户数据");
        baseTopRightBtLayout.removeAllViews();
        inflate = new ImageView(this);
        inflate.setImageResource(R.mipmap.icon_tab_check1);
        inflate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CrashTrail.getInstance().onClickEventEnter(view, FramerListActivity.class);
                showPop();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        baseTopRightBtLayout.addView(inflate);
        baseTopRightBtLayout.setVisibility(View.VISIBLE);
    }



    /**
     * The picker offers dates from startCalendarDateStr up to now; its callback keeps only the
     * text before the first space of the picked value, the date without the time, and darkens the
     * field text to mark it as filled, which clearCheck undoes.
     */
    private void showDatePicker(boolean isStartDate) {
        String endCalendarDateStr = DateUtils.getTimeString(System.currentTimeMillis(), "yyyy-MM-dd HH:mm");
        datePicker = new CustomDatePicker(this, isStartDate ? "开始时间" : "结束时间", new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String timestamp) {
                if (isStartDate) {
                    String[] split = timestamp.split(" ");
                    etStartDate.setText(split[0]);
                    etStartDate.setTextColor(Color.parseColor("#1A1A1A"));
                } else {
                    String[] split = timestamp.split(" ");
                    etEndDate.setText(split[0]);
                    etEndDate.setTextColor(Color.parseColor("#1A1A1A"));
                }
            }
        }, startCalendarDateStr, endCalendarDateStr);
        datePicker.showSpecificTime(false, true);
    }

    /**
     * Toggles the filter panel with an in or out animation; the three click listeners are set
     * again on each call, and setting a View's click listener replaces the previous one.
     */
    private void showPop() {
        if (llPopupFarmer.getVisibility() == View.GONE) {
            llPopupFarmer.setVisibility(View.VISIBLE);
            llPopupFarmer.setAnimation(AnimationUtils.loadAnimation(this, R.anim.in));
        } else {
            llPopupFarmer.setVisibility(View.GONE);
            llPopupFarmer.setAnimation(AnimationUtils.loadAnimation(this, R.anim.out));
        }
        // A tap on the panel itself hides it if it is showing.
        llPopupFarmer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CrashTrail.getInstance().onClickEventEnter(view, FramerListActivity.class);
                if (llPopupFarmer.getVisibility() == View.VISIBLE) {
                    llPopupFarmer.setVisibility(View.GONE);
                    llPopupFarmer.setAnimation(AnimationUtils.loadAnimation(FramerListActivity.this, R.anim.out));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        applyCheckSureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CrashTrail.getInstance().onClickEventEnter(view, FramerListActivity.class);
                sureSelect();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        remarkTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CrashTrail.getInstance().onClickEventEnter(view, FramerListActivity.class);
                clearCheck();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * Puts back the placeholder texts that sureSelect treats as "no date chosen"; it does not
     * fetch again.
     */
    private void clearCheck() {
        etFarmerId.setText("");
        etFarmerName.setText("");
        etFarmerPhone.setText("");
        etStartDate.setText("开始时间");
        etEndDate.setText("结束时间");
        etStartDate.setTextColor(Color.parseColor("#C1C2C3"));
        etEndDate.setTextColor(Color.parseColor("#C1C2C3"));

    }

    /**
     * Reads the filter fields first, because initFarmerListRequest then replaces the request with
     * a fresh page-1 query and clears the list; the three text filters are sent even when empty.
     */
    private void sureSelect() {
        String id = etFarmerId.getText().toString();
        String name = etFarmerName.getText().toString();
        String phone = etFarmerPhone.getText().toString();
        String startTime = etStartDate.getText().toString();
        String endTime = etEndDate.getText().toString();
        initFarmerListRequest();
        farmerListRequest.setFarmerName(name);
        farmerListRequest.setCertNo(id);
        farmerListRequest.setContactPhoneNo(phone);
        // The placeholder literals must stay equal to the ones written by clearCheck, or a
        // placeholder would be sent as a date.
        if (!TextUtils.isEmpty(startTime)&&!startTime.equals("开始时间")){
            farmerListRequest.setSubmitTimeStart(startTime);
        }
        if (!TextUtils.isEmpty(endTime)&&!endTime.equals("结束时间")){
            farmerListRequest.setSubmitTimeEnd(endTime);
        }
        // The panel is hidden before the fetch starts.
        llPopupFarmer.setVisibility(View.GONE);
        llPopupFarmer.setAnimation(AnimationUtils.loadAnimation(this, R.anim.out));
        getList();
    }

    /**
     * The adapter receives the same list instance that getList appends to.
     */
    private void initRecyleView() {
        recyleView.setLayoutManager(new LinearLayoutManager(this));
        framerListAdapter = new FramerListAdapter(this, farmerListBeans);
        recyleView.setAdapter(framerListAdapter);
    }

    /**
     * 查询列表
     */
    private void getList() {

        // Every callback path below dismisses this dialog, whether the call succeeds or fails.
        showWaitDialog();

        //需要传入获取api类型的泛形对象<FarmerListResponse>
        AppDataCallBack<FarmerListResponse> dataCallBack = new AppDataCallBack<FarmerListResponse>(){
            @Override
            public void respondModel(FarmerListResponse response) {
                dismissWaitDialog();
                // Both indicators are finished because this callback cannot tell whether a refresh
                // or a load-more started the fetch.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                // A null response or null result leaves the list as it was, with the page number
                // already advanced if this was a load-more.
                if (response != null&&response.getResult()!=null){
                    farmerListBeans.addAll(response.getResult());
                    framerListAdapter.setmLists(farmerListBeans);
                }
            }
            @Override
            public boolean onError(int errorCode, String errorMsg) {
                // Only a load-more advances the page, so only then is it stepped back; a failed
                // refresh or filter query stays on page 1.
                if (refreshLayout.isLoading()) {
                    farmerListRequest.setPage(farmerListRequest.getPage() - 1);
                }
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                dismissWaitDialog();
                // Returns whatever the base callback decides for this error.
                return super.onError(errorCode, errorMsg);
            }
        };
        // The whole request, page and filters included, becomes the POST body for
        // queryFarmerSupplierList on the farmer supplier base URL.
        String farmerListJson = JSON.toJSONString(farmerListRequest);
        new OKHttpRetrofit.Builder<>()
                .setContext(mActivity)
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(mContext).getFarmerSupplierUrl())
                .setApiClass(FarmerApi.class)
                .setApiMethodName("queryFarmerSupplierList")
                .setPostJson(farmerListJson)
                .setDataCallBack(dataCallBack)
                .create();
    }
}
