/*
 * Remarks input box: inflates edit_text_view, adds it as a full-width, wrap-height child, and
 * exposes the EditText text through getRemarks and setRemarks.
 */
package com.dalvotix.freshstore.infotool.territory.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.dalvotix.freshstore.infotool.R;

/**
 * 输入框view (一般用于备注)
 */
public class EidtTextView extends LinearLayout {
    private Context context;
    private View view;

    private EditText desc_remarks_et;

    /**
     * This constructor skips initView, so desc_remarks_et stays null. getRemarks and setRemarks
     * only work on instances built through the AttributeSet constructor, as XML inflation does.
     */
    public EidtTextView(Context context) {
        super(context);
        this.context = context;
    }
    public EidtTextView(Context context,AttributeSet attributeSet){
        super(context, attributeSet);
        this.context = context;
        initView();
    }
    private void initView(){
        // Inflating with a null root drops any layout params on the XML root, so the next lines
        // supply match-parent width and wrap-content height explicitly.
        view = LayoutInflater.from(context).inflate(R.layout.edit_text_view,null);
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        addView(view,layoutParams);
        desc_remarks_et = view.findViewById(R.id.desc_remarks_et);
    }
    public String getRemarks(){
        return desc_remarks_et.getText().toString();
    }
    public void setRemarks(String str){
        desc_remarks_et.setText(str);
    }
}
