/*
 * Lets the user search store locations by name or code and pick one for an allot order. Each input
 * change that leaves text queries the outShops endpoint. Each returned OutShopBean is copied into
 * a ProductGoodBean holding only name and code so the product search adapter can show it, and the
 * full reply is kept in mShopBeanList. Tapping a row takes the shop at the same position and sends
 * its code to allotLocationCheck. Only when that call succeeds is the shop posted as a sticky
 * event and the screen closed.
 */
package com.dalvotix.cloud.freshstore.android.activity.allot;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.library.android.activity.BaseAct;
import base.library.net.http.OKHttpRetrofit;
import base.library.presenter.IBasePresenter;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.allot.bean.netbean.OutShopBean;
import com.dalvotix.cloud.freshstore.android.activity.farmer.bean.ProductGoodBean;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.freshstore.baseui.UrlManager;
import com.dalvotix.freshstore.baseui.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AllotSearchShopListActivity extends BaseAct {

    @BindView(R.id.inputInfoView)
    EditText inputInfoView;
    @BindView(R.id.qrcodeBtView)
    ImageView qrcodeBtView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    AllotProductSearchAdapter mAdapter;
    /**
     * Display rows built one for one from mShopBeanList, so a row position is also an index into
     * mShopBeanList.
     */
    ArrayList<ProductGoodBean> mProductList = new ArrayList<>();
    /**
     * Replaced by each non-null search reply. Clearing the input does not empty it.
     */
    List<OutShopBean> mShopBeanList = new ArrayList<>();
    @BindView(R.id.empty_view)
    TextView emptyView;

    /**
     * Any exception from registering is printed, and the layout id is still returned.
     */
    @Override
    public int getResLayoutId() {
        try {
            EventBus.getDefault().register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return R.layout.activity_allot_research_list_search;
    }

    /**
     * Unregisters before the base teardown. Failures are printed, and super.onDestroy still runs.
     */
    @Override
    protected void onDestroy() {
        try {
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        // The layout is shared with the product search, so the hint and title are set here for
        // shops.
        inputInfoView.setHint("请输入门店名称/编码");
        setTopTitle("搜索门店");
        baseTopRightBtLayout.removeAllViews();
        initRecyclerView();
        inputInfoView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change that leaves text sends a request with the whole text. Empty text
                // clears the display rows locally, with no request.
                if (!TextUtils.isEmpty(s)) {
                    searchProducts(s.toString());
                } else {
                    mProductList.clear();
                    mAdapter.setmLists(mProductList);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // This button only clears the input, which the watcher turns into an empty list.
        qrcodeBtView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, AllotSearchShopListActivity.class);
                inputInfoView.setText("");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @OnClick(R.id.nav_back_iv)
    public void backListener(View view) {
        finish();
    }

    private void initRecyclerView() {
        mAdapter = new AllotProductSearchAdapter(mActivity, mProductList);
        mAdapter.setItemClickListener(new AllotProductSearchAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int from) {
                if (AppUtil.isFastClick()) {
                    return;
                }
                // Rows were built from mShopBeanList in the same order, so the third row maps to
                // the third shop.
                allotLocationCheck(mShopBeanList.get(position));
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * Calls outShops on the allot-list base URL with the text as the only argument and no loading
     * dialog.
     */
    private void searchProducts(String code) {
        AppDataCallBack<List<OutShopBean>> dataCallBack = new AppDataCallBack<List<OutShopBean>>() {
            @Override
            public void respondModel(List<OutShopBean> model) {
                if (model != null) {
                    // The server list itself is kept so that a click can pass the whole shop on,
                    // not just the copied fields.
                    mShopBeanList = model;
                    mProductList.clear();
                    for (OutShopBean bean : model) {
                        // Only name and code are carried into each display row.
                        ProductGoodBean productBean = new ProductGoodBean();
                        productBean.productName = bean.getLocationName();
                        productBean.productCode = bean.getLocationCode();
                        mProductList.add(productBean);
                    }
                    mAdapter.setmLists(mProductList);
                } else {
                    Toast.makeText(AllotSearchShopListActivity.this, "未查询到数据", Toast.LENGTH_SHORT).show();
                }

                // Evaluated after either branch, from the current display rows.
                if (mProductList.size() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    emptyView.setVisibility(View.GONE);
                }
            }

            @Override
            public boolean onError(int code, String msg) {
                return super.onError(code, msg);
            }
        };

        new OKHttpRetrofit.Builder<>().setContext(mContext)
                .isSpecialBaseUrl(true)
                .setIsShowDialog(false)
                .setSpecialBaseUrl(UrlManager.get(this).getAllotListUrl())
                .setApiClass(AllotApi.class)
                .setObjects(new Object[]{code})
                .setApiMethodName("outShops")
                .setDataCallBack(dataCallBack)
                .create();
    }

    /**
     * Sends the shop's location code to the server for a check before the shop is accepted. The
     * reply string is not inspected. A failure goes to the base error handling, and the screen
     * stays open.
     */
    private void allotLocationCheck(OutShopBean shopBean) {
        String code = shopBean.getLocationCode();

        AppDataCallBack<String> dataCallBack = new AppDataCallBack<String>() {
            @Override
            public void respondModel(String model) {
                // Posted sticky so that a screen registering after this one closes still receives
                // the chosen shop. finish then returns to the previous screen.
                EventBus.getDefault().postSticky(shopBean);
                finish();
            }

            @Override
            public boolean onError(int code, String msg) {
                return super.onError(code, msg);
            }
        };

        new OKHttpRetrofit.Builder<>().setContext(mContext)
                .isSpecialBaseUrl(true)
                .setIsShowDialog(false)
                .setSpecialBaseUrl(UrlManager.get(this).getAllotListUrl())
                .setApiClass(AllotApi.class)
                .setObjects(new Object[]{code})
                .setApiMethodName("allotLocationCheck")
                .setDataCallBack(dataCallBack)
                .create();
    }
}
