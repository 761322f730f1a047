/*
 * Lists receiving orders page by page in a pull-to-refresh RecyclerView and opens an order's
 * details when a row is tapped. Paging uses the inherited pageIndex and pageSize together with
 * isRefresh. isRefresh chooses whether a response replaces or extends the rows, and while it is
 * set a second refresh is ignored. Becoming visible or pulling down restarts at page 1. Loading
 * more asks for the next page unless the row count shows the last page was short. Each response
 * updates the list, the adapter, the page counter and the page info, and checklist then switches
 * between the empty hint and the list and stops both spinners.
 */
package com.dalvotix.cloud.freshstore.android.fragment.store;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.library.android.fragment.BaseFragment;
import base.library.bean.respond.RootRespond;
import base.library.net.http.OKHttpRetrofit;
import base.library.util.WidgetUtil;

import butterknife.BindView;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.store.OrderDetailsAct;
import com.dalvotix.cloud.freshstore.android.adapter.store.OrderAdapter;
import com.dalvotix.cloud.freshstore.android.listener.OnItemClickListener;
import com.dalvotix.cloud.freshstore.bean.model.ApplyOrderDto;
import com.dalvotix.cloud.freshstore.bean.model.OrderDto;
import com.dalvotix.cloud.freshstore.data.api.OrderApi;
import com.dalvotix.cloud.freshstore.presenter.IOrderPresenter;
import com.dalvotix.cloud.freshstore.presenter.OrderPresenter;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.util.LogUtils;
import com.dalvotix.cloud.freshstore.util.Utils;
import com.dalvotix.cloud.freshstore.view.IOrderView;
import com.dalvotix.freshstore.baseui.utils.JavaUtil;
import com.dalvotix.freshstore.baseui.utils.JsonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements IOrderView for the OrderPresenter, but the order list itself is fetched directly in
 * getData.
 */
public class ReceivingGoodFragment extends BaseFragment<IOrderView, IOrderPresenter> implements IOrderView {
    /**
     * RecyclerView实例
     */
    @BindView(R.id.xRecyclerView)
    RecyclerView recyclerViewTestRv;
    /**
     * Rows loaded so far. The same instance is handed to the adapter when it is created, and
     * checklist treats null or empty as nothing to show.
     */
    private List<OrderDto> list = new ArrayList<OrderDto>();
    private int mLoadCount = 0;

    /**
     * 主动刷新控件
     */
    @BindView(R.id.xrefreshview)
    BGARefreshLayout xrefreshview;


    @BindView(R.id.empty_hint_tv)
    TextView empty_hint_tv;
    @BindView(R.id.pageInfoView)
    TextView pageInfoView;
    /**
     * RecyclerView的适配器
     */
    private OrderAdapter orderRecyclerViewAdapter;

    /**
     * 判断是否刷新,true 刷新,否则加载更多
     */
    private boolean isRefresh = false;
    /**
     * Bound to the main looper, so work posted from onVisible runs on the UI thread.
     */
    Handler handler = new Handler(Looper.getMainLooper());


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Marks the fragment as visible to the user as soon as it is attached.
        setUserVisibleHint(true);
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        // initView must run first, because it creates the adapter that the load-more callback in
        // setListener reads.
        initView();
        setListener();
        WidgetUtil.notifyPageInfoViewByScroll(recyclerViewTestRv, pageInfoView);
    }


    /**
     * 页面可见时从第一页重新加载数据
     */
    @Override
    protected void onVisible() {
        super.onVisible();
        // Posted to the main queue rather than run inline. If a refresh is already pending the
        // event is dropped; otherwise loading restarts from page 1.
        handler.post(new Runnable() {
            public void run() {
                if (isRefresh) {
                    return;
                }
                pageIndex = 1;
                isRefresh = true;
                getData();
            }
        });
    }

    private void setListener() {
        /**
         * 设置监听器
         */
        xrefreshview.setDelegate(new BGARefreshLayout.BGARefreshLayoutDelegate() {
            /**
             * 当开始刷新的时候回调
             * @param refreshLayout
             */
            @Override
            public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
                // Same guard as in onVisible: a pull-down while a refresh is pending starts no
                // second request.
                if (isRefresh) {
                    return;
                }
                pageIndex = 1;
                isRefresh = true;
                getData();
            }

            /**
             * 加载更多时回调
             * @param refreshLayout
             * @return
             */
            @Override
            public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
                // Cleared so respondModel appends the next page instead of clearing the rows.
                isRefresh = false;
                if (orderRecyclerViewAdapter.getList() != null) {
                    // A count that is not a multiple of pageSize means the last page came back
                    // short. With pageSize 10, 25 rows gives 5, so loading stops. 20 rows gives 0,
                    // so the next page is requested, and so do 0 rows.
                    if (orderRecyclerViewAdapter.getList().size() % pageSize != 0) { //不足一页
                        xrefreshview.endLoadingMore();
                        // Returning false reports to the layout that no load-more has started.
                        return false;
                    }
                }
                getData();
                return true;
            }

        });
    }

    private void initView() {

        //设置下拉刷新和上拉加载更多的风格
        xrefreshview.setRefreshViewHolder(new BGANormalRefreshViewHolder(mActivity, true));
        //需设置RecyclerView的布局管理器,否则无法显示相关内容
        recyclerViewTestRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        OnItemClickListener listener = new OnItemClickListener() {

            @Override
            public void setOnClickListener(View view, int position) {
                Bundle bundle = new Bundle();
                // Read from the adapter at tap time, so position indexes the rows the adapter is
                // actually showing.
                list = orderRecyclerViewAdapter.getList();
                if (list == null) {
                    return;
                }
                OrderDto content = list.get(position);
                bundle.putInt("type", 111);
                bundle.putParcelable("order", content);
                Utils.goToAct(getActivity(), OrderDetailsAct.class, bundle, false);
            }

        };
        // The adapter starts with the same list instance that responses fill.
        orderRecyclerViewAdapter = new OrderAdapter(list);
        recyclerViewTestRv.setAdapter(orderRecyclerViewAdapter);
        orderRecyclerViewAdapter.setClickRecylerListener(listener);
    }

    /**
     * Requests the page at the current pageIndex and pageSize. The wait dialog appears only when
     * no rows are loaded yet; later loads rely on the layout's own spinner.
     */
    private void getData() {
        AppDataCallBack appDataCallBack = new AppDataCallBack() {
            @Override
            public void onError() {
                // Cleared before checklist so that a later refresh is not blocked by a failed one.
                isRefresh = false;
                super.onError();
                checklist();
            }

            @Override
            public void respondModel(Object msg) {
                if (msg != null) {

                    RootRespond model = (RootRespond) msg;
                    // A blank total leaves the page-info text unchanged. A non-numeric total makes
                    // Integer.valueOf throw.
                    if (!JavaUtil.isEmpty(model.getTotal())) {
                        int listSize = Integer.valueOf(model.getTotal());
                        WidgetUtil.notifyPageInfoView(pageInfoView, pageIndex, pageSize, listSize);
                    }
                    if (model.getResponse() != null) {
                        // Re-serialises the generic response and parses it as OrderDto, which
                        // turns the untyped payload into typed rows.
                        List<OrderDto> content = JSON.parseArray(JsonUtil.toJSONString(model.getResponse()), OrderDto.class);
                        // A null parse result ends the response here and clears the in-flight
                        // flag.
                        if (content == null) {
                            checklist();
                            isRefresh = false;
                            return;
                        }
                        // On refresh the old rows are removed from both the list and the adapter,
                        // so page 1 replaces them; on load-more they are kept.
                        if (isRefresh) {
                            list.clear();
                            orderRecyclerViewAdapter.clear();
                        }
                        // Advances only after a page has been parsed, so a failed request retries
                        // the same page. For example, a refresh sets 1, its response makes it 2,
                        // and the next load-more asks for page 2.
                        pageIndex++;
                        LogUtils.e(new Gson().toJson(content));
                        list.addAll(content);
                        orderRecyclerViewAdapter.setData(list);
                        xrefreshview.endLoadingMore(content, pageSize, orderRecyclerViewAdapter.getAdapterItemCount());
                    }
                }
                // Reached after a handled or null response. isRefresh is cleared last, after the
                // view state has been settled.
                checklist();
                isRefresh = false;
            }

        };
        // setIsBackRootModel(true) is what makes the callback receive the RootRespond wrapper that
        // respondModel casts to. The arguments are passed in the order pageSize, then pageIndex.
        new OKHttpRetrofit.Builder<>()
                .setContext(getActivity())
                .setApiClass(OrderApi.class)
                .setApiMethodName("getReceivingOrderList")
                .setObjects(new Object[]{pageSize, pageIndex})
                .setIsBackRootModel(true)
                .setIsShowDialog(list == null || list.isEmpty())
                .setDataCallBack(appDataCallBack)
                .create();
    }

    @Override
    public IOrderPresenter initPresenter() {
        return new OrderPresenter();
    }

    @Override
    public void onError() {

    }

    @Override
    public void ApplyOrderResult(List<ApplyOrderDto> content, String msg) {
        if (content == null) {
            checklist();
            return;
        }
        if (isRefresh) {
            list.clear();
        }
        pageIndex++;
        LogUtils.e(new Gson().toJson(content));
        checklist();
        orderRecyclerViewAdapter.setData(list);
        LogUtils.e("" + content.size());
    }

    /**
     * Called on every getData outcome, so neither the refresh spinner nor the load-more spinner
     * stays running. An empty list shows the hint in place of the refresh layout, and the
     * page-info label is always hidden here.
     */
    private void checklist() {
        if (list == null || list.size() == 0) {
            empty_hint_tv.setVisibility(View.VISIBLE);
            xrefreshview.setVisibility(View.GONE);
        } else {
            empty_hint_tv.setVisibility(View.GONE);
            xrefreshview.setVisibility(View.VISIBLE);
        }
        pageInfoView.setVisibility(View.GONE);
        xrefreshview.endLoadingMore();
        xrefreshview.endRefreshing();
    }

    @Override
    public int getResLayoutId() {
        // This layout must supply the four ids bound by ReceivingGoodFragment_ViewBinding.
        return R.layout.fragment_order_apply;
    }


}
