/*
 * Shows a live category search: every edit of the search box asks the server for matching
 * categories and shows them in a list. A tapped row, or the search button, opens
 * CategorySearchResultAct. The text watcher, the button handler and the row listener share
 * dataList and the label of tv_cancel. That label ("取消" or "搜索") is also the mode clickAction
 * reads to decide whether to search or close. Results come back through the callback built in
 * searchAdapter's feeder, searchKey, which refills dataList and switches between the list and the
 * empty view; a blank keyword sends no request.
 */
package com.dalvotix.cloud.freshstore.android.activity.shelf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.library.android.activity.BaseAct;
import base.library.net.http.OKHttpRetrofit;
import base.library.presenter.IBasePresenter;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.shelf.adapter.ShelfSearchAdapter;
import com.dalvotix.cloud.freshstore.android.activity.shelf.bean.SearchShelfBean;
import com.dalvotix.cloud.freshstore.android.widget.EditTextWithDelete;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.freshstore.baseui.UrlManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 类目搜索页面
 */
public class CategorySearchActivity extends BaseAct {
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;                //取消按钮
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;         //回显结果
    @BindView(R.id.et_search)
    EditTextWithDelete et_search;      //搜索条件
    @BindView(R.id.empty_view)
    TextView empty_view;                   //无搜索结果
    @BindView(R.id.ivLeft)
    ImageView imgBack;

    /**
     * Built in initRecyclerView and shared by reference with searchAdapter; the response callback
     * clears and refills it, and the row listener indexes it by position.
     */
    ShelfSearchAdapter searchAdapter;
    List<SearchShelfBean> dataList;


    @Override
    public int getResLayoutId() {
        return R.layout.activity_search_common_category;
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    /**
     * Starts the page with no extras, so the page begins with an empty box and no results.
     */
    public static void gotoCategorySearchAct(Context context){
        Intent intent = new Intent(context,CategorySearchActivity.class);
        context.startActivity(intent);
    }

    @OnClick(R.id.ivLeft)
    public void backClick(View view){
        finish();
    }
    @Override
    public void loadViewData(Bundle savedInstanceState){
        // initRecyclerView has to run before initEditView, so that dataList and searchAdapter
        // exist before any text change can reach the response callback.
        initBaseLayoutStyle(3);
        initRecyclerView();
        initEditView();
        loadData();
    }

    private void loadData() {
        getIntent().getExtras();
    }

    private void initEditView() {
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
            @Override
            public void afterTextChanged(Editable editable) {
                if(TextUtils.isEmpty(editable.toString())){
                    tv_cancel.setText("取消");
                    // An empty keyword reaches searchKey, which shows the empty view without
                    // calling the server.
                    loadSearchData("");
                } else {
                    tv_cancel.setText("搜索");
                    loadSearchData(editable.toString());
                }
            }
        });
    }

    private void loadSearchData(String trim) {
        searchKey(trim);
    }
    private void initRecyclerView() {
        dataList = new ArrayList<>();
        searchAdapter = new ShelfSearchAdapter(this,dataList);
        searchAdapter.setItemClickListener(new ShelfSearchAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Passes the tapped row's category code as the "categoryCode" extra, not the text
                // typed in the box.
                CategorySearchResultAct.gotoCategorySearchResultAct(CategorySearchActivity.this,dataList.get(position).getCategoryCode());
            }
        });
        recyclerView.setAdapter(searchAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }


    @OnClick(R.id.tv_cancel)
    public void clickAction(View view){
        // The label text, kept by the text watcher, chooses the action. "搜索" opens the result page
        // with the typed text, and "取消" closes this page.
        if(view.getId() == R.id.tv_cancel){
            if(tv_cancel.getText().equals("搜索")){
                // Sends the raw typed text as the "categoryCode" extra, then resets the label, so
                // a second tap closes the page unless the text is edited again.
                CategorySearchResultAct.gotoCategorySearchResultAct(this, et_search.getText().toString());
                tv_cancel.setText("取消");
            } else if(tv_cancel.getText().equals("取消")){
                finish();
            }
        }
    }


    /**
     * 搜索关键字
     */
    private void searchKey(String keyWord) {
        AppDataCallBack callBack = new AppDataCallBack<List<SearchShelfBean>>() {

            @Override
            public void respondModel(List<SearchShelfBean> data) {
                // Clearing first makes each response replace the earlier results, including a
                // response with no rows.
                dataList.clear();
                //初始化数据
                if (data != null && data.size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    empty_view.setVisibility(View.GONE);
                    dataList.addAll(data);
                } else {
                    empty_view.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
                // Gives the adapter the same list object it already holds, after the refill.
                searchAdapter.setmLists(dataList);
            }

            @Override
            public boolean onError(int errorCode, String message) {
                // On error only the empty view is hidden; the list keeps whatever visibility it
                // had, and the base callback's result is returned.
                empty_view.setVisibility(View.GONE);
                return super.onError(errorCode, message);
            }
        };

        // The keyword and "3" go as positional arguments to ShelfApi's getCategoryByKey, on the
        // supplier upload base URL, with no progress dialog.
        if (!TextUtils.isEmpty(keyWord)) {
            new OKHttpRetrofit.Builder<>().setContext(mContext)
                    .isSpecialBaseUrl(true).setIsShowDialog(false)
                    .setSpecialBaseUrl(UrlManager.get(mContext).getSupplierUploadUrl())
                    .setApiClass(ShelfApi.class).setApiMethodName("getCategoryByKey")
                    .setObjects(keyWord,"3")
                    .setDataCallBack(callBack).create();
        } else {
            empty_view.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the page and consumes the key event; other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
