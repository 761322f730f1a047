/*
 * Builds a labelled record row by inflating layout_common_record into this LinearLayout and
 * configuring it from the CommonRecordView XML attributes: a title with an optional colored
 * required suffix, an EditText or a read-only TextView for the value, an optional right icon and a
 * numeric input type. setContent and setContentColor write to both value views, so either mode
 * shows the same text, while getContent reads only the EditText. OnTextChangeListener is only ever
 * invoked by the watchers that setInputType attaches, so callers who want it must call
 * setInputType with 0 or 1.
 */
package com.dalvotix.cloud.freshstore.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.util.AppUtils;
import com.dalvotix.cloud.freshstore.util.TextChangePriceWatcher;

/**
 * @Describe :自定义组合控件
 */

public class CommonRecordView extends LinearLayout {

    private EditText etContent;
    private TextView tvContent;
    private TextView tvTitle;
    private ImageView imgRight;
    private View view;
    private String hintContent;
    private String titleContent;
    private boolean isMustFill;
    private boolean rightIconVisible;
    private boolean editEnable;
    /**
     * Set to -1 when the attribute is absent, and -1 matches neither switch case, so the layout's
     * own input type stays.
     */
    private int inputType;    //0：可编辑小数 1：可编辑整数

    /**
     * The watchers read this field at each change instead of capturing it, so it may be set before
     * or after setInputType.
     */
    public OnTextChangeListener onTextChangeListener;

    public interface OnTextChangeListener{
        void onTextChange();
    }

    public CommonRecordView(Context context) {
        this(context,null);
    }

    public CommonRecordView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context,attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        // Inflated with attachToRoot false; addView at the end of this method attaches it once
        // every child has been configured.
        view = LayoutInflater.from(context).inflate(R.layout.layout_common_record, this, false);
        tvTitle = view.findViewById(R.id.tv_title);
        etContent = view.findViewById(R.id.et_content);
        tvContent = view.findViewById(R.id.tv_content);
        imgRight = view.findViewById(R.id.img_right);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CommonRecordView);
        rightIconVisible = ta.getBoolean(R.styleable.CommonRecordView_rightIconVisible,false);
        isMustFill = ta.getBoolean(R.styleable.CommonRecordView_isMustFill,false);
        hintContent = ta.getString(R.styleable.CommonRecordView_hintContent);
        titleContent =  ta.getString(R.styleable.CommonRecordView_titleContent);
        editEnable = ta.getBoolean(R.styleable.CommonRecordView_editEnable,false);
        inputType = ta.getInt(R.styleable.CommonRecordView_inputType,-1);
        if (!TextUtils.isEmpty(titleContent)) {
            if (isMustFill) {
                // The suffix is four characters, so for a title of length 2 the colored range
                // passed below runs from index 2 to 6, covering exactly the suffix.
                String sp = titleContent + "(必填)";
                tvTitle.setText(sp);
                AppUtils.changeTvPartContentColor(tvTitle, titleContent.length(), titleContent.length() + 4, "#FA2E03", 12);
             } else {
                tvTitle.setText(titleContent);
            }
        }
        // In read-only mode the EditText is INVISIBLE rather than GONE, so it keeps its layout
        // space while tvContent shows the value.
        if (!editEnable) {
            etContent.setVisibility(INVISIBLE);
            tvContent.setVisibility(VISIBLE);
        } else {
            etContent.setVisibility(VISIBLE);
            tvContent.setVisibility(GONE);
        }

        if (rightIconVisible) {
            imgRight.setVisibility(VISIBLE);
        } else {
            imgRight.setVisibility(GONE);
        }

        // The hint also becomes tvContent's text, so a read-only row shows it until setContent
        // replaces it; getContent is unaffected because setHint leaves the EditText's text alone.
        if (!TextUtils.isEmpty(hintContent)) {
            etContent.setHint(hintContent);
            tvContent.setText(hintContent);
        }

        switch (inputType){
            case 0 :
                etContent.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
                break;
            case 1 :
                etContent.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
        }


        addView(view);

    }

    /**
     * Returns this for chaining; writing both views keeps the editable and read-only modes in
     * step.
     */
    public CommonRecordView setContent(String content) {
        if (etContent != null && tvContent != null) {
            etContent.setText(content);
            tvContent.setText(content);
        }
        return this;
    }

    public CommonRecordView setContentColor(@ColorInt int color) {
        if (etContent != null && tvContent != null) {
            etContent.setTextColor(color);
            tvContent.setTextColor(color);
        }
        return this;
    }

    /**
     * Reads the EditText even in read-only mode, where it still holds what setContent last wrote.
     */
    public String getContent(){
        if (etContent == null) {
            return "";
        }
        return etContent.getText().toString();
    }

    public void setOnTextChangeListener(OnTextChangeListener onTextChangeListener) {
        this.onTextChangeListener = onTextChangeListener;
    }

    /**
     * Each call adds another TextChangePriceWatcher(3), whose afterTextChanged runs the base
     * behaviour first and then notifies onTextChangeListener; values other than 0 and 1 change
     * nothing.
     */
    public CommonRecordView setInputType(int inputType) {
        switch (inputType){
            case 0 :

                etContent.addTextChangedListener(new TextChangePriceWatcher(3){
                    @Override
                    public void afterTextChanged(Editable s) {
                        super.afterTextChanged(s);
                        if (onTextChangeListener != null) {
                            onTextChangeListener.onTextChange();
                        }
                    }
                });
                etContent.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
                break;
            case 1 :
                etContent.addTextChangedListener(new TextChangePriceWatcher(3){
                    @Override
                    public void afterTextChanged(Editable s) {
                        super.afterTextChanged(s);
                        if (onTextChangeListener != null) {
                            onTextChangeListener.onTextChange();
                        }
                    }
                });
                etContent.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
        }
        return this;
    }
}
