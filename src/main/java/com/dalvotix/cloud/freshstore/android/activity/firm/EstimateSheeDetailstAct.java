/*
 * Shows one product estimate passed in through the intent and lets the user edit or end it.
 * loadViewData builds the rows into llContent, fills them from the estimate in setdata, and seeds
 * the area, supplier and product fields that later requests read; editing stays off until the
 * change button sets isEdit. Area choices arrive through a registered broadcast receiver and
 * supplier choices through a server list and dialog, and both call requestCurrentAreaPrice.
 * changeEstimate validates the form, posts it to the estimate update endpoint and closes the
 * screen on response code 200000.
 */
package com.dalvotix.cloud.freshstore.android.activity.firm;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import base.library.android.activity.BaseAct;
import base.library.bean.respond.RootRespond;
import base.library.net.http.OKHttpRetrofit;
import base.library.presenter.IBasePresenter;
import base.library.util.AndroidUtil;
import base.library.util.imageLoad.GlideLoad;
import base.library.util.imageLoad.ImageLoadProxy;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.goods.GoodsInfoAct;
import com.dalvotix.cloud.freshstore.android.activity.store.ProductSearchAct;
import com.dalvotix.cloud.freshstore.android.widget.dialog.AreaProvinceCityDialog;
import com.dalvotix.cloud.freshstore.android.widget.dialog.ChooseSupplierDialog;
import com.dalvotix.cloud.freshstore.bean.model.ProductSearchDto;
import com.dalvotix.cloud.freshstore.bean.request.UpdateEstimateParams;
import com.dalvotix.cloud.freshstore.bean.respond.SupplierRespond;
import com.dalvotix.cloud.freshstore.bean.respond.city.CityNodeRespond;
import com.dalvotix.cloud.freshstore.bean.respond.estimate.ProductEstimateListRespond;
import com.dalvotix.cloud.freshstore.bean.respond.goods.GoodsBaseInfoRespond;
import com.dalvotix.cloud.freshstore.bean.respond.manage.PriceRespond;
import com.dalvotix.cloud.freshstore.data.api.EstimateApi;
import com.dalvotix.cloud.freshstore.data.api.GoodsApi;
import com.dalvotix.cloud.freshstore.data.api.OtherApi;
import com.dalvotix.cloud.freshstore.manager.singleton.PriceAreaProvinceCity;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.util.DateUtils;
import com.dalvotix.cloud.freshstore.util.Utils;
import com.dalvotix.freshstore.baseui.utils.JavaUtil;
import com.dalvotix.freshstore.baseui.utils.LogUtil;

import java.util.Calendar;
import java.util.List;

/**
 * 预估商品
 */
public class EstimateSheeDetailstAct extends BaseAct {
    public static String COME_FROM = "EstimateSheeDetailstAct";

    /**
     * Edit mode flag. It is false until the change button is tapped; ViewHolder rows forward
     * clicks only while it is true, and setEditStatus copies it into the enabled state of the
     * editable fields.
     */
    private boolean isEdit = false;
    /**
     * Vertical container that receives every row; the order of the addView calls in
     * initContentView and setdata is the order on screen.
     */
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    /**
     * Made visible only when the estimate's status is "2", the status the end button sends.
     */
    @BindView(R.id.tv_end_flag)
    TextView endFlag;
    @BindView(R.id.tv_product_img)
    ImageView tvProductImg;

    @Override
    public int getResLayoutId() {


        return R.layout.activity_estimate_sheet_details;
    }

    /**
     * No presenter: every request here is built directly with OKHttpRetrofit.
     */
    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    /**
     * Row holders created in initContentView. setdata, setListener, setEditStatus and the click
     * handlers all dereference them, so the rows must exist before any of those run.
     */
    private ViewHolder productItem, specItem, areaItem, supplierItem, currentPriceItem, latestPriceItem, limitItem, expiryItem;
    private PriceViewHolder estimatePriceItem;
    FootViewHolder footItem;
    DescViewHolder descItem;
    @BindView(R.id.iv_product_photo)
    ImageView ivProductPhoto;
    ViewHolder statItem;

    @Override
    public void loadViewData(Bundle save) {
        // Order matters: the estimate must be read before setdata uses it, the rows must be built
        // before setdata and setListener touch them, and setListener needs footItem from
        // initContentView.
        initTitleView();
        getBeforeData();
        initContentView();
        receiver = new ManagePriceChooseAreaBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("Broadcast_Manage_Price_Choose_Area_Action");
        registerReceiver(receiver, filter);
        setdata();
        setListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // receiver stays null only if loadViewData never reached its registration.
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
    }

    /**
     * tvChange only switches to edit mode and reveals the title-bar publish button. tvEnd submits
     * at once, and changeEstimate recognises it by its id so that it sends status 2.
     */
    private void setListener() {
        footItem.tvChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, EstimateSheeDetailstAct.class);
                baseTopRightBtLayout.setVisibility(View.VISIBLE);
                isEdit = true;
                setEditStatus();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        footItem.tvEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, EstimateSheeDetailstAct.class);
                changeEstimate(v);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Builds UpdateEstimateParams from the seeded selection fields and the form, and posts it as
     * JSON to EstimateApi.updateEstimateDetails. Both the end button and the title-bar publish
     * button call it; v decides whether the end status is sent and which toast appears.
     */
    private void changeEstimate(View v) {
        String expiry = expiryItem.tvContent.getText().toString();
        // Validation stops at the first failure: first an empty expiry text, then a missing
        // supplier. supplierRespond is null after an area change or bindView until a supplier is
        // picked again.
        if (JavaUtil.isEmpty(expiry)) {
            AndroidUtil.showErrorInfo(mContext, "请选择有效期");
            return;
        }
        if (supplierRespond == null) {
            AndroidUtil.showErrorInfo(mContext, "请选择供应商");
            return;
        }
        UpdateEstimateParams params = new UpdateEstimateParams();
        // Province and city can be null after an area-only choice in the receiver, so they fall
        // back to empty strings. The area is dereferenced directly and depends on having been set
        // by setdata or the receiver.
        params.setCityCode(cityRespond != null ? cityRespond.getCode() : "");
        params.setCityName(cityRespond != null ? cityRespond.getName() : "");
        params.setProvinceCode(provinceRespond != null ? provinceRespond.getCode() : "");
        params.setProvinceName(provinceRespond != null ? provinceRespond.getName() : "");
        params.setRegionCode(areaRespond.getCode());
        params.setRegionName(areaRespond.getName());
        params.setSupplierCode(supplierRespond.getSupplierCode());
        params.setSupplierName(supplierRespond.getSupplierName());
        // respond is the object setdata built from the estimate with only code and name set,
        // unless getProductDetails replaced it; spec, purchase group, org name, price and unit are
        // sent as that object holds them.
        params.setProductCode(respond.getProductCode());
        params.setProductName(respond.getProductName());
        params.setSpec(respond.getSpec());
        params.setPurchaseGroup(respond.getPurchaseGroup());
        params.setPurchaseOrgName(respond.getPurchaseOrgName());
        params.setCurrentPrice(respond.getPurchasePrice());

        // Both prices are sent as the raw text of the two EditTexts, with no parsing.
        params.setDescription(descItem.edit1.getText().toString());
        params.setEstimatePriceEnd(estimatePriceItem.edit2.getText().toString());
        params.setEstimatePriceStart(estimatePriceItem.edit1.getText().toString());
        params.setExpiryDate(expiry);

        // Only the literal "是" counts as limited. Empty counts read as "0" for the comparison
        // only: shop 5 against total 3 shows a toast and sends nothing, while shop 3 against total
        // 5 passes. The raw texts are sent, and the total count fills both the rest and the limit
        // units.
        if ("是".equals(limitItem.tvContent.getText().toString())) {
            String shopCount = TextUtils.isEmpty(limitItem.tvShopCount.getText().toString()) ? "0" : limitItem.tvShopCount.getText().toString();
            String all = TextUtils.isEmpty(limitItem.tvCount.getText().toString()) ? "0" : limitItem.tvCount.getText().toString();
            if (Float.valueOf(shopCount) > Float.valueOf(all)) {
                AndroidUtil.toastShow(this, "门店限量不能超过总限量");
                return;
            }
            params.setIsLimit("true");
            params.setRestUnit(limitItem.tvCount.getText().toString());
            params.setLimitUnit(limitItem.tvCount.getText().toString());
            params.setShopLimitUnit(limitItem.tvShopCount.getText().toString());

        } else {
            params.setIsLimit("false");
        }
        // The pack count is the constant "10", whatever the form shows.
        params.setPackCount("10");
        params.setUnit(respond.getUnit());
        // The update targets the estimate by the id of the object passed in through the intent.
        params.setId(String.valueOf(estimateDetails.getId()));
        params.setDescription(descItem.edit1.getText().toString());
        params.setExpiryDate(expiryItem.tvContent.getText().toString());
        // Status 2 is set only when the clicked view has the end button's id; otherwise no status
        // is set on the params.
        if (v.getId() == footItem.tvEnd.getId()) {
            params.setEstimateStatus(2);
        }
        // The response is converted to JSON with fastjson and read back with Gson as a
        // RootRespond, so that code and desc can be checked.
        AppDataCallBack dataCallBack = new AppDataCallBack() {
            @Override
            public void respondModel(Object dataModel) {
                if (dataModel != null) {
                    String json = JSON.toJSONString(dataModel);
                    RootRespond rootRespond = new Gson().fromJson(json, RootRespond.class);
                    // 200000 is the only success code checked here. Any other code shows the
                    // server's desc and keeps the screen open.
                    if (rootRespond.getCode() == 200000) {
                        if (v.getId() == footItem.tvEnd.getId()) {
                            AndroidUtil.toastShow(mContext, "结束预估商品成功");
                            finish();
                        } else {
                            AndroidUtil.toastShow(mContext, "更新预估商品成功");
                            finish();
                        }
                    } else {
                        // On failure the screen stays open, so the user can correct the form and
                        // submit again.
                        AndroidUtil.toastShow(mContext, rootRespond.getDesc());
                    }
                } else {
                    AndroidUtil.toastShow(mContext, "网络错误");
                }
                // Reached on every path of respondModel, including after finish() has been called.
                dismissWaitDialog();
            }
        };
        // The callback reads the result as a RootRespond, which goes with
        // setIsBackRootModel(true); the other requests in this class leave that flag out and parse
        // their payload directly.
        new OKHttpRetrofit.Builder<>().setContext(mContext).setApiClass(EstimateApi.class)
                .setApiMethodName("updateEstimateDetails")
                .setPostJson(new Gson().toJson(params))
                .setIsBackRootModel(true)
                .setDataCallBack(dataCallBack).create();
    }

    /**
     * Product that the requests and changeEstimate use. setdata seeds it with code and name only;
     * getProductDetails replaces it with the full server object.
     */
    private GoodsBaseInfoRespond respond;
    /**
     * Estimate passed in as a Parcelable extra. When it is absent, setdata does nothing and the
     * form stays at the defaults from initContentView.
     */
    private ProductEstimateListRespond estimateDetails;

    private void getBeforeData() {
        estimateDetails = getIntent().getParcelableExtra("ProductEstimateListRespond");
    }

    /**
     * The publish button is added but hidden. It appears only after tvChange switches to edit
     * mode, and it submits through changeEstimate.
     */
    private void initTitleView() {
        baseTopTitleBtView.setText("预估单详情");
        TextView title_right_tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.title_right_tv, null);
        title_right_tv.setText("立即发布");
        title_right_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, EstimateSheeDetailstAct.class);
                changeEstimate(v);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Clearing first leaves this button as the only child of the title-bar container.
        baseTopRightBtLayout.removeAllViews();
        baseTopRightBtLayout.addView(title_right_tv);
        baseTopRightBtLayout.setVisibility(View.GONE);
    }

    /**
     * Asks OtherApi.getCurrentAreaPrice for the product's price in the chosen area, province and
     * city from the chosen supplier, sent in the order area, province, city, product, supplier. It
     * returns without a request unless product, area and supplier are all set; province and city
     * are sent as empty strings when absent.
     */
    private void requestCurrentAreaPrice() {
        if (respond == null || areaRespond == null || supplierRespond == null) {
            return;
        }
        String mProductCode = "";
        String mAreaCode = "";
        String mProvinceCode = "";
        String mCityCode = "";
        String mSupplierId = "";
        if (respond != null) {
            mProductCode = respond.getProductCode();
        }
        if (areaRespond != null) {
            mAreaCode = areaRespond.getCode();
        }
        if (provinceRespond != null) {
            mProvinceCode = provinceRespond.getCode();
        }
        if (cityRespond != null) {
            mCityCode = cityRespond.getCode();
        }
        if (supplierRespond != null) {
            mSupplierId = supplierRespond.getSupplierCode();
        }
        new OKHttpRetrofit.Builder<>().setContext(mContext).setApiClass(OtherApi.class)
                .setApiMethodName("getCurrentAreaPrice")
                .setObjects(mAreaCode, mProvinceCode, mCityCode, mProductCode, mSupplierId)
                .setDataCallBack(getCurrentAreaPriceAppDataCallBack).create();
    }

    /**
     * Fills every row from the intent's estimate, then seeds areaRespond, provinceRespond,
     * cityRespond, supplierRespond and respond from it, so that submitting with no new choice
     * sends the original values back. It ends with setEditStatus, which disables the editable
     * fields while isEdit is still false.
     */
    private void setdata() {
        if (estimateDetails != null) {
            productItem.tvContent.setText(estimateDetails.getProductName());
            specItem.tvContent.setText(estimateDetails.getSpec());
            // Shown as region, province and city joined by single spaces; null parts appear as the
            // text "null".
            areaItem.tvContent.setText(estimateDetails.getRegionName() + " " + estimateDetails.getProvinceName() + " " + estimateDetails.getCityName());
            supplierItem.tvContent.setText(estimateDetails.getSupplierName());
            estimatePriceItem.edit1.setText(AndroidUtil.formatNum(estimateDetails.getEstimatePriceStart()));
            estimatePriceItem.edit2.setText(AndroidUtil.formatNum(estimateDetails.getEstimatePriceEnd()));

            if (estimateDetails.isIsLimit()) {
                limitItem.tvContent.setText("是");
                limitItem.rlAdd.setVisibility(View.VISIBLE);
                // The total limit is shown as String.valueOf of the stored value. The shop limit
                // is parsed as a Double before formatting, and an empty value leaves the field
                // blank.
                limitItem.tvCount.setText(String.valueOf(estimateDetails.getLimitUnit()));
                limitItem.tvShopCount.setText(TextUtils.isEmpty(estimateDetails.getShopLimitUnit()) ? "" : AndroidUtil.formatNum(Double.valueOf(estimateDetails.getShopLimitUnit())));
            } else {
                limitItem.tvContent.setText("否");
                limitItem.rlAdd.setVisibility(View.GONE);
            }
            if (!JavaUtil.isEmpty(estimateDetails.getCurrentPrice())) {
                // For example, a current price of "8" with unit "箱" shows "¥", then
                // formatMoney(8.0), then "/箱". An empty price leaves the row as it was.
                currentPriceItem.tvContent.setText("¥" + AndroidUtil.formatMoney(Double.valueOf(estimateDetails.getCurrentPrice())) + "/" + estimateDetails.getUnit());
            }

            // The stored expiry is parsed with Long.valueOf and formatted as yyyy-MM-dd; a null or
            // non-numeric value throws NumberFormatException here.
            expiryItem.tvContent.setText(DateUtils.getTimeString(Long.valueOf(estimateDetails.getExpiryDate()), "yyyy-MM-dd"));

            // setEditStatus at the end of this method sets the enabled state again from isEdit.
            descItem.edit1.setEnabled(false);
            if (JavaUtil.isEmpty(estimateDetails.getDescription())) {
                descItem.edit1.setHint("");
            } else {
                descItem.edit1.setVisibility(View.VISIBLE);
                descItem.edit1.setText(estimateDetails.getDescription());
            }

            // These seeded nodes carry only code and name, which is all that changeEstimate and
            // the two requests read from them.
            cityRespond = new CityNodeRespond();
            cityRespond.setCode(estimateDetails.getCityCode());
            cityRespond.setName(estimateDetails.getCityName());

            provinceRespond = new CityNodeRespond();
            provinceRespond.setCode(estimateDetails.getProvinceCode());
            provinceRespond.setName(estimateDetails.getProvinceName());

            areaRespond = new CityNodeRespond();
            areaRespond.setCode(estimateDetails.getRegionCode());
            areaRespond.setName(estimateDetails.getRegionName());

            supplierRespond = new SupplierRespond();
            supplierRespond.setSupplierCode(estimateDetails.getSupplierCode());
            supplierRespond.setSupplierName(estimateDetails.getSupplierName());

            respond = new GoodsBaseInfoRespond();
            respond.setProductCode(estimateDetails.getProductCode());
            respond.setProductName(estimateDetails.getProductName());

            ImageLoadProxy.getInstance().loadImage(GlideLoad.getDefault(estimateDetails.getProductUrl(), ivProductPhoto));
            // The statistics block appears only when totalCount is non-zero. It adds a 20-pixel
            // gray divider, the statItem header and a total row, then one row per shop as
            // "code-name:" with its purchase count, then an 80-pixel spacer with no background. A
            // null item list still shows the header and the total.
            if (estimateDetails.getTotalCount() != 0) {
                List<ProductEstimateListRespond.ItemOrderBean> list = estimateDetails.getItemOrder();
                llContent.addView(getCutLine(20, R.color.line_gray));
                llContent.addView(statItem.view);
                TongjiViewHolder totalItem = createTongjiItem();
                totalItem.tvTitle.setText("总要货量：");
                totalItem.tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color5));
                totalItem.tvContent.setText(String.valueOf(estimateDetails.getTotalCount()));
                llContent.addView(totalItem.view);
                if (list != null) {
                    for (int i = 0; i < list.size(); i++) {
                        TongjiViewHolder item = createTongjiItem();
                        ProductEstimateListRespond.ItemOrderBean bean = list.get(i);
                        item.tvTitle.setText(bean.getShopCode() + "-" + bean.getShopName() + ":");
                        item.tvContent.setText(String.valueOf(bean.getPurchaseCount()));
                        llContent.addView(item.view);
                    }
                }
                llContent.addView(getCutLine(80, -1));
            }
            // Status "2" marks an estimate that has been ended: the flag shows, the arrows and
            // hints are hidden, and the foot buttons are never added. Without tvChange, edit mode
            // and the publish button cannot be reached.
            if ("2".equals(estimateDetails.getStatus())) {
                endFlag.setVisibility(View.VISIBLE);
                productItem.ivEnter.setVisibility(View.GONE);
                specItem.ivEnter.setVisibility(View.GONE);
                areaItem.ivEnter.setVisibility(View.GONE);
                supplierItem.ivEnter.setVisibility(View.GONE);
                currentPriceItem.ivEnter.setVisibility(View.GONE);
                latestPriceItem.ivEnter.setVisibility(View.GONE);
                limitItem.ivEnter.setVisibility(View.GONE);
                expiryItem.ivEnter.setVisibility(View.GONE);
                limitItem.tvCount.setHint("");
                limitItem.tvShopCount.setHint("");
                estimatePriceItem.edit1.setHint("");
                estimatePriceItem.edit2.setHint("");
                descItem.edit1.setHint("");
            } else {
                llContent.addView(footItem.view);
            }
            setEditStatus();
        }
    }

    /**
     * Creates every row once and adds the rows shown for all estimates. statItem and footItem are
     * added later in setdata, depending on the estimate.
     */
    private void initContentView() {
        llContent.setFocusable(true);
        // Android drops touches on this container while another window covers it.
        llContent.setFilterTouchesWhenObscured(true);
        productItem = createItem("商品    ", false, null);
        // Works outside edit mode as well: it opens GoodsInfoAct with the current product code.
        productItem.tvContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, EstimateSheeDetailstAct.class);
                Bundle bundle = new Bundle();
                bundle.putString("ProductCode", respond.getProductCode());
                Utils.goToAct(mContext, GoodsInfoAct.class, bundle);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        specItem = createItem("规格    ", false, null);
        // Rows with isEnter show the arrow. Their listener runs only in edit mode, because the
        // ViewHolder checks isEdit before forwarding the click.
        areaItem = createItem("区域    ", true, areaClick);
        supplierItem = createItem("供应商  ", true, supplierClick);
        currentPriceItem = createItem("当前进价", false, null);
        latestPriceItem = createItem("最新进价", false, null);
        estimatePriceItem = createPriceItem("预估价");
        estimatePriceItem.edit1.setInputType(EditorInfo.TYPE_CLASS_NUMBER | EditorInfo.TYPE_NUMBER_FLAG_DECIMAL);
        estimatePriceItem.edit2.setInputType(EditorInfo.TYPE_CLASS_NUMBER | EditorInfo.TYPE_NUMBER_FLAG_DECIMAL);

        // No row listener here. The toggle is wired straight to rltitle, so what gates it is
        // rltitle's enabled state from setEditStatus, not the isEdit check in ViewHolder.
        limitItem = createItem("是否限量", true, null);
        limitItem.rltitle.setOnClickListener(limitClick);
        limitItem.tvContent.setText("否");
        // Both limit counts take digits only, which keeps the Float.valueOf comparison in
        // changeEstimate fed with numeric text when the fields aren't empty.
        limitItem.tvCount.setInputType(InputType.TYPE_CLASS_NUMBER);
        limitItem.tvShopCount.setInputType(InputType.TYPE_CLASS_NUMBER);
        expiryItem = createItem("有效期  ", true, dateClick);
        expiryItem.tvContent.setHint("门店下单的截止日期");
        descItem = createDescItem();
        footItem = createFootItem();
        statItem = createItem("预估单统计", false, null);

        llContent.addView(productItem.view);
        llContent.addView(specItem.view);
        llContent.addView(areaItem.view);
        llContent.addView(supplierItem.view);
        llContent.addView(currentPriceItem.view);
        llContent.addView(estimatePriceItem.view);
        llContent.addView(limitItem.view);
        llContent.addView(expiryItem.view);
        llContent.addView(descItem.view);
    }

    /**
     * Current area selection. setdata seeds it, the broadcast receiver replaces it, and bindView
     * clears it.
     */
    private CityNodeRespond areaRespond, cityRespond, provinceRespond;

    /**
     * Runs when the area-choice broadcast arrives and reads the selection from the
     * PriceAreaProvinceCity singleton. A new area resets province and city; a province or city is
     * then appended to the text, for example area A with province P and no city shows "A P". The
     * supplier is cleared because the supplier list request depends on these codes.
     */
    private class ManagePriceChooseAreaBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            PriceAreaProvinceCity specialArea = PriceAreaProvinceCity.getInstance();
            if (specialArea.getAreaModel() != null) {
                areaRespond = specialArea.getAreaModel();
                provinceRespond = null;
                cityRespond = null;
                areaItem.tvContent.setText(areaRespond.getName());
            }
            if (specialArea.getProvinceModel() != null) {
                provinceRespond = specialArea.getProvinceModel();
                // If only a province arrives, it is appended to the area chosen earlier.
                areaItem.tvContent.setText(areaRespond.getName() + " " + provinceRespond.getName());
            }
            if (specialArea.getCityModel() != null) {
                cityRespond = specialArea.getCityModel();
                areaItem.tvContent.setText(areaRespond.getName() + " " + provinceRespond.getName() + " " + cityRespond.getName());
            }
            supplierItem.tvContent.setText("");
            supplierRespond = null;
            requestCurrentAreaPrice();
        }
    }

    private ManagePriceChooseAreaBroadcastReceiver receiver;
    /**
     * Shows the first PriceRespond of the returned list as price per unit. For example,
     * purchasePrice "12.5" with unit "kg" shows "¥", then formatMoney(12.5), then "/kg"; an empty
     * or zero price blanks the row. A null response or onError clears the text, and an empty list
     * leaves it unchanged.
     */
    private AppDataCallBack getCurrentAreaPriceAppDataCallBack = new AppDataCallBack() {
        @Override
        public void respondModel(Object dataModel) {
            if (dataModel != null) {
                LogUtil.e(Tag, String.valueOf(JSON.toJSON(dataModel)));
                String json = JSON.toJSONString(dataModel);
                List<PriceRespond> list = JSON.parseArray(json, PriceRespond.class);
                if (!JavaUtil.isEmpty(list)) {
                    PriceRespond respond = list.get(0);

                    String mPurchasePrice = respond.getPurchasePrice();
                    if (!JavaUtil.isEmpty(mPurchasePrice) && Double.valueOf(mPurchasePrice) != 0) {
                        AndroidUtil.loadTextViewData(currentPriceItem.tvContent, "¥" + AndroidUtil.formatMoney(Double.valueOf(mPurchasePrice)) + "/" + respond.getUnit());
                    } else {
                        AndroidUtil.loadTextViewData(currentPriceItem.tvContent, "");
                    }
                }
            } else {
                currentPriceItem.tvContent.setText("");
            }

        }

        @Override
        public void onError() {
            super.onError();
            currentPriceItem.tvContent.setText("");
        }
    };

    /**
     * Chosen supplier; null means none, which changeEstimate rejects and requestCurrentAreaPrice
     * skips.
     */
    SupplierRespond supplierRespond;
    /**
     * Each supplier entry carries its SupplierRespond as the view tag. A null tag keeps the name
     * shown but still sets supplierRespond to null.
     */
    private View.OnClickListener supplierItemDialogOnClick = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            CrashTrail.getInstance().onClickEventEnter(v, EstimateSheeDetailstAct.class);
            supplierRespond = (SupplierRespond) v.getTag();
            if (supplierRespond != null) {
                supplierItem.tvContent.setText(supplierRespond.getSupplierName());
            }
            requestCurrentAreaPrice();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };
    /**
     * 获取供应商
     */
    private AppDataCallBack getSupplierListAppDataCallBack = new AppDataCallBack() {
        @Override
        public void respondModel(Object dataModel) {
            // A null response or an empty list opens nothing. Otherwise ChooseSupplierDialog is
            // built with the list and supplierItemDialogOnClick, and no reference to it is kept.
            if (dataModel == null) {
                return;
            }
            String json = JSON.toJSONString(dataModel);
            List<SupplierRespond> response = JSON.parseArray(json, SupplierRespond.class);
            if (!JavaUtil.isEmpty(response)) {
                new ChooseSupplierDialog(mContext, response, supplierItemDialogOnClick);
            }
        }
    };

    private View.OnClickListener supplierClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CrashTrail.getInstance().onClickEventEnter(v, EstimateSheeDetailstAct.class);
            // A product is required, because the supplier list is requested per product.
            if (respond == null) {
                AndroidUtil.showErrorInfo(mContext, "请先选择商品！");
            } else {
                String mProductCode = respond.getProductCode();
                // Missing area codes fall back to empty strings. The arguments go as product,
                // city, province, area, which differs from the order in requestCurrentAreaPrice.
                String mAreaCode = areaRespond != null ? areaRespond.getCode() : "";
                String mProvinceCode = provinceRespond != null ? provinceRespond.getCode() : "";
                String mCityCode = cityRespond != null ? cityRespond.getCode() : "";
                new OKHttpRetrofit.Builder<>().setContext(mContext).setApiClass(OtherApi.class)
                        .setApiMethodName("getSupplierList")
                        .setObjects(mProductCode, mCityCode, mProvinceCode, mAreaCode)
                        .setDataCallBack(getSupplierListAppDataCallBack).create();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };
    /**
     * DatePicker months are zero-based, so 1 is added before padding. Month index 8 and day 5
     * become "09" and "05", and the text is the year followed by -09-05, the same pattern setdata
     * uses for the expiry.
     */
    private DatePickerDialog.OnDateSetListener mDateListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            String mon, day;
            if (month + 1 < 10) {
                mon = "0" + (month + 1);
            } else {
                mon = "" + (month + 1);
            }
            if (dayOfMonth < 10) {
                day = "0" + dayOfMonth;
            } else {
                day = "" + dayOfMonth;
            }
            StringBuffer sb = new StringBuffer().append(year).append("-").append(mon).append("-").append(day);
            expiryItem.tvContent.setText(sb.toString());
        }
    };

    /**
     * Only builds the dialog. The row text and the area fields change in
     * ManagePriceChooseAreaBroadcastReceiver, not here.
     */
    private View.OnClickListener areaClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CrashTrail.getInstance().onClickEventEnter(v, EstimateSheeDetailstAct.class);
            AreaProvinceCityDialog dialog = new AreaProvinceCityDialog(mContext);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };
    /**
     * Asks yes or no with a custom layout. The row text "是" or "否" holds the state that
     * changeEstimate reads, and rlAdd shows the count fields only for "是".
     */
    private View.OnClickListener limitClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CrashTrail.getInstance().onClickEventEnter(v, EstimateSheeDetailstAct.class);
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mContext);
            View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_limit, null);
            View isYes = view.findViewById(R.id.tv_yes);
            View isNo = view.findViewById(R.id.tv_no);
            AlertDialog dialog = alertDialogBuilder.setView(view)
                    .create();
            isYes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CrashTrail.getInstance().onClickEventEnter(v, EstimateSheeDetailstAct.class);
                    limitItem.tvContent.setText("是");
                    limitItem.rlAdd.setVisibility(View.VISIBLE);
                    // Tapping the count area moves focus to the total count field.
                    limitItem.rlAdd.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CrashTrail.getInstance().onClickEventEnter(v, EstimateSheeDetailstAct.class);
                            limitItem.tvCount.setFocusable(true);
                            limitItem.tvCount.setFocusableInTouchMode(true);
                            limitItem.tvCount.requestFocus();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                    dialog.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            isNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CrashTrail.getInstance().onClickEventEnter(v, EstimateSheeDetailstAct.class);
                    limitItem.tvContent.setText("否");
                    limitItem.rlAdd.setVisibility(View.GONE);
                    dialog.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            dialog.show();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    /**
     * Opens the picker on today's date and sets its minimum to the current time, so earlier days
     * cannot be picked.
     */
    private View.OnClickListener dateClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CrashTrail.getInstance().onClickEventEnter(v, EstimateSheeDetailstAct.class);
            Calendar c = Calendar.getInstance();
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);
            long currentTime = System.currentTimeMillis();
            DatePickerDialog dialog = new DatePickerDialog(mContext, mDateListener,
                    year, month, day);
            dialog.getDatePicker().setMinDate(currentTime);
            dialog.show();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    /**
     * height is in pixels and color is a color resource id; -1 means no background, which leaves a
     * blank spacer.
     */
    public View getCutLine(int height, int color) {
        View v = new View(mContext);
        v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        if (color != -1) {
            v.setBackgroundColor(ContextCompat.getColor(mContext, color));
        }
        return v;
    }

    /**
     * Inflated without a parent, so the layout params of the XML root are dropped and the row
     * takes llContent's defaults when added.
     */
    private ViewHolder createItem(String title, boolean isEnter, View.OnClickListener clickListener) {
        View view = LayoutInflater.from((mContext)).inflate(R.layout.item_estimate_edit, null);
        return new ViewHolder(view, title, isEnter, clickListener);
    }

    private PriceViewHolder createPriceItem(String title) {
        View view = LayoutInflater.from((mContext)).inflate(R.layout.item_estimate_edit_price, null);
        return new PriceViewHolder(view, title);
    }

    private DescViewHolder createDescItem() {
        View view = LayoutInflater.from((mContext)).inflate(R.layout.item_estimate_edit_desc, null);
        return new DescViewHolder(view);
    }

    private FootViewHolder createFootItem() {
        View view = LayoutInflater.from((mContext)).inflate(R.layout.item_estimate_foot, null);
        return new FootViewHolder(view);
    }

    private TongjiViewHolder createTongjiItem() {
        View view = LayoutInflater.from((mContext)).inflate(R.layout.item_estimate_tongji, null);
        return new TongjiViewHolder(view);
    }

    /**
     * Holder for the shared row layout. The limit controls (tv1, tvCount, rlAdd, tvShopCount)
     * exist in every row, but only limitItem uses them.
     */
    public class ViewHolder {
        @BindView(R.id.rl_title)
        RelativeLayout rltitle;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.iv_enter)
        ImageView ivEnter;
        View view;
        @BindView(R.id.tv1)
        TextView tv1;
        @BindView(R.id.tv_count)
        EditText tvCount;
        @BindView(R.id.rl_add)
        LinearLayout rlAdd;
        @BindView(R.id.tv_shop_count)
        EditText tvShopCount;

        ViewHolder(View view, String title, boolean isEnter, View.OnClickListener clickListener) {
            ButterKnife.bind(this, view);
            this.view = view;
            tvTitle.setText(title);
            // The whole row is the click target, and it forwards to the row's listener only when
            // one was given and edit mode is on.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CrashTrail.getInstance().onClickEventEnter(v, EstimateSheeDetailstAct.class);
                    if (clickListener != null && isEdit) {
                        clickListener.onClick(v);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            if (isEnter) {
                ivEnter.setVisibility(View.VISIBLE);
            } else {
                ivEnter.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Holder for the price row: edit1 holds the start of the estimated price and edit2 the end, as
     * changeEstimate reads them.
     */
    public class PriceViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv1)
        TextView tv1;
        @BindView(R.id.edit1)
        EditText edit1;
        @BindView(R.id.tv2)
        TextView tv2;
        @BindView(R.id.edit2)
        EditText edit2;
        View view;

        PriceViewHolder(View view, String title) {
            ButterKnife.bind(this, view);
            this.view = view;
            tvTitle.setText(title);
        }
    }

    /**
     * Enables only the price pair, the limit toggle, the two counts and the description. The area,
     * supplier and expiry rows are gated by isEdit in ViewHolder's click handler instead.
     */
    public void setEditStatus() {
        estimatePriceItem.edit1.setEnabled(isEdit);
        estimatePriceItem.edit2.setEnabled(isEdit);
        limitItem.rltitle.setEnabled(isEdit);
        limitItem.tvCount.setEnabled(isEdit);
        descItem.edit1.setEnabled(isEdit);
        limitItem.tvShopCount.setEnabled(isEdit);
    }

    /**
     * Holder for the change and end buttons; the row is added only for estimates whose status
     * isn't "2".
     */
    public class FootViewHolder {
        @BindView(R.id.tv_change)
        TextView tvChange;
        @BindView(R.id.tv_end)
        TextView tvEnd;
        View view;

        public FootViewHolder(View view) {
            ButterKnife.bind(this, view);
            this.view = view;
        }
    }

    public class DescViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.edit1)
        EditText edit1;
        View view;

        DescViewHolder(View view) {
            ButterKnife.bind(this, view);
            this.view = view;
        }
    }

    /**
     * Holder for one statistics line: the total row or one shop's purchase count.
     */
    public class TongjiViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_content)
        TextView tvContent;
        View view;

        public TongjiViewHolder(View view) {
            ButterKnife.bind(this, view);
            this.view = view;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 1200 is the request code that productClick uses to start ProductSearchAct. Only a result
        // with OK status and a dto loads product details.
        if (requestCode == 1200 && resultCode == RESULT_OK) {
            ProductSearchDto dto = data.getParcelableExtra("dto");
            if (dto != null) {
                getProductDetails(dto.getProductCode());
            }
        }
    }

    /**
     * Opens the product search with type 1 and waits for the result in onActivityResult.
     */
    private View.OnClickListener productClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CrashTrail.getInstance().onClickEventEnter(v, EstimateSheeDetailstAct.class);
            Intent intent = new Intent(mContext, ProductSearchAct.class);
            intent.putExtra("type", 1);
            startActivityForResult(intent, 1200);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    /**
     * Replaces respond with the full product from GoodsApi.getGoodsBaseInfo and shows it; a null
     * response leaves everything unchanged.
     */
    private void getProductDetails(final String productCode) {
        AppDataCallBack body = new AppDataCallBack() {
            @Override
            public void respondModel(Object dataModel) {
                if (dataModel != null) {
                    String json = JSON.toJSONString(dataModel);
                    respond = JSON.parseObject(json, GoodsBaseInfoRespond.class);
                    bindView(respond);
                }
            }
        };
        new OKHttpRetrofit.Builder<>().setContext(mContext).setApiClass(GoodsApi.class)
                .setApiMethodName("getGoodsBaseInfo")
                .setObjects(productCode)
                .setDataCallBack(body).create();
    }

    /**
     * Shows the new product's name, spec and image, then clears the area, supplier and current
     * price texts.
     */
    private void bindView(GoodsBaseInfoRespond respond) {
        productItem.tvContent.setText(respond.getProductName());
        specItem.tvContent.setText(respond.getSpec());
        if (!TextUtils.isEmpty(respond.getSupplierName())) {
            supplierItem.tvContent.setText(respond.getSupplierName());
            supplierRespond = new SupplierRespond();
            supplierRespond.setSupplierCode(respond.getSupplierCode());
            supplierRespond.setSupplierName(respond.getSupplierName());
        }
        ImageLoadProxy.getInstance().loadImage(GlideLoad.getDefault(respond.getUrl(), ivProductPhoto));
        // The method ends with area, province, city and supplier all null, so after a product
        // change both area and supplier must be chosen again before changeEstimate passes its
        // supplier check.
        areaItem.tvContent.setText("");
        supplierItem.tvContent.setText("");
        currentPriceItem.tvContent.setText("");
        areaRespond = null;
        cityRespond = null;
        provinceRespond = null;
        supplierRespond = null;
    }
}
