/*
 * The two ways to open a report, read from a number or from the "op" text.
 */
package com.fr.android.stable;

/**
 * How a report entry is opened: looked at (page view) or filled in (write).
 */
public enum IFReportShowType {
    WRITE(1), VIEW(2);

    private final int type;

    IFReportShowType(int type) {
        this.type = type;
    }

    public int toInt() {
        return type;
    }

    /**
     * The node's "showType" number; any other number opens the report for viewing.
     */
    public static IFReportShowType parse(int type) {
        // Example: 1 gives WRITE; 0, 2 or 3 give VIEW.
        return type == WRITE.type ? WRITE : VIEW;
    }

    /**
     * The request's "op" parameter: "write" opens the report for filling in.
     */
    public static IFReportShowType parseSring(String op) {
        // Case is ignored, and a null op gives VIEW because equalsIgnoreCase(null) is false.
        return "write".equalsIgnoreCase(op) || "fr_write".equalsIgnoreCase(op) ? WRITE : VIEW;
    }
}
