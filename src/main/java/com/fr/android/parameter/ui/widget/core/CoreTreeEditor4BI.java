/*
 * Tree picker fixed to multi-choice with leaf-only selection that keeps its own selection tree,
 * mSelectedRoot, apart from the displayed tree. The inner adapter adds nodes to that tree and
 * removes them through IFParaTreeNodeHelper, setting hasChanged whenever the helper reports a
 * change. getValue serialises the selection tree to JSON only while hasChanged is set and
 * otherwise returns the cached string. setValue parses a JSON string back into the tree, and clear
 * empties it.
 */
package com.fr.android.parameter.ui.widget.core;

import android.content.Context;

import com.welvilio.agent.android.instrumentation.JSONObjectInstrumentation;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.parameter.data.IFParaTreeAdapter;
import com.fr.android.parameter.data.IFParaTreeAdapter4BI;
import com.fr.android.parameter.data.IFParaTreeNode;
import com.fr.android.parameter.utils.IFParaTreeNodeHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 内部使用的 tree控件
 * 构建内部的selectedRoot树
 *
 */
public class CoreTreeEditor4BI extends CoreTreeEditorAbstract {

	private IFParaTreeNode mSelectedRoot;

	/**
	 * Starts true so that the first getValue builds the JSON.
	 */
	private boolean hasChanged = true;
	/**
	 * Cached JSON text, reused while hasChanged stays false.
	 */
	private String previousValue;

	public CoreTreeEditor4BI(Context context) {
		super(context);

		mSelectedRoot = new IFParaTreeNode("0", "", "");
		// Multi-choice, and only leaf nodes can be selected.
		setSelectMode(true, true);
	}

	@Override
	protected void initParameter(Context context) {
		super.initParameter(context);
	}

	@Override
	public void setValue(String value) {
		// Null or empty input leaves the current selection untouched; invalid JSON leaves the tree
		// cleared.
		if(IFStringUtils.isNotEmpty(value)){
			mSelectedRoot.clear();
			hasChanged = true;
			try {
				JSONObject jo = new JSONObject(value);
				IFParaTreeNodeHelper.parseSelectedTreeNodes(jo, mSelectedRoot);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	protected IFParaTreeAdapter createAdapter(Context context, IFParaTreeNode invisibleRootNode) {
		return new MyParaTreeAdapter4BI(context, invisibleRootNode);
	}

	@Override
	public void applySearch(String keyword) {
		super.applySearch(keyword);
		if (IFStringUtils.isNotEmpty(keyword) && getDataHandler() != null) {
            getDataHandler().doSearchNode(keyword);
        }
	}

    @Override
    public String getValue() {
        if(hasChanged){
            try {
                JSONObject root = IFParaTreeNodeHelper.toJSON(mSelectedRoot);
                // Both branches yield the JSON text; the first one goes through the
                // instrumentation wrapper.
                if (root instanceof JSONObject) {
                	previousValue = JSONObjectInstrumentation.toString(root);
				} else {
					previousValue = root.toString();
				}
            } catch (JSONException e) {
                e.printStackTrace();
                // If serialisation fails, the cache becomes the empty string.
                previousValue = "";
            }
        }
        hasChanged = false;
        return previousValue;
    }

	@Override
    public void clear() {
	    super.clear();

		// Clears the selection tree and marks it changed, so the next getValue rebuilds the JSON.
		this.mSelectedRoot.clear();
		hasChanged = true;
    }

	public class MyParaTreeAdapter4BI extends IFParaTreeAdapter4BI {

		public MyParaTreeAdapter4BI(Context context, IFParaTreeNode ivRootNode) {
			super(context, ivRootNode);
		}

		@Override
		public void addSelectedItem(IFParaTreeNode node) {
			// A search hit is a separate node object, so it is swapped for the matching loaded
			// node, which is then marked checked; when nothing matches, the search node itself is
			// stored.
			if(isInSearchMode()){
				//点击搜索出结果的选项 这个会返回一个新的treeNode等待被选择
				IFParaTreeNode node1 = replaceNodeWithLocal(node);
				if(node1 != null){
					node1.setChecked(true);
					node = node1;
				}
			}

			if(IFParaTreeNodeHelper.addSelectedItem(mSelectedRoot, node)){
				hasChanged = true;
			}
			// Each add counts, even one the helper rejects; refreshFeet shows the count and then
			// zeroes it.
			operationNum++;
		}

		@Override
		public void loadAndCheck(IFParaTreeNode recurNode) {
			// Records the node whose descendants the data handler loads down to the leaves.
			CoreTreeEditor4BI.this.recurNode = recurNode;
			if(getDataHandler() != null){
				getDataHandler().doLoadAllChild2Leaf(recurNode);
			}
		}

		@Override
		public void removeSelectedItem(IFParaTreeNode node) {
			if(IFParaTreeNodeHelper.removeSelectedItem(mSelectedRoot, node)){
				hasChanged = true;
			}
		}

		@Override
		public void notification() {
			refreshFeet();
		}
	}

}
