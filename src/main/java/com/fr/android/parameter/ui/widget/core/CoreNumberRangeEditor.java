/*
 * A numeric range editor: two number fields sit on either side of a tappable symbol group that
 * reads "[min] ≤/< value ≤/< [max]", with an error banner below and a hidden bottom sheet holding
 * a SymbolPicker. The constructor must build the views (initWidget), lay them out (initLayout) and
 * fill the symbol maps (initMap) before the initial text and symbols are set, and only then attach
 * listeners. Typing goes through a shared TextWatcher that repairs sign characters and then runs
 * checkInputValuesMatch. Losing focus or changing a symbol calls doWhenEdited, which packs min,
 * max, closemin and closemax into JSON and feeds it back through setValue.
 */
package com.fr.android.parameter.ui.widget.core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.text.method.NumberKeyListener;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.welvilio.agent.android.instrumentation.JSONObjectInstrumentation;
import com.fr.android.ifbase.IFComparatorUtils;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.parameter.utils.ChooseListener;
import com.fr.android.parameter.utils.IFParaEditListener;
import com.fr.android.parameter.utils.SymbolPicker;
import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFLogger;
import com.fr.android.stable.IFResourceUtil;
import com.fr.android.stable.IFUIConstants;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CoreNumberRangeEditor extends CoreBaseEditor {
    private static final int WEIGHT = 1;
    /**
     * Index 0 ("≤") means the bound is included and index 1 ("<") means it is excluded;
     * setLeftSymbol(true) and getLeftSymbol() both rely on index 0 meaning closed.
     */
    private static final String[] COMPARE_SYMBOL = new String[]{"≤", "<"};
    private static final int SYMBOL_GREATER_OR_EQUAL = 0;
    private static final int SYMBOL_GREATER = 1;

    /**
     * Selects the message in showErrorHint: SYMBOL covers equal bounds with a "<" on either side,
     * VALUE covers a left value greater than the right one or unparsable input.
     */
    private static final int HINT_TYPE_SYMBOL_ERROR = 0;
    private static final int HINT_TYPE_VALUE_ERROR = 1;

    private EditText leftEditor;
    private EditText rightEditor;
    private LinearLayout center;
    private LinearLayout editColumn;
    private TextView leftSymbol;
    private TextView rightSymbol;
    /**
     * Starts hidden with the "fr_enter_values" text; showErrorHint replaces the text and toggles
     * visibility.
     */
    private TextView errorHint;
    private Context context;

    /**
     * true：显示错误提示
     */
    private boolean isError;
    /**
     * Width (80dp) subtracted from the screen width before the rest is split between the two
     * editors.
     */
    private int centerWidth;

    /**
     * 底部滑轮
     */
    private ImageView line1;
    private ImageView line2;
    private ImageView blank;
    /**
     * Holds the transparent filler, the divider lines, the "fr_range" caption and the
     * SymbolPicker; it is GONE until the symbol group is tapped.
     */
    private LinearLayout bottomLayout;
    private SymbolPicker symbolPicker;

    /**
     * The picker reports symbols as indexes 0/1, while the labels hold the symbol text, so these
     * two maps convert between the two forms.
     */
    private Map<Integer, String> value2SymbolMap = new HashMap<Integer, String>();
    private Map<String, Integer> symbol2ValueMap = new HashMap<String, Integer>();

    /**
     * Index mirrors of the label text, read by checkInputValuesMatch; setLeftSymbol,
     * setRightSymbol and the picker callback keep them in step with the labels.
     */
    private int leftSymbolValue;
    private int rightSymbolValue;

    private NumberKeyListener input = new NumberKeyListener() {

        // The sign characters are accepted as keys so the TextWatcher can see them and move or
        // strip them, rather than having them blocked at the keyboard.
        protected char[] getAcceptedChars() {
            char[] chars = new char[]{'0',
                    '1',
                    '2',
                    '3',
                    '4',
                    '5',
                    '6',
                    '7',
                    '8',
                    '9',
                    '-',
                    '.',
                    '+'};
            return chars;
        }

        public int getInputType() {
            return 2;
        }
    };

    /**
     * initMap has to run before setLeftSymbol and setRightSymbol, because those look up
     * symbol2ValueMap and unbox the result. initListener comes last, so setting the initial text
     * does not trigger the watcher's range check.
     */
    public CoreNumberRangeEditor(Context context, String leftValue, String rightValue, boolean closemin, boolean closemax) {
        super(context);
        this.context = context;
        this.initWidget(context);
        this.initLayout(context);
        this.initMap();
        this.leftEditor.setText(leftValue);
        this.rightEditor.setText(rightValue);
        this.setLeftSymbol(closemin);
        this.setRightSymbol(closemax);
        this.initListener();
    }

    /**
     * 设置编辑框
     */
    public void setEditorValue(String leftValue, String rightValue, boolean closemin, boolean closemax) {
        this.leftEditor.setText(leftValue);
        this.rightEditor.setText(rightValue);
        this.setLeftSymbol(closemin);
        this.setRightSymbol(closemax);
    }

    @Override
    public void setValue(String value) {
        if (IFStringUtils.isNotEmpty(value)){
            JSONObject valueObj = null;
            try {
                valueObj = new JSONObject(value);
            } catch (JSONException e) {
                IFLogger.error(e.getMessage());
            }

            if (valueObj != null) {
                leftEditor.setText(valueObj.optString("min"));
                rightEditor.setText(valueObj.optString("max"));
                setLeftSymbol(valueObj.optBoolean("closemin"));
                setRightSymbol(valueObj.optBoolean("closemax"));
            }
        }
    }

    /**
     * Only creates and configures the child views; initLayout then adds them to this view, so the
     * two methods must run in this order.
     */
    private void initWidget(Context context) {
        // 输入框
        initInputEditors(context);
        // 区间符号
        initSymbolEditors(context);

        editColumn = new LinearLayout(context);
        editColumn.setOrientation(LinearLayout.HORIZONTAL);
        editColumn.setGravity(Gravity.CENTER);
        // The row is 32dp high, with 10dp side margins and a 20dp top margin, and holds the left
        // editor, the symbol group and the right editor in that order.
        LayoutParams colParams = new LayoutParams(LayoutParams.MATCH_PARENT, IFHelper.dip2px(context, 32));
        colParams.setMargins(IFHelper.dip2px(context, 10), IFHelper.dip2px(context, 20), IFHelper.dip2px(context, 10), 0);
        editColumn.setLayoutParams(colParams);
        editColumn.addView(leftEditor);
        editColumn.addView(center);
        editColumn.addView(rightEditor);

        this.errorHint = new TextView(context);
        errorHint.setGravity(Gravity.CENTER);
        String failed = context.getString(IFResourceUtil.getStringId(context, "fr_enter_values"));
        this.errorHint.setText(failed);
        this.errorHint.setTextSize(16);
        this.errorHint.setTextColor(IFUIConstants.TEXT_COLOR_ERROR_HINT);
        this.errorHint.setBackgroundResource(com.fr.android.stable.IFResourceUtil.getDrawableId(context, "fr_error_hint_bg"));
        LayoutParams errorTextParams = new LayoutParams(LayoutParams.MATCH_PARENT, IFHelper.dip2px(context, 32));
        int margin = IFHelper.dip2px(context, 10);
        errorTextParams.setMargins(margin, margin, margin, 0);
        errorHint.setLayoutParams(errorTextParams);
        errorHint.setVisibility(GONE);

        // 设置滑轮布局
        symbolPicker = new SymbolPicker(context);
        // The picker is created here so that initLayout can add it to bottomLayout and
        // initListener can attach its callback.
        symbolPicker.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, IFHelper.dip2px(context, 214)));
    }

    /**
     * 初始化输入框
     *
     * @param context context
     */
    private void initInputEditors(Context context) {
        // Uses the physical display width rather than the parent's width to size the editors.
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point size = new Point();
        windowManager.getDefaultDisplay().getSize(size);
        int screenWidth = size.x;
        this.centerWidth = IFHelper.dip2px(context, 80);
        // Shifting by WEIGHT (1) halves the remaining width. For example, a 1080px screen with
        // 80dp = 240px at density 3 gives (1080 - 240) >> 1 = 420px per editor; weight 1 on each
        // then shares any leftover space equally.
        int childWidth = (screenWidth - this.centerWidth) >> WEIGHT;

        this.leftEditor = generateCustomNumberEditor(context);

        // 输入框宽度分别为父控件1/2
        LinearLayout.LayoutParams leftParams = new LinearLayout.LayoutParams(childWidth, LayoutParams.MATCH_PARENT);
        leftParams.weight = 1;
        leftEditor.setLayoutParams(leftParams);

        rightEditor = generateCustomNumberEditor(context);

        LinearLayout.LayoutParams rightParams = new LinearLayout.LayoutParams(childWidth, LayoutParams.MATCH_PARENT);
        rightParams.weight = 1;
        rightEditor.setLayoutParams(rightParams);
    }

    /**
     * 初始化中间显示的符号
     *
     * @param context
     */
    private void initSymbolEditors(Context context) {
        // Both labels start as "≤"; the constructor's setLeftSymbol and setRightSymbol calls then
        // set the real symbols.
        leftSymbol = new TextView(context);
        leftSymbol.setText(COMPARE_SYMBOL[SYMBOL_GREATER_OR_EQUAL]);
        leftSymbol.setTextSize(18);
        leftSymbol.setTextColor(Color.WHITE);
        leftSymbol.setGravity(Gravity.CENTER);
        leftSymbol.setLayoutParams(new LayoutParams(IFHelper.dip2px(context, 40), LayoutParams.MATCH_PARENT));

        TextView value = new TextView(context);
        String valueString = context.getString(IFResourceUtil.getStringId(context, "fr_value"));
        value.setText(valueString);
        value.setTextSize(18);
        value.setTextColor(Color.WHITE);
        value.setGravity(Gravity.CENTER);
        value.setLayoutParams(new LayoutParams(IFHelper.dip2px(context, 20), LayoutParams.MATCH_PARENT));

        rightSymbol = new TextView(context);
        rightSymbol.setText(COMPARE_SYMBOL[SYMBOL_GREATER_OR_EQUAL]);
        rightSymbol.setTextSize(18);
        rightSymbol.setTextColor(Color.WHITE);
        rightSymbol.setGravity(Gravity.CENTER);
        rightSymbol.setLayoutParams(new LayoutParams(IFHelper.dip2px(context, 40), LayoutParams.MATCH_PARENT));

        // The whole group, not each label, is clickable (see initListener), so a tap anywhere on
        // it opens the picker for both symbols at once.
        center = new LinearLayout(context);
        center.setOrientation(LinearLayout.HORIZONTAL);
        center.setGravity(Gravity.CENTER);
        center.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        center.addView(leftSymbol);
        center.addView(value);
        center.addView(rightSymbol);
        center.setBackgroundColor(IFUIConstants.TEXT_COLOR_BLUE);
    }

    private void initMap() {
        this.value2SymbolMap.put(0, COMPARE_SYMBOL[0]);
        this.value2SymbolMap.put(1, COMPARE_SYMBOL[1]);

        this.symbol2ValueMap.put(COMPARE_SYMBOL[0], 0);
        this.symbol2ValueMap.put(COMPARE_SYMBOL[1], 1);

    }

    /**
     * 初始化输入框
     */
    private EditText generateCustomNumberEditor(Context context) {
        // The Enter key is consumed, so the single-line editor never acts on it.
        EditText editor = new EditText(context) {
            @Override
            public boolean onKeyDown(int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    return true;
                }

                return super.onKeyDown(keyCode, event);
            }
        };
        editor.setSingleLine();

        editor.setPadding(IFHelper.dip2px(context, 6), 0, 0, 0);
        editor.setGravity(Gravity.CENTER_VERTICAL);
        editor.setTextColor(IFUIConstants.TEXT_COLOR_EDITOR);
        editor.setBackgroundColor(Color.WHITE);
        editor.setTextSize(18);
        editor.setBackgroundResource(IFResourceUtil.getDrawableId(context, "fr_border_bg_normal"));
        // Caps input at 100 characters; the key listener and the TextWatcher further limit what
        // those characters can be.
        editor.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
        editor.setKeyListener(input);
        editor.setFocusable(true);
        editor.setFocusableInTouchMode(true);
        editor.requestFocus();
        return editor;
    }

    /**
     * Stacks the editor row, the error banner and the bottom sheet vertically; it depends on views
     * created in initWidget.
     */
    private void initLayout(Context context) {
        this.setOrientation(VERTICAL);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setLayoutParams(layoutParams);

        line1 = new ImageView(context);
        line1.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, IFHelper.dip2px(getContext(), 1)));
        line1.setBackgroundColor(0xFFCCCCCC);

        line2 = new ImageView(context);
        line2.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, IFHelper.dip2px(getContext(), 1)));
        line2.setBackgroundColor(0xFFCCCCCC);

        // Transparent filler that takes the space above the picker; tapping it closes the sheet
        // (see initListener).
        blank = new ImageView(context);
        blank.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        blank.setBackgroundColor(0x00000000);

        TextView explanation = new TextView(context);
        String exp = context.getString(IFResourceUtil.getStringId(context, "fr_range"));
        explanation.setText(exp);
        explanation.setGravity(Gravity.CENTER);
        explanation.setTextColor(IFUIConstants.TEXT_COLOR_EDITOR);
        explanation.setTextSize(17);
        explanation.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, IFHelper.dip2px(getContext(), 40)));

        bottomLayout = new LinearLayout(context);
        bottomLayout.setOrientation(VERTICAL);
        bottomLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        bottomLayout.setGravity(Gravity.BOTTOM);

        bottomLayout.addView(blank);
        bottomLayout.addView(line1);
        bottomLayout.addView(explanation);
        bottomLayout.addView(line2);
        bottomLayout.addView(symbolPicker);
        bottomLayout.setVisibility(GONE);


        this.addView(editColumn);
        this.addView(errorHint);
        this.addView(bottomLayout);

    }

    /**
     * Wires the picker, the filler and the editors together; the editor focus and text listeners
     * are installed last by the two helper calls.
     */
    private void initListener() {
        // 点击符号编辑框，将滑轮显示出来
        if (center != null) {
            center.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    CrashTrail.getInstance().onClickEventEnter(view, CoreNumberRangeEditor.class);
                    // The picker is synced to the labels only when the sheet is being opened, so a
                    // tap on the group while it is already open does not reset the picker's
                    // position.
                    if (bottomLayout.getVisibility() == GONE){
                        symbolPicker.setLeftSymbol(symbol2ValueMap.get(leftSymbol.getText()));
                        symbolPicker.setRightSymbol(symbol2ValueMap.get(rightSymbol.getText()));
                    }
                    // Focus is cleared and the keyboard hidden before the sheet is shown, so the
                    // keyboard and the picker do not cover the screen together.
                    leftEditor.clearFocus();
                    rightEditor.clearFocus();
                    hideKeyboard();
                    bottomLayout.setVisibility(VISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }

        symbolPicker.setOnValueChangedListener(new SymbolPicker.OnValueChangedListener() {
            @Override
            public void onValueChanged(int left, int right) {
                if (null != leftSymbol) {
                    String leftchar = value2SymbolMap.get(left);
                    leftSymbol.setText(leftchar);
                    leftSymbolValue = left;
                }
                if (null != rightSymbol) {
                    String rightchar = value2SymbolMap.get(right);
                    rightSymbol.setText(rightchar);
                    rightSymbolValue = right;
                }
                checkInputValuesMatch();
                doWhenEdited();
            }
        });

        // Closing the sheet only hides it; the symbols were already applied as the picker changed.
        blank.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                CrashTrail.getInstance().onClickEventEnter(view, CoreNumberRangeEditor.class);
                bottomLayout.setVisibility(GONE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // 设置编辑框的点击事件
        this.initEditorFocusChangeListener();
        // 设置编辑框输入变化的Listener
        this.initEditorInputWatcher();
    }

    /**
     * Shows the focused border on the focused editor and closes the symbol sheet, so the keyboard
     * and the picker are not open together.
     */
    private void initEditorFocusChangeListener() {
        this.leftEditor.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean isfocus) {
                if (isfocus) {
                    bottomLayout.setVisibility(GONE);
                    leftEditor.setBackgroundResource(IFResourceUtil.getDrawableId(context, "fr_border_bg_focused"));
                } else {
                    leftEditor.setBackgroundResource(IFResourceUtil.getDrawableId(context, "fr_border_bg_normal"));
                }
            }
        });
        this.rightEditor.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean isfocus) {
                if (isfocus) {
                    bottomLayout.setVisibility(GONE);
                    rightEditor.setBackgroundResource(IFResourceUtil.getDrawableId(context, "fr_border_bg_focused"));
                } else {
                    rightEditor.setBackgroundResource(IFResourceUtil.getDrawableId(context, "fr_border_bg_normal"));
                }
            }
        });
    }

    /**
     * One watcher instance serves both editors, so its fields are shared between them; an edit is
     * always handled across its three callbacks before the next edit starts.
     */
    private void initEditorInputWatcher() {
        TextWatcher watcher = new TextWatcher() {
            // describe whether stringBeforeInput or stringAfterInput needs correcting.
            private boolean needCorrect = false;
            private boolean updated = true;
            // only special characters like "-" needs correcting, hence we can only correct there
            private String stringBeforeInput = " ";
            private String stringAfterInput = " ";

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!updated) {
                    return;
                }
                stringBeforeInput = charSequence.toString();
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!updated) {
                    return;
                }
                // Valid text, including empty text and a lone "-", is left alone and goes on to
                // the range check in afterTextChanged.
                if (checkStringAvailable(charSequence.toString())) {
                    return;
                }

                // A newly typed "-" is moved to the front. For example, "12" becomes "12-", which
                // fails the pattern, so the replacement is "-12". A second "-" on "-1" does not
                // match here, and the text reverts to "-1".
                if (charSequence.toString().contains("-") && !stringBeforeInput.contains("-")) {
                    // allow to edit "-" only at the beginning.
                    stringBeforeInput = "-" + charSequence.toString().replace("-", "");
                } else if (charSequence.toString().contains("+") && !stringBeforeInput.contains("+")) {
                    // A newly typed "+" makes the number positive by removing both signs. For
                    // example, "-5" becomes "-5+", and the replacement is "5".
                    stringBeforeInput = charSequence.toString().replace("+", "");
                    stringBeforeInput = stringBeforeInput.replace("-", "");
                }
                // In every other invalid case, such as "1.2" becoming "1.2.", stringBeforeInput is
                // unchanged, so the edit is undone.
                needCorrect = true;
                updated = false;
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Replaces the whole content with the corrected text. needCorrect and updated are
                // reset before the append, so the text it inserts is handled as a normal edit.
                if (needCorrect) {
                    // input needs correcting, replace it with stringBeforeInput.
                    editable.clear();
                    needCorrect = false;
                    updated = true;
                    editable.append(stringBeforeInput);
                }
                else {
                    // check input values, verify whether left is bigger than right.
                    checkInputValuesMatch();
                }
            }
        };
        this.leftEditor.addTextChangedListener(watcher);
        this.rightEditor.addTextChangedListener(watcher);
        // On focus loss, restores the normal border and calls doWhenEdited, so a finished entry is
        // only published when the user leaves the field.
        OnFocusChangeListener editListener = new OnFocusChangeListener() {

            @Override
            public void onFocusChange(View view, boolean hasFoucs) {
                if (!hasFoucs) {
                    view.setBackgroundResource(IFResourceUtil.getDrawableId(context, "fr_border_bg_normal"));
                    doWhenEdited();
                } else {
                    bottomLayout.setVisibility(GONE);
                    view.setBackgroundResource(IFResourceUtil.getDrawableId(context, "fr_border_bg_focused"));
                }
            }
        };
        this.leftEditor.setOnFocusChangeListener(editListener);
        this.rightEditor.setOnFocusChangeListener(editListener);
    }

    public void setLeftEditorValue(String value) {
        this.leftEditor.setText(value);
    }

    public void setRightEditorValue(String value) {
        this.rightEditor.setText(value);
    }

    /**
     * true maps to "≤" (closed) and false to "<" (open). The label, the index mirror and the
     * picker are all updated, so the three stay consistent.
     */
    public void setLeftSymbol(boolean symbol) {
        String value;
        if (symbol) {
            value = COMPARE_SYMBOL[0];
        } else {
            value = COMPARE_SYMBOL[1];
        }
        this.leftSymbol.setText(value);
        leftSymbolValue = symbol2ValueMap.get(value);
        this.symbolPicker.setLeftSymbol(leftSymbolValue);
    }

    public void setRightSymbol(boolean symbol) {
        String value;
        if (symbol) {
            value = COMPARE_SYMBOL[0];
        } else {
            value = COMPARE_SYMBOL[1];
        }
        this.rightSymbol.setText(value);
        rightSymbolValue = symbol2ValueMap.get(value);
        this.symbolPicker.setRightSymbol(rightSymbolValue);
    }

    public String getLeftEditorValue() {
        return String.valueOf(this.leftEditor.getText());
    }

    public String getRightEditorValue() {
        return String.valueOf(this.rightEditor.getText());
    }

    /**
     * Reads the flag back from the label text: true only when the label shows "≤".
     */
    public boolean getLeftSymbol() {
        return IFComparatorUtils.equals(String.valueOf(this.leftSymbol.getText()), COMPARE_SYMBOL[0]);
    }

    public boolean getRightSymbol() {
        return IFComparatorUtils.equals(String.valueOf(this.rightSymbol.getText()), COMPARE_SYMBOL[0]);
    }

    /**
     * Returns true for text the watcher should accept as typed: empty text, a lone "-", or an
     * optional leading minus, digits, an optional dot and optional digits.
     */
    private boolean checkStringAvailable(String inputStr) {
        if (IFStringUtils.isEmpty(inputStr)) {
            return true;
        }

        // matches() must cover the whole string, so "12.", "-3.5" and "0" pass, while ".5", "+1",
        // "1.2." and "1-" fail and are corrected by the watcher.
        return inputStr.toString().matches("^[-]?(([0-9]+)[.]?([0-9]+)?)")
                || IFComparatorUtils.equals(inputStr, "-") || IFStringUtils.isEmpty(inputStr);
    }

    /**
     * 验证输入的范围是否正确
     * <p>
     * 如果左边的值大于右边的值；或左右相等，但符号不都为"≤"；则提示错误
     * <p>
     * 如果左边的值等于右边的值，并且符号都为"≤"；则不提示错误
     */
    private void checkInputValuesMatch() {
        // Reads the editors directly rather than using stored values, so it can be called after
        // either a text edit or a symbol change.
        String leftValue = leftEditor.getText().toString();
        String rightValue = rightEditor.getText().toString();

        // While either bound is empty there is no range to check; a banner left over from an
        // earlier check is hidden, and the text colours are reset.
        if (IFStringUtils.isEmpty(leftValue)
                || IFStringUtils.isEmpty(rightValue)) {
            if (errorHint.getVisibility() == View.VISIBLE) {
                errorHint.setVisibility(View.GONE);
                showErrorHint(false, HINT_TYPE_SYMBOL_ERROR);
            }
            return;
        }
        try {
            double left = Double.valueOf(leftValue);
            double right = Double.valueOf(rightValue);
            // Equal bounds are valid only when both sides are "≤". For example, 3 ≤ value ≤ 3
            // passes, while 3 < value ≤ 3 shows the symbol error.
            if (left == right) {
                if (this.leftSymbolValue == this.rightSymbolValue
                        && this.leftSymbolValue == 0) {
                    if (errorHint.getVisibility() == View.VISIBLE) {
                        errorHint.setVisibility(View.GONE);
                        showErrorHint(false, HINT_TYPE_SYMBOL_ERROR);
                    }
                } else {
                    showErrorHint(true, HINT_TYPE_SYMBOL_ERROR);
                }
                return;
            }
            // For example, left 5 and right 2 shows the value error; any left value smaller than
            // the right one clears the error, whatever the symbols are.
            if (left > right) {
                showErrorHint(true, HINT_TYPE_VALUE_ERROR);
            } else {
                showErrorHint(false, HINT_TYPE_SYMBOL_ERROR);
            }
        } catch (Exception e) {
            // Input the pattern allows but Double cannot parse, such as a lone "-", lands here and
            // shows the value-error message (type 1).
            showErrorHint(true, 1);
            return;
        }
    }

    /**
     * Records the state for isError(). On error, both editors turn the error colour and the banner
     * shows the message for hintType; an unknown hintType only changes the colours.
     */
    private void showErrorHint(boolean isError, int hintType) {
        this.isError = isError;
        String hint;
        if (isError) {
            leftEditor.setTextColor(IFUIConstants.TEXT_COLOR_ERROR_HINT);
            rightEditor.setTextColor(IFUIConstants.TEXT_COLOR_ERROR_HINT);
            switch (hintType) {
                case HINT_TYPE_SYMBOL_ERROR:
                    errorHint.setVisibility(View.VISIBLE);
                    hint = this.getContext().getString(IFResourceUtil.getStringId(this.getContext(),
                            "fr__change_operator_smaller"));
                    errorHint.setText(hint);
                    break;
                case HINT_TYPE_VALUE_ERROR:
                    errorHint.setVisibility(View.VISIBLE);
                    hint = this.getContext().getString(IFResourceUtil.getStringId(this.getContext(),
                            "fr_front_value_smaller_rear_value"));
                    errorHint.setText(hint);
                    break;
                default:
                    break;
            }
        } else {
            // Clearing restores both editors, even if only one of them caused the error.
            leftEditor.setTextColor(IFUIConstants.TEXT_COLOR_EDITOR);
            rightEditor.setTextColor(IFUIConstants.TEXT_COLOR_EDITOR);
            errorHint.setVisibility(View.GONE);
        }
    }

    @Override
    public void setWaterMark(String watermark) {
        this.leftEditor.setHint(watermark);
        this.rightEditor.setHint(watermark);
    }

    /**
     * 让左侧输入框获取焦点
     */
    @Override
    public void getFocus() {
        if (this.leftEditor != null) {
            this.leftEditor.requestFocus();
        }
    }

    /**
     * Hides the soft keyboard for each editor in turn.
     */
    public void hideKeyboard() {
        hideInputMethod(this.leftEditor);
        hideInputMethod(this.rightEditor);
    }

    /**
     * Reflects the most recent showErrorHint call, so it stays true until a later check passes or
     * a bound is emptied.
     */
    public boolean isError() {
        return isError;
    }

    @Override
    public void setEditListener(IFParaEditListener listener) {

    }

    @Override
    protected void doWhenEdited() {
        JSONObject value = new JSONObject();
        try {
            value.put("min", getLeftEditorValue());
            value.put("max", getRightEditorValue());
            value.put("closemin", getLeftSymbol());
            value.put("closemax", getRightSymbol());
            setValue(JSONObjectInstrumentation.toString(value));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getValue() {
        return null;
    }

    @Override
    public void setChooseListener(ChooseListener chooseListener) {

    }
}
