/*
 * Shows a product's detail screen for a product code taken from the launching intent. It fetches
 * the product's base info from one of four endpoints, then rebuilds the header, price list, bottom
 * bar and tabbed fragment pager from each reply. Control runs from loadViewData and onResume into
 * initGoodsInfo, whose callback rebuilds goodsRespond and then drives loadAllViewData and the
 * other loaders. The cart list fetched through the presenter is shared state: respondProductCart
 * stores it and sets the quantity and stock values that the order dialog and its click handler
 * later read to choose between adding and updating a cart line. Favourite and subscribe toggles
 * keep their state in isFavorite and goodsBaseInfoRespond, and their icons change when a reply
 * arrives.
 */
package com.dalvotix.cloud.freshstore.android.activity.goods;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.library.android.activity.BaseAct;
import base.library.android.adapter.ViewPageFragmentAdapter;
import base.library.android.dialog.CustomDialog;
import base.library.android.fragment.BaseFragment;
import base.library.android.widget.CursorView;
import base.library.android.widget.CursorViewPager;
import base.library.bean.model.CustomDialogModel;
import base.library.bean.respond.RootRespond;
import base.library.data.thread.ContextHandler;
import base.library.net.http.OKHttpRetrofit;
import base.library.util.AndroidUtil;
import base.library.util.imageLoad.GlideLoad;
import base.library.util.imageLoad.ImageLoadProxy;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.welvilio.agent.android.harvest.ActivityInfo;
import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.welvilio.gson.reflect.TypeToken;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.store.CarAct;
import com.dalvotix.cloud.freshstore.android.activity.store.ChooseStoreAct;
import com.dalvotix.cloud.freshstore.android.activity.web.BannerDetailAct;
import com.dalvotix.cloud.freshstore.android.adapter.goods.ShopProductPriceAdapter;
import com.dalvotix.cloud.freshstore.android.fragment.goods.info.FeedbackReportformFragment;
import com.dalvotix.cloud.freshstore.android.fragment.goods.info.GoodsInfoHomeFragment;
import com.dalvotix.cloud.freshstore.android.fragment.goods.info.GoodsInfoNewSellFragment;
import com.dalvotix.cloud.freshstore.android.fragment.goods.info.GoodsInfoPriceNewFragment;
import com.dalvotix.cloud.freshstore.android.fragment.goods.info.GoodsInfoRecordFragment;
import com.dalvotix.cloud.freshstore.android.fragment.goods.info.GoodsInfoStockFragment;
import com.dalvotix.cloud.freshstore.android.widget.dialog.AddCollectTagDialog;
import com.dalvotix.cloud.freshstore.android.widget.dialog.NewGoodsOperateDialog;
import com.dalvotix.cloud.freshstore.bean.request.SubscribeGoodsRequest;
import com.dalvotix.cloud.freshstore.bean.respond.cart.ProductCartRespond;
import com.dalvotix.cloud.freshstore.bean.respond.goods.GoodsBaseInfoRespond;
import com.dalvotix.cloud.freshstore.bean.respond.goods.GoodsRespond;
import com.dalvotix.cloud.freshstore.bean.respond.goods.ShopProductPriceRespond;
import com.dalvotix.cloud.freshstore.bean.respond.trade.TradeStoreRespond;
import com.dalvotix.cloud.freshstore.data.api.CollectApi;
import com.dalvotix.cloud.freshstore.data.api.GoodsApi;
import com.dalvotix.cloud.freshstore.data.api.ProductApi;
import com.dalvotix.cloud.freshstore.data.temp.CursorData;
import com.dalvotix.cloud.freshstore.presenter.goods.GoodsInfoPresenter;
import com.dalvotix.cloud.freshstore.presenter.goods.IGoodsInfoPresenter;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.util.DateUtils;
import com.dalvotix.cloud.freshstore.util.Utils;
import com.dalvotix.cloud.freshstore.view.goods.IGoodsInfoView;
import com.dalvotix.freshstore.baseui.UrlManager;
import com.dalvotix.freshstore.baseui.bean.UserRespond;
import com.dalvotix.freshstore.baseui.data.session.Session;
import com.dalvotix.freshstore.baseui.utils.JavaUtil;
import com.dalvotix.freshstore.baseui.utils.LogUtil;
import com.dalvotix.freshstore.baseui.view.RecyclerView.RecyclerViewDivider;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The view half of the presenter pair. Cart replies come back through respondProductCart,
 * respondUpdateProductCart and respondAddProductToCart, while the product, price, favourite and
 * subscribe requests are sent from here directly.
 */
public class GoodsInfoAct extends BaseAct<IGoodsInfoView, IGoodsInfoPresenter> implements IGoodsInfoView {
    @BindView(R.id.titleView)
    TextView titleView;
    @BindView(R.id.infoView)
    TextView infoView;
    @BindView(R.id.timeView)
    public TextView timeView;
    @BindView(R.id.priceView)
    public TextView priceView;
    /**
     * 价格的标题
     */
    @BindView(R.id.price_label)
    TextView priceLabel;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.cursorRootLayout)
    LinearLayout cursorRootLayout;
    @BindView(R.id.cursorViewPager)
    CursorViewPager cursorViewPager;
    /**
     * Last height applied to the pager by resetCursorViewPager. It lets repeated calls with the
     * same height return early instead of posting another layout change.
     */
    public int oldCursorViewPagerHeight = 0;
    @BindView(R.id.priceDeployBtView)
    ImageView priceDeployBtView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.productNumLayout)
    FrameLayout productNumLayout;
    @BindView(R.id.productNumView)
    TextView productNumView;
    @BindView(R.id.cellectBtView)
    LinearLayout cellectBtView;
    @BindView(R.id.buycarBtView)
    View buycarBtView;
    @BindView(R.id.subscribeBtView)
    public LinearLayout subscribeBtView;
    @BindView(R.id.storeInfoView)
    TextView storeInfoView;
    @BindView(R.id.storeBtView)
    View storeBtView;
    @BindView(R.id.store_cut)
    View storeCut;
    @BindView(R.id.orderBtView)
    View orderBtView;
    @BindView(R.id.inputView)
    View inputView;
    @BindView(R.id.edit)
    EditText edit;
    @BindView(R.id.submit_input)
    Button submitInput;
    @BindView(R.id.rl_graphic_details)
    RelativeLayout rlGrahicDetails;
    /**
     * Whether the shop price list under the price row is expanded. The toggle listener set in
     * loadViewData flips it together with the list's visibility.
     */
    private boolean isListShowing = false;
    /**
     * Current favourite state. It is set from the base-info reply and changed by the collect
     * callbacks, and cellectBtAction reads it to decide between the remove-confirmation dialog and
     * the add-to-group dialog.
     */
    private boolean isFavorite = false;
    GoodsInfoHomeFragment goodsInfoHomeFragment;
    GoodsInfoPriceNewFragment goodsInfoPriceFragment;
    GoodsInfoNewSellFragment goodsInfoSellFragment;
    GoodsInfoStockFragment goodsInfoStockFragment;
    GoodsInfoRecordFragment goodsInfoRecordFragment;
    private CustomDialog cancelCollectDialog;
    ShopProductPriceAdapter shopProductPriceAdapter;
    private List<ProductCartRespond> cartList;
    private AddCollectTagDialog addCollectTagDialog;
    GoodsBaseInfoRespond goodsBaseInfoRespond;
    GoodsRespond goodsRespond;

    //缺货标识(是则显示)
    @BindView(R.id.tv_lack)
    TextView tv_lack;
    //多个供应商标识
    @BindView(R.id.tv_more_supplier)
    TextView tv_more_supplier;

    private String normalBusiness;
    /**
     * Tab layout selector used by loadFragments. 2, the default, gives four tabs including the
     * feedback report, and createTypeValue may lower it to 1, which gives three tabs.
     */
    private int type = 2;

    FeedbackReportformFragment feedbackReportformFragment;
    BaseFragment[] baseFragments = new BaseFragment[5];
    /**
     * The tab strip currently attached to cursorRootLayout. It is kept so that loadFragments can
     * remove it before adding a new strip.
     */
    private CursorView goodsInfoCursorView;

    /**
     * Decides the tab layout from stored preferences. With no stored roles, type stays 2. With
     * roles present and the feed flag off, type becomes 1. With the flag on, type becomes 1 only
     * when the roles include "fresh" but neither "feedback" nor "shop_fresh_manager". For example,
     * roles [fresh] with the flag on give 1, and roles [fresh, feedback] keep 2.
     */
    private void createTypeValue() {
        boolean isFeed = com.dalvotix.freshstore.baseui.utils.AndroidUtil.readBoolean(mActivity, "FLAG_FEED_SHOW", false);
        String freshRoles = com.dalvotix.freshstore.baseui.utils.AndroidUtil.readString(mActivity,"freshRoles");
        if(!TextUtils.isEmpty(freshRoles)){
            Gson gson = new Gson();
            List<UserRespond.RolesBean> rolesBeans = gson.fromJson(freshRoles, new TypeToken<List<UserRespond.RolesBean>>() {
            }.getType());
            // Role names become map keys so presence can be checked by lookup. The index values
            // are never read, and a repeated name just overwrites its earlier entry.
            Map<Object,Object> mMaps = new HashMap<>();
            if(rolesBeans!=null&&rolesBeans.size()>0){
                for(int i=0;i<rolesBeans.size();i++){
                    mMaps.put(rolesBeans.get(i).getName(),i+"");
                }
            }
            if(isFeed){
                if(mMaps.get("fresh")!=null&&mMaps.get("feedback")==null&&mMaps.get("shop_fresh_manager")==null){
                    type = 1;
                }
            }else{
                type = 1;
            }
        }
    }

    /**
     * Role code read from preferences. 1 changes the title code, the price label and the stock-out
     * and supplier badges, and 2 shows the store selector instead of the cart and order buttons.
     */
    private int userRoleType;
    private String shopCode;
    private String shopName;
    private String productCode;
    //用户选择的数量
    private double productNum;
    private boolean isBaiJiaUser;

    @Override
    public int getResLayoutId() {
        return R.layout.act_goods_info;
    }

    @Override
    public void loadViewData(Bundle bundle) {
        initBaseLayoutStyle(1);
        setTopTitle("商品信息");
        createTypeValue();
        userRoleType = com.dalvotix.freshstore.baseui.utils.AndroidUtil.readInt(mActivity, "User_Role_Type");
        normalBusiness = getIntent().getStringExtra("ProductType");
        Bundle extra = getIntent().getExtras();
        if (extra != null) {
            goodsRespond = extra.getParcelable("Product");
            if (goodsRespond != null) {
                productCode = goodsRespond.getProductCode();
            } else {
                productCode = extra.getString("ProductCode");
                shopCode = extra.getString("shop_code");
                shopName = extra.getString("Shop_name");
                normalBusiness = extra.getString("ProductType");
            }
        }
        // The resolved product type is saved to preferences, possibly as null, under a shared key
        // for other code to read.
        com.dalvotix.freshstore.baseui.utils.AndroidUtil.writeString(this, "ProductNormalBusiness", normalBusiness);
        priceDeployBtView.setVisibility(View.VISIBLE);
        priceDeployBtView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, GoodsInfoAct.class);
                if (isListShowing) {
                    recyclerView.setVisibility(View.GONE);
                    isListShowing = false;
                } else {
                    isListShowing = true;
                    recyclerView.setVisibility(View.VISIBLE);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Read before initGoodsInfo because the title shown later depends on this flag together
        // with userRoleType.
        isBaiJiaUser = com.dalvotix.freshstore.baseui.utils.AndroidUtil.readBoolean(mActivity, "baijia_user", false);
        initGoodsInfo();
    }

    /**
     * Stops with an error message when no product code was resolved. Otherwise it stores the code
     * and picks an endpoint from two flags: with a shop code, the wharf variants; without one, the
     * base variants. A product type adds the "2" variant and its extra argument. For example, a
     * shop code with no type calls getWharfGoodsInfo with {productCode, shopCode}. Every branch
     * answers into goodsBaseInfoAppDataCallBack.
     */
    private void initGoodsInfo() {
        if (JavaUtil.isEmpty(productCode)) {
            AndroidUtil.showErrorInfo(mActivity, "商品在门店中不存在");
            return;
        }
        com.dalvotix.freshstore.baseui.utils.AndroidUtil.writeString(mActivity, "ProductCode", productCode);
        if (!TextUtils.isEmpty(shopCode)) {
            if (!TextUtils.isEmpty(normalBusiness)) {
                new OKHttpRetrofit.Builder<>()
                        .setContext(mActivity)
                        .setApiClass(GoodsApi.class)
                        .setApiMethodName("getWharfGoodsInfo2")
                        .setObjects(new Object[]{productCode, shopCode, normalBusiness})
                        .setDataCallBack(goodsBaseInfoAppDataCallBack)
                        .create();
            } else {
                new OKHttpRetrofit.Builder<>()
                        .setContext(mActivity)
                        .setApiClass(GoodsApi.class)
                        .setApiMethodName("getWharfGoodsInfo")
                        .setObjects(new Object[]{productCode, shopCode})
                        .setDataCallBack(goodsBaseInfoAppDataCallBack)
                        .create();
            }

        } else {
            if (!TextUtils.isEmpty(normalBusiness)) {
                new OKHttpRetrofit.Builder<>()
                        .setContext(mActivity)
                        .setApiClass(GoodsApi.class)
                        .setApiMethodName("getGoodsBaseInfo2")
                        .setObjects(new Object[]{productCode, normalBusiness})
                        .setDataCallBack(goodsBaseInfoAppDataCallBack)
                        .create();
            } else {
                new OKHttpRetrofit.Builder<>()
                        .setContext(mActivity)
                        .setApiClass(GoodsApi.class)
                        .setApiMethodName("getGoodsBaseInfo")
                        .setObjects(new Object[]{productCode})
                        .setDataCallBack(goodsBaseInfoAppDataCallBack)
                        .create();
            }
        }

    }

    @Override
    public GoodsInfoPresenter initPresenter() {
        return new GoodsInfoPresenter();
    }

    public CursorViewPager getCursorViewPager() {
        return cursorViewPager;
    }

    /**
     * Resizes the pager to the given height and to the full screen width. The change is posted to
     * the UI thread so that callers on other threads can use this method, and the stored height is
     * updated only when the posted work runs.
     */
    public void resetCursorViewPager(int height) {
        if (oldCursorViewPagerHeight == height)
            return;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) cursorViewPager.getLayoutParams();
                layoutParams.width = getResources().getDisplayMetrics().widthPixels; // 设置当前控件布局的宽度;
                layoutParams.height = height; // 设置当前控件布局的高度;
                cursorViewPager.setLayoutParams(layoutParams);
                oldCursorViewPagerHeight = height;
            }
        });
    }

    @OnClick(R.id.buycarBtView)
    public void buycarBtAction(View view) {

        Utils.goToAct(mActivity, CarAct.class);
    }

    /**
     * Subscribes or unsubscribes based on the last base-info reply. Boolean.valueOf is true only
     * for "true" in any letter case, so any other non-empty value sends a subscribe request. An
     * empty value does nothing, and a missing reply is only logged.
     */
    @OnClick(R.id.subscribeBtView)
    public void subscribeBtAction(View view) {
        if (goodsBaseInfoRespond != null) {
            if (!JavaUtil.isEmpty(goodsBaseInfoRespond.getIsSubscribe())) {
                if (Boolean.valueOf(goodsBaseInfoRespond.getIsSubscribe())) {
                    requestCancelSubscribe();
                } else {
                    requestSubscribe();
                }
            }
        } else {
            LogUtil.e("商品为空");
        }
    }

    /**
     * When the product is already a favourite, this asks for confirmation before removing it.
     * Otherwise it opens the group picker, whose chosen group id comes back in the clicked view's
     * tag_second tag.
     */
    @OnClick(R.id.cellectBtView)
    public void cellectBtAction(View view) {
        if (isFavorite) {
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CrashTrail.getInstance().onClickEventEnter(v, GoodsInfoAct.class);
                    // The dialog is dismissed only while the activity is alive and the dialog is
                    // showing. The remove request is sent in either case.
                    if (!isFinishing() && cancelCollectDialog != null && cancelCollectDialog.isShowing()) {
                        cancelCollectDialog.dismiss();
                    }
                    requestCancelCollectGoods();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            };
            CustomDialogModel model = new CustomDialogModel();
            model.setInfo("您确定要取消收藏么?");
            model.setButton0Name("确定");
            model.setButton1Name("取消");
            model.setButton0OnClick(onClickListener);
            if (!isFinishing()) {
                cancelCollectDialog = new CustomDialog(this, model);
            }

        } else {
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CrashTrail.getInstance().onClickEventEnter(v, GoodsInfoAct.class);
                    String tagId = v.getTag(R.id.tag_second).toString();
                    // An empty group id means no group was picked, so the product is added without
                    // a group.
                    if (JavaUtil.isEmpty(tagId)) {//未选择分组
                        requestCollectGoodsAll();
                    } else {
                        requestCollectGoods(tagId);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            };
            if (!isFinishing()) {
                addCollectTagDialog = new AddCollectTagDialog(this, onClickListener);
            }

        }
    }

    /**
     * Sends addCellectProduct with the given id. Any reply marks the product as a favourite and
     * switches the first child of the favourite button to the filled icon.
     */
    private void addCellect(String tagId) {
        AppDataCallBack appDataCallBack = new AppDataCallBack() {
            @Override
            public void respondModel(Object object) {
                isFavorite = true;
                AndroidUtil.toastShow(mActivity, "收藏成功");
                ImageView imageView = (ImageView) cellectBtView.getChildAt(0);
                imageView.setImageResource(R.mipmap.tab_collect1);
            }
        };
        new OKHttpRetrofit.Builder<>()
                .setContext(mActivity)
                .setApiClass(GoodsApi.class)
                .setApiMethodName("addCellectProduct")
                .setObjects(new Object[]{tagId})
                .setDataCallBack(appDataCallBack)
                .create();
    }

    /**
     * Counterpart of addCellect. Any reply from deleteCellectProduct clears the favourite state
     * and restores the outline icon.
     */
    private void deleteCellect(String tagId) {
        AppDataCallBack appDataCallBack = new AppDataCallBack() {
            @Override
            public void respondModel(Object object) {
                isFavorite = false;
                AndroidUtil.toastShow(mActivity, "取消收藏");
                ImageView imageView = (ImageView) cellectBtView.getChildAt(0);
                imageView.setImageResource(R.mipmap.tab_collect2);
            }
        };
        new OKHttpRetrofit.Builder<>()
                .setContext(mActivity)
                .setApiClass(GoodsApi.class)
                .setApiMethodName("deleteCellectProduct")
                .setObjects(new Object[]{tagId})
                .setDataCallBack(appDataCallBack)
                .create();
    }

    /**
     * Opens the order dialog only when product data exists. It refuses when the base info has no
     * purchase price or a price of zero. The dialog is seeded with the cart quantity and stock
     * value last set by respondProductCart.
     */
    @OnClick(R.id.orderBtView)
    public void orderBtAction(View view) {
        if (goodsRespond != null) {
            if (goodsBaseInfoRespond != null && (goodsBaseInfoRespond.getPurchasePrice() == null || Float.valueOf(goodsBaseInfoRespond.getPurchasePrice()) == 0)) {
                AndroidUtil.toastShow(this,"商品进价为0");
                return;
            }
            if (!isFinishing()) {
                mNewGoodsOperateDialog = new NewGoodsOperateDialog(this, goodsRespond, productNum, inventoryNum, true, dialogOnClick);
            }
        }
    }

    NewGoodsOperateDialog mNewGoodsOperateDialog;

    /**
     * Handles confirmation from the order dialog. Product code, count, order type, remark and an
     * optional supplier arrive as view tags, and this local productCode hides the field of the
     * same name.
     */
    private View.OnClickListener dialogOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CrashTrail.getInstance().onClickEventEnter(v, GoodsInfoAct.class);
            String productCode = (String) v.getTag(R.id.tag_first);
            String purchaseCount = (String) v.getTag(R.id.tag_second);
            String takType = (String) v.getTag(R.id.tag_three);
            String remark = (String) v.getTag(R.id.tag_five);
            GoodsRespond.MultipSupplierInfo multipSupplier = (GoodsRespond.MultipSupplierInfo) v.getTag(R.id.tag_six);

            //选择供应商信息
            if (multipSupplier != null && goodsInfoHomeFragment != null) {
                goodsRespond.setSupplierCode(multipSupplier.getSupplierCode());
                goodsInfoHomeFragment.mRespond.setSupplierCode(multipSupplier.getSupplierCode());
                goodsInfoHomeFragment.mRespond.setSupplierName(multipSupplier.getSupplierName());
                goodsInfoHomeFragment.mRespond.setPurchasePrice(multipSupplier.getTaxAmount()+"");
                goodsInfoHomeFragment.mRespond.setPieceNumber(multipSupplier.getPknum()+"");
                goodsInfoHomeFragment.respondGoodsBaseInfo(goodsInfoHomeFragment.mRespond);
            }

            String cartId = null;
            // Looks for a cart line with the same product code in every cart group. The break
            // leaves only the inner loop, so when several groups hold a match, the id from the
            // last group is used.
            if (!JavaUtil.isEmpty(cartList)) {
                for (int i = 0; i < cartList.size(); i++) {
                    List<ProductCartRespond.CartOrderItemVOListBean> cartList = GoodsInfoAct.this.cartList.get(i).getCartOrderItemVOList();
                    for (int j = 0; j < cartList.size(); j++) {
                        if (productCode.equals(cartList.get(j).getProductCode())) {
                            cartId = cartList.get(j).getId() + "";
                            break;
                        }
                    }
                }
            }
            // With a matching line, its quantity is updated. Without one, a new line is added.
            // Both presenter replies come back through respondUpdateProductCart or
            // respondAddProductToCart.
            if (!JavaUtil.isEmpty(cartId)) {
                presenter.requestUpdateProductCart(cartId, purchaseCount, remark, takType, GoodsInfoAct.this.normalBusiness,multipSupplier);
            } else {
                presenter.requestAddProductToCart(productCode, purchaseCount, remark, takType, GoodsInfoAct.this.normalBusiness,multipSupplier);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    @Override
    protected void onResume() {
        ActivityInfo.resumeActivity("com.dalvotix.cloud.freshstore.android.activity.goods.GoodsInfoAct",
                "base.library.android.activity.BaseAct");
        super.onResume();
        // Every resume reloads the cart and the product, so the screen picks up changes made on
        // other screens, such as in the cart.
        presenter.requestProductCart();
        initGoodsInfo();
        ActivityInfo.endResumeTrace("com.dalvotix.cloud.freshstore.android.activity.goods.GoodsInfoAct");
    }

    /**
     * Resets the price list to an empty adapter, then refreshes the header, the shop prices, the
     * cart, the bottom bar and the tab pager. The base-info callback calls it after each product
     * reply.
     */
    private void loadAllViewData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        //添加分割线
        recyclerView.addItemDecoration(new RecyclerViewDivider(mActivity, LinearLayoutManager.VERTICAL, 1, ContextCompat.getColor(mActivity, R.color.color9)));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        ArrayList<ShopProductPriceRespond> respondList = new ArrayList<>();
        shopProductPriceAdapter = new ShopProductPriceAdapter(mActivity, respondList);
        recyclerView.setAdapter(shopProductPriceAdapter);
        loadGoodsInfoToView();
        requestShopProductPrice();
        presenter.requestProductCart();
        loadBottomViewData();
        loadFragments();
    }

    private void loadBottomViewData() {
        // Role 2 sees the store selector instead of the cart and order buttons. The store label
        // uses the shop passed in the intent when present, or else the store last saved under
        // "TradeStoreRespond".
        if (userRoleType == 2) {
            storeBtView.setVisibility(View.VISIBLE);
            storeCut.setVisibility(View.VISIBLE);
            TradeStoreRespond respond = JSON.parseObject(com.dalvotix.freshstore.baseui.utils.AndroidUtil.readString(mActivity,
                    "TradeStoreRespond"), TradeStoreRespond.class);
            if (TextUtils.isEmpty(shopCode)) {
                if (respond != null) {
                    storeInfoView.setText(respond.getLocationCode() + " " + respond.getLocationName());
                }
            } else {
                storeInfoView.setText(shopCode + " " + shopName);
            }

            buycarBtView.setVisibility(View.GONE);
            orderBtView.setVisibility(View.GONE);
        } else {
            storeBtView.setVisibility(View.GONE);
            storeCut.setVisibility(View.GONE);
            buycarBtView.setVisibility(View.VISIBLE);
            orderBtView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fragments for the home, stock, record, sell and price tabs are created once and reused on
     * later calls, while the feedback fragment is rebuilt for the current product code each time.
     */
    private void loadFragments() {
        if (goodsInfoHomeFragment == null) {
            goodsInfoHomeFragment = new GoodsInfoHomeFragment();
        }
        if (goodsInfoStockFragment == null) {
            goodsInfoStockFragment = new GoodsInfoStockFragment();
        }
        if (goodsInfoRecordFragment == null) {
            goodsInfoRecordFragment = new GoodsInfoRecordFragment();
        }
        if (goodsInfoSellFragment == null) {
            goodsInfoSellFragment = new GoodsInfoNewSellFragment();
        }
        if (goodsInfoPriceFragment == null) {
            goodsInfoPriceFragment = new GoodsInfoPriceNewFragment();
        }
        feedbackReportformFragment = FeedbackReportformFragment.getInstance(productCode);
        List<String> titleList = CursorData.getGoodsInfoCursorTitles(type);
        int width = Session.getSessionInt("DeviceWidth");
        // Splits the device width, minus a 20dp margin, evenly across the tabs. For example, a
        // width of 1080 with 20dp at 60px gives (1080-60)/4 = 255 per tab when type is 2, and 340
        // per tab for three tabs.
        int length = (width - AndroidUtil.dip2px(mActivity, 20)) / titleList.size();
        CursorView cursorView = new CursorView(mActivity);
        cursorView.setDirection(LinearLayout.HORIZONTAL);
        cursorView.setCellLength(length);
        cursorView.setTitleList(titleList);
        cursorView.setTextSize(14);//设置文字大小
        cursorView.setViewPager(cursorViewPager);
        cursorView.initView();
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

        // The previous tab strip is removed before the new one is added, so repeated product
        // replies leave exactly one strip in the layout.
        if (goodsInfoCursorView != null) {
            cursorRootLayout.removeView(goodsInfoCursorView);
        }
        goodsInfoCursorView = cursorView;
        cursorRootLayout.addView(cursorView, layoutParams);

        BaseFragment[] baseFragments = new BaseFragment[]{};
        // The page array must match the titles from CursorData for the same type: four pages
        // including the feedback report for 2, three pages for 1.
        if (type == 2) {
            baseFragments = new BaseFragment[]{
                    goodsInfoHomeFragment,
                    goodsInfoStockFragment,
                    goodsInfoRecordFragment,
                    feedbackReportformFragment
            };
        } else if (type == 1) {
            baseFragments = new BaseFragment[]{
                    goodsInfoHomeFragment,
                    goodsInfoStockFragment,
                    goodsInfoRecordFragment
            };
        }
        cursorViewPager.setOffscreenPageLimit(4);
        ViewPageFragmentAdapter viewPageFragmentAdapter = new ViewPageFragmentAdapter(getSupportFragmentManager(),
                baseFragments);
        cursorViewPager.setAdapter(viewPageFragmentAdapter);
    }

    /**
     * Role 1 cannot change store. Other roles open the store picker with origin code 212 and
     * request code 202.
     */
    @OnClick(R.id.storeBtView)
    public void storeBtAction(View view) {
        if (com.dalvotix.freshstore.baseui.utils.AndroidUtil.readInt(mActivity, "User_Role_Type") == 1) {
            return;
        }
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt("From_Act_Code", 212);
        intent.putExtras(bundle);
        intent.setClass(mActivity, ChooseStoreAct.class);
        startActivityForResult(intent, 202);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This compares the result code, not the request code, with 202. On a match it shows the
        // newly saved store and reloads every tab, so loadFragments must already have created the
        // five fragments.
        if (resultCode == 202) {
            TradeStoreRespond respond = JSON.parseObject(com.dalvotix.freshstore.baseui.utils.AndroidUtil.readString(mActivity,
                    "TradeStoreRespond"), TradeStoreRespond.class);
            if (respond != null) {
                storeInfoView.setText(respond.getLocationCode() + " " + respond.getLocationName());

            }
            goodsInfoHomeFragment.reloadDataToView();
            goodsInfoStockFragment.reloadDataToView();
            goodsInfoRecordFragment.reloadDataToView();
            goodsInfoSellFragment.reloadDataToView();
            goodsInfoPriceFragment.reloadDataToView();
        }
    }

    /**
     * Needs goodsRespond to be set. It loads the image with an empty-image placeholder, and a tap
     * on the image opens the photo screen with the image list sent as JSON.
     */
    public void loadGoodsInfoToView() {
        ImageLoadProxy.getInstance().loadImage(GlideLoad.
                getDefault(goodsRespond.getUrl(), imageView, R.mipmap.icon_goods_empty_image, R.mipmap.icon_goods_empty_image));
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, GoodsInfoAct.class);
                Bundle bundle = new Bundle();
                bundle.putString("path", new Gson().toJson(goodsRespond.getProductImageVOLists()));
                bundle.putString("productCode", goodsRespond.getProductCode());
                Utils.goToAct(GoodsInfoAct.this, PhotosAct.class, bundle, false);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The graphic-details row appears only when isShow is 1. Its web page URL carries the
        // stored session token and the product code as query parameters.
        if (goodsRespond.getIsShow() == 1) {
            rlGrahicDetails.setVisibility(View.VISIBLE);
            rlGrahicDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CrashTrail.getInstance().onClickEventEnter(v, GoodsInfoAct.class);
                    String url = UrlManager.get(mActivity).getBaseHtmlUrl() + "/mobile/goods_info.html?"
                            + "token=" + com.dalvotix.freshstore.baseui.utils.AndroidUtil.readString(getContext(), "HttpSession")
                            + "&productCode=" + productCode;

                    Bundle bundle = new Bundle();
                    bundle.putString("TempUrl", url);
                    Utils.goToAct(mActivity, BannerDetailAct.class, bundle);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else {
            rlGrahicDetails.setVisibility(View.GONE);

        }

        // Role 1 users with the "baijia_user" flag see the baiJia product code, or a blank title
        // when it is empty. Everyone else sees the regular product code.
        if (userRoleType == 1 && isBaiJiaUser) {
            AndroidUtil.loadTextViewData(titleView, !TextUtils.isEmpty(goodsRespond.getBaiJiaProductCode()) ? goodsRespond.getBaiJiaProductCode() : "");
        } else {
            AndroidUtil.loadTextViewData(titleView, goodsRespond.getProductCode());
        }
        AndroidUtil.loadTextViewData(infoView, goodsRespond.getProductName());
    }

    /**
     * Stock quantity of this product's cart line, set by respondProductCart and passed to the
     * order dialog. It stays empty when the cart has no matching line.
     */
    private String inventoryNum = "";//库存数量

    @Override
    public void respondProductCart(List<ProductCartRespond> respond) {
        cartList = respond;
        if (!JavaUtil.isEmpty(respond)) {
            int totalProductNum = 0;
            for (ProductCartRespond cart1 : respond) {
                if (JavaUtil.isEmpty(cart1.getCartOrderItemVOList())) {
                    continue;
                }
                totalProductNum = totalProductNum + cart1.getCartOrderItemVOList().size();
                for (ProductCartRespond.CartOrderItemVOListBean bean : cart1.getCartOrderItemVOList()) {
                    LogUtil.e(Tag, "ProductCode0:" + bean.getProductCode());
                    LogUtil.e(Tag, "ProductCode1:" + productCode);
                    if (bean != null && goodsRespond != null) {
                        if (bean.getProductCode().equals(productCode)) {
                            productNum = Double.valueOf(bean.getPurchaseCount());

                            inventoryNum = bean.getStockQuantity();
                            if (!JavaUtil.isEmpty(bean.getRemark())) {
                                goodsRespond.setRemark(bean.getRemark());
                            }
                            break;
                        }
                    }
                }
            }
            productNumView.setText(totalProductNum + "");
            // The badge is shown only for a positive count, so a cart whose groups are all empty
            // hides it as well.
            if (totalProductNum <= 0) {
                productNumLayout.setVisibility(View.GONE);
            } else {
                productNumLayout.setVisibility(View.VISIBLE);
            }
        } else {
            productNumView.setText("0");
            productNumLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Only code 200000 counts as success. It marks the cached base info as subscribed, which makes
     * the next button tap unsubscribe, and switches to the filled icon.
     */
    private AppDataCallBack subscribeProductAppDataCallBack = new AppDataCallBack<RootRespond>() {

        @Override
        public void respondModel(RootRespond respond) {
            if (respond != null) {
                LogUtil.e(Tag, String.valueOf(respond));
                if (respond.getCode() == 200000) {
                    goodsBaseInfoRespond.setIsSubscribe("true");
                    ImageView imageView = (ImageView) subscribeBtView.getChildAt(0);
                    imageView.setImageResource(R.mipmap.tab_sub1);
                }
            }
        }
    };
    /**
     * Mirror of the subscribe callback: on code 200000 the cached state becomes "false" and the
     * outline icon returns.
     */
    private AppDataCallBack cancelSubscribeProductAppDataCallBack = new AppDataCallBack<RootRespond>() {

        @Override
        public void respondModel(RootRespond respond) {
            if (respond != null) {
                LogUtil.e(Tag, String.valueOf(respond));
                if (respond.getCode() == 200000) {
                    goodsBaseInfoRespond.setIsSubscribe("false");
                    ImageView imageView = (ImageView) subscribeBtView.getChildAt(0);
                    imageView.setImageResource(R.mipmap.tab_sub2);

                }
            }
        }
    };

    /**
     * Subscribe sends the product code as a JSON body, while cancel passes it as a call argument.
     * Both ask for the root model so their callbacks can check the reply code.
     */
    private void requestSubscribe() {
        SubscribeGoodsRequest subscribeGoodsRequest = new SubscribeGoodsRequest();
        subscribeGoodsRequest.setProductCode(productCode);
        String requestJson = JSON.toJSONString(subscribeGoodsRequest);
        new OKHttpRetrofit.Builder<>()
                .setContext(mActivity)
                .setApiClass(ProductApi.class)
                .setApiMethodName("subscribeProduct")
                .setPostJson(requestJson)
                .setIsBackRootModel(true)
                .setDataCallBack(subscribeProductAppDataCallBack)
                .create();
    }

    private void requestCancelSubscribe() {
        new OKHttpRetrofit.Builder<>()
                .setContext(mActivity)
                .setApiClass(ProductApi.class)
                .setApiMethodName("cancelSubscribeProduct")
                .setObjects(new Object[]{productCode})
                .setIsBackRootModel(true)
                .setDataCallBack(cancelSubscribeProductAppDataCallBack)
                .create();
    }

    /**
     * Turns the reply into a price list by serialising it to JSON and parsing it back as
     * ShopProductPriceRespond items, with the work posted through a ContextHandler bound to this
     * activity. A null reply leaves the list unchanged.
     */
    private AppDataCallBack getShopProductPriceAppDataCallBack = new AppDataCallBack() {

        @Override
        public void respondModel(Object object) {
            ContextHandler contextHandler = new ContextHandler(mActivity, null);
            contextHandler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (object != null) {
                            // Parsing happens before the clear, so a JSONException leaves the old
                            // rows in place and is only printed.
                            List<ShopProductPriceRespond> respondList = JSON.parseArray(JSON.toJSONString(object), ShopProductPriceRespond.class);
                            shopProductPriceAdapter.clear();
                            if (respondList != null) {
                                // Rows are inserted at their reply index, which keeps the server's
                                // order.
                                for (int i = 0; i < respondList.size(); i++) {
                                    ShopProductPriceRespond respond = respondList.get(i);
                                    shopProductPriceAdapter.insert(respond, i);
                                }
                            }
                            shopProductPriceAdapter.notifyDataSetChanged();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    };

    /**
     * Loads per-shop prices for the current product code into the list under the price row.
     */
    private void requestShopProductPrice() {
        new OKHttpRetrofit.Builder<>()
                .setContext(mActivity)
                .setApiClass(GoodsApi.class)
                .setApiMethodName("getShopProductPrice")
                .setObjects(new Object[]{productCode})
                .setDataCallBack(getShopProductPriceAppDataCallBack)
                .create();
    }

    /**
     * Handles every base-info reply. It keeps the parsed reply in goodsBaseInfoRespond and builds
     * a fresh goodsRespond from it, which replaces any object passed in the intent, then rebuilds
     * the whole screen. A null reply changes nothing.
     */
    private AppDataCallBack goodsBaseInfoAppDataCallBack = new AppDataCallBack() {

        @Override
        public void respondModel(Object object) {
            if (object != null) {
                GoodsBaseInfoRespond baseInfoRespond = JSON.parseObject(JSON.toJSONString(object), GoodsBaseInfoRespond.class);
                goodsBaseInfoRespond = baseInfoRespond;
                goodsRespond = new GoodsRespond();
                goodsRespond.setUrl(baseInfoRespond.getUrl());
                goodsRespond.setProductCode(baseInfoRespond.getProductCode());
                goodsRespond.setProductName(baseInfoRespond.getProductName());
                goodsRespond.setProductImageVOLists(baseInfoRespond.getProductImageVOList());
                goodsRespond.setIsShow(baseInfoRespond.getIsShow());
                goodsRespond.setSpaceUtil(baseInfoRespond.getSpaceUtil());
                goodsRespond.setSalesVolume(baseInfoRespond.getSalesVolume());
                goodsRespond.setLatestTaxIncludeCost(baseInfoRespond.getPurchasePrice());

                // Each non-null course value is copied. A fresh goodsRespond has no course yet, so
                // the bean is attached whenever the reply has a course block.
                GoodsRespond.CouseBean bean = new GoodsRespond.CouseBean();
                if (goodsBaseInfoRespond.getCourse() != null) {
                    if (goodsBaseInfoRespond.getCourse().getCourse1() != null) {
                        bean.setCourse1(goodsBaseInfoRespond.getCourse().getCourse1());
                    }

                    if (goodsBaseInfoRespond.getCourse().getCourse2() != null) {

                        bean.setCourse2(goodsBaseInfoRespond.getCourse().getCourse2());
                    }
                    if (goodsBaseInfoRespond.getCourse().getCourse3() != null) {

                        bean.setCourse3(goodsBaseInfoRespond.getCourse().getCourse3());
                    }
                    if (goodsBaseInfoRespond.getCourse().getCourse4() != null) {

                        bean.setCourse4(goodsBaseInfoRespond.getCourse().getCourse4());
                    }

                    if (goodsBaseInfoRespond.getCourse().getCourse5() != null) {
                        bean.setCourse5(goodsBaseInfoRespond.getCourse().getCourse5());
                    }

                    if (goodsRespond.getCouse() == null) {
                        goodsRespond.setCouse(bean);
                    }


                }
                if (goodsBaseInfoRespond.getUnit() != null) {
                    goodsRespond.setUnit(goodsBaseInfoRespond.getUnit());
                }
                if (goodsBaseInfoRespond.getUrl() != null) {
                    goodsRespond.setUrl(goodsBaseInfoRespond.getUrl());
                }
                goodsRespond.setProductImageVOLists(baseInfoRespond.getProductImageVOList());
                goodsRespond.setIsShow(baseInfoRespond.getIsShow());
                goodsRespond.setBaiJiaProductCode(baseInfoRespond.getBaiJiaProductCode());
                goodsRespond.setMultipleSupplier(goodsBaseInfoRespond.getMultipleSupplier());
                goodsRespond.setMultipleSupplierList(goodsBaseInfoRespond.getMultipleSupplierList());

                ImageView imageView = (ImageView) cellectBtView.getChildAt(0);
                // The favourite state and icon follow the server on every reply, overriding local
                // toggles made since the last load.
                if (goodsBaseInfoRespond.getIsfavorite()) {
                    isFavorite = true;
                    imageView.setImageResource(R.mipmap.tab_collect1);
                } else {
                    isFavorite = false;
                    imageView.setImageResource(R.mipmap.tab_collect2);
                }
                // Role 1 gets the price date, stock-out badge and supplier badge. Other roles get
                // only the plain price label.
                if (userRoleType == 1) {
                    if (TextUtils.isEmpty(goodsBaseInfoRespond.getPriceDate())) {
                        AndroidUtil.loadTextViewData(timeView, "");
                    } else {
                        // The date arrives as a numeric string. BigDecimal's plain form turns a
                        // value such as "1.6E12" into "1600000000000" before Long.valueOf reads
                        // it.
                        BigDecimal db = new BigDecimal(goodsBaseInfoRespond.getPriceDate());
                        String priceDate = DateUtils.getTimeString(Long.valueOf(db.toPlainString()), "yyyy-MM-dd");
                        AndroidUtil.loadTextViewData(timeView, "(" + priceDate + ")");
                    }
                    priceLabel.setText("进价/最新报价：");
                    try {
                        // The stock-out badge shows for a flag of "1" or "1.0", and the supplier
                        // badge shows for a multipleSupplier value of 1. A parse error is
                        // swallowed, so both badges keep their previous visibility.
                        if (baseInfoRespond.getStockOutFlag() != null &&
                                1.0F == Float.parseFloat(baseInfoRespond.getStockOutFlag())) {
                            tv_lack.setVisibility(View.VISIBLE);
                        } else {
                            tv_lack.setVisibility(View.GONE);
                        }
                        if (baseInfoRespond.getMultipleSupplier()==1) {
                            tv_more_supplier.setVisibility(View.VISIBLE);
                        } else {
                            tv_more_supplier.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {

                    }
                } else {
                    priceLabel.setText("进价：");
                }

                loadAllViewData();
                loadGoodsInfoToView();
                requestShopProductPrice();
                loadBottomViewData();
                loadFragments();
            }

        }
    };

    /**
     * Shows the number-entry overlay prefilled with the formatted value, with the cursor at the
     * end. The keyboard is requested in a posted runnable, so it opens after the field has taken
     * focus.
     */
    public void showInputLayout(String inventoryNum, View.OnClickListener okOnClickListener) {
        inputView.setVisibility(View.VISIBLE);
        edit.requestFocus();
        //打开键盘
        edit.post(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(edit, 0);
            }
        });
        inventoryNum = AndroidUtil.formatNum(inventoryNum);
        edit.setText(inventoryNum);
        edit.setSelection(inventoryNum.length());

        submitInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, GoodsInfoAct.class);
                // Accepts only a non-empty value of zero or more. The text is handed to the caller
                // through the button's tag. A non-numeric entry counts as invalid.
                if (isNonNegativeNumber(edit.getText().toString())) {

                    if (okOnClickListener != null) {
                        v.setTag(edit.getText().toString());
                        okOnClickListener.onClick(v);
                    }

                } else {
                    AndroidUtil.toastShow(mActivity, "安全排面量不能小于0");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // A tap on the overlay outside the entry box closes it without reloading the product.
        inputView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, GoodsInfoAct.class);
                hideInputLayout(false);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Accepts only parseable values of zero or more: "" → false, "abc" → false, "-1" → false, "0"
     * → true, "2.5" → true.
     */
    private boolean isNonNegativeNumber(String text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        try {
            return Double.valueOf(text) >= 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * @param refreshDataToServer 是否重新请求商品信息
     */
    public void hideInputLayout(boolean refreshDataToServer) {
        edit.setText("");
        inputView.setVisibility(View.GONE);
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(edit.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        if (refreshDataToServer) {
            initGoodsInfo();
        }
    }

    /**
     * Open dialogs are dismissed and released so they do not outlive the activity's window.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (addCollectTagDialog != null && addCollectTagDialog.isShowing()) {
            addCollectTagDialog.dismiss();
        }
        if (cancelCollectDialog != null && cancelCollectDialog.isShowing()) {
            cancelCollectDialog.dismiss();
        }
        addCollectTagDialog = null;
        cancelCollectDialog = null;
    }

    @Override
    public void respondUpdateProductCart(boolean isSuccess) {
        if (isSuccess) {
            // RESULT_OK tells the caller the cart changed. The cart is then fetched again to
            // refresh the badge and quantities.
            setResult(RESULT_OK);
            AndroidUtil.toastShow(mActivity, "购物车数量修改成功!");
            presenter.requestProductCart();
        }
    }

    @Override
    public void respondAddProductToCart(boolean isSuccess) {
        // Same handling as an update: a successful add marks the result as changed and reloads the
        // cart.
        if (isSuccess) {
            setResult(RESULT_OK);
            AndroidUtil.toastShow(mActivity, "添加购物车成功!");
            presenter.requestProductCart();
        }
    }

    /**
     * Adds the product to the given favourite group. Only code 200000 counts as success. On any
     * other reply the server message is shown, and a null reply shows nothing.
     */
    private void requestCollectGoods(String tagId) {
        // On success the group picker is closed, but only while the activity is alive and the
        // dialog is showing. The favourite icon, the product's flag and isFavorite are then set.
        AppDataCallBack appDataCallBack = new AppDataCallBack<RootRespond>() {
            @Override
            public void respondModel(RootRespond respond) {
                if (respond != null && respond.getCode() == 200000) {
                    AndroidUtil.toastShow(mActivity, "收藏成功!");
                    if (!isFinishing() && addCollectTagDialog != null && addCollectTagDialog.isShowing()) {
                        addCollectTagDialog.dismiss();
                    }
                    ImageView imageView = (ImageView) cellectBtView.getChildAt(0);
                    imageView.setImageResource(R.mipmap.tab_collect1);
                    goodsRespond.setIsfavorite("true");
                    isFavorite = true;
                } else if (respond != null) {
                    AndroidUtil.infoDialog(GoodsInfoAct.this, respond.getMessage());
                }
            }
        };
        new OKHttpRetrofit.Builder<>()
                .setContext(mActivity)
                .setApiClass(CollectApi.class)
                .setApiMethodName("collectGoodsByGoodsIdAndTagId")
                .setObjects(new Object[]{productCode, tagId})
                .setIsBackRootModel(true)
                .setDataCallBack(appDataCallBack)
                .create();
    }

    /**
     * Same as requestCollectGoods but with no group id, used when the picker returns an empty
     * group. It calls collectGoodsByAll with only the product code.
     */
    private void requestCollectGoodsAll() {
        AppDataCallBack appDataCallBack = new AppDataCallBack<RootRespond>() {
            @Override
            public void respondModel(RootRespond respond) {
                if (respond != null && respond.getCode() == 200000) {
                    AndroidUtil.toastShow(mActivity, "收藏成功!");
                    if (!isFinishing() && addCollectTagDialog != null && addCollectTagDialog.isShowing()) {
                        addCollectTagDialog.dismiss();
                    }
                    ImageView imageView = (ImageView) cellectBtView.getChildAt(0);
                    imageView.setImageResource(R.mipmap.tab_collect1);
                    goodsRespond.setIsfavorite("true");
                    isFavorite = true;
                } else if (respond != null) {
                    AndroidUtil.infoDialog(GoodsInfoAct.this, respond.getMessage());
                }
            }
        };
        new OKHttpRetrofit.Builder<>()
                .setContext(mActivity)
                .setApiClass(CollectApi.class)
                .setApiMethodName("collectGoodsByAll")
                .setObjects(new Object[]{productCode})
                .setIsBackRootModel(true)
                .setDataCallBack(appDataCallBack)
                .create();
    }

    /**
     * Removes the favourite by product code. The callback does not inspect the reply, so any reply
     * resets the icon and clears the favourite state.
     */
    private void requestCancelCollectGoods() {
        AppDataCallBack appDataCallBack = new AppDataCallBack() {
            @Override
            public void respondModel(Object object) {
                isFavorite = false;
                AndroidUtil.toastShow(mActivity, "取消收藏");
                ImageView imageView = (ImageView) cellectBtView.getChildAt(0);
                imageView.setImageResource(R.mipmap.tab_collect2);

                goodsRespond.setIsCollect("false");
                isFavorite = false;
            }
        };
        new OKHttpRetrofit.Builder<>()
                .setContext(mActivity)
                .setApiClass(GoodsApi.class)
                .setApiMethodName("deleteCellectProduct")
                .setObjects(new Object[]{productCode})
                .setDataCallBack(appDataCallBack)
                .create();
    }

}
