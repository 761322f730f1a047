/*
 * Provides one search screen that serves five different lookups, chosen by the integer type passed
 * in the launching intent. loadViewData reads the type and title, attaches FarmerSearchAdapter and
 * subscribes to the search box. After a pause in typing, the text is routed by type to one of five
 * request methods, and each fills the adapter with its response. Tapping a result, or the confirm
 * button shown only for product search, posts the choice to EventBus under the tag getSeachData
 * and closes the screen. The type field is the shared state that steers hints, button visibility
 * and which endpoint is queried.
 */
package com.dalvotix.cloud.freshstore.android.activity.farmer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.TextViewAfterTextChangeEvent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.farmer.adapter.FarmerSearchAdapter;
import com.dalvotix.cloud.freshstore.android.activity.farmer.bean.AccGoundRequest;
import com.dalvotix.cloud.freshstore.android.activity.farmer.bean.BankBeanCNPS;
import com.dalvotix.cloud.freshstore.android.activity.farmer.bean.ISeach;
import com.dalvotix.cloud.freshstore.android.activity.farmer.bean.ProductGoodBean;
import com.dalvotix.cloud.freshstore.android.activity.farmer.bean.PurchaseOrgBean;
import com.dalvotix.cloud.freshstore.android.activity.farmer.bean.SignBuyBean;
import com.dalvotix.cloud.freshstore.android.activity.farmer.bean.SuppBeanList;
import com.dalvotix.cloud.freshstore.android.widget.EditTextWithDelete;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.freshstore.baseui.UrlManager;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

public class FarmerSearchActivity extends BaseAct {


    /**
     * Extras are written under the keys type and titleStr, which loadViewData reads back. No
     * new-task flag is added, so the context is expected to be an Activity. Type values are 0 for
     * bank codes, 1 for purchasing organisations, 2 for products, 3 for suppliers and 4 for
     * purchasers.
     */
    public static void gotoFarmerSearchActivity(Context context, int code, String title) {
        Intent intent = new Intent(context, FarmerSearchActivity.class);
        intent.putExtra("type", code);
        intent.putExtra("titleStr", title);
        context.startActivity(intent);
    }


    /**
     * No presenter is used; every request is built directly in this activity through
     * OKHttpRetrofit.
     */
    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    @BindView(R.id.et_search)
    EditTextWithDelete etSearch;
    @BindView(R.id.search_titlebar)
    LinearLayout searchTitlebar;
    @BindView(R.id.search_rv)
    RecyclerView searchRv;
    @BindView(R.id.sure_tv)
    TextView sureTv;

    /**
     * Set once from the intent in loadViewData, defaulting to 0 when the extra is missing. A value
     * outside 0 to 4 leaves the search box inert, because no branch in textChange matches it.
     */
    private int type;//类型
    private String titleStr;
    private FarmerSearchAdapter farmerSearchAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so that base-class setup is included, and ends only
        // after ButterKnife has bound the views.
        ActivityInfo.startTraceActivity(this.getClass().getName());
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        ActivityInfo.endTraceActivity(this.getClass().getName());
    }

    @Override
    public int getResLayoutId() {
        return R.layout.farmer_search_activity;
    }

    /**
     * Only types 0, 2 and 4 get a hint here; types 1 and 3 keep whatever hint the layout defines.
     */
    private void setEtDesc() {
        if (type == 0) {
            etSearch.setHint("请输入联行号");
        } else if (type == 2) {
            etSearch.setHint("请输入主产单品编码/名称");
        } else if (type == 4) {
            etSearch.setHint("请输入采购人姓名/工号");
        }
    }



    @Override
    public void loadViewData(Bundle savedInstanceState) {
        type = getIntent().getIntExtra("type", 0);
        titleStr = getIntent().getStringExtra("titleStr");
        setTopTitle(titleStr);
        farmerSearchAdapter = new FarmerSearchAdapter(FarmerSearchActivity.this);
        LinearLayoutManager manager = new LinearLayoutManager(FarmerSearchActivity.this);
        searchRv.setLayoutManager(manager);
        searchRv.setAdapter(farmerSearchAdapter);
        // The subscription reads type on every event, so type has to be assigned above before any
        // text can arrive.
        textChange();
        // Only product search offers free-text confirmation, so the confirm button stays hidden
        // for every other type.
        if (type == 2) {
            sureTv.setVisibility(View.VISIBLE);
        }
        setEtDesc();

        sureTv.setOnClickListener(v -> {
            CrashTrail.getInstance().onClickEventEnter(v, FarmerSearchActivity.class);
            // With text present, the typed words are posted as a new ProductGoodBean carrying only
            // productName. This lets the user choose a product the search did not return. Empty
            // text closes the screen without posting anything.
            if (!TextUtils.isEmpty(etSearch.getText().toString())) {
                ProductGoodBean goodBean = new ProductGoodBean();
                goodBean.productName = etSearch.getText().toString();
                EventBus.getDefault().post(goodBean, "getSeachData");
                finish();
            } else {
                finish();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // A tapped row is posted as it is, under the same tag the confirm button uses. The
        // subscriber therefore receives either the bean class the current type searched or the
        // ProductGoodBean built above.
        farmerSearchAdapter.setOnItemClickListener(new FarmerSearchAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ISeach iSeach) {
                EventBus.getDefault().post(iSeach, "getSeachData");
                finish();
            }
        });


    }


    /**
     * Debounce waits for one second of silence. If a, b and c are typed within a second, only the
     * final text abc is emitted, so one request goes out instead of three. Because debounce emits
     * on RxJava's computation scheduler, observeOn moves delivery back to the main thread before
     * views are touched and requests start.
     */
    private void textChange() {
        RxTextView.afterTextChangeEvents(etSearch)
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TextViewAfterTextChangeEvent>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TextViewAfterTextChangeEvent event) {
                        // Empty text sends no request and does not clear the adapter, so deleting
                        // the query leaves the last results on screen. The text is trimmed before
                        // it is handed on.
                        if (event.editable().toString().length() > 0) {
                            if (type == 0) {
                                getSearchData(event.editable().toString().toString().trim());
                            } else if (type == 1) {
                                getSearchOrgData(event.editable().toString().toString().trim());
                            } else if (type == 2) {
                                getProjectGoods(event.editable().toString().toString().trim());
                            } else if (type == 3) {
                                accountGroup(event.editable().toString().toString().trim());
                            } else if (type == 4) {
                                userInfoByKeyWord(event.editable().toString().toString().trim());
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

    //联行号
    private void getSearchData(String code) {
        // Each response replaces the adapter's rows wholesale. An exception while setting data is
        // swallowed after its cause is printed, so the list keeps its previous contents. onError
        // defers entirely to AppDataCallBack, and the other four search methods follow this same
        // pattern.
        AppDataCallBack call = new AppDataCallBack<List<BankBeanCNPS>>() {
            @Override
            public void respondModel(List<BankBeanCNPS> object) {
                try {
                    try {
                        farmerSearchAdapter.setDatas(object);
                        Log.d("tag", object.toString());
                    } catch (Exception e) {
                        System.out.println(e.getCause());
                    }
                } finally {

                }
            }

            @Override
            public boolean onError(int errorCode, String msg) {
                return super.onError(errorCode, msg);
            }
        };
        // The base URL is overridden per request and no loading dialog is shown, so repeated
        // searches while typing do not flash a dialog. The method name string corresponds to
        // getBankRelationsByKeyword in FarmerApi, and the code given to setObjects corresponds to
        // its single path argument.
        new OKHttpRetrofit.Builder<>()
                .setContext(this)
                .isSpecialBaseUrl(true)
                .setIsShowDialog(false)
                .setSpecialBaseUrl(UrlManager.get(FarmerSearchActivity.this).getFarmerSupplierUrl())
                .setApiClass(FarmerApi.class)
                .setApiMethodName("getBankRelationsByKeyword")
                .setObjects(code)
                .setDataCallBack(call)
                .create();
    }

    //采购组织
    private void getSearchOrgData(String code) {
        AppDataCallBack call = new AppDataCallBack<List<PurchaseOrgBean>>() {
            @Override
            public void respondModel(List<PurchaseOrgBean> object) {
                try {
                    try {
                        farmerSearchAdapter.setDatas(object);
                        Log.d("tag", object.toString());
                    } catch (Exception e) {
                        System.out.println(e.getCause());
                    }
                } finally {

                }
            }

            @Override
            public boolean onError(int errorCode, String msg) {
                return super.onError(errorCode, msg);
            }
        };


        // Same request shape as the bank search, but the typed text is used as the real supplier
        // code for getPurchaseByRealCode.
        new OKHttpRetrofit.Builder<>()
                .setContext(this)
                .isSpecialBaseUrl(true)
                .setIsShowDialog(false)
                .setSpecialBaseUrl(UrlManager.get(FarmerSearchActivity.this).getFarmerSupplierUrl())
                .setApiClass(FarmerApi.class)
                .setApiMethodName("getPurchaseByRealCode")
                .setObjects(code)
                .setDataCallBack(call)
                .create();
    }

    //品项
    private void getProjectGoods(String key) {
        AppDataCallBack call = new AppDataCallBack<List<ProductGoodBean>>() {
            @Override
            public void respondModel(List<ProductGoodBean> object) {
                try {
                    try {
                        farmerSearchAdapter.setDatas(object);
                        Log.d("tag", object.toString());
                    } catch (Exception e) {
                        System.out.println(e.getCause());
                    }
                } finally {

                }
            }

            @Override
            public boolean onError(int errorCode, String msg) {
                return super.onError(errorCode, msg);
            }
        };
        // Products are queried against the supplier upload base URL, not the farmer-supplier URL
        // used by types 0, 1 and 3.
        new OKHttpRetrofit.Builder<>()
                .setContext(this)
                .isSpecialBaseUrl(true)
                .setIsShowDialog(false)
                .setSpecialBaseUrl(UrlManager.get(FarmerSearchActivity.this).getSupplierUploadUrl())
                .setApiClass(FarmerApi.class)
                .setApiMethodName("getSimpleProductsBySearchKey")
                .setObjects(key)
                .setDataCallBack(call)
                .create();

    }

    //真实供应商
    private void accountGroup(String key) {
        AppDataCallBack call = new AppDataCallBack<SuppBeanList>() {
            @Override
            public void respondModel(SuppBeanList object) {
                try {
                    try {
                        // Unlike the other searches, the rows come from the result field of the
                        // SuppBeanList wrapper. A null wrapper raises inside the try and is
                        // swallowed like any other exception.
                        farmerSearchAdapter.setDatas(object.result);
                        Log.d("tag", object.toString());
                    } catch (Exception e) {
                        System.out.println(e.getCause());
                    }
                } finally {

                }
            }

            @Override
            public boolean onError(int errorCode, String msg) {
                return super.onError(errorCode, msg);
            }
        };
        // This endpoint takes a JSON body, so the key is wrapped in an AccGoundRequest as
        // supplierKey instead of being passed as a string.
        AccGoundRequest request = new AccGoundRequest();
        request.supplierKey = key;
        new OKHttpRetrofit.Builder<>()
                .setContext(this)
                .isSpecialBaseUrl(true)
                .setIsShowDialog(false)
                .setSpecialBaseUrl(UrlManager.get(FarmerSearchActivity.this).getFarmerSupplierUrl())
                .setApiClass(FarmerApi.class)
                .setApiMethodName("accountGroup")
                .setObjects(request)
                .setDataCallBack(call)
                .create();

    }

    //采购人
    private void userInfoByKeyWord(String key) {
        AppDataCallBack call = new AppDataCallBack<List<SignBuyBean>>() {
            @Override
            public void respondModel(List<SignBuyBean> object) {
                try {
                    try {
                        farmerSearchAdapter.setDatas(object);
                        Log.d("tag", object.toString());
                    } catch (Exception e) {
                        System.out.println(e.getCause());
                    }
                } finally {

                }
            }

            @Override
            public boolean onError(int errorCode, String msg) {
                return super.onError(errorCode, msg);
            }
        };
        // Purchaser lookup is the only search sent to the user-service base URL.
        new OKHttpRetrofit.Builder<>()
                .setContext(this)
                .isSpecialBaseUrl(true)
                .setIsShowDialog(false)
                .setSpecialBaseUrl(UrlManager.get(FarmerSearchActivity.this).getUserUrl())
                .setApiClass(FarmerApi.class)
                .setApiMethodName("userInfoByKeyWord")
                .setObjects(key)
                .setDataCallBack(call)
                .create();

    }


}
