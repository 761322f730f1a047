/*
 * Lets the user pick a supplier from a list fetched over the network and hands the chosen one back
 * to the calling screen. Launch extras pick the request shape. With priceType 1 the request sends
 * product, region, province and city codes. With priceType 2 it sends product and shop codes. Any
 * other value sends no request. Typing in the search box is debounced, and each non-empty keyword
 * calls requestSupplierList, whose callback clears and refills supplierRespondList through the
 * adapter. Tapping a row returns that supplier as the result and closes the screen.
 */
package com.dalvotix.cloud.freshstore.android.activity.choosesupplier;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.library.android.activity.BaseAct;
import base.library.net.http.OKHttpRetrofit;
import base.library.presenter.IBasePresenter;
import base.library.util.AndroidUtil;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.widget.EditTextWithDelete;
import com.dalvotix.cloud.freshstore.bean.respond.SupplierRespond;
import com.dalvotix.cloud.freshstore.data.api.OtherApi;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.freshstore.baseui.utils.JavaUtil;
import com.dalvotix.freshstore.baseui.view.RecyclerView.RecyclerViewDivider;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 类描述：选择供应商
 */
public class ChooseSupplierActivity extends BaseAct {

    @Override
    public int getResLayoutId() {
        return R.layout.activity_choose_supplier;
    }

    @BindView(R.id.product_search_et)
    EditTextWithDelete productSearchEt;
    @BindView(R.id.search_layout)
    LinearLayout searchLayout;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Key of the extra that is read into fromType. It is only read when priceType is not 1, so
     * launches with priceType 1 keep fromType at 0.
     */
    public final static String FROM_TYPE = "typeFrom";//类型
    private int fromType;//类型

    /**
     * Backing list of the adapter, so adapter.addData and adapter.getData().clear() change this
     * same list.
     */
    List<SupplierRespond> supplierRespondList = new ArrayList<>();
    BaseQuickAdapter<SupplierRespond, BaseViewHolder> adapter = new BaseQuickAdapter<SupplierRespond, BaseViewHolder>(R.layout.adapter_choose_store, supplierRespondList) {
        @Override
        protected void convert(BaseViewHolder helper, SupplierRespond item) {
            // Each row shows code and name joined by one space; code "S01" with name "Farm" shows
            // "S01 Farm".
            AndroidUtil.loadTextViewData(helper.getView(R.id.infoView), item.getSupplierCode() + " " + item.getSupplierName());
        }
    };

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        // getBeforeData must run first because initSearchEdit reads fromType and
        // requestSupplierList reads priceType. initRecyclerView runs before initSearchEdit so the
        // adapter is bound before the first request can fill it.
        setTopTitle("选择供应商");
        getBeforeData();
        initRecyclerView();
        initSearchEdit();
    }


    /**
     * 定义定价类型 1 标够区域价,2 标够仓库价
     */
    private int priceType;

    private String productCode;
    private String regionCode;
    private String provinceCode;
    private String cityCode;
    private String shopCode;


    private void getBeforeData() {
        Intent intent = getIntent();
        // A missing extra gives 0, which matches neither request branch in requestSupplierList, so
        // no supplier search is ever sent.
        priceType = intent.getIntExtra("priceType", 0);
        if (priceType == 1) {
            productCode = intent.getStringExtra("productCode");
            regionCode = intent.getStringExtra("regionCode");
            provinceCode = intent.getStringExtra("provinceCode");
            cityCode = intent.getStringExtra("cityCode");
        } else {
            shopCode = intent.getStringExtra("shopCode");
            productCode = intent.getStringExtra("productCode");
            fromType = intent.getIntExtra(FROM_TYPE, 0);
        }
    }

    private void initRecyclerView() {
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.addItemDecoration(new RecyclerViewDivider(mActivity, LinearLayoutManager.VERTICAL));
        adapter.bindToRecyclerView(recyclerView);
        adapter.setEmptyView(R.layout.empty_list_view);
        adapter.openLoadAnimation();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Returns the tapped supplier under the key "priceStores" with RESULT_OK, then
                // closes the screen.
                Intent intent = new Intent();
                intent.putExtra("priceStores", (SupplierRespond) adapter.getItem(position));
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    private void initSearchEdit() {
        productSearchEt.setHint("请输入供应商关键字");
        tvHint.setHint("请输入供应商关键字");
        searchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, ChooseSupplierActivity.class);
                // Swaps the tappable placeholder for the real edit text and focuses it so typing
                // can start at once.
                searchLayout.setVisibility(View.GONE);
                productSearchEt.setVisibility(View.VISIBLE);
                productSearchEt.requestFocus();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        // Debounce passes a value only after 500 ms without a new change. Because it uses the
        // main-thread scheduler, the filter and switchMap below run on the UI thread, where
        // clearList and the adapter calls must happen. RxTextView also emits the current, empty
        // text at subscribe, so that value passes through the filter too.
        RxTextView.textChanges(productSearchEt)
                .debounce(500, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .filter(new Predicate<CharSequence>() {
                    @Override
                    public boolean test(CharSequence charSequence) throws Exception {
                        // For emptied text, the exception type reloads the list with an empty
                        // keyword, but only if the last input was non-empty. Other types just
                        // clear the rows. For example, typing "ab" and deleting it reloads, while
                        // the first empty emission does not.
                        if (charSequence.length() == 0) {
                            if (fromType == TYPE_EXCEPTION) {
                                if (!TextUtils.isEmpty(preInputStr)) {
                                    requestSupplierList("");
                                }
                            } else {
                                clearList();
                            }
                        }
                        // The value is stored trimmed, so input of only spaces is stored as "".
                        // Clearing such input later does not trigger a reload, although the
                        // untrimmed spaces were still sent as a keyword.
                        preInputStr = charSequence.toString().trim();
                        return charSequence.length() > 0;
                    }
                })
                .switchMap(new Function<CharSequence, ObservableSource<List<SupplierRespond>>>() {
                    @Override
                    public ObservableSource<List<SupplierRespond>> apply(CharSequence charSequence) throws Exception {
                        List<SupplierRespond> newData = new ArrayList<>();
                        // The request starts here. Its rows reach the screen through the callback
                        // in requestSupplierList, and the list emitted below carries no data.
                        requestSupplierList(charSequence.toString());
                        return Observable.just(newData);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<SupplierRespond>>() {


                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<SupplierRespond> newData) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        AndroidUtil.toastShow(mActivity, e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

        // The exception type loads the list with an empty keyword at once. Because preInputStr is
        // still "", the initial empty emission does not repeat this request.
        if (fromType == TYPE_EXCEPTION) {
            requestSupplierList("");
        }
    }

    private String preInputStr = "";//上一次搜索内容


    private void clearList() {
        recyclerView.removeAllViews();
        adapter.getData().clear();
        adapter.notifyItemRangeRemoved(0, adapter.getData().size());
    }

    /**
     * Value of fromType that switches the screen to loading the list with an empty keyword, both
     * at start and after the search box is cleared.
     */
    public static final int TYPE_EXCEPTION = 10;//异常状态


    /**
     * supplierCode carries the typed keyword, or "" for the exception-type loads.
     */
    private void requestSupplierList(String supplierCode) {
        AppDataCallBack callback = new AppDataCallBack() {
            @Override
            public void respondModel(Object obj) {
                // Clearing before adding makes each response replace the earlier rows instead of
                // appending to them. A null or empty response leaves the list empty, so the empty
                // view shows.
                clearList();
                if (obj != null) {
                    // The response object is written back to JSON and parsed as an array, turning
                    // whatever the callback delivers into a typed SupplierRespond list.
                    String json = JSON.toJSONString(obj);

                    List<SupplierRespond> storeRespondList = JSON.parseArray(json, SupplierRespond.class);
                    if (!JavaUtil.isEmpty(storeRespondList)) {
                        for (SupplierRespond supplierRespond : storeRespondList) {
                            adapter.addData(supplierRespond);
                        }
                    }
                }
            }

            @Override
            public boolean onError(int error, String msg) {
                AndroidUtil.toastShow(mActivity, msg);
                return false;
            }
        };
        // Arguments go to the named OtherApi method by position, in the order of this array.
        if (priceType == 1) {
            new OKHttpRetrofit
                    .Builder()
                    .setContext(mContext)
                    .setApiClass(OtherApi.class)
                    .setApiMethodName("getSupplierDcWithFiveParams")
                    .setObjects(new Object[]{supplierCode, productCode, cityCode, provinceCode, regionCode})
                    .setDataCallBack(callback)
                    .setIsShowDialog(false)
                    .create();
        } else if (priceType == 2) {
            new OKHttpRetrofit
                    .Builder()
                    .setContext(mContext)
                    .setApiClass(OtherApi.class)
                    .setApiMethodName("getSupplierDc")
                    .setObjects(new Object[]{supplierCode, productCode, shopCode})
                    .setDataCallBack(callback)
                    .setIsShowDialog(false)
                    .create();
        }
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }
}
