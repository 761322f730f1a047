/*
 * Screen where the freight and other charges for a list of application orders are entered and
 * submitted. The caller passes an ApplyListResponse through gotoApplyExtailListActivity. Tapping a
 * row records its index and opens ApplyExtailDialogFragment, whose onGetPriceList callback stores
 * that order's charge lines in hashMap and updates the row total and the grand total. Tapping the
 * confirm area flattens every stored list into one ApplyExtailRequest for the presenter, and
 * vehiclePayResult reports the outcome and closes the screen.
 */
package com.dalvotix.cloud.freshstore.android.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.library.android.activity.BaseAct;
import base.library.util.ToastUtils;

import butterknife.BindView;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.welcome.ApplyExtailRequest;
import com.dalvotix.cloud.freshstore.android.adapter.store.ApplyExtralListAdapter;
import com.dalvotix.cloud.freshstore.android.fragment.store.ApplyExtailDialogFragment;
import com.dalvotix.cloud.freshstore.android.fragment.store.ExtralModel;
import com.dalvotix.cloud.freshstore.android.widget.dialog.TigsDialog;
import com.dalvotix.cloud.freshstore.bean.model.ApplyListResponse;
import com.dalvotix.cloud.freshstore.presenter.store.ApplyPresenter;
import com.dalvotix.cloud.freshstore.presenter.store.IApplyPresenter;
import com.dalvotix.cloud.freshstore.view.store.IApplyView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * des：运杂费填写页面
 */
public class ApplyExtailListActivity extends BaseAct<IApplyView, IApplyPresenter<IApplyView>> implements IApplyView, ApplyExtralListAdapter.OnItemClickListener, ApplyExtailDialogFragment.OnGetPriceListener, View.OnClickListener {
    @BindView(R.id.apply_rv)
    RecyclerView applyRv;
    @BindView(R.id.bottom_ll)
    LinearLayout bottomLl;
    @BindView(R.id.price_total_tv)
    TextView priceTotalTv;
    @BindView(R.id.sure_tv)
    TextView sureTv;
    /**
     * Read from the intent in loadViewData; when the extra is missing it is null and the list
     * stays empty.
     */
    private ApplyListResponse applyListResponse;
    private ApplyExtralListAdapter applyExtralListAdapter;
    private List<List<ExtralModel>> extralModels;
    /**
     * Charge lines kept per order number, one list per order, so a later list for the same order
     * replaces the earlier one. Submission is allowed only while this map is non-empty.
     */
    private HashMap<String, List<ExtralModel>> hashMap = new HashMap<>();
    @BindView(R.id.sure_ll)
    LinearLayout sure_ll;
    private List<ApplyListResponse.ResultBean> resultBeans;
    /**
     * Row index of the last tapped item. onGetPriceList writes the total into this row, so it
     * relies on an earlier onItemClick.
     */
    private int checkIndex;

    public static void gotoApplyExtailListActivity(Context context,ApplyListResponse applyListResponse) {
        Intent intent = new Intent(context, ApplyExtailListActivity.class);
        // The response travels as a Serializable extra under this key, which forIntentGetData
        // reads back.
        intent.putExtra("applyListResponse", applyListResponse);
        context.startActivity(intent);
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        setTopTitle("运杂费");
        // The extra is read first because setAdapterData, at the end, needs both it and the
        // adapter built in between.
        forIntentGetData();

        sure_ll.setOnClickListener(this);
        applyExtralListAdapter = new ApplyExtralListAdapter(ApplyExtailListActivity.this);
        applyExtralListAdapter.setOnItemClickListener(this);
        applyRv.setLayoutManager(new LinearLayoutManager(ApplyExtailListActivity.this));
        applyRv.setAdapter(applyExtralListAdapter);
        setAdapterData();
    }

    private void setAdapterData() {
        if (applyListResponse != null) {
            resultBeans = applyListResponse.getResult();
            applyExtralListAdapter.setDatas(resultBeans);
        }
    }

    private void forIntentGetData() {
        applyListResponse = (ApplyListResponse) getIntent().getSerializableExtra("applyListResponse");
    }

    @Override
    public IApplyPresenter<IApplyView> initPresenter() {
        return new ApplyPresenter();
    }

    @Override
    public int getResLayoutId() {
        return R.layout.apply_ectail_list_activity;
    }

    @Override
    public void getApplyProjectResult() {

    }

    private void showDialog(String orderNo) {
        ApplyExtailDialogFragment applyExtailDialogFragment = ApplyExtailDialogFragment.getInstance(orderNo);
        applyExtailDialogFragment.setOnGetPriceListener(this);
        applyExtailDialogFragment.show(getSupportFragmentManager(), "applyExtailDialogFragment");
    }

    @Override
    public void onItemClick(ApplyListResponse.ResultBean resultBean, int checkIndex) {
        this.checkIndex = checkIndex;
        showDialog(resultBean.getApplyOrderNo());
    }

    @Override
    public void vehiclePayResult(boolean success, String msg) {
        if (success) {
            ToastUtils.showShortToast("装车成功");
            // The success event carries the tag onResumeData, so only subscribers registered under
            // that tag receive it. The failure path posts the same text without a tag.
            EventBus.getDefault().post("装车成功","onResumeData");
            finish();
        } else {
            TigsDialog tigsDialog = TigsDialog.getInstance("数据异常详情", msg, "确定", false);
            tigsDialog.setOnSureClickListener(new TigsDialog.OnSureClickListener() {
                @Override
                public void onSureClick(String content) {
                    EventBus.getDefault().post("装车成功");
                    finish();
                }
            });
            // If the activity is already finishing, the dialog is not shown, so its OK callback,
            // with its event and finish, never runs.
            if (!ApplyExtailListActivity.this.isFinishing()) {
                tigsDialog.show(getSupportFragmentManager(), "tigsDialog");
            }
        }
    }

    @Override
    public void onGetPriceList(List<ExtralModel> extralModels) {
        // A null or empty list adds nothing to hashMap, yet the row total below still becomes 0
        // from getTotal.
        if (extralModels != null && extralModels.size() > 0) {
            hashMap.put(extralModels.get(0).applyOrderNo, extralModels);
        }

        double total = getTotal(extralModels);
        // Example: charge lines of 10.0 and 15.5 give this row a total of 25.5; with one other row
        // at 12.0, the footer shows ¥37.5.
        resultBeans.get(checkIndex).totalPrice = total;
        applyExtralListAdapter.setDatas(resultBeans);
        priceTotalTv.setText("¥"+getTotalAllPrice());

        Iterator<String> iterator = hashMap.keySet().iterator();
        // The confirm area turns orange once any order has charges, and nothing here sets it back.
        if (iterator.hasNext()) {
            sure_ll.setBackgroundColor(Color.parseColor("#f77b22"));
        }

    }

    /**
     * Sums totalPrice over every row, including rows that were never edited, which add whatever
     * totalPrice they already hold.
     */
    private double getTotalAllPrice() {
        double prices = 0;
        if (resultBeans != null) {
            for (int j = 0; j < resultBeans.size(); j++) {
                prices = prices + resultBeans.get(j).totalPrice;
            }
        }
        return prices;
    }

    private double getTotal(List<ExtralModel> extralModels) {
        double prices = 0;
        if (extralModels != null) {
            for (int j = 0; j < extralModels.size(); j++) {
                prices = prices + extralModels.get(j).amount;
            }
        }
        return prices;
    }

    @Override
    public void onClick(View view) {
        CrashTrail.getInstance().onClickEventEnter(view,this);
        if (view.getId() == R.id.sure_ll) {
            // With no stored charges, the tap only records the click event and returns, so no
            // request is sent.
            Iterator<String> iterator = hashMap.keySet().iterator();
            if (!iterator.hasNext()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            ApplyExtailRequest applyExtailRequest = new ApplyExtailRequest();

            List<ExtralModel> list = getList();
            applyExtailRequest.pays = list;
            presenter.vehiclePay(applyExtailRequest);
        }
        // Reached on every other path, so each click is tracked exactly once.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Flattens all stored lists into one list. Its order follows HashMap iteration rather than row
     * order, and null lists are skipped.
     */
    private List<ExtralModel> getList() {
        List<ExtralModel> mlist = new ArrayList<>();
        Collection<List<ExtralModel>> values = hashMap.values();

        for (List<ExtralModel> modelList : values) {
            if (modelList != null) {
                mlist.addAll(modelList);
            }
        }

        return mlist;
    }
}
