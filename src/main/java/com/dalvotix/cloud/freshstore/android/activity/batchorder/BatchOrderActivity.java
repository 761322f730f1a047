/*
 * Lets a store user build an order list by typing product codes and quantities on a custom
 * on-screen keyboard, then sends the whole list to the cart in one request. Each code is looked up
 * through CartApi's searchOneProduct. The returned bean is kept as the tag of the code field until
 * addProduct copies the typed quantity and stock into it and hands it to the adapter. The list is
 * saved in preferences under one of two keys chosen by businessType (0 or 12): on pause, on
 * switching type and on deletion. It is read back on start and on switching, and a server flag
 * decides whether the type switch is shown at all.
 */
package com.dalvotix.cloud.freshstore.android.activity.batchorder;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import base.library.android.activity.BaseAct;
import base.library.bean.respond.RootRespond;
import base.library.net.http.OKHttpRetrofit;
import base.library.presenter.IBasePresenter;

import butterknife.BindView;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.welvilio.agent.android.harvest.ActivityInfo;
import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding2.view.RxView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.goods.GoodsInfoAct;
import com.dalvotix.cloud.freshstore.android.activity.store.CarAct;
import com.dalvotix.cloud.freshstore.android.widget.CommonAlertDialog;
import com.dalvotix.cloud.freshstore.android.widget.dialog.SuppleOrderDialog;
import com.dalvotix.cloud.freshstore.android.widget.keyboard.OfoKeyboard;
import com.dalvotix.cloud.freshstore.bean.BatchOrderErrorBean;
import com.dalvotix.cloud.freshstore.bean.BatchOrderProductBean;
import com.dalvotix.cloud.freshstore.data.api.CartApi;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.util.LogUtils;
import com.dalvotix.cloud.freshstore.util.NumberValidationUtils;
import com.dalvotix.cloud.freshstore.util.Utils;
import com.dalvotix.freshstore.baseui.utils.AndroidUtil;
import com.dalvotix.freshstore.baseui.utils.JsonUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * description: 批量订货Activity
 */
public class BatchOrderActivity extends BaseAct {
    /**
     * Code input. Its tag holds the product bean from the last successful lookup, which addProduct
     * and the decimal-quantity check read.
     */
    @BindView(R.id.et_product_code)
    EditText etProductCode;
    @BindView(R.id.et_product_num)
    EditText etProductNum;
    /**
     * Stock quantity input; mTextWatcher reshapes what is typed into it.
     */
    @BindView(R.id.et_inventory_num)
    EditText et_inventory_num;
    @BindView(R.id.batch_order_top_layout)
    View batchOrderTopLayout;
    @BindView(R.id.root)
    View root;
    @BindView(R.id.result_product_name)
    TextView resultProductName;
    /**
     * Submit button; its clicks are throttled in initRecycler.
     */
    @BindView(R.id.btn_reply)
    Button btnReply;
    @BindView(R.id.xRecyclerView)
    RecyclerView xRecyclerView;
    @BindView(R.id.xrefreshview)
    BGARefreshLayout xrefreshview;
    @BindView(R.id.tv_product_sum)
    TextView productSum;
    @BindView(R.id.tv_rg_electronic)
    TextView tv_rg_electronic;
    @BindView(R.id.tv_rg_shop)
    TextView tv_rg_shop;
    /**
     * Holds the two type tabs; shown only when orderShopOnline answers true.
     */
    @BindView(R.id.ll_type_choose)
    RelativeLayout ll_type_choose;

    /**
     * One keyboard shared by the three inputs; attachTo binds it to whichever field gained focus
     * or was tapped.
     */
    private OfoKeyboard keyboard;
    private BatchOrderAdapter adapter;
    private SuppleOrderDialog suppleOrderDialog;
    /**
     * List handed to the adapter at start; the tab handlers replace it with a freshly read list
     * rather than clearing it.
     */
    private List<BatchOrderProductBean> batchOrderList = new ArrayList();
    private Map<String, List<Map<String, String>>> map = new HashMap<>();
    /**
     * 0 selects the shop list and the key batch_order_cache, 12 the other list and
     * batch_order_cache_new; the value is also sent to the server as product type and as
     * normalBusiness.
     */
    private int businessType = 0;


    @Override
    public int getResLayoutId() {
        return R.layout.activity_batch_order;
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    @Override
    public void loadViewData(Bundle bundle) {
        setTopTitle(getString(R.string.title_batch_order));
        // The keyboard must exist before initRecycler, because the adapter receives it and
        // initKeyboard registers its callbacks on it.
        keyboard = new OfoKeyboard(this);
        initRecycler();
        initBtn();
        judgeNormalBusiness();
    }

    /**
     * Each tab handler restyles both tabs, saves the shown list, switches businessType and loads
     * the cached list of the chosen type.
     */
    private void initBtn() {
        tv_rg_shop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, BatchOrderActivity.class);
                tv_rg_shop.setBackground(getResources().getDrawable(R.drawable.bg_cart_rg_orange));
                tv_rg_shop.setTextColor(Color.parseColor("#ffffff"));
                tv_rg_electronic.setBackground(null);
                tv_rg_electronic.setTextColor(Color.parseColor("#FD8644"));
                // Must run before businessType changes, so the list on screen is written under the
                // key of the type it belongs to; swapping these steps would file it under the new
                // type.
                restoreData();
                businessType = 0;
                String batch_order_cache = AndroidUtil.readString(mContext, "batch_order_cache");
                if (!TextUtils.isEmpty(batch_order_cache)) {
                    // A missing or empty cache gives a fresh empty list, so the other type's items
                    // never stay on screen.
                    batchOrderList = new Gson().fromJson(batch_order_cache, new TypeToken<List<BatchOrderProductBean>>() {
                    }.getType());
                } else {
                    batchOrderList = new ArrayList();
                }
                adapter.setNewData(batchOrderList);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        tv_rg_electronic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, BatchOrderActivity.class);
                tv_rg_electronic.setBackground(getResources().getDrawable(R.drawable.bg_cart_rg_orange));
                tv_rg_electronic.setTextColor(Color.parseColor("#ffffff"));
                tv_rg_shop.setBackground(null);
                tv_rg_shop.setTextColor(Color.parseColor("#FD8644"));
                restoreData();
                businessType = 12;
                String batch_order_cache = AndroidUtil.readString(mContext, "batch_order_cache_new");
                if (!TextUtils.isEmpty(batch_order_cache)) {
                    batchOrderList = new Gson().fromJson(batch_order_cache, new TypeToken<List<BatchOrderProductBean>>() {
                    }.getType());
                } else {
                    batchOrderList = new ArrayList();
                }
                adapter.setNewData(batchOrderList);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    /**
     * Runs once from loadViewData and wires the list, dialogs, keyboard callbacks, submit button
     * and count label.
     */
    private void initRecycler() {
        xrefreshview.setRefreshViewHolder(new BGANormalRefreshViewHolder(mActivity, true));
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        xRecyclerView.setLayoutManager(layoutManager);
        // businessType is still 0 here, so start-up always loads the shop cache; with no cache the
        // empty batchOrderList field stays in place.
        if (businessType == 0) {
            String batch_order_cache = AndroidUtil.readString(mContext, "batch_order_cache");
            if (!TextUtils.isEmpty(batch_order_cache)) {
                batchOrderList = new Gson().fromJson(batch_order_cache, new TypeToken<List<BatchOrderProductBean>>() {
                }.getType());
            }
        }

        // The rows get the same keyboard instance as the three top inputs.
        adapter = new BatchOrderAdapter(batchOrderList, keyboard);
        adapter.bindToRecyclerView(xRecyclerView);
        adapter.setEmptyView(R.layout.empty_list_view);
        adapter.openLoadAnimation();
        // Tapping a row opens GoodsInfoAct with the row's product code and businessType as a
        // string, for example "12".
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                BatchOrderProductBean bean = (BatchOrderProductBean) adapter.getItem(position);
                bundle.putString("ProductCode", bean.getProductCode());
                bundle.putString("ProductType", String.valueOf(businessType));
                Utils.goToAct(mActivity, GoodsInfoAct.class, bundle, false);
            }
        });
        // Long press opens the removal prompt; returning true marks the press as handled.
        adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                showDeleteDialog(adapter, position);
                return true;
            }
        });

        suppleOrderDialog = new SuppleOrderDialog(mContext);
        initKeyboard();
        // "商品名称" is the placeholder label that resetView and a failed lookup also restore.
        base.library.util.AndroidUtil.loadTextViewData(resultProductName, "商品名称");
        // The count label reads, for three rows, "共3个商品"; the data observer below keeps it
        // current.
        base.library.util.AndroidUtil.loadTextViewData(productSum, "共" + adapter.getData().size() + "个商品");
        // throttleFirst lets the first click through and drops further clicks for one second, so
        // rapid taps start only one submission.
        RxView.clicks(btnReply).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Observer<Object>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Object o) {
                insertsBatchOrderProduct(true);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });

        // Inserts and removals are routed to onChanged, so every list change logs the rows as JSON
        // and rewrites the count label.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                LogUtils.e(new Gson().toJson(adapter.getData()));
                base.library.util.AndroidUtil.loadTextViewData(productSum, "共" + adapter.getData().size() + "个商品");
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                super.onItemRangeInserted(positionStart, itemCount);
                onChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                super.onItemRangeRemoved(positionStart, itemCount);
                onChanged();
            }

        });
        // Tapping the header area hides the keyboard.
        batchOrderTopLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, BatchOrderActivity.class);
                keyboard.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Initial focus goes to the refresh layout rather than an input, so no field pulls up the
        // keyboard at start.
        requestFoces(xrefreshview);
    }

    @Override
    protected void onPause() {
        ActivityInfo.pauseActivity(getClass().getName());
        super.onPause();
        // Saving on each pause keeps the current type's list until it is read back in initRecycler
        // or by a tab tap.
        restoreData();
    }

    /**
     * A non-empty list is written as Gson JSON under the key for businessType, with any value
     * other than 12 going to the shop key. An empty list writes an empty string, which readers
     * treat as no cache, but only for types 0 and 12.
     */
    private void restoreData() {
        if (adapter.getData() != null && adapter.getData().size() > 0) {
            if (businessType == 12) {
                AndroidUtil.writeString(mContext, "batch_order_cache_new", new Gson().toJson(adapter.getData()));
            } else {
                AndroidUtil.writeString(mContext, "batch_order_cache", new Gson().toJson(adapter.getData()));
            }
        } else {
            if (businessType == 12) {
                AndroidUtil.writeString(mContext, "batch_order_cache_new", "");
            }
            if (businessType == 0) {
                AndroidUtil.writeString(mContext, "batch_order_cache", "");
            }
        }
    }

    private void initKeyboard() {
        // AC clears only the field the keyboard is attached to; a null field is ignored.
        keyboard.setOnAcClick(new OfoKeyboard.OnAcClick() {
            @Override
            public void onAcClcik(EditText editText) {
                if (editText != null) {
                    editText.setText("");
                }
            }
        });

        // Back key steps focus one field backwards: quantity to code, stock to quantity. On the
        // code field it does nothing.
        keyboard.setOnBeforeClick(new OfoKeyboard.OnBeforeClick() {
            @Override
            public void onBeforeClcik(EditText editText) {
                int id = editText.getId();
                if (id == R.id.et_product_num) {
                    requestFoces(etProductCode);
                } else if (id == R.id.et_inventory_num) {
                    requestFoces(etProductNum);
                }
            }
        });

        // Next does nothing while the code field is blank. On the code field it looks up the
        // product with a progress dialog, and on quantity it moves to stock only once a quantity
        // is typed. On stock it checks the quantity and adds the row.
        keyboard.setOnNextClick(new OfoKeyboard.OnNextClick() {
            @Override
            public void onNextClick(EditText editText) {
                int id = editText.getId();
                if (TextUtils.isEmpty(etProductCode.getText().toString().trim())) {
                    return;
                }
                if (id == R.id.et_product_code) {
                    searchOneProduct(true, etProductCode.getText().toString());
                } else if (id == R.id.et_product_num) {
                    if (TextUtils.isEmpty(etProductNum.getText().toString().trim())) {
                        return;
                    }
                    requestFoces(et_inventory_num);
                } else if (id == R.id.et_inventory_num) {
                    String trim = etProductNum.getText().toString().trim();
                    if (TextUtils.isEmpty(trim)) {
                        base.library.util.AndroidUtil.toastShow(mContext, "请输入商品数量");
                        requestFoces(etProductNum);
                        return;
                    }
                    BatchOrderProductBean batchOrderProductBean = (BatchOrderProductBean) etProductCode.getTag();
                    // Whole-number rule: when a product was found and its unit is neither "kg" nor
                    // "KG", a decimal quantity such as 1.5 is refused. For a kg item 1.5 goes on
                    // to addProduct, and with no tag the check is skipped.
                    if (batchOrderProductBean != null && !batchOrderProductBean.getUnit().equals("kg") && !batchOrderProductBean.getUnit().equals("KG") && (NumberValidationUtils.isDecimal(trim))) {
                        ToastUtils.showShort("数量不可为小数,请重新输入！");
                        return;
                    }
                    addProduct();
                }
            }
        });

        keyboard.setOnOkClick(new OfoKeyboard.OnOkClick() {
            @Override
            public boolean isHideKeyBoard() {
                // Keeps the keyboard open while a quantity is still owed, that is, the quantity or
                // stock field has focus and quantity is blank.
                if ((etProductNum.isFocused() || et_inventory_num.isFocused()) && TextUtils.isEmpty(etProductNum.getText().toString().trim())) {
                    return false;
                }
                return true;
            }

            @Override
            public void onOkClick(EditText editText) {
                // Unlike Next, OK has no blank-code guard. On the code field it searches, and on
                // quantity or stock it runs the same checks as Next and adds the row.
                if (etProductCode.isFocused()) {
                    searchOneProduct(true, etProductCode.getText().toString());
                } else if (etProductNum.isFocused() || et_inventory_num.isFocused()) {
                    String trim = etProductNum.getText().toString().trim();
                    if (TextUtils.isEmpty(trim)) {
                        base.library.util.AndroidUtil.toastShow(mContext, "请输入商品数量");
                        requestFoces(etProductNum);
                        return;
                    }
                    BatchOrderProductBean batchOrderProductBean = (BatchOrderProductBean) etProductCode.getTag();
                    if (batchOrderProductBean != null && !batchOrderProductBean.getUnit().equals("kg") && !batchOrderProductBean.getUnit().equals("KG") && (NumberValidationUtils.isDecimal(trim))) {
                        ToastUtils.showShort("数量不可为小数,请重新输入！");
                        return;
                    }
                    addProduct();
                }
            }
        });

        keyboard.setOnPointClick(new OfoKeyboard.OnPointClick() {
            @Override
            public boolean onAllowInput(EditText editText) {
                // The decimal point key works in the quantity and inventory fields. In the code
                // field it is refused. The quantity takes one point after a digit, so that
                // Double.valueOf in addProduct can read it.
                if (editText == et_inventory_num) {
                    return true;
                }
                if (editText == etProductNum) {
                    String text = editText.getText().toString();
                    return text.length() > 0 && !text.contains(".");
                }
                return false;
            }
        });

        // Leaving the code field triggers a lookup without a progress dialog, so name and tag
        // update without pressing Next; an empty code is skipped inside searchOneProduct.
        etProductCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    keyboard.attachTo(etProductCode, false);
                } else {
                    searchOneProduct(false, etProductCode.getText().toString());
                }
            }
        });

        // The click listeners reattach the keyboard when a field already has focus, where no focus
        // change fires.
        etProductCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, BatchOrderActivity.class);
                keyboard.attachTo(etProductCode, false);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        etProductNum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    keyboard.attachTo(etProductNum, false);
                }
            }
        });

        etProductNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, BatchOrderActivity.class);
                keyboard.attachTo(etProductNum, false);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        et_inventory_num.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    keyboard.attachTo(et_inventory_num, false);
                }
            }
        });

        et_inventory_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, BatchOrderActivity.class);
                keyboard.attachTo(et_inventory_num, false);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Only the stock field gets the watcher; quantity is limited by onAllowInput instead.
        et_inventory_num.addTextChangedListener(mTextWatcher);

    }

    /**
     * Reshapes the stock text as it is typed. Each correction calls setText, which runs the
     * watcher again on the corrected text.
     */
    TextWatcher mTextWatcher = new TextWatcher() {

        private final int DECIMAL_DIGITS = 2;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (s.toString().contains(".")) {
                // More than two digits after the point are cut. For "1.234" the point index is 1,
                // so 5 - 1 - 1 = 3 digits follow, and the text becomes subSequence(0, 4) = "1.23"
                // with the cursor at the end.
                if (s.length() - 1 - s.toString().indexOf(".") > DECIMAL_DIGITS) { //DECIMAL_DIGITS 为保留小数点位数
                    s = s.toString().subSequence(0, s.toString().indexOf(".") + DECIMAL_DIGITS + 1);
                    et_inventory_num.setText(s);
                    et_inventory_num.setSelection(s.length());
                }
            }

            // A lone "." becomes "0." with the cursor after the point.
            if (s.toString().trim().substring(0).equals(".")) {
                s = "0" + s;
                et_inventory_num.setText(s);
                et_inventory_num.setSelection(2);
            }

            // A leading zero may only be followed by a point: "05" is cut back to "0" while "0.5"
            // stays.
            if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                if (!s.toString().substring(1, 2).equals(".")) {
                    et_inventory_num.setText(s.subSequence(0, 1));
                    et_inventory_num.setSelection(1);
                    return;
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * 添加商品到列表
     */
    private void addProduct() {
        String num = etProductNum.getText().toString().trim();
        String inventory_num = et_inventory_num.getText().toString().trim();

        // Without a quantity nothing happens, and the inputs keep their text.
        if (TextUtils.isEmpty(num)){
            return;
        }

        // Only a bean from a successful lookup is added, and the same tag object goes into the
        // list. Its count is parsed as a double, for example "2.5" to 2.5, and the stock text is
        // stored unparsed.
        if (etProductCode.getTag() != null) {
            BatchOrderProductBean batchOrderProductBean = (BatchOrderProductBean) etProductCode.getTag();
            batchOrderProductBean.count = Double.valueOf(num);
            batchOrderProductBean.setStockQuantity(inventory_num);
            adapter.addDataDuplicateRemove(batchOrderProductBean);
            requestFoces(etProductCode);
        }
        // Runs whether or not a row was added; it clears the three inputs and the name label but
        // does not touch the tag.
        resetView();
    }

    /**
     * Setting both focusable flags first lets requestFocus succeed on views that are not focusable
     * by default, such as the refresh layout.
     */
    private void requestFoces(View view) {
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open keyboard; only a second Back leaves the screen.
        if (keyboard != null && keyboard.isShowing()) {
            keyboard.dismiss();
        } else {
            super.onBackPressed();
        }
    }

    private void resetView() {
        etProductNum.setText("");
        etProductCode.setText("");
        et_inventory_num.setText("");
        resultProductName.setText("商品名称");
        // Focusing the code field also attaches the keyboard there through its focus listener.
        requestFoces(etProductCode);
    }

    /**
     * 搜索商品
     */
    private void searchOneProduct(boolean isShowDialog, String productCodeStr) {
        // An empty code sends no request and leaves the current tag as it is.
        if (TextUtils.isEmpty(productCodeStr)) {
            return;
        }
        // On success the name is shown, the bean becomes the tag and focus moves to quantity. On
        // any error a "product not found" toast appears, the tag is cleared and the placeholder
        // label returns.
        AppDataCallBack beanAppDataCallBack = new AppDataCallBack<BatchOrderProductBean>() {
            @Override
            public void respondModel(BatchOrderProductBean data) {
                base.library.util.AndroidUtil.loadTextViewData(resultProductName, data.getProductName());
                etProductCode.setTag(data);
                requestFoces(etProductNum);
            }

            @Override
            public boolean onError(int code, String msg) {
                base.library.util.AndroidUtil.toastShow(mContext, "商品不存在");
                etProductCode.setTag(null);
                resultProductName.setText("商品名称");
                return true;
            }
        };

        // Sends the code and businessType as a string such as "0". The dialog flag is true for the
        // Next and OK keys and false when the code field loses focus.
        new OKHttpRetrofit.Builder().setContext(mActivity)
                .setApiClass(CartApi.class)
                .setApiMethodName("searchOneProduct")
                .setObjects(productCodeStr, "" + businessType)
                .setDataCallBack(beanAppDataCallBack)
                .setIsShowDialog(isShowDialog).create();
    }

    /**
     * 保存商品列表
     */
    private void insertsBatchOrderProduct(boolean isShowDialog) {
        // Inputs are cleared before anything else, so a half-typed entry is dropped even when
        // submission stops here for an empty list.
        resetView();
        if (adapter.getData().size() == 0) {
            base.library.util.AndroidUtil.toastShow(mActivity, "请添加商品");
            return;
        }
        AppDataCallBack dataCallBack = new AppDataCallBack<RootRespond>() {
            @Override
            public void respondModel(RootRespond mData) {
                int code = mData.getCode();
                // 200000 shows how many rows went into the cart. Both buttons clear the list, and
                // the right one also opens the cart screen.
                if (code == 200000) {
                    suppleOrderDialog.setTitle("提示").setInfo(adapter.getData().size() + "个商品已成功加入购物车")
                            .setLeftButton("继续订货", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    CrashTrail.getInstance().onClickEventEnter(v, BatchOrderActivity.class);
                                    adapter.clear();
                                    suppleOrderDialog.dismiss();
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                }
                            }).setRightButton("去购物车", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CrashTrail.getInstance().onClickEventEnter(v, BatchOrderActivity.class);
                            adapter.clear();
                            Utils.goToAct(mActivity, CarAct.class);
                            suppleOrderDialog.dismiss();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    }).show();

                } else if (code == 409007) {
                    // 409007 is handled here. The response body is re-serialised with Gson and
                    // parsed into BatchOrderErrorBean, its error codes go to retainData, and the
                    // server's message is shown. Neither button clears the list, and any other
                    // code is ignored.
                    String json = JsonUtil.getGson().toJson(mData.getResponse());
                    if (TextUtils.isEmpty(json)) {
                        return;
                    }
                    BatchOrderErrorBean batchOrderErrorBean = new Gson().fromJson(json, BatchOrderErrorBean.class);
                    adapter.retainData(batchOrderErrorBean.getErrorProductCodes());
                    suppleOrderDialog.setTitle("提示").setInfo(batchOrderErrorBean.getErrorMessage())
                            .setLeftButton("继续订货", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    CrashTrail.getInstance().onClickEventEnter(v, BatchOrderActivity.class);
                                    suppleOrderDialog.dismiss();
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                }
                            }).setRightButton("去购物车", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CrashTrail.getInstance().onClickEventEnter(v, BatchOrderActivity.class);
                            Utils.goToAct(mActivity, CarAct.class);
                            suppleOrderDialog.dismiss();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    }).show();
                }
            }

            @Override
            public boolean onError(int code, String msg) {
                return false;
            }
        };
        // Each row becomes a map of productCode, count and stockQuantity; count is formatted from
        // the bean's sum field.
        List<Map<String, String>> maps = new ArrayList<>();
        List<BatchOrderProductBean> data = adapter.getData();
        boolean ischange = false;
        for (BatchOrderProductBean productBean : data) {
            Map<String, String> map = new HashMap<>();
            map.put("productCode", productBean.getProductCode());
            if (productBean.getCourse() > 0) {
                // Applies only when course is positive. Sum 5 with course 2 leaves 5 % 2 = 1, so
                // sum becomes ceil(2.5) * 2 = 6.
                if (productBean.sum % productBean.getCourse() != 0) {
                    // round the quantity up to a multiple of the order unit
                    productBean.sum = (Math.ceil(productBean.sum / productBean.getCourse())) * productBean.getCourse();
                    ischange = true;
                }
            }
            map.put("count", base.library.util.AndroidUtil.formatNum(productBean.sum));
            map.put("stockQuantity",productBean.getStockQuantity());
            maps.add(map);
        }
        // If any row was rounded, the list is redrawn and nothing is sent; a second press then
        // sends, since every sum is now a multiple.
        if (ischange) {
            adapter.setNewData(data);
            return;
        }
        map.put("reqs", maps);
        // The body carries the rows and businessType as normalBusiness and is posted as fastjson
        // JSON. setIsBackRootModel(true) pairs with the RootRespond callback so the result code
        // can be read.
        BatchOrderRequest request = new BatchOrderRequest();
        request.setReqs(maps);
        request.setNormalBusiness(businessType);
        new OKHttpRetrofit.Builder()
                .setContext(mActivity)
                .setApiClass(CartApi.class)
                .setApiMethodName("insertsBatchOrderProduct")
                .setPostJson(JSON.toJSONString(request))
                .setDataCallBack(dataCallBack)
                .setIsShowDialog(isShowDialog)
                .setIsBackRootModel(true).create();
    }

    /**
     * 判断配置网上超市，和当前业务类型的
     */
    private void judgeNormalBusiness() {
        // The wait dialog is closed on both success and error.
        showWaitDialog();
        AppDataCallBack beanAppDataCallBack = new AppDataCallBack<Boolean>() {
            @Override
            public void respondModel(Boolean data) {
                dismissWaitDialog();
                // The Boolean is unboxed here: true shows the type switch and false removes it
                // from the layout.
                if (data) {
                    ll_type_choose.setVisibility(View.VISIBLE);
                } else {
                    ll_type_choose.setVisibility(View.GONE);
                }
            }

            @Override
            public boolean onError(int code, String msg) {
                dismissWaitDialog();
                return super.onError(code, msg);
            }
        };

        new OKHttpRetrofit.Builder().setContext(mContext)
                .isSpecialBaseUrl(false)
                .setApiClass(CartApi.class)
                .setApiMethodName("orderShopOnline")
                .setDataCallBack(beanAppDataCallBack).create();
    }

    /**
     * Kept as a field so a new long press first closes any prompt still open.
     */
    CommonAlertDialog deleteDialog;

    /**
     * 弹出删除提示框
     *
     * @param adapter  适配器
     * @param position 位置值
     */
    private void showDeleteDialog(BaseQuickAdapter adapter, int position) {
        if (deleteDialog != null && deleteDialog.isShowing()) {
            deleteDialog.dismiss();
        }
        deleteDialog = new CommonAlertDialog(this);
        deleteDialog.builder()
                .setTitle("温馨提示")
                .setMsg("您确定移除该商品吗？").setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, BatchOrderActivity.class);
                // Removes by the position captured when the long press happened.
                adapter.remove(position);
                if (deleteDialog != null) {
                    deleteDialog.dismiss();
                }
                // The cache is rewritten right after removal, so the deletion holds even without a
                // pause. An emptied list is written as the Gson text "[]", which reads back as an
                // empty list.
                if (businessType == 12) {
                    if (adapter.getData() != null) {
                        AndroidUtil.writeString(mContext, "batch_order_cache_new", new Gson().toJson(adapter.getData()));
                    } else {
                        AndroidUtil.writeString(mContext, "batch_order_cache_new", "");
                    }
                } else if (businessType == 0) {
                    if (adapter.getData() != null) {
                        AndroidUtil.writeString(mContext, "batch_order_cache", new Gson().toJson(adapter.getData()));
                    } else {
                        AndroidUtil.writeString(mContext, "batch_order_cache", "");
                    }
                }
                // setNewData with the same list redraws the rows and, through the data observer,
                // the count label.
                if (adapter.getData() != null) {
                    adapter.setNewData(adapter.getData());
                } else {
                    adapter.setNewData(new ArrayList<BatchOrderProductBean>());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        }).setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, BatchOrderActivity.class);
                if (deleteDialog != null) {
                    deleteDialog.dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        deleteDialog.show();
    }


}
