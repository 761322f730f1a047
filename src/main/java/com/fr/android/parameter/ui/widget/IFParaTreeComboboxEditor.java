/*
 * Drives a tree drop-down parameter, either in a normal form or, after setSubmitNetworkPara, in a
 * fill-in form whose requests are keyed by cell column, row and index. createRenderer reads
 * options from the widget JSON, builds one CoreTreeEditor and preselects the values held in that
 * JSON. setNetworkPara or setSubmitNetworkPara then starts loading: from the root on demand when
 * async, otherwise the whole tree in one request, or from the local cache when offline or from a
 * temp page. IFParaDataLoader gets this object as handler; getNode, getChild and getChildAsync
 * record node IDs in idList and item and skip IDs already recorded.
 */
package com.fr.android.parameter.ui.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.fr.android.app.model.IFAppConfig;
import com.fr.android.cache.IFCacheManager;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.parameter.data.IFParaTreeNode;
import com.fr.android.parameter.ui.uitools.IFParaTitle;
import com.fr.android.parameter.ui.widget.core.CoreTreeEditor;
import com.fr.android.parameter.utils.ChooseListener;
import com.fr.android.parameter.utils.IFParaDataLoader;
import com.fr.android.parameter.utils.IFParaEditListener;
import com.fr.android.parameter.utils.ItemClickListener;
import com.fr.android.stable.IFLogger;
import com.fr.android.utils.IFContextManager;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.mozilla.javascript.Scriptable;

public class IFParaTreeComboboxEditor extends IFParaBaseEditor{
   
    /**
     * The widget JSON; doRefreshSelectedNode rereads the preselected value from it.
     */
    protected JSONObject object;

    //是否多选
    protected boolean multiSelection;
    //是否只能选择子节点
    protected boolean selectLeafOnly;
    //是否返回路径，默认返回值
    protected boolean returnFullPath;
    //开始index
    private int startIndex;
    //选择个数limit
    private int limitIndex;
    //树编辑控件
    protected CoreTreeEditor editor;
    //当前父节点
    protected IFParaTreeNode currentParentNode;
    //数据节点
    protected ArrayList<IFParaTreeNode> item;
    //id列表
    protected ArrayList<String> idList;
    //是否为异步加载
    protected boolean async;
    //标示该控件是否处在填报表单内
    private boolean inWrite;
    //服务器地址
    protected String host;
    protected boolean customData;
    protected JSONObject controlAttr;

	public IFParaTreeComboboxEditor(Context context, org.mozilla.javascript.Context cx, Scriptable scope, JSONObject json,
									String ID, IFParaEditListener editor){
		super(context, cx, scope, json, ID, editor);
		// The editor exists here only if createRenderer already ran during the super call.
		if (this.editor != null) {
			this.editor.setEditListener(this.listener);
		}
	}

	@Override
	protected View createRenderer(Context context, org.mozilla.javascript.Context cx, JSONObject json) {
		this.object = json;
		initParameter(context, json);
		// Built once; later calls reuse the view and only refresh the stored JSON and fields.
		if(editor == null){
			editor = new CoreTreeEditor(context);
			editor.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            editor.setDataHandler(this);
			editor.setReturnFullPath(returnFullPath);
            editor.setCustomData(customData);
            editor.setSelectMode(multiSelection, selectLeafOnly);
            editor.setAsync(async);
			editor.setControlAttr(controlAttr);
			editor.setEditListener(listener);
			// Runs after the view is configured, since initSelectedNode writes the preselection
			// into it.
			doRefreshSelectedNode();
		}
		return editor;
	}

    protected void initParameter(Context context, JSONObject json) {
	   
        // Absent keys leave the boolean options false, except async, which defaults to true;
        // startIndex defaults to 0 and limitIndex to 100.
        this.customData = json.optBoolean("customData");
        super.type = json.optString("type");
        this.returnFullPath = json.optBoolean("returnFullPath");
        this.async = json.optBoolean("async", true);
		this.multiSelection = json.optBoolean("mutiSelection");
		this.selectLeafOnly = json.optBoolean("selectLeafOnly");
		this.startIndex = json.optInt("startIndex", 0);
		this.limitIndex = json.optInt("limitIndex", 100);
		this.controlAttr = json.optJSONObject("controlAttr");

        // Each render clears the record of loaded nodes and leaves fill-in mode until
        // setSubmitNetworkPara runs again.
        this.item = new ArrayList<IFParaTreeNode>();
        this.idList = new ArrayList<String>();
        this.inWrite = false;
    }
    
    protected void initSelectedNode(JSONObject json) {
		String value = readValueFromOption(json);
        editor.setPreValue(value);
        if (multiSelection) {
            // split drops only trailing empty strings, so "A;;B" yields three entries, the blank
            // one filtered later; an empty value yields one empty entry.
            String[] selectedValues = value.split(";");
            if (selectedValues.length > 0) {
                convertSelectedNode(selectedValues);
            }
        } else {
            String[] selectedValues = value.split(";");
            // A single-select tree with several defaults only logs this and still passes every
            // value on.
            if (selectedValues.length > 1) {
                IFLogger.info("错误：为单选下拉树设置了多个默认值");
            }
            if (selectedValues.length > 0) {
                convertSelectedNode(selectedValues);
            }
        }
	}

	protected void convertSelectedNode(String[] selectedValues) {
        ArrayList<String> selectValueList = new ArrayList<String>();
		for (int i = 0; i < selectedValues.length; i++) {
			String text = selectedValues[i];
			// Entries made only of spaces are skipped, but kept ones are not trimmed: "A; ;B"
			// gives A and B, while "A; B" keeps " B" with its space.
			if (IFStringUtils.isEmpty(text.replace(" ", ""))) {
				continue;
			}
			selectValueList.add(text);
		}
		// With returnFullPath each entry is taken as a node path, otherwise as a node value.
		if(returnFullPath) {
			editor.setSelectItemPath(selectValueList);
		}else{
			editor.setSelectedItem(selectValueList);
		}
	}

	@Override
	public void doRefreshSelectedNode() {
		initSelectedNode(object);	
	}

	protected ArrayList<IFParaTreeNode> initNodeList(JSONArray nodeList){
		ArrayList<IFParaTreeNode> paraTreeList = new ArrayList<IFParaTreeNode>();
		for (int i = 0; i < nodeList.length(); i++) {
			paraTreeList.add(initNode(nodeList, i));
		}
		if(paraTreeList.isEmpty()){
			IFLogger.error("Empty nodeList!");
		}
		return paraTreeList;
	}
	
	public void getSearchResult(JSONArray nodeList){
		if (nodeList != null) {
			for (int i = 0; i < nodeList.length(); i++) {
				JSONObject json = nodeList.optJSONObject(i);
				IFParaTreeNode node = initNode(json);
				// Top-level results get an empty parent value; descendants are attached under
				// their parent's value, recursively through "ChildNodes".
				editor.appendSearchNode(node, "");
				if (node != null) {
					JSONArray childNode = json.optJSONArray("ChildNodes");
					if (childNode != null) {
						getSearchChild(childNode, node.getValue());
					}
				}
			}
		}
		// Called even when nodeList is null, so the view always hears that the search finished.
		editor.notifyLoadSearchNodeComplete();
	}
	
	public void getSearchChild(JSONArray childNode, String parentValue) {
		for (int i = 0; i < childNode.length(); i++) {
			JSONObject json = childNode.optJSONObject(i);
			IFParaTreeNode node = initNode(json);
			if (node != null) {
				editor.appendSearchNode(node, parentValue);
				JSONArray child = json.optJSONArray("ChildNodes");
				if (child != null) {
					getSearchChild(child, node.getValue());
				}
			}
		}
		
	}
   
    public void getNode(JSONArray nodeList){
        if (nodeList != null) {	
			for (int i = 0; i < nodeList.length(); i++){
				IFParaTreeNode node = initNode(nodeList, i);
				// A node whose ID was already recorded is neither recorded nor shown again.
				if (!idList.contains(node.getID())){
					item.add(node);
					idList.add(node.getID());
					// New nodes go under the parent of the last doLoadNode call, the only method
					// here that sets currentParentNode.
					editor.appendNode(node, currentParentNode, false);
				}
			}
			editor.notifyLoadComplete();  
        }  
    }
   
	@Override
	public void doLoadAllChild2Leaf(IFParaTreeNode parentNode) {
		if (parentNode != null) {
			if(!parentNode.isLeaf()){
				// Same request as doLoadNode except the last flag, and currentParentNode is not
				// updated; leaves send nothing.
				if(this.inWrite) {
					IFParaDataLoader.loadSubmitNode(getContext(), startIndex, limitIndex, null, parentNode, getDepPara(),
							col, row, index, false, true, host, sessionID, IFParaTreeComboboxEditor.this);
				} else {
					IFParaDataLoader.loadNode(getContext(), widgetName, startIndex, limitIndex, null,
							parentNode, getDepPara(), true, false, true, host, sessionID, IFParaTreeComboboxEditor.this);
				}
			}
		}else {
			IFLogger.error("parent node is null!!!");
		}
	}

    //异步加载子节点
    public void getChildAsync(JSONArray childs, String ID){
		if(childs != null){
            ArrayList<IFParaTreeNode> nodeList = initNodeList(childs);
			for(int i = 0; i < nodeList.size(); i++){
				IFParaTreeNode node = nodeList.get(i);
				if(!idList.contains(node.getID())){
					// Only first-seen children are marked checked and expanded, but the whole
					// list, repeats included, goes to the view under the parent ID.
					node.setChecked(true);
					node.setExpanded(true);
					item.add(node);
					idList.add(node.getID());
				}
			}
            editor.autoAppendNodeAsync(nodeList, ID);
        }   
    }
  
    //同步加载
	public void autoGetNode(JSONArray nodeList){
		// Roots are added without the ID check, then each root's "ChildNodes" subtree; the view is
		// notified and rechecked once, after the whole tree is in.
		autoGetRootNode(nodeList);
		for(int i = 0; i < nodeList.length(); i++){
			JSONObject rootNode = nodeList.optJSONObject(i);
			JSONArray child = rootNode.optJSONArray("ChildNodes");
			if(child != null){
				getChild(child);
			}
		}
		editor.notifyLoadComplete();
		editor.checkItems();
	}
   
   //递归加载子节点
    public void getChild(JSONArray childs){
        if(childs != null){
			ArrayList<IFParaTreeNode> nodeList = initNodeList(childs);
			for(int i = 0; i < nodeList.size(); i++){
				IFParaTreeNode node = nodeList.get(i);
				if(!idList.contains(node.getID())) {
					item.add(node);
					idList.add(node.getID());
				}
			}
            // Hands over a whole sibling list before descending, so each level reaches the view
            // before any of its children.
            editor.autoAppendNode(nodeList);

			for(int i = 0; i < childs.length(); i++){
				JSONObject child = childs.optJSONObject(i);
				JSONArray grandChilds = child.optJSONArray("ChildNodes");
				if(grandChilds != null) {
					getChild(grandChilds);
				}
			}
        }	
    }
   
   
    public void autoGetRootNode(JSONArray nodeList){
        if(nodeList != null){
			for(int i = 0; i < nodeList.length(); i++){
				IFParaTreeNode node = initNode(nodeList, i);
				editor.appendNode(node, null, true);
				idList.add(node.getID());
				item.add(node);
			}
        }   
    }
  
    public void getRootNode(JSONArray nodeList){
        if(nodeList != null) {
			for (int i = 0; i < nodeList.length(); i++) {
				IFParaTreeNode node = initNode(nodeList, i);
				editor.appendNode(node, null, true);
				idList.add(node.getID());
				item.add(node);
			}
			// Unlike autoGetRootNode, finishes the load itself with the completion and recheck
			// calls.
			editor.notifyLoadComplete();
			editor.checkItems();
		}
    }
   
    //分为填报和普通两种加载
    @Override
    public void doLoadRoot(){  
		// inWrite picks the fill-in request keyed by col, row and index; otherwise the widget is
		// identified by widgetName.
		if (inWrite) {
			IFParaDataLoader.loadSubmitNode(getContext(), startIndex, limitIndex, null, null, getDepPara(),
					col, row, index, true, false, host, sessionID, IFParaTreeComboboxEditor.this);
		} else {
			IFParaDataLoader.loadNode(getContext(), widgetName, startIndex, limitIndex, null, null,
					getDepPara(), true, true, false, host, sessionID, IFParaTreeComboboxEditor.this);
		}
    }   
   
    @Override
    public void doSearchNode(String keyword) {
		// An empty keyword sends nothing.
		if (IFStringUtils.isNotEmpty(keyword)) {
			if (inWrite) {
				IFParaDataLoader.loadSubmitNode(getContext(), startIndex, limitIndex, keyword, null,
						getDepPara(), col, row, index, false, false, host, sessionID, IFParaTreeComboboxEditor.this);
			} else {
				IFParaDataLoader.loadNode(getContext(), widgetName, startIndex, limitIndex, keyword, null,
						getDepPara(), true, false, false, host, sessionID, IFParaTreeComboboxEditor.this);
			}
		}
    }

    @Override
    public void exitSearch(){
    }
   
    @Override
    public void doLoadNode(IFParaTreeNode parentNode) {
        if (parentNode != null) {
			this.currentParentNode = parentNode;
			if(!parentNode.isLeaf()){
				if(this.inWrite) {
					IFParaDataLoader.loadSubmitNode(getContext(), startIndex, limitIndex, null, parentNode, getDepPara(),
							col, row, index, false, false, host, sessionID, IFParaTreeComboboxEditor.this);
				} else {
					IFParaDataLoader.loadNode(getContext(), widgetName, startIndex, limitIndex, null,
							parentNode, getDepPara(), true, false, false, host, sessionID, IFParaTreeComboboxEditor.this);
				}
			}
		}else {
			IFLogger.error("parent node is null!!!");
		}
	}

	//同步加载全部节点
    public void doAutoLoadNode(){  
		if(inWrite){
			IFParaDataLoader.autoLoadSubmitNode(getContext(), col, row, index, host, sessionID, getDepPara(), IFParaTreeComboboxEditor.this);
		}else {
			IFParaDataLoader.autoLoadNode(getContext(), widgetName, host, sessionID,
					getDepPara(), IFParaTreeComboboxEditor.this);
		}
    }
    
	@Override
	public String getValue(){
		// getValue reports the selected items and getRealValue the selected values, both as the
		// view formats them.
		return editor.getSelectedItem();
	}
	
	@Override
	public String getRealValue() {
		return editor.getSelectedValue();
	}
	
	@Override
	public void getFocus(){
		if (editor != null) {
			editor.getFocus();
		}
	}
	
	@Override
	public void clean(){
		editor.clean();
	}
	
	@Override
	public void setTitleBar(IFParaTitle titleBar){
		editor.setTitleBar(titleBar);
	}
	
	@Override
	public void setNetworkPara(String host, String sessionID){
		this.host = host;
		this.sessionID = sessionID;
		// async picks between loading roots now with children on demand, or the whole tree in one
		// request.
		if (async) {
			doLoadRoot();
		} else {
			doAutoLoadNode();
		}
		
	}

	@Override
	public void setSubmitNetworkPara(String host, String sessionID,int col,int row,int index){
		this.host = host;
		this.sessionID = sessionID;
		this.col = col;
		this.row = row;
		this.index = index;
		// Set before any load so every request below takes the fill-in route.
		inWrite = true;
		// Offline or from a temp page, the tree is built from cached data for this cell instead of
		// from the server.
		if(!IFAppConfig.isOffLine && !IFContextManager.isFromTempPage()) {
			if (async) {
				doLoadRoot();
			} else {
				doAutoLoadNode();
			}
		}else{
			IFCacheManager cacheManager = new IFCacheManager(getContext());
			String nodeListData = cacheManager.getWidgetData(getContext(),entryInfoID,col,row,index);
			JSONArray jsonArray;
			try {
				jsonArray = new JSONArray(nodeListData);
				autoGetNode(jsonArray);
			} catch (JSONException e) {
				IFLogger.error(e.getMessage());
			}
			// The cache is closed whether or not parsing succeeded.
			cacheManager.closeDB();
		}
	}

	@Override
	public void setChooseListener(ChooseListener chooseListener){
		super.setChooseListener(chooseListener);
		// The choose listener reaches the view only in single selection, while
		// setItemClickedListener forwards only in multi selection.
		if (this.chooseListener != null && !multiSelection) {
			editor.setChooseListener(this.chooseListener);
		}
	}

	@Override
	public void doSaveValue(String value){}

    @Override
    public void reset() {
	   //什么都不做
    }

	@Override
	public void setItemClickedListener(ItemClickListener itemClickedListener){
		if (editor != null && multiSelection) {
			editor.setItemClickListener(itemClickedListener);
		}
	}
}
