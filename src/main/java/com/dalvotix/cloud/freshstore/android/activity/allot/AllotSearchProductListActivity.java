/*
 * Provides a product search screen for an allot order. Each change to the input that leaves text
 * sends the full text to a product search endpoint, and a non-null reply replaces the rows in the
 * RecyclerView. The order being worked on arrives as a sticky EventBus event, so the activity
 * registers with EventBus when its layout id is requested and unregisters in onDestroy. Tapping a
 * result posts that product and the stored order as sticky events, then opens
 * AllotAddProductActivity. Clearing the input empties the list locally, with no request.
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
import com.dalvotix.cloud.freshstore.android.activity.allot.bean.netbean.AllotOrderDetailListResp;
import com.dalvotix.cloud.freshstore.android.activity.allot.bean.netbean.AllotOrderListResp;
import com.dalvotix.cloud.freshstore.android.activity.farmer.bean.ProductGoodBean;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.util.Utils;
import com.dalvotix.freshstore.baseui.UrlManager;
import com.dalvotix.freshstore.baseui.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AllotSearchProductListActivity extends BaseAct {

    @BindView(R.id.inputInfoView)
    EditText inputInfoView;
    @BindView(R.id.qrcodeBtView)
    ImageView qrcodeBtView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Created in initRecyclerView with mProductList, and given mProductList again through
     * setmLists after each change, so its rows follow that list.
     */
    AllotProductSearchAdapter mAdapter;
    /**
     * Rows currently displayed. Item clicks index into this list by adapter position, so it has to
     * match what the adapter shows.
     */
    ArrayList<ProductGoodBean> mProductList = new ArrayList<>();
    @BindView(R.id.empty_view)
    TextView emptyView;
    /**
     * Last order received through the sticky event subscriber. It stays null until such an event
     * is delivered, and it is reposted unchanged when a product is picked.
     */
    AllotOrderListResp.ResultDTO mOrderData;

    /**
     * Registers before returning the layout, so sticky events already on the bus are delivered to
     * the subscriber methods below at registration time. Any exception from registering is
     * printed, and the layout id is still returned.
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
     * Unregisters before the base teardown so that no further events reach this activity. Failures
     * are printed, and super.onDestroy still runs.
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

    /**
     * No presenter is used; the network calls are built directly in this activity.
     */
    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        setTopTitle("搜索商品");
        // Empties the right-hand area of the shared title bar, so this screen shows no buttons
        // there.
        baseTopRightBtLayout.removeAllViews();
        initRecyclerView();
        inputInfoView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change that leaves text fires a new request with the whole current text.
                // For example, typing "ab" sends "a" and then "ab". Each reply replaces the rows
                // when it arrives.
                if (!TextUtils.isEmpty(s)) {
                    searchProducts(s.toString());
                } else {
                    // Empty input clears the rows without a request. The visibility of emptyView
                    // is left as it was.
                    mProductList.clear();
                    mAdapter.setmLists(mProductList);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // This button only clears the input. Through the watcher above, that empties the list.
        qrcodeBtView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is reported to the crash and analytics trackers around the actual
                // action.
                CrashTrail.getInstance().onClickEventEnter(v, AllotSearchProductListActivity.class);
                inputInfoView.setText("");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @OnClick(R.id.nav_back_iv)
    public void backListener(View view) {
        finish();
    }

    /**
     * Delivered on the main thread. The event is not removed from the bus, so a later registration
     * receives it again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getEventMsg(AllotOrderListResp.ResultDTO data) {
        mOrderData = data;
    }


    /**
     * Removes the sticky detail event so it is not delivered again to later subscribers. Its data
     * is not otherwise used here.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getEventMsg(AllotOrderDetailListResp.ResultDTO data) {
        EventBus.getDefault().removeStickyEvent(data);
    }

    private void initRecyclerView() {
        mAdapter = new AllotProductSearchAdapter(mActivity, mProductList);
        mAdapter.setItemClickListener(new AllotProductSearchAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int from) {
                // Ignores rapid repeat taps so the next screen is not opened twice.
                if (AppUtil.isFastClick()) {
                    return;
                }
                // Both values are posted sticky before the next activity starts, so they are
                // already held by the bus when that screen registers.
                EventBus.getDefault().postSticky(mProductList.get(position));
                EventBus.getDefault().postSticky(mOrderData);
                Utils.goToAct(AllotSearchProductListActivity.this, AllotAddProductActivity.class);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * Calls the getSimpleProductsBySearchKey method of AllotApi on the product-search base URL,
     * with the key as the only argument and no loading dialog. The callback writes the reply into
     * mProductList.
     */
    private void searchProducts(String code) {
        AppDataCallBack<List<ProductGoodBean>> dataCallBack = new AppDataCallBack<List<ProductGoodBean>>() {
            @Override
            public void respondModel(List<ProductGoodBean> model) {
                // A null reply keeps the previous rows and shows a not-found toast. A non-null
                // list replaces the rows, even when it is empty.
                if (model != null) {
                    mProductList.clear();
                    for (ProductGoodBean bean : model) {
                        mProductList.add(bean);
                    }
                    mAdapter.setmLists(mProductList);
                } else {
                    Toast.makeText(AllotSearchProductListActivity.this, "未找到该商品", Toast.LENGTH_SHORT).show();
                }

                // Evaluated after either branch, from the current rows. A null reply that follows
                // an earlier result therefore leaves the old rows and keeps the empty view hidden.
                if (mProductList.size() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    emptyView.setVisibility(View.GONE);
                }
            }

            @Override
            public boolean onError(int code, String msg) {
                // Errors go to the base callback handling unchanged.
                return super.onError(code, msg);
            }
        };

        new OKHttpRetrofit.Builder<>().setContext(this)
                .isSpecialBaseUrl(true)
                .setIsShowDialog(false)
                .setSpecialBaseUrl(UrlManager.get(this).getAllotProductSearch())
                .setApiClass(AllotApi.class)
                .setApiMethodName("getSimpleProductsBySearchKey")
                .setObjects(new Object[]{code})
                .setDataCallBack(dataCallBack)
                .create();
    }
}
