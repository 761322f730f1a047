/*
 * Shows a paged, pull-to-refresh list of space display tasks for one display combination, which
 * arrives as a JSON intent extra. getSpaceList is the single loader: a pull-down refresh and every
 * onResume set the inherited pageIndex to 1, which replaces the list, while load-more fetches the
 * next page. Both paths share isRequesting, totalNum and pageIndex, and both server callbacks
 * update them. A tap on a row either opens SpaceExecActivity or, after a storage permission
 * request, opens the row's file through ShowPdfUtils. loadViewData parses the combination before
 * it builds the adapter, because the adapter receives that bean.
 */
package com.dalvotix.cloud.freshstore.android.activity.spaceDisplay;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.library.android.activity.BaseAct;
import base.library.net.http.OKHttpRetrofit;
import base.library.presenter.IBasePresenter;
import base.library.util.ToastUtils;

import butterknife.BindView;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.alibaba.fastjson.JSON;
import com.welvilio.agent.android.harvest.ActivityInfo;
import com.welvilio.gson.Gson;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.modular.bean.ModularDiagram;
import com.dalvotix.cloud.freshstore.android.activity.spaceDisplay.adapter.SpaceListAdapter;
import com.dalvotix.cloud.freshstore.android.activity.spaceDisplay.bean.DisplayCombinationBean;
import com.dalvotix.cloud.freshstore.android.activity.spaceDisplay.bean.SpaceListBean;
import com.dalvotix.cloud.freshstore.android.activity.spaceDisplay.bean.SpaceListRequest;
import com.dalvotix.cloud.freshstore.android.activity.spaceDisplay.bean.SpaceListRsp;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.util.PermissionUtil;
import com.dalvotix.cloud.freshstore.util.ShowPdfUtils;
import com.dalvotix.freshstore.baseui.UrlManager;
import com.dalvotix.freshstore.baseui.utils.AppUtil;
import com.dalvotix.freshstore.baseui.utils.CollectionUtils;
import com.dalvotix.freshstore.baseui.utils.UserInfoUtils;
import com.dalvotix.freshstore.baseui.utils.ViewUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 空间陈列任务
 */
public class SpaceListActivity extends BaseAct {
    @BindView(R.id.xrefreshview)
    BGARefreshLayout refreshView;

    @BindView(R.id.xRecyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.empty_hint_tv)
    View emptyView;

    @BindView(R.id.display_combination_name)
    TextView mCombinationName;

    /**
     * Blocks overlapping requests; it is set before a request is sent and cleared in both
     * respondModel and onError.
     */
    boolean isRequesting = false;
    /**
     * Stays at -1 until the first response arrives, and load-more refuses to run while it is
     * negative.
     */
    int totalNum = -1;

    /**
     * 列表数据
     */
    List<SpaceListBean> spaceListList;
    SpaceListAdapter spaceListAdapter;

    /**
     * Parsed in initTopView; both initTopView and getSpaceList dereference it, so the intent must
     * carry a "DisplayCombinationBean" JSON string that parses to an object.
     */
    private DisplayCombinationBean displayCombinationBean;
    /**
     * Holds the row last opened for execution, set on a type 0 click.
     */
    SpaceListBean curSpaceListBean;

    private BGARefreshLayout.BGARefreshLayoutDelegate onLoadListener = new BGARefreshLayout.BGARefreshLayoutDelegate() {
        @Override
        public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
            // A refresh during a request is ignored, and that request's callback ends the refresh
            // indicator.
            if (isRequesting) {
                return;
            }
            refreshView.setLoadMoreEnable(true);
            // Resetting to page 1 makes the next response clear the list instead of appending to
            // it.
            pageIndex = 1;
            getSpaceList();
        }

        @Override
        public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
            // pageIndex is the next page to fetch, so (pageIndex - 1) * pageSize is the number of
            // items already loaded; with a pageSize of 20 and totalNum 45, pageIndex 3 gives 40 <
            // 45 and loads, then pageIndex 4 gives 60 >= 45 and stops.
            if (totalNum < 0 || (pageIndex - 1) * pageSize >= totalNum) {
                refreshView.setLoadMoreEnable(false);
                refreshView.endLoadingMore();
                // Returning false reports that no load started, and load-more stays off until a
                // refresh turns it back on.
                return false;
            }
            getSpaceList();
            return true;
        }
    };

    @Override
    public int getResLayoutId() {
        return R.layout.activity_space_list;
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        initTopView();
        initRecyclerView();
    }

    private void initTopView() {
        setTopTitle("空间陈列任务");
        // Empties and hides the right-side header buttons, so this screen shows none.
        baseTopRightBtLayout.removeAllViews();
        baseTopRightBtLayout.setVisibility(View.GONE);
        String item=getIntent().getStringExtra("DisplayCombinationBean");
        // Gson gives null when the extra is absent, and the next line would then fail.
        displayCombinationBean = new Gson().fromJson(item,DisplayCombinationBean.class);
        mCombinationName.setText(displayCombinationBean.getDisplayCombinationName());
    }

    @Override
    protected void onResume() {
        ActivityInfo.resumeActivity("com.dalvotix.cloud.freshstore.android.activity.spaceDisplay.SpaceListActivity", "base.library.android.activity.BaseAct");
        super.onResume();
        // Each resume reloads the first page, so the list is current again when the user returns
        // from the execution screen.
        pageIndex =1;
        getSpaceList();
        ActivityInfo.endResumeTrace("com.dalvotix.cloud.freshstore.android.activity.spaceDisplay.SpaceListActivity");
    }

    /**
     * 初始化列表
     */
    private void initRecyclerView() {
        // The true argument turns on the load-more footer.
        refreshView.setRefreshViewHolder(new BGANormalRefreshViewHolder(mActivity, true));
        refreshView.setDelegate(onLoadListener);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is handed this same list instance; getSpaceList mutates it and then calls
        // setData and notifyDataSetChanged.
        spaceListList = new ArrayList<>();
        spaceListAdapter = new SpaceListAdapter(SpaceListActivity.this, spaceListList, displayCombinationBean);
        recyclerView.setAdapter(spaceListAdapter);
        // type 0: 打开执行页; type 1: 查看文件
        spaceListAdapter.setItemClickListener((v, item, pos, type) -> {
            if (type == 0) {
                curSpaceListBean = item;
                SpaceExecActivity.open(this,curSpaceListBean,pos);
            } else if (type == 1) {
                // The file is opened only from inside the permission callback, which passes a
                // label and the storage permission.
                PermissionUtil.requestPermission(
                        SpaceListActivity.this,
                        isGranted -> {
                            // Quick repeated taps are dropped so the same file is not opened
                            // twice.
                            if(AppUtil.isFastClick()){
                                return;
                            }
                            // Builds the diagram's metadata from the row, the current store and
                            // the combination before the file is shown.
                            ModularDiagram diagram = new ModularDiagram();
                            diagram.setDataStatus(0);
                            diagram.setSpaceDisplayCode(item.getSpaceDisplayCode());
                            diagram.setSpaceDisplayName(item.getSpaceDisplayName());
                            diagram.setShopCode(UserInfoUtils.getStoreId(this));
                            if(displayCombinationBean != null) {
                                // Only the first category is used, and it is skipped when the list
                                // is empty or its first entry is null.
                                if (!CollectionUtils.isEmpty(displayCombinationBean.getCategoryList()) && displayCombinationBean.getCategoryList().get(0) !=null) {
                                    diagram.setCategoryCode(displayCombinationBean.getCategoryList().get(0).getCategoryCode());
                                    diagram.setCategoryName(displayCombinationBean.getCategoryList().get(0).getCategoryName());
                                }
                                diagram.setDisplayCombinationCode(displayCombinationBean.getDisplayCombinationCode());
                                diagram.setDisplayCombinationName(displayCombinationBean.getDisplayCombinationName());
                            }
                            diagram.setShelvesSectionNumber(String.valueOf(item.getShelvesSectionNumber()));
                            if (!TextUtils.isEmpty(item.getFileUrl())) {
                                // ShowPdfUtils is prepared with this activity before the static
                                // showFileByUrl call.
                                ShowPdfUtils.getInstance((SpaceListActivity)mContext);
                                ShowPdfUtils.showFileByUrl(item.getFileUrl(),diagram,3);
                            } else {
                                // A row without a file URL shows a toast instead of opening
                                // anything.
                                ToastUtils.showShortToast("获取不到棚格图");
                            }
                        }, "存储", Manifest.permission.WRITE_EXTERNAL_STORAGE);

            }
        });
    }

    /**
     * 获取陈列任务列表
     */
    private void getSpaceList() {
        if (isRequesting) return;
        isRequesting = true;
        // Shows the wait dialog; both callbacks close it.
        openWaitDialog();
        AppDataCallBack<SpaceListRsp> callback = new AppDataCallBack<SpaceListRsp>() {
            @Override
            public void respondModel(SpaceListRsp dataResult) {
                // Cleanup comes first, so the wait dialog, the indicators and the request flag are
                // reset on every response, even when the adapter is null or the result is empty.
                closeWaitDialog();
                refreshView.endRefreshing();
                refreshView.endLoadingMore();
                isRequesting = false;
                if (spaceListAdapter == null) return;
                if (dataResult != null) {
                    // totalNum is refreshed from every non-null response, and load-more checks
                    // against it.
                    totalNum = dataResult.getTotalNum();
                    if (CollectionUtils.isEmpty(dataResult.getResult())) {
                        // An empty first page clears the shown items and reveals the empty hint.
                        // An empty later page turns load more off.
                        if (pageIndex == 1) {
                            spaceListList.clear();
                            spaceListAdapter.setData(spaceListList);
                            ViewUtil.setVisibility(emptyView, View.VISIBLE);
                        } else if (pageIndex > 1) {
                            refreshView.setLoadMoreEnable(false);
                        }
                    } else {
                        if (pageIndex == 1) {
                            //首页清数据
                            spaceListList.clear();
                            refreshView.setLoadMoreEnable(true);
                        }
                        ViewUtil.setVisibility(emptyView, View.GONE);
                        spaceListList.addAll(dataResult.getResult());
                        spaceListAdapter.setData(spaceListList);
                        // pageIndex advances only after a non-empty page; for example, 20 rows on
                        // page 1 move it to 2 for the next load-more.
                        pageIndex++;
                    }
                }
                // Runs even when dataResult is null, so the list redraws with whatever it already
                // holds.
                spaceListAdapter.notifyDataSetChanged();
            }

            @Override
            public boolean onError(int code, String msg) {
                closeWaitDialog();
                refreshView.endRefreshing();
                refreshView.endLoadingMore();
                isRequesting = false;
                spaceListAdapter.notifyDataSetChanged();
                return super.onError(code, msg);
            }
        };
        // The request is built from the combination code, the store id and the current page and
        // size, with a fixed status list.
        SpaceListRequest request = new SpaceListRequest();
        request.setDisplayCombinationCode(displayCombinationBean.getDisplayCombinationCode());
        request.setTaskStatusList(new int[]{1,2});
        request.setShopCode(UserInfoUtils.getStoreId(this));
        request.setPage(pageIndex);
        request.setSize(pageSize);
        String postJson = JSON.toJSONString(request);
        // Posts the JSON to the modular base URL through SpaceApi's getSpaceList method; the
        // result arrives in the callback above.
        new OKHttpRetrofit.Builder<SpaceListRsp>()
                .setContext(this)
                .isSpecialBaseUrl(true).setSpecialBaseUrl(UrlManager.get(this).getModularUrl())
                .setApiClass(SpaceApi.class)
                .setApiMethodName("getSpaceList")
                .setPostJson(postJson)
                .setDataCallBack(callback)
                .create();
    }

    /**
     * Does nothing when the inherited progress popup is null.
     */
    public void openWaitDialog() {
        if (mPopProgress != null) {
            mPopProgress.show();
        }
    }

    public void closeWaitDialog() {
        if (mPopProgress != null) {
            mPopProgress.hide();
        }
    }
}
