/*
 * Builds a numeric input field for a parameter form: a vertical container holding an EditText
 * above a thin gray divider line. The constructor must run init before setValue and setWaterMark,
 * because both write straight into the EditText that init creates. A key listener limits typing to
 * digits, minus and point. Every text change then passes through a watcher that strips a leading
 * point and calls the inherited doWhenEdited. Values are read and written as plain strings and
 * never parsed here.
 */
package com.fr.android.parameter.ui.widget.core;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.NumberKeyListener;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFUIConstants;

public class CoreNumberEditor extends CoreBaseEditor {

    private EditText editor;
    /**
     * Stored as an int, so the char from charAt in afterTextChanged widens to int before the
     * comparison.
     */
    private static int CHAR_POINT = '.';
    private ImageView line;

    /**
     * Filters keystrokes by character only, not by position or count. getInputType asks the soft
     * keyboard for a signed decimal number pad.
     */
    private NumberKeyListener input = new NumberKeyListener() {

        @Override
        protected char[] getAcceptedChars() {
            return new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', '-', '.'};
        }

        @Override
        public int getInputType() {
            return InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL;
        }
    };

    public CoreNumberEditor(Context context, String value, String waterMark) {
        super(context);
        init(context);
        setValue(value);
        setWaterMark(waterMark);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        this.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        editor = new EditText(context) {

            @Override
            public boolean onKeyDown(int keyCode, KeyEvent event) {
                // Consuming Enter here keeps the key event from inserting a newline into the
                // field.
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    return true;
                }
                return super.onKeyDown(keyCode, event);
            }
        };
        editor.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, IFHelper.dip2px(context, 40) - 1));
        editor.setBackgroundColor(Color.WHITE);
        editor.setTextSize(17);
        editor.setTextColor(IFUIConstants.TEXT_COLOR_DARK);
        editor.setGravity(Gravity.TOP);
        editor.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});//限制100字符
        editor.setPadding(IFHelper.dip2px(context, 15), IFHelper.dip2px(context, 7), IFHelper.dip2px(context, 15), IFHelper.dip2px(context, 7));
        editor.setKeyListener(input);
        editor.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The delete re-enters afterTextChanged. For ".5" the nested pass sees "5" and
                // calls doWhenEdited, then the outer pass calls it again. A run such as "..5"
                // loses each leading point in turn.
                if (s != null && s.length() > 0 && s.charAt(0) == CHAR_POINT) {
                    s.delete(0, 1);
                }
                doWhenEdited();
            }
        });
        editor.setFocusable(true);
        editor.setFocusableInTouchMode(true);
        editor.requestFocus();

        line = new ImageView(context);
        line.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, IFHelper.dip2px(getContext(), 1)));
        line.setBackgroundColor(Color.LTGRAY);

        addView(editor);
        addView(line);
    }

    @Override
    public void setValue(String value) {
        editor.setText(value);
        // Places the cursor after the text the editor kept, which may be shorter than value.
        editor.setSelection(editor.getText().length());
    }

    @Override
    public String getValue() {
        // Returns the text as displayed, which is "" for an empty field. Callers do their own
        // number parsing.
        return String.valueOf(editor.getText());
    }

    @Override
    public void setWaterMark(String waterMark) {
        editor.setHint(waterMark);
    }

    @Override
    public void getFocus() {
        // editor is assigned in init, so it can be null only while the base constructor is still
        // running.
        if (null != editor) {
            editor.requestFocus();
            showInputMethod();
        }
    }

    public void hideKeyboard() {
        hideInputMethod(editor);
    }
}
