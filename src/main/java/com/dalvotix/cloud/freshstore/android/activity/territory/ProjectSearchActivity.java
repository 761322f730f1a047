/*
 * Search screen for picking a project group, using the same layout and flow as the product-variety
 * search. Each non-empty edit queries getProjectGroup with the fixed category "PROJECT_GROUP" and
 * the trimmed text. The callback hands the list to ProjectSearchAdapter and toggles between the
 * list and the empty view. Selecting an item posts the ProjectBean on EventBus under the caller's
 * tag, then closes the screen.
 */
package com.dalvotix.cloud.freshstore.android.activity.territory;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.library.android.activity.BaseAct;
import base.library.net.http.OKHttpRetrofit;
import base.library.presenter.IBasePresenter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvilio.agent.android.harvest.ActivityInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.territory.adapter.ProjectSearchAdapter;
import com.dalvotix.cloud.freshstore.android.activity.territory.mvp.TerritoryApi;
import com.dalvotix.cloud.freshstore.android.widget.EditTextWithDelete;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.util.TextWatcherImpl;
import com.dalvotix.freshstore.baseui.UrlManager;
import com.dalvotix.freshstore.infotool.territory.bean.ProjectBean;

import java.util.List;

import org.simple.eventbus.EventBus;

public class ProjectSearchActivity extends BaseAct {
    /**
     * Tag supplied through gotoProjectSearchActivity and used to address the selected project on
     * EventBus.
     */
    private String eventBusStr;
    @BindView(R.id.check_fl)
    RecyclerView checkFl;
    @BindView(R.id.empty_view)
    TextView emptyView;
    @BindView(R.id.et_search)
    EditTextWithDelete etSearch;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.search_titlebar)
    LinearLayout searchTitlebar;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    /**
     * Assigned in loadViewData; the watcher, item listener and network callback all depend on it
     * afterwards.
     */
    ProjectSearchAdapter projectSearchAdapter = null;

    public static void gotoProjectSearchActivity(Context context, String eventBusStr) {
        Intent intent = new Intent(context, ProjectSearchActivity.class);
        intent.putExtra("eventBusStr", eventBusStr);
        context.startActivity(intent);
    }

    @Override
    public int getResLayoutId() {
        return R.layout.goods_search_activity;
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        // The layout supplies its own search title bar.
        this.baseTopLayout.setVisibility(View.GONE);
        // getStringExtra returns null when the extra is absent, so a caller that passes no tag
        // leaves this null.
        this.eventBusStr = getIntent().getStringExtra("eventBusStr");
        this.projectSearchAdapter = new ProjectSearchAdapter(this);
        this.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        this.recyclerview.setAdapter(this.projectSearchAdapter);
        // goods_search_activity is also the variety search's layout, so this screen sets its own
        // hint text on the shared search box.
        this.etSearch.setHint("请选择项目组");
        // One request is sent per edit that leaves the box non-empty, and an emptied box sends
        // none. Whitespace-only text still passes the check and is sent trimmed to an empty
        // string.
        this.etSearch.addTextChangedListener(new TextWatcherImpl() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                if (TextUtils.isEmpty(s.toString())) {
                    return;
                }
                ProjectSearchActivity.this.getProjectGroup(s.toString().trim());
            }
        });
        // Cancel finishes without posting, so the caller gets no project.
        this.tvCancel.setOnClickListener(view -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // The tapped ProjectBean is posted under the caller's tag before the screen closes.
        this.projectSearchAdapter.setOnItemClickListener(data -> {
            EventBus.getDefault().post(data, this.eventBusStr);
            finish();
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    /**
     * Builds the request for TerritoryApi's getProjectGroup, named by string, with two arguments
     * in order: the category "PROJECT_GROUP" and the query. It uses the region-and-report base URL
     * and shows no loading dialog.
     */
    private void getProjectGroup(String str) {
        AppDataCallBack<List<ProjectBean>> callBack = new AppDataCallBack<List<ProjectBean>>() {
            @Override
            public void respondModel(List<ProjectBean> bean) {
                Log.d("result", String.valueOf(bean));
                try {
                    // Unlike the variety search, setDatas below runs for empty and null results
                    // too. An empty response therefore replaces the old rows instead of leaving
                    // them in the adapter.
                    if (bean != null && bean.size() > 0) {
                        ProjectSearchActivity.this.recyclerview.setVisibility(View.VISIBLE);
                        ProjectSearchActivity.this.emptyView.setVisibility(View.GONE);
                    } else {
                        ProjectSearchActivity.this.emptyView.setVisibility(View.VISIBLE);
                        ProjectSearchActivity.this.recyclerview.setVisibility(View.GONE);
                    }
                    // checkFl is hidden after either branch.
                    ProjectSearchActivity.this.checkFl.setVisibility(View.GONE);
                    ProjectSearchActivity.this.projectSearchAdapter.setDatas(bean);
                } catch (Exception e) {
                }
            }

            @Override
            public boolean onError(int errorCode, String erroMsg) {
                // Defers to the AppDataCallBack default and returns its result unchanged.
                return super.onError(errorCode, erroMsg);
            }
        };
        new OKHttpRetrofit.Builder<>().setContext(this).setIsShowDialog(false).isSpecialBaseUrl(true).setSpecialBaseUrl(UrlManager.get(this).getRegionAndReportUrl()).setApiClass(TerritoryApi.class).setApiMethodName("getProjectGroup").setObjects(new Object[]{"PROJECT_GROUP", str}).setDataCallBack(callBack).create();
    }
}
