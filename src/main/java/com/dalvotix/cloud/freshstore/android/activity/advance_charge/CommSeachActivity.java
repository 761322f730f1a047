/*
 * Lets the user search the stock list and pick one entry, which is handed back through EventBus.
 * gotoCommSeachActivity packs a search type and a StockRequest into the Intent. loadViewData reads
 * them, sets up the list and fetches stock from the purchase service when a request was passed.
 * Typed text is debounced and then filtered locally against the fetched stock by code or name.
 * Tapping a result posts it under the tag "loanSettlementSearch" and closes the screen.
 * stockResponses is the cache that getStock fills and getShowList reads.
 */
package com.dalvotix.cloud.freshstore.android.activity.advance_charge;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.TextViewAfterTextChangeEvent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.advance_charge.bean.StockRequest;
import com.dalvotix.cloud.freshstore.android.activity.advance_charge.bean.StockResponse;
import com.dalvotix.cloud.freshstore.android.activity.farmer.adapter.FarmerSearchAdapter;
import com.dalvotix.cloud.freshstore.android.activity.farmer.bean.ISeach;
import com.dalvotix.cloud.freshstore.android.widget.EditTextWithDelete;
import com.dalvotix.cloud.freshstore.data.api.PurchaseApi;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.freshstore.baseui.UrlManager;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

/**
 * 预付调拨搜索
 */
public class CommSeachActivity extends BaseAct {
    @BindView(R.id.et_search)
    EditTextWithDelete etSearch;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.search_titlebar)
    LinearLayout searchTitlebar;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.empty_view)
    TextView emptyView;
    private FarmerSearchAdapter farmerSearchAdapter;
    /**
     * Search mode read from the Intent, defaulting to 0; only mode 0 runs the filter when the text
     * changes.
     */
    private int type;//0 物品搜索
    private StockRequest stockRequest;
    /**
     * Filled by getStock and null until the first response arrives; getShowList treats null as not
     * loaded yet.
     */
    private List<StockResponse> stockResponses;

    /**
     * stockRequest is read back with getSerializableExtra; passing null skips the fetch that
     * loadViewData would otherwise start.
     */
    public static void gotoCommSeachActivity(Context context, int type, StockRequest stockRequest) {
        Intent intent = new Intent(context, CommSeachActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("stockRequest", stockRequest);
        context.startActivity(intent);
    }

    @Override
    public int getResLayoutId() {
        return R.layout.activity_search_common;
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        // Hides BaseAct's title bar; this screen uses its own search bar with a cancel button
        // instead.
        baseTopLayout.setVisibility(View.GONE);
        // The extras must be read before the fetch below, since getStock sends stockRequest.
        getIntentData();
        farmerSearchAdapter = new FarmerSearchAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setAdapter(farmerSearchAdapter);
        // Without a request nothing is fetched here; getShowList later calls getStock anyway, with
        // stockRequest still null.
        if (stockRequest != null) {
            getStock();
        }
        tvCancel.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        textChange();
        // Posts the chosen ISeach item on the default EventBus with the tag
        // "loanSettlementSearch", then closes this screen.
        farmerSearchAdapter.setOnItemClickListener(new FarmerSearchAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ISeach iSeach) {
                EventBus.getDefault().post(iSeach, "loanSettlementSearch");
                finish();
            }
        });
    }

    /**
     * 输入框文本改变
     */
    private void textChange() {
        // Text events must be quiet for 500 ms before they pass on, so typing "ab" quickly runs
        // one search for "ab" rather than one per key; results are handled on the main thread
        // because they touch views.
        RxTextView.afterTextChangeEvents(etSearch)
                .debounce(500, TimeUnit.MILLISECONDS)  //输入完毕后延迟时间
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TextViewAfterTextChangeEvent>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TextViewAfterTextChangeEvent TextViewAfterTextChangeEvent) {
                        // Empty text is ignored, so clearing the field leaves the previous results
                        // on screen.
                        if (TextViewAfterTextChangeEvent.editable().toString().length() > 0) {
                            if (type == 0) {
                                getShowList(TextViewAfterTextChangeEvent.editable().toString());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 显示列表
     *
     * @param name
     */
    private void getShowList(String name) {
        // Filters the cached stock in memory by case-sensitive substring match on code or name,
        // e.g. "01" matches code "A01"; with no cache it starts a fetch and shows the empty view
        // for this search.
        List<ISeach> selectDatas = new ArrayList<>();
        if (stockResponses == null) {
            getStock();
        } else {
            for (StockResponse allDatas : stockResponses) {
                if (allDatas != null) {
                    if (name != null) {
                        if ((allDatas.getCode().contains(name) || allDatas.getName().contains(name))) {
                            selectDatas.add(allDatas);
                        }
                    }
                }
            }
        }
        // When nothing matches, the adapter keeps its old data, but the list is hidden behind the
        // empty view.
        if (selectDatas.size() > 0) {
            emptyView.setVisibility(View.GONE);
            recyclerview.setVisibility(View.VISIBLE);
            farmerSearchAdapter.setDatas(selectDatas);
        } else {
            emptyView.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.GONE);
        }
    }

    /**
     * Shows a wait dialog, then calls PurchaseApi.getStock on the purchase base URL with
     * stockRequest as its only argument; both callback paths dismiss the dialog.
     */
    private void getStock() {
        showWaitDialog();
        AppDataCallBack<List<StockResponse>> appDataCallBack = new AppDataCallBack<List<StockResponse>>() {
            @Override
            public void respondModel(List<StockResponse> stockResponseList) {
                CommSeachActivity.this.dismissWaitDialog();
                // The cache is replaced but no filter runs here, so text typed before the response
                // only shows results after the next edit.
                stockResponses = stockResponseList;
                if (stockResponseList == null) {
                    emptyView.setVisibility(View.VISIBLE);
                    recyclerview.setVisibility(View.GONE);
                } else {
                    emptyView.setVisibility(View.GONE);
                    recyclerview.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public boolean onError(int code, String message) {
                CommSeachActivity.this.dismissWaitDialog();
                return super.onError(code, message);
            }
        };
        new OKHttpRetrofit.Builder<>()
                .setContext(mContext)
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(mContext).getPurchaseUrl())
                .setApiClass(PurchaseApi.class)
                .setApiMethodName("getStock")
                .setObjects(new Object[]{stockRequest})
                .setDataCallBack(appDataCallBack)
                .create();
    }

    private void getIntentData() {
        // A missing type extra falls back to 0, the stock search mode.
        type = getIntent().getIntExtra("type", 0);
        stockRequest = (StockRequest) getIntent().getSerializableExtra("stockRequest");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs inside the trace window, and ButterKnife.bind fills the @BindView
        // fields through CommSeachActivity_ViewBinding.
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        ActivityInfo.endTraceActivity(getClass().getName());
    }
}
