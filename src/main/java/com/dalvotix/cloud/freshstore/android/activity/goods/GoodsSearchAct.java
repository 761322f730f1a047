/*
 * Runs a goods search screen. An empty box shows stored search history, typed text shows live
 * suggestions, and a search, a picked suggestion or a history row loads a paged result list from
 * one of two list endpoints, chosen by searchType. The goodsListTarget extra decides which of
 * three adapters shows the results and what tapping a row does. Filter panels only edit the shared
 * goodsListRequest; requestGoodsList reads it, together with pageIndex, isRefresh and keyWord, so
 * callers set those fields before calling it. Cart data is loaded separately by getCarList and
 * handed to the list adapter, so the add-to-cart dialog can choose between updating an existing
 * cart line and adding a new one.
 */
package com.dalvotix.cloud.freshstore.android.activity.goods;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.library.android.activity.BaseAct;
import base.library.android.adapter.CommonAdapter;
import base.library.android.dialog.CustomDialog;
import base.library.android.widget.callback.IViewHolderConvert;
import base.library.android.widget.draw.RecyclerDividerLine;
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
import com.welvilio.agent.android.harvest.ActivityInfo;
import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.trade.ManageEstimateAct;
import com.dalvotix.cloud.freshstore.android.activity.trade.ManagePriceAct;
import com.dalvotix.cloud.freshstore.android.adapter.GoodsListAdapter;
import com.dalvotix.cloud.freshstore.android.adapter.SearchRecordAdapter;
import com.dalvotix.cloud.freshstore.android.adapter.goods.GoodsSearchWordAdapter;
import com.dalvotix.cloud.freshstore.android.adapter.store.SearchProductRecyclerViewAdapter;
import com.dalvotix.cloud.freshstore.android.listener.OnItemClickListener;
import com.dalvotix.cloud.freshstore.android.widget.GotoActUtils;
import com.dalvotix.cloud.freshstore.android.widget.dialog.NewGoodsOperateDialog;
import com.dalvotix.cloud.freshstore.android.widget.dialog.SearchTypeDialog;
import com.dalvotix.cloud.freshstore.android.widget.text.YHNumberTextKeyListener;
import com.dalvotix.cloud.freshstore.bean.request.AddSubscriptionParams;
import com.dalvotix.cloud.freshstore.bean.request.GoodsListRequest;
import com.dalvotix.cloud.freshstore.bean.request.UpdateCartParams;
import com.dalvotix.cloud.freshstore.bean.respond.SupplierRespond;
import com.dalvotix.cloud.freshstore.bean.respond.cart.ProductCartRespond;
import com.dalvotix.cloud.freshstore.bean.respond.goods.EffectTypeRespond;
import com.dalvotix.cloud.freshstore.bean.respond.goods.GoodsRespond;
import com.dalvotix.cloud.freshstore.data.api.CartApi;
import com.dalvotix.cloud.freshstore.data.api.CollectApi;
import com.dalvotix.cloud.freshstore.data.api.GoodsApi;
import com.dalvotix.cloud.freshstore.data.api.ProductApi;
import com.dalvotix.cloud.freshstore.presenter.goods.GoodsSearchPresenter;
import com.dalvotix.cloud.freshstore.presenter.goods.IGoodsSearchPresenter;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.util.Utils;
import com.dalvotix.cloud.freshstore.view.goods.IGoodsSearchView;
import com.dalvotix.freshstore.baseui.bean.UserRespond;
import com.dalvotix.freshstore.baseui.utils.JavaUtil;
import com.dalvotix.freshstore.baseui.utils.JsonUtil;
import com.dalvotix.freshstore.baseui.utils.LogUtil;
import com.dalvotix.freshstore.baseui.view.RecyclerView.RecyclerViewDivider;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 描述：商品搜索类
 */
public class GoodsSearchAct extends BaseAct<IGoodsSearchView, IGoodsSearchPresenter> implements IGoodsSearchView {

    /**
     * History rows for the current search mode; loadRecord refills them from the stored product or
     * supplier keyword list.
     */
    @BindView(R.id.recordRecyclerView)
    RecyclerView recordRecyclerView;
    @BindView(R.id.recordLayout)
    LinearLayout recordLayout;
    @BindView(R.id.clear_history_txt)
    View clearRecordBtView;
    @BindView(R.id.tv_product_type)
    TextView tvProductType;
    @BindView(R.id.checkbox_select)
    CheckBox checkBoxSelect;
    @BindView(R.id.rg_type)
    RadioGroup rgType;
    @BindView(R.id.listFrameLayout)
    View listLayout;
    @BindView(R.id.empty_hint_tv)
    TextView emptyHint;
    @BindView(R.id.inputInfoView)
    EditText inputInfoView;
    @BindView(R.id.qrcodeBtView)
    View qrcodeBtView;
    @BindView(R.id.searchBtView)
    View searchBtView;
    @BindView(R.id.searchTypeNameView)
    TextView searchTypeNameView;
    @BindView(R.id.xRecyclerView)
    RecyclerView xRecyclerView;
    @BindView(R.id.pageInfoView)
    TextView pageInfoView;
    @BindView(R.id.xrefreshview)
    BGARefreshLayout xrefreshview;
    @BindView(R.id.filterTypeView)
    TextView filterTypeView;
    @BindView(R.id.frequencyTypeView)
    TextView frequencyTypeView;
    @BindView(R.id.filterTypeBtView)
    LinearLayout filterTypeBtView;
    @BindView(R.id.frequencyTypeBtView)
    LinearLayout frequencyTypeBtView;
    /**
     * Shows the query types loaded by requestEffectTypeList in the first pull-down; picking one
     * writes its sysKey into goodsListRequest as queryType.
     */
    @BindView(R.id.effectTypeRecyclerView)
    RecyclerView effectTypeRecyclerView;
    @BindView(R.id.pullDown1Layout)
    View pullDown1Layout;
    @BindView(R.id.pullDown2Layout)
    View pullDown2Layout;
    /**
     * Holds both filter pull-downs; it is hidden whenever a panel applies, resets or picks a
     * filter.
     */
    @BindView(R.id.pullDownRootLayout)
    FrameLayout pullDownRootLayout;
    @BindView(R.id.engageRadioGroupView)
    RadioGroup engageRadioGroupView;
    @BindView(R.id.projectRadioGroupView)
    RadioGroup projectRadioGroupView;
    @BindView(R.id.goodsIdentifyGroupView)
    RadioGroup goodsIdentifyGroupView;
    /**
     * With btn_ebuy this forms bt0Views: index 0 writes normalBusiness "0" and index 1 writes
     * "12".
     */
    @BindView(R.id.btn_store)
    RadioButton btn_store;
    @BindView(R.id.btn_ebuy)
    RadioButton btn_ebuy;
    @BindView(R.id.typeRadioGroupView)
    RadioGroup typeRadioGroupView;
    @BindView(R.id.packRadioGroupView)
    RadioGroup packRadioGroupView;
    /**
     * bt10View through bt42View form four groups of three buttons. loadPullDown2LayoutContent
     * copies them into bt10Views to bt40Views and tags each button with its index in its group.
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
    @BindView(R.id.bt31View)
    RadioButton bt31View;
    @BindView(R.id.bt32View)
    RadioButton bt32View;
    @BindView(R.id.bt40View)
    RadioButton bt40View;
    @BindView(R.id.bt41View)
    RadioButton bt41View;
    @BindView(R.id.bt42View)
    RadioButton bt42View;
    @BindView(R.id.sortTypeBtLayout)
    View sortTypeBtLayout;
    /**
     * Suggestion list filled by requestVagueQueryGoodsList; chanageRelateRecyclerView decides
     * whether it may be shown.
     */
    @BindView(R.id.relateRecyclerView)
    RecyclerView relateRecyclerView;


    SearchRecordAdapter recordAdapter;
    GoodsSearchWordAdapter relateAdapter;
    CustomDialog cancelCollectDialog;
    /**
     * Built for every target, but attached to the list only for targets other than 4, 5 and 6. It
     * also holds the cart list that dialogOnClick and newAddOnClick read, and several handlers
     * clear it whatever the target is.
     */
    private GoodsListAdapter adapter;
    /**
     * Created only when goodsListTarget is 5 or 6; every place that uses it first checks for those
     * targets.
     */
    CommonAdapter<GoodsRespond> collectAdapter;// 收藏列表适配器
    /**
     * 列表目标类型
     */
    int goodsListTarget;
    /**
     * 1 when the stored User_Role_Type is 1, otherwise 2. It is sent as pageType with list
     * requests and with most suggestion requests.
     */
    int pageType;
    /**
     * Read from the FromExceptionCommit extra. When true, requestGoodsList forces
     * todayCanPlaceOrder and isDetail to false, and the product suggestion call leaves out
     * isDetail.
     */
    boolean isFromException;

    // 查询数据
    private String keyWord = "";
    /**
     * "" means product search and "1" means supplier mode while typing. "2" means a search by a
     * chosen supplier code. Any non-empty value sends requestGoodsList to the supplier endpoint.
     */
    private String searchType;
    /**
     * Holds the filter choices. The radio listeners only write into it; a list request is sent
     * only by a commit, a reset, a query-type pick or a change of the today checkbox.
     */
    GoodsListRequest goodsListRequest;

    // 采失鲜类型
    private String isFresh;
    /**
     * Radio buttons of the second pull-down, one array per filter. The array index equals the
     * button tag, and the matching bt*ViewsOnClick maps that index to a request value.
     */
    private RadioButton bt0Views[] = new RadioButton[2];
    private RadioButton bt10Views[] = new RadioButton[3];
    private RadioButton bt20Views[] = new RadioButton[3];
    private RadioButton bt30Views[] = new RadioButton[3];
    private RadioButton bt40Views[] = new RadioButton[3];
    /**
     * requestGoodsList also sets this to false while isFromException is true. The field stays
     * false for later requests even after the checkbox changes it.
     */
    private boolean todayCanPlaceOrder = true;// 今日可下单筛选
    /**
     * Backing list of effectTypeAdaper. requestEffectTypeList replaces its contents, and
     * frequencyTypeBtAction marks one entry as selected.
     */
    private List<EffectTypeRespond> effectTypeList = new ArrayList<>();
    private CommonAdapter effectTypeAdaper;
    /**
     * Read from the CollectTagId extra and sent as the first argument object of the collect and
     * uncollect calls, or "" when it is null.
     */
    private String collectTagId;
    /**
     * Set from the orderShopOnline answer in judgeNormalBusiness; requestGoodsList sends
     * normalBusiness only while this is true.
     */
    private boolean isProductType;
    /**
     * Created only for goodsListTarget 4, whose rows carry a subscribe action.
     */
    private SearchProductRecyclerViewAdapter searchProductRecyclerViewAdapter;

    @Override
    public int getResLayoutId() {
        return R.layout.act_search_goods;
    }

    @Override
    public IGoodsSearchPresenter initPresenter() {
        return new GoodsSearchPresenter();
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        initBaseLayoutStyle(3);
        xrefreshview.setRefreshViewHolder(new BGANormalRefreshViewHolder(mActivity, true));
        // The same delegate serves pull-to-refresh and load-more for the result list.
        xrefreshview.setDelegate(onLoadListener);

        //是否含有高值商品
        judgeNormalBusiness();

        // 初始化采失鲜类型
        String userInfo = com.dalvotix.freshstore.baseui.utils.AndroidUtil.readString(mContext, "User");
        // The stored User JSON sets the default fresh filter. isCaiShiXian 0 shows only bt32View
        // and sets "false"; 1 shows only bt31View and sets "true"; any other value shows all three
        // fresh buttons and sets no filter. With no stored user, isFresh stays null.
        if (!JavaUtil.isEmpty(userInfo)) {
            UserRespond userRespond = JSON.parseObject(userInfo, UserRespond.class);
            // isCaiShiXian must be a numeric string here, or Integer.valueOf throws.
            int iscaishixian = Integer.valueOf(userRespond.getPassportUser().getIsCaiShiXian());

            if (iscaishixian == 0) {
                isFresh = "false";
                showOrHideProjectRadioGroupView(bt32View);
            } else if (iscaishixian == 1) {
                isFresh = "true";
                showOrHideProjectRadioGroupView(bt31View);
            } else {
                isFresh = "";
                bt30View.setVisibility(View.VISIBLE);
                bt31View.setVisibility(View.VISIBLE);
                bt32View.setVisibility(View.VISIBLE);
            }
        }
        // On the next-action key the listener sets the input type to TYPE_NULL, keeps focus in the
        // box and consumes the event; other actions get the default handling.
        inputInfoView.setOnEditorActionListener(onEditorAction);
        //设置只能输入数字
        inputInfoView.setInputType(EditorInfo.TYPE_CLASS_NUMBER);

        // The role stored at login picks the pageType that every list request sends.
        if (com.dalvotix.freshstore.baseui.utils.AndroidUtil.readInt(mContext, "User_Role_Type") == 1) {
            pageType = 1;
        } else {
            pageType = 2;
        }

        // 页面跳转的数据
        Bundle extras = getIntent().getExtras();
        // Without extras goodsListTarget stays 0, which takes the general list branch below.
        if (extras != null) {
            goodsListTarget = extras.getInt("GoodsList_Target");
            isFromException = extras.getBoolean("FromExceptionCommit", false);
        }

        // 扫码按钮隐藏
        if (goodsListTarget == 6) {
            qrcodeBtView.setVisibility(View.GONE);
        }

        //搜索记录
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recordRecyclerView.setLayoutManager(manager);
        // This seeds the adapter from the product history key; loadRecord right after rebuilds it
        // for whichever mode the label shows.
        List<String> list = AndroidUtil.readListString(mContext, "GoodsSearch_GoodsList");
        if (list == null) list = new ArrayList<>();
        recordAdapter = new SearchRecordAdapter(mContext, list, recordOnItemClick);
        recordRecyclerView.setAdapter(recordAdapter);
        recordRecyclerView.addItemDecoration(new RecyclerViewDivider(mContext, manager.getOrientation()));
        recordRecyclerView.setItemAnimator(new DefaultItemAnimator());
        loadRecord();

        // Switching mode clears the text and reloads history, so the box, hint, label and history
        // list always refer to the same mode.
        rgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkID) {
                switch (checkID) {
                    case R.id.cb_type_product://商品
                        searchType = "";
                        searchTypeNameView.setText("商品");
                        inputInfoView.setHint("商品(名称/编码)");
                        break;
                    case R.id.cb_type_supplier://供应商
                        searchType = "1";
                        searchTypeNameView.setText("供应商");
                        inputInfoView.setHint("供应商(名称/编码)");
                        break;
                }
                // textWatcher is attached later, in initEventListen, so during the start-up check
                // below this setText does not reach afterTextChanged.
                inputInfoView.setText("");
                loadRecord();
                SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup, checkID);
            }
        });
        // Checking here runs the listener once at start, which selects product mode and shows
        // product history.
        rgType.check(R.id.cb_type_product);

        // 下拉框的 选择条件初始化
        goodsListRequest = new GoodsListRequest();
        // Defaults: queryType "1" matches the effect type with sysKey "1" that
        // requestEffectTypeList shows as the frequency label. packType "0" and necessaryFlag "0"
        // select the first button of their groups.
        goodsListRequest.setKey("");
        goodsListRequest.setBigCategoryCode("");
        goodsListRequest.setMidCategoryCode("");
        goodsListRequest.setIsFresh(isFresh);
        goodsListRequest.setBusinessType("");
        goodsListRequest.setPageType(pageType);
        goodsListRequest.setPage(pageIndex);
        goodsListRequest.setSize(pageSize);
        // The request object gets page, size and the today flag here, but requestGoodsList takes
        // pageIndex, pageSize and todayCanPlaceOrder from the fields instead.
        goodsListRequest.setTodayCanPlaceOrder(todayCanPlaceOrder + "");
        goodsListRequest.setPackType("0");
        goodsListRequest.setQueryType("1");
        goodsListRequest.setNecessaryFlag("0");
        goodsListRequest.setIsDetail("true");
        // 历史订购
        checkBoxSelect.setChecked(true);
        todayCanPlaceOrder = true;
        // The listener is attached after setChecked(true), so opening the screen does not fire a
        // list request.
        checkBoxSelect.setOnCheckedChangeListener(onCheckedChange);

        //联想列表
        LinearLayoutManager relateManager = new LinearLayoutManager(mContext);
        relateManager.setOrientation(LinearLayoutManager.VERTICAL);
        relateRecyclerView.setLayoutManager(relateManager);
        List<GoodsRespond> relateList = new ArrayList<>();
        // Created before the target branch, so suggestions work for every target; the adapter also
        // receives goodsListTarget.
        relateAdapter = new GoodsSearchWordAdapter(mContext, relateList, goodsListTarget);
        relateRecyclerView.setAdapter(relateAdapter);
        relateAdapter.setOnClickListener(relateOnClick);
        relateRecyclerView.addItemDecoration(new RecyclerDividerLine(mContext, 1));
        // For targets 4, 5 and 6 this hides the list anyway, because the label reads product mode
        // at this point.
        chanageRelateRecyclerView(View.GONE);

        List<GoodsRespond> goodsList = new ArrayList<>();
        List<ProductCartRespond> cartList = new ArrayList<>();
        List<View.OnClickListener> clickListeners = new ArrayList<>();
        clickListeners.add(newAddOnClick);
        // Built for every target, because relateOnClick, recordOnItemClick, the refresh delegate
        // and resetBtAction clear it whatever adapter is on screen.
        adapter = new GoodsListAdapter(mContext, goodsList, cartList, goodsListTarget, clickListeners, itemOnClick);
        // Target 4 shows subscription rows, targets 5 and 6 show the collect list with favorite
        // toggles, and any other target shows the cart-aware goods list and loads the cart at
        // once.
        if (goodsListTarget == 4) {
            sortTypeBtLayout.setVisibility(View.GONE);

            LinearLayoutManager subScriptLayoutManager = new LinearLayoutManager(this);
            subScriptLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            xRecyclerView.addItemDecoration(new RecyclerViewDivider(mContext, subScriptLayoutManager.getOrientation()));
            xRecyclerView.setLayoutManager(subScriptLayoutManager);
            List<GoodsRespond> subscriptdatas = new ArrayList<>();
            searchProductRecyclerViewAdapter = new SearchProductRecyclerViewAdapter(subscriptdatas);
            xRecyclerView.setAdapter(searchProductRecyclerViewAdapter);
            //点击订阅
            searchProductRecyclerViewAdapter.setClickRecylerListener(new OnItemClickListener() {
                @Override
                public void setOnClickListener(View v, int currentPositon) {
                    // The row is read by position from the adapter's own list. The same position
                    // goes to addSubscription so it can flag that row after success.
                    GoodsRespond goods = searchProductRecyclerViewAdapter.getList().get(currentPositon);
                    AddSubscriptionParams subscriptionParams = new AddSubscriptionParams();
                    subscriptionParams.setProductCode(goods.getProductCode());
                    addSubscription(subscriptionParams, currentPositon);
                }
            });
        } else if (goodsListTarget == 5 || goodsListTarget == 6) {
            LinearLayoutManager collectManager = new LinearLayoutManager(this);
            collectManager.setOrientation(LinearLayoutManager.VERTICAL);
            xRecyclerView.addItemDecoration(new RecyclerViewDivider(mContext, collectManager.getOrientation()));
            xRecyclerView.setLayoutManager(collectManager);
            List<GoodsRespond> collectList = new ArrayList<>();
            // extras is read again here, so targets 5 and 6 require the start intent to carry
            // extras.
            collectTagId = extras.getString("CollectTagId");
            sortTypeBtLayout.setVisibility(View.GONE);
            // 适配器
            collectAdapter = new CommonAdapter<>(mContext, R.layout.adapter_goods_type_search, collectList, mViewHolderConvert);
            xRecyclerView.setAdapter(collectAdapter);
        } else {
            // Target 1111 returns the chosen product to the caller through setResult and has no
            // sort bar.
            if (goodsListTarget == 1111) {
                sortTypeBtLayout.setVisibility(View.GONE);
            }
            xRecyclerView.setAdapter(adapter);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            xRecyclerView.addItemDecoration(new RecyclerViewDivider(mContext, linearLayoutManager.getOrientation()));
            xRecyclerView.setLayoutManager(linearLayoutManager);
            // Ties pageInfoView to the scrolling of this list; the other targets do not get this
            // hook.
            WidgetUtil.notifyPageInfoViewByScroll(xRecyclerView, pageInfoView);
            // 刚进入页面时候的获取数据
            getCarList();
        }
        // Both filter panels are prepared for every target, and the first one requests its query
        // types at once.
        loadPullDown1LayoutContent();
        loadPullDown2LayoutContent();

        // Runs last, so the key listener, text watcher and input filter are attached only after
        // the start-up setText and history loading above.
        initEventListen();
    }

    /**
     * 控制联想列表的显示
     */
    private void chanageRelateRecyclerView(int visible) {
        // Targets 4, 5 and 6 may show suggestions only in supplier mode and keep them hidden for
        // products; all other targets follow the visible argument. The mode is read from the label
        // text, so the label must be set before this is called.
        if (goodsListTarget == 5
            || goodsListTarget == 6
            || goodsListTarget == 4) {
            if ("供应商".equals(searchTypeNameView.getText().toString())) {
                relateRecyclerView.setVisibility(visible);
            } else {
                relateRecyclerView.setVisibility(View.GONE);
            }
        } else {
            relateRecyclerView.setVisibility(visible);
        }
    }

    /**
     * A wait dialog covers the orderShopOnline call and is dismissed on both success and error. A
     * true answer shows the product-type radio group and its title and sets isProductType; false
     * hides them. isProductType then decides whether requestGoodsList sends normalBusiness.
     */
    private void judgeNormalBusiness() {
        showWaitDialog();
        AppDataCallBack<Boolean> dataCallback = new AppDataCallBack<Boolean>() {

            @Override
            public void respondModel(Boolean respond) {
                dismissWaitDialog();

                if (respond) {
                    isProductType = true;
                    typeRadioGroupView.setVisibility(View.VISIBLE);
                    tvProductType.setVisibility(View.VISIBLE);
                } else {
                    isProductType = false;
                    typeRadioGroupView.setVisibility(View.GONE);
                    tvProductType.setVisibility(View.GONE);
                }
            }

            @Override
            public boolean onError(int errorCode, String errorMsg) {
                dismissWaitDialog();
                return super.onError(errorCode, errorMsg);
            }
        };
        new OKHttpRetrofit.Builder<>().setContext(mContext)
            .isSpecialBaseUrl(false).setApiClass(CartApi.class)
            .setApiMethodName("orderShopOnline")
            .setDataCallBack(dataCallback).create();
    }

    /**
     * Changes the count of an existing cart line by its id and posts the fields as JSON. Success
     * reloads the cart through getCarList, so the list adapter shows the new count.
     */
    private void updataCarCount(String id, String buyNumValue, String inventory, String prompt, String normalBusiness) {
        AppDataCallBack appDataCallBack = new AppDataCallBack() {
            @Override
            public void respondModel(Object respond) {
                // 更新成功提示，更新购物车数据
                AndroidUtil.toastShow(mContext, "数量修改成功!");
                getCarList();
            }

            @Override
            public void onError() {
                super.onError();
                AndroidUtil.toastShow(mContext, "数量修改失败!");
            }
        };

        UpdateCartParams updateCartParams = new UpdateCartParams();
        updateCartParams.setId(id + "");
        updateCartParams.setPurchaseCount(buyNumValue + "");
        updateCartParams.setRemark(prompt);
        updateCartParams.setStockQuantity(inventory);
        updateCartParams.setNormalBusiness(normalBusiness);

        new OKHttpRetrofit.Builder<>().setContext(mContext)
            .setApiClass(CartApi.class)
            .setApiMethodName("updateProduct")
            .setPostJson(new Gson().toJson(updateCartParams))
            .setDataCallBack(appDataCallBack).create();
    }

    /**
     * Adds a product the cart does not hold yet: code and count go as argument objects, and
     * remark, stock and normalBusiness go as a JSON body. Success reloads the cart, so a second
     * confirm for the same product takes the update path in dialogOnClick.
     */
    private void addcar(String productCode, String purchaseCount, String inventory, String prompt, String normalBusiness) {
        AppDataCallBack appDataCallBack = new AppDataCallBack() {
            @Override
            public void respondModel(Object respond) {
                AndroidUtil.toastShow(mContext, "添加成功!");
                getCarList();
            }

            @Override
            public void onError() {
                super.onError();
                AndroidUtil.toastShow(mContext, "添加失败!");
            }
        };
        Map<String, String> para = new HashMap<>();
        para.put("remark", prompt);
        para.put("stockQuantity", inventory);
        para.put("normalBusiness", normalBusiness);
        new OKHttpRetrofit.Builder<>().setContext(mContext)
            .setApiClass(CartApi.class)
            .setApiMethodName("addProductToCart")
            .setObjects(new Object[]{productCode, purchaseCount})
            .setPostJson(new Gson().toJson(para))
            .setDataCallBack(appDataCallBack).create();
    }

    /**
     * Confirm handler of NewGoodsOperateDialog. Code, count, remark and stock arrive as view tags,
     * and whether the product already has a cart line decides between update and add.
     */
    private View.OnClickListener dialogOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CrashTrail.getInstance().onClickEventEnter(v, GoodsSearchAct.class);
            String productCode = (String) v.getTag(R.id.tag_first);
            String buyNumValue = (String) v.getTag(R.id.tag_second);
            String prompt = (String) v.getTag(R.id.tag_three);
            String inventory = (String) v.getTag(R.id.tag_five);

            // 获取 productCode 在购物车中对应的 id
            String cartId = null;

            List<ProductCartRespond> list = adapter.getCartList();

            // Every group's items are scanned for the code. break leaves only the inner loop, so
            // when the code appears in several groups the id from the last matching group wins.
            for (int i = 0; i < list.size(); i++) {
                List<ProductCartRespond.CartOrderItemVOListBean> orderItemVOList1 = list.get(i).getCartOrderItemVOList();
                for (int j = 0; j < orderItemVOList1.size(); j++) {
                    String productCode1 = orderItemVOList1.get(j).getProductCode();
                    if (productCode.equals(productCode1)) {
                        cartId = orderItemVOList1.get(j).getId() + "";
                        break;
                    }
                }

            }

            // The normalBusiness currently chosen in the filter is forwarded in both cases.
            if (!JavaUtil.isEmpty(cartId)) {
                // 修改购物车数据
                updataCarCount(cartId, buyNumValue, inventory, prompt, goodsListRequest.getNormalBusiness());
            } else {
                // 添加购物车数据
                addcar(productCode, buyNumValue, inventory, prompt, goodsListRequest.getNormalBusiness());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };


    /** 购物车列表响应*/
    @Override
    public void respondProductCart(List<ProductCartRespond> list) {
        // A null or empty reply becomes an empty list, so earlier cart data on the adapter is
        // replaced either way.
        if (!JavaUtil.isEmpty(list)) {
            for (ProductCartRespond productCartRespond : list) {
                if (!JavaUtil.isEmpty(productCartRespond.getCartOrderItemVOList())) {
                    productCartRespond.getCartOrderItemVOList().size();
                }
            }
            adapter.setCartList(list);
        } else {
            adapter.setCartList(new ArrayList<>());
        }
    }

    /**
     * Only the next-action key is handled here; returning false lets every other action go on to
     * the default handling.
     */
    private TextView.OnEditorActionListener onEditorAction = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            LogUtil.e(Tag, "----onEditorAction----" + actionId);

            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                inputInfoView.setInputType(InputType.TYPE_NULL);
                inputInfoView.requestFocus();

                return true;
            }

            return false;
        }
    };

    /**
     * Attaches the key listener, text watcher and character filter to the search box. setFilters
     * replaces the whole filter array, so after this call the box has this filter only.
     */
    private void initEventListen() {
        //要对EditText进行设置的过滤类
        inputInfoView.setKeyListener(new YHNumberTextKeyListener());
        inputInfoView.addTextChangedListener(textWatcher);
        //特殊字符过滤
        InputFilter in=new InputFilter() {

            // Negated character class: a match means the inserted text holds at least one
            // character outside the allowed set.
            Pattern pattern=Pattern.compile("[^a-zA-Z0-9\\u4E00-\\u9FA5_,.?!:;\u2026~_\\-\"\"/@*+'()<>{}/[/]()<>{}\\[\\]=%&$|\\/\u2640\u2642#\u00a5\u00a3\u00a2\u20ac\"^` \uff0c\u3002\uff1f\uff01\uff1a\uff1b\u2026\u2026\uff5e\u201c\u201d\u3001\u201c\uff08\uff09\u201d\u3001\uff08\u2014\u2014\uff09\u2018\u2019\uff20\u2018\u00b7\u2019\uff06\uff0a\uff03\u300a\u300b\uffe5\u300a\u3008\u3009\u300b\u3008\uff04\u3009\uff3b\uff3d\uffe1\uff3b\uff3d\uff5b\uff5d\uff5b\uff5d\uffe0\u3010\u3011\u3010\u3011\uff05\u3016\u3017\u3016\u3017\uff0f\u3014\u3015\u3014\u3015\uff3c\u300e\u300f\u300e\u300f\uff3e\u300c\u300d\u300c\u300d\uff5c\ufe41\ufe42\uff40\uff0e]");
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                Matcher matcher = pattern.matcher(source);
                if(matcher.find()){
                    Toast.makeText(GoodsSearchAct.this, "非法字符！", Toast.LENGTH_SHORT).show();
                    return "";
                }else {
                    return null;
                }
            }
        };
        inputInfoView.setFilters(new InputFilter[]{in});
    }

    /**
     * Drives the switch between history and suggestions as the user types.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Each edit resets searchType from the label, so a "2" left by a chosen supplier falls
            // back to "1" as soon as the text changes.
            if ("供应商".equals(searchTypeNameView.getText().toString())) {
                searchType = "1";
            } else {
                searchType = "";
            }
        }
        @Override
        public void afterTextChanged(Editable editable) {
            // keyWord holds the trimmed text. Empty text goes back to history; any other text
            // requests suggestions on every change.
            String text = editable.toString().trim();
            keyWord = text;
            // The result list is hidden on each edit and comes back only when a search runs again.
            listLayout.setVisibility(View.GONE);
            if (text.length() == 0) {
                recordLayout.setVisibility(View.VISIBLE);
                // 联想列表隐藏
                chanageRelateRecyclerView(View.GONE);
                loadRecord();
            } else {
                recordLayout.setVisibility(View.GONE);
                // 联想列表展示
                chanageRelateRecyclerView(View.VISIBLE);
                requestVagueQueryGoodsList();
            }
        }
    };

    /**
     * Handles a tap on a suggestion row; the product bar code decides whether the row is searched
     * as a supplier or opened as a product.
     */
    private View.OnClickListener relateOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CrashTrail.getInstance().onClickEventEnter(v, GoodsSearchAct.class);
            ViewGroup viewGroup = (ViewGroup) v;
            // The row's model is the tag of its first child view, so the suggestion row layout
            // must keep that view first.
            GoodsRespond goodsRespond = (GoodsRespond) viewGroup.getChildAt(0).getTag();
            // A row with an empty bar code is searched as a supplier code. keyWord becomes its
            // code, searchType "2" selects the supplier endpoint, and the code goes into the
            // supplier history.
            if (JavaUtil.isEmpty(goodsRespond.getProductBarCode())) {
                keyWord = goodsRespond.getProductCode();
                searchType = "2";
                isRefresh = true;
                // isRefresh together with pageIndex 1 makes the reply clear the active adapter and
                // start again from the first page.
                adapter.clear();
                pageIndex = 1;
                requestGoodsList(false, keyWord);
                AndroidUtil.writeListString(mContext, "GoodsSearch_GoodsSupplier", keyWord);
            } else {
                Bundle bundle = new Bundle();
                bundle.putParcelable("Product", goodsRespond);
                // For products the target decides the action. Target 1 records history and opens
                // details, passing ProductType "12" when normalBusiness is "12". Target 2 opens
                // the price screen, target 3 opens the estimate screen and 1111 returns the
                // product. Targets 4, 5 and 6 do nothing here.
                if (goodsListTarget == 1) {
                    String productCode = goodsRespond.getProductCode();
                    if (!JavaUtil.isEmpty(productCode))
                        AndroidUtil.writeListString(mContext, "GoodsSearch_GoodsList", productCode);

                    if (goodsListRequest != null && !TextUtils.isEmpty(goodsListRequest.getNormalBusiness()) && goodsListRequest.getNormalBusiness().equals("12")) {
                        bundle.putString("ProductType", "12");
                    }
                    Utils.goToAct(mContext, GoodsInfoAct.class, bundle);
                } else if (goodsListTarget == 2) {
                    Utils.goToAct(mContext, ManagePriceAct.class, bundle);
                } else if (goodsListTarget == 3) {
                    // 采购预估
                    Utils.goToAct(mContext, ManageEstimateAct.class, bundle);
                } else if (goodsListTarget == 1111) {
                    Intent temp = getIntent();
                    temp.putExtras(bundle);
                    setResult(RESULT_OK, temp);
                    finish();
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    /**
     * History rows carry their keyword as the view tag. The search runs with the detail flag true
     * from a new first page, and in supplier mode searchType "2" searches by the stored code. The
     * text in the search box is left unchanged.
     */
    private View.OnClickListener recordOnItemClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CrashTrail.getInstance().onClickEventEnter(v, GoodsSearchAct.class);
            String keyWords = (String) v.getTag();
            keyWord = keyWords;
            recordLayout.setVisibility(View.GONE);
            chanageRelateRecyclerView(View.GONE);
            listLayout.setVisibility(View.VISIBLE);
            if ("供应商".equals(searchTypeNameView.getText().toString())) {
                searchType = "2";
            }
            isRefresh = true;
            adapter.clear();
            pageIndex = 1;
            requestGoodsList(true, keyWord);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    /**
     * Opens the add-to-cart dialog for a list row, preloaded with the quantity and stock the
     * adapter already tracks for that product.
     */
    private View.OnClickListener newAddOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CrashTrail.getInstance().onClickEventEnter(v, GoodsSearchAct.class);
            GoodsRespond goodsRespond = (GoodsRespond) v.getTag();
            // A cost such as "0.00" parses to 0, so the add is blocked with a toast. An empty cost
            // skips this check.
            if (!JavaUtil.isEmpty(goodsRespond.getLatestTaxIncludeCost()) && Float.valueOf(goodsRespond.getLatestTaxIncludeCost()) == 0) {
                AndroidUtil.toastShow(mContext, "商品进价为0");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            //弹出加入采购单的dialog
            //先获取到之前选中的商品数量
            GoodsRespond respond = goodsRespond;
            // The product code is parsed as an int for the adapter lookups, so codes must be
            // numeric here; "00123" and "123" look up the same entry.
            int productCode = Integer.valueOf(respond.getProductCode());
            double productNum = adapter.getProductNum(productCode);
            String inventoryNum = adapter.getInventoryNum(productCode);
            // The dialog reports its confirm through dialogOnClick, which picks update or add.
            new NewGoodsOperateDialog(mContext, respond, productNum, inventoryNum, true, dialogOnClick);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    /**
     * Row tap on the general goods list; the action depends on goodsListTarget, as in
     * relateOnClick.
     */
    private View.OnClickListener itemOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CrashTrail.getInstance().onClickEventEnter(v, GoodsSearchAct.class);
            GoodsRespond goodsRespond = (GoodsRespond) v.getTag();

            Bundle bundle = new Bundle();
            bundle.putParcelable("Product", goodsRespond);
            if (goodsListTarget == 1) {
                //加入查看过的商品列表
                String productCode = goodsRespond.getProductCode();
                if (!JavaUtil.isEmpty(productCode))
                    AndroidUtil.writeListString(mContext, "GoodsSearch_GoodsList", productCode);
                Intent intent = new Intent(mContext, GoodsInfoAct.class);

                if (goodsListRequest != null && !TextUtils.isEmpty(goodsListRequest.getNormalBusiness()) && goodsListRequest.getNormalBusiness().equals("12")) {
                    intent.putExtra("ProductType", "12");
                }

                intent.putExtra("ProductCode", productCode);

                // Request code 512 is matched in onActivityResult, which reloads the cart when the
                // detail screen returns RESULT_OK.
                startActivityForResult(intent, 512);
            } else if (goodsListTarget == 2) {
                Utils.goToAct(mContext, ManagePriceAct.class, bundle);
            } else if (goodsListTarget == 3) {
                Utils.goToAct(mContext, ManageEstimateAct.class, bundle);
            } else if (goodsListTarget == 1111) {
                // The original start intent is reused as the result, with the Product parcelable
                // added, and the screen then finishes.
                Intent temp = getIntent();
                temp.putExtras(bundle);
                setResult(RESULT_OK, temp);

                finish();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    /**
     * Shows the history for the mode in the label and hides the result and suggestion lists. The
     * adapter is rebuilt from the stored list in its stored order.
     */
    private void loadRecord() {
        //展示记录列表
        listLayout.setVisibility(View.GONE);
        recordLayout.setVisibility(View.VISIBLE);
        chanageRelateRecyclerView(View.GONE);

        recordAdapter.clear();
        recordAdapter.notifyDataSetChanged();
        List<String> list = null;
        if ("供应商".equals(searchTypeNameView.getText().toString())) {
            list = AndroidUtil.readListString(mContext, "GoodsSearch_GoodsSupplier");
        } else {
            list = AndroidUtil.readListString(mContext, "GoodsSearch_GoodsList");
        }
        if (!JavaUtil.isEmpty(list)) {
            for (String s : list) {
                recordAdapter.insert(s, recordAdapter.getAdapterItemCount());
            }
            recordAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 清空记录列表
     */
    private void clearRecordList() {
        recordLayout.setVisibility(View.VISIBLE);
        chanageRelateRecyclerView(View.GONE);
        listLayout.setVisibility(View.VISIBLE);
        // Clears only the rows on screen; clearRecordBtAction writes the stored key separately.
        recordAdapter.clear();
    }

    @OnClick(R.id.qrcodeBtView)
    public void qrcodeBtAction(View view) {
        GotoActUtils.gotoScanCaptureAct(mActivity, null);

    }

    @OnClick(R.id.searchBtView)
    public void searchBtAction(View view) {
        // In supplier mode this button does nothing; suppliers are searched by picking a
        // suggestion or a history row.
        if ("供应商".equals(searchTypeNameView.getText().toString())) {
            return;
        }
        // isRefresh is not set here. Instead the active adapter is cleared directly, so the reply
        // appends to an empty list. keyWord is read untrimmed from the box.
        pageIndex = 1;
        if (goodsListTarget == 4) {
            searchProductRecyclerViewAdapter.clear();
        } else if (goodsListTarget == 5 || goodsListTarget == 6) {
            collectAdapter.clear();
        } else {
            adapter.clear();
        }
        keyWord = inputInfoView.getText().toString();
        requestGoodsList(true, keyWord);
    }

    @OnClick(R.id.clear_history_txt)
    public void clearRecordBtAction(final View view) {
        // Asks for confirmation first. Confirming clears the shown rows and writes an empty string
        // to the history key of the current mode.
        new AlertDialog.Builder(this).setTitle("温馨提示").setMessage("您确定清空历史记录吗？")
            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    clearRecordList();
                    if ("供应商".equals(searchTypeNameView.getText().toString())) {
                        AndroidUtil.writeListString(mContext, "GoodsSearch_GoodsSupplier", "");
                    } else {
                        AndroidUtil.writeListString(mContext, "GoodsSearch_GoodsList", "");
                    }
                    SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
                }
            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
            }
        }).create().show();
    }

    @OnClick(R.id.searchTypeNameView)
    public void searchTypeBtAction(View view) {
        // The tapped option's text picks the mode: "供应商" selects supplier mode and any other
        // non-empty text selects products. Empty text keeps the mode but still clears the box and
        // reloads history.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CrashTrail.getInstance().onClickEventEnter(view, GoodsSearchAct.class);
                String type = ((TextView) view).getText().toString();
                if (!JavaUtil.isEmpty(type)) {
                    if ("供应商".equals(type)) {
                        searchType = "1";
                        searchTypeNameView.setText("供应商");
                        inputInfoView.setHint("供应商(名称/编码)");
                    } else {
                        searchType = "";
                        searchTypeNameView.setText("商品");
                        inputInfoView.setHint("商品(名称/编码)");
                    }
                }
                inputInfoView.setText("");
                loadRecord();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        };
        new SearchTypeDialog(mContext, listener);
    }

    /**
     * Reloads the cart after the detail screen opened by itemOnClick returns RESULT_OK with
     * request code 512.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 512) {
            // 返回后刷新购物车数据
            getCarList();
        }
    }

    @Override
    protected void onResume() {
        // Trace calls wrap super.onResume(), so the base activity's resume work is measured
        // between them.
        ActivityInfo.resumeActivity("com.dalvotix.cloud.freshstore.android.activity.goods.GoodsSearchAct",
            "base.library.android.activity.BaseAct");
        super.onResume();
        ActivityInfo.endResumeTrace("com.dalvotix.cloud.freshstore.android.activity.goods.GoodsSearchAct");
    }

    @Override
    public int getPageType() {
        return pageType;
    }

    @Override
    public String getProductKeywords() {
        // Trimmed, unlike the text that searchBtAction and commitBtAction read.
        return inputInfoView.getText().toString().trim();
    }

    /**
     * 商品列表
     */
    @Override
    public void loadProducts(List<GoodsRespond> list) {
        // Appends to the general list adapter whatever goodsListTarget is, then ends load-more and
        // redraws.
        LogUtil.e(Tag, JsonUtil.getGson().toJson(list));
        for (GoodsRespond productList : list) {
            adapter.insert(productList, adapter.getAdapterItemCount());
        }
        xrefreshview.endLoadingMore();
        adapter.notifyDataSetChanged();
    }

    /**
     * Adds or removes a favorite on the collect list. Success needs reply code 200000; a null
     * reply or any other code shows the reply message, or an empty message when the reply is null.
     */
    final void requestCollectGoods(final GoodsRespond goods, final boolean iscancel) {

        AppDataCallBack<RootRespond> dataCallback = new AppDataCallBack<RootRespond>() {

            @Override
            public void respondModel(RootRespond respond) {
                // A null respond is reported with an empty message in this branch.
                if (respond == null || respond.getCode() != 200000) {
                    AndroidUtil.showNetErrorInfo(mContext, respond == null ? "" : respond.getMessage());
                } else {
                    // Only the first row with the same product code is updated. The string "true"
                    // or "false" stored here is what mViewHolderConvert compares when it draws the
                    // icon.
                    for (GoodsRespond oneGoods : collectAdapter.getDatas()) {
                        if (oneGoods.getProductCode().equals(goods.getProductCode())) {
                            oneGoods.setIsfavorite(String.valueOf(!iscancel));
                            break;
                        }
                    }
                    collectAdapter.notifyDataSetChanged();
                    AndroidUtil.toastShow(mContext, iscancel ? "取消收藏成功" : "收藏成功");
                }
            }
        };

        String productCode = goods.getProductCode();
        new OKHttpRetrofit.Builder<>().setContext(mContext)
            .setApiClass(CollectApi.class)
            .setApiMethodName(iscancel ? "deleteCollectGoods" : "collectGoods")
            .setObjects(new Object[]{collectTagId == null ? "" : collectTagId, productCode})
            .setDataCallBack(dataCallback).setIsBackRootModel(true).create();
    }

    /**
     * Draws a collect row with code, name, a detail label and a favorite toggle. The toggle
     * handler captures the model at this position in collectAdapter, so a later click acts on the
     * product bound at that time. Removing a favorite asks for confirmation first; adding one is
     * sent at once.
     */
    private IViewHolderConvert<GoodsRespond> mViewHolderConvert = new IViewHolderConvert<GoodsRespond>() {
        @Override
        public void convert(ViewHolder viewHolder, GoodsRespond item, int postion) {
            viewHolder.setText(R.id.num_tv, "");
            viewHolder.setText(R.id.bar_code_tv, JavaUtil.getStr("商品编码:", item.getProductCode()));
            viewHolder.setText(R.id.goods_name_tv, item.getProductName());
            viewHolder.setVisible(R.id.right_editView, true);
            viewHolder.setText(R.id.search_tv, "详情");
            viewHolder.setVisible(R.id.search_tv, true);
            viewHolder.setVisible(R.id.good_fav_tv, true);

            String isfavorite = item.getIsfavorite();
            GoodsRespond goodsRespond = collectAdapter.getDatas().get(postion);
            if ("true".equals(isfavorite)) {
                viewHolder.setTextColor(R.id.good_fav_tv, ContextCompat.getColor(mContext, R.color.ffff5d39));
                viewHolder.setImageResource(R.id.good_fav_ico, R.mipmap.ico_del_collection);
                viewHolder.setOnClickListener(R.id.good_fav_ico, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CustomDialog dialog = new CustomDialog(mContext, "取消收藏", "确定不再收藏该商品？", new CustomDialog.MyDialogOnClickListener() {
                            @Override
                            public void DialogOnClick(View view, boolean isSure) {
                                if (isSure) {
                                    requestCollectGoods(goodsRespond, true);
                                }
                            }
                        }, true);
                        dialog.show();
                    }
                });
            } else {
                viewHolder.setTextColor(R.id.good_fav_tv, ContextCompat.getColor(mContext, R.color.ff666666));
                viewHolder.setImageResource(R.id.good_fav_ico, R.mipmap.ico_add_collection);
                viewHolder.setOnClickListener(R.id.good_fav_ico, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        requestCollectGoods(goodsRespond, false);
                    }
                });
            }
            goodsRespond.setItemPostion(postion);
        }
    };


    /**
     * The cart is reloaded whether or not the update worked, so the list falls back to the
     * server's cart.
     */
    @Override
    public void respondUpdateProductCart(boolean sucess) {
        if (sucess) {
            AndroidUtil.toastShow(mContext, "更新购物车成功");
        }
        getCarList();
    }

    /**
     * Like respondUpdateProductCart, the cart reloads even on failure; only the toast depends on
     * success.
     */
    @Override
    public void respondAddProductToCart(boolean sucess) {
        if (sucess) {
            AndroidUtil.toastShow(mContext, "添加购物车成功");
        }
        getCarList();
    }

    /**
     * Loads the cart without a dialog and turns the payload into ProductCartRespond objects by a
     * JSON round trip before passing it to respondProductCart. On failure the adapter gets an
     * empty cart and a toast is shown.
     */
    private void getCarList() {
        AppDataCallBack appDataCallBack = new AppDataCallBack<RootRespond>() {
            @Override
            public void respondModel(RootRespond respond) {
                List<ProductCartRespond> cartList = JSONArray.parseArray(JSON.toJSONString(respond.getResponse()),
                    ProductCartRespond.class);
                respondProductCart(cartList);
            }

            @Override
            public void onError() {
                super.onError();
                adapter.setCartList(new ArrayList<ProductCartRespond>());
                AndroidUtil.toastShow(mContext, "获取购物车数据失败");
            }
        };
        new OKHttpRetrofit.Builder<>().setContext(mContext).setApiClass(CartApi.class).setApiMethodName("getProductCart")
            .setDataCallBack(appDataCallBack).setIsShowDialog(false).setIsBackRootModel(true).create();
    }

    /**
     * Shows the result list and builds a paged search from the fields and goodsListRequest. The
     * reply fills the adapter that matches the target. isDetail is sent as given unless
     * isFromException overrides it.
     */
    private void requestGoodsList(boolean isDetail, final String key_loc) {
        listLayout.setVisibility(View.VISIBLE);
        recordLayout.setVisibility(View.GONE);
        chanageRelateRecyclerView(View.GONE);
        AppDataCallBack goodsListCallBack = new AppDataCallBack<RootRespond<List<GoodsRespond>>>() {
            @Override
            public void respondModel(RootRespond<List<GoodsRespond>> rootRespond) {
                // isRefresh is set by callers before the call. It makes the reply clear the active
                // adapter and reset pageIndex; a load-more reply leaves it false and appends.
                if (isRefresh) {
                    pageIndex = 1;
                    if (goodsListTarget == 4) {
                        searchProductRecyclerViewAdapter.clear();
                    } else if (goodsListTarget == 5 || goodsListTarget == 6) {
                        collectAdapter.clear();
                    } else {
                        adapter.clear();
                    }
                }
                if (rootRespond != null) {
                    // The total arrives as a string and is parsed only when present, then passed
                    // to the page indicator with the current page and size.
                    if (!JavaUtil.isEmpty(rootRespond.getTotal())) {
                        int dataCount = Integer.valueOf(rootRespond.getTotal());
                        WidgetUtil.notifyPageInfoView(pageInfoView, pageIndex, pageSize, dataCount);
                    }
                    List<GoodsRespond> datas = rootRespond.getResponse();
                    if (!JavaUtil.isEmpty(datas)) {
                        LogUtil.e(Tag, JsonUtil.getGson().toJson(datas));

                        for (GoodsRespond goodRespond : datas) {
                            if (goodsListTarget == 4) {
                                // Target 4 fills searchProductRecyclerViewAdapter and appends at
                                // the end of that adapter.
                                searchProductRecyclerViewAdapter.insert(goodRespond, searchProductRecyclerViewAdapter.getAdapterItemCount());
                            } else if (goodsListTarget == 5 || goodsListTarget == 6) {
                                collectAdapter.inset(goodRespond, collectAdapter.getAdapterItemCount());
                            } else {
                                adapter.insert(goodRespond, adapter.getAdapterItemCount());
                            }
                        }

                        // endLoadingMore gets this page's rows, pageSize and the active adapter's
                        // total row count. After that, a product search with a non-empty key and
                        // at least one result is written to the product history.
                        if (goodsListTarget == 4) {
                            xrefreshview.endLoadingMore(datas, pageSize, searchProductRecyclerViewAdapter.getAdapterItemCount());
                        } else if (goodsListTarget == 5 || goodsListTarget == 6) {
                            xrefreshview.endLoadingMore(datas, pageSize, collectAdapter.getAdapterItemCount());
                        } else {
                            xrefreshview.endLoadingMore(datas, pageSize, adapter.getAdapterItemCount());
                        }
                        //加入搜索记录
                        if (JavaUtil.isEmpty(searchType) && !JavaUtil.isEmpty(key_loc))
                            AndroidUtil.writeListString(mContext, "GoodsSearch_GoodsList", key_loc);
                    }
                    // Reset only when a reply body arrived. After an error or a null reply,
                    // isRefresh stays set for the next attempt.
                    isRefresh = false;
                }
                // pageInfoView is hidden after every reply, including errors, and checkList then
                // switches between the list and the empty hint.
                pageInfoView.setVisibility(View.GONE);
                checkList();
            }

            @Override
            public boolean onError(int errorCode, String msg) {
                super.onError(errorCode, msg);
                checkList();
                pageInfoView.setVisibility(View.GONE);
                return false;
            }
        };
        //请求参数
        Map<String, String> para = new HashMap<>();
        // isFresh is sent only when non-empty, so the first fresh button, which writes "", means
        // no fresh filter.
        para.put("key", key_loc);
        if (!JavaUtil.isEmpty(goodsListRequest.getIsFresh()))
            para.put("isFresh", goodsListRequest.getIsFresh());

        // Both the field and the parameter are overwritten, so exception mode always asks for
        // non-detail results that are not limited to today's orderable goods.
        if (isFromException) {
            todayCanPlaceOrder = false;
            isDetail = false;
        }
        para.put("isDetail", isDetail + "");
        para.put("businessType", goodsListRequest.getBusinessType());
        para.put("pageType", pageType + "");
        para.put("page", pageIndex + "");
        para.put("size", pageSize + "");
        para.put("todayCanPlaceOrder", todayCanPlaceOrder + "");
        if (!JavaUtil.isEmpty(goodsListRequest.getQueryType())) {
            para.put("queryType", goodsListRequest.getQueryType());
        }
        para.put("packType", goodsListRequest.getPackType());
        //只有可以选择的时候，才需要传参数
        if (isProductType) {
            // Defaults to "0" when nothing is chosen; necessaryFlag below falls back the same way.
            para.put("normalBusiness", !TextUtils.isEmpty(goodsListRequest.getNormalBusiness()) ? goodsListRequest.getNormalBusiness() : "0");
        }

        para.put("necessaryFlag", !TextUtils.isEmpty(goodsListRequest.getNecessaryFlag()) ? goodsListRequest.getNecessaryFlag() : "0");
        LogUtil.e(Tag, "map:" + JsonUtil.toJSONString(para));
        // An empty searchType uses the product endpoint. Otherwise the supplier endpoint is
        // called, with searchType added to the same map.
        if (JavaUtil.isEmpty(searchType)) {
            new OKHttpRetrofit.Builder<>().setContext(mContext)
                .setApiClass(GoodsApi.class)
                .setApiMethodName("vagueScreenSearchGoodsList")
                .setObjects(new Object[]{para})
                .setIsBackRootModel(true)
                .setIsShowDialog(true)
                .setDataCallBack(goodsListCallBack).create();
        } else {
            para.put("searchType", searchType);
            new OKHttpRetrofit.Builder<>().setContext(mContext)
                .setApiClass(GoodsApi.class)
                .setApiMethodName("searchScreenSupplierGoodsList")
                .setObjects(new Object[]{para})
                .setIsBackRootModel(true)
                .setIsShowDialog(true)
                .setDataCallBack(goodsListCallBack).create();
        }
    }

    /**
     * Requests suggestions for keyWord without a dialog and fills relateAdapter. Four callbacks
     * cover two reply shapes, root-wrapped or plain list, for products and for suppliers. Supplier
     * rows are turned into GoodsRespond with the supplier code and name in the product fields.
     */
    private void requestVagueQueryGoodsList() {
        listLayout.setVisibility(View.GONE);
        recordLayout.setVisibility(View.GONE);
        chanageRelateRecyclerView(View.VISIBLE);
        // Cleared before the request is sent, so a reply that is dropped by the mark check leaves
        // the list empty.
        relateAdapter.clear();
        final AppDataCallBack goodsCallBack = new AppDataCallBack<RootRespond<List<GoodsRespond>>>() {
            @Override
            public void respondModel(RootRespond<List<GoodsRespond>> rootRespond) {
                if (rootRespond != null && rootRespond.getResponse() != null) {
                    List<GoodsRespond> goodsList = rootRespond.getResponse();
                    // The request is tagged with the keyWord it was sent for. Rows are added only
                    // when getRequestMark() equals keyWord at reply time, so replies for older
                    // text add nothing.
                    if (getRequestMark().equals(keyWord)) {
                        if (!JavaUtil.isEmpty(goodsList)) {
                            for (GoodsRespond goods : goodsList) {
                                relateAdapter.insert(goods, relateAdapter.getAdapterItemCount());
                            }
                        } else {
                            AndroidUtil.toastShow(mContext, "无相关商品！");
                        }
                    }
                    relateAdapter.notifyDataSetChanged();
                }
            }
        };
        final AppDataCallBack supplierCallBack = new AppDataCallBack<RootRespond<List<SupplierRespond>>>() {
            @Override
            public void respondModel(RootRespond<List<SupplierRespond>> rootRespond) {
                if (rootRespond != null && rootRespond.getResponse() != null) {
                    List<SupplierRespond> supplierRespondList = rootRespond.getResponse();
                    if (getRequestMark().equals(keyWord)) {
                        if (!JavaUtil.isEmpty(supplierRespondList)) {
                            // Supplier root replies clear the list again before filling it; the
                            // other callbacks rely on the clear done when the request was sent.
                            relateAdapter.clear();
                            for (SupplierRespond supplierRespond : supplierRespondList) {
                                GoodsRespond goods = new GoodsRespond();
                                goods.setProductCode(supplierRespond.getSupplierCode());
                                goods.setProductName(supplierRespond.getSupplierName());
                                relateAdapter.insert(goods, relateAdapter.getAdapterItemCount());
                            }
                        } else {
                            AndroidUtil.toastShow(mContext, "抱歉，无相关供应商！");
                        }

                    }
                    relateAdapter.notifyDataSetChanged();

                }
            }
        };

        final AppDataCallBack supplierListCallBack = new AppDataCallBack<List<SupplierRespond>>() {
            @Override
            public void respondModel(List<SupplierRespond> supplierRespondList) {
                if (getRequestMark().equals(keyWord)) {
                    if (!JavaUtil.isEmpty(supplierRespondList)) {
                        for (SupplierRespond supplierRespond : supplierRespondList) {
                            GoodsRespond goods = new GoodsRespond();
                            goods.setProductCode(supplierRespond.getSupplierCode());
                            goods.setProductName(supplierRespond.getSupplierName());
                            relateAdapter.insert(goods, relateAdapter.getAdapterItemCount());
                        }
                    } else {
                        AndroidUtil.toastShow(mContext, "抱歉，无相关供应商！");
                    }

                }
                relateAdapter.notifyDataSetChanged();
            }
        };

        final AppDataCallBack goodsListCallBack = new AppDataCallBack<List<GoodsRespond>>() {
            @Override
            public void respondModel(List<GoodsRespond> goodsList) {
                if (getRequestMark().equals(keyWord)) {
                    if (!JavaUtil.isEmpty(goodsList)) {
                        for (GoodsRespond goods : goodsList) {
                            relateAdapter.insert(goods, relateAdapter.getAdapterItemCount());
                        }
                    } else {
                        AndroidUtil.toastShow(mContext, "无相关商品！");
                    }

                }
                relateAdapter.notifyDataSetChanged();
            }
        };

        // Targets 2 and 1111 use the product API, with page "1" and root-wrapped replies. Other
        // targets use the goods API with positional arguments and plain-list replies.
        if (goodsListTarget == 2 || goodsListTarget == 1111) {
            Map<String, String> para = new HashMap<>();
            para.put("key", keyWord);
            para.put("pageType", pageType + "");
            para.put("page", "1");
            para.put("size", pageSize + "");
            if (JavaUtil.isEmpty(searchType)) {
                // Product suggestions omit isDetail in exception mode; supplier suggestions always
                // send "false".
                if (!isFromException) {
                    para.put("isDetail", "true");
                }
                new OKHttpRetrofit.Builder<>().setContext(mContext).setApiClass(ProductApi.class)
                    .setApiMethodName("searchProductEMGood")
                    .setObjects(new Object[]{para})
                    .setRequestMark(keyWord)
                    .setDataCallBack(goodsCallBack)
                    .setIsBackRootModel(true)
                    .setIsShowDialog(false)
                    .create();
            } else {
                para.put("searchType", searchType + "");
                para.put("isDetail", "false");
                new OKHttpRetrofit.Builder<>().setContext(mContext).setApiClass(ProductApi.class)
                    .setApiMethodName("searchProductEMSupplier")
                    .setObjects(new Object[]{para})
                    .setRequestMark(keyWord)
                    .setDataCallBack(supplierCallBack)
                    .setIsBackRootModel(true)
                    .setIsShowDialog(false)
                    .create();
            }
        } else {
            // The product suggestion call sends todayCanPlaceOrder, so it follows the today
            // checkbox and the exception override.
            if (JavaUtil.isEmpty(searchType)) {
                new OKHttpRetrofit.Builder<>().setContext(mContext)
                    .setApiClass(GoodsApi.class)
                    .setApiMethodName("vagueSearchGoodsListNew")
                    .setObjects(new Object[]{keyWord, 2, todayCanPlaceOrder + ""})
                    .setRequestMark(keyWord)
                    .setDataCallBack(goodsListCallBack)
                    .setIsShowDialog(false).create();
            } else {
                new OKHttpRetrofit.Builder<>().setContext(mContext)
                    .setApiClass(GoodsApi.class)
                    .setApiMethodName("vagueSearchSupplierList")
                    .setObjects(new Object[]{searchType, isFresh + "", keyWord, pageType})
                    .setRequestMark(keyWord)
                    .setDataCallBack(supplierListCallBack)
                    .setIsShowDialog(false).create();
            }
        }
    }

    /**
     * Counts rows in the adapter that matches the target and redraws it. It then shows the list or
     * the empty hint and ends both the loading and the refreshing states.
     */
    private void checkList() {

        int size = 0;
        if (goodsListTarget == 4) {
            size = searchProductRecyclerViewAdapter.getItemCount();
            searchProductRecyclerViewAdapter.notifyDataSetChanged();
        } else if (goodsListTarget == 5 || goodsListTarget == 6) {
            size = collectAdapter.getItemCount();
            collectAdapter.notifyDataSetChanged();
        } else {
            // This redraw comes before the count; the count is the same either way, because the
            // redraw does not change the data.
            adapter.notifyDataSetChanged();
            size = adapter.getItemCount();
        }
        if (size > 0) {
            emptyHint.setVisibility(View.GONE);
            xrefreshview.setVisibility(View.VISIBLE);

        } else {
            emptyHint.setVisibility(View.VISIBLE);
            xrefreshview.setVisibility(View.GONE);
        }
        xrefreshview.endLoadingMore();
        xrefreshview.endRefreshing();
    }

    /**
     * Shows only the given child of projectRadioGroupView and hides every other child, so a user
     * tied to one fresh option sees only that button.
     */
    private void showOrHideProjectRadioGroupView(RadioButton targetBt) {
        for (int i = 0; i < projectRadioGroupView.getChildCount(); i++) {
            View view = projectRadioGroupView.getChildAt(i);
            if (projectRadioGroupView.getChildAt(i) == targetBt) {
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
            }
        }
    }

    // -----------------------加载 筛选内容 start----------------------

    private void loadPullDown1LayoutContent() {
        // effectTypeAdaper is bound to effectTypeList itself, so requestEffectTypeList changes the
        // list in place and only notifies the adapter.
        effectTypeAdaper = new CommonAdapter<>(mContext, R.layout.adapter_effect_type, effectTypeList, effectTypeViewHolderConvert);
        effectTypeAdaper.setOnItemClickListener(effectTypeOnItemClick);
        effectTypeRecyclerView.setAdapter(effectTypeAdaper);
        WidgetUtil.initRecyclerView(mContext, effectTypeRecyclerView);

        requestEffectTypeList();
    }

    /**
     * Fills the button arrays and tags each button with its index, which the group listeners turn
     * into request values. The checked states are then synced from goodsListRequest.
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

        bt30Views[0] = bt30View;
        bt30Views[1] = bt31View;
        bt30Views[2] = bt32View;

        bt40Views[0] = bt40View;
        bt40Views[1] = bt41View;
        bt40Views[2] = bt42View;

        for (int i = 0; i < bt0Views.length; i++) {
            View view = bt0Views[i];
            view.setTag(i);
            view.setOnClickListener(bt0ViewsOnClick);
        }

        for (int i = 0; i < bt10Views.length; i++) {
            View view = bt10Views[i];
            view.setTag(i);
            view.setOnClickListener(bt10ViewsOnClick);
        }

        for (int i = 0; i < bt20Views.length; i++) {
            View view = bt20Views[i];
            view.setTag(i);
            view.setOnClickListener(bt20ViewsOnClick);
        }

        for (int i = 0; i < bt30Views.length; i++) {
            View view = bt30Views[i];
            view.setTag(i);
            view.setOnClickListener(bt30ViewsOnClick);
        }

        for (int i = 0; i < bt40Views.length; i++) {
            View view = bt40Views[i];
            view.setTag(i);
            view.setOnClickListener(bt40ViewsOnClick);
        }

        loadRadioButtonCurrentContent();
    }

    private void loadRadioButtonCurrentContent() {
        // 门店
        if (JavaUtil.isEmpty(goodsListRequest.getNormalBusiness())) {
            // Empty normalBusiness checks the store button, "0" does the same, and "12" checks the
            // second button.
            selectTargetBtView(bt0Views, 0);
        } else {
            // Values other than 0 and 12 leave this group unchanged, and a non-numeric value
            // throws.
            switch (Integer.valueOf(goodsListRequest.getNormalBusiness())) {
                case 0:
                    selectTargetBtView(bt0Views, 0);
                    break;
                case 12:
                    selectTargetBtView(bt0Views, 1);
                    break;
            }
        }

        // 打包
        if (JavaUtil.isEmpty(goodsListRequest.getPackType())) {
            selectTargetBtView(bt10Views, 0);
        } else {
            switch (Integer.valueOf(goodsListRequest.getPackType())) {
                case 0:
                    selectTargetBtView(bt10Views, 0);
                    break;
                case 1:
                    // Pack type "1" maps to the third button and "2" to the second, the reverse of
                    // the order of the values; bt10ViewsOnClick uses the same mapping in the other
                    // direction.
                    selectTargetBtView(bt10Views, 2);
                    break;
                case 2:
                    selectTargetBtView(bt10Views, 1);
                    break;
            }
        }

        // 经营类型
        if (JavaUtil.isEmpty(goodsListRequest.getBusinessType())) {
            selectTargetBtView(bt20Views, 0);
        } else {
            // Shifted by one because index 0 means no filter: "0" checks index 1 and "1" checks
            // index 2. A value of "2" gives index 3, which leaves the group unchecked.
            int i = Integer.valueOf(goodsListRequest.getBusinessType());
            selectTargetBtView(bt20Views, i + 1);
        }

        // 生鲜
        if (JavaUtil.isEmpty(goodsListRequest.getIsFresh())) {
            selectTargetBtView(bt30Views, 0);
        } else {
            // Boolean.valueOf gives true only for "true" in any case, so any other non-empty value
            // checks the third button.
            if (Boolean.valueOf(goodsListRequest.getIsFresh())) {
                selectTargetBtView(bt30Views, 1);
            } else {
                selectTargetBtView(bt30Views, 2);
            }
        }

        // 必进品
        if (!JavaUtil.isEmpty(goodsListRequest.getNecessaryFlag()) && goodsListRequest.getNecessaryFlag() != "0") {
            // A flag of "1" or "2" checks the button at that index, and "0" ends at index 0 on
            // either branch.
            int i = Integer.valueOf(goodsListRequest.getNecessaryFlag());
            selectTargetBtView(bt40Views, i);
        } else {
            selectTargetBtView(bt40Views, 0);
        }
    }

    /**
     * Checks the button at postion and unchecks the rest; a position outside the array leaves
     * every button unchecked.
     */
    private void selectTargetBtView(RadioButton[] views, int postion) {
        for (int i = 0; i < views.length; i++) {
            RadioButton view = views[i];
            if (postion == i) {
                view.setChecked(true);
            } else {
                view.setChecked(false);
            }
        }
    }

    private View.OnClickListener bt0ViewsOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CrashTrail.getInstance().onClickEventEnter(v, GoodsSearchAct.class);
            // The tag is the group index set in loadPullDown2LayoutContent. Like the other group
            // listeners, this one only writes goodsListRequest and sends no request.
            int index = Integer.valueOf(v.getTag().toString());
            switch (index) {
                case 0://门店
                    goodsListRequest.setNormalBusiness("0");
                    break;
                case 1://极速购
                    goodsListRequest.setNormalBusiness("12");
                    break;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    private View.OnClickListener bt10ViewsOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CrashTrail.getInstance().onClickEventEnter(v, GoodsSearchAct.class);
            // Index 1 writes "2" and index 2 writes "1", matching the reversed mapping in
            // loadRadioButtonCurrentContent.
            int index = Integer.valueOf(v.getTag().toString());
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
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    private View.OnClickListener bt20ViewsOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CrashTrail.getInstance().onClickEventEnter(v, GoodsSearchAct.class);
            // Index 0 writes an empty business type, which is sent as an empty value; indexes 1
            // and 2 write "0" and "1".
            int index = Integer.valueOf(v.getTag().toString());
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
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    private View.OnClickListener bt30ViewsOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CrashTrail.getInstance().onClickEventEnter(v, GoodsSearchAct.class);
            // Index 0 writes "", which requestGoodsList then leaves out of the request.
            int index = Integer.valueOf(v.getTag().toString());
            switch (index) {
                case 0:
                    goodsListRequest.setIsFresh("");
                    break;
                case 1:
                    goodsListRequest.setIsFresh("true");
                    break;
                case 2:
                    goodsListRequest.setIsFresh("false");
                    break;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    private View.OnClickListener bt40ViewsOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CrashTrail.getInstance().onClickEventEnter(v, GoodsSearchAct.class);
            // The index is written as the flag unchanged, so the buttons stand for flags "0", "1"
            // and "2" in order.
            int index = Integer.valueOf(v.getTag().toString());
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
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    /**
     * Posts the subscription as JSON. On success the row at the position captured at tap time is
     * flagged as subscribed and the list redraws.
     */
    private void addSubscription(AddSubscriptionParams addSubscriptionParams, final int currentPositon) {
        AppDataCallBack<Object> appCallBack = new AppDataCallBack<Object>() {
            @Override
            public void respondModel(Object sucess) {
                AndroidUtil.toastShow(mActivity, "订阅成功");
                searchProductRecyclerViewAdapter.getList().get(currentPositon).setSubscribe(true);
                searchProductRecyclerViewAdapter.notifyDataSetChanged();
            }
        };
        new OKHttpRetrofit.Builder<>().setContext(mActivity)
            .setApiClass(ProductApi.class)
            .setApiMethodName("addSubscription")
            .setPostJson(new Gson().toJson(addSubscriptionParams))
            .setDataCallBack(appCallBack).create();
    }

    /**
     * Loads the query types. A non-empty reply replaces effectTypeList; an empty or null reply
     * keeps the old entries.
     */
    private void requestEffectTypeList() {
        AppDataCallBack<List<EffectTypeRespond>> dataCallback = new AppDataCallBack<List<EffectTypeRespond>>() {

            @Override
            public void respondModel(List<EffectTypeRespond> effectTypeRespondList) {
                LogUtil.e(Tag, JSON.toJSONString(effectTypeRespondList));
                if (!JavaUtil.isEmpty(effectTypeRespondList)) {
                    effectTypeList.clear();
                    effectTypeAdaper.notifyDataSetChanged();
                    for (EffectTypeRespond effectTypeRespond : effectTypeRespondList) {
                        // The entry with sysKey "1" matches the default queryType, so its value
                        // becomes the starting frequency label.
                        if ("1".equals(effectTypeRespond.getSysKey())) {
                            AndroidUtil.loadTextViewData(frequencyTypeView, effectTypeRespond.getSysValue());
                        }
                        effectTypeList.add(effectTypeRespond);
                    }
                    effectTypeAdaper.notifyDataSetChanged();
                }
            }
        };

        new OKHttpRetrofit.Builder<>().setContext(mContext)
            .setApiClass(GoodsApi.class)
            .setApiMethodName("effectTypeList")
            .setDataCallBack(dataCallback).create();
    }

    /**
     * Toggles the query-type panel. Before opening, it marks as selected the entry that matches
     * queryType, or the first entry when queryType is empty.
     */
    @OnClick(R.id.frequencyTypeBtView)
    public void frequencyTypeBtAction(View view) {
        if (pullDownRootLayout.getVisibility() == View.VISIBLE) {
            pullDownRootLayout.setVisibility(View.GONE);
        } else {
            // With no types loaded yet, a tap only requests them and the panel stays closed; a
            // later tap opens it.
            if (JavaUtil.isEmpty(effectTypeList)) {
                requestEffectTypeList();
                return;
            }
            pullDownRootLayout.setVisibility(View.VISIBLE);
            pullDown1Layout.setVisibility(View.VISIBLE);
            pullDown2Layout.setVisibility(View.GONE);

            if (!JavaUtil.isEmpty(goodsListRequest.getQueryType())) {
                // queryType and sysKey are compared as ints, so "01" and "1" match, and both must
                // be numeric. Every entry is rewritten, so with unique keys at most one ends up
                // selected.
                int selected = Integer.valueOf(goodsListRequest.getQueryType());
                for (EffectTypeRespond respond : effectTypeList) {
                    if (selected == Integer.valueOf(respond.getSysKey())) {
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

    /**
     * Opens the filter panel and first re-syncs its buttons from goodsListRequest, because changes
     * to the request made elsewhere, such as by a reset, do not move the buttons.
     */
    @OnClick(R.id.filterTypeBtView)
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

    @OnClick({R.id.pullDown2Layout, R.id.pullDown1Layout})
    public void pullDownLayoutAction(View view) {
        // A tap on either panel toggles the visibility of that panel's parent; when the parent is
        // visible, the tap hides it.
        ViewGroup viewGroup = ((ViewGroup) view.getParent());
        if (viewGroup.getVisibility() == View.VISIBLE) {
            viewGroup.setVisibility(View.GONE);
        } else {
            viewGroup.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Puts each filter group back to its first value by calling the group listeners directly. The
     * fresh filter instead returns to the user's own isCaiShiXian choice, as in loadViewData.
     * queryType and the today checkbox are not changed. The list then reloads from page one.
     */
    @OnClick(2131298583)
    public void resetBtAction(View view) {
        pullDownRootLayout.setVisibility(View.GONE);
        bt0ViewsOnClick.onClick(btn_store);
        bt10ViewsOnClick.onClick(bt10View);
        bt20ViewsOnClick.onClick(bt20View);
        bt40ViewsOnClick.onClick(bt40View);
        // 按用户的采失鲜类型恢复生鲜筛选
        int iscaishixian = Integer.valueOf(JSON.parseObject(com.dalvotix.freshstore.baseui.utils.AndroidUtil.readString(mContext,
            "User"), UserRespond.class).getPassportUser().getIsCaiShiXian());
        // This reads and parses the stored User record again, so the record must exist at this
        // point.
        if (iscaishixian == 0) {
            bt30ViewsOnClick.onClick(bt32View);
        } else if (iscaishixian == 1) {
            bt30ViewsOnClick.onClick(bt31View);
        } else {
            bt30ViewsOnClick.onClick(bt30View);
        }
        isRefresh = true;
        adapter.clear();
        pageIndex = 1;
        requestGoodsList(true, keyWord);
    }

    /**
     * Applies the chosen filters to the current input text and starts again from the first page
     * through isRefresh. The page number is reset here.
     */
    @OnClick(2131296799)
    public void commitBtAction(View view) {
        pullDownRootLayout.setVisibility(View.GONE);
        // keyWord is taken untrimmed, unlike the text getProductKeywords returns.
        keyWord = inputInfoView.getText().toString();
        pageIndex = 1;
        isRefresh = true;
        requestGoodsList(true, keyWord);
    }

    private BGARefreshLayout.BGARefreshLayoutDelegate onLoadListener = new BGARefreshLayout.BGARefreshLayoutDelegate() {
        @Override
        public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
            // Pull-to-refresh clears the general adapter, reloads page one and also reloads the
            // cart.
            isRefresh = true;
            adapter.clear();
            pageIndex = 1;
            requestGoodsList(true, keyWord);
            getCarList();
        }

        @Override
        public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
            isRefresh = false;
            // More pages are loaded only when the list adapter holds an exact multiple of
            // pageSize rows. A short last page, such as 45 rows with pageSize 20, ends paging.
            // This counts the adapter that matches the target.
            int itemCount = goodsListTarget == 4 ? searchProductRecyclerViewAdapter.getAdapterItemCount()
                : (goodsListTarget == 5 || goodsListTarget == 6) ? collectAdapter.getAdapterItemCount() : adapter.getAdapterItemCount();
            if (itemCount == 0 || (itemCount % pageSize) != 0) {
                xrefreshview.endLoadingMore();
                return false;
            }
            // Example: 40 rows with pageSize 20 pass the check above, so pageIndex becomes 3.
            // Because isRefresh is false, the reply appends to the rows already shown.
            pageIndex++;
            LogUtil.e(Tag, "pageIndex:" + pageIndex);

            requestGoodsList(true, keyWord);
            return true;
        }
    };

    private MultiItemTypeAdapter.OnItemClickListener effectTypeOnItemClick = new MultiItemTypeAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
            // The model is the tag set on the name view in effectTypeViewHolderConvert, so that
            // view must stay the row's first child.
            EffectTypeRespond effectTypeRespond = (EffectTypeRespond) ((ViewGroup) view).getChildAt(0).getTag();

            // Picking a type sets queryType, reloads page one, closes the panel and shows the
            // type's value as the frequency label.
            goodsListRequest.setQueryType(effectTypeRespond.getSysKey());
            pageIndex = 1;
            isRefresh = true;
            requestGoodsList(true, keyWord);
            pullDownRootLayout.setVisibility(View.GONE);
            AndroidUtil.loadTextViewData(frequencyTypeView, effectTypeRespond.getSysValue());
        }

        @Override
        public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
            return false;
        }
    };

    private IViewHolderConvert<EffectTypeRespond> effectTypeViewHolderConvert = new IViewHolderConvert<EffectTypeRespond>() {
        @Override
        public void convert(ViewHolder holder, EffectTypeRespond effectTypeRespond, int position) {
            // The model is stored on the name view so that effectTypeOnItemClick can read it back
            // from the tapped row.
            holder.setTag(R.id.nameView, effectTypeRespond);
            holder.setText(R.id.nameView, effectTypeRespond.getSysDesc());

            // The check mark shows only when isSelect parses as true, which frequencyTypeBtAction
            // sets before the panel opens.
            if (!JavaUtil.isEmpty(effectTypeRespond.getIsSelect()) && Boolean.valueOf(effectTypeRespond.getIsSelect())) {
                holder.setVisible(R.id.imageView, true);
            } else {
                holder.setVisible(R.id.imageView, false);
            }
        }
    };

    private CheckBox.OnCheckedChangeListener onCheckedChange = new CheckBox.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            // Each change closes the filter panel and reloads page one with the new flag;
            // requestGoodsList still sends false while isFromException is true.
            pullDownRootLayout.setVisibility(View.GONE);
            todayCanPlaceOrder = isChecked;
            pageIndex = 1;
            isRefresh = true;
            requestGoodsList(true, keyWord);
            SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
        }
    };

}
