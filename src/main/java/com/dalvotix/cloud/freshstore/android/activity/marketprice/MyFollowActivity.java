/*
 * Shows the user's followed market-price products as a two-part table. A left list and a
 * horizontally scrollable right list share one item list and are kept in vertical step by mirrored
 * scroll listeners. Pages of 30 rows are fetched from the market-info service: pull-to-refresh
 * restarts at page one and load-more appends the next page. An edit mode, switched from title-bar
 * icons, lets the user tick rows; the ticked product codes collect in a map and are sent to pin
 * those products to the top or to unfollow them. When either request succeeds, the list reloads
 * from page one and a refreshFollow event is posted; the same event from elsewhere also triggers a
 * reload.
 */
package com.dalvotix.cloud.freshstore.android.activity.marketprice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.library.android.activity.BaseAct;
import base.library.net.http.OKHttpRetrofit;
import base.library.presenter.IBasePresenter;

import butterknife.BindView;
import butterknife.OnClick;

import com.bin.david.form.utils.DensityUtils;
import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.marketprice.adapter.FollowLeftAdapter;
import com.dalvotix.cloud.freshstore.android.activity.marketprice.adapter.FollowRightAdapter;
import com.dalvotix.cloud.freshstore.android.activity.marketprice.api.PriceInfoApi;
import com.dalvotix.cloud.freshstore.android.activity.marketprice.bean.FollowDeleteRequest;
import com.dalvotix.cloud.freshstore.android.activity.marketprice.bean.MyFollowBean;
import com.dalvotix.cloud.freshstore.android.activity.marketprice.bean.MyFollowPageBean;
import com.dalvotix.cloud.freshstore.android.activity.marketprice.bean.PriceSearchBean;
import com.dalvotix.cloud.freshstore.android.activity.marketprice.widget.SwapScrollView;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.util.AppUtils;
import com.dalvotix.cloud.freshstore.util.DensityUtil;
import com.dalvotix.freshstore.baseui.UrlManager;
import com.dalvotix.freshstore.baseui.utils.JsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * Butter Knife binds these views from the layout in getResLayoutId. The title-bar icons are not
 * bound here; initTopView inflates them.
 */
public class MyFollowActivity extends BaseAct {
    @BindView(R.id.left_recycler)
    RecyclerView leftRecycler;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_no_more)
    TextView tvNoMore;
    @BindView(R.id.tvBuy)
    TextView tvBuy;
    @BindView(R.id.tv_top)
    TextView tvTop;//置顶
    @BindView(R.id.tvUpDown)
    TextView tvUpDown;//上下调
    @BindView(R.id.tvNewPrice)
    TextView tvNewPrice;//最新价格
    @BindView(R.id.rightScrollView)
    com.dalvotix.cloud.freshstore.android.activity.marketprice.widget.SwapScrollView rightScrollView;
    @BindView(R.id.cardView)
    CardView cardView;
    /**
     * Page size sent with every list request, and also the threshold for spotting the last page.
     * Every refresh path resets it to 30.
     */
    private int size = 30;
    /**
     * One-based number of the next page to request. Load-more raises it before fetching, and a
     * failed load-more lowers it again.
     */
    private int page = 1;
    @BindView(R.id.right_recycler)
    RecyclerView rightRecycler;
    /**
     * Title-bar icons inflated from title_right_img. normalHeaderTop shows imgAdd and imgEdit;
     * deleteHeaderTop shows only imgDelete.
     */
    ImageView imgEdit;
    ImageView imgDelete;
    ImageView imgAdd;
    /**
     * True while rows show selection controls; only changeEditStatus flips it.
     */
    private boolean isEdit;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.ll_edit)
    LinearLayout llEdit;
    @BindView(R.id.llMain)
    LinearLayout llMain;
    /**
     * Set once a page returns fewer than size rows. While it is true, load-more stays disabled
     * until a refresh clears it.
     */
    private boolean isFinish;
    private boolean isPageRefresh;//是否加载第一页刷新数据，目的是为了清空list
    @BindView(R.id.tv_no_real_time)
    TextView tvNoRealTime;

    /**
     * Scratch list rebuilt from productCodesMap just before each pin or delete request.
     */
    private List<String> productCodes;
    /**
     * Selected product codes, each stored as both key and value, so a code is held at most once.
     */
    private HashMap<String, String> productCodesMap;
    private FollowLeftAdapter mLeftAdapter;
    private FollowRightAdapter mRightAdapter;
    /**
     * The one list both adapters are built on and updated with, so a row's order and check flag
     * are the same in both halves.
     */
    private ArrayList<MyFollowBean> mItemsArrayList;
    /**
     * Looked up by id in initTableView; they are the same views as the bound leftRecycler and
     * rightRecycler.
     */
    private RecyclerView mLeftRecycler;
    private RecyclerView mRightRecycler;

    /**
     * Starts this screen with a plain intent that carries no extra flags or data.
     */
    public static void gotoMyFollowActivity(Context mActivity) {
        Intent intent = new Intent(mActivity, MyFollowActivity.class);
        mActivity.startActivity(intent);
    }

    @Override
    public int getResLayoutId() {
        return R.layout.activity_my_follow_new;
    }

    /**
     * No presenter; this activity makes every request itself.
     */
    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    /**
     * Registers with EventBus for the refreshFollow tag, and onDestroy unregisters. initTopView
     * creates the selection collections that the row listeners set up in initTableView later use.
     */
    @Override
    public void loadViewData(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        initTopView();
        setRefreshListener();
        getMyFollowList();
        mItemsArrayList = new ArrayList<MyFollowBean>();
        initTableView();
    }


    private void initTopView() {
        setTopTitle("我的关注");
        productCodes = new ArrayList<>();
        productCodesMap = new HashMap<>();
        // Each icon is inflated with a null parent, so it has no layout params until addView gives
        // it its header parent's defaults.
        imgEdit = (ImageView) LayoutInflater.from(this).inflate(R.layout.title_right_img, null);
        imgEdit.setImageResource(R.mipmap.icon_follow_edit);
        imgDelete = (ImageView) LayoutInflater.from(this).inflate(R.layout.title_right_img, null);
        imgDelete.setImageResource(R.mipmap.icon_follow_cancel);
        imgAdd = (ImageView) LayoutInflater.from(this).inflate(R.layout.title_right_img, null);
        imgAdd.setImageResource(R.mipmap.icon_follow_add);
        // The edit icon only enters edit mode and the cancel icon only leaves it. The isEdit
        // guards keep a stray click from toggling the wrong way.
        imgEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, MyFollowActivity.class);
                if (!isEdit) {
                    changeEditStatus();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        imgAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, MyFollowActivity.class);
                FollowSearchActivity.gotoFollowSearchActivity(MyFollowActivity.this);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, MyFollowActivity.class);
                if (isEdit) {
                    changeEditStatus();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Starts in normal mode, with the add and edit icons shown.
        normalHeaderTop();
    }

    /**
     * 初始化表格
     */
    private void initTableView() {
        mLeftRecycler = findViewById(R.id.left_recycler);
        mRightRecycler = findViewById(R.id.right_recycler);
        /*-------- 这拆开两个表格 ----------*/
        /*------ 左边条目点击 -----*/
        mLeftAdapter = new FollowLeftAdapter(mItemsArrayList);
        // Both lists use vertical linear layouts, so row positions match one to one across the two
        // halves.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mLeftRecycler.setLayoutManager(manager);
        mLeftRecycler.setAdapter(mLeftAdapter);
        mLeftRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only a scroll the user drives is forwarded. The recycler moved by scrollBy stays
                // idle, so its own listener does not send the offset back and the lists do not
                // echo each other. Example: dragging the left list by dy=40 scrolls the right one
                // by 40, whose onScrolled then sees SCROLL_STATE_IDLE and stops there.
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    mRightRecycler.scrollBy(dx, dy);
                }

            }
        });
        // A tap on a row opens the price detail for that product, passing its code and name.
        mLeftAdapter.setOnItemClick(new FollowLeftAdapter.ItemClick() {
            @Override
            public void onClick(int position, View view) {
                PriceSearchBean bean = new PriceSearchBean();
                bean.setProductCode(mItemsArrayList.get(position).getProductCode());
                bean.setProductName(mItemsArrayList.get(position).getProductName());
                PriceDetailActivity.gotoPriceDetailActivity(mActivity, bean);
            }
        });
        // A check toggle updates the bean's flag and the selection map: a code is added when
        // checked and not yet held, and otherwise a held code is removed. Both adapters then get
        // the list again, so the tick shows in both halves.
        mLeftAdapter.setOnItemClickListener(new FollowLeftAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position, View v, boolean checked) {
                String productCode = mItemsArrayList.get(position).getProductCode();
                mItemsArrayList.get(position).setCheck(checked);
                if (checked == true && !productCodesMap.containsKey(productCode)) {
                    productCodesMap.put(productCode, productCode);
                } else if (productCodesMap.containsKey(productCode)){
                    productCodesMap.remove(productCode);
                }
                mLeftAdapter.setmDatas(mItemsArrayList);
                mRightAdapter.setmDatas(mItemsArrayList);
            }
        });
        // 右边条目点击
        mRightAdapter = new FollowRightAdapter(mItemsArrayList);
        LinearLayoutManager rightManager = new LinearLayoutManager(this);
        rightManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRightRecycler.setLayoutManager(rightManager);
        mRightRecycler.setAdapter(mRightAdapter);
        mRightRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    mLeftRecycler.scrollBy(dx, dy);
                }
            }
        });
        // Same selection handling as the left list, so a tick from either half lands in the same
        // map.
        mRightAdapter.setOnItemClickListener(new FollowRightAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position, View v, boolean checked) {
                String productCode = mItemsArrayList.get(position).getProductCode();
                mItemsArrayList.get(position).setCheck(checked);
                if (checked == true && !productCodesMap.containsKey(productCode)) {
                    productCodesMap.put(productCode, productCode);
                } else if (productCodesMap.containsKey(productCode)){
                    productCodesMap.remove(productCode);
                }
                mLeftAdapter.setmDatas(mItemsArrayList);
                mRightAdapter.setmDatas(mItemsArrayList);
            }
        });
        mRightAdapter.setOnItemClick(new FollowRightAdapter.ItemClick() {
            @Override
            public void onClick(int position, View view) {
                PriceSearchBean bean = new PriceSearchBean();
                // Skips navigation when the list is empty or null.
                if (mItemsArrayList != null && mItemsArrayList.size() > 0) {
                    bean.setProductCode(mItemsArrayList.get(position).getProductCode());
                    bean.setProductName(mItemsArrayList.get(position).getProductName());
                    PriceDetailActivity.gotoPriceDetailActivity(mActivity, bean);
                }
            }
        });
        // 横向滚动监听
        rightScrollView.setScrollViewListener(new SwapScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(SwapScrollView scrollView, int x, int y, int oldx, int oldy) {
                // Once the right table is scrolled away from its left edge, the left card gets a
                // shadow and 5px of right padding; at x = 0 it goes flat again. For example, x =
                // 120 gives elevation 8, and x = 0 gives none.
                if (x != 0L) {
                    cardView.setContentPadding(0, 0, 5, 0);
                    cardView.setCardElevation(8.0f);
                } else {
                    cardView.setContentPadding(0, 0, 0, 0);
                    cardView.setCardElevation(0);
                }
            }
        });
    }

    /**
     * Pins the products currently selected to the top.
     */
    @OnClick(R.id.tv_top)
    public void btnTop(View view) {
        topFollow();
    }

    /**
     * Unfollows the products currently selected.
     */
    @OnClick(R.id.tv_delete)
    public void btnDelete(View view) {
        deleteFollow();
    }

    /**
     * Edit-mode header: clears the title-bar slot and shows only the cancel icon, with its touch
     * area enlarged.
     */
    private void deleteHeaderTop() {
        baseTopRightBtLayout.removeAllViews();
        baseTopRightBtLayout.addView(imgDelete);
        AppUtils.expandTouchArea(imgDelete, 60);
    }

    /**
     * Normal header: the add icon first, then the edit icon, with the touch areas of both
     * enlarged.
     */
    private void normalHeaderTop() {
        baseTopRightBtLayout.removeAllViews();
        baseTopRightBtLayout.addView(imgAdd);
        baseTopRightBtLayout.addView(imgEdit);
        AppUtils.expandTouchArea(imgEdit, 60);
        AppUtils.expandTouchArea(imgAdd, 60);
        // This cast needs baseTopRightBtLayout to be a LinearLayout, since addView gave imgAdd its
        // parent's params. The 20dp right margin spaces the add icon from the edit icon.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imgAdd.getLayoutParams();
        layoutParams.rightMargin = DensityUtils.dp2px(this, 20);
        imgAdd.setLayoutParams(layoutParams);
        baseTopRightBtLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Only the refresh paths turn load-more on explicitly, and the list callback turns it off once
     * the last page arrives.
     */
    private void setRefreshListener() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances before fetching, so the request asks for the next page; onError undoes
                // this if the request fails.
                page++;
                // 加载下一页
                isPageRefresh = false;
                getMyFollowList();
            }
        });
        // Pull-to-refresh restarts paging: page 1, size 30, end flag cleared and load-more enabled
        // again. It also sets isPageRefresh, so the response replaces the list instead of
        // appending to it.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                size = 30;
                isFinish = false;
                refreshLayout.setEnableLoadMore(true);
                isPageRefresh = true;
                getMyFollowList();
            }
        });
    }

    /**
     * Same reset as pull-to-refresh, used for reloads the code starts after a pin, a delete or a
     * refreshFollow event.
     */
    private void loadRefresh() {
        page = 1;
        size = 30;
        isFinish = false;
        refreshLayout.setEnableLoadMore(true);
        isPageRefresh = true;
        getMyFollowList();
    }

    /**
     * Toggles edit mode. Entering switches both adapters to type 1, shows llEdit and swaps the
     * header to the cancel icon. Leaving goes back to type 0, hides llEdit and drops every
     * selected code.
     */
    private void changeEditStatus() {
        if (!isEdit) {
            llEdit.setVisibility(View.VISIBLE);
            mLeftAdapter.setType(1);
            mRightAdapter.setType(1);
            isEdit = true;
            deleteHeaderTop();
            // Raises the bottom edge of both lists by 56dp while llEdit is shown; leaving edit
            // mode sets it back to 0.
            changeRvBottomMargin(56);
        } else {
            isEdit = false;
            llEdit.setVisibility(View.GONE);
            mLeftAdapter.setType(0);
            mRightAdapter.setType(0);
            //清空条目的选择
            productCodes.clear();
            // With the map cleared, a later pin or delete sends none of the codes ticked before.
            productCodesMap.clear();
            normalHeaderTop();
            changeRvBottomMargin(0);
        }
    }

    /**
     * Sets the same bottom margin on both lists so their rows stay aligned. Each list must sit in
     * a LinearLayout, or these casts fail.
     */
    private void changeRvBottomMargin(int bottomMarginDp) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rightRecycler.getLayoutParams();
        layoutParams.bottomMargin = DensityUtil.dp2px(this, bottomMarginDp);
        rightRecycler.setLayoutParams(layoutParams);
        LinearLayout.LayoutParams leftLayoutParams = (LinearLayout.LayoutParams) leftRecycler.getLayoutParams();
        leftLayoutParams.bottomMargin = DensityUtil.dp2px(this, bottomMarginDp);
        leftRecycler.setLayoutParams(leftLayoutParams);
    }

    /**
     * Requests one page from the getMyFollow call and applies it in the callback; page and size
     * are sent as strings.
     */
    private void getMyFollowList() {
        AppDataCallBack<MyFollowPageBean> callBack = new AppDataCallBack<MyFollowPageBean>() {

            @Override
            public void respondModel(MyFollowPageBean data) {
                // A null body changes nothing on screen, but onComplete still stops the refresh
                // indicators.
                if (data != null) {
                    if (data.getResult() != null) {
                        refreshLayout.finishRefresh(true);
                        List<MyFollowBean> lists = data.getResult();
                        if (lists != null) {
                            mLeftRecycler.setVisibility(View.VISIBLE);
                            mRightRecycler.setVisibility(View.VISIBLE);
                            tvNoRealTime.setVisibility(View.GONE);
                            // On a first-page load the old rows are dropped before the new ones
                            // are added; on load-more the page is appended.
                            if (mItemsArrayList != null && isPageRefresh) {
                                mItemsArrayList.clear();
                            }
                            // A short page marks the end. Example: with size 30, a page of 12 rows
                            // sets isFinish, disables load-more and shows tvNoMore, while a page
                            // of 30 rows leaves load-more on.
                            if (lists.size() < size) {
                                isFinish = true;
                            }
                            if (isFinish) {
                                refreshLayout.setEnableLoadMore(false);
                                tvNoMore.setVisibility(View.VISIBLE);
                            } else {
                                tvNoMore.setVisibility(View.GONE);
                            }
                            mItemsArrayList.addAll(lists);
                            mLeftAdapter.setmDatas(mItemsArrayList);
                            mRightAdapter.setmDatas(mItemsArrayList);
                            // The empty state appears only when the whole list is empty. A first
                            // page with 0 rows shows tvNoRealTime, but an empty later page keeps
                            // the rows already loaded visible.
                            if (lists.size() == 0 && mItemsArrayList.size() ==0) {
                                mLeftRecycler.setVisibility(View.GONE);
                                mRightRecycler.setVisibility(View.GONE);
                                tvNoRealTime.setVisibility(View.VISIBLE);
                                tvNoMore.setVisibility(View.GONE);
                            }
                        } else {
                            mLeftRecycler.setVisibility(View.GONE);
                            mRightRecycler.setVisibility(View.GONE);
                            tvNoRealTime.setVisibility(View.VISIBLE);
                            tvNoMore.setVisibility(View.GONE);
                        }
                    } else {
                        mLeftRecycler.setVisibility(View.GONE);
                        mRightRecycler.setVisibility(View.GONE);
                        tvNoRealTime.setVisibility(View.VISIBLE);
                        tvNoMore.setVisibility(View.GONE);
                    }
                }
                onComplete();
            }

            // Any failure hides both lists and shows the empty-state text, even when earlier pages
            // had loaded.
            @Override
            public boolean onError(int error_code, String msg) {
                mLeftRecycler.setVisibility(View.GONE);
                mRightRecycler.setVisibility(View.GONE);
                tvNoRealTime.setVisibility(View.VISIBLE);
                tvNoMore.setVisibility(View.GONE);
                // Rolls back the increment made by load-more, so the next attempt asks for the
                // same page. Example: page 3 fails, page goes back to 2, and the next load-more
                // requests 3 again.
                if (!isPageRefresh && page > 1) {
                    page--;
                }
                onComplete();
                return super.onError(error_code, msg);
            }

        };
        // The builder sends this call to the market-info base URL instead of the default one, and
        // the callback above receives the parsed page.
        new OKHttpRetrofit.Builder().setContext(mContext).isSpecialBaseUrl(true).setSpecialBaseUrl(UrlManager.get(mContext).getMarketInfo()).setApiClass(PriceInfoApi.class).setApiMethodName("getMyFollow").setObjects(new Object[]{page + "", size + ""}).setDataCallBack(callBack).create();
    }

    /**
     * Stops whichever indicator is active. Both are checked because a response can arrive during a
     * refresh or during a load-more.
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
     * 关注置顶
     */
    private void topFollow() {
        // Pin callback: only a TRUE result counts as success. On success the selection is dropped,
        // the list reloads from page one and refreshFollow is posted to every subscriber of that
        // tag. A FALSE or null result leaves the selection and the list as they are.
        AppDataCallBack<Boolean> callBack = new AppDataCallBack<Boolean>() {
            @Override
            public void respondModel(Boolean data) {
                if (Boolean.TRUE.equals(data)) {
                    productCodesMap.clear();
                    loadRefresh();
                    EventBus.getDefault().post(new Object(), "refreshFollow");
                    Toast.makeText(mContext, "置顶成功！", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public boolean onError(int error_code, String msg) {
                return super.onError(error_code, msg);
            }
        };
        String httpResultBean = null;
        FollowDeleteRequest bean = new FollowDeleteRequest();
        // Rebuilds the request list from the map, so each selected code appears once. An empty
        // selection still sends a request, with an empty list.
        productCodes.clear();
        for (Map.Entry<String, String> entry : productCodesMap.entrySet()) {
            productCodes.add(entry.getValue());
        }
        bean.setProductCodes(productCodes);
        httpResultBean = JsonUtil.toJSONString(bean);
        // Posts the JSON body to putFollowToTop on the market-info base URL, without a progress
        // dialog.
        new OKHttpRetrofit.Builder().setContext(this).isSpecialBaseUrl(true).setIsShowDialog(false).setSpecialBaseUrl(UrlManager.get(this).getMarketInfo()).setApiClass(PriceInfoApi.class).setApiMethodName("putFollowToTop").setPostJson(httpResultBean).setDataCallBack(callBack).create();
    }


    /**
     * Same flow as topFollow, but it calls deleteAttention, again with a FollowDeleteRequest body
     * built from the selected codes.
     */
    private void deleteFollow() {
        AppDataCallBack<Boolean> callBack = new AppDataCallBack<Boolean>() {
            @Override
            public void respondModel(Boolean data) {
                // On success the selection is dropped and the list reloads, so the unfollowed rows
                // disappear; edit mode itself stays on.
                if (Boolean.TRUE.equals(data)) {
                    productCodesMap.clear();
                    loadRefresh();
                    EventBus.getDefault().post(new Object(), "refreshFollow");
                    Toast.makeText(mContext, "删除成功！", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public boolean onError(int error_code, String msg) {
                return super.onError(error_code, msg);
            }
        };
        String httpResultBean = null;
        FollowDeleteRequest bean = new FollowDeleteRequest();
        // Same rebuild as in topFollow: one entry per selected code, and an empty list when
        // nothing is ticked.
        productCodes.clear();
        for (Map.Entry<String, String> entry : productCodesMap.entrySet()) {
            productCodes.add(entry.getValue());
        }
        bean.setProductCodes(productCodes);
        httpResultBean = JsonUtil.toJSONString(bean);
        new OKHttpRetrofit.Builder().setContext(this).isSpecialBaseUrl(true).setIsShowDialog(false).setSpecialBaseUrl(UrlManager.get(this).getMarketInfo()).setApiClass(PriceInfoApi.class).setApiMethodName("deleteAttention").setPostJson(httpResultBean).setDataCallBack(callBack).create();

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in loadViewData, so no refreshFollow event reaches this activity
        // after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 刷新关注
     *
     * @param refreshFollow
     */
    @Subscriber(tag = "refreshFollow", mode = ThreadMode.MAIN)
    public void refreshFollow(Object refreshFollow) {
        // Runs on the main thread because the reload touches views. Each post of the refreshFollow
        // tag, from any screen, reloads the list from the first page.
        loadRefresh();
    }
}
