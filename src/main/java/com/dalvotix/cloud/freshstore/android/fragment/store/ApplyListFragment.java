/*
 * Shows one tab of a paged list from ApplyPresenter, where an integer type given at creation picks
 * which order statuses are requested and which controls appear. Requests go out through the
 * presenter and come back through getApplyListResult or getApplyListFailed. Results are appended
 * to resultBeans and handed to ApplyListAdapter. Initial setup, pull-to-refresh and the EventBus
 * events all reset or replace the shared applyListRequest before fetching, while load-more only
 * advances its page. Only type 3 shows the bottom bar, where a check-all toggle and the adapter's
 * per-item checks stay in step and the sure button sends the filtered checked items to the detail
 * screen.
 */
package com.dalvotix.cloud.freshstore.android.fragment.store;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import base.library.android.fragment.BaseFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yanzhenjie.album.util.DisplayUtils;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.ApplyExtailListActivity;
import com.dalvotix.cloud.freshstore.android.activity.store.MakeListActivity;
import com.dalvotix.cloud.freshstore.android.adapter.store.ApplyListAdapter;
import com.dalvotix.cloud.freshstore.bean.model.ApplyListRequest;
import com.dalvotix.cloud.freshstore.bean.model.ApplyListResponse;
import com.dalvotix.cloud.freshstore.presenter.store.ApplyPresenter;
import com.dalvotix.cloud.freshstore.presenter.store.IApplyPresenter;
import com.dalvotix.cloud.freshstore.view.store.IApplyView;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class ApplyListFragment extends BaseFragment<IApplyView, IApplyPresenter<IApplyView>> implements IApplyView, View.OnClickListener, ApplyListAdapter.OnItemCheckListener {

    @BindView(R.id.apply_rv)
    RecyclerView applyRv;
    Unbinder unbinder;
    @BindView(R.id.bottom_ll)
    LinearLayout bottomLl;
    @BindView(R.id.check_all_ctv)
    CheckedTextView checkAllCtv;
    @BindView(R.id.sure_tv)
    TextView sureTv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.check_all_ll)
    LinearLayout checkAllLl;
    @BindView(R.id.create_order_tv)
    TextView createOrderTv;

    private ApplyListAdapter applyListAdapter;
    private int type;
    private ApplyListRequest applyListRequest;
    private List<ApplyListResponse.ResultBean> resultBeans;

    /**
     * Type and the optional request travel in the arguments Bundle, so they survive fragment
     * re-creation; loadViewData reads them back under the same keys.
     */
    public static ApplyListFragment getInstance(int type, ApplyListRequest applyListRequest) {
        ApplyListFragment applyListFragment = new ApplyListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putSerializable("applyListRequest", applyListRequest);
        applyListFragment.setArguments(bundle);//通过Bundle来实现Activity与Fragment的数据传递
        return applyListFragment;
    }

    @Override
    public int getResLayoutId() {
        return R.layout.apply_list_fragment;
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        // The subscription lasts until onDestroy, which comes after onDestroyView has nulled the
        // views; onResumeData and onClearDataResumeData guard on refreshLayout for that gap.
        EventBus.getDefault().register(this);
        Bundle bundle = getArguments();
        type = bundle.getInt("type");
        applyListRequest = (ApplyListRequest) bundle.getSerializable("applyListRequest");
        initListener();
        applyListAdapter = new ApplyListAdapter(getActivity());
        applyListAdapter.setOnItemCheckListener(this);
        applyRv.setAdapter(applyListAdapter);
        if(applyListRequest==null){
            applyListRequest = new ApplyListRequest();
        }
        // Only type 0 offers the create-order button.
        if(type==0){
            createOrderTv.setVisibility(View.VISIBLE);
        }else {
            createOrderTv.setVisibility(View.GONE);
        }
        // Whatever request came in the arguments has its paging, dates, name filter and statuses
        // overwritten here before the first fetch; only its other fields are kept.
        initApplyListRequest();
        presenter.getApplyList(applyListRequest);
        setRefreshLinear();
    }

    private void initApplyListRequest() {
        if(applyListRequest==null){
            applyListRequest = new ApplyListRequest();
        }
        // Every reset goes back to page 1 with 10 items per page, and the load-more listener
        // counts pages up from here.
        applyListRequest.size = 10;
        applyListRequest.page = 1;
        applyListRequest.endDate = null;
        applyListRequest.startDate = null;
        applyListRequest.farmerNameOrTel = null;
        applyListRequest.orderStatus = getOrderStatus();
    }

    /**
     * Maps the tab type to the status codes sent with the request, e.g. type 3 gives {2, 3} and
     * type 1 gives {9, 10}; type 0 and any type not listed give an empty array.
     */
    private int[] getOrderStatus() {
        if(type==0){
            return new int[]{};
        }else if(type==2){
            return new int[]{0,1,8};
        }else if(type==3){
            return new int[]{2,3};
        }else if(type==4){
            return new int[]{4,5};
        }else if(type==5){
            return new int[]{7,};
        }else if(type==6){
            return new int[]{6};
        }else if(type==1){
            return new int[]{9,10};
        }else {
            return new int[]{};
        }
    }

    private void initListener() {
        checkAllCtv.setOnClickListener(this);
        sureTv.setOnClickListener(this);
        bottomLl.setOnClickListener(this);
        checkAllLl.setOnClickListener(this);
        createOrderTv.setOnClickListener(this);
    }

    @Override
    public IApplyPresenter initPresenter() {
        return new ApplyPresenter();
    }

    @Override
    public void getApplyListResult(ApplyListResponse applyListResponse) {
        // Both spinners are stopped on every response because this one callback serves refresh,
        // load-more and event-driven reloads alike.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (applyListResponse != null) {
            if (resultBeans == null) {
                resultBeans = new ArrayList<>();
            }
            // While check-all is on, a newly loaded page is marked checked before it is appended,
            // so later pages match the toggle.
            if(checkAllCtv.isChecked()){
                setApplyListDetailChecl(applyListResponse.getResult());
            }

            resultBeans.addAll(applyListResponse.getResult());
            // The bottom bar is shown only for type 3 with at least one item, and canCheckAll then
            // decides whether check-all can be used.
            if(resultBeans.size()>0&&type==3){
                bottomLl.setVisibility(View.VISIBLE);
                //有可以选择的订单
                canCheckAll(resultBeans);
            }else {
                bottomLl.setVisibility(View.GONE);
            }
            // The whole accumulated list is passed each time, not just the new page.
            applyListAdapter.setDatas(resultBeans, type);
        }
    }

    /**
     * 设置item选中状态
     */
    private void setApplyListDetailChecl(List<ApplyListResponse.ResultBean> applyListResult) {
        if (applyListResult != null) {
            for (ApplyListResponse.ResultBean applyListDetail : applyListResult) {
                applyListDetail.isCheck = true;
            }
        }
    }

    @Override
    public void onClick(View v) {
        CrashTrail.getInstance().onClickEventEnter(v, ApplyListFragment.class);
        // The box and its surrounding row toggle check-all the same way, so tapping either one
        // works.
        if (v.getId() == R.id.check_all_ctv) {
            checkAllCtv.setChecked(!checkAllCtv.isChecked());
            setResultBeansAllCheck(checkAllCtv.isChecked());
        } else if (v.getId() == R.id.sure_tv) {
            ApplyExtailListActivity.gotoApplyExtailListActivity(getActivity(), getCheckReslutList());
        } else if (v.getId() == R.id.bottom_ll) {
            // Clicks on the bottom bar itself are only tracked; the early return skips the second
            // tracking call at the end of the method.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        } else if (v.getId() == R.id.check_all_ll) {
            checkAllCtv.setChecked(!checkAllCtv.isChecked());
            setResultBeansAllCheck(checkAllCtv.isChecked());
        }else if(v.getId()==R.id.create_order_tv){
            Intent intent = new Intent(getActivity(), MakeListActivity.class);
            startActivityForResult(intent,6);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }



    /**
     * 设置列表的所有item的选中状态
     * @param check
     */
    private void setResultBeansAllCheck(boolean check) {
        // Does nothing before data has arrived or when the list is empty; otherwise the adapter is
        // refreshed so the check marks redraw.
        if (resultBeans != null&&resultBeans.size()>0) {
            for (ApplyListResponse.ResultBean bean : resultBeans) {
                bean.isCheck = check;
            }
            applyListAdapter.setDatas(resultBeans, type);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void setRefreshLinear() {

        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page number is raised before the request and is rolled back in
                // getApplyListFailed, so a failed load-more retries that page on the next attempt.
                applyListRequest.page = applyListRequest.page + 1;
                presenter.getApplyList(applyListRequest);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh resets the request to page 1 and empties the list before
                // fetching, so the response replaces the shown rows instead of extending them.
                initApplyListRequest();
                if(resultBeans!=null){
                    resultBeans.clear();
                }
                presenter.getApplyList(applyListRequest);
            }
        });
    }

    /**
     * 获取选中的结果（不含已收货的订单）
     *
     * @return
     */
    private ApplyListResponse getCheckReslutList() {
        List<ApplyListResponse.ResultBean> resultBeansDetailsCheck = new ArrayList<>();
        for (ApplyListResponse.ResultBean resultBean : resultBeans) {
            //筛选选中item
            if (resultBean.isCheck&&resultBean.getOrderStatus()!=3) {
                resultBeansDetailsCheck.add(resultBean);
            }
        }

        //过滤 remedyStatus > 0 的订单
        int size1 = resultBeansDetailsCheck.size();
        // After a removal, both the index and the bound step back, so the element that slid into
        // the same slot is tested next: for [A remedy 1, B remedy 0], A is removed at i=0, size1
        // becomes 1 and i returns to 0 to test B.
        for (int i = 0; i < size1; i++) {
            if (resultBeansDetailsCheck.get(i).getRemedyStatus()>0) {
                resultBeansDetailsCheck.remove(i);
                size1--;
                i--;
            }
        }

        // The selection is wrapped in a fresh ApplyListResponse because that is the type the
        // detail screen is given.
        ApplyListResponse applyListResponse = new ApplyListResponse();
        applyListResponse.setResult(resultBeansDetailsCheck);
        return applyListResponse;
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "getApplyRequestAndType")
    public void getApplyRequestAndType(ApplyListRequest applyListRequest) {
        Log.d("applyListRequest",applyListRequest.toString()+"-----"+type);
        // Only the fragment whose type matches the event's type reloads, so one broadcast reaches
        // just the matching tab.
        if(type==applyListRequest.type){
            this.type = applyListRequest.type;
            if (resultBeans != null) {
                resultBeans.clear();
            }
            // The incoming request keeps its own page, size and filters; only its statuses are
            // replaced by this tab's, and it becomes the shared request used later by load-more
            // and refresh.
            applyListRequest.orderStatus = getOrderStatus();
            this.applyListRequest = applyListRequest;
            presenter.getApplyList(applyListRequest);
        }
    }

    /**
     * 是否可以点击全选,
     */
    private void canCheckAll(List<ApplyListResponse.ResultBean> resultBeans) {
        int markNumber = 0;
        for (ApplyListResponse.ResultBean applyListResult : resultBeans) {
            if (applyListResult.getOrderStatus()==3) {
                markNumber++;
            }
        }
        // When every item has status 3 there is nothing to select, so check-all is disabled with a
        // different icon; e.g. 3 items all at status 3 give markNumber 3, equal to the size.
        if (markNumber == resultBeans.size()) {
            Drawable drawable = getActivity().getResources().getDrawable(R.mipmap.icon_jinxuan);
            // Bounds are a 20dp square converted to pixels for the current display.
            drawable.setBounds(0, 0, DisplayUtils.dip2px(getActivity(), 20), DisplayUtils.dip2px(getActivity(), 20));
            checkAllCtv.setEnabled(false);
            checkAllCtv.setBackground(drawable);
        } else {
            Drawable drawable = getActivity().getResources().getDrawable(R.drawable.check_bg);
            drawable.setBounds(0, 0, DisplayUtils.dip2px(getActivity(), 20), DisplayUtils.dip2px(getActivity(), 20));
            checkAllCtv.setEnabled(true);
            checkAllCtv.setBackground(drawable);
        }
    }

    @Override
    public void onItemCheck(List<ApplyListResponse.ResultBean> resultBeans) {
        if (isCheckAll(resultBeans)) {
            checkAllCtv.setChecked(true);
        } else {
            checkAllCtv.setChecked(false);
        }
    }

    /**
     * 是否全选,即所有已收货和全选
     */
    private boolean isCheckAll(List<ApplyListResponse.ResultBean> resultBeans) {
        // Items with status 3 never count as unchecked, and an empty list counts as all checked.
        boolean isCheckAll = true;
        for (ApplyListResponse.ResultBean applyListResult : resultBeans) {
            if (!applyListResult.isCheck && applyListResult.getOrderStatus()!=3) {
                isCheckAll = false;
            }
        }
        return isCheckAll;
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "onResumeData")
    public void onResumeData(Object any) {
        if (refreshLayout == null) {
            return;
        }
        if (resultBeans != null) {
            resultBeans.clear();
        }
        initApplyListRequest();
        presenter.getApplyList(applyListRequest);
    }
    @Subscriber(mode = ThreadMode.MAIN, tag = "onClearData")
    public void onClearDataResumeData(Object any) {
        if (refreshLayout == null) {
            return;
        }
        if (resultBeans != null) {
            resultBeans.clear();
        }
        initApplyListRequest();
        presenter.getApplyList(applyListRequest);
    }

    @Override
    public void getApplyListFailed() {
        // isLoading and isRefreshing tell which kind of request failed, since the presenter
        // reports both failures through this one call.
        if (refreshLayout != null&&refreshLayout.isLoading()) {
            applyListRequest.page = applyListRequest.page - 1;
            refreshLayout.finishLoadMore();
        }
        if (refreshLayout != null&&refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
            // onRefresh has already emptied resultBeans, so this redraws the adapter with what
            // remains.
            if (resultBeans != null) {
                applyListAdapter.setDatas(resultBeans, type);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The Unbinder is kept so that onDestroyView can null the bound views; after that, the
        // event handlers see refreshLayout as null.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

}
