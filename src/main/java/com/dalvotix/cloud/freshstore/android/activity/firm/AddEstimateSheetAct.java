/*
 * Builds a form that creates a price estimate from stacked rows for product, spec, area, supplier,
 * current price, an estimate price range, a purchase limit, an expiry date and a description, then
 * posts the form as JSON. Picking a product goes through the search screen and a detail fetch; it
 * fills respond and clears any area and supplier. An area broadcast fills the region, province and
 * city nodes and clears the supplier. Choosing a supplier then asks for the current area price,
 * which is only requested once product, area and supplier are all set. The publish button checks
 * that state and builds a ManageEstimateRequest from it.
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
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.dalvotix.cloud.freshstore.android.activity.goods.GoodsSearchAct;
import com.dalvotix.cloud.freshstore.android.widget.dialog.AreaProvinceCityDialog;
import com.dalvotix.cloud.freshstore.android.widget.dialog.ChooseSupplierDialog;
import com.dalvotix.cloud.freshstore.bean.request.ManageEstimateRequest;
import com.dalvotix.cloud.freshstore.bean.respond.SupplierRespond;
import com.dalvotix.cloud.freshstore.bean.respond.city.CityNodeRespond;
import com.dalvotix.cloud.freshstore.bean.respond.goods.GoodsBaseInfoRespond;
import com.dalvotix.cloud.freshstore.bean.respond.goods.GoodsRespond;
import com.dalvotix.cloud.freshstore.bean.respond.manage.PriceRespond;
import com.dalvotix.cloud.freshstore.data.api.EstimateApi;
import com.dalvotix.cloud.freshstore.data.api.GoodsApi;
import com.dalvotix.cloud.freshstore.data.api.OtherApi;
import com.dalvotix.cloud.freshstore.manager.singleton.PriceAreaProvinceCity;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.util.Utils;
import com.dalvotix.freshstore.baseui.utils.JavaUtil;
import com.dalvotix.freshstore.baseui.utils.LogUtil;

import java.util.Calendar;
import java.util.List;

/**
 * Estimate sheet maintenance screen.
 */
public class AddEstimateSheetAct extends BaseAct {

    public static String COME_FROM = "AddEstimateSheetAct";

    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.iv_product_photo)
    ImageView ivProductPhoto;

    /**
     * Row holders are created in initContentView, and every click handler and callback below
     * reaches its row views through these. None of them may be touched before loadViewData has
     * run.
     */
    private ViewHolder productItem;
    private ViewHolder specItem;
    private ViewHolder areaItem;
    private ViewHolder supplierItem;
    private ViewHolder currentPriceItem;
    private ViewHolder latestPriceItem;
    private PriceViewHolder estimatePriceItem;
    private ViewHolder limitItem;
    private ViewHolder expiryItem;
    private DescViewHolder descItem;

    /**
     * The region, province and city nodes are written by the area receiver, and each product load
     * resets them. Only the region is required by commit; province and city are copied only when
     * present.
     */
    private CityNodeRespond areaRespond;
    private CityNodeRespond provinceRespond;
    private CityNodeRespond cityRespond;
    /**
     * Set from the supplier dialog's clicked view. It is cleared when a new area arrives or a
     * product loads.
     */
    SupplierRespond supplierRespond;
    /**
     * Product details from getGoodsBaseInfo. They stay null until a product is loaded, and commit
     * and supplierClick refuse to go on without them.
     */
    private GoodsBaseInfoRespond respond;

    @BindView(R.id.tv_product_img)
    ImageView tvProductImg;
    /**
     * Kept as a field so onDestroy can unregister the same instance that loadViewData registered.
     */
    private ManagePriceChooseAreaBroadcastReceiver receiver;

    @Override
    public int getResLayoutId() {
        return R.layout.activity_estimate_sheet_details;
    }

    /**
     * No presenter: this screen drives its network calls directly through OKHttpRetrofit builders.
     */
    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        baseTopTitleBtView.setText("\u9884\u4f30\u5355\u7ef4\u62a4");

        Intent intent = getIntent();
        Bundle bundle = intent.getParcelableExtra("");

        // Inflated without a parent, then placed into the title bar's right slot below. Its click
        // runs commit between the tracking calls.
        TextView tvRight = (TextView) LayoutInflater.from(mContext).inflate(R.layout.title_right_tv, null);
        tvRight.setText("\u7acb\u5373\u53d1\u5e03");
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, AddEstimateSheetAct.class);
                commit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Clearing the slot first leaves the publish button as the only right-side view.
        baseTopRightBtLayout.removeAllViews();
        baseTopRightBtLayout.addView(tvRight);

        // Receives the chosen price area
        receiver = new ManagePriceChooseAreaBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        // Only broadcasts carrying exactly this action string reach the receiver.
        intentFilter.addAction("Broadcast_Manage_Price_Choose_Area_Action");
        registerReceiver(receiver, intentFilter);

        initContentView();
    }

    /**
     * Pairs with the registerReceiver call in loadViewData. The platform throws
     * IllegalArgumentException if the receiver was never registered or is unregistered twice.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
    }

    /**
     * Creates every row and sets its input types, then adds rows to llContent. The add order
     * below, not the creation order, decides the on-screen order.
     */
    private void initContentView() {
        llContent.setFocusable(true);
        llContent.setFilterTouchesWhenObscured(true);


        // The boolean shows or hides the arrow. A null listener leaves the row tappable but inert,
        // because ViewHolder checks for null before calling it.
        productItem = createItem("\u5546\u54c1    ", true, productClick);
        specItem = createItem("\u89c4\u683c    ", false, null);
        areaItem = createItem("\u533a\u57df    ", true, areaClick);
        supplierItem = createItem("\u4f9b\u5e94\u5546  ", true, supplierClick);
        currentPriceItem = createItem("\u5f53\u524d\u8fdb\u4ef7", false, null);
        latestPriceItem = createItem("\u6700\u65b0\u8fdb\u4ef7", false, null);
        estimatePriceItem = createPriceItem("\u9884\u4f30\u4ef7");
        // Decimal keyboards for the low and high ends of the range. commit sends both texts as
        // typed, without parsing.
        estimatePriceItem.edit1.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        estimatePriceItem.edit2.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // This row gets no row-wide listener; only the title strip opens the yes/no dialog, so
        // taps on the count fields never change the choice.
        limitItem = createItem("\u662f\u5426\u9650\u91cf", true, null);
        limitItem.rltitle.setOnClickListener(limitClick);
        // The default equals the text the no button writes, so a fresh form is sent with isLimit
        // false.
        limitItem.tvContent.setText("\u5426");
        // Whole-number keyboards for the total and per-shop counts, which commit parses with
        // Float.valueOf.
        limitItem.tvCount.setInputType(InputType.TYPE_CLASS_NUMBER);
        limitItem.tvShopCount.setInputType(InputType.TYPE_CLASS_NUMBER);

        expiryItem = createItem("\u6709\u6548\u671f  ", true, dateClick);
        // A hint is not part of getText, so commit still reads an empty expiry until a date is
        // picked.
        expiryItem.tvContent.setHint("\u95e8\u5e97\u4e0b\u5355\u7684\u622a\u6b62\u65e5\u671f");
        descItem = createDescItem();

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
     * Checks run in a fixed order: product, both price ends, area, supplier, expiry. The first gap
     * shows one message and stops, so a tap yields at most one prompt and no request.
     */
    private void commit() {
        if (respond == null) {
            AndroidUtil.toastShow(mContext, "\u8bf7\u9009\u62e9\u5546\u54c1");
            return;
        }
        if (AndroidUtil.isEmpty(estimatePriceItem.edit1) || AndroidUtil.isEmpty(estimatePriceItem.edit2)) {
            AndroidUtil.showErrorInfo(mContext, "\u8bf7\u8f93\u5165\u4ef7\u683c");
            return;
        }
        if (areaRespond == null) {
            AndroidUtil.showErrorInfo(mContext, "\u8bf7\u9009\u62e9\u533a\u57df");
            return;
        }
        if (supplierRespond == null) {
            AndroidUtil.showErrorInfo(mContext, "\u8bf7\u9009\u62e9\u4f9b\u5e94\u5546");
            return;
        }
        String expiry = expiryItem.tvContent.getText().toString();
        if (JavaUtil.isEmpty(expiry)) {
            AndroidUtil.showErrorInfo(mContext, "\u8bf7\u9009\u62e9\u6709\u6548\u671f");
            return;
        }

        ManageEstimateRequest request = new ManageEstimateRequest();
        // Province and city are copied only when chosen. Region is known to be set because of the
        // check above.
        if (cityRespond != null) {
            request.setCityCode(cityRespond.getCode());
            request.setCityName(cityRespond.getName());
        }
        if (provinceRespond != null) {
            request.setProvinceCode(provinceRespond.getCode());
            request.setProvinceName(provinceRespond.getName());
        }
        if (areaRespond != null) {
            request.setRegionCode(areaRespond.getCode());
            request.setRegionName(areaRespond.getName());
        }

        request.setSupplierCode(supplierRespond.getSupplierCode());
        request.setSupplierName(supplierRespond.getSupplierName());
        request.setProductCode(respond.getProductCode());
        request.setProductName(respond.getProductName());
        request.setSpec(respond.getSpec());
        request.setPurchaseGroup(respond.getPurchaseGroup());
        request.setPurchaseOrgName(respond.getPurchaseOrgName());
        // The current price comes from the product details' purchase price, not from the
        // getCurrentAreaPrice result shown on screen.
        request.setCurrentPrice(respond.getPurchasePrice());
        request.setDescription(descItem.edit1.getText().toString());
        request.setEstimatePriceEnd(estimatePriceItem.edit2.getText().toString());
        request.setEstimatePriceStart(estimatePriceItem.edit1.getText().toString());
        request.setExpiryDate(expiry);

        // Compares against the text the yes button writes in limitClick. Empty counts compare as
        // 0: a total of 20 with a shop count of 30 is rejected, while two empty fields pass and go
        // out as empty strings.
        if ("\u662f".equals(limitItem.tvContent.getText().toString())) {
            Float shopCount = Float.valueOf(TextUtils.isEmpty(limitItem.tvShopCount.getText().toString()) ? "0" : limitItem.tvShopCount.getText().toString());
            Float allCount = Float.valueOf(TextUtils.isEmpty(limitItem.tvCount.getText().toString()) ? "0" : limitItem.tvCount.getText().toString());
            if (shopCount > allCount) {
                AndroidUtil.toastShow(this, "\u95e8\u5e97\u9650\u91cf\u4e0d\u80fd\u8d85\u8fc7\u603b\u9650\u91cf");
                return;
            }
            request.setIsLimit("true");
            // Both the limit and the rest unit take the total count text; the per-shop field goes
            // to the shop limit.
            request.setLimitUnit(limitItem.tvCount.getText().toString());
            request.setRestUnit(limitItem.tvCount.getText().toString());
            request.setShopLimitUnit(limitItem.tvShopCount.getText().toString());
        } else {
            request.setIsLimit("false");
        }
        request.setSpec(respond.getSpec());
        request.setUnit(respond.getUnit());

        // Gson serialises the request's fields, and the resulting string becomes the POST body.
        Gson gson = new Gson();
        String json = gson.toJson(request);
        requestCreateEstimate(json);

    }

    /**
     * Posts the estimate to createEstimateList. A null result toasts a fixed network message, code
     * 200000 opens the success screen, and any other code toasts the response's desc.
     */
    private void requestCreateEstimate(String json) {
        AppDataCallBack dataCallBack = new AppDataCallBack() {

            @Override
            public void respondModel(Object objects) {
                if (objects != null) {
                    // The result arrives untyped, so it is turned into JSON with fastjson and read
                    // back with Gson as a RootRespond to reach code and desc.
                    String json = JSON.toJSONString(objects);
                    Gson gson = new Gson();
                    RootRespond rootRespond = gson.fromJson(json, RootRespond.class);
                    if (rootRespond.getCode() == 200000) {
                        Utils.goToAct(mContext, EstimateSheetCommitSuccessAct.class, null, true);
                    } else {
                        AndroidUtil.toastShow(mContext, rootRespond.getDesc());
                    }
                } else {
                    AndroidUtil.toastShow(mContext, "\u7f51\u7edc\u9519\u8bef");
                }
            }
        };

        new OKHttpRetrofit.Builder().setContext(mContext).setApiClass(EstimateApi.class)
                .setApiMethodName("createEstimateList").setPostJson(json).setIsBackRootModel(true)
                .setDataCallBack(dataCallBack).create();
    }

    /**
     * Each call inflates a fresh item_estimate_edit view without a parent. ViewHolder then binds
     * it and sets the title, listener and arrow.
     */
    private ViewHolder createItem(String title, boolean enter, View.OnClickListener onClickListener) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_estimate_edit, null);
        return new ViewHolder(itemView, title, enter, onClickListener);
    }

    private PriceViewHolder createPriceItem(String title) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_estimate_edit_price, null);
        return new PriceViewHolder(itemView, title);
    }

    private DescViewHolder createDescItem() {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_estimate_edit_desc, null);
        return new DescViewHolder(itemView);
    }

    /**
     * Reads the choice from the PriceAreaProvinceCity singleton, not from the intent's extras. A
     * new area resets province and city, and each deeper level extends the label: region R,
     * province P and city C show "R P C". Any broadcast then empties the supplier, because
     * suppliers are fetched per area.
     */
    private class ManagePriceChooseAreaBroadcastReceiver extends BroadcastReceiver {


        @Override
        public void onReceive(Context context, Intent intent) {
            PriceAreaProvinceCity areaProvinceCity = PriceAreaProvinceCity.getInstance();
            if (areaProvinceCity.getAreaModel() != null) {
                areaRespond = areaProvinceCity.getAreaModel();
                provinceRespond = null;
                cityRespond = null;
                areaItem.tvContent.setText(areaRespond.getName());
            }
            if (areaProvinceCity.getProvinceModel() != null) {
                provinceRespond = areaProvinceCity.getProvinceModel();
                areaItem.tvContent.setText(areaRespond.getName() + " " + provinceRespond.getName());
            }
            if (areaProvinceCity.getCityModel() != null) {
                cityRespond = areaProvinceCity.getCityModel();
                areaItem.tvContent.setText(areaRespond.getName() + " " + provinceRespond.getName() + " " + cityRespond.getName());
            }

            supplierItem.tvContent.setText("");
            supplierRespond = null;
            requestCurrentAreaPrice();
        }
    }

    /**
     * One generic form row. The generated ViewHolder_ViewBinding fills these fields, and rows that
     * do not use the arrow or count block still carry those views.
     */
    public static class ViewHolder {
        View view;
        @BindView(R.id.rl_title)
        RelativeLayout rltitle;

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.iv_enter)
        ImageView ivEnter;

        @BindView(R.id.tv1)
        TextView tv1;
        @BindView(R.id.tv_count)
        EditText tvCount;

        @BindView(R.id.rl_add)
        LinearLayout rlAdd;
        @BindView(R.id.tv_shop_count)
        EditText tvShopCount;


        /**
         * Binding has to run before tvTitle is used. The row-wide click wraps the optional
         * listener, and GONE removes the arrow's space when enter is false.
         */
        ViewHolder(View view, String title, boolean enter, final View.OnClickListener onClickListener) {
            ButterKnife.bind(this, view);
            this.view = view;
            tvTitle.setText(title);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CrashTrail.getInstance().onClickEventEnter(v, AddEstimateSheetAct.class);
                    if (onClickListener != null) {
                        onClickListener.onClick(v);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            if (enter) {
                ivEnter.setVisibility(View.VISIBLE);
            } else {
                ivEnter.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Starts goods search for a result with GoodsList_Target 1111. Request code 1200 is the value
     * onActivityResult checks for.
     */
    private View.OnClickListener productClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CrashTrail.getInstance().onClickEventEnter(v, AddEstimateSheetAct.class);
            Intent intent = new Intent(mContext, GoodsSearchAct.class);
            intent.putExtra("GoodsList_Target", 1111);
            startActivityForResult(intent, 1200);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };
    private View.OnClickListener areaClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CrashTrail.getInstance().onClickEventEnter(v, AddEstimateSheetAct.class);
            AreaProvinceCityDialog areaProvinceCityDialog = new AreaProvinceCityDialog(mContext);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    /**
     * Does nothing until product, area and supplier are all set, so only province and city can
     * fall back to empty strings. The array is positional: region, province, city, product,
     * supplier.
     */
    private void requestCurrentAreaPrice() {
        if (respond == null || areaRespond == null || supplierRespond == null) {
            return;
        }

        String productCode = respond != null ? respond.getProductCode() : "";
        String region = areaRespond != null ? areaRespond.getCode() : "";
        String province = provinceRespond != null ? provinceRespond.getCode() : "";
        String city = cityRespond != null ? cityRespond.getCode() : "";
        String supplierCode = supplierRespond != null ? supplierRespond.getSupplierCode() : "";

        new OKHttpRetrofit.Builder().setContext(mContext).setApiClass(OtherApi.class)
                .setApiMethodName("getCurrentAreaPrice").setObjects(new Object[]{region, province,
                city, productCode, supplierCode})
                .setDataCallBack(getCurrentAreaPriceAppDataCallBack).create();
    }

    /**
     * Builds the expiry text by hand with two-digit month and day. Month index 2 and day 5 become
     * "03" and "05".
     */
    private DatePickerDialog.OnDateSetListener mDateListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            // month is zero-based
            String smonth = month + 1 < 10 ? "0" + (month + 1) : "" + (month + 1);
            String sday = dayOfMonth < 10 ? "0" + dayOfMonth : "" + dayOfMonth;
            StringBuffer sb = new StringBuffer();
            sb.append(year).append("-").append(smonth).append("-").append(sday);
            expiryItem.tvContent.setText(sb.toString());
        }
    };
    /**
     * Opens the picker on today, using Calendar's zero-based month just as the dialog expects. The
     * minimum date is the current instant, so earlier days cannot be picked.
     */
    private View.OnClickListener dateClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CrashTrail.getInstance().onClickEventEnter(v, AddEstimateSheetAct.class);
            Calendar c = Calendar.getInstance();
            int year = c.get(Calendar.YEAR);

            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);
            long todayTime = System.currentTimeMillis();
            DatePickerDialog dialog = new DatePickerDialog(mContext, mDateListener, year, month,
                    day);

            dialog.getDatePicker().setMinDate(todayTime);
            dialog.show();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };
    /**
     * Shows a custom yes/no dialog. Yes writes the text commit checks for and reveals the count
     * block; no restores the default and hides it with GONE. Hiding keeps any typed counts, but
     * commit ignores them when the choice is no.
     */
    private View.OnClickListener limitClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CrashTrail.getInstance().onClickEventEnter(v, AddEstimateSheetAct.class);
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_limit, null);
            View tvYes = view.findViewById(R.id.tv_yes);
            View tvNo = view.findViewById(R.id.tv_no);
            final AlertDialog dialog = builder.setView(view).create();
            tvYes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CrashTrail.getInstance().onClickEventEnter(v, AddEstimateSheetAct.class);
                    limitItem.tvContent.setText("\u662f");
                    limitItem.rlAdd.setVisibility(View.VISIBLE);
                    // Set again on every yes tap. setOnClickListener replaces the earlier
                    // listener, so repeated taps do not stack; a tap on the block moves input
                    // focus to the total count.
                    limitItem.rlAdd.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CrashTrail.getInstance().onClickEventEnter(v, AddEstimateSheetAct.class);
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
            tvNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CrashTrail.getInstance().onClickEventEnter(v, AddEstimateSheetAct.class);
                    limitItem.tvContent.setText("\u5426");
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
     * Shows only the first entry as a currency sign, the formatted price, a slash and the unit. An
     * empty list keeps the previous text, while a null result or an error clears it.
     */
    private AppDataCallBack getCurrentAreaPriceAppDataCallBack = new AppDataCallBack() {
        @Override
        public void respondModel(Object objects) {
            if (objects != null) {
                LogUtil.e(Tag, String.valueOf(JSON.toJSON(objects)));
                String priceJson = JSON.toJSONString(objects);
                List<PriceRespond> list = JSON.parseArray(priceJson, PriceRespond.class);
                if (!JavaUtil.isEmpty(list)) {
                    PriceRespond respond = list.get(0);
                    AndroidUtil.loadTextViewData(currentPriceItem.tvContent, "\u00a5" + AndroidUtil.formatMoney(Double.valueOf(respond.getPurchasePrice())) + "/" + respond.getUnit());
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
     * The chosen supplier arrives as the clicked view's tag. A view without a tag leaves
     * supplierRespond null, so the price lookup below returns early.
     */
    private View.OnClickListener supplierItemDialogOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CrashTrail.getInstance().onClickEventEnter(v, AddEstimateSheetAct.class);
            supplierRespond = (SupplierRespond) v.getTag();
            if (supplierRespond != null) {
                supplierItem.tvContent.setText(supplierRespond.getSupplierName());
            }
            requestCurrentAreaPrice();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };
    /**
     * The supplier dialog opens only for a non-empty list; a null or empty response shows nothing.
     */
    private AppDataCallBack getSupplierListAppDataCallBack = new AppDataCallBack() {
        @Override
        public void respondModel(Object objects) {
            if (objects != null) {
                String supplierJson = JSON.toJSONString(objects);
                List<SupplierRespond> supplierList = JSON.parseArray(supplierJson, SupplierRespond.class);
                if (!JavaUtil.isEmpty(supplierList)) {
                    ChooseSupplierDialog chooseSupplierDialog = new ChooseSupplierDialog(mContext, supplierList, supplierItemDialogOnClick);
                }
            }
        }
    };
    /**
     * A product must be chosen first; the area parts are optional and go as empty strings. The
     * order here is product, city, province, region, the reverse of the area order in
     * requestCurrentAreaPrice.
     */
    private View.OnClickListener supplierClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CrashTrail.getInstance().onClickEventEnter(v, AddEstimateSheetAct.class);
            if (respond == null) {
                AndroidUtil.showErrorInfo(mContext, "\u8bf7\u5148\u9009\u62e9\u5546\u54c1\uff01");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            String productCode = respond.getProductCode();
            String region = areaRespond != null ? areaRespond.getCode() : "";
            String province = provinceRespond != null ? provinceRespond.getCode() : "";
            String city = cityRespond != null ? cityRespond.getCode() : "";

            new OKHttpRetrofit.Builder().setContext(mContext).setApiClass(OtherApi.class)
                    .setApiMethodName("getSupplierList").setObjects(new Object[]{productCode, city,
                    province, region}).setDataCallBack(getSupplierListAppDataCallBack).create();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    /**
     * Start/end row for the estimate range: commit reads edit1 as the start and edit2 as the end.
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
     * Free-text row; commit sends edit1's text as the description, and empty text is accepted.
     */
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
     * Handles only the product search result: request code 1200 with RESULT_OK. The returned
     * GoodsRespond supplies just the product code, and the full details come from
     * getProductDetails.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1200 && resultCode == RESULT_OK) {
            GoodsRespond goodsRespond = data.getParcelableExtra("Product");
            if (goodsRespond != null) {
                getProductDetails(goodsRespond.getProductCode());
            }
        }
    }

    /**
     * Stores the parsed details in respond before bindView, so commit and the lookups see the new
     * product. A null result leaves the previous product in place.
     */
    private void getProductDetails(String productCode) {
        AppDataCallBack callBack = new AppDataCallBack() {

            @Override
            public void respondModel(Object objects) {
                if (objects != null) {
                    String json = JSON.toJSONString(objects);
                    respond = JSON.parseObject(json, GoodsBaseInfoRespond.class);
                    bindView(respond);
                }
            }
        };

        new OKHttpRetrofit.Builder().setContext(mContext).setApiClass(GoodsApi.class)
                .setApiMethodName("getGoodsBaseInfo").setObjects(new Object[]{productCode})
                .setDataCallBack(callBack).create();

    }

    private void requestSupplierList(String productCode, String city, String region, String area, String supplierName, String supplierCode) {
        new OKHttpRetrofit.Builder().setContext(mContext).setApiClass(OtherApi.class)
                .setApiMethodName("getSupplierList").setObjects(new Object[]{city, area, supplierName, supplierCode}).setDataCallBack(getSupplierListAppDataCallBack).create();
    }

    /**
     * Shows the product's photo, name, spec and latest purchase price, then empties the area,
     * supplier and current-price labels and their state. A new product therefore starts with no
     * area or supplier chosen.
     */
    private void bindView(GoodsBaseInfoRespond respond) {
        ImageLoadProxy.getInstance().loadImage(GlideLoad.getDefault(respond.getUrl(),
                ivProductPhoto));
        productItem.tvContent.setText(respond.getProductName());
        specItem.tvContent.setText(respond.getSpec());
        if (!TextUtils.isEmpty(respond.getSupplierName())) {
            supplierItem.tvContent.setText(respond.getSupplierName());
            supplierRespond = new SupplierRespond();
            supplierRespond.setSupplierCode(respond.getSupplierCode());
            supplierRespond.setSupplierName(respond.getSupplierName());
        }

        latestPriceItem.tvContent.setText(AndroidUtil.formatNum(Double.valueOf(respond.getPurchasePrice())));
        areaItem.tvContent.setText("");
        supplierItem.tvContent.setText("");
        currentPriceItem.tvContent.setText("");
        areaRespond = null;
        cityRespond = null;
        provinceRespond = null;
        supplierRespond = null;
    }
}
