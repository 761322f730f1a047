/*
 * Turns the grouped table into a cross table whose column header groups expand or collapse when
 * tapped. Each tap adjusts a column expander and refetches, and getExpander adds that state to the
 * expander JSON as its x entry.
 */
package com.fr.android.bi.widget;

import android.content.Context;

import com.fr.android.bi.widget.table.model.IFBIComplexTableData;
import com.fr.android.bi.widget.table.model.IFBITableCell;
import com.fr.android.bi.widget.table.model.IFBITableData;
import com.fr.android.bi.widget.table.model.IFBITableExpander;
import com.fr.android.bi.widget.table.view.IFBIComplexTableView;
import com.fr.android.bi.widget.table.view.IFBITableCellView;
import com.fr.android.stable.IFLogger;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.mozilla.javascript.Scriptable;

public class BICrossTable extends BIGroupTable{
    private IFBITableExpander mXExpander;
    /**
     * Keyed by page number. Every entry refers to the single mXExpander object, because put stores
     * a reference.
     */
    private Map<Integer, IFBITableExpander> mExpanderMap;

    public BICrossTable(Context context, org.mozilla.javascript.Context cx, Scriptable scope, JSONObject jsonOptions, String id, int w, int h, int r, boolean isPreLoad) {
        super(context, cx, scope, jsonOptions, id, w, h, r, isPreLoad);
    }

    @Override
    protected void initData() {
        super.initData();
        mXExpander = new IFBITableExpander();
        mExpanderMap = new HashMap<>();
    }

    @Override
    protected void initView() {
        super.initView();
        //用户点击透视表列表头分组时，展开/收起分组。
        ((IFBIComplexTableView)tableView).setColHeadClickListener(new IFBITableCellView.OnCellClickListener() {
            @Override
            public void onClick(IFBITableCellView cell, IFBITableCell data) {
                // The cast relies on createTableData returning an IFBIComplexTableData. Example:
                // with a column level of 3, header cells at levels 0 and 1 toggle, while level 2
                // and summary cells are ignored.
                IFBIComplexTableData tableData = (IFBIComplexTableData)BICrossTable.this.tableData;
                //最后一层的分组不能展开/收起
                if (!data.isSummary() && data.getLevel() < tableData.getColLevel() - 1) {
                    doExpandOrCollapseCol(data);
                }
            }
        });
    }

    private void doExpandOrCollapseCol(IFBITableCell cell) {
        // The clicked cell adjusts the expander, the expander is recorded for the current page,
        // and the request is rebuilt and sent again.
        mXExpander.adjust(cell);
        mExpanderMap.put(getCurrentPage(), mXExpander);
        refreshData();
    }

    @Override
    protected IFBITableData createTableData(JSONObject options) {
        return new IFBIComplexTableData(options);
    }

    public JSONObject getExpander() {
        JSONObject expander = super.getExpander();
        if (mExpanderMap.get(getCurrentPage()) != null) {
            mXExpander = mExpanderMap.get(getCurrentPage());
        }
        JSONObject xExpander = new JSONObject();
        try {
            // type comes from the table data's open-column flag, and value wraps the expander's
            // array inside one more array.
            xExpander.put("type", tableData.isOpenColNode());
            JSONArray jsonArray = new JSONArray();
            jsonArray.put(mXExpander.toJSONArray());
            xExpander.put("value", jsonArray);
            expander.put("x", xExpander);
        } catch (JSONException e) {
            IFLogger.error(e.getLocalizedMessage());
        }
        return expander;
    }

    @Override
    protected void clearExpander() {
        super.clearExpander();
        // Runs after the superclass clears its own state. Clearing x also empties every page entry
        // in mExpanderMap, since they all share this object.
        mXExpander.clear();
    }
}
