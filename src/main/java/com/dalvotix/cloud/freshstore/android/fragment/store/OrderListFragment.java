/*
 * Shows a paged list of apply orders fetched through OrderApi, with pull-to-refresh, load-more and
 * an empty hint in place of an empty list. A refresh, started either when the fragment becomes
 * visible or by a pull, sets pageIndex to 1 and raises isRefresh before getApplyOrder sends the
 * request. The request callback passes the rows to ApplyOrderResult, which replaces or appends
 * them and advances pageIndex. isRefresh is shared by the triggers, the result handler and the
 * callback: it blocks a second refresh while one is pending and decides whether a result replaces
 * the list or extends it. checklist runs after each outcome to swap list and hint and stop both
 * spinners, and tapping a row opens ApplyOrderAct with that order.
 */
package com.dalvotix.cloud.freshstore.android.fragment.store;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.library.android.fragment.BaseFragment;
import base.library.bean.respond.RootRespond;
import base.library.net.http.OKHttpRetrofit;
import base.library.util.AndroidUtil;
import base.library.util.WidgetUtil;

import butterknife.BindView;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.store.ApplyOrderAct;
import com.dalvotix.cloud.freshstore.android.adapter.store.OrderRecyclerViewAdapter;
import com.dalvotix.cloud.freshstore.android.listener.OnItemClickListener;
import com.dalvotix.cloud.freshstore.bean.model.ApplyOrderDto;
import com.dalvotix.cloud.freshstore.data.api.OrderApi;
import com.dalvotix.cloud.freshstore.presenter.IOrderPresenter;
import com.dalvotix.cloud.freshstore.presenter.OrderPresenter;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.util.Utils;
import com.dalvotix.cloud.freshstore.view.IOrderView;
import com.dalvotix.freshstore.baseui.utils.JavaUtil;
import com.dalvotix.freshstore.baseui.utils.ViewUtil;

import java.util.ArrayList;
import java.util.List;

public class OrderListFragment extends BaseFragment<IOrderView, IOrderPresenter> implements IOrderView {
    @BindView(R.id.xRecyclerView)
    RecyclerView recyclerViewTestRv;
    @BindView(R.id.xrefreshview)
    BGARefreshLayout xrefreshview;
    @BindView(R.id.empty_hint_tv)
    TextView empty_hint_tv;
    @BindView(R.id.pageInfoView)
    TextView pageInfoView;
    private OrderRecyclerViewAdapter orderRecyclerViewAdapter;
    /**
     * Rows fetched so far, in page order; a refresh result clears it first, a load-more result
     * appends to it.
     */
    private List<ApplyOrderDto> list = new ArrayList<>();
    /**
     * True from the start of a refresh until its response or error arrives; while it is true,
     * further refresh triggers are ignored, and a result replaces the list instead of extending
     * it.
     */
    private boolean isRefresh = false;
    private Handler handler = new Handler();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        setUserVisibleHint(true);
    }

    @Override
    public int getResLayoutId() {
        return R.layout.fragment_order_apply;
    }

    @Override
    public void loadViewData(Bundle saveInstanceState) {
        initView();
        setListener();
        WidgetUtil.notifyPageInfoViewByScroll(recyclerViewTestRv, pageInfoView);
    }


    @Override
    protected void onVisible() {
        super.onVisible();
        // Deferred through the Handler so the reload runs as a later message instead of inside the
        // visibility callback itself.
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Skips the reload if a refresh is already pending, so quickly showing the
                // fragment again does not start a duplicate first-page request.
                if (isRefresh) {
                    return;
                }
                pageIndex = 1;
                isRefresh = true;
                getApplyOrder();
            }
        });
    }


    private void setListener() {
        xrefreshview.setDelegate(new BGARefreshLayout.BGARefreshLayoutDelegate() {
            @Override
            public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
                if (isRefresh) {
                    return;
                }
                pageIndex = 1;
                isRefresh = true;
                getApplyOrder();
            }

            @Override
            public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
                // Load-more clears the flag so ApplyOrderResult appends the next page instead of
                // clearing the list.
                isRefresh = false;
                if (orderRecyclerViewAdapter.getList() == null) {
                    getApplyOrder();
                } else if (orderRecyclerViewAdapter.getList().size() % pageSize == 0) {
                    getApplyOrder();
                } else {
                    xrefreshview.endLoadingMore();
                    return false;
                }
                return true;
            }
        });
    }

    private void initView() {
        xrefreshview.setRefreshViewHolder(new BGANormalRefreshViewHolder(mActivity, true));

        orderRecyclerViewAdapter = new OrderRecyclerViewAdapter(list);
        recyclerViewTestRv.setHasFixedSize(true);
        recyclerViewTestRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        OnItemClickListener onItemClickListener = new OnItemClickListener() {
            @Override
            public void setOnClickListener(View v, int position) {
                Bundle bundle = new Bundle();
                // Reads the adapter's own list instead of the field, so the position indexes
                // exactly the rows the adapter is showing.
                List<ApplyOrderDto> list = orderRecyclerViewAdapter.getList();
                if (list == null) {
                    return;
                }
                // The whole order is passed as a Parcelable under the key "order" for
                // ApplyOrderAct to read.
                bundle.putParcelable("order", list.get(position));
                Utils.goToAct(getActivity(), ApplyOrderAct.class, bundle, false);
            }
        };
        recyclerViewTestRv.setAdapter(orderRecyclerViewAdapter);

        orderRecyclerViewAdapter.setClickRecylerListener(onItemClickListener);
    }

    @Override
    public IOrderPresenter initPresenter() {
        return new OrderPresenter();
    }

    @Override
    public void ApplyOrderResult(List<ApplyOrderDto> data, String total) {
        // A null page changes nothing in the list; it only refreshes the empty hint and stops the
        // spinners.
        if (data == null) {
            checklist();
            return;
        }
        // On a refresh both the local list and the adapter are emptied so page 1 replaces the old
        // rows; an empty page then leaves the empty hint showing.
        if (isRefresh) {
            list.clear();
            orderRecyclerViewAdapter.clear();
        }

        // pageIndex advances after every non-null page, including an empty one, so the next
        // load-more asks for the following page.
        pageIndex++;
        list.addAll(data);

        orderRecyclerViewAdapter.setData(list);
        xrefreshview.endLoadingMore(data, pageSize, orderRecyclerViewAdapter.getAdapterItemCount());
        checklist();
    }

    /**
     * 根据列表是否为空切换空提示与列表，并结束刷新/加载
     */
    private void checklist() {
        // The hint and the list are mutually exclusive: an empty list hides the refresh layout
        // entirely and shows empty_hint_tv.
        if (list == null || list.size() == 0) {
            ViewUtil.setVisibility(xrefreshview, View.GONE);
            ViewUtil.setVisibility(empty_hint_tv, View.VISIBLE);
        } else {
            ViewUtil.setVisibility(empty_hint_tv, View.GONE);
            ViewUtil.setVisibility(xrefreshview, View.VISIBLE);
        }
        if (xrefreshview != null) {
            xrefreshview.endLoadingMore();
            xrefreshview.endRefreshing();
        }

    }

    @Override
    public void onError() {
        checklist();
    }

    /**
     * 获取申请单列表
     */
    private void getApplyOrder() {
        AppDataCallBack callBack = new AppDataCallBack<RootRespond<List<ApplyOrderDto>>>() {
            @Override
            public void onError() {
                // The flag is cleared before anything else so a failed refresh does not block the
                // next pull.
                isRefresh = false;
                super.onError();
                ViewUtil.setVisibility(pageInfoView, View.GONE);
                checklist();
            }

            @Override
            public void respondModel(RootRespond<List<ApplyOrderDto>> respond) {
                if (respond != null) {
                    // The total is parsed only when present; it must be a decimal integer string,
                    // since Integer.valueOf throws on anything else.
                    if (!JavaUtil.isEmpty(respond.getTotal())) {
                        int total = Integer.valueOf(respond.getTotal());
                        WidgetUtil.notifyPageInfoView(pageInfoView, pageIndex, pageSize, total);
                    }
                    String total = respond.getTotal();
                    // A null response body skips the result handler but still ends the spinners.
                    if (respond.getResponse() != null) {
                        List<ApplyOrderDto> data = respond.getResponse();
                        if (data != null) {
                            ApplyOrderResult(data, total);
                        } else {
                            // A null row list is turned into an empty one so a refresh still
                            // clears the old rows and shows the empty hint.
                            ApplyOrderResult(new ArrayList<ApplyOrderDto>(), total);
                        }
                    } else {
                        checklist();
                    }
                } else {
                    // A null response shows an error toast but does not call checklist, so the
                    // list and hint stay as they were.
                    AndroidUtil.toastShow(mActivity, "请求出错");
                }

                // Runs after every non-null or null response, so the page info is hidden and
                // isRefresh is cleared once handling is done.
                pageInfoView.setVisibility(View.GONE);
                isRefresh = false;
            }
        };
        try {
            // The API method is named by string, and pageIndex and pageSize go in that order as
            // its arguments; the blocking dialog is shown only while no rows are listed, so
            // refreshes over an existing list stay silent.
            new OKHttpRetrofit.Builder()
                    .setContext(mActivity)
                    .setApiClass(OrderApi.class)
                    .setApiMethodName("getApplayOrder")
                    .setObjects(new Object[]{pageIndex, pageSize})
                    .setDataCallBack(callBack)
                    .setIsBackRootModel(true)
                    .setIsShowDialog(list == null || list.isEmpty())
                    .create();
        } catch (Exception e) {
            // A failure while building the request is only printed; no callback runs in that case.
            e.printStackTrace();
        }
    }
}
