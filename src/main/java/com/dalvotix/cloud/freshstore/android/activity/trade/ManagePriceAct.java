/*
 * Lets a user publish a new purchase price for one product, scoped either to a sales region
 * (optionally narrowed to province and city) or to a single store, and tied to a supplier. A
 * product arrives through onNewIntent and its base info is fetched. The info's supplier becomes
 * the default, and the current price for the chosen scope is then fetched and shown; each later
 * change of scope or supplier fetches that price again. Region picks reach the activity through a
 * broadcast that reads a shared singleton, while store and supplier picks come back through
 * onActivityResult. The top-right button validates the form and hands a JSON map to the presenter,
 * whose success callback opens a confirmation screen.
 */
package com.dalvotix.cloud.freshstore.android.activity.trade;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import base.library.android.activity.BaseAct;
import base.library.net.http.OKHttpRetrofit;
import base.library.util.AndroidUtil;
import base.library.util.imageLoad.GlideLoad;
import base.library.util.imageLoad.ImageLoadProxy;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.choosesupplier.ChooseSupplierActivity;
import com.dalvotix.cloud.freshstore.android.activity.goods.GoodsSearchAct;
import com.dalvotix.cloud.freshstore.android.widget.dialog.AreaDialog;
import com.dalvotix.cloud.freshstore.android.widget.dialog.AreaProvinceCityDialog;
import com.dalvotix.cloud.freshstore.bean.respond.PriceStore;
import com.dalvotix.cloud.freshstore.bean.respond.SupplierRespond;
import com.dalvotix.cloud.freshstore.bean.respond.city.CityNodeRespond;
import com.dalvotix.cloud.freshstore.bean.respond.goods.GoodsBaseInfoRespond;
import com.dalvotix.cloud.freshstore.bean.respond.goods.GoodsRespond;
import com.dalvotix.cloud.freshstore.bean.respond.manage.PriceRespond;
import com.dalvotix.cloud.freshstore.data.api.CityApi;
import com.dalvotix.cloud.freshstore.data.api.GoodsApi;
import com.dalvotix.cloud.freshstore.data.api.OtherApi;
import com.dalvotix.cloud.freshstore.manager.singleton.PriceAreaProvinceCity;
import com.dalvotix.cloud.freshstore.presenter.manage.IManagePricePresenter;
import com.dalvotix.cloud.freshstore.presenter.manage.ManagePricePresenter;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.util.Utils;
import com.dalvotix.cloud.freshstore.view.manage.IManagePriceView;
import com.dalvotix.freshstore.baseui.bean.UserRespond;
import com.dalvotix.freshstore.baseui.utils.JavaUtil;
import com.dalvotix.freshstore.baseui.utils.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the view interface for presenter callbacks and listens to its own radio group to
 * switch between region pricing and store pricing.
 */
public class ManagePriceAct extends BaseAct<IManagePriceView, IManagePricePresenter> implements IManagePriceView, RadioGroup.OnCheckedChangeListener {

    /**
     * Request code for the supplier chooser. The store chooser uses the literal 1, so the two must
     * stay distinct for onActivityResult to tell them apart.
     */
    private static final int CHOOSE_SUPPLIER = 2;

    @BindView(R.id.main_radio)
    RadioGroup radioGroup;

    @BindView(R.id.iv_product_photo)
    ImageView imageView;
    @BindView(R.id.tv_product_title)
    TextView productTitleView;
    @BindView(R.id.tv_spec)
    TextView specView;

    /**
     * The label and value rows are shared by both modes: onCheckedChanged rewrites the label and
     * hint, and areaView shows either the region path or the store.
     */
    @BindView(R.id.lable_area)
    TextView lableArea;

    @BindView(R.id.areaView)
    TextView areaView;
    @BindView(R.id.tv_supplier)
    TextView supplierView;
    @BindView(R.id.tv_price)
    TextView priceView;
    /**
     * Shows the base info's piece number, filled by bindDataAndView.
     */
    @BindView(R.id.tv_sum)
    EditText sumView;
    @BindView(R.id.tv_purchase_price)
    EditText purchasePriceView;
    /**
     * Selected nodes of the three-level region tree. Province and city only have meaning under the
     * chosen area, and both are cleared whenever the mode changes or a new area arrives by
     * broadcast.
     */
    private CityNodeRespond areaRespond;
    private CityNodeRespond provinceRespond;
    private CityNodeRespond cityRespond;
    /**
     * Parsed from the stored "User" JSON in loadViewData; its shop privileges supply the default
     * store in store mode.
     */
    private UserRespond user;
    private AreaProvinceCityDialog areaProvinceCityDialog;

    /**
     * Handles one level of region nodes from getAreaProvinceCityList and opens an AreaDialog for
     * it. The level is read from the first node only, so each list is taken to hold a single
     * level. For a top-level list, a node is kept only when its numeric code matches one of the
     * user's region privilege ids. A code or id that is not an integer throws
     * NumberFormatException. A node that matches two equal ids is added twice. Any level other
     * than 1, 2 or 3 opens no dialog.
     */
    private AppDataCallBack getAreaProvinceCityListAppDataCallBack = new AppDataCallBack() {
        @Override
        public void respondModel(Object model) {
            if (model != null) {
                List<CityNodeRespond> cityRespondList = JSON.parseArray(JSON.toJSONString(model), CityNodeRespond.class);
                if (!JavaUtil.isEmpty(cityRespondList)) {
                    CityNodeRespond cityRespond = cityRespondList.get(0);
                    int type = cityRespond.getType();
                    //如果是顶级节点
                    if (type == 1) {
                        //只显示用户权限范围内的
                        List<CityNodeRespond> userCityRespondList = new ArrayList<>();
                        List<Integer> userDataIds = getUserDataIds(mContext);
                        for (CityNodeRespond cityNodeRespond : cityRespondList) {
                            int id = Integer.valueOf(cityNodeRespond.getCode());
                            for (Integer userDataId : userDataIds) {
                                if (userDataId == id) {
                                    userCityRespondList.add(cityNodeRespond);
                                }
                            }
                        }
                        new AreaDialog(mContext, userCityRespondList, areaItemDialogOnClick);
                    } else if (type == 2 || type == 3) {//如果是二级或者三级节点
                        new AreaDialog(mContext, cityRespondList, areaItemDialogOnClick);
                    }
                }
            }
        }
    };

    /**
     * Reads the stored "User" JSON, parses it with fastjson and returns each region privilege's
     * dataId as an Integer, in list order. An empty privilege list yields an empty result, which
     * filters out every top-level region in the callback above.
     */
    public static List<Integer> getUserDataIds(Context context) {
        List<Integer> userDataIds = new ArrayList<>();

        String userJson = com.dalvotix.freshstore.baseui.utils.AndroidUtil.readString(context, "User");
        UserRespond user = JSON.parseObject(userJson, UserRespond.class);
        List<UserRespond.RegionPrivilegesBean> beans = user.getRegionPrivileges();
        if (!JavaUtil.isEmpty(beans)) {
            for (UserRespond.RegionPrivilegesBean regionPrivilegesBean : beans) {
                userDataIds.add(Integer.valueOf(regionPrivilegesBean.getDataId()));
            }
        }
        return userDataIds;
    }

    /**
     * Handles a tap on an AreaDialog row whose tag is a CityNodeRespond. The node's type decides
     * which field it fills, and the label is built from the levels above, so a province tap needs
     * an area already chosen and a city tap needs both. It then asks for the next level down. For
     * example, tapping an area with code "A1" requests type 2 children of "A1", and tapping a city
     * requests type 4, which the list callback ignores.
     */
    private View.OnClickListener areaItemDialogOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CrashTrail.getInstance().onClickEventEnter(v, ManagePriceAct.class);
            CityNodeRespond tag = (CityNodeRespond) v.getTag();
            if (tag != null) {
                switch (tag.getType()) {
                    case 1:
                        areaRespond = tag;
                        areaView.setText(areaRespond.getName());
                        break;
                    case 2:
                        provinceRespond = tag;
                        areaView.setText(areaRespond.getName() + " " + provinceRespond.getName());
                        break;
                    case 3:
                        cityRespond = tag;
                        areaView.setText(areaRespond.getName() + " " + provinceRespond.getName() + " " + cityRespond.getName());
                        break;
                }
                requestAreaProvinceCityList(tag.getType() + 1, tag.getCode());
            }
            // Tracking runs after the work on every tap, including taps on rows with no tag.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };
    /**
     * Base info of the selected product. Most submit fields and the spec in the price label come
     * from it, and submit, supplier choice and price lookup all refuse to run while it is null.
     */
    private GoodsBaseInfoRespond goodsBaseInfoRespond;
    /**
     * Supplier used for price lookup and submit. It is seeded from base info, replaced by the
     * supplier chooser and cleared when the mode changes.
     */
    private SupplierRespond supplierRespond;
    private GoodsRespond goodsRespond;
    /**
     * Last fetched purchase price, already formatted, or empty when there is none. It is shown in
     * priceView and sent as oldPrice on submit, so requestCurrentAreaPrice empties it before each
     * fetch to keep a stale value from being submitted.
     */
    private String price = "";
    private int priceType = 1;//1、区域；2、门店
    /**
     * Store chosen in store mode. Unlike the region fields, it is not reset by onCheckedChanged or
     * reInitViewData, so an earlier pick survives mode switches unless the user's first shop
     * privilege replaces it.
     */
    private PriceStore priceStore;

    /**
     * Takes the first PriceRespond of the lookup and formats its purchase price into price when
     * that price is non-empty. With no rows or no price, price stays as requestCurrentAreaPrice
     * emptied it. bindDataAndView runs even for a null model, so the screen always reflects the
     * latest lookup.
     */
    private AppDataCallBack getCurrentAreaPriceAppDataCallBack = new AppDataCallBack() {
        @Override
        public void respondModel(Object model) {
            if (model != null) {
                LogUtil.e(Tag, String.valueOf(JSON.toJSON(model)));
                List<PriceRespond> respondList = JSON.parseArray(JSON.toJSONString(model), PriceRespond.class);
                if (!JavaUtil.isEmpty(respondList)) {
                    PriceRespond respond = respondList.get(0);

                    if (!JavaUtil.isEmpty(respond.getPurchasePrice())) {
                        // Double.valueOf throws on a non-numeric string from the server; the
                        // display format is left to AndroidUtil.formatNum.
                        price = AndroidUtil.formatNum(Double.valueOf(respond.getPurchasePrice()));
                    }
                }
            }
            bindDataAndView();
        }
    };
    /**
     * Stores the fetched base info and derives a default supplier from its supplier code and name,
     * so a product can be submitted without opening the supplier chooser. Both fields are set
     * before requestCurrentAreaPrice because it returns early while base info is null and it reads
     * the supplier code.
     */
    private AppDataCallBack getGoodsInfoAppDataCallBack = new AppDataCallBack() {
        @Override
        public void respondModel(Object model) {
            if (model != null) {
                GoodsBaseInfoRespond goodsBaseInfoRespond = JSON.parseObject(JSON.toJSONString(model), GoodsBaseInfoRespond.class);
                ManagePriceAct.this.goodsBaseInfoRespond = goodsBaseInfoRespond;

                ManagePriceAct.this.supplierRespond = new SupplierRespond();
                ManagePriceAct.this.supplierRespond.setSupplierCode(goodsBaseInfoRespond.getSupplierCode());
                ManagePriceAct.this.supplierRespond.setSupplierName(goodsBaseInfoRespond.getSupplierName());

                bindDataAndView();
                requestCurrentAreaPrice();
            }
        }
    };

    /**
     * Submit handler for the top-right button. Checks run in a fixed order and stop at the first
     * failure with a message: product and base info loaded, price entered, price parses as a
     * double, price above zero, area chosen in region mode or store chosen in store mode, supplier
     * present. Each early return calls the click tracker itself, so each tap is tracked exactly
     * once.
     */
    private View.OnClickListener rightBtOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CrashTrail.getInstance().onClickEventEnter(v, ManagePriceAct.class);
            if (goodsRespond != null && goodsBaseInfoRespond != null) {
                if (AndroidUtil.isEmpty(purchasePriceView)) {
                    AndroidUtil.showErrorInfo(mContext, "\u8bf7\u8f93\u5165\u4ef7\u683c");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                String priceStr = purchasePriceView.getText().toString();
                double purchasePrice = 0;
                boolean isError = false;
                // Any parse exception is caught and reported as an error message rather than
                // thrown.
                try {
                    purchasePrice = Double.valueOf(priceStr);
                } catch (Exception e) {
                    isError = true;
                }
                if (isError) {
                    AndroidUtil.showErrorInfo(mContext, "\u4ef7\u683c\u8f93\u5165\u6709\u8bef");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // Zero and negative values are rejected; an entry of "0.00" parses to 0 and stops
                // here.
                if (purchasePrice <= 0) {
                    AndroidUtil.showErrorInfo(mContext, "\u4ef7\u683c\u4e0d\u80fd\u4e3a0");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (areaRespond == null && priceType == 1) {
                    AndroidUtil.showErrorInfo(mContext, "\u8bf7\u9009\u62e9\u533a\u57df");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (priceStore == null && priceType == 2) {
                    AndroidUtil.showErrorInfo(mContext, "\u8bf7\u9009\u62e9\u95e8\u5e97");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }


                if (supplierRespond == null) {
                    AndroidUtil.showErrorInfo(mContext, "\u8bf7\u9009\u62e9\u4f9b\u5e94\u5546");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                // Request body built as string pairs. In region mode only the area is required,
                // and the province and city keys are left out when not chosen, so an area-only
                // pick sends just regionCode and regionName. Store mode sends shopCode and
                // shopName instead of any region keys.
                Map<String, String> jsonMap = new HashMap<>();
                if (priceType == 1) {
                    if (cityRespond != null) {
                        jsonMap.put("cityCode", cityRespond.getCode());
                        jsonMap.put("cityName", cityRespond.getName());
                    }
                    if (provinceRespond != null) {
                        jsonMap.put("provinceCode", provinceRespond.getCode());
                        jsonMap.put("provinceName", provinceRespond.getName());
                    }
                    jsonMap.put("regionCode", areaRespond.getCode());
                    jsonMap.put("regionName", areaRespond.getName());
                }

                jsonMap.put("supplierCode", supplierRespond.getSupplierCode());
                jsonMap.put("supplierName", supplierRespond.getSupplierName());
                jsonMap.put("productCode", goodsRespond.getProductCode());
                jsonMap.put("productName", goodsRespond.getProductName());
                jsonMap.put("remarks", "");

                if (priceType == 2) {
                    jsonMap.put("shopCode", priceStore.getLocationCode());
                    jsonMap.put("shopName", priceStore.getLocationName());
                }

                jsonMap.put("purchaseGroup", goodsBaseInfoRespond.getPurchaseGroup());
                jsonMap.put("purchaseGroupName", goodsBaseInfoRespond.getPurchaseGroupName());
                jsonMap.put("purchaseOrg", goodsBaseInfoRespond.getPurchaseOrg());
                jsonMap.put("purchaseOrgName", goodsBaseInfoRespond.getPurchaseOrgName());
                // Concatenating a double always gives a decimal part: an entry of "12" is sent as
                // "12.0", and "3.50" is sent as "3.5".
                jsonMap.put("purchasePrice", "" + purchasePrice);
                jsonMap.put("unit", goodsBaseInfoRespond.getUnit());
                jsonMap.put("spec", goodsBaseInfoRespond.getSpec());
                // The price fetched before the edit, or an empty string when no current price was
                // found.
                jsonMap.put("oldPrice", price);

                String jsonStr = JSON.toJSONString(jsonMap);
                // The presenter sends the request and, on success, calls respondCreatePrice.
                presenter.requestCreatePrice(jsonStr);
            } else {
                AndroidUtil.showErrorInfo(mContext, "\u8bf7\u9009\u62e9\u5546\u54c1");
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };


    @BindView(R.id.supplierBtView)
    View supplierBtView;
    @BindView(R.id.areaBtView)
    View areaBtView;
    @BindView(R.id.productBtView)
    View productBtView;
    /**
     * Registered in loadViewData and unregistered in onDestroy.
     */
    private ManagePriceChooseAreaBroadcastReceiver receiver;

    @Override
    public int getResLayoutId() {
        return R.layout.act_manage_price;
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        setTopTitle("\u6700\u65b0\u4ef7\u683c\u7ef4\u62a4");

        // The listener is attached before the check, so the initial region selection can go
        // through onCheckedChanged and set priceType, the label and the hint. That path must not
        // depend on user, which is only read at the end of this method.
        radioGroup.setOnCheckedChangeListener(this);
        radioGroup.check(R.id.radio_area);

        // Replaces the default right-hand title content with a text button. The click listener is
        // set on the container, so a tap anywhere in it submits.
        baseTopRightBtLayout.removeAllViews();
        TextView view = (TextView) LayoutInflater.from(mContext).inflate(R.layout.title_right_tv, null);
        view.setText("\u7acb\u5373\u53d1\u5e03");
        baseTopRightBtLayout.addView(view);

        baseTopRightBtLayout.setOnClickListener(rightBtOnClick);

        // Decimal number keypad for the price entry.
        purchasePriceView.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        //注册广播
        receiver = new ManagePriceChooseAreaBroadcastReceiver();
        // Region choices from AreaProvinceCityDialog arrive as this broadcast. The receiver reads
        // the selection from the PriceAreaProvinceCity singleton, not from the intent.
        IntentFilter filter = new IntentFilter();
        filter.addAction("Broadcast_Manage_Price_Choose_Area_Action");
        registerReceiver(receiver, filter);

        // Parsed with Gson here but with fastjson in getUserDataIds; both read the same stored
        // string.
        String userJson = com.dalvotix.freshstore.baseui.utils.AndroidUtil.readString(mContext, "User");
        user = new Gson().fromJson(userJson, new TypeToken<UserRespond>() {
        }.getType());

    }

    @Override
    public IManagePricePresenter initPresenter() {
        return new ManagePricePresenter();
    }

    /**
     * Product search results come back here. Extras carry the chosen product under "Product" and
     * start loading it, while an intent with no extras clears the form through reInitViewData.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            goodsRespond = bundle.getParcelable("Product");
            loadDataToView();
        } else {
            reInitViewData();
        }
    }

    /**
     * Opens product search with target 2; the pick is expected back through onNewIntent.
     */
    @OnClick(R.id.productBtView)
    public void productBtAction(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("GoodsList_Target", 2);
        Utils.goToAct(mContext, GoodsSearchAct.class, bundle);
    }

    /**
     * In region mode the dialog is built on the first tap and shown again on later taps, so the
     * same instance is reused. In store mode the store list is fetched on every tap.
     */
    @OnClick(R.id.areaBtView)
    public void areaBtAction(View view) {
        if (priceType == 1) {
            if (areaProvinceCityDialog == null) {
                areaProvinceCityDialog = new AreaProvinceCityDialog(mContext);
            } else {
                areaProvinceCityDialog.show();
            }
        } else if (priceType == 2) {
            requestStore();
        }
    }

    /**
     * Fetches stores through getStoreDc with argument 0. A non-empty list opens
     * PriceChooseStoreAct with request code 1. An empty or null list and a failed call each show
     * an error message and open nothing.
     */
    private void requestStore() {
        AppDataCallBack callBack = new AppDataCallBack<ArrayList<PriceStore>>() {
            @Override
            public void respondModel(ArrayList<PriceStore> priceStores) {
                if (priceStores != null && priceStores.size() > 0) {
                    Intent intent = new Intent(mActivity, PriceChooseStoreAct.class);
                    intent.putParcelableArrayListExtra("priceStores", priceStores);
                    startActivityForResult(intent, 1);
                } else {
                    AndroidUtil.showErrorInfo(mActivity, "\u6ca1\u6709\u67e5\u8be2\u5230\u95e8\u5e97\u4fe1\u606f");
                }
            }

            @Override
            public void onError() {
                super.onError();
                AndroidUtil.showErrorInfo(mActivity, "\u83b7\u53d6\u95e8\u5e97\u5931\u8d25");
            }
        };
        new OKHttpRetrofit.Builder<ArrayList<PriceStore>>()
                .setContext(mContext)
                .setApiClass(OtherApi.class)
                .setApiMethodName("getStoreDc")
                .setObjects(new Object[]{0})
                .setDataCallBack(callBack)
                .create();
    }

    /**
     * Only RESULT_OK is handled, so a cancelled chooser leaves state as it was. Request 1 returns
     * a store. The supplier request reads the same "priceStores" extra and branches on its runtime
     * type, taking a SupplierRespond as the supplier or a PriceStore as the store. Both paths
     * fetch the current price again for the new selection.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    priceStore = data.getParcelableExtra("priceStores");
                    // Joins code and name with a hyphen, while bindDataAndView joins them with a
                    // space; whichever runs last decides what is shown.
                    areaView.setText(priceStore.getLocationCode() + "-" + priceStore.getLocationName());
                    requestCurrentAreaPrice();
                    break;
                case CHOOSE_SUPPLIER:
                    Parcelable model = data.getParcelableExtra("priceStores");
                    if (model instanceof SupplierRespond) {
                        SupplierRespond supplierRespond = (SupplierRespond) model;
                        this.supplierRespond = supplierRespond;
                        if (supplierRespond != null) {
                            supplierView.setText(supplierRespond.getSupplierName());
                        }
                    } else if (model instanceof PriceStore) {
                        priceStore = (PriceStore) model;
                        areaView.setText(priceStore.getLocationCode() + "-" + priceStore.getLocationName());
                    }
                    requestCurrentAreaPrice();
                    break;
            }
        }
    }

    /**
     * Blanks the shown supplier before opening the chooser. The supplierRespond field is kept
     * until a result replaces it.
     */
    @OnClick(R.id.supplierBtView)
    public void supplierBtAction(View view) {
        supplierView.setText("");
        requestSupplierList();
    }

    /**
     * Looks up base info by product code, and its callback drives binding and the price lookup.
     * Without a product, nothing is requested.
     */
    private void loadDataToView() {
        if (goodsRespond != null) {
            String productCode = goodsRespond.getProductCode();

            new OKHttpRetrofit.Builder<GoodsBaseInfoRespond>()
                    .setContext(mContext)
                    .setApiClass(GoodsApi.class)
                    .setApiMethodName("getGoodsBaseInfo")
                    .setObjects(new Object[]{productCode})
                    .setDataCallBack(getGoodsInfoAppDataCallBack)
                    .create();
        }
    }

    /**
     * Requests nodes of the given level under a parent code. Results go to
     * getAreaProvinceCityListAppDataCallBack, which opens the next AreaDialog.
     */
    private void requestAreaProvinceCityList(int type, String code) {
        new OKHttpRetrofit.Builder<List<CityNodeRespond>>()
                .setContext(mContext)
                .setApiClass(CityApi.class)
                .setApiMethodName("getAreaProvinceCityList")
                .setObjects(new Object[]{type, code})
                .setDataCallBack(getAreaProvinceCityListAppDataCallBack)
                .create();
    }

    /**
     * Opens the supplier chooser with the current scope. Region mode passes the product, region,
     * province and city codes, each empty when not chosen; store mode passes the store code and
     * the product. It requires both product and base info, and otherwise shows an error.
     */
    private void requestSupplierList() {
        if (goodsRespond != null && goodsBaseInfoRespond != null) {
            Intent intent = new Intent(mActivity, ChooseSupplierActivity.class);
            intent.putExtra("priceType", priceType);

            if (priceType == 1) {
                String productCode = goodsRespond.getProductCode();
                String areaCode = areaRespond != null ? areaRespond.getCode() : "";
                String provinceCode = provinceRespond != null ? provinceRespond.getCode() : "";
                String cityCode = cityRespond != null ? cityRespond.getCode() : "";

                intent.putExtra("productCode", productCode);
                intent.putExtra("regionCode", areaCode);
                intent.putExtra("provinceCode", provinceCode);
                intent.putExtra("cityCode", cityCode);
            } else if (priceType == 2) {
                String shopCode = priceStore != null ? priceStore.getLocationCode() : "";
                intent.putExtra("shopCode", shopCode);
                intent.putExtra("productCode", goodsRespond.getProductCode());
            }
            startActivityForResult(intent, CHOOSE_SUPPLIER);
        } else {
            AndroidUtil.showErrorInfo(mContext, "\u8bf7\u9009\u62e9\u5546\u54c1");
        }
    }

    /**
     * Called by the presenter after the price is created. The flag's value does not change the
     * outcome; the success screen always opens.
     */
    @Override
    public void respondCreatePrice(boolean model) {
        Utils.goToAct(mContext, ManagePriceSubmitOkAct.class);
    }

    /**
     * Writes current state into the views. The supplier name from base info is written first and
     * then overwritten from supplierRespond, so a chooser pick wins. The area row shows the
     * deepest chosen region level; for example, area "East" with province "P" and no city gives
     * "East P". In store mode the row is then replaced by the store code and name.
     */
    private void bindDataAndView() {
        if (goodsBaseInfoRespond != null) {
            AndroidUtil.loadTextViewData(supplierView, goodsBaseInfoRespond.getSupplierName());
            AndroidUtil.loadTextViewData(specView, "" + goodsBaseInfoRespond.getSpec());
            AndroidUtil.loadTextViewData(sumView, "" + goodsBaseInfoRespond.getPieceNumber());
        }
        if (goodsRespond != null) {
            ImageLoadProxy.getInstance().loadImage(GlideLoad.getDefault(goodsRespond.getUrl(), imageView));
        }
        AndroidUtil.loadTextViewData(productTitleView, goodsRespond != null ? goodsRespond.getProductName() : "");
        if (areaRespond != null && priceType == 1) {
            AndroidUtil.loadTextViewData(areaView, areaRespond.getName());
            if (provinceRespond != null) {
                AndroidUtil.loadTextViewData(areaView, areaRespond.getName() + " " + provinceRespond.getName());
                if (cityRespond != null) {
                    AndroidUtil.loadTextViewData(areaView, areaRespond.getName() + " " + provinceRespond.getName() + " " + cityRespond.getName());
                }
            }
        } else {
            AndroidUtil.loadTextViewData(areaView, "");
        }
        // Base info's spec is read only when price is non-empty. For example, price "8" and spec
        // "kg" give a leading sign character followed by "8/kg".
        AndroidUtil.loadTextViewData(priceView, TextUtils.isEmpty(price) ? "" : "\u00a5" + price + "/" + goodsBaseInfoRespond.getSpec());
        AndroidUtil.loadTextViewData(supplierView, supplierRespond != null ? supplierRespond.getSupplierName() : "");

        if (priceType == 2) {
            String value = "";
            if (priceStore != null && priceType == 2) {
                value = priceStore.getLocationCode() + " " + priceStore.getLocationName();
            }
            AndroidUtil.loadTextViewData(areaView, value);
        }
    }

    /**
     * Fetches the current price for the product, supplier and scope. price and priceView are
     * emptied first, so even an early return leaves no stale price. Region mode needs both area
     * and province; with only an area it stops here and shows no price. Store mode with no store
     * sends every location code empty. All six keys are always sent, with unset ones as empty
     * strings.
     */
    private void requestCurrentAreaPrice() {
        price = "";
        priceView.setText("");
        if (goodsRespond == null || goodsBaseInfoRespond == null) {
            return;
        }
        String productCode = goodsRespond != null ? goodsRespond.getProductCode() : "";
        String regionCode = "";
        String provinceCode = "";
        String cityCode = "";
        String shopCode = "";

        if (priceType == 1) {
            if (areaRespond == null || provinceRespond == null) {
                return;
            }
            regionCode = areaRespond != null ? areaRespond.getCode() : "";
            provinceCode = provinceRespond != null ? provinceRespond.getCode() : "";
            cityCode = cityRespond != null ? cityRespond.getCode() : "";
        } else if (priceType == 2 && priceStore != null) {
            shopCode = priceStore.getLocationCode();
        }
        String supplierCode = supplierRespond != null ? supplierRespond.getSupplierCode() : "";

        Map<String, String> map = new HashMap<>();
        map.put("regionCode", regionCode);
        map.put("provinceCode", provinceCode);
        map.put("cityCode", cityCode);
        map.put("shopCode", shopCode);
        map.put("productCode", productCode);
        map.put("supplierCode", supplierCode);

        new OKHttpRetrofit.Builder<List<PriceRespond>>()
                .setContext(mContext)
                .setApiClass(OtherApi.class)
                .setApiMethodName("getCurrentAreaPrice")
                .setObjects(new Object[]{map})
                .setDataCallBack(getCurrentAreaPriceAppDataCallBack)
                .create();
    }

    /**
     * Clears the displayed fields and the product, region and supplier selections. price,
     * priceStore and priceType are left as they are.
     */
    public void reInitViewData() {
        productTitleView.setText("");
        specView.setText("");
        areaView.setText("");
        supplierView.setText("");
        priceView.setText("");
        sumView.setText("");
        purchasePriceView.setText("");
        goodsRespond = null;
        areaRespond = null;
        provinceRespond = null;
        cityRespond = null;
        supplierRespond = null;
        goodsBaseInfoRespond = null;
    }

    /**
     * Pairs with registerReceiver in loadViewData; the null check covers a destroy that comes
     * before registration.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (receiver != null) {
            unregisterReceiver(receiver);
        }
    }

    /**
     * Any mode switch drops the supplier, the whole region path and the fetched price, since each
     * of them belongs to one scope; priceStore is kept. Switching to store mode then preselects
     * the user's first shop privilege when there is one, replacing any earlier store. No price
     * lookup runs here; bindDataAndView only redraws.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        areaView.setText("");
        supplierRespond = null;
        cityRespond = null;
        provinceRespond = null;
        areaRespond = null;
        price = "";
        switch (checkedId) {
            case R.id.radio_area:
                priceType = 1;
                lableArea.setText("\u533a\u57df:");
                areaView.setHint("\u8bf7\u9009\u62e9\u533a\u57df");
                break;
            case R.id.radio_store:
                priceType = 2;
                lableArea.setText("\u95e8\u5e97:");
                areaView.setHint("\u8bf7\u9009\u62e9\u95e8\u5e97");
                // user is loaded in loadViewData, before any user-driven switch can reach this
                // branch.
                if (user.getShopPrivileges() != null && user.getShopPrivileges().size() > 0) {
                    UserRespond.ShopPrivilegesBean bean = user.getShopPrivileges().get(0);
                    priceStore = new PriceStore(bean.getDataId(), bean.getDataDesc());
                }
                break;
        }

        bindDataAndView();
        SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
    }

    /**
     * Applies the region chosen in AreaProvinceCityDialog. A new area resets province and city,
     * and a province is appended to whichever area is current. A city is set when present and
     * otherwise cleared, so a pick that stops at province drops an older city. The price is
     * fetched again in every case, even when the singleton held nothing.
     */
    private class ManagePriceChooseAreaBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            PriceAreaProvinceCity areaProvinceCity = PriceAreaProvinceCity.getInstance();
            if (areaProvinceCity.getAreaModel() != null) {
                areaRespond = areaProvinceCity.getAreaModel();
                provinceRespond = null;
                cityRespond = null;
                areaView.setText(areaRespond.getName());
            }
            if (areaProvinceCity.getProvinceModel() != null) {
                provinceRespond = areaProvinceCity.getProvinceModel();
                // Uses the area already held when the broadcast carried only a province.
                areaView.setText(ManagePriceAct.this.areaRespond.getName() + " " + provinceRespond.getName());
            }
            if (areaProvinceCity.getCityModel() != null) {
                cityRespond = areaProvinceCity.getCityModel();
                areaView.setText(ManagePriceAct.this.areaRespond.getName() + " " + provinceRespond.getName() + " " + cityRespond.getName());
            } else {
                cityRespond = null;
            }
            requestCurrentAreaPrice();
        }
    }
}
