/*
 * Holds the cells to the right of the frozen columns and below the frozen rows, or, in a poly
 * report, all cells of its blocks. Both constructors hand the layout to IFAbstractGrid, build the
 * cell views, and then set up scrolling. The write-mode methods walk allCellsTmp, skipping null
 * entries, and find single cells with getCell. Script edits reach reportUI through syncData and
 * doSomeLinkAfterCellValueChangeInJS; syncData reports them under the page index set by
 * setReportIndex.
 */
package com.fr.android.report;

import android.content.Context;

import com.fr.android.base.IFBaseWidget;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.stable.IFLogger;
import com.fr.android.stable.IFReportShowType;
import com.fr.android.utils.IFHyperLinkDynamicHandler;
import com.fr.android.write.IFWriteDataNode;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.mozilla.javascript.Scriptable;

import java.util.ArrayList;
import java.util.List;

/**
 * The main grid of a report page: every cell outside the frozen rows and columns (those are drawn
 * by the frozen grids beside it). It also answers the write-mode questions about its cells: their
 * widgets, values, errors and the edits to submit.
 */
public class IFGrid extends IFAbstractGrid {

    /**
     * The 0-based page index passed to reportUI when script edits are reported; it stays 0 until
     * setReportIndex is called.
     */
    private int reportIndex = 0;

    public IFGrid(Context context, org.mozilla.javascript.Context jsCx, Scriptable parentScope, JSONObject layoutJSON,
                  String sessionID, IFReportShowType showType, IFHyperLinkDynamicHandler handler, IFReportUI reportUI,
                  int width, int height, float currentScale, boolean polyBlockShowInOne) {
        super(context, showType, layoutJSON, reportUI, width, height, currentScale, polyBlockShowInOne);
        // In write mode the layout JSON itself describes the page; otherwise its "pageLayoutInfo"
        // object does. A null layout stays null.
        JSONObject pageInfo = showType == IFReportShowType.WRITE || layoutJSON == null
                ? layoutJSON : layoutJSON.optJSONObject("pageLayoutInfo");
        createPageShowViewWithJSON(context, jsCx, parentScope, pageInfo, sessionID, handler);
        initAttrPageViewScroll();
    }

    /**
     * The blocks of a poly report, each cell placed by its own position.
     */
    public IFGrid(Context context, org.mozilla.javascript.Context jsCx, Scriptable parentScope, JSONArray details,
                  String sessionID, IFReportShowType showType, IFHyperLinkDynamicHandler handler, IFReportUI reportUI,
                  int width, int height, float currentScale) {
        // The block details go unchanged to both the superclass and the view builder, with no
        // page-info step.
        super(context, details, reportUI, width, height, currentScale);
        createPageShowViewWithJSON(context, jsCx, parentScope, details, sessionID, handler);
        initAttrPageViewScroll();
    }

    @Override
    public boolean isCellInGrid(int column, int row) {
        // Uses the same counts as the frozen grids: with frozenCol 2 and frozenRow 1, cell C2
        // (column 2, row 1) is the first cell here.
        return column >= frozenCol && row >= frozenRow;
    }

    @Override
    protected boolean isCellNotInGrid(JSONObject data) {
        // A missing "col" or "row" is read as 0, which is inside only when nothing is frozen on
        // that axis.
        return !isCellInGrid(data.optInt("col"), data.optInt("row"));
    }

    /**
     * The frozen rows and columns take no room here (their sizes are 0), so the cells of this grid
     * start at its top left corner.
     */
    @Override
    protected void saveRowColumnSizeInfo(List<Integer> widthList, List<Integer> heightList) {
        gridWidth = 0;
        for (int i = 0; i < widthList.size(); i++) {
            // With frozenCol 1, widths [40, 60, 80] are stored as [0, 60, 80] and gridWidth
            // becomes 140. Entries are replaced in place, so the size lists must already be at
            // least as long as the ones given.
            int width = i < frozenCol ? 0 : widthList.get(i);
            columnWidthList.set(i, width);
            gridWidth += width;
        }
        gridHeight = 0;
        for (int i = 0; i < heightList.size(); i++) {
            int height = i < frozenRow ? 0 : heightList.get(i);
            rowHeightList.set(i, height);
            gridHeight += height;
        }
    }

    /**
     * The page this grid shows (1 for the first page); the cells keep it from 0.
     */
    public void setReportIndex(int reportIndex) {
        // Page 1 is stored as 0 in this field, while each cell is given the number exactly as
        // passed in.
        this.reportIndex = reportIndex - 1;
        for (IFCell cell : allCellsTmp) {
            if (cell != null) {
                cell.setReportIndex(reportIndex);
            }
        }
    }

    /**
     * Adds the cells' edits to the list of values to submit.
     */
    public void checkSubmitData(List<IFWriteDataNode> list) {
        // Each cell appends its own nodes to the shared list in cell order; nothing is cleared
        // first.
        for (IFCell cell : allCellsTmp) {
            if (cell != null) {
                cell.checkSubmitData(list);
            }
        }
    }

    /**
     * The messages of the cells whose value does not pass their check, one a line.
     */
    public String getErrorMsg() {
        StringBuilder message = new StringBuilder();
        for (IFCell cell : allCellsTmp) {
            // A null cell or a blank message adds nothing. Lines are joined with '\n' and there is
            // no trailing newline, so a grid with no errors yields an empty string.
            String error = cell == null ? null : cell.getErrorMsg();
            if (IFStringUtils.isNotBlank(error)) {
                if (message.length() > 0) {
                    message.append('\n');
                }
                message.append(error);
            }
        }
        return message.toString();
    }

    /**
     * The cells in error, as the offline storage keeps them: column, row and message.
     */
    public JSONArray getErrorJSON() {
        JSONArray errors = new JSONArray();
        for (IFCell cell : allCellsTmp) {
            // Uses the same test as getErrorMsg, one object per cell in error. If a put fails, the
            // object is still added, possibly without all three keys.
            String error = cell == null ? null : cell.getErrorMsg();
            if (IFStringUtils.isNotBlank(error)) {
                JSONObject item = new JSONObject();
                try {
                    item.put("col", cell.getColumn());
                    item.put("row", cell.getRow());
                    item.put("msg", error);
                } catch (JSONException e) {
                    IFLogger.error("error in IFGrid.getErrorJSON(): " + e.getMessage());
                }
                errors.put(item);
            }
        }
        return errors;
    }

    public void setCellRed(String columnRow) {
        // A name such as "B3" becomes column 1, row 2; when getCell finds no cell there, nothing
        // changes.
        IFCell cell = getCell(IFColumnRow.colFromString(columnRow), IFColumnRow.rowFromString(columnRow));
        if (cell != null) {
            cell.setRed();
        }
    }

    public void restoreNormalEdit(int col, int row) {
        // Does nothing when no cell sits at that column and row.
        IFCell cell = getCell(col, row);
        if (cell != null) {
            cell.restoreNormalEdit();
        }
    }

    public void allRestoreNormalEdit() {
        for (IFCell cell : allCellsTmp) {
            if (cell != null) {
                cell.restoreNormalEdit();
            }
        }
    }

    /**
     * Every cell's JSON, for the offline storage of a report being filled in.
     */
    public JSONArray getAllCellData() {
        JSONArray cells = new JSONArray();
        for (IFCell cell : allCellsTmp) {
            // Cells without JSON are left out, so the array can be shorter than allCellsTmp.
            if (cell != null && cell.getJSON() != null) {
                cells.put(cell.getJSON());
            }
        }
        return cells;
    }

    public JSONArray getRowArray() {
        JSONArray rows = new JSONArray();
        // The count is one more than the highest row that holds a cell, so rows below the last
        // cell are left out. With cells in rows 0 and 4, five heights are returned, and frozen
        // rows appear as their 0 height in this grid.
        int count = 0;
        for (IFCell cell : allCellsTmp) {
            if (cell != null) {
                count = Math.max(count, cell.getRow() + 1);
            }
        }
        for (int i = 0; i < count; i++) {
            rows.put(rowHeightList.get(i));
        }
        return rows;
    }

    public JSONArray getColArray() {
        JSONArray cols = new JSONArray();
        // Widths are collected the same way, up to the rightmost cell's column, with frozen
        // columns as 0.
        int count = 0;
        for (IFCell cell : allCellsTmp) {
            if (cell != null) {
                count = Math.max(count, cell.getColumn() + 1);
            }
        }
        for (int i = 0; i < count; i++) {
            cols.put(columnWidthList.get(i));
        }
        return cols;
    }

    /**
     * Values that scripts set on the cells' widgets go into the report's lists of edits.
     */
    public void syncData() {
        if (reportUI == null) {
            return;
        }
        // Iterates over a copy, so the loop is not disturbed if allCellsTmp changes while the
        // edits are being reported.
        for (IFCell cell : new ArrayList<IFCell>(allCellsTmp)) {
            if (cell == null) {
                continue;
            }
            String value = cell.getExternalChangedValue();
            // Only non-empty values are reported, and the same string fills both value arguments.
            if (IFStringUtils.isNotEmpty(value)) {
                reportUI.getSubmitResult(reportIndex, cell.getRow(), cell.getColumn(), value, value, cell.getType());
            }
        }
    }

    public IFBaseWidget getWidgetByCell(int col, int row) {
        IFCell cell = getCell(col, row);
        return cell == null ? null : cell.getWidget();
    }

    public IFBaseWidget getWidgetByName(String widgetName) {
        for (IFCell cell : allCellsTmp) {
            // Names match without regard to case, and the first matching cell wins even if its
            // widget is null.
            if (cell != null && widgetName != null && widgetName.equalsIgnoreCase(cell.getWidgetName())) {
                return cell.getWidget();
            }
        }
        return null;
    }

    public IFBaseWidget[] getWidgetsByName(String widgetName) {
        List<IFBaseWidget> widgets = new ArrayList<IFBaseWidget>();
        for (IFCell cell : allCellsTmp) {
            // Returns every matching cell that has a widget, in cell order; the array is empty
            // when nothing matches or the name is null.
            if (cell != null && widgetName != null && widgetName.equalsIgnoreCase(cell.getWidgetName())
                    && cell.getWidget() != null) {
                widgets.add(cell.getWidget());
            }
        }
        return widgets.toArray(new IFBaseWidget[0]);
    }

    /**
     * A script set a cell's value: it counts as an edit, and the cells that depend on it are
     * cleared to be computed again.
     */
    public void doSomeLinkAfterCellValueChangeInJS(int col, int row, String newValue) {
        if (reportUI != null) {
            IFCell cell = getCell(col, row);
            // A position with no cell is reported with an empty type.
            reportUI.cellValueChangeInJs(col, row, cell == null ? "" : cell.getType(), newValue);
        }
        // Runs even without reportUI, so the dependent cells are still cleared.
        checkDependence(col, row);
    }
}
