/*
 * A stepper control for a quantity or amount: an inflated layout with a minus button, an editable
 * value and a plus button, with the numeric value kept in mData. Plus and minus clicks move mData
 * by step, limited against zero and maxValue, then write it back through setValue, which sets the
 * EditText text. Each text change, typed or set, passes DecimalDigitsInputFilter first. The
 * TextWatcher then normalizes the text, reparses mData and reports it through onClickValue, so a
 * button click fires onClickValue before onPlus or onMinus.
 */
package com.dalvotix.cloud.freshstore.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;

import java.math.BigDecimal;
import java.util.regex.Pattern;

/***
 *+号 -号 控件
 */
public class PlusAndMinusView extends LinearLayout {

    /**
     * Holds the displayed number; mData is reparsed from its text after every change.
     */
    private EditText mValueTv;
    private TextView mMinusView;
    //增加的控件
    private TextView mPlusView;
    private View mRootView;
    private StringBuffer sb;
    //当前输入或者选中的数值
    private BigDecimal mData = new BigDecimal(0);
    //加减步长
    private BigDecimal step = new BigDecimal(500);
    private final BigDecimal ZERO = new BigDecimal(0);
    private final BigDecimal ONE = new BigDecimal(0);
    //可输入最大数值
    private BigDecimal maxValue = new BigDecimal(100000);

    /**
     * Callbacks receive the new mData: onPlus and onMinus after a button step, and onClickValue
     * after every text change handled by the watcher, including those caused by the buttons.
     */
    public interface PlusAnMinusListener {
        void onPlus(BigDecimal data);

        void onMinus(BigDecimal data);

        void onClickValue(BigDecimal data);
    }

    /**
     * When null, button clicks only report the click to the analytics helper and leave mData
     * unchanged, while text edits still update mData.
     */
    private PlusAnMinusListener mListener;

    public PlusAndMinusView(Context context) {
        this(context, null);
    }

    public PlusAndMinusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {

        // Inflated with attachToRoot false and then added explicitly, so the layout root becomes
        // this LinearLayout's child.
        mRootView = LayoutInflater.from(context).inflate(R.layout.layout_plus_and_minus, this, false);
        addView(mRootView);
        mMinusView = mRootView.findViewById(R.id.icon_minus);
        mPlusView = mRootView.findViewById(R.id.icon_plus);
        mValueTv = mRootView.findViewById(R.id.value);
        // The filter runs before the TextWatcher, so the watcher only sees text the filter let
        // through.
        mValueTv.setFilters(new InputFilter[]{new DecimalDigitsInputFilter()});
        mValueTv.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // On blur the text is tidied without keeping a trailing point, e.g. "12." becomes
                // "12" and an empty box becomes "0".
                if (!hasFocus) {
                    mValueTv.setText(getFormatInputValue(mValueTv.getText().toString(), false));
                }
            }
        });
        mValueTv.addTextChangedListener(new TextWatcher() {
            private String origin;
            private int mCursor;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // origin lets afterTextChanged roll back to the previous text when the new text
                // fails validation; mCursor records where the edit began, for placing the cursor.
                origin = s.toString();
                mCursor = start;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //nothing to do
            }

            @Override
            public void afterTextChanged(Editable s) {
                String newStr = s.toString();
                // Invalid text falls back to origin, or to "0" when origin is empty. Valid text is
                // normalized: a leading point gets a "0" prefix, one leading zero before a digit
                // is dropped ("05" becomes "5"), and empty text becomes "0".
                if (!validateInputText(newStr)) {
                    if (!TextUtils.isEmpty(origin)) {
                        newStr = origin;
                    } else {
                        newStr = "0";
                    }
                } else {
                    if (newStr.startsWith(".")) {
                        newStr = getFormatInputValue(newStr, true);
                    } else if (newStr.length() > 1 && newStr.startsWith("0") && !newStr.startsWith("0.")) {
                        newStr = newStr.substring(1);
                    } else if (TextUtils.isEmpty(newStr)) {
                        newStr = "0";
                    }
                }

                updateInputValue(newStr);
                // mData follows the displayed text after each change; this is also how button
                // clicks reach onClickValue, via setValue.
                mData = new BigDecimal(newStr);
                if (mListener != null) {
                    mListener.onClickValue(mData);
                }
            }

            // The watcher is detached while setting the text; otherwise setText would re-enter
            // afterTextChanged recursively.
            private void updateInputValue(String newStr) {
                mValueTv.removeTextChangedListener(this);
                mValueTv.setText(newStr);
                mValueTv.addTextChangedListener(this);
                // Moves the cursor one past where the edit began when that is inside the new text
                // or the edit began at 0; e.g. typing at the end of "12" gives start 2 and
                // selection 3. A position out of range throws, which is caught and only logged.
                try {
                    //确保cursor永远不会超过字符串长度
                    mValueTv.setSelection(mCursor < newStr.length() || mCursor == 0 ? mCursor + 1 : mCursor);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // The value field is registered too, but its id matches neither branch, so clicking it
        // only reports the click to analytics.
        setOnClickListener(mPlusView, mMinusView, mValueTv);
    }

    //设置最开始的值
    public void setValue(CharSequence text) {
        // Empty text is ignored, so the field cannot be cleared here; other text goes through the
        // filter and the watcher, which update mData.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        mValueTv.setText(text);
    }

    //设置减号是否可见
    public void setMinusVisible(boolean visible) {
        if (visible) {
            mMinusView.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the button's space, so the value and plus button do not shift.
            mMinusView.setVisibility(View.INVISIBLE);
        }
    }

    public void setMinusClickable(boolean b) {
        mMinusView.setClickable(b);
    }

    public void setPlusClickable(boolean b) {
        mPlusView.setClickable(b);
    }

    public void setEditEnable(boolean b) {
        mValueTv.setEnabled(b);
    }

    /**
     * Returns the raw displayed text, which can differ from mData, e.g. a trailing point kept
     * until focus is lost.
     */
    public String getValue() {
        if (mValueTv == null || mValueTv.getText() == null) {
            return "";
        }
        return mValueTv.getText().toString();
    }

    public void setValueBgc(int id) {
        mValueTv.setBackgroundResource(id);
    }

    public void setMinusBgc(int id) {
        mMinusView.setBackgroundResource(id);
    }

    public void setPlusBgc(int id) {
        mPlusView.setBackgroundResource(id);
    }

    public void setPlusTextClor(int color) {
        mPlusView.setTextColor(color);
    }

    public void setMinusTextColor(int color) {
        mMinusView.setTextColor(color);
    }


    //设置加减号点击监听
    public void setPlusAndMinusListener(PlusAnMinusListener listener) {
        this.mListener = listener;
    }

    //初始化数据
    public void bindData(BigDecimal datal) {
        // Only replaces mData and leaves the displayed text unchanged, so the next plus or minus
        // steps from this value.
        this.mData = datal;
    }

    //get 方法
    public BigDecimal getStep() {
        return step;
    }

    //set方法 设置加减步长
    public void setStep(BigDecimal step) {
        // Replaces the default step of 500 used by both buttons.
        this.step = step;
    }

    public BigDecimal getMaxValue() {
        return maxValue;
    }

    //最大数量
    public void setMaxValue(BigDecimal maxValue) {
        this.maxValue = maxValue;
    }

    //隐藏加减号
    public void onlyShowNum() {
        mPlusView.setVisibility(INVISIBLE);
        mMinusView.setVisibility(INVISIBLE);
        // Also removes the value background; resetStyle shows the buttons again but does not
        // restore that background.
        mValueTv.setBackground(null);
    }

    //显示加减号
    public void resetStyle() {
        mPlusView.setVisibility(VISIBLE);
        mMinusView.setVisibility(VISIBLE);
    }

    private void setOnClickListener(View... views) {
        if (views == null) {
            return;
        }
        for (View view : views) {
            view.setOnClickListener(v -> {
                if (mListener == null || v == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                int id = v.getId();
                if (id == R.id.icon_plus) {
                    // Plus does nothing while maxValue is zero or negative. From mData 0 with the
                    // default step of 500, one press gives 500.
                    if (maxValue.doubleValue() > 0) {
                        BigDecimal addDecimal = mData.add(step);// 叠加
                        if (addDecimal.compareTo(maxValue) > 0) {
                            addDecimal = maxValue.subtract(ONE);
                        }

                        mData = addDecimal;
                        setValue(mData.toString());
                        mListener.onPlus(mData);
                    }
                } else if (id == R.id.icon_minus) {
                    // Results at or below zero are pinned to zero, e.g. 300 minus 500 gives 0
                    // rather than -200.
                    BigDecimal decimal = mData.subtract(step);
                    if (decimal.compareTo(ZERO) <= 0) {
                        decimal = ZERO;
                    }

                    mData = decimal;
                    setValue(mData.toString());
                    mListener.onMinus(mData);
                }

                // Reached for every registered view once a listener is set, after any step and
                // callback.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    //检查输入的金额是否合法(实时),格式为最多6位整数6位小数（123456.123456）
    private boolean validateInputText(String text) {
        // Allows up to six digits, an optional point and up to six decimals, e.g. "123456.5"
        // passes and "1234567" fails. The empty string also matches, so it counts as valid and the
        // watcher turns it into "0".
        int digit = 6;
        Pattern p = Pattern.compile(String.format("[0-9]{0,%d}+(\\.[0-9]{0,%d})?", digit, digit));
        return p.matcher(text).matches();
    }

    //补全金额，格式为(###############.######) 前后各6位
    public class DecimalDigitsInputFilter implements InputFilter {

        /**
         * Builds the text as it would be after the edit, replacing dest from dstart to dend with
         * source from start to end, and checks that. Returning "" discards the edit and returning
         * null accepts it unchanged. Text starting with "00" or "." is refused, so a leading point
         * only enters through the "0." case.
         */
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            //在空输入框中输入"."时设置为："0."
            if (".".equals(source) && "".equals(dest.toString())) {
                return "0.";
            }
            StringBuilder inputBuilder = new StringBuilder(dest);
            inputBuilder.delete(dstart, dend);
            if (!"".equals(source)) {
                inputBuilder.insert(dstart, source.subSequence(start, end));
            }
            String inputValue = inputBuilder.toString();
            if (!validateInputText(inputValue) || inputValue.startsWith("00") || inputValue.startsWith(".")) {
                return "";
            }

            return null;
        }
    }

    /**
     * Normalizes for display: empty text or a lone point gives "0"; a trailing point is removed
     * unless keepLastPoint is set; a leading point gets a "0" in front, e.g. ".5" becomes "0.5".
     */
    private String getFormatInputValue(String content, boolean keepLastPoint) {
        if (TextUtils.isEmpty(content) || ".".equalsIgnoreCase(content.trim())) {
            return "0";
        }

        if (content.endsWith(".") && !keepLastPoint) {
            return content.substring(0, content.length() - 1);
        } else if (content.startsWith(".")) {//在最前面的"."前补"0"
            return "0" + content;
        }

        return content;
    }
}
