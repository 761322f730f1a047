/*
 * Shows the editor for a single parameter widget inside a fragment, filling the screen on a phone
 * and centred over a dimmed cover on a pad. onCreate reads the arguments bundle into the widget
 * JSON (options), the title label and the dependency map (depPara); onCreateView then calls
 * initLayout and initEditor in that order, because initEditor uses the title and editorContainer
 * views that initLayout creates. Edits are pushed to the attached widget as they happen. Pressing
 * back in the title bar validates the value, broadcasts it to the content UI and pops the fragment
 * back stack. A one-shot broadcast receiver lets the host close the editor from outside.
 */
package com.fr.android.parameter.ui.fragment;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvilio.agent.android.harvest.ActivityInfo;
import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.fr.android.IFBaseFSConfig;
import com.fr.android.base.IFBaseWidget;
import com.fr.android.ifbase.IFInternationalUtil;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.message.IFUIMessager;
import com.fr.android.parameter.ui.uitools.IFParaTitle;
import com.fr.android.parameter.ui.widget.IFParaBaseEditor;
import com.fr.android.parameter.ui.widget.IFParaWidgetEditorFactory;
import com.fr.android.parameter.utils.ChooseListener;
import com.fr.android.parameter.utils.IFParaEditListener;
import com.fr.android.parameter.utils.IFParaValidator;
import com.fr.android.parameter.utils.ItemClickListener;
import com.fr.android.stable.IFDeviceUtils;
import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFLogger;
import com.fr.android.stable.IFUIConstants;
import com.fr.android.utils.IFBroadCastManager;
import com.fr.android.utils.IFBroadcastReceiver;
import com.fr.android.utils.IFContextManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 参数界面，控件Editor的Fragment化显示，手机屏幕上的显示为全屏，pad上为居中显示
 */
public class IFEditorFragment extends Fragment {
	
	protected LinearLayout fragRoot;
	protected LinearLayout editorContainer;
	protected IFParaBaseEditor editor;
	protected IFParaTitle title;
	protected JSONObject options;
	protected String widgetName;
	protected String label;
	protected String type;
	protected IFBaseWidget widget;
	protected String sessionID;
	/**
	 * Passed to the editor through setDepMap. initDep fills it first, with keys upper-cased by
	 * initMap, and a non-empty optionsDep argument then replaces it entirely.
	 */
	protected Map<String, String> depPara = new HashMap<String, String>();
	protected boolean isBI;
	/**
	 * Captured in onCreate so that hasChangeOrientation can report a later rotation.
	 */
	private int initOrientation;

	/**
	 * The fragment must be created with an arguments bundle that holds widgetName, because both
	 * are dereferenced without a null check.
	 */
	public void onCreate(Bundle savedInstanceState) {
		ActivityInfo.startCreateFragment(getActivity(), this);
		super.onCreate(savedInstanceState);
		initOrientation = IFDeviceUtils.getCurrentOrientation();
		Bundle arg = getArguments();
		widgetName = arg.getString("widgetName");
		sessionID = arg.getString("sessionID");
		//编辑器顶部的标题，在没有的情况下，去掉参数的submitType
		label = arg.getString("label");
		if (IFStringUtils.isEmpty(label)) {
			// For example, "citysubmitType" gives the title "city", while a bare "submitType"
			// leaves an empty string and falls back to the localized "fr_parameter_edit" text.
			String tmp = widgetName.replace("submitType", "");
			label = IFStringUtils.isEmpty(tmp) ? IFInternationalUtil.getString("fr_parameter_edit") : tmp;
		}
		isBI  = arg.getBoolean("isBI", false);
		
		// BI editors get no dependency map from the "depPara" argument.
		if(!isBI){
			initDep();
		}
		String jsonStr = arg.getString("widgetJson", "");
		if(IFStringUtils.isNotEmpty(jsonStr)) {
			try {
				options = new JSONObject(jsonStr);
			} catch(Exception e) {
				IFLogger.error(e.getMessage());
			}
			// On the BI path the method returns here, so optionDependence and optionsDep are
			// ignored and the close-editor receiver is never registered.
			if (isBI) {
				ActivityInfo.endCreateFragment(getActivity(), this);
				return;
			}
			String o = arg.getString("optionDependence");
			if (options != null && IFStringUtils.isNotEmpty(o)) {
				try {
					// Skipped when the widget JSON failed to parse; only
					// JSONException is caught here.
					options.put("optionDependence", new JSONArray(o));
				} catch (JSONException e) {
				}
			}
			
			o = arg.getString("optionsDep");
			if (IFStringUtils.isNotEmpty(o)) {
				try {
					// Clearing here discards what initDep put in, so optionsDep overrides the
					// "depPara" argument. Keys are kept as given, not upper-cased. If parsing
					// fails partway, the map keeps the entries read so far.
					depPara.clear();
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
		// The action name is suffixed with the activity's toString, so only broadcasts meant for
		// this activity instance match. The receiver unregisters itself after its first delivery,
		// so it fires once.
		IFBroadCastManager.register(getActivity(), "back_close_editor" + getActivity().toString(), new IFBroadcastReceiver(){
			@Override
			public void onReceive(Context context, Intent intent) {
				if (intent != null) {
					broadToCheckCloseEditor();
				}
				IFBroadCastManager.unregister(getActivity(), this);
            }
        });
		ActivityInfo.endCreateFragment(getActivity(), this);
	}

	protected void initDep() {
		Bundle arg = getArguments();
		String target = arg.getString("depPara", "");
		initMap(target);
	}
	
	public void setWidget(IFBaseWidget widget) {
		this.widget = widget;
	}

	public View onCreateView(LayoutInflater inflater, 
			ViewGroup container, Bundle savedInstanceState) {
		ActivityInfo.startTraceFragment(getClass().getName());
		// The view tree is built only once and the same fragRoot is returned when the view is
		// recreated, for example when the fragment comes back from the back stack.
		if(fragRoot == null) {
			initLayout();
			initEditor();
			fragRoot.setClickable(true);
		}
		ActivityInfo.endTraceFragment(getClass().getName());
        return fragRoot;
    }
	
	public boolean hasChangeOrientation() {
		return initOrientation != IFDeviceUtils.getCurrentOrientation();
	}
	
	/**
	 * When options is null, because the widget JSON was missing or failed to parse, or when the
	 * factory returns no editor, initialFailed shows an error text instead. The edit listener
	 * copies the editor's value and real value into the widget and fires "afteredit" after every
	 * edit, not only on back.
	 */
	protected void initEditor() {
		if(options != null) {
			title.setTitle(label);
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
				editor.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
						LayoutParams.MATCH_PARENT));
				editor.setTitleBar(title);
				editor.setDepMap(depPara);
				// The title listeners dereference editor, so they are attached only after the
				// factory has returned a non-null editor.
				initTitleListener();
				editorContainer.addView(editor);
				editor.setNetworkPara(IFBaseFSConfig.getCurrentUrl(), sessionID);
				// Choosing an item delegates to the title bar's own back action, so a selection
				// can close the editor without the user pressing back.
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
	
	protected void initTitleListener() {
		title.addOnCleanListener(new View.OnClickListener() {
			public void onClick(View v) {
			    CrashTrail.getInstance().onClickEventEnter(v, IFEditorFragment.class);
				editor.clean();
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		
		title.addOnBackListener(new View.OnClickListener() {
			public void onClick(View v) {
			    CrashTrail.getInstance().onClickEventEnter(v, IFEditorFragment.class);
				broadToContentUIValueChange();
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
	}
	
	/**
	 * The options are updated from the editor value before validation, so checkValid sees the
	 * current value. A valid value hides the keyboard and broadcasts "back_to_main" with this
	 * widget's name as fragTag. An invalid value only shows the error message. In both cases
	 * "afteredit" is fired and the back stack is popped.
	 */
	protected void broadToContentUIValueChange() {
	    editor.updateOptions4EditorValue(options);
		String msg = IFParaValidator.checkValid(editor.getValue(), options);
		if (IFStringUtils.isEmpty(msg)) {
			editor.hideKeyboard();
			Intent intent = new Intent();
			intent.putExtra("back_type", "back_to_main");
			intent.putExtra("fragTag", widgetName);
			IFBroadCastManager.sendBroadCast(getActivity(), intent, "back_to_content_ui" + getActivity().toString());
		} else {
			IFUIMessager.error(getActivity(), msg);
		}
		doAfterEdit();
		backToContentUI();
	}

	/**
	 * Exceptions thrown by popBackStackImmediate, such as the IllegalStateException raised after
	 * the activity has saved its state, are logged and swallowed.
	 */
	protected void backToContentUI() {
		Activity act = getActivity();
		if (null != act) {
			FragmentManager fm = act.getFragmentManager();
			try {
				fm.popBackStackImmediate();
			} catch(Exception e) {
				IFLogger.error("error in back to contentui");
			}
		}
	}
	
	/**
	 * Used by both failure branches of initEditor. Back then goes straight to the activity's
	 * onBackPressed, because there is no editor value to validate or send.
	 */
	protected void initialFailed() {
		TextView tv = new TextView(getActivity());
		tv.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT));
		tv.setTextSize(18);
		tv.setTextColor(IFUIConstants.TEXT_COLOR_LIGHT);
		tv.setText(IFInternationalUtil.getString(getActivity(), "fr_widget_instantiation_failed"));
		tv.setGravity(Gravity.CENTER);
		editorContainer.addView(tv);
		title.addOnBackListener(new View.OnClickListener() {
			public void onClick(View v) {
			    CrashTrail.getInstance().onClickEventEnter(v, IFEditorFragment.class);
            	//控件实例化失败，返回键直接退出
            	getActivity().onBackPressed();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
	}

	protected void initLayout() {
		fragRoot = new LinearLayout(getActivity());
		fragRoot.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT));
		
		editorContainer = new LinearLayout(getActivity());
		// On a pad the editor sits in a 540dp-wide column centred over a cover colour. On a phone
		// it fills the width on a white background.
		if (IFContextManager.isPad()) {
            fragRoot.setBackgroundColor(IFUIConstants.COVER_VIEW_COLOR);
            this.fragRoot.setGravity(Gravity.CENTER);
            this.fragRoot.setClickable(true);
			editorContainer.setLayoutParams(new LayoutParams(IFHelper.dip2px(
					getActivity(), 540), LayoutParams.MATCH_PARENT));
		} else {
		    fragRoot.setBackgroundColor(Color.WHITE);
			editorContainer.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
					LayoutParams.MATCH_PARENT));
		}
		editorContainer.setOrientation(LinearLayout.VERTICAL);
		editorContainer.setBackgroundColor(Color.WHITE);
		title = new IFParaTitle(getActivity());
		title.setLayoutParams(new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		editorContainer.addView(title);
		fragRoot.addView(editorContainer);
	}
	
	/**
	 * Triggered by the one-shot receiver registered in onCreate. It closes the editor without
	 * validating or broadcasting the value.
	 */
	protected void broadToCheckCloseEditor() {
		if(editor != null) {
			editor.hideKeyboard();
		}
		Activity act = getActivity();
		if (null != act) {
			FragmentManager fm = act.getFragmentManager();
			try {
				fm.popBackStackImmediate();
			} catch(Exception e) {
				IFLogger.error("error in back to contentui");
			}
		}
	}
	
	public IFParaBaseEditor getEditor() {
		return this.editor;
	}

	/**
	 * Parses text in the form "{key=value, key=value}". For example, "{city=x, size=3}" gives
	 * CITY→x and SIZE→3. Entries without a value, such as "a=", are skipped. A value containing
	 * "=" is cut at the second "=", and every brace is removed, including braces inside values.
	 */
	protected void initMap(String target) {
		target = target.replace("{", "");
		target = target.replace("}", "");
		if(IFStringUtils.isNotEmpty(target)) {
			String[] first = target.split(", ");
			int len = first.length;
			for(int i = 0; i < len; i++) {
				String[] second = first[i].split("=");
				if(second.length > 1) {
					depPara.put(second[0].toUpperCase(), second[1]);
				}
			}
		}
	}
	
	public void onResume() {
		ActivityInfo.startOnResumeFragment(getActivity(), this);
		super.onResume();
		if(editor != null) {
			// Focus goes back to the editor each time the fragment resumes.
			editor.getFocus();
		}
		ActivityInfo.endOnResumeFragment(getActivity(), this);
		FragmentTrackHelper.trackFragmentResume(this);
	}
	
	/**
	 * Fired after a back action, in addition to the "afteredit" events sent by the edit listener.
	 */
	protected void doAfterEdit() {
		if(widget != null) {
			widget.fireEvent("afteredit");
		}
	}
	
	protected void doWhenClickItem() {
		if(widget != null) {
			widget.fireEvent("itemclick");
		}
	}

    /**
     * The remaining lifecycle overrides only wrap the superclass call with tracking calls and add
     * no behaviour of their own.
     */
    @Override
	public void onActivityCreated(Bundle savedInstanceState) {
        ActivityInfo.startOnActivityCreated(getActivity(), getClass().getName());
        super.onActivityCreated(savedInstanceState);
        ActivityInfo.endOnActivityCreated(getActivity(), getClass().getName());
    }
	
	@Override
    public void onDestroyView() {
        ActivityInfo.startOnDestroyView(getActivity(), getClass().getName());
        super.onDestroyView();
        ActivityInfo.endOnDestroyView(getActivity(), getClass().getName());
    }
	
	@Override
    public void onHiddenChanged(boolean hidden) {
        ActivityInfo.startOnHiddenChanged(getActivity(), this, hidden);
        super.onHiddenChanged(hidden);
        ActivityInfo.endOnHiddenChanged(getActivity(), this, hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }
    
    @Override
    public void onPause() {
        ActivityInfo.pauseFragment(getActivity(), this);
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }
    
    @Override
    public void onStop() {
        super.onStop();
        ActivityInfo.stopActivity();
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ActivityInfo.startOnViewCreated(getActivity(), getClass().getName());
        super.onViewCreated(view, savedInstanceState);
        ActivityInfo.endOnViewCreated(getActivity(), getClass().getName());
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }
    
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        ActivityInfo.startUserVisibleHint(getActivity(), this, isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
        ActivityInfo.endUserVisibleHint(getActivity(), this, isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
    
}
