/*
 * Lets the user search products by typing and hands the chosen product back to the calling screen.
 * Each non-empty change in the search box sends a request to ProductApi.getSearchProduct; the
 * callback rebuilds dataList, the same list that backs SearchAdapter, so item clicks read the
 * entries on screen. Tapping an item finishes with RESULT_OK and the product as a Parcelable
 * extra; cancel and the back key finish without setting a result.
 */
package com.dalvotix.cloud.freshstore.android.activity.feedback;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.library.android.activity.BaseAct;
import base.library.net.http.OKHttpRetrofit;
import base.library.presenter.IBasePresenter;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.adapter.store.SearchAdapter;
import com.dalvotix.cloud.freshstore.android.widget.EditTextWithDelete;
import com.dalvotix.cloud.freshstore.bean.model.ProductSearchDto;
import com.dalvotix.cloud.freshstore.bean.model.store.ProductBean;
import com.dalvotix.cloud.freshstore.data.api.ProductApi;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.freshstore.baseui.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索商品页
 */
public class SearchProductActivity extends BaseAct {

    @BindView(R.id.tv_cancel)
    TextView tv_cancel; //取消

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    @BindView(R.id.et_search)
    EditTextWithDelete et_search; //输入框

    SearchAdapter searchAdapter;
    /**
     * Shared by the adapter and the click listener; each successful response clears and refills
     * this same instance rather than replacing it.
     */
    List<ProductBean> dataList;

    @BindView(R.id.empty_view)
    TextView empty_view;

    String locationCode;
    int searchType;
    int tab;
    ProductBean orgBean;

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }


    @Override
    public int getResLayoutId() {
        return R.layout.activity_search_common;
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        initBaseLayoutStyle(3);
        // initRecyclerView runs before initEditView because a text change starts a search whose
        // callback writes into dataList and searchAdapter.
        initRecyclerView();
        initEditView();
        loadData();
    }

    private void initEditView() {

        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing the box sends no request, so the last results stay on screen; every
                // other edit, such as each typed character, starts its own request.
                if (TextUtils.isEmpty(editable.toString())) {
                    return;
                }
                loadSearchData(editable.toString());
            }
        });


    }

    private void loadSearchData(String text) {

        searchProduct(text);

    }

    private void initRecyclerView() {

        dataList = new ArrayList<>();
        searchAdapter = new SearchAdapter(this, dataList);
        searchAdapter.setItemClickListener(new SearchAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                Intent intent = new Intent(SearchProductActivity.this, FeedbackCreateActivity.class);
                // An out-of-range position still returns RESULT_OK, only without the "search"
                // extra, so the caller has to check for it. The Intent's target class does not
                // start FeedbackCreateActivity here; setResult only delivers the intent to the
                // caller.
                if (CollectionUtils.isIndexInsideOfBounds(dataList, position)) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("search", dataList.get(position));
                    intent.putExtras(bundle);
                }
                setResult(RESULT_OK, intent);
                SearchProductActivity.this.finish();
            }
        });
        recyclerView.setAdapter(searchAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
    }

    @OnClick(R.id.tv_cancel)
    public void clickAction(View view) {

        int i = view.getId();
        if (i == R.id.tv_cancel) {
            finish();
        }
    }

    private void searchProduct(String text) {
        AppDataCallBack<List<ProductSearchDto>> dataCallBack = new AppDataCallBack<List<ProductSearchDto>>() {
            @Override
            public void respondModel(List<ProductSearchDto> list) {
                // Clearing first makes each response replace the previous results; for example,
                // two DTOs become two ProductBean entries carrying only name, code and unit.
                dataList.clear();
                if (list != null && list.size() > 0) {
                    empty_view.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    for (int i = 0; i < list.size(); i++) {
                        ProductSearchDto dto = list.get(i);
                        ProductBean productBean = new ProductBean();
                        productBean.setName(dto.getProductName());
                        productBean.setCode(dto.getProductCode());
                        productBean.setUnit(dto.getUnit());
                        dataList.add(productBean);
                    }
                } else {
                    // A null or empty result shows the empty view and leaves dataList empty.
                    empty_view.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
                searchAdapter.setmLists(dataList);
            }

            @Override
            public boolean onError(int errorType, String message) {
                // A failed request shows the empty view but does not clear dataList, so the
                // adapter keeps its old entries while hidden.
                empty_view.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                return super.onError(errorType, message);
            }
        };
        // Sends the search text as the only argument and shows no progress dialog.
        new OKHttpRetrofit.Builder()
                .setContext(mContext)
                .setApiClass(ProductApi.class)
                .setIsShowDialog(false)
                .setApiMethodName("getSearchProduct")
                .setObjects(new Object[]{text})
                .setDataCallBack(dataCallBack).setIsShowDialog(false).create();
    }

    private void loadData() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back finishes without setResult, so the caller receives the default canceled result and
        // no product.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.finish();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }
}
