/*
 * Holds the main grid and up to three frozen grids of one report UI. Writes are sent to each grid
 * that is set, keeping frozen row and column panes consistent with the main area. Reads, and the
 * linked handling that follows a script change, use only the main grid. An empty string is
 * returned when no main grid is set.
 */
package com.fr.android.script.object;

import com.fr.android.report.IFAbstractGrid;
import com.fr.android.report.IFGrid;
import com.fr.android.report.IFReportUI;
import com.fr.android.script.IFJSHelper;

public class IFJSCurLGP {
    public IFJSForm form;

    public IFGrid grid;

    public IFAbstractGrid frozenGrid4Col;
    public IFAbstractGrid frozenGrid;
    public IFAbstractGrid frozenGrid4Row;


    public void setForm(IFJSForm form) {
        this.form = form;
    }

    /**
     * A null report UI leaves any previously captured grids in place instead of clearing them.
     */
    public void setGrid(IFReportUI reportUI) {
        if (reportUI != null) {
            this.grid = reportUI.getGrid();

            this.frozenGrid4Col = reportUI.getFrozenGridCol();
            this.frozenGrid = reportUI.getFrozenGrid();
            this.frozenGrid4Row = reportUI.getFrozenGridRow();
        }
    }

    public void setCellValue(String column, String row, String value) {
        if (grid != null) {
            grid.setCellValue(column, row, value);
        }
        if (frozenGrid4Col != null) {
            frozenGrid4Col.setCellValue(column, row, value);
        }
        if (frozenGrid != null) {
            frozenGrid.setCellValue(column, row, value);
        }
        if (frozenGrid4Row != null) {
            frozenGrid4Row.setCellValue(column, row, value);
        }
    }

    /**
     * Updates the same four grids as the string overload, only in a different order; any of them
     * may be null and is then skipped.
     */
    public void setCellValue(int column, int row, String value) {
        if (grid != null) {
            grid.setCellValue(column, row, value);
        }
        if (frozenGrid != null) {
            frozenGrid.setCellValue(column, row, value);
        }

        if (frozenGrid4Col != null) {
            frozenGrid4Col.setCellValue(column, row, value);
        }
        if (frozenGrid4Row != null) {
            frozenGrid4Row.setCellValue(column, row, value);
        }
    }

    /**
     * The single string names a cell, and the lookup is resolved by the main grid alone.
     */
    public String getCellValue(String column) {
        if (grid != null) {
            return grid.getCellValue(column);
        }
        return "";
    }

    public String getCellValue(int column, int row) {
        if (grid != null) {
            return grid.getCellValue(column, row);
        }
        return "";
    }

    // $TDxx属性，此处不支持
    public String _get$TDCell(int colIndex, int rowIndex) {
        IFJSHelper.showNoSupportInfo("_get$TDCell");
        return "";
    }

    public String _get$TDCell(String column) {
        IFJSHelper.showNoSupportInfo("_get$TDCell");
        return "";
    }

    /**
     * Only the main grid runs the follow-up handling, so frozen grids receive the value but not
     * the linked effects.
     */
    public void doSomeLinkAfterCellValueChangeInJS(int column, int row, String newValue) {
        if (grid != null) {
            grid.doSomeLinkAfterCellValueChangeInJS(column, row, newValue);
        }
    }
}
