/*
 * Shows and edits the product lines of one transfer order. The order arrives as a sticky EventBus
 * event, and its apply number drives paged detail searches and a header totals request against the
 * allot API. loadData, the search box, pull-to-refresh and load-more all lead to searchDetails,
 * which fills mProductList (shared with AllotDetailAdapter), and to getHeaderInfo, which fills the
 * totals row and copies the totals back into mOrderData. Row actions open confirm dialogs that
 * delete a line or set its audited quantity, then refresh the totals. The bottom buttons cancel or
 * approve the whole order and hand off to AllotCommitActivity.
 */
package com.dalvotix.cloud.freshstore.android.activity.allot;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.library.android.activity.BaseAct;
import base.library.net.http.OKHttpRetrofit;
import base.library.presenter.IBasePresenter;
import base.library.util.ToastUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.welvilio.agent.android.harvest.ActivityInfo;
import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.allot.bean.netbean.AllotOrderDetailListReq;
import com.dalvotix.cloud.freshstore.android.activity.allot.bean.netbean.AllotOrderDetailListResp;
import com.dalvotix.cloud.freshstore.android.activity.allot.bean.netbean.AllotOrderListResp;
import com.dalvotix.cloud.freshstore.android.activity.allot.bean.netbean.DelDetailReq;
import com.dalvotix.cloud.freshstore.android.activity.allot.bean.netbean.OutAuditDetailReq;
import com.dalvotix.cloud.freshstore.android.activity.allot.bean.netbean.OutCancelReq;
import com.dalvotix.cloud.freshstore.android.activity.marketresearch.EdibleResearchConfirmDialog;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.util.Utils;
import com.dalvotix.freshstore.baseui.UrlManager;
import com.dalvotix.freshstore.baseui.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AllotDetailEditActivity extends BaseAct {


    private boolean isFinish;

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    /**
     * True when the next search response should replace mProductList rather than extend it.
     * Refresh, resume and typing set it true; load-more sets it false.
     */
    private boolean isPageRefresh;
    /**
     * One-based page number sent with each detail search. Load-more advances it and every fresh
     * load resets it to 1.
     */
    private int page = 1;
    /**
     * Fixed page size sent with every detail search request.
     */
    private int size = 10;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.empty_view)
    TextView emptyView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.inputInfoView)
    EditText inputInfoView;
    @BindView(R.id.qrcodeBtView)
    ImageView qrcodeBtView;
    @BindView(R.id.ll_msg)
    LinearLayout llMsg;

    @BindView(R.id.btn_cancel)
    TextView btnCancel;
    @BindView(R.id.btn_ok)
    TextView btnOk;
    @BindView(R.id.ll_btn)
    LinearLayout llBtn;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.tv_record_num)
    TextView tvRecordNum;
    @BindView(R.id.tv_qty)
    TextView tvQty;
    @BindView(R.id.tv_total_sq_qty)
    TextView tvTotalSqQty;
    @BindView(R.id.tv_amount)
    TextView tvAmount;

    /**
     * The order being viewed, received as a sticky event. Its status, allot type and apply number
     * decide which controls show and what every request targets. getHeaderInfo, outCancel and
     * outAudit write back into this same instance.
     */
    AllotOrderListResp.ResultDTO mOrderData;

    /**
     * Sticky, so an order posted before this activity registered is still delivered. MAIN delivery
     * keeps the assignment on the UI thread, where all readers of mOrderData run.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getEventMsg(AllotOrderListResp.ResultDTO orderData) {
        mOrderData = orderData;
    }

    AllotDetailAdapter mAdapter;
    /**
     * Backing list shared with mAdapter. Searches clear or extend it, and deletes remove from it
     * by adapter position.
     */
    ArrayList<AllotOrderDetailListResp.ResultDTO> mProductList = new ArrayList<>();

    @Override
    public int getResLayoutId() {
        // Registering here makes EventBus hand over the latest sticky order immediately, so
        // mOrderData is filled as early as the layout is requested.
        try {
            EventBus.getDefault().register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return R.layout.activity_allot_detail_edit;
    }

    @Override
    protected void windowSet() {
        super.windowSet();
        // Pan rather than resize, so the soft keyboard slides the window to keep the search field
        // visible without relaying out the list.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    protected void onDestroy() {
        try {
            // Paired with the registration in getResLayoutId, so no further order events reach
            // this activity once it is destroyed.
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        setTopTitle("商品明细");
        // Cleared first so the add button inflated below is the only view in the title bar's right
        // slot.
        baseTopRightBtLayout.removeAllViews();
        TextView tvRight = (TextView) LayoutInflater.from(mContext).inflate(R.layout.title_right_tv, null);
        tvRight.setText("新增");
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, AllotDetailEditActivity.class);
                // Re-posts the order as a sticky event so the add screen opened next can read
                // which order to add to.
                EventBus.getDefault().postSticky(mOrderData);
                Utils.goToAct(mActivity, AllotAddProductActivity.class);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // With mOrderData null, neither the add button nor the button bar is touched here, so both
        // keep their layout defaults.
        if (mOrderData != null)
        //申请编号为空或者状态为0、5时才显示
        {
            if (mOrderData.getStatus() == 0 || mOrderData.getStatus() == 5
                    || mOrderData.getApplyNo() == null)

            {
                baseTopRightBtLayout.addView(tvRight);
                baseTopRightBtLayout.setVisibility(View.VISIBLE);
            }

            // The cancel/approve button bar appears only for allot type 2 at status 13.
            // searchDetails re-applies the same test after each load and also hides the bar when
            // the list is empty.
            if (mOrderData.getAllotType() == 2 && mOrderData.getStatus() == 13) {
                llBtn.setVisibility(View.VISIBLE);
            } else {
                llBtn.setVisibility(View.GONE);
            }

        }
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, AllotDetailEditActivity.class);
                showCancelDialog();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, AllotDetailEditActivity.class);
                showOkDialog();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        initRecyclerView();
        setRefreshListener();

        //添加监听事件
        inputInfoView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Without an apply number there is nothing to search, so typing only makes sure an
                // empty list shows the empty view and hides the button bar.
                if (mOrderData == null || mOrderData.getApplyNo() == null || mOrderData.getApplyNo().equals("")) {
                    if (mProductList == null || mProductList.size() == 0) {
                        emptyView.setVisibility(View.VISIBLE);
                        llBtn.setVisibility(View.GONE);
                    }
                    return;
                }
                String keyWord = null;
                if (s.toString() == null) {
                    keyWord = "";
                } else {
                    keyWord = s.toString();
                }
                // Each keystroke restarts paging at page 1 with replacement, so results for a new
                // key are never appended to those of the old key.
                pageIndex = 1;
                page = 1;
                isPageRefresh = true;
                // The header request gets the same key, so the totals follow the filter; loadData
                // instead always asks for unfiltered totals.
                searchDetails(s.toString());
                getHeaderInfo(mOrderData.getApplyNo(), s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        qrcodeBtView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, AllotDetailEditActivity.class);
                // Clearing the text fires the watcher above, which reloads page 1 with an empty
                // key.
                inputInfoView.setText("");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    @Override
    protected void onResume() {
        ActivityInfo.resumeActivity("com.dalvotix.cloud.freshstore.android.activity.allot.AllotDetailEditActivity",
                "base.library.android.activity.BaseAct");
        try {
            // The search row stays visible when the order has items or when a key is typed, so a
            // search that matched nothing can still be cleared. getHeaderInfo repeats this test
            // after refreshing the item count.
            if (mOrderData != null && mOrderData.getItemQty() > 0) {
                rlSearch.setVisibility(View.VISIBLE);
            } else {
                if (TextUtils.isEmpty(inputInfoView.getText())) {
                    rlSearch.setVisibility(View.GONE);
                } else {
                    rlSearch.setVisibility(View.VISIBLE);
                }
            }
            if (mOrderData != null) {
                if (mOrderData.getApplyNo() != null && !mOrderData.getApplyNo().equals("")) {
                    llMsg.setVisibility(View.VISIBLE);
                } else {
                    llMsg.setVisibility(View.GONE);
                }
            } else {
                llMsg.setVisibility(View.GONE);
            }

            // Pushes the current status to the adapter, because outCancel or outAudit may have
            // changed it on this object before another screen was opened.
            mAdapter.setmStatus(mOrderData.getStatus());
            mAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onResume();
        // Every resume reloads from page 1, so lines added or edited on the screens this one opens
        // appear on return.
        isPageRefresh = true;
        page = 1;
        loadData();
        ActivityInfo.endResumeTrace("com.dalvotix.cloud.freshstore.android.activity.allot.AllotDetailEditActivity");
    }

    @OnClick(R.id.backlayout)
    public void backListener(View view) {
        finish();
    }


    private void setRefreshListener() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances to the next page and marks the response for appending instead of
                // replacing.
                page = page + 1;
                isPageRefresh = false;
                loadData();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // Refresh restarts at page 1 and turns load-more back on before reloading.
                page = 1;
                isFinish = false;
                refreshLayout.setEnableLoadMore(true);
                isPageRefresh = true;
                loadData();
            }
        });
    }

    private void onComplete() {
        // The same completion path serves both gestures, so each indicator is finished only if it
        // is actually running.
        if (refreshLayout != null && refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }

        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
    }

    private void loadData() {
        // With no order or no apply number no request can be built, so only the spinners are
        // stopped; without onComplete a pull-to-refresh would keep spinning.
        if (mOrderData == null || mOrderData.getApplyNo() == null) {
            try {
                onComplete();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        // The current search text stays the list filter, but the header totals are requested with
        // an empty key.
        searchDetails(TextUtils.isEmpty(inputInfoView.getText().toString()) ? ""
                : inputInfoView.getText().toString());
        getHeaderInfo(mOrderData.getApplyNo(), "");
    }

    private void initRecyclerView() {
        // Status and allot type are fixed at construction and fall back to 0 when no order
        // arrived. onResume later pushes the current status with setmStatus.
        mAdapter = new AllotDetailAdapter(mActivity, mProductList, mOrderData != null ? mOrderData.getStatus() : 0, mOrderData != null ? mOrderData.getAllotType() : 0);
        mAdapter.setItemClickListener(new AllotDetailAdapter.OnItemClickListener() {
            @Override
            public void onItemLookClick(View view, int position, int type) {
                //查看
                EventBus.getDefault().postSticky(mProductList.get(position));
                // The tapped line was posted sticky just above, so the product info screen opened
                // here can read it.
                Utils.goToAct(AllotDetailEditActivity.this, AllotDetailProductInfoActivity.class);
            }

            @Override
            public void onItemDeleteClick(View view, int position, int type) {
                //删除
                showDeleteDialog(position);
            }

            @Override
            public void onItemUpdateClick(View view, int position, int type) {
                // The bounds check keeps a stale position from throwing. The order is posted as
                // well, so the add screen receives both the line and the order it belongs to.
                if (CollectionUtils.isIndexInsideOfBounds(mProductList, position)) {
                    EventBus.getDefault().postSticky(mProductList.get(position));
                }
                //更新
                if (mOrderData != null) {
                    EventBus.getDefault().postSticky(mOrderData);
                }
                Utils.goToAct(AllotDetailEditActivity.this, AllotAddProductActivity.class);
            }

            @Override
            public void onItemCheckClick(View view, int position, int type) {
                showProductConfirmDialog(position);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.addItemDecoration(new GridItemDecoration(20, 0,
                getResources().getColor(R.color.whitesmoke), false));
        recyclerView.setAdapter(mAdapter);
    }

    private void showDeleteDialog(int position) {
        // Deletes only after the user confirms. The position is captured now, so the row must
        // still be at that index when delDetail runs.
        EdibleResearchConfirmDialog deleteDialog = (EdibleResearchConfirmDialog) EdibleResearchConfirmDialog.newInstance()
                .setTitle("确认删除？")
                .setOk("单据删除后，将无法恢复")
                .setCancle("取消")
                .setOk("删除")
                .setOkClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CrashTrail.getInstance().onClickEventEnter(v, AllotDetailEditActivity.class);
                        delDetail(position);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                }).setMargin(50)
                .setOutCancel(false).show(getSupportFragmentManager());
    }

    private void showProductConfirmDialog(int position) {
        ProdcutConfirmDialog confirmDialog = (ProdcutConfirmDialog) ProdcutConfirmDialog.newInstance()
                .setTitle("审核")
                .setCancle("取消")
                .setOk("确定")
                .setProductInfo(mProductList.get(position))
                .setOkClickListener(new ProdcutConfirmDialog.OnItemClickListener() {
                    @Override
                    public void onItemOkClick(View view, String Qty) {
                        // Price and id come from the line itself and are turned into text by
                        // concatenation; for example, a price of 3.5 becomes "3.5". Only the
                        // quantity comes from the dialog input.
                        String price = "" + mProductList.get(position).getAuditAgreePrice();
                        String prodcutId = "" + mProductList.get(position).getId();
                        outAuditDetail(position, price, Qty, prodcutId);
                    }
                })
                .setMargin(50)
                .setOutCancel(false).show(getSupportFragmentManager());
    }

    private void showCancelDialog() {
        EdibleResearchConfirmDialog cancelDialog = (EdibleResearchConfirmDialog) EdibleResearchConfirmDialog.newInstance()
                .setTitle("确认取消单据？")
                .setCancle("关闭")
                .setOk("取消单据")
                .setOkClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CrashTrail.getInstance().onClickEventEnter(v, AllotDetailEditActivity.class);
                        outCancel();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                })
                .setMargin(50)
                .setOutCancel(false)
                .show(getSupportFragmentManager());
    }

    private void showOkDialog() {
        EdibleResearchConfirmDialog confirmDialog = (EdibleResearchConfirmDialog) EdibleResearchConfirmDialog.newInstance()
                .setTitle("确认审核通过？")
                .setCancle("取消")
                .setOk("通过")
                .setOkClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CrashTrail.getInstance().onClickEventEnter(v, AllotDetailEditActivity.class);
                        outAudit();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                })
                .setMargin(50)
                .setOutCancel(false)
                .show(getSupportFragmentManager());
    }

    /**
     * Builds a page request from page, size, the apply number and the key, and posts it as JSON
     * without a wait dialog. It reads mOrderData directly, so callers check it first.
     */
    private void searchDetails(String key) {
        AllotOrderDetailListReq req = new AllotOrderDetailListReq();
        req.setPage(page);
        req.setSize(size);
        req.setApplyNo(mOrderData.getApplyNo());
        req.setKey(key);
        String postJson = JSON.toJSONString(req);
        AppDataCallBack<AllotOrderDetailListResp> callBack = new AppDataCallBack<AllotOrderDetailListResp>() {
            @Override
            public void respondModel(AllotOrderDetailListResp data) {
                try {
                    if (data != null && data.getResult() != null) {
                        // The count label shows the server's total for this key, not just the rows
                        // loaded so far.
                        tvRecordNum.setText("共" + data.getTotalNum() + "条");
                        // Example: with 10 rows shown, a load-more (isPageRefresh false) that
                        // returns 10 more leaves 20. A refresh drops the old 10 first and shows
                        // only the new page.
                        if (isPageRefresh) {
                            mProductList.clear();
                        }
                        mProductList.addAll(data.getResult());
                        mAdapter.setmLists(mProductList);
                    } else {
                        Toast.makeText(AllotDetailEditActivity.this, "未查询到商品", Toast.LENGTH_SHORT).show();
                    }
                    // Runs after both branches, so a result without rows still updates the empty
                    // view and the button bar.
                    if (mProductList.size() == 0) {
                        emptyView.setVisibility(View.VISIBLE);

                        llBtn.setVisibility(View.GONE);
                    } else {
                        if (mOrderData.getAllotType() == 2 && mOrderData.getStatus() == 13) {
                            llBtn.setVisibility(View.VISIBLE);
                        } else {
                            llBtn.setVisibility(View.GONE);
                        }
                        emptyView.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Kept outside the try, so the refresh indicators stop even if updating the views
                // threw.
                onComplete();
            }

            @Override
            public boolean onError(int errCode, String errMsg) {
                dismissWaitDialog();
                // A failed load-more steps the page back so the next load-more asks for it again.
                if (!isPageRefresh && page > 1) {
                    page = page - 1;
                }
                onComplete();
                return super.onError(errCode, errMsg);
            }
        };

        // Allot endpoints use their own base URL from UrlManager. The call is picked by method
        // name on AllotApi, and the JSON built above is passed as its body.
        new OKHttpRetrofit.Builder<>()
                .setContext(this)
                .isSpecialBaseUrl(true)
                .setIsShowDialog(false)
                .setSpecialBaseUrl(UrlManager.get(this).getAllotListUrl())
                .setApiClass(AllotApi.class)
                .setPostJson(postJson)
                .setApiMethodName("getAllotDetailList")
                .setDataCallBack(callBack)
                .create();
    }

    private void getHeaderInfo(String applyNo, String key) {
        // Without an apply number there is no order to total, so nothing is requested.
        if (applyNo == null) {
            return;
        }
        AppDataCallBack<AllotOrderListResp.ResultDTO> callBack = new AppDataCallBack<AllotOrderListResp.ResultDTO>() {
            @Override
            public void respondModel(AllotOrderListResp.ResultDTO data) {
                if (data != null) {
                    try {
                        // Missing totals show as 0 instead of the text null.
                        String qty = data.getAuditQty() == null ? "0" : data.getAuditQty();
                        String applyQty = data.getApplyQty() == null ? "0" : data.getApplyQty();
                        String amount = data.getApplyAmount() == null ? "0" : data.getApplyAmount();
                        tvQty.setText("审核数量： " + qty);
                        tvTotalSqQty.setText("申请数量： " + applyQty);
                        tvAmount.setText("汇总金额： " + amount + "元");
                        // For allot type 1 up to status 13, only the applied quantity is shown: it
                        // moves into the first label and the separate applied line is hidden.
                        // Otherwise the amount switches to the audited amount. Example: type 1,
                        // status 10 and applyQty "12" give "申请数量： 12" with no second line.
                        if (mOrderData.getAllotType() == 1 && mOrderData.getStatus() <= 13) {
                            tvQty.setText("申请数量： " + applyQty);
                            tvTotalSqQty.setVisibility(View.GONE);
                        } else {

                            String auditAmount = data.getAuditAmount() == null ? "0" : data.getAuditAmount();
                            tvAmount.setText("汇总金额： " + auditAmount + "元");
                        }

                        // The totals are written back into mOrderData, so the search-row test
                        // below and the one in onResume see the fresh item count.
                        mOrderData.setAuditQty(data.getAuditQty());
                        mOrderData.setApplyQty(data.getApplyQty());
                        mOrderData.setApplyAmount(data.getApplyAmount());
                        mOrderData.setAuditAmount(data.getAuditAmount());
                        mOrderData.setItemQty(data.getItemQty());
                        if (mOrderData != null && mOrderData.getItemQty() > 0) {
                            rlSearch.setVisibility(View.VISIBLE);
                        } else {
                            if (TextUtils.isEmpty(inputInfoView.getText())) {
                                rlSearch.setVisibility(View.GONE);
                            } else {
                                rlSearch.setVisibility(View.VISIBLE);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public boolean onError(int errCode, String errMsg) {
                return super.onError(errCode, errMsg);
            }
        };

        new OKHttpRetrofit.Builder<>()
                .setContext(this)
                .isSpecialBaseUrl(true)
                .setIsShowDialog(false)
                .setSpecialBaseUrl(UrlManager.get(this).getAllotListUrl())
                .setApiClass(AllotApi.class)
                .setObjects(new Object[]{applyNo, key})
                .setApiMethodName("getHeaderByApplyNo")
                .setDataCallBack(callBack)
                .create();
    }

    private void delDetail(int position) {
        DelDetailReq req = new DelDetailReq();
        List<Integer> list = new ArrayList<>();
        // The request carries the line id in an Integer list plus the apply number. The server
        // deletes by id, while the local list removes by position.
        list.add(Integer.valueOf(mProductList.get(position).getId()));
        req.setIdList(list);
        req.setApplyNo(mOrderData.getApplyNo());
        AppDataCallBack<String> callBack = new AppDataCallBack<String>() {
            @Override
            public void respondModel(String data) {
                // On success the row is dropped locally instead of reloading the page. Totals are
                // then fetched again with the current key so the header matches.
                mProductList.remove(position);
                mAdapter.setmLists(mProductList);
                try {
                    getHeaderInfo(mOrderData.getApplyNo(), inputInfoView.getText().toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public boolean onError(int errCode, String errMsg) {
                return super.onError(errCode, errMsg);
            }
        };

        String postJson = JSON.toJSONString(req);
        new OKHttpRetrofit.Builder<>()
                .setContext(this)
                .isSpecialBaseUrl(true)
                .setIsShowDialog(true)
                .setSpecialBaseUrl(UrlManager.get(this).getAllotListUrl())
                .setApiClass(AllotApi.class)
                .setPostJson(postJson)
                .setApiMethodName("delDetail")
                .setDataCallBack(callBack)
                .create();
    }

    private void outCancel() {
        OutCancelReq req = new OutCancelReq();
        // The whole order is cancelled by its apply number alone.
        req.setApplyNo(mOrderData.getApplyNo());
        AppDataCallBack<String> callBack = new AppDataCallBack<String>() {
            @Override
            public void respondModel(String data) {

                Bundle bundle = new Bundle();
                bundle.putString("applyOrderNo", mOrderData.getApplyNo());
                bundle.putBoolean("commitResult", true);
                bundle.putString("faliedReason", "");
                bundle.putString("type", "取消成功");
                // Sets the status on the same object that arrived as the sticky event, so any
                // holder of that instance sees it. The result screen gets the apply number, a
                // success flag, an empty failure reason and a success label.
                mOrderData.setStatus(80);
                Utils.goToAct(AllotDetailEditActivity.this, AllotCommitActivity.class, bundle);


            }

            @Override
            public boolean onError(int errCode, String errMsg) {
                // Shows a short failure toast, then falls through to the shared error handling of
                // AppDataCallBack.
                ToastUtils.showShortToast("取消失败");
                return super.onError(errCode, errMsg);
            }
        };

        String postJson = JSON.toJSONString(req);
        new OKHttpRetrofit.Builder<>()
                .setContext(this)
                .isSpecialBaseUrl(true)
                .setIsShowDialog(true)
                .setSpecialBaseUrl(UrlManager.get(this).getAllotListUrl())
                .setApiClass(AllotApi.class)
                .setPostJson(postJson)
                .setApiMethodName("outCancel")
                .setDataCallBack(callBack)
                .create();
    }

    private void outAudit() {
        OutCancelReq req = new OutCancelReq();
        // Approval reuses OutCancelReq because both calls send only the apply number; the endpoint
        // name decides the action.
        req.setApplyNo(mOrderData.getApplyNo());
        AppDataCallBack<String> callBack = new AppDataCallBack<String>() {
            @Override
            public void respondModel(String data) {
                Bundle bundle = new Bundle();
                bundle.putString("applyOrderNo", mOrderData.getApplyNo());
                bundle.putBoolean("commitResult", true);
                bundle.putString("faliedReason", "");
                bundle.putString("type", "审核成功");
                // As in outCancel, the local status changes before the result screen opens.
                // onResume passes that status to the adapter if this activity is shown again.
                mOrderData.setStatus(20);
                Utils.goToAct(AllotDetailEditActivity.this, AllotCommitActivity.class, bundle);
            }


            @Override
            public boolean onError(int errCode, String errMsg) {
                ToastUtils.showShortToast("审核失败");
                return super.onError(errCode, errMsg);
            }
        };

        String postJson = JSON.toJSONString(req);
        new OKHttpRetrofit.Builder<>()
                .setContext(this)
                .isSpecialBaseUrl(true)
                .setIsShowDialog(true)
                .setSpecialBaseUrl(UrlManager.get(this).getAllotListUrl())
                .setApiClass(AllotApi.class)
                .setPostJson(postJson)
                .setApiMethodName("outAudit")
                .setDataCallBack(callBack)
                .create();
    }

    private void outAuditDetail(int position, String price, String qty, String prodcutId) {
        // Sets one line's audited quantity and price by line id. The quantity is sent exactly as
        // typed in the dialog.
        OutAuditDetailReq req = new OutAuditDetailReq(price,
                qty, prodcutId);
        AppDataCallBack<String> callBack = new AppDataCallBack<String>() {
            @Override
            public void respondModel(String data) {
                try {
                    ToastUtils.showShortToast("修改成功");
                    // Only the changed row is patched locally; the header totals are then fetched
                    // again with the current filter.
                    mProductList.get(position).setAuditQty(qty);
                    mAdapter.notifyDataSetChanged();
                    getHeaderInfo(mOrderData.getApplyNo(), inputInfoView.getText().toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


            @Override
            public boolean onError(int errCode, String errMsg) {
                return super.onError(errCode, errMsg);
            }
        };

        String postJson = JSON.toJSONString(req);
        new OKHttpRetrofit.Builder<>()
                .setContext(this)
                .isSpecialBaseUrl(true)
                .setIsShowDialog(true)
                .setSpecialBaseUrl(UrlManager.get(this).getAllotListUrl())
                .setApiClass(AllotApi.class)
                .setPostJson(postJson)
                .setApiMethodName("outAuditDetail")
                .setDataCallBack(callBack)
                .create();
    }


}
