/*
 * Shows one order's details as an expandable list whose groups open expanded, with the request
 * chosen by the type extra. loadViewData reads the order and type, builds the adapter, registers
 * pull-to-refresh and calls getDatas, which sends one of three requests. Each success callback
 * rebuilds the shared list, which setListOne may prefix with a header row. It hands the list to
 * the adapter and expands every group through open. The wait-delivery path ends in the activity's
 * onError on success and failure alike; it sets the empty-hint and list visibility.
 */
package com.dalvotix.cloud.freshstore.android.activity.store;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import base.library.android.activity.BaseAct;
import base.library.net.http.OKHttpRetrofit;

import butterknife.BindView;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.adapter.store.OrderDetailExpandableAdapter;
import com.dalvotix.cloud.freshstore.bean.model.ApplyOrderDto;
import com.dalvotix.cloud.freshstore.bean.model.OrderDetailsDto;
import com.dalvotix.cloud.freshstore.bean.model.OrderDto;
import com.dalvotix.cloud.freshstore.data.api.OrderApi;
import com.dalvotix.cloud.freshstore.presenter.IOrderPresenter;
import com.dalvotix.cloud.freshstore.presenter.OrderPresenter;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.util.Utils;
import com.dalvotix.cloud.freshstore.view.IOrderView;
import com.dalvotix.freshstore.baseui.utils.JsonUtil;
import com.dalvotix.freshstore.baseui.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailsAct extends BaseAct<IOrderView, IOrderPresenter> implements IOrderView {

    @BindView(R.id.elv)
    ExpandableListView elv;
    @BindView(R.id.empty_hint_tv)
    TextView emptyHintTv;
    @BindView(R.id.xrefreshview)
    BGARefreshLayout xrefreshview;

    private OrderDetailExpandableAdapter expandableAdapter;
    //每页请求多少条数据
    private int pageSize = 200;
    private OrderDto order;
    /**
     * Selects the request in getDatas and the ids for logistics tracking; only 111, 222, 333 and
     * 444 are checked.
     */
    private int type;
    /**
     * Shared row list: each success callback clears and rebuilds it, then passes it to the
     * adapter.
     */
    private List<OrderDetailsDto> list = new ArrayList<>();

    @Override
    public IOrderPresenter initPresenter() {
        return new OrderPresenter();
    }

    @Override
    public int getResLayoutId() {
        return R.layout.activity_order_details;
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        baseTopTitleBtView.setText("订单详情");
        // order and type must be read before initView, which takes the status label from order's
        // last track entry.
        order = getIntent().getParcelableExtra("order");
        type = getIntent().getIntExtra("type", 0);
        initView();
        setListener();
        getDatas();
    }


    private void setListener() {
        xrefreshview.setDelegate(new BGARefreshLayout.BGARefreshLayoutDelegate() {
            @Override
            public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
                // A pull reloads through the same type switch as the first load.
                getDatas();
            }

            @Override
            public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
                // Load-more is ended at once; the screen never pages on scroll.
                xrefreshview.endLoadingMore();
                return false;
            }
        });
    }


    private void initView() {
        emptyHintTv.setText("没有数据");
        xrefreshview.setRefreshViewHolder(new BGANormalRefreshViewHolder(mActivity, true));
        // Stays empty unless the order has a last track entry with a status name; the adapter
        // receives it at construction.
        String twoStr="";
        if(order.getTrack_last()!=null&&order.getTrack_last().getStatusName()!=null){
            twoStr=order.getTrack_last().getStatusName();
        }

        expandableAdapter = new OrderDetailExpandableAdapter(mContext,twoStr);
        expandableAdapter.setOnShowProductDetailListener(new OrderDetailExpandableAdapter.OnShowProductDetailListener() {
            @Override
            public void onShowProductDetail(int groupPosition) {
                // The adapter's detail callback toggles the group: collapse if open, otherwise
                // expand.
                if (elv.isGroupExpanded(groupPosition)) {
                    elv.collapseGroup(groupPosition);
                } else {
                    elv.expandGroup(groupPosition);
                }
            }

            @Override
            public void onLogisticsTracking(String sapOrderId,String receiveOrDeliveryId,int groupPosition) {
                Bundle bundle=new Bundle();
                // Ids are built here from type, and the sapOrderId and receiveOrDeliveryId
                // arguments go unused. For 111 and 333 the row's own orderId is sent, with the
                // order code as the second id. For 222 and 444 the order code is the sapOrderId
                // and the second id is empty. Other types send an empty bundle.
                List<OrderDetailsDto> listAdapter=expandableAdapter.getList();
                switch (type){
                    case 111:
                        bundle.putString("sapOrderId",listAdapter.get(groupPosition).getOrderId());
                        bundle.putString("receiveOrDeliveryId",order.getCode());
                        break;
                    case 222:
                        bundle.putString("sapOrderId",order.getCode());
                        bundle.putString("receiveOrDeliveryId","");
                        break;
                    case 333:
                        bundle.putString("sapOrderId",listAdapter.get(groupPosition).getOrderId());
                        bundle.putString("receiveOrDeliveryId",order.getCode());
                        break;
                    case 444:
                        bundle.putString("sapOrderId",order.getCode());
                        bundle.putString("receiveOrDeliveryId","");
                        break;
                }
                Utils.goToAct(mContext, LogistisTrackingAct.class,bundle,false);
            }
        });
        elv.setAdapter(expandableAdapter);
    }

    /**
     * Clears list and, for type 444 or an order code starting with "8", puts a header row at index
     * 0 whose orderId is a formatted string holding the order code. Callers append the fetched
     * rows after it; for example, code "8123" with type 111 gives the header plus the fetched
     * rows.
     */
    private void setListOne(){
        list.clear();
        if(type==444){
            OrderDetailsDto dto=new OrderDetailsDto();
            dto.setOrderId(String.format(getString(R.string.txt_delivery_order_str),order.getCode()));
            list.add(0,dto);
        }else{
            if(order.getCode().startsWith("8")){
                OrderDetailsDto dto=new OrderDetailsDto();
                dto.setOrderId(String.format(getString(R.string.txt_delivery_order_no_str),order.getCode()));
                list.add(0,dto);
            }
        }
    }

    /**
     * 获取订单详情
     */
    public void getDatas() {
        LogUtil.e(Tag, "type:" + type);
        // 111 and 333 share the receiving request and differ only in the idType literal passed on;
        // 444 uses the cancel request; 222 and any other value use wait-delivery.
        switch (type) {
            case 111:
                getReceivingDetails("641");
                break;
            case 222:
                getWaitDeliveryDetails();
                break;
            case 333:
                getReceivingDetails("101");
                break;
            case 444:
                getCancleDetails();
                break;
            default:
                getWaitDeliveryDetails();
                break;
        }
    }

    /**
     * 已取消详情
     */
    private void getCancleDetails(){
        AppDataCallBack appDataCallBack = new AppDataCallBack() {
            @Override
            public void respondModel(Object data) {
                // The untyped response is written back to JSON and read with Gson as a single
                // OrderDetailsDto.
                String dataStr = JsonUtil.toJSONString(data);
                // On a null response, or before the adapter exists, only the wait dialog is
                // dismissed; the list and refresh state stay as they were.
                if (data != null && expandableAdapter != null) {
                    OrderDetailsDto dto=new Gson().fromJson(dataStr,OrderDetailsDto.class);
                    setListOne();
                    list.add(dto);
                    expandableAdapter.setList(list);
                    // Visibility follows the adapter's list after setList, so a header row alone
                    // still hides the empty hint.
                    if(expandableAdapter.getList()!=null&&
                            expandableAdapter.getList().size()>0){
                        emptyHintTv.setVisibility(View.GONE);
                    }else{
                        emptyHintTv.setVisibility(View.VISIBLE);
                    }
                    open();
                }
                dismissWaitDialog();
            }

            @Override
            public void onError() {
                super.onError();
                xrefreshview.endRefreshing();
                dismissWaitDialog();
            }
        };
        // Without an order no request is sent and no dialog is shown.
        if (order == null) {
            return;
        }
        showWaitDialog();
        new OKHttpRetrofit.Builder<>()
                .setContext(mContext)
                .setApiClass(OrderApi.class)
                .setApiMethodName("cancelDetails")
                .setObjects(order.getCode())
                .setDataCallBack(appDataCallBack)
                .create();
    }

    /**
     * 待收货详情
     */
    private void getReceivingDetails(String idType) {
        AppDataCallBack appDataCallBack = new AppDataCallBack() {
            @Override
            public void respondModel(Object data) {
                String dataStr = JsonUtil.toJSONString(data);
                if (data != null && expandableAdapter != null) {
                    // Here the response is an array, parsed with fastjson into a list that is
                    // appended after any header row.
                    List<OrderDetailsDto> dataList = JSON.parseArray(dataStr, OrderDetailsDto.class);
                    setListOne();
                    list.addAll(dataList);
                    expandableAdapter.setList(list);
                    if (expandableAdapter.getList() != null &&
                            expandableAdapter.getList().size() > 0) {
                        emptyHintTv.setVisibility(View.GONE);
                    } else {
                        emptyHintTv.setVisibility(View.VISIBLE);
                    }
                    open();
                }
                dismissWaitDialog();
            }

            @Override
            public void onError() {
                super.onError();
                xrefreshview.endRefreshing();
                dismissWaitDialog();
            }
        };

        if (order == null) {
            return;
        }
        showWaitDialog();
        new OKHttpRetrofit.Builder<>()
                .setContext(mContext)
                .setApiClass(OrderApi.class)
                .setApiMethodName("getReceivingOrderDetalisList")
                .setObjects(order.getCode(),idType,pageSize,pageIndex)
                .setDataCallBack(appDataCallBack)
                .create();
    }


    /**
     * 用于展开子项
     */
    private void open() {
        // Ending both refresh states here stops the spinner on every success path that reaches
        // open; groups are then expanded one by one from 0 to getGroupCount() minus one.
        xrefreshview.endRefreshing();
        xrefreshview.endLoadingMore();
        if (expandableAdapter != null) {
            for (int i = 0; i < expandableAdapter.getGroupCount(); i++) {
                elv.expandGroup(i);
            }
        }
    }

    /**
     * 待出库详情
     */
    private void getWaitDeliveryDetails() {
        AppDataCallBack appDataCallBack = new AppDataCallBack<OrderDetailsDto>() {
            @Override
            public void respondModel(OrderDetailsDto orderDetailsDto) {
                // Cleared first so a null response leaves an empty list; setListOne clears again
                // before adding any header.
                list.clear();
                if(orderDetailsDto!=null){
                    setListOne();
                    list.add(orderDetailsDto);
                }
                if(expandableAdapter!=null){
                    expandableAdapter.setList(list);
                }
                open();
                // Calling the callback's own onError after success reuses its cleanup: the base
                // handler, then the activity's onError, which sets visibility and dismisses the
                // dialog.
                onError();
            }

            @Override
            public void onError() {
                super.onError();
                // The qualified call reaches the activity's onError rather than this callback's
                // own method.
                OrderDetailsAct.this.onError();
            }
        };

        if (order == null) {
            return;
        }
        showWaitDialog();
        new OKHttpRetrofit.Builder<>()
                .setContext(mContext)
                .setApiClass(OrderApi.class)
                .setApiMethodName("getWaitOrderdetalisList")
                .setObjects(order.getCode(),pageSize,pageIndex)
                .setDataCallBack(appDataCallBack)
                .create();
    }


    /**
     * IOrderView requires this callback; this screen takes no action on apply-order results.
     */
    @Override
    public void ApplyOrderResult(List<ApplyOrderDto> applyOrderResult, String msg) {

    }

    @Override
    public void onError() {
        // An empty or missing list shows the hint and hides the refresh layout, and any row does
        // the reverse. With no adapter yet nothing is toggled, but the dialog is still dismissed.
        if (expandableAdapter != null) {
            if (expandableAdapter.getList() != null &&
                    expandableAdapter.getList().size() > 0) {
                emptyHintTv.setVisibility(View.GONE);
                xrefreshview.setVisibility(View.VISIBLE);
            } else {
                emptyHintTv.setVisibility(View.VISIBLE);
                xrefreshview.setVisibility(View.GONE);
            }
        }
        dismissWaitDialog();
    }

}
