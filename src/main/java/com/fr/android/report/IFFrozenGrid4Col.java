/*
 * Fills the frozen columns below the frozen rows. The constructor hands the layout to
 * IFAbstractGrid, builds the page view from the page JSON, and then sets up scrolling.
 * isCellInGrid takes the cells left of frozenCol that are at or below frozenRow.
 * saveRowColumnSizeInfo keeps only the widths of the frozen columns and the heights of the
 * unfrozen rows, so the first unfrozen row sits at the grid's top.
 */
package com.fr.android.report;

import android.content.Context;

import com.fr.android.stable.IFReportShowType;
import com.fr.android.utils.IFHyperLinkDynamicHandler;

import org.json.JSONObject;
import org.mozilla.javascript.Scriptable;

import java.util.List;

/**
 * The frozen part of a report page that stays in view: the frozen columns below the frozen rows (scrolled up and down with the main grid).
 */
public class IFFrozenGrid4Col extends IFAbstractGrid {

    public IFFrozenGrid4Col(Context context, org.mozilla.javascript.Context jsCx, Scriptable parentScope, JSONObject layoutJSON,
                 String sessionID, IFReportShowType showType, IFHyperLinkDynamicHandler handler, IFReportUI reportUI,
                 int width, int height, float currentScale) {
        super(context, showType, layoutJSON, reportUI, width, height, currentScale, false);
        // In write mode the layout JSON itself describes the page; otherwise its "pageLayoutInfo"
        // object does. A null layout stays null.
        JSONObject pageInfo = showType == IFReportShowType.WRITE || layoutJSON == null
                ? layoutJSON : layoutJSON.optJSONObject("pageLayoutInfo");
        createPageShowViewWithJSON(context, jsCx, parentScope, pageInfo, sessionID, handler);
        initAttrPageViewScroll();
    }

    @Override
    public boolean isCellInGrid(int column, int row) {
        // frozenRow counts the frozen rows, so row frozenRow is the first row that is not frozen
        // and belongs here.
        return column < frozenCol && row >= frozenRow;
    }

    @Override
    protected boolean isCellNotInGrid(JSONObject data) {
        // A missing "col" or "row" is read as 0, and row 0 is inside only when no rows are frozen.
        return !isCellInGrid(data.optInt("col"), data.optInt("row"));
    }

    @Override
    protected boolean isFrozenRow() {
        return false;
    }

    /**
     * Rows and columns outside this part take no room (their sizes are 0).
     */
    @Override
    protected void saveRowColumnSizeInfo(List<Integer> widthList, List<Integer> heightList) {
        gridWidth = 0;
        for (int i = 0; i < widthList.size(); i++) {
            // Frozen columns keep their widths; every later column is set to 0.
            int width = i >= frozenCol ? 0 : widthList.get(i);
            columnWidthList.set(i, width);
            gridWidth += width;
        }
        gridHeight = 0;
        for (int i = 0; i < heightList.size(); i++) {
            // With frozenRow 1, heights [30, 40, 50] are stored as [0, 40, 50] and gridHeight
            // becomes 90. Entries are replaced in place, so the size lists must already be at
            // least this long.
            int height = i < frozenRow ? 0 : heightList.get(i);
            rowHeightList.set(i, height);
            gridHeight += height;
        }
    }
}
