/*
 * Lists the shelves of the current store, with paged loading and a purchase-group filter applied
 * on the device. allList gathers every page fetched from the server. shownList is the adapter's
 * list, rebuilt from allList by showGroup whenever a page arrives or the group changes, so
 * changing the filter never sends a request. getShelfList(1) restarts from the first page on open,
 * on a return through gotoShelfListActivity and on result 10001. Scrolling to the bottom asks for
 * pageIndex + 1 while hasMore is true and no request is in flight.
 */
package com.dalvotix.cloud.freshstore.android.activity.shelf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.library.android.activity.BaseAct;
import base.library.net.http.OKHttpRetrofit;
import base.library.presenter.IBasePresenter;

import com.alibaba.fastjson.JSON;
import com.welvilio.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.shelf.adapter.ShelfListAdapter;
import com.dalvotix.cloud.freshstore.android.activity.shelf.bean.GetShelfListRequestBean;
import com.dalvotix.cloud.freshstore.android.activity.shelf.bean.ShelfInfoBean;
import com.dalvotix.cloud.freshstore.android.activity.shelf.bean.ShelfListItem;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.freshstore.baseui.UrlManager;
import com.dalvotix.freshstore.baseui.bean.StoreRespond;
import com.dalvotix.freshstore.baseui.utils.AndroidUtil;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * 陈列设备 (store home grid code 9): all shelves of the chosen store, page by page
 * (ShelfApi.getShelfList at the modular URL), narrowed to one purchase group by the group picker.
 * The search bar opens the category search; a shelf opens its device info, or the device edit page
 * when it has no device yet and is not under audit (99), as on the category result page. A change
 * made there (result 10001) reloads the list.
 */
public class ShelfListActivity extends BaseAct {

    /**
     * The no-filter label. It is also the first picker entry and is compared with equals in
     * showGroup, so one constant serves both places.
     */
    private static final String ALL_GROUP = "全部";

    private RecyclerView recyclerView;
    private TextView tvAllGroup;
    private ShelfListAdapter shelfListAdapter;
    /**
     * Every item loaded across pages; it is reset only when page 1 arrives.
     */
    private final List<ShelfListItem> allList = new ArrayList<>();
    /**
     * The same list object the adapter holds. It is cleared and refilled in place, never replaced,
     * and then notifyDataSetChanged is called.
     */
    private final List<ShelfListItem> shownList = new ArrayList<>();
    private String shopCode;
    private String groupName = ALL_GROUP;
    /**
     * Set before each request and cleared in both callbacks. The scroll listener skips while it is
     * true, so repeated bottom scrolls send only one page request.
     */
    private boolean loading;
    /**
     * Turns false when a page returns fewer than pageSize items. For example, pageSize 20 with 13
     * results stops further loads until a page 1 reload.
     */
    private boolean hasMore = true;

    /**
     * Back to the shelf list after a shelf's devices were saved: the screens opened above it
     * close and the list reloads.
     */
    public static void gotoShelfListActivity(Context context) {
        Intent intent = new Intent(context, ShelfListActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses an existing instance of this screen instead of creating
        // a new one. It finishes the activities above that instance and delivers the intent to
        // onNewIntent.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The reused instance keeps its old lists, so it reloads from page 1.
        getShelfList(1);
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    @Override
    public int getResLayoutId() {
        return R.layout.activity_shelf_list;
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        baseTopTitleBtView.setText("陈列设备");
        recyclerView = (RecyclerView) findViewById(R.id.recyclerViewTip);
        tvAllGroup = (TextView) findViewById(R.id.tv_all_group);
        tvAllGroup.setText(ALL_GROUP);

        // The store JSON is read from local storage. If parsing yields null, shopCode stays null
        // and the request is sent without a shop code.
        String storeJson = AndroidUtil.readString(mContext, "store");
        StoreRespond storeBean = new Gson().fromJson(storeJson, StoreRespond.class);
        if (storeBean != null) {
            shopCode = storeBean.getDataId();
            ((TextView) findViewById(R.id.tv_store)).setText(shopCode + " " + storeBean.getDataDesc());
        }

        shelfListAdapter = new ShelfListAdapter(this, shownList);
        shelfListAdapter.setItemClickListener((view, data, position) -> {
            // Only a shelf with zero devices and audit status 99 goes to the edit screen; every
            // other combination opens the info screen. Both screens receive the position and the
            // status.
            if (data.getEquipmentCount() == 0 && data.getAuditStatus() == 99) {
                ShelfDeviceEditActivity.gotoShelfDeviceEditActivity(this, data, position, data.getAuditStatus());
            } else {
                DeviceInfoActivity.gotoDeviceInfoActivity(this, data, position, data.getAuditStatus());
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(shelfListAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                // dy > 0 limits this to downward scrolls, and canScrollVertically(1) being false
                // means the end is reached. For example, with pageIndex 2 this requests page 3.
                if (dy > 0 && !rv.canScrollVertically(1) && hasMore && !loading) {
                    getShelfList(pageIndex + 1);
                }
            }
        });

        findViewById(R.id.constraint_search).setOnClickListener(v -> {
            CategorySearchActivity.gotoCategorySearchAct(this);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        findViewById(R.id.ll_setting).setOnClickListener(v -> {
            chooseGroup();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        getShelfList(1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 10001; any other result leaves the list as it is.
        if (requestCode == 10001 && resultCode == 10001) {
            getShelfList(1);
        }
    }

    /** Lets the user pick one purchase group of the loaded shelves, or all of them. */
    private void chooseGroup() {
        // LinkedHashSet drops repeated group names. It keeps the all entry first and the rest in
        // the order they first appear in allList.
        Set<String> groups = new LinkedHashSet<>();
        groups.add(ALL_GROUP);
        for (ShelfListItem item : allList) {
            // Items without a group name add no entry and are shown only under the all filter.
            if (!TextUtils.isEmpty(item.getPurchaseGroupName())) {
                groups.add(item.getPurchaseGroupName());
            }
        }
        // Options come from loaded pages only, so a group whose shelves sit on pages not yet
        // fetched is not offered.
        final String[] items = groups.toArray(new String[0]);
        new AlertDialog.Builder(this).setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which indexes the same array that was shown, so the chosen name maps back
                // directly.
                groupName = items[which];
                tvAllGroup.setText(groupName);
                showGroup();
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        }).show();
    }

    private void showGroup() {
        // Rebuilds from allList each time, so switching groups never loses items that an earlier
        // filter hid.
        shownList.clear();
        for (ShelfListItem item : allList) {
            // The item's name is passed as the argument of equals, so a null group name on an item
            // simply fails the match.
            if (ALL_GROUP.equals(groupName) || groupName.equals(item.getPurchaseGroupName())) {
                shownList.add(item);
            }
        }
        shelfListAdapter.notifyDataSetChanged();
    }

    /**
     * 获得货架列表
     */
    private void getShelfList(final int page) {
        loading = true;
        AppDataCallBack callBack = new AppDataCallBack<ShelfInfoBean>() {
            @Override
            public void respondModel(ShelfInfoBean data) {
                loading = false;
                // pageIndex advances only on success, so after a failure, scrolling again retries
                // the same page.
                pageIndex = page;
                // Page 1 replaces the list; later pages append, keeping the server's page order.
                if (page == 1) {
                    allList.clear();
                }
                // A null response or a null result adds nothing and sets hasMore to false.
                List<ShelfListItem> result = data == null ? null : data.getResult();
                if (result != null) {
                    allList.addAll(result);
                }
                // A full page means more may exist. A last page exactly pageSize long therefore
                // triggers one more request, which may come back empty.
                hasMore = result != null && result.size() >= pageSize;
                // Reapplies the current group to the updated allList, so the chosen group survives
                // paging and reloads.
                showGroup();
            }

            @Override
            public boolean onError(int errorCode, String message) {
                // Cleared so a later scroll can retry; hasMore and pageIndex stay as they were.
                loading = false;
                return super.onError(errorCode, message);
            }
        };
        GetShelfListRequestBean requestBean = new GetShelfListRequestBean();
        requestBean.setPage(page);
        requestBean.setShopCode(shopCode);
        requestBean.setSize(pageSize);
        // Page, shop code and size travel in a JSON body. The request goes to the modular base URL
        // rather than the default one.
        String json = JSON.toJSONString(requestBean);
        new OKHttpRetrofit.Builder<>().setContext(this)
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(this).getModularUrl())
                .setApiClass(ShelfApi.class).setApiMethodName("getShelfList")
                .setPostJson(json)
                .setDataCallBack(callBack).create();
    }
}
