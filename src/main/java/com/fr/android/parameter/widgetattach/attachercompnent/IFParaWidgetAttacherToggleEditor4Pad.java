/*
 * A tablet form of the multi-choice editor, with the same exhibitor, delimiter split and separate
 * value string. The layout starts hidden, and the exhibitor gets its width only from setSize.
 * setSize sets the row to w by 28 dip, stretches the exhibitor to w, calls its refreshLayout and
 * then shows the row, so it is called once the width is known.
 */
package com.fr.android.parameter.widgetattach.attachercompnent;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.parameter.ui.uitools.IFParaItemExhibitor;
import com.fr.android.stable.IFHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.regex.Pattern;

/**
 *
 * 附着在其他控件的输入框类型 多选框
 *
 */
public class IFParaWidgetAttacherToggleEditor4Pad extends LinearLayout
        implements IFParaWidgetAttacherEditor {
    private String text;
    private String value = "";
    /**
     * Reused across calls: each non-empty setText clears and refills it, and this same instance is
     * what the exhibitor receives.
     */
    private ArrayList<String> selectedList = new ArrayList<String>();
    private String delimiter = null;

    private IFParaItemExhibitor exhibitor;

    public IFParaWidgetAttacherToggleEditor4Pad(Context context) {
        super(context);
        initUI(context);
    }

    /**
     * 设置尺寸大小
     * @param w 宽
     * @param h 高
     */
    public void setSize(int w, int h) {
        setLayoutParams(new LayoutParams(w, IFHelper.dip2px(getContext(), 28)));
        LayoutParams exparams = new LayoutParams(w, LayoutParams.MATCH_PARENT);
        exhibitor.setLayoutParams(exparams);
        // The exhibitor is refreshed after its new params are set and before the row is made
        // visible.
        exhibitor.refreshLayout();
        this.setVisibility(View.VISIBLE);
    }

    private void initUI(Context context) {
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
                IFHelper.dip2px(context, 28)));
        setOrientation(LinearLayout.HORIZONTAL);
        exhibitor = new IFParaItemExhibitor(context);
        // No width is given here; the exhibitor gets one from setSize.
        addView(exhibitor);
        this.setVisibility(View.INVISIBLE);
    }

    /**
     * 后台返回的字符串根据delimiter返回列表
     * @param value
     */
    private void listGenerator(String value) {
        // The delimiter is matched as literal text, so "|" splits where it stands. A null
        // delimiter throws, so setDelimiter must come before a non-empty setText.
        String[] valueArray = value.split(Pattern.quote(this.delimiter));
        // With delimiter ",", "x,,y" gives [x, "", y]: an empty entry between two delimiters is
        // kept, while trailing ones are dropped by split.
        selectedList.clear();
        Collections.addAll(selectedList, valueArray);
        exhibitor.setValues(selectedList);
    }

    public void setItems(ArrayList<String> items) {
        // Null is skipped, so the last non-null item list stays with the exhibitor.
        if (items != null) {
            exhibitor.setItems(items);
        }
    }

    /**
     * 设置值 ，注意和setText的区别
     * @param value
     */
    @Override
    public void setValue(String value) {
        this.value = value;
    }

    /**
     * 设置多个值，刷新页面上的显示内容，类似用做IFParaExhibitor调用setText，
     * 内容是自己的正常内容
     * @param text
     */
    public void setText(String text) {
        this.text = text;
        // When isNotEmpty fails, selectedList is left as it was and the exhibitor is given null,
        // while text still holds the argument for getText.
        if (IFStringUtils.isNotEmpty(text)) {
            this.listGenerator(text);
        } else {
            exhibitor.setValues(null);
        }
    }

    /**
     * 获取设置的值
     */
    @Override
    public String getValue() {
        return this.value;
    }

    public String getText() {
        return this.text;
    };

    /**
     * 设置分隔符
     * 后台返回的字符串根据delimiter返回列表
     * @param value
     */
    public void setDelimiter(String value) {
        this.delimiter = value;
    }

    public void setCheckedIcon(int resId) {
        exhibitor.setCheckedIcon(resId);
    }

    public void setUncheckedIcon(int resId) {
        exhibitor.setUncheckedIcon(resId);
    }

    @Override
    public void setHint(String hint) {

    }

    @Override
    public void setButtonResource(int resId) {

    }

    @Override
    public void setClicklistener(OnClickListener clickListener) {
        setOnClickListener(clickListener);
    }

    @Override
    public void setEditorResource(int resId) {

    }

}
