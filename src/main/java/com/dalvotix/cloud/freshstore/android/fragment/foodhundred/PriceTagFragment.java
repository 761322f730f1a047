/*
 * Lists the store's price tags page by page. A row can be deleted, have its print count changed,
 * or open a detail screen for its barcode, and all tags can be printed after a confirmation. Each
 * action posts a string tag; doRequest turns the tag into a PriceTagInterfaceManager call with
 * this fragment as callback, and onResponse and onErrorResponse branch on the same tag. The fields
 * pricetagId and mCurCounts carry a row's values from the adapter callback to doRequest, so they
 * are set before the tag is posted. The list is refreshed again on every resume and after a
 * delete.
 */
package com.dalvotix.cloud.freshstore.android.fragment.foodhundred;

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

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.common.BGARefreshManager;
import com.dalvotix.cloud.freshstore.android.activity.common.DialogUtils;
import com.dalvotix.cloud.freshstore.android.activity.common.base.BaseFragment;
import com.dalvotix.cloud.freshstore.android.activity.foodhundred.PriceTagDetailActivity;
import com.dalvotix.cloud.freshstore.android.activity.foodhundred.PriceTagScannerActivity;
import com.dalvotix.cloud.freshstore.android.adapter.foodhundred.PriceTagListAdapter;
import com.dalvotix.cloud.freshstore.android.server.implementation.PriceTagInterfaceManager;
import com.dalvotix.cloud.freshstore.android.server.model.request.pricetag.ModifyPriceTagCounts;
import com.dalvotix.cloud.freshstore.android.server.model.response.common.CommonResponseModel;
import com.dalvotix.cloud.freshstore.android.server.model.response.pricetag.PriceTagInfoList;
import com.dalvotix.cloud.freshstore.android.widget.foodhundred.FloatDragView;
import com.dalvotix.cloud.freshstore.util.EmptyUtils;
import com.dalvotix.cloud.freshstore.util.ResourcesUtils;
import com.dalvotix.cloud.freshstore.util.foodhundred.RvDividerUtils;
import com.dalvotix.cloud.freshstore.util.foodhundred.SystemBarHelper;

/**
 * 打印电子条码主页面
 */

public class PriceTagFragment extends BaseFragment implements BGARefreshManager.OnRefreshAndLoadMoreListener {

    @BindView(R.id.refresh_layout)
    BGARefreshLayout mRefreshLayout;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.empty_view)
    RelativeLayout mEmptyView;
    @BindView(R.id.nav_back_iv)
    ImageView nav_back_iv;
    @BindView(R.id.nav_title_txt)
    TextView nav_title_txt;
    @BindView(R.id.rl_main_view)
    RelativeLayout rl_main_view;
    private PriceTagListAdapter priceTagListAdapter;
    /**
     * Id of the row being deleted or updated, taken from the adapter callback's int argument and
     * sent to the server as a string.
     */
    private int pricetagId;
    /**
     * Print count entered for the row; doRequest parses it with Integer.parseInt, so a non-numeric
     * value throws NumberFormatException there.
     */
    private String mCurCounts;
    /**
     * Page last requested: reset to 1 on refresh, raised on load-more, and lowered again by
     * onErrorResponse when a later page fails.
     */
    private int mCurrentPage = 1;
    /**
     * Last list response; the print button needs it to be non-empty, and its total count fills the
     * confirm text.
     */
    private PriceTagInfoList mPriceTagInfoList;
    private BGARefreshManager mRefreshManager;


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The toolbar is sized and padded for the system bar only once the view exists and the
        // base class has run.
        View toolView = mContentView.findViewById(R.id.tool_bar);
        SystemBarHelper.setHeightAndPadding(mActivity, toolView);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_price_tag);

        nav_back_iv.setVisibility(View.GONE);
        nav_title_txt.setText(R.string.pricetag_list_txt_str);
        mRefreshManager = new BGARefreshManager(mRefreshLayout, mContext);
        mRefreshManager.setOnRefreshAndLoadMoreListener(this);
        mRv.addItemDecoration(RvDividerUtils.getVerticalBetweenDivider10(mContext));//设置每个item之间的分割线

        priceTagListAdapter = new PriceTagListAdapter(true, R.layout.item_pricetag_list);
        mRv.setAdapter(priceTagListAdapter);
        // Row callbacks only store the row's values in fields and post a tag; the network call
        // itself happens in doRequest.
        priceTagListAdapter.setOnPriceTagViewListenern(new PriceTagListAdapter.OnPriceTagViewListenern() {
            @Override
            public void onOnPriceTagDelClick(int position) {
                pricetagId = position;
                postRequest("_pricetagdelete");
            }

            @Override
            public void upDatePrintCounts(int position, String printCounts) {
                pricetagId = position;
                mCurCounts = printCounts;
                postRequest("_pricetag_update_counts");
            }

            @Override
            public void onItemClick(String barcode) {
                // The barcode reaches the detail screen under the extra key "result".
                Intent intent = new Intent(mActivity, PriceTagDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("result", barcode);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        // A draggable floating button is added to the main view; tapping it opens the scanner
        // screen.
        FloatDragView.addFloatDragView(getActivity(), rl_main_view, new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                CrashTrail.getInstance().onClickEventEnter(v, PriceTagFragment.class);
                Intent intent = new Intent(getActivity(), PriceTagScannerActivity.class);
                startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected void setListener() {

    }

    @Override
    public void doRequest(String tag, int page) {
        // Each tag maps to one service call, and an unknown tag does nothing. Only delete and
        // print show a progress dialog; the count update and the list fetch run without one.
        switch (tag) {
            case "_pricetagdelete":
                mActivity.showProgressDialog();
                PriceTagInterfaceManager.getInstance().deletePriceTagParams(this, pricetagId + "");
                break;
            case "_pricetag_update_counts":
                ModifyPriceTagCounts mPriceTagCounts = new ModifyPriceTagCounts();
                mPriceTagCounts.setId(pricetagId + "");
                mPriceTagCounts.setPrintCount(Integer.parseInt(mCurCounts));
                PriceTagInterfaceManager.getInstance().modifyPriceTagCounts(this, mPriceTagCounts);
                break;
            case "_printpricetag":
                mActivity.showProgressDialog();
                PriceTagInterfaceManager.getInstance().printPriceTagParams(this);
                break;
            case "_printpricetaglist":
                // Pages hold ten rows; page is 1 on refresh and mCurrentPage on load-more.
                PriceTagInterfaceManager.getInstance().gePriceTagListParams(this, page, 10);
                break;
        }
    }

    @Override
    public void onResponse(Object response, String tag) {
        super.onResponse(response, tag);
        switch (tag) {
            case "_printpricetaglist":
                CommonResponseModel model = (CommonResponseModel) response;
                mPriceTagInfoList = (PriceTagInfoList) model.getResponse();
                // An empty or missing list returns early, so neither the adapter nor the empty
                // view is touched for that response.
                if (EmptyUtils.isEmpty(mPriceTagInfoList))
                    return;
                try {
                    mRefreshManager.handelRvSuccessData(mPriceTagInfoList.getResult(), priceTagListAdapter);
                } catch (Exception e) {
                }
                // The empty view is attached to the adapter on every non-empty list response.
                if (EmptyUtils.isNotEmpty(priceTagListAdapter) && EmptyUtils.isNotEmpty(mEmptyView)) {
                    priceTagListAdapter.setEmptyView(mEmptyView);
                }
                break;
            case "_printpricetag":
                ToastUtils.showCustomShortToast(R.drawable.tip_success, "打印成功！");
                // After printing, the adapter's rows are cleared rather than reloaded from the
                // server.
                if (EmptyUtils.isNotEmpty(priceTagListAdapter)) {
                    priceTagListAdapter.clearData();
                    break;
                }
                // no adapter: falls through to the delete handling
            case "_pricetagdelete":
                ToastUtils.showCustomShortToast(R.drawable.tip_success, "删除成功！");
                // A successful delete asks the refresh manager to reload the list from the top.
                mRefreshManager.startRefreshing();
                break;
        }
    }

    /**
     * Only a failed list fetch needs handling here: it stops the refresh or load-more spinner so
     * the list is not left waiting, and steps the page counter back so the failed page is asked
     * for again.
     */
    @Override
    public void onErrorResponse(String msg, String tag) {
        super.onErrorResponse(msg, tag);
        switch (tag) {
            case "_printpricetaglist":
                mRefreshManager.cancleRefreshOrLoadMore();
                if (mCurrentPage > 1) {
                    mCurrentPage--;
                }
                break;
        }
    }


    @OnClick({R.id.nav_right_iv_sacn, R.id.nav_right_iv_print})
    public void onClick(View view) {
        int id = view.getId();
        // Only the print button has a branch; a tap on the scan button is just passed to analytics
        // tracking.
        if (id == R.id.nav_right_iv_print) {
            if (EmptyUtils.isNotEmpty(mPriceTagInfoList)) {
                setPrintData(mPriceTagInfoList.getTotalNum());
            } else {
                ToastUtils.showCustomShortToast("当前没有商品可打印！");
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Builds the confirm text from the format resource with num filled in (for example 25 tags),
     * and posts the print request only when the dialog's confirm view is clicked.
     */
    private void setPrintData(final int num) {
        final String text = ResourcesUtils.getStrByResidWithFormat(R.string.txt_price_tag_print_str, num);
        DialogUtils.setConfirmDialog(mActivity.getSupportFragmentManager(), text,
                view -> {
                    postRequest("_printpricetag");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is refreshed every time the fragment resumes, including on return from the
        // detail or scanner screen.
        mRefreshManager.startRefreshing();
    }

    @Override
    public void onRefreshingListener() {
        mCurrentPage = 1;
        postRequest("_printpricetaglist", 1);
    }

    @Override
    public void onLoadingMoreListener() {
        // The page is raised before posting: from 2 to 3, say, so page 3 is requested, and a
        // failure steps it back to 2.
        ++mCurrentPage;
        postRequest("_printpricetaglist", mCurrentPage);
    }
}
