/*
 * Edits one cell of a fill-in report. onCreate reads the cell's column, row and report index, and
 * the reportlet and entry info id used to submit the value. Dependencies come from the "writedep"
 * JSON instead of the "depPara" string. Back hands the editor's data to the widget and broadcasts
 * "back_to_write" with the cell coordinates, type, value and real value. On a pad the action bar
 * is hidden from onStart until onPause.
 */
package com.fr.android.parameter.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import com.fr.android.IFBaseFSConfig;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.parameter.convert.IFParameter;
import com.fr.android.parameter.ui.widget.IFParaWidgetEditorFactory;
import com.fr.android.parameter.utils.ChooseListener;
import com.fr.android.parameter.utils.IFParaEditListener;
import com.fr.android.parameter.utils.ItemClickListener;
import com.fr.android.stable.IFLogger;
import com.fr.android.utils.IFBroadCastManager;
import com.fr.android.utils.IFContextManager;

import java.util.Iterator;

import org.json.JSONObject;

public class IFEditorFragmentWrite extends IFEditorFragment {
	
	protected int col;
	protected int row;
	protected int reportIndex;
	protected int entryInfoId;
	protected String reportlet;
	public void onCreate(Bundle savedInstanceState) {
		// super.onCreate runs initDep and parses the options before these fields are set, so
		// neither may rely on them. Missing int arguments read as 0.
		super.onCreate(savedInstanceState);
		Bundle arg = getArguments();
		col = arg.getInt("col");
		row = arg.getInt("row");
		reportIndex = arg.getInt("reportIndex");
		reportlet = arg.getString("reportlet");
		entryInfoId = arg.getInt("entryInfoId");
	}
	/**
	 * Keys are stored as given, not upper-cased as in initMap. A parse failure keeps any entries
	 * read before it.
	 */
	protected void initDep() {
		Bundle arg = getArguments();
		String o = arg.getString("writedep", "");
		if (IFStringUtils.isNotEmpty(o)) {
			try {
				JSONObject tmpJo = new JSONObject(o);
				Iterator<String> keys = tmpJo.keys();
				while (keys.hasNext()) {
					String key = keys.next().toString();
					String value = tmpJo.optString(key);
					depPara.put(key, value);
				}
			} catch (Exception e) {}
		}
	}
	
	/**
	 * Mirrors the base initEditor but leaves the title empty and configures submit parameters,
	 * which carry the cell coordinates and reportlet, in place of setNetworkPara.
	 */
	protected void initEditor() {
		if(options != null) {
			title.setTitle("");
			editor = IFParaWidgetEditorFactory.createParaWidgetEditor(getActivity(), null, null, options, sessionID, new IFParaEditListener() {
				@Override
				public void onValueEdited() {
					if(widget != null) {
						widget.setValue(editor.getValue());
						widget.setRealValue(editor.getRealValue());
						widget.fireEvent("afteredit");
					}
				}
			});
			if (null != editor) {
				editor.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
				editor.setTitleBar(title);
				editor.setDepMap(depPara);
				initTitleListener();
				editorContainer.addView(editor);
				editor.setSubmitReportlet(reportlet, entryInfoId);
				editor.setSubmitNetworkPara(IFBaseFSConfig.getCurrentUrl(), sessionID, col, row, reportIndex);
				editor.setChooseListener(new ChooseListener() {
					@Override
					public void doAfterChoose() {
						if (title != null) {
							title.doBack();
						}
					}
				});
				
				editor.setItemClickedListener(new ItemClickListener() {
					@Override
					public void doWhenClicked() {
						doWhenClickItem();
					}
				});
			} else {
				initialFailed();
				IFLogger.error("控件实例化失败");;
			}
			
		} else {
			initialFailed();
		}
	}
	
	/**
	 * No validation happens here. A widget that is an IFParameter receives the editor's full data.
	 * When editor is null nothing is broadcast, but "afteredit" still fires and the back stack is
	 * popped.
	 */
	protected void broadToContentUIValueChange() {
		if (editor != null) {
			editor.hideKeyboard();
			if (widget instanceof IFParameter) {
				((IFParameter) widget).setData(editor.getData());
			}
			Intent intent = new Intent();
			intent.putExtra("back_type", "back_to_write");
			intent.putExtra("reportIndex", reportIndex);
			intent.putExtra("col", col);
			intent.putExtra("row", row);
			intent.putExtra("type", editor.getType());
			intent.putExtra("value", editor.getValue());
			intent.putExtra("realValue", editor.getRealValue());
			IFBroadCastManager.sendBroadCast(getActivity(), intent, "back_to_content_ui" + getActivity().toString());
		}
		doAfterEdit();
		backToContentUI();
	}
	
	@Override
	public void onStart() {
		super.onStart();
		if (IFContextManager.isPad()) {
			if (getActivity().getActionBar() != null) {
				getActivity().getActionBar().hide();
			}
		} 
	}
	
	@Override
	public void onPause() {
		// Restores the action bar that onStart hid on a pad.
		super.onPause();
		if (IFContextManager.isPad()) {
			if (getActivity().getActionBar() != null) {
				getActivity().getActionBar().show();
			}
		} 
	}
}
