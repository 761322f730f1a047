/*
 * Shows a centred modal for picking how much of one goods item to order, and hands the choice back
 * to the caller's click listener as tags on the submit view. The constructors store the item and
 * options. initData builds the pack-size options and finds the preselected supplier. initView then
 * builds the window, inputs and lists, fills them through loadViewContent and shows the dialog, so
 * it is already visible when construction returns. The stepper buttons and the text watchers edit
 * the quantity field, while price, selectPosition and courseSize are shared between the list
 * callbacks and the submit handler, which totals, validates, reports and closes.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.library.util.AndroidUtil;
import base.library.util.CharUtil;
import base.library.util.imageLoad.GlideLoad;
import base.library.util.imageLoad.ImageLoadProxy;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.adapter.SupplierGoodsInfoAdapter;
import com.dalvotix.cloud.freshstore.bean.respond.goods.GoodsRespond;
import com.dalvotix.freshstore.baseui.data.session.Session;
import com.dalvotix.freshstore.baseui.utils.JavaUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class NewGoodsOperateDialog extends Dialog {
    private Context mContext;
    private GoodsRespond mRespond;
    private double mNumber;
    private View.OnClickListener mOnClick;
    private View rootView, ivClose;
    private TextView nameView;
    private TextView priceView;
    private View noMealView, mealRootLayout;
    private View subtractBtView;
    private EditText numberView;
    private View increaseBtView;
    private TextView cancelBtView;
    private View submitBtView;
    private ImageView imageView;
    private EditText et_marker;
    private LinearLayout ll_combo;
    private RecyclerView recyclerview,rvSupplier;
    /**
     * Number of pack-size options built by initData. Zero means the item is ordered by plain
     * quantity, and this switches the input type, default text, stepper arithmetic and the total
     * computed on submit.
     */
    int courseSize;
    private Handler handler;
    private EditText et_inventory_num;
    private LinearLayout ll_supplier,ll_inventory;
    private TextView tv_more_supplier;
    /**
     * Index into the item's multiple-supplier list. It starts at 0, initData sets it to the entry
     * whose code matches the item's own supplier code, and supplier taps change it; submit reads
     * it for the pack number and the tagged supplier.
     */
    int selectPosition = 0;

    /**
     * Pack size of the selected option, set by selectTv; it stays 0 when there are no options.
     * Submit replaces it with the supplier pack number in multi-supplier mode.
     */
    private double price=0;
    /**
     * A value of 0 turns the limit check in submit off.
     */
    private float shopLimit = 0;//门店限购

    /**
     * Leaves the inventory row hidden because isShowInventory keeps its default false. initData
     * must run before initView, since the views read courseSize and selectPosition.
     * operateBeanList and adapter are field initializers, so they already exist when these calls
     * run.
     */
    public NewGoodsOperateDialog(Context context, GoodsRespond resp, double number, View.OnClickListener onClickListener) {
        super(context, R.style.NoTitleNoFrameDialog);
        handler = new Handler();
        mContext = context;
        mRespond = resp;
        mNumber = number;
        mOnClick = onClickListener;
        initData();
        initView();
    }

    private String inventoryNumber;
    private boolean isShowInventory;

    /**
     * Same flow as the other constructor, but the inventory row can be shown and is prefilled with
     * inventoryNumber when that is not empty.
     */
    public NewGoodsOperateDialog(Context context, GoodsRespond resp, double number, String inventoryNumber,boolean isShowInventory, View.OnClickListener onClickListener) {
        super(context, R.style.NoTitleNoFrameDialog);
        handler = new Handler();
        mContext = context;
        mRespond = resp;
        mNumber = number;
        mOnClick = onClickListener;
        this.inventoryNumber=inventoryNumber;
        this.isShowInventory=isShowInventory;
        initData();
        initView();
    }

    /**
     * Returns the amount of the last option flagged as selected, or 0 when none is. selectTv keeps
     * exactly one flag set while options exist, so this is the chosen pack size.
     */
    private double getCurrentCourseValue() {
        double value = 0;
        Iterator<OperateBean> iterator = operateBeanList.iterator();
        while (iterator.hasNext()) {
            OperateBean next = iterator.next();
            if (next.isSelect) {
                value = next.number;
            }
        }
        return value;
    }

    private void initData() {
        // Clears the options first so that the list shared with the adapter holds only this item's
        // options.
        operateBeanList.clear();
        String unit = mRespond.getUnit();
        GoodsRespond.CouseBean couse = mRespond.getCouse();
        if (couse != null) {
            // Each course value becomes an option only when it parses to a non-zero number,
            // keeping the original order. For example, "5", "", "10", "0", null gives two options,
            // 5 and 10, and courseSize 2.
            double course1 = checkCouse(couse.getCourse1());
            double course2 = checkCouse(couse.getCourse2());
            double course3 = checkCouse(couse.getCourse3());
            double course4 = checkCouse(couse.getCourse4());
            double course5 = checkCouse(couse.getCourse5());
            if(course1!=0){
                operateBeanList.add(new OperateBean(course1, unit));
            }
            if(course2!=0){
                operateBeanList.add(new OperateBean(course2, unit));
            }
            if(course3!=0){
                operateBeanList.add(new OperateBean(course3, unit));
            }
            if(course4!=0){
                operateBeanList.add(new OperateBean(course4, unit));
            }
            if(course5!=0){
                operateBeanList.add(new OperateBean(course5, unit));
            }
        }
        courseSize = operateBeanList.size();
        // A null supplier list or a null supplier code throws inside the loop; the catch leaves
        // selectPosition at 0, or at whatever the loop had reached.
        try {
            for (int i = 0; i < mRespond.getMultipleSupplierList().size(); i++) {
                if (mRespond.getSupplierCode().equals(mRespond.getMultipleSupplierList().get(i).getSupplierCode())){
                    selectPosition = i;
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 解析套餐数量，为空或为0时返回0
     */
    private double checkCouse(String couse) {
        // A string that is not numeric throws NumberFormatException, which nothing here catches,
        // so it propagates out of initData and the constructor.
        if (TextUtils.isEmpty(couse) || Double.valueOf(couse) == 0) {
            return 0;
        }
        return Double.valueOf(couse);
    }

    /**
     * One pack-size choice shown in the grid. isSelect starts false and is changed only by
     * selectTv.
     */
    private class OperateBean {
        public boolean isSelect;
        public double number;
        public String unit;

        public OperateBean(double num, String unit) {
            this.isSelect = isSelect;
            this.number = num;
            this.unit = unit;
        }
    }

    private List<OperateBean> operateBeanList = new ArrayList<>();
    /**
     * Renders each option from operateBeanList as formatted amount plus unit, for example "5kg". A
     * tap selects that option through its current adapter position.
     */
    private BaseQuickAdapter<OperateBean, BaseViewHolder> adapter = new BaseQuickAdapter<OperateBean, BaseViewHolder>(R.layout.dialog_new_goods_operate_item, operateBeanList) {

        @Override
        protected void convert(BaseViewHolder helper, OperateBean item) {
            TextView view = (TextView) helper.getView(R.id.tv);
            String number = AndroidUtil.formatNum(item.number) + item.unit;
            AndroidUtil.loadTextViewData(view, number);
            // The selected state lets the item layout highlight the chosen option.
            view.setSelected(item.isSelect);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectTv(helper.getAdapterPosition());
                }
            });
        }
    };

    /**
     * Does nothing when there are no options, which keeps price at 0. Otherwise it clears every
     * flag, marks the option at position, stores its amount in price and redraws the grid. For
     * options [5, 10], selectTv(1) sets price to 10.
     */
    public void selectTv(int position) {
        if (courseSize > 0) {
            Iterator<OperateBean> iterator = operateBeanList.iterator();
            while (iterator.hasNext()) {
                OperateBean next = iterator.next();
                next.isSelect = false;
            }
            operateBeanList.get(position).isSelect = true;
            price = operateBeanList.get(position).number;
            adapter.notifyDataSetChanged();
        }
    }

    private void initView() {
        // Inflates the layout, sizes the window, binds the views, configures the inputs and lists,
        // fills the content and then shows the dialog. Focus and keyboard handling come after
        // show().
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = inflater.inflate(R.layout.dialog_new_goods_operate, null);
        setContentView(rootView);
        setCanceledOnTouchOutside(true);
        // The context must be an Activity, or this cast throws ClassCastException.
        Activity activity = (Activity) mContext;
        activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes(); // 获取对话框当前的参数值
        p.gravity = Gravity.CENTER;
        p.dimAmount = 0.5f;
        p.alpha = 1f;
        // Integer division happens before the multiply: a stored width of 1083 gives 1083 / 5 =
        // 216, then 216 * 4 = 864 pixels.
        p.width = Session.getSessionInt("DeviceWidth") / 5 * 4;
        getWindow().setAttributes(p);
        ll_inventory=rootView.findViewById(R.id.ll_inventory);
        ll_supplier = rootView.findViewById(R.id.ll_supplier);
        et_inventory_num = rootView.findViewById(R.id.et_inventory_num);
        tv_more_supplier = rootView.findViewById(R.id.tv_more_supplier);
        // The inventory field is configured only when shown, but submit reads its text in every
        // case, so when hidden it contributes its empty text, which parses as 0.
        if(isShowInventory){
            ll_inventory.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(inventoryNumber)){
                et_inventory_num.setText(inventoryNumber);
            }
            // Kilogram items accept digits and one decimal point; other items accept whole numbers
            // only. mTextWatcher then caps decimals at two.
            if(checkKg()){
                et_inventory_num.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL|InputType.TYPE_CLASS_NUMBER);
                DigitsKeyListener numberKeyListener = DigitsKeyListener.getInstance("0123456789.");
                et_inventory_num.setKeyListener(numberKeyListener);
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
        et_marker = rootView.findViewById(R.id.et_marker);
        ivClose = rootView.findViewById(R.id.iv_close);
        et_marker.addTextChangedListener(textWatcher);
        ll_combo = rootView.findViewById(R.id.ll_combo);
        recyclerview = rootView.findViewById(R.id.recyclerview);
        // Three pack-size options per row; the grid shares operateBeanList with the adapter.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setHasFixedSize(false);
        recyclerview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        recyclerview.setAdapter(adapter);
//供货商列表
        rvSupplier = rootView.findViewById(R.id.rv_supplier);
        // A missing supplier list is replaced by an empty one so that the adapter never gets null;
        // selectPosition gives the row that starts highlighted.
        supplierGoodsInfoAdapter =new SupplierGoodsInfoAdapter(mContext, mRespond.getMultipleSupplierList() == null ? new ArrayList<GoodsRespond.MultipSupplierInfo>() :mRespond.getMultipleSupplierList(), selectPosition);
        supplierGoodsInfoAdapter.setItemClickListener(new SupplierGoodsInfoAdapter.ItemClickListener() {
            @Override
            public void onItemclick(int pos) {
                // A tap shows the tapped supplier's tax amount as the price line, in the same
                // "¥amount/unit(space)" form loadViewContent uses, and records the row in
                // selectPosition for submit.
                GoodsRespond.MultipSupplierInfo multipSupplierInfo = mRespond.getMultipleSupplierList().get(pos);
                StringBuffer buffer = new StringBuffer();
                if (multipSupplierInfo != null) {
                    buffer.append("¥" + AndroidUtil.formatMoney(Double.valueOf(multipSupplierInfo.getTaxAmount())) + "/" + mRespond.getUnit());
                    if (!TextUtils.isEmpty(mRespond.getSpaceUtil())) {
                        buffer.append("(");
                        buffer.append(mRespond.getSpaceUtil());
                        buffer.append(")");
                    }
                    AndroidUtil.loadTextViewData(priceView, buffer.toString());
                    selectPosition = pos;
                }
            }
        });
        rvSupplier.setLayoutManager(new LinearLayoutManager(mContext));
        rvSupplier.setAdapter(supplierGoodsInfoAdapter);
        // Preselects the first pack-size option so that price holds its amount before any tap;
        // with no options this does nothing.
        selectTv(0);
        cancelBtView.setText("取消");
        ivClose.setVisibility(View.GONE);
        imageView = (ImageView) rootView.findViewById(R.id.imageView);
        // Decimal quantities are allowed only for kilogram items without pack options, because
        // pack options are counted in whole packs.
        if(courseSize==0&&checkKg()){
            numberView.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL|InputType.TYPE_CLASS_NUMBER);
            DigitsKeyListener numberKeyListener = DigitsKeyListener.getInstance("0123456789.");
            numberView.setKeyListener(numberKeyListener);
        }else{
            numberView.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        numberView.addTextChangedListener(new TextWatcher() {
            private final int DECIMAL_DIGITS = 2;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int arg1, int arg2, int arg3) {
                // Cuts the quantity to two decimals: "1.234" becomes "1.23" and the cursor moves
                // to the end. Calling setText runs this watcher again on the shortened text, which
                // then passes.
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > DECIMAL_DIGITS) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + DECIMAL_DIGITS + 1);
                        numberView.setText(s);
                        numberView.setSelection(s.length());
                    }
                }
                // Only a field that holds just "." is changed, to "0.", with the cursor after the
                // point.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    numberView.setText(s);
                    numberView.setSelection(2);
                }

                // A leading zero not followed by a point is kept alone: "05" becomes "0". Values
                // such as "0.5" pass unchanged.
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        numberView.setText(s.subSequence(0, 1));
                        numberView.setSelection(1);
                        return;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Content and listeners are set before show() so the first frame already shows the
        // defaults.
        loadViewContent();
        show();

        numberView.setFocusable(true);
        numberView.setFocusableInTouchMode(true);
        numberView.requestFocus();
        // The soft keyboard is toggled after a 400 ms delay, which gives the shown window time to
        // take focus first.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }, 400);
        // Selecting all the text, and again on each tap, makes typing replace the default "1"
        // instead of appending to it.
        numberView.selectAll();
        numberView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                numberView.selectAll();
            }
        });

        // A value of 1 switches from the pack-size grid to the supplier list; any other value
        // shows the grid and hides the supplier views.
        if (1 == mRespond.getMultipleSupplier()) {//多供货商
            ll_combo.setVisibility(View.GONE);
            tv_more_supplier.setVisibility(View.VISIBLE);
            ll_supplier.setVisibility(View.VISIBLE);
        } else {
            ll_combo.setVisibility(View.VISIBLE);
            tv_more_supplier.setVisibility(View.GONE);
            ll_supplier.setVisibility(View.GONE);
        }
    }

    private SupplierGoodsInfoAdapter supplierGoodsInfoAdapter;

    /**
     * Both comparisons are case-sensitive: spec must equal "kg" or unit must equal "KG".
     */
    private boolean checkKg() {
        return "kg".equals(mRespond.getSpec()) || "KG".equals(mRespond.getUnit());
    }

    /**
     * Fills the image, name, price line, option area, default quantity and remark, then attaches
     * the button listeners.
     */
    private void loadViewContent() {
        if (mRespond == null) {
            return;
        }
        String url = mRespond.getUrl();
        ImageLoadProxy.getInstance().loadImage(GlideLoad.getDefault(url, imageView));
        String productName = mRespond.getProductName();
        // Names longer than 10 characters are cut: a 12-character name shows its first 10
        // characters followed by "...".
        if(!JavaUtil.isEmpty(productName)&&productName.length()>10){
            productName=productName.substring(0,10)+"...";
        }
        nameView.setText(productName);
        AndroidUtil.loadTextViewData(nameView, productName);
        StringBuffer buffer = new StringBuffer();
        // The price line appears only when the latest tax-inclusive cost is set, for example
        // "¥12.50/box(6x500g)"; a cost that is not numeric makes Double.valueOf throw.
        if (!TextUtils.isEmpty(mRespond.getLatestTaxIncludeCost())) {
            buffer.append("¥" + AndroidUtil.formatMoney(Double.valueOf(mRespond.getLatestTaxIncludeCost())) + "/" + mRespond.getUnit());
            if (!TextUtils.isEmpty(mRespond.getSpaceUtil())) {
                buffer.append("(");
                buffer.append(mRespond.getSpaceUtil());
                buffer.append(")");
            }

            AndroidUtil.loadTextViewData(priceView, buffer.toString());
        }

        if (courseSize > 0) {
            noMealView.setVisibility(View.GONE);
            mealRootLayout.setVisibility(View.VISIBLE);
        } else {
            noMealView.setVisibility(View.VISIBLE);
            mealRootLayout.setVisibility(View.GONE);
        }
        // The default is one pack with options, "1.0" for kilogram items without options, and "1"
        // otherwise.
        if (courseSize > 0) {
            numberView.setText("1");
        } else {
            if (checkKg()) {
                numberView.setText("1.0");
            } else {
                numberView.setText("1");
            }
        }
        String remark="";
        if(!JavaUtil.isEmpty(mRespond.getRemark())){
            remark = mRespond.getRemark();
        }
        // A missing remark becomes an empty string, so the remark field starts blank.
        AndroidUtil.loadTextViewData(et_marker,remark);
        subtractBtView.setOnClickListener(subtractBtOnClick);
        increaseBtView.setOnClickListener(increaseBtOnClick);
        cancelBtView.setOnClickListener(cancelBtOnClick);
        submitBtView.setOnClickListener(submitBtOnClick);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewGoodsOperateDialog.this.cancel();
            }
        });
    }

    /**
     * Applies the same two-decimal, "." to "0." and leading-zero rules as the quantity watcher,
     * but to the inventory field.
     */
    TextWatcher mTextWatcher = new TextWatcher() {
        private final int DECIMAL_DIGITS = 2;

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence s, int arg1, int arg2, int arg3) {
            if (s.toString().contains(".")) {
                if (s.length() - 1 - s.toString().indexOf(".") > DECIMAL_DIGITS) {
                    s = s.toString().subSequence(0,
                            s.toString().indexOf(".") + DECIMAL_DIGITS + 1);
                    et_inventory_num.setText(s);
                    et_inventory_num.setSelection(s.length());
                }
            }
            if (s.toString().trim().substring(0).equals(".")) {
                s = "0" + s;
                et_inventory_num.setText(s);
                et_inventory_num.setSelection(2);
            }

            if (s.toString().startsWith("0")
                    && s.toString().trim().length() > 1) {
                if (!s.toString().substring(1, 2).equals(".")) {
                    et_inventory_num.setText(s.subSequence(0, 1));
                    et_inventory_num.setSelection(1);
                    return;
                }
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    /**
     * With pack options the step is one whole pack, and the step is refused when (value - 1) times
     * the pack size would be negative. With pack size 5, value 1 goes to 0, while value 0 gives -5
     * and shows an error.
     */
    private View.OnClickListener subtractBtOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            double value = getNumberViewData();
            if(courseSize>0){
                double currentCourseValue = getCurrentCourseValue();
                double scope = (value - 1) * currentCourseValue;
                if (scope < 0) {
                    AndroidUtil.showErrorInfo(mContext, "亲，不能再少了");
                } else {
                    numberView.setText("" + ((int)value - 1) + "");
                }
            }else{
                // Without options the step is rounded to two decimals: 2.35 becomes 1.35, while
                // 0.5 becomes -0.5 and is refused. Non-kilogram items show the whole-number step
                // instead.
                double number = Math.round((value - 1) * 100) / 100.0;
                if (number < 0) {
                    AndroidUtil.showErrorInfo(mContext, "亲，不能再少了");
                    return;
                }
                if (checkKg()) {
                    numberView.setText("" + number);
                } else {
                    numberView.setText("" + ((int)value - 1) + "");
                }
            }
        }
    };

    /**
     * Pack counts and non-kilogram quantities are truncated before adding one, so 2.7 becomes 3.
     */
    private View.OnClickListener increaseBtOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            double value = getNumberViewData();
            if(courseSize>0){
                numberView.setText("" + ((int)value + 1) + "");
            }else {
                if (checkKg()) {
                    // Kilogram quantities keep their fraction with no rounding: "1.0" becomes
                    // "2.0".
                    numberView.setText("" + (value + 1));
                } else {
                    numberView.setText("" + ((int)value + 1) + "");
                }
            }
        }
    };

    private View.OnClickListener cancelBtOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            NewGoodsOperateDialog.this.cancel();
        }
    };


    /**
     * Computes the total, validates it and the inventory, tags the clicked view with the result
     * for the caller's listener, and closes the dialog.
     */
    private View.OnClickListener submitBtOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String message = et_marker.getText().toString();
            if (JavaUtil.isEmpty(message)) {
                message = "";
            }
            double number = getNumberViewData();
            // Without options the total is the typed quantity. With options it is packs times pack
            // size, so 3 packs of 5 give 15.
            double money=number;
            if (courseSize > 0) {
                money = number * price;
            }
            try {
                //多供货商
                if(1==mRespond.getMultipleSupplier() && mRespond.getMultipleSupplierList()!=null && mRespond.getMultipleSupplierList().size()>0){
                   // In multi-supplier mode the selected supplier's pack number replaces price. If
                   // anything here throws, the exception is ignored and the total computed above
                   // is kept.
                   price=mRespond.getMultipleSupplierList().get(selectPosition).getPknum();
                    money = number * price;
                }
            }catch (Exception e){}

            // An over-limit total keeps the dialog open so that the quantity can be corrected.
            if(shopLimit!=0&&money>shopLimit){
                AndroidUtil.showErrorInfo(mContext, "该商品限购数量：" + AndroidUtil.formatNum(shopLimit) + mRespond.getUnit());
                return;
            }
            // An empty or unparseable inventory text counts as 0 for the checks below, while the
            // raw trimmed text is what gets tagged.
            inventoryNumber=et_inventory_num.getText().toString().trim();
            double num;
            if (!TextUtils.isEmpty(inventoryNumber)){
                try {
                    num = Double.parseDouble(inventoryNumber);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    num = 0;
                }
            }else {
                num = 0;
            }

            // Unlike the other checks, a negative total or inventory closes the dialog without
            // calling the listener.
            if (money < 0||num<0) {
                AndroidUtil.showErrorInfo(mContext, "亲，数量不能太少哦");
                NewGoodsOperateDialog.this.cancel();
                return;
            }
            // Non-kilogram inventory must be whole: 2.5 % 1 is 0.5, so it is refused and the
            // dialog stays open.
            if (!checkKg()) {
                if(num%1!=0){
                    AndroidUtil.showErrorInfo(mContext, "单位非KG，库存数量必须为整数，请修改");
                    return;
                }
            }

            if (mOnClick != null) {
                v.setTag(R.id.tag_first, mRespond.getProductCode());
                // The total is passed as its string form; the listener reads the results from
                // these tag keys.
                v.setTag(R.id.tag_second, money + "");
                v.setTag(R.id.tag_three, message);
                v.setTag(R.id.tag_four, mRespond);
                if(isShowInventory){
                    v.setTag(R.id.tag_five, inventoryNumber);
                }
                if (mRespond.getMultipleSupplierList() != null && mRespond.getMultipleSupplierList().size() > 0) {//多供货商
                    // The supplier at selectPosition is tagged whenever the list is non-empty,
                    // even when the multi-supplier flag is not 1.
                    v.setTag(R.id.tag_six, mRespond.getMultipleSupplierList().get(selectPosition));
                }
                mOnClick.onClick(v);
            }
            // The dialog closes after a successful submit even when no listener was supplied.
            NewGoodsOperateDialog.this.cancel();
        }
    };

    /**
     * Empty or malformed text, such as "", shows a toast and yields 0, so steppers and submit work
     * from zero.
     */
    private double getNumberViewData() {
        double value;
        try {
            value = Double.valueOf(numberView.getText().toString().trim());
        } catch (NumberFormatException ex) {
            AndroidUtil.toastShow(mContext, "数量输入有误");
            value = 0;
        }
        return value;
    }

    /**
     * Limits the remark to 100 units, where a Chinese character costs two and any other character
     * one. For example, 50 Chinese characters fit exactly, while 51 count as 102 and get trimmed.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        private int editStart;
        private int editEnd;
        private String temp;

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Keeps the text as it was before the edit. The limit check below measures the new
            // text.
            temp = charSequence.toString();
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            editStart = et_marker.getSelectionStart();
            editEnd = et_marker.getSelectionEnd();
            // Only an edit that pushes the count over the limit triggers trimming; shorter edits
            // are left as they are.
            boolean isOverString = computeByteCount(editable.toString()) > 100;

            if (isOverString) {
                Toast.makeText(mContext, "你输入的字数已经超过了限制！", Toast.LENGTH_SHORT).show();
                // Removes characters before the cursor (or from the end when the cursor is at the
                // start) until the text fits, then puts the cursor where the removal ended. The
                // watcher is off meanwhile, so these edits do not run it again and move editStart.
                et_marker.removeTextChangedListener(this);
                while (computeByteCount(editable.toString()) > 100) {
                    if (editStart > 0) {
                        editable.delete(editStart - 1, editStart);
                        editStart--;
                    } else {
                        editable.delete(editable.length() - 1, editable.length());
                    }
                }
                int tempSelection = editStart;
                et_marker.setText(editable);
                et_marker.setSelection(tempSelection);
                et_marker.addTextChangedListener(this);
            }
        }

        // Returns 0 for empty text and otherwise adds one per character, plus one more for each
        // character CharUtil reports as Chinese: "ab中" counts 4.
        private int computeByteCount(String str) {
            int count = 0;
            if (!JavaUtil.isEmpty(str)) {
                for (char ch : str.toCharArray()) {
                    if (CharUtil.isChinese(String.valueOf(ch))) {
                        count++;
                    }
                    count++;
                }
            }
            return count;
        }
    };
}
