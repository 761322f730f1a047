/*
 * Lists the processing steps recorded for one feedback form. The launcher passes a process id and
 * a form instance id; loadViewData reads them, builds the list over an empty backing list, then
 * requests the steps from the feedback service and hands the reversed result to the adapter. The
 * three steps must run in that order, because the request needs the ids and the response callback
 * writes into recordAdapter.
 */
package com.dalvotix.cloud.freshstore.android.activity.feedback;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.library.android.activity.BaseAct;
import base.library.net.http.OKHttpRetrofit;
import base.library.presenter.IBasePresenter;

import butterknife.BindView;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.feedback.adapter.ProcedureRecordAdapter;
import com.dalvotix.cloud.freshstore.android.activity.feedback.bean.ProcedureListBean;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.freshstore.baseui.UrlManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 流程记录页面
 */
public class ProcedureRecordActivity extends BaseAct {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    String formInstanceId;
    String processId; //流程id
    ProcedureRecordAdapter recordAdapter;
    /**
     * Starts as the empty list handed to the adapter, then is replaced by the server list once it
     * arrives.
     */
    List<ProcedureListBean> mLists; //流程列表

    public static void gotoProcedureRecord(Context context, String processId, String formInstanceId) {
        Intent intent = new Intent(context, ProcedureRecordActivity.class);
        intent.putExtra("processId", processId);
        intent.putExtra("formInstanceId", formInstanceId);
        context.startActivity(intent);
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    @Override
    public int getResLayoutId() {
        return R.layout.activity_procedure_record;
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        setTopTitle("流程记录");
        initData();
        initRecyclerView();
        loadData();
    }

    private void loadData() {
        AppDataCallBack<List<ProcedureListBean>> dataCallBack = new AppDataCallBack<List<ProcedureListBean>>() {
            @Override
            public void respondModel(List<ProcedureListBean> list) {

                // A null response leaves the adapter on its current list; otherwise the list is
                // reversed in place, so steps arriving as A, B, C display as C, B, A.
                if (list != null) {
                    mLists = list;
                    Collections.reverse(mLists);
                    recordAdapter.setmLists(mLists);
                }
            }

            // Errors go to AppDataCallBack's default handling; the list is left unchanged.
            @Override
            public boolean onError(int errorType, String message) {
                return super.onError(errorType, message);
            }
        };
        // Uses the feedback base URL instead of the default one and calls
        // FeedbackApi.getProcedureList with processId, formInstanceId and the fixed tag
        // "feedbackRecord", in that order.
        new OKHttpRetrofit.Builder().setContext(mContext)
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(mContext).getFeedbackUrl())
                .setApiClass(FeedbackApi.class)
                .setApiMethodName("getProcedureList")
                .setObjects(new Object[]{processId, formInstanceId, "feedbackRecord"})
                .setDataCallBack(dataCallBack).create();

    }

    private void initData() {
        formInstanceId = getIntent().getStringExtra("formInstanceId");
        processId = getIntent().getStringExtra("processId");
    }

    private void initRecyclerView() {
        mLists = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recordAdapter = new ProcedureRecordAdapter(this, mLists);
        recyclerView.setAdapter(recordAdapter);
    }
}
