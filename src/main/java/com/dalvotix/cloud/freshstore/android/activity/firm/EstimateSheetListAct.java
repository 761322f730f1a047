/*
 * Shows a paged list of estimate sheets fetched from EstimateApi for one of two order types,
 * chosen by two radio tabs. The tab click handler, onResume and the pull-to-refresh delegate all
 * feed getEstimateSheetList, which sends orderType, pageIndex and pageSize. Its callback either
 * replaces or appends rows, depending on isRefresh, and advances pageIndex. The fields list,
 * isRefresh, orderType and pageIndex are shared state, so any path that starts a first-page load
 * sets pageIndex to 1 and isRefresh to true before the request. checkList runs after every reply
 * or error to swap the empty hint with the list and stop both refresh indicators.
 */
package com.dalvotix.cloud.freshstore.android.activity.firm;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.library.android.activity.BaseAct;
import base.library.net.http.OKHttpRetrofit;
import base.library.presenter.IBasePresenter;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.alibaba.fastjson.JSON;
import com.welvilio.agent.android.harvest.ActivityInfo;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.adapter.firm.EstimateSheetListAdapter;
import com.dalvotix.cloud.freshstore.android.listener.OnItemClickListener;
import com.dalvotix.cloud.freshstore.bean.respond.estimate.ProductEstimateListRespond;
import com.dalvotix.cloud.freshstore.data.api.EstimateApi;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.util.Utils;
import com.dalvotix.freshstore.baseui.utils.JsonUtil;
import com.dalvotix.freshstore.baseui.view.RecyclerView.RecyclerViewDivider;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述 预估单记录
 **/

public class EstimateSheetListAct extends BaseAct {


    @BindView(R.id.btn_putong)
    RadioButton btnPutong;
    @BindView(R.id.btn_teshu)
    RadioButton btnTeshu;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.empty_hint_tv)
    TextView emptyHint;
    @BindView(R.id.xRecyclerView)
    RecyclerView recyclerViewTestRv;
    @BindView(R.id.xrefreshview)
    BGARefreshLayout xrefreshview;


    /**
     * Built over list, and given list again through setList after each reply.
     */
    private EstimateSheetListAdapter estimateSheetListAdapter;
    /**
     * True means the next reply replaces the rows. Only load-more sets it false, and a reply then
     * appends.
     */
    private boolean isRefresh = true;

    /**
     * Sent as the status argument. "1" matches the tab selected in initView, and onResume reloads
     * with whichever tab is current.
     */
    private String orderType = "1";
    private static String ING = "1", UNING = "3";
    private List<ProductEstimateListRespond> list = new ArrayList<>();

    @Override
    public int getResLayoutId() {
        return R.layout.activity_estimate_sheet_list;
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        baseTopTitleBtView.setText("预估单记录");
        initView();
    }

    private void initView() {
        // Puts the first tab in its selected look (color4) and the other in its unselected look
        // (color7), matching the initial orderType.
        btnPutong.setChecked(true);
        btnTeshu.setChecked(false);
        btnPutong.setTextColor(ContextCompat.getColor(this, R.color.color4));
        btnTeshu.setTextColor(ContextCompat.getColor(this, R.color.color7));
        initListView();
    }

    @Override
    protected void onResume() {
        ActivityInfo.resumeActivity("com.dalvotix.cloud.freshstore.android.activity.firm.EstimateSheetListAct",
                "base.library.android.activity.BaseAct");
        super.onResume();
        // Restarts from the first page each time the screen comes back to the front, so changes
        // made on other screens show up.
        reloadData();
        ActivityInfo.endResumeTrace("com.dalvotix.cloud.freshstore.android.activity.firm.EstimateSheetListAct");
    }

    private void initListView() {
        xrefreshview.setRefreshViewHolder(new BGANormalRefreshViewHolder(mActivity, true));
        recyclerViewTestRv.setHasFixedSize(true);
        recyclerViewTestRv.setLayoutManager(new LinearLayoutManager(this));
        RecyclerViewDivider recyclerViewDivider = new RecyclerViewDivider(mContext, LinearLayoutManager.VERTICAL, 2, ContextCompat.getColor(mContext, R.color.line_gray));
        recyclerViewTestRv.addItemDecoration(recyclerViewDivider);
        estimateSheetListAdapter = new EstimateSheetListAdapter(list);
        recyclerViewTestRv.setAdapter(estimateSheetListAdapter);
        // Must follow the adapter's creation, because setListener registers the item click
        // listener on the adapter.
        setListener();
    }

    /**
     * Starts a first-page load for the current order type. The reply replaces the rows now shown.
     */
    private void reloadData() {
        pageIndex = 1;
        isRefresh = true;
        getEstimateSheetList(orderType + "");
    }


    private void setListener() {
        xrefreshview.setDelegate(new BGARefreshLayout.BGARefreshLayoutDelegate() {
            @Override
            public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
                reloadData();
            }

            @Override
            public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
                // Loads more only when the row count is a whole multiple of pageSize, taking a
                // full last page as a sign that more may exist. If pageSize were 10, 20 rows give
                // remainder 0 and request the next page, while 15 rows give 5 and stop. An empty
                // list also gives 0 and triggers a request.
                if (estimateSheetListAdapter.getItemCount() % pageSize == 0) {
                    isRefresh = false;
                    getEstimateSheetList(orderType + "");
                    return true;
                } else {
                    xrefreshview.endLoadingMore();
                    return false;
                }
            }
        });
        estimateSheetListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void setOnClickListener(View view, int position) {
                Bundle bundle = new Bundle();
                // Passes the clicked row to the detail screen under the key
                // "ProductEstimateListRespond". The cast throws ClassCastException unless the row
                // class implements Parcelable.
                bundle.putParcelable("ProductEstimateListRespond", (Parcelable) estimateSheetListAdapter.getList().get(position));
                Utils.goToAct(mContext, EstimateSheeDetailstAct.class, bundle, false);
            }
        });
    }

    /**
     * 按订单类型获取预估单列表
     *
     * @param status
     */
    private void getEstimateSheetList(String status) {
        AppDataCallBack appDataCallBack = new AppDataCallBack() {
            @Override
            public void respondModel(Object object) {
                if (object != null) {
                    // Turns the reply object back into a JSON string so fastjson can parse it as a
                    // list of ProductEstimateListRespond.
                    String content = JsonUtil.toJSONString(object);
                    if (!TextUtils.isEmpty(content)) {
                        if (isRefresh) {
                            list.clear();
                            estimateSheetListAdapter.clear();
                        }
                        // Advanced only after a non-empty reply, so the next load-more asks for
                        // the following page. A null or empty reply leaves it unchanged.
                        pageIndex++;
                        List<ProductEstimateListRespond> data = JSON.parseArray(content, ProductEstimateListRespond.class);
                        list.addAll(data);
                        estimateSheetListAdapter.setList(list);
                        xrefreshview.endLoadingMore(data, pageSize, estimateSheetListAdapter.getItemCount());
                    }
                }
                // Runs for every reply, null ones included, so the indicators always stop and the
                // empty hint matches the row count.
                checkList();
            }

            @Override
            public void onError() {
                super.onError();
                // An error changes no data. Only the view state and the indicators are settled.
                checkList();
            }
        };

        // Positional arguments for getEstimateList are status, a fixed "2", then the page number
        // and page size as strings. Results arrive later in appDataCallBack.
        new OKHttpRetrofit.Builder<>().setContext(mContext).setApiClass(EstimateApi.class).setApiMethodName("getEstimateList").setObjects(status, "2", pageIndex + "", pageSize + "").setDataCallBack(appDataCallBack).create();
    }


    /**
     * 处理空列表的情况
     */
    private void checkList() {
        if (estimateSheetListAdapter.getItemCount() > 0) {
            emptyHint.setVisibility(View.GONE);
            xrefreshview.setVisibility(View.VISIBLE);
        } else {
            emptyHint.setVisibility(View.VISIBLE);
            xrefreshview.setVisibility(View.GONE);
        }
        xrefreshview.endLoadingMore();
        xrefreshview.endRefreshing();
    }

    @OnClick(R.id.iv_add)
    public void onViewClicked() {
        // Opens the screen for adding an estimate sheet.
        Utils.goToAct(this, AddEstimateSheetAct.class);
    }

    @OnClick({R.id.btn_teshu, R.id.btn_putong})
    public void onViewClicked(View view) {
        // The adapter and list are cleared and refresh mode is set, so the first reply after a tab
        // switch replaces the rows.
        if (estimateSheetListAdapter != null)
            estimateSheetListAdapter.clear();
        list.clear();
        isRefresh = true;
        switch (view.getId()) {

            // Each branch resets pageIndex to 1, so the request fetches the first page of the
            // chosen type, and swaps the checked states and colors.
            case R.id.btn_putong: //普通
                orderType = "1";
                pageIndex = 1;
                btnPutong.setChecked(true);
                btnTeshu.setChecked(false);
                btnPutong.setTextColor(ContextCompat.getColor(this, R.color.color4));
                btnTeshu.setTextColor(ContextCompat.getColor(this, R.color.color7));
                getEstimateSheetList(orderType);
                break;
            case R.id.btn_teshu: //特殊
                orderType = "2";
                pageIndex = 1;
                btnPutong.setTextColor(ContextCompat.getColor(this, R.color.color7));
                btnTeshu.setTextColor(ContextCompat.getColor(this, R.color.color4));
                btnPutong.setChecked(false);
                btnTeshu.setChecked(true);
                getEstimateSheetList(orderType);
                break;
        }
    }
}
