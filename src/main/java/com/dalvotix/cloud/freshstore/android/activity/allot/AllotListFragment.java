/*
 * Fragment showing one tab of allocation orders, loaded page by page from a remote endpoint and
 * filtered by a date range and an allot type. loadViewData reads the "type" argument into curType,
 * builds the list and filter adapters, sets the pull listeners, seeds a two-week date range and
 * loads page 1. Every load goes through getListByType, which builds the request from startDate,
 * endDate, page, size and the chosen type. Its callback either replaces or appends to mList, then
 * updates the adapter, empty view, record count and the activity's counter, and ends any refresh
 * or load-more animation. Callers set page and isPageRefresh before each load, and reloads on
 * resume or on becoming visible happen only after the first load.
 */
package com.dalvotix.cloud.freshstore.android.activity.allot;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.library.android.fragment.BaseFragment;
import base.library.net.http.OKHttpRetrofit;
import base.library.presenter.IBasePresenter;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.savvi.rangedatepicker.CalendarPickerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.allot.bean.netbean.AllotOrderListReq;
import com.dalvotix.cloud.freshstore.android.activity.allot.bean.netbean.AllotOrderListResp;
import com.dalvotix.cloud.freshstore.android.activity.marketresearch.bean.GetResearchResp;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.util.EmptyUtils;
import com.dalvotix.cloud.freshstore.util.Utils;
import com.dalvotix.freshstore.baseui.UrlManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class AllotListFragment extends BaseFragment {

    @BindView(R.id.empty_view)
    TextView emptyView;
    @BindView(R.id.rv)
    RecyclerView recyclerView;
    @BindView(R.id.calendar_view)
    CalendarPickerView calendarPickerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_condition)
    RecyclerView rvCondition;
    @BindView(R.id.constraint_calendar)
    ConstraintLayout constraintCalendar;
    @BindView(R.id.ll_condition)
    LinearLayout llCondition;
    @BindView(R.id.tv_num_record)
    TextView tvNumRecord;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.iv_arrow_date)
    ImageView ivArrowDate;
    @BindView(R.id.iv_arrow_group)
    ImageView ivArrowGroup;
    @BindView(R.id.tv_all_group)
    TextView tvAllGroup;
    @BindView(R.id.tv_cancel)
    TextView tvCalendarCancel;
    @BindView(R.id.tv_confirm)
    TextView tvCalendarConfirm;


    /**
     * Must be set before the views load, because the order adapter and the row navigation use it
     * as their Context.
     */
    private AllotListActivity mActivity;
    private AllotListAdapter mAdapter;
    /**
     * The same list object is handed to AllotListAdapter, so it is cleared and appended in place
     * rather than replaced.
     */
    List<AllotOrderListResp.ResultDTO> mList = new ArrayList<>();
    private AllotOrderListReq request;
    private AllotTypeAdapter mConditionAdapter;
    List<GetResearchResp> mConditionTypes;
    /**
     * Starts as an empty entry whose value code is null, which loadData turns into code 3.
     */
    GetResearchResp mSelectType = new GetResearchResp();
    /**
     * Both hold yyyy-MM-dd text and are sent as the apply-date filter. initCalendarView fills them
     * before the first request.
     */
    String startDate = "";
    String endDate = "";

    public void setActivity(AllotListActivity mActivity) {
        this.mActivity = mActivity;
    }

    @Override
    public int getResLayoutId() {
        return R.layout.fragment_allot_list;
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    /**
     * Stays true until loadData first runs, which keeps onResume and setUserVisibleHint from
     * sending a request before loadViewData has.
     */
    private boolean mFirst = true;

    /**
     * The type string must parse as an integer, since getListByType passes it to Integer.parseInt.
     * The value "2" also changes the filter choices and where a tapped row leads.
     */
    public static AllotListFragment newInstance(String type) {
        AllotListFragment fragment = new AllotListFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paging is reset even when no load follows, so the next request of any kind replaces the
        // list.
        isPageRefresh = true;
        page = 1;
        if (mIsVisibleToUser && !mFirst)
            loadData();
    }

    private boolean mIsVisibleToUser = false;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        mIsVisibleToUser = isVisibleToUser;
        // On becoming visible after the first load, page 1 is reloaded without the wait dialog.
        if (isVisibleToUser && !mFirst) {
            isPageRefresh = true;
            page = 1;
            loadData(false);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    private void loadData() {
        // Loads with the wait dialog shown.
        loadData(true);
    }


    private void loadData(boolean isShow) {
        mFirst = false;
        // With nothing chosen the value code is null, so allot type 3 is sent. After choosing the
        // entry with code 1, type 1 is sent.
        getListByType(curType, isShow,
                Integer.parseInt(mSelectType.getValueCode() == null ? "3" : mSelectType.getValueCode()));
    }

    private void getListByType(String type, int allotType) {
        getListByType(type, true, allotType);
    }
    /**
     * When true the callback clears mList before adding the results, so page 1 replaces the rows.
     * When false, as on load-more, a page of up to 20 is appended after the rows already shown.
     */
    private boolean isPageRefresh;
    private boolean isFinish;
    private void getListByType(String type, boolean isShow, int allotType) {
        // A new request is built on each call, capturing the current dates, page and type at that
        // moment.
        request = new AllotOrderListReq();
        request.setApplyStartDate(startDate);
        request.setApplyEndDate(endDate);
        request.setOrderBy("applyTime");
        request.setPage(page);
        request.setSize(size);
        request.setAllotType(allotType);
        request.setPageType(3);
        // A null or non-numeric curType throws NumberFormatException here, before any request is
        // sent.
        request.setTabType(Integer.parseInt(type));
        AppDataCallBack appDataCallBack = new AppDataCallBack<AllotOrderListResp>() {
            @Override
            public void respondModel(AllotOrderListResp goodsSearchResp) {
                try {
                    dismissWaitDialog();

                    if (isPageRefresh)
                        mList.clear();

                    if (goodsSearchResp.getResult() != null)
                        mList.addAll(goodsSearchResp.getResult());

                    // The same list is passed back, so this only triggers a redraw.
                    mAdapter.setmLists(mList, curType);
                    mAdapter.notifyDataSetChanged();
                    if ((goodsSearchResp.getResult() == null || goodsSearchResp.getResult().size() < pageSize) && pageIndex > 1)
                        pageIndex--;
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                // This second try runs even if the first block threw, so the counter, empty view
                // and record text are still updated.
                try {
                    if (mActivity != null && mList != null && curType != null)
                        mActivity.setUnDoNum(goodsSearchResp.getTotalNum(), curType);

                    if (mList.size() == 0)
                        emptyView.setVisibility(View.VISIBLE);
                    else
                        emptyView.setVisibility(View.GONE);

                    tvNumRecord.setText("共" + goodsSearchResp.getTotalNum() + "条记录");
                } catch (Exception ex) {
                    // If the response cannot be read here, the empty view is shown.
                    emptyView.setVisibility(View.VISIBLE);
                }
                // Both the success path and onError end the refresh or load-more animation, so the
                // spinner does not hang.
                onComplete();
            }

            @Override
            public boolean onError(int code, String message) {
                dismissWaitDialog();
                onComplete();
                return super.onError(code, message);
            }
        };

        // The request is serialised to JSON with fastjson and posted through AllotApi.getAllotList
        // to the allot list URL. isShow controls whether the wait dialog appears.
        String reqed = JSON.toJSONString(request);
        new OKHttpRetrofit.Builder<>()
                .setContext(getActivity())
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(getActivity()).getAllotListUrl())
                .setApiClass(AllotApi.class)
                .setApiMethodName("getAllotList")
                .setPostJson(reqed)
                .setIsShowDialog(isShow)
                .setDataCallBack(appDataCallBack)
                .create();
    }

    /**
     * The tab type read from the "type" argument. It is sent as tabType and also decides the
     * filter entries and the screen a tapped row opens.
     */
    private String curType;

    /**
     * Stops whichever animation is running. The null check covers a response that arrives with no
     * layout bound.
     */
    private void onComplete() {
        if (refreshLayout != null && refreshLayout.isLoading())
            refreshLayout.finishLoadMore();

        if (refreshLayout != null && refreshLayout.isRefreshing())
            refreshLayout.finishRefresh();
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // Arguments are read first because initRecyclerView calls curType.equals and throws if it
        // is null.
        if (EmptyUtils.isNotEmpty(bundle)) {
            curType = bundle.getString("type");
        }
        isPageRefresh = true;
        initRecyclerView();
        setRefreshListener();

        // Must run before loadData so that startDate and endDate are set in the first request.
        initCalendarView();
        loadData();
    }

    private void initCalendarView() {
        Calendar calendar1 = Calendar.getInstance();
        // The range starts two weeks before today. If today is the 15th of a month, the range runs
        // from the 1st to the 15th.
        calendar1.add(Calendar.WEEK_OF_YEAR, -2);
        Date date = calendar1.getTime();
        startDate = new SimpleDateFormat("yyyy-MM-dd").format(date);
        endDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        tvDate.setText(startDate + "~" + endDate);
        setCalendarView(date, new Date());
    }

    private int page = 1;
    /**
     * Page size sent with every request.
     */
    private int size = 20;

    private void initRecyclerView() {
        mAdapter = new AllotListAdapter(mActivity, mList);
        mAdapter.setItemClickListener(new AllotListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The tapped order is posted as a sticky event before the activity starts, so the
                // next screen can pick it up after it is created. Tab "2" opens AddAllotActivity,
                // and every other tab opens AllotOrderDetailActivity.
                EventBus.getDefault().postSticky(mList.get(position));
                if (curType.equals("2")) {
                    Utils.goToAct(mActivity, AddAllotActivity.class);
                } else {
                    Utils.goToAct(mActivity, AllotOrderDetailActivity.class);
                }
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.addItemDecoration(new GridItemDecoration(20, 0,
                getResources().getColor(R.color.whitesmoke), false));
        recyclerView.setAdapter(mAdapter);

        mConditionTypes = new ArrayList<>();
        GetResearchResp all = new GetResearchResp();
        all.setValueDesc("全部类型");
        all.setValueCode("3");

        GetResearchResp all1 = new GetResearchResp();
        all1.setValueDesc("调入");
        all1.setValueCode("1");

        GetResearchResp all2 = new GetResearchResp();
        all2.setValueDesc("调出");
        all2.setValueCode("2");

        // Tab "2" offers only the code-1 entry and preselects it, so its loads send type 1. Other
        // tabs offer codes 3, 1 and 2 with nothing preselected, so they send 3 until a choice is
        // made.
        if (curType.equals("2")) {
            mSelectType = all1;
            mConditionTypes.add(all1);
            tvAllGroup.setText(all1.getValueDesc());
        } else {
            mConditionTypes.add(all);
            mConditionTypes.add(all1);
            mConditionTypes.add(all2);
        }

        mConditionAdapter = new AllotTypeAdapter(getActivity(), mConditionTypes);
        mConditionAdapter.setmOnItemClickListener(new AllotTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                llCondition.setVisibility(View.GONE);
                tvAllGroup.setText(mConditionTypes.get(position).getValueDesc());
                ivArrowGroup.setImageDrawable(getResources().getDrawable(R.mipmap.ic_arrow_up));

                // The chosen entry is kept so later loads from refresh, resume or date changes
                // reuse its code.
                mSelectType = mConditionTypes.get(position);
                // Choosing a filter reloads from page 1 and replaces the old rows with the
                // filtered results.
                page = 1;
                isPageRefresh = true;
                // The code is parsed from the tapped entry, which is the same entry just stored in
                // mSelectType.
                getListByType(curType, Integer.parseInt(mConditionTypes.get(position).getValueCode()));
            }
        });

        rvCondition.setLayoutManager(new LinearLayoutManager(mActivity));
        rvCondition.setAdapter(mConditionAdapter);
    }

    /**
     * The picker spans one year back to one year ahead of today, in range mode, with the given
     * start and end preselected. The same deactivation list is applied before init and again
     * during init.
     */
    private void setCalendarView(Date startDate, Date endDate) {
        final Calendar nextYear = Calendar.getInstance();
        nextYear.add(Calendar.YEAR, 1);
        final Calendar lastYear = Calendar.getInstance();
        lastYear.add(Calendar.YEAR, -1);
        ArrayList<Integer> specialDate = new ArrayList<>();
        specialDate.add(0);

        calendarPickerView.deactivateDates(specialDate);

        List<Date> select = new ArrayList<>();
        select.add(startDate);
        select.add(endDate);

        calendarPickerView.init(lastYear.getTime(), nextYear.getTime(), new SimpleDateFormat("yyyy年MM月", Locale.getDefault()))
                .inMode(CalendarPickerView.SelectionMode.RANGE)
                .withSelectedDates(select)
                .withDeactivateDates(specialDate);
        // The picker opens scrolled to today, not to the selected range.
        calendarPickerView.scrollToDate(new Date());
    }

    private void setRefreshListener() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more asks for the next page and appends it.
                page += 1;
                isPageRefresh = false;
                loadData();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                isFinish = false;
                // Pull-to-refresh turns load-more back on and reloads page 1 in place of the old
                // rows.
                refreshLayout.setEnableLoadMore(true);
                isPageRefresh = true;
                loadData();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    /**
     * Toggles the type panel, with the arrow pointing down while the panel is open and up while it
     * is closed.
     */
    @OnClick({R.id.tv_all_group, R.id.iv_arrow_group})
    public void onConditionClick() {
        if (llCondition.getVisibility() == View.VISIBLE) {
            llCondition.setVisibility(View.GONE);
            ivArrowGroup.setImageDrawable(getResources().getDrawable(R.mipmap.ic_arrow_up));
        } else {
            llCondition.setVisibility(View.VISIBLE);
            ivArrowGroup.setImageDrawable(getResources().getDrawable(R.mipmap.ic_arrow_down));
        }
    }

    /**
     * Toggles the calendar panel, with the same arrow rule as the type panel.
     */
    @OnClick({R.id.tv_date, R.id.iv_arrow_date})
    public void onCalendarClick() {
        if (constraintCalendar.getVisibility() == View.VISIBLE) {
            constraintCalendar.setVisibility(View.GONE);
            ivArrowDate.setImageDrawable(getResources().getDrawable(R.mipmap.ic_arrow_up));
        } else {
            constraintCalendar.setVisibility(View.VISIBLE);
            ivArrowDate.setImageDrawable(getResources().getDrawable(R.mipmap.ic_arrow_down));
        }
    }

    /**
     * Closes the calendar without touching the dates, so the earlier range stays in force.
     */
    @OnClick(R.id.tv_cancel)
    public void onCalendarCancelClick() {
        if (constraintCalendar.getVisibility() == View.VISIBLE) {
            constraintCalendar.setVisibility(View.GONE);
            ivArrowDate.setImageDrawable(getResources().getDrawable(R.mipmap.ic_arrow_up));
        }
    }

    @OnClick(R.id.tv_confirm)
    public void onCalendarConfirmClick() {
        if (constraintCalendar.getVisibility() == View.VISIBLE) {
            constraintCalendar.setVisibility(View.GONE);
            ivArrowDate.setImageDrawable(getResources().getDrawable(R.mipmap.ic_arrow_up));
        }
        // The first and last selected dates become the range. If only one day is picked, start and
        // end are that same day.
        List<Date> selectedDates = calendarPickerView.getSelectedDates();
        // With no selection the panel still closes, but the old range and the loaded rows are
        // kept.
        if (selectedDates == null || selectedDates.size() < 1) {
            return;
        }

        startDate = new SimpleDateFormat("yyyy-MM-dd").format(selectedDates.get(0));
        endDate = new SimpleDateFormat("yyyy-MM-dd").format(selectedDates.get(selectedDates.size() - 1));
        tvDate.setText(startDate + "~" + endDate);
        // A new range always reloads from page 1, replacing the current rows.
        page = 1;
        isPageRefresh = true;
        loadData();
    }


    /**
     * Tapping this area closes the type panel if it is open and does nothing otherwise.
     */
    @OnClick(R.id.ll_select)
    public void onllCondition() {
        if (llCondition.getVisibility() == View.VISIBLE) {
            llCondition.setVisibility(View.GONE);
            ivArrowGroup.setImageDrawable(getResources().getDrawable(R.mipmap.ic_arrow_up));
        }
    }


}
