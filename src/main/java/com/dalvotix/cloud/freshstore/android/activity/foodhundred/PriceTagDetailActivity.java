/*
 * Shows the product data behind a scanned price tag, lets the user pick a print direction and a
 * print count, and saves them. The scanned code arrives in the intent extras under "result" and is
 * sent off in the "_getpricetag" request. onResponse stores the reply in priceTagInfo and fills
 * the views, and onErrorResponse swaps to the failure layout. The ok and cancel buttons set
 * isContinueScanner and post "_savepricetag", which reads the count from txt_print_quantity and
 * mDecFlag and sends them with the loaded barcode. On success the page moves to the scanner or to
 * the home screen. The request names it posts match the cases handled in doRequest and onResponse.
 */
package com.dalvotix.cloud.freshstore.android.activity.foodhundred;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import base.library.util.ToastUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview2.OptionsPickerView;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.HomeAct;
import com.dalvotix.cloud.freshstore.android.activity.common.DialogUtils;
import com.dalvotix.cloud.freshstore.android.activity.common.base.BaseActivity;
import com.dalvotix.cloud.freshstore.android.server.implementation.PriceTagInterfaceManager;
import com.dalvotix.cloud.freshstore.android.server.model.request.pricetag.PriceTagSaveInfo;
import com.dalvotix.cloud.freshstore.android.server.model.response.common.CommonResponseModel;
import com.dalvotix.cloud.freshstore.android.server.model.response.pricetag.PriceTagInfo;
import com.dalvotix.cloud.freshstore.util.EmptyUtils;
import com.dalvotix.cloud.freshstore.util.LogUtils;
import com.dalvotix.cloud.freshstore.util.ShowDataUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The views are filled in by PriceTagDetailActivity_ViewBinding; the fields stay package-visible
 * so that class can assign them.
 */
public class PriceTagDetailActivity extends BaseActivity {

    @BindView(R.id.nav_back_iv)
    ImageView nav_back_iv;
    @BindView(R.id.nav_title_txt)
    TextView nav_title_txt;
    @BindView(R.id.slv_success)
    ScrollView mSlvSuccess;
    @BindView(R.id.fl_failure)
    FrameLayout mFlFailure;
    @BindView(R.id.txt_trade_name)
    TextView txt_trade_name;
    @BindView(R.id.tv_bar_code)
    TextView tv_bar_code;
    @BindView(R.id.txt_sales_promotional)
    TextView txt_sales_promotional;
    @BindView(R.id.txt_encoding)
    TextView txt_encoding;
    @BindView(R.id.tv_small_encoding)
    TextView tv_small_encoding;
    @BindView(R.id.tv_small_name)
    TextView tv_small_name;
    @BindView(R.id.tv_product_name)
    TextView tv_product_name;
    @BindView(R.id.tv_shop_name)
    TextView tv_shop_name;
    @BindView(R.id.tv_standard)
    TextView tv_standard;
    @BindView(R.id.tv_pieces_number)
    TextView tv_pieces_number;
    @BindView(R.id.tv_now_price)
    TextView tv_now_price;
    @BindView(R.id.tv_old_price)
    TextView tv_old_price;
    @BindView(R.id.tv_start_date)
    TextView tv_start_date;
    @BindView(R.id.tv_end_date)
    TextView tv_end_date;
    @BindView(R.id.ll_price_direction)
    LinearLayout ll_price_direction;
    @BindView(R.id.txt_price_direction)
    TextView txt_price_direction;
    @BindView(R.id.ibtn_minus)
    ImageButton ibtn_minus;
    @BindView(R.id.txt_print_quantity)
    TextView txt_print_quantity;
    @BindView(R.id.ibtn_add)
    ImageButton ibtn_add;
    @BindView(R.id.ok_btn)
    Button ok_btn;
    @BindView(R.id.cancel_btn)
    Button cancel_btn;
    /**
     * Null until a "_getpricetag" reply arrives, and saving does nothing while it is null or has
     * no barcode.
     */
    private PriceTagInfo priceTagInfo;
    /**
     * A list index here equals a decFlag value: 0 is "向上" (up) and 1 is "向下" (down), both when
     * showing a loaded tag and when picking in the picker.
     */
    private List<String> directionStr;
    /**
     * Sent as decFlag on save; set from the loaded tag and changed by the picker.
     */
    private int mDecFlag = 0;
    private String countNumStr;//打印张数
    private boolean isContinueScanner;//是否继续扫码、true继续、false返回主界面

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pricetag_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        nav_title_txt.setText(R.string.pricetag_txt_str);
        // setDataToView and the picker both index this list, so it must be filled before either of
        // them runs.
        directionStr=new ArrayList<>();
        directionStr.add("向上");
        directionStr.add("向下");
    }

    @Override
    protected void initData() {
        // Loading starts at once; with no intent extras, doRequest sends nothing and the page
        // keeps its layout defaults.
        postRequest("_getpricetag");
    }

    @Override
    protected void setListener() {
    }

    @Override
    public void doRequest(String requestName, int resultCode) {
        switch (requestName) {
            case "_getpricetag"://获取商品信息
                // PriceTagScannerActivity puts the scanned code under the "result" key.
                Bundle mBundle = getIntent().getExtras();
                if (EmptyUtils.isNotEmpty(mBundle)) {
                    showProgressDialog();
                    String strCode = mBundle.getString("result");
                    // The reply is handled by the "_getpricetag" cases of onResponse and
                    // onErrorResponse.
                    PriceTagInterfaceManager.getInstance().gePriceTagParams(this, strCode);
                }
                break;
            case "_savepricetag"://保存标签信息
                // Returns silently, with no toast and no progress dialog, when no tag has been
                // loaded or it has no barcode.
                if (priceTagInfo == null || TextUtils.isEmpty(priceTagInfo.getProductBarCode())) {
                    return;
                }
                // The count is read back from the view, so it picks up dialog input and +/-
                // changes alike.
                countNumStr = txt_print_quantity.getText().toString().trim();
                // Non-numeric text or values beyond int range count as invalid, since the dialog
                // only rejects empty input.
                if (TextUtils.isEmpty(countNumStr) || parseCount(countNumStr) < 1) {
                    ToastUtils.showCustomShortToast("请输入打印数量");
                    return;
                }
                // The progress dialog is shown only after validation, so a rejected count never
                // leaves a dialog open.
                showProgressDialog();
                PriceTagSaveInfo saveInfo = new PriceTagSaveInfo();
                // This parse cannot throw, because parseCount has already returned at least 1 for
                // the same text.
                saveInfo.setPrintCount(Integer.parseInt(countNumStr));
                // Holds either the loaded tag's decFlag or a later picker choice.
                saveInfo.setDecFlag(mDecFlag);
                saveInfo.setProductBarCode(priceTagInfo.getProductBarCode());
                PriceTagInterfaceManager.getInstance().savePriceTagParams(this, saveInfo);
                break;
        }
    }

    @OnClick({R.id.nav_back_iv, R.id.ll_price_direction, R.id.ibtn_minus, R.id.txt_print_quantity, R.id.ibtn_add, R.id.ok_btn, R.id.cancel_btn})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.nav_back_iv:
                finish();
                break;
            case R.id.ll_price_direction://方向设置
                switchPriceDirection(txt_price_direction);
                break;
            case R.id.ibtn_minus:
                countNumStr = txt_print_quantity.getText().toString().trim();
                // At a count of 1 or less, or text that is not a number (parsed as 0), minus is
                // disabled instead of decrementing. So "2" becomes "1", and the next press turns
                // minus off until add turns it back on.
                if (TextUtils.isEmpty(countNumStr) || parseCount(countNumStr) <= 1) {
                    ibtn_minus.setSelected(false);
                    ibtn_minus.setEnabled(false);
                    return;
                }
                ibtn_minus.setSelected(true);
                ibtn_minus.setEnabled(true);
                // Decrements the count by one; for example "4" becomes "3".
                txt_print_quantity.setText(String.valueOf(Integer.parseInt(countNumStr) - 1));
                break;
            case R.id.txt_print_quantity:
                inputCountToSupply(txt_print_quantity);
                break;
            case R.id.ibtn_add:
                countNumStr = txt_print_quantity.getText().toString().trim();
                if (TextUtils.isEmpty(countNumStr)) {
                    return;
                }
                // For example "3" becomes "4"; dialog text that is not a number counts as 0.
                txt_print_quantity.setText(String.valueOf(parseCount(countNumStr) + 1));
                // Turns minus back on, since the minus branch switches it off once the count
                // reaches 1.
                ibtn_minus.setSelected(true);
                ibtn_minus.setEnabled(true);
                break;
            case R.id.ok_btn://保存然后继续扫码
                isContinueScanner = true;
                postRequest("_savepricetag");
                break;
            case R.id.cancel_btn://保存然后回到主界面
                isContinueScanner = false;
                postRequest("_savepricetag");
                break;
        }
    }

    /**
     * 填写打印数量
     */
    private void inputCountToSupply(final TextView txt_supply_count) {
        // Empty input is ignored. Any other text is shown as typed, and later steps treat text
        // that is not a number as 0 through parseCount. The minus button state is not updated
        // here.
        DialogUtils.setInputDialog(getSupportFragmentManager(), mContext, R.string.input_print_count_str,
                new DialogUtils.OnInputResult() {
                    @Override
                    public void onInputResult(String content) {
                        if (TextUtils.isEmpty(content)) {
                            return;
                        }
                        txt_supply_count.setText(content);
                    }
                });
    }

    @Override
    public void onResponse(Object o, String requestTag) {
        // The base class handles the response first, and only then does the tag-specific handling
        // run.
        super.onResponse(o, requestTag);
        switch (requestTag) {
            case "_getpricetag":
                if (mSlvSuccess != null) {
                    mSlvSuccess.setVisibility(View.VISIBLE);
                }
                if (mFlFailure != null) {
                    mFlFailure.setVisibility(View.GONE);
                }
                // The reply is expected to wrap a PriceTagInfo inside a CommonResponseModel.
                priceTagInfo = (PriceTagInfo) ((CommonResponseModel) o).getResponse();
                setDataToView(priceTagInfo);
                break;
            case "_savepricetag":
                ToastUtils.showCustomShortToast(R.drawable.tip_success, "保存成功！");
                // The button that started the save decides where to go next: ok goes back to
                // scanning, cancel goes home.
                if (isContinueScanner) {
                    gotoActivity(PriceTagScannerActivity.class, true);
                } else {
                    gotoActivity(HomeAct.class, true);
                }
                break;
        }
    }

    @Override
    public void onErrorResponse(String error, String requestTag) {
        // Only the load request changes the views here. A failed save leaves the page as it is, so
        // the user can press ok or cancel again.
        super.onErrorResponse(error, requestTag);
        try {
            switch (requestTag) {
                case "_getpricetag":
                    if (mSlvSuccess != null) {
                        mSlvSuccess.setVisibility(View.GONE);
                    }
                    if (mFlFailure != null) {
                        mFlFailure.setVisibility(View.VISIBLE);
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 页面数据填充
     */
    private void setDataToView(PriceTagInfo info) {
        // With a null tag, every view keeps its layout text and mDecFlag keeps its current value.
        if (info==null){
            return;
        }
        //商品名称
        ShowDataUtils.setTxtDataWithFormat(R.string.txt_trade_name_str, txt_trade_name, new Object[]{info.getProductName()});
        //商品条码
        ShowDataUtils.setTxtData(info.getProductBarCode(), tv_bar_code);
        //商品促销
        ShowDataUtils.setTxtData(!TextUtils.isEmpty(info.getPromFlag()) && info.getPromFlag().equals("1") ? "是" : "否", txt_sales_promotional);
        //商品编码
        ShowDataUtils.setTxtData(info.getProductCode(), txt_encoding);
        //小类编码
        ShowDataUtils.setTxtData(info.getCatCode(), tv_small_encoding);
        //小类名称
        ShowDataUtils.setTxtData(info.getCatName(), tv_small_name);
        //商品名称
        ShowDataUtils.setTxtData(info.getProductName(), tv_product_name);
        //门店名称
        ShowDataUtils.setTxtData(info.getShopName(), tv_shop_name);
        //规格
        ShowDataUtils.setTxtData(info.getSpec(), tv_standard);
        //包装数
        ShowDataUtils.setTxtData(info.getPackCount(), tv_pieces_number);
        //现价
        ShowDataUtils.setTxtData(info.getNowPrice(), tv_now_price);
        //原价
        ShowDataUtils.setTxtData(info.getOldPrice(), tv_old_price);
        //有效期开始日期
        ShowDataUtils.setTxtData(info.getStartDate(), tv_start_date);
        //有效期结束日期
        ShowDataUtils.setTxtData(info.getEndDate(), tv_end_date);
        //方向设置
        ShowDataUtils.setTxtData(directionStr.get(info.getDecFlag()), txt_price_direction);
        // Copied so that saving sends the loaded direction unless the picker changes it.
        mDecFlag = info.getDecFlag();
        //打印数量，默认为1
        ShowDataUtils.setTxtData(info.getPrintCount(), txt_print_quantity, "1");
        try {
            if (txt_print_quantity!=null){
                // Refreshes the shared countNumStr so that it matches the text just shown.
                countNumStr=txt_print_quantity.getText().toString().trim();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only the selected look of minus is set here, not whether it is enabled. For example "3"
        // selects it, while "1" clears it.
        if (TextUtils.isEmpty(countNumStr) || Integer.parseInt(countNumStr) >= 2) {
            if (ibtn_minus!=null){
                ibtn_minus.setSelected(true);
            }
        } else {
            if (ibtn_minus!=null){
                ibtn_minus.setSelected(false);
            }
        }
    }

    /**
     * Returns the parsed value, or 0 when the text is not a whole number in int range. Callers
     * then treat 0 as below the minimum of 1: "12" gives 12, while "abc" and "99999999999" give 0.
     */
    private int parseCount(String str) {
        try {
            return Integer.parseInt(str);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /***
     * 标签方向选择设置
     */
    private void switchPriceDirection(final TextView txtDirection) {
        // Opens a one-level picker over directionStr. The chosen index becomes both mDecFlag and
        // the shown direction text.
        OptionsPickerView pickerView = new OptionsPickerView.Builder(mContext, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // 返回时触发
                LogUtils.e("====options1=" + options1);
                mDecFlag = options1;
                txtDirection.setText(directionStr.get(options1));
            }
        })
                .setBgColor(0xFFFFFFFF)
                .setOutSideCancelable(true)
                .setDividerColor(0xFFE6E6E6)
                .setLineSpacingMultiplier(2)
                .setTitleColor(0xFF333333)
                .setTitleSize(18)
                .setTitleBgColor(0xFFF1F1F1)
                .setCancelText("取消")//取消按钮文字
                .setCancelColor(0xFFFD9153)//取消按钮文字颜色
                .setSubmitText("确定")//确定按钮文字
                .setSubmitColor(0xFFFD9153)//确定按钮文字颜色
                .setSubCalSize(12)
                .setContentTextSize(18)//滚轮文字大小
                .setSelectOptions(0)  //设置默认选中项
                .setLabels("", "", "")//设置选择的三级单位
                .setTextColorOut(0x99333333)
                .setTextColorCenter(0xFF333333)
                .build();

        // Passes a single list, so only options1 carries a meaningful index.
        pickerView.setPicker(directionStr);
        pickerView.show();
    }
}
