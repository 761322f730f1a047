/*
 * Base frame view for a form. The constructor stores the script context, scope, session and
 * display size, registers a link helper under the session ID and records a monitor entry.
 * Subclasses build main, drawArea and newLayout, and the base class routes results and fragment
 * returns to newLayout and filter or collection actions to the operator. Widgets are found by name
 * through the link manager keyed by sessionID, which lets linked widgets be reset and refreshed
 * with new dependency parameters. release detaches the child views and nulls main, drawArea and
 * newLayout.
 */
package com.fr.android.form;

import android.graphics.Color;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fr.android.base.IFBaseViewActivity;
import com.fr.android.ifbase.IFComparatorUtils;
import com.fr.android.message.IFUIMessager;
import com.fr.android.parameter.data.IFWidgetLinkHandler;
import com.fr.android.parameter.ui.uitools.IFToolBar;
import com.fr.android.report.event.IFFormOperator;
import com.fr.android.stable.IFResourceUtil;
import com.fr.android.tools.IFFeature;
import com.fr.android.tools.IFMonitor;
import com.fr.android.ui.IFWidget;
import com.fr.android.ui.layout.IFLayout;
import com.fr.android.ui.layout.IFLayoutFactory;
import com.fr.android.ui.pull2refresh.IFPull2RefreshLayout;
import com.fr.android.ui.pull2refresh.IFPull2RefreshListener;
import com.fr.android.utils.IFFormLinkHelper;
import com.fr.android.utils.IFLinkManager;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;

public abstract class IFForm extends FrameLayout implements IFWidgetLinkHandler {
	/**
	 * Codes read by showErrorMessage; any other code shows nothing.
	 */
	protected static final int ERROR_OLD_VERSION = 2;
	protected static final int ERROR_DATA_EMPTY = 1;
	/**
	 * Used by initFormBackground when no background config is found.
	 */
	protected static final String DefaultBackgroundColor = "rgba(243,247,252,1.0)";

	protected LinearLayout main;
    protected LinearLayout drawArea;
    protected IFPull2RefreshLayout pull2RefreshLayout;
    protected IFLayout newLayout;
	protected Context jsCx;
	protected Scriptable parentScope;
	protected String sessionID;
	protected int entryinfoid;
    protected String uiTitle;
    protected boolean isFavourite;
    protected int showWidth;
    protected int showHeight;
    protected TextView bubble;
    protected List<String> bubbleLinkWidgets; // 气泡通知相关联控件

	public IFForm(android.content.Context context, Context jsCx, Scriptable parentScope, String uiTitle, String sessionID, boolean isFavourite,
			int entryinfoid, int showWidth, int showHeight) {
		super(context);
		this.jsCx = jsCx;
		this.parentScope = parentScope;
		this.sessionID = sessionID;
		this.entryinfoid = entryinfoid;
        this.uiTitle = uiTitle;
        this.isFavourite = isFavourite;
        this.showWidth = showWidth;
        this.showHeight = showHeight;
        this.setBackgroundColor(Color.WHITE);
        // Registered under the session ID, so that getWidgetByName and doRefreshLinkedWidget can
        // resolve widgets of this session through the link manager.
        IFLinkManager.addHelper(sessionID, new IFFormLinkHelper(this));
        IFMonitor.getInstance().addMonitorNode(IFFeature.createFeature("Form", "Form"));
	}

    protected abstract boolean isOrientationPortrait();

    /**
     * Delegates to newLayout, so a subclass must have built the layout before this is called.
     */
    public void getResult(int requestCode, String name, String result) {
    	newLayout.getResult(requestCode, name, result);
    }
	
	/**
	 * Builds a pull-to-refresh container that fills its parent. A pull asks the hosting activity
	 * to refresh, and nothing happens when the context is not an IFBaseViewActivity.
	 */
	protected void initRefreshLayout() {
		pull2RefreshLayout = new IFPull2RefreshLayout(getContext());
		pull2RefreshLayout.setSmallHintHeight();
		LinearLayout.LayoutParams lplistview = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		pull2RefreshLayout.setLayoutParams(lplistview);
		pull2RefreshLayout.setRefreshListener(new IFPull2RefreshListener() {
			@Override
			public void doRefresh() {
				if (getContext() instanceof IFBaseViewActivity) {
					((IFFormActivity) getContext()).doRefresh();
				}
			}
		});
	}
	
	/**
	 * Scans the items in order and returns the widgetBackground of the first el whose widgetName
	 * is BODY. It returns null as soon as an item has no el, which marks a report block, or when
	 * no BODY is found. For example, [{el:{widgetName:A}}, {el:{widgetName:BODY,
	 * widgetBackground:B}}] yields B.
	 */
	protected JSONObject getWidgetBackground(JSONArray layoutArray){
		JSONObject layout = null;
		for (int i = 0; i < layoutArray.length(); i++) {
            layout = layoutArray.optJSONObject(i);
			layout = layout.optJSONObject("el");
			if(layout == null){ // 报表块
				return null;
			}
			if(IFComparatorUtils.equals(layout.optString("widgetName"), "BODY")){
				return layout.optJSONObject("widgetBackground");
			}
        }
		return null;
	}

	
	public void onFragReturn(String type) {
		newLayout.onFragReturn(type);
	}

	/**
	 * 只联动相关联的widget
	 */
	public void doRefreshLinkedWidget(Map<String, String> depParas, List<String> arrayDep) {
		if(arrayDep != null){
			for (String widgetName : arrayDep) {
				IFWidget w = IFLinkManager.getWidget(widgetName, this.sessionID);
				if (w != null) {
					w.reset();
					w.setDepParaMap(depParas);
					w.setNeedRefresh(true);
				}
			}
		}
	}

    /**
     * 初始化主体背景，默认白色背景
     */
    public JSONObject initFormBackground(JSONObject formBackgroundConfig) {
        // A non-null config is returned unchanged. A null config yields a new object {color:
        // rgba(243,247,252,1.0)}.
        JSONObject toReturn = formBackgroundConfig;
        if(formBackgroundConfig == null){
            toReturn = new JSONObject();
            try {
                toReturn.put("color", DefaultBackgroundColor);
            } catch (JSONException e) {}
        }
        return toReturn;
    }

	/**
	 * 兼容旧版填报表单
	 */
	protected void oldFromCompat(JSONObject from) {
        // One layout is built from the whole form JSON and added only when the factory returns
        // one. main must already exist.
        newLayout = IFLayoutFactory.createLayout(getContext(), jsCx, parentScope, from, sessionID, entryinfoid, showWidth, showHeight);
		LayoutParams lparams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        if(newLayout != null){
            newLayout.setLayoutParams(lparams);
            main.addView(newLayout);
        }
	}

    protected void showErrorMessage(int errorCode) {
        String message;
        // Empty data shows a toast for 1000 ms, while an old-version form shows an info message.
        switch (errorCode) {
            case ERROR_DATA_EMPTY:
                message = getContext().getString(IFResourceUtil.getStringId(getContext(), "fr_no_data"));
                IFUIMessager.toast(getContext(), message, 1000);
                break;
            case ERROR_OLD_VERSION:
                message = getContext().getString(IFResourceUtil.getStringId(getContext(), "fr_earlier_form_not_supported"));
                IFUIMessager.info(getContext(), message);
                break;
            default:
                break;
        }
    }

    public IFWidget getWidgetByName(String name) {
        return IFLinkManager.getWidget(name, this.sessionID);
    }

    public String getValueByName(String name) {
        IFWidget widget = getWidgetByName(name);
        // A missing widget reads as an empty string, not null.
        return widget == null ? "" : widget.getValue();
    }

	/**
	 * Receives filter and collection actions; both are skipped while this is unset.
	 */
	protected IFFormOperator operator;

	public void setOperator(IFFormOperator operator) {
		this.operator = operator;
	}

	public IFFormOperator getOperator() {
		return operator;
	}

	public void doFilter() {
        if (operator != null){
            operator.doFilter();
        }
	}

	public void doCollection() {
        if (operator != null){
            operator.doCollection();
        }
	}

    /**
     * Only the views and layout references are dropped; sessionID and the registered link helper
     * stay.
     */
    public void release() {
        this.removeAllViews();
        main = null;
        drawArea = null;
        newLayout = null;
    }

    /**
     * The base class has no toolbar. The no-op hooks that follow are overridden in part by
     * IFForm4Pad.
     */
    public IFToolBar getBottomBar() {
        return null;
    }

    public void checkToolBarVisible(boolean isVisible) {}

    public void doShare() {}

    public void setPullRefreshEnable(boolean enable) {}

    public void notifyRefreshEnd(boolean success) {}

	public void filterBIParameter(JSONObject jsonTo) {}
	
	public void filterBIDimensions(String viewName, JSONObject dimensionValues, JSONObject dimensionNames, JSONObject dimensionTrees) {}
}
