/*
 * Runs a supplier search screen in which each edit of the input box sends the text to a
 * supplier-search endpoint. The result list is kept in mSupplierInfoList, and name/code copies are
 * kept in mProductList for AllotProductSearchAdapter to display. Tapping a row posts the matching
 * GetSupplierInfoResp as a sticky EventBus event and closes the screen. The two lists must stay
 * index-aligned, because the click handler looks up mSupplierInfoList by the row position. The
 * activity registers with EventBus when its layout id is requested and unregisters in onDestroy.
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
import com.dalvotix.cloud.freshstore.android.activity.allot.bean.netbean.GetSupplierInfoResp;
import com.dalvotix.cloud.freshstore.android.activity.farmer.bean.ProductGoodBean;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.freshstore.baseui.UrlManager;
import com.dalvotix.freshstore.baseui.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AllotSearchSupplierListActivity extends BaseAct {

    @BindView(R.id.inputInfoView)
    EditText inputInfoView;
    @BindView(R.id.qrcodeBtView)
    ImageView qrcodeBtView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Display rows. This same list instance is handed to the adapter and is cleared and refilled
     * in place rather than replaced.
     */
    ArrayList<ProductGoodBean> mProductList = new ArrayList<ProductGoodBean>();
    AllotProductSearchAdapter mAdapter;
    /**
     * Replaced by each non-null response. Row i of mProductList is built from element i of this
     * list, which is what lets onItemClick index it by position.
     */
    List<GetSupplierInfoResp> mSupplierInfoList = new ArrayList<GetSupplierInfoResp>();
    @BindView(R.id.empty_view)
    TextView emptyView;


    @Override
    public int getResLayoutId() {

        // Registration happens when the base class asks for the layout id. Any exception is only
        // printed, so the layout id is still returned.
        try {
            EventBus.getDefault().register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return R.layout.activity_allot_research_list_search;
    }

    @Override
    protected void onDestroy() {
        try {
            // Unregisters before super.onDestroy(). A failure is printed so that destruction still
            // completes.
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


        inputInfoView.setHint("请输入供应商名称/编码");
        setTopTitle("搜索供应商");
        baseTopRightBtLayout.removeAllViews();

        // The adapter must exist before the watcher is attached, because the watcher's empty-text
        // branch calls mAdapter directly.
        initRecyclerView();
        inputInfoView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every change that leaves non-empty text starts a new request. Emptying the box
                // clears the rows locally with no request, and leaves mSupplierInfoList and
                // emptyView unchanged.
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

        qrcodeBtView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, AllotSearchSupplierListActivity.class);
                // Clearing the text fires the watcher's empty branch, so this icon also empties
                // the result rows.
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
            public void onItemClick(View view, int position, int type) {
                // When AppUtil.isFastClick() reports true, the tap is dropped before anything is
                // posted or the screen finishes.
                if (AppUtil.isFastClick()) {

                    return;
                }

                // A sticky post keeps the event so that a subscriber registering after this screen
                // finishes still receives it.
                EventBus.getDefault().postSticky(mSupplierInfoList.get(position));
                finish();

            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(mAdapter);
    }

    private void searchProducts(String value) {

        AppDataCallBack<List<GetSupplierInfoResp>> mBKCardinalityResultRespDataCallBack = new AppDataCallBack<List<GetSupplierInfoResp>>() {
            @Override
            public boolean onError(int code, String msg) {
                // Errors are passed straight to the base callback's handling.
                return super.onError(code, msg);
            }

            @Override
            public void respondModel(List<GetSupplierInfoResp> model) {
                // A non-null model, even an empty one, replaces the supplier list and rebuilds
                // every row from it.
                if (model != null) {

                    mSupplierInfoList = model;
                    mProductList.clear();
                    for (GetSupplierInfoResp getSupplierInfoResp : model) {
                        ProductGoodBean mProductGoodBean = new ProductGoodBean();
                        // Only name and code are copied, so the other ProductGoodBean fields keep
                        // their defaults.
                        mProductGoodBean.productName = getSupplierInfoResp.getSupplierName();
                        mProductGoodBean.productCode = getSupplierInfoResp.getSupplierCode();
                        mProductList.add(mProductGoodBean);
                    }
                    mAdapter.setmLists(mProductList);
                } else {
                    // A null model only shows a toast and leaves the previous rows and supplier
                    // list in place.
                    Toast.makeText(AllotSearchSupplierListActivity.this, "未查询到数据", Toast.LENGTH_SHORT).show();
                }

                // The empty view follows the current row count. For example, a response of 0
                // suppliers leaves mProductList empty and shows emptyView, while 3 suppliers hide
                // it. After a null model, the count is whatever was displayed before.
                if (mProductList.size() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    emptyView.setVisibility(View.GONE);
                }
            }
        };
        // Builds and sends the request with a special base URL from UrlManager and no loading
        // dialog. It calls AllotApi's getSupplierInfoBySearchKey with the typed text and "100" as
        // arguments.
        new OKHttpRetrofit.Builder<>()
                .setContext(this)
                .isSpecialBaseUrl(true)
                .setIsShowDialog(false)
                .setSpecialBaseUrl(UrlManager.get(this).AllotSupplierSearchUrl())
                .setApiClass(AllotApi.class)
                .setApiMethodName("getSupplierInfoBySearchKey")
                .setObjects(value, "100")
                .setDataCallBack(mBKCardinalityResultRespDataCallBack)
                .create();
    }

}
