/*
 * Search screen that looks up product varieties as the user types and hands the chosen one back to
 * whoever opened it. A caller starts it through gotoProductVarietySearchActivity with a tag
 * string. Each non-empty edit of the search box sends a fuzzy query through getGoods, whose
 * callback fills the adapter and switches between the list and the empty view. Tapping a result
 * posts it on the default EventBus under that tag and closes the screen, so subscribers registered
 * for that tag receive it.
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
import com.dalvotix.cloud.freshstore.android.activity.territory.adapter.ProductVarietyAdapter;
import com.dalvotix.cloud.freshstore.android.activity.territory.mvp.TerritoryApi;
import com.dalvotix.cloud.freshstore.android.widget.EditTextWithDelete;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.util.TextWatcherImpl;
import com.dalvotix.freshstore.baseui.UrlManager;

import org.simple.eventbus.EventBus;

public class ProductVarietySearchActivity extends BaseAct {
    /**
     * Tag supplied by the caller and used when posting the selected variety on EventBus;
     * loadViewData reads it from the "eventBusStr" intent extra.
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
     * Created in loadViewData and null until then; the text watcher, item listener and network
     * callback all use it afterwards.
     */
    ProductVarietyAdapter productVarietyAdapter = null;

    /**
     * Starts the screen from any Context, storing the tag under the extra key "eventBusStr" that
     * loadViewData reads back.
     */
    public static void gotoProductVarietySearchActivity(Context context, String eventBusStr) {
        Intent intent = new Intent(context, ProductVarietySearchActivity.class);
        intent.putExtra("eventBusStr", eventBusStr);
        context.startActivity(intent);
    }

    @Override
    public int getResLayoutId() {
        return R.layout.goods_search_activity;
    }

    @Override
    public IBasePresenter initPresenter() {
        // No presenter is used; getGoods makes the network call straight from this activity.
        return null;
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        // The base title bar is hidden because this layout has its own search title bar.
        this.baseTopLayout.setVisibility(View.GONE);
        this.eventBusStr = getIntent().getStringExtra("eventBusStr");
        this.productVarietyAdapter = new ProductVarietyAdapter(this);
        this.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        this.recyclerview.setAdapter(this.productVarietyAdapter);
        // Every edit that leaves the field non-empty fires a new request. Typing "abc" sends
        // queries for "a", "ab" and "abc". Clearing the field sends nothing, so the list keeps its
        // last results. Whitespace-only input passes the check and is sent trimmed to an empty
        // string.
        this.etSearch.addTextChangedListener(new TextWatcherImpl() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                if (TextUtils.isEmpty(s.toString())) {
                    return;
                }
                ProductVarietySearchActivity.this.getGoods(s.toString().trim());
            }
        });
        // Cancel closes the screen without posting anything, so the caller receives no selection.
        this.tvCancel.setOnClickListener(view -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // Posts the tapped variety under the caller's tag and only then closes the screen.
        this.productVarietyAdapter.setOnItemClickListener(data -> {
            EventBus.getDefault().post(data, this.eventBusStr);
            finish();
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The two trace calls bracket super.onCreate and the ButterKnife binding, which fills the
        // @BindView fields through ProductVarietySearchActivity_ViewBinding.
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    /**
     * Configures an OKHttpRetrofit request that calls TerritoryApi's selectByBreedFuzzy, chosen by
     * name, with the query as its only argument. It targets the region-and-report base URL from
     * UrlManager and shows no loading dialog; results arrive in the callback below.
     */
    private void getGoods(String str) {
        AppDataCallBack<String[]> callBack = new AppDataCallBack<String[]>() {
            @Override
            public void respondModel(String[] varieties) {
                try {
                    try {
                        // Null and zero-length arrays both take the empty branch. A query that
                        // matches nothing shows the empty view and hides the list, and setDatas is
                        // not called, so the adapter keeps the previous results.
                        if (varieties != null && varieties.length > 0) {
                            Log.d("result", varieties.toString());
                            // Results show the list and hide the empty view, while checkFl is hidden in both
                            // branches.
                            ProductVarietySearchActivity.this.recyclerview.setVisibility(View.VISIBLE);
                            ProductVarietySearchActivity.this.emptyView.setVisibility(View.GONE);
                            ProductVarietySearchActivity.this.productVarietyAdapter.setDatas(varieties);
                            ProductVarietySearchActivity.this.checkFl.setVisibility(View.GONE);
                        } else {
                            ProductVarietySearchActivity.this.emptyView.setVisibility(View.VISIBLE);
                            ProductVarietySearchActivity.this.recyclerview.setVisibility(View.GONE);
                            ProductVarietySearchActivity.this.checkFl.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } finally {
                }
            }

            @Override
            public boolean onError(int code, String error) {
                // Error handling is left to the AppDataCallBack default, and its return value is
                // passed through unchanged.
                return super.onError(code, error);
            }
        };
        new OKHttpRetrofit.Builder<>().setContext(this).setIsShowDialog(false).isSpecialBaseUrl(true).setSpecialBaseUrl(UrlManager.get(this).getRegionAndReportUrl()).setApiClass(TerritoryApi.class).setApiMethodName("selectByBreedFuzzy").setObjects(new Object[]{str}).setDataCallBack(callBack).create();
    }
}
