/*
 * Shows a paged list of out-of-stock products that the user can sort, select and un-mark.
 * getStockList builds a JSON page request from chooseIdx1 and pageIndex, posts it through
 * StockApi.queryStockList and appends the rows to stockListList; reloadList resets the page and
 * empties the list before calling it. The isRequesting flag keeps only one query in flight and is
 * cleared on both success and error. Cancelling one item or the selected items posts
 * cancelStockList and then reloads, while refreshAll keeps the select-all image and the action
 * button in step with each item's selected flag. An event tagged 10013 only sets a flag, so the
 * reload waits for the next resume.
 */
package com.dalvotix.cloud.freshstore.android.activity.stock;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.library.android.activity.BaseAct;
import base.library.net.http.OKHttpRetrofit;
import base.library.presenter.IBasePresenter;
import base.library.util.ToastUtils;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.alibaba.fastjson.JSON;
import com.welvilio.agent.android.harvest.ActivityInfo;
import com.welvilio.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.goods.GoodsInfoAct;
import com.dalvotix.cloud.freshstore.android.activity.goods.GoodsSearchAct;
import com.dalvotix.cloud.freshstore.android.activity.spaceDisplay.bean.SpaceGroupInfoBean;
import com.dalvotix.cloud.freshstore.android.activity.spaceDisplay.bean.SpaceListBean;
import com.dalvotix.cloud.freshstore.android.activity.stock.adapter.ChoseStringAdapter;
import com.dalvotix.cloud.freshstore.android.activity.stock.adapter.StockListAdapter;
import com.dalvotix.cloud.freshstore.android.activity.stock.bean.StockCancelReq;
import com.dalvotix.cloud.freshstore.android.activity.stock.bean.StockListBean;
import com.dalvotix.cloud.freshstore.android.activity.stock.bean.StockListReq;
import com.dalvotix.cloud.freshstore.android.activity.stock.bean.StockListRsp;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.util.DensityUtil;
import com.dalvotix.cloud.freshstore.util.Utils;
import com.dalvotix.cloud.freshstore.widget.dialog.CommonFirmDialog;
import com.dalvotix.freshstore.baseui.UrlManager;
import com.dalvotix.freshstore.baseui.bean.StoreRespond;
import com.dalvotix.freshstore.baseui.utils.AndroidUtil;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 断货商品列表
 *
 */
public class StockListActivity extends BaseAct {
    @BindView(R.id.xRecyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerViewTip)
    RecyclerView recyclerViewTip;
    @BindView(R.id.xrefreshview)
    BGARefreshLayout refreshview;
    /**
     * Built in initTopView rather than bound by the view binder; tapping it opens the product
     * search screen.
     */
    TextView tvTitleRight;
    
    @BindView(R.id.ll_group_name)
    LinearLayout ll_group_name;
    @BindView(R.id.tv_group_name)
    TextView tv_group_name;
    @BindView(R.id.tv_group_arrow)
    ImageView tv_group_arrow;
    @BindView(R.id.tv_group_count)
    TextView tv_group_count;
    
    @BindView(R.id.iv_check1)
    ImageView iv_check1;
    @BindView(R.id.iv_check2)
    ImageView iv_check2;
    @BindView(R.id.tv_exec)
    TextView tv_exec;
    
    /**
     * 0 means the sort dropdown is closed and 1 means open; onClickGroup indexes a two-element
     * array with it, so any other value would throw.
     */
    int chooseState;
    /**
     * Index into chooseListGroup; getStockList maps 0 to 3 onto a sort field and direction, so
     * both places must keep the same order.
     */
    int chooseIdx1 = 0;
    ChoseStringAdapter chooseListAdapter;
    List<String> chooseListGroup;
    
    StockListAdapter stockListAdapter;
    /**
     * Shared by reference with stockListAdapter and only cleared or appended to in place, so the
     * adapter sees each change once notifyDataSetChanged runs.
     */
    List<StockListBean> stockListList;
    
    String userNo;
    String userName;
    String shopCode;
    
    String categoryCode;
    String categoryName;
    
    String shelvesSectionNumber;
    SpaceListBean curShopDiagram;
    List<SpaceGroupInfoBean> spaceGroupInfoBeanList;
    
    /**
     * Set by the 10013 event and consumed in onResume.
     */
    boolean isNeedRefresh;
    
    boolean isAllSel = false;//是否全选
    boolean isScrolled = false;//列表是否滚动
    /**
     * Total count from the last response; it stays -1 until the first response arrives, which
     * makes load-more refuse to fetch.
     */
    int totalNum = -1;
    /**
     * Guards getStockList and pull-to-refresh against starting a second query while one is
     * running.
     */
    boolean isRequesting = false; //标记是否是请求中
    
    /**
     * Applies chooseState to the dropdown and its arrow; opening also feeds the adapter chooseIdx1
     * so the current sort is marked. The header label is updated in either state.
     */
    void refreshChooseState() {
        switch (chooseState) {
            case 0:
                recyclerViewTip.setVisibility(View.INVISIBLE);
                tv_group_arrow.setBackgroundResource(R.drawable.icon_arrow_down);
                break;
            case 1:
                recyclerViewTip.setVisibility(View.VISIBLE);
                chooseListAdapter.setmLists(chooseListGroup, chooseIdx1);
                tv_group_arrow.setBackgroundResource(R.drawable.icon_arrow_up);
                break;
        }
        tv_group_name.setText(chooseListGroup.get(chooseIdx1));
    }
    
    @OnClick({R.id.ll_group_name})
    public void onClickGroup(View v) {
        // Toggles the dropdown: 0 becomes 1 and 1 becomes 0.
        chooseState = new int[]{1, 0}[chooseState];
        refreshChooseState();
    }
    
    @OnClick({R.id.tv_exec})
    public void onClickExec(View v) {
        
        List<StockListBean> unChooseList = new ArrayList<>();
        int chooseNum = 0;
        for (StockListBean listBean : stockListList) {
            if (listBean.isSelected()) {
                chooseNum++;
            } else {
                unChooseList.add(listBean);
            }
        }
        // With nothing selected only the toast shows and no dialog opens.
        if (chooseNum == 0) {
            ToastUtils.showShortToast("请选择商品");
            return;
        }
        
        new CommonFirmDialog()
                .setShowContent("取消全部断货标记？", "", "立即取消", "暂不取消")
                .setOnItemClickListener(s -> {
                    AppDataCallBack callBack = new AppDataCallBack<String>() {
                        @Override
                        public void respondModel(String s) {
                            // Reload from page 1 so cancelled products drop out and the count is
                            // refreshed.
                            reloadList();
                        }
                        
                        @Override
                        public boolean onError(int code, String errorMessage) {
                            return super.onError(code, errorMessage);
                        }
                    };
                    // Product codes are gathered when the user confirms, from the selected flags
                    // at that moment.
                    StockCancelReq global = new StockCancelReq();
                    for (StockListBean listBean : stockListList) {
                        if (listBean.isSelected()) {
                            global.getProductCodes().add(listBean.getProductCode());
                        }
                    }
                    String postJson = JSON.toJSONString(global);
                    new OKHttpRetrofit.Builder()
                            .setContext(this)
                            .isSpecialBaseUrl(true)
                            .setSpecialBaseUrl(UrlManager.get(this).getFeedbackUrl())
                            .setApiClass(StockApi.class)
                            .setApiMethodName("cancelStockList")
                            .setPostJson(postJson)
                            .setDataCallBack(callBack)
                            .create();
                })
                .setSize(DensityUtil.dp2px(this, 305), ViewGroup.LayoutParams.WRAP_CONTENT)
                .setShowGravity(Gravity.CENTER)
                .show(getSupportFragmentManager());
    }
    
    @OnClick({R.id.iv_check1, R.id.iv_check2})
    public void onClickAll(View v) {
        // Flips the shared flag and copies it onto each item; both check images route here, and
        // iv_check2 is visible only while all are selected.
        isAllSel = !isAllSel;
        for (StockListBean listBean : stockListList) {
            listBean.setSelected(isAllSel);
        }
        if (isAllSel) {
            tv_exec.setBackgroundColor(0xFFF77B22);
            iv_check2.setVisibility(View.VISIBLE);
        } else {
            tv_exec.setBackgroundColor(0xFFBFBFBF);
            iv_check2.setVisibility(View.GONE);
        }
        stockListAdapter.notifyDataSetChanged();
    }
    
    void refreshAll() {
        // Recomputes state from the items after a single checkbox change or a load: all selected
        // shows iv_check2, and any selection gives the action button its first colour. With an
        // empty list 0 equals 0, so isAllSel becomes true.
        int chooseNum = 0;
        for (StockListBean listBean : stockListList) {
            if (listBean.isSelected()) {
                chooseNum++;
            }
        }
        isAllSel = chooseNum == stockListList.size();
        if (isAllSel) {
            iv_check2.setVisibility(View.VISIBLE);
        } else {
            iv_check2.setVisibility(View.GONE);
        }
        if (chooseNum > 0) {
            tv_exec.setBackgroundColor(0xFFF77B22);
        } else {
            tv_exec.setBackgroundColor(0xFFBFBFBF);
        }
        stockListAdapter.notifyDataSetChanged();
    }
    
    @Override
    public void loadViewData(Bundle savedInstanceState) {
        // Order matters: initRecyclerView creates stockListList and the adapter that
        // getStockList's callback fills and redraws.
        initTopView();
        getStoreCode();
        initRecyclerView();
        getStockList();
    }
    
    private void initTopView() {
        setTopTitle("断货商品");//设置标题
        baseTopRightBtLayout.removeAllViews();
        tvTitleRight = (TextView) LayoutInflater.from(mContext).inflate(R.layout.title_right_tv, null);
        tvTitleRight.setText("新增");
        tvTitleRight.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // The search screen receives GoodsList_Target set to 6 from this button.
            bundle.putInt("GoodsList_Target", 6);
            Utils.goToAct(mContext, GoodsSearchAct.class, bundle);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        baseTopRightBtLayout.addView(tvTitleRight);
        baseTopRightBtLayout.setVisibility(View.VISIBLE);
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy so the 10013 subscriber does not outlive the
        // screen.
        EventBus.getDefault().register(this);
        ActivityInfo.endTraceActivity(getClass().getName());
    }
    
    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
    
    @Subscriber(tag = "10013", mode = ThreadMode.MAIN)
    public void onRefresh(String event) {
        // Only marks the list stale; an event arriving while another screen is on top causes one
        // reload when this screen resumes.
        isNeedRefresh = true;
    }
    
    @Override
    protected void onResume() {
        ActivityInfo.resumeActivity("com.dalvotix.cloud.freshstore.android.activity.stock.StockListActivity",
                "base.library.android.activity.BaseAct");
        super.onResume();
        if (isNeedRefresh) {
            // Cleared before reloading so one event triggers a single reload.
            isNeedRefresh = false;
            reloadList();
        }
        ActivityInfo.endResumeTrace("com.dalvotix.cloud.freshstore.android.activity.stock.StockListActivity");
    }
    
    void reloadList() {
        // Back to page 1 with an empty list, because getStockList appends each response to what is
        // already there.
        pageIndex = 1;
        stockListList.clear();
        getStockList();
    }
    
    private void getStoreCode() {
        // Parses the saved store JSON and keeps its data id as shopCode.
        String storeStr = AndroidUtil.readString(mContext, "store");
        StoreRespond storeInfo = new Gson().fromJson(storeStr, StoreRespond.class);
        shopCode = storeInfo.getDataId();
    }
    
    private void initRecyclerView() {
        refreshview.setRefreshViewHolder(new BGANormalRefreshViewHolder(mActivity, true));
        refreshview.setDelegate(onLoadListener);
        stockListList = new ArrayList<>();
        stockListAdapter = new StockListAdapter(this, stockListList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(stockListAdapter);
        
        chooseListGroup = new ArrayList<>();
        // Labels in the order getStockList's switch expects: newest, oldest, largest stock,
        // smallest stock.
        chooseListGroup.add("最新");
        chooseListGroup.add("最早");
        chooseListGroup.add("库存最大");
        chooseListGroup.add("库存最小");
        chooseListAdapter = new ChoseStringAdapter(this, chooseListGroup);
        recyclerViewTip.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewTip.setAdapter(chooseListAdapter);
        // A tap on the dropdown that ends without a drag closes it on ACTION_UP; returning false
        // leaves the event to normal handling so item clicks still reach the adapter.
        recyclerViewTip.setOnTouchListener((View v, MotionEvent event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    break;
                case MotionEvent.ACTION_UP:
                    if (!isScrolled) {
                        chooseState = 0;
                        recyclerViewTip.setVisibility(View.INVISIBLE);
                    }
                    break;
            }
            return false;
        });
        recyclerViewTip.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // isScrolled stops the touch listener from closing the dropdown at the end of a
                // drag.
                if (newState == RecyclerView.SCROLL_STATE_IDLE)//停止滚动
                {
                    isScrolled = false;
                }
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING)//手指拖动
                {
                    isScrolled = true;
                }
            }
        });
        // Changes the sort only while the dropdown is marked open; either way it closes the
        // dropdown and reloads from page 1 with the chosen order.
        chooseListAdapter.setItemClickListener((view, position) -> {
            if (chooseState == 1) {
                chooseIdx1 = position;
            }
            chooseState = 0;
            refreshChooseState();
            reloadList();
        });
        // A checkbox change on one row only needs the select-all state and button colour
        // recomputed.
        stockListAdapter.setItemCheckListener((view, item) -> {
            refreshAll();
        });
        // Opens the product detail screen keyed by the row's product code.
        stockListAdapter.setItemClickListener((view, item) -> {
            Bundle bundle = new Bundle();
            bundle.putString("ProductCode", item.getProductCode());
            Utils.goToAct(mContext, GoodsInfoAct.class, bundle);
        });
        // Per-row cancel: asks for confirmation, then posts a cancel request holding just this
        // row's product code and reloads on success.
        stockListAdapter.setCancelListener((view, item) -> {
            new CommonFirmDialog()
                    .setShowContent("取消断货标记？", "", "立即取消", "暂不取消")
                    .setOnItemClickListener(new CommonFirmDialog.OnItemClickListener() {
                        @Override
                        public void onItemClick(String text) {
                            AppDataCallBack callBack = new AppDataCallBack<String>() {
                                @Override
                                public void respondModel(String s) {
                                    reloadList();
                                }
                                
                                @Override
                                public boolean onError(int code, String errorMessage) {
                                    return super.onError(code, errorMessage);
                                }
                            };
                            StockCancelReq global = new StockCancelReq();
                            global.getProductCodes().add(item.getProductCode());
                            String postJson = JSON.toJSONString(global);
                            new OKHttpRetrofit.Builder()
                                    .setContext(StockListActivity.this)
                                    .isSpecialBaseUrl(true)
                                    .setSpecialBaseUrl(UrlManager.get(StockListActivity.this).getFeedbackUrl())
                                    .setApiClass(StockApi.class)
                                    .setApiMethodName("cancelStockList")
                                    .setPostJson(postJson)
                                    .setDataCallBack(callBack)
                                    .create();
                        }
                    })
                    .setSize(DensityUtil.dp2px(this, 305), ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setShowGravity(Gravity.CENTER)
                    .show(getSupportFragmentManager());
        });
        stockListAdapter.setmLists(stockListList);
    }
    
    private BGARefreshLayout.BGARefreshLayoutDelegate onLoadListener = new BGARefreshLayout.BGARefreshLayoutDelegate() {
        @Override
        public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
            // A pull-to-refresh while a query is running is ignored.
            if (isRequesting) {
                return;
            }
            reloadList();
        }
        
        @Override
        public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
            // Fetches more only once a total is known and the rows already requested fall short of
            // it. pageIndex is the next page, so (pageIndex - 1) * pageSize rows were asked for:
            // with pageSize 20 and 45 total, after two pages 40 < 45 loads a third; with 40 total
            // it stops.
            if (totalNum >= 0 && (pageIndex - 1) * pageSize < totalNum) {
                getStockList();
                return true;
            } else {
                // Returning false keeps the layout out of loading-more state, and endLoadingMore
                // resets its footer.
                refreshview.endLoadingMore();
                return false;
            }
        }
    };
    
    public void openWaitDialog() {
        mPopProgress.show();
    }
    
    public void closeWaitDialog() {
        mPopProgress.hide();
    }
    
    //请求断货商品列表
    private void getStockList() {
        // Drops the call if a query is already running, so overlapping pages are never requested.
        if (isRequesting) {
            return;
        }
        isRequesting = true;
        openWaitDialog();
        AppDataCallBack<StockListRsp> callBack = new AppDataCallBack<StockListRsp>() {
            @Override
            public void respondModel(StockListRsp global) {
                if (global != null) {
                    // pageIndex and totalNum move only on a non-null body; a null body leaves
                    // paging unchanged and adds no rows.
                    pageIndex++;
                    totalNum = global.getTotalNum();
                    tv_group_count.setText("共" + totalNum + "个商品");
                    // Appended rather than replaced, which is why reloadList clears the list
                    // first.
                    stockListList.addAll(global.getResult());
                }
                closeWaitDialog();
                refreshview.endRefreshing();
                refreshview.endLoadingMore();
                // Recomputes the select-all state against the new rows and redraws the list.
                refreshAll();
                // Cleared only after the UI has been reset, allowing the next query.
                isRequesting = false;
            }
            
            @Override
            public boolean onError(int code, String errorMessage) {
                // The error path resets the same UI and the request flag as success before handing
                // the error to the base callback.
                closeWaitDialog();
                refreshview.endRefreshing();
                refreshview.endLoadingMore();
                refreshAll();
                isRequesting = false;
                return super.onError(code, errorMessage);
            }
        };
        
        StockListReq global = new StockListReq();
        // A chooseIdx1 outside 0 to 3 would set no ordering fields on the request.
        switch (chooseIdx1) {
            case 0:
                global.setOrderBy("updated_time");
                global.setSort("desc");
                break;
            case 1:
                global.setOrderBy("updated_time");
                global.setSort("asc");
                break;
            case 2:
                global.setOrderBy("inventory_count");
                global.setSort("desc");
                break;
            case 3:
                global.setOrderBy("inventory_count");
                global.setSort("asc");
                break;
        }
        // Requests the next page, which reloadList has reset to 1 when starting over.
        global.setPage(pageIndex);
        global.setSize(pageSize);
        String postJson = JSON.toJSONString(global);
        new OKHttpRetrofit.Builder()
                .setContext(this)
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(this).getFeedbackUrl())
                .setApiClass(StockApi.class)
                .setApiMethodName("queryStockList")
                .setPostJson(postJson)
                .setDataCallBack(callBack)
                .create();
        
    }
    
    @Override
    public int getResLayoutId() {
        return R.layout.activity_stock_list;
    }
    
    @Override
    public IBasePresenter initPresenter() {
        // No presenter; requests are made directly from the activity.
        return null;
    }
}
