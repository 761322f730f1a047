/*
 * A market-price search screen where the user types a product name, sees matching entries and can
 * follow or unfollow each one. Each non-empty edit of the search box sends a getSearch request
 * through OKHttpRetrofit to the market-info base URL and hands the results to the adapter. Tapping
 * a row's follow control flips its attention flag at once and calls addMyFollow or
 * deleteAttention. On success a refreshFollow event is posted, which this activity also receives,
 * so the current query is searched again. EventBus registration happens in loadViewData and ends
 * in onDestroy.
 */
package com.dalvotix.cloud.freshstore.android.activity.marketprice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.library.android.activity.BaseAct;
import base.library.net.http.OKHttpRetrofit;
import base.library.presenter.IBasePresenter;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.marketprice.adapter.FollowSearchAdapter;
import com.dalvotix.cloud.freshstore.android.activity.marketprice.api.PriceInfoApi;
import com.dalvotix.cloud.freshstore.android.activity.marketprice.bean.FollowDeleteRequest;
import com.dalvotix.cloud.freshstore.android.activity.marketprice.bean.PriceSearchBean;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.freshstore.baseui.UrlManager;
import com.dalvotix.freshstore.baseui.utils.JsonUtil;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class FollowSearchActivity extends BaseAct {
    @BindView(R.id.rl_search)
    RecyclerView recyclerView;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    @BindView(R.id.searchBtView)
    EditText etSearch;

    /**
     * Starts with an empty list and is later fed whole result lists through setmLists.
     */
    FollowSearchAdapter followSearchAdapter;
    /**
     * Latest non-empty search result; it stays null until the first search returns rows, and row
     * clicks index into it by adapter position.
     */
    private List<PriceSearchBean> priceSearchList;
    /**
     * Last non-empty text typed; refreshFollow reruns the search with it.
     */
    String searchCurStr;

    /**
     * Plain launcher that passes no extras to the screen.
     */
    public static void gotoFollowSearchActivity(Context context) {
        Intent intent = new Intent(context, FollowSearchActivity.class);
        context.startActivity(intent);
    }

    @OnClick(R.id.tv_cancel)
    public void cancelClick(View view) {
        finish();
    }

    @Override
    public int getResLayoutId() {
        return R.layout.activity_follow_search;
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        // Pairs with the unregister in onDestroy; without this the refreshFollow subscriber would
        // never fire.
        EventBus.getDefault().register(this);
        // Hides the header that BaseAct provides; the cancel TextView closes the screen instead.
        baseTopLayout.setVisibility(View.GONE);

        initRecyclerView();

        initListener();
    }

    private void initListener() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the box returns here, so the last results and searchCurStr stay as they
                // were.
                if (TextUtils.isEmpty(s.toString()))
                    return;
                searchCurStr = s.toString();
                // A request goes out on every change, so typing three characters sends three
                // searches, and the list shows whichever reply arrives last.
                loadSearchData(searchCurStr);
            }
        });
    }

    private void initRecyclerView() {
        followSearchAdapter = new FollowSearchAdapter(this, new ArrayList<PriceSearchBean>());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(followSearchAdapter);
        followSearchAdapter.setItemClickListener(new FollowSearchAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int followPosition) {
                // A followPosition of 1 means the follow control was tapped and 0 means the row
                // itself; any other value does nothing.
                if (followPosition == 1) {
                    // The flag is flipped and the adapter refreshed before the request returns, so
                    // the row changes at once.
                    if (priceSearchList.get(position).isAttentionIs()) {
                        priceSearchList.get(position).setAttentionIs(false);
                        followSearchAdapter.setmLists(priceSearchList);
                        // 取消关注
                        deleteFollow(priceSearchList.get(position).getProductCode(), position);
                    } else {
                        priceSearchList.get(position).setAttentionIs(true);
                        followSearchAdapter.setmLists(priceSearchList);
                        // 关注
                        addFollow(priceSearchList.get(position).getProductCode(), position);
                    }
                } else if (followPosition == 0) {
                    // 进入详情
                    PriceDetailActivity.gotoPriceDetailActivity(FollowSearchActivity.this, priceSearchList.get(position));
                }
            }
        });
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }


    private void loadSearchData(String curStr) {
        AppDataCallBack dataCallBack = new AppDataCallBack<List<PriceSearchBean>>() {
            @Override
            public void respondModel(List<PriceSearchBean> priceSearchBeans) {
                // Null or empty replies are dropped, so a search with no matches leaves the
                // previous rows on screen.
                if (priceSearchBeans != null && priceSearchBeans.size() > 0) {
                    priceSearchList = priceSearchBeans;
                    followSearchAdapter.setmLists(priceSearchBeans);
                }
            }

            @Override
            public boolean onError(int status, String message) {
                return super.onError(status, message);
            }
        };

        // Sends to the market-info base URL rather than the default one, without a loading dialog;
        // the query string is the single argument passed to PriceInfoApi.getSearch.
        new OKHttpRetrofit.Builder<>().setContext(mContext)
                .isSpecialBaseUrl(true).setIsShowDialog(false)
                .setSpecialBaseUrl(UrlManager.get(mContext).getMarketInfo())
                .setApiClass(PriceInfoApi.class).setApiMethodName("getSearch")
                .setObjects(new Object[]{curStr}).setDataCallBack(dataCallBack).create();
    }

    private void addFollow(String productCode, int position) {
        AppDataCallBack dataCallBack = new AppDataCallBack<Boolean>() {
            @Override
            public void respondModel(Boolean flag) {
                // Only a true reply counts as success. The click already set the flag, so setting
                // it here again keeps the row followed and redraws it.
                if (flag) {
                    // Relies on priceSearchList still holding the same row at this position as
                    // when the click happened.
                    priceSearchList.get(position).setAttentionIs(true);
                    followSearchAdapter.setmLists(priceSearchList);
                    ToastUtils.showShort("关注成功！");
                    // 通知刷新列表
                    EventBus.getDefault().post(new Object(), "refreshFollow");
                }
            }

            @Override
            public boolean onError(int status, String message) {
                return super.onError(status, message);
            }
        };

        // The product code is the single argument to PriceInfoApi.addMyFollow, sent to the
        // market-info base URL.
        new OKHttpRetrofit.Builder<>().setContext(this)
                .isSpecialBaseUrl(true).setIsShowDialog(false)
                .setObjects(new Object[]{productCode})
                .setSpecialBaseUrl(UrlManager.get(this).getMarketInfo())
                .setApiClass(PriceInfoApi.class).setApiMethodName("addMyFollow")
                .setDataCallBack(dataCallBack).create();
    }

    private void deleteFollow(String productCode, int position) {
        AppDataCallBack dataCallBack = new AppDataCallBack<Boolean>() {
            @Override
            public void respondModel(Boolean flag) {
                if (flag) {
                    ToastUtils.showShort("取消关注成功！");
                    // 通知刷新列表
                    EventBus.getDefault().post(new Object(), "refreshFollow");
                }
            }

            @Override
            public boolean onError(int status, String message) {
                return super.onError(status, message);
            }
        };
        // Unfollow sends a JSON body that holds a list of product codes; here the list always
        // holds exactly one.
        FollowDeleteRequest deleteRequest = new FollowDeleteRequest();
        List<String> codeList = new ArrayList<>();
        codeList.add(productCode);
        deleteRequest.setProductCodes(codeList);
        String json = JsonUtil.toJSONString(deleteRequest);

        // Unlike the other two calls, the request data goes as a posted JSON string rather than as
        // method arguments.
        new OKHttpRetrofit.Builder<>().setContext(this)
                .isSpecialBaseUrl(true).setIsShowDialog(false)
                .setSpecialBaseUrl(UrlManager.get(this).getMarketInfo())
                .setApiClass(PriceInfoApi.class).setApiMethodName("deleteAttention")
                .setPostJson(json)
                .setDataCallBack(dataCallBack).create();
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super so no refreshFollow event reaches the activity while it is
        // being destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Delivered on the main thread; it does nothing until a non-empty query has been typed, so
     * early follow events cause no request.
     */
    @Subscriber(tag = "refreshFollow", mode = ThreadMode.MAIN)
    public void refreshFollow(Object o) {
        if (!TextUtils.isEmpty(searchCurStr)) {
            loadSearchData(searchCurStr);
        }
    }
}
