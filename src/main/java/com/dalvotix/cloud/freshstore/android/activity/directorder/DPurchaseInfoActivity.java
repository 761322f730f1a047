/*
 * Collects or shows the purchase details of a direct order (purchase organization, demand
 * location, supplier, delivery stock and a remark) and returns them to the calling screen as a
 * DPurchaseInfo parcel. loadViewData reads the incoming info, dealType and remedyStatusCode, sets
 * which pickers can be used, queries the user's purchase organizations and fills the labels from
 * any existing info. Choices arrive through the organization picker or onActivityResult and are
 * kept in four ProductBean fields. Each label's text also acts as selection state: the placeholder
 * "请选择" means nothing is chosen, and checkData and checkEnable both test for it. jumpToMakeList
 * copies the beans into purchaseInfo and finishes with RESULT_OK.
 */
package com.dalvotix.cloud.freshstore.android.activity.directorder;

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
import android.widget.EditText;
import android.widget.ImageView;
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
import com.dalvotix.cloud.freshstore.android.activity.directorder.bean.DPurchaseInfo;
import com.dalvotix.cloud.freshstore.android.activity.store.MakeListActivity;
import com.dalvotix.cloud.freshstore.android.activity.store.SearchCommonActivity;
import com.dalvotix.cloud.freshstore.android.widget.PhotoCropDialogManager;
import com.dalvotix.cloud.freshstore.bean.model.store.ProductBean;
import com.dalvotix.cloud.freshstore.bean.respond.store.CategoryAttributeBean;
import com.dalvotix.cloud.freshstore.bean.respond.store.PurchaseOrgBean;
import com.dalvotix.cloud.freshstore.data.api.DApplyApi;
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

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class DPurchaseInfoActivity extends BaseAct {
    @BindView(R.id.et_remark)
    EditText et_remark;
    @BindView(R.id.purchase_arrow)
    ImageView purchase_arrow;
    @BindView(R.id.area_arrow)
    ImageView area_arrow;
    @BindView(R.id.tv_purchase_choose)
    TextView tv_purchase_choose;
    @BindView(R.id.tv_area_choose)
    TextView tv_area_choose;
    @BindView(R.id.stock_area)
    TextView stock_area;
    @BindView(R.id.purchase_info)
    TextView purchase_info;
    @BindView(R.id.stock_arrow)
    ImageView stock_arrow;
    @BindView(R.id.tv_stock_choose)
    TextView tv_stock_choose;
    @BindView(R.id.supplier_arrow)
    ImageView supplier_arrow;
    @BindView(R.id.tv_supplier_choose)
    TextView tv_supplier_choose;
    @BindView(R.id.supplier_info)
    TextView supplier_info;
    /**
     * Not bound from the layout: initView inflates it from title_right_tv and adds it to the title
     * bar, so checkEnable must not run before initView.
     */
    TextView saveBtn;
    /**
     * Organizations offered by the picker. It starts as an empty list in initView and is replaced
     * only when the organization query returns more than one entry; with zero or one entry the
     * picker never opens.
     */
    private List<PurchaseOrgBean> purchaseOrgList;
    /**
     * Currently chosen purchase organization. It is passed as "org" to the location and supplier
     * searches and copied into purchaseInfo on save. It stays null until a pick, a restore or a
     * single-organization response fills it.
     */
    private ProductBean productOrgBean;
    /**
     * Chosen demand location. jumpToMakeList copies its code and name into purchaseInfo, and the
     * stock search sends its code as "locationCode".
     */
    private ProductBean productAreaBean;
    /**
     * Set only by a supplier search result (request 1005). While it is null, jumpToMakeList keeps
     * whatever supplier purchaseInfo already held.
     */
    private ProductBean productSupplierBean;
    /**
     * Set only by a stock search result (request 1007 or 1008). While it is null, the delivery
     * stock already in purchaseInfo is kept.
     */
    private ProductBean productStockBean;
    private PhotoCropDialogManager manager;
    /**
     * Info passed in under "purchaseEdit". It may be null for a new entry, in which case
     * jumpToMakeList creates it before filling it and returning it.
     */
    private DPurchaseInfo purchaseInfo;
    private CategoryAttributeBean attributeBean;
    /**
     * 处理类型 1 查询 0 编辑
     */
    private int dealType;

    /**
     * 补录状态码
     */
    private int remedyStatusCode;


    /**
     * Startup order matters: initView runs first because it creates saveBtn and the title-bar
     * buttons, which refreshPurchaseInfoView later reaches through checkEnable. Enabling is
     * decided before the existing info is shown.
     */
    @Override
    public void loadViewData(Bundle savedInstanceState) {

        initView();
        purchaseInfo = getIntent().getExtras().getParcelable("purchaseEdit");
        dealType = getIntent().getExtras().getInt("dealType");
        remedyStatusCode = getIntent().getExtras().getInt("remedyStatusCode");
        if (dealType == 1) {
            couldNotEdit();
        } else {
            couldEdit();
        }
        // Both branches query the organizations. Restoring from purchaseInfo happens only when
        // info was passed in. A query response with exactly one organization overwrites the
        // organization label and productOrgBean, including values restored here.
        if (purchaseInfo == null) {
            searchOrg(0);
        } else {
            searchOrg(0);
            refreshPurchaseInfoView();
        }

    }


    @Override
    public int getResLayoutId() {
        return R.layout.activity_d_purchase_info;
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }


    /**
     * 不能编辑
     */
    private void couldNotEdit() {
        tv_purchase_choose.setEnabled(false);
        purchase_arrow.setEnabled(false);
        purchase_arrow.setVisibility(View.INVISIBLE);
        tv_area_choose.setEnabled(false);
        area_arrow.setEnabled(false);
        area_arrow.setVisibility(View.INVISIBLE);
        if (remedyStatusCode == 7) {
            tv_supplier_choose.setEnabled(true);
            supplier_arrow.setEnabled(true);
            supplier_arrow.setVisibility(View.VISIBLE);
        } else {
            tv_supplier_choose.setEnabled(false);
            supplier_arrow.setEnabled(false);
            supplier_arrow.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 能编辑
     */
    private void couldEdit() {
        tv_purchase_choose.setEnabled(true);
        purchase_arrow.setEnabled(true);
        tv_area_choose.setEnabled(true);
        area_arrow.setEnabled(true);
        tv_supplier_choose.setEnabled(true);
        supplier_arrow.setEnabled(true);
    }

    /**
     * Builds a single-column picker over purchaseOrgList's names. It shows the picker only when
     * that list is non-empty; otherwise the picker is built and dropped, and the click has no
     * visible effect.
     */
    private void showPickerView() {
        OptionsPickerView pickerView = new OptionsPickerView.Builder(DPurchaseInfoActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 is the selected row, and it maps straight to purchaseOrgList because
                // getListStr keeps the same order.
                PurchaseOrgBean bean = purchaseOrgList.get(options1);
                if (productOrgBean == null) {
                    productOrgBean = new ProductBean();
                } else {
                    // Switching to a different organization name replaces the bean and puts the
                    // location label back to the placeholder, so checkData again reports the
                    // location as missing. Picking the same name keeps the current location. For
                    // example, going from "North" to "South" clears the location label, while
                    // picking "North" again does not.
                    if (!TextUtils.isEmpty(bean.getPurchaseOrgName())) {
                        if (!productOrgBean.getName().equals(bean.getPurchaseOrgName())) {
                            productOrgBean = new ProductBean();
                            tv_area_choose.setText("请选择");
                            tv_area_choose.setTextColor(Color.parseColor("#C1C2C3"));

                        }
                    }
                }
                productOrgBean.setCode(bean.getPurchaseOrgCode());
                productOrgBean.setName(bean.getPurchaseOrgName());
                // The label shows code, a space, then name, e.g. code "P01" and name "North" give
                // "P01 North". The placeholder check only looks for "请选择", so any picked text
                // counts as chosen.
                tv_purchase_choose.setText(bean.getPurchaseOrgCode() + " " + bean.getPurchaseOrgName());
                tv_purchase_choose.setTextColor(Color.parseColor("#1A1A1A"));

            }
        }).isDialog(false).setBgColor(0xffffffff).setOutSideCancelable(true).setDividerColor(0xffe6e6e6)
                .setLineSpacingMultiplier(2.0f).setTitleColor(0xff333333).setTitleSize(18)
                .setTitleText("选择采购组织").setTitleBgColor(0xfff1f1f1)
                .setCancelText("取消").setCancelColor(0xfffd9153)
                .setSubmitText("确定").setSubmitColor(0xfffd9153)
                .setSubCalSize(15).setContentTextSize(18).setSelectOptions(0)
                .setLabels("", "", "").setTextColorOut(0x99333333)
                .setTextColorCenter(0xff333333).build();
        if (purchaseOrgList != null && purchaseOrgList.size() > 0) {
            List<String> option1Items = getListStr(purchaseOrgList);
            pickerView.setPicker(option1Items);
            pickerView.show();
        }
    }

    /**
     * Returns one name per organization, in list order, so a picker row index equals the index
     * into purchaseOrgList.
     */
    private List<String> getListStr(List<PurchaseOrgBean> list) {
        List<String> result = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            result.add(purchaseOrgList.get(i).getPurchaseOrgName());
        }
        return result;
    }

    /**
     * 刷新采购信息界面
     */
    private void refreshPurchaseInfoView() {
        if (!TextUtils.isEmpty(purchaseInfo.getPurchaseOrgName())) {
            tv_purchase_choose.setText(purchaseInfo.getPurchaseOrgCode() + " " + purchaseInfo.getPurchaseOrgName());
            // In read-only mode the restored text keeps the label's layout color. Only edit mode
            // switches to the chosen-value color.
            if (dealType == 1) {
            } else {
                tv_purchase_choose.setTextColor(Color.parseColor("#1A1A1A"));

            }
            if (productOrgBean == null) {
                productOrgBean = new ProductBean();
            }
            productOrgBean.setName(purchaseInfo.getPurchaseOrgName());
            productOrgBean.setCode(purchaseInfo.getPurchaseOrgCode());

        }
        if (!TextUtils.isEmpty(purchaseInfo.getLocationName())) {
            tv_area_choose.setText(purchaseInfo.getLocationCode() + " " + purchaseInfo.getLocationName());
            if (dealType == 1) {
            } else {
                tv_area_choose.setTextColor(Color.parseColor("#1A1A1A"));

            }
            if (productAreaBean == null) {
                productAreaBean = new ProductBean();
            }
            productAreaBean.setName(purchaseInfo.getLocationName());
            productAreaBean.setCode(purchaseInfo.getLocationCode());
        }
        if (!TextUtils.isEmpty(purchaseInfo.getSupplierName())){
            tv_supplier_choose.setText(purchaseInfo.getSupplierCode()+" "+purchaseInfo.getSupplierName());
            // A read-only supplier label gets the chosen-value color only when remedyStatusCode is
            // 7, matching the case where couldNotEdit leaves the supplier selectable.
            if (dealType == 1) {
                if (remedyStatusCode == 7) {
                    tv_supplier_choose.setTextColor(Color.parseColor("#1A1A1A"));
                }
            } else {
                tv_supplier_choose.setTextColor(Color.parseColor("#1A1A1A"));

            }
        }
        if (!TextUtils.isEmpty(purchaseInfo.getDeliveryStockName())){
            tv_stock_choose.setText(purchaseInfo.getDeliveryStockCode()+" "+purchaseInfo.getDeliveryStockName());
            tv_stock_choose.setTextColor(Color.parseColor("#1A1A1A"));
        }
        // Runs after all labels are filled so the save button reflects the restored values. A
        // restore with organization, location and supplier names enables it at once.
        checkEnable();
        if (!TextUtils.isEmpty(purchaseInfo.getRemark())) {
            et_remark.setText(purchaseInfo.getRemark());
        }
    }

    /**
     * Wires the title bar: the left button opens the leave-confirm dialog, and both the inflated
     * save text and its right-hand container run the same validate-then-return path. The arrows
     * get a larger touch area, and the remark field gets an emoji input filter from EditUtil.
     */
    private void initView() {
        AppUtils.expandTouchArea(purchase_arrow, 40);
        AppUtils.expandTouchArea(area_arrow, 40);
        AppUtils.expandTouchArea(supplier_arrow,40);
        et_remark.setFilters(new InputFilter[]{EditUtil.getEmojiInputFilter()});
        purchaseOrgList = new ArrayList<>();
        setTopTitle("填写采购信息");
        baseTopRightBtLayout.removeAllViews();
        baseTopLeftBtLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, DPurchaseInfoActivity.class);
                // A click that AppUtil.isFastClick rejects is dropped. Each path, dropped or
                // handled, still reports the click to SensorsDataAutoTrackHelper, and the click is
                // first passed to CrashTrail.
                if (AppUtil.isFastClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                showSaveDialog();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        saveBtn = (TextView) LayoutInflater.from(mContext).inflate(R.layout.title_right_tv, null);
        saveBtn.setText("保存");
        saveBtn.setTextColor(Color.parseColor("#4D4D4D"));
        saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, DPurchaseInfoActivity.class);
                if (AppUtil.isFastClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // The save runs only when checkData passes. On failure the toast names the first
                // missing field and the screen stays open.
                if (checkData()) {
                    jumpToMakeList();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        baseTopRightBtLayout.addView(saveBtn);
        baseTopRightBtLayout.setVisibility(View.VISIBLE);
        // The container gets the same handler as saveBtn, so clicks on its padding also validate
        // and save.
        baseTopRightBtLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, DPurchaseInfoActivity.class);
                if (AppUtil.isFastClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (checkData()) {
                    jumpToMakeList();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        AppUtils.changeTvPartContentColor(purchase_info, 5, 9, "#FA2E03", 12);
        AppUtils.changeTvPartContentColor(supplier_info, 5, 9, "#FA2E03", 12);
    }

    /**
     * Validation works on label text, not on the beans: a field counts as missing while its label
     * still reads "请选择". Fields are checked in the order organization, location, supplier, and
     * only the first missing one is reported. Delivery stock is not required.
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
        if (tv_supplier_choose.getText().toString().equals("请选择")){
            ToastUtils.showShort("供应商不得为空");
            return false;
        }
        return true;
    }

    /**
     * Confirm-to-leave dialog used by the back key and the left title button. On an item click it
     * finishes with RESULT_OK but with an intent that has no "purchaseInfo" extra, so the caller
     * gets no data from this exit.
     */
    private void showSaveDialog() {
        CommonFirmDialog fragmentMy = new CommonFirmDialog();
        fragmentMy.setShowContent("修改内容未保存", "修改内容未保存，确定要退出？", "退出", "取消")
                .setOnItemClickListener(new CommonFirmDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(String value) {
                        Intent intent = new Intent(DPurchaseInfoActivity.this, MakeListActivity.class);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }).setSize(DensityUtil.dp2px(this, 305), ViewGroup.LayoutParams.WRAP_CONTENT).setShowGravity(Gravity.CENTER).
                show(getSupportFragmentManager());
    }

    /**
     * Builds the result by reusing the incoming purchaseInfo, or a new one, and overwriting only
     * the parts that have a current bean. The remark is always taken from the field, even when it
     * is empty.
     */
    private void jumpToMakeList() {
        Intent intent = new Intent(this, MakeListActivity.class);
        Bundle bundle = new Bundle();
        if (purchaseInfo == null) {
            purchaseInfo = new DPurchaseInfo();
        }
        if (productAreaBean != null) {
            purchaseInfo.setLocationName(productAreaBean.getName());
        }
        if (productAreaBean != null) {
            purchaseInfo.setLocationCode(productAreaBean.getCode());
        }
        purchaseInfo.setRemark(et_remark.getText().toString());
        UserRespond respond = JSON.parseObject(AndroidUtil.readString(mContext, "User"), UserRespond.class);
        if (productOrgBean != null) {
            // AppUtils.setText wraps each code and name before storing. The same wrapping is used
            // for supplier and stock values.
            purchaseInfo.setPurchaseOrgCode(AppUtils.setText(productOrgBean.getCode()));
        }
        if (productOrgBean != null) {
            purchaseInfo.setPurchaseOrgName(AppUtils.setText(productOrgBean.getName()));
        }
        if (productSupplierBean != null){
            purchaseInfo.setSupplierCode(AppUtils.setText(productSupplierBean.getCode()));
        }
        if (productSupplierBean != null){
            purchaseInfo.setSupplierName(AppUtils.setText(productSupplierBean.getName()));
        }

        if (productStockBean != null) {
            purchaseInfo.setDeliveryStockCode(AppUtils.setText(productStockBean.getCode()));
            purchaseInfo.setDeliveryStockName(AppUtils.setText(productStockBean.getName()));
        }

        // The caller reads the result under the key "purchaseInfo". The activity then closes at
        // once with RESULT_OK.
        bundle.putParcelable("purchaseInfo", purchaseInfo);
        intent.putExtras(bundle);

        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 采购组织
     */
    private void loadOrgData() {
        showWaitDialog();
        AppDataCallBack dataCallBack = new AppDataCallBack<List<PurchaseOrgBean>>() {
            @Override
            public void respondModel(List<PurchaseOrgBean> purchaseOrgBeans) {
                dismissWaitDialog();
                if (purchaseOrgBeans != null && purchaseOrgBeans.size() == 1) {
                    productOrgBean = new ProductBean();
                    productOrgBean.setCode(purchaseOrgBeans.get(0).getPurchaseOrgCode());
                    productOrgBean.setName(purchaseOrgBeans.get(0).getPurchaseOrgName());
                    tv_purchase_choose.setText(purchaseOrgBeans.get(0).getPurchaseOrgCode() + " " + purchaseOrgBeans.get(0).getPurchaseOrgName());
                    tv_purchase_choose.setTextColor(Color.parseColor("#1A1A1A"));
                }
            }

            @Override
            public boolean onError(int code, String msg) {
                dismissWaitDialog();
                return super.onError(code, msg);
            }

        };

        new OKHttpRetrofit.Builder().setContext(mContext)
                .isSpecialBaseUrl(true).setSpecialBaseUrl(UrlManager.get(mContext).getPurchaseUrl())
                .setApiClass(PurchaseApi.class).setApiMethodName("getPurchaseOrg")
                .setObjects(new Object[]{"PURCHASE_ORG"})
                .setDataCallBack(dataCallBack).create();
    }

    /**
     * Handles all chooser taps. Each case first drops fast repeat clicks, then opens a search
     * screen whose result returns through onActivityResult under that case's request code.
     */
    @OnClick({R.id.area_arrow, R.id.tv_area_choose, R.id.purchase_arrow, R.id.tv_purchase_choose,
    R.id.stock_arrow,R.id.tv_stock_choose,R.id.supplier_arrow,R.id.tv_supplier_choose})
    public void clickAction(View view) {
        switch (view.getId()) {
            case R.id.area_arrow:
            case R.id.tv_area_choose: {
                if (AppUtil.isFastClick()) {
                    return;
                }

                // The location search needs an organization: the current productOrgBean is sent as
                // "org" and the result comes back as request 1004. Without an organization, only a
                // toast is shown.
                Intent intent = new Intent(DPurchaseInfoActivity.this
                        , SearchCommonActivity.class);
                intent.putExtra("type", 12);
                if (productOrgBean != null) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("org", productOrgBean);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 1004);
                } else {
                    base.library.util.ToastUtils.showShortToast("请先输入采购组织");
                }
            }
            break;
            case R.id.purchase_arrow:
            case R.id.tv_purchase_choose: {
                if (AppUtil.isFastClick()) {
                    return;
                }
                searchOrg(1);
            }
            break;
            case R.id.stock_arrow:
            case R.id.tv_stock_choose:
                if (AppUtil.isFastClick()) {
                    return;
                }
                // The stock search goes to DSearchOrgActivity and returns as request 1008. It
                // sends "locationCode" only when a location is chosen, and opens even without one.
                Intent intent = new Intent(DPurchaseInfoActivity.this
                        , DSearchOrgActivity.class);
                intent.putExtra("type", 10);
                if (productAreaBean != null) {
                    intent.putExtra("locationCode", productAreaBean.getCode());
                }
                startActivityForResult(intent, 1008);
                break;
            case R.id.supplier_arrow:
            case R.id.tv_supplier_choose:
                if (AppUtil.isFastClick()) {
                    return;
                }
                // Unlike the location search, the supplier search opens even with no organization
                // and sends "org" only when one exists. Its result returns as request 1005.
                Intent supplierIntent = new Intent(DPurchaseInfoActivity.this, SearchCommonActivity.class);
                supplierIntent.putExtra("type", 13);
                if (productOrgBean != null) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("org", productOrgBean);
                    supplierIntent.putExtras(bundle);
                }
                startActivityForResult(supplierIntent, 1005);
                break;
        }
    }

    /**
     * The back key never closes the screen directly. It always opens the leave-confirm dialog and
     * consumes the event by returning true.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showSaveDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * clickCode 1 only opens the picker over the cached list. Any other value queries the user's
     * organizations from the user service without a loading dialog. One result is selected
     * directly, more than one is cached for the picker, and an empty or null result changes
     * nothing.
     */
    private void searchOrg(int clickCode) {
        if (clickCode == 1) {
            showPickerView();
        } else {
            AppDataCallBack dataCallBack = new AppDataCallBack<List<PurchaseOrgBean>>() {
                @Override
                public void respondModel(List<PurchaseOrgBean> purchaseOrgBeans) {
                    if (purchaseOrgBeans != null) {
                        if (purchaseOrgBeans.size() == 1) {
                            if (productOrgBean == null) {
                                productOrgBean = new ProductBean();
                            }
                            productOrgBean.setCode(purchaseOrgBeans.get(0).getPurchaseOrgCode());
                            productOrgBean.setName(purchaseOrgBeans.get(0).getPurchaseOrgName());
                            tv_purchase_choose.setText(purchaseOrgBeans.get(0).getPurchaseOrgCode() + " " + purchaseOrgBeans.get(0).getPurchaseOrgName());
                            tv_purchase_choose.setTextColor(Color.parseColor("#1A1A1A"));
                        } else if (purchaseOrgBeans.size() > 1) {
                            // The list is replaced by reference, so the picker and getListStr read
                            // the response list itself.
                            purchaseOrgList = purchaseOrgBeans;
                        }
                    }
                }

                @Override
                public boolean onError(int code, String msg) {
                    return super.onError(code, msg);
                }

            };
            new OKHttpRetrofit.Builder().setContext(mContext)
                    .isSpecialBaseUrl(true).setIsShowDialog(false).setSpecialBaseUrl(UrlManager.get(mContext).getUserUrl())
                    .setApiClass(DApplyApi.class).setApiMethodName("getUserOrganization")
                    .setObjects(new Object[]{"PURCHASE_ORG"})
                    .setDataCallBack(dataCallBack).create();
        }
    }

    /**
     * 检测可输入
     */
    private void checkEnable() {
        if (tv_purchase_choose.getText().toString().equals("请选择") || tv_area_choose.getText().toString().equals("请选择") ||
                tv_supplier_choose.getText().toString().equals("请选择") ) {
            saveBtn.setEnabled(false);
            saveBtn.setTextColor(Color.parseColor("#4D4D4D"));
        } else {
            saveBtn.setEnabled(true);
            saveBtn.setTextColor(Color.parseColor("#ffffff"));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed searches are ignored entirely, so earlier selections and labels stay
        // as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1003:
                    // Request 1003 is handled here but not started in this activity. Its label is
                    // updated only when both code and name are non-empty.
                    productOrgBean = data.getExtras().getParcelable("search");
                    if (!TextUtils.isEmpty(productOrgBean.getCode()) && !TextUtils.isEmpty(productOrgBean.getName())) {
                        tv_purchase_choose.setText(productOrgBean.getCode() + " " + productOrgBean.getName());
                        tv_purchase_choose.setTextColor(Color.parseColor("#1A1A1A"));
                    }

                    checkEnable();
                    break;
                case 1004:
                    // The location bean is replaced even when the returned name is empty, in which
                    // case the label keeps its previous text.
                    productAreaBean = data.getExtras().getParcelable("search");
                    if (!TextUtils.isEmpty(productAreaBean.getName())) {
                        tv_area_choose.setText(productAreaBean.getCode() + " " + productAreaBean.getName());
                        tv_area_choose.setTextColor(Color.parseColor("#1A1A1A"));
                    }
                    checkEnable();
                    break;
                case 1005:
                    productSupplierBean = data.getExtras().getParcelable("search");
                    if (!TextUtils.isEmpty(productSupplierBean.getName())){
                        tv_supplier_choose.setText(productSupplierBean.getCode() + " " + productSupplierBean.getName());
                        tv_supplier_choose.setTextColor(Color.parseColor("#1A1A1A"));
                        // A supplier with a name but an empty code is shown, e.g. " S-Farm" for
                        // code "" and name "S-Farm", but a toast warns and the method returns
                        // before checkEnable, so the save button keeps its previous state.
                        if (TextUtils.isEmpty(productSupplierBean.getCode())){
                            ToastUtils.showShort("供应商编码为空！");
                            return;
                        }
                    }
                    checkEnable();
                    break;
                case 1008:
                // Requests 1007 and 1008 share handling and both store the result as the delivery
                // stock.
                case 1007:
                    productStockBean = data.getExtras().getParcelable("search");
                    if (!TextUtils.isEmpty(productStockBean.getName())) {
                        tv_stock_choose.setText(productStockBean.getCode() + " " + productStockBean.getName());
                        tv_stock_choose.setTextColor(Color.parseColor("#1A1A1A"));
                    }
                    checkEnable();
                    break;
                // Any other request code goes to the photo crop manager. Only the first returned
                // path is used: the image is loaded through ImageUtil.getimage with 100 and
                // written back to the same path. A read failure is only printed.
                default:
                    //处理上传图片回来的图片地址
                    List<String> pathS = manager.onActivityResult(requestCode, resultCode, data);
                    if (pathS != null && pathS.size() > 0) {
                        //只选取第一张
                        String path = pathS.get(0);
                        Bitmap bitmap = null;
                        try {
                            bitmap = ImageUtil.getimage(path, 100);
                            ImageUtil.saveBitmapToUri(bitmap,path,100);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
            }
        }
    }

}
