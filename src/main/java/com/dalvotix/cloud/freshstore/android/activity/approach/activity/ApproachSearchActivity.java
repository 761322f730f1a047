/*
 * Lets the user look up items by product code. Typing at least two non-blank characters, or
 * tapping a history entry, calls loadData, which requests matching items from the report service
 * and shows them in the content list. A search that returns results puts its term at the front of
 * a history kept as JSON in app storage; the history is read back on start and cleared by the
 * delete icon. Tapping a result opens ApproachSavaActivity when the item's status is 0 and
 * ApproachAddActivity by id otherwise, and closes this screen either way.
 */
package com.dalvotix.cloud.freshstore.android.activity.approach.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.library.android.activity.BaseAct;
import base.library.net.http.OKHttpRetrofit;
import base.library.presenter.IBasePresenter;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.approach.ApproachApi;
import com.dalvotix.cloud.freshstore.android.activity.approach.adapter.ApproachHistroyAdapter;
import com.dalvotix.cloud.freshstore.android.activity.approach.adapter.ApproachListAdapter;
import com.dalvotix.cloud.freshstore.android.activity.approach.adapter.ApproachSearchAdapter;
import com.dalvotix.cloud.freshstore.android.activity.approach.adapter.ApproachSearchAdapterNew;
import com.dalvotix.cloud.freshstore.android.activity.approach.bean.ApproachItemBean;
import com.dalvotix.cloud.freshstore.android.activity.approach.bean.HistroyBean;
import com.dalvotix.cloud.freshstore.android.server.model.response.home.ProductSearch;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.util.TextWatcherImpl;
import com.dalvotix.freshstore.baseui.UrlManager;
import com.dalvotix.freshstore.baseui.utils.AndroidUtil;
import com.dalvotix.freshstore.baseui.utils.JavaUtil;
import com.dalvotix.freshstore.baseui.utils.JsonUtil;

import java.util.ArrayList;
import java.util.List;

public class ApproachSearchActivity extends BaseAct {

    /**
     * The last response from loadData. Click positions index into it, which matches the adapter
     * because both are set in the same callback.
     */
    List<ApproachItemBean> approachItemBeans;
    @BindView(R.id.fl_content)
    FrameLayout fl_content;
    @BindView(R.id.recyclerview)
    RecyclerView rv_content;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.rl_histroy)
    RelativeLayout rl_history;
    @BindView(R.id.rv_histroy)
    RecyclerView rv_histroy;
    List<ProductSearch> productBeans;
    @BindView(R.id.orther_rv)
    RecyclerView orther_rv;
    @BindView(R.id.img_delete)
    ImageView img_delete;
    @BindView(R.id.empty_view)
    TextView empty_view;
    ApproachSearchAdapter searchAdapter;
    ApproachListAdapter approachListAdapter;
    private ApproachSearchAdapterNew approachSearchAdapterNew;

    /**
     * Search terms, newest first, which loadData keeps at five entries. addHistroyData saves them
     * under the key histroy_content.
     */
    private List<String> historyList;

    ApproachHistroyAdapter histroyAdapter;

    public static void gotoApproachSearchActivity(Context mContext) {
        Intent mIntent = new Intent(mContext, ApproachSearchActivity.class);
        mContext.startActivity(mIntent);
    }

    @Override
    public void loadViewData(Bundle mSavedInstanceState) {
        initBaseLayoutStyle(3);

        //初始化下显示rv;
        initContentRv();
        //历史记录
        initHistroyRv();
        initEtSearch();
        // Cancel just closes the screen and returns no result.
        tv_cancel.setOnClickListener(view -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        img_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CrashTrail.getInstance().onClickEventEnter(view, ApproachSearchActivity.class);
                deleteHistory();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }


    /**
     * Clears the list in memory, writes the empty list back to storage, then refreshes the
     * adapter; does nothing if the list is null.
     */
    private void deleteHistory() {
        if (historyList != null) {
            historyList.clear();
            addHistroyData();
            histroyAdapter.setDatas(historyList);
        }
    }

    /**
     * Replaces historyList with the stored list. On an empty stored string it returns early,
     * keeping the empty list that initHistroyRv created.
     */
    private void getHistroyData() {
        String histroyContnet = AndroidUtil.readString(this, "histroy_content");
        if (JavaUtil.isEmpty(histroyContnet)) {
            return;
        }
        HistroyBean histroyBean = JSON.parseObject(histroyContnet, HistroyBean.class);
        if (histroyBean != null) {
            historyList = histroyBean.getSearchList();
        }
    }

    private void initContentRv() {
        productBeans = new ArrayList<>();
        approachListAdapter = new ApproachListAdapter(this, 1);
        approachListAdapter.setItemClickListener(new ApproachListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Guards against a click before any response has been stored.
                if (approachItemBeans != null) {
                    // Status 0 passes the whole bean to ApproachSavaActivity; any other status
                    // passes only the id to ApproachAddActivity.
                    if (approachItemBeans.get(position).status == 0) {
                        ApproachSavaActivity.gotoApproachSavaActivity(ApproachSearchActivity.this, approachItemBeans.get(position));
                        finish();
                    } else {
                        ApproachAddActivity.gotoApproachAddActivity(ApproachSearchActivity.this, approachItemBeans.get(position).id);
                        finish();
                    }
                }
            }

            @Override
            public void onItemClick(List<ApproachItemBean> approachItemBeans) {

            }
        });
        approachSearchAdapterNew = new ApproachSearchAdapterNew(this);
        approachSearchAdapterNew.setOnItemClickListener(new ApproachSearchAdapterNew.OnItemClickListener() {
            @Override
            public void onItemClick(ProductSearch productBean) {
                loadData(productBean.getProductCode());
            }
        });
        rv_content.setLayoutManager(new LinearLayoutManager(this));
        rv_content.setAdapter(approachListAdapter);
    }

    private void initHistroyRv() {
        historyList = new ArrayList<>();
        // The cast holds because historyList was created as an ArrayList on the line above.
        histroyAdapter = new ApproachHistroyAdapter(this, (ArrayList<String>) historyList);
        rv_histroy.setLayoutManager(new LinearLayoutManager(this));
        histroyAdapter.setItemClickListener(new ApproachHistroyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (historyList != null) {
                    loadData(historyList.get(position));
                }
            }
        });

        rv_histroy.setAdapter(histroyAdapter);
        // Runs after the adapter is built, so setDatas below gives the adapter the stored list
        // instead of the empty one passed to its constructor.
        getHistroyData();

        histroyAdapter.setDatas(historyList);
    }

    private void initEtSearch() {
        et_search.addTextChangedListener(new TextWatcherImpl() {

            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Fires on every edit. The trim check needs at least two non-blank characters: " a
                // " does nothing while "ab" searches. The untrimmed text is what gets sent.
                if (s.toString().trim().length() > 1) {
                    loadData(et_search.getText().toString());
                }
            }
        });
    }


    /**
     * Writes the whole list under histroy_content, the same key that getHistroyData reads on the
     * next launch.
     */
    private void addHistroyData() {
        if (historyList != null) {
            HistroyBean histroyBean = new HistroyBean();
            histroyBean.setSearchList(historyList);
            AndroidUtil.writeString(this, "histroy_content", JsonUtil.toJSONString(histroyBean));
        }
    }

    private void refreshList() {
        rl_history.setVisibility(View.VISIBLE);

    }

    /**
     * The argument is both the request parameter and the term stored in history.
     */
    private void loadData(String lingShouBarCode) {

        AppDataCallBack appDataCallBack = new AppDataCallBack<List<ApproachItemBean>>() {
            @Override
            public void respondModel(List<ApproachItemBean> mRespondModel) {
                // Any exception while updating the views or the history is caught and ignored,
                // leaving the screen in whatever state it had reached.
                try {
                    approachItemBeans = mRespondModel;
                    // The history panel is hidden and the results are shown for every response,
                    // including a null one.
                    rl_history.setVisibility(View.GONE);
                    rv_content.setVisibility(View.VISIBLE);
                    fl_content.setVisibility(View.VISIBLE);
                    if (mRespondModel != null) {
                        if (mRespondModel.size() > 0) {
                            // With exactly five entries the oldest, at index 4, is dropped before
                            // the new term goes to the front, so [e,d,c,b,a] becomes [f,e,d,c,b].
                            // Terms are not checked for duplicates, so searching a term twice
                            // stores it twice.
                            if (historyList.size() == 5) {
                                historyList.remove(4);
                                historyList.add(0, lingShouBarCode);
                            } else {
                                historyList.add(0, lingShouBarCode);
                            }
                        }
                        // Saved even when no term was added, which keeps storage in step with the
                        // list.
                        addHistroyData();
                        approachListAdapter.setDatas(mRespondModel);
                    }

                } catch (Exception e) {

                }
            }

            @Override
            public boolean onError(int code, String errorMessage) {
                return super.onError(code, errorMessage);
            }
        };
        // Sends the request without a progress dialog to the region-and-report base URL. It names
        // the ApproachApi method getListByProduct and passes the code as its one argument, and the
        // callback above receives the parsed list.
        new OKHttpRetrofit.Builder()
                .setContext(this)
                .isSpecialBaseUrl(true)
                .setIsShowDialog(false)
                .setSpecialBaseUrl(UrlManager.get(this).getRegionAndReportUrl())
                .setApiClass(ApproachApi.class)
                .setApiMethodName("getListByProduct")
                .setObjects(new Object[]{lingShouBarCode})
                .setDataCallBack(appDataCallBack).create();

    }

    /**
     * Follows the same request pattern as loadData, but against the main base URL and the
     * productSearch method, with the product name as the argument.
     */
    private void productSearch(String productName) {

        AppDataCallBack appDataCallBack = new AppDataCallBack<List<ProductSearch>>() {
            @Override
            public void respondModel(List<ProductSearch> mRespondModel) {

            }

            @Override
            public boolean onError(int code, String errorMessage) {
                return super.onError(code, errorMessage);
            }
        };
        new OKHttpRetrofit.Builder()
                .setContext(this)
                .isSpecialBaseUrl(true)
                .setIsShowDialog(false)
                .setSpecialBaseUrl(UrlManager.get(this).getBaseUrl())
                .setApiClass(ApproachApi.class)
                .setApiMethodName("productSearch")
                .setObjects(new Object[]{productName})
                .setDataCallBack(appDataCallBack).create();
    }

    @Override
    public int getResLayoutId() {
        return R.layout.activity_approach_search;
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }
}
