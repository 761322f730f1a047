/*
 * A multi-choice editor in which an IFParaItemExhibitor spanning the row shows the available items
 * and which of them are picked. setItems supplies the choices. setText takes the picked entries as
 * one string, splits it on the delimiter and passes the resulting list to the exhibitor. setValue
 * and getValue keep a separate string that nothing here derives from the display or writes to it.
 */
package com.fr.android.parameter.widgetattach.attachercompnent;

import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;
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
public class IFParaWidgetAttacherToggleEditor extends LinearLayout implements
		IFParaWidgetAttacherEditor {
	/**
	 * The display width less 30 dip, given to both the row and the exhibitor so they are equally
	 * wide.
	 */
	private int width;
	private String text;
	private String value = "";
	/**
	 * The same list is cleared and refilled on each non-empty setText, and that one instance is
	 * handed to the exhibitor every time.
	 */
	private ArrayList<String> selectedList = new ArrayList<String>();
	private String delimiter = null;
	private IFParaItemExhibitor exhibitor;

	public IFParaWidgetAttacherToggleEditor(Context context) {
		super(context);
		initUI(context);
	}

	private void initUI(Context context) {
		WindowManager wm = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		width = wm.getDefaultDisplay().getWidth()
				- IFHelper.dip2px(getContext(), 30);
		setLayoutParams(new LayoutParams(width, IFHelper.dip2px(context, 28)));
		setGravity(Gravity.CENTER);
		setOrientation(LinearLayout.HORIZONTAL);
		exhibitor = new IFParaItemExhibitor(context);
		LayoutParams exparams = new LayoutParams(width,
				LayoutParams.MATCH_PARENT);
		exhibitor.setLayoutParams(exparams);
		addView(exhibitor);
	}

	/**
	 * 后台返回的字符串根据delimiter返回列表
	 * 
	 * @param value
	 */
	private void listGenerator(String value) {
		// The delimiter is matched as literal text, e.g. "a|b" with "|" gives [a, b]. A null
		// delimiter throws, so setDelimiter must come before a non-empty setText.
		String[] valueArray = value.split(Pattern.quote(this.delimiter));
		// String.split drops trailing empty pieces but keeps leading ones, so "a|b|" gives [a, b]
		// while "|a" gives ["", a].
		selectedList.clear();
		Collections.addAll(selectedList, valueArray);
		exhibitor.setValues(selectedList);
	}

	public void setItems(ArrayList<String> items) {
		// A null list is ignored, leaving the items set before in place.
		if (items != null) {
			exhibitor.setItems(items);
		}
	}

	/**
	 * 设置分隔符 后台返回的字符串根据delimiter返回列表
	 * 
	 * @param value
	 */
	public void setDelimiter(String value) {
		this.delimiter = value;
	}

	/**
	 * 设置值 ，注意和setText的区别
	 * 
	 * @param value
	 */
	@Override
	public void setValue(String value) {
		this.value = value;
	}

	/**
	 * 设置多个值，刷新页面上的显示内容，类似用做IFParaExhibitor调用setText， 内容是自己的正常内容
	 * 
	 * @param text
	 */
	public void setText(String text) {
		this.text = text;
		// Only the raw string is kept in text, so getText returns it as given rather than rebuilt
		// from the list.
		if (IFStringUtils.isNotEmpty(text)) {
			this.listGenerator(text);
		} else {
			exhibitor.setValues(null);
		}
	}

	public String getText() {
		return text;
	}

	/**
	 * 获取设置的值
	 */
	@Override
	public String getValue() {
		return this.value;
	}

	public void setHint(String hint) {

	}

	/**
	 * 设置选中图标
	 * 
	 * @param resId
	 */
	public void setCheckedIcon(int resId) {
		exhibitor.setCheckedIcon(resId);
	}

	/**
	 * 设置未选中图标
	 * 
	 * @param resId
	 */
	public void setUncheckedIcon(int resId) {
		exhibitor.setUncheckedIcon(resId);
	}

	@Override
	public void setButtonResource(int id) {

	}

	@Override
	public void setClicklistener(OnClickListener clickListener) {
		setOnClickListener(clickListener);
	}

	@Override
	public void setEditorResource(int id) {

	}

}
