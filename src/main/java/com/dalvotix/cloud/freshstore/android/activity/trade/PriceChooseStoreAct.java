/*
 * Lets the user pick a store from a list passed in through the launching intent, filter it by
 * typing, and confirm the pick with the server. loadViewData reads the list, preferring a copy
 * saved across recreation, and hands it to a ChooseSupplierAdapter. It also wires a click listener
 * and a text watcher: each keystroke runs search and each item click runs loginStore. loginStore
 * calls the user API's updateAsCurStore and, only on success, stores the chosen store locally,
 * returns it as the activity result and closes the screen.
 */
package com.dalvotix.cloud.freshstore.android.activity.trade;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import base.library.android.activity.BaseAct;
import base.library.net.http.OKHttpRetrofit;
import base.library.presenter.IBasePresenter;
import base.library.util.WidgetUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvilio.agent.android.harvest.ActivityInfo;
import com.google.gson.Gson;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.adapter.ChooseSupplierAdapter;
import com.dalvotix.cloud.freshstore.android.widget.EditTextWithDelete;
import com.dalvotix.cloud.freshstore.bean.respond.PriceStore;
import com.dalvotix.cloud.freshstore.bean.respond.trade.TradeStoreRespond;
import com.dalvotix.cloud.freshstore.data.api.UserApi;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.freshstore.baseui.UrlManager;
import com.dalvotix.freshstore.baseui.utils.AndroidUtil;

import java.util.ArrayList;
import java.util.regex.Pattern;

public class PriceChooseStoreAct extends BaseAct {
    @BindView(R.id.product_search_et)
    EditTextWithDelete productSearchEt;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private Intent intent;
    private ChooseSupplierAdapter adapter;
    /**
     * priceStores is the full list and is never narrowed; searchResult is one reused buffer that
     * search clears and refills, so each filter starts from the full list rather than from the
     * previous result.
     */
    private ArrayList<PriceStore> priceStores, searchResult = new ArrayList<>();

    /**
     * Saves the full list under the same key the intent uses, so a recreated activity can restore
     * it without the intent.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putParcelableArrayList("priceStores", priceStores);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        initBaseLayoutStyle(0);
        setTopTitle("选择门店");

        WidgetUtil.initRecyclerView(mActivity, recyclerview);
        intent = getIntent();
        priceStores = intent.getParcelableArrayListExtra("priceStores");
        // Checked after the intent read so that a saved list, when present, overrides the intent's
        // copy.
        if (savedInstanceState != null) {
            priceStores = savedInstanceState.getParcelableArrayList("priceStores");
        }

        adapter = new ChooseSupplierAdapter(mContext, priceStores);
        recyclerview.setAdapter(adapter);

        adapter.setOnItemClickListener(new ChooseSupplierAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, Object data) {
                // Clicks whose data is not a PriceStore are ignored.
                if (data instanceof PriceStore) {
                    loginStore((PriceStore) data);
                }
            }
        });

        productSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming means a query of only spaces counts as empty and brings back the full
                // list.
                if (s != null)
                    search(s.toString().trim());
            }
        });
    }

    private void search(String key) {
        searchResult.clear();
        // An empty key hands the full list back to the adapter; any other key hands over only the
        // matching stores.
        if (TextUtils.isEmpty(key)) {
            adapter.addAllobject(priceStores);
        } else {
            // Pattern.quote makes the key a literal, so characters such as "." or "*" match only
            // themselves, and CASE_INSENSITIVE lets "ab" match "AB".
            Pattern pattern = Pattern.compile(Pattern.quote(key), Pattern.CASE_INSENSITIVE);
            String temp = null;
            for (PriceStore store : priceStores) {
                // Code and name are joined with no separator, so a match may span both: code "S01"
                // and name "East" give "S01East", which matches "s01", "east" and also "1Ea".
                temp = new String(store.getLocationCode() + store.getLocationName());
                if (pattern.matcher(temp).find())//是否有相同字符
                    searchResult.add(store);
            }
            adapter.addAllobject(searchResult);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The trace calls wrap the whole creation, and ButterKnife.bind fills the @BindView fields
        // after super.onCreate returns.
        ActivityInfo.startTraceActivity(this.getClass().getName());
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        ActivityInfo.endTraceActivity(this.getClass().getName());
    }

    /**
     * 门店登录
     *
     * @param priceStore 门店
     */
    public void loginStore(PriceStore priceStore) {
        String locationCode = priceStore.getLocationCode();
        AppDataCallBack callBack = new AppDataCallBack() {

            @Override
            public void respondModel(Object obj) {
                // Persists the chosen store's code and name as JSON under the key
                // "TradeStoreRespond" before finishing, so the choice outlasts this screen.
                AndroidUtil.writeString(mActivity, "TradeStoreRespond", new Gson().toJson(
                        new TradeStoreRespond(priceStore.getLocationCode(), priceStore.getLocationName())));//存储门店信息到本地
                // The result reuses the launching intent, so the "priceStores" extra that held the
                // whole list now holds the single chosen store.
                intent.putExtra("priceStores", priceStore);
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onError() {
                super.onError();
                // On failure only a toast is shown, and the screen stays open for another pick.
                base.library.util.AndroidUtil.toastShow(mActivity, "选择门店失败");
            }
        };
        // The request goes to the user service's base URL instead of the default one, and its
        // arguments are the store's location code and the literal "1".
        new OKHttpRetrofit.Builder().setContext(mContext).isSpecialBaseUrl(true).setSpecialBaseUrl(UrlManager.get(mContext).getUserUrl()).setApiClass(UserApi.class)
                .setApiMethodName("updateAsCurStore").setObjects(new Object[]{locationCode, "1"}).setDataCallBack(callBack).create();
    }

    @Override
    public int getResLayoutId() {
        return R.layout.activity_sign_choose_store;
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }
}
