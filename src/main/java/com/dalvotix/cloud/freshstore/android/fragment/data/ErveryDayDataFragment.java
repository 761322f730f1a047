/*
 * Shows the products ordered on one date, with a grid of selectable dates above a paged product
 * list. The first request, posted 400 ms after setup, has no date yet and calls getDate, whose
 * response fills the date grid and selects its last date into dataTime. Later requests call
 * getOrderProducts with dataTime, pageIndex and pageSize. Pull-to-refresh, a date tap and a tap on
 * the empty hint each reset pageIndex to 1, clear the list and request again, while load-more
 * appends the next page. CheckOrderProductList runs after every response or error to switch
 * between the list and the empty hint and to stop the indicators.
 */
package com.dalvotix.cloud.freshstore.android.fragment.data;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.library.android.fragment.BaseFragment;
import base.library.bean.respond.RootRespond;
import base.library.net.http.OKHttpRetrofit;
import base.library.presenter.IBasePresenter;
import base.library.util.WidgetUtil;

import butterknife.BindView;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.adapter.RecyContentDataAdapter;
import com.dalvotix.cloud.freshstore.android.adapter.RecyDateAdapter;
import com.dalvotix.cloud.freshstore.android.listener.OnItemClickListener;
import com.dalvotix.cloud.freshstore.bean.respond.DataServerRespond;
import com.dalvotix.cloud.freshstore.data.api.DataServerApi;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.view.IDataView;

import java.util.List;

/**
 * 每日数据
 */
public class ErveryDayDataFragment extends BaseFragment implements IDataView {

    @BindView(R.id.recy_date)
    RecyclerView recyDate;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.xRecyclerView)
    RecyclerView recyContentData;
    @BindView(R.id.xrefreshview)
    BGARefreshLayout xrefreshview;
    @BindView(R.id.pageInfoView)
    TextView pageInfoView;
    @BindView(R.id.empty_hint_tv)
    TextView emptyView;
    private RecyDateAdapter recyDataAdapter;
    private RecyContentDataAdapter recyContentDataAdapter;
    /**
     * While this is empty, updataOrderProduct calls getDate instead of the paged product endpoint.
     */
    private String dataTime = "";
    /**
     * Total from the latest response, parsed from a string; an empty string counts as 0.
     */
    private int total = 0;
    private Handler handler = new Handler();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        setUserVisibleHint(true);
    }

    @Override
    public int getResLayoutId() {
        return R.layout.fragment_data;
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        // pageIndex and pageSize are fields of BaseFragment; paging restarts at 1 on each view
        // load.
        pageIndex = 1;
        initContent();
        setListener();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                updataOrderProduct();
            }
        }, 400);
    }

    /**
     * Shows a wait dialog, then requests either the date list (when dataTime is empty) or one page
     * of products for dataTime; both responses go to the same callback.
     */
    private void updataOrderProduct() {
        showWaitDialog();
        AppDataCallBack dataCallBack = new AppDataCallBack<RootRespond<DataServerRespond>>() {
            @Override
            public void respondModel(RootRespond<DataServerRespond> dataServerRespondRootRespond) {
                total = Integer.valueOf(TextUtils.isEmpty(dataServerRespondRootRespond.getTotal()) ? "0" : dataServerRespondRootRespond.getTotal());
                WidgetUtil.notifyPageInfoView(pageInfoView, pageIndex, pageSize, total);
                DataServerRespond dataServerRespond = dataServerRespondRootRespond.getResponse();
                if (dataServerRespond != null) {
                    // Dates are taken only while the date grid is empty, so later page responses
                    // leave the selection alone. check on the last index selects that date and
                    // returns the value kept in dataTime; with seven dates, index 6 is chosen.
                    if (recyDataAdapter.getItemCount() == 0) {
                        List<DataServerRespond.DateListBean> dateListBeans = dataServerRespond.getDateList();
                        recyDataAdapter.setmList(dateListBeans);
                        dataTime = recyDataAdapter.check(recyDataAdapter.getItemCount() - 1);
                    }
                    List<DataServerRespond.OrderProductListBean> orderProductListBeans = dataServerRespond.getOrderProductList();
                    // pageIndex advances only when a page brings items, so an empty page leaves
                    // the same index for the next request.
                    if (orderProductListBeans != null && orderProductListBeans.size() > 0) {
                        recyContentDataAdapter.addItems(orderProductListBeans);
                        pageIndex++;
                    }
                    xrefreshview.endLoadingMore(orderProductListBeans, pageSize, recyContentDataAdapter.getAdapterItemCount());
                }
                dismissWaitDialog();
                CheckOrderProductList();
            }

            @Override
            public void onError() {
                super.onError();
                dismissWaitDialog();
                CheckOrderProductList();
            }
        };
        /**
         * 查询每日数据
         */
        if (TextUtils.isEmpty(dataTime)) {
            new OKHttpRetrofit.Builder()
                    .setContext(getActivity())
                    .setApiClass(DataServerApi.class)
                    .setApiMethodName("getDate")
                    .setIsBackRootModel(true)
                    .setDataCallBack(dataCallBack)
                    .create();
        } else {
            new OKHttpRetrofit.Builder()
                    .setContext(getActivity())
                    .setApiClass(DataServerApi.class)
                    .setApiMethodName("getOrderProducts")
                    .setIsBackRootModel(true)
                    .setDataCallBack(dataCallBack)
                    .setObjects(dataTime, pageIndex, pageSize)
                    .create();
        }
    }

    /**
     * 判断是否有数据
     */
    private void CheckOrderProductList() {
        // With items, the list shows and the hint hides. With none, the refresh layout itself is
        // hidden, so a tap on the hint is the way to start a new load.
        if (recyContentDataAdapter.getAdapterItemCount() > 0) {
            emptyView.setVisibility(View.GONE);
            xrefreshview.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
            xrefreshview.setVisibility(View.GONE);
        }
        pageInfoView.setVisibility(View.GONE);
        xrefreshview.endLoadingMore();
        xrefreshview.endRefreshing();
    }

    private void setListener() {
        xrefreshview.setDelegate(new BGARefreshLayout.BGARefreshLayoutDelegate() {
            @Override
            public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {
                // A refresh starts again from page 1 with an empty list, keeping the selected
                // date.
                pageIndex = 1;
                recyContentDataAdapter.clear();
                updataOrderProduct();
            }

            @Override
            public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
                // Another page is loaded only while the item count is a multiple of pageSize. With
                // pageSize 20, 40 items request page 3, while 35 mean the last page was short and
                // loading stops. An empty list (count 0) also passes.
                if (recyContentDataAdapter.getAdapterItemCount() % pageSize == 0) {
                    updataOrderProduct();
                    return true;
                } else {
                    xrefreshview.endLoadingMore();
                    return false;
                }
            }
        });
        recyDataAdapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void setOnClickListener(View view, int postion) {
                List<DataServerRespond.DateListBean> dateListBeans = recyDataAdapter.getmList();
                // A null date list leaves dataTime unchanged, but the list is still cleared and
                // reloaded for the current date.
                DataServerRespond.DateListBean dateListBean = dateListBeans != null ? dateListBeans.get(postion) : null;
                if (dateListBean != null) {
                    dataTime = recyDataAdapter.check(postion);
                }
                pageIndex = 1;
                recyContentDataAdapter.clear();
                updataOrderProduct();
            }
        });
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click is reported to the crash trail and the analytics helper around the
                // refresh call.
                CrashTrail.getInstance().onClickEventEnter(view, ErveryDayDataFragment.class);
                // Asks the refresh layout to refresh, whose delegate above reloads page 1.
                xrefreshview.beginRefreshing();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    private void initContent() {
        emptyView.setText("这天你没有下单");
        recyDate.setHasFixedSize(true);
        // Seven columns for the date cells.
        recyDate.setLayoutManager(new GridLayoutManager(mContext, 7));
        recyDate.setOverScrollMode(View.OVER_SCROLL_NEVER);
        recyDataAdapter = new RecyDateAdapter();
        recyDate.setAdapter(recyDataAdapter);

        recyContentData.setHasFixedSize(true);
        recyContentData.setLayoutManager(new LinearLayoutManager(mContext));
        recyContentData.setOverScrollMode(View.OVER_SCROLL_NEVER);
        recyContentDataAdapter = new RecyContentDataAdapter();
        recyContentData.setAdapter(recyContentDataAdapter);
        xrefreshview.setRefreshViewHolder(new BGANormalRefreshViewHolder(mActivity, true));
        tvLeft.setText(R.string.txt_product_name);
        tvRight.setText(R.string.txt_product_num);
        // The page info view follows the product list's scroll position.
        WidgetUtil.notifyPageInfoViewByScroll(recyContentData, pageInfoView);
    }

}
