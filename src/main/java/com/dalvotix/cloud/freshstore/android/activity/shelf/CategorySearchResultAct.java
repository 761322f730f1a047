/*
 * Lists the current store's shelves for the category code handed over by the search page, and
 * sends a tapped shelf to an edit or a detail screen. loadViewData runs a fixed order. getData
 * reads the code, getStoreCode reads shopCode, initRecyclerView builds the adapter,
 * checkPermission scans the user's roles, and only then does getShelfList post one request. The
 * response appends rows to shelfListList, which the adapter shares. isShelfEdit decides whether a
 * tap opens a shelf screen or a notice dialog that closes the page.
 */
package com.dalvotix.cloud.freshstore.android.activity.shelf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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

import com.alibaba.fastjson.JSON;
import com.welvilio.gson.Gson;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.modular.view.TigDialog;
import com.dalvotix.cloud.freshstore.android.activity.shelf.adapter.ShelfListAdapter;
import com.dalvotix.cloud.freshstore.android.activity.shelf.bean.GetShelfListRequestBean;
import com.dalvotix.cloud.freshstore.android.activity.shelf.bean.ShelfInfoBean;
import com.dalvotix.cloud.freshstore.android.activity.shelf.bean.ShelfListItem;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.widget.EditTextWithDeleteNew;
import com.dalvotix.freshstore.baseui.UrlManager;
import com.dalvotix.freshstore.baseui.bean.StoreRespond;
import com.dalvotix.freshstore.baseui.bean.UserRespond;
import com.dalvotix.freshstore.baseui.utils.AndroidUtil;
import com.dalvotix.freshstore.baseui.utils.JavaUtil;

import java.util.ArrayList;
import java.util.List;

public class CategorySearchResultAct extends BaseAct {
    @BindView(R.id.ivLeft)
    ImageView imgBack;
    @BindView(R.id.tv_store)
    TextView tv_store;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.et_search)
    EditTextWithDeleteNew etSearch;
    @BindView(R.id.empty_view)
    TextView emptyView;
    @BindView(R.id.img_delete)
    ImageView imgDelete;
    ShelfListAdapter shelfListAdapter;

    /**
     * Filled from the "categoryCode" extra; it can hold a real category code or free text typed on
     * the search page.
     */
    String categoryCode;

    List<ShelfListItem> shelfListList;

    /**
     * Read from the stored store record, and needed before the shelf request is built.
     */
    String shopCode;

    /**
     * Set to the tapped row's item on every tap, before the permission check.
     */
    ShelfListItem currentShelfListItem;

    /**
     * Starts true, so without any role check every tap opens a shelf screen.
     */
    boolean isShelfEdit = true;

    /**
     * Parses the cached "User" JSON and walks its roles, setting isShelfEdit to true when a role
     * is named "SPACE_MANAGE_SHOP". An empty stored string skips the scan.
     */
    private void checkPermission() {
        String userStr = AndroidUtil.readString(this, "User");
        if (!JavaUtil.isEmpty(userStr)) {
            UserRespond userBean = JSON.parseObject(userStr, UserRespond.class);
            List<UserRespond.RolesBean> roleBeanList = userBean.getRoles();
            for (int i = 0; i < roleBeanList.size(); i++) {
                UserRespond.RolesBean roleBean = roleBeanList.get(i);
                if (roleBean.getName().equals("SPACE_MANAGE_SHOP")) {
                    //货架信息编辑权限
                    isShelfEdit = true;
                    continue;
                }
            }
        }
    }

    /**
     * Whatever the caller passes is stored under the "categoryCode" key.
     */
    public static void gotoCategorySearchResultAct(Context context, String keyWord) {
        Intent intent = new Intent(context, CategorySearchResultAct.class);
        intent.putExtra("categoryCode", keyWord);
        context.startActivity(intent);
    }

    @OnClick(R.id.ivLeft)
    public void backClick(View view) {
        finish();
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        // Hides the shared top bar; this layout brings its own back button and search row.
        baseTopLayout.setVisibility(View.GONE);
        // getData and getStoreCode must run before getShelfList, because the request reads
        // categoryCode and shopCode.
        getData();
        getStoreCode();
        initRecyclerView();
        checkPermission();
        // With no code no request is sent, and the list stays empty.
        if (!TextUtils.isEmpty(categoryCode)) {
            getShelfList(categoryCode);
        }

    }

    @OnClick(R.id.img_delete)
    public void editDeleteClick(View view) {
        finish();
    }

    private void getData() {
        categoryCode = getIntent().getStringExtra("categoryCode");
        if (!TextUtils.isEmpty(categoryCode)) {
            etSearch.setText(categoryCode);
        }
        // The box only displays the code; editing is turned off, and its delete action closes the
        // page instead.
        etSearch.setEnabled(false);
    }

    private void getStoreCode() {
        String storeJson = AndroidUtil.readString(mContext, "store");
        // Parses the stored "store" JSON. For example, dataId "S01" with description "North" gives
        // the header "门店：S01 North".
        StoreRespond storeBean = new Gson().fromJson(storeJson, StoreRespond.class);
        shopCode = storeBean.getDataId();
        String storeName = storeBean.getDataDesc();
        tv_store.setText("门店：" + shopCode + " " + storeName);
    }


    private void initRecyclerView() {
        shelfListList = new ArrayList<>();
        shelfListAdapter = new ShelfListAdapter(this, shelfListList);
        shelfListAdapter.setItemClickListener((view, data, position) -> {
            currentShelfListItem = data;
            if (isShelfEdit) {
                // Only a shelf with zero equipment and audit status 99 opens
                // ShelfDeviceEditActivity. Any other pair, for example count 0 with status 1,
                // opens DeviceInfoActivity. Both get the item, its position and its status.
                if (data.getEquipmentCount() == 0 && data.getAuditStatus() == 99) {
                    ShelfDeviceEditActivity.gotoShelfDeviceEditActivity(this, data, position, data.getAuditStatus());
                } else {
                    DeviceInfoActivity.gotoDeviceInfoActivity(this, data, position, data.getAuditStatus());
                }
            } else {
                // Without edit rights a dialog is shown, and confirming it closes the whole page.
                final TigDialog tigDialog = TigDialog.getInstance("很抱歉，您尚无货架信息维护权限", "", "知道了", false);
                tigDialog.show(getSupportFragmentManager(), "tigDialog");
                tigDialog.setOnSureClickListener(new TigDialog.OnSureClickListener() {
                    @Override
                    public void onSureClick(String code) {
                        finish();
                    }
                });
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(shelfListAdapter);
        // The box's delete button closes the page, just like img_delete.
        etSearch.setDeleteClickListener(new EditTextWithDeleteNew.DeleteClickListener() {
            @Override
            public void click() {
                finish();
            }
        });
    }


    /**
     * 获得货架列表
     */
    private void getShelfList(String categoryCode) {
        AppDataCallBack callBack = new AppDataCallBack<ShelfInfoBean>() {
            @Override
            public void respondModel(ShelfInfoBean data) {
                // A null body or null result is ignored, leaving the list and empty view as they
                // were.
                if (data == null || data.getResult() == null) {
                    return;
                }
                // Rows are appended, not replaced. The shown code calls getShelfList once per
                // launch, from loadViewData.
                shelfListList.addAll(data.getResult());
                shelfListAdapter.notifyDataSetChanged();
                emptyView.setVisibility(View.GONE);
            }

            @Override
            public boolean onError(int errorCode, String message) {
                return super.onError(errorCode, message);
            }
        };
        GetShelfListRequestBean requestBean = new GetShelfListRequestBean();
        // Paging uses the inherited pageIndex and pageSize.
        requestBean.setPage(pageIndex);
        requestBean.setShopCode(shopCode);
        requestBean.setSize(pageSize);
        if (!TextUtils.isEmpty(categoryCode)) {
            requestBean.setMidCategoryCode(categoryCode);
        }
        // The request bean is serialized with fastjson and posted as the JSON body to ShelfApi's
        // getShelfList, on the modular base URL.
        String json = com.alibaba.fastjson.JSON.toJSONString(requestBean);
        new OKHttpRetrofit.Builder<>().setContext(this)
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(this).getModularUrl())
                .setApiClass(ShelfApi.class).setApiMethodName("getShelfList")
                .setPostJson(json)
                .setDataCallBack(callBack).create();
    }


    @Override
    public int getResLayoutId() {
        return R.layout.activity_category_search_result;
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }
}
