/*
 * A tree combo box parameter whose value is a JSON string describing the selected tree nodes. Both
 * initValue and setRealValue re-parse that string into the list of selected leaves through
 * initSelectedTreeNode, so the list follows every value change. getValue4Label joins the leaves'
 * values with commas for display. addServerResultToJSON turns each leaf into a filter that walks
 * up to the root, finding each level's dimension source through levelArray, which initValue reads
 * from the view options only when dimensions are present.
 */
package com.fr.android.parameter.convert;

import android.content.Context;

import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.parameter.data.IFParaTreeNode;
import com.fr.android.parameter.utils.IFParaTreeNodeHelper;
import com.fr.android.stable.IFLogger;
import com.fr.android.stable.IFResourceUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.mozilla.javascript.Scriptable;

public class IFParameterTreeComboBox4BI extends IFParameter4BIBase {
    /**
     * Replaced on every value change; set to an empty list when the value cannot be parsed.
     */
    private List<IFParaTreeNode> mSelectedTreeNodeLeaves;
    /**
     * Dimension ids ordered by tree level, where a node at level n uses entry n-1; stays null when
     * there are no dimensions, and getDimensionField then returns empty objects.
     */
    private JSONArray levelArray;

    public IFParameterTreeComboBox4BI(Context context, org.mozilla.javascript.Context jsCx, Scriptable parentScope, String widgetName, JSONObject initOptions, String fieldId) {
        super(context, jsCx, parentScope, widgetName, initOptions, fieldId);
    }

    protected void initValue() {
        super.initValue();
       // Runs after super.initValue so it parses whatever value the base class has set up.
       initSelectedTreeNode();
        if (this.dimensions != null && this.dimensions.length() != 0) {
            this.levelArray = this.initOptions.optJSONObject("view").optJSONArray("10000");
        }

    }

    /**
     * On malformed JSON the error is logged and the leaf list is cleared.
     */
    private void initSelectedTreeNode() {
        try {
            JSONObject json = new JSONObject(value);
            mSelectedTreeNodeLeaves = IFParaTreeNodeHelper.parseSelectedTreeNodes(json);
        } catch (JSONException e) {
            IFLogger.error("树控件初始化选中列表异常", e);
            mSelectedTreeNodeLeaves = new ArrayList<IFParaTreeNode>();
        }
    }

    public int getImageID(Context context) {
        return IFResourceUtil.getDrawableId(context, "fr_bi_tree_widget");
    }

    public void setValue(String value) {
        setRealValue(value);
    }

    @Override
    public void setRealValue(String value) {
        // An unchanged value returns early, so the leaves are not parsed again.
        if (IFStringUtils.equals(this.value, value)) {
            return;
        }
        this.value = value;
        // The display value and the real value are kept identical for this widget.
        realValue = value;
        initSelectedTreeNode();
    }

    public String getValue4Label() {
        // If parsing failed, the leaf list is empty and the default empty value is returned.
        if (mSelectedTreeNodeLeaves.isEmpty()) {
            return defaultEmptyValue;
        }

        // Example: leaves "A" and "B" build "A,B," and the trailing comma is then deleted, giving
        // "A,B"; the list is known to be non-empty here, so the delete always has a character to
        // remove.
        StringBuilder stringBuilder = new StringBuilder();
        for (IFParaTreeNode node : mSelectedTreeNodeLeaves) {
            stringBuilder.append(node.getValue());
            stringBuilder.append(",");
        }
        stringBuilder.deleteCharAt(stringBuilder.length() - 1);
        return stringBuilder.toString();
    }

    public void addServerResultToJSON(JSONObject resultObject) {
        if (this.dimensions != null && this.dimensions.length() != 0) {

            try {
                // Any filter_value array already present is reused and appended to, so earlier
                // filters are kept.
                resultObject.put("filter_type", 80);
                JSONArray valueArray = resultObject.optJSONArray("filter_value");
                if (null == valueArray) {
                    valueArray = new JSONArray();
                }

                // With an empty value nothing is appended and filter_value is left as it was,
                // although filter_type has already been set.
                if (IFStringUtils.isNotEmpty(value)) {
                    try {
                        JSONObject jsonObject = new JSONObject();
                        // A single type 81 entry wraps one type 80 filter per selected leaf.
                        jsonObject.put("filter_type", 81);
                        JSONArray innerJSONArray = new JSONArray();
                        for (IFParaTreeNode node : mSelectedTreeNodeLeaves) {
                            innerJSONArray.put(getTreeValue4BIServer(node));
                        }
                        jsonObject.put("filter_value", innerJSONArray);
                        valueArray.put(jsonObject);
                    } catch (JSONException e) {

                        IFLogger.error(e.getLocalizedMessage());
                    }
                    resultObject.put("filter_value", valueArray);
                }
            } catch (JSONException e) {

                IFLogger.error(e.getLocalizedMessage());
            }
        }
    }

    /**
     * Builds one condition per node from the selected node up to, but not including, the root,
     * leaf first. Example: a leaf at level 3 whose parents are at levels 2 and 1 gives three
     * conditions that use levelArray indexes 2, 1 and 0.
     */
    private JSONObject getTreeValue4BIServer(IFParaTreeNode selectedNode) {
        JSONObject filter_Object = new JSONObject();
        if (null != selectedNode) {
            try {
                filter_Object.put("filter_type", 80);
                JSONArray filterArray = new JSONArray();
                while (selectedNode != null && !selectedNode.isRoot()) {
                    JSONObject filterObject = new JSONObject();
                    filterObject.put("filter_type", 32);
                    filterObject.put("filter_value", createItemObject(selectedNode.getValue()));
                    filterObject.put("_src", getDimensionField(selectedNode.getLevel() - 1));
                    filterArray.put(filterObject);
                    selectedNode = selectedNode.getParent();
                }
                filter_Object.put("filter_value", filterArray);
            } catch (JSONException e) {
                IFLogger.error(e.getLocalizedMessage());
            }
        }
        return filter_Object;
    }

    /**
     * Wraps one value as {"type":1,"value":[value]}.
     */
    private JSONObject createItemObject(String value) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", 1);
            JSONArray jsonArray = new JSONArray();
            jsonArray.put(value);
            jsonObject.put("value", jsonArray);
        }catch (JSONException e){
            IFLogger.error(e.getLocalizedMessage());
        }
        return jsonObject;
    }

    /**
     * Returns the "_src" of the dimension whose id sits at this index of levelArray. It returns an
     * empty object when levelArray is missing or too short, or when that dimension is absent or
     * empty.
     */
    private JSONObject getDimensionField(int level) {
        if (levelArray != null && levelArray.length() > level) {
            String id = levelArray.optString(level);
            JSONObject dimension = dimensions.optJSONObject(id);
            if (dimension != null && dimension.length() > 0) {
                return dimension.optJSONObject("_src");
            }
        }
        return new JSONObject();
    }
}
