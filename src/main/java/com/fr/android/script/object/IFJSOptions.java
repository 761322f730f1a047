/*
 * A holder for the script-side options object: the form, and the cell location and sheet index a
 * cell script runs for, each set and read through plain accessors.
 */
package com.fr.android.script.object;

/**
 * The "options" object of the report's scripts: scripts reach the form through options.form, and
 * a cell's script finds the cell it runs for (location, e.g. "A1") and the sheet (reportIndex).
 */
public class IFJSOptions {

    private IFJSForm form;
    private String location;
    /**
     * 0 until set, the same as the first sheet.
     */
    private int reportIndex;

    public void setLocation(String location) {
        this.location = location;
    }

    public String getLocation() {
        return location;
    }

    public void setReportIndex(int reportIndex) {
        this.reportIndex = reportIndex;
    }

    public int getReportIndex() {
        return reportIndex;
    }

    public void setForm(IFJSForm form) {
        this.form = form;
    }

    public IFJSForm getForm() {
        return form;
    }
}
