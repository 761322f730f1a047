/*
 * Table widget model. After the base parse, it reads style, first-column freezing and column
 * widths from the optional "settings" object. When "settings" is missing, none of these fields is
 * assigned, so the style stays 0 and the column list stays null. When it is present, a missing
 * table_style becomes 1 and a missing column_size gives an empty list.
 */
package com.fr.android.bi.widget.table.model;

import com.fr.android.bi.model.IFBIBaseWidgetModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class IFBITableWidgetModel extends IFBIBaseWidgetModel {
    private int mTableStyle;
    private boolean mFreezeFirstColumn;
    private List<Integer> mColumnSizeList;

    public IFBITableWidgetModel(JSONObject data) {
        super(data);
    }

    @Override
    public void parse(JSONObject data) {
        super.parse(data);
        JSONObject settings = data.optJSONObject("settings");
        if (settings != null) {
            mTableStyle = settings.optInt("table_style", 1);
            mFreezeFirstColumn = settings.optBoolean("freeze_first_column");
            mColumnSizeList = new ArrayList<>();
            JSONArray array = settings.optJSONArray("column_size");
            if (array != null) {
                int length = array.length();
                for (int i = 0; i < length; i++) {
                    // Entries that are not numbers become 0 through optInt.
                    mColumnSizeList.add(array.optInt(i));
                }
            }
        }

    }

    public int getTableStyle() {
        return mTableStyle;
    }

    public boolean isFreezeFirstColumn() {
        return mFreezeFirstColumn;
    }

    public List<Integer> getColumnSizeList() {
        return mColumnSizeList;
    }
}
