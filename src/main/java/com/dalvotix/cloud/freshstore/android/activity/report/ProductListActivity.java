/*
 * Shows a paged list of report products filtered by big category, which can be picked either from
 * a horizontal tab strip or from a collapsible tag grid that mirrors it. On start it registers for
 * events, builds the title button, the list and the refresh listeners, and then requests the
 * categories. When they arrive, an "all" entry with an empty code is put first, both selectors are
 * built from that list, and the first page is requested. The tab listener, the pull-to-refresh and
 * load-more listeners and the event subscriber all share page, size, isPageRefresh and isFinish: a
 * refresh resets to page 1 and replaces the list, while load-more steps the page and appends. Item
 * taps open a detail screen or fetch prices for a specification dialog, and a separate call fills
 * the cart badge.
 */
package com.dalvotix.cloud.freshstore.android.activity.report;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.library.android.activity.BaseAct;
import base.library.net.http.OKHttpRetrofit;
import base.library.presenter.IBasePresenter;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.report.bean.CategoryBean;
import com.dalvotix.cloud.freshstore.android.activity.report.bean.ProductListRequest;
import com.dalvotix.cloud.freshstore.android.activity.report.bean.ReportCartBean;
import com.dalvotix.cloud.freshstore.android.adapter.store.ProductAdapter;
import com.dalvotix.cloud.freshstore.android.purchase_order.MyPurchaseOrderAct;
import com.dalvotix.cloud.freshstore.android.purchase_order.SetProductSpecificationsDialog;
import com.dalvotix.cloud.freshstore.android.widget.flowlayout.FlowLayout;
import com.dalvotix.cloud.freshstore.android.widget.flowlayout.TagAdapter;
import com.dalvotix.cloud.freshstore.android.widget.flowlayout.TagFlowLayout;
import com.dalvotix.cloud.freshstore.bean.TabBean;
import com.dalvotix.cloud.freshstore.bean.respond.store.ProductPageBean;
import com.dalvotix.cloud.freshstore.bean.respond.store.SubmitReportListBean;
import com.dalvotix.cloud.freshstore.data.api.ReportApi;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.freshstore.baseui.UrlManager;
import com.dalvotix.freshstore.baseui.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 保鲜盒商品列表首页
 */
public class ProductListActivity extends BaseAct {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.flowLayout)
    TagFlowLayout flowLayout;
    /**
     * One TabBean per category, in category order. addTagRg appends to it, and its size bounds the
     * loops that walk the tabs.
     */
    List<TabBean>labels = new ArrayList<>();
    @BindView(R.id.tab_cannot_scroll)
    LinearLayout tabCannotScroll;
    @BindView(R.id.rl_more)
    RelativeLayout rlMore;
    @BindView(R.id.tv_close)
    TextView tvClose;
    @BindView(R.id.tv_cart_num)
    TextView tvCartNum;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;


    @BindView(R.id.report_more_layout)
    ConstraintLayout reportMoreLayout;
    @BindView(R.id.fl_search)
    FrameLayout search;

    /**
     * isFinish becomes true once a page comes back shorter than size, which turns load-more off.
     * isPageRefresh tells the list callback whether to clear the list before adding (true) or to
     * append (false).
     */
    private  boolean isFinish, isPageRefresh;
    /**
     * Categories from the server with the "all" entry at index 0, so each index matches the
     * position of a tab and a tag.
     */
    List<CategoryBean>categoryBeanList;
    /**
     * The same list instance the adapter is built with; the list callback clears and refills it in
     * place.
     */
    List<SubmitReportListBean> productList;
    ProductAdapter mAdapter;
    /**
     * Index of the chosen category, shared by the tab strip and the tag grid so the two can be
     * kept in step.
     */
    private  int curSelectPosition;
    /**
     * Sent as the big category code with every list request; it is the empty string for the "all"
     * entry.
     */
    String categoryCode="";
    TextView inflate;
    TagAdapter tagAdapter;
    /**
     * One-based page number; size is both the page size and the threshold for the last page. For
     * example, with size 10 a reply of 7 items marks the list finished.
     */
    private int page = 1;
    private int size = 10;
    /**
     * Created on first use and reused afterwards; initListRequest copies page and size into it
     * before each call.
     */
    private ProductListRequest request;


    /**
     * Starts this screen with no extras.
     */
    public static void gotoProductListActivity(Context context){
        Intent intent = new Intent(context,ProductListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getResLayoutId() {
        return R.layout.activity_product_list;
    }

    @Override
    public IBasePresenter initPresenter() {
        // No presenter is used; every network call is made directly from this activity.
        return null;
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        // Paired with the unregister in onDestroy; it lets refreshProductList receive the tagged
        // event.
        EventBus.getDefault().register(this);
        isPageRefresh = true;
        initTopView();
        initRecyclerView();
        setRefreshListener();
        // The first list request is not made here. addTagRg makes it once categories arrive, and
        // only if the reply holds at least one category.
        getUserCategory();
        // Tapping the backdrop of the expanded category panel closes it.
        reportMoreLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, ProductListActivity.class);
                closeMore();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        tabLayout.setTabRippleColor(ColorStateList.valueOf(Color.parseColor("#ffffff")));

        // The cart badge is loaded independently of the category and list calls.
        getCartNum();
    }

    private void initTopView(){

        // Any existing right-hand title views are removed and replaced by a single text button
        // that opens the report list with an empty argument.
        setTopTitle("商品列表");
        baseTopRightBtLayout.removeAllViews();
        inflate = (TextView) LayoutInflater.from(mContext).inflate(R.layout.title_right_tv, null);
        inflate.setText("我的报单");
        inflate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, ProductListActivity.class);
                ReportListActivity.gotoSubmitReportListActivity(ProductListActivity.this,"");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        baseTopRightBtLayout.addView(inflate);
        baseTopRightBtLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Precondition: list is not empty, because index 0 is read. Tabs are added unselected, and the
     * first one is given the checked look by hand.
     */
    private void addTagRg(List<CategoryBean> list){
        for(int i = 0; i < list.size(); i++){
            labels.add(new TabBean(list.get(i).getName(),list.get(i).getCode(),i));
        }
        // The default category is the first entry, which is the "all" entry with an empty code.
        categoryCode = list.get(0).getCode();

        for (int i = 0; i < labels.size(); i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            View customView = LayoutInflater.from(mActivity).inflate(R.layout.tv_tab_product_rg, null);
            TextView tvTag = (TextView) customView.findViewById(R.id.tv_tag);
            tvTag.setText(labels.get(i).name);
            tab.setCustomView(customView);
            tabLayout.addTab(tab, false);
        }
        // The checked look is applied only when the custom view is itself a TextView; otherwise
        // the first tab keeps its inflated styling.
        View customView =  tabLayout.getTabAt(0).getCustomView();
        if (customView != null) {
            if (customView instanceof TextView) {
                float size = 15;
                ((TextView) customView).setTextSize(size);
                String color = "#F77B22";
                ((TextView) customView).setTextColor(Color.parseColor(color));
                customView.setBackgroundResource(R.drawable.bg_tv_tag_product_checked);
            }
        }
        // Initial list request for the "all" category, page 1, replacing the list.
        loadData();

        // The listener is attached after the tabs are built and the first load is started, so
        // building the tabs triggers no extra request.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                curSelectPosition = tab.getPosition();
                View customView = tab.getCustomView();
                if (customView != null) {
                    if (customView instanceof TextView) {
                        float size = 15f;
                        ((TextView) customView).setTextSize(size);

                        ((TextView) customView).setTextColor(Color.parseColor("#F77B22"));
                        customView.setBackgroundResource(R.drawable.bg_tv_tag_product_checked);
                    }
                }
                // Tab 0 was styled by hand rather than selected, so it receives no unselect
                // callback; it is reset to the unchecked look here whenever another tab is chosen.
                if(curSelectPosition != 0){
                    ((TextView) tabLayout.getTabAt(0).getCustomView()).setTextColor(Color.parseColor("#666666"));
                    tabLayout.getTabAt(0).getCustomView().setBackgroundResource(R.drawable.bg_tv_tag_product_unchecked);
                }

                // For the matching position, selectMore marks the same tag in the grid and closes
                // the panel. The paging state is then reset, and the list reloads from page 1
                // replacing the old rows. For example, choosing tab 2 sends page 1, size 10 and
                // the code of entry 2.
                for (int i = 0; i < labels.size(); i++) {
                    if (curSelectPosition == i) {
                        categoryCode=list.get(i).getCode();
                        selectMore();
                        page = 1;
                        size = 10;
                        isFinish = false;
                        isPageRefresh = true;
                        refreshLayout.setEnableLoadMore(true);
                        initListRequest();
                        loadData();
                    }
                }
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            // The tab being left returns to the grey, unchecked look.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView != null) {
                    if (customView instanceof TextView) {
                        float size = 15;
                        ((TextView) customView).setTextSize(size);
                        String color = "#666666";
                        ((TextView) customView).setTextColor(Color.parseColor(color));
                        customView.setBackgroundResource(R.drawable.bg_tv_tag_product_unchecked);
                    }
                }

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

    }


    /**
     * The bounds check keeps curSelectPosition inside the category list. Since categoryBeanList is
     * set before initFlowLayout runs, tagAdapter exists whenever this check passes.
     */
    private void selectMore(){
        if(categoryBeanList !=null && categoryBeanList.size()>curSelectPosition){
            tagAdapter.setSelectedList(curSelectPosition);
            categoryCode = categoryBeanList.get(curSelectPosition).getCode();
            closeMore();
        }
    }



    /**
     * Called from the tag grid. It restyles every tab, then selects the chosen one, which fires
     * onTabSelected and with it the grid sync and the reload. Choosing the tab that is already
     * selected goes to onTabReselected, which does nothing.
     */
    private void selectTab(){
        for(int i = 0 ; i < labels.size();i++){
            if(curSelectPosition == i){
                View customView = tabLayout.getTabAt(curSelectPosition).getCustomView();
                if (customView != null) {
                    if (customView instanceof TextView) {
                        float size = 15;
                        ((TextView) customView).setTextSize(size);

                        ((TextView) customView).setTextColor(Color.parseColor("#F77B22"));
                        customView.setBackgroundResource(R.drawable.bg_tv_tag_product_checked);
                    }
                }
                categoryCode = categoryBeanList.get(i).getCode();
                tabLayout.getTabAt(curSelectPosition).select();
            }else{
                View customView2 = tabLayout.getTabAt(i).getCustomView();
                if (customView2 != null) {
                    if (customView2 instanceof TextView) {
                        float size = 15;
                        ((TextView) customView2).setTextSize(size);
                        String color = "#666666";
                        ((TextView) customView2).setTextColor(Color.parseColor(color));
                        customView2.setBackgroundResource(R.drawable.bg_tv_tag_product_unchecked);
                    }
                }
            }
        }
    }

    /**
     * The empty body takes clicks on these views without acting on them.
     */
    @OnClick({R.id.tab_cannot_scroll, 2131298133})
    public void constraintClick(View view){

    }

    @OnClick(R.id.fl_search)
    public void clickAction(View view){
        startActivity(new Intent(this,SearchFakeActivity.class));
    }

    @OnClick(R.id.rl_cart)
    public void cartClick(View view){
        MyPurchaseOrderAct.gotoMyPurchaseOrderAct(this);
    }


    /**
     * Toggles the category panel based on its current visibility.
     */
    @OnClick(R.id.rl_more)
    public void moreAction(View view){
        if(reportMoreLayout.getVisibility() == View.GONE){
            openMore();
        }else{
            closeMore();
        }
    }

    @OnClick(R.id.tv_close)
    public void closeAction(View view){
        closeMore();
    }

    /**
     * Shows the panel together with the overlay that covers the tab strip, then plays the "in"
     * animation.
     */
    public void openMore(){
        reportMoreLayout.setVisibility(View.VISIBLE);
        tabCannotScroll.setVisibility(View.VISIBLE);
        Animation in= AnimationUtils.loadAnimation(this, R.anim.in);
        reportMoreLayout.setAnimation(in);
    }

    public void closeMore(){

        // Does nothing when the panel is already hidden, so the several callers (tag choice,
        // backdrop tap, close button) can call it freely.
        if(reportMoreLayout.getVisibility() == View.VISIBLE){
            reportMoreLayout.setVisibility(View.GONE);
            tabCannotScroll.setVisibility(View.GONE);
            Animation out = AnimationUtils.loadAnimation(this, R.anim.out);
            reportMoreLayout.setAnimation(out);
        }

    }


    /**
     * The adapter shares productList. A type 0 tap opens the product details and a type 1 tap
     * fetches the price list for the specification dialog, both keyed by the item's possession
     * order number. Taps that come too fast are dropped.
     */
    private void initRecyclerView() {
        productList = new ArrayList<>();
        mAdapter = new ProductAdapter(mActivity, productList);
        mAdapter.setItemClickListener(new ProductAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int type) {
                if (AppUtil.isFastClick()) {
                    return;
                }
                if (type ==0) {
                    ReportProductDetailActivity.goToReportProductDetailActivity(ProductListActivity.this,productList.get(position).getPossessionOrderNo());
                }else if(type == 1){
                    getShoppingCartList(productList.get(position).getPossessionOrderNo());
                }
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(mAdapter);
    }


    /**
     * Copies page and size into the request and fetches; the category code is added just before
     * sending.
     */
    private void loadData(){
        initListRequest();
        getReportList();
    }

    private void setRefreshListener() {
        refreshLayout.setEnableRefresh(true);
        // Load-more steps to the next page and appends; for example, after page 1 returns 10 rows,
        // page 2 is requested and added below them.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                isPageRefresh = false;
                loadData();
            }
        });
        // Pull-to-refresh resets paging, turns load-more back on and reloads page 1, replacing the
        // list.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                size = 10;
                isFinish = false;
                isPageRefresh = true;
                refreshLayout.setEnableLoadMore(true);
                initListRequest();
                loadData();
            }
        });
    }

    private void initListRequest(){
        if(request == null){
            request = new ProductListRequest();
        }
        request.setPage(page);
        request.setSize(size);
    }

    /**
     * A null reply is treated as an empty list. When isPageRefresh is set, the old rows are
     * cleared first, so an empty first page shows an empty list. Only a non-empty page shorter
     * than size sets isFinish; for example, page 3 returning 4 rows with size 10 appends the 4
     * rows and disables load-more.
     */
    private void getReportList() {

        AppDataCallBack productListCallBack = new AppDataCallBack<ProductPageBean>() {
            @Override
            public void respondModel(ProductPageBean data) {
                List<SubmitReportListBean> list = new ArrayList<>();
                if(data != null){
                    list = data.getResult();
                }
                if(productList!=null && isPageRefresh) {
                    productList.clear();
                }
                if (list != null && list.size() > 0) {
                    if (list.size() < size) {
                        isFinish = true;
                    }
                    if (isFinish)
                        refreshLayout.setEnableLoadMore(false);
                    productList.addAll(list);
                    mAdapter.setmLists(productList);
                } else {
                    mAdapter.setmLists(productList);
                }
                onComplete();
            }

            @Override
            public boolean onError(int code, String msg) {
                // A failed call also ends the refresh or load-more animation through onComplete.
                // A failed load-more steps the page counter back so the same page is asked again.
                if (!isPageRefresh && page > 1) {
                    page--;
                }
                dismissWaitDialog();
                onComplete();
                return super.onError(code, msg);
            }
        };
        // The code is set right before serializing, so the request always carries the category
        // chosen at send time.
        request.setBigCategoryCode(categoryCode);
        String postJson = JSON.toJSONString(request);
        // Posts the request as JSON to the report API's reportList method on the region-and-report
        // base URL.
        new OKHttpRetrofit.Builder()
                .setContext(this)
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(this).getRegionAndReportUrl())
                .setApiClass(ReportApi.class)
                .setApiMethodName("reportList")
                .setPostJson(postJson)
                .setDataCallBack(productListCallBack)
                .create();
    }

    /**
     * One TextView is inflated per category. A tag tap stores the position and runs selectTab, and
     * returning true marks the tap as handled.
     */
    private  void initFlowLayout(List<CategoryBean> list ){
        LayoutInflater mInflater = mActivity.getLayoutInflater();
        tagAdapter = new TagAdapter<CategoryBean>(list) {
            @Override
            public View getView(FlowLayout parent,int position, CategoryBean categoryBean) {
                TextView tv = (TextView) mInflater.inflate(R.layout.tv_tab_product_rg2,
                        flowLayout, false);
                tv.setText(categoryBean.getName());


                return tv;
            }
        };
        flowLayout.setAdapter(tagAdapter);

        flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View v, int position, FlowLayout parent) {
                curSelectPosition = position;
                selectTab();
                return true;
            }
        });
    }

    /**
     * Nothing is built when the reply is empty or the call fails, so in those cases no tabs appear
     * and no list is requested.
     */
    private void getUserCategory() {
        AppDataCallBack callBack = new AppDataCallBack<List<CategoryBean>>() {

            @Override
            public void respondModel(List<CategoryBean> list) {
                if(list !=null && list.size()>0){
                    CategoryBean bean =new CategoryBean();
                    bean.setName("全部");
                    bean.setCode("");
                    // The inserted "all" entry shifts every server category by one. It must be
                    // added before the two selectors are built, since both index this list.
                    list.add(0,bean);
                    categoryBeanList = list;
                    initFlowLayout(categoryBeanList);
                    addTagRg(categoryBeanList);
                }

            }

            @Override
            public boolean onError(int code, String msg) {
                return super.onError(code, msg);
            }
        };
        new OKHttpRetrofit.Builder()
                .setContext(this)
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(this).getRegionAndReportUrl())
                .setApiClass(ReportApi.class)
                .setApiMethodName("getBigCategory")
                .setDataCallBack(callBack)
                .create();
    }


    /**
     * 获取该商品的报价列表并弹出规格选择框
     */
    private void getShoppingCartList(String possessionOrderNo) {

        // Fetches the price list for one product by its possession order number and, on success,
        // shows the specification dialog with it.
        AppDataCallBack callBack = new AppDataCallBack<ReportCartBean>() {

            @Override
            public boolean onError(int code, String msg) {
                return super.onError(code, msg);
            }

            @Override
            public void respondModel(ReportCartBean bean) {

                SetProductSpecificationsDialog.showPurchaseDialog(ProductListActivity.this, 2, bean,possessionOrderNo);
            }
        };
        new OKHttpRetrofit.Builder()
                .setContext(this)
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(this).getRegionAndReportUrl())
                .setApiClass(ReportApi.class)
                .setApiMethodName("getReportPriceList")
                .setObjects(new Object[]{possessionOrderNo})
                .setDataCallBack(callBack)
                .create();
    }

    /**
     * Shows the count on the cart badge when it is positive and hides the badge otherwise.
     */
    private void getCartNum(){
        AppDataCallBack dataCallBack = new AppDataCallBack<Integer>() {
            @Override
            public void respondModel(Integer data) {
                if(data > 0){
                    tvCartNum.setVisibility(View.VISIBLE);
                    tvCartNum.setText(""+data);
                }else{
                    tvCartNum.setVisibility(View.GONE);
                }

            }

            @Override
            public boolean onError(int code, String msg) {
                return super.onError(code, msg);
            }
        };
        new OKHttpRetrofit.Builder()
                .setContext(this)
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(this).getRegionAndReportUrl())
                .setApiClass(ReportApi.class)
                .setApiMethodName("getShoppingCartCount")
                .setDataCallBack(dataCallBack)
                .create();
    }


    /**
     * Ends whichever animation is running, load-more or refresh; success and error paths both call
     * it.
     */
    private void onComplete() {
        if (refreshLayout != null && refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
    }

    /**
     * Delivered on the main thread for the "refreshProductList" tag. It reloads from the first
     * page, replacing the list, and updates the cart badge.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "refreshProductList" )
    private void refreshProductList(String msg){
        // Unlike the refresh listener, this keeps the current categoryCode and does not reset
        // size.
        page = 1;
        isFinish = false;
        isPageRefresh = true;
        refreshLayout.setEnableLoadMore(true);
        loadData();
        getCartNum();
    }


    @Override
    protected void onDestroy() {
        // Unregistering before super stops tagged events from reaching this activity after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
