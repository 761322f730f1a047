/*
 * Shows the products of one market-research order as a list, with a category filter kept in two
 * matching controls: a scrolling tab strip and a tag grid in a slide-in panel. Each server
 * response on the "all categories" position rebuilds both controls from the returned category
 * counts, then replaces the product list. Picking a tab builds the category code into a new detail
 * request. Picking a tag first syncs the tabs, whose listener then sends that request. Each detail
 * request also starts a second, unfiltered request whose pending and confirmed counts go to the
 * host activity's title. The order number is read from the host activity's intent on every fetch.
 */
package com.dalvotix.cloud.freshstore.android.activity.marketresearch;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.library.android.fragment.BaseFragment;
import base.library.net.http.OKHttpRetrofit;
import base.library.presenter.IBasePresenter;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.marketresearch.bean.EventToEdibleResearchScanActiviy;
import com.dalvotix.cloud.freshstore.android.activity.marketresearch.bean.GetResearchDetailReq;
import com.dalvotix.cloud.freshstore.android.activity.marketresearch.bean.GetResearchDetailResp;
import com.dalvotix.cloud.freshstore.android.activity.report.bean.CategoryBean;
import com.dalvotix.cloud.freshstore.android.widget.flowlayout.FlowLayout;
import com.dalvotix.cloud.freshstore.android.widget.flowlayout.TagAdapter;
import com.dalvotix.cloud.freshstore.android.widget.flowlayout.TagFlowLayout;
import com.dalvotix.cloud.freshstore.bean.TabBean;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.util.EmptyUtils;
import com.dalvotix.cloud.freshstore.util.MToast;
import com.dalvotix.cloud.freshstore.util.Utils;
import com.dalvotix.freshstore.baseui.UrlManager;
import com.dalvotix.freshstore.baseui.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * Fragment whose list content depends on curType, curSelectPosition and the host intent's
 * applyOrderNo; every refresh path goes through getResearchDetail.
 */
public class EdibleResearchCategoryDetailListFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.empty_view)
    TextView emptyView;
    @BindView(R.id.fl_more)
    FrameLayout flMore;
    @BindView(R.id.flowLayout)
    TagFlowLayout flowLayout;
    @BindView(R.id.report_more_layout)
    ConstraintLayout reportMoreLayout;
    TextView inflate;
    /**
     * Tab labels, rebuilt in step with categoryBeanList so tab index i and list index i name the
     * same category.
     */
    List<TabBean> labels = new ArrayList<>();
    /**
     * Code of the chosen category; the first entry of categoryBeanList has an empty code, meaning
     * no category filter.
     */
    String categoryCode = "";
    private int page = 1;
    private int size = 10;
    EdibleReseachProductAdapter mAdapter;
    GetResearchDetailResp mGetResearchDetailResp;
    List<GetResearchDetailResp.ProductInfoDTO> productList = new ArrayList<>();
    List<CategoryBean> categoryBeanList = new ArrayList<>();
    private boolean isPageRefresh;
    private boolean isFinish;
    @BindView(R.id.rl_more)
    RelativeLayout rlMore;
    @BindView(R.id.tv_close)
    TextView tvClose;
    @BindView(R.id.btn_scan)
    Button btnScan;
    @BindView(R.id.tab_cannot_scroll)
    LinearLayout tabCannotScroll;
    /**
     * Deal-status filter from the arguments; 0 means no status is sent with the request.
     */
    private int curType = 0;
    TagAdapter tagAdapter;
    /**
     * Index into both categoryBeanList and the tab strip; 0 is the synthetic "all categories"
     * entry, and only at 0 does a response rebuild the category controls.
     */
    private int curSelectPosition;
    /**
     * Refilled from the host activity's intent extras at the start of every fetch, then passed to
     * the adapter, the scanner and the product screen.
     */
    String applyOrderNo = "";
    private String mProcessType = "";
    private String mAuditStatus = "";
    private GetResearchDetailReq request;
    /**
     * Cleared by the first fetch, so the resume, visibility and hidden callbacks only refetch once
     * the initial load from loadViewData has run.
     */
    private boolean mFirst = true;//fragment第一次加载

    /**
     * The three argument keys written here are the ones loadViewData reads back into curType,
     * mProcessType and mAuditStatus.
     */
    public static EdibleResearchCategoryDetailListFragment newInstance(int type, String processType, String auditStatus) {
        EdibleResearchCategoryDetailListFragment fragment = new EdibleResearchCategoryDetailListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("processType", processType);
        bundle.putString("auditStatus", auditStatus);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getResLayoutId() {
        EventBus.getDefault().register(this);
        return R.layout.fragment_edible_research_category_list;
    }

    private boolean mIsVisibleToUser = false;//标记fragment的是否对用户可见

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (EmptyUtils.isNotEmpty(bundle)) {
            curType = bundle.getInt("type");
            mProcessType = bundle.getString("processType");
            mAuditStatus = bundle.getString("auditStatus");
        }
        EventBus.getDefault().register(this);
        isPageRefresh = true;
        initRecyclerView();
        setRefreshListener();
        getResearchDetail();

        // A tap on the open panel commits the current position to the tag grid and closes the
        // panel without a new request.
        reportMoreLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, EdibleResearchCategoryDetailListFragment.class);
                selectMore();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * The tag grid gets a fresh adapter over the same list the tabs use, so a tag position maps
     * directly to a tab position.
     */
    private void initFlowLayout(List<CategoryBean> categoryBeans) {
        LayoutInflater mInflater = mActivity.getLayoutInflater();
        tagAdapter = new TagAdapter<CategoryBean>(categoryBeans) {

            @Override
            public View getView(FlowLayout parent, int position, CategoryBean category) {
                TextView tv = (TextView) mInflater.inflate(R.layout.tv_tab_product_rg2, flowLayout, false);
                tv.setText(category.getName());
                return tv;
            }

        };
        flowLayout.setAdapter(tagAdapter);

        // A tag click only records the position; selectTab then restyles the tabs and selects the
        // matching one, whose listener sends the request.
        flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                curSelectPosition = position;
                selectTab();
                return true;
            }
        });
    }

    /**
     * Clears and refills the tab strip; callers always pass a list that starts with the "all
     * categories" entry, so get(0) below always has an element.
     */
    private void addTagRg(List<CategoryBean> categoryBeans) {
        tabLayout.removeAllTabs();
        labels.clear();
        for (int i = 0; i < categoryBeans.size(); i++) {
            labels.add(new TabBean(categoryBeans.get(i).getName(), categoryBeans.get(i).getCode(), i));
        }
        // With the synthetic first entry this sets an empty code, i.e. back to "all categories".
        categoryCode = categoryBeans.get(0).getCode();

        for (int i = 0; i < labels.size(); i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            View v = LayoutInflater.from(mActivity).inflate(R.layout.tv_tab_product_rg, null);
            ((TextView) v.findViewById(R.id.tv_tag)).setText(labels.get(i).name);
            tab.setCustomView(v);
            // Tabs are added without selecting them, so no selection callback fires and no request
            // loops back here; the first tab is instead styled as chosen by hand just below.
            tabLayout.addTab(tab, false);
        }
        View customView = tabLayout.getTabAt(0).getCustomView();
        if (customView != null && (customView instanceof TextView)) {
            TextView tabTextView = (TextView) customView;
            tabTextView.setTextSize(15);
            tabTextView.setTextColor(Color.parseColor("#F77B22"));
            customView.setBackgroundResource(R.drawable.bg_tv_tag_product_checked);
        }


        // Each response at position 0 calls this method again, so old listeners are removed first
        // to keep one request per tab change.
        tabLayout.clearOnTabSelectedListeners();
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The listener uses the position the tab strip reports, which a tag click has
                // already set through selectTab.
                curSelectPosition = tab.getPosition();
                View customView = tab.getCustomView();
                if (customView != null && (customView instanceof TextView)) {
                    TextView tabTextView = (TextView) customView;
                    tabTextView.setTextSize(15);
                    tabTextView.setTextColor(Color.parseColor("#F77B22"));
                    customView.setBackgroundResource(R.drawable.bg_tv_tag_product_checked);
                }
                // Tab 0 is styled as chosen by hand and never goes through onTabUnselected on its
                // first change, so it is greyed here whenever another tab wins.
                if (curSelectPosition != 0) {
                    ((TextView) tabLayout.getTabAt(0).getCustomView()).setTextColor(Color.parseColor("#666666"));
                    tabLayout.getTabAt(0).getCustomView().setBackgroundResource(R.drawable.bg_tv_tag_product_unchecked);
                }
                // Finds the list entry for the chosen position, stores its code, fetches, and
                // mirrors the choice in the tag grid; e.g. position 2 of [all, A(3), B(5)] fetches
                // B.
                for (int i = 0; i < labels.size(); i++) {
                    if (curSelectPosition == i) {
                        categoryCode = categoryBeans.get(i).getCode();
                        getResearchDetail();
                        flowLayout.getAdapter().setSelectedList(curSelectPosition);
                        flowLayout.getAdapter().notifyDataChanged();
                    }
                }
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);

            }

            // Greys the tab losing the selection, so only the new one keeps the highlight colour
            // and background.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

                View customView = tab.getCustomView();
                if (customView != null && (customView instanceof TextView)) {
                    TextView tabTextView = (TextView) customView;
                    tabTextView.setTextSize(15);
                    tabTextView.setTextColor(Color.parseColor("#666666"));
                    customView.setBackgroundResource(R.drawable.bg_tv_tag_product_unchecked);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }


        });
    }

    /**
     * The size check keeps curSelectPosition inside categoryBeanList before indexing; on a failed
     * check the panel stays open.
     */
    private void selectMore() {
        if (categoryBeanList != null && categoryBeanList.size() > curSelectPosition) {
            tagAdapter.setSelectedList(curSelectPosition);
            categoryCode = categoryBeanList.get(curSelectPosition).getCode();
            closeMore();
        }
    }

    /**
     * Restyles every tab: the chosen one highlighted, all others greyed, before selecting it.
     */
    private void selectTab() {
        for (int i = 0; i < labels.size(); i++) {
            if (curSelectPosition == i) {
                View customView = tabLayout.getTabAt(curSelectPosition).getCustomView();
                if (customView != null && (customView instanceof TextView)) {
                    TextView tabTextView = (TextView) customView;
                    tabTextView.setTextSize(15);
                    tabTextView.setTextColor(Color.parseColor("#F77B22"));
                    customView.setBackgroundResource(R.drawable.bg_tv_tag_product_checked);
                }
                categoryCode = categoryBeanList.get(i).getCode();
                // Selecting a different tab runs onTabSelected, which fetches; selecting the tab
                // already current goes to the empty onTabReselected, so no request is sent.
                tabLayout.getTabAt(curSelectPosition).select();
            } else {
                View customView = tabLayout.getTabAt(i).getCustomView();
                if (customView != null && (customView instanceof TextView)) {
                    TextView tabTextView = (TextView) customView;
                    tabTextView.setTextSize(15);
                    tabTextView.setTextColor(Color.parseColor("#666666"));
                    customView.setBackgroundResource(R.drawable.bg_tv_tag_product_unchecked);
                }
            }
        }
    }

    @OnClick(R.id.report_more)
    public void moreAction(View view) {
        if (reportMoreLayout.getVisibility() == View.GONE) {
            openMore();
        } else {
            closeMore();
        }
    }

    @OnClick(R.id.tv_close)
    public void closeAction(View view) {
        closeMore();
    }

    @OnClick(R.id.btn_scan)
    public void openScan(View view) {
        EventToEdibleResearchScanActiviy data = new EventToEdibleResearchScanActiviy();
        data.setApplyOrderNo(applyOrderNo);
        data.setProductList(productList);
        data.setProcessType(mProcessType);
        data.setAuditStatus(mAuditStatus);
        // The product list from the last server response wins over the local list when present;
        // both end up in one JSON string under the "data" key for the scanner screen.
        if (mGetResearchDetailResp != null && mGetResearchDetailResp.getProductInfo() != null) {
            data.setProductList(mGetResearchDetailResp.getProductInfo());
        }
        String json = JSON.toJSONString(data);
        Bundle bundle = new Bundle();
        bundle.putString("data", json);
        Utils.goToAct(getActivity(), EdibleResearchScannerActivity.class, bundle);
    }

    /**
     * 显示更多菜单
     */
    public void openMore() {
        // The tabCannotScroll layer is shown together with the panel and hidden together with it
        // in closeMore.
        reportMoreLayout.setVisibility(View.VISIBLE);
        tabCannotScroll.setVisibility(View.VISIBLE);
        reportMoreLayout.setAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.in));
    }

    /**
     * 隐藏更多菜单
     */
    public void closeMore() {
        // Only acts when the panel is visible, so repeated calls do not replay the exit animation.
        if (reportMoreLayout.getVisibility() == View.VISIBLE) {
            reportMoreLayout.setVisibility(View.GONE);
            tabCannotScroll.setVisibility(View.GONE);
            reportMoreLayout.setAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.out));
        }
    }

    private void initRecyclerView() {
        // The adapter shares productList, which each response clears and refills in place.
        mAdapter = new EdibleReseachProductAdapter(mActivity, productList);
        mAdapter.setItemClickListener(new EdibleReseachProductAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position, int vtype) {
                // Rapid repeated taps are dropped so the product screen is not opened twice.
                if (AppUtil.isFastClick()) return;

                Bundle bundle = new Bundle();
                boolean isEmptyCompetitor = ((productList.get(position).getCompetitorInfoList() == null
                        || productList.get(position).getCompetitorInfoList().size() == 0));
                // For audit status "2" a product without competitor entries is not opened; a toast
                // explains why instead.
                if (mAuditStatus.equals("2") && isEmptyCompetitor) {
                    MToast.showToast(getActivity(), "该商品未录入竞品信息");
                    return;
                }


                bundle.putSerializable("ProductInfoDTO", productList.get(position));
                bundle.putString("applyOrderNo", applyOrderNo);
                bundle.putString("ProcessType", mProcessType);
                bundle.putString("auditStatus", mAuditStatus);
                Utils.goToAct(mActivity, ProductResearchInfoActivity.class, bundle);
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(mAdapter);
    }


    private void setRefreshListener() {
        // Both pull gestures are off; data only reloads through tab changes and visibility
        // callbacks.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches on resume only when the fragment was last marked visible and the first load is
        // done.
        if (mIsVisibleToUser) {
            if (!mFirst) {
                getResearchDetail();
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        mIsVisibleToUser = isVisibleToUser;
        if (mIsVisibleToUser) {
            if (!mFirst) {
                getResearchDetail();
            }

        }

    }
    @Subscriber(mode = ThreadMode.MAIN, tag = "refreshProductList")
    private void refreshProductList(String applyOrderNo) {
    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        // Showing the fragment again after the first load refetches, as resuming does.
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (!mFirst) {
                getResearchDetail();
            }

        }
    }

    /**
     * Builds and posts the detail request, applies the response to the category controls and the
     * list, and then starts the count request.
     */
    private void getResearchDetail() {
        // Set before anything else, so callbacks fired while this request is in flight already
        // count the first load as done.
        mFirst = false;
        request = new GetResearchDetailReq();
        // Filters are added only when set: a nonzero status, and a category only past the "all"
        // position.
        if (curType != 0) {
            request.setDealStatus(curType);
        }
        if (curSelectPosition != 0) {
            request.setBigCategoryCode(categoryBeanList.get(curSelectPosition).getCode());
        }

        // Requires an attached activity; the order number comes from its intent each time, not
        // from the arguments.
        Bundle b = getActivity().getIntent().getExtras();
        if (b != null) {
            applyOrderNo = b.getString("applyOrderNo");
        }
        request.setApplyOrderNo(applyOrderNo);
        JSONObject jo = JSON.parseObject(JSON.toJSONString(request));
        // A dealStatus that serializes as "0" is removed from the JSON, so the server receives no
        // status filter at all.
        if (jo.getString("dealStatus").equals("0")) {
            jo.remove("dealStatus");
        }
        String jsonRequest = JSON.toJSONString(jo);
        AppDataCallBack dataCallBack = new AppDataCallBack<GetResearchDetailResp>() {
            @Override
            public void respondModel(GetResearchDetailResp resp) {
                try {
                    mGetResearchDetailResp = resp;
                    // Categories are rebuilt only for the "all" view; a filtered response leaves
                    // them as they are, so the stored index still points at the same entry.
                    if (curSelectPosition == 0) {
                        categoryBeanList.clear();
                        CategoryBean CategoryBean = new CategoryBean();
                        CategoryBean.setName("全部分类");
                        CategoryBean.setCode("");
                        // The synthetic "all" entry goes first with an empty code, keeping index 0
                        // as the unfiltered choice.
                        categoryBeanList.add(0, CategoryBean);
                        for (GetResearchDetailResp.CategoryInfoDTO infoDTO : resp.getCategoryInfo()) {
                            CategoryBean CategoryBean1 = new CategoryBean();
                            // Labels carry the count, e.g. name "Fruit" with count 4 shows
                            // "Fruit(4)".
                            CategoryBean1.setName(infoDTO.getBigCategoryName() + "(" + infoDTO.getCount() + ")");
                            CategoryBean1.setCode(infoDTO.getBigCategoryCode());
                            categoryBeanList.add(CategoryBean1);
                        }
                        initFlowLayout(categoryBeanList);
                        addTagRg(categoryBeanList);
                    }
                    // The list is replaced, not appended, since each request returns the whole
                    // filtered result.
                    productList.clear();
                    productList.addAll(resp.getProductInfo());
                    mAdapter.setmApplyOrderNo(applyOrderNo);
                    mAdapter.setmLists(productList);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // An empty list shows the empty message and hides the more-button area; otherwise
                // the reverse.
                if (productList.size() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                    flMore.setVisibility(View.GONE);
                } else {
                    emptyView.setVisibility(View.GONE);
                    flMore.setVisibility(View.VISIBLE);
                }

                // The flow layout selection is resynced after every response once the adapter
                // exists, because rebuilding the adapter at position 0 resets it.
                if (flowLayout.getAdapter() != null) {
                    flowLayout.getAdapter().setSelectedList(curSelectPosition);
                    flowLayout.getAdapter().notifyDataChanged();
                }
            }

            @Override
            public boolean onError(int errorCode, String msg) {
                return super.onError(errorCode, msg);
            }
        };
        new OKHttpRetrofit.Builder<>()
                .setContext(getActivity())
                .isSpecialBaseUrl(true).setSpecialBaseUrl(UrlManager.get(getActivity()).getResearchUrl())
                .setApiClass(ResearchApi.class)
                .setApiMethodName("getResearchDetail")
                .setPostJson(jsonRequest)
                .setDataCallBack(dataCallBack)
                .create();
        //更新父activity商品数量
        getPendingNum();
    }


    /**
     * 获取待处理数量
     */
    private void getPendingNum() {
        // Asks for the same order with no status and no category, so the counts cover every
        // product.
        GetResearchDetailReq request = new GetResearchDetailReq();
        request.setApplyOrderNo(applyOrderNo);
        JSONObject jo = JSON.parseObject(JSON.toJSONString(request));
        // dealStatus is always removed here, whatever value it serialized to.
        jo.remove("dealStatus");
        String jsonRequest = JSON.toJSONString(jo);
        AppDataCallBack dataCallBack = new AppDataCallBack<GetResearchDetailResp>() {
            @Override
            public void respondModel(GetResearchDetailResp resp) {
                if (resp == null) return;

                try {
                    int pendingNum = 0;
                    int confirmedNum = 0;
                    for (GetResearchDetailResp.ProductInfoDTO productInfo : resp.getProductInfo()) {
                        // Status 1 counts as pending and every other status as confirmed; e.g.
                        // statuses [1, 2, 1] give total 3, pending 2, confirmed 1.
                        if (productInfo.getDealStatus() == 1) {
                            ++pendingNum;
                        } else {
                            ++confirmedNum;
                        }
                    }
                    // Counts are reported only when the host is the detail list activity and the
                    // response has a product list.
                    if (mActivity != null && mActivity instanceof EdibleResearchDetailListActivity) {
                        if (resp.getProductInfo() != null) {
                            ((EdibleResearchDetailListActivity) mActivity).setTitleNum(resp.getProductInfo().size(), pendingNum, confirmedNum);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public boolean onError(int errorCode, String msg) {
                return super.onError(errorCode, msg);
            }
        };
        new OKHttpRetrofit.Builder<>()
                .setContext(getActivity())
                .isSpecialBaseUrl(true).setSpecialBaseUrl(UrlManager.get(getActivity()).getResearchUrl())
                .setApiClass(ResearchApi.class)
                .setApiMethodName("getResearchDetail")
                .setPostJson(jsonRequest)
                .setDataCallBack(dataCallBack)
                .create();
    }

    @Override
    public void onDestroy() {
        // Ends the EventBus registration made when the fragment set up its layout.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onGetStickyEvent(EventToEdibleResearchScanActiviy eventToEdibleResearchScanActiviy) {

    }


}
