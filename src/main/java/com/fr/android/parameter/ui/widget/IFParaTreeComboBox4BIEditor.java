/*
 * Drives a BI tree drop-down parameter. It reads the layer count and initial value from the widget
 * JSON and builds one CoreTreeEditor4BI. Each load request writes a "tree_options" object into the
 * shared widget JSON and passes that JSON to IFParaDataLoader4BI, with this object as handler.
 * getData appends a reply's "items" under whichever parent was last requested. Root, child, search
 * and load-more requests share the page counter, keyword, current parent and mode flags, so
 * doLoadMore can repeat the last request for the next page.
 */
package com.fr.android.parameter.ui.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.fr.android.bi.utils.IFBIParameterHelper;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.parameter.convert.IFParameter;
import com.fr.android.parameter.data.IFParaTreeNode;
import com.fr.android.parameter.ui.uitools.IFParaTitle;
import com.fr.android.parameter.ui.widget.core.CoreTreeEditor4BI;
import com.fr.android.parameter.utils.ChooseListener;
import com.fr.android.parameter.utils.IFParaDataLoader4BI;
import com.fr.android.parameter.utils.IFParaEditListener;
import com.fr.android.parameter.utils.ItemClickListener;
import com.fr.android.stable.IFLogger;
import com.fr.android.utils.IFContextManager;
import com.fr.android.utils.IFJSONHelper4BI;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.mozilla.javascript.Scriptable;

public class IFParaTreeComboBox4BIEditor extends IFParaBaseEditor {
	protected IFParaTreeNode currentParentNode;
	protected String host;
	protected JSONObject object;
	protected boolean async;
	protected JSONObject controlAttr;
	private String value;
	private CoreTreeEditor4BI editor;
	/**
	 * Number of entries in the view's "10000" array, sent as "floors" in every request; stays 0
	 * when that array is missing or empty.
	 */
	private int floors;
	/**
	 * Page sent as "times"; fresh requests set it back to 1, and only doLoadMore raises it, so two
	 * doLoadMore calls after a fresh load ask for page 3.
	 */
	private int mPage = 1;
	private String mKeyword;
	private boolean isInSearchMode = false;
	/**
	 * Set by doLoadMore so the next doLoadNode or doSearchNode keeps the raised page instead of
	 * resetting it to 1; cleared when getData runs.
	 */
	private boolean isLoadingMore = false;

	public IFParaTreeComboBox4BIEditor(Context context, org.mozilla.javascript.Context cx, Scriptable scope, JSONObject
			json, String ID, IFParaEditListener editor) {
		super(context, cx, scope, json, ID, editor);
	}

	public IFParaTreeComboBox4BIEditor(Context context, org.mozilla.javascript.Context cx, Scriptable scope, JSONObject
			json, String ID, IFParaEditListener editor, boolean isShow){
		super(context, cx, scope, json, ID, editor);
		// The editor exists here only if createRenderer already ran during the super call;
		// otherwise these settings are not applied.
		if(this.editor != null){
			this.editor.setSearchBarVisibility(isShow);
			this.editor.setEditListener(listener);
		}
	}

	@Override
	protected View createRenderer(Context context, org.mozilla.javascript.Context cx, JSONObject json) {
		this.object = json;
		initConfig(json);
		initParameter(context, json);
		// Built once; later calls reuse the existing view and only refresh the stored JSON and
		// parameters.
		if (editor == null) {
			editor = new CoreTreeEditor4BI(context);
			editor.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
					.WRAP_CONTENT));
			editor.setDataHandler(this);
			//默认多选，且只能选择叶子节点
			boolean multiSelect = true;
			boolean selectLeafOnly = true;
			editor.setSelectMode(multiSelect, selectLeafOnly);
			// Always asynchronous, whatever "async" the JSON holds.
			editor.setAsync(true);
			editor.setControlAttr(controlAttr);
			editor.setEditListener(listener);
			editor.setValue(value);
		}
		return editor;
	}

	private void initConfig(JSONObject json) {
		JSONObject treeConfig = json.optJSONObject("view");
		// optJSONObject gives null when "view" is absent, so the widget JSON must carry a "view"
		// object for this line to work.
		JSONArray layer = treeConfig.optJSONArray("10000");
		if (layer != null && layer.length() > 0) {
			floors = layer.length();
		}
	}

	protected void initParameter(Context context, JSONObject json) {
		super.type = json.optString("type");
		this.async = json.optBoolean("async", true);
		this.controlAttr = json.optJSONObject("controlAttr");
		this.value = json.optString("value");
	}

	@Override
	public void getData(JSONObject json) {
		isLoadingMore = false;
		// An empty reply, or one without "items", appends nothing and does not call
		// notifyLoadComplete.
		if (json != null && json.length() > 0) {
			JSONArray nodeList = json.optJSONArray("items");
			if (nodeList != null) {
				for (int i = 0; i < nodeList.length(); i++) {
					IFParaTreeNode node = initNode4BI(nodeList, i);
					editor.appendNode(node, currentParentNode);
				}
				editor.notifyLoadComplete();
			}
		}
	}

	@Override
	public void doLoadRoot() {
		editor.reset();
		doLoadNode(null);
	}

	@Override
	public void doLoadNode(IFParaTreeNode parentNode) {
		isInSearchMode = false;
		currentParentNode = parentNode;
		if(!isLoadingMore){
			mPage = 1;
		}
		try {
			// If building the options throws, the error is only logged and the request still goes
			// out with whatever "tree_options" the JSON already held.
			object.put("tree_options", createTreeOptions(parentNode));
			List<IFParameter> para = IFBIParameterHelper.getParameterList(sessionID);
			// Narrows the request by the session's other parameters, leaving this widget's own
			// value out.
			widgetOptions.put("filter", IFJSONHelper4BI.updateParameterWithoutSelf(para, this.widgetOptions));
		} catch (JSONException e) {
			IFLogger.error(e.getLocalizedMessage());
		}
		IFParaDataLoader4BI.loadData(getContext(), object, host, sessionID, this);
	}

	@Override
	public void doLoadAllChild2Leaf(IFParaTreeNode parentNode) {
		if (parentNode != null) {
			currentParentNode = parentNode;
			// Unlike doLoadNode, this always restarts at page 1, leaves the search flag and
			// "filter" untouched, and sends nothing for a leaf.
			mPage = 1;
			if (!parentNode.isLeaf()) {
				try {
					object.put("tree_options", createTreeOptions(parentNode));
				} catch (JSONException e) {
					IFLogger.error(e.getLocalizedMessage());
				}
				IFParaDataLoader4BI.loadData(getContext(), object, host, sessionID, this);
			}
		} else {
			IFLogger.error("parent node is null!!!");
		}
	}

			
	@Override
	public void doSearchNode(String keyword) {
		if(!isLoadingMore){
			mPage = 1;
		}
		isInSearchMode = true;
		// Search results sit at the top level, so the current parent is cleared; an empty keyword
		// updates this state but sends nothing.
		currentParentNode = null;
		mKeyword = keyword;
		if (IFStringUtils.isNotEmpty(keyword)) {
			try {
				object.put("tree_options", createTreeOptions4Search(keyword));
			} catch (JSONException e) {
				e.printStackTrace();
			}
			IFParaDataLoader4BI.loadData(getContext(), object, host, sessionID, this);
		}
	}
	
	@Override
	public void setNetworkPara(String host, String sessionID) {
		this.host = host;
		// The sessionID argument is ignored in favor of the global BI session ID.
		this.sessionID = IFContextManager.bisessionID;
		doLoadRoot();
	}

	private JSONObject createTreeOptions4Search(String keyword) throws JSONException {
		JSONObject options = new JSONObject();
		options.put("floors", floors);
		options.put("selected_values", getSelectedValue());
		options.put("times", mPage);
		options.put("keyword", keyword);
		// Type 1 marks a keyword search; createTreeOptions sends 0 for a root load and no type for
		// a child load.
		options.put("type", 1);
		return options;
	}

	private JSONObject createTreeOptions(IFParaTreeNode parentNode) throws JSONException {
		JSONObject options = new JSONObject();
		options.put("floors", floors);
		options.put("selected_values", getSelectedValue());
		options.put("times", mPage);
		if (parentNode == null) {
			options.put("type", 0);
		} else {
			options.put("id", parentNode.getID());
			// A child load also carries the node's ancestor path and check state, e.g.
			// {"checked":false,"half":true} for a partly checked node.
			JSONArray parent = parentNode.getParentPath(new JSONArray());
			options.put("parent_values", parent);
			JSONObject check_state = new JSONObject();
			check_state.put("checked", parentNode.isChecked());
			check_state.put("half", parentNode.isPartialChecked());
			options.put("check_state", check_state);
		}
		return options;
	}

	private JSONObject getSelectedValue() throws JSONException {
		// The editor's value must be JSON object text; anything else throws JSONException, which
		// each caller catches.
		return new JSONObject(getValue());
	}

	@Override
	public void doSaveValue(String value){}

	@Override
	public String getRealValue() {
		return getValue();
	}
	
	@Override
	public String getValue() {
		return editor.getValue();
	}

	@Override
	public void getFocus() {
		if (editor != null) {
			editor.getFocus();
		}
	}

	@Override
	public void clean() {
		if (editor != null) {
			editor.clear();
		}
	}

	@Override
	public void setTitleBar(IFParaTitle titleBar) {
		editor.setTitleBar(titleBar);
	}

	@Override
	public void setChooseListener(ChooseListener chooseListener) {
		super.setChooseListener(chooseListener);
		if (this.chooseListener != null) {
			editor.setChooseListener(this.chooseListener);
		}
	}

	@Override
	public void setItemClickedListener(ItemClickListener itemClickedListener) {
		if (editor != null) {
			editor.setItemClickListener(itemClickedListener);
		}
	}

	@Override
	public void doLoadMore(){
		if (!hasMore()) {
			return;
		}
		mPage += 1;
		isLoadingMore = true;
		// Re-issues whichever request came last, keyword search or root/child load, with the
		// raised page.
		if (isInSearchMode) {
			doSearchNode(mKeyword);
		} else {
			doLoadNode(currentParentNode);
		}
	}
}
