/*
 * Lets script code act on a displayed report by forwarding calls to a report content UI and to a
 * grid wrapper, both supplied through setters before use. Page navigation, verify and write, and
 * widget lookups go to the content UI; if it is unset they do nothing, return null, or return an
 * empty array. Cell reads and writes go through the grid wrapper, where a write also triggers
 * linked updates. A few calls only show a not-supported message.
 */
package com.fr.android.script.object;

import com.fr.android.base.IFBaseWidget;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.report.IFColumnRow;
import com.fr.android.report.IFReportContentUI;
import com.fr.android.script.IFJSHelper;

public class IFJSContentPane {
    public IFJSCurLGP curLGP;

    public int reportTotalPage;             // 报表总页数
    public int currentPageIndex;      // 当前页索引

    private IFReportContentUI reportContentUI;

    public void setCurLGP(IFJSCurLGP grid) {
        this.curLGP = grid;
    }

    public void setReportContentUI(IFReportContentUI reportContentUI) {
        this.reportContentUI = reportContentUI;
    }

    public void setCurrentPageIndex(int pageIndex) {
        this.currentPageIndex = pageIndex;
    }

    public void setReportTotalPage(int totalPage) {
        this.reportTotalPage = totalPage;
    }

    public IFJSContentPane() {

    }

    public void verifyReport() {
        if (reportContentUI != null) {
            reportContentUI.verifyReport();
        }
    }

    public void writeReport() {
        if (reportContentUI != null) {
            reportContentUI.writeReport();
        }
    }

    public void verifyAndWriteReport() {
        if (reportContentUI != null) {
            reportContentUI.verifyAndWrite();
        }
    }

    /**
     * The count is ignored; the call only reports that appending rows is unsupported.
     */
    public void appendRows(int count) {
        IFJSHelper.showNoSupportInfo("appendRows");
    }

    public void deleteReportRC(int rowCol, int isRow) {
        IFJSHelper.showNoSupportInfo("deleteReportRC");
    }

    public void makeHighLight(String colName, String param) {
    }

    public IFBaseWidget getWidgetByCell(String cellName) {
        if (reportContentUI != null) {
            return reportContentUI.getWidgetByCell(cellName);
        }
        return null;
    }

    public IFBaseWidget getWidgetByName(String widgetName) {
        if (reportContentUI != null) {
            return reportContentUI.getWidgetByName(widgetName);
        }
        return null;
    }

    /**
     * Returns an empty array rather than null when no content UI is set, so callers can loop over
     * the result without a null check.
     */
    public IFBaseWidget[] getWidgetsByName(String widgetName) {
        if (reportContentUI != null) {
            return reportContentUI.getWidgetsByName(widgetName);
        }
        return new IFBaseWidget[0];
    }

    public void gotoFirstPage() {
        if (reportContentUI != null) {
            reportContentUI.gotoFirstPage();
        }
    }

    public void gotoPreviousPage() {
        if (reportContentUI != null) {
            reportContentUI.gotoPreviousPage();
        }
    }

    public void gotoNextPage() {
        if (reportContentUI != null) {
            reportContentUI.gotoNextPage();
        }
    }

    public void gotoLastPage() {
        if (reportContentUI != null) {
            reportContentUI.gotoLastPage();
        }
    }

    public void gotoPage(int pageIndex) {
        if (reportContentUI != null) {
            reportContentUI.gotoPage(pageIndex);
        }
    }

    /**
     * Falls back to an empty string when no grid wrapper is set, matching what the wrapper itself
     * returns when it has no grid.
     */
    public String getCellValue(String cellName) {
        if (curLGP == null) {
            return "";
        }
        return curLGP.getCellValue(cellName);
    }

    public String getCellValue(int col, int row) {
        if (curLGP == null) {
            return "";
        }
        return curLGP.getCellValue(col, row);
    }

    public String getCellValue(int sheetNumber, int col, int row) {
        IFJSHelper.showNoSupportInfo("contentPane.getCellValue(sheetNumber, col, row)");
        return "";
    }

    /**
     * Two numeric strings are taken as column and row, so ("2", "3") writes to column 2, row 3.
     * Otherwise the row argument is ignored and both column and row are derived from the col
     * string alone. An empty col with a non-numeric row writes nothing.
     */
    public void setCellValue(String col, String row, String param) {
        if (IFStringUtils.isNumber(col) && IFStringUtils.isNumber(row)) {
            try {
                setValueToCell(Integer.parseInt(col), Integer.parseInt(row), param);
            } catch (Exception e) {
                // 非整数行列号，忽略
            }
        } else if (IFStringUtils.isNotEmpty(col)) {
            setValueToCell(IFColumnRow.colFromString(col), IFColumnRow.rowFromString(col), param);
        }
    }

    /**
     * Nothing is written here; a non-empty value only triggers the not-supported message, and an
     * empty one is silently dropped.
     */
    public void setCellValue(String sheetNumber, String string, String string2, String param2) {
        if (IFStringUtils.isNotEmpty(param2)) {
            IFJSHelper.showNoSupportInfo("setCellValue(sheetNumber, col, row, value)");
        }
    }

    /**
     * The value is stored in every grid before linked handling runs, so that handling sees the new
     * value.
     */
    private void setValueToCell(int col, int row, String param) {
        curLGP.setCellValue(col, row, param);
        curLGP.doSomeLinkAfterCellValueChangeInJS(col, row, param);
    }

    public void setAppearRefresh() {
        if (reportContentUI != null) {
            reportContentUI.enableAppearRefresh();
        }
    }
}
