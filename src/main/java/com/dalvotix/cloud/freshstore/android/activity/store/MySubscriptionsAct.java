/*
 * Shows the user's subscribed products in a paged, pull-to-refresh list, and swaps in an
 * empty-state layout when there are none. Each resume and each pull-down resets pageIndex to 1 and
 * asks the presenter for a page. Load-more asks only when the item count is a whole multiple of
 * pageSize. Results come back through SubscriptionsResult, which replaces or extends the shared
 * list depending on isRefresh and then updates the layout through checkList. Tapping a row asks
 * for confirmation and stores the position and product code in pendingCancels, and cancleResult
 * later uses that code to remove the row. Rows can be reordered by drag, and the add icon and the
 * empty-state button both open the goods search page.
 */
package com.dalvotix.cloud.freshstore.android.activity.store;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.library.android.activity.BaseAct;
import base.library.util.AndroidUtil;
import base.library.util.WidgetUtil;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.welvilio.agent.android.harvest.ActivityInfo;
import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.goods.GoodsSearchAct;
import com.dalvotix.cloud.freshstore.android.adapter.store.SubscriptionsAdapter;
import com.dalvotix.cloud.freshstore.android.listener.OnItemClickListener;
import com.dalvotix.cloud.freshstore.android.widget.itemtouch.DefaultItemTouchHelpCallback;
import com.dalvotix.cloud.freshstore.android.widget.itemtouch.DefaultItemTouchHelper;
import com.dalvotix.cloud.freshstore.bean.respond.store.SubscriptionsRespond;
import com.dalvotix.cloud.freshstore.presenter.store.ISubscriptionsPresenter;
import com.dalvotix.cloud.freshstore.presenter.store.SubscriptionsPresenter;
import com.dalvotix.cloud.freshstore.util.Utils;
import com.dalvotix.cloud.freshstore.view.store.ISubscriptionsView;
import com.dalvotix.freshstore.baseui.utils.JavaUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/***
 * 我的订阅也页面*/
public class MySubscriptionsAct extends BaseAct<ISubscriptionsView, ISubscriptionsPresenter<ISubscriptionsView>> implements ISubscriptionsView {
    /**
     * These view fields are filled by MySubscriptionsAct_ViewBinding and set back to null by its
     * unbind.
     */
    @BindView(R.id.xRecyclerView)
    RecyclerView recyclerViewTestRv;
    @BindView(R.id.xrefreshview)
    BGARefreshLayout xrefreshview;

    @BindView(R.id.rl_empty_layout)
    RelativeLayout rlEmptyLayout;

    @BindView(R.id.btn_subscriptions)
    TextView btnSubscriptions;

    @BindView(R.id.iv_add)
    ImageView ivadd;
    Unbinder unbinder;
    private SubscriptionsAdapter subscriptionsAdapter;
    /**
     * One list shared with the adapter (handed over in initView) and changed directly by the drag,
     * swipe and cancel handlers, so each change must be followed by an adapter notification or
     * setData.
     */
    private List<SubscriptionsRespond> list;
    /**
     * Decides whether the next SubscriptionsResult replaces the list (true) or appends to it
     * (false), so it is set before every request.
     */
    private boolean isRefresh = true;
    private DefaultItemTouchHelper itemTouchHelper;
    /**
     * Maps the position tapped to the product code of each cancel still waiting for cancleResult;
     * a second pending cancel at the same position overwrites the first entry.
     */
    private final Map<Integer, String> pendingCancels = new HashMap<>();

    {
        // Created in the instance initializer, before any lifecycle call, so list is non-null when
        // initView passes it to the adapter.
        list = new ArrayList<>();
    }

    /**能响应拖拽*/
    private DefaultItemTouchHelpCallback.OnItemTouchCallbackListener onItemTouchCallbackListener = new DefaultItemTouchHelpCallback.OnItemTouchCallbackListener() {
        @Override
        public void onSwiped(int adapterPosition) {
            //滑动删除
            if (list != null) {
                // Removes the row from the shared list first and then notifies the adapter so the
                // removal animation matches the data; swiping is turned off in initView with
                // setSwipeEnable(false).
                list.remove(adapterPosition);
                subscriptionsAdapter.notifyItemRemoved(adapterPosition);
            }
        }

        @Override
        public boolean onMove(int srcPosition, int targetPosition) {
            //交换位置
            if (list != null) {
                Collections.swap(list, srcPosition, targetPosition);
                subscriptionsAdapter.notifyItemMoved(srcPosition, targetPosition);
                // Returning true tells the touch helper the move was applied; the new order is
                // kept only in the local list and is not sent to the presenter here.
                return true;
            }
            return false;
        }
    };

    @Override
    public int getResLayoutId() {
        return R.layout.activity_my_subscriptions;
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        baseTopTitleBtView.setText("我的订阅");
        // initView must run before setListener, because setListener sets the item click listener
        // on the adapter that initView creates.
        initView();
        setListener();
        btnSubscriptions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, MySubscriptionsAct.class);
                gotoGoodSearch(mActivity);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**跳转到商品搜索页面*/
    private void gotoGoodSearch(Activity activity) {
        Bundle bundle = new Bundle();
        bundle.putInt("GoodsList_Target", 4);
        Utils.goToAct(activity, GoodsSearchAct.class, bundle, false);
    }

    @Override
    protected void onResume() {
        ActivityInfo.resumeActivity("com.dalvotix.cloud.freshstore.android.activity.store.MySubscriptionsAct", "base.library.android.activity.BaseAct");
        super.onResume();
        // 刷新list 数据
        pageIndex = 1;
        isRefresh = true;
        presenter.getSubscriptionsList(pageIndex, pageSize);
        ActivityInfo.endResumeTrace("com.dalvotix.cloud.freshstore.android.activity.store.MySubscriptionsAct");
    }

    @Override
    public ISubscriptionsPresenter initPresenter() {
        return new SubscriptionsPresenter();
    }

    /**设置监听listener*/
    private void setListener() {
        xrefreshview.setDelegate(new BGARefreshLayout.BGARefreshLayoutDelegate() {
            @Override
            public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
                isRefresh = true;
                // A pull-down starts again from page 1 and sets isRefresh so the result replaces
                // the current rows.
                pageIndex = 1;
                presenter.getSubscriptionsList(pageIndex, pageSize);
            }

            @Override
            public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
                // A full last page suggests more data: if pageSize were 10, 20 items gives 20 % 10
                // == 0 and page pageIndex is requested, while 23 items stops loading and returns
                // false; an empty list (0 items) also passes this check.
                if (subscriptionsAdapter.getAdapterItemCount() % pageSize == 0) {
                    isRefresh = false;
                    presenter.getSubscriptionsList(pageIndex, pageSize);
                    return true;
                } else {
                    xrefreshview.endLoadingMore();
                    return false;
                }
            }
        });
        subscriptionsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void setOnClickListener(View view, final int position) {
                //取消订阅
                if (JavaUtil.isEmpty(list)) return;
                // The product code is read when the row is tapped, so reordering the rows later
                // does not change which product is cancelled.
                final String productCode = list.get(position).getProductCode();
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setTitle("温馨提示");
                builder.setMessage("是否取消订阅该商品？");
                builder.setNegativeButton("取消", null);
                builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // The position goes to the presenter and comes back in cancleResult, which
                        // looks up the product code kept here and removes the row holding it.
                        pendingCancels.put(position, productCode);
                        presenter.cancleSubscriptions(productCode, position);
                        SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
                    }
                });
                AlertDialog dialog = builder.create();
                // The dialog is shown only while the activity is not finishing; mContext is cast
                // to Activity here.
                if (mContext != null && !((Activity) mContext).isFinishing())
                    dialog.show();
            }
        });
    }

    /**
     * 初始化View
     */
    private void initView() {
        xrefreshview.setRefreshViewHolder(new BGANormalRefreshViewHolder(mActivity, true));
        recyclerViewTestRv.setHasFixedSize(true);
        recyclerViewTestRv.setLayoutManager(new LinearLayoutManager(this));
        subscriptionsAdapter = new SubscriptionsAdapter(mContext, list);
        recyclerViewTestRv.setAdapter(subscriptionsAdapter);
        WidgetUtil.initRecyclerView(mContext, recyclerViewTestRv);
        itemTouchHelper = new DefaultItemTouchHelper(onItemTouchCallbackListener);
        itemTouchHelper.attachToRecyclerView(recyclerViewTestRv);
        // 设置拖拽或者滑动的item
        subscriptionsAdapter.setItemTouchHelper(itemTouchHelper);
        itemTouchHelper.setDragEnable(true);
        itemTouchHelper.setSwipeEnable(false);
    }

    /**
     * 判断list是否为空，切换空页面与列表的显示
     */
    private void checkList() {
        // Switches between the list and the empty layout, and ends both the loading and refreshing
        // states, so the spinners stop after a result or an error.
        if (list != null && list.size() > 0) {
            rlEmptyLayout.setVisibility(View.GONE);
            recyclerViewTestRv.setVisibility(View.VISIBLE);
            ivadd.setVisibility(View.VISIBLE);
        } else {
            rlEmptyLayout.setVisibility(View.VISIBLE);
            recyclerViewTestRv.setVisibility(View.GONE);
            ivadd.setVisibility(View.GONE);
        }
        xrefreshview.endLoadingMore();
        xrefreshview.endRefreshing();
    }

    /***包括分页的请求结果*/
    @Override
    public void SubscriptionsResult(List<SubscriptionsRespond> resultList) {
        // Worked case: a resume sets isRefresh and pageIndex 1, the result clears the list and the
        // adapter, adds page 1 and sets pageIndex to 2, so the next load-more asks for page 2 and
        // appends to the list.
        if (isRefresh) {
            this.list.clear();
            subscriptionsAdapter.clear();
        }
        // pageIndex moves forward after every result, so it always names the next page to request.
        pageIndex++;
        this.list.addAll(resultList);
        subscriptionsAdapter.setData(list);
        xrefreshview.endLoadingMore(resultList, pageSize, subscriptionsAdapter.getAdapterItemCount());
        checkList();
    }

    /**接口访问错误，刷新页面*/
    @Override
    public void onError() {
        // The list is left as it is; only the loading states and the empty/list visibility are
        // updated.
        checkList();
    }

    /**取消订阅结果*/
    @Override
    public void cancleResult(boolean isSuccess, int position) {
        // The entry is removed whether or not the cancel succeeded, so finished requests do not
        // stay in the map.
        String productCode = pendingCancels.remove(position);
        if (isSuccess) {
            // The row is found by product code, since rows may have moved or been reloaded.
            for (int idx = 0; idx < list.size(); idx++) {
                // The row is matched by code: if the product tapped at row 2 was later dragged to
                // row 0, the search finds it at index 0 and removes that row; if no code was
                // stored, nothing is removed.
                if (productCode != null && productCode.equals(list.get(idx).getProductCode())) {
                    list.remove(idx);
                    break;
                }
            }
            checkList();
            subscriptionsAdapter.setData(list);
        } else {
            // On failure the list is unchanged and only a toast is shown.
            AndroidUtil.toastShow(this, "取消失败");
        }
    }

    @OnClick(R.id.iv_add)
    public void ivAdd(View view) {
        gotoGoodSearch(this);
    }

    @Override
    public String getSubscriptionId() {
        // Always returns null.
        return null;
    }

}
