/*
 * Shows one status tab of prepayment orders as a paged list. The tab type read from the arguments
 * picks the order status codes sent with each request. loadViewData registers on EventBus, sets up
 * the views, resets the request and fetches page 1. Pull-to-refresh, the
 * "refreshAdavanceListFragment" event and havaConditionResume clear the loaded rows and start
 * again, while load-more advances the page. Each response is appended to adavanceListBeans, and
 * the whole list is handed to the adapter.
 */
package com.dalvotix.cloud.freshstore.android.activity.advancepayment.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.library.android.fragment.BaseFragment;
import base.library.net.http.OKHttpRetrofit;
import base.library.presenter.IBasePresenter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.advancepayment.AdavanceMakeListActivity;
import com.dalvotix.cloud.freshstore.android.activity.advancepayment.adapter.AdavanceListItemAdapter;
import com.dalvotix.cloud.freshstore.android.activity.advancepayment.api.AdavanceApi;
import com.dalvotix.cloud.freshstore.android.activity.advancepayment.bean.AdavanceListBean;
import com.dalvotix.cloud.freshstore.android.activity.advancepayment.bean.AdavanceListPageBean;
import com.dalvotix.cloud.freshstore.android.activity.advancepayment.bean.AdavancePostBean;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.freshstore.baseui.UrlManager;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class AdavanceListFragment extends BaseFragment {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.add_approach_tv)
    TextView addApproachTv;
    @BindView(R.id.empty_ll)
    LinearLayout emptyLl;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.create_order_tv)
    TextView createOrderTv;

    /**
     * The request object shared by every fetch. Paging mutates its page field, and it is replaced
     * on each reset or by havaConditionResume.
     */
    private AdavancePostBean adavancePostBean;
    private int type;
    private AdavanceListItemAdapter adavanceListItemAdapter;
    /**
     * Holds every page loaded since the last reset. It must be cleared before a restart, or page 1
     * would be appended after the old rows.
     */
    private List<AdavanceListBean> adavanceListBeans = new ArrayList<>();


    /**
     * Stores type in the argument bundle so that loadViewData can read it back.
     */
    public static AdavanceListFragment getInstance(int type){
        AdavanceListFragment fragment = new AdavanceListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type",type);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Resets to page 1 with 10 rows per page. It reads type, so it must run after loadViewData has
     * set that field.
     */
    private void initRequestData() {
        adavancePostBean = new AdavancePostBean();
        adavancePostBean.page = 1;
        adavancePostBean.size = 10;
        adavancePostBean.orderStatus = getOrderStatus();
    }

    /**
     * Example: type 2 sends {"30","40","50"}. Type 0 and any value outside 1 to 5 send an empty
     * array.
     */
    private String[] getOrderStatus(){
        if(type ==0){
            return new String[0];
        }else if(type == 1){
            return new String[]{"10","20"};
        }else  if(type == 2){
            return new String[]{"30","40","50"};
        }else if(type == 3){
            return new String[]{"60","70"};
               }else if(type == 4){
            return new String[]{"80"};
        }else if(type == 5){
            return new String[]{"90"};
        }else {
            return new String[0];
          }
    }



    @Override
    public void loadViewData(Bundle savedInstanceState) {
        // Registered before the first fetch. The matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        // Requires creation through getInstance; without arguments getArguments() returns null.
        type = getArguments().getInt("type");
        setRefreshLinear();
        initRv();
        // Placed after type is set, otherwise getOrderStatus would see the default 0.
        initRequestData();
        getData(adavancePostBean);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscriber(tag ="refreshAdavanceListFragment", mode = ThreadMode.MAIN)
    public void onResumeThisFragment(Object o) {
        initRequestData();
        adavanceListBeans.clear();
        getData(adavancePostBean);
    }

    private void setRefreshLinear(){
            refreshLayout.setEnableRefresh(true);
            refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    // Moves to the next page, e.g. page 2 after the first 10 rows; the page is
                    // stepped back if the request fails.
                    adavancePostBean.page = adavancePostBean.page+1;
                    getData(adavancePostBean);
                }
            });
            refreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // Clearing first makes the page-1 response replace the list instead of
                    // extending it.
                    adavanceListBeans.clear();
                    initRequestData();
                    getData(adavancePostBean);
                    }
            });
    }

    private void initRv(){
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rv.setLayoutManager(linearLayoutManager);
        adavanceListItemAdapter = new AdavanceListItemAdapter(getActivity());
        rv.setAdapter(adavanceListItemAdapter);
    }


    /**
     * The passed bean replaces the default request. On null, rows are cleared in memory but no
     * request is made and the adapter is not updated.
     */
    public void havaConditionResume(AdavancePostBean adavancePostBean1) {
        initRequestData();
        adavanceListBeans.clear();
        if(adavancePostBean1!=null){
            // The caller's object becomes the shared state, so later load-more calls increment its
            // page field.
            adavancePostBean = adavancePostBean1;
            getData(adavancePostBean);
        }
    }


    @OnClick({R.id.create_order_tv})
    public void clickAction(View view) {
        // Opens the order-creation screen with request code 6.
        startActivityForResult(new Intent(getActivity(), AdavanceMakeListActivity.class),6);
    }


    /**
     * The parameter shadows the field. In every call shown both refer to the same object, so the
     * page rollback in onError also affects the field.
     */
    private void getData(AdavancePostBean adavancePostBean) {
        AppDataCallBack<AdavanceListPageBean> requestData = new AppDataCallBack<AdavanceListPageBean>() {
            @Override
            public void respondModel(AdavanceListPageBean model) {
                // Both finish calls run on every success while the view exists so whichever
                // spinner started is stopped.
                if (refreshLayout != null) {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                }
                // Appends to the accumulated list and passes that same list to the adapter each
                // time.
                adavanceListBeans.addAll(model.result);
                adavanceListItemAdapter.setDatas(adavanceListBeans);
            }
            @Override
            public boolean onError(int errorCode, String msg) {
                if (refreshLayout != null) {
                    // isLoading is true only for a load-more, so only then is the page stepped
                    // back. Example: a failed page 3 returns the page to 2, so the next load-more
                    // retries page 3.
                    if (refreshLayout.isLoading()) {
                        adavancePostBean.page = adavancePostBean.page - 1;
                    }
                    refreshLayout.finishLoadMore(false);
                    refreshLayout.finishRefresh(false);
                }
                // Delegates to the base callback's error handling and returns its result.
                return super.onError(errorCode, msg);
            }
        };
        // Targets the purchase base URL and invokes postAdavance with the bean as its only
        // argument.
        new OKHttpRetrofit.Builder<>()
                .setContext(getActivity())
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(getActivity()).getPurchaseUrl())
                .setApiClass(AdavanceApi.class)
                .setApiMethodName("postAdavance")
                .setObjects(new Object[]{adavancePostBean})
                .setDataCallBack(requestData)
                .create();
    }



    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    @Override
    public int getResLayoutId() {
        return R.layout.adavance_list_fragment;
    }

    Unbinder unbinder;

    @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = super.onCreateView(inflater, container, savedInstanceState);
            // Keeps the binder so onDestroyView can release the views. The null checks on
            // refreshLayout cover responses arriving after that.
            unbinder = ButterKnife.bind(this, view);
            return view;
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            // Nulls the bound view fields after the view is destroyed.
            unbinder.unbind();
        }

}
