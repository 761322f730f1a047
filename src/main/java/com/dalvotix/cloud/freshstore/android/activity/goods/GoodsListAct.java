package com.dalvotix.cloud.freshstore.android.activity.goods;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.library.android.activity.BaseAct;
import base.library.android.adapter.CommonAdapter;
import base.library.android.widget.AloneCursorView;
import base.library.android.widget.callback.IViewHolderConvert;
import base.library.bean.respond.RootRespond;
import base.library.net.http.OKHttpRetrofit;
import base.library.util.AndroidUtil;
import base.library.util.WidgetUtil;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yh.base.BaseViewModel;
import com.yh.base.bean.Rsp;
import com.yh.base.http.CacheMode;
import com.yh.base.http.Https;
import com.yh.base.lib.utils.Coroutine;
import com.yh.base.lib.utils.MMKVManager;
import com.yh.base.toast.ToastUtil;
import com.yh.base.view.PopProgress;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.store.CarAct;
import com.dalvotix.cloud.freshstore.android.adapter.GoodListExpanlistAdapter;
import com.dalvotix.cloud.freshstore.android.adapter.GoodsListAdapter;
import com.dalvotix.cloud.freshstore.android.widget.GoodsTypeView;
import com.dalvotix.cloud.freshstore.android.widget.GotoActUtils;
import com.dalvotix.cloud.freshstore.android.widget.dialog.NewGoodsOperateDialog;
import com.dalvotix.cloud.freshstore.bean.model.CellectDto;
import com.dalvotix.cloud.freshstore.bean.request.GoodsListRequest;
import com.dalvotix.cloud.freshstore.bean.respond.cart.ProductCartRespond;
import com.dalvotix.cloud.freshstore.bean.respond.goods.CategoryRespond;
import com.dalvotix.cloud.freshstore.bean.respond.goods.CsxCategoryRespond;
import com.dalvotix.cloud.freshstore.bean.respond.goods.CsxGoodsRespond;
import com.dalvotix.cloud.freshstore.bean.respond.goods.EffectTypeRespond;
import com.dalvotix.cloud.freshstore.bean.respond.goods.GoodsRespond;
import com.dalvotix.cloud.freshstore.bean.respond.goods.GoodsTypeRespond;
import com.dalvotix.cloud.freshstore.bean.respond.trade.TradeStoreRespond;
import com.dalvotix.cloud.freshstore.data.api.CartApi;
import com.dalvotix.cloud.freshstore.data.api.GoodsApi;
import com.dalvotix.cloud.freshstore.data.api.ProductApi;
import com.dalvotix.cloud.freshstore.data.api.ProductApi2;
import com.dalvotix.cloud.freshstore.presenter.goods.GoodsListPresenter;
import com.dalvotix.cloud.freshstore.presenter.goods.IGoodsListPresenter;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.util.HttpUtils;
import com.dalvotix.cloud.freshstore.util.OtherUtil;
import com.dalvotix.cloud.freshstore.util.Utils;
import com.dalvotix.cloud.freshstore.view.goods.IGoodsListView;
import com.dalvotix.freshstore.baseui.UrlManager;
import com.dalvotix.freshstore.baseui.bean.StoreRespond;
import com.dalvotix.freshstore.baseui.bean.UserRespond;
import com.dalvotix.freshstore.baseui.bean.collect.CollectTagRespond;
import com.dalvotix.freshstore.baseui.utils.JavaUtil;
import com.dalvotix.freshstore.baseui.utils.JsonUtil;
import com.dalvotix.freshstore.baseui.utils.LogUtil;
import com.dalvotix.freshstore.baseui.view.dialog.WaitDialog;
import com.dalvotix.vender.baseUI.dialog.EmptyLayer;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public class GoodsListAct extends BaseAct<IGoodsListView, IGoodsListPresenter> implements IGoodsListView {
    /**
     * Product page type, sent as the pageType parameter and also passed to the adapter and the
     * search screen. It starts at 1, but loadViewData overwrites it from the "GoodsList_pageType"
     * extra whenever a bundle exists, and Bundle.getInt yields 0 when that key is absent.
     */
    int pageType = 1;

    /**
     * Goods list. checkMoreData casts its layout manager to LinearLayoutManager, so whatever
     * WidgetUtil.initRecyclerView installs here must be a linear manager or the cast throws.
     */
    @BindView(R.id.xRecyclerView)
    RecyclerView xRecyclerView;
    /**
     * Pull-to-refresh and load-more container driven by onLoadListener; checkList hides it
     * entirely and shows noDataLayout when the adapter holds no rows.
     */
    @BindView(R.id.xrefreshview)
    BGARefreshLayout xrefreshview;
    @BindView(R.id.pageInfoView)
    TextView pageInfoView;

    /**
     * The three panels share pullDownRootLayout; storeBtnAction opens panel 3,
     * frequencyTypeBtAction panel 1 and filterTypeBtAction panel 2, each hiding the others, and
     * most reload paths close the root again.
     */
    @BindView(R.id.pullDown1Layout)
    View pullDown1Layout;
    @BindView(R.id.pullDown2Layout)
    View pullDown2Layout;
    @BindView(R.id.pullDown3Layout)
    View pullDown3Layout;

    @BindView(R.id.effectTypeRecyclerView)
    RecyclerView effectTypeRecyclerView;
    @BindView(R.id.effectTypeRecyclerView2)
    RecyclerView effectTypeRecyclerView2;

    /**
     * Radio buttons gathered into bt10Views, bt20Views and bt40Views by
     * loadPullDown2LayoutContent; their click listeners only edit goodsListRequest, and nothing
     * reloads until commitBt or resetBt is pressed.
     */
    @BindView(R.id.bt10View)
    RadioButton bt10View;
    @BindView(R.id.bt11View)
    RadioButton bt11View;
    @BindView(R.id.bt12View)
    RadioButton bt12View;
    @BindView(R.id.bt20View)
    RadioButton bt20View;
    @BindView(R.id.bt21View)
    RadioButton bt21View;
    @BindView(R.id.bt22View)
    RadioButton bt22View;
    @BindView(R.id.bt30View)
    RadioButton bt30View;

    /**
     * Project group; generalUserAction puts a tag string on bt30View to bt33View, and the group's
     * change listener copies the checked tag into projectDistrict and derives isFresh from it.
     */
    @BindView(R.id.projectRadioGroupView)
    RadioGroup projectRadioGroupView;
    @BindView(R.id.bt31View)
    RadioButton bt31View;
    @BindView(R.id.bt32View)
    RadioButton bt32View;
    @BindView(R.id.bt33View)
    RadioButton bt33View;
    @BindView(R.id.bt40View)
    RadioButton bt40View;
    @BindView(R.id.bt41View)
    RadioButton bt41View;
    @BindView(R.id.bt42View)
    RadioButton bt42View;
    /**
     * Toggles panel 3, the store-type list whose choice is echoed into tv_store_type by
     * effectTypeOnItemClick2.
     */
    @BindView(R.id.store_btn_view)
    LinearLayout store_btn_view;
    @BindView(R.id.tv_store_type)
    TextView tv_store_type;
    /**
     * Shown and wired to SuggestOrderListAct only when isShowSuggest gets a true reply; hidden on
     * false, null or error.
     */
    @BindView(R.id.tv_suggest)
    TextView tvSuggest;

    /**
     * btn_store and btn_ebuy become bt0Views[0] and bt0Views[1], mapped by bt0ViewsOnClick to
     * normalBusiness "0" and "12".
     */
    @BindView(R.id.btn_store)
    RadioButton btn_store;

    @BindView(R.id.btn_ebuy)
    RadioButton btn_ebuy;
    @BindView(R.id.pullDownRootLayout)
    FrameLayout pullDownRootLayout;
    @BindView(R.id.leftLayout)
    LinearLayout leftLayout;
    @BindView(R.id.engageRadioGroupView)
    RadioGroup engageRadioGroupView;
    @BindView(R.id.packRadioGroupView)
    RadioGroup packRadioGroupView;
    @BindView(R.id.frequencyTypeBtView)
    LinearLayout frequencyTypeBtView;
    @BindView(R.id.frequencyTypeView)
    TextView frequencyTypeView;
    @BindView(R.id.filterTypeBtView)
    LinearLayout filterTypeBtView;
    @BindView(R.id.searchBtView)
    View searchBtView;

    /**
     * 为true时刷新使用实时接口
     */
    boolean mRTOrNC = false;
    /**
     * Chooses the client used by the refresh block of list requests: serviceRT (CacheMode.NoCache)
     * right after a pull-to-refresh, which sets mRTOrNC to true, and serviceNC
     * (CacheMode.UserMode2) after any other reset, since those all set mRTOrNC back to false.
     */
    ProductApi2 getServiceNC() {
        return mRTOrNC ? serviceRT : serviceNC;
    }
    /**
     * Built in loadViewData before any request is made; serviceC (CacheMode.Cache) runs the first
     * block of every request, while serviceNC and serviceRT serve refresh blocks.
     */
    ProductApi2 serviceC, serviceNC, serviceRT;
    @BindView(R.id.sortTypeBtLayout)
    View sortTypeBtLayout;
    @BindView(R.id.goodsIdentifyGroupView)
    RadioGroup goodsIdentifyGroupView;
    @BindView(R.id.filterTypeView)
    TextView filterTypeView;
    @BindView(R.id.typeRadioGroupView)
    RadioGroup typeRadioGroupView;
    @BindView(R.id.tv_product_type)
    TextView tvProductType;
    /**
     * Shown in the new-product and collection modes only when isProductType is true and the user
     * is not type 17; hidden in category mode.
     */
    @BindView(R.id.ll_check_line)
    LinearLayout ll_check_line;

    /**
     * Drives todayCanPlaceOrder; generalUserAction checks it before attaching onCheckedChange, so
     * only later toggles reload the list.
     */
    @BindView(R.id.checkbox_select)
    CheckBox checkBoxSelect;
    /**
     * Empty-state view toggled by checkList against the adapter's item count.
     */
    @BindView(R.id.empty_hint_tv)
    TextView noDataLayout;

    /**
     * Cart badge views inflated by initTitle rather than bound, so they stay null until initTitle
     * has run; respondProductCart writes the count into them.
     */
    View productNumLayout;
    TextView productNumView;

    private GoodsListAdapter adapter;

    /**
     * Backing list handed to the adapter at construction; respondGoodsList clears it on page 1,
     * and loadOnlineUserGoodsList both clears and accumulates into it.
     */
    private ArrayList<GoodsRespond> list;

    /**
     * Level-2 menu entry last tapped in GoodsTypeView; titleOnClickListener reads its category
     * code, so a level-3 tap needs an earlier menu tap to have set it.
     */
    private CategoryRespond menuLevel2CategoryRespond;

    /**
     * Menu entries for GoodsTypeView built in respondCategoryList: three synthetic entries ("新品",
     * "收藏", "全部") at positions 0 to 2, then the server's level-2 categories from position 3, which
     * is the numbering menuOnClickListener dispatches on.
     */
    private List<CategoryRespond> menuLevel2List;

    @BindView(R.id.new_Product_point)
    ImageView newProductPoint;

    /**
     * Level-3 categories of the open menu entry; titleOnClickListener replaces it with the list
     * tagged on the tapped view and indexes it with position minus one.
     */
    private List<CategoryRespond> menuLevel3List;

    /**
     * Built only by a level-2 presenter reply in respondCategoryList; level-3 replies are ignored
     * while it is still null.
     */
    GoodsTypeView goodsTypeView;

    private CommonAdapter effectTypeAdaper;
    private CommonAdapter effectTypeAdaper2;

    private WaitDialog waitDialog;

    /**
     * 当前显示一级类别的Code
     */
    private int currentCategoryCode;

    /**
     * Set by judgeNormalBusiness from the orderShopOnline reply; gates the type radio group and
     * ll_check_line.
     */
    private boolean isProductType;
    /**
     * isCollectType and isNewType are always flipped together by effectTypeOnItemClick2; either
     * one picks "12" instead of "0" for the product-type argument of new-product, collection, cart
     * and detail requests.
     */
    private boolean isCollectType;
    private boolean isNewType;

    private boolean isFirst = false;

    /**
     * Size of bt0Views, which holds exactly btn_store and btn_ebuy.
     */
    static final int TASK_COUNT = 2;

    private UserRespond userRespond;

    private RadioButton[] bt0Views = new RadioButton[TASK_COUNT];
    private RadioButton[] bt10Views = new RadioButton[3];
    private RadioButton[] bt20Views = new RadioButton[3];

    private RadioButton[] bt40Views = new RadioButton[3];

    /**
     * Role read from "User_Role_Type" in initTitle; 1 selects the "store" title source, and
     * generalUserAction reads the same key separately to hide the cart for role 2. It is unrelated
     * to getUserType.
     */
    private int userType;

    /**
     * Shared, mutable filter for getGoodsList. generalUserAction and the type-17 branch replace
     * the whole object, so listeners always read this field at click time instead of holding their
     * own reference.
     */
    private GoodsListRequest goodsListRequest = new GoodsListRequest();

    /**
     * Records which loader owns the list: 1111 for getGoodsList, 2222 for getCellectList, 3333 for
     * getNewProduct. loadMoreData and pull-to-refresh dispatch on it, and 2222 or 3333 also switch
     * cart, detail and add-to-cart calls to the isCollectType product type.
     */
    private int loadType = 1111;

    /**
     * isFresh default chosen by generalUserAction from the user's isCaiShiXian flag ("false",
     * "true" or empty) and copied into the new request.
     */
    private String isFresh = "";

    /**
     * Tag list for collectTitleOnClickListener; requestCollectTagList prepends a synthetic "全部"
     * entry with an empty id only when the server returns more than one tag, which shifts every
     * real tag by one.
     */
    private List<CollectTagRespond> collectTagList = new ArrayList<>();

    /**
     * Collection tag filter sent to getCellectProductList; empty means no tag and is restored
     * whenever the collection mode is entered.
     */
    private String tagId = "";

    private List<EffectTypeRespond> effectTypeList = new ArrayList<>();

    private List<EffectTypeRespond> effectTypeList2 = new ArrayList<>();

    /**
     * True only for type-17 users, set in loadViewData.
     */
    private boolean isOnlineUser = false;

    /**
     * Groups for the left cursor view built by loadLeftLayoutLevel3ViewData, where title 0 is
     * "全部", so title1OnClickListener maps title position p to entry p-1.
     */
    private List<GoodsTypeRespond> onlineUserGoodsTypeList;

    /**
     * Product group chosen in title1OnClickListener; empty when "全部" is chosen or the group list
     * has one entry or fewer.
     */
    private String regionCode = "";

    /**
     * Category sidebar; initExpandList makes it visible and gives it a fresh adapter and
     * listeners.
     */
    @BindView(R.id.expandlist)
    ExpandableListView expandableListView;

    /**
     * Replaced on every initExpandList call. Listeners and loaders assume group 0 is new products
     * and group 1 collections for non-type-20 users, and that server categories start at group 3.
     */
    private GoodListExpanlistAdapter goodListExpanlistAdapter;

    /**
     * Maps the button tag index set in loadPullDown2LayoutContent to normalBusiness: 0 to "0" and
     * 1 to "12". Any other index leaves the request unchanged, and loadRadioButtonCurrentContent
     * applies the reverse mapping.
     */
    private RadioButton.OnClickListener bt0ViewsOnClick = new RadioButton.OnClickListener() {

        @Override
        public void onClick(View view) {
            int index = Integer.valueOf(view.getTag().toString());
            switch (index) {
                case 0:
                    goodsListRequest.setNormalBusiness("0");
                    break;
                case 1:
                    goodsListRequest.setNormalBusiness("12");
                    break;
            }
        }
    };

    /**
     * Maps button index to packType, crossing the last two: 0 to "0", 1 to "2", 2 to "1".
     * loadRadioButtonCurrentContent reverses it, so a stored "1" checks bt12View at index 2.
     */
    private RadioButton.OnClickListener bt10ViewsOnClick = new RadioButton.OnClickListener() {

        @Override
        public void onClick(View view) {
            int index = Integer.valueOf(view.getTag().toString());
            switch (index) {
                case 0:
                    goodsListRequest.setPackType("0");
                    break;
                case 1:
                    goodsListRequest.setPackType("2");
                    break;
                case 2:
                    goodsListRequest.setPackType("1");
                    break;
            }
        }
    };

    /**
     * Maps button index to businessType: 0 to an empty string, which getGoodsList still sends as
     * an empty businessType, 1 to "0" and 2 to "1". The reverse in loadRadioButtonCurrentContent
     * is index = value + 1.
     */
    private RadioButton.OnClickListener bt20ViewsOnClick = new RadioButton.OnClickListener() {

        @Override
        public void onClick(View view) {
            int index = Integer.valueOf(view.getTag().toString());
            switch (index) {
                case 0:
                    goodsListRequest.setBusinessType("");
                    break;
                case 1:
                    goodsListRequest.setBusinessType("0");
                    break;
                case 2:
                    goodsListRequest.setBusinessType("1");
                    break;
            }
        }
    };

    /**
     * Button index and necessaryFlag value are the same number, 0 to 2, so index 2 stores "2" and
     * the reverse selects button 2.
     */
    private RadioButton.OnClickListener bt40ViewsOnClick = new RadioButton.OnClickListener() {

        @Override
        public void onClick(View view) {
            int index = Integer.valueOf(view.getTag().toString());
            switch (index) {
                case 0:
                    goodsListRequest.setNecessaryFlag("0");
                    break;
                case 1:
                    goodsListRequest.setNecessaryFlag("1");
                    break;
                case 2:
                    goodsListRequest.setNecessaryFlag("2");
                    break;
            }
        }
    };

    /**
     * Must run before the first request or showWaitDialog, since both use mPopProgress and the
     * observer below. The error layer is anchored to xRecyclerView.
     */
    void initViewModel() {
        mPopProgress = new PopProgress(this);
        mPopProgress.setTouchEnabled(true);
        viewModel = new BaseViewModel();
        mErrorLayer = new EmptyLayer(getLayoutInflater()).anchor(xRecyclerView);
        // Bits in each request state: entries carrying Integer.MIN_VALUE show the progress when
        // bit 2 is set, and every other entry hides it under bit 2. On error, a toast appears
        // unless bit 1 is set and the error layer with a retry appears if bit 4 is set; a success
        // with bit 4 hides the layer.
        viewModel.getRequestLiveData().observe(this, data -> {
            // Drops state updates once the activity is finishing, so views being torn down are not
            // touched.
            if (isFinishing()) return;
            if (data.hasFlag(Integer.MIN_VALUE)) {
                if (data.hasFlag(2))
                    mPopProgress.show();
            } else {
                if (data.hasFlag(2))
                    mPopProgress.hide();
                if (data.getError() != null) {
                    if (!data.hasFlag(1))
                        ToastUtil.showLongMsg(data.getError().getMsg());
                    if (data.hasFlag(4))
                        mErrorLayer.show(data.getError().getCode(), data.getError().getMsg(), data.getRetry());
                } else if (data.hasFlag(4))
                    mErrorLayer.hide();
            }
        });
    }

    PopProgress mPopProgress;
    BaseViewModel viewModel;
    EmptyLayer mErrorLayer;

    @Override
    public void showWaitDialog() {
        mPopProgress.show();
    }

    @Override
    public void dismissWaitDialog() {
        mPopProgress.hide();
    }

    /**
     * Closes the progress popup after the base teardown so it does not outlive the window.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPopProgress.close();
    }

    /**
     * Scope for list-page requests; every first-page load replaces it through cancelScope, which
     * cancels pages still in flight for the previous list.
     */
    CoroutineScope coroutineScope;

    /**
     * Cancels the old scope, if any, and makes a new one on a SupervisorJob with the IO
     * dispatcher, so a failing page request does not cancel sibling requests in the same scope.
     * The first call only creates the scope.
     */
    void cancelScope() {
        if (coroutineScope != null)
            CoroutineScopeKt.cancel(coroutineScope, null);
        coroutineScope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));
    }


    /**
     * List-page request bound to coroutineScope, so a later cancelScope call abandons it.
     */
    BaseViewModel.YHRequest<Object, Rsp<Object>> requestList(Function1<? super Continuation, ? extends Object> block) {
        return viewModel.new YHRequest<Object, Rsp<Object>>(block).scope(coroutineScope);
    }

    /**
     * Request not tied to coroutineScope, so list resets through cancelScope do not cancel it;
     * used for categories, tags, the cart and the purchase check.
     */
    BaseViewModel.YHRequest<Object, Rsp<Object>> request(Function1<? super Continuation, ? extends Object> block) {
        return viewModel.new YHRequest<Object, Rsp<Object>>(block);
    }

    //规格化商品判断是否能正常采购接口
    private void judgeNormalBusiness() {
        // On success, shows or hides the type radio group from the Boolean reply and only then
        // starts the loadDataL1 prefetch, so on failure no prefetch is started from here.
        request(continuation -> serviceC.orderShopOnline(continuation)).successRsp(rsp -> {
            if ((Boolean) rsp.getResponse()) {
                isProductType = true;
                typeRadioGroupView.setVisibility(View.VISIBLE);
                tvProductType.setVisibility(View.VISIBLE);
            } else {
                isProductType = false;
                typeRadioGroupView.setVisibility(View.GONE);
                tvProductType.setVisibility(View.GONE);
            }
            loadDataL1(this);
            return null;
        }).run(null);
    }

    /**
     * Loads one page of new products, using loadType 3333. The page number is copied before the
     * call because pageIndex keeps changing while the request runs. Page 1 starts a new list;
     * later pages append after the rows already shown, so with 20 rows present the reply for page
     * 3 is written from offset 20.
     */
    private void getNewProduct(boolean isShowDialog) {
        loadType = 3333;
        final int pageIndex = this.pageIndex;
        int startIndex;
        // A first page bumps requestId and swaps the coroutine scope, so replies from the previous
        // list are both cancelled and, if already delivered, ignored.
        if (this.pageIndex == 1) {
            startIndex = 0;
            requestId += 1;
            cancelScope();
        } else {
            startIndex = adapter.getItemCount();
        }
        // Snapshot compared in the success block; a newer first-page load changes this.requestId
        // and turns this reply into a no-op.
        final int requestId = this.requestId;
        final int startOffset = startIndex;

        BaseViewModel.YHRequest<Object, Rsp<Object>> request = requestList(continuation -> {
            // The cached client runs first; the last string argument is "12" when isNewType is set
            // and "0" otherwise, the same value the store-type picker uses elsewhere.
            return serviceC.getNewProduct(2, true, 4, Boolean.TRUE,
                    pageIndex, pageSize, isNewType ? "12" : "0", continuation);
        }).refresh(continuation -> {
            // Refresh path through getServiceNC, so the same page can also be fetched from
            // serviceRT or serviceNC depending on mRTOrNC; respondGoodsList handles the second
            // reply for a page that is already counted.
            return getServiceNC().getNewProduct(2, true, 4, Boolean.TRUE,
                    pageIndex, pageSize, isNewType ? "12" : "0", (Continuation) continuation);
        }).successRsp(rsp -> {
            // Stale reply from an older list: no rows or page counter are touched.
            if (this.requestId != requestId) return null;
            int totalCount = rsp.getTotal();
            WidgetUtil.notifyPageInfoView(pageInfoView, pageIndex, pageSize, totalCount);
            respondGoodsList((List<GoodsRespond>) rsp.getResponse(), pageIndex, startOffset, rsp.getCache());
            return null;
        }).error(continuation -> {
            isLoadingData = false;
            checkList();
            return null;
        });
        // Bit 2 makes the initViewModel observer show and hide the progress popup around this
        // request; load-more and pull-to-refresh pass false to avoid it.
        if (isShowDialog) {
            request.flag(2);
        }
        request.run(null);
    }


    @Override
    public int getResLayoutId() {
        return R.layout.act_goods_list;
    }


    /**
     * Order matters: the clients and view model must exist before any request, initTitle must run
     * before cart replies write the badge, and the adapter must be set before any list reply
     * arrives.
     */
    @Override
    public void loadViewData(Bundle savedInstanceState) {
        serviceC = Https.service(UrlManager.get(this).getBaseUrl(), ProductApi2.class, CacheMode.Cache);
        serviceNC = Https.service(UrlManager.get(this).getBaseUrl(), ProductApi2.class, CacheMode.UserMode2);
        serviceRT = Https.service(UrlManager.get(this).getBaseUrl(), ProductApi2.class, CacheMode.NoCache);

        initViewModel();

        initTitle();
        this.list = new ArrayList<>();
        ArrayList<ProductCartRespond> carList = new ArrayList<>();
        View.OnClickListener addOnClickListener = newAddOnClick;
        List<View.OnClickListener> addOnclickList = new ArrayList<>();
        addOnclickList.add(addOnClickListener);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null){
            // The page type is read before the adapter is built because the adapter takes it as a
            // constructor argument.
            pageType = bundle.getInt("GoodsList_pageType");
        }
        // Row taps open GoodsInfoAct with request code 512. In new-product or collection mode the
        // ProductType extra comes from isCollectType; otherwise it is the current normalBusiness,
        // or "-1" when that is empty.
        adapter = new GoodsListAdapter(mContext, list, carList, pageType, addOnclickList, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GoodsRespond respond = (GoodsRespond) view.getTag();
                Intent intent = new Intent(mContext, GoodsInfoAct.class);
                intent.putExtra("Product", respond);
                //经销商品浏览增加商品类型
                if (loadType == 2222 || loadType == 3333) {
                    intent.putExtra("ProductType", isCollectType ? "12" : "0");

                } else {
                    intent.putExtra("ProductType", !TextUtils.isEmpty(goodsListRequest.getNormalBusiness())
                            ? goodsListRequest.getNormalBusiness() : "-1");
                }
                // onActivityResult refreshes the cart when this screen returns RESULT_OK.
                startActivityForResult(intent, 512);
            }
        });
        xRecyclerView.setAdapter(adapter);
        xrefreshview.setRefreshViewHolder(new BGANormalRefreshViewHolder(mActivity, true));
        xrefreshview.setDelegate(onLoadListener);
        // Every scroll with rows present asks checkMoreData whether the next page is due; the
        // isLoadingData guard keeps repeated scroll events from firing duplicate loads.
        xRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (adapter.getItemCount() > 0) {
                    checkMoreData();
                }
            }
        });

        WidgetUtil.initRecyclerView(mContext, xRecyclerView);
        WidgetUtil.notifyPageInfoViewByScroll(xRecyclerView, pageInfoView);

        //判断是否正常采购
        judgeNormalBusiness();

        //判断用户类型
        if (getUserType() == 17) {
            // Type-17 branch: sidebar plus left layout, level-2 categories under parent 11 filled
            // into the sidebar, and a first goods page with empty category codes. The request
            // object is replaced by an empty one, whose filter fields are only read here for
            // category codes and necessaryFlag, the latter defaulting to "0".
            isOnlineUser = true;

            leftLayout.setVisibility(View.VISIBLE);
            expandableListView.setVisibility(View.GONE);
            sortTypeBtLayout.setVisibility(View.GONE);
            initExpandList();

            requestCategoryList(2, 11, 0);

            goodsListRequest = new GoodsListRequest();
            //一级目录
            goodsListRequest.setBigCategoryCode("");
            //二级目录
            goodsListRequest.setMidCategoryCode("");
            isRefresh = true;
            pageIndex = 1;
            mRTOrNC = false;
            loadType = 1111;
            getGoodsList();
        } else if (getUserType() == 20) {
            sortTypeBtLayout.setVisibility(View.GONE);
            initExpandList();

            requestCsxCategoryList();
            //商品列表
            isRefresh = true;
            pageIndex = 1;
            mRTOrNC = false;
            getCsxGoodsList("");
        } else {
            // All other users get the sort and filter bar; generalUserAction builds the request
            // and sidebar and loads page 1, and showNewPoint then sets the dot on sidebar group 0,
            // which therefore must already exist.
            isOnlineUser = false;
            leftLayout.setVisibility(View.GONE);
            sortTypeBtLayout.setVisibility(View.VISIBLE);
            generalUserAction();
            showNewPoint();
        }

        // Runs for every user type and independently of the list load.
        isShowSuggest();

    }

    /**
     * Loads the next page when the last visible row is within 24 rows of the end. For example,
     * with 40 items a last visible position of 16 qualifies because 16 >= 40 + 1 - 25. A row count
     * that is not a multiple of pageSize means the last page came back short, so nothing more is
     * requested.
     */
    void checkMoreData() {
        if (isLoadingData) return;
        LinearLayoutManager layoutManager = (LinearLayoutManager) xRecyclerView.getLayoutManager();
        if (layoutManager.findLastVisibleItemPosition() >= layoutManager.getItemCount() + 1 - 25) {
            if (adapter.getAdapterItemCount() % pageSize == 0)
                loadMoreData();
        }
    }

    /**
     * Set by loadMoreData and cleared by respondGoodsList when its page is the expected one, or by
     * the list error handlers; while true, checkMoreData does nothing.
     */
    boolean isLoadingData = false;

    /**
     * Type-20 users page through getCsxGoodsList with the last purchaseGroup; others resume
     * whichever loader loadType names, with pageIndex already pointing at the next page.
     */
    void loadMoreData() {
        isLoadingData = true;
        if (getUserType() == 20) {
            getCsxGoodsList(purchaseGroup);
        } else {
            goodsListRequest.setPage(pageIndex);
            if (loadType == 1111) {
                getGoodsList(false);
            } else if (loadType == 3333) {
                getNewProduct(false);
            } else {
                getCellectList(false);
            }
        }
    }


    /**
     * Parses the stored "User" JSON on first use and keeps the result for the activity's lifetime,
     * so later changes to that stored value are not seen here. The synchronized double check keeps
     * concurrent first calls from both parsing.
     */
    public UserRespond getUserRespond() {
        if (userRespond == null) {
            synchronized (this) {
                if (userRespond == null) {
                    String user = com.dalvotix.freshstore.baseui.utils.AndroidUtil.readString(mContext, "User");
                    userRespond = JSON.parseObject(user, UserRespond.class);
                }
            }
        }
        return userRespond;
    }

    /**
     * Derives the user type from two passport flags: isCaiShiXian 1 with isBusiness 1 gives 17,
     * with 2 gives 20 and with anything else gives 18. Any other isCaiShiXian, or a missing user
     * or passport, gives 19. isCaiShiXian is a string parsed with Integer.valueOf, so a
     * non-numeric value throws NumberFormatException.
     */
    public int getUserType() {
        UserRespond userRespond = getUserRespond();
        if (null != userRespond && null != userRespond.getPassportUser()) {
            int isCaiShiXian = Integer.valueOf(userRespond.getPassportUser().getIsCaiShiXian());
            int isBusiness = userRespond.getPassportUser().getIsBusiness();
            if (isCaiShiXian == 1) {
                if (isBusiness == 1) {//1,当前用户为经销商
                    return 17;
                } else if (isBusiness == 2) {//2,当前用户为彩食鲜
                    return 20;
                } else {//0,当前用户为终端用户
                    return 18;
                }
            } else {//0,当前用户为终端用户
                return 19;
            }
        }
        return 19;
    }

    /**
     * Builds a new sidebar adapter. Non-type-20 users get three fixed groups at positions 0 to 2
     * ("新品", "收藏", "全部", with "全部" selected), which the group click handler matches by both
     * position and name; type 20 gets a single "全部" group. Server categories are appended later by
     * requestCategoryList or requestCsxCategoryList.
     */
    private void initExpandList() {
        expandableListView.setVisibility(View.VISIBLE);
        goodListExpanlistAdapter = new GoodListExpanlistAdapter();
        expandableListView.setAdapter(goodListExpanlistAdapter);

        //去掉展开按钮
        expandableListView.setGroupIndicator(null);
        //去掉多余的分割线
        expandableListView.setDivider(null);
        if (getUserType() != 20) {
            // 新品列表收藏
            goodListExpanlistAdapter.addObject(new GoodListExpanlistAdapter.CategoryExpand(new CategoryRespond(false, "新品", 2), null));
            goodListExpanlistAdapter.addObject(new GoodListExpanlistAdapter.CategoryExpand(new CategoryRespond(false, "收藏", 2), null));
            goodListExpanlistAdapter.addObject(new GoodListExpanlistAdapter.CategoryExpand(new CategoryRespond(true, "全部", 2), null));
        } else {
            goodListExpanlistAdapter.addObject(new GoodListExpanlistAdapter.CategoryExpand(new CsxCategoryRespond(true, "全部"), null));
        }

        //二级菜单点击切换
        expandableListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int position) {
                // Expanding a group selects its first child before the other groups are collapsed.
                goodListExpanlistAdapter.selectChild(position, 0);
                for (int i = 0; i < goodListExpanlistAdapter.getGroupCount(); i++) {
                    //展开一组时收起其他组
                    if (position != i && expandableListView.isGroupExpanded(position)) {
                        expandableListView.collapseGroup(i);
                    }
                }
            }
        });

        //一级菜单点击事件
        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Selects the group first so the adapter highlights it, then branches on the
                // group's data class: CategoryRespond for the normal sidebar, CsxCategoryRespond
                // for type 20.
                goodListExpanlistAdapter.selectGroup(groupPosition);
                GoodListExpanlistAdapter.CategoryExpand categoryExpand = (GoodListExpanlistAdapter.CategoryExpand) goodListExpanlistAdapter.getGroup(groupPosition);
                if (categoryExpand.respond instanceof CategoryRespond) {
                    CategoryRespond respond = (CategoryRespond) categoryExpand.respond;
                    // Group 0 named "新品" switches to new products (loadType 3333), clears that
                    // group's dot and reloads page 1 with the progress popup.
                    if (groupPosition == 0 && "新品".equals(respond.getCategoryName())) {
                        pullDownRootLayout.setVisibility(View.GONE);
                        sortTypeBtLayout.setVisibility(View.GONE);
                        if (isProductType && getUserType() != 17) {
                            ll_check_line.setVisibility(View.VISIBLE);
                        } else {
                            ll_check_line.setVisibility(View.GONE);
                        }
                        pageIndex = 1;
                        mRTOrNC = false;
                        isRefresh = true;
                        loadType = 3333;
                        respond.dot = false;
                        goodListExpanlistAdapter.notifyDataSetChanged();
                        getNewProduct(true);
                    } else if (groupPosition == 1 && "收藏".equals(respond.getCategoryName())) {
                        pullDownRootLayout.setVisibility(View.GONE);
                        if (isProductType && getUserType() != 17) {
                            ll_check_line.setVisibility(View.VISIBLE);
                        } else {
                            ll_check_line.setVisibility(View.GONE);
                        }
                        if (categoryExpand.categoryResponds == null) {
                            requestCollectTagList();
                        }
                        sortTypeBtLayout.setVisibility(View.GONE);
                        pageIndex = 1;
                        mRTOrNC = false;
                        isRefresh = true;
                        tagId = "";
                        loadType = 2222;
                        getCellectList(true);
                    } else {
                        ll_check_line.setVisibility(View.GONE);
                        pullDownRootLayout.setVisibility(View.GONE);
                        pullDown3Layout.setVisibility(View.GONE);
                        if (getUserType() == 17) {
                            sortTypeBtLayout.setVisibility(View.GONE);
                        } else {
                            sortTypeBtLayout.setVisibility(View.VISIBLE);
                        }
                        // "全部" clears both category codes. Any other group becomes
                        // currentCategoryCode; the first tap fetches its children at level + 1
                        // through requestCategoryList, whose reply fills the group and starts
                        // loadDataL2. Later taps reuse the stored children to run loadDataL2
                        // directly.
                        if ("全部".equals(respond.getCategoryName())) {
                            goodsListRequest.setBigCategoryCode("");
                            goodsListRequest.setMidCategoryCode("");
                        } else {
                            currentCategoryCode = Integer.valueOf(respond.getCategoryCode());
                            int level = respond.getLevel() + 1;
                            if (categoryExpand.categoryResponds == null) {
                                requestCategoryList(level, Integer.valueOf(respond.getCategoryCode()), groupPosition);
                            } else {
                                GoodListExpanlistAdapter.CategoryExpand cat = (GoodListExpanlistAdapter.CategoryExpand) goodListExpanlistAdapter.getGroup(groupPosition);
                                loadDataL2(mContext, respond.getCategoryCode(), (List<CategoryRespond>) cat.categoryResponds, goodsListRequest);
                            }
                            goodsListRequest.setBigCategoryCode(respond.getCategoryCode());
                            goodsListRequest.setMidCategoryCode("");
                        }
                        isRefresh = true;
                        pageIndex = 1;
                        mRTOrNC = false;
                        loadType = 1111;
                        getGoodsList();
                    }
                } else if (categoryExpand.respond instanceof CsxCategoryRespond) {
                    CsxCategoryRespond csxCategoryRespond = (CsxCategoryRespond) categoryExpand.respond;
                    purchaseGroup = csxCategoryRespond.getPurchaseGroup();
                    pageIndex = 1;
                    getCsxGoodsList(csxCategoryRespond.getPurchaseGroup());
                }

                // Returning false lets ExpandableListView apply its own expand or collapse after
                // this handling.
                return false;
            }
        });

        //二级菜单点击事件
        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                goodListExpanlistAdapter.selectChild(groupPosition, childPosition);
                // A CollectTagRespond child of group 1 filters collections by its id, and an empty
                // or missing id falls back to all tags. Other children set big and mid category
                // codes from the parent group and its child and reload goods page 1.
                if (groupPosition == 1 && goodListExpanlistAdapter.getChild(groupPosition, childPosition) instanceof CollectTagRespond) {
                    pullDownRootLayout.setVisibility(View.GONE);
                    CollectTagRespond collectTagRespond = (CollectTagRespond) goodListExpanlistAdapter.getChild(groupPosition, childPosition);
                    if (collectTagRespond != null && !JavaUtil.isEmpty(collectTagRespond.getId())) {
                        tagId = collectTagRespond.getId();
                    } else {
                        tagId = "";
                    }
                    isRefresh = true;
                    pageIndex = 1;
                    mRTOrNC = false;
                    getCellectList(true);
                } else {
                    GoodListExpanlistAdapter.CategoryExpand categoryExpand = (GoodListExpanlistAdapter.CategoryExpand) goodListExpanlistAdapter.getGroup(groupPosition);
                    if (categoryExpand.respond instanceof CategoryRespond) {
                        CategoryRespond respond = (CategoryRespond) categoryExpand.respond;
                        CategoryRespond childRespond = (CategoryRespond) goodListExpanlistAdapter.getChild(groupPosition, childPosition);
                        pullDownRootLayout.setVisibility(View.GONE);
                        goodsListRequest.setBigCategoryCode(respond.getCategoryCode());
                        goodsListRequest.setMidCategoryCode(childRespond.getCategoryCode());
                        isRefresh = true;
                        pageIndex = 1;
                        mRTOrNC = false;
                        loadType = 1111;
                        getGoodsList();
                    }
                }
                return false;
            }
        });

    }

    /**
     * Last type-20 purchase group tapped; null until then, which TextUtils.isEmpty treats as
     * empty, so getCsxGoodsList leaves the field out.
     */
    private String purchaseGroup;

    /**
     * Loads goods for type-20 users through the callback client. An empty purchase group leaves
     * the field out, which requests all groups. Each item is converted to GoodsRespond and passed
     * to respondGoodsList with the page it asked for and the adapter's item count as the offset.
     */
    private void getCsxGoodsList(String purchaseGroup) {
        AppDataCallBack appDataCallBack = new AppDataCallBack<RootRespond<List<CsxGoodsRespond>>>() {
            @Override
            public void respondModel(RootRespond<List<CsxGoodsRespond>> rootRespond) {
                // Total is a string here and only parsed when present; the page indicator is left
                // unchanged when it is empty.
                if (!JavaUtil.isEmpty(rootRespond.getTotal())) {
                    int totalCount = Integer.valueOf(rootRespond.getTotal());
                    WidgetUtil.notifyPageInfoView(pageInfoView, pageIndex, pageSize, totalCount);
                }

                List<CsxGoodsRespond> searchRespondList = rootRespond.getResponse();
                List<GoodsRespond> respondList = new ArrayList<>();
                if (searchRespondList != null && searchRespondList.size() > 0) {
                    for (CsxGoodsRespond csxGoodsRespond : searchRespondList) {
                        respondList.add(csxGoodsRespond.convertGoodsRespond());
                    }
                }

                // The one-argument overload reads pageIndex when the reply arrives, not a copy
                // taken when the request was sent.
                respondGoodsList(respondList);
            }

            @Override
            public void onError() {
                // Keeps the base error handling, then ends the refresh animations and updates the
                // empty state.
                super.onError();
                checkList();
            }

        };

        // Page and size come from the current fields at call time, so callers must set pageIndex
        // before calling.
        Map<String, String> params = new HashMap<String, String>();
        if (!TextUtils.isEmpty(purchaseGroup)) {
            params.put("purchaseGroup", purchaseGroup);
        }
        params.put("page", pageIndex + "");
        params.put("size", pageSize + "");

        new OKHttpRetrofit.Builder()
                .setContext(mContext)
                .setApiClass(ProductApi.class)
                .setApiMethodName("getCsxGoodList")
                .setObjects(new Object[]{params})
                .setIsBackRootModel(true)
                .setIsShowDialog(true)
                .setDataCallBack(appDataCallBack)
                .create();
    }

    /**
     * 获取类别目录
     *
     * @param categoryLevel 类别等级
     * @param parentCode    上级编号
     * @param groupPosition 所在分组位置
     */
    public void requestCategoryList(int categoryLevel, int parentCode, int groupPosition) {
        // Fills the sidebar from one category level, judged by the level of the first returned
        // entry. Level 2 entries become new groups handed to GoodUtil.replacePartList at offset 3
        // for non-type-20 users, after the three fixed groups, or 1, after "全部". Level 3 entries
        // become children of groupPosition and also start a loadDataL2 prefetch for parentCode. An
        // empty or null reply changes nothing.
        request(continuation -> serviceC.getCategoryList(categoryLevel, parentCode, continuation))
                .refresh(continuation -> getServiceNC().getCategoryList(categoryLevel, parentCode, (Continuation) continuation))
                .successRsp(rsp -> {
                    if (rsp != null) {
                        List<CategoryRespond> categoryRespondList = (List<CategoryRespond>) rsp.getResponse();
                        if (categoryRespondList != null && categoryRespondList.size() > 0) {
                            CategoryRespond categoryRespond = categoryRespondList.get(0);
                            if (categoryRespond.getLevel() == 2) {
                                List<GoodListExpanlistAdapter.CategoryExpand> categoryExpandList = new ArrayList<>();
                                for (CategoryRespond respond : categoryRespondList) {
                                    categoryExpandList.add(new GoodListExpanlistAdapter.CategoryExpand(respond, null));
                                }

                                GoodUtil.replacePartList(goodListExpanlistAdapter.getList(), getUserType() != 20 ? 3 : 1, categoryExpandList, 0, categoryRespondList.size(), null, true);

                                goodListExpanlistAdapter.notifyDataSetChanged();
                            } else if (categoryRespond.getLevel() == 3) {
                                // Children are created on first use and then rewritten through the
                                // same replacement call, so a repeated fetch refreshes the group's
                                // children instead of leaving it empty.
                                GoodListExpanlistAdapter.CategoryExpand cat = (GoodListExpanlistAdapter.CategoryExpand) goodListExpanlistAdapter.getGroup(groupPosition);
                                if (cat.categoryResponds == null) {
                                    cat.categoryResponds = new ArrayList<>();
                                }
                                GoodUtil.replacePartList(cat.categoryResponds, 0, categoryRespondList, 0, categoryRespondList.size(), null, true);
                                goodListExpanlistAdapter.notifyDataSetChanged();
                                loadDataL2(mContext, parentCode + "", categoryRespondList, goodsListRequest);
                            }
                        }
                    }
                    return null;

                }).run(null);

    }

    /**
     * Appends each type-20 category as a new sidebar group after the "全部" group created by
     * initExpandList. The reply object is serialized back to JSON so fastjson can parse it into
     * typed entries; errors only show a toast.
     */
    public void requestCsxCategoryList() {
        AppDataCallBack appDataCallBack = new AppDataCallBack() {

            @Override
            public void respondModel(Object obj) {
                if (obj != null) {
                    String jsonString = JSON.toJSONString(obj);
                    List<CsxCategoryRespond> response = JSON.parseArray(jsonString, CsxCategoryRespond.class);
                    if (response != null && response.size() > 0) {
                        for (CsxCategoryRespond categoryRespond : response) {
                            goodListExpanlistAdapter.addObject(new GoodListExpanlistAdapter.CategoryExpand(categoryRespond, null));
                        }
                    }
                }
            }

            @Override
            public boolean onError(int errCode, String errMsg) {
                AndroidUtil.toastShow(mActivity, errMsg);
                return false;
            }
        };

        new OKHttpRetrofit.Builder()
                .setContext(mContext)
                .setApiClass(ProductApi.class)
                .setApiMethodName("getCsxCategoryList")
                .setDataCallBack(appDataCallBack)
                .setIsShowDialog(false)
                .create();
    }

    /**
     * Asks whether to offer the suggested-order shortcut; the text view stays hidden unless the
     * reply is exactly true.
     */
    private void isShowSuggest() {
        AppDataCallBack appDataCallBack = new AppDataCallBack<Boolean>() {
            @Override
            public void respondModel(Boolean obj) {
                //isShow 是否展示一键建议单标记
                if (obj != null && obj) {
                    tvSuggest.setVisibility(View.VISIBLE);
                    tvSuggest.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Utils.goToAct(mContext, SuggestOrderListAct.class, null, false);
                        }
                    });
                } else {
                    tvSuggest.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError() {
                super.onError();
                tvSuggest.setVisibility(View.GONE);
            }
        };

        new OKHttpRetrofit.Builder()
                .setContext(mContext)
                .setApiClass(GoodsApi.class)
                .setApiMethodName("isShowSuggest")
                .setDataCallBack(appDataCallBack)
                .setIsShowDialog(false)
                .create();

    }

    /**
     * Sets the title and fills the title button with "id-description" from the stored "store" JSON
     * for role 1, or "code-name" from the stored "TradeStoreRespond" JSON otherwise; nothing is
     * set when the value is empty or does not parse. The right side is replaced with the cart
     * badge view that respondProductCart updates.
     */
    private void initTitle() {
        initBaseLayoutStyle(0);
        setTopTitle("商品列表");
        userType = com.dalvotix.freshstore.baseui.utils.AndroidUtil.readInt(mContext, "User_Role_Type");
        if (userType == 1) {
            String storeStr = com.dalvotix.freshstore.baseui.utils.AndroidUtil.readString(mActivity, "store");
            if (!JavaUtil.isEmpty(storeStr)) {
                StoreRespond respond = JSON.parseObject(storeStr, StoreRespond.class);
                if (respond != null) {
                    baseTopTitleBtView.setText(respond.getDataId() + "-" + respond.getDataDesc());
                    Drawable drawable = ContextCompat
                            .getDrawable(mContext, R.mipmap.icon_location);
                    drawable.setBounds(10, 10, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    baseTopTitleBtView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                    baseTopTitleBtView.setCompoundDrawablePadding(10);
                }
            }
        } else {
            String storeStr = com.dalvotix.freshstore.baseui.utils.AndroidUtil.readString(mActivity, "TradeStoreRespond");
            if (!JavaUtil.isEmpty(storeStr)) {
                TradeStoreRespond respond = JSON.parseObject(storeStr, TradeStoreRespond.class);
                if (respond != null) {
                    baseTopTitleBtView.setText(respond.getLocationCode() + "-" + respond.getLocationName());
                    Drawable drawable = ContextCompat
                            .getDrawable(mContext, R.mipmap.icon_location);
                    drawable.setBounds(10, 10, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    baseTopTitleBtView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                    baseTopTitleBtView.setCompoundDrawablePadding(10);
                }
            }

        }
        baseTopLeftBtLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The inflated badge replaces every view already in the right slot, and tapping anywhere
        // in the slot opens CarAct.
        View view = View.inflate(mContext, R.layout.title_right_car, null);
        productNumLayout = view.findViewById(R.id.productNumLayout);
        productNumView = view.findViewById(R.id.productNumView);
        baseTopRightBtLayout.removeAllViews();
        baseTopRightBtLayout.addView(view);
        baseTopRightBtLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.goToAct(mContext, CarAct.class);
            }
        });
    }

    @Override
    public IGoodsListPresenter initPresenter() {
        IGoodsListPresenter presenter = new GoodsListPresenter();
        return presenter;
    }

    /**
     * Sets up filters and sidebar for user types other than 17 and 20. All three branches give the
     * project buttons the same labels and tags; only isFresh differs: "false" for isCaiShiXian 0,
     * "true" for 1, empty otherwise.
     */
    private void generalUserAction() {
        int isCaiShiXian = getIsCaiShiXian();
        if (isCaiShiXian == 0) {
            isFresh = "false";
            bt30View.setText("全部");
            bt30View.setTag("");
            bt31View.setText("彩食鲜");
            bt31View.setTag("12");
            bt32View.setText("有机生活馆");
            bt32View.setTag("10");
            bt33View.setText("其他");
            bt33View.setTag("-1");
        } else if (isCaiShiXian == 1) {
            isFresh = "true";
            bt30View.setText("全部");
            bt30View.setTag("");
            bt31View.setText("彩食鲜");
            bt31View.setTag("12");
            bt32View.setText("有机生活馆");
            bt32View.setTag("10");
            bt33View.setText("其他");
            bt33View.setTag("-1");
        } else {
            isFresh = "";
            bt30View.setText("全部");
            bt30View.setTag("");
            bt31View.setText("彩食鲜");
            bt31View.setTag("12");
            bt32View.setText("有机生活馆");
            bt32View.setTag("10");
            bt33View.setText("其他");
            bt33View.setTag("-1");
        }
        // Copies the checked button's tag into projectDistrict: an empty tag clears isFresh, "12"
        // sets it to "true", and any other tag sets it to "false".
        projectRadioGroupView.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                String tag = (String) findViewById(i).getTag();
                goodsListRequest.setProjectDistrict(tag);
                if (TextUtils.isEmpty(tag)) {
                    goodsListRequest.setIsFresh("");
                } else if ("12".equals(tag)) {
                    goodsListRequest.setIsFresh("true");
                } else {
                    goodsListRequest.setIsFresh("false");
                }
            }
        });
        // This check fires the listener above while goodsListRequest is still the old object; the
        // replacement at the next step then starts from isFresh and an empty projectDistrict
        // instead.
        projectRadioGroupView.check(R.id.bt30View);

        // Role 2 hides the cart badge and its link to CarAct; every other role shows it.
        if (com.dalvotix.freshstore.baseui.utils.AndroidUtil.readInt(mContext, "User_Role_Type") == 2) {
            baseTopRightBtLayout.setVisibility(View.GONE);
        } else {
            baseTopRightBtLayout.setVisibility(View.VISIBLE);
        }

        // Fresh request with the defaults for this screen; page and size come from the current
        // fields, and goods load with todayCanPlaceOrder "true" to match the checkbox that is
        // checked below.
        goodsListRequest = new GoodsListRequest();
        goodsListRequest.setKey("");
        goodsListRequest.setBigCategoryCode("");
        goodsListRequest.setMidCategoryCode("");
        goodsListRequest.setIsFresh(isFresh);
        goodsListRequest.setIsDetail("true");
        goodsListRequest.setBusinessType("");
        goodsListRequest.setPageType(pageType);
        goodsListRequest.setPage(pageIndex);
        goodsListRequest.setSize(pageSize);
        goodsListRequest.setTodayCanPlaceOrder("true");
        goodsListRequest.setPackType("0");
        goodsListRequest.setQueryType("0");
        goodsListRequest.setNecessaryFlag("0");
        //彩食鲜销售区域
        goodsListRequest.setProjectDistrict("");
        //正常采购商品
        goodsListRequest.setNormalBusiness("0");
        // The pull-downs are filled after the new request exists because
        // loadRadioButtonCurrentContent reads its values to check the matching buttons.
        loadPullDown1LayoutContent();
        loadPullDown2LayoutContent();
        loadPullDown3LayoutContent();
        initExpandList();

        requestCategoryList(2, 11, 0);

        if (userType == 2) {
            checkBoxSelect.setVisibility(View.VISIBLE);
        } else {
            checkBoxSelect.setVisibility(View.VISIBLE);
        }
        // Checking before the listener is attached avoids an extra reload; later toggles go
        // through onCheckedChange.
        checkBoxSelect.setChecked(true);
        checkBoxSelect.setOnCheckedChangeListener(onCheckedChange);

        isRefresh = true;
        pageIndex = 1;
        mRTOrNC = false;
        loadType = 1111;
        getGoodsList();
    }

    /**
     * Unlike getUserType, this expects a stored user with passport data and parses the flag with
     * Integer.valueOf.
     */
    private int getIsCaiShiXian() {
        UserRespond respond = getUserRespond();
        return Integer.valueOf(respond.getPassportUser().getIsCaiShiXian());
    }

    /**
     * Only results from the detail screen (request code 512) with RESULT_OK refresh the cart
     * counts.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 512) {
                getCartNewList();
            }
        }
    }

    /**
     * Panel 1 lists effect types fetched by requestEffectTypeList into effectTypeList;
     * frequencyTypeBtAction marks the selected one before opening the panel.
     */
    private void loadPullDown1LayoutContent() {
        effectTypeAdaper = new CommonAdapter<EffectTypeRespond>(mContext, R.layout.adapter_effect_type, effectTypeList, effectTypeViewHolderConvert
        );
        effectTypeAdaper.setOnItemClickListener(effectTypeOnItemClick);
        effectTypeRecyclerView.setAdapter(effectTypeAdaper);
        WidgetUtil.initRecyclerView(mContext, effectTypeRecyclerView);
        requestEffectTypeList();
    }

    /**
     * Panel 3 always holds exactly two local entries, "卖场仓" at position 0 and "电商仓" at position 1;
     * effectTypeOnItemClick2 relies on those positions.
     */
    private void loadPullDown3LayoutContent() {
        if (effectTypeList2 != null) {
            effectTypeList2.clear();
        }
        EffectTypeRespond effectTypeRespond = new EffectTypeRespond();
        effectTypeRespond.setSysDesc("卖场仓");
        EffectTypeRespond effectTypeRespond2 = new EffectTypeRespond();
        effectTypeRespond2.setSysDesc("电商仓");
        effectTypeList2.add(effectTypeRespond);
        effectTypeList2.add(effectTypeRespond2);

        effectTypeAdaper2 = new CommonAdapter<EffectTypeRespond>(mContext, R.layout.adapter_effect_type, effectTypeList2, effectTypeViewHolderConvert);
        effectTypeAdaper2.setOnItemClickListener(effectTypeOnItemClick2);
        effectTypeRecyclerView2.setAdapter(effectTypeAdaper2);
        WidgetUtil.initRecyclerView(mContext, effectTypeRecyclerView2);
        effectTypeAdaper2.notifyDataSetChanged();


    }


    /**
     * Each button's tag is its index within its group, stored as an Integer; the click listeners
     * read it back through toString and Integer.valueOf.
     */
    private void loadPullDown2LayoutContent() {
        bt0Views[0] = btn_store;
        bt0Views[1] = btn_ebuy;

        bt10Views[0] = bt10View;
        bt10Views[1] = bt11View;
        bt10Views[2] = bt12View;

        bt20Views[0] = bt20View;
        bt20Views[1] = bt21View;
        bt20Views[2] = bt22View;

        bt40Views[0] = bt40View;
        bt40Views[1] = bt41View;
        bt40Views[2] = bt42View;

        for (int i = 0; i < bt0Views.length; i++) {
            RadioButton radioButton = bt0Views[i];
            radioButton.setTag(i);
            radioButton.setOnClickListener(bt0ViewsOnClick);
        }
        for (int i = 0; i < bt10Views.length; i++) {
            RadioButton radioButton = bt10Views[i];
            radioButton.setTag(i);
            radioButton.setOnClickListener(bt10ViewsOnClick);
        }
        for (int i = 0; i < bt20Views.length; i++) {
            RadioButton radioButton = bt20Views[i];
            radioButton.setTag(i);
            radioButton.setOnClickListener(bt20ViewsOnClick);
        }
        for (int i = 0; i < bt40Views.length; i++) {
            RadioButton radioButton = bt40Views[i];
            radioButton.setTag(i);
            radioButton.setOnClickListener(bt40ViewsOnClick);
        }
        loadRadioButtonCurrentContent();
    }

    /**
     * Checks the buttons that match the current request, reversing the listener mappings. An empty
     * normalBusiness is also written back as "0". Values with no case, such as packType "5", leave
     * that group's buttons as they were.
     */
    private void loadRadioButtonCurrentContent() {
        if (JavaUtil.isEmpty(goodsListRequest.getNormalBusiness())) {
            goodsListRequest.setNormalBusiness("0");
            selectTargetBtView(bt0Views, 0);
        } else {
            int index = Integer.valueOf(goodsListRequest.getNormalBusiness());
            switch (index) {
                case 0:
                    selectTargetBtView(bt0Views, 0);
                    break;
                case 12:
                    selectTargetBtView(bt0Views, 1);
                    break;
            }
        }

        // packType "1" maps to button 2 and "2" to button 1, mirroring bt10ViewsOnClick.
        if (JavaUtil.isEmpty(goodsListRequest.getPackType())) {
            selectTargetBtView(bt10Views, 0);
        } else {
            int index = Integer.valueOf(goodsListRequest.getPackType());
            switch (index) {
                case 0:
                    selectTargetBtView(bt10Views, 0);
                    break;
                case 1:
                    selectTargetBtView(bt10Views, 2);
                    break;
                case 2:
                    selectTargetBtView(bt10Views, 1);
                    break;
            }
        }

        // businessType "0" checks button 1 and "1" checks button 2; an empty value checks button
        // 0.
        if (JavaUtil.isEmpty(goodsListRequest.getBusinessType())) {
            selectTargetBtView(bt20Views, 0);
        } else {
            int index = Integer.valueOf(goodsListRequest.getBusinessType());
            selectTargetBtView(bt20Views, index + 1);
        }


        if (JavaUtil.isEmpty(goodsListRequest.getNecessaryFlag()) || goodsListRequest.getNecessaryFlag() == "0") {
            selectTargetBtView(bt40Views, 0);
        } else {
            int index = Integer.valueOf(goodsListRequest.getNecessaryFlag());
            selectTargetBtView(bt40Views, index);
        }
    }

    /**
     * Checks only the button at target and unchecks the rest; a target outside the array leaves
     * every button unchecked.
     */
    private void selectTargetBtView(RadioButton[] rbs, int target) {
        for (int i = 0; i < rbs.length; i++) {
            RadioButton radioButton = rbs[i];
            if (target == i) {
                radioButton.setChecked(true);
            } else {
                radioButton.setChecked(false);
            }
        }
    }

    /**
     * Bumped by every first-page load of the three ViewModel loaders; each request keeps the value
     * it started with, and a mismatch on reply means a newer list has replaced it.
     */
    int requestId;

    private void getGoodsList() {
        getGoodsList(true);
    }

    /**
     * Always sets loadType to 1111, so callers that arrive from other modes switch to category
     * mode. Type-17 users send only category codes, paging, necessaryFlag and fixed flags; other
     * users send the full filter set, leaving isFresh, normalBusiness, queryType and
     * projectDistrict out when they are empty.
     */
    private void getGoodsList(boolean isShowDialog) {
        loadType = 1111;
        final HashMap<String, String> params = new HashMap<String, String>();
        if (getUserType() == 17) {
            params.put("bigCategoryCode", goodsListRequest.getBigCategoryCode());
            params.put("midCategoryCode", goodsListRequest.getMidCategoryCode());
            params.put("pageType", pageType + "");
            params.put("isBusiness", "true");
            params.put("isDetail", "true");
            params.put("page", pageIndex + "");
            params.put("size", pageSize + "");
            params.put("necessaryFlag", !TextUtils.isEmpty(goodsListRequest.getNecessaryFlag()) ? goodsListRequest.getNecessaryFlag() : "0");
        } else {
            params.put("key", "");
            params.put("bigCategoryCode", goodsListRequest.getBigCategoryCode());
            params.put("midCategoryCode", goodsListRequest.getMidCategoryCode());
            params.put("pageType", pageType + "");
            if (!JavaUtil.isEmpty(goodsListRequest.getIsFresh())) {
                params.put("isFresh", goodsListRequest.getIsFresh());
            }
            params.put("isDetail", "true");
            params.put("businessType", goodsListRequest.getBusinessType());
            if (!TextUtils.isEmpty(goodsListRequest.getNormalBusiness())) {
                params.put("normalBusiness", goodsListRequest.getNormalBusiness());
            }
            params.put("necessaryFlag", !TextUtils.isEmpty(goodsListRequest.getNecessaryFlag()) ? goodsListRequest.getNecessaryFlag() : "0");
            params.put("page", pageIndex + "");
            params.put("size", pageSize + "");
            params.put("todayCanPlaceOrder", goodsListRequest.getTodayCanPlaceOrder() + "");
            if (!JavaUtil.isEmpty(goodsListRequest.getQueryType())) {
                params.put("queryType", goodsListRequest.getQueryType());
            }
            params.put("packType", goodsListRequest.getPackType());

            // Reads the userRespond field, which the getUserType call at the top of this method
            // has already loaded through getUserRespond; that order must be kept.
            if (getIsCaiShiXian() == 1 && userRespond.getPassportUser().getIsBusiness() == 1) {//经销商用户增加该字段
                params.put("isBusiness", "true");
            }

            if (!TextUtils.isEmpty(goodsListRequest.getProjectDistrict())) {
                params.put("projectDistrict", goodsListRequest.getProjectDistrict());
            }
        }
        // Same first-page reset as the other loaders: start at offset 0 with a new requestId and
        // scope. Later pages start after the current adapter count.
        int startIndex;
        if (this.pageIndex == 1) {
            startIndex = 0;
            requestId += 1;
            cancelScope();
        } else {
            startIndex = adapter.getItemCount();
        }
        final int requestId = this.requestId;
        final int pageIndex = this.pageIndex;
        final int startOffset = startIndex;

        // The parameter map is built once and shared by the cached call and the refresh call, so
        // both ask for the same filters and page.
        BaseViewModel.YHRequest<Object, Rsp<Object>> request = requestList(continuation -> {
            return serviceC.requestGoodsList(params, continuation);
        }).refresh(continuation -> {
            return getServiceNC().requestGoodsList(params, (Continuation) continuation);
        }).successRsp(rsp -> {

            if (this.requestId != requestId) return null;
            int totalCount = rsp.getTotal();
            WidgetUtil.notifyPageInfoView(pageInfoView, pageIndex, pageSize, totalCount);
            respondGoodsList((List<GoodsRespond>) rsp.getResponse(), pageIndex, startOffset, rsp.getCache());
            return null;

        }).error(continuation -> {
            isLoadingData = false;
            checkList();
            return null;
        });
        if (isShowDialog) {
            request.flag(2);
        }
        request.run(null);

    }

    /**
     * Opens the search screen with target 1 and the current page type.
     */
    @OnClick({R.id.searchBtView})
    public void searchBtAction(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("GoodsList_Target", 1);
        bundle.putInt("GoodsList_pageType", pageType);
        Utils.goToAct(mContext, GoodsSearchAct.class, bundle);
    }

    @OnClick({R.id.qrcode_button2})
    public void qrcodeBtAction(View view) {
        GotoActUtils.gotoScanCaptureAct(mActivity, null);
    }

    /**
     * Toggles the root panel; when opening, only panel 3 is made visible.
     */
    @OnClick({R.id.store_btn_view})
    public void storeBtnAction(View view) {
        if (pullDownRootLayout.getVisibility() == View.VISIBLE) {
            pullDownRootLayout.setVisibility(View.GONE);
        } else {
            pullDownRootLayout.setVisibility(View.VISIBLE);
            pullDown3Layout.setVisibility(View.VISIBLE);
            pullDown2Layout.setVisibility(View.GONE);
            pullDown1Layout.setVisibility(View.GONE);
        }
    }

    /**
     * When the effect types have not loaded yet, the tap only requests them and the panel stays
     * closed until a later tap. Otherwise the entry whose sysKey equals queryType is marked, or
     * the first entry when queryType is empty, and the panel opens.
     */
    @OnClick({R.id.frequencyTypeBtView})
    public void frequencyTypeBtAction(View view) {
        if (pullDownRootLayout.getVisibility() == View.VISIBLE) {
            pullDownRootLayout.setVisibility(View.GONE);
        } else {
            if (JavaUtil.isEmpty(effectTypeList)) {
                requestEffectTypeList();
            } else {
                pullDownRootLayout.setVisibility(View.VISIBLE);
                pullDown1Layout.setVisibility(View.VISIBLE);
                pullDown2Layout.setVisibility(View.GONE);
                // sysKey and queryType are both parsed as integers, so a non-numeric value in
                // either throws.
                if (!JavaUtil.isEmpty(goodsListRequest.getQueryType())) {
                    int qType = Integer.valueOf(goodsListRequest.getQueryType());
                    for (EffectTypeRespond respond : effectTypeList) {
                        if (qType == Integer.valueOf(respond.getSysKey())) {
                            respond.setIsSelect("true");
                        } else {
                            respond.setIsSelect("false");
                        }
                    }
                } else {
                    for (int i = 0; i < effectTypeList.size(); i++) {
                        EffectTypeRespond respond = effectTypeList.get(i);
                        if (i == 0) {
                            respond.setIsSelect("true");
                        } else {
                            respond.setIsSelect("false");
                        }
                    }
                }
                effectTypeAdaper.notifyDataSetChanged();
            }
        }
    }

    /**
     * Opens panel 2 and re-syncs its buttons from goodsListRequest, so filter choices left
     * uncommitted are shown as they stand in the request.
     */
    @OnClick({R.id.filterTypeBtView})
    public void filterTypeBtAction(View view) {
        if (pullDownRootLayout.getVisibility() == View.VISIBLE) {
            pullDownRootLayout.setVisibility(View.GONE);
        } else {
            pullDownRootLayout.setVisibility(View.VISIBLE);
            pullDown1Layout.setVisibility(View.GONE);
            pullDown2Layout.setVisibility(View.VISIBLE);
            loadRadioButtonCurrentContent();
        }
    }

    /**
     * Tapping panel 1 or panel 2 toggles the visibility of that panel's parent view.
     */
    @OnClick({R.id.pullDown1Layout, R.id.pullDown2Layout})
    public void pullDownLayoutAction(View view) {
        ViewGroup parentViewGroup = (ViewGroup) view.getParent();
        if (parentViewGroup.getVisibility() == View.VISIBLE) {
            parentViewGroup.setVisibility(View.GONE);
        } else {
            parentViewGroup.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Resets filters by invoking each group's listener with its first button: normalBusiness "0",
     * packType "0", an empty businessType, the "全部" project tag and necessaryFlag "0". It then
     * reloads goods page 1 and restarts the loadDataL1 prefetch with the reset request. Only the
     * project group's checked state changes here; the other buttons are re-synced when panel 2
     * next opens.
     */
    @OnClick({R.id.resetBt})
    public void resetBtAction(View view) {
        pullDownRootLayout.setVisibility(View.GONE);
        bt0ViewsOnClick.onClick(btn_store);
        bt10ViewsOnClick.onClick(bt10View);
        bt20ViewsOnClick.onClick(bt20View);
        projectRadioGroupView.check(R.id.bt30View);
        bt40ViewsOnClick.onClick(bt40View);
        pageIndex = 1;
        mRTOrNC = false;
        getGoodsList();
        loadDataL1(this, goodsListRequest);
    }

    /**
     * Applies the filters edited in panel 2: reloads goods page 1, refreshes the cart because
     * normalBusiness can change the cart's product type, and restarts the prefetch with the
     * current request.
     */
    @OnClick({R.id.commitBt})
    public void commitBtAction(View view) {
        pullDownRootLayout.setVisibility(View.GONE);
        pageIndex = 1;
        mRTOrNC = false;
        getGoodsList();
        getCartNewList();
        loadDataL1(this, goodsListRequest);
    }

    /**
     * Counts line items across every cart. For example, carts holding 60 and 45 items give 105,
     * shown as "99+" at text size 8; 0 hides the badge. A null or empty list clears the adapter's
     * cart copy and shows "0" with the badge hidden.
     */
    @Override
    public void respondProductCart(List<ProductCartRespond> cartList) {
        if (!JavaUtil.isEmpty(cartList)) {
            LogUtil.e(Tag, JSON.toJSONString(cartList));
            //购车数量
            int productNum = 0;
            for (ProductCartRespond respond : cartList) {
                if (!JavaUtil.isEmpty(respond.getCartOrderItemVOList())) {
                    productNum += respond.getCartOrderItemVOList().size();
                }

            }
            if (productNum > 99) {
                productNumView.setTextSize(8f);
                productNumView.setText("99+");
            } else {
                productNumView.setTextSize(10f);
                productNumView.setText(productNum + "");
            }

            if (productNum <= 0) {
                productNumLayout.setVisibility(View.GONE);
            } else {
                productNumLayout.setVisibility(View.VISIBLE);
            }
            adapter.setCartList(cartList);
        } else {
            adapter.setCartList(new ArrayList<ProductCartRespond>());
            productNumView.setText("0");
            productNumLayout.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Presenter reply used by the GoodsTypeView menu. A level-2 list builds the menu with the
     * three synthetic entries in front; a level-3 list is attached under the title whose category
     * equals currentCategoryCode. Title-layout children are treated as pairs: an even child is a
     * title tagged with its menu position and the next odd child holds its sub-menu.
     */
    @Override
    public void respondCategoryList(final List<CategoryRespond> categoryRespondList) {
        if (!JavaUtil.isEmpty(categoryRespondList)) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (categoryRespondList.get(0).getLevel() == 2) {
                        menuLevel2List = new ArrayList<CategoryRespond>();

                        CategoryRespond respond = new CategoryRespond();
                        respond.setCategoryName("新品");
                        respond.setLevel(2);
                        menuLevel2List.add(respond);
                        CategoryRespond respondTradition = new CategoryRespond();
                        respondTradition.setCategoryName("收藏");
                        respondTradition.setLevel(2);
                        menuLevel2List.add(respondTradition);

                        CategoryRespond respond2 = new CategoryRespond();
                        respond2.setCategoryName("全部");
                        respond2.setLevel(2);
                        menuLevel2List.add(respond2);

                        for (CategoryRespond categoryRespond : categoryRespondList) {
                            menuLevel2List.add(categoryRespond);
                        }
                        goodsTypeView = new GoodsTypeView(mContext);
                        goodsTypeView.setList(menuLevel2List);
                        goodsTypeView.setMenuOnClickListener(menuOnClickListener);
                        goodsTypeView.initView();
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(AndroidUtil.dip2px(mContext, textwidth), ViewGroup.LayoutParams.MATCH_PARENT);
                        leftLayout.addView(goodsTypeView, params);
                    } else if (categoryRespondList.get(0).getLevel() == 3 && goodsTypeView != null) {
                        LinearLayout linearLayout0 = goodsTypeView.getTitleLayout();
                        // Starts at child 2, the second pair, and stops at the first title whose
                        // code matches; titles with no code, such as the synthetic entries, are
                        // skipped by the empty check.
                        for (int i = 2; i < linearLayout0.getChildCount() - 1; i += 2) {
                            int position = Integer.valueOf(linearLayout0.getChildAt(i).getTag().toString().trim());
                            CategoryRespond categoryRespond = menuLevel2List.get(position);
                            if (!TextUtils.isEmpty(categoryRespond.getCategoryCode()) && Integer.valueOf(categoryRespond.getCategoryCode()) == currentCategoryCode) {
                                LinearLayout linearLayout1 = (LinearLayout) linearLayout0.getChildAt(i + 1);
                                linearLayout1.setVisibility(View.VISIBLE);
                                loadAloneCursorView(linearLayout1, categoryRespondList);
                                break;
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * 加载三级目录
     *
     * @param layoutParent
     * @param categoryRespondList
     */
    private void loadAloneCursorView(LinearLayout layoutParent, final List<CategoryRespond> categoryRespondList) {
        // Stores a copy of the level-3 list for the cursor view's tags; a "全部" title is added in
        // front only when there is more than one child.
        this.menuLevel3List = new ArrayList<CategoryRespond>();
        for (CategoryRespond respond : categoryRespondList) {
            menuLevel3List.add(respond);
        }
        List<String> titleList = new ArrayList<String>();
        if (categoryRespondList.size() > 1) {
            titleList.add("全部");
        }
        for (CategoryRespond respond : categoryRespondList) {
            titleList.add(respond.getCategoryName());
        }
        int cellLength = AndroidUtil.dip2px(mContext, 40);
        AloneCursorView aloneCursorView = new AloneCursorView(mContext);
        aloneCursorView.setDirection(1);
        aloneCursorView.setCellLength(cellLength);
        aloneCursorView.setTitleList(titleList);
        aloneCursorView.setTagList(menuLevel3List);
        aloneCursorView.setTitleOnClickListener(titleOnClickListener);
        aloneCursorView.initView();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(AndroidUtil.dip2px(mContext, textwidth), ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParent.addView(aloneCursorView, params);
    }

    /**
     * Opens the quantity dialog for the tapped product with the quantity already in the cart and
     * the stock text from the adapter. A cost of exactly 0 shows a toast and stops, and product
     * codes are parsed as integers for the adapter lookups.
     */
    private View.OnClickListener newAddOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            GoodsRespond respond = (GoodsRespond) v.getTag();
            if (Float.valueOf(respond.getLatestTaxIncludeCost()) == 0) {
                AndroidUtil.toastShow(mContext, "商品进价为0");
                return;
            }
            int productCode = Integer.valueOf(respond.getProductCode());
            double productNum = adapter.getProductNum(productCode);
            String inventoryNum = adapter.getInventoryNum(productCode);
            new NewGoodsOperateDialog(mContext, respond, productNum, inventoryNum, true, dialogOnClick);
        }
    };

    /**
     * Confirm handler of the quantity dialog: finds the cart line whose product code equals the
     * tagged code and updates it, or adds a new line when none matches. The break leaves only the
     * inner loop, so when several carts hold that code the last match wins. The product type sent
     * is isCollectType-based in new-product or collection mode and normalBusiness, or empty,
     * otherwise.
     */
    private View.OnClickListener dialogOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String locationCode = (String) v.getTag(R.id.tag_first);
            String purchaseNum = (String) v.getTag(R.id.tag_second);
            String money = (String) v.getTag(R.id.tag_five);
            String purchaseId = (String) v.getTag(R.id.tag_three);
            GoodsRespond.MultipSupplierInfo info = (GoodsRespond.MultipSupplierInfo) v.getTag(R.id.tag_six);
            String productCartId = null;
            List<ProductCartRespond> cartList = adapter.getCartList();
            for (int i = 0; i < cartList.size(); i++) {
                List<ProductCartRespond.CartOrderItemVOListBean> orderList = cartList.get(i).getCartOrderItemVOList();
                for (int j = 0; j < orderList.size(); j++) {
                    if (locationCode.equals(orderList.get(j).getProductCode())) {
                        productCartId = orderList.get(j).getId() + "";
                        break;
                    }
                }
            }

            if (!JavaUtil.isEmpty(productCartId)) {
                if (loadType == 2222 || loadType == 3333) {
                    presenter.requestUpdateProductCart(productCartId, purchaseNum, money, purchaseId, isCollectType ? "12" : "0", info);
                } else {
                    presenter.requestUpdateProductCart(productCartId, purchaseNum, money, purchaseId, !TextUtils.isEmpty(goodsListRequest.getNormalBusiness())
                            ? goodsListRequest.getNormalBusiness() : "", info);
                }
            } else {
                if (loadType == 2222 || loadType == 3333) {
                    presenter.requestAddProductToCart(locationCode, purchaseNum, money, purchaseId, isCollectType ? "12" : "0", info);
                } else {
                    presenter.requestAddProductToCart(locationCode, purchaseNum, money, purchaseId, !TextUtils.isEmpty(goodsListRequest.getNormalBusiness())
                            ? goodsListRequest.getNormalBusiness() : "", info);
                }
            }
        }
    };

    /**
     * Tags the name view with its item, which effectTypeOnItemClick reads back from the row's
     * first child; the check mark shows only when isSelect parses as true.
     */
    private IViewHolderConvert<EffectTypeRespond> effectTypeViewHolderConvert =
            new IViewHolderConvert<EffectTypeRespond>() {

                @Override
                public void convert(ViewHolder holder, EffectTypeRespond effectTypeRespond, int position) {
                    holder.setTag(R.id.nameView, effectTypeRespond);
                    holder.setText(R.id.nameView, effectTypeRespond.getSysDesc());
                    if (!JavaUtil.isEmpty(effectTypeRespond.getIsSelect()) && Boolean.valueOf(effectTypeRespond.getIsSelect())) {
                        holder.setVisible(R.id.imageView, true);
                    } else {
                        holder.setVisible(R.id.imageView, false);
                    }
                }
            };

    /**
     * The tapped position indexes collectTagList, which includes the synthetic "全部" entry with an
     * empty id when there are several tags, so position 0 there means all tags.
     */
    private AloneCursorView.TitleOnClickListener collectTitleOnClickListener = new AloneCursorView.TitleOnClickListener() {

        @Override
        public void onClick(View view) {
            pullDownRootLayout.setVisibility(View.GONE);
            int position = Integer.valueOf(view.getTag().toString().trim());
            CollectTagRespond collectTagRespond = collectTagList.get(position);
            if (collectTagRespond != null && !JavaUtil.isEmpty(collectTagRespond.getId())) {
                tagId = collectTagRespond.getId();
            } else {
                tagId = "";
            }
            pageIndex = 1;
            mRTOrNC = false;
            getCellectList(true);
        }
    };

    /**
     * Width in dp used for the menu and cursor views; converted with dip2px before layout.
     */
    private float textwidth = 90f;

    /**
     * Title 0 of the group cursor is "全部", so a real group at title position p is
     * onlineUserGoodsTypeList[p-1]. With one group or none, or position 0, regionCode is cleared.
     */
    private AloneCursorView.TitleOnClickListener title1OnClickListener = new AloneCursorView.TitleOnClickListener() {

        @Override
        public void onClick(View view) {
            pullDownRootLayout.setVisibility(View.GONE);
            isRefresh = true;
            pageIndex = 1;
            mRTOrNC = false;
            int position = Integer.valueOf(view.getTag().toString().trim());
            if (!JavaUtil.isEmpty(onlineUserGoodsTypeList) && onlineUserGoodsTypeList.size() > 1 && position > 0) {
                GoodsTypeRespond goodsTypeRespond = onlineUserGoodsTypeList.get(position - 1);
                regionCode = goodsTypeRespond.getProductGroup();
            } else {
                regionCode = "";
            }
            getGoodsList();
        }
    };

    /**
     * Copies the checkbox state into todayCanPlaceOrder as "true" or "false", reloads goods page 1
     * in category mode and restarts the prefetch with the new filter.
     */
    private CompoundButton.OnCheckedChangeListener onCheckedChange = new CompoundButton.OnCheckedChangeListener() {
        // 选中时执行相应的操作
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            pullDownRootLayout.setVisibility(View.GONE);
            goodsListRequest.setTodayCanPlaceOrder(isChecked + "");
            pageIndex = 1;
            mRTOrNC = false;
            isRefresh = true;
            loadType = 1111;
            getGoodsList();
            loadDataL1(GoodsListAct.this, goodsListRequest);
        }
    };

    @Override
    public void respondGoodsList(List<GoodsRespond> list) {
        // Callback-style callers deliver the page the activity is waiting for, appended after the
        // adapter's current rows, with cache type 2.
        respondGoodsList(list, this.pageIndex, adapter.getItemCount(), 2);
    }

    /**
     * Applies one page reply. When pageIndex equals the page the activity waits for, the counter
     * advances: page 1 replaces all rows and other pages are written from startIndex. A reply for
     * an earlier page, such as the refresh reply for page 2 arriving when pageIndex is already 3,
     * is rewritten in place at its offset without advancing. Replies for later pages only update
     * the empty state.
     */
    public void respondGoodsList(List<GoodsRespond> list, int pageIndex, int startIndex, int cacheType) {
        if (this.pageIndex == pageIndex) {
            this.pageIndex++;
            // Page 1 discards all rows before setting the new data, so an empty first page leaves
            // the list empty and checkList shows the empty state.
            if (pageIndex == 1) {
                this.list.clear();
                adapter.clear();
                adapter.setData(list, loadType);
            } else if (list != null) {
                adapter.replaceData(list, loadType, startIndex, false);
                xrefreshview.endLoadingMore(list, pageSize, adapter.getAdapterItemCount());
            }

            // Clearing the flag and checking again fills the screen when a page is shorter than
            // the viewport; an empty page stops the chain.
            isLoadingData = false;
            if (list != null && !list.isEmpty())
                checkMoreData();
        } else if (this.pageIndex > pageIndex) {
            if (list != null) {
                // The last argument marks a reply shorter than pageSize, which can only be the
                // list's last page.
                adapter.replaceData(list, loadType, startIndex, list.size() < pageSize);
                xrefreshview.endLoadingMore(list, pageSize, adapter.getAdapterItemCount());
            }
        }
        checkList();
    }

    /**
     * 添加购物车respond
     */
    @Override
    public void respondAddProductToCart(boolean isSuccess) {
        // A failed add shows nothing here; a success re-fetches the whole cart so counts and badge
        // match the server.
        if (isSuccess) {
            AndroidUtil.toastShow(mContext, "添加购物车成功!");
            getCartNewList();
        }
    }

    /**
     * 从购物车删除商品respond
     */
    @Override
    public void respondDeleteProductFromCart(boolean isSuccess) {
        if (isSuccess) {
            AndroidUtil.toastShow(mContext, "从购物车删除成功！");
            getCartNewList();
        }
    }

    /**
     * Presenter failures only update the empty state and end the refresh animations.
     */
    @Override
    public void onProductError(){
        checkList();
    }

    /**
     * 修改购物车商品respond
     */
    @Override
    public void respondUpdateProductCart(boolean isSuccess) {
        if (isSuccess) {
            AndroidUtil.toastShow(mContext, "购物车数量修改成功!");
            getCartNewList();
        }
    }


    /**
     * Handles a tap on a GoodsTypeView title. The first loop sets isClose to false only when the
     * tapped title is not the first pair and its sub-layout already has content. The second loop
     * toggles the tapped sub-layout and hides the others. Then the list mode is chosen from the
     * menu position: 0 new products, 1 collections, 2 all goods, higher positions one category.
     */
    private GoodsTypeView.MenuOnClickListener menuOnClickListener = new GoodsTypeView.MenuOnClickListener() {
        @Override
        public void onClick(View v) {
            pullDownRootLayout.setVisibility(View.GONE);
            int position = Integer.valueOf(v.getTag().toString().trim());
            menuLevel2CategoryRespond = menuLevel2List.get(position);

            LinearLayout titleLayout = goodsTypeView.getTitleLayout();
            boolean isClose = true;
            // Children alternate title and sub-layout, so stepping by two from 0 visits titles
            // only; the check compares view identity with the tapped view.
            for (int i = 0; i < titleLayout.getChildCount() - 1; i += 2) {
                if (titleLayout.getChildAt(i) == v) {
                    LinearLayout linearLayout = (LinearLayout) titleLayout.getChildAt(i + 1);
                    if (linearLayout.getChildCount() > 0) {
                        if (i > 0) {
                            isClose = false;
                        }
                    }
                    break;
                }
            }
            //title一层目录切换
            for (int i = 0; i < titleLayout.getChildCount() - 1; i += 2) {
                if (titleLayout.getChildAt(i) == v) {
                    View linearLayout = titleLayout.getChildAt(i + 1);
                    if (linearLayout.getVisibility() == View.VISIBLE) {
                        linearLayout.setVisibility(View.GONE);
                    } else {
                        linearLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    View linearLayout = titleLayout.getChildAt(i + 1);
                    linearLayout.setVisibility(View.GONE);
                }
            }
            // Closing all sub-layouts here also hides the one just opened, so for a category
            // tapped for the first time its sub-layout only becomes visible once
            // respondCategoryList attaches the level-3 titles.
            if (isClose) {
                //收起所有二级目录
                for (int i = 1; i < titleLayout.getChildCount() - 1; i += 2) {
                    View linearLayout = titleLayout.getChildAt(i);
                    linearLayout.setVisibility(View.GONE);
                }
                if (position == 0) {
                    sortTypeBtLayout.setVisibility(View.GONE);
                    pageIndex = 1;
                    mRTOrNC = false;
                    isRefresh = true;
                    loadType = 3333;
                    newProductPoint.setVisibility(View.GONE);
                    getNewProduct(true);
                } else if (position == 1) {
                    requestCollectTagList();
                    sortTypeBtLayout.setVisibility(View.GONE);
                    pageIndex = 1;
                    mRTOrNC = false;
                    isRefresh = true;
                    tagId = "";
                    loadType = 2222;
                    getCellectList(true);
                } else {
                    sortTypeBtLayout.setVisibility(View.VISIBLE);
                    if (position == 2) {
                        goodsListRequest.setBigCategoryCode("");
                        goodsListRequest.setMidCategoryCode("");
                    } else {
                        currentCategoryCode = Integer.valueOf(menuLevel2CategoryRespond.getCategoryCode());
                        int level = menuLevel2CategoryRespond.getLevel() + 1;
                        // Level-3 categories are requested through the presenter unless
                        // OtherUtil.getCsxType returns 1.
                        if (OtherUtil.getCsxType(mContext) != 1) {//非彩食鲜账户请求获取三级目录种类
                            presenter.requestCategoryList(level, Integer.valueOf(menuLevel2CategoryRespond.getCategoryCode()));
                        }
                        goodsListRequest.setBigCategoryCode(menuLevel2CategoryRespond.getCategoryCode());
                        goodsListRequest.setMidCategoryCode("");
                    }
                    isRefresh = true;
                    pageIndex = 1;
                    mRTOrNC = false;
                    loadType = 1111;
                    getGoodsList();
                }
            } else {
                // With a filled sub-layout, position 1 reloads collections; positions above 1
                // reset their cursor view and reload the whole category, while position 0 does
                // nothing here.
                if (position == 1) {
                    sortTypeBtLayout.setVisibility(View.GONE);
                    pageIndex = 1;
                    mRTOrNC = false;
                    isRefresh = true;
                    tagId = "";
                    loadType = 2222;
                    getCellectList(true);
                } else {
                    if (position > 1) {
                        // Under the pairing, position p's sub-layout is child 2p+1; for example
                        // position 3 uses child 7, whose first child is the AloneCursorView added
                        // by loadAloneCursorView.
                        int index = position * 2 + 1;
                        AloneCursorView aloneCursorView = (AloneCursorView) ((LinearLayout) titleLayout.getChildAt(index)).getChildAt(0);
                        aloneCursorView.initCursorViewDefaultState();
                        goodsListRequest.setBigCategoryCode(menuLevel2CategoryRespond.getCategoryCode());
                        goodsListRequest.setMidCategoryCode("");
                        isRefresh = true;
                        pageIndex = 1;
                        mRTOrNC = false;
                        getGoodsList();
                    }
                }
            }
        }
    };

    /**
     * Level-3 title tap: tag_first holds the title index and tag_second the level-3 list. Index 0
     * means the whole big category; index n selects entry n-1 as the mid category.
     * menuLevel2CategoryRespond must already be set by a menu tap.
     */
    private AloneCursorView.TitleOnClickListener titleOnClickListener = new AloneCursorView.TitleOnClickListener() {

        @Override
        public void onClick(View view) {
            pullDownRootLayout.setVisibility(View.GONE);
            int position1 = Integer.valueOf(view.getTag(R.id.tag_first).toString());
            List<CategoryRespond> respondList = (List<CategoryRespond>) view.getTag(R.id.tag_second);
            menuLevel3List = respondList;
            LogUtil.e(Tag, JSON.toJSONString(menuLevel3List));
            goodsListRequest.setBigCategoryCode(menuLevel2CategoryRespond.getCategoryCode());
            if (position1 == 0) {
                goodsListRequest.setBigCategoryCode(menuLevel2CategoryRespond.getCategoryCode());
                goodsListRequest.setMidCategoryCode("");
            } else {
                CategoryRespond categoryRespond = menuLevel3List.get(position1 - 1);
                goodsListRequest.setBigCategoryCode(menuLevel2CategoryRespond.getCategoryCode());
                goodsListRequest.setMidCategoryCode(categoryRespond.getCategoryCode());
            }
            pageIndex = 1;
            mRTOrNC = false;
            loadType = 1111;
            getGoodsList();
            loadDataL1(GoodsListAct.this, goodsListRequest);
        }
    };

    /**
     * Sets queryType from the tapped effect type's sysKey, reloads goods page 1 (which also sets
     * loadType to 1111), closes the panels and shows the entry's sysValue on the frequency button.
     */
    private MultiItemTypeAdapter.OnItemClickListener effectTypeOnItemClick =
            new MultiItemTypeAdapter.OnItemClickListener() {

                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    ViewGroup viewGroup = (ViewGroup) view;
                    View targetView = viewGroup.getChildAt(0);
                    EffectTypeRespond effectTypeRespond = (EffectTypeRespond) targetView.getTag();
                    goodsListRequest.setQueryType(effectTypeRespond.getSysKey());
                    pageIndex = 1;
                    mRTOrNC = false;
                    isRefresh = true;
                    getGoodsList();
                    pullDownRootLayout.setVisibility(View.GONE);
                    AndroidUtil.loadTextViewData(frequencyTypeView, effectTypeRespond.getSysValue());
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            };

    /**
     * Store-type choice from panel 3: position 0 clears both isNewType and isCollectType, position
     * 1 sets both. Only the new-product and collection modes react; in category mode the tap only
     * closes the panel.
     */
    private MultiItemTypeAdapter.OnItemClickListener effectTypeOnItemClick2 =
            new MultiItemTypeAdapter.OnItemClickListener() {

                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    if (pullDown3Layout.getVisibility() == View.VISIBLE) {
                        pullDownRootLayout.setVisibility(View.GONE);
                        pullDown3Layout.setVisibility(View.GONE);
                    }
                    // The cart is refreshed before the list because cart lines are fetched with
                    // the same product type that the new flags now select.
                    if (loadType == 3333) {
                        sortTypeBtLayout.setVisibility(View.GONE);
                        pageIndex = 1;
                        mRTOrNC = false;
                        isRefresh = true;
                        loadType = 3333;
                        if (position == 0) {
                            isNewType = false;
                            isCollectType = false;
                            tv_store_type.setText("卖场仓");
                        } else {
                            isNewType = true;
                            isCollectType = true;
                            tv_store_type.setText("电商仓");
                        }
                        goodListExpanlistAdapter.notifyDataSetChanged();
                        getCartNewList();
                        getNewProduct(true);
                    } else if (loadType == 2222) {
                        requestCollectTagList();
                        sortTypeBtLayout.setVisibility(View.GONE);
                        pageIndex = 1;
                        mRTOrNC = false;
                        isRefresh = true;
                        tagId = "";
                        loadType = 2222;
                        if (position == 0) {
                            isCollectType = false;
                            isNewType = false;
                            tv_store_type.setText("卖场仓");
                        } else {
                            isCollectType = true;
                            isNewType = true;
                            tv_store_type.setText("电商仓");
                        }
                        getCartNewList();
                        getCellectList(true);
                    }
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            };

    /**
     * Loads one page of collected goods, with loadType left to the caller, converting each
     * CellectDto into a GoodsRespond for the shared adapter. The refresh block always uses
     * serviceRT, whatever mRTOrNC says. Stale replies are dropped through requestId like the other
     * loaders.
     */
    private void getCellectList(boolean isShowDialog) {
        int startIndex;
        if (this.pageIndex == 1) {
            startIndex = 0;
            requestId += 1;
            cancelScope();
        } else {
            startIndex = adapter.getItemCount();
        }
        final int requestId = this.requestId;
        final int pageIndex = this.pageIndex;
        final int startOffset = startIndex;

        BaseViewModel.YHRequest<Object, Rsp<Object>> request = requestList(continuation -> {
            return serviceC.getCellectProductList(tagId, pageIndex + "", pageSize + "", isCollectType ? "12" : "0", continuation);
        }).refresh(continuation -> {
            return serviceRT.getCellectProductList(tagId, pageIndex + "", pageSize + "", isCollectType ? "12" : "0", (Continuation) continuation);
        }).successRsp(rsp -> {

            if (this.requestId != requestId) return null;
            List<GoodsRespond> goodsRespondList = new ArrayList<GoodsRespond>();
            if (rsp != null) {
                int totalCount = rsp.getTotal();
                WidgetUtil.notifyPageInfoView(pageInfoView, pageIndex, pageSize, totalCount);
                if (rsp.getResponse() != null) {
                    List<CellectDto> respondList = (List<CellectDto>) rsp.getResponse();
                    for (int i = 0; i < respondList.size(); i++) {
                        CellectDto cellectDto = respondList.get(i);
                        GoodsRespond respond = new GoodsRespond();
                        respond.setProductCode(cellectDto.getProductCode());
                        respond.setProductName(cellectDto.getProductName());
                        respond.setSuggestCount(cellectDto.getSuggestCount());
                        if (cellectDto.getProductBarCode() != null) {
                            respond.setProductBarCode(cellectDto.getProductBarCode());
                        }
                        if (cellectDto.getUnit() != null) {
                            respond.setUnit(cellectDto.getUnit());
                        }
                        // Weekly quantity and storage are stored as strings; storage is parsed as
                        // a double and reformatted, so a non-numeric storage value throws.
                        respond.setQtyOfOneWeek(TextUtils.isEmpty(cellectDto.getQtyOfOneWeek()) ? ""
                                : cellectDto.getQtyOfOneWeek() + "");
                        if (cellectDto.getStorage() != null) {
                            String storageStr = cellectDto.getStorage();
                            respond.setStorage(TextUtils.isEmpty(storageStr) ? "" :
                                    AndroidUtil.formatNum(Double.valueOf(storageStr)));
                        }
                        if (cellectDto.getUrl() != null) {
                            respond.setUrl(cellectDto.getUrl());
                        }
                        // An empty purchase price becomes 0, and the formatted value is stored as
                        // the tax-included cost, which newAddOnClick then rejects when it is zero.
                        double value = JavaUtil.isEmpty(cellectDto.getPurchasePrice()) ? 0 : Double.valueOf(cellectDto.getPurchasePrice());
                        LogUtil.e(Tag, "v:" + AndroidUtil.formatNum(value));
                        respond.setLatestTaxIncludeCost(AndroidUtil.formatNum(value));
                        if (cellectDto.getMinPrice() != null) {
                            respond.setMinPrice(cellectDto.getMinPrice());
                        }
                        if (cellectDto.getMaxPrice() != null) {
                            respond.setMaxPrice(cellectDto.getMaxPrice());
                        }
                        if (cellectDto.getCouse() != null) {
                            GoodsRespond.CouseBean couseDto = new GoodsRespond.CouseBean();
                            couseDto.setCourse1(cellectDto.getCouse().getCourse1() + "");
                            couseDto.setCourse2(cellectDto.getCouse().getCourse2() + "");
                            couseDto.setCourse3(cellectDto.getCouse().getCourse3() + "");
                            couseDto.setCourse4(cellectDto.getCouse().getCourse4() + "");
                            couseDto.setCourse5(cellectDto.getCouse().getCourse5() + "");
                            respond.setCouse(couseDto);
                        }
                        goodsRespondList.add(respond);
                    }
                }
            }
            respondGoodsList(goodsRespondList, pageIndex, startOffset, rsp.getCache());
            return null;
        }).error(continuation -> {
            isLoadingData = false;
            checkList();
            return null;
        });
        if (isShowDialog) {
            request.flag(2);
        }
        request.run(null);
    }

    /**
     * Called after every load outcome: shows the empty view and hides the list when the adapter
     * has no rows, and always ends both the load-more and the refresh animations.
     */
    private void checkList() {
        if (adapter.getAdapterItemCount() == 0) {
            noDataLayout.setVisibility(View.VISIBLE);
            xrefreshview.setVisibility(View.GONE);
        } else {
            noDataLayout.setVisibility(View.GONE);
            xrefreshview.setVisibility(View.VISIBLE);
        }
        xrefreshview.endLoadingMore();
        xrefreshview.endRefreshing();
    }

    /**
     * 获取收藏标签列表
     */
    private void requestCollectTagList() {
        // Replaces collectTagList, adding the "全部" entry only when there are two or more tags, and
        // stores the raw tags as the children of sidebar group 1. With several tags, a sidebar
        // child position is therefore one less than the same tag's collectTagList index.
        request(continuation -> serviceC.getCollectTagList(continuation))
                .refresh(continuation -> serviceRT.getCollectTagList((Continuation) continuation))
                .successRsp(rsp -> {
                    if (rsp != null) {
                        List<CollectTagRespond> tagRespondList = (List<CollectTagRespond>) rsp.getResponse();
                        collectTagList.clear();
                        if (tagRespondList.size() > 1) {
                            CollectTagRespond allRespond = new CollectTagRespond();
                            allRespond.setId("");
                            allRespond.setTagName("全部");
                            collectTagList.add(allRespond);
                        }
                        for (CollectTagRespond collectTagRespond : tagRespondList) {
                            collectTagList.add(collectTagRespond);
                        }
                        // Assumes group 1 is the collection group created by initExpandList.
                        GoodListExpanlistAdapter.CategoryExpand cat = (GoodListExpanlistAdapter.CategoryExpand) goodListExpanlistAdapter.getGroup(1);
                        cat.categoryResponds = new ArrayList<>();
                        cat.categoryResponds.addAll(tagRespondList);
                        goodListExpanlistAdapter.notifyDataSetChanged();
                    }
                    return null;
                }).run(null);
    }

    /**
     * 加载收藏标签目录
     *
     * @param tagRespondList
     */
    private void loadCollectCursorView(List<CollectTagRespond> tagRespondList) {
        // Under the title and sub-layout pairing, child 3 is the sub-layout of the second menu
        // entry, the "收藏" entry; its content is rebuilt each time with one title per tag and no
        // "全部" entry.
        LinearLayout linearLayout = (LinearLayout) goodsTypeView.getTitleLayout().getChildAt(3);
        linearLayout.removeAllViews();
        linearLayout.setVisibility(View.VISIBLE);
        List<String> titleList = new ArrayList<String>();
        for (CollectTagRespond respond : tagRespondList) {
            titleList.add(respond.getTagName());
        }
        int cellLength = AndroidUtil.dip2px(mContext, 40);
        AloneCursorView aloneCursorView = new AloneCursorView(mContext);
        aloneCursorView.setDirection(1);
        aloneCursorView.setCellLength(cellLength);
        aloneCursorView.setTitleList(titleList);
        aloneCursorView.setTitleOnClickListener(collectTitleOnClickListener);
        aloneCursorView.initView();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(AndroidUtil.dip2px(mContext, textwidth), ViewGroup.LayoutParams.WRAP_CONTENT);
        linearLayout.addView(aloneCursorView, params);
    }

    /**
     * Replaces effectTypeList only when the reply is non-empty, so a failed or empty reply keeps
     * the previous entries.
     */
    private void requestEffectTypeList() {
        AppDataCallBack appDataCallBack = new AppDataCallBack<List<EffectTypeRespond>>() {
            @Override
            public void respondModel(List<EffectTypeRespond> respondList) {
                LogUtil.e(Tag, JSON.toJSONString(respondList));
                if (!JavaUtil.isEmpty(respondList)) {
                    effectTypeList.clear();
                    effectTypeAdaper.notifyDataSetChanged();
                    for (EffectTypeRespond respond : respondList) {
                        effectTypeList.add(respond);
                    }
                    effectTypeAdaper.notifyDataSetChanged();
                }
            }
        };

        new OKHttpRetrofit.Builder()
                .setContext(mContext)
                .setApiClass(GoodsApi.class)
                .setApiMethodName("effectTypeList")
                .setDataCallBack(appDataCallBack)
                .setIsShowDialog(false)
                .create();
    }

    /**
     * Fetches product groups for a category through the callback client and builds the left cursor
     * view from them.
     */
    private void requestOnlineUserGroup(int categoryLevel, int parentCode) {
        AppDataCallBack appDataCallBack = new AppDataCallBack() {
            @Override
            public void respondModel(Object obj) {
                if (obj != null) {
                    String jsonString = JSON.toJSONString(obj);
                    LogUtil.e(Tag, jsonString);
                    onlineUserGoodsTypeList = JSON.parseArray(jsonString, GoodsTypeRespond.class);
                    loadLeftLayoutLevel3ViewData();
                }
            }
        };

        new OKHttpRetrofit.Builder()
                .setContext(mContext)
                .setApiClass(ProductApi.class)
                .setApiMethodName("getCategoryList")
                .setObjects(new Object[]{categoryLevel, parentCode})
                .setDataCallBack(appDataCallBack)
                .setIsShowDialog(false)
                .create();
    }

    /**
     * Adds a cursor view to leftLayout with "全部" in front of the group names; nothing is added
     * when the list is empty. Each call adds another view.
     */
    private void loadLeftLayoutLevel3ViewData() {
        List<String> titleList = new ArrayList<String>();
        if (!JavaUtil.isEmpty(onlineUserGoodsTypeList)) {
            titleList.add("全部");
            for (GoodsTypeRespond respond : onlineUserGoodsTypeList) {
                titleList.add(respond.getGrouptName());
            }
            int cellLength = AndroidUtil.dip2px(mContext, 40);
            AloneCursorView aloneCursorView = new AloneCursorView(mContext);
            aloneCursorView.setDirection(1);
            aloneCursorView.setCellLength(cellLength);
            aloneCursorView.setTitleList(titleList);
            aloneCursorView.setTitleOnClickListener(title1OnClickListener);
            aloneCursorView.initView();
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(AndroidUtil.dip2px(mContext, textwidth), ViewGroup.LayoutParams.WRAP_CONTENT);
            leftLayout.addView(aloneCursorView, params);
        }
    }

    /**
     * Goods fetch through the callback client for the online-user layout, sending category codes,
     * paging and isBusiness "true"; the reply is parsed again as GoodsRespond and handed to
     * loadOnlineUserGoodsList.
     */
    private void requestOnlineUserGoodsList() {
        AppDataCallBack appDataCallBack = new AppDataCallBack<RootRespond<List<GoodsRespond>>>() {
            @Override
            public void respondModel(RootRespond<List<GoodsRespond>> rootRespond) {
                if (rootRespond != null) {
                    if (!JavaUtil.isEmpty(rootRespond.getTotal())) {
                        int totalCount = Integer.valueOf(rootRespond.getTotal());
                        WidgetUtil.notifyPageInfoView(pageInfoView, pageIndex, pageSize, totalCount);
                    }
                    if (rootRespond.getResponse() != null) {
                        String jsonString = JSON.toJSONString(rootRespond.getResponse());
                        LogUtil.e(Tag, jsonString);
                        List<GoodsRespond> respondList = JSON.parseArray(jsonString, GoodsRespond.class);
                        loadOnlineUserGoodsList(respondList);
                    }
                }
                checkList();
            }

            @Override
            public boolean onError(int errCode, String errMsg) {
                super.onError(errCode, errMsg);
                checkList();
                return false;
            }
        };

        LogUtil.e(Tag, "regionCode:" + regionCode);
        Map<String, String> params = new HashMap<String, String>();
        params.put("bigCategoryCode", goodsListRequest.getBigCategoryCode());
        params.put("midCategoryCode", goodsListRequest.getMidCategoryCode());
        params.put("pageType", pageType + "");
        params.put("isBusiness", "true");
        params.put("page", pageIndex + "");
        params.put("size", pageSize + "");

        new OKHttpRetrofit.Builder()
                .setContext(mContext)
                .setApiClass(GoodsApi.class)
                .setApiMethodName("getOnlineUserGoodsList")
                .setObjects(new Object[]{params})
                .setIsBackRootModel(true)
                .setIsShowDialog(false)
                .setDataCallBack(appDataCallBack)
                .create();
    }

    /**
     * Clears rows on a refresh, copies weekly sales and realtime stock into the fields the adapter
     * shows, and appends the page to this.list before handing the whole list to the adapter.
     */
    private void loadOnlineUserGoodsList(List<GoodsRespond> respondList) {
        LogUtil.e(Tag, JSON.toJSONString(respondList));
        if (isRefresh) {
            this.list.clear();
            adapter.clear();
        }
        if (respondList != null) {
            for (GoodsRespond respond : respondList) {
                respond.setQtyOfOneWeek(respond.getWeeklySales());
                respond.setStorage(respond.getRealtimeStock());
            }
            this.list.addAll(respondList);
            adapter.setData(this.list, loadType);
            xrefreshview.endLoadingMore(respondList, pageSize, adapter.getAdapterItemCount());
        }
        adapter.notifyDataSetChanged();
        xrefreshview.endLoadingMore();
        xrefreshview.endRefreshing();
    }


    /**
     * Pull-to-refresh restarts page 1 with mRTOrNC true, so refresh blocks go through serviceRT,
     * and also reloads the cart. Type 20 reloads its purchase group; others reload whichever mode
     * loadType names, goods with the progress popup and the other two without.
     */
    private BGARefreshLayout.BGARefreshLayoutDelegate onLoadListener = new BGARefreshLayout.BGARefreshLayoutDelegate() {

        @Override
        public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
            isRefresh = true;
            pageIndex = 1;
            mRTOrNC = true;
            getCartNewList();
            if (getUserType() == 20) {
                getCsxGoodsList(purchaseGroup);
            } else {
                goodsListRequest.setPage(pageIndex);
                if (loadType == 1111) {
                    getGoodsList();
                } else if (loadType == 3333) {
                    getNewProduct(false);
                } else {
                    getCellectList(false);
                }
            }
        }

        // Loading more is allowed only when the row count is a multiple of pageSize; for example
        // 37 rows with a page size of 20 means the last page was short, so the animation ends and
        // false is returned.
        @Override
        public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
            isRefresh = false;
            if (adapter.getAdapterItemCount() % pageSize == 0) {
                loadMoreData();
                return true;
            } else {
                xrefreshview.endLoadingMore();
                return false;
            }
        }

    };

    /**
     * Runs on every return to the screen, including after CarAct, so the badge reflects cart
     * changes made elsewhere.
     */
    @Override
    protected void onResume() {
        super.onResume();
        pullDownRootLayout.setVisibility(View.GONE);
        getCartNewList();
    }


    /**
     * Reads sidebar group 0 before the request, so initExpandList must already have run. The reply
     * is re-parsed with Gson into a string map; "tishi" equal to "true" turns the new-product dot
     * on, and any other value or an error turns it off.
     */
    private void showNewPoint() {
        final GoodListExpanlistAdapter.CategoryExpand categoryExpand = (GoodListExpanlistAdapter.CategoryExpand) goodListExpanlistAdapter.getGroup(0);
        AppDataCallBack appDataCallBack = new AppDataCallBack() {
            @Override
            public void respondModel(Object resObj) {
                String json = JsonUtil.toJSONString(resObj);
                Gson gson = new Gson();
                Map<String, String> result = gson.fromJson(json, new TypeToken<Map<String, String>>() {
                }.getType());
                String tishi = result.get("tishi");
                if (categoryExpand.respond instanceof CategoryRespond) {
                    CategoryRespond categoryRespond = (CategoryRespond) categoryExpand.respond;
                    if (!TextUtils.isEmpty(tishi) && Boolean.valueOf(tishi)) {
                        categoryRespond.dot = true;
                    } else {
                        categoryRespond.dot = false;
                    }
                }
                goodListExpanlistAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError() {
                super.onError();
                if (categoryExpand.respond instanceof CategoryRespond) {
                    CategoryRespond categoryRespond = (CategoryRespond) categoryExpand.respond;
                    categoryRespond.dot = false;
                }
                goodListExpanlistAdapter.notifyDataSetChanged();
            }
        };

        new OKHttpRetrofit.Builder()
                .setContext(mContext)
                .setApiClass(GoodsApi.class)
                .setIsShowDialog(false)
                .setApiMethodName("showNewPoint")
                .setDataCallBack(appDataCallBack)
                .create();
    }

    /**
     * Callback-based cart fetch: the reply is re-parsed into cart entries and applied through
     * respondProductCart; on error the adapter's cart copy is emptied and a toast shown.
     */
    private void getCarList() {
        AppDataCallBack appDataCallBack = new AppDataCallBack<RootRespond>() {
            @Override
            public void respondModel(RootRespond rootObj) {
                List<ProductCartRespond> list = JSONArray.parseArray(JSON.toJSONString(rootObj.getResponse()), ProductCartRespond.class);
                respondProductCart(list);
            }

            @Override
            public void onError() {
                super.onError();
                adapter.setCartList(new ArrayList<ProductCartRespond>());
                AndroidUtil.toastShow(mContext, "获取购物车数据失败");
            }
        };

        new OKHttpRetrofit.Builder()
                .setContext(mContext)
                .setApiClass(CartApi.class)
                .setApiMethodName("getProductCart")
                .setDataCallBack(appDataCallBack)
                .setIsShowDialog(false)
                .setIsBackRootModel(true)
                .create();
    }

    /**
     * 获取购物车列表
     */
    private void getCartNewList() {
        BaseViewModel.YHRequest<Object, Rsp<Object>> request;
        // The cart is requested with the same product type as the list: isCollectType-based in
        // new-product or collection mode, otherwise normalBusiness or empty.
        if (loadType == 3333 || loadType == 2222) {
            request = request(continuation ->
                            serviceC.getCart("1", "1", "10", isCollectType ? "12" : "0", "", continuation))
                    .refresh(continuation ->
                            serviceRT.getCart("1", "1", "10", isCollectType ? "12" : "0", "", (Continuation) continuation));

        } else {
            request = request(continuation ->
                            serviceC.getCart("1", "1", "10", !TextUtils.isEmpty(goodsListRequest.getNormalBusiness()) ? goodsListRequest.getNormalBusiness() : "", "", continuation))
                    .refresh(continuation ->
                            serviceRT.getCart("1", "1", "10", !TextUtils.isEmpty(goodsListRequest.getNormalBusiness()) ? goodsListRequest.getNormalBusiness() : "", "", (Continuation) continuation));
        }
        // Only a non-null reply updates the badge; errors leave the badge as it was.
        request.successRsp(rsp -> {
            if (rsp != null)
                respondProductCart((List<ProductCartRespond>) rsp.getResponse());
            return null;
        }).run(null);
    }

    /**
     * Static copy of getGoodsList's parameter building for prefetching: always page 1 with size
     * 10, user type recomputed from the stored "User" JSON, and pageType 1 for role 1 and 2
     * otherwise. A null request is replaced by the screen's default filters. The map is built now,
     * and the returned block only sends it.
     */
    static Function1<? super Continuation, ? extends Object> queryGoodList(Context context, ProductApi2 productApi2,
                                                             String bigCategoryCode, String midCategoryCode, GoodsListRequest goodsListRequest) {

        UserRespond userRespond = JSON.parseObject(com.dalvotix.freshstore.baseui.utils.AndroidUtil.readString(context, "User"), UserRespond.class);
        int isCaiShiXian = Integer.valueOf(userRespond.getPassportUser().getIsCaiShiXian());
        int isBusiness = userRespond.getPassportUser().getIsBusiness();

        int userType = 19;
        if (isCaiShiXian == 1) {
            if (isBusiness == 1) {//1,当前用户为经销商
                userType = 17;
            } else if (isBusiness == 2) {//2,当前用户为彩食鲜
                userType = 20;
            } else {//0,当前用户为终端用户
                userType = 18;
            }
        }

        // Derived from "User_Role_Type" here rather than from the activity's pageType extra.
        int goodPageType = 2;
        if (com.dalvotix.freshstore.baseui.utils.AndroidUtil.readInt(context, "User_Role_Type") == 1) {
            goodPageType = 1;
        }
        // Despite the name, this value only seeds isFresh of the default request: "false" for
        // isCaiShiXian 0, "true" for 1, empty otherwise.
        String projectDistrict21 = "";
        if (isCaiShiXian == 0) {
            projectDistrict21 = "false";
        } else if (isCaiShiXian == 1) {
            projectDistrict21 = "true";
        }

        GoodsListRequest goodsListRequest21 = goodsListRequest;

        // A caller's request is used as given; only a missing one gets these defaults, matching
        // generalUserAction's.
        if (goodsListRequest21 == null) {
            goodsListRequest21 = new GoodsListRequest();
            goodsListRequest21.setKey("");
            goodsListRequest21.setIsFresh(projectDistrict21);
            goodsListRequest21.setIsDetail("true");
            goodsListRequest21.setBusinessType("");
            goodsListRequest21.setPageType(goodPageType);
            goodsListRequest21.setPage(1);
            goodsListRequest21.setSize(10);
            goodsListRequest21.setTodayCanPlaceOrder("true");
            goodsListRequest21.setPackType("0");
            goodsListRequest21.setQueryType("0");
            goodsListRequest21.setNecessaryFlag("0");
            //彩食鲜销售区域
            goodsListRequest21.setProjectDistrict("");
            //正常采购商品
            goodsListRequest21.setNormalBusiness("0");

        }


        HashMap<String, String> hashMap = new HashMap<String, String>();
        if (userType == 17) {
            hashMap.put("bigCategoryCode", bigCategoryCode);
            hashMap.put("midCategoryCode", midCategoryCode);
            hashMap.put("pageType", goodPageType + "");
            hashMap.put("isBusiness", "true");
            hashMap.put("isDetail", "true");
            hashMap.put("page", 1 + "");
            hashMap.put("size", 10 + "");
            hashMap.put("necessaryFlag", !TextUtils.isEmpty(goodsListRequest21.getNecessaryFlag()) ? goodsListRequest21.getNecessaryFlag() : "0");
        } else {
            hashMap.put("key", "");
            hashMap.put("bigCategoryCode", bigCategoryCode);
            hashMap.put("midCategoryCode", midCategoryCode);
            hashMap.put("pageType", goodPageType + "");
            if (!JavaUtil.isEmpty(goodsListRequest21.getIsFresh())) {
                hashMap.put("isFresh", goodsListRequest21.getIsFresh());
            }
            hashMap.put("isDetail", "true");
            hashMap.put("businessType", goodsListRequest21.getBusinessType());
            if (!TextUtils.isEmpty(goodsListRequest21.getNormalBusiness())) {
                hashMap.put("normalBusiness", goodsListRequest21.getNormalBusiness());
            }
            hashMap.put("necessaryFlag", !TextUtils.isEmpty(goodsListRequest21.getNecessaryFlag()) ? goodsListRequest21.getNecessaryFlag() : "0");
            hashMap.put("page", 1 + "");
            hashMap.put("size", 10 + "");
            hashMap.put("todayCanPlaceOrder", goodsListRequest21.getTodayCanPlaceOrder());
            if (!JavaUtil.isEmpty(goodsListRequest21.getQueryType())) {
                hashMap.put("queryType", goodsListRequest21.getQueryType());
            }
            hashMap.put("packType", goodsListRequest21.getPackType());

            if (isCaiShiXian == 1 && userRespond.getPassportUser().getIsBusiness() == 1) {//经销商用户增加该字段
                hashMap.put("isBusiness", "true");
            }

            if (!TextUtils.isEmpty(goodsListRequest21.getProjectDistrict())) {
                hashMap.put("projectDistrict", goodsListRequest21.getProjectDistrict());
            }
        }
        // The returned block captures the finished map, so later edits to goodsListRequest do not
        // change a query that has already been queued.
        return (Continuation continuation) -> {
            return productApi2.requestGoodsList(hashMap, continuation);
        };
    }

    /**
     * Public entry that stops the running level-1 prefetch; it also leaves a fresh scope in place.
     */
    public static void cancel() {
        cancelL2ScopeL1();
    }

    /**
     * Static, so the prefetch scope is shared by all instances and survives this activity.
     */
    static CoroutineScope loadScopeL1;

    /**
     * Cancels the previous prefetch and creates a new SupervisorJob scope on the IO dispatcher, so
     * one failed query does not stop the rest.
     */
    static void cancelL2ScopeL1() {
        if (loadScopeL1 != null)
            CoroutineScopeKt.cancel(loadScopeL1, null);
        loadScopeL1 = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));
    }

    /**
     * Tag passed to Https.service for every prefetch client.
     */
    static final String TAG_CACHE = "TAG-CACHE";

    public static void loadDataL1(Context context) {
        loadDataL1(context, null);
    }

    /**
     * After a 200 ms timer, cancels the previous level-1 run and fires queries without touching
     * any view. The purchase check and collection tags go through the NoCache client, and
     * everything else through the UserMode1 client. Once the level-2 categories arrive, the first
     * page of all goods, new products, collections and each category's goods is queued together
     * with each category's level-3 list. For example, 5 categories give 3 + 2 × 5 = 13 queued
     * items.
     */
    public static void loadDataL1(Context context, GoodsListRequest goodsListRequest) {
        Observable.timer(200, TimeUnit.MILLISECONDS).subscribe(it -> {
            cancelL2ScopeL1();
            BaseViewModel viewModel = new BaseViewModel();

            ProductApi2 serviceC;

            serviceC = Https.service(UrlManager.get(context).getBaseUrl(), ProductApi2.class,
                    CacheMode.UserMode1, TAG_CACHE);

            ProductApi2 serviceNC;
            serviceNC = Https.service(UrlManager.get(context).getBaseUrl(), ProductApi2.class,
                    CacheMode.NoCache, TAG_CACHE);

            // Results of these two requests are not read here.
            viewModel.new YHRequest<List<Object>, Rsp<List<Object>>>((Function1<? super Continuation, ? extends Object>) continuation -> serviceNC.orderShopOnline(continuation)).run(null);
            //收藏标签接口
            Function1<? super Continuation, ? extends Object> block22 = continuation -> serviceNC.getCollectTagList(continuation);
            viewModel.new YHRequest<List<Object>, Rsp<List<Object>>>(block22).run(null);

            // Same category request as the sidebar (level 2, parent 11); an empty or null reply
            // stops the prefetch.
            Function1<? super Continuation, ? extends Object> block = continuation -> serviceC.getCategoryList(2, 11, continuation);
            viewModel.new YHRequest<List<CategoryRespond>, Rsp<List<CategoryRespond>>>(block).successRsp(rsp -> {
                List<CategoryRespond> mMenuLevel2List = rsp.getResponse();
                if (mMenuLevel2List == null || mMenuLevel2List.size() <= 0)
                    return null;

                List<Coroutine.Item> list1 = new ArrayList<>();
                List<Function1<? super Continuation, ? extends Object>> list2 = new ArrayList<>();

                Function1<? super Continuation, ? extends Object> request1 = queryGoodList(context, serviceC,
                        "", "", goodsListRequest);

                list1.add(new Coroutine.Item(request1, null));

                Function1<? super Continuation, ? extends Object> request2 = continuation -> {
                    return serviceC.getNewProduct(2, true, 4, Boolean.TRUE,
                            1, 10, "0", continuation);
                };

                list1.add(new Coroutine.Item(request2, null));

                Function1<? super Continuation, ? extends Object> request3 = continuation -> {
                    return serviceC.getCellectProductList("", "1", "10", "0", continuation);
                };

                list1.add(new Coroutine.Item(request3, null));

                for (CategoryRespond M : mMenuLevel2List) {
                    Function1<? super Continuation, ? extends Object> request4 = queryGoodList(context, serviceC,
                            M.getCategoryCode(), "", goodsListRequest);

                    list1.add(new Coroutine.Item(request4, null));

                    Function1<? super Continuation, ? extends Object> request5 = continuation -> {
                        return serviceC.getCategoryList(3, Integer.valueOf(M.getCategoryCode()), continuation);
                    };

                    // Each level-3 reply adds one goods query per level-3 category; replies can
                    // arrive on IO threads, so the adds to list2 are synchronized, and a failed or
                    // empty reply adds nothing.
                    Function1<? super Object, ? extends Unit> callback = obj -> {
                        synchronized (list2) {
                            Rsp<List<CategoryRespond>> rsp5 = (Rsp<List<CategoryRespond>>) obj;
                            List<CategoryRespond> list5 = rsp5 == null || !rsp5.isSuccess()? null: rsp5.getResponse();
                            if (list5 == null)
                                return null;
                            for (CategoryRespond L : list5) {
                                list2.add(queryGoodList(context, serviceC, M.getCategoryCode(),
                                        L.getCategoryCode(), goodsListRequest));
                            }
                        }
                        return null;
                    };

                    list1.add(new Coroutine.Item(request5, callback));
                }

                // The level-3 goods queries are pooled from the completion lambda given to the
                // first pool, after the category replies have had the chance to fill list2; both
                // pools run in loadScopeL1, so cancelL2ScopeL1 stops either one.
                Coroutine.INSTANCE.pool((List) list1, () -> {
                    Coroutine.INSTANCE.pool(list2, 2, loadScopeL1);
                    return null;
                }, 2, loadScopeL1);

                return null;
            }).run(null);

        });
    }

    /**
     * Static scope for loadDataL2, created by cancelL2Scope before its first use.
     */
    static CoroutineScope loadScope;

    /**
     * After a 200 ms timer, cancels the previous level-2 run and queues one goods query per
     * level-3 category of M, using the caller's filters. Tapping another category in quick
     * succession therefore leaves only the latest category's queries running.
     */
    public static void loadDataL2(Context context, String M, List<CategoryRespond> M_items, GoodsListRequest goodsListRequest) {
        Observable.timer(200, TimeUnit.MILLISECONDS).subscribe(it -> {
            cancelL2Scope();

            ProductApi2 serviceC;

            serviceC = Https.service(UrlManager.get(context).getBaseUrl(), ProductApi2.class,
                    CacheMode.UserMode1, TAG_CACHE);

            List<Function1<? super Continuation, ? extends Object>> list2 = new ArrayList<>();
            for (CategoryRespond L : M_items) {
                Function1<? super Continuation, ? extends Object> request5 = queryGoodList(context, serviceC, M,
                        L.getCategoryCode(), goodsListRequest);

                list2.add(request5);
            }

            Coroutine.INSTANCE.pool(list2, 2, loadScope);
        });
    }


    /**
     * Same cancel-and-recreate pattern as cancelL2ScopeL1, for loadScope.
     */
    static void cancelL2Scope() {
        if (loadScope != null)
            CoroutineScopeKt.cancel(loadScope, null);
        loadScope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));
    }

    /**
     * Works out the current store code from the stored JSON (the "store" dataId for role 1, the
     * "TradeStoreRespond" locationCode otherwise, empty when missing) and compares it with the
     * code saved in MMKV under "mSavedLastStoreCodeee" plus the role. A different code is saved
     * and the store cache cleared before the level-1 prefetch starts.
     */
    public static void checkStore(Context context, int userType) {
        try {
            String lastStoreCode = "", storeCode;
            if (userType == 1) {
                String storeStr = com.dalvotix.freshstore.baseui.utils.AndroidUtil.readString(context, "store");
                if (!TextUtils.isEmpty(storeStr)) {
                    storeCode = new Gson().fromJson(storeStr, StoreRespond.class).getDataId();
                } else {
                    storeCode = "";
                }
            } else {
                String storeStr = com.dalvotix.freshstore.baseui.utils.AndroidUtil.readString(context, "TradeStoreRespond");
                if (!TextUtils.isEmpty(storeStr)) {
                    storeCode = new Gson().fromJson(storeStr, TradeStoreRespond.class).getLocationCode();
                } else {
                    storeCode = "";
                }
            }

            // The saved code defaults to an empty string, so the first call with a non-empty store
            // code always counts as a change.
            if (!TextUtils.equals(MMKVManager.Companion.getInstance().getString("mSavedLastStoreCodeee" + userType, lastStoreCode), storeCode)) {
                MMKVManager.Companion.getInstance().put("mSavedLastStoreCodeee" + userType, storeCode);
                HttpUtils.clearStoreCache(context);
            }
            loadDataL1(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
