/*
 * A modal quantity editor for one cart or order line. It shows the product's image, name and
 * price, lets the user step or type a quantity, pick a package size or a supplier, and enter a
 * remark and an optional stock count. Each constructor fills mRespond and then runs initData
 * before initView, because initView reads the package count and the preselected supplier index
 * that initData computes. On confirm, submitBtOnClick turns the typed quantity into a submitted
 * value, checks it, and passes it to the caller's listener as tags on the clicked view. checkKg
 * decides everywhere whether decimal input is allowed.
 */
package com.dalvotix.cloud.freshstore.android.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.library.util.AndroidUtil;
import base.library.util.ToastUtils;
import base.library.util.imageLoad.GlideLoad;
import base.library.util.imageLoad.ImageLoadProxy;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.adapter.SupplierGoodsInfoAdapter;
import com.dalvotix.cloud.freshstore.bean.model.ApplyDetailsDto;
import com.dalvotix.cloud.freshstore.bean.model.CartOrderItemDto;
import com.dalvotix.cloud.freshstore.bean.respond.goods.GoodsRespond;
import com.dalvotix.freshstore.baseui.data.session.Session;
import com.dalvotix.freshstore.baseui.utils.JavaUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 商品修改弹窗，通用包括显示组合, kg还是，
 */
public class CarOperateDialog extends Dialog {
    /**
     * Must be an Activity, because initView casts it to Activity to check isFinishing and to reach
     * the window manager.
     */
    private Context mContext;
    private CartOrderItemDto mRespond;
    private View.OnClickListener mOnClick;
    private double mNumber;
    private TextView nameView;
    private TextView priceView;
    private View noMealView;
    private View mealRootLayout;
    private View subtractBtView;
    private EditText numberView;
    private View increaseBtView;
    private TextView cancelBtView;
    private View submitBtView;
    private EditText et_marker;
    private EditText et_inventory_num;
    private LinearLayout ll_combo;
    private LinearLayout ll_supplier;
    private LinearLayout ll_inventory;
    private RecyclerView recyclerview;
    private RecyclerView rvSupplier;
    private TextView tv_more_supplier;
    private ImageView imageView;
    private ImageButton iv_close;
    private View rootView;
    /**
     * When true, submit rejects only a negative value; when false, it also rejects a negative
     * stock count.
     */
    private boolean isCanZreo = false;
    private SupplierGoodsInfoAdapter supplierGoodsInfoAdapter;
    /**
     * Index into the item's multiple-supplier list. initData sets it to the entry matching the
     * item's supplier code, supplier taps update it, and submit reads that entry's pknum.
     */
    int selectPositionSupplier = 0;

    /**
     * "#.##" drops trailing zeros and keeps at most two decimals, so 6.0 shows as "6" and 0.333
     * shows as "0.33".
     */
    DecimalFormat decimalFormat = new DecimalFormat("#.##");
    private View ivClose;

    /**
     * Adapts an ApplyDetailsDto into a fresh CartOrderItemDto so the rest of the dialog only deals
     * with one item type.
     */
    public CarOperateDialog(Context context, ApplyDetailsDto applyDetailsDto, double number, View.OnClickListener onClick, boolean isCanZreo) {
        super(context, R.style.NoTitleNoFrameDialog);
        mContext = context;
        mNumber = number;
        mOnClick = onClick;
        this.isCanZreo = isCanZreo;

        CartOrderItemDto cartOrderItemDto = new CartOrderItemDto();
        cartOrderItemDto.setUnit(applyDetailsDto.getUnit());
        cartOrderItemDto.setSpec(applyDetailsDto.getSpec());
        cartOrderItemDto.setSalesVolume(applyDetailsDto.getSalesVolume());
        cartOrderItemDto.setSpaceUtil(applyDetailsDto.getSpaceUtil());

        List<String> courseList = new ArrayList<>();
        // Course1 to Course5 are appended in order and only when non-empty, so blank slots leave
        // no gaps in the package list.
        if (applyDetailsDto.getCouse() != null) {
            if (!TextUtils.isEmpty(applyDetailsDto.getCouse().getCourse1())) {
                courseList.add(applyDetailsDto.getCouse().getCourse1());
            }
            if (!TextUtils.isEmpty(applyDetailsDto.getCouse().getCourse2())) {
                courseList.add(applyDetailsDto.getCouse().getCourse2());
            }
            if (!TextUtils.isEmpty(applyDetailsDto.getCouse().getCourse3())) {
                courseList.add(applyDetailsDto.getCouse().getCourse3());
            }
            if (!TextUtils.isEmpty(applyDetailsDto.getCouse().getCourse4())) {
                courseList.add(applyDetailsDto.getCouse().getCourse4());
            }
            if (!TextUtils.isEmpty(applyDetailsDto.getCouse().getCourse5())) {
                courseList.add(applyDetailsDto.getCouse().getCourse5());
            }
        }
        cartOrderItemDto.setCourses(courseList);
        cartOrderItemDto.setProductName(applyDetailsDto.getProductName());
        // The price is stored as text by string concatenation, because loadViewContent parses it
        // back with Double.valueOf before formatting it.
        cartOrderItemDto.setPurchasePrice(applyDetailsDto.getPurchasePrice() + "");
        mRespond = cartOrderItemDto;

        // initData must run first: initView uses courseSize to choose the layout and input type,
        // and uses selectPositionSupplier to highlight the supplier row.
        initData();
        initView();

    }

    /**
     * This variant leaves isShowInventory and isCanZreo false, so the stock row stays hidden and
     * submit also rejects negative stock.
     */
    public CarOperateDialog(Context context, CartOrderItemDto respond, double number, View.OnClickListener onClick) {
        super(context, R.style.NoTitleNoFrameDialog);
        mContext = context;
        mRespond = respond;
        mNumber = number;
        mOnClick = onClick;
        initData();
        initView();

    }

    /**
     * inventoryNumber pre-fills the stock field. isShowInventory shows that field and adds the
     * stock text to the submitted tags.
     */
    public CarOperateDialog(Context context, CartOrderItemDto respond, double number, String inventoryNumber, boolean isShowInventory, View.OnClickListener onClick) {
        super(context, R.style.NoTitleNoFrameDialog);
        mContext = context;
        mRespond = respond;
        mNumber = number;
        mOnClick = onClick;
        // These fields are declared further down but are assigned here, before initView reads
        // them.
        this.inventoryNumber = inventoryNumber;
        this.isShowInventory = isShowInventory;
        initData();
        initView();

    }

    private boolean isShowInventory;

    /**
     * Hands results to the caller through tags on the clicked view: the computed value, the
     * remark, the tapped supplier info, and the stock text only when the stock row is shown. With
     * no listener nothing is delivered, but submit still closes the dialog.
     */
    private void setmOnClick(View submitDialogView, double value, String remarkStr) {
        if (mOnClick != null) {
            submitDialogView.setTag(R.id.tag_first, value);
            submitDialogView.setTag(R.id.tag_second, remarkStr);
            // This stays null unless the user tapped a supplier row during this dialog.
            submitDialogView.setTag(R.id.tag_six, mMultipSupplierInfo );
            if (isShowInventory) {
                submitDialogView.setTag(R.id.tag_five, inventoryNumber);
            }
            mOnClick.onClick(submitDialogView);
        }
    }

    //课程包
    private List<OperateBean> operateBeanList = new ArrayList<>();

    /**
     * Parses each course string into a package option that carries the item's unit, skipping zero
     * or empty values. For example, courses ["6","0","12"] give two options, 6 and 12. It then
     * looks for the first supplier whose code equals the item's; a missing list or code throws,
     * which is caught, and the index stays 0.
     */
    private void initData() {
        operateBeanList.clear();
        String unit = mRespond.getUnit();
        List<String> listCourse = mRespond.getCourses();
        if (listCourse != null && listCourse.size() > 0) {
            for (String item : listCourse) {
                double value = checkCouse(item);
                if (value != 0) {
                    operateBeanList.add(new OperateBean(value, unit));
                }
            }
        }
        // courseSize is the number of package options and is the switch between package mode and
        // plain-quantity mode throughout the dialog.
        courseSize = operateBeanList.size();
        try {
            List<GoodsRespond.MultipSupplierInfo> list =   mRespond.getMultipleSupplierList() ;
        for (int i = 0; i < list.size(); i++) {
            if (mRespond.getSupplierCode().equals(list.get(i).getSupplierCode())) {
                selectPositionSupplier = i;
                break;
            }
        }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    int courseSize;

    /**
     * Returns 0 for empty or zero input; initData treats 0 as "skip this option".
     */
    private double checkCouse(String str) {
        if (TextUtils.isEmpty(str) || Double.valueOf(str) == 0) {
            return 0;
        } else {
            return Double.valueOf(str);
        }
    }

    /**
     * Returns the package size of the selected option, or 0 when none is selected; if several were
     * flagged, the last one wins.
     */
    private double getCurrentCourseValue() {
        double value = 0;
        for (OperateBean item : operateBeanList) {
            if (item.isSelect) {
                value = item.number;
            }
        }
        return value;
    }

    /**
     * Marks exactly one option as selected and stores its package size in price, which submit
     * multiplies by the quantity. It does nothing when there are no options, so initView's call
     * with position 0 never indexes an empty list.
     */
    public void selectTv(int position) {
        if (courseSize > 0) {
            for (OperateBean item : operateBeanList) {
                item.isSelect = false;
            }
            operateBeanList.get(position).isSelect = true;
            // For example, choosing the 6 option and entering a quantity of 3 submits 18.
            price = operateBeanList.get(position).number;
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * One selectable package option: its size, the item's unit, and whether it is currently
     * chosen.
     */
    private class OperateBean {
        public boolean isSelect;
        public double number;
        public String unit;

        public OperateBean(double number, String unit) {
            isSelect = isSelect;
            this.number = number;
            this.unit = unit;
        }
    }

    /**
     * This field is initialized after operateBeanList, which is declared above, so the adapter
     * holds that same list, and later clear and add calls in initData appear after
     * notifyDataSetChanged. Each cell shows the size plus the unit, marks the selected cell as
     * selected, and sends taps to selectTv with the holder's adapter position.
     */
    private BaseQuickAdapter<OperateBean, BaseViewHolder> adapter = new BaseQuickAdapter<OperateBean, BaseViewHolder>(R.layout.dialog_new_goods_operate_item, operateBeanList) {
        @Override
        protected void convert(BaseViewHolder baseViewHolder, OperateBean operateBean) {
            TextView textView = baseViewHolder.getView(R.id.tv);
            AndroidUtil.loadTextViewData(textView, decimalFormat.format(operateBean.number) + operateBean.unit);
            textView.setSelected(operateBean.isSelect);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CrashTrail.getInstance().onClickEventEnter(view, CarOperateDialog.class);
                    selectTv(baseViewHolder.getAdapterPosition());
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }

    };


    /**
     * When the context is null or the activity is finishing, it returns before inflating, so the
     * dialog is never shown and its view fields stay null.
     */
    private void initView() {
        if (mContext == null || ((Activity) mContext).isFinishing()) {
            return;
        }
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = inflater.inflate(R.layout.dialog_new_goods_operate, null);
        setContentView(rootView);
        setCanceledOnTouchOutside(true);
        ((Activity) mContext).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.dimAmount = 0.5f;
        layoutParams.alpha = 1f;
        // Integer division runs first, so a stored width of 1080 gives 216 × 4 = 864 pixels.
        layoutParams.width = 4 * (Session.getSessionInt("DeviceWidth") / 5);
        getWindow().setAttributes(layoutParams);
        ll_inventory = rootView.findViewById(R.id.ll_inventory);
        ll_supplier = rootView.findViewById(R.id.ll_supplier);
        tv_more_supplier = rootView.findViewById(R.id.tv_more_supplier);
        iv_close = rootView.findViewById(R.id.iv_close);
        // ivClose is looked up below with the same id, so both fields point at this hidden button.
        iv_close.setVisibility(View.GONE);
        et_inventory_num = rootView.findViewById(R.id.et_inventory_num);
        if (isShowInventory) {
            ll_inventory.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(inventoryNumber)) {
                et_inventory_num.setText(inventoryNumber);
            }

            // Kg items accept digits and dots in the stock field, and mTextWatcher limits the dots
            // to two decimals. Other items accept whole numbers only.
            if (checkKg()) {
                et_inventory_num.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                et_inventory_num.setKeyListener(DigitsKeyListener.getInstance("0123456789."));
            } else {
                et_inventory_num.setInputType(InputType.TYPE_CLASS_NUMBER);
            }
            et_inventory_num.addTextChangedListener(mTextWatcher);
        }
        nameView = (TextView) rootView.findViewById(R.id.nameView);
        priceView = (TextView) rootView.findViewById(R.id.priceView);
        noMealView = rootView.findViewById(R.id.noMealView);
        mealRootLayout = rootView.findViewById(R.id.mealRootLayout);
        subtractBtView = rootView.findViewById(R.id.subtractBtView);
        numberView = (EditText) rootView.findViewById(R.id.numberView);
        increaseBtView = rootView.findViewById(R.id.increaseBtView);
        cancelBtView = (TextView) rootView.findViewById(R.id.cancelBtView);
        submitBtView = rootView.findViewById(R.id.submitBtView);
        et_marker = (EditText) rootView.findViewById(R.id.et_marker);
        ll_combo = (LinearLayout) rootView.findViewById(R.id.ll_combo);
        ivClose = rootView.findViewById(R.id.iv_close);

        rvSupplier = (RecyclerView) rootView.findViewById(R.id.rv_supplier);

        // An empty list stands in for a null supplier list, and selectPositionSupplier preselects
        // the row matched in initData.
        supplierGoodsInfoAdapter = new SupplierGoodsInfoAdapter(mContext,
                mRespond.getMultipleSupplierList() == null ? new ArrayList<>() : mRespond.getMultipleSupplierList() , selectPositionSupplier);
        supplierGoodsInfoAdapter.setItemClickListener(new SupplierGoodsInfoAdapter.ItemClickListener() {
            @Override
            public void onItemclick(int position) {
                // Records the tapped supplier and rewrites the price line from its tax amount as
                // "¥amount/unit" with the space unit in parentheses when present. The index is
                // updated only for a non-null entry, but the external listener is notified either
                // way.
                mMultipSupplierInfo =  mRespond.getMultipleSupplierList().get(position);
                StringBuffer price = new StringBuffer();
                if (mMultipSupplierInfo != null) {

                    price.append("¥"
                            + AndroidUtil.formatMoney(Double.valueOf(mMultipSupplierInfo.getTaxAmount())) +
                            "/" + mRespond.getUnit());
                    if (!TextUtils.isEmpty(mRespond.getSpaceUtil())) {
                        price.append("(");
                        price.append(mRespond.getSpaceUtil());
                        price.append(")");
                    }

                    AndroidUtil.loadTextViewData(priceView, price.toString());
                    selectPositionSupplier = position;
                }
                if (mSupplierItemClickListener != null) {
                    mSupplierItemClickListener.onSupplierItemClick(position, mMultipSupplierInfo);
                }
            }
        });

        rvSupplier.setLayoutManager(new LinearLayoutManager(mContext));
        rvSupplier.setAdapter(supplierGoodsInfoAdapter);

        recyclerview = (RecyclerView) rootView.findViewById(R.id.recyclerview);
        // Package options are laid out three per row.
        recyclerview.setLayoutManager(new GridLayoutManager(mContext, 3));

        recyclerview.setHasFixedSize(false);
        recyclerview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        recyclerview.setAdapter(adapter);
        // Preselects the first package option so price already holds a size if the user submits
        // without tapping one.
        selectTv(0);
        imageView = (ImageView) rootView.findViewById(R.id.imageView);

        // Decimals are allowed only for kg items sold without package options; package quantities
        // stay whole.
        if (courseSize == 0 && checkKg()) {
            numberView.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            numberView.setKeyListener(DigitsKeyListener.getInstance("0123456789."));
        } else {
            numberView.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        // Rewrites the text as the user types: more than two decimals are cut ("1.234" becomes
        // "1.23"), a lone "." becomes "0.", and a leading 0 followed by a digit is reduced to "0".
        // Each setText call fires this watcher again, but the rewritten text passes all three
        // checks, so it does not loop.
        numberView.addTextChangedListener(new TextWatcher() {
            // 保留的小数位数
            private final int DECIMAL_DIGITS = 2;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 判断小数点后只能输入两位
                if (s.toString().contains(".")) {
                    // length - 1 - indexOf(".") is the number of digits after the dot, for example
                    // 5 - 1 - 1 = 3 for "1.234".
                    if (s.length() - 1 - s.toString().indexOf(".") > DECIMAL_DIGITS) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + DECIMAL_DIGITS + 1);
                        numberView.setText(s);
                        numberView.setSelection(s.length());
                    }
                }
                // 只输入小数点时前面补0
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    numberView.setText(s);
                    numberView.setSelection(2);
                }

                //如果第一个数字为0，第二个不为点，就不允许输入
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    // For example, "05" is replaced by "0", while "0.5" passes.
                    if (!s.toString().substring(1, 2).equals(".")) {
                        numberView.setText(s.subSequence(0, 1));
                        numberView.setSelection(1);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Content, including the default quantity, is filled in before show() so the dialog
        // appears already populated.
        loadViewContent();
        show();
        numberView.setFocusable(true);
        numberView.setFocusableInTouchMode(true);
        numberView.requestFocus();
        // The keyboard toggle runs 400 ms later, after the dialog has been shown and the quantity
        // field has requested focus.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                //自动弹出键盘
                InputMethodManager inputManager =
                        (InputMethodManager) mContext.
                                getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.toggleSoftInput(0,
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }, 400);

        // Selecting all lets the first keystroke replace the default "1" instead of appending to
        // it.
        numberView.selectAll();
        numberView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, CarOperateDialog.class);
                numberView.selectAll();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        try {
            // Multiple-supplier items swap the package grid for the supplier list. Any exception
            // here leaves the visibility set by the layout file.
            if (1 == mRespond.getMultipleSupplier()  ) {
                ll_combo.setVisibility(View.GONE);
                tv_more_supplier.setVisibility(View.VISIBLE);
                ll_supplier.setVisibility(View.VISIBLE);
            } else {
                ll_combo.setVisibility(View.VISIBLE);
                tv_more_supplier.setVisibility(View.GONE);
                ll_supplier.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
    }

    /**
     * 库存
     */
    private String inventoryNumber = "";
    /**
     * Applies the same decimal and leading-zero rules to the stock field; it is attached only when
     * the stock row is shown.
     */
    TextWatcher mTextWatcher = new TextWatcher() {
        // 保留的小数位数
        private final int DECIMAL_DIGITS = 2;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // 判断小数点后只能输入两位
            if (s.toString().contains(".")) {
                if (s.length() - 1 - s.toString().indexOf(".") > DECIMAL_DIGITS) {
                    s = s.toString().subSequence(0, s.toString().indexOf(".") + DECIMAL_DIGITS + 1);
                    et_inventory_num.setText(s);
                    et_inventory_num.setSelection(s.length());
                }
            }
            // 判断小数点的第一个不能是小数点
            if (s.toString().trim().substring(0).equals(".")) {
                s = "0" + s;
                et_inventory_num.setText(s);
                et_inventory_num.setSelection(2);
            }

            //如果第一个数字为0，第二个不为点，就不允许输入
            if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                if (!s.toString().substring(1, 2).equals(".")) {
                    et_inventory_num.setText(s.subSequence(0, 1));
                    et_inventory_num.setSelection(1);
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * These are exact, case-sensitive matches: spec "kg" or unit "KG".
     */
    private boolean checkKg() {
        return "kg".equals(mRespond.getSpec()) || "KG".equals(mRespond.getUnit());
    }

    /**
     * Fills the image, name, price, default quantity and remark, then wires the buttons. It runs
     * only after initView has found the views.
     */
    private void loadViewContent() {
        if (mRespond == null) {
            return;
        }
        //图片
        String url = mRespond.getUrl();
        ImageLoadProxy.getInstance().loadImage(GlideLoad.getDefault(url, imageView));

        String productName = mRespond.getProductName();
        // Names longer than 10 characters are cut to their first 10 plus "...".
        if (!JavaUtil.isEmpty(productName) && productName.length() > 10) {
            productName = productName.substring(0, 10) + "...";
        }
        AndroidUtil.loadTextViewData(nameView, productName);

        if (!TextUtils.isEmpty(mRespond.getPurchasePrice())) {
            AndroidUtil.loadTextViewData(priceView,
                    "¥" + AndroidUtil.formatMoney(Double.valueOf(mRespond.getPurchasePrice())) + mRespond.getUnit());
        }

        // This overwrites the price written just above with "¥price/unit", plus the space unit in
        // parentheses, whenever a purchase price exists.
        StringBuffer price = new StringBuffer();
        if(!TextUtils.isEmpty(mRespond.getPurchasePrice())) {
            price.append("¥"
                    + AndroidUtil.formatMoney(Double.valueOf(mRespond.getPurchasePrice())) +"/"+ mRespond.getUnit());
            if(!TextUtils.isEmpty(mRespond.getSpaceUtil())) {
                price.append("(");
                price.append(mRespond.getSpaceUtil());
                price.append(")");
            }
            AndroidUtil.loadTextViewData(priceView, price.toString());
        }


        if (courseSize > 0) {
            noMealView.setVisibility(View.GONE);
            mealRootLayout.setVisibility(View.VISIBLE);
        } else {
            noMealView.setVisibility(View.VISIBLE);
            mealRootLayout.setVisibility(View.GONE);
        }


        // The default quantity is "1", or "1.0" for kg items without packages, so the text matches
        // the input type chosen in initView.
        if (courseSize > 0) {
            numberView.setText("1");
        } else {
            if (checkKg()) {
                numberView.setText("1.0");
            } else {
                numberView.setText("1");
            }
        }
        String remarkStr = "";
        if (!JavaUtil.isEmpty(mRespond.getRemark())) {
            remarkStr = mRespond.getRemark();
        }
        AndroidUtil.loadTextViewData(et_marker, remarkStr);

        //减
        subtractBtView.setOnClickListener(subtractBtOnClick);
        //加
        increaseBtView.setOnClickListener(increaseBtOnClick);
        //取消
        cancelBtView.setOnClickListener(cancelBtOnClick);
        //确定
        submitBtView.setOnClickListener(submitBtOnClick);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, CarOperateDialog.class);
                cancel();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


    /**
     * Exposed so callers can attach their own listener; setting one replaces the dialog's dismiss
     * or cancel handler.
     */
    public TextView getCancelBtView() {
        return cancelBtView;
    }

    public View getIvClose() {
        return ivClose;
    }

    /**
     * With packages, it refuses when (number - 1) times the selected size is negative. Since sizes
     * are positive, this means any quantity below 1. Otherwise it truncates to a whole number and
     * subtracts 1, so "2.7" becomes "1".
     */
    private View.OnClickListener subtractBtOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            CrashTrail.getInstance().onClickEventEnter(view, CarOperateDialog.class);
            double number = getNumberViewData();
            if (courseSize > 0) {
                if (((number - 1) * getCurrentCourseValue()) < 0) {
                    AndroidUtil.showErrorInfo(mContext, "亲，不能再少了");
                } else {
                    // The cast binds before the subtraction and the string concatenation, so this
                    // is ((int) number - 1) + "".
                    numberView.setText((int) number - 1 + "");
                }
            } else {
                // Without packages, kg items keep their decimals, so "1.5" becomes "0.5", while
                // other items are truncated to whole numbers.
                double subMumber = number - 1;
                if (subMumber < 0) {
                    AndroidUtil.showErrorInfo(mContext, "亲，不能再少了");
                } else {
                    if (checkKg()) {
                        numberView.setText(subMumber + "");
                    } else {
                        numberView.setText((int) number - 1 + "");
                    }
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    };

    /**
     * No upper bound is applied. Kg items without packages keep decimal text, for example "1.0"
     * becomes "2.0"; all other cases truncate to a whole number first.
     */
    private View.OnClickListener increaseBtOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            CrashTrail.getInstance().onClickEventEnter(view, CarOperateDialog.class);
            double number = getNumberViewData();
            if (courseSize > 0) {
                numberView.setText((int) number + 1 + "");
            } else {
                if (checkKg()) {
                    numberView.setText((number + 1) + "");
                } else {
                    numberView.setText((int) number + 1 + "");
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    };

    /**
     * Created on the constructing thread's looper and used only for the delayed keyboard toggle.
     */
    private Handler handler = new Handler();

    private View.OnClickListener cancelBtOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            CrashTrail.getInstance().onClickEventEnter(view, CarOperateDialog.class);
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    };

    /**
     * Holds the selected package size from selectTv; in multiple-supplier mode, submit overwrites
     * it with the chosen supplier's pknum.
     */
    private double price = 0;
    /**
     * The submitted value is the quantity, times the package size when options exist, or times the
     * supplier's pknum in multiple-supplier mode. The stock text is then parsed and validated,
     * setmOnClick delivers the results, and the dialog cancels. When the whole-number stock check
     * fails, the dialog stays open.
     */
    private View.OnClickListener submitBtOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            CrashTrail.getInstance().onClickEventEnter(view, CarOperateDialog.class);
            String remarkStr = et_marker.getText().toString();
            if (JavaUtil.isEmpty(remarkStr)) {
                remarkStr = "";
            }
            double number = getNumberViewData();
            double value = number;
            if (courseSize > 0) {
                value = price * number;
            }
            try {
                // The supplier multiplier replaces the package multiplier, so quantity 3 with a
                // pknum of 10 submits 30. Any failure here keeps the earlier value.
                if (1 == mRespond.getMultipleSupplier()  && mRespond.getMultipleSupplierList()!= null && mRespond.getMultipleSupplierList().size()>0) {
                    price = mRespond.getMultipleSupplierList().get(selectPositionSupplier).getPknum();
                    value = number * price;
                }
            } catch (Exception e) {

            }
            // This is read even when the stock row is hidden; an empty field leaves inNum at 0.
            inventoryNumber = et_inventory_num.getText().toString().trim();
            double inNum = 0;
            if (!TextUtils.isEmpty(inventoryNumber)) {
                try {
                    // Malformed text such as "1.2.3" shows a toast but does not stop submission;
                    // inNum stays 0.
                    inNum = Double.parseDouble(inventoryNumber);
                } catch (NumberFormatException e) {
                    ToastUtils.showShortToast("小数输入格式错误！");
                    e.printStackTrace();
                }
            }
            if (isCanZreo) {
                if (value < 0) {
                    AndroidUtil.showErrorInfo(mContext, "数量不能小于0");
                } else {
                    // inNum % 1 is the fractional part, so 2.5 gives 0.5 and is rejected unless
                    // the item is sold by kg.
                    if (checkKg() || (inNum % 1 == 0)) {
                        setmOnClick(view, value, remarkStr);
                    } else {
                        AndroidUtil.showErrorInfo(mContext, "单位非KG，库存数量必须为整数，请修改");
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                }
            } else {
                if (value < 0 || inNum < 0) {
                    AndroidUtil.showErrorInfo(mContext, "亲，数量不能太少哦");
                } else {
                    if (checkKg() || (inNum % 1 == 0)) {
                        setmOnClick(view, value, remarkStr);
                    } else {
                        AndroidUtil.showErrorInfo(mContext, "单位非KG，库存数量必须为整数，请修改");
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                }
            }
            // Runs only after a successful delivery or a shown error message; the integer-check
            // failures return before reaching it.
            cancel();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    };

    /**
     * The supplier entry from the last tap; it is sent with the tag_six key at submit.
     */
    GoodsRespond.MultipSupplierInfo mMultipSupplierInfo ;

    /**
     * Empty or non-numeric text shows a toast and counts as 0, which the callers then treat as an
     * ordinary quantity.
     */
    private double getNumberViewData() {
        try {
            return Double.valueOf(numberView.getText().toString().trim());
        } catch (NumberFormatException e) {
            AndroidUtil.toastShow(mContext, "数量输入有误");
            return 0;
        }
    }

    /**
     * An optional hook that lets the caller react to supplier taps, receiving the row index and
     * its entry.
     */
    private SupplierItemClickListener mSupplierItemClickListener;
    public void setSupplierItemClickListener(SupplierItemClickListener supplierItemClickListener) {
        mSupplierItemClickListener = supplierItemClickListener;
    }
    public interface SupplierItemClickListener {
        void onSupplierItemClick(int position,   GoodsRespond.MultipSupplierInfo multipSupplierInfo );
    }
}
