/*
 * Edits one widget of a parameter panel and returns the result to the panel by its widget index
 * instead of by name. Back skips validation: broadToCheckCloseEditor broadcasts "back_to_para"
 * with the index, value and real value, then pops the back stack. The one-shot close receiver from
 * the base class reaches the same override, so it also sends the value back.
 */
package com.fr.android.parameter.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.fr.android.utils.IFBroadCastManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class IFEditorFragmentPara extends IFEditorFragment {
	
	private int widgetIndex;
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle arg = getArguments();
		// Read after super.onCreate. A missing "index" argument yields 0.
		widgetIndex = arg.getInt("index");
	}
	protected void initTitleListener() {
		title.addOnCleanListener(new View.OnClickListener() {
			public void onClick(View v) {
			    CrashTrail.getInstance().onClickEventEnter(v, IFEditorFragmentPara.class);
				editor.clean();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
		
		title.addOnBackListener(new View.OnClickListener() {
			public void onClick(View v) {
			    CrashTrail.getInstance().onClickEventEnter(v, IFEditorFragmentPara.class);
				broadToContentUIValueChange();
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
	}
	
	protected void broadToContentUIValueChange() {
		// The value is sent and the editor is closed before "afteredit" fires on the widget.
		broadToCheckCloseEditor();
		doAfterEdit();
	}
	
	protected void broadToCheckCloseEditor() {
		if(editor != null) {
			editor.hideKeyboard();
			Intent intent = new Intent();
			intent.putExtra("back_type", "back_to_para");
			intent.putExtra("widgetIndex", widgetIndex);
			intent.putExtra("value", editor.getValue());
			intent.putExtra("realValue", editor.getRealValue());
			if(getActivity() != null) {
				IFBroadCastManager.sendBroadCast(getActivity(), intent, "back_to_content_ui" + getActivity().toString());
			}
		}
		// Runs even when editor is null, so a failed editor still closes.
		backToContentUI();
	}
	
}
