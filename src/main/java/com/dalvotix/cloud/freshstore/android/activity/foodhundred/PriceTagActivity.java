/*
 * Shows a paged list of price tags with pull-to-refresh and load-more. From the list the user can
 * delete a tag, change its print count, open its detail, open the scanner, or print all tags. Each
 * action passes a string code to postRequest; doRequest turns the same code into a
 * PriceTagInterfaceManager call, and onResponse and onErrorResponse switch on that code to handle
 * the result. Adapter callbacks store the tag id and count in fields before posting, and doRequest
 * reads them back from there. The list is refreshed on every onResume, after a delete, and when
 * the user pulls down.
 */
package com.dalvotix.cloud.freshstore.android.activity.foodhundred;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import base.library.util.ToastUtils;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.welvilio.agent.android.harvest.ActivityInfo;
import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.common.BGARefreshManager;
import com.dalvotix.cloud.freshstore.android.activity.common.DialogUtils;
import com.dalvotix.cloud.freshstore.android.activity.common.base.BaseActivity;
import com.dalvotix.cloud.freshstore.android.adapter.foodhundred.PriceTagListAdapter;
import com.dalvotix.cloud.freshstore.android.server.implementation.PriceTagInterfaceManager;
import com.dalvotix.cloud.freshstore.android.server.model.request.pricetag.ModifyPriceTagCounts;
import com.dalvotix.cloud.freshstore.android.server.model.response.common.CommonResponseModel;
import com.dalvotix.cloud.freshstore.android.server.model.response.pricetag.PriceTagInfoList;
import com.dalvotix.cloud.freshstore.android.widget.foodhundred.FloatDragView;
import com.dalvotix.cloud.freshstore.util.EmptyUtils;
import com.dalvotix.cloud.freshstore.util.ResourcesUtils;
import com.dalvotix.cloud.freshstore.util.foodhundred.RvDividerUtils;

/**
 * 描述：价签页面
 *
 */
public class PriceTagActivity extends BaseActivity implements BGARefreshManager.OnRefreshAndLoadMoreListener{

    @BindView(R.id.nav_back_iv)
    ImageView nav_back_iv;
    @BindView(R.id.nav_title_txt)
    TextView nav_title_txt;
    @BindView(R.id.refresh_layout)
    BGARefreshLayout mRefreshLayout;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.empty_view)
    RelativeLayout mEmptyView;
    @BindView(R.id.rl_main_view)
    RelativeLayout rl_main_view;

    /**
     * Only load-more advances this page counter. Refresh resets it to 1 and asks for page 1.
     */
    private int mCurrentPage = 1;
    /**
     * Wraps mRefreshLayout and reports pull-down and load-more through the two listener methods at
     * the end of this class.
     */
    private BGARefreshManager mRefreshManager;

    private PriceTagListAdapter priceTagListAdapter;
    /**
     * Replaced by each list response, so it holds only the most recent page; the print button
     * checks it and reads its total count.
     */
    private PriceTagInfoList mPriceTagInfoList;
    /**
     * Id of the tag for the pending delete or count update, read by doRequest rather than passed
     * to it.
     */
    private int pricetagId;
    /**
     * Must hold a decimal integer, since doRequest parses it with Integer.parseInt.
     */
    private String mCurCounts;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_price_tag;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        nav_back_iv.setVisibility(View.VISIBLE);
        nav_title_txt.setText(R.string.pricetag_list_txt_str);
        //初始化下拉刷新控件
        mRefreshManager = new BGARefreshManager(mRefreshLayout, mContext);
        // This activity receives the refresh and load-more callbacks.
        mRefreshManager.setOnRefreshAndLoadMoreListener(this);
        mRv.addItemDecoration(RvDividerUtils.getVerticalBetweenDivider10(mContext));
        priceTagListAdapter = new PriceTagListAdapter(true,R.layout.item_pricetag_list);
        mRv.setAdapter(priceTagListAdapter);
        priceTagListAdapter.setOnPriceTagViewListenern(new PriceTagListAdapter.OnPriceTagViewListenern() {
            @Override
            public void onOnPriceTagDelClick(int id) {
                // The id goes into a field because doRequest only receives the request code.
                pricetagId = id;
                postRequest("_pricetagdelete");
            }

            @Override
            public void upDatePrintCounts(int id, String counts) {
                pricetagId = id;
                mCurCounts = counts;
                postRequest("_pricetag_update_counts");
            }

            @Override
            public void onItemClick(String result) {
                // The item's result string reaches the detail screen under the extra key "result".
                Intent intent = new Intent(PriceTagActivity.this,PriceTagDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("result",result);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        //添加浮层
        FloatDragView.addFloatDragView(this, rl_main_view, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Crash-trail and analytics calls wrap the scanner launch, as in onClick below.
                CrashTrail.getInstance().onClickEventEnter(v, PriceTagActivity.class);
                Intent intent = new Intent(PriceTagActivity.this, PriceTagScannerActivity.class);
                startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected void setListener() {

    }

    @Override
    public void doRequest(String requestCode, int requestType) {
        // Only print and delete show a progress dialog. For the list, requestType is the page
        // number and 10 is passed with it.
        switch (requestCode) {
            case "_printpricetag":
                showProgressDialog();
                PriceTagInterfaceManager.getInstance().printPriceTagParams(this);
                break;
            case "_printpricetaglist":
                PriceTagInterfaceManager.getInstance().gePriceTagListParams(this, requestType, 10);
                break;
            case "_pricetagdelete":
                showProgressDialog();
                // Concatenating with an empty string sends the id as a string, e.g. 42 becomes
                // "42".
                PriceTagInterfaceManager.getInstance().deletePriceTagParams(this,""+pricetagId);
                break;
            case "_pricetag_update_counts":
                ModifyPriceTagCounts modifyPriceTagCounts = new ModifyPriceTagCounts();
                modifyPriceTagCounts.setId(""+pricetagId);
                modifyPriceTagCounts.setPrintCount(Integer.parseInt(mCurCounts));
                PriceTagInterfaceManager.getInstance().modifyPriceTagCounts(this,modifyPriceTagCounts);
                break;
        }
    }

    @Override
    public void onResponse(Object response, String requestCode) {
        // The base handler runs first for every code, before the code-specific handling below.
        super.onResponse(response, requestCode);
        switch (requestCode) {
            case "_printpricetag":
                ToastUtils.showCustomShortToast(R.drawable.tip_success, "打印成功！");
                // After a print, the adapter and the cached result list are emptied and no refresh
                // starts here, so the list stays empty until the next refresh.
                if(EmptyUtils.isNotEmpty(priceTagListAdapter)){
                    priceTagListAdapter.clearData();
                    if(mPriceTagInfoList.getResult() != null && mPriceTagInfoList.getResult().size() > 0){
                        mPriceTagInfoList.getResult().clear();
                    }
                    break;
                }
                // without an adapter this falls through to the delete handling
            case "_pricetagdelete":
                ToastUtils.showCustomShortToast(R.drawable.tip_success, "删除成功！");
                // This is the same refresh call onResume uses, so the list is reloaded after a
                // delete.
                mRefreshManager.startRefreshing();
                break;
            case "_printpricetaglist":
                // List responses are cast to this generic type without a check.
                CommonResponseModel<PriceTagInfoList> commonResponseModelList = (CommonResponseModel<PriceTagInfoList>) response;
                mPriceTagInfoList = commonResponseModelList.getResponse();
                // An empty response returns before the refresh manager is handed any data.
                if(EmptyUtils.isEmpty(mPriceTagInfoList)){
                    return;
                }

                try{
                    // The refresh manager takes this page's result list along with the adapter.
                    mRefreshManager.handelRvSuccessData(mPriceTagInfoList.getResult(), priceTagListAdapter);
                }catch (Exception e){

                }

                // The empty view is attached only after data has been handed to the adapter.
                if(EmptyUtils.isNotEmpty(priceTagListAdapter) && EmptyUtils.isNotEmpty(mEmptyView)){
                    priceTagListAdapter.setEmptyView(mEmptyView);
                }
                break;
        }
    }

    @Override
    public void onErrorResponse(String error, String requestCode) {
        super.onErrorResponse(error, requestCode);
        switch (requestCode) {
            case "_printpricetaglist":
                // Ends the refresh or load-more indicator that the failed list request started.
                mRefreshManager.cancleRefreshOrLoadMore();
                // Rolls back the page that load-more advanced, so the next load-more asks for it
                // again; if page 3 fails the counter returns to 2 and the next load-more requests
                // 3. A failed refresh leaves it at 1.
                if (mCurrentPage > 1) {
                    mCurrentPage--;
                }
                break;
        }
    }

    @OnClick({R.id.nav_back_iv, R.id.nav_right_iv_sacn, R.id.nav_right_iv_print})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.nav_back_iv:
                finish();
                break;
            case R.id.nav_right_iv_sacn:
                Intent intent = new Intent(this,PriceTagScannerActivity.class);
                startActivity(intent);
                break;
            case R.id.nav_right_iv_print:
                // Printing is offered only when the latest list response has at least one item;
                // the dialog shows that response's total count.
                if(EmptyUtils.isNotEmpty(mPriceTagInfoList) && mPriceTagInfoList.getResult() != null
                        && mPriceTagInfoList.getResult().size() > 0){
                    setPrintData(mPriceTagInfoList.getTotalNum());
                }else{
                    ToastUtils.showCustomShortToast("当前没有商品可打印！");
                }

                break;

        }
        // Analytics tracking runs for every bound button, after the switch.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void setPrintData(int data){
        // The total is formatted into the confirmation text, and the print request is posted only
        // when the user confirms.
        String content_str = ResourcesUtils.getStrByResidWithFormat(R.string.txt_price_tag_print_str,data);
        DialogUtils.setConfirmDialog(getSupportFragmentManager(),content_str,new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postRequest("_printpricetag");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void onResume() {
        // The resume trace brackets super.onResume and the refresh start.
        ActivityInfo.resumeActivity("com.dalvotix.cloud.freshstore.android.activity.foodhundred.PriceTagActivity",
                "com.dalvotix.cloud.freshstore.android.activity.common.base.BaseActivity");
        super.onResume();
        // Reloading on every resume brings in changes made on the scanner or detail screens after
        // the user returns.
        mRefreshManager.startRefreshing();
        ActivityInfo.endResumeTrace("com.dalvotix.cloud.freshstore.android.activity.foodhundred.PriceTagActivity");
    }

    @Override
    public void onRefreshingListener() {
        mCurrentPage = 1;
        // Page 1 is passed directly, matching the counter that was just reset.
        postRequest("_printpricetaglist",1);
    }

    @Override
    public void onLoadingMoreListener() {
        // The counter advances before the request, e.g. from 1 to 2, so page 2 is requested;
        // onErrorResponse undoes this on failure.
        mCurrentPage++;
        postRequest("_printpricetaglist",mCurrentPage);
    }
}
