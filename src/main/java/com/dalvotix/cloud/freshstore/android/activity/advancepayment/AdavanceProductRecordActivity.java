/*
 * Lets the user add, edit or delete one product line of an advance payment and hands the line back
 * to the calling screen as an activity result. The "viewType" extra chooses the mode (0 add, 1
 * edit). In edit mode the "productEdit" record fills the form; in add mode tapping the product
 * field opens a search screen (request 1006), and the returned bean becomes a fresh ProductRecord
 * in dealData. Confirm validates the price, then jumpToMakeList writes the price into
 * productRecord and finishes with RESULT_OK. Back, the top-left button and the delete button all
 * go through confirmation dialogs, and a TextWatcher caps the price while it is typed.
 */
package com.dalvotix.cloud.freshstore.android.activity.advancepayment;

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
import com.dalvotix.cloud.freshstore.android.activity.store.MakeListActivity;
import com.dalvotix.cloud.freshstore.android.activity.store.SearchCommonActivity;
import com.dalvotix.cloud.freshstore.bean.model.store.ProductBean;
import com.dalvotix.cloud.freshstore.bean.request.store.ProductRecord;
import com.dalvotix.cloud.freshstore.bean.request.store.PurchaseInfo;
import com.dalvotix.cloud.freshstore.util.AppUtils;
import com.dalvotix.cloud.freshstore.util.DensityUtil;
import com.dalvotix.cloud.freshstore.widget.dialog.CommonFirmDialog;
import com.dalvotix.freshstore.baseui.utils.AppUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AdavanceProductRecordActivity extends BaseAct {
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
    @BindView(R.id.tv_delete)
    TextView tv_delete;
    @BindView(R.id.tv_unit)
    TextView tv_unit;
    /**
     * The confirm view placed in the top-right bar; taps on the bar itself are forwarded to it.
     */
    TextView inflate;
    /**
     * 0 is add, 1 is edit, and the delete dialog sets 2. It picks the title, whether the product
     * field opens search, and which extra key jumpToMakeList uses.
     */
    private int viewType;
    /**
     * Read from the "purchase" extra; only its location code is used, passed on to the search
     * screen.
     */
    PurchaseInfo purchase;
    /**
     * The record returned to the caller: taken from "productEdit" in edit mode or built by
     * dealData after a search, and null until one of these happens.
     */
    ProductRecord productRecord;
    /**
     * The last product chosen on the search screen; jumpToMakeList copies its code and name over
     * the record's.
     */
    ProductBean productBean;
    @Override
    public int getResLayoutId() {
        return R.layout.activity_adavance_product;
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        // Defaults to 0 (add) when the extra is missing.
        viewType = getIntent().getIntExtra("viewType", 0);
        initView();
        // Attached after initView, so the edit-mode prefill of et_price does not run the watcher.
        et_price.addTextChangedListener(textWatcher);
    }

    private void initView() {
        //扩大点击区域
        AppUtils.expandTouchArea(et_price, 70);
        AppUtils.expandTouchArea(et_product, 70);
        // If the "purchase" extra is absent, purchase stays null and search starts without a
        // location code.
        purchase = getIntent().getExtras().getParcelable("purchase");
        //title
        if (viewType == 1) {
            setTopTitle("编辑商品");
            tv_delete.setVisibility(View.VISIBLE);
            tv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CrashTrail.getInstance().onClickEventEnter(view, AdavanceProductRecordActivity.class);
                    showDeleteDialog();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                productRecord = bundle.getParcelable("productEdit");
            }

            if (productRecord != null) {
                // The product text is filled only when both code and name are present, shown as
                // "code name".
                if (!TextUtils.isEmpty(productRecord.getProductName()) && !TextUtils.isEmpty(productRecord.getProductCode())) {
                    et_product.setText("" + productRecord.getProductCode() + " " + productRecord.getProductName());
                }
                if (!TextUtils.isEmpty(productRecord.getProductUnit())) {
                    tv_unit.setText("" + productRecord.getProductUnit());
                    // The decimal keyboard is set only when the record has a unit.
                    et_price.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                    // Both branches show the price as Double's string form, e.g. 12.5 shows as
                    // "12.5".
                    if (productRecord.getProductUnit().equals("kg") || productRecord.getProductUnit().equals("KG")) {
                        et_price.setText("" + productRecord.getPurchasePrice());
                    } else {
                        et_price.setText("" + productRecord.getPurchasePrice());
                    }
                }
            }

        } else if (viewType == 0) {
            setTopTitle("添加商品");
            tv_delete.setVisibility(View.GONE);

        }

        //title
        baseTopRightBtLayout.removeAllViews();
        inflate = (TextView) LayoutInflater.from(mContext).inflate(R.layout.title_right_tv, null);
        inflate.setText("确认");
        inflate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CrashTrail.getInstance().onClickEventEnter(view, AdavanceProductRecordActivity.class);
                // A tap that isFastClick reports as too soon is dropped, though still tracked.
                if (AppUtil.isFastClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // kg/KG units go through checkKgProduct and other units through checkProduct; in
                // both cases the record is returned only on success. With no record or no unit,
                // checkKgProduct still runs and shows its toasts, but the screen stays open
                // whatever it returns.
                if(productRecord!=null&&!TextUtils.isEmpty(productRecord.getProductUnit())){
                    if(productRecord.getProductUnit().equals("kg")||productRecord.getProductUnit().equals("KG")){
                        if (checkKgProduct()){
                            jumpToMakeList();
                        }
                    }else{
                        if(checkProduct()){
                            jumpToMakeList();
                        }
                    }
                }else{
                    checkKgProduct();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        baseTopRightBtLayout.addView(inflate);
        baseTopRightBtLayout.setVisibility(View.VISIBLE);
        // A tap on the container itself goes through the "确认" view's click handling.
        baseTopRightBtLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CrashTrail.getInstance().onClickEventEnter(view, AdavanceProductRecordActivity.class);
                inflate.performClick();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        baseTopLeftBtLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               CrashTrail.getInstance().onClickEventEnter(view, AdavanceProductRecordActivity.class);
               // The top-left button asks before leaving, the same as the back key.
               showSaveDialog();
               SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        et_product.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CrashTrail.getInstance().onClickEventEnter(view, AdavanceProductRecordActivity.class);
                if (AppUtil.isFastClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // Only add mode opens search; in edit mode the product is fixed.
                if (viewType == 0) {
                    Intent in = new Intent(AdavanceProductRecordActivity.this, SearchCommonActivity.class);
                    in.putExtra("type", 4);
                    if(purchase!=null){
                        in.putExtra("locationCode",purchase.getLocationCode());
                    }
                    // The request code 1006 is matched in onActivityResult.
                    startActivityForResult(in, 1006);

                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        AppUtils.changeTvPartContentColor(product,4,8,"#FA2E03",12);
        AppUtils.changeTvPartContentColor(price,3,7,"#FA2E03",12);
        AppUtils.changeTvPartContentColor(num,4,8,"#FA2E03",12);

    }

    /**
     * Checks run in this order: empty product, empty price, value <= 0, format, then more than
     * 1000000. For example, "0.5" passes, "0.505" and "01" fail the format, and "1000000.01"
     * passes the format but fails the bound.
     */
    private boolean checkProduct() {
        String code = et_product.getText().toString();
        String num = et_price.getText().toString();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort("商品不得为空");
            return false;
        }

        if (TextUtils.isEmpty(num)) {
            ToastUtils.showShort("商品金额不得为空");
            return false;
        }
        if (!TextUtils.isEmpty(num) && (Double.parseDouble(num) <= 0)) {
            ToastUtils.showShort("商品预付款必须大于0");
            return false;
        }
        // The integer part is a lone 0 or has no leading zero, optionally followed by a dot and
        // one or two digits, so "12." fails and "12.3" passes.
        Pattern p = Pattern.compile("^(([1-9]{1}\\d*)|(0{1}))(\\.\\d{1,2})?$");
        Matcher m = p.matcher(num);
        if (!m.matches()) {
            ToastUtils.showShort("商品预付款为两位小数");
            return false;
        }
        if (!TextUtils.isEmpty(num) && (Double.parseDouble(num) > 1000000.00)) {
            ToastUtils.showShort("商品预付款不得大于1000000");
            return false;
        }
        return true;
    }

    /**
     * The same rules as checkProduct, but the format check comes before the sign check: "0"
     * matches the pattern and is then rejected as not above 0.
     */
    private boolean checkKgProduct() {
        String code = et_product.getText().toString();
        String num = et_price.getText().toString();
        Pattern p = Pattern.compile("^(([1-9]{1}\\d*)|(0{1}))(\\.\\d{1,2})?$");
        Pattern pForKg = Pattern.compile("^(([1-9]{1}\\d*)|(0{1}))(\\.\\d{1,3})?$");
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort("商品不得为空");
            return false;
        }

        if (TextUtils.isEmpty(num)) {
            ToastUtils.showShort("商品预付款不得为空");
            return false;
        }
        Matcher m = p.matcher(num);
        if (!m.matches()) {
            ToastUtils.showShort("商品预付款为两位小数");
            return false;
        }
        if (!TextUtils.isEmpty(num) && (Double.parseDouble(num) <= 0)) {
            ToastUtils.showShort("商品预付款必须大于0");
            return false;
        }
        if (!TextUtils.isEmpty(num) && (Double.parseDouble(num) > 1000000.00)) {
            ToastUtils.showShort("商品预付款不得超过1000000");
            return false;
        }


        return true;
    }


    /**
     * Returns the result rather than starting MakeListActivity. It copies the typed price into
     * productRecord, lets productBean's non-empty code and name override the record's, stamps
     * viewType as the edit type, stores the record under a mode-specific key, and finishes with
     * RESULT_OK.
     */
    private void jumpToMakeList() {
        Intent intent = new Intent(AdavanceProductRecordActivity.this, MakeListActivity.class);
        Bundle bundle = new Bundle();
        if (!TextUtils.isEmpty(et_price.getText().toString())) {
            productRecord.setPurchasePrice(Double.parseDouble(et_price.getText().toString()));
        }
        if (productBean != null) {
            if (!TextUtils.isEmpty(productBean.getCode())) {
                productRecord.setProductCode(productBean.getCode());
            }
            if (!TextUtils.isEmpty(productBean.getName())) {
                productRecord.setProductName(productBean.getName());
            }
        }
        if(productRecord!=null){
            // The caller gets 0, 1 or 2 so it can tell add, edit and delete apart.
            productRecord.setEditType(viewType);
        }
        // viewType 1 and 2 (delete) both go under "editRecord"; only add uses "productRecord".
        if (viewType == 0) {
            bundle.putParcelable("productRecord", productRecord);
        } else {
            bundle.putParcelable("editRecord", productRecord);
        }

        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        AdavanceProductRecordActivity.this.finish();
    }

    private void showSaveDialog() {
        // The listener ignores flag and finishes without setting a result. The width is 305dp
        // converted to pixels.
        new CommonFirmDialog().setShowContent("修改内容未保存", "修改内容未保存，确定要退出？", "退出", "取消").setOnItemClickListener(new CommonFirmDialog.OnItemClickListener() {
            @Override
            public void onItemClick(String flag) {
                AdavanceProductRecordActivity.this.finish();
            }
        }).setSize(DensityUtil.dp2px(this, 305), ViewGroup.LayoutParams.WRAP_CONTENT).setShowGravity(Gravity.CENTER).show(getSupportFragmentManager());

    }


    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // The whole text is parsed on each change. Above 1000000 the text is cut to its first
            // three characters (e.g. "1000001" becomes "100"); a value equal to 1000000 (e.g.
            // "1000000.0") is rewritten as "1000000". The watcher is removed around each setText
            // so the rewrite does not re-enter it.
            if (!charSequence.toString().isEmpty()) {
                double v = Double.valueOf(charSequence.toString());
                if (v > 1000000d) {
                    et_price.removeTextChangedListener(textWatcher);
                    et_price.setText(charSequence.toString().substring(0, 3));
                    et_price.addTextChangedListener(textWatcher);
                    ToastUtils.showShort("预付款不得大于1000000元");
                } else if (v == 1000000d) {
                    et_price.removeTextChangedListener(textWatcher);
                    et_price.setText("1000000");
                    et_price.addTextChangedListener(textWatcher);
                    ToastUtils.showShort("预付款不得大于1000000元");
                }
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
            String temp = editable.toString();

            // 保证小数点后两位
            int posDot = temp.indexOf(".");
            if (posDot > 0) {
                if (temp.length() - posDot - 1 > 2) {
                    editable.delete(posDot + 3, posDot + 4);
                }
                if (!TextUtils.isEmpty(editable) && editable.toString().trim().contains(".")) {
                    String[] split = editable.toString().trim().split(".");
                    if (split.length > 1 && split[1].length() > 2) {
                        CharSequence subSequence = editable.subSequence(0, split[0].length() + 1);
                    }
                }
            } else if(posDot==0) {
                    // A leading dot is removed, so ".5" becomes "5".
                    if(temp.contains(".")){
                        editable.delete(0,1);
                    }

            }
        }
    };

    /**
     * Any item click returns the current record through jumpToMakeList.
     */
    private void showProductErrorDialog() {
        new CommonFirmDialog().setShowContent("商品无法录入", "商品状态异常不允许录入", "重新编辑", "取消").setOnItemClickListener(new CommonFirmDialog.OnItemClickListener() {
            @Override
            public void onItemClick(String flag) {
               jumpToMakeList();
            }
        }).setSize(DensityUtil.dp2px(this, 305), ViewGroup.LayoutParams.WRAP_CONTENT).setShowGravity(Gravity.CENTER).show(getSupportFragmentManager());
    }


    private void showDeleteDialog(){
        new CommonFirmDialog().setShowContent("确定删除商品", "", "确定", "取消").setOnItemClickListener(new CommonFirmDialog.OnItemClickListener() {
            @Override
            public void onItemClick(String flag) {
                // Set before returning, so jumpToMakeList stores the record under "editRecord"
                // with edit type 2.
                viewType = 2;
               jumpToMakeList();
            }
        }).setSize(DensityUtil.dp2px(AdavanceProductRecordActivity.this, 305), ViewGroup.LayoutParams.WRAP_CONTENT).setShowGravity(Gravity.CENTER).show(getSupportFragmentManager());
    }

    /**
     * Runs only when the search result has a name. It replaces productRecord with a new one
     * holding code, name, unit and, when num is non-empty, the parsed count. A price typed earlier
     * stays only in et_price and is copied back at confirm.
     */
    private void dealData() {
        if (productBean != null && !TextUtils.isEmpty(productBean.getName())) {
            et_product.setText("" + productBean.getCode() + " " + productBean.getName());
            productRecord = new ProductRecord();
            productRecord.setProductCode(productBean.getCode());
            productRecord.setProductName(productBean.getName());
            productRecord.setProductUnit(productBean.getUnit());
            if(!TextUtils.isEmpty(productBean.getNum())){
                productRecord.setPurchaseCount(Double.parseDouble(productBean.getNum()));
            }
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 1006 is handled; the product is read from the "search"
        // extra.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1006) {
                productBean = data.getExtras().getParcelable("search");
                dealData();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true stops the default back handling, so only the dialog can close the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showSaveDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
