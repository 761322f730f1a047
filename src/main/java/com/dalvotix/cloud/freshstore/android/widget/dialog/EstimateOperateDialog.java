/*
 * Shows a centered dialog where the user picks a quantity of one goods item and may add a remark,
 * then passes the result to a click listener supplied by the caller. The constructor stores the
 * item, an optional limit model, the listener and a cart limit. It then calls initView, which
 * sizes the window, wires the views, chooses decimal or whole-number input, fills the content
 * through loadViewContent and shows the dialog. Portion buttons built from up to five course
 * values set the shared price field. The plus and minus buttons edit the quantity text. On submit,
 * the quantity is multiplied by price when portions exist, checked against the cart limit, and
 * sent out as view tags.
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
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import base.library.util.AndroidUtil;
import base.library.util.CharUtil;
import base.library.util.imageLoad.GlideLoad;
import base.library.util.imageLoad.ImageLoadProxy;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.bean.model.EstimateDialogModel;
import com.dalvotix.cloud.freshstore.bean.respond.goods.GoodsRespond;
import com.dalvotix.freshstore.baseui.data.session.Session;
import com.dalvotix.freshstore.baseui.utils.JavaUtil;

import java.text.DecimalFormat;

public class EstimateOperateDialog extends Dialog {

    /**
     * Close icon; it is hidden when shopLimit is positive and otherwise cancels the dialog.
     */
    private View ivClose;
    private View rootView;
    private GoodsRespond mRespond;
    /**
     * Optional model for the remaining-stock and purchase-limit rows; when null both rows are
     * hidden and the increase button skips its limit check.
     */
    private EstimateDialogModel mEstimateDialogModel;
    private Context mContext;
    private TextView nameView;
    private TextView priceView;
    private ImageView imageView;
    private LinearLayout surplusNumLayout;
    private TextView surplusNumView;
    private LinearLayout limitNumlayout;
    private TextView limitNumView;
    private View noMealView;//没有餐次显示的view
    private View mealRootLayout;//有餐次显示的父布局
    private LinearLayout meal0Layout;
    private LinearLayout meal1Layout;
    private View subtractBtView;//减少view
    private EditText numberView;//显示商品数量的view
    private EditText et_marker;//备注
    private View increaseBtView;//增加view
    private TextView cancelBtView;//取消按钮（备注）
    private View submitBtView;//确定
    /**
     * Set in loadViewContent and read by the plus and minus handlers and getCurrentIndex; the
     * submit handler recomputes its own local copy.
     */
    private int courseSize;//餐次数量
    /**
     * Six portion buttons that all share mealOnClick; selectTv keeps at most one of them selected.
     */
    TextView tv1;
    TextView tv2;
    TextView tv3;
    TextView tv4;
    TextView tv5;
    TextView tv6;
    private double mNumber;//初始化商品数量
    /**
     * Amount per portion, parsed from the text of the last tapped portion button; submit
     * multiplies the entered count by it when portions exist.
     */
    private double price = 0;//单餐的价格

    private View.OnClickListener mOnClick;

    /**
     * A positive value turns the cancel button into a close button and hides the remark option;
     * any nonzero value enables the limit check on submit.
     */
    private float shopLimit = 0;//购物车限购数量
    /**
     * Bound to the thread that constructs the dialog and used only for the delayed keyboard
     * toggle.
     */
    private Handler handler = new Handler();

    /**
     * Constructing the dialog also shows it. The context must be an Activity, because initView
     * casts it to read the window manager.
     */
    public EstimateOperateDialog(Context context, GoodsRespond respond, EstimateDialogModel model, double number, View.OnClickListener onClick, float shopLimit) {
        super(context, R.style.NoTitleNoFrameDialog);

        this.mContext = context;
        this.mRespond = respond;
        this.mEstimateDialogModel = model;
        this.mNumber = number;
        this.mOnClick = onClick;
        this.shopLimit = shopLimit;
        initView();

    }

    /**
     * Inflates the layout, sizes the window, finds the views, sets the input mode, loads content,
     * shows the dialog and focuses the quantity field, in that order.
     */
    private void initView() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = inflater.inflate(R.layout.dialog_estimate_operate, null);
        setContentView(rootView);

        // Tapping outside the window cancels the dialog.
        setCanceledOnTouchOutside(true);
        WindowManager m = ((Activity) mContext).getWindowManager();
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.dimAmount = 0.5f;
        lp.alpha = 1f; // 透明度
        // Integer division runs before the multiply, so a stored width of 1082 gives 1082 / 5 =
        // 216, then 216 * 4 = 864 pixels.
        lp.width = Session.getSessionInt("DeviceWidth") / 5 * 4;

        getWindow().setAttributes(lp);

        nameView = (TextView) rootView.findViewById(R.id.nameView);
        priceView = (TextView) rootView.findViewById(R.id.priceView);
        surplusNumLayout = (LinearLayout) rootView.findViewById(R.id.surplusNumLayout);
        surplusNumView = (TextView) rootView.findViewById(R.id.surplusNumView);
        limitNumlayout = (LinearLayout) rootView.findViewById(R.id.limitNumlayout);
        limitNumView = (TextView) rootView.findViewById(R.id.limitNumView);
        noMealView = rootView.findViewById(R.id.noMealView);
        mealRootLayout = rootView.findViewById(R.id.mealRootLayout);
        meal0Layout = (LinearLayout) rootView.findViewById(R.id.meal0Layout);
        meal1Layout = (LinearLayout) rootView.findViewById(R.id.meal1Layout);
        subtractBtView = rootView.findViewById(R.id.subtractBtView);
        numberView = (EditText) rootView.findViewById(R.id.numberView);
        increaseBtView = rootView.findViewById(R.id.increaseBtView);
        cancelBtView = (TextView) rootView.findViewById(R.id.cancelBtView);
        submitBtView = rootView.findViewById(R.id.submitBtView);
        et_marker = (EditText) rootView.findViewById(R.id.et_marker);
        ivClose = rootView.findViewById(R.id.iv_close);

        // Caps the remark text; see textWatcher.
        et_marker.addTextChangedListener(textWatcher);

        if (shopLimit > 0) {
            cancelBtView.setText("取消");
            ivClose.setVisibility(View.GONE);
        } else {
            cancelBtView.setText("备注");
            ivClose.setVisibility(View.VISIBLE);
        }

        tv1 = (TextView) rootView.findViewById(R.id.tv1);
        tv2 = (TextView) rootView.findViewById(R.id.tv2);
        tv3 = (TextView) rootView.findViewById(R.id.tv3);
        tv4 = (TextView) rootView.findViewById(R.id.tv4);
        tv5 = (TextView) rootView.findViewById(R.id.tv5);
        tv6 = (TextView) rootView.findViewById(R.id.tv6);
        // These listeners are set again on the visible portion buttons in loadViewContent.
        tv1.setOnClickListener(mealOnClick);
        tv2.setOnClickListener(mealOnClick);
        tv3.setOnClickListener(mealOnClick);
        tv4.setOnClickListener(mealOnClick);
        tv5.setOnClickListener(mealOnClick);
        tv6.setOnClickListener(mealOnClick);
        imageView = (ImageView) rootView.findViewById(R.id.imageView);

        // Decimal input is allowed only for an item with no course values whose unit is "kg" or
        // "KG", so the user can type "1.5". Every other item accepts digits only.
        if (computeCourseSize() == 0 && ("kg".equals(mRespond.getUnit()) || "KG".equals(mRespond.getUnit()))) {
            numberView.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);//设置小数
            numberView.setKeyListener(DigitsKeyListener.getInstance("0123456789."));//内容过滤
        } else {
            numberView.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        /*数据加载*/
        loadViewContent();
        // Focus and text selection are applied after show(), once the window exists.
        show();
        numberView.setFocusable(true);
        numberView.setFocusableInTouchMode(true);
        numberView.requestFocus();
        // Toggles the soft keyboard 400 ms later, after numberView has requested focus.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }, 400);
        // Selecting the default text lets the first keystroke replace it, and each tap on the
        // field selects it again.
        numberView.selectAll();
        numberView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click handler in this class is wrapped by the same crash-trail and
                // analytics calls, and the handler body runs between them.
                CrashTrail.getInstance().onClickEventEnter(v, EstimateOperateDialog.class);
                numberView.selectAll();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    /*数据加载*/
    private void loadViewContent() {
        // Returning here also skips attaching the plus, minus, cancel, submit and close listeners
        // at the end of this method.
        if (mRespond == null)
            return;

        {
            String urls = mRespond.getUrl();
            ImageLoadProxy.getInstance().loadImage(GlideLoad.getDefault(urls, imageView));
        }

        {
            String name = mRespond.getProductName();

            // A 12-character name becomes its first 10 characters plus "...". A name of exactly 10
            // characters is left as it is.
            if (!JavaUtil.isEmpty(name) && name.length() > 10) {

                name = name.substring(0, 10) + "...";
            }
            nameView.setText(name);
            AndroidUtil.loadTextViewData(nameView, name);
        }

        {
            if (!TextUtils.isEmpty(mRespond.getLatestTaxIncludeCost())) {
                // A cost of "12.5" with unit "kg" becomes "¥", then formatMoney(12.5), then "/kg".
                // Non-numeric cost text makes Double.valueOf throw.
                AndroidUtil.loadTextViewData(priceView, "¥" + AndroidUtil.formatMoney(Double.valueOf(mRespond.getLatestTaxIncludeCost())) + "/" + mRespond.getUnit());
            }
        }
        /*剩余数量单位的显示 部分处理*/
        if (mEstimateDialogModel == null) {
            surplusNumLayout.setVisibility(View.GONE);
            limitNumlayout.setVisibility(View.GONE);
        } else {
            String stockNum = mEstimateDialogModel.getSurplusNum();
            // The stock row is shown only for non-empty, positive text: "0" hides it and "3" shows
            // it. Non-numeric text makes Double.valueOf throw.
            if (!JavaUtil.isEmpty(stockNum) && !(Double.valueOf(stockNum) <= 0)) {
                surplusNumLayout.setVisibility(View.VISIBLE);
            } else {
                surplusNumLayout.setVisibility(View.GONE);
            }

            String num = mEstimateDialogModel.getLimitNum();
            if (!JavaUtil.isEmpty(num) && !(Double.valueOf(num) <= 0)) {
                limitNumlayout.setVisibility(View.VISIBLE);
            } else {
                limitNumlayout.setVisibility(View.GONE);
            }
            String isLimit = mEstimateDialogModel.getIsLimit();
            boolean limit = false;
            if (!JavaUtil.isEmpty(isLimit)) {
                // Boolean.valueOf is true only for "true" in any letter case; any other text
                // leaves limit false.
                limit = Boolean.valueOf(isLimit);
            }
            if (limit) {
                if (!JavaUtil.isEmpty(num) && Double.valueOf(num) > 0) {
                    limitNumlayout.setVisibility(View.VISIBLE);
                }
            }

            // Each value is joined directly to the unit, so "5" and "kg" display as "5kg".
            AndroidUtil.loadTextViewData(surplusNumView, mEstimateDialogModel.getSurplusNum() + mEstimateDialogModel.getUnit());
            AndroidUtil.loadTextViewData(limitNumView, mEstimateDialogModel.getLimitNum() + mEstimateDialogModel.getUnit());
        }
        /*餐次数量*/
        {
            this.courseSize = computeCourseSize();
            if (courseSize > 0) {//有餐次的显示方式
                // Takes the first courseSize course values in order, course1 first.
                String[] count = new String[courseSize];
                switch (courseSize) {
                    case 1:
                        count[0] = mRespond.getCouse().getCourse1();
                        break;
                    case 2:
                        count[0] = mRespond.getCouse().getCourse1();
                        count[1] = mRespond.getCouse().getCourse2();
                        break;
                    case 3:
                        count[0] = mRespond.getCouse().getCourse1();
                        count[1] = mRespond.getCouse().getCourse2();
                        count[2] = mRespond.getCouse().getCourse3();
                        break;
                    case 4:
                        count[0] = mRespond.getCouse().getCourse1();
                        count[1] = mRespond.getCouse().getCourse2();
                        count[2] = mRespond.getCouse().getCourse3();
                        count[3] = mRespond.getCouse().getCourse4();
                        break;
                    case 5:
                        count[0] = mRespond.getCouse().getCourse1();
                        count[1] = mRespond.getCouse().getCourse2();
                        count[2] = mRespond.getCouse().getCourse3();
                        count[3] = mRespond.getCouse().getCourse4();
                        count[4] = mRespond.getCouse().getCourse5();
                        break;
                }
                this.noMealView.setVisibility(View.GONE);
                this.mealRootLayout.setVisibility(View.VISIBLE);
                DecimalFormat priceFormat = new DecimalFormat("#.##");
                // With more than three values, the first three fill meal0Layout and the rest fill
                // meal1Layout; otherwise only meal0Layout is used.
                if (courseSize > 3) {
                    for (int i = 0; i < 3; i++) {
                        TextView tv = (TextView) meal0Layout.getChildAt(i);
                        // A zero or negative value hides its button with INVISIBLE, so the button
                        // keeps its slot in the row. A positive value is shown with "#.##" plus
                        // the unit: 3.0 shows as "3" and 1.256 as "1.26".
                        if (Double.valueOf(count[i]) <= 0) {
                            tv.setVisibility(View.INVISIBLE);
                        } else {
                            // The tag has the form "0:index", and getCurrentIndex reads tags of
                            // this form.
                            tv.setTag("0:" + i);
                            tv.setOnClickListener(mealOnClick);
                            tv.setVisibility(View.VISIBLE);
                            tv.setText(priceFormat.format(Double.valueOf(count[i])) + mRespond.getUnit());
                        }
                    }

                    for (int j = 0; j < (courseSize - 3); j++) {
                        TextView tv = (TextView) meal1Layout.getChildAt(j);
                        if (Double.valueOf(count[j + 3]) <= 0) {
                            tv.setVisibility(View.INVISIBLE);
                        } else {
                            tv.setTag("0:" + (j + 3));
                            tv.setOnClickListener(mealOnClick);
                            tv.setVisibility(View.VISIBLE);
                            tv.setText(priceFormat.format(Double.valueOf(count[j + 3])) + mRespond.getUnit());
                        }
                    }
                    // When every value is zero or negative, the no-portion view replaces the
                    // portion rows; this check exists only in the more-than-three branch.
                    int allCove = 0;
                    for (int i = 0; i < courseSize; i++) {
                        if (Double.valueOf(count[i]) <= 0) {
                            allCove++;
                        }
                    }
                    if (courseSize == allCove) {
                        noMealView.setVisibility(View.VISIBLE);
                        mealRootLayout.setVisibility(View.GONE);
                    } else {
                        noMealView.setVisibility(View.GONE);
                        mealRootLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    for (int i = 0; i < courseSize; i++) {
                        TextView tv = (TextView) meal0Layout.getChildAt(i);
                        if (Double.valueOf(count[i]) <= 0) {
                            tv.setVisibility(View.INVISIBLE);
                        } else {
                            tv.setTag("0:" + i);
                            tv.setOnClickListener(mealOnClick);
                            tv.setVisibility(View.VISIBLE);
                            tv.setText(priceFormat.format(Double.valueOf(count[i])) + mRespond.getUnit());
                        }
                    }
                }
                // Simulates a tap on the first button of the top row so that it is selected and
                // price is set. This runs even when that button was hidden.
                mealOnClick.onClick(meal0Layout.getChildAt(0));
            } else {//没有餐次的显示方式
                this.noMealView.setVisibility(View.VISIBLE);
                this.mealRootLayout.setVisibility(View.GONE);
            }

        }

        if (courseSize > 0) { // 有餐次的话默认份数1份，无餐次的称重商品默认1.0
            numberView.setText("1");
        } else {//没有餐次的显示方式
            if ("kg".equals(mRespond.getUnit()) || "KG".equals(mRespond.getUnit())) {
                numberView.setText("1.0");
            } else {
                numberView.setText("1");
            }
        }

        // These listeners are attached only when mRespond is non-null, because of the early return
        // above.
        subtractBtView.setOnClickListener(subtractBtOnClick);
        increaseBtView.setOnClickListener(increaseBtOnClick);
        cancelBtView.setOnClickListener(cancelBtOnClick);
        submitBtView.setOnClickListener(submitBtOnClick);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, EstimateOperateDialog.class);
                cancel();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Field initializers run right after the super constructor call, so this watcher and the
     * listener fields below already exist when the constructor reaches initView.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        private int editStart;//起始位置
        private int editEnd;//结束位置
        private String temp;//监听前的文本

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            temp = s.toString();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The cursor position marks where characters are removed from if the text is over the
            // limit.
            editStart = et_marker.getSelectionStart();
            editEnd = et_marker.getSelectionEnd();
            // The check runs on the text after this edit, so the edit that goes past 100 units is
            // taken back.
            if (computeByteCount(s.toString()) > 100) {
                //提示字数超过限制
                //“你输入的字数已经超过了限制！”
                Toast.makeText(mContext, "你输入的字数已经超过了限制！", Toast.LENGTH_SHORT).show();
                // The watcher is off while the text is cut and set again, so these edits do not run
                // it once more with the cursor moved.
                et_marker.removeTextChangedListener(this);
                //设置EditText的字符
                // Removes characters before the cursor (or from the end when the cursor is at the
                // start) until the text fits.
                while (computeByteCount(s.toString()) > 100) {
                    if (editStart > 0) {
                        // Removes the character just before the cursor and moves the cursor back
                        // one. Example: 99 single-unit characters plus a double-unit character
                        // typed at the end give 101 units; the cursor is at 100, so index 99 is
                        // removed, leaving 99 units.
                        s.delete(editStart - 1, editStart);
                        editStart--;
                    } else {
                        s.delete(s.length() - 1, s.length());
                    }
                }
                //因为删除了字符，所以要重新设置EditText的开始位置
                int tempSelection = editStart;
                // Writing the trimmed text back and restoring the cursor happens while the watcher
                // is detached; the watcher is re-attached on the next line.
                et_marker.setText(s);
                //设置EditText的字符开始位置
                et_marker.setSelection(tempSelection);
                et_marker.addTextChangedListener(this);
            }
        }

        // Counts two units for each character CharUtil.isChinese accepts and one for any other, so
        // "ab中" gives 1 + 1 + 2 = 4. Text that JavaUtil.isEmpty reports as empty gives 0.
        private int computeByteCount(String str) {
            int count = 0;
            if (!JavaUtil.isEmpty(str)) {
                char[] chars = str.toCharArray();
                for (char aChar : chars) {
                    if (CharUtil.isChinese(String.valueOf(aChar))) {
                        count += 2;
                    } else {
                        count += 1;
                    }
                }
            }
            return count;
        }
    };

    /**
     * Parses the trimmed quantity text, so " 2.5 " gives 2.5. Blank or malformed text such as
     * "1.2.3" shows a toast and returns 0.
     */
    private double getNumberViewData() {
        double count = 0;

        try {
            count = Double.valueOf(numberView.getText().toString().trim());
        } catch (NumberFormatException e) {
            AndroidUtil.toastShow(mContext, "数量输入有误");
        }

        return count;
    }

    /*获取当前选中餐次的商品数量*/
    private double getCurrentCourseValue() {
        double value = 0;
        switch (getCurrentIndex()) {
            case 0:
                value = Double.valueOf(mRespond.getCouse().getCourse1());
                break;
            case 1:
                value = Double.valueOf(mRespond.getCouse().getCourse2());
                break;
            case 2:
                value = Double.valueOf(mRespond.getCouse().getCourse2());
                break;
            case 3:
                value = Double.valueOf(mRespond.getCouse().getCourse3());
                break;
            case 4:
                value = Double.valueOf(mRespond.getCouse().getCourse4());
                break;
        }
        return value;
    }

    /*获取当前选中的餐次下标*/
    private int getCurrentIndex() {
        int currIndex = 0;
        if (courseSize <= 3) {
            for (int i = 0; i < courseSize; i++) {
                View tv = meal0Layout.getChildAt(i);
                if (tv.getTag() == null) continue;
                String[] array = tv.getTag().toString().split(":");
                if (Integer.valueOf(array[0]) == 1) {
                    currIndex = Integer.valueOf(array[1]);
                    break;
                }
            }
        } else {
            for (int j = 0; j < courseSize - 3; j++) {
                View tv = meal0Layout.getChildAt(j);
                if (tv.getTag() == null) continue;
                String[] array = tv.getTag().toString().split(":");
                if (Integer.valueOf(array[0]) == 1) {
                    currIndex = Integer.valueOf(array[1]) + 3;
                    break;
                }
            }
        }
        return currIndex;
    }

    /**
     * Counts the non-empty values among the five course fields, wherever they sit. A null item or
     * a null course object gives 0.
     */
    private int computeCourseSize() {
        int size = 0;

        if (mRespond != null && mRespond.getCouse() != null) {

            if (!JavaUtil.isEmpty(mRespond.getCouse().getCourse1())) {
                size++;
            }
            if (!JavaUtil.isEmpty(mRespond.getCouse().getCourse2())) {
                size++;
            }
            if (!JavaUtil.isEmpty(mRespond.getCouse().getCourse3())) {
                size++;
            }
            if (!JavaUtil.isEmpty(mRespond.getCouse().getCourse4())) {
                size++;
            }
            if (!JavaUtil.isEmpty(mRespond.getCouse().getCourse5())) {
                size++;
            }
        }

        return size;
    }
    /*餐次切换*/

    private View.OnClickListener mealOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CrashTrail.getInstance().onClickEventEnter(v, EstimateOperateDialog.class);

            DecimalFormat priceFormat = new DecimalFormat("#.##");
            TextView tv = (TextView) v;
            selectTv(v);
            String priceStr = tv.getText().toString().trim().replaceAll("[^\\d.]+", "").trim();
            if (!TextUtils.isEmpty(priceStr)) {
                price = Double.valueOf(priceStr);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    /**
     * Lowers the quantity by one, rejecting results below zero.
     */
    private View.OnClickListener subtractBtOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CrashTrail.getInstance().onClickEventEnter(v, EstimateOperateDialog.class);

            double number = getNumberViewData();

            if (courseSize > 0) {//有餐次
                // With portions, the new count is multiplied by the current course value. Going
                // from 1 to 0 gives 0 * value = 0, which is allowed.
                if ((number - 1) * getCurrentCourseValue() < 0) {
                    AndroidUtil.showErrorInfo(mContext, "亲，不能再少了");
                } else {
                    // The cast applies before the subtraction, so "2.7" becomes (int) 2.7 - 1 = 1,
                    // and the integer is then turned into text.
                    numberView.setText((int) number - 1 + "");
                }
            } else {//无餐次
                number = number - 1;
                if (number < 0) {
                    AndroidUtil.showErrorInfo(mContext, "亲，不能再少了");
                } else {
                    if ("kg".equals(mRespond.getUnit()) || "KG".equals(mRespond.getUnit())) {
                        // Weighed items keep the fraction, so "1.5" becomes "0.5". Other units
                        // drop it: "2.7" gives 1.7, shown as "1".
                        numberView.setText(number + "");
                    } else {
                        numberView.setText((int) number + "");
                    }

                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    /**
     * Raises the quantity by one, unless the model marks the item as limited and the result would
     * exceed the limit.
     */
    private View.OnClickListener increaseBtOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CrashTrail.getInstance().onClickEventEnter(v, EstimateOperateDialog.class);

            double number = getNumberViewData();

            if (mEstimateDialogModel != null) {
                String isLimit = mEstimateDialogModel.getIsLimit();
                String limit = mEstimateDialogModel.getLimitNum();

                boolean isLimitInt = false;
                if (!JavaUtil.isEmpty(isLimit)) {
                    isLimitInt = Boolean.valueOf(isLimit);
                }
                if (isLimitInt) {
                    if (!JavaUtil.isEmpty(limit)) {
                        double limitInt = Double.valueOf(limit);
                        // With limit "5", a current 4.5 gives 5.5 and is rejected, while 4 gives 5
                        // and is allowed.
                        if (number + 1 > limitInt) {
                            AndroidUtil.showErrorInfo(mContext, "亲，不能大于限购数量");
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                    }
                }
            }

            if (courseSize > 0) {//有餐次
                // The cast drops any fraction before adding one, so "2.7" becomes "3"; for weighed
                // items "1.5" becomes "2.5".
                numberView.setText((int) number + 1 + "");
            } else {
                if ("kg".equals(mRespond.getUnit()) || "KG".equals(mRespond.getUnit())) {
                    numberView.setText((number + 1) + "");
                } else {
                    numberView.setText((int) number + 1 + "");
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    private View.OnClickListener cancelBtOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CrashTrail.getInstance().onClickEventEnter(v, EstimateOperateDialog.class);
            // Closes the dialog in cart-limit mode; otherwise reveals the remark field.
            if (shopLimit > 0) {
                cancel();
            } else {
                et_marker.setVisibility(View.VISIBLE);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    /**
     * Builds the amount to report, checks it against the cart limit, and passes the product code,
     * amount and remark to the caller's listener.
     */
    private View.OnClickListener submitBtOnClick = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            CrashTrail.getInstance().onClickEventEnter(v, EstimateOperateDialog.class);
            String remark = et_marker.getText().toString();
            double number = getNumberViewData();
            int courseSize = computeCourseSize();
            if (courseSize > 0) {
                // With portions, the amount is count × price, so 3 portions at 2.5 give 7.5.
                number = number * price;
            }
            // With shopLimit 5, an amount of 7.5 shows the limit message and the dialog stays
            // open.
            if (shopLimit != 0 && number > shopLimit) {
                AndroidUtil.showErrorInfo(mContext, "该商品限购数量：" + AndroidUtil.formatNum(shopLimit) + mRespond.getUnit());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            if (number <= 0) {
                // This branch still falls through to cancel(), so the dialog closes without
                // calling the listener.
                AndroidUtil.showErrorInfo(mContext, "亲，数量不能太少哦");
            } else {
                if (null != mOnClick) {
                    // The caller reads the results from the submit view's tags: the product code,
                    // the amount as text (7.5 becomes "7.5") and the remark.
                    v.setTag(R.id.tag_first, mRespond.getProductCode());
                    v.setTag(R.id.tag_second, String.valueOf(number));
                    v.setTag(R.id.tag_three, remark);

                    mOnClick.onClick(v);
                }
            }

            cancel();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    private View.OnClickListener onClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CrashTrail.getInstance().onClickEventEnter(v, EstimateOperateDialog.class);

            dismiss();

            if (mOnClick != null)
                mOnClick.onClick(v);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    /**
     * Clears all six buttons, then selects the one whose id matches v. A view with any other id
     * leaves none selected.
     */
    public void selectTv(View v) {
        tv1.setSelected(false);
        tv2.setSelected(false);
        tv3.setSelected(false);
        tv4.setSelected(false);
        tv5.setSelected(false);
        tv6.setSelected(false);
        switch (v.getId()) {
            case R.id.tv1:
                tv1.setSelected(true);
                break;
            case R.id.tv2:
                tv2.setSelected(true);
                break;
            case R.id.tv3:
                tv3.setSelected(true);
                break;
            case R.id.tv4:
                tv4.setSelected(true);
                break;
            case R.id.tv5:
                tv5.setSelected(true);
                break;
            case R.id.tv6:
                tv6.setSelected(true);
                break;
        }

    }

    /**
     * 设置dialog在屏幕中的位置
     */
    public void setPosition(int x, int y) {
        // x and y are offsets from the window's CENTER gravity, and -1 leaves that coordinate as
        // it is; setPosition(-1, 200) moves the dialog only vertically.
        Window window = this.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        // 根据x，y坐标设置窗口需要显示的位置
        if (-1 != x) {
            wl.x = x;
        }
        if (-1 != y) {
            wl.y = y;
        }
        window.setAttributes(wl);
    }


}
