/*
 * Screen for reporting a product that is close to its expiry date, in one of two modes chosen by
 * the launching extra. A ProductSearch extra starts a new report: loadData fetches the product,
 * and setViewText(ApproachSearchBean) fills the views and a fresh ApproachSavaRequest. An
 * ApproachItemBean extra edits an existing report: getDetails fetches it, and
 * setViewText(ApproachDetailBean) fills an ApproachSavaHavaIdRequest that carries the id. Once
 * both dates are filled, a date watcher calls getDiscountAndPrice, which caches the server's
 * discount and price. Chosen pictures are uploaded one by one and their URLs are collected in
 * iamges. The release button validates the form, posts JSON to save or saveHavaId, and on success
 * sends the "onResumeThisList" event and closes the screen.
 */
package com.dalvotix.cloud.freshstore.android.activity.approach.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.library.android.activity.BaseAct;
import base.library.net.http.OKHttpRetrofit;
import base.library.presenter.IBasePresenter;
import base.library.util.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview2.TimePickerView;
import com.welvilio.agent.android.harvest.ActivityInfo;
import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.LookPictureActivity;
import com.dalvotix.cloud.freshstore.android.activity.approach.ApproachApi;
import com.dalvotix.cloud.freshstore.android.activity.approach.TextChangeUtils;
import com.dalvotix.cloud.freshstore.android.activity.approach.bean.ApproachDetailBean;
import com.dalvotix.cloud.freshstore.android.activity.approach.bean.ApproachItemBean;
import com.dalvotix.cloud.freshstore.android.activity.approach.bean.ApproachSavaHavaIdRequest;
import com.dalvotix.cloud.freshstore.android.activity.approach.bean.ApproachSavaRequest;
import com.dalvotix.cloud.freshstore.android.activity.approach.bean.ApproachSearchBean;
import com.dalvotix.cloud.freshstore.android.activity.approach.bean.DiscountAndPriceRequest;
import com.dalvotix.cloud.freshstore.android.activity.approach.bean.DiscountAndPriceResponse;
import com.dalvotix.cloud.freshstore.android.activity.approach.view.GrideView;
import com.dalvotix.cloud.freshstore.android.activity.approach.view.TextChangeImpl;
import com.dalvotix.cloud.freshstore.android.activity.territory.mvp.TerritoryApi;
import com.dalvotix.cloud.freshstore.android.server.model.response.home.ProductSearch;
import com.dalvotix.cloud.freshstore.android.widget.dialog.TigsDialog;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.util.TextWatcherImpl;
import com.dalvotix.freshstore.baseui.UrlManager;
import com.dalvotix.freshstore.baseui.bean.FileBean;
import com.dalvotix.freshstore.infotool.territory.bean.TerritoryBean;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.simple.eventbus.EventBus;

/**
 * 达到效期
 */
public class ApproachSavaActivity extends BaseAct implements View.OnClickListener,
        GrideView.OnCheckPictureListener {


    /**
     * The view fields below are injected by ButterKnife.bind in onCreate, so they are only usable
     * after that call.
     */
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.release_tv)
    TextView releaseTv;
    @BindView(R.id.ll_code)
    LinearLayout llCode;
    @BindView(R.id.codebar_tv)
    TextView codebarTv;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.org_tv)
    TextView orgTv;
    @BindView(R.id.org_code_tv)
    TextView orgCodeTv;
    @BindView(R.id.hava_number_tv)
    TextView havaNumberTv;
    @BindView(R.id.unit_code)
    TextView unitCode;
    /**
     * Shows the promotion label, copied unchanged from the loaded product or report.
     */
    @BindView(R.id.sign_tv)
    TextView signTv;
    /**
     * Sale price text. getDiscountAndPrice sends it as salePrice and does nothing while it is
     * empty.
     */
    @BindView(R.id.sale_tv)
    TextView saleTv;
    /**
     * Its input type and text watcher depend on the product unit; setNumberEtCan sets them after
     * the product data arrives.
     */
    @BindView(R.id.number_et)
    EditText numberEt;
    /**
     * Expiry date as yyyy-MM-dd. Its text watcher requests the discount once the production date
     * is also set.
     */
    @BindView(R.id.time_check_tv)
    TextView timeCheckTv;
    /**
     * Production date as yyyy-MM-dd. Like the expiry date, changing it can trigger a discount
     * request.
     */
    @BindView(R.id.time_bengin_tv)
    TextView timeBenginTv;
    @BindView(R.id.discount_tv)
    TextView discountTv;
    /**
     * Filled from the discount response. Both request builders read it, but the value sent comes
     * from discountAndPriceResponse.
     */
    @BindView(R.id.price_tv)
    TextView priceTv;
    @BindView(R.id.remarks_et)
    EditText remarksEt;
    /**
     * Shows the remark length as "length/125"; it is updated by the remarks watcher.
     */
    @BindView(R.id.text_change_tv)
    TextView textChangeTv;
    /**
     * Picture grid. Position 0 opens the album; other positions open the picture viewer.
     */
    @BindView(R.id.check_phone_rl)
    GrideView checkPhoneRl;

    /**
     * Non-null only when the screen was opened for a new report. loadData needs it for the product
     * code.
     */
    private ProductSearch productSearch;
    private ApproachSearchBean approachSearchBean;
    /**
     * Created only when the search response reaches setViewText; getApproachSavaRequest and the
     * duplicate-report dialog write into it.
     */
    private ApproachSavaRequest approachSavaRequest;

    /**
     * Non-null means edit mode: it changes the title, loads details by its id and makes the
     * release button call havaIdSava.
     */
    private ApproachItemBean approachItemBean;
    private ApproachDetailBean approachDetailBean;
    /**
     * Created in setViewText(ApproachDetailBean) with the report id, then completed by
     * getApproachSavaRequestId before saveHavaId.
     */
    private ApproachSavaHavaIdRequest approachSavaHavaIdRequest;


    /**
     * Opens the screen in new-report mode. The product travels as a Serializable extra under
     * "productSearch".
     */
    public static void gotoApproachSavaActivity(Context context, ProductSearch productSearch) {
        Intent intent = new Intent(context, ApproachSavaActivity.class);
        intent.putExtra("productSearch", productSearch);
        context.startActivity(intent);
    }


    /**
     * Opens the screen in edit mode. loadViewData reads the item back from the "approachItemBean"
     * extra.
     */
    public static void gotoApproachSavaActivity(Context context, ApproachItemBean approachItemBean) {
        Intent intent = new Intent(context, ApproachSavaActivity.class);
        intent.putExtra("approachItemBean", approachItemBean);
        context.startActivity(intent);
    }


    /**
     * 按商品单位设置数量输入类型，kg 允许小数
     *
     * @param productUnit 商品单位
     */
    private void setNumberEtCan(String productUnit) {
        // The unit is compared case-insensitively, so "KG" also allows decimal quantities and gets
        // the TextChangeImpl watcher. Any other unit accepts whole numbers only.
        if ("kg".equalsIgnoreCase(productUnit)) {
            numberEt.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            TextChangeImpl textChange = new TextChangeImpl();
            numberEt.addTextChangedListener(textChange);
        } else {
            numberEt.setInputType(InputType.TYPE_CLASS_NUMBER);
            // This watcher only delegates to its superclass and adds no handling of its own.
            TextWatcherImpl textChange = new TextWatcherImpl() {
                @Override
                public void afterTextChanged(Editable s) {
                    super.afterTextChanged(s);
                }
            };
            numberEt.addTextChangedListener(textChange);
        }
    }

    /**
     * 返回提报信息
     *
     * @return
     */
    private boolean getApproachSavaRequest() {
        // Checks run in a fixed order: count, production date, expiry date, cached discount,
        // images. The first failure shows a toast and returns false before any request field is
        // written.
        String numberCount = numberEt.getText().toString();
        String timeCheck = timeCheckTv.getText().toString();
        String price = priceTv.getText().toString();
        String startTimeStr = timeBenginTv.getText().toString();
        if (TextUtils.isEmpty(numberCount)) {
            ToastUtils.showLongToast("提报数量未填写");
            return false;
        }

        if (TextUtils.isEmpty(startTimeStr)) {
            ToastUtils.showLongToast("生产日期未选择");
            return false;
        }


        if (TextUtils.isEmpty(timeCheck)) {
            ToastUtils.showLongToast("过期时间未选择");
            return false;
        }

        if (discountAndPriceResponse == null) {
            ToastUtils.showLongToast("折扣价未生成");
            return false;
        }

        if (iamges == null || iamges.size() == 0) {
            ToastUtils.showLongToast("图片还没有选择");
            return false;
        }

        approachSavaRequest.processCount = numberCount; //产品数量
        // The picker writes yyyy-MM-dd, so the sent value has the form "yyyy-MM-dd 00:00:00.0".
        // The same suffix is used for startDate and in getDiscountAndPrice.
        approachSavaRequest.overdueDate = timeCheck + " 00:00:00.0"; //过期时间
        approachSavaRequest.suggestPrice = price; //建议价格
        approachSavaRequest.commitDesc = remarksEt.getText().toString(); //描述
        approachSavaRequest.imageUrl = getImageUrl(); //图片
        approachSavaRequest.startDate = startTimeStr + " 00:00:00.0";//生产日期
        // This replaces the priceTv text assigned a few lines above, so the submitted suggestPrice
        // is the server's value from the last discount call.
        approachSavaRequest.suggestPrice = discountAndPriceResponse.suggestPrice; //建议价格
        approachSavaRequest.suggestDiscount = discountAndPriceResponse.suggestDiscount; //折扣
        return true;
    }


    /**
     * 返回ID提报提报信息
     *
     * @return
     */
    private boolean getApproachSavaRequestId() {
        // Same checks and field mapping as getApproachSavaRequest, but it writes into the edit
        // request. That request keeps the id and product fields set when the details loaded.
        String numberCount = numberEt.getText().toString();
        String timeCheck = timeCheckTv.getText().toString();
        String price = priceTv.getText().toString();
        String startTimeStr = timeBenginTv.getText().toString();
        if (TextUtils.isEmpty(numberCount)) {
            ToastUtils.showLongToast("提报数量未填写");
            return false;
        }

        if (TextUtils.isEmpty(startTimeStr)) {
            ToastUtils.showLongToast("生产日期未选择");
            return false;
        }


        if (TextUtils.isEmpty(timeCheck)) {
            ToastUtils.showLongToast("过期时间未选择");
            return false;
        }

        if (discountAndPriceResponse == null) {
            ToastUtils.showLongToast("折扣价未生成");
            return false;
        }

        if (iamges == null || iamges.size() == 0) {
            ToastUtils.showLongToast("图片还没有选择");
            return false;
        }

        approachSavaHavaIdRequest.processCount = numberCount; //产品数量
        approachSavaHavaIdRequest.overdueDate = timeCheck + " 00:00:00.0"; //过期时间
        approachSavaHavaIdRequest.suggestPrice = price; //建议价格
        approachSavaHavaIdRequest.commitDesc = remarksEt.getText().toString(); //描述
        approachSavaHavaIdRequest.imageUrl = getImageUrl(); //图片
        approachSavaHavaIdRequest.startDate = startTimeStr + " 00:00:00.0";//生产日期
        approachSavaHavaIdRequest.suggestPrice = discountAndPriceResponse
                .suggestPrice; //建议价格
        approachSavaHavaIdRequest.suggestDiscount = discountAndPriceResponse.suggestDiscount; //折扣
        return true;
    }


    /**
     * URLs of uploaded pictures in the order their uploads finished. In edit mode it is replaced
     * by the report's list. Its size limits how many more pictures the album allows.
     */
    private ArrayList<String> iamges = new ArrayList<>();


    /**
     * Joins the URLs with commas and no trailing comma: ["a","b","c"] gives "a,b,c", one URL gives
     * just that URL, and an empty or null list gives "".
     */
    private String getImageUrl() {
        StringBuffer buffer = new StringBuffer();
        if (iamges == null) {
            return buffer.toString();
        }


        for (int i = 0; i < iamges.size(); i++) {
            if (i != iamges.size() - 1) {
                buffer.append(iamges.get(i) + ",");
            } else {
                buffer.append(iamges.get(i));
            }
        }

        return buffer.toString();
    }


    @Override
    public int getResLayoutId() {
        return R.layout.approach_sava_activity;
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        // Each extra is checked separately, so every extra present starts its own load. Views are
        // filled later, when the responses arrive.
        baseTopLayout.setVisibility(View.GONE);
        productSearch = (ProductSearch) getIntent().getSerializableExtra("productSearch");

        if (productSearch != null) { //这里商品提报进来
            loadData();
        }
        approachItemBean = (ApproachItemBean) getIntent().getSerializableExtra("approachItemBean");

        if (approachItemBean != null) {
            titleTv.setText("编辑商品信息");
            getDetails();
        }

        // Listeners are attached after the loads start; the field texts they watch are set only in
        // the asynchronous callbacks.
        initListener();
    }


    private void initListener() {
        backIv.setOnClickListener(this);
        releaseTv.setOnClickListener(this);
        timeCheckTv.setOnClickListener(this);
        checkPhoneRl.setOnCheckPictureListener(this);
        timeBenginTv.setOnClickListener(this);
        com.dalvotix.cloud.freshstore.android.activity.territory.bean.TextChangeImpl textChange = new com.dalvotix.cloud.freshstore.android.activity.territory.bean.TextChangeImpl();
        priceTv.addTextChangedListener(textChange);
        TextWatcherImpl textWatcherImpl = new TextWatcherImpl() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Example: a 10-character remark shows "10/125". This watcher only displays the
                // count and does not limit input.
                textChangeTv.setText(s.toString().length() + "/" + "125");
            }
        };

        remarksEt.addTextChangedListener(textWatcherImpl);

        // Setting either date in code also fires these watchers. When a failed discount call
        // clears both dates, havaTime is false and no new request is sent, so there is no loop.
        timeBenginTv.addTextChangedListener(new TextWatcherImpl() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                if (havaTime()) {
                    getDiscountAndPrice();
                }
            }
        });

        timeCheckTv.addTextChangedListener(new TextWatcherImpl() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);


                if (havaTime()) {
                    getDiscountAndPrice();
                }
            }
        });
    }


    /**
     * True only when both the production date and the expiry date have text.
     */
    private boolean havaTime() {
        if (TextUtils.isEmpty(timeBenginTv.getText().toString())
                || TextUtils.isEmpty(timeCheckTv.getText().toString())) {
            return false;
        }

        return true;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind runs after super.onCreate, inside the trace start and end calls, so the
        // views exist when it binds.
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        ActivityInfo.endTraceActivity(getClass().getName());
    }


    /**
     * Fetches the saved report by approachItemBean.id and renders it. An exception thrown while
     * rendering is caught and ignored, leaving the form partly filled.
     */
    private void getDetails() {
        AppDataCallBack appDataCallBack = new AppDataCallBack<ApproachDetailBean>() {
            @Override
            public void respondModel(ApproachDetailBean response) {

                try {
                    if (response != null) {
                        ApproachSavaActivity.this.setViewText(response);
                    }
                } catch (Exception e) {

                }

            }

            @Override
            public boolean onError(int apiLevelErrorCode, String errorMessage) {
                return super.onError(apiLevelErrorCode, errorMessage);
            }
        };


        new OKHttpRetrofit.Builder<>()
                .setContext(this)
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(this).getRegionAndReportUrl())
                .setApiClass(ApproachApi.class)
                .setApiMethodName("getDetails")
                .setObjects(new Object[]{approachItemBean.id})
                .setDataCallBack(appDataCallBack)
                .create();
    }

    /**
     * New-report submit: returns silently when validation fails (the toast was already shown),
     * otherwise posts the whole approachSavaRequest as JSON.
     */
    private void sava() {
        if (!getApproachSavaRequest()) {
            return;
        }

        AppDataCallBack appDataCallBack = new AppDataCallBack<Object>() {
            @Override
            public void respondModel(Object response) {

                try {
                    ToastUtils.showLongToast("保存成功");
                    // Posts 0 under the tag "onResumeThisList" for subscribers of that tag, then
                    // closes this screen.
                    EventBus.getDefault().post(0, "onResumeThisList");
                    finish();
                } catch (Exception e) {

                }

            }

            @Override
            public boolean onError(int apiLevelErrorCode, String errorMessage) {
                // Both error codes are handled here with a dialog and return true instead of going
                // to the base handling. 9002150 asks before reporting again; 9002151 shows the
                // server's message.
                if (apiLevelErrorCode == 9002150) {
                    //过期的商品已提报
                    showWaringDialog();
                    return true;
                } else if (apiLevelErrorCode == 9002151) {
                    showTigsDialog(errorMessage);
                    return true;
                }
                return super.onError(apiLevelErrorCode, errorMessage);
            }
        };

        // fastjson serializes every field of the request, including buttonTag when the dialog has
        // set it.
        String postJson = JSON.toJSONString(approachSavaRequest);

        new OKHttpRetrofit.Builder<>()
                .setContext(this)
                .isSpecialBaseUrl(true)
                .setIsShowDialog(false)
                .setSpecialBaseUrl(UrlManager.get(this).getRegionAndReportUrl())
                .setApiClass(ApproachApi.class)
                .setApiMethodName("save")
                .setPostJson(postJson)
                .setDataCallBack(appDataCallBack)
                .create();
    }

    private void showWaringDialog() {
        // Confirming resubmits only when the callback string equals "确认".
        TigsDialog tigsDialog = TigsDialog.getInstance("商品提报", "过期的商品已提报，请确认是否再次提报？", "确认");
        tigsDialog.setOnSureClickListener(new TigsDialog.OnSureClickListener() {
            @Override
            public void onSureClick(String phone) {
                if (phone.equals("确认")) {
                    // buttonTag stays 2 on this request object for any later submit from this
                    // screen.
                    approachSavaRequest.buttonTag = 2;
                    sava();
                }
            }
        });
        tigsDialog.show(getSupportFragmentManager(), "tigsDialog");
    }

    private void showTigsDialog(String msg) {
        // Message-only dialog: its confirm listener does nothing.
        TigsDialog tigsDialog = TigsDialog.getInstance("商品提报", msg, "确认", false);
        tigsDialog.setOnSureClickListener(new TigsDialog.OnSureClickListener() {
            @Override
            public void onSureClick(String phone) {

            }
        });
        tigsDialog.show(getSupportFragmentManager(), "tigsDialog");
    }


    /**
     * Edit-mode submit. It mirrors sava but posts to saveHavaId and has no special error-code
     * handling.
     */
    private void havaIdSava() {
        if (!getApproachSavaRequestId()) {
            return;
        }

        AppDataCallBack appDataCallBack = new AppDataCallBack<Object>() {
            @Override
            public void respondModel(Object response) {

                try {
                    ToastUtils.showLongToast("保存成功");
                    EventBus.getDefault().post(0, "onResumeThisList");
                    finish();
                } catch (Exception e) {

                }

            }

            @Override
            public boolean onError(int apiLevelErrorCode, String errorMessage) {
                return super.onError(apiLevelErrorCode, errorMessage);
            }
        };

        String postJson = JSON.toJSONString(approachSavaHavaIdRequest);

        new OKHttpRetrofit.Builder<>()
                .setContext(this)
                .isSpecialBaseUrl(true)
                .setIsShowDialog(false)
                .setSpecialBaseUrl(UrlManager.get(this).getRegionAndReportUrl())
                .setApiClass(ApproachApi.class)
                .setApiMethodName("saveHavaId")
                .setPostJson(postJson)
                .setDataCallBack(appDataCallBack)
                .create();
    }


    /**
     * Requests the suggested discount and price for the current sale price and the two dates.
     * Without sale price text it returns before any network call.
     */
    private void getDiscountAndPrice() {
        DiscountAndPriceRequest baseScanResponse = new DiscountAndPriceRequest();

        if (TextUtils.isEmpty(saleTv.getText().toString())) {
            return;
        }

        baseScanResponse.salePrice = saleTv.getText().toString();
        baseScanResponse.startDate = timeBenginTv.getText().toString() + " 00:00:00.0";
        baseScanResponse.overdueDate = timeCheckTv.getText().toString() + " 00:00:00.0";


        AppDataCallBack appDataCallBack = new AppDataCallBack<DiscountAndPriceResponse>() {
            @Override
            public void respondModel(DiscountAndPriceResponse response) {

                try {
                    // The response is cached even when null, so a null result makes the next
                    // submit fail with "折扣价未生成".
                    discountAndPriceResponse = response;
                    if (response != null) {
                        // Example: suggestDiscount 0.8 gives 8.0, so String.valueOf produces
                        // "8.0"; getPriceDescFirst formats it and "折" is appended.
                        String str = String.valueOf(response.suggestDiscount * 10.0);
                        Log.d("str---------", str);

                        discountTv.setText(TextChangeUtils.getPriceDescFirst(str) + "折");
                        // "00" is appended as text before formatting: a suggestPrice of 12.5
                        // becomes "12.500", which is then passed to getPriceDescFirst.
                        priceTv.setText(TextChangeUtils.getPriceDescFirst(response.suggestPrice + "00"));
                    } else {
                        // A null result clears both dates, the discount and the price, so the user
                        // has to pick the dates again.
                        timeBenginTv.setText(null);
                        timeCheckTv.setText(null);
                        discountTv.setText(null);
                        priceTv.setText(null);
                    }

                } catch (Exception e) {

                }

            }

            @Override
            public boolean onError(int apiLevelErrorCode, String errorMessage) {
                // A failed call resets the same four fields as a null response, then falls back to
                // the base error handling.
                timeBenginTv.setText(null);
                timeCheckTv.setText(null);
                discountTv.setText(null);
                priceTv.setText(null);
                return super.onError(apiLevelErrorCode, errorMessage);
            }
        };

        new OKHttpRetrofit.Builder<>()
                .setContext(this)
                .isSpecialBaseUrl(true)
                .setIsShowDialog(false)
                .setSpecialBaseUrl(UrlManager.get(this).getRegionAndReportUrl())
                .setApiClass(ApproachApi.class)
                .setApiMethodName("discountAndPrice")
                .setObjects(new Object[]{baseScanResponse})
                .setDataCallBack(appDataCallBack)
                .create();
    }

    @Override
    public void onClick(View v) {
        // Click tracking surrounds the dispatch: the crash trail at entry and the analytics call
        // after the handler runs.
        CrashTrail.getInstance().onClickEventEnter(v, this);
        if (v.getId() == R.id.back_iv) {
            finish();
        } else if (v.getId() == R.id.time_check_tv) {
            // For the expiry date, judgeTime is true, so the range starts at the current time and
            // has no upper bound.
            showTimePack(timeCheckTv, "选择过期日期", true);
        } else if (v.getId() == R.id.release_tv) {
            //这里调用提报
            if (approachItemBean == null) {
                sava();
            } else if (approachItemBean != null) {
                havaIdSava();
            }
        } else if (v.getId() == R.id.time_bengin_tv) {
            // For the production date, judgeTime is false, so the range ends at the current time
            // and has no lower bound.
            showTimePack(timeBenginTv, "选择生产日期", false);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    private String timeStr;

    /**
     * Opens a date picker and writes the chosen date into tvTime. For the expiry picker it also
     * keeps the full timestamp in timeStr.
     */
    private void showTimePack(TextView tvTime, String titleStr, boolean judgeTime) {

        Calendar startCalendar = null;
        Calendar endCalendar = null;

        if (judgeTime) {
            startCalendar = Calendar.getInstance();
        } else {
            endCalendar = Calendar.getInstance();
        }

        //时间选择器
        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调


                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.s");
                SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");

                if (judgeTime) {
                    timeStr = sdf.format(date);
                }

                // The shown yyyy-MM-dd text is what the request builders and getDiscountAndPrice
                // add " 00:00:00.0" to.
                tvTime.setText(sdf2.format(date));

            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setCancelColor(Color.parseColor("#F77B22"))//取消按钮文字颜色
                .setTitleText(titleStr) //标题
                .setRangDate(startCalendar, endCalendar)
                .setTitleColor(Color.parseColor("#666666"))
                .setSubmitColor(Color.parseColor("#F77B22"))
                .build();
        // The picker opens on the current date.
        pvTime.setDate(Calendar.getInstance());//弹出时选中当前时间
        pvTime.show();

    }


    /**
     * Last result of the discount call. It stays null until the first response and is required for
     * either submit.
     */
    private DiscountAndPriceResponse discountAndPriceResponse;


    /**
     * Each call creates a new request and copies every product field into both the views and the
     * request. Example: group code "P01" and name "Fruit" are shown together in orgTv as
     * "P01Fruit".
     */
    private void setViewText(ApproachSearchBean approachSearchBean) {
        if (approachSearchBean != null) {
            approachSavaRequest = new ApproachSavaRequest();
            tvNo.setText(approachSearchBean.getProductBarcode());
            approachSavaRequest.setProductBarcode(approachSearchBean.getProductBarcode());
            nameTv.setText(approachSearchBean.getProductName());
            approachSavaRequest.setProductName(approachSearchBean.getProductName());
            codebarTv.setText(approachSearchBean.getProductCode());
            approachSavaRequest.setProductCode(approachSearchBean.getProductCode());
            unitCode.setText(approachSearchBean.getProductUnit());

            // Called once per loaded product here, so each load adds one number watcher to
            // numberEt.
            setNumberEtCan(approachSearchBean.getProductUnit());
            approachSavaRequest.setProductUnit(approachSearchBean.getProductUnit());
            orgTv.setText(approachSearchBean.getPurchaseGroupCode() + approachSearchBean.getPurchaseGroupName());
            approachSavaRequest.setPurchaseGroupName(approachSearchBean.getPurchaseGroupName());
            orgCodeTv.setText(approachSearchBean.getPurchaseGroupCode());
            approachSavaRequest.setPurchaseGroupCode(approachSearchBean.getPurchaseGroupCode());
            signTv.setText(approachSearchBean.getPromotionLabel());
            approachSavaRequest.setPromotionLabel(approachSearchBean.getPromotionLabel());
            havaNumberTv.setText(TextChangeUtils.getPriceDesc(approachSearchBean.inventoryCount));
            saleTv.setText(TextChangeUtils.getPriceDescFirst(approachSearchBean.salePrice));
        }
    }


    /**
     * Fills the edit form and the request from the saved report. The id on the request is what
     * lets saveHavaId update that report.
     */
    private void setViewText(ApproachDetailBean approachDetailBean) {
        if (approachDetailBean != null) {
            approachSavaHavaIdRequest = new ApproachSavaHavaIdRequest();
            tvNo.setText(approachDetailBean.getProductBarcode());
            approachSavaHavaIdRequest.id = approachDetailBean.id;
            timeStr = approachDetailBean.overdueDate + " 00:00:00.0";
            timeBenginTv.setText(approachDetailBean.startDate);
            approachSavaHavaIdRequest.setProductBarcode(approachDetailBean.getProductBarcode());
            nameTv.setText(approachDetailBean.getProductName());
            approachSavaHavaIdRequest.setProductName(approachDetailBean.getProductName());
            codebarTv.setText(approachDetailBean.getProductCode());
            approachSavaHavaIdRequest.setProductCode(approachDetailBean.getProductCode());
            unitCode.setText(approachDetailBean.getProductUnit());
            approachSavaHavaIdRequest.setProductUnit(approachDetailBean.getProductUnit());
            setNumberEtCan(approachDetailBean.getProductUnit());
            orgTv.setText(approachDetailBean.purchaseGroup);
            approachSavaHavaIdRequest.setPurchaseGroupName(approachDetailBean.purchaseGroup);
            approachSavaHavaIdRequest.setPurchaseGroupCode(approachDetailBean.purchaseGroupCode);
            signTv.setText(approachDetailBean.getPromotionLabel());
            approachSavaHavaIdRequest.setPromotionLabel(approachDetailBean.getPromotionLabel());
            numberEt.setText("" +TextChangeUtils.getPriceDesc(approachDetailBean.processCount));
            // Setting the expiry date fires its watcher while saleTv may still be empty. In that
            // case that call returns early, and the explicit getDiscountAndPrice at the end runs
            // with the sale price set.
            timeCheckTv.setText(approachDetailBean.overdueDate);
            priceTv.setText("" +TextChangeUtils.getPriceDesc(approachDetailBean.suggestPrice));
            remarksEt.setText(approachDetailBean.commitDesc);
            checkPhoneRl.setDatas(approachDetailBean.imageUrl);
            havaNumberTv.setText(TextChangeUtils.getPriceDesc(approachDetailBean.inventoryCount));
            saleTv.setText(approachDetailBean.salePrice);
            // The picture list is replaced by the report's URLs, so new uploads are appended after
            // the saved ones.
            iamges = approachDetailBean.imageUrl;
            getDiscountAndPrice();
        }
    }

    /**
     * Searches by the product code from the extra. A null response is stored but ignored by
     * setViewText, so the form stays empty.
     */
    private void loadData() {
        AppDataCallBack appDataCallBack = new AppDataCallBack<ApproachSearchBean>() {
            @Override
            public void respondModel(ApproachSearchBean response) {

                try {
                    approachSearchBean = response;
                    setViewText(response);
                } catch (Exception e) {

                }

            }

            @Override
            public boolean onError(int apiLevelErrorCode, String errorMessage) {
                return super.onError(apiLevelErrorCode, errorMessage);
            }
        };


        new OKHttpRetrofit.Builder<>()
                .setContext(this)
                .isSpecialBaseUrl(true)
                .setIsShowDialog(false)
                .setSpecialBaseUrl(UrlManager.get(this).getRegionAndReportUrl())
                .setApiClass(ApproachApi.class)
                .setApiMethodName("searchApproach")
                .setObjects(new Object[]{productSearch.getProductCode()})
                .setDataCallBack(appDataCallBack)
                .create();
    }


    /**
     * Counts finished upload callbacks, starting from 1. With 3 compressed files, the batch ends
     * when the count reaches 4; then it goes back to 1 for the next batch.
     */
    private volatile int upLoadImageCount = 1;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                // 图片选择结果回调
                if (data == null) {
                    return;
                }

                Log.d("tag", data.toString());

                // Only pictures with a compressed path are uploaded; the others are skipped.
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // Only files with a compressed path are uploaded, so the batch size counts just
                // those and the batch finishes on uploads + 1.
                int uploads = 0;
                for (LocalMedia media : selectList) {
                    if (!TextUtils.isEmpty(media.getCompressPath())) {
                        uploads++;
                    }
                }
                for (int i = 0; i < selectList.size(); i++) {
                    TerritoryBean.AttachmentResVOListBean attachmentResVOListBean = new TerritoryBean.AttachmentResVOListBean();

                    attachmentResVOListBean.attachment = selectList.get(i).getCutPath();
                    if (!TextUtils.isEmpty(selectList.get(i).getCompressPath())) {
                        File file = new File(selectList.get(i).getCompressPath());
                        // One upload request is started per compressed file. Each one gets the
                        // full batch size so its callback can tell when the batch is complete.
                        upLoadImage(file, uploads);
                    }
                }
                break;
        }
    }

    /**
     * 上传图片
     *
     * @param file
     */
    private synchronized void upLoadImage(File file, final int size) {
        // The wait dialog is shown while the counter is still 1, which holds until the first
        // upload callback increments it.
        if (upLoadImageCount == 1) {
            showWaitDialog();
        }

        AppDataCallBack appDataCallBack = new AppDataCallBack<FileBean>() {
            @Override
            public void respondModel(FileBean response) {
                upLoadImageCount++;
                Log.d("tag", upLoadImageCount + "--------------");
                if (iamges == null) {
                    iamges = new ArrayList<>();
                }
                // URLs are added in the order responses arrive, which need not match the selection
                // order.
                iamges.add(response.url);

                // Only the callback that completes the batch resets the counter, hides the dialog
                // and refreshes the grid.
                if (upLoadImageCount == size + 1) {
                    upLoadImageCount = 1;
                    dismissWaitDialog();
                    checkPhoneRl.setDatas(iamges);
                }
            }

            @Override
            public boolean onError(int apiLevelErrorCode, String errorMessage) {
                // A failed upload still counts toward the batch, so the batch can finish when some
                // uploads fail; no URL is added for it.
                upLoadImageCount++;
                if (upLoadImageCount == size + 1) {
                    upLoadImageCount = 1;
                    dismissWaitDialog();
                    checkPhoneRl.setDatas(iamges);
                }
                // This dismiss runs on every error, whether or not the batch is complete.
                dismissWaitDialog();
                return super.onError(apiLevelErrorCode, errorMessage);
            }
        };
        // Each file is sent as a multipart part named "file" with its own file name, using
        // TerritoryApi's imageUpload at the same base URL.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        //最后创建一个MultipartBody
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);


        new OKHttpRetrofit.Builder<>()
                .setContext(mContext)
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(this).getRegionAndReportUrl())
                .setApiClass(TerritoryApi.class)
                .setApiMethodName("imageUpload")
                .setObjects(new Object[]{part})
                .setDataCallBack(appDataCallBack)
                .create();


    }


    /**
     * At most 6 pictures in total: with 2 already uploaded the album allows 4 more, and with 6 it
     * allows none. compress(true) gives the compressed paths that onActivityResult uploads.
     */
    private void showAlbum() {

        int pictureLength = 0;
        if (iamges != null) {
            pictureLength = iamges.size();
        }
        //选择图片
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .isCamera(true)
                .maxSelectNum(6 - pictureLength)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .isCamera(true)
                .isZoomAnim(true)
                .enableCrop(false)
                .compress(true)
                .withAspectRatio(1, 1)
                .rotateEnabled(false)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }


    @Override
    public void onCheckPitcture(int position) {
        if (position == 0) {
            showAlbum();
        } else {
            LookPictureActivity.gotoLookPictureActivity(this, iamges, position);
        }
    }


    @Override
    public IBasePresenter initPresenter() {
        // This screen uses no presenter; all requests are made directly from the activity.
        return null;
    }


    private void addTextChange() {


    }

}
