/*
 * Collects the purchase header for a purchase list on one screen and returns it to the calling
 * screen as a PurchaseInfo extra. When it opens, it reads the extras, locks or unlocks the fields,
 * starts the flag and payment-type requests, and either loads the purchase organization or refills
 * the views from a PurchaseInfo passed in for editing. The organization, location and supplier are
 * chosen on search screens whose results arrive in onActivityResult, and choosing a supplier
 * triggers a farmer lookup that fills the name, phone, ID, card and bank fields. A card photo goes
 * through PhotoCropDialogManager and an OCR upload that fills the card number and bank. Confirm
 * runs checkData and then jumpToMakeList, which copies the views and the chosen beans into
 * purchaseInfo and finishes with RESULT_OK.
 */
package com.dalvotix.cloud.freshstore.android.activity.store;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import base.library.android.activity.BaseAct;
import base.library.net.http.OKHttpRetrofit;
import base.library.presenter.IBasePresenter;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview2.OptionsPickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.widget.PhotoCropDialogManager;
import com.dalvotix.cloud.freshstore.bean.model.store.ProductBean;
import com.dalvotix.cloud.freshstore.bean.request.store.PurchaseInfo;
import com.dalvotix.cloud.freshstore.bean.respond.store.CategoryAttributeBean;
import com.dalvotix.cloud.freshstore.bean.respond.store.OcrBankCardBean;
import com.dalvotix.cloud.freshstore.bean.respond.store.PurchaseFarmerInfo;
import com.dalvotix.cloud.freshstore.bean.respond.store.PurchaseFlagBean;
import com.dalvotix.cloud.freshstore.bean.respond.store.PurchaseOrgBean;
import com.dalvotix.cloud.freshstore.data.api.PurchaseApi;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.util.AppUtils;
import com.dalvotix.cloud.freshstore.util.DensityUtil;
import com.dalvotix.cloud.freshstore.util.EditUtil;
import com.dalvotix.cloud.freshstore.widget.dialog.CommonFirmDialog;
import com.dalvotix.freshstore.baseui.UrlManager;
import com.dalvotix.freshstore.baseui.bean.UserRespond;
import com.dalvotix.freshstore.baseui.utils.AndroidUtil;
import com.dalvotix.freshstore.baseui.utils.AppUtil;
import com.dalvotix.freshstore.baseui.utils.ImageUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * @ClassName: PurchaseInfoActivity
 * @Description: 填写采购信息
 */
public class PurchaseInfoActivity extends BaseAct {
    @BindView(R.id.tv_purchase_choose)
    TextView tv_purchase_choose;
    @BindView(R.id.purchase_arrow)
    ImageView purchase_arrow;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_mobile)
    TextView tv_mobile;
    @BindView(R.id.tv_id_no)
    TextView tv_id_no;
    @BindView(R.id.rb_bank)
    RadioButton rb_bank;
    @BindView(R.id.et_card_no)
    TextView et_card_no;
    @BindView(R.id.rb_accountant)
    RadioButton rb_accountant;
    @BindView(R.id.et_bank)
    TextView et_bank;
    @BindView(R.id.rb_now)
    RadioButton rb_now;
    @BindView(R.id.rb_later)
    RadioButton rb_later;
    @BindView(R.id.et_remark)
    EditText et_remark;
    @BindView(R.id.card)
    TextView card;
    @BindView(R.id.purchase_info)
    TextView purchase_info;
    /**
     * Confirm label inflated from title_right_tv in initView and placed in the top-right title
     * bar; it has its own click listener with the same logic as its container.
     */
    TextView inflate;
    /**
     * 地点
     */
    @BindView(R.id.tv_area_choose)
    TextView tv_area_choose;
    @BindView(R.id.area_arrow)
    ImageView area_arrow;
    /**
     * 供应商
     */
    @BindView(R.id.tv_supplier_choose)
    TextView tv_supplier_choose;
    @BindView(R.id.supplier_arrow)
    ImageView supplier_arrow;
    @BindView(R.id.supplier_info)
    TextView supplier_info;
    /**
     * 拍照
     */
    @BindView(R.id.img_scan)
    ImageView img_scan;
    /**
     * 支付
     */
    @BindView(R.id.tv_pay_type_choose)
    TextView tv_pay_type_choose;
    @BindView(R.id.pay_type_arrow)
    ImageView pay_type_arrow;
    @BindView(R.id.pay)
    TextView pay;
    private PhotoCropDialogManager manager;
    /**
     * Kept in step with rb_bank and rb_accountant only through setBankCheck and setAccountCheck,
     * and copied into purchaseInfo on confirm.
     */
    private int farmerReceiptType = 0; // "1 存折号 0 银行卡号"
    /**
     * Kept in step with rb_now and rb_later only through setNowCheck and setLaterCheck.
     */
    private int paymentType = 0; // 账期 0 现金 1 账期
    /**
     * Payment-type options returned by findCategoryAttributes; the list object is created once in
     * initView and then cleared and refilled, so picker indexes match this list's order.
     */
    private List<CategoryAttributeBean> categoryAttributeBeans;
    /**
     * Set by the picker or, when the server returns exactly one option, by findCategoryAttributes.
     */
    private CategoryAttributeBean attributeBean;
    /**
     * Read from the extras; 7 keeps the supplier choosable even when dealType locks the other
     * fields.
     */
    private int remedyStatusCode;
    //存放采购组织数据
    private ProductBean productOrgBean;
    //存放需求地点数据
    private ProductBean productAreaBean;
    //存放供应商数据
    private ProductBean productSupplierBean;
    //存放获取的农户供应商编码,开户行,开户行编号
    private String farmerSupplierCode, farmerAccountBank, farmerAccountBankId;
    //存放银行名称
    private ProductBean productBankBean;
    /**
     * Null for a new entry, so the organization is loaded from the server; otherwise it is the
     * object being edited, and jumpToMakeList updates that same object, so fields no bean
     * overwrites keep their earlier values.
     */
    private PurchaseInfo purchaseInfo;
    /**
     * 1 locks the screen through couldNotEdit; a missing extra reads as 0, which counts as
     * editable.
     */
    private int dealType;

    @Override
    public int getResLayoutId() {
        return R.layout.activity_purchase_info;
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }


    @Override
    public void loadViewData(Bundle savedInstanceState) {
        // initView runs first because it builds the title bar and the list that the later requests
        // and the refill write into.
        initView();
        initListener();
        getPaymentTypeFlag();
        findCategoryAttributes("PAYMENT_TYPE");
        Intent intent_purchase = getIntent();
        Bundle bundle = intent_purchase.getExtras();
        // getParcelable returns null when the caller sent no "purchaseEdit" entry, which selects
        // the new-entry branch below.
        purchaseInfo = bundle.getParcelable("purchaseEdit");
        dealType = bundle.getInt("dealType");
        remedyStatusCode = bundle.getInt("remedyStatusCode");
        // The lock state is set before the refill because refreshPurchaseInfoView checks dealType
        // to decide whether to darken each filled field.
        if (dealType == 1) {
            couldNotEdit();
        } else {
            couldEdit();
        }

        if (purchaseInfo == null) {
            loadOrgData();
        } else {
            refreshPurchaseInfoView();
        }
    }

    /**
     * 不可编辑
     */
    private void couldNotEdit() {
        // Disabling the views stops the @OnClick handler from starting the search screens, and
        // hiding the arrows removes the cue that the field can be changed.
        tv_purchase_choose.setEnabled(false);
        purchase_arrow.setEnabled(false);
        purchase_arrow.setVisibility(View.INVISIBLE);
        tv_area_choose.setEnabled(false);
        area_arrow.setEnabled(false);
        area_arrow.setVisibility(View.INVISIBLE);
        //补救状态为7时仍可修改供应商
        if (this.remedyStatusCode == 7) {
            tv_supplier_choose.setEnabled(true);
            supplier_arrow.setEnabled(true);
            supplier_arrow.setVisibility(View.VISIBLE);
        } else {
            tv_supplier_choose.setEnabled(false);
            supplier_arrow.setEnabled(false);
            supplier_arrow.setVisibility(View.INVISIBLE);
        }

        // et_card_no is left as it is, so it keeps whatever enabled state it already has.
        img_scan.setEnabled(false);
        et_bank.setEnabled(false);
        tv_pay_type_choose.setEnabled(false);
        pay_type_arrow.setEnabled(false);
        pay_type_arrow.setVisibility(View.INVISIBLE);
    }

    /**
     * 能编辑
     */
    private void couldEdit() {
        // The arrows' visibility is not restored here, so this relies on them starting visible in
        // the layout.
        tv_purchase_choose.setEnabled(true);
        purchase_arrow.setEnabled(true);
        tv_area_choose.setEnabled(true);
        area_arrow.setEnabled(true);
        tv_supplier_choose.setEnabled(true);
        supplier_arrow.setEnabled(true);
        img_scan.setEnabled(true);
        et_bank.setEnabled(true);
        tv_pay_type_choose.setEnabled(true);
        pay_type_arrow.setEnabled(true);
    }

    private void showPickerView() {// 弹出选择器
        // A new picker is built on each tap; options1 indexes categoryAttributeBeans because
        // getListStr keeps the same order, so picking the second label selects
        // categoryAttributeBeans.get(1).
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                CategoryAttributeBean tx = categoryAttributeBeans.get(options1);
                attributeBean = tx;
                tv_pay_type_choose.setText(AppUtils.setText(attributeBean.getValueDesc()));
                tv_pay_type_choose.setTextColor(Color.parseColor("#1A1A1A"));
            }
        }).isDialog(false)
                .setBgColor(Color.WHITE)
                .setOutSideCancelable(true)//点击外部dismiss default true
                .setDividerColor(0xffe6e6e6)//设置分割线的颜色
                .setLineSpacingMultiplier(2.0f)//设置分割线的行间距
                .setTitleColor(0xff333333)//设置标题字体颜色 黑色
                .setTitleSize(18)//设置标题文字大小
                .setTitleText("付款类型")//设置标题文字
                .setTitleBgColor(0xfff1f1f1)//设置标题的背景颜色
                .setCancelText("取消")//取消按钮文字
                .setCancelColor(0xFFFD9153)//取消按钮颜色
                .setSubmitText("确定")//确定按钮文字
                .setSubmitColor(0xFFFD9153)//确定按钮颜色
                .setTextColorOut(0x99333333)//设置外部文字的颜色
                .setTextColorCenter(0xff333333)//设置选中项文字颜色
                .setSubCalSize(15)//确定和取消文字大小
                .setContentTextSize(18)//滚轮文字大小
                .setSelectOptions(0)//设置默认选中项
                .setLabels("", "", "") //设置选择的三级单位
                .build();
        // With no options loaded yet, the tap does nothing and no picker appears.
        if (categoryAttributeBeans != null && categoryAttributeBeans.size() > 0) {
            pvOptions.setPicker(getListStr(categoryAttributeBeans));
            pvOptions.show();
        }
    }

    /**
     * Builds the picker labels from each option's valueDesc, one for one, so label i belongs to
     * option i.
     */
    private List<String> getListStr(List<CategoryAttributeBean> categoryAttributeBeans) {
        List<String> purchaseData = new ArrayList<>();
        for (int i = 0; i < categoryAttributeBeans.size(); i++) {
            purchaseData.add(categoryAttributeBeans.get(i).getValueDesc());
        }
        return purchaseData;
    }

    /**
     * 重新构成界面 显示数据
     */
    private void refreshPurchaseInfoView() {
        // Each section is filled only when its name field is non-empty, so the view keeps its
        // layout placeholder (for example "请选择") otherwise, which checkData then reports as
        // missing.
        if (!TextUtils.isEmpty(purchaseInfo.getPurchaseOrgName())) {
            tv_purchase_choose.setText(purchaseInfo.getPurchaseOrgCode() + " " + purchaseInfo.getPurchaseOrgName());
            // In read-only mode the dark text color is skipped, so restored values keep the
            // default text color.
            if (dealType != 1) {
                tv_purchase_choose.setTextColor(Color.parseColor("#1A1A1A"));
            }
            // Only the organization is rebuilt into a bean here, because the supplier and location
            // search screens are sent productOrgBean; location and supplier stay only as text, and
            // their values in purchaseInfo survive confirm unchanged.
            if (productOrgBean == null) {
                productOrgBean = new ProductBean();
            }
            productOrgBean.setName(purchaseInfo.getPurchaseOrgName());
            productOrgBean.setCode(purchaseInfo.getPurchaseOrgCode());

        }

        if (!TextUtils.isEmpty(purchaseInfo.getLocationName())) {
            tv_area_choose.setText(purchaseInfo.getLocationCode() + " " + purchaseInfo.getLocationName());
            if (dealType != 1) {
                tv_area_choose.setTextColor(Color.parseColor("#1A1A1A"));
            }
        }

        if (!TextUtils.isEmpty(purchaseInfo.getSupplierName())) {
            tv_supplier_choose.setText(purchaseInfo.getSupplierCode() + " " + purchaseInfo.getSupplierName());
            // The supplier text is darkened in read-only mode when remedyStatusCode is 7, matching
            // couldNotEdit, which leaves the supplier choosable then.
            if (dealType != 1 || remedyStatusCode == 7) {
                tv_supplier_choose.setTextColor(Color.parseColor("#1A1A1A"));
            }
        }

        if (!TextUtils.isEmpty(purchaseInfo.getFarmerTel())) {
            tv_mobile.setText(purchaseInfo.getFarmerTel());
        }

        if (!TextUtils.isEmpty(purchaseInfo.getFarmerName())) {
            tv_name.setText(purchaseInfo.getFarmerName());
        }

        if (!TextUtils.isEmpty(purchaseInfo.getFarmerId())) {
            tv_id_no.setText(purchaseInfo.getFarmerId());
        }

        // Calling setBankCheck or setAccountCheck also fires the radio listeners from
        // initListener, which only re-apply the same state.
        if (purchaseInfo.getFarmerReceiptType() == 0) { // "1 存折号 0 银行卡号"
            setBankCheck();
        } else {
            setAccountCheck();
        }

        if (!TextUtils.isEmpty(purchaseInfo.getFarmerAccount())) {
            et_card_no.setText(purchaseInfo.getFarmerAccount());
            if (dealType != 1) {
                et_card_no.setTextColor(Color.parseColor("#1A1A1A"));
            }
        }

        if (!TextUtils.isEmpty(purchaseInfo.getFarmerAccountBankName())) {
            // The bank is shown as "id name", the same format loadFarmerData and the bank search
            // result use.
            et_bank.setText(purchaseInfo.getFarmerAccountBankId() + " " + purchaseInfo.getFarmerAccountBankName());
            if (dealType != 1) {
                et_bank.setTextColor(Color.parseColor("#1A1A1A"));
            }

        }

        if (purchaseInfo.getPaymentType() == 0) { // 账期 0 现金 1 账期
            setNowCheck();
        } else {
            setLaterCheck();
        }

        if (!TextUtils.isEmpty(purchaseInfo.getRemarks())) {
            et_remark.setText(purchaseInfo.getRemarks());
        }

        if (!TextUtils.isEmpty(purchaseInfo.getPaymentGenreDesc())) {
            tv_pay_type_choose.setText(purchaseInfo.getPaymentGenreDesc());
            if (dealType != 1) {
                tv_pay_type_choose.setTextColor(Color.parseColor("#1A1A1A"));
            }
        }
    }

    private void initView() {
        // Each arrow icon's touch area is widened by 40 through AppUtils so the small icons are
        // easier to hit.
        AppUtils.expandTouchArea(purchase_arrow, 40);
        AppUtils.expandTouchArea(area_arrow, 40);
        AppUtils.expandTouchArea(supplier_arrow, 40);
        AppUtils.expandTouchArea(pay_type_arrow, 40);
        // setFilters replaces any input filters set in the layout with this single filter.
        et_remark.setFilters(new InputFilter[]{EditUtil.getEmojiInputFilter()});
        categoryAttributeBeans = new ArrayList<>();
        setTopTitle("填写采购信息");
        // Existing right-side title buttons are removed first, so only the confirm label added
        // below is shown.
        baseTopRightBtLayout.removeAllViews();
        baseTopLeftBtLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, PurchaseInfoActivity.class);
                // A click that AppUtil counts as too fast is ignored apart from the tracking call,
                // so double taps don't open two dialogs.
                if (AppUtil.isFastClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                showSaveDialog();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        //确认
        inflate = (TextView) LayoutInflater.from(mContext).inflate(R.layout.title_right_tv, null);
        inflate.setText("确认");
        inflate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CrashTrail.getInstance().onClickEventEnter(view, PurchaseInfoActivity.class);
                if (AppUtil.isFastClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // Nothing is returned when a check fails; checkData has already shown the toast
                // for the first missing field.
                if (checkData()) {
                    jumpToMakeList();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        baseTopRightBtLayout.addView(inflate);
        baseTopRightBtLayout.setVisibility(View.VISIBLE);
        // The container gets the same confirm handler, so a tap on the title bar area around the
        // label also confirms.
        baseTopRightBtLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CrashTrail.getInstance().onClickEventEnter(view, PurchaseInfoActivity.class);
                if (AppUtil.isFastClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                if (checkData()) {
                    jumpToMakeList();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Highlights a fixed character range of each section label in red through AppUtils.
        AppUtils.changeTvPartContentColor(purchase_info, 5, 9, "#FA2E03", 12);
        AppUtils.changeTvPartContentColor(supplier_info, 5, 9, "#FA2E03", 12);
        AppUtils.changeTvPartContentColor(pay, 4, 8, "#FA2E03", 12);
    }

    /**
     * Checks run in screen order and stop at the first failure with one toast, so only one missing
     * field is reported at a time; the organization, location and supplier checks compare against
     * the unchanged "请选择" placeholder.
     */
    private boolean checkData() {
        if (tv_purchase_choose.getText().toString().equals("请选择")) {
            ToastUtils.showShort("采购组织不得为空");
            return false;
        }
        if (tv_area_choose.getText().toString().equals("请选择")) {
            ToastUtils.showShort("需求地点不得为空");
            return false;
        }
        if (tv_supplier_choose.getText().toString().equals("请选择")) {
            ToastUtils.showShort("供应商不得为空");
            return false;
        }
        // The card number fails when it is empty or equals the hint text "输入卡号/扫描"; the bank fails
        // the same way against "输入开户行".
        if ((!TextUtils.isEmpty(et_card_no.getText().toString()))
                && (!et_card_no.getText().toString().equals("输入卡号/扫描"))) {
        } else {
            ToastUtils.showShort("银行卡号不得为空");
            return false;
        }
        if ((!TextUtils.isEmpty(et_bank.getText().toString())) &&
                (!et_bank.getText().toString().equals("输入开户行"))) {
        } else {
            ToastUtils.showShort("开户行不得为空");
            return false;
        }
        return true;
    }

    private void showSaveDialog() {
        // The listener below ignores the tag it receives, so any item click that reaches it
        // finishes the screen with RESULT_OK and an intent with no purchaseInfo extra.
        new CommonFirmDialog()
                .setShowContent("修改内容未保存", "修改内容未保存，确定要退出？", "退出", "取消")
                .setOnItemClickListener(new CommonFirmDialog.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(String tag) {
                                                Intent in = new Intent(PurchaseInfoActivity.this, MakeListActivity.class);
                                                setResult(RESULT_OK, in);
                                                PurchaseInfoActivity.this.finish();
                                            }
                                        }
                ).setSize(DensityUtil.dp2px(this, 305), ViewGroup.LayoutParams.WRAP_CONTENT)
                .setShowGravity(Gravity.CENTER)
                .show(getSupportFragmentManager());

    }

    /**
     * Copies the form into purchaseInfo (creating it for a new entry) and returns it under
     * "purchaseInfo"; the order matters because later writes win.
     */
    private void jumpToMakeList() {
        Intent intent = new Intent(this, MakeListActivity.class);
        Bundle bundle = new Bundle();
        if (purchaseInfo == null) {
            purchaseInfo = new PurchaseInfo();
        }
        purchaseInfo.setFarmerName(tv_name.getText().toString());
        purchaseInfo.setFarmerAccount(et_card_no.getText().toString());
        // Name and card number are copied even when empty, while the farmer code and bank fields
        // from loadFarmerData are copied only when non-empty, so earlier values remain otherwise.
        if (tv_id_no.getText() != null) {
            purchaseInfo.setFarmerId(tv_id_no.getText().toString());
        }
        purchaseInfo.setFarmerReceiptType(farmerReceiptType);// "1 存折号 0 银行卡号"
        if (!TextUtils.isEmpty(farmerSupplierCode)) {
            purchaseInfo.setFarmerSupplierCode(farmerSupplierCode);
        }
        if (!TextUtils.isEmpty(farmerAccountBankId)) {
            purchaseInfo.setFarmerAccountBankId(farmerAccountBankId);
        }
        if (!TextUtils.isEmpty(farmerAccountBank)) {
            purchaseInfo.setFarmerAccountBankName(farmerAccountBank);
        }
        // productAreaBean is set only by a location search result, so an edited entry whose
        // location was not changed keeps its original code and name.
        if (productAreaBean != null) {
            purchaseInfo.setLocationName(productAreaBean.getName());
        }
        if (productAreaBean != null) {
            purchaseInfo.setLocationCode(productAreaBean.getCode());
        }
        if (tv_mobile.getText() != null) {
            purchaseInfo.setFarmerTel(tv_mobile.getText().toString());
        }
        purchaseInfo.setPaymentType(paymentType); // 账期 0 现金 1 账期
        purchaseInfo.setRemarks(et_remark.getText().toString());
        // The buyer comes from the user JSON stored under "User"; if it is missing or has no
        // passport user, the buyer fields keep their earlier values.
        UserRespond user = JSON.parseObject(AndroidUtil.readString(mContext, "User"), UserRespond.class);
        if (user != null && user.getPassportUser() != null) {
            purchaseInfo.setPurchaseBuyerCode(user.getPassportUser().getUserNo());
            purchaseInfo.setPurchaseBuyerName(user.getPassportUser().getName());
        }
        if (productOrgBean != null) {
            purchaseInfo.setPurchaseOrgCode(AppUtils.setText(productOrgBean.getCode()));
        }
        if (productOrgBean != null) {
            purchaseInfo.setPurchaseOrgName(AppUtils.setText(productOrgBean.getName()));
        }
        if (productSupplierBean != null) {
            purchaseInfo.setSupplierCode(AppUtils.setText(productSupplierBean.getCode()));
        }
        if (productSupplierBean != null) {
            purchaseInfo.setSupplierName(AppUtils.setText(productSupplierBean.getName()));
        }
        // A bank chosen through request 1007 is written after the farmer bank values, so it
        // replaces them.
        if (productBankBean != null) {
            purchaseInfo.setFarmerAccountBankId(AppUtils.setText(productBankBean.getCode()));
            purchaseInfo.setFarmerAccountBankName(AppUtils.setText(productBankBean.getName()));
        }
        // The payment genre code and description are always written as fixed values, whatever the
        // picker showed.
        purchaseInfo.setPaymentGenreCode("1");
        purchaseInfo.setPaymentGenreDesc("sxhk生鲜货款");
        bundle.putParcelable("purchaseInfo", purchaseInfo);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        this.finish();
    }

    /**
     * The wait dialog is dismissed on both success and error so it never stays up after the
     * request ends.
     */
    private void loadOrgData() {//接口获取采购组织(接口编号:PURCHASE_ORG)
        showWaitDialog();
        AppDataCallBack<List<PurchaseOrgBean>> appDataCallBack = new AppDataCallBack<List<PurchaseOrgBean>>() {
            @Override
            public void respondModel(List<PurchaseOrgBean> obj) {
                dismissWaitDialog();
                // The organization is filled in only when exactly one is returned; with none or
                // several, the user must pick one on the search screen.
                if (obj != null && obj.size() == 1) {
                    productOrgBean = new ProductBean();
                    productOrgBean.setCode(obj.get(0).getPurchaseOrgCode());
                    productOrgBean.setName(obj.get(0).getPurchaseOrgName());
                    tv_purchase_choose.setText(obj.get(0).getPurchaseOrgCode() + " " + obj.get(0).getPurchaseOrgName());
                    tv_purchase_choose.setTextColor(Color.parseColor("#1A1A1A"));
                }
            }

            @Override
            public boolean onError(int errorCode, String msg) {
                dismissWaitDialog();
                return super.onError(errorCode, msg);
            }
        };
        new OKHttpRetrofit.Builder<List<PurchaseOrgBean>>()
                .setContext(mContext)
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(mContext).getPurchaseUrl())
                .setApiClass(PurchaseApi.class)
                .setApiMethodName("getPurchaseOrg")
                .setObjects(new Object[]{"PURCHASE_ORG"})
                .setDataCallBack(appDataCallBack)
                .create();
    }

    /**
     * Called after a supplier is chosen, with that supplier's code.
     */
    private void loadFarmerData(String supplierCode) {//根据供应商编码获取农户信息
        showWaitDialog();
        AppDataCallBack<PurchaseFarmerInfo> appDataCallBack = new AppDataCallBack<PurchaseFarmerInfo>() {
            @Override
            public void respondModel(PurchaseFarmerInfo obj) {
                dismissWaitDialog();
                // Each field is overwritten only when the response has a value, so a field left
                // empty by a new supplier keeps the previous supplier's text or stored code.
                if (obj != null) {
                    if (!TextUtils.isEmpty(obj.getFarmerTel())) {
                        tv_mobile.setText(obj.getFarmerTel());
                    }
                    if (!TextUtils.isEmpty(obj.getFarmerName())) {
                        tv_name.setText(obj.getFarmerName());
                    }
                    if (!TextUtils.isEmpty(obj.getFarmerId())) {
                        tv_id_no.setText(obj.getFarmerId());
                    }
                    if (!TextUtils.isEmpty(obj.getFarmerSupplierCode())) {
                        farmerSupplierCode = obj.getFarmerSupplierCode();
                    }
                    if (!TextUtils.isEmpty(obj.getFarmerAccount())) {
                        et_card_no.setText(obj.getFarmerAccount());
                        if (dealType != 1) {
                            et_card_no.setTextColor(Color.parseColor("#1A1A1A"));
                        }
                    }
                    if (!TextUtils.isEmpty(obj.getFarmerAccountBankName())) {
                        farmerAccountBank = obj.getFarmerAccountBankName();
                    }
                    if (!TextUtils.isEmpty(obj.getFarmerAccountBankId())) {
                        farmerAccountBankId = obj.getFarmerAccountBankId();
                    }
                    // The bank is shown only when both name and id are known, combining this
                    // response with values kept from earlier responses; for name A and id 102 the
                    // view shows "102 A".
                    if (!TextUtils.isEmpty(farmerAccountBank) && !TextUtils.isEmpty(farmerAccountBankId)) {
                        et_bank.setText(farmerAccountBankId + " " + farmerAccountBank);
                        if (dealType != 1) {
                            et_bank.setTextColor(Color.parseColor("#1A1A1A"));
                        }
                    }
                }
            }

            @Override
            public boolean onError(int errorCode, String msg) {
                dismissWaitDialog();
                return super.onError(errorCode, msg);
            }
        };
        new OKHttpRetrofit.Builder<PurchaseFarmerInfo>()
                .setContext(mContext)
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(mContext).getPurchaseUrl())
                .setApiClass(PurchaseApi.class)
                .setApiMethodName("getFarmerInfo")
                .setObjects(new Object[]{supplierCode})
                .setDataCallBack(appDataCallBack)
                .create();
    }

    /**
     * Switches the form to bank-card mode: code 0, card label, card hint and a visible scan
     * button.
     */
    private void setBankCheck() {
        farmerReceiptType = 0;
        card.setText("银行卡号");
        rb_accountant.setChecked(false);
        rb_bank.setChecked(true);
        et_card_no.setHint("输入卡号/扫描");
        img_scan.setVisibility(View.VISIBLE);

    }

    /**
     * Switches to passbook mode: code 1, passbook hint, and the scan button is hidden but keeps
     * its layout space.
     */
    private void setAccountCheck() {
        farmerReceiptType = 1;
        card.setText("存折号");
        rb_accountant.setChecked(true);
        rb_bank.setChecked(false);
        et_card_no.setHint("输入存折号");
        img_scan.setVisibility(View.INVISIBLE);
        et_card_no.setEnabled(true);

    }

    private void setNowCheck() {
        paymentType = 0;
        rb_now.setChecked(true);
        rb_later.setChecked(false);
    }

    private void setLaterCheck() {
        paymentType = 1;
        rb_now.setChecked(false);
        rb_later.setChecked(true);
    }

    private void initListener() {
        // Each listener applies its own state on check and the other state on uncheck. setChecked
        // raises a change event only when the state really changes, so the resulting chain stops:
        // checking rb_accountant unchecks rb_bank, whose listener calls setAccountCheck again, and
        // that call changes nothing further.
        rb_bank.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isCheck) {
                if (isCheck) {
                    setBankCheck();
                } else {
                    setAccountCheck();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
            }
        });
        rb_accountant.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isCheck) {
                if (isCheck) {
                    setAccountCheck();
                } else {
                    setBankCheck();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
            }
        });
        rb_now.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isCheck) {
                if (isCheck) {
                    setNowCheck();
                } else {
                    setLaterCheck();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
            }
        });
        rb_later.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isCheck) {
                if (isCheck) {
                    setLaterCheck();
                } else {
                    setNowCheck();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
            }
        });
    }

    /**
     * One handler serves every pick control; each pair of label and arrow opens the same target.
     */
    @OnClick({R.id.tv_purchase_choose, R.id.purchase_arrow, R.id.et_bank, R.id.img_scan, R.id.tv_pay_type_choose, R.id.pay_type_arrow,
            R.id.tv_supplier_choose, R.id.supplier_arrow, R.id.tv_area_choose, R.id.area_arrow})
    public void clickAction(View view) {
        switch (view.getId()) {
            case R.id.purchase_arrow:
            case R.id.tv_purchase_choose:
                // Type 1 opens the organization search; the result comes back as request 1003.
                if (AppUtil.isFastClick()) return;
                Intent intent = new Intent(this, SearchOrgActivity.class);
                intent.putExtra("type", 1);
                startActivityForResult(intent, 1003);
                break;
            case R.id.et_bank:
                if (AppUtil.isFastClick()) return;
                break;
            case R.id.img_scan:
                // The photo manager is created lazily here or in onActivityResult, whichever runs
                // first, and then reused.
                if (manager == null) {
                    manager = new PhotoCropDialogManager(mActivity, false);
                }
                manager.takePhoto();
                break;

            case R.id.tv_pay_type_choose:
            case R.id.pay_type_arrow:
                // There is no fast-click check here, but the picker appears only when options have
                // loaded.
                showPickerView();
                break;
            case R.id.supplier_arrow:
            case R.id.tv_supplier_choose:
                if (AppUtil.isFastClick()) return;
                Intent intent_supplier = new Intent(this, SearchOrgActivity.class);
                // Type 3 opens the supplier search, passing the chosen organization under "org"
                // when one exists; the result comes back as request 1005.
                intent_supplier.putExtra("type", 3);
                if (productOrgBean != null) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("org", productOrgBean);
                    intent_supplier.putExtras(bundle);
                }
                startActivityForResult(intent_supplier, 1005);
                break;
            case R.id.area_arrow:
            case R.id.tv_area_choose:
                if (AppUtil.isFastClick()) return;
                Intent intent_area = new Intent(this, SearchCommonActivity.class);
                // The location uses SearchCommonActivity with type 2 and the same "org" extra; the
                // result comes back as request 1004.
                intent_area.putExtra("type", 2);
                if (productOrgBean != null) {
                    Bundle bundle_area = new Bundle();
                    bundle_area.putParcelable("org", productOrgBean);
                    intent_area.putExtras(bundle_area);
                }
                startActivityForResult(intent_area, 1004);
                break;
            default:
                break;
        }
    }

    /**
     * 拦截键盘事件，拦截返回键
     *
     * @param keyCode 键盘code号
     * @param event   键盘事件<pre>
     *                KeyEvent.KEYCODE_BACK：返回键
     *                </pre>
     * @return true：拦截； false：不拦截
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed and routed to the unsaved-changes dialog, so the screen closes
        // only through that dialog or confirm.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showSaveDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    /**
     * Uploads the photo as multipart part "file" under its file name; on a non-empty card number
     * the card and bank views are overwritten and darkened, even when the lock state would leave
     * them undarkened.
     */
    private void scanCard(File file) {
        showWaitDialog();
        AppDataCallBack<OcrBankCardBean> appDataCallBack = new AppDataCallBack<OcrBankCardBean>() {
            @Override
            public void respondModel(OcrBankCardBean obj) {
                dismissWaitDialog();
                if (obj != null && !TextUtils.isEmpty(obj.getCardNo())) {
                    et_card_no.setText(obj.getCardNo());
                    et_card_no.setTextColor(Color.parseColor("#1A1A1A"));
                    et_bank.setText(obj.getBankInfo());
                    et_bank.setTextColor(Color.parseColor("#1A1A1A"));
                }
            }

            @Override
            public boolean onError(int errorCode, String msg) {
                dismissWaitDialog();
                return super.onError(errorCode, msg);
            }
        };
        RequestBody requestOptions = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestOptions);
        new OKHttpRetrofit.Builder<OcrBankCardBean>()
                .setContext(mContext)
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(mContext).getPurchaseUrl())
                .setApiClass(PurchaseApi.class)
                .setApiMethodName("uploadBankCard")
                .setObjects(new Object[]{part})
                .setDataCallBack(appDataCallBack)
                .create();
    }
    /**
     * Sent with no arguments; each option appears only when its flag is exactly "1", and an empty
     * or other value hides it with GONE so it takes no space; a null response changes nothing.
     */
    private void getPaymentTypeFlag() {
        showWaitDialog();
        AppDataCallBack<PurchaseFlagBean> appDataCallBack = new AppDataCallBack<PurchaseFlagBean>() {
            @Override
            public void respondModel(PurchaseFlagBean obj) {
                dismissWaitDialog();
                if(obj != null){
                    if(!TextUtils.isEmpty(obj.getPaymentTypeFlag()) && obj.getPaymentTypeFlag().equals("1")){
                        rb_later.setVisibility(View.VISIBLE);
                    }else{
                        rb_later.setVisibility(View.GONE);
                    }
                    if(!TextUtils.isEmpty(obj.getFarmerReceiptTypeFlag()) && obj.getFarmerReceiptTypeFlag().equals("1")){
                        rb_accountant.setVisibility(View.VISIBLE);
                    }else{
                        rb_accountant.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public boolean onError(int errorCode, String msg) {
                dismissWaitDialog();
                return super.onError(errorCode, msg);
            }
        };
        new OKHttpRetrofit.Builder<PurchaseFlagBean>()
                .setContext(mContext)
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(mContext).getPurchaseUrl())
                .setApiClass(PurchaseApi.class)
                .setApiMethodName("getPaymentTypeFlag")
                .setDataCallBack(appDataCallBack)
                .create();
    }
    /**
     * Loads the options for attrType into categoryAttributeBeans; with exactly one option it is
     * selected and shown without opening the picker.
     */
    private void findCategoryAttributes(String attrType) {
        showWaitDialog();
        AppDataCallBack<List<CategoryAttributeBean>> appDataCallBack = new AppDataCallBack<List<CategoryAttributeBean>>() {
            @Override
            public void respondModel(List<CategoryAttributeBean> obj) {
                dismissWaitDialog();
                // The list is cleared before adding, so a repeated request replaces the options
                // instead of appending to them.
                categoryAttributeBeans.clear();
                categoryAttributeBeans.addAll(obj);
                if (categoryAttributeBeans != null && categoryAttributeBeans.size() == 1) {
                    if (attributeBean == null) {
                        attributeBean = new CategoryAttributeBean();
                    }
                    attributeBean.setValueCode(categoryAttributeBeans.get(0).getValueCode());
                    attributeBean.setValueDesc(categoryAttributeBeans.get(0).getValueDesc());
                    tv_pay_type_choose.setText(AppUtils.setText(categoryAttributeBeans.get(0).getValueDesc()));
                    tv_pay_type_choose.setTextColor(Color.parseColor("#1A1A1A"));
                }
            }

            @Override
            public boolean onError(int errorCode, String msg) {
                dismissWaitDialog();
                return super.onError(errorCode, msg);
            }
        };
        new OKHttpRetrofit.Builder<List<CategoryAttributeBean>>()
                .setContext(mContext)
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(mContext).getPurchaseUrl())
                .setApiClass(PurchaseApi.class)
                .setObjects(new Object[]{attrType})
                .setApiMethodName("findCategoryAttributes")
                .setDataCallBack(appDataCallBack)
                .create();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK are ignored, so a cancelled search leaves the current
        // choice unchanged.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1003:
                    // The bean is replaced even when the text is not updated; the text changes
                    // only when both code and name are non-empty, while location, supplier and
                    // bank need just a name.
                    productOrgBean = data.getExtras().getParcelable("search");
                    if (!TextUtils.isEmpty(productOrgBean.getCode())
                            && !TextUtils.isEmpty(productOrgBean.getName())) {
                        tv_purchase_choose.setText(productOrgBean.getCode() + " " + productOrgBean.getName());
                        tv_purchase_choose.setTextColor(Color.parseColor("#1A1A1A"));
                    }
                    break;
                case 1004:
                    productAreaBean = data.getExtras().getParcelable("search");
                    if (!TextUtils.isEmpty(productAreaBean.getName())) {
                        tv_area_choose.setText(productAreaBean.getCode() + " " + productAreaBean.getName());
                        tv_area_choose.setTextColor(Color.parseColor("#1A1A1A"));
                    }
                    break;
                case 1005:
                    productSupplierBean = data.getExtras().getParcelable("search");
                    if (!TextUtils.isEmpty(productSupplierBean.getName())) {
                        tv_supplier_choose.setText(productSupplierBean.getCode() + " " + productSupplierBean.getName());
                        tv_supplier_choose.setTextColor(Color.parseColor("#1A1A1A"));
                        // A supplier without a code still updates the text and bean but gets a
                        // toast instead of the farmer lookup.
                        if (!TextUtils.isEmpty(productSupplierBean.getCode())) {
                            loadFarmerData(productSupplierBean.getCode());
                        } else {
                            ToastUtils.showShort("供应商编码为空！");
                        }
                    }
                    break;
                case 1007:
                    productBankBean = data.getExtras().getParcelable("search");
                    if (!TextUtils.isEmpty(productBankBean.getName())) {
                        et_bank.setText(productBankBean.getCode() + " " + productBankBean.getName());
                        et_bank.setTextColor(Color.parseColor("#1A1A1A"));
                    }
                    break;
                default:
                    // Any other request code is treated as a photo result and passed to
                    // PhotoCropDialogManager, which returns the image paths; only the first one is
                    // used.
                    if (manager == null) {
                        manager = new PhotoCropDialogManager(mActivity, false);
                    }
                    List<String> pathList_scan = manager.onActivityResult(requestCode, resultCode, data);
                    if(pathList_scan != null && pathList_scan.size() > 0){
                        String path_scan = pathList_scan.get(0);
                        try {
                            // The image is reloaded and saved back to the same path through
                            // ImageUtil before the upload, so scanCard reads the rewritten file.
                            Bitmap bitmap_path_scan = ImageUtil.getimage(path_scan, 100);
                            ImageUtil.saveBitmapToUri(bitmap_path_scan, path_scan, 100);
                        } catch (IOException e) {
                            // If saving fails, the stack trace is printed and the file at that
                            // path is still uploaded.
                            e.printStackTrace();
                        }
                        scanCard(new File(path_scan));
                    }
                    break;

            }
        }
    }

}
