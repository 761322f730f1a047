/*
 * Shows a grid of menu tiles for outsourced promoter management; which tiles appear depends on the
 * user's role and on whether a store has been settled. initView sets the shop row's visibility,
 * wires the grid adapter and its click routing, then fills a base set of tiles. loadData either
 * takes a store from the launch intent or asks the view model for the promoter's stores, and the
 * observer in lifecycleObserver picks the default one. Every path that settles a store stores its
 * shop code in MMKVUiManager, shows the shop name, sets hasStoreInfoList and rebuilds the tiles;
 * onNewIntent repeats these steps for a store carried by a new intent.
 */
package com.dalvotix.vender.outSource.activity;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yh.base.lib.utils.StringUtils;
import com.yh.base.toast.ToastUtil;
import com.dalvotix.vender.baseUI.GLBaseUIConfig;
import com.dalvotix.vender.baseUI.activity.BaseUIActivity;
import com.dalvotix.vender.baseUI.adapter.TabGridAdapter;
import com.dalvotix.vender.baseUI.bean.TabBean;
import com.dalvotix.vender.baseUI.constant.MMKVUiManager;
import com.dalvotix.vender.baseUI.utils.FanUtils;
import com.dalvotix.vender.baseUI.utils.UserUtils;
import com.dalvotix.vender.outSource.R;
import com.dalvotix.vender.outSource.databinding.ActivityPromoterManageBinding;
import com.dalvotix.vender.outSource.promoter.activity.PromoterMyCardActivity;
import com.dalvotix.vender.outSource.promoter.activity.PromoterMyInfoActivity;
import com.dalvotix.vender.outSource.promoter.activity.PromoterQueryBackRequestListActivity;
import com.dalvotix.vender.outSource.promoter.activity.PromoterQueryChangeRequestListActivity;
import com.dalvotix.vender.outSource.promoter.activity.PromoterQueryEnterRequestListActivity;
import com.dalvotix.vender.outSource.promoter.activity.PromoterSearchActivity;
import com.dalvotix.vender.outSource.promoter.activity.PromoterStoreListActivity;
import com.dalvotix.vender.outSource.promoter.bean.PromoterStoreBean;
import com.dalvotix.vender.outSource.promoter.viewModel.PromoterStoreListViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * 外联促销员管理
 */

public class PromoterManageActivity extends BaseUIActivity<PromoterStoreListViewModel, ActivityPromoterManageBinding> {

    /**
     * Backs the grid. initTabData refills this list in place and then only calls
     * notifyDataSetChanged, so the list is never reassigned after the adapter is built from it.
     */
    private List<TabBean> tabBeans = new ArrayList<>();
    private TabGridAdapter tabGridAdapter;
    /**
     * The selected store; null until the launch intent, onNewIntent or the shop query sets it. The
     * info and licence tiles do nothing while it is null.
     */
    private PromoterStoreBean storeBean;
    /**
     * Gates the promoter-only tiles in initTabData; it is set to true once a store is settled and
     * is never reset to false.
     */
    private boolean hasStoreInfoList = false;

    @Override
    public void initView() {
        super.initView();
        mViewBinding.actionBarLayout.setActionBarBackAndTitle("外协管理", R.drawable.ic_back_black, null);
        showUI();
        // initTab runs first so the adapter exists and is attached before this first fill;
        // hasStoreInfoList is still false here, so promoters see only the three shared tiles.
        initTab();
        initTabData();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent is read directly because getIntent() keeps returning the launch intent
        // when setIntent is not called.
        Parcelable parcelableExtra = intent.getParcelableExtra("bean");
        // A missing or differently typed extra leaves the current store and tiles unchanged.
        if (parcelableExtra instanceof PromoterStoreBean) {
            storeBean = (PromoterStoreBean) parcelableExtra;
            MMKVUiManager.Companion.setShopCode(storeBean.getShopCode());
            mViewBinding.shopName.setText(storeBean.getShopName());
            hasStoreInfoList = true;
            initTabData();
        }
    }

    @Override
    public void loadData(boolean isRefresh) {

        // Users without permission get a toast and the screen closes; the return keeps the shop
        // query from running.
        if (UserUtils.isNotPermissionsUser()) {
            ToastUtil.showShortMsg("暂无权限查看");
            onBackPressed();
            return;
        }
        // Non-promoters stop here without a store; their shop row is hidden by showUI and their
        // extra tiles come only from the supplier branch of initTabData.
        if (!UserUtils.isPromoter()) {
            return;
        }
        //携带门店信息时直接展示数据
        Parcelable parcelableExtra = getIntent().getParcelableExtra("bean");
        // A store passed in the launch intent is used as is and the shop query is skipped.
        // The tabs are rebuilt on this path so the promoter-only tabs appear for that store.
        if (parcelableExtra instanceof PromoterStoreBean){
            storeBean = (PromoterStoreBean) parcelableExtra;
            MMKVUiManager.Companion.setShopCode(storeBean.getShopCode());
            mViewBinding.shopName.setText(storeBean.getShopName());
            hasStoreInfoList = true;
            initTabData();
            return;
        }
        // Falls back to an empty phone when no login user info is configured, and the query is
        // still sent with it.
        String phone = GLBaseUIConfig.INSTANCE.getConfigLoginUserInfo() == null ? "" : GLBaseUIConfig.INSTANCE.getConfigLoginUserInfo().getPhone();
        mViewModel.queryShopByPromoter(phone, 2);
    }

    @Override
    public void lifecycleObserver() {
        // The callbacks return Unit.INSTANCE because the view model takes Kotlin lambdas. A null
        // result or an empty store list returns early, so no store is chosen and the store list
        // screen is not opened.
        mViewModel.getQueryShopByPromoterLiveData().observe(this, rsp -> {
            if (rsp.getResult() == null || rsp.getResult().getStoreInfoList() == null || rsp.getResult().getStoreInfoList().size() <= 0) {
                return Unit.INSTANCE;
            }
            // With no default store code the matching loop is skipped, so storeBean keeps whatever
            // value it already had (null on a first load).
            if (StringUtils.isNullOrEmpty(rsp.getResult().getDefaultStore())){
                //获取的默认门店number 为null
            }else {
                // 对比默认门店是否存在选中
                List<PromoterStoreBean> beans = rsp.getResult().getStoreInfoList();
                if (beans != null && beans.size() > 0){
                    for (PromoterStoreBean bean : beans){
                        // The first store whose shop code equals the default code wins. For
                        // example, default "S02" with stores S01 and S02 selects S02 and stops the
                        // loop.
                        if (rsp.getResult().getDefaultStore().equals(bean.getShopCode())){
                            storeBean = bean;
                            MMKVUiManager.Companion.setShopCode(storeBean.getShopCode());
                            mViewBinding.shopName.setText(storeBean.getShopName());
                            break;
                        }
                    }
                }
            }
            // Without a match, including when storeBean was already null, the store list screen
            // opens and the tiles stay at the base set. A store set earlier is kept if the new
            // list has no match.
            if (storeBean == null) {
                // 未匹配到默认门店时进入门店选择页
                PromoterStoreListActivity.Companion.start(this, "");
            } else {
                hasStoreInfoList = true;
                initTabData();
            }
            return Unit.INSTANCE;
        }, error -> {
            // Query errors are swallowed: no message is shown and the tiles do not change.
            return Unit.INSTANCE;
        });
    }


    /**
     * The grid stays visible for every role; only the shop row and its divider depend on whether
     * the user is a promoter.
     */
    private void showUI() {
        if (UserUtils.isPromoter()) {
            // promoter
            mViewBinding.ivLine.setVisibility(View.VISIBLE);
            mViewBinding.llShop.setVisibility(View.VISIBLE);
            mViewBinding.recyclerView.setVisibility(View.VISIBLE);
        } else {
            // non-promoter
            mViewBinding.llShop.setVisibility(View.GONE);
            mViewBinding.ivLine.setVisibility(View.GONE);
            mViewBinding.recyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Rebuilds the tiles from scratch on each call. The three shared tiles come first, then four
     * promoter tiles when a store is set. Otherwise four supplier tiles are added if the user is a
     * supplier. A promoter with a store gets 3 + 4 = 7 tiles.
     */
    private void initTabData() {

        tabBeans.clear();

        TabBean tabBean1 = new TabBean();
        tabBean1.setTabName("门店打卡");
        tabBean1.setResId(R.mipmap.icon_store_punch);

        TabBean tabBean2 = new TabBean();
        tabBean2.setTabName("标价签打印");
        tabBean2.setResId(R.mipmap.icon_pt);

        TabBean tabBean3 = new TabBean();
        tabBean3.setTabName("陈列提报");
        tabBean3.setResId(R.mipmap.icon_ds);

        tabBeans.add(tabBean1);
        tabBeans.add(tabBean2);
        tabBeans.add(tabBean3);

        if (UserUtils.isPromoter() && hasStoreInfoList) {

            TabBean tabBean4 = new TabBean();
            tabBean4.setTabName("我的信息");
            tabBean4.setResId(R.mipmap.icon_my_msg);

            TabBean tabBean5 = new TabBean();
            tabBean5.setTabName("我的证照");
            tabBean5.setResId(R.mipmap.icon_my_card);

            TabBean tabBean6 = new TabBean();
            tabBean6.setTabName("修改申请单");
            tabBean6.setResId(R.mipmap.icon_change_req);

            TabBean tabBean7 = new TabBean();
            tabBean7.setTabName("退场申请单");
            tabBean7.setResId(R.mipmap.icon_back_req);


            tabBeans.add(tabBean4);
            tabBeans.add(tabBean5);
            tabBeans.add(tabBean6);
            tabBeans.add(tabBean7);
        } else if (UserUtils.isSupplier()) {

            TabBean tabBean4 = new TabBean();
            tabBean4.setTabName("入场申请单");
            tabBean4.setResId(R.mipmap.icon_enter_req);

            TabBean tabBean5 = new TabBean();
            tabBean5.setTabName("修改申请单");
            tabBean5.setResId(R.mipmap.icon_change_req);

            TabBean tabBean6 = new TabBean();
            tabBean6.setTabName("退场申请单");
            tabBean6.setResId(R.mipmap.icon_back_req);

            TabBean tabBean7 = new TabBean();
            tabBean7.setTabName("外协查询");
            tabBean7.setResId(R.mipmap.icon_promoter_search);

            tabBeans.add(tabBean4);
            tabBeans.add(tabBean5);
            tabBeans.add(tabBean6);
            tabBeans.add(tabBean7);

        }

        // Only needed if this runs before initTab; initView calls initTab first, so the adapter
        // normally exists already.
        if (tabGridAdapter == null) {
            tabGridAdapter = new TabGridAdapter(this, tabBeans);
        }
        tabGridAdapter.notifyDataSetChanged();

    }

    private void initTab() {

        // Three columns, so seven tiles lay out as rows of 3, 3 and 1.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);

        if (tabGridAdapter == null) {
            tabGridAdapter = new TabGridAdapter(this, tabBeans);
        }
        tabGridAdapter.setResId(R.layout.item_tab_grid_large);
        tabGridAdapter.setItemClickListener(new TabGridAdapter.ItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                // Rapid repeat taps are dropped before any screen is opened.
                if (FanUtils.isFastClick()) return;
                // Clicks are routed by tile name rather than by position because the tile order
                // changes with role and store state; each name here must match the string set in
                // initTabData exactly.
                String tabName = (tabBeans.get(position)).getTabName();
                if (tabName.equals("门店打卡")) {
                    if (!FanUtils.isVenderOrSaler(PromoterManageActivity.this)) {
                        ToastUtil.showShortMsg(PromoterManageActivity.this.getString(R.string.text_user_not_supplier));
                        return;
                    }
                    GLBaseUIConfig.INSTANCE.getConfigDifferentAppActivity().startStorePunchActivity(PromoterManageActivity.this);
                } else if (tabName.equals("标价签打印")) {
                    if (!FanUtils.isVender(PromoterManageActivity.this)) {
                        ToastUtil.showShortMsg(PromoterManageActivity.this.getString(R.string.text_user_not_supplier));
                        return;
                    }
                    GLBaseUIConfig.INSTANCE.getConfigDifferentAppActivity().startScanWebLoginActivity(PromoterManageActivity.this, "price_tag", "price_tag");
                } else if (tabName.equals("陈列提报")) {
                    String idType = GLBaseUIConfig.INSTANCE.getConfigLoginUserInfo() == null ? "" : GLBaseUIConfig.INSTANCE.getConfigLoginUserInfo().getIdType();
                    // Only id types "0" and "3" are rejected for this tile; any other value opens
                    // the display-report login.
                    if (idType.equals("0") || idType.equals("3")) {//不是厂商
                        ToastUtil.showShortMsg(PromoterManageActivity.this.getString(R.string.text_user_not_supplier));
                        return;
                    }
                    GLBaseUIConfig.INSTANCE.getConfigDifferentAppActivity().startScanWebLoginActivity(PromoterManageActivity.this, "expose", "expose");
                } else if (tabName.equals("我的信息")) {
                    // Without a selected store these tiles ignore the tap silently.
                    if (storeBean != null) {
                        PromoterMyInfoActivity.Companion.start(PromoterManageActivity.this, storeBean.getId(), storeBean.getApplyOrderNo(), storeBean.getExternalPromoterCode());
                    }
                } else if (tabName.equals("我的证照")) {
                    if (storeBean != null) {
                        PromoterMyCardActivity.Companion.start(PromoterManageActivity.this, storeBean.getId(), storeBean.getExternalPromoterCode(), storeBean.getPromoterType());
                    }
                } else if (tabName.equals("修改申请单")) {
                    startActivity(new Intent(PromoterManageActivity.this, PromoterQueryChangeRequestListActivity.class));
                } else if (tabName.equals("退场申请单")) {
                    Intent intent = new Intent(PromoterManageActivity.this, PromoterQueryBackRequestListActivity.class);
                    // The external promoter code is sent only for a promoter with a store; other
                    // users open the exit-request list without it.
                    if (UserUtils.isPromoter() && storeBean != null){
                        intent.putExtra("code",storeBean.getExternalPromoterCode());
                    }
                    startActivity(intent);
                } else if (tabName.equals("入场申请单")) {
                    startActivity(new Intent(PromoterManageActivity.this, PromoterQueryEnterRequestListActivity.class));
                } else if (tabName.equals("外协查询")){
                    startActivity(new Intent(PromoterManageActivity.this, PromoterSearchActivity.class));
                }
            }
        });
        mViewBinding.recyclerView.setLayoutManager(layoutManager);
        mViewBinding.recyclerView.setAdapter(tabGridAdapter);

        // Lets the user pick another store; the tracking call reports the tap to the Sensors Data
        // analytics SDK.
        mViewBinding.shopChange.setOnClickListener(v -> {
            PromoterStoreListActivity.Companion.start(PromoterManageActivity.this, "");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }

    /**
     * Left empty because all click handlers are set in initTab.
     */
    @Override
    public void initListener() {

    }
}
