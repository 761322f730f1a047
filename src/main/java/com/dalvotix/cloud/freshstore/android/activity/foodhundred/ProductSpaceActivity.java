/*
 * Shows the shelf-space record of one scanned product and lets the user change its three values
 * ceng, mian and shen. initView reads the scanned code from the "result" extra and posts the get
 * tag, which doRequest sends. onResponse stores the returned ProductSpaceData and fills the views
 * through handleRresultData; onErrorResponse swaps to the failure layout instead. Editing runs
 * from displayPickerView through a confirm dialog to commitSelectData, and the update branch of
 * onResponse re-posts the get tag so the screen reloads. productSpaceData is shared by the
 * display, the picker defaults and the update request, so the picker cannot open until a load has
 * succeeded.
 */
package com.dalvotix.cloud.freshstore.android.activity.foodhundred;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import base.library.util.ToastUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview2.OptionsPickerView;
import com.bigkoo.pickerview2.listener.CustomListener;
import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.common.DialogUtils;
import com.dalvotix.cloud.freshstore.android.activity.common.base.BaseActivity;
import com.dalvotix.cloud.freshstore.android.server.implementation.NewProductcenterServiceManager;
import com.dalvotix.cloud.freshstore.android.server.model.request.home.UpdateProductSpace;
import com.dalvotix.cloud.freshstore.android.server.model.response.common.BaseResponse;
import com.dalvotix.cloud.freshstore.android.server.model.response.home.ProductSpaceData;
import com.dalvotix.cloud.freshstore.util.EmptyUtils;
import com.dalvotix.cloud.freshstore.util.ShowDataUtils;
import com.dalvotix.cloud.freshstore.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class ProductSpaceActivity extends BaseActivity {

    /**
     * Rebuilt each time the picker opens; the close button and the update branch of onResponse
     * both dismiss the latest instance.
     */
    private OptionsPickerView pvOptions;

    @BindView(R.id.nav_title_txt)
    TextView mNavTitleTxt;

    @BindView(R.id.slv_success)
    ScrollView mSlvSuccess;

    @BindView(R.id.fl_failure)
    FrameLayout mFlFailure;

    @BindView(R.id.txt_product_title)
    TextView mTxtProductTitle;

    @BindView(R.id.ll_product_tag)
    LinearLayout mLlProductTag;

    @BindView(R.id.txt_product_tag1)
    TextView mTxtProductTag1;

    @BindView(R.id.txt_product_tag2)
    TextView mTxtProductTag2;

    @BindView(R.id.txt_product_code)
    TextView mTxtProductCode;

    @BindView(R.id.txt_small_category)
    TextView mTxtSmallCategory;

    @BindView(R.id.txt_sales_unit)
    TextView mTxtSalesUnit;

    @BindView(R.id.iv_modify_params)
    ImageView mIvModifyParams;

    @BindView(R.id.txt_floor)
    TextView mTxtFloor;

    @BindView(R.id.txt_face)
    TextView mTxtFace;

    @BindView(R.id.txt_deep)
    TextView mTxtDeep;

    @BindView(R.id.txt_maintenance_status)
    TextView mTxtMaintenanceStatus;

    @BindView(R.id.txt_is_jda)
    TextView mTxtIsjda;

    @BindView(R.id.txt_space_count)
    TextView mTxtSpaceCount;

    @BindView(R.id.txt_modifier)
    TextView mTxtModifier;

    @BindView(R.id.txt_modifity_time)
    TextView mTxtModifityTime;

    @BindView(R.id.rl_item_right)
    RelativeLayout rl_item_right;

    /**
     * Scanned product code from the "result" extra; it stays null when the activity starts without
     * extras, and then no request is posted.
     */
    private String mResult;
    /**
     * Last successfully loaded record; null until the first get response, and replaced on every
     * reload.
     */
    private ProductSpaceData productSpaceData;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_space;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mNavTitleTxt.setText(R.string.btn_scanner_product_space_str);

        Bundle bundle = getIntent().getExtras();
        // Without extras the screen keeps only its title and sends no request.
        if (EmptyUtils.isNotEmpty(bundle)) {
            mResult = bundle.getString("result");
            postRequest("_get_product_space_data");
        }
    }

    @Override
    protected void setListener() {

    }

    @Override
    public void doRequest(String tag, int from) {
        switch (tag) {
            case "_get_product_space_data":
                // The progress dialog is shown here for the load; commitSelectData shows its own
                // for the update.
                showProgressDialog();
                NewProductcenterServiceManager.getInstance().getProductSpaceData(this,mResult);
                break;
            default:
                break;
        }
    }

    /**
     * iv_modify_params and rl_item_right both open the picker; handleRresultData shows or hides
     * the two together from getAllowEdit.
     */
    @OnClick({R.id.iv_modify_params, R.id.rl_item_right, R.id.nav_back_iv, R.id.iv_product_scanner})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_modify_params:
            case R.id.rl_item_right:
                displayPickerView();
                break;
            case R.id.nav_back_iv:
                finish();
                break;
            case R.id.iv_product_scanner:
                Bundle bundle = new Bundle();
                // 13 is the index that ScannerActivity.handleScannerResult maps back to this
                // screen, so a new scan reopens it with the new code.
                bundle.putInt("scannerIndex", 13);
                gotoActivity(ScannerActivity.class,true,bundle);
                break;
        }
        // Runs after every branch, including the finish on back.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onResponse(Object responseOj, String tag) {
        super.onResponse(responseOj, tag);
        // Any exception from the casts or view updates below is caught and only printed, so a
        // malformed response leaves the previous views in place.
        try {
            switch (tag) {
                case "_get_product_space_data":
                    // The success layout is shown before the null check in handleRresultData, so a
                    // null payload gives the success layout with unchanged texts.
                    mSlvSuccess.setVisibility(View.VISIBLE);
                    mFlFailure.setVisibility(View.GONE);
                    // The field keeps the data for the picker.
                    this.productSpaceData = (ProductSpaceData) ((BaseResponse) responseOj).getResponse();
                    handleRresultData(this.productSpaceData);
                    break;
                case "_update_product_space_data":
                    // Reloading after a successful update refreshes the shown values and the
                    // modifier fields.
                    postRequest("_get_product_space_data");
                    ToastUtils.showCustomShortToast(R.drawable.tip_success, getString(R.string.commit_success_str));
                    // Exceptions from dismiss are swallowed here so they never reach the outer
                    // catch after the toast.
                    try {
                        pvOptions.dismiss();
                    }catch (Exception e){

                    }
                    break;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onErrorResponse(String errorCode, String tag) {
        super.onErrorResponse(errorCode, tag);
        // Only load failures swap to the failure layout; a failed update leaves the current record
        // and the picker as they are.
        switch (tag) {
            case "_get_product_space_data":
                UIUtils.setVisibility(mSlvSuccess, View.GONE);
                UIUtils.setVisibility(mFlFailure, View.VISIBLE);
                break;
        }
    }

    private void handleRresultData(ProductSpaceData productSpaceData) {
        if (EmptyUtils.isEmpty(productSpaceData)) {
            return;
        }

        // Both edit entry points follow getAllowEdit; the second line is the same test written
        // inverted.
        mIvModifyParams.setVisibility(productSpaceData.getAllowEdit() ? View.VISIBLE : View.GONE);
        rl_item_right.setVisibility(!productSpaceData.getAllowEdit() ? View.GONE : View.VISIBLE);

        ShowDataUtils.setTxtData(productSpaceData.getProductName(), mTxtProductTitle);
        ShowDataUtils.setTxtData(productSpaceData.getProductStatusName(),mTxtProductTag1);
        ShowDataUtils.setTxtData(productSpaceData.getValidTagName(),mTxtProductTag2);
        // Code and barcode are joined with a slash, e.g. "1001" and "6901" give "1001/6901"; the
        // category line below joins code and name with no separator, e.g. "01" and "Fruit" give
        // "01Fruit".
        ShowDataUtils.setTxtData(productSpaceData.getProductCode() + "/" + productSpaceData.getBarCode(), mTxtProductCode);
        ShowDataUtils.setTxtData(productSpaceData.getSmallCategoryCode() + productSpaceData.getSmallCategoryName(), mTxtSmallCategory);
        ShowDataUtils.setTxtData(productSpaceData.getUnit(), mTxtSalesUnit);
        ShowDataUtils.setTxtDataWithObject(productSpaceData.getCeng(), mTxtFloor);
        ShowDataUtils.setTxtDataWithObject(productSpaceData.getMian(), mTxtFace);
        ShowDataUtils.setTxtDataWithObject(productSpaceData.getShen(), mTxtDeep);
        ShowDataUtils.setTxtData(productSpaceData.getStatusName(), mTxtMaintenanceStatus);
        // The isNotEmpty check runs first, so a null Boolean shows the second literal instead of
        // being unboxed; only true shows the first.
        ShowDataUtils.setTxtData(EmptyUtils.isNotEmpty(productSpaceData.getJda()) && productSpaceData.getJda() ? "是" : "否", mTxtIsjda);
        ShowDataUtils.setTxtDataWithObject(productSpaceData.getSpaceSize(), mTxtSpaceCount);
        ShowDataUtils.setTxtData(productSpaceData.getUpdatedBy(), mTxtModifier);
        ShowDataUtils.setTxtData(productSpaceData.getUpdatedTime(),mTxtModifityTime);
    }

    private void displayPickerView() {
        // Without a loaded record there are no defaults and no product code for the update, so the
        // picker does not open.
        if (EmptyUtils.isEmpty(productSpaceData)) {
            return;
        }

        // The values are 1-based and the picker indexes are 0-based, so 5 becomes index 4. 0 maps
        // to index 0. A non-numeric, empty or null value also maps to index 0.
        int defaultSelectFloor = toDefaultIndex(productSpaceData.getCeng());
        int defaultSelectFace = toDefaultIndex(productSpaceData.getMian());
        int defaultSelectDeep = toDefaultIndex(productSpaceData.getShen());

        // 数据集合
        List<String> data = new ArrayList<>();
        // Fills one option list with the strings "1" to "60"; all three wheels share it, so each
        // chosen value lies between 1 and 60.
        for (int i = 1; i <= 60; i++) {
            data.add(String.valueOf(i));
        }

        pvOptions = new OptionsPickerView.Builder(mContext, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String floor = data.get(options1);
                String face = data.get(options2);
                String deep = data.get(options3);
                commitSelectData(floor, face, deep);
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        v.findViewById(R.id.close_btn).setOnClickListener(v1 -> {
                            CrashTrail.getInstance().onClickEventEnter(v1, ProductSpaceActivity.class);
                            pvOptions.dismiss();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v1);
                        });
                        v.findViewById(R.id.commit_btn).setOnClickListener(v1 -> {
                            CrashTrail.getInstance().onClickEventEnter(v1, ProductSpaceActivity.class);
                            // The commit button only opens a confirm dialog; returnData, which
                            // fires onOptionsSelect and so the update, runs only after the user
                            // confirms.
                            DialogUtils.setConfirmDialog(getSupportFragmentManager(), "请确认对所做的修改或维护进行提交？", v2 -> {
                                pvOptions.returnData();
                                SensorsDataAutoTrackHelper.trackViewOnClick(v2);
                            });
                            SensorsDataAutoTrackHelper.trackViewOnClick(v1);
                        });
                    }
                })
                .setTextColorOut(ContextCompat.getColor(mContext, R.color.color5_per60))
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.color1))
                .setLineSpacingMultiplier(2.0f)
                .setSelectOptions(defaultSelectFloor, defaultSelectFace, defaultSelectDeep)
                .setCyclic(true, true, true)
                .isDialog(true)
                .build();
        // setNPicker makes the three wheels independent, so one choice never limits another.
        pvOptions.setNPicker(data, data, data);
        pvOptions.show();
    }

    private int toDefaultIndex(String value) {
        try {
            // Integer.parseInt also throws NumberFormatException for null, so the single catch
            // covers the null case as well.
            int number = Integer.parseInt(value);
            return number == 0 ? 0 : number - 1;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void commitSelectData(String floor, String face, String deep) {
        // The product code comes from the loaded record, not from mResult; the picker strings are
        // only "1" to "60", so each parseInt below yields 1 to 60.
        String productCode = productSpaceData.getProductCode();
        UpdateProductSpace updateProductSpace = new UpdateProductSpace();
        updateProductSpace.setCeng(Integer.parseInt(floor));
        updateProductSpace.setMian(Integer.parseInt(face));
        updateProductSpace.setShen(Integer.parseInt(deep));
        updateProductSpace.setProductCode(productCode);

        showProgressDialog();
        // Sent directly rather than through doRequest, which has no case for the update tag.
        NewProductcenterServiceManager.getInstance().updateProductSpaceData(this,updateProductSpace);
    }

}
