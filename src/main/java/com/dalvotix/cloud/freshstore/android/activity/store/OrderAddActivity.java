/*
 * Screen for adding one goods line to an order whose quay id comes from the intent extras. The
 * user picks a receipt location from a locally filtered list, searches a product on the server,
 * then fills in supplier, prices and quantities, plus optional delivery area, storage location,
 * arrival date and remark. Text watchers derive each member of the price trio (cost, ratio,
 * contract price) and the quantity trio (pack count, pieces, purchase count) from the other two.
 * They write results back through setEditTextStr so the watchers are not re-entered. Cached String
 * fields mirror the inputs and are what saveGoods validates and posts as JSON. After a successful
 * save, saveCache writes the location's ratio and the location-product supplier and pack count to
 * ACache, and lookUpBackStageRatio and lookUpSupplierPack read them back to prefill later entries.
 */
package com.dalvotix.cloud.freshstore.android.activity.store;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.library.android.activity.BaseAct;
import base.library.net.http.OKHttpRetrofit;
import base.library.presenter.IBasePresenter;
import base.library.util.AndroidUtil;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.user.gesture.ACache;
import com.dalvotix.cloud.freshstore.android.adapter.AbstractDefaultAdapter;
import com.dalvotix.cloud.freshstore.android.adapter.store.ListPopAdapter;
import com.dalvotix.cloud.freshstore.android.adapter.store.OrderAddDialogOptionsAdapter;
import com.dalvotix.cloud.freshstore.android.adapter.store.OrderAddOptionAdapter;
import com.dalvotix.cloud.freshstore.android.widget.CustomDatePicker;
import com.dalvotix.cloud.freshstore.android.widget.CustomTextWatcher;
import com.dalvotix.cloud.freshstore.android.widget.WheelRecyclerView;
import com.dalvotix.cloud.freshstore.android.widget.dialog.BaseDialog;
import com.dalvotix.cloud.freshstore.android.widget.dialog.IViewConvertListener;
import com.dalvotix.cloud.freshstore.android.widget.dialog.IViewHolder;
import com.dalvotix.cloud.freshstore.android.widget.dialog.NormalListDialog;
import com.dalvotix.cloud.freshstore.android.widget.popwindow.BasePopupWindow;
import com.dalvotix.cloud.freshstore.android.widget.popwindow.ListPopupWindow;
import com.dalvotix.cloud.freshstore.bean.respond.ordercreate.AddGoodsRequest;
import com.dalvotix.cloud.freshstore.bean.respond.ordercreate.ArrivalDateBean;
import com.dalvotix.cloud.freshstore.bean.respond.ordercreate.GoodsBean;
import com.dalvotix.cloud.freshstore.bean.respond.ordercreate.LocationBackBean;
import com.dalvotix.cloud.freshstore.bean.respond.ordercreate.LocationProductBean;
import com.dalvotix.cloud.freshstore.bean.respond.ordercreate.OrderAddOptionBean;
import com.dalvotix.cloud.freshstore.bean.respond.ordercreate.ReceiptPlaceBean;
import com.dalvotix.cloud.freshstore.bean.respond.ordercreate.RegionInventoryBean;
import com.dalvotix.cloud.freshstore.bean.respond.ordercreate.SupplierBean;
import com.dalvotix.cloud.freshstore.data.api.OrderCreateApi;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.util.CommonPopupWindow;
import com.dalvotix.cloud.freshstore.util.DateUtils;
import com.dalvotix.cloud.freshstore.util.DensityUtil;
import com.dalvotix.cloud.freshstore.util.EditUtil;
import com.dalvotix.cloud.freshstore.util.MoneyValueFilter;
import com.dalvotix.freshstore.baseui.utils.DateUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * 订单添加商品
 */
public class OrderAddActivity extends BaseAct {

    /**
     * Intent extra read in initData; its value is copied into every add request, and stays empty
     * when the extra is absent.
     */
    public static final String EXTRA_KEY_QUAY_ID = "quayId";
    /**
     * ACache key for the per-location backstage ratio list, read in initData and rewritten by
     * saveCache.
     */
    public static final String KEY_LOCATION_BACK = "location_back";
    /**
     * ACache key for the per location-and-product supplier and pack count entries, read in
     * initData and rewritten by saveCache.
     */
    public static final String KEY_LOCATION_PRODUCT = "location_product";

    @BindView(R.id.btn_add_continue)
    TextView btnAddContinue;
    @BindView(R.id.btn_save)
    TextView btnSave;
    @BindView(R.id.recyclerView_option)
    RecyclerView recyclerViewOption;
    @BindView(R.id.et_receipt_place)
    EditText etLocation;
    @BindView(R.id.ll_receiving_address)
    LinearLayout llLocation;
    @BindView(R.id.et_goods_name)
    EditText etProduct;
    @BindView(R.id.ll_goods_name)
    LinearLayout llProduct;
    @BindView(R.id.tv_supplier)
    TextView tvSupplier;
    @BindView(R.id.ll_supplier)
    LinearLayout llSupplier;
    @BindView(R.id.et_cost)
    EditText etCostPrice;
    @BindView(R.id.et_percent)
    EditText etBackStageRatio;
    @BindView(R.id.et_price_enter)
    EditText etContractPrice;
    @BindView(R.id.et_number_piece_part)
    EditText etPackCount;
    @BindView(R.id.et_number_piece)
    EditText etNumberPiece;
    @BindView(R.id.et_number)
    EditText etPurchaseCount;
    @BindView(R.id.ll_options)
    LinearLayout llOptions;


    /**
     * Always two decimals with at least one integer digit, e.g. 0.5 gives "0.50" and 1234.567
     * gives "1234.57"; used for every derived price and kg quantity.
     */
    DecimalFormat decimalFormat = new DecimalFormat("#0.00");
    private String quayId = "";
    private String locationCode = "";
    private String locationName = "";
    private String productCode = "";
    private String productName = "";
    private String productUnit = "";
    private String supplierCode = "";
    private String supplierName = "";
    /**
     * Each *Input field holds the trimmed text last accepted from, or written to, its EditText.
     * Watchers compare against it to skip recalculation, and saveGoods posts these strings rather
     * than reading the views.
     */
    private String costPriceInput = "";
    private String backstageRatioInput = "";
    private String contractPriceInput = "";
    private String packCountInput = "";
    private String pieceInput = "";
    private String purchaseCountInput = "";
    /**
     * Backing values of the optional fields 101 to 104. They stay empty unless the matching option
     * is used, and deleteData or resetData clears them.
     */
    private String deliveryArea = "";
    private String storageLoc = "";
    private String arrivalDate = "";
    private String description = "";


    private ListPopAdapter locationAdapter;
    private BasePopupWindow locationPopUpWindow;

    private ListPopAdapter productAdapter;
    private BasePopupWindow productPopUpWindow;

    private OrderAddDialogOptionsAdapter dialogOptionsAdapter;
    private OrderAddOptionAdapter optionsAdapter;

    /**
     * All four optional-field beans shown in the selection dialog. The same bean objects are added
     * to optionList when checked, so a value set on one list is seen in the other.
     */
    List<OrderAddOptionBean> dialogOptionList = new ArrayList<>();
    /**
     * Subset of options displayed below the form, kept sorted by numeric option id.
     */
    List<OrderAddOptionBean> optionList = new ArrayList<>();
    /**
     * Full location list loaded once by getLocationList; filterLocationList is the subset of at
     * most ten matches bound to the dropdown adapter.
     */
    List<ReceiptPlaceBean> totalLocationList = new ArrayList<>();
    List<ReceiptPlaceBean> filterLocationList = new ArrayList<>();
    List<GoodsBean> productList = new ArrayList<>();
    List<SupplierBean> supplierList = new ArrayList<>();

    /**
     * Loaded from ACache in initData and never null afterwards; saveCache appends to or edits
     * these lists and stores them whole.
     */
    private ArrayList<LocationBackBean> locationBackList;
    private ArrayList<LocationProductBean> locationProductList;

    /**
     * Lower and upper bounds handed to the date picker; the start is replaced with the current
     * time in initData.
     */
    String startCalendarDateStr = "";
    String endCalendarDateStr = "2050-01-01 00:00";

    /**
     * Region last picked, or first fetched for option 102. Option 102 reuses its storage list
     * instead of requesting again; it is cleared when option 101 is removed and on reset.
     */
    private RegionInventoryBean regionBean;

    @Override
    public int getResLayoutId() {
        return R.layout.activity_order_add;
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    /**
     * Order matters: initData builds the adapters and popups and restores the saved location code,
     * and addListener then uses them to request locations and prefill the ratio.
     */
    @Override
    public void loadViewData(Bundle savedInstanceState) {
        initTitle();
        initData();
        addListener();
    }

    private void initTitle() {
        setTopTitle("添加商品");

        // Assumes the base layout's top-right container has a TextView as its first child; that
        // view is relabelled as the entry point to the optional-fields dialog.
        TextView tv = (TextView) baseTopRightBtLayout.getChildAt(0);
        tv.setTextColor(Color.parseColor("#ffffff"));
        tv.setText("添加更多选项");
        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        baseTopRightBtLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Click handlers in this class call the crash-trail entry hook first and the
                // click-tracking hook last, around their own work.
                CrashTrail.getInstance().onClickEventEnter(v, OrderAddActivity.class);
                showOptionsDialog();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Dialog choices are staged in the adapter's check map and applied to the beans only on
     * Confirm, so Cancel discards the whole session's toggles by clearing that map.
     */
    private void showOptionsDialog() {

        NormalListDialog.getInstance().setAbstractAdapter(dialogOptionsAdapter).setConvertListener(new IViewConvertListener() {
            @Override
            public void convertView(IViewHolder viewHolder, BaseDialog dialog) {
                View tvConfirm = viewHolder.getViewById(R.id.tv_confirm);
                tvConfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CrashTrail.getInstance().onClickEventEnter(view, OrderAddActivity.class);
                        // dealOptions must run first so that updateOptions sees the new checked
                        // flags.
                        dealOptions();
                        updateOptions();
                        dialog.dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });

                View tvCancel = viewHolder.getViewById(R.id.tv_cancle);
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CrashTrail.getInstance().onClickEventEnter(v, OrderAddActivity.class);
                        dialogOptionsAdapter.getCheckMap().clear();
                        dialogOptionsAdapter.notifyDataSetChanged();
                        dialog.dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }).setGravity(Gravity.BOTTOM).setWidthFactor(1.0f).show(getSupportFragmentManager());
    }

    /**
     * Copies staged toggles onto the beans. Options absent from the map keep their previous flag,
     * e.g. toggling only 103 leaves 101 as it was. The map is cleared so the next dialog session
     * starts empty; an empty map changes nothing.
     */
    private void dealOptions() {

        Map<String, Boolean> map = dialogOptionsAdapter.getCheckMap();
        if (map.size() > 0) {
            for (OrderAddOptionBean bean : dialogOptionList) {
                String optionId = bean.getOptionId();

                if (map.containsKey(optionId)) {
                    bean.setChecked(map.get(optionId));
                }
            }
            map.clear();
        }
    }

    /**
     * Adds newly checked beans once and removes unchecked ones, clearing their displayed value and
     * backing field so an unselected option does not reach the save request.
     */
    private void updateOptions() {

        for (OrderAddOptionBean bean : dialogOptionList) {
            if (bean.isChecked()) {

                if (!optionList.contains(bean)) {
                    optionList.add(bean);
                }
            } else {
                bean.setOptionValue("");
                deleteData(bean);
                optionList.remove(bean);
            }
        }

        // Sorting by numeric id keeps the display order 101, 102, 103, 104 whatever order the
        // options were checked in; every option id must parse as an integer.
        Collections.sort(optionList, new Comparator<OrderAddOptionBean>() {
            @Override
            public int compare(OrderAddOptionBean o1, OrderAddOptionBean o2) {
                return Integer.parseInt(o1.getOptionId()) - Integer.parseInt(o2.getOptionId());
            }
        });

        optionsAdapter.notifyDataSetChanged();
    }

    /**
     * Maps an option id to its backing field and clears it. Removing 101 also drops regionBean, so
     * the next tap on 102 fetches regions again. A null bean or an unknown id is ignored.
     */
    private void deleteData(OrderAddOptionBean bean) {

        if (bean != null) {
            String optionId = bean.getOptionId();
            if ("101".equals(optionId)) {
                regionBean = null;
                deliveryArea = "";
            } else if ("102".equals(optionId)) {
                storageLoc = "";
            } else if ("103".equals(optionId)) {
                arrivalDate = "";
            } else if ("104".equals(optionId)) {
                description = "";
            }
        }
    }


    private void initData() {

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            quayId = bundle.getString(EXTRA_KEY_QUAY_ID, "");
        }

        // Formatted as yyyy-MM-dd HH:mm to match the picker's end bound string.
        startCalendarDateStr = DateUtils.getTimeString(System.currentTimeMillis(), "yyyy-MM-dd HH:mm");

        // A null result, e.g. when nothing was cached yet, is replaced with an empty list so
        // lookups can iterate and saveCache can append.
        locationBackList = (ArrayList<LocationBackBean>) ACache.get(this).getAsObject(KEY_LOCATION_BACK);
        if (locationBackList == null) {
            locationBackList = new ArrayList<>();
        }

        locationProductList = (ArrayList<LocationProductBean>) ACache.get(this).getAsObject(KEY_LOCATION_PRODUCT);
        if (locationProductList == null) {
            locationProductList = new ArrayList<>();
        }

        // The four optional fields as id, label and hint; the ids drive deleteData, the option
        // click handler and updateOptionText.
        dialogOptionList.add(new OrderAddOptionBean("101", "配送区域", "请选择配送区域"));
        dialogOptionList.add(new OrderAddOptionBean("102", "库存地点", "请选择库存地点"));
        dialogOptionList.add(new OrderAddOptionBean("103", "到货日期", "请选择到货日期"));
        dialogOptionList.add(new OrderAddOptionBean("104", "备注", "请输入备注，不超过100字"));

        dialogOptionsAdapter = new OrderAddDialogOptionsAdapter(this, dialogOptionList);
        optionsAdapter = new OrderAddOptionAdapter(this, optionList);
        // Taps on displayed options go to OptionItemClickListener, which starts the matching
        // picker or request.
        optionsAdapter.setOnItemListener(OptionItemClickListener);
        recyclerViewOption.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewOption.setNestedScrollingEnabled(false);
        recyclerViewOption.setAdapter(optionsAdapter);

        locationAdapter = new ListPopAdapter(filterLocationList, 1);
        // Both dropdown popups are created once and reused; the watchers show them and the
        // watchers or item listeners dismiss them.
        locationPopUpWindow = createPopupWindow(locationAdapter);
        locationAdapter.setOnItemClickListener(locationItemListener);

        productAdapter = new ListPopAdapter(productList, 2);
        productPopUpWindow = createPopupWindow(productAdapter);
        productAdapter.setOnItemClickListener(productItemListener);

        // Restores the location code stored by the last successful save; addListener then looks up
        // its cached name and ratio.
        locationCode = com.dalvotix.freshstore.baseui.utils.AndroidUtil.readString(this, "location_order");
    }

    /**
     * Starts the location download first so that local filtering has data, then prefills from the
     * restored location code, then installs filters, watchers and focus listeners.
     */
    private void addListener() {

        getLocationList();

        if (!TextUtils.isEmpty(locationCode)) {
            lookUpBackStageRatio(locationCode);
        }

        etLocation.setFilters(new InputFilter[]{EditUtil.getEmojiInputFilter()});
        etLocation.addTextChangedListener(locationWatcher);

        // Product typing is refused until a location name is known; the emoji filter comes first
        // in the chain.
        etProduct.setFilters(new InputFilter[]{EditUtil.getEmojiInputFilter(), locationEmptyInputFilter});
        etProduct.addTextChangedListener(productWatcher);

        etCostPrice.addTextChangedListener(costPriceWatcher);
        etCostPrice.setOnFocusChangeListener(costPriceFocusChangeListener);
        // Here each price and quantity field gets the money filter plus a guard that refuses input
        // until a product is chosen.
        etCostPrice.setFilters(new InputFilter[]{new MoneyValueFilter(), productEmptyInputFilter});

        etBackStageRatio.addTextChangedListener(backstageRatioWatcher);
        etBackStageRatio.setOnFocusChangeListener(backstageRatioFocusChangeListener);
        etBackStageRatio.setFilters(new InputFilter[]{new MoneyValueFilter(), productEmptyInputFilter});

        etContractPrice.addTextChangedListener(contractPriceWatcher);
        etContractPrice.setOnFocusChangeListener(contractPriceFocusChangeListener);
        etContractPrice.setFilters(new InputFilter[]{new MoneyValueFilter(), productEmptyInputFilter});

        etPackCount.addTextChangedListener(packCountWatcher);
        etPackCount.setOnFocusChangeListener(packCountFocusChangeListener);
        etPackCount.setFilters(new InputFilter[]{new MoneyValueFilter(), productEmptyInputFilter});

        etNumberPiece.addTextChangedListener(numberPieceWatcher);
        etNumberPiece.setOnFocusChangeListener(numberPieceFocusChangeListener);
        etNumberPiece.setFilters(new InputFilter[]{new MoneyValueFilter(), productEmptyInputFilter});

        etPurchaseCount.addTextChangedListener(purchaseCountWatcher);
        etPurchaseCount.setOnFocusChangeListener(purchaseCountFocusChangeListener);
        etPurchaseCount.setFilters(new InputFilter[]{new MoneyValueFilter(), productEmptyInputFilter});
    }

    /**
     * Uses the first cached entry for the code. It shows "code name" only when a name was cached
     * and loads the cached ratio into the ratio field. With no match, locationName stays empty, so
     * the product field keeps rejecting input until a location is picked from the list.
     */
    private void lookUpBackStageRatio(String locationCode) {

        if (locationBackList != null && locationBackList.size() > 0) {
            for (LocationBackBean bean : locationBackList) {
                if (locationCode.equals(bean.getLocationCode())) {
                    locationName = getTextStr(bean.getLocationName());
                    if (!TextUtils.isEmpty(locationName)) {
                        setEditTextStr(etLocation, locationWatcher, locationCode + " " + locationName);
                    }

                    String backstageRatio = "";
                    if (!TextUtils.isEmpty(bean.getBackstageRatio())) {
                        backstageRatio = bean.getBackstageRatio();
                    }
                    backstageRatioInput = backstageRatio;
                    if (!TextUtils.isEmpty(backstageRatio)) {
                        // Written with the watcher detached, so no price is recalculated at this
                        // point.
                        setEditTextStr(etBackStageRatio, backstageRatioWatcher, backstageRatioInput);
                    }

                    return;
                }
            }
        }
    }

    /**
     * Option 101 always lists regions. Option 102 reuses the chosen region's storage list or,
     * without one, fetches regions and takes the first. Option 103 needs location and product
     * before asking the server for a default date. Option 104 has no picker; its text arrives
     * through onEdit.
     */
    private OrderAddOptionAdapter.OnItemListener OptionItemClickListener = new OrderAddOptionAdapter.OnItemListener() {
        @Override
        public void onItemClick(View v) {
            Object object = v.getTag();
            if (object != null) {
                OrderAddOptionBean bean = (OrderAddOptionBean) object;
                String optionId = bean.getOptionId();
                if ("101".equals(optionId)) {
                    getRegionInventory(false);
                } else if ("102".equals(optionId)) {

                    if (regionBean == null) {
                        getRegionInventory(true);
                    } else {
                        showSelectPopWindow(regionBean.getFreshStorageLocationVOList(), "选择库存地点", BottomPopType.INVENTORY);
                    }
                } else if ("103".equals(optionId)) {

                    if (TextUtils.isEmpty(locationCode)) {
                        AndroidUtil.toastShow(OrderAddActivity.this, "请选择收货地点");
                        return;
                    }

                    if (TextUtils.isEmpty(productCode)) {
                        AndroidUtil.toastShow(OrderAddActivity.this, "请选择商品");
                        return;
                    }

                    getArrivalDate();
                }
            }
        }

        @Override
        public void onEdit(String text) {
            description = text;
        }

        @Override
        public void onDelete(View v) {
            Object object = v.getTag();
            // The view's tag must carry the option bean; a null tag passes null, which deleteData
            // ignores.
            deleteData((OrderAddOptionBean) object);
        }
    };

    /**
     * Empty text means the location was cleared: resetData(false) wipes every field, including
     * ratio and location. Otherwise the local list is refiltered on each change, and the dropdown
     * opens under the location row if it is hidden.
     */
    private TextWatcher locationWatcher = new CustomTextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            super.onTextChanged(s, start, before, count);
            if (TextUtils.isEmpty(s.toString().trim())) {
                resetData(false);
                locationPopUpWindow.dismiss();
            } else {
                filterLocationList.clear();
                filterLocationList.addAll(filterReceiptList(s.toString().trim()));
                locationAdapter.updateData(filterLocationList);

                if (!locationPopUpWindow.isShowing()) {
                    locationPopUpWindow.showPopAsDropDown(llLocation);
                }
            }
        }
    };

    /**
     * Selecting a location writes "code name" with the watcher detached, so the text change does
     * not refilter and reopen the dropdown.
     */
    private AbstractDefaultAdapter.OnItemClickListener locationItemListener = new AbstractDefaultAdapter.OnItemClickListener() {

        @Override
        public void onItemClick(View v, int itemType, Object data, int position) {

            if (data != null) {
                ReceiptPlaceBean bean = (ReceiptPlaceBean) data;
                locationCode = getTextStr(bean.getLocationCode());
                locationName = getTextStr(bean.getLocationName());
                setEditTextStr(etLocation, locationWatcher, locationCode + " " + locationName);
                locationPopUpWindow.dismiss();
            }
        }
    };

    /**
     * Set while an add request is in flight so repeated save taps are ignored; both callbacks of
     * that request reset it.
     */
    boolean flagRequesting;
    /**
     * Non-empty text sends a server search on every change and opens the dropdown. Empty text
     * clears the product and every later field but keeps location and ratio.
     */
    private TextWatcher productWatcher = new CustomTextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            super.onTextChanged(s, start, before, count);
            if (TextUtils.isEmpty(s.toString().trim())) {
                resetData(true);
                productPopUpWindow.dismiss();
            } else {
                getGoods(s.toString());
                if (!productPopUpWindow.isShowing()) {
                    productPopUpWindow.showPopAsDropDown(llProduct);
                }
            }
        }
    };

    /**
     * Returning an empty string drops the typed characters. resetFlag suppresses the hint while
     * resetData rewrites fields, because filters also run on programmatic setText.
     */
    private InputFilter locationEmptyInputFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            if (TextUtils.isEmpty(locationName)) {

                if (!resetFlag) {
                    AndroidUtil.toastShow(OrderAddActivity.this, "请先选择收货地点");
                }
                return "";
            }

            return source;
        }
    };

    /**
     * For example, typing into the cost field before picking a product leaves it empty and shows
     * the hint once per attempt.
     */
    private InputFilter productEmptyInputFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            if (TextUtils.isEmpty(productCode)) {

                if (!resetFlag) {
                    AndroidUtil.toastShow(OrderAddActivity.this, "请先选择商品");
                }
                return "";
            }

            return source;
        }
    };

    /**
     * The product's own supplier is shown first. Then checkPackInput sets integer or decimal entry
     * by unit, and lookUpSupplierPack overrides supplier and pack count with values cached for
     * this location and product, so cached choices take precedence.
     */
    private AbstractDefaultAdapter.OnItemClickListener productItemListener = new AbstractDefaultAdapter.OnItemClickListener() {

        @Override
        public void onItemClick(View v, int itemType, Object data, int position) {

            if (data != null) {
                GoodsBean bean = (GoodsBean) data;
                productCode = getTextStr(bean.getProductCode());
                productName = getTextStr(bean.getProductName());
                productUnit = getTextStr(bean.getUnit());
                setEditTextStr(etProduct, productWatcher, productCode + " " + productName);

                supplierCode = getTextStr(bean.getSupplierCode());
                supplierName = getTextStr(bean.getSupplierName());
                tvSupplier.setText(supplierCode + supplierName);
                productPopUpWindow.dismiss();

                checkPackInput();
                lookUpSupplierPack(locationCode, productCode);
            }
        }
    };

    /**
     * Normalises null or empty to "" so concatenated display texts never contain the word null.
     */
    private String getTextStr(String text) {
        if (!TextUtils.isEmpty(text)) {
            return text;
        } else {
            return "";
        }
    }

    /**
     * Tells the bottom picker's OK handler how to cast and apply the selected object.
     */
    private enum BottomPopType {
        SUPPLIER, REGION, INVENTORY;
    }

    /**
     * Only the two exact spellings count, e.g. unit "Kg" is treated as non-kg and gets integer
     * input and ceiling rounding.
     */
    private boolean checkKg() {
        return "kg".equals(productUnit) || "KG".equals(productUnit);
    }

    private void checkPackInput() {
        limitInputNumber(etPackCount);
        limitInputNumber(etNumberPiece);
        limitInputNumber(etPurchaseCount);
    }

    /**
     * Kg products accept digits and a dot; all others get plain number input, which matches the
     * whole-number results the quantity calculations produce for them.
     */
    private void limitInputNumber(EditText editText) {
        if (checkKg()) {
            editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            editText.setKeyListener(DigitsKeyListener.getInstance("0123456789."));
        } else {
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
    }

    /**
     * Requires an exact match on both codes, and cached entries must carry non-null codes. A match
     * replaces supplier and pack count and writes the pack count without firing its watcher, so no
     * quantity is derived yet.
     */
    private void lookUpSupplierPack(String locationCode, String productCode) {

        if (locationProductList != null && locationProductList.size() > 0) {
            for (LocationProductBean bean : locationProductList) {
                if (bean.getLocationCode().equals(locationCode) && bean.getProductCode().equals(productCode)) {
                    supplierCode = getTextStr(bean.getSupplierCode());
                    supplierName = getTextStr(bean.getSupplierName());
                    tvSupplier.setText(supplierCode + " " + supplierName);

                    packCountInput = getTextStr(bean.getPackCount());
                    setEditTextStr(etPackCount, packCountWatcher, packCountInput);

                    return;
                }
            }
        }
    }

    /**
     * Identifies which price field changed; calculatePrice derives the opposite price from it.
     */
    private enum PriceType {
        COST_PRICE, BACKSTAGE_RATIO, CONTRACT_PRICE;
    }

    private TextWatcher costPriceWatcher = new CustomTextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // Reads the field and trims it; if the result equals the cached value, e.g. when only
            // spaces were added, no recalculation runs.
            String inputValue = etCostPrice.getText().toString().trim();
            if (inputValue.equals(costPriceInput)) {
                return;
            }

            costPriceInput = inputValue;
            calculatePrice(PriceType.COST_PRICE);
        }

        @Override
        public void afterTextChanged(Editable s) {
            super.afterTextChanged(s);

        }
    };

    /**
     * On focus loss a zero cost is blanked and other values are passed through
     * AndroidUtil.formatNum. The result is written back with the watcher detached, so the contract
     * price is not recomputed from the reformatted text.
     */
    private View.OnFocusChangeListener costPriceFocusChangeListener = new View.OnFocusChangeListener() {

        @Override
        public void onFocusChange(View v, boolean hasFocus) {

            if (TextUtils.isEmpty(costPriceInput)) {
                return;
            }

            if (!hasFocus) {

                if (Double.parseDouble(costPriceInput) == 0) {
                    costPriceInput = "";
                } else {
                    costPriceInput = AndroidUtil.formatNum(costPriceInput);
                }
                setEditTextStr(etCostPrice, costPriceWatcher, costPriceInput);
            }
        }
    };

    private TextWatcher backstageRatioWatcher = new CustomTextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            String inputValue = etBackStageRatio.getText().toString().trim();
            if (inputValue.equals(backstageRatioInput)) {
                return;
            }

            backstageRatioInput = inputValue;
            // A changed ratio recomputes the contract price from the cost, not the cost from the
            // contract price.
            calculatePrice(PriceType.BACKSTAGE_RATIO);
        }
    };

    /**
     * Unlike the price fields, a zero ratio is not blanked here; it is only formatted.
     */
    private View.OnFocusChangeListener backstageRatioFocusChangeListener = new View.OnFocusChangeListener() {

        @Override
        public void onFocusChange(View v, boolean hasFocus) {

            if (TextUtils.isEmpty(backstageRatioInput)) {
                return;
            }

            if (!hasFocus) {
                backstageRatioInput = AndroidUtil.formatNum(backstageRatioInput);
                setEditTextStr(etBackStageRatio, backstageRatioWatcher, backstageRatioInput);
            }
        }
    };

    private TextWatcher contractPriceWatcher = new CustomTextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            String inputValue = etContractPrice.getText().toString().trim();
            if (inputValue.equals(contractPriceInput)) {
                return;
            }

            contractPriceInput = inputValue;
            // Editing the contract price back-computes the cost when a ratio exists.
            calculatePrice(PriceType.CONTRACT_PRICE);
        }
    };

    private View.OnFocusChangeListener contractPriceFocusChangeListener = new View.OnFocusChangeListener() {

        @Override
        public void onFocusChange(View v, boolean hasFocus) {

            if (TextUtils.isEmpty(contractPriceInput)) {
                return;
            }

            if (!hasFocus) {
                if (Double.parseDouble(contractPriceInput) == 0) {
                    contractPriceInput = "";
                } else {
                    contractPriceInput = AndroidUtil.formatNum(contractPriceInput);
                }
                setEditTextStr(etContractPrice, contractPriceWatcher, contractPriceInput);
            }
        }
    };

    private TextWatcher packCountWatcher = new CustomTextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            String inputValue = etPackCount.getText().toString().trim();
            if (inputValue.equals(packCountInput)) {
                return;
            }

            packCountInput = inputValue;
            // A changed pack count derives the purchase count from pieces, or derives pieces from
            // the purchase count when pieces are empty.
            calculateNumber(NumberType.PACK_COUNT);
        }
    };

    /**
     * Zero counts are blanked; non-zero counts are reformatted only for kg products, so integer
     * counts stay as typed.
     */
    private View.OnFocusChangeListener packCountFocusChangeListener = new View.OnFocusChangeListener() {

        @Override
        public void onFocusChange(View v, boolean hasFocus) {

            if (TextUtils.isEmpty(packCountInput)) {
                return;
            }

            if (!hasFocus) {

                if (Double.parseDouble(packCountInput) == 0) {
                    packCountInput = "";
                } else {
                    if (checkKg()) {
                        packCountInput = AndroidUtil.formatNum(packCountInput);
                    }
                }
                setEditTextStr(etPackCount, packCountWatcher, packCountInput);
            }
        }
    };

    private TextWatcher numberPieceWatcher = new CustomTextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            String inputValue = etNumberPiece.getText().toString().trim();
            if (inputValue.equals(pieceInput)) {
                return;
            }

            pieceInput = inputValue;
            // A changed piece count derives the purchase count from the pack count, or the pack
            // count from the purchase count when the pack count is empty.
            calculateNumber(NumberType.PIECE);
        }
    };

    private View.OnFocusChangeListener numberPieceFocusChangeListener = new View.OnFocusChangeListener() {

        @Override
        public void onFocusChange(View v, boolean hasFocus) {

            if (TextUtils.isEmpty(pieceInput)) {
                return;
            }

            if (!hasFocus) {
                if (Double.parseDouble(pieceInput) == 0) {
                    pieceInput = "";
                } else {
                    if (checkKg()) {
                        pieceInput = AndroidUtil.formatNum(pieceInput);
                    }
                }
                setEditTextStr(etNumberPiece, numberPieceWatcher, pieceInput);
            }
        }
    };

    private TextWatcher purchaseCountWatcher = new CustomTextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            String inputValue = etPurchaseCount.getText().toString().trim();
            if (inputValue.equals(purchaseCountInput)) {
                return;
            }

            purchaseCountInput = inputValue;
            // A changed purchase count derives the pack count from pieces, or pieces from the pack
            // count when pieces are empty.
            calculateNumber(NumberType.PURCHASE_COUNT);
        }
    };

    private View.OnFocusChangeListener purchaseCountFocusChangeListener = new View.OnFocusChangeListener() {

        @Override
        public void onFocusChange(View v, boolean hasFocus) {

            if (TextUtils.isEmpty(purchaseCountInput)) {
                return;
            }

            if (!hasFocus) {
                if (Double.parseDouble(purchaseCountInput) == 0) {
                    purchaseCountInput = "";
                } else {
                    if (checkKg()) {
                        purchaseCountInput = AndroidUtil.formatNum(purchaseCountInput);
                    }
                }
                setEditTextStr(etPurchaseCount, purchaseCountWatcher, purchaseCountInput);
            }
        }
    };

    /**
     * COST_PRICE and BACKSTAGE_RATIO both compute the contract price when cost and ratio are both
     * present; CONTRACT_PRICE computes the cost when a ratio is present. Clearing cost or contract
     * price while a ratio is set blanks the opposite price, so no stale pair remains. Without a
     * ratio nothing is derived.
     */
    private void calculatePrice(PriceType priceType) {
        switch (priceType) {
            case COST_PRICE:
                if (TextUtils.isEmpty(costPriceInput)) {
                    if (!TextUtils.isEmpty(backstageRatioInput)) {
                        contractPriceInput = "";
                        resetEditText(etContractPrice, contractPriceWatcher);
                    }
                    return;
                }

                if (!TextUtils.isEmpty(backstageRatioInput)) {
                    setContractPriceText();
                }
                break;
            case BACKSTAGE_RATIO:
                // An emptied ratio leaves both prices as they are.
                if (TextUtils.isEmpty(backstageRatioInput)) {
                    return;
                }

                if (!TextUtils.isEmpty(costPriceInput)) {
                    setContractPriceText();
                }
                break;
            case CONTRACT_PRICE:

                if (TextUtils.isEmpty(contractPriceInput)) {
                    if (!TextUtils.isEmpty(backstageRatioInput)) {
                        costPriceInput = "";
                        resetEditText(etCostPrice, costPriceWatcher);
                    }
                    return;
                }

                if (!TextUtils.isEmpty(backstageRatioInput)) {
                    setCostPriceText();
                }
                break;
        }
    }

    /**
     * Detaching the watcher keeps the blank from re-triggering calculatePrice or calculateNumber
     * for this field.
     */
    private void resetEditText(EditText editText, TextWatcher textWatcher) {
        editText.removeTextChangedListener(textWatcher);
        editText.setText("");
        editText.addTextChangedListener(textWatcher);
    }

    /**
     * contract = cost × (1 + ratio/100), e.g. cost 10 and ratio 20 give 10 × 1.2 = "12.00". A zero
     * cost blanks the contract price instead. Both cached strings must hold numbers.
     */
    private void setContractPriceText() {
        double costPrice = Double.parseDouble(costPriceInput);
        double ratio = Double.parseDouble(backstageRatioInput);

        if (costPrice == 0) {
            contractPriceInput = "";
        } else {
            contractPriceInput = decimalFormat.format(costPrice * (1 + ratio / 100));
        }
        setEditTextStr(etContractPrice, contractPriceWatcher, contractPriceInput);
    }

    /**
     * Inverse of setContractPriceText: contract price 12 and ratio 20 give 12 / 1.2 = "10.00". A
     * zero contract price blanks the cost.
     */
    private void setCostPriceText() {
        double ratio = Double.parseDouble(backstageRatioInput);
        double contractPrice = Double.parseDouble(contractPriceInput);
        if (contractPrice == 0) {
            costPriceInput = "";
        } else {
            costPriceInput = decimalFormat.format(contractPrice / (1 + ratio / 100));
        }
        setEditTextStr(etCostPrice, costPriceWatcher, costPriceInput);
    }

    /**
     * Every programmatic EditText write goes through here or resetEditText; without detaching, the
     * write would fire the watcher and rerun the calculation that produced it.
     */
    private void setEditTextStr(EditText editText, TextWatcher textWatcher, String startStr) {
        editText.removeTextChangedListener(textWatcher);
        editText.setText(startStr);
        editText.addTextChangedListener(textWatcher);
    }

    /**
     * purchase = pack count × pieces. Kg products keep two decimals, e.g. 2.5 × 3 = "7.50"; others
     * are rounded up to a whole number, e.g. 12 × 3 = 36. Either factor zero blanks the purchase
     * count.
     */
    private void setPurchaseCountText() {
        double packCount = Double.parseDouble(packCountInput);
        double number = Double.parseDouble(pieceInput);
        if (checkKg()) {
            if (packCount == 0 || number == 0) {
                purchaseCountInput = "";
            } else {
                purchaseCountInput = decimalFormat.format(packCount * number);
            }
        } else {
            if (packCount == 0 || number == 0) {
                purchaseCountInput = "";
            } else {
                purchaseCountInput = (int) Math.ceil(packCount * number) + "";
            }
        }
        setEditTextStr(etPurchaseCount, purchaseCountWatcher, purchaseCountInput);
    }

    /**
     * pack count = purchase / pieces, e.g. non-kg 40 / 3 = 13.33 rounds up to 14, and kg 10 / 4
     * gives "2.50". Zero on either side blanks the pack count.
     */
    private void setPackCountText() {
        double piece = Double.parseDouble(pieceInput);
        double purchaseCount = Double.parseDouble(purchaseCountInput);

        if (checkKg()) {
            if (piece == 0 || purchaseCount == 0) {
                packCountInput = "";
            } else {
                packCountInput = decimalFormat.format(purchaseCount / piece);
            }
        } else {
            if (piece == 0 || purchaseCount == 0) {
                packCountInput = "";
            } else {
                packCountInput = (int) Math.ceil(purchaseCount / piece) + "";
            }
        }
        setEditTextStr(etPackCount, packCountWatcher, packCountInput);
    }

    /**
     * pieces = purchase / pack count, e.g. non-kg 36 / 12 = 3, while 37 / 12 rounds up to 4. Zero
     * on either side blanks the pieces.
     */
    private void setPieceNumberText() {
        double packCount = Double.parseDouble(packCountInput);
        double purchaseCount = Double.parseDouble(purchaseCountInput);

        if (checkKg()) {
            if (packCount == 0 || purchaseCount == 0) {
                pieceInput = "";
            } else {
                pieceInput = decimalFormat.format(purchaseCount / packCount);
            }
        } else {
            if (packCount == 0 || purchaseCount == 0) {
                pieceInput = "";
            } else {
                pieceInput = (int) Math.ceil(purchaseCount / packCount) + "";
            }
        }
        setEditTextStr(etNumberPiece, numberPieceWatcher, pieceInput);
    }

    private enum NumberType {
        PACK_COUNT, PIECE, PURCHASE_COUNT;
    }

    /**
     * When pack count or pieces change and the other factor is present, the purchase count is
     * recomputed; otherwise the missing factor is derived from an existing purchase count. When
     * the purchase count changes, pieces are preferred as the fixed factor.
     */
    private void calculateNumber(NumberType numberType) {
        switch (numberType) {
            case PACK_COUNT:
                // Clearing pack count while pieces remain blanks the purchase count, because it
                // can no longer be derived.
                if (TextUtils.isEmpty(packCountInput)) {
                    if (!TextUtils.isEmpty(pieceInput)) {
                        purchaseCountInput = "";
                        resetEditText(etPurchaseCount, purchaseCountWatcher);
                    }
                    return;
                }

                if (!TextUtils.isEmpty(pieceInput)) {
                    setPurchaseCountText();
                } else if (!TextUtils.isEmpty(purchaseCountInput)) {
                    setPieceNumberText();
                }
                break;
            case PIECE:
                if (TextUtils.isEmpty(pieceInput)) {
                    if (!TextUtils.isEmpty(packCountInput)) {
                        purchaseCountInput = "";
                        resetEditText(etPurchaseCount, purchaseCountWatcher);
                    }
                    return;
                }

                if (!TextUtils.isEmpty(packCountInput)) {
                    setPurchaseCountText();
                } else if (!TextUtils.isEmpty(purchaseCountInput)) {
                    setPackCountText();
                }
                break;
            case PURCHASE_COUNT:
                // Clearing the purchase count blanks the pack count only when pieces are set; this
                // branch leaves pieces alone.
                if (TextUtils.isEmpty(purchaseCountInput)) {
                    if (!TextUtils.isEmpty(pieceInput)) {
                        packCountInput = "";
                        resetEditText(etPackCount, packCountWatcher);
                    }
                    return;
                }

                if (!TextUtils.isEmpty(pieceInput)) {
                    setPackCountText();
                } else if (!TextUtils.isEmpty(packCountInput)) {
                    setPieceNumberText();
                }
                break;
        }
    }

    /**
     * Save finishes the screen on success; add-continue stays and resets for the next product.
     */
    @OnClick({R.id.btn_save, R.id.ll_supplier, R.id.btn_add_continue})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_save:
                saveGoods(false);
                break;
            case R.id.btn_add_continue:
                saveGoods(true);
                break;
            case R.id.ll_supplier:
                // The supplier row checks the displayed texts, not the codes, before requesting
                // suppliers for the current location and product.
                if (TextUtils.isEmpty(etLocation.getText().toString().trim())) {
                    AndroidUtil.toastShow(this, "请选择收货地点");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }

                if (TextUtils.isEmpty(etProduct.getText().toString().trim())) {
                    AndroidUtil.toastShow(this, "请选择商品");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }

                getSuppliers();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Width is the screen minus 30dp on each side and height is 150dp. Outside touches do not
     * close it, so the watchers and item listeners dismiss it explicitly.
     */
    private BasePopupWindow createPopupWindow(ListPopAdapter listPopAdapter) {
        return new ListPopupWindow(this).setAbstractAdapter(listPopAdapter).setContentViewWidth(DensityUtil.getScreenWidth(mContext) - DensityUtil.dp2px(mContext, 30) * 2)
                .setContentViewHeight(DensityUtil.dp2px(this, 150)).setPopWidth(ViewGroup.LayoutParams.MATCH_PARENT).setPopHeight(ViewGroup.LayoutParams.MATCH_PARENT).setCanceledOnTouchOutside(false).create();
    }

    /**
     * 商品收货地点名称列表
     */
    private void getLocationList() {
        // Replaces the whole local list on success; an error leaves the previous list in place.
        AppDataCallBack<List<ReceiptPlaceBean>> appDataCallBack = new AppDataCallBack<List<ReceiptPlaceBean>>() {
            @Override
            public void respondModel(List<ReceiptPlaceBean> results) {
                totalLocationList.clear();
                totalLocationList.addAll(results);
            }

            @Override
            public boolean onError(int errorCode, String message) {
                return false;
            }
        };

        // Runs once at start with a loading dialog; all later location matching is done locally.
        new OKHttpRetrofit.Builder().setContext(mContext).setApiClass(OrderCreateApi.class).setApiMethodName("getLocationList").setObjects(new Object[]{}).setDataCallBack(appDataCallBack).setIsShowDialog(true).create();
    }

    /**
     * Case-insensitive match on code, name, or code and name joined without a space, e.g. "a01fre"
     * matches code "A01" with name "Fresh". Only the first ten matches are kept, in list order.
     */
    private List<ReceiptPlaceBean> filterReceiptList(String content) {
        List<ReceiptPlaceBean> list = new ArrayList<>();
        if (totalLocationList != null && totalLocationList.size() > 0) {
            for (ReceiptPlaceBean bean : totalLocationList) {
                String name = content.toLowerCase();
                String code = bean.getLocationCode().toLowerCase();
                String wholeName = bean.getLocationName().toLowerCase();
                String contentAll = code + wholeName;
                if (code.contains(name) || wholeName.contains(name) || contentAll.contains(name)) {
                    list.add(bean);
                }
            }
        }

        if (list.size() > 10) {
            list = list.subList(0, 10);
        }
        return list;
    }

    /**
     * Sends the typed text and the current location code with no loading dialog, so typing
     * continues. Results replace productList and refresh the dropdown whenever they arrive.
     */
    private void getGoods(String content) {
        AppDataCallBack<List<GoodsBean>> appDataCallBack = new AppDataCallBack<List<GoodsBean>>() {
            @Override
            public void respondModel(List<GoodsBean> results) {
                productList.clear();
                productList.addAll(results);
                productAdapter.updateData(productList);
            }

            @Override
            public boolean onError(int errorCode, String message) {
                return false;
            }
        };

        new OKHttpRetrofit.Builder().setContext(mContext).setApiClass(OrderCreateApi.class).setApiMethodName("getGoodsList").setObjects(new Object[]{content, locationCode, "10"}).setDataCallBack(appDataCallBack).setIsShowDialog(false).create();
    }

    /**
     * 查询供应商信息
     */
    private void getSuppliers() {
        // Suppliers are fetched each time the row is tapped and shown in the bottom picker; the
        // list is replaced, not merged.
        AppDataCallBack<List<SupplierBean>> appDataCallBack = new AppDataCallBack<List<SupplierBean>>() {
            @Override
            public void respondModel(List<SupplierBean> results) {
                supplierList.clear();
                supplierList.addAll(results);

                showSelectPopWindow(supplierList, "选择供应商", BottomPopType.SUPPLIER);
            }

            @Override
            public boolean onError(int errorCode, String message) {
                return false;
            }
        };

        new OKHttpRetrofit.Builder().setContext(mContext).setApiClass(OrderCreateApi.class).setApiMethodName("getSupplierList").setObjects(new Object[]{locationCode, productCode}).setDataCallBack(appDataCallBack).setIsShowDialog(true).create();
    }

    /**
     * 获取库存地点信息
     */
    private void getRegionInventory(boolean loadDefData) {

        // Region and storage requests need both location and product codes; a missing one only
        // shows a hint.
        if (TextUtils.isEmpty(locationCode)) {
            AndroidUtil.toastShow(this, "请选择收货地点");
            return;
        }

        if (TextUtils.isEmpty(productCode)) {
            AndroidUtil.toastShow(this, "请选择商品");
            return;
        }

        getRegionInventoryList(loadDefData);
    }

    /**
     * 查询配送区域和库存地点信息
     */
    private void getRegionInventoryList(boolean loadDefData) {
        // loadDefData is true when storage location is tapped with no region yet: the first region
        // becomes regionBean and its storage list is shown, or a hint when there are no regions.
        // Otherwise the full region list is offered. A null result shows nothing.
        AppDataCallBack<List<RegionInventoryBean>> appDataCallBack = new AppDataCallBack<List<RegionInventoryBean>>() {
            @Override
            public void respondModel(List<RegionInventoryBean> results) {
                if (results != null) {

                    if (loadDefData) {
                        if (results.size() > 0) {
                            regionBean = results.get(0);
                            showSelectPopWindow(regionBean.getFreshStorageLocationVOList(), "选择库存地点", BottomPopType.INVENTORY);
                        } else {
                            AndroidUtil.toastShow(OrderAddActivity.this, "暂无库存地点，请选择配送区域");
                        }
                    } else {
                        showSelectPopWindow(results, "选择配送区域", BottomPopType.REGION);
                    }
                }
            }

            @Override
            public boolean onError(int errorCode, String message) {
                return false;
            }
        };

        new OKHttpRetrofit.Builder().setContext(mContext).setApiClass(OrderCreateApi.class).setApiMethodName("getRegionInventoryList").setObjects(new Object[]{locationCode, productCode}).setDataCallBack(appDataCallBack).setIsShowDialog(true).create();
    }

    /**
     * 获取到货日期
     */
    private void getArrivalDate() {
        AppDataCallBack<ArrivalDateBean> appDataCallBack = new AppDataCallBack<ArrivalDateBean>() {
            @Override
            public void respondModel(ArrivalDateBean results) {
                String currentDate = "";
                // A server date of 0 makes the picker start at the current time instead.
                if (results.getArrivalDate() != 0) {
                    currentDate = DateUtil.convertDate("yyyy-MM-dd HH:mm", results.getArrivalDate());
                } else {
                    currentDate = DateUtil.convertDate("yyyy-MM-dd HH:mm", System.currentTimeMillis());
                }

                showDatePicker(currentDate);
            }

            @Override
            public boolean onError(int errorCode, String message) {
                return false;
            }
        };

        // The supplier code may still be empty here; the caller checks only location and product.
        new OKHttpRetrofit.Builder().setContext(mContext).setApiClass(OrderCreateApi.class).setApiMethodName("getArrivalDate").setObjects(new Object[]{locationCode, productCode, supplierCode}).setDataCallBack(appDataCallBack).setIsShowDialog(true).create();
    }

    /**
     * Builds a new 250dp bottom popup with a wheel list on each call. OK dismisses it and applies
     * the selected object according to popType, and Cancel only dismisses. An empty list shows the
     * empty hint instead of the wheel.
     */
    private void showSelectPopWindow(final List data, String title, final BottomPopType popType) {

        int layoutHeight = AndroidUtil.dip2px(mActivity, 250);
        View layoutView = LayoutInflater.from(mActivity).inflate(R.layout.pop_location_layout, null);
        layoutView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, layoutHeight));
        final CommonPopupWindow originPlacePopWindow = new CommonPopupWindow.Builder(mActivity).setView(layoutView).setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, layoutHeight).setAnimationStyle(R.style.pop_anim).setBackGroundLevel(0.5f).create();
        final WheelRecyclerView origPlaceRecyclerView = (WheelRecyclerView) originPlacePopWindow.findViewById(R.id.recyclerview);
        origPlaceRecyclerView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, layoutHeight));
        final View empty_hint_ll = originPlacePopWindow.findViewById(R.id.empty_hint_ll);
        origPlaceRecyclerView.setData(data);
        originPlacePopWindow.findViewById(R.id.btn_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, OrderAddActivity.class);
                if (originPlacePopWindow != null && originPlacePopWindow.isShowing()) {
                    originPlacePopWindow.dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        TextView tv = (TextView) originPlacePopWindow.findViewById(R.id.pop_title);
        tv.setText(title);

        originPlacePopWindow.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, OrderAddActivity.class);
                if (originPlacePopWindow != null && originPlacePopWindow.isShowing()) {
                    originPlacePopWindow.dismiss();
                }

                switch (popType) {
                    case SUPPLIER:
                        SupplierBean bean = (SupplierBean) origPlaceRecyclerView.getSelectedObj();
                        if (bean != null) {
                            supplierCode = !TextUtils.isEmpty(bean.getSupplierCode()) ? bean.getSupplierCode() : "";
                            supplierName = !TextUtils.isEmpty(bean.getSupplierName()) ? bean.getSupplierName() : "";
                            tvSupplier.setText(supplierCode + supplierName);
                        }
                        break;
                    case REGION:
                        // A region pick also preselects the region's first storage location,
                        // filling storageLoc and option 102's text, so one pick fills both fields.
                        RegionInventoryBean regionBean = (RegionInventoryBean) origPlaceRecyclerView.getSelectedObj();
                        if (regionBean != null) {
                            deliveryArea = regionBean.getDeliveryArea();
                            OrderAddActivity.this.regionBean = regionBean;
                            // updateOptionText changes only options on screen; the backing fields
                            // are set either way and are sent on save.
                            updateOptionText("101", getTextStr(regionBean.getDeliveryArea()) + " " + getTextStr(regionBean.getDeliveryAreaName()));
                            List<RegionInventoryBean.FreshStorageLocationVOListBean> listBeans = regionBean.getFreshStorageLocationVOList();
                            if (listBeans != null && listBeans.size() > 0) {
                                RegionInventoryBean.FreshStorageLocationVOListBean firstBean = listBeans.get(0);
                                if (firstBean != null) {
                                    storageLoc = firstBean.getStorageLoc();
                                    updateOptionText("102", getTextStr(firstBean.getStorageLoc()) + " " + getTextStr(firstBean.getStorageLocName()));
                                }
                            }
                        }
                        break;
                    case INVENTORY:
                        RegionInventoryBean.FreshStorageLocationVOListBean storageBean = (RegionInventoryBean.FreshStorageLocationVOListBean) origPlaceRecyclerView.getSelectedObj();
                        if (storageBean != null) {
                            storageLoc = storageBean.getStorageLoc();
                            updateOptionText("102", getTextStr(storageBean.getStorageLoc()) + " " + getTextStr(storageBean.getStorageLocName()));
                        }
                        break;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        if (origPlaceRecyclerView.getItemCount() > 0) {
            origPlaceRecyclerView.setVisibility(View.VISIBLE);
            empty_hint_ll.setVisibility(View.GONE);
        } else {
            empty_hint_ll.setVisibility(View.VISIBLE);
            origPlaceRecyclerView.setVisibility(View.GONE);
        }

        // Anchored to the root view so it opens at the bottom of the window.
        originPlacePopWindow.showAtLocation(llSupplier.getRootView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Updates the first displayed option with the id and refreshes the list; if that option is not
     * displayed, nothing visible changes.
     */
    private void updateOptionText(String optionId, String optionValue) {
        if (optionList != null && optionList.size() > 0) {
            for (OrderAddOptionBean bean : optionList) {
                if (bean.getOptionId().equals(optionId)) {
                    bean.setOptionValue(optionValue);
                    break;
                }
            }
            optionsAdapter.updateData(optionList);
        }
    }

    /**
     * The picker range runs from the time captured in initData to endCalendarDateStr, and it opens
     * at currentDate with hours and minutes hidden.
     */
    private void showDatePicker(String currentDate) {

        CustomDatePicker datePicker = new CustomDatePicker(this, "请选择日期", new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                // Keeps only the part before the first space, dropping a time part; the option
                // text is refreshed only when the date actually changed.
                time = time.split(" ")[0] + "";
                if (!arrivalDate.equals(time)) {
                    arrivalDate = time;
                    updateOptionText("103", arrivalDate);
                }
            }
        }, startCalendarDateStr, endCalendarDateStr);
        datePicker.showSpecificTime(false); // 不显示时和分
        datePicker.setIsLoop(true); // 允许循环滚动
        datePicker.show(currentDate);
    }


    /**
     * 添加商品
     *
     * @param flagStay 是否留在本页继续添加
     */
    private void saveGoods(boolean flagStay) {
        // Ignores taps while an earlier add is still pending.
        if (flagRequesting) {
            return;
        }
        // Validation order decides which hint appears first: location, product, supplier, cost,
        // contract price, pack count, purchase count. Ratio and the optional fields may be empty,
        // and pieces are not sent at all.
        AddGoodsRequest request = new AddGoodsRequest();
        request.setQuayId(quayId);

        if (TextUtils.isEmpty(locationCode)) {
            AndroidUtil.toastShow(this, "请选择收货地点");
            return;
        }
        request.setLocationCode(locationCode);

        if (TextUtils.isEmpty(productCode)) {
            AndroidUtil.toastShow(this, "请选择商品");
            return;
        }
        request.setProductCode(productCode);

        if (TextUtils.isEmpty(supplierCode)) {
            AndroidUtil.toastShow(this, "请选择供应商");
            return;
        }
        request.setSupplierCode(supplierCode);

        if (TextUtils.isEmpty(costPriceInput)) {
            AndroidUtil.toastShow(this, "请输入成本价");
            return;
        }
        request.setCostPrice(costPriceInput);
        request.setBackstageRatio(backstageRatioInput);

        if (TextUtils.isEmpty(contractPriceInput)) {
            AndroidUtil.toastShow(this, "请输入进价");
            return;
        }
        request.setContractPrice(contractPriceInput);

        if (TextUtils.isEmpty(packCountInput)) {
            AndroidUtil.toastShow(this, "请输入件装数");
            return;
        }
        request.setPackCount(packCountInput);

        if (TextUtils.isEmpty(purchaseCountInput)) {
            AndroidUtil.toastShow(this, "请输入数量");
            return;
        }
        request.setPurchaseCount(purchaseCountInput);

        request.setDeliveryArea(deliveryArea);
        request.setStorageLoc(storageLoc);
        request.setArrivalDate(arrivalDate);
        request.setDescription(description);

        String postJson = new Gson().toJson(request);
        // Set only after validation passes, so a rejected form does not block later taps.
        flagRequesting = true;

        AppDataCallBack<Object> appDataCallBack = new AppDataCallBack<Object>() {
            @Override
            public void respondModel(Object results) {
                flagRequesting = false;
                // Remembers this location for the next visit, where initData and
                // lookUpBackStageRatio prefill it.
                com.dalvotix.freshstore.baseui.utils.AndroidUtil.writeString(OrderAddActivity.this, "location_order", locationCode);
                saveCache();

                if (flagStay) {
                    AndroidUtil.toastShow(OrderAddActivity.this, "添加商品成功");
                    // Continuing keeps location and ratio and clears the product and every later
                    // field.
                    resetData(true);
                } else {
                    finish();
                }
            }

            @Override
            public boolean onError(int errorCode, String message) {
                flagRequesting = false;
                return false;
            }
        };

        new OKHttpRetrofit.Builder().setContext(mContext).setApiClass(OrderCreateApi.class).setApiMethodName("addGoods").setPostJson(postJson).setDataCallBack(appDataCallBack).setIsShowDialog(true).create();
    }

    /**
     * True only while resetData runs; the empty-field input filters check it to stay silent while
     * fields are blanked.
     */
    private boolean resetFlag = false;

    /**
     * true keeps location and backstage ratio and is used after add-continue and when the product
     * text is cleared. false also clears those and is used when the location text is cleared.
     */
    private void resetData(boolean backstageRatioPartClear) {
        resetFlag = true;

        supplierCode = "";
        supplierName = "";
        tvSupplier.setText("");

        costPriceInput = "";
        resetEditText(etCostPrice, costPriceWatcher);


        contractPriceInput = "";
        // The contract price filters are emptied around the blanking, and afterwards only the
        // product guard is installed on that field.
        etContractPrice.setFilters(new InputFilter[]{});
        resetEditText(etContractPrice, contractPriceWatcher);
        etContractPrice.setFilters(new InputFilter[]{productEmptyInputFilter});

        packCountInput = "";
        resetEditText(etPackCount, packCountWatcher);

        pieceInput = "";
        resetEditText(etNumberPiece, numberPieceWatcher);

        purchaseCountInput = "";
        resetEditText(etPurchaseCount, purchaseCountWatcher);

        deliveryArea = "";
        regionBean = null;
        storageLoc = "";
        arrivalDate = "";
        description = "";
        resetOptionList();

        productCode = "";
        productName = "";
        productUnit = "";
        // Cleared with its watcher detached, so no product search starts and resetData is not
        // re-entered.
        resetEditText(etProduct, productWatcher);

        if (backstageRatioPartClear) {
            resetFlag = false;
            return;
        }

        backstageRatioInput = "";
        resetEditText(etBackStageRatio, backstageRatioWatcher);

        locationCode = "";
        locationName = "";
        resetFlag = false;
    }

    /**
     * Blanks displayed values but keeps the chosen options on screen.
     */
    private void resetOptionList() {
        if (optionList != null && optionList.size() > 0) {
            for (OrderAddOptionBean bean : optionList) {
                bean.setOptionValue("");
            }
            optionsAdapter.updateData(optionList);
        }
    }

    /**
     * Upserts two caches. The first holds the ratio per location, updated only when a new
     * non-empty ratio differs. The second holds supplier and pack count per location-and-product
     * pair, each updated only when its new value is non-empty and different. Missing entries are
     * appended with the current values, even empty ones. Both lists are stored whole.
     */
    private void saveCache() {
        boolean flagUpdateBack = false;
        if (locationBackList != null && locationBackList.size() > 0) {
            for (LocationBackBean bean : locationBackList) {
                // Matches on location code only, and the first match wins; cached codes must be
                // non-null.
                if (bean.getLocationCode().equals(locationCode)) {
                    flagUpdateBack = true;

                    if (!TextUtils.isEmpty(backstageRatioInput) && !backstageRatioInput.equals(bean.getBackstageRatio())) {
                        bean.setBackstageRatio(backstageRatioInput);
                    }
                    break;
                }
            }
        }

        // For example, a first save at a new location appends one entry holding its code, name and
        // current ratio.
        if (!flagUpdateBack) {
            LocationBackBean bean = new LocationBackBean();
            bean.setLocationCode(locationCode);
            bean.setLocationName(locationName);
            bean.setBackstageRatio(backstageRatioInput);
            locationBackList.add(bean);
        }

        ACache.get(this).put(KEY_LOCATION_BACK, locationBackList);

        boolean flagUpdateProduct = false;
        if (locationProductList != null && locationProductList.size() > 0) {
            for (LocationProductBean bean : locationProductList) {
                if (bean.getLocationCode().equals(locationCode) && bean.getProductCode().equals(productCode)) {
                    flagUpdateProduct = true;

                    if (!TextUtils.isEmpty(supplierCode) && !supplierCode.equals(bean.getSupplierCode())) {

                        bean.setSupplierCode(supplierCode);
                        bean.setSupplierName(supplierName);
                    }

                    if (!TextUtils.isEmpty(packCountInput) && !packCountInput.equals(bean.getPackCount())) {

                        bean.setPackCount(packCountInput);
                    }
                    break;
                }
            }
        }

        // A first save of a product at a location appends its codes, names, supplier and pack
        // count so that lookUpSupplierPack can prefill them next time.
        if (!flagUpdateProduct) {
            LocationProductBean bean = new LocationProductBean();
            bean.setLocationCode(locationCode);
            bean.setLocationName(locationName);

            bean.setProductCode(productCode);
            bean.setProductName(productName);

            bean.setSupplierCode(supplierCode);
            bean.setSupplierName(supplierName);

            bean.setPackCount(packCountInput);
            locationProductList.add(bean);
        }

        ACache.get(this).put(KEY_LOCATION_PRODUCT, locationProductList);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}
