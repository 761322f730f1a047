/*
 * Shows the user's collected products in a pull-to-refresh list and lets the user remove an item
 * from the collection after a confirm dialog. loadViewData sets up the views and the refresh
 * delegate, then requests page 1 from GoodsApi's getCellectProductList. A pull-to-refresh sets
 * isRefresh and resets pageIndex, so the response replaces the rows; load-more clears isRefresh,
 * so the response appends. Every list response or error ends in checkList, which switches between
 * the list and an empty hint and stops both refresh animations. The pageIndex and pageSize fields
 * are shared by the delegate, the request and its callback.
 */
package com.dalvotix.cloud.freshstore.android.activity.store;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.library.android.activity.BaseAct;
import base.library.net.http.OKHttpRetrofit;
import base.library.presenter.IBasePresenter;
import base.library.util.AndroidUtil;

import butterknife.BindView;
import butterknife.Unbinder;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.adapter.store.CollectionAdapter;
import com.dalvotix.cloud.freshstore.android.widget.CommonAlertDialog;
import com.dalvotix.cloud.freshstore.bean.model.CellectDto;
import com.dalvotix.cloud.freshstore.data.api.GoodsApi;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏
 */
public class MyCollectionAct extends BaseAct {

    /**
     * Bound by the view id xRecyclerView; holds the collection rows through collectionAdapter.
     */
    @BindView(R.id.xRecyclerView)
    RecyclerView recyclerViewTestRv;
    Unbinder unbinder;
    @BindView(R.id.xrefreshview)
    BGARefreshLayout xrefreshview;
    @BindView(R.id.empty_hint_tv)
    TextView emptyHint;

    private CollectionAdapter collectionAdapter;

    /**
     * Rows from every page loaded since the last refresh; after each page the adapter is given
     * this whole list, not just the new page.
     */
    private List<CellectDto> list = new ArrayList<>();

    /**
     * True means the next list response replaces the rows. It starts true, so the first load from
     * loadViewData also replaces them; load-more sets it false so its page is appended.
     */
    private boolean isRefresh = true;

    /**
     * 判断收藏列表是否为空，是否显示暂无数据
     */
    private void checkList(){
        // Decided from the adapter's count, so an empty first page, or a failed first load, shows
        // the hint in place of the list.
        if (collectionAdapter.getItemCount()>0){
            emptyHint.setVisibility(View.GONE);
            xrefreshview.setVisibility(View.VISIBLE);
        }else{
            emptyHint.setVisibility(View.VISIBLE);
            xrefreshview.setVisibility(View.GONE);
        }

        // Both animations are stopped here, so callers need not know whether a refresh or a
        // load-more started the request.
        xrefreshview.endLoadingMore();
        xrefreshview.endRefreshing();
    }

    @Override
    public int getResLayoutId() {
        return R.layout.activity_my_collection;
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {

        baseTopTitleBtView.setText("我的收藏");
        initView();
        setListener();

        // isRefresh is already true at this point, so this first response clears and fills the
        // list.
        pageIndex = 1;
        getCellectList();
    }

    /**
     * 刷新控件相关的监听设置
     */
    private void setListener(){
        xrefreshview.setDelegate(new BGARefreshLayout.BGARefreshLayoutDelegate() {
            @Override
            public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
                isRefresh = true;
                pageIndex = 1;
                getCellectList();
            }

            @Override
            public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
                isRefresh = false;
                // A short page marks the end. With pageSize 10, 20 rows give remainder 0 and a
                // further page is fetched; 17 rows give 7, so loading ends and false is returned.
                // Zero rows also give remainder 0, so a page is still requested.
                if(collectionAdapter.getAdapterItemCount() % pageSize == 0){
                    getCellectList();
                    return true;
                }else {
                    xrefreshview.endLoadingMore();
                    return false;
                }
            }
        });
    }

    /**
     * 获取收藏列表
     */
    private void getCellectList() {
        // The callback's parameter is also named list and hides the field, so the field is reached
        // as MyCollectionAct.this.list.
        AppDataCallBack callBack = new AppDataCallBack<List<CellectDto>>() {
            @Override
            public void respondModel(List<CellectDto> list) {

                // On refresh, both the accumulated list and the adapter are emptied before page 1
                // is added.
                if(isRefresh){
                    MyCollectionAct.this.list.clear();
                    collectionAdapter.clear();
                }

                MyCollectionAct.this.list.addAll(list);
                // pageIndex advances only on success, so a failed load-more asks for the same page
                // again next time.
                pageIndex++;

                collectionAdapter.setData(MyCollectionAct.this.list);

                xrefreshview.endLoadingMore(list,pageSize,collectionAdapter.getAdapterItemCount());
                dismissWaitDialog();

                checkList();
            }

            @Override
            public void onError() {
                super.onError();
                dismissWaitDialog();
                checkList();
            }
        };

        showWaitDialog();
        // Sends an empty first argument, then pageIndex and pageSize as strings, to GoodsApi's
        // getCellectProductList.
        new OKHttpRetrofit.Builder()
                .setContext(mContext)
                .setApiClass(GoodsApi.class)
                .setApiMethodName("getCellectProductList")
                .setObjects("","" + pageIndex,""+pageSize)
                .setDataCallBack(callBack)
                .create();
    }

    private void initView() {

        xrefreshview.setRefreshViewHolder(new BGANormalRefreshViewHolder(mActivity,true));

        recyclerViewTestRv.setHasFixedSize(true);
        recyclerViewTestRv.setLayoutManager(new LinearLayoutManager(this));

        collectionAdapter = new CollectionAdapter();
        recyclerViewTestRv.setAdapter(collectionAdapter);

        collectionAdapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, MyCollectionAct.class);

                // The clicked view carries the product code under tag_first and the row position
                // under tag_second; both are read before the dialog opens.
                String productCode = (String)v.getTag(R.id.tag_first);

                int position = (int)v.getTag(R.id.tag_second);

                final CommonAlertDialog dialog = new CommonAlertDialog(mContext);
                dialog.builder();
                dialog.setTitle("提示")
                        .setMsg("是否取消收藏该商品？")
                        .setNegativeButton("否", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                CrashTrail.getInstance().onClickEventEnter(v, MyCollectionAct.class);
                                dialog.dismiss();
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        }).setPositiveButton("是", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CrashTrail.getInstance().onClickEventEnter(v, MyCollectionAct.class);

                        // Uses the position read when the dialog was opened, not when 是 is
                        // pressed.
                        deleteCellect(productCode,position);
                        dialog.dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);

                    }
                });
                dialog.show();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    /**
     * Adds a product to the collection; on success it only dismisses the wait dialog and shows a
     * toast, without reloading the list.
     */
    private void addCellect(String productCode){
        AppDataCallBack callBack = new AppDataCallBack() {
            @Override
            public void respondModel(Object obj) {
                dismissWaitDialog();
                AndroidUtil.toastShow(mContext,"收藏成功");
            }
        };

        showWaitDialog();
        new OKHttpRetrofit.Builder()
                .setContext(mContext)
                .setApiClass(GoodsApi.class)
                .setApiMethodName("addCellectProduct")
                .setObjects(productCode)
                .setDataCallBack(callBack)
                .create();
    }

    /**
     * Removes the product from the collection on the server; on success it drops the row at
     * position from the adapter.
     */
    private void deleteCellect(String productCode,final int position){
        AppDataCallBack callBack = new AppDataCallBack() {
            @Override
            public void respondModel(Object obj) {
                dismissWaitDialog();
                AndroidUtil.toastShow(mContext,"取消收藏");
                collectionAdapter.remove(position);
            }
        };

        showWaitDialog();
        new OKHttpRetrofit.Builder()
                .setContext(mContext)
                .setApiClass(GoodsApi.class)
                .setApiMethodName("deleteCellectProduct")
                .setObjects(productCode)
                .setDataCallBack(callBack)
                .create();
    }

    /**
     * This screen has no presenter, so null is returned.
     */
    @Override
    public IBasePresenter initPresenter() {
        return null;
    }
}
