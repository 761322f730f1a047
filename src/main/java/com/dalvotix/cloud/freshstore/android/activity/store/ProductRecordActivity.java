/*
 * Runs the screen for adding, editing or deleting one purchase product line and sends the result
 * back to the calling screen. loadViewData reads the viewType extra (0 adds, 1 edits), and
 * initView fills the form from a passed ProductRecord when editing. When adding, the user picks a
 * product on a search screen, and dealData turns that result into a new record in
 * onActivityResult. The confirm button checks input with checkKgProduct or checkProduct, chosen by
 * unit, and jumpToMakeList then copies the fields into productRecord and finishes with RESULT_OK.
 * Deleting takes the same path with viewType set to 2, and back or the top-left button asks before
 * closing without a result.
 */
package com.dalvotix.cloud.freshstore.android.activity.store;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import base.library.android.activity.BaseAct;
import base.library.presenter.IBasePresenter;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.approach.view.TextWatcherImpl;
import com.dalvotix.cloud.freshstore.bean.model.store.ProductBean;
import com.dalvotix.cloud.freshstore.bean.request.store.ProductRecord;
import com.dalvotix.cloud.freshstore.bean.request.store.PurchaseInfo;
import com.dalvotix.cloud.freshstore.util.AppUtils;
import com.dalvotix.cloud.freshstore.util.DensityUtil;
import com.dalvotix.cloud.freshstore.widget.dialog.CommonFirmDialog;
import com.dalvotix.freshstore.baseui.utils.AppUtil;

import java.util.regex.Pattern;

public class ProductRecordActivity extends BaseAct {
    @BindView(R.id.product)
    TextView product;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.et_product)
    EditText et_product;
    @BindView(R.id.et_price)
    EditText et_price;
    @BindView(R.id.et_num)
    EditText et_num;
    @BindView(R.id.tv_delete)
    TextView tv_delete;
    @BindView(R.id.tv_unit)
    TextView tv_unit;
    /**
     * Screen mode: 0 adds and 1 edits; 2 is set only by the delete dialog. It picks the result key
     * and becomes the record's edit type.
     */
    private int viewType;
    /**
     * Comes from the caller; only its location code is used, passed on to the product search.
     */
    PurchaseInfo purchase;
    /**
     * The record sent back: read from the productEdit extra when editing, or created by dealData
     * after a search. jumpToMakeList writes the form values into it.
     */
    ProductRecord productRecord;
    /**
     * Set from the search result of request 1006; when present, its code and name replace the
     * record's own in jumpToMakeList.
     */
    ProductBean productBean;
    TextView confirmButton;

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        // A missing extra falls back to 0, so the screen opens in add mode.
        viewType = getIntent().getIntExtra("viewType", 0);
        initView();
        // Attached after initView, so the price that edit mode fills in is not capped or trimmed
        // by the watcher.
        et_price.addTextChangedListener(textWatcher);
    }

    private void initView() {
        AppUtils.expandTouchArea(et_num,70);
        AppUtils.expandTouchArea(et_price,70);
        AppUtils.expandTouchArea(et_product,70);

        purchase = getIntent().getExtras().getParcelable("purchase");
        if (viewType == 1) {
            setTopTitle("编辑商品");
            tv_delete.setVisibility(View.VISIBLE);
            tv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CrashTrail.getInstance().onClickEventEnter(v, ProductRecordActivity.class);
                    showDeleteDialog();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                productRecord = bundle.getParcelable("productEdit");
            }
            if (productRecord != null) {

                // The field shows code and name joined by a space, so code 1002 and name Apple
                // show as "1002 Apple". It is filled only when both are present.
                if (!TextUtils.isEmpty(productRecord.getProductName())
                        && !TextUtils.isEmpty(productRecord.getProductCode())) {
                    et_product.setText(productRecord.getProductCode() + " " + productRecord.getProductName());
                }
                // The unit controls quantity input: kg or KG allows decimals and gets a
                // TextWatcherImpl. Any other unit is switched back to whole numbers in the else
                // branch.
                if (!TextUtils.isEmpty(productRecord.getProductUnit())) {
                    tv_unit.setText("" + productRecord.getProductUnit());
                    et_num.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                    if (productRecord.getProductUnit().equals("kg") || productRecord.getProductUnit().equals("KG")) {
                        et_price.setText("" + productRecord.getPurchasePrice());
                        et_num.setText("" + AppUtil.decimalFormat3(productRecord.getPurchaseCount()));
                        et_num.addTextChangedListener(new TextWatcherImpl());
                    } else {
                        et_num.setInputType(InputType.TYPE_CLASS_NUMBER);
                        et_price.setText("" + productRecord.getPurchasePrice());
                        et_num.setText("" + AppUtil.decimalFormat3(productRecord.getPurchaseCount()));
                    }
                    // In edit mode the price always accepts decimals; in add mode it keeps the
                    // input type set by the layout.
                    et_price.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                }
            }
        } else if (viewType == 0) {
            setTopTitle("添加商品");
            tv_delete.setVisibility(View.GONE);
        }

        // Clears the base layout's top-right slot so that it holds only the confirm text button.
        baseTopRightBtLayout.removeAllViews();
        confirmButton = (TextView) LayoutInflater.from(mContext).inflate(R.layout.title_right_tv, null);
        confirmButton.setText("确认");
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, ProductRecordActivity.class);
                // A fast repeat tap is dropped, but it is still passed to the tracking helper.
                if (AppUtil.isFastClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // A kg or KG unit uses the kg rules, which allow three decimals in quantity. Other
                // units use checkProduct, whose quantity must parse as a whole number.
                if (productRecord != null && !TextUtils.isEmpty(productRecord.getProductUnit())) {
                    if (productRecord.getProductUnit().equals("kg") || productRecord.getProductUnit().equals("KG")) {
                        if (checkKgProduct()) {
                            jumpToMakeList();
                        }
                    } else {
                        if (checkProduct()) {
                            jumpToMakeList();
                        }
                    }
                } else {
                    checkKgProduct();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        baseTopRightBtLayout.addView(confirmButton);
        baseTopRightBtLayout.setVisibility(View.VISIBLE);


        // A tap on the layout itself, outside the confirm button, goes through the confirm
        // button's click handling.
        baseTopRightBtLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, ProductRecordActivity.class);
                confirmButton.performClick();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The top-left tap asks for confirmation instead of closing at once, the same as the
        // hardware back key.
        baseTopLeftBtLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, ProductRecordActivity.class);
                showSaveDialog();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        et_product.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, ProductRecordActivity.class);
                if (AppUtil.isFastClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // A product can be picked only when adding; in edit mode the product stays fixed.
                // Request code 1006 links this search to onActivityResult.
                if (viewType == 0) {
                    Intent intent = new Intent(ProductRecordActivity.this, SearchCommonActivity.class);
                    intent.putExtra("type", 4);
                    if (purchase != null) {
                        intent.putExtra("locationCode", purchase.getLocationCode());
                    }
                    startActivityForResult(intent, 1006);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        AppUtils.changeTvPartContentColor(product, 4, 8, "#FA2E03", 12);
        AppUtils.changeTvPartContentColor(price, 3, 7, "#FA2E03", 12);
        AppUtils.changeTvPartContentColor(num, 4, 8, "#FA2E03", 12);

    }
    /**
     * Checks input for units other than kg and shows a toast for the first failure before
     * returning false. The order is: empty fields, price above 0, price format, quantity above 0,
     * then price at most 1000. The price pattern allows an integer without leading zeros and up to
     * two decimals, so "12.5" and "0.05" pass while "012" and "1.234" fail.
     */
    private boolean checkProduct() {
        String et_productTxt = et_product.getText().toString();
        String et_numTxt = et_num.getText().toString();
        String et_priceTxt = et_price.getText().toString();
        if (TextUtils.isEmpty(et_productTxt)) {
            ToastUtils.showShort("商品不得为空");
            return false;
        }
        if (TextUtils.isEmpty(et_priceTxt)) {
            ToastUtils.showShort("商品金额不得为空");
            return false;
        }
        if (TextUtils.isEmpty(et_numTxt)) {
            ToastUtils.showShort("商品数量不得为空");
            return false;
        }
        if (!TextUtils.isEmpty(et_priceTxt) && Double.parseDouble(et_priceTxt) <= 0) {
            ToastUtils.showShort("商品价格必须大于0");
            return false;
        }
        Pattern pattern = Pattern.compile("^(([1-9]{1}\\d*)|(0{1}))(\\.\\d{1,2})?$");
        boolean matchCart = pattern.matcher(et_priceTxt).matches();
        if (!matchCart) {
            ToastUtils.showShort("商品金额为两位小数");
            return false;
        }
        if (!TextUtils.isEmpty(et_numTxt) && Integer.parseInt(et_numTxt) <= 0) {
            ToastUtils.showShort("商品数量必须大于0");
            return false;
        }
        if (!TextUtils.isEmpty(et_priceTxt) && Double.parseDouble(et_priceTxt) > 1000) {
            ToastUtils.showShort("商品价格不得大于1000");
            return false;
        }
        return true;
    }

    /**
     * Checks kg input the same way, but it tests formats before values and lets quantity have up
     * to three decimals. So "1.250" passes and "1.2505" fails. Price must be above 0 and at most
     * 1000, so "1000" passes and "1000.01" fails.
     */
    private boolean checkKgProduct() {
        String et_product1 = et_product.getText().toString();
        String et_num1 = et_num.getText().toString();
        String et_price1 = et_price.getText().toString();
        Pattern pattern = Pattern.compile("^(([1-9]{1}\\d*)|(0{1}))(\\.\\d{1,2})?$");
        Pattern pattern2 = Pattern.compile("^(([1-9]{1}\\d*)|(0{1}))(\\.\\d{1,3})?$");
        if (TextUtils.isEmpty(et_product1)) {
            ToastUtils.showShort("商品不得为空");
            return false;
        }
        if (TextUtils.isEmpty(et_price1)) {
            ToastUtils.showShort("商品金额不得为空");
            return false;
        }
        boolean match = pattern.matcher(et_price1).matches();
        if (!match) {
            ToastUtils.showShort("商品金额为两位小数");
            return false;
        }
        if (TextUtils.isEmpty(et_num1)) {
            ToastUtils.showShort("商品数量不得为空");
            return false;
        }
        boolean matchNum = pattern2.matcher(et_num1).matches();
        if (!matchNum) {
            ToastUtils.showShort("商品数量为三位小数");
            return false;
        }
        if (!TextUtils.isEmpty(et_num1) && Double.parseDouble(et_num1) <= 0) {
            ToastUtils.showShort("商品数量必须大于0");
            return false;
        }
        if (!TextUtils.isEmpty(et_price1) && Double.parseDouble(et_price1) <= 0) {
            ToastUtils.showShort("商品价格必须大于0");
            return false;
        }

        if (!TextUtils.isEmpty(et_price1) && Double.parseDouble(et_price1) > 1000) {
            ToastUtils.showShort("商品价格不得超过1000");
            return false;
        }
        return true;
    }

    /**
     * Copies the form into productRecord, returns it to the caller with RESULT_OK and closes the
     * screen. Price and quantity come from the text fields. Code and name come from productBean
     * after a search; otherwise the record keeps the ones it had.
     */
    private void jumpToMakeList() {
        Intent intent = new Intent(ProductRecordActivity.this, MakeListActivity.class);
        Bundle bundle = new Bundle();
        //设置购货单价
        if (!TextUtils.isEmpty(et_price.getText().toString())) {
            productRecord.setPurchasePrice(Double.parseDouble(et_price.getText().toString()));
        }
        if (productBean != null) {
            if (!TextUtils.isEmpty(productBean.getCode())) {
                //设置商品编码
                productRecord.setProductCode(productBean.getCode());
            }
            if (!TextUtils.isEmpty(productBean.getName())) {
                //设置商品名称
                productRecord.setProductName(productBean.getName());
            }
        }
        // Commas are stripped before parsing, so "1,200" becomes 1200.0. A count that still fails
        // to parse leaves the earlier value in place.
        if (!TextUtils.isEmpty(et_num.getText().toString())) {
            try {
                String numStr = et_num.getText().toString();
                //设置购货数量
                productRecord.setPurchaseCount(Double.parseDouble(et_num.getText().toString().replace(",","")));
            } catch (Exception e) {
            }
        }

        // The edit type carries the mode to the caller, so an edit (1) and a delete (2) can be
        // told apart although both use the editRecord key.
        if (productRecord != null) {
            //设置商品记录类型
            productRecord.setEditType(viewType);
        }
        // An added line goes back under productRecord; edits and deletes go back under editRecord.
        if (viewType == 0) {
            bundle.putParcelable("productRecord", productRecord);
        } else {

            bundle.putParcelable("editRecord", productRecord);
        }
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Limits the purchase price while typing to at most 1000 with at most two decimals. It removes
     * itself before each setText and adds itself again afterwards, so its own rewrite does not
     * trigger it again.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (!s.toString().isEmpty()) {
                double value = 0;
                try {
                    value = Double.parseDouble(s.toString());
                    // Text over 1000 is cut to its first three characters and a toast is shown, so
                    // "1500" becomes "150".
                    if (value > 1000) {
                        et_price.removeTextChangedListener(textWatcher);
                        et_price.setText(s.toString().substring(0, 3));
                        et_price.addTextChangedListener(textWatcher);
                        ToastUtils.showShort("采购价不得大于1000元");
                    } else if (value == 1000) {
                        et_price.removeTextChangedListener(textWatcher);
                        et_price.setText("1000");
                        et_price.addTextChangedListener(textWatcher);
                        ToastUtils.showShort("采购价不得大于1000元");
                    }
                } catch (NumberFormatException e) {
                    ToastUtils.showShort("小数输入格式错误！");
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Trims to two decimals. For "12.345" the dot is at index 2 and three digits follow,
            // so the character at index 5 is deleted, leaving "12.34". A leading dot is deleted,
            // so ".5" becomes "5".
            String temp = s.toString();
            int posDot = temp.indexOf(".");
            if (posDot > 0) {
                if (temp.length() - posDot - 1 > 2) {
                    s.delete(posDot + 3, posDot + 4);
                }
                if (!TextUtils.isEmpty(s) && s.toString().trim().contains(".")) {
                    String[] splits = s.toString().trim().split(".");
                    if (splits.length > 1 && splits[1].length() > 2) {
                        s.subSequence(0, splits[0].length() + 1);
                    }
                }
            } else if (posDot == 0) {
                if (temp.contains(".")) {
                    s.delete(0, 1);
                }
            }
        }
    };

    /**
     * Shown on back; its item callback finishes the screen without calling setResult, so the edits
     * are not returned.
     */
    private void showSaveDialog() {

        new CommonFirmDialog()
                .setShowContent("修改内容未保存", "修改内容未保存，确定要退出？", "退出", "取消")
                .setOnItemClickListener(new CommonFirmDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(String str) {


                        finish();
                    }

                }).setSize(DensityUtil.dp2px(this, 305f), ViewGroup.LayoutParams.WRAP_CONTENT).setShowGravity(Gravity.CENTER).show(getSupportFragmentManager());
    }

    private void showProductErrorDialog() {

        new CommonFirmDialog()
                .setShowContent("商品无法录入", "商品状态异常不允许录入", "重新编辑", "取消")
                .setOnItemClickListener(new CommonFirmDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(String str) {

                        jumpToMakeList();
                    }

                }).setSize(DensityUtil.dp2px(this, 305f), ViewGroup.LayoutParams.WRAP_CONTENT).setShowGravity(Gravity.CENTER).show(getSupportFragmentManager());
    }

    /**
     * The callback sets viewType to 2 before jumpToMakeList, so the record goes back under
     * editRecord with edit type 2.
     */
    private void showDeleteDialog() {

        new CommonFirmDialog()
                .setShowContent("确定删除商品", "", "确定", "取消")
                .setOnItemClickListener(new CommonFirmDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(String str) {
                        viewType = 2;
                        jumpToMakeList();
                    }

                }).setSize(DensityUtil.dp2px(this, 305f), ViewGroup.LayoutParams.WRAP_CONTENT).setShowGravity(Gravity.CENTER).show(getSupportFragmentManager());
    }

    /**
     * Builds a new ProductRecord from the search result and updates the form; a result with no
     * name is ignored. The count is parsed from the bean's num text, and the unit sets quantity
     * input the same way as in edit mode.
     */
    private void dealData() {
        if (productBean != null) {
            if (!TextUtils.isEmpty(productBean.getName())) {
                et_product.setText(productBean.getCode() + " " + productBean.getName());
                productRecord = new ProductRecord();
                productRecord.setProductCode(productBean.getCode());
                productRecord.setProductName(productBean.getName());
                productRecord.setProductUnit(productBean.getUnit());
                if (!TextUtils.isEmpty(productBean.getNum())) {

                    productRecord.setPurchaseCount(Double.parseDouble(productBean.getNum()));

                }
                if (!TextUtils.isEmpty(productBean.getUnit())) {
                    tv_unit.setText(productBean.getUnit());
                    if (productBean.getUnit().equals("kg") || productBean.getUnit().equals("KG")) {
                        et_num.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                        et_num.addTextChangedListener(new TextWatcherImpl());
                    } else {
                        et_num.setInputType(InputType.TYPE_CLASS_NUMBER);
                    }
                }

            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful returns from the product search (1006) are handled; cancels and other
        // request codes are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1006:

                    Bundle bundleSearch = data.getExtras();
                    productBean = bundleSearch.getParcelable("search");
                    dealData();
                    break;
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The back key is consumed and sent to the save dialog instead of closing the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showSaveDialog();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public int getResLayoutId() {
        return R.layout.activity_product_record;
    }

    @Override
    public IBasePresenter initPresenter() {
        // No presenter is created; the screen runs without one.
        return null;
    }

}
