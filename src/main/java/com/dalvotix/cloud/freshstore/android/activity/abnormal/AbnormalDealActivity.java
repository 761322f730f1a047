/*
 * Shows the detail of one abnormal order and, while the order is pending, lets the user commit it
 * once every item is handled. Setup registers with EventBus, reads the order number and status
 * from the intent, builds the adapter, and then requests getListDetail. Each response fills the
 * header text views, replaces the adapter's list and sets whether the submit button is enabled.
 * Tapping an item opens the per-item screen, and a "refreshDeal" event reloads the data. A
 * successful commit posts refresh events for the lists and the badge count, then closes the
 * screen.
 */
package com.dalvotix.cloud.freshstore.android.activity.abnormal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.library.android.activity.BaseAct;
import base.library.net.http.OKHttpRetrofit;
import base.library.presenter.IBasePresenter;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.abnormal.adapter.AbnormalDealListAdapter;
import com.dalvotix.cloud.freshstore.android.activity.abnormal.bean.AbnormalDealListBean;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.util.AppUtils;
import com.dalvotix.freshstore.baseui.UrlManager;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class AbnormalDealActivity extends BaseAct {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    ////异常列表数据
    List<AbnormalDealListBean.AppDetailVOListBean> abnormalListBeans;
    ////列表详情
    AbnormalDealListBean detailBean;

    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_product_num)
    TextView tvProductNum;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_week)
    TextView tvWeek;
    @BindView(R.id.tv_complete)
    TextView tvComplete;
    @BindView(R.id.submit)
    Button btnSubmit;
    ;


    @BindView(R.id.nested_scroll_view)
    NestedScrollView nested_scroll_view;
    ////adapter
    AbnormalDealListAdapter mAdapter;
    String orderNo;
    ///状态 0 待处理 1 已处理
    int status;

    /**
     * The extra keys "orderNo" and "status" must match the ones read in initData; status 0 opens
     * the order in pending mode.
     */
    public static void gotoAbnormalDealActivity(Context context, String id, int status) {
        Intent intent = new Intent(context, AbnormalDealActivity.class);
        intent.putExtra("orderNo", id);
        intent.putExtra("status", status);
        context.startActivity(intent);
    }

    @OnClick(R.id.submit)
    public void submitClick(View view) {
        // The enabled state is set only by judgeIsSubmit, which enables the button when no item
        // has an empty audit remark.
        if (btnSubmit.isEnabled()) {
            submitRecord();
        } else {
            ToastUtils.showShort("请处理完所有再提交！");
        }
    }

    @Override
    public IBasePresenter initPresenter() {
        // There is no presenter: this screen makes its network calls directly through
        // OKHttpRetrofit.
        return null;
    }

    @Override
    public int getResLayoutId() {
        return R.layout.activity_abnormal_deal;
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        // Registration happens before the first load so that "refreshDeal" events reach refresh;
        // it is undone in onDestroy.
        EventBus.getDefault().register(this);
        initTopView();
        // initData must run before initRecyclerView and loadData, because the adapter receives
        // status and the request sends orderNo and status.
        initData();
        initRecyclerView();
        loadData();
    }

    private void initData() {
        orderNo = getIntent().getStringExtra("orderNo");
        status = getIntent().getIntExtra("status", 0);
        // Status 0 shows the submit button; any other value hides it and shows the completion-rate
        // text instead.
        if (status == 0) {
            btnSubmit.setVisibility(View.VISIBLE);
            tvComplete.setVisibility(View.GONE);
        } else {
            btnSubmit.setVisibility(View.GONE);
            tvComplete.setVisibility(View.VISIBLE);
        }
    }

    private void loadData() {
        AppDataCallBack appDataCallBack = new AppDataCallBack<AbnormalDealListBean>() {
            @Override
            public void respondModel(AbnormalDealListBean tData) {
                if (tData != null) {
                    detailBean = tData;
                }
                // If tData is null, detailBean keeps the previous response; on the first load it
                // is still null, so nothing is shown.
                if (detailBean == null) {
                    return;
                }
                abnormalListBeans = detailBean.getAppDetailVOList();
                refreshView();
                mAdapter.setmLists(abnormalListBeans);
                judgeIsSubmit();
            }

            @Override
            public boolean onError(int code, String string) {
                return super.onError(code, string);
            }
        };

        // The builder calls getListDetail by name with the objects in parameter order: orderNo as
        // applyOrderNo, then status turned into a string, so status 1 is sent as "1". The base URL
        // is replaced by the abnormal service URL.
        new OKHttpRetrofit.Builder<AbnormalApi>()
                .setContext(mContext).isSpecialBaseUrl(true).setSpecialBaseUrl(UrlManager.get(this).getAbnormalUrl())
                .setApiClass(AbnormalApi.class).setApiMethodName("getListDetail")
                .setObjects(orderNo, status + "").setDataCallBack(appDataCallBack).setIsShowDialog(true).create();
    }

    private void refreshView() {
        if (detailBean != null) {
            tvOrderNo.setText("异常单号：" + detailBean.getApplyOrderNo());
            tvProductNum.setText("商品数：" + detailBean.getProductCount());
            tvType.setText("类    型：" + detailBean.getExceptionTypeName());
            tvWeek.setText("周    期：" + detailBean.getYear() + "年 第" + detailBean.getWeek() + "周");
            tvComplete.setText("商品完成率：" + AppUtils.showRate(detailBean.getRate()));
        }
    }

    /**
     * 判断是否处理完了
     */
    private void judgeIsSubmit() {
        if (abnormalListBeans != null) {
            // The flag becomes true as soon as any item has an empty audit remark. For example,
            // with remarks "ok", "" and "ok" it ends true and the button is disabled. An empty
            // list leaves it false, which enables the button. A null list leaves the button as it
            // was.
            boolean isCanSubmit = false;
            for (int i = 0; i < abnormalListBeans.size(); i++) {
                if (TextUtils.isEmpty(abnormalListBeans.get(i).getAuditRemark())) {//存在未处理的项
                    isCanSubmit = true;
                }
            }
            if (!isCanSubmit) {
                btnSubmit.setEnabled(true);
            } else {
                btnSubmit.setEnabled(false);
            }
        }
    }

    private void initTopView() {
        setTopTitle("异常商品处理");
    }

    private void initRecyclerView() {
        // The adapter starts with an empty list; loadData later swaps in the server list through
        // setmLists.
        abnormalListBeans = new ArrayList<>();
        mAdapter = new AbnormalDealListAdapter(mActivity, abnormalListBeans, status);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setItemClickListener(new AbnormalDealListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                // The item id is sent as a string, and the screen's status is passed on so the
                // detail screen opens in the same mode.
                AbnormalDealDetailActivity.gotoAbnormalDealDetailActivity(AbnormalDealActivity.this, abnormalListBeans.get(pos).getId() + "", status);
            }
        });
    }

    /**
     * 异常商品提交
     */
    private void submitRecord() {
        AppDataCallBack appDataCallBack = new AppDataCallBack<String>() {
            @Override
            public void respondModel(String tData) {
                // Only a non-empty response message counts as success. An empty one leaves the
                // screen open and shows no toast.
                if (!TextUtils.isEmpty(tData)) {
                    ToastUtils.showShort(tData);
                    // The same tag is posted once with 0 and once with 1, so subscribers for
                    // either status value receive a refresh.
                    EventBus.getDefault().post(0, "refreshAbnormalList");//通知页面刷新
                    EventBus.getDefault().post(1, "refreshAbnormalList");//通知页面刷新
                    EventBus.getDefault().post("", "refreshAbnormalNum");//刷新角标数量
                    AbnormalDealActivity.this.finish();
                }
            }

            @Override
            public boolean onError(int code, String string) {
                return super.onError(code, string);
            }
        };

        // The single object, orderNo, fills the applyOrderNo query parameter of commitAbnormal.
        new OKHttpRetrofit.Builder<AbnormalApi>()
                .setContext(mContext).isSpecialBaseUrl(true).setSpecialBaseUrl(UrlManager.get(this).getAbnormalUrl())
                .setApiClass(AbnormalApi.class).setApiMethodName("commitAbnormal")
                .setDataCallBack(appDataCallBack).setObjects(orderNo).setIsShowDialog(true).create();
    }

    /**
     * 处理完商品通知页面刷新
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "refreshDeal")
    public void refresh(String b) {
        // The string payload is ignored. Any post on "refreshDeal" reloads the whole detail on the
        // main thread.
        loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering balances the register call in loadViewData, so events stop reaching a
        // destroyed activity.
        EventBus.getDefault().unregister(this);

    }
}
